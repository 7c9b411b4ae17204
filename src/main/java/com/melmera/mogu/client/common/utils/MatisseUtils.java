/*
 * Two launchers whose results return to the calling Activity's onActivityResult under separate
 * request codes. corpImage shares the file through the FileProvider and grants the crop app both
 * read and write on that single uri, which serves as both input and output.
 */
package com.melmera.mogu.client.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.Set;

/**
 * Opens the gallery picker (result REQUEST_CODE_CHOOSE, read with Matisse.obtainResult) and the
 * system crop screen, which crops an image file in place (result REQUEST_CODE_CROP).
 */
public class MatisseUtils {

    /**
     * Both codes must not clash with other request codes used by the calling activity.
     */
    public static final int REQUEST_CODE_CHOOSE = 9901;
    public static final int REQUEST_CODE_CROP = 9902;

    /** The FileProvider authority the app declares for sharing its files. */
    private static final String FILE_PROVIDER = "com.melmera.mogu.client.fileProvider";

    public static void openAblum(Activity activity, int maxSelectable, Set<MimeType> mimeTypes) {
        // Matisse delivers the chosen items to onActivityResult under REQUEST_CODE_CHOOSE.
        Matisse.from(activity)
                .choose(mimeTypes)
                .maxSelectable(maxSelectable)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * Crops imageFile to outputX x outputY (square aspect) and writes the result over it.
     */
    public static void corpImage(Activity activity, File imageFile, int outputX, int outputY) {
        // getUriForFile requires imageFile to lie under a path the provider declares; otherwise it
        // throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, FILE_PROVIDER, imageFile);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX and aspectY of 1 lock the crop box to a square; outputX and outputY set the
        // pixel size, for example 300 and 300 for a 300 x 300 image.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        // With return-data false the result is written to EXTRA_OUTPUT rather than returned as a
        // bitmap in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra("outputFormat", "JPEG");
        // Both grants are needed because the crop app reads the source and writes the output
        // through the same content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CODE_CROP);
    }
}
