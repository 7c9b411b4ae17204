/*
 * Scans one folder, without entering subfolders, and deletes the files whose names start with
 * "temp_".
 */
package com.melmera.mogu.client.module.dressup.other;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The album editor's temporary files ("temp_*": clipped videos, covers) in the app's pictures
 * folder.
 */
public class FileManager {

    /**
     * Deletes every temporary file once the album is uploaded.
     */
    public static void deleteAllTempFile(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable, and listFiles
        // returns null on an I/O error. In either case nothing is deleted.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile() && file.getName().startsWith("temp_")) {
                file.delete();
            }
        }
    }
}
