// Stand-in for the lcw image picker (not served): only the chain this app calls. start() opens
// ImagePickerActivity, which lets the user pick through the system picker and returns the picked files'
// paths as the string list extra "selectItems" (EXTRA_SELECT_IMAGES).
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.lcw.library.imagepicker.utils.ImageLoader;

public class ImagePicker {

    public static final String EXTRA_SELECT_IMAGES = "selectItems";

    private static final ImagePicker INSTANCE = new ImagePicker();

    private String mTitle;
    /** Taking a photo needs a camera, which this stand-in does not offer. */
    private boolean mShowCamera;
    private boolean mShowImage = true;
    private boolean mShowVideo = true;
    /** Images and videos may not be mixed in one pick; the system picker is asked for one kind at a time anyway. */
    private boolean mSingleType;
    private int mMaxCount = 1;
    /** Kept for the picker's own thumbnails; the system picker draws its own. */
    private ImageLoader mImageLoader;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImagePicker setTitle(String title) {
        mTitle = title;
        return this;
    }

    public ImagePicker showCamera(boolean showCamera) {
        mShowCamera = showCamera;
        return this;
    }

    public ImagePicker showImage(boolean showImage) {
        mShowImage = showImage;
        return this;
    }

    public ImagePicker showVideo(boolean showVideo) {
        mShowVideo = showVideo;
        return this;
    }

    public ImagePicker setSingleType(boolean singleType) {
        mSingleType = singleType;
        return this;
    }

    public ImagePicker setMaxCount(int maxCount) {
        mMaxCount = maxCount;
        return this;
    }

    public ImagePicker setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class)
                .putExtra(ImagePickerActivity.EXTRA_TITLE, mTitle)
                .putExtra(ImagePickerActivity.EXTRA_SHOW_CAMERA, mShowCamera)
                .putExtra(ImagePickerActivity.EXTRA_SHOW_IMAGE, mShowImage)
                .putExtra(ImagePickerActivity.EXTRA_SHOW_VIDEO, mShowVideo)
                .putExtra(ImagePickerActivity.EXTRA_MAX_COUNT, mMaxCount);
        activity.startActivityForResult(intent, requestCode);
    }
}
