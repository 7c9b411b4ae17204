/*
 * Extracts entries one at a time from a streaming ZipInputStream, checking each entry's resolved
 * path against the output root before writing it.
 */
package com.melmera.mogu.client.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a zip archive into a folder.
 */
public class ZipUtils {

    /**
     * Extracts every entry of zipFile under outPath (created if needed); entries that would land
     * outside outPath are refused. False when the archive could not be read or written out.
     */
    public static boolean UnZip_Folder(String zipFile, String outPath) {
        File outDir = new File(outPath);
        // Fails early when outPath neither exists nor can be created.
        if (!outDir.exists() && !outDir.mkdirs()) {
            return false;
        }
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipFile))) {
            // The trailing separator stops a sibling such as /data/out2 from passing a prefix test
            // meant for /data/out.
            String root = outDir.getCanonicalPath() + File.separator;
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(outDir, entry.getName());
                // Canonical paths resolve ".." and links, so an entry like ../x resolves outside
                // root and ends the extraction with false; entries already written stay on disk.
                if (!target.getCanonicalPath().startsWith(root)) {
                    return false;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (OutputStream out = new FileOutputStream(target)) {
                    int length;
                    // zip.read reads only the current entry and returns -1 at its end, so this
                    // inner loop writes exactly one file.
                    while ((length = zip.read(buffer)) > 0) {
                        out.write(buffer, 0, length);
                    }
                }
                zip.closeEntry();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
