// Stand-in for ImageWatcher (not served): only the members this app calls. Puts an ImageWatcher over
// the activity's content to view pictures, and takes it away on back.
package byc.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class ImageWatcherHelper {

    private final Activity mActivity;
    private final ImageWatcher.Loader mLoader;
    private ImageWatcher mWatcher;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        mActivity = activity;
        mLoader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    /**
     * Shows urlList over the screen, opening on the picture of the tapped view: its key in
     * imageGroupList is its index in urlList.
     */
    public void show(ImageView tapped, SparseArray<ImageView> imageGroupList, List<Uri> urlList) {
        if (urlList == null || urlList.isEmpty()) {
            return;
        }
        int position = 0;
        if (imageGroupList != null) {
            int at = imageGroupList.indexOfValue(tapped);
            if (at >= 0) {
                position = imageGroupList.keyAt(at);
            }
        }
        ViewGroup content = mActivity.findViewById(android.R.id.content);
        if (mWatcher == null) {
            mWatcher = new ImageWatcher(mActivity);
            mWatcher.setLoader(mLoader);
        }
        mWatcher.dismiss();
        // The overlay is simply added over the content with no opening animation, while the
        // library's viewer zooms out from the tapped picture.
        content.addView(mWatcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mWatcher.show(urlList, position);
    }

    /** Closes the viewer if it is showing; returns true when it did (the back press is used up). */
    public boolean handleBackPressed() {
        if (mWatcher != null && mWatcher.getParent() != null) {
            mWatcher.dismiss();
            return true;
        }
        return false;
    }
}
