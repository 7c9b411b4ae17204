/*
 * Static helpers that load an image model into an ImageView through Glide, with one overload per
 * model type: resource id, Drawable, Bitmap, String, File, or any Object. The display and
 * displayToCircle overloads build a fresh RequestOptions from one of three private factories and
 * bind the request to the given Context. headWith, cornerWith and defaultWith take a host object
 * and call Glide.with for an Activity, androidx Fragment or plain Context. They load nothing when
 * the host or view is null, the Activity is destroyed or the Fragment is detached. The two public
 * static option sets are read by every call that applies them.
 */
package com.melmera.mogu.basic.utils.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.melmera.mogu.basic.R;

import java.io.File;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideImageUtils {

    /**
     * Options shared by defaultWith: center-crop to the view, cache both source data and
     * transformed results on disk, and dontAnimate. Because this is a public static instance,
     * reassigning or changing it alters every later defaultWith call.
     */
    public static RequestOptions options = new RequestOptions()
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate();

    /**
     * Options shared by headWith: circle crop, the default avatar as placeholder, and full disk
     * caching. No error or fallback drawable is set, so Glide shows this placeholder when url is
     * null and also when the load fails.
     */
    public static RequestOptions headOption = new RequestOptions()
            .transform(new CircleCrop())
            .placeholder(R.drawable.avatar_default) //加载等待时预显示的图片
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate();

    /**
     * 显示条样式
     */
    private static RequestOptions display() {
        // centerCropTransform comes first and fitCenter closes the chain; a later transform for
        // the same resource type replaces the earlier one, so the image is scaled to fit inside
        // the view rather than cropped. DiskCacheStrategy.NONE writes nothing to disk while the
        // memory cache stays on. The same background colour serves as placeholder, error and
        // null-model fallback.
        return RequestOptions.centerCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false)
                //发生错误的时候显示的图片
                .error(R.color.background)
                //图片加载出来前，显示的图片
                .placeholder(R.color.background)
                //url为空的时候显示的图片
                .fallback(R.color.background)
                .fitCenter();
    }

    /**
     * 显示条样式
     */
    private static RequestOptions display(int dp) {
        // dp is handed to RoundedCorners unchanged as the corner radius, with no unit conversion,
        // so it acts as a pixel value. override(300, 300) makes the requested size 300 by 300
        // pixels instead of the ImageView's measured size.
        return RequestOptions.bitmapTransform(new RoundedCorners(dp))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false)
                //发生错误的时候显示的图片
                .error(R.color.background)
                //图片加载出来前，显示的图片
                .placeholder(R.color.background)
                //url为空的时候显示的图片
                .fallback(R.color.background)
                .override(300, 300);
    }

    /**
     * 显示条样式
     */
    private static RequestOptions displayToCircle() {
        // Circle crop with no disk cache. Unlike the other two factories, it sets no placeholder,
        // error or fallback drawable.
        return RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false)
                .circleCrop();
    }

    /**
     * 图片加载方式
     *
     * @param context   上下文
     * @param imageView 显示控件
     * @param url       url
     */
    public static void display(Context context, ImageView imageView, int url) {
        // Here url is a drawable resource id: the int is boxed and resolved through the
        // load(Integer) overload. Glide.with(context) ties the request to that context's
        // lifecycle.
        Glide.with(context).load(url).apply(display()).into(imageView);
    }

    /**
     * 图片加载方式
     *
     * @param context   上下文
     * @param imageView 显示控件
     * @param url       url
     */
    public static void display(Context context, ImageView imageView, int url, int dp) {
        // Same resource-id load, with rounded corners of radius dp at the fixed 300 by 300 request
        // size.
        Glide.with(context).load(url).apply(display(dp)).into(imageView);
    }

    /**
     * 图片加载方式(圆形)
     *
     * @param context   上下文
     * @param imageView 显示控件
     * @param url       url
     */
    public static void displayToCircle(Context context, ImageView imageView, int url) {
        // Same resource-id load, cropped to a circle with no placeholder.
        Glide.with(context).load(url).apply(displayToCircle()).into(imageView);
    }

    /**
     * 图片加载方式
     *
     * @param context   上下文
     * @param imageView 显示控件
     * @param url       url
     */
    public static void display(Context context, ImageView imageView, Drawable url) {
        // A Drawable is already decoded, so Glide loads it without writing it to the disk cache.
        Glide.with(context).load(url).apply(display()).into(imageView);
    }

    /**
     * 图片加载方式
     *
     * @param context   上下文
     * @param imageView 显示控件
     * @param url       url
     */
    public static void display(Context context, ImageView imageView, Drawable url, int dp) {
        Glide.with(context).load(url).apply(display(dp)).into(imageView);
    }

    /**
     * 图片加载方式(圆形)
     *
     * @param context   上下文
     * @param imageView 显示控件
     * @param url       url
     */
    public static void displayToCircle(Context context, ImageView imageView, Drawable url) {
        Glide.with(context).load(url).apply(displayToCircle()).into(imageView);
    }

    /**
     * 图片加载方式
     *
     * @param context   上下文
     * @param imageView 显示控件
     * @param url       url
     */
    public static void display(Context context, ImageView imageView, Bitmap url) {
        // As with Drawable, an in-memory Bitmap is used as given and is never written to the disk
        // cache.
        Glide.with(context).load(url).apply(display()).into(imageView);
    }

    /**
     * 图片加载方式
     *
     * @param context   上下文
     * @param imageView 显示控件
     * @param url       url
     */
    public static void display(Context context, ImageView imageView, Bitmap url, int dp) {
        Glide.with(context).load(url).apply(display(dp)).into(imageView);
    }

    /**
     * 图片加载方式(圆形)
     *
     * @param context   上下文
     * @param imageView 显示控件
     * @param url       url
     */
    public static void displayToCircle(Context context, ImageView imageView, Bitmap url) {
        Glide.with(context).load(url).apply(displayToCircle()).into(imageView);
    }

    /**
     * 图片加载方式
     *
     * @param context   上下文
     * @param imageView 显示控件
     * @param url       url
     */
    public static void display(Context context, ImageView imageView, String url) {
        // Glide reads a String as a URL, file path or URI. A null string shows the background
        // fallback colour set by display().
        Glide.with(context).load(url).apply(display()).into(imageView);
    }

    /**
     * 图片加载方式
     *
     * @param context   上下文
     * @param imageView 显示控件
     * @param url       url
     */
    public static void display(Context context, ImageView imageView, String url, int dp) {
        Glide.with(context).load(url).apply(display(dp)).into(imageView);
    }

    /**
     * 图片加载方式(圆形)
     *
     * @param context   上下文
     * @param imageView 显示控件
     * @param url       url
     */
    public static void displayToCircle(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(displayToCircle()).into(imageView);
    }

    /**
     * 图片加载方式
     *
     * @param context   上下文
     * @param imageView 显示控件
     * @param url       url
     */
    public static void display(Context context, ImageView imageView, File url) {
        Glide.with(context).load(url).apply(display()).into(imageView);
    }

    /**
     * 图片加载方式
     *
     * @param context   上下文
     * @param imageView 显示控件
     * @param url       url
     */
    public static void display(Context context, ImageView imageView, File url, int dp) {
        Glide.with(context).load(url).apply(display(dp)).into(imageView);
    }

    /**
     * 图片加载方式(圆形)
     *
     * @param context   上下文
     * @param imageView 显示控件
     * @param url       url
     */
    public static void displayToCircle(Context context, ImageView imageView, File url) {
        Glide.with(context).load(url).apply(displayToCircle()).into(imageView);
    }

    /**
     * 根据url加载图片 被surround宿主管理 如Activity、Fragment、Context(Application)
     * {@link #headOption}
     */
    public static void headWith(Object surround, @Nullable Object url, ImageView imageView) {
        // A null host or null view ends the call silently, and no placeholder is shown.
        if (surround == null)
            return;
        if (imageView == null)
            return;
        DrawableCrossFadeFactory drawableCrossFadeFactory =
                new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build(); //加载过提示动画
        // Activity must be tested before Context because an Activity is also a Context; in the
        // other order the destroyed check would be bypassed. A destroyed Activity is skipped
        // because Glide rejects loads for it.
        if (surround instanceof Activity) {
            Activity activity = (Activity) surround;
            if (!activity.isDestroyed()) {
                Glide.with(activity).load(url).apply(headOption).into(imageView);
            }
        } else if (surround instanceof Fragment) {
            // Only an androidx Fragment matches here. A null getActivity() means the fragment is
            // not attached, and the load is skipped.
            Fragment fragment = (Fragment) surround;
            if (fragment.getActivity() != null) {
                Glide.with(fragment).load(url).apply(headOption).into(imageView);
            }
        } else if (surround instanceof Context) {
            // Any other Context, such as the Application, ties the request to that context. Hosts
            // of any other type fall through and nothing is loaded.
            Glide.with((Context) surround).load(url).apply(headOption).into(imageView);
        }
    }

    /**
     * 根据url加载圆角图片 被surround宿主管理 如Activity、Fragment、Context(Application)
     */
    public static void cornerWith(Object surround, @Nullable Object url, ImageView imageView, int cornerRadio) {
        // Rounds all four corners with no placeholder, because 0 means none in the full overload.
        cornerWith(surround, url, imageView, cornerRadio, RoundedCornersTransformation.CornerType.ALL, 0);
    }

    /**
     * 根据url加载圆角图片 被surround宿主管理 如Activity、Fragment、Context(Application)
     */
    public static void cornerWith(Object surround, @Nullable Object url, ImageView imageView, int cornerRadio, int placeHolder) {
        // Rounds all four corners and uses the given placeholder resource.
        cornerWith(surround, url, imageView, cornerRadio, RoundedCornersTransformation.CornerType.ALL, placeHolder);
    }

    /**
     * 根据url加载圆角图片 被surround宿主管理 如Activity、Fragment、Context(Application)
     */
    public static void cornerWith(Object surround, @Nullable Object url, ImageView imageView, int cornerRadio, RoundedCornersTransformation.CornerType cornerType, int placeHolder) {
        // A null host or null view returns without loading.
        if (surround == null)
            return;
        if (imageView == null)
            return;
        DrawableCrossFadeFactory drawableCrossFadeFactory =
                new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build(); //加载过提示动画
        // Center crop runs first, then corners of radius cornerRadio with zero margin are cut into
        // the cropped bitmap, so the rounding falls on the edges of the view-filling image. For
        // example, cornerRadio 16 with CornerType.TOP rounds only the top two corners.
        MultiTransformation multiTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(cornerRadio, 0, cornerType));
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = RequestOptions.bitmapTransform(multiTransformation);
        // 0 is the sentinel for no placeholder; any other value is taken as a drawable resource
        // id.
        if (placeHolder != 0)
            requestOptions.placeholder(placeHolder);
        // Same host dispatch as headWith: a destroyed Activity or detached Fragment is skipped,
        // and other host types load nothing.
        if (surround instanceof Activity) {
            Activity activity = (Activity) surround;
            if (!activity.isDestroyed()) {
                Glide.with(activity).load(url).apply(requestOptions).into(imageView);
            }
        } else if (surround instanceof Fragment) {
            Fragment fragment = (Fragment) surround;
            if (fragment.getActivity() != null) {
                Glide.with(fragment).load(url).apply(requestOptions).into(imageView);
            }
        } else if (surround instanceof Context) {
            Glide.with((Context) surround).load(url).apply(requestOptions).into(imageView);
        }
    }

    /**
     * 根据url一般加载图片 被surround宿主管理 如Activity、Fragment、Context(Application)
     * {@link #options}
     */
    public static void defaultWith(Object surround, @Nullable Object url, ImageView imageView) {
        if (surround == null)
            return;
        if (imageView == null)
            return;
        // A 300 ms cross-fade; with cross-fade enabled, the placeholder fades out while the loaded
        // image fades in.
        DrawableCrossFadeFactory drawableCrossFadeFactory =
                new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build(); //加载过提示动画
        // Each branch applies the shared options plus the cross-fade, with the same host checks as
        // headWith.
        if (surround instanceof Activity) {
            Activity activity = (Activity) surround;
            if (!activity.isDestroyed()) {
                Glide.with(activity)
                        .load(url)
                        .apply(options)
                        .transition(DrawableTransitionOptions.with(drawableCrossFadeFactory))
                        .into(imageView);
            }
        } else if (surround instanceof Fragment) {
            Fragment fragment = (Fragment) surround;
            if (fragment.getActivity() != null) {
                Glide.with(fragment).load(url).apply(options).transition(DrawableTransitionOptions.with(drawableCrossFadeFactory)).into(imageView);
            }
        } else if (surround instanceof Context) {
            Glide.with((Context) surround).load(url).apply(options).transition(DrawableTransitionOptions.with(drawableCrossFadeFactory)).into(imageView);
        }
    }

    public static void loadVideoScreenshot(final Context context, String uri, ImageView imageView, long frameTimeMicros) {
    }
}
