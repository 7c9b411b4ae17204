/*
 * Shows the logged-in user's album in two linked carousels: a main RotationView and a smaller
 * preview one, both fed the same UserAlbumEntity list. init sets up the toolbar and builds both
 * adapters, then asks the presenter for the list by the current user id. The reply arrives in
 * getHomePageData, which copies it into rotationList and pushes it to both adapters. Each
 * carousel's switch listener moves the other one to the same position. Returning from the dress-up
 * editor with request code 1000 clears the list and requests it again.
 */
package com.melmera.mogu.client.nim.activity;

import android.app.Activity;
import android.content.Intent;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lornenex.library.adapter.pager.adapter.CommonPagerAdapter;
import com.lornenex.library.adapter.pager.impl.OnCommonPagerImpl;
import com.lornenex.library.rotation.impl.OnRotationSwitchImpl;
import com.lornenex.library.rotation.transformer.RotationTransformer;
import com.lornenex.library.rotation.view.RotationView;
import com.lornenex.library.utils.ToastUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.entity.UserAlbumEntity;
import com.melmera.mogu.client.module.dressup.activity.DressUpActivity;
import com.melmera.mogu.client.nim.presenter.NIMHomePagePresenter;
import com.melmera.mogu.client.nim.view.NIMHomePageView;
import com.melmera.mogu.client.widget.VideoPlayerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description:个人主页
 */
public class NIMHomePageActivity extends BaseActivity<NIMHomePagePresenter> implements NIMHomePageView {
    @BindView(R.id.rvMain)
    RotationView rvMain;
    @BindView(R.id.rvPreview)
    RotationView rvPreview;

    /**
     * Both adapters are given the same rotationList object, so a position means the same album
     * entry in either carousel.
     */
    private CommonPagerAdapter<UserAlbumEntity> mainAdapter, previewAdapter;
    private List<UserAlbumEntity> rotationList = new ArrayList<>();

    @Override
    protected NIMHomePagePresenter createPresenter() {
        return new NIMHomePagePresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.nim_activity_home_page;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("个人主页");
        // The right-hand "Edit" action opens the dress-up editor. onActivityResult checks only the
        // request code 1000, never the result code.
        mToolbar.setTitleRight("编辑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(oThis, DressUpActivity.class);
                startActivityForResult(intent,1000);
            }
        });

        initMainRotationView();
        initPreviewRotationView();

        // The adapters are built first so that they exist when getHomePageData later calls setData
        // on them.
        mvpPresenter.getHomePageList(LoginManager.getUserInfo(oThis).getUserId());
    }

    private void initMainRotationView() {
        // 主 RotationView
        mainAdapter = new CommonPagerAdapter<>(oThis, new OnCommonPagerImpl<UserAlbumEntity>() {

            @Override
            public int itemViewLayout() {
                return R.layout.nim_item_home_page_main;
            }

            @Override
            public void itemViewConvert(View view, UserAlbumEntity homeRotationListModel, int position) {
                ImageView imageView = view.findViewById(R.id.imageView);
                VideoPlayerView cvpVideoPlayer = view.findViewById(R.id.cvp_video_player);

                // Type 1 shows the image and hides the player. Any other type hides the image and, on
                // the page currently shown, starts the video at once from position 0.
                if (homeRotationListModel.getType() == 1) {
                    cvpVideoPlayer.setVisibility(View.GONE);
                    // An ossUrl starting with "http" is loaded from the network. Any other value
                    // makes Glide load getLocalOssUrl as a local file instead.
                    if (homeRotationListModel.getOssUrl().startsWith("http")) {
                        Glide.with((Activity) oThis)
                                .load(homeRotationListModel.getOssUrl())
                                .into(imageView);
                    } else {
                        Glide.with((Activity) oThis)
                                .load(new File(homeRotationListModel.getLocalOssUrl()))
                                .into(imageView);
                    }
                } else {
                    imageView.setVisibility(View.GONE);
                    cvpVideoPlayer.setUp(homeRotationListModel.getOssUrl(), 0);
                    // Only the page at the carousel's current position starts playing; the other
                    // video pages are only set up.
                    if (rvMain.getCurrentItem() == position) cvpVideoPlayer.startVideo();
                }


            }
        });
        rvMain.setAdapter(mainAdapter);
        // The main carousel passes 1.0f here, while the preview passes 0.66666666f, which is two
        // thirds.
        rvMain.setLayoutParams(1.0f);
        rvMain.setTransformer(new RotationTransformer());
        rvMain.setListener(new OnRotationSwitchImpl() {

            @Override
            public void onRotationSwitchItem(int position) {
                // The position check keeps the two listeners from bouncing calls back and forth if
                // setCurrentItem fires the listener. Once both carousels show position 3, the
                // other listener finds 3 already current and does nothing.
                if (rvPreview.getCurrentItem() != position) {
                    rvPreview.setCurrentItem(position);
                }
            }
        });
    }

    private void initPreviewRotationView() {
        // 附 RotationView
        previewAdapter = new CommonPagerAdapter<>(oThis, new OnCommonPagerImpl<UserAlbumEntity>() {

            @Override
            public int itemViewLayout() {
                return R.layout.nim_item_home_page_rotation;
            }

            @Override
            public void itemViewConvert(View view, UserAlbumEntity homeRotationListModel, int position) {
                ImageView imageView = view.findViewById(R.id.imageView);
                // Preview pages always load getOssUrl through GlideImageUtils. They skip the type
                // and "http" checks that the main carousel uses.
                GlideImageUtils.display(oThis, imageView, homeRotationListModel.getOssUrl());
            }
        });

        rvPreview.setAdapter(previewAdapter);
        rvPreview.setLayoutParams(0.66666666f);
        rvPreview.setTransformer(new RotationTransformer());
        rvPreview.setListener(new OnRotationSwitchImpl() {

            @Override
            public void onRotationSwitchItem(int position) {
                if (rvMain.getCurrentItem() != position) {
                    rvMain.setCurrentItem(position);
                }
            }
        });
    }

    @Override
    public void getHomePageData(List<UserAlbumEntity> userAlbumItemList) {
        // An empty list only shows a "user has not decorated the homepage yet" toast, and the
        // adapters keep whatever data they already had.
        if (userAlbumItemList.size()==0){
            ToastUtils.showShort(oThis,"该用户尚未装扮主页！");
        }else {
            if (rotationList == null) {
                rotationList = new ArrayList<>();
            }
            // Clearing and then calling addAll keeps the same list object, so both adapters still
            // point at the updated contents.
            rotationList.clear();
            rotationList.addAll(userAlbumItemList);

            mainAdapter.setData(rotationList);
            previewAdapter.setData(rotationList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000){
            // The shared list is emptied before the reload. The adapters are not notified until
            // getHomePageData calls setData again, and it does so only for a non-empty result.
            rotationList.clear();
            mvpPresenter.getHomePageList(LoginManager.getUserInfo(oThis).getUserId());
        }
    }
}
