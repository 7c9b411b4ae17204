/*
 * Loads images into ImageView targets through Glide with one of three fixed option sets: a plain
 * one, a rounded-corner one with a 300 by 300 pixel target size, and a circular one that bypasses
 * both caches. Each public overload takes a model (an int resource id, a Bitmap, a String or a
 * File). It starts a request bound to the given context's lifecycle and applies the matching
 * private option builder. A separate method extracts one video frame as a thumbnail, using a
 * transformation that only changes the disk cache key.
 */
package com.melmera.mogu.client.common.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import androidx.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.melmera.mogu.client.R;

import java.io.File;
import java.security.MessageDigest;

/**
 * Glide加载图片统一规格
 */

public class GlideImageUtils {

    /**
     * Builds fresh options on every call. The background colour stands in while the image loads
     * (placeholder), after a failed load (error) and when the model is null (fallback).
     */
    private static RequestOptions display() {
        return RequestOptions
                .centerCropTransform()
                .error(R.color.background)
                .placeholder(R.color.background)
                .fallback(R.color.background)
                .fitCenter();
    }

    /**
     * round is the corner radius in pixels for RoundedCorners, and override asks Glide for a 300
     * by 300 pixel target whatever the view's size. For example, round = 20 gives 20 px corners on
     * that 300 by 300 image.
     */
    private static RequestOptions display(int round) {
        final RoundedCorners roundedCorners = new RoundedCorners(round);
        return RequestOptions.bitmapTransform(roundedCorners).override(300, 300)
                .error(R.color.background)
                .placeholder(R.color.background)
                .fallback(R.color.background);
    }

    /**
     * Circle-crops the image for avatars. With the disk cache off and the memory cache skipped,
     * every call fetches and decodes the source again. The default avatar drawable covers loading,
     * error and null models.
     */
    private static RequestOptions displayToCircle() {
        return RequestOptions
                .circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .circleCrop()
                .error(R.drawable.nim_avatar_default)
                .placeholder(R.drawable.nim_avatar_default)
                .fallback(R.drawable.nim_avatar_default);
    }

    /**
     * The int is passed to Glide as the model, so it is loaded as a resource id. The overloads
     * below differ only in model type and option set.
     */
    public static void display(Context context, ImageView img, int iconUrl) {
        Glide.with(context)
                .load(iconUrl).apply(display()).into(img);
    }

    public static void display(Context context, ImageView img, int iconUrl, int round) {
        Glide.with(context)
                .load(iconUrl).apply(display(round)).into(img);
    }

    public static void displayToCircle(Context context, ImageView img, int iconUrl) {
        Glide.with(context)
                .load(iconUrl).apply(displayToCircle()).into(img);
    }

    public static void display(Context context, ImageView img, Bitmap iconUrl) {
        Glide.with(context)
                .load(iconUrl).apply(display()).into(img);
    }

    public static void display(Context context, ImageView img, Bitmap iconUrl, int round) {
        Glide.with(context)
                .load(iconUrl).apply(display(round)).into(img);
    }

    public static void displayToCircle(Context context, ImageView img, Bitmap iconUrl) {
        Glide.with(context)
                .load(iconUrl).apply(displayToCircle()).into(img);
    }

    public static void display(Context context, ImageView img, String iconUrl) {
        Glide.with(context)
                .load(iconUrl).apply(display()).into(img);
    }

    public static void display(Context context, ImageView img, String iconUrl, int round) {
        Glide.with(context)
                .load(iconUrl).apply(display(round)).into(img);
    }

    public static void displayToCircle(Context context, ImageView img, String iconUrl) {
        Glide.with(context)
                .load(iconUrl).apply(displayToCircle()).into(img);
    }

    public static void display(Context context, ImageView img, File iconUrl) {
        Glide.with(context)
                .load(iconUrl).apply(display()).into(img);
    }

    public static void display(Context context, ImageView img, File iconUrl, int round) {
        Glide.with(context)
                .load(iconUrl).apply(display(round)).into(img);
    }

    public static void displayToCircle(Context context, ImageView img, File iconUrl) {
        Glide.with(context)
                .load(iconUrl).apply(displayToCircle()).into(img);
    }

    /**
     * frameTimeMicros is the frame's position in microseconds. OPTION_CLOSEST asks the retriever
     * for the frame nearest that time rather than the nearest sync frame, so 2000000 yields the
     * frame closest to two seconds in.
     */
    public static void loadVideoScreenshot(final Context context, String uri, ImageView imageView, long frameTimeMicros) {
        RequestOptions requestOptions = RequestOptions.frameOf(frameTimeMicros)
                .set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST)
                .transform(new BitmapTransformation() {
            // Returns the input bitmap unchanged, so no pixels are altered.
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }

            // Feeds the package name plus a fixed suffix into the digest, so this transformation
            // adds the same bytes to the disk cache key for every frame and every call. An
            // encoding failure is only printed.
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    //用包名加固定后缀作为缓存键
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        Glide.with(context)
                .load(uri)
                .apply(requestOptions)
                .into(imageView);

    }


}
