/*
 * Plays gift animations in SVGA format one after another and then closes. `initData` queues the
 * launching gift id and calls `loadAnimation`, which decodes the asset for the head of the queue
 * and plays it. When playback finishes, the head is removed and the next id is loaded.
 * `onNewIntent` appends ids, so gifts arriving while one is playing are shown in turn. The
 * activity finishes when the queue runs out or an asset fails to decode.
 */
package com.melmera.mogu.client.module.gift.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityGiftAnimBinding;
import com.melmera.mogu.client.module.gift.model.GiftPayViewModel;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.ArrayList;
import java.util.List;

public class GiftAnimActivity extends BaseActivity<GiftPayViewModel, ActivityGiftAnimBinding> {

    /**
     * Package-private so the ARouter injector in this package can write it from the intent extra.
     */
    String giftId;



    /**
     * The head is the gift currently loading or playing. Later entries wait their turn.
     */
    private List<String> idList = new ArrayList<>();

    @Override
    public void initView() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public GiftPayViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(GiftPayViewModel.class);
    }

    @Override
    public void initData() {

        // Transparent, so only the animation frames are drawn over what lies behind.
        dataBinding.svgIamge.setBackgroundColor(Color.TRANSPARENT);
        dataBinding.svgIamge.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {

                // The head is removed first, and then `loadAnimation` finishes the activity if
                // nothing is left. For example, queue [a]: a finishes, the queue becomes [], and
                // the activity closes. Queue [a, b]: the queue becomes [b], and b plays.
                if(idList.size() < 1){
                    finish();
                }else {
                    idList.remove(0);
                    loadAnimation();
                }



            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
        // Queued even if the extra was missing; the id is passed as-is to
        // `MoCommonUtil.getGiftNameFromId`.
        idList.add(giftId);
        loadAnimation();
    }

    // Plays the animation of the first queued gift id
    private void loadAnimation(){
        if(idList.size() < 1){
            // The last queued animation has played.
            finish();
            return;
        }
        SVGAParser.Companion.shareParser().decodeFromAssets(MoCommonUtil.getGiftNameFromId(idList.get(0)), new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                dataBinding.svgIamge.setVideoItem(svgaVideoEntity);
                // Jumps to frame 0 and plays, so each gift starts from its beginning.
                dataBinding.svgIamge.stepToFrame(0, true);
            }

            @Override
            public void onError() {
                // A decode failure ends the activity and drops any ids still queued.
                finish();
            }
        });
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only appends to the queue; the new id plays once the current animation's `onFinished`
        // reaches it.
        idList.add(intent.getStringExtra("giftId"));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gift_anim;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }
}
