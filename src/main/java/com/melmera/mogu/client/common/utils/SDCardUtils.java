/*
 * Both public copies stream through one private buffered loop and close their streams with
 * try-with-resources, even when the copy fails partway. copyAssetsFileToSDCard throws its errors
 * to the caller, while copyFile reports them as false.
 */
package com.melmera.mogu.client.common.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies an asset or a file to a path on storage.
 */
public class SDCardUtils {

    /**
     * Writes the asset assetName to destPath, replacing what is there.
     */
    public static void copyAssetsFileToSDCard(Context context, String assetName, String destPath) throws IOException {
        // FileOutputStream truncates an existing file; unlike copyFile, the target folder must
        // already exist, and IO errors propagate to the caller.
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(destPath)) {
            copy(in, out);
        }
    }

    /**
     * Copies source to target, creating target's folder; false when the copy failed.
     */
    public static boolean copyFile(File source, File target) {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            // The mkdirs result is not checked; a folder that cannot be created surfaces as a
            // FileNotFoundException below, which is caught as an IOException.
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int length;
        // read returns -1 at end of stream, which ends the loop; for example, a 20000-byte file is
        // written as 8192, 8192 and 3616 bytes.
        while ((length = in.read(buffer)) > 0) {
            out.write(buffer, 0, length);
        }
        out.flush();
    }
}
