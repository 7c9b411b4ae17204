/*
 * Reports and clears Glide's caches from a single instance. clearImageAllCache picks its path by
 * the calling thread. getCacheSize walks the disk cache directory and formats the total byte
 * count.
 */
package com.melmera.mogu.client.util;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.lornenex.library.utils.CacheUtils;

import java.io.File;

/**
 * Size and clearing of Glide's image caches.
 */
public class GlideCacheUtil {

    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    private GlideCacheUtil() {
    }

    /**
     * Clears the memory cache (on the main thread) and the disk cache (off it).
     */
    public void clearImageAllCache(final Context context) {
        // The application context is used so neither the call nor the background thread holds the
        // caller's activity.
        final Context appContext = context.getApplicationContext();
        // Glide clears memory on the main thread and disk off it. On the main thread both are
        // cleared, the disk part on a new thread. From any other thread only the disk cache is
        // cleared.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(appContext).clearMemory();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(appContext).clearDiskCache();
                }
            }).start();
        } else {
            Glide.get(appContext).clearDiskCache();
        }
    }

    /**
     * The disk cache size as text, such as "1.50MB".
     */
    public String getCacheSize(Context context) {
        // Measures the directory that Glide.getPhotoCacheDir returns; a missing directory counts
        // as 0.
        return CacheUtils.getFormatSize(folderSize(Glide.getPhotoCacheDir(context.getApplicationContext())));
    }

    /**
     * Sums file lengths recursively. Null or nonexistent paths give 0, and a directory whose
     * listFiles returns null adds 0. Example: files of 100 and 50 bytes plus a subdirectory
     * holding 25 bytes give 175.
     */
    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }
}
