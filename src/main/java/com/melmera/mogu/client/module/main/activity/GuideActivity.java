/*
 * Runs a three-page first-launch guide in a ViewPager. Each page is a pre-inflated layout holding
 * an SVGA animation. Selecting a page updates three indicator dots and decodes and plays that
 * page's asset from the start. On the third page the enter button stays hidden until the animation
 * is 20% through, then fades in. Tapping it writes isFirst=false to SPUtils, opens MainActivity
 * and finishes the guide.
 */
package com.melmera.mogu.client.module.main.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melmera.mogu.basic.base.BaseNoModelActivity;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ActivityGuideBinding;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 启动引导页
 */
public class GuideActivity extends BaseNoModelActivity<com.melmera.mogu.client.databinding.ActivityGuideBinding> implements View.OnClickListener {


    /**
     * Page views in display order. GuideAdapter serves these same instances, and the
     * position-to-animation switch in onPageSelected depends on this order.
     */
    private List<View> views = new ArrayList<View>();
    private View viewOne;
    private View viewTwo;
    private View viewThree;
    private TextView tvIntoHome;

    @Override
    public int onCreate() {
        return R.layout.activity_guide;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initView() {
        // The views are inflated once with no parent; GuideAdapter attaches and detaches these
        // same objects as pages scroll.
        viewOne = View.inflate(context, R.layout.pager_item_one, null);
        viewTwo = View.inflate(context, R.layout.pager_item_two, null);
        viewThree = View.inflate(context, R.layout.pager_item_three, null);

        views.add(viewOne);
        views.add(viewTwo);
        views.add(viewThree);

        // onPageSelected does not fire for the initial page 0, so its dot state and animation are
        // started by hand here.
        setPointImg(true, false, false);
        gidueAnimOne();

        // The enter button exists only in the third page's layout.
        tvIntoHome = viewThree.findViewById(R.id.tvIntoHome);
        tvIntoHome.setOnClickListener(this);


        dataBinding.mViewPager.setAdapter(new GuideAdapter());
        dataBinding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each case highlights the matching dot and restarts that page's animation.
                // Returning to a page replays it from frame 0.
                switch (position) {
                    case 0:
                        setPointImg(true, false, false);
                        gidueAnimOne();
                        break;
                    case 1:
                        setPointImg(false, true, false);
                        gidueAnimTwo();
                        break;
                    case 2:
                        setPointImg(false, false, true);
                        gidueAnimThree();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void initData() {
        dataBinding.setModel(this);
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * 第一页动画
     */
    private void gidueAnimOne() {
        // Looked up at each call from the page view; the callback below captures this local.
        SVGAImageView guideOne = viewOne.findViewById(R.id.guideOne);
        // Decoding is asynchronous. If it fails, onError does nothing and the page shows no
        // animation.
        SVGAParser.Companion.shareParser().decodeFromAssets("guide1.svga", new  com.opensource.svgaplayer.SVGAParser.ParseCompletion() {
            @Override
            public void onComplete( SVGAVideoEntity videoItem) {
                guideOne.setVideoItem(videoItem);
                // Jumps to frame 0 with the play flag set, so playback starts from the first
                // frame.
                guideOne.stepToFrame(0, true);
            }

            @Override
            public void onError() {

            }
        });
    }


    /**
     * 第二页动画
     */
    private void gidueAnimTwo() {
        SVGAImageView guideTwo = viewTwo.findViewById(R.id.guideTwo);
        SVGAParser.Companion.shareParser().decodeFromAssets("guide2.svga", new  com.opensource.svgaplayer.SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                guideTwo.setVideoItem(videoItem);
                guideTwo.stepToFrame(0, true);
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 第三页动画
     */
    private void gidueAnimThree() {
        final SVGAImageView guideThree = viewThree.findViewById(R.id.guideThree);
        // Hidden at each entry to page 3, so the fade-in below runs again each time the page is
        // revisited.
        tvIntoHome.setVisibility(View.INVISIBLE);
        SVGAParser.Companion.shareParser().decodeFromAssets("guide3.svga", new  com.opensource.svgaplayer.SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                guideThree.setVideoItem(videoItem);
                guideThree.stepToFrame(0, true);
            }

            @Override
            public void onError() {

            }
        });
        // A new callback is set at each entry to page 3, replacing the previous one on the same
        // view.
        guideThree.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

                // The visibility check makes this fire once per showing. The first frame at 20%
                // progress or later resets alpha to 0, makes the button visible and fades it to
                // full opacity over 500 ms; later frames see it visible and skip.
                if (percentage >= 0.2 && tvIntoHome.getVisibility() != View.VISIBLE) {
                    tvIntoHome.setAlpha(0);
                    tvIntoHome.setVisibility(View.VISIBLE);
                    tvIntoHome.animate().alpha(1).setDuration(500);
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvIntoHome) {
            // With this false, LauncherActivity.isFirst returns false and later launches skip the
            // guide.
            SPUtils.getInstance().put("isFirst", false);
            startActivity(new Intent(GuideActivity.this, MainActivity.class));
            finish();
        }
    }

    /**
     * Each flag picks yellow for the current page's dot and gray otherwise. For example, (false,
     * true, false) highlights only the middle dot.
     */
    private void setPointImg(boolean one, boolean two, boolean three) {
        if (one) {
            dataBinding.point1.setBackgroundResource(R.drawable.bg_button_yellow);
        } else {
            dataBinding.point1.setBackgroundResource(R.drawable.bg_button_gray);
        }

        if (two) {
            dataBinding.point2.setBackgroundResource(R.drawable.bg_button_yellow);
        } else {
            dataBinding.point2.setBackgroundResource(R.drawable.bg_button_gray);
        }

        if (three) {
            dataBinding.point3.setBackgroundResource(R.drawable.bg_button_yellow);
        } else {
            dataBinding.point3.setBackgroundResource(R.drawable.bg_button_gray);
        }
    }


    /**
     * Serves the three pre-built views rather than creating pages, so page state such as button
     * visibility survives swiping away and back.
     */
    private class GuideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are identified by identity, since instantiateItem returns the view itself as
            // the key.
            return view == object;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view from the container only; it stays in views for reuse.
            container.removeView(views.get(position));
        }

    }


}
