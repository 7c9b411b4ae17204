/*
 * Shows one album entry full screen from the path and type extras: type 1 is loaded as an image
 * with Glide, any other type, including a missing extra that defaults to 0, plays in the video
 * player, and the unused view is hidden.
 */
package com.melmera.mogu.client.module.dressup.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.widget.VideoPlayerView;

import java.io.File;

public class MediaPlayerActivity extends BaseActivity<BasePresenter> {


    @BindView(R.id.cvp_video_player)
    VideoPlayerView cvpVideoPlayer;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    private int type;
    private String path;

    @Override
    protected int initLayoutID() {
        return R.layout.activity_medai_player;
    }

    @Override
    protected void init() {
        mToolbar.setTitle(false);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        path = intent.getStringExtra("path");
        if (type == 1) {
            cvpVideoPlayer.setVisibility(View.GONE);
            // Paths starting with http are loaded as remote URLs; anything else is loaded as a
            // local file.
            if (path.startsWith("http")) {
                Glide.with(oThis).load(path).into(ivPhoto);
            } else {
                Glide.with(oThis).load(new File(path)).into(ivPhoto);
            }
        } else {
            ivPhoto.setVisibility(View.GONE);
            cvpVideoPlayer.setUp(path
                    , 0);
            cvpVideoPlayer.startVideo();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first, and the activity closes only when the player does
        // not consume it.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases playback whenever the screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }

}
