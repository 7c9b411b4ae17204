// Stand-in for ImageWatcher (not served): only the members this app uses. A full-screen black overlay
// with a pager of the pictures, each loaded through the Loader; a tap on a picture closes it.
package byc.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class ImageWatcher extends FrameLayout {

    /** Loads one picture and reports it through the callback. */
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    private final ViewPager mPager;
    private final TextView mIndex;
    private final List<Uri> mUrls = new ArrayList<>();
    private Loader mLoader;

    public ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        setClickable(true);
        mPager = new ViewPager(context);
        mPager.setId(View.generateViewId());
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndex = new TextView(context);
        mIndex.setTextColor(Color.WHITE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = (int) (40 * getResources().getDisplayMetrics().density);
        addView(mIndex, lp);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
    }

    public void setLoader(Loader loader) {
        mLoader = loader;
    }

    /** Shows the pictures, starting at position. */
    public void show(List<Uri> urls, int position) {
        mUrls.clear();
        mUrls.addAll(urls);
        mPager.setAdapter(new PicturesAdapter());
        int start = Math.max(0, Math.min(position, mUrls.size() - 1));
        mPager.setCurrentItem(start, false);
        showIndex(start);
    }

    public int getCurrentPosition() {
        return mPager.getCurrentItem();
    }

    private void showIndex(int position) {
        mIndex.setText(mUrls.size() > 1 ? (position + 1) + " / " + mUrls.size() : "");
    }

    /** Removes the overlay from its parent. */
    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private class PicturesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A plain ImageView with no pinch or drag zoom, unlike the library's viewer, which
            // lets the picture be zoomed and dragged.
            final ImageView picture = new ImageView(getContext());
            picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
            picture.setOnClickListener(v -> dismiss());
            container.addView(picture, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (mLoader != null) {
                mLoader.load(getContext(), mUrls.get(position), new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        picture.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        picture.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        picture.setImageDrawable(errorDrawable);
                    }
                });
            }
            return picture;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
