/*
 * Shows one user's profile: a photo and video album in two linked rotating pagers, with like,
 * follow, add, dynamic and avatar actions. init reads title and userId from the intent, sets the
 * toolbar title and asks the presenter for the user. The presenter answers through setUserList,
 * which replaces dataModel and runs initView. initView fills the header, wires click handlers that
 * change local state and then send requests, starts the album fetch and builds both pagers. The
 * pagers share the album list from dataModel, and each pager's switch listener moves the other one
 * to the same index.
 */
package com.melmera.mogu.client.module.main_find.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.adapter.pager.adapter.CommonPagerAdapter;
import com.lornenex.library.adapter.pager.impl.OnCommonPagerImpl;
import com.lornenex.library.rotation.impl.OnRotationSwitchImpl;
import com.lornenex.library.rotation.transformer.RotationTransformer;
import com.lornenex.library.rotation.view.RotationView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.entity.FindUserEntity;
import com.melmera.mogu.client.entity.UserAlbumEntity;
import com.melmera.mogu.client.module.main_find.presenter.FindUserPresenter;
import com.melmera.mogu.client.module.main_find.view.FindUserView;
import com.melmera.mogu.client.nim.activity.NIMDynamicListActivity;
import com.melmera.mogu.client.nim.activity.NIMInfoActivity;
import com.melmera.mogu.client.widget.HeadFrameView;
import com.melmera.mogu.client.widget.VideoPlayerView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FindUserActivity extends BaseActivity<FindUserPresenter> implements FindUserView {

    @BindView(R.id.rvMain)
    RotationView rvMain;

    @BindView(R.id.rvPreview)
    RotationView rvPreview;

    @BindView(R.id.ivFabulous)
    ImageView ivFabulous;

    @BindView(R.id.tvFabulous)
    TextView tvFabulous;

    @BindView(R.id.ivCollection)
    ImageView ivCollection;

    @BindView(R.id.tvCollection)
    TextView tvCollection;

    @BindView(R.id.ivAdd)
    ImageView ivAdd;

    @BindView(R.id.tvAdd)
    TextView tvAdd;

    @BindView(R.id.ivDynamic)
    ImageView ivDynamic;

    @BindView(R.id.tvDynamic)
    TextView tvDynamic;

    @BindView(R.id.lyOperation)
    LinearLayout lyOperation;

    @BindView(R.id.vHead)
    HeadFrameView vHead;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvAutograph)
    TextView tvAutograph;

    private CommonPagerAdapter<UserAlbumEntity> mainAdapter;

    private CommonPagerAdapter<UserAlbumEntity> previewAdapter;

    /**
     * Empty placeholder until setUserList replaces it. The click handlers read this field when
     * clicked, while the album and pager helpers use the model passed to them.
     */
    private FindUserEntity dataModel = new FindUserEntity();

    private String title;
    /**
     * Stays 0 when the intent has no userId extra; getLongExtra also falls back to 0.
     */
    private long userId;

    @Override
    protected FindUserPresenter createPresenter() {
        return new FindUserPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_find_user;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        // title stays null when the extra is absent, and that null is passed to setTitle.
        if (intent.hasExtra("title"))
            title = intent.getStringExtra("title");
        if (intent.hasExtra("userId"))
            userId = intent.getLongExtra("userId", 0);
        mToolbar.setTitle(title);

        mvpPresenter.getUserData(userId);
    }

    private void initView() {

        // The frame id becomes a string through concatenation with an empty string.
        vHead.setHead(oThis, "" + dataModel.getPhotoFrameId(), dataModel.getHeadPortrait());
        tvName.setText(dataModel.getNickname());
        tvAutograph.setText(dataModel.getPersonalizedSignature());

        /**点赞*/
        if (dataModel.isThumbsUp()) {
            ivFabulous.setImageResource(R.mipmap.found_icon_heart_click);
        } else {
            ivFabulous.setImageResource(R.mipmap.found_icon_heart_unclick);
        }
        // The initial counts use String.format, while the click handlers use concatenation; both
        // read from getResHomepage.
        tvFabulous.setText(String.format("%d", dataModel.getResHomepage().getTotalThumbsUp()));
        ivFabulous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each action runs only when LoginManager.toLogined returns true.
                if (LoginManager.toLogined(oThis)) {
                    // type is 1 when turning the like on and 2 when turning it off. For example, a
                    // liked user with 5 likes becomes unliked with 4, and type 2 is sent.
                    int type;
                    if (dataModel.isThumbsUp()) {
                        type = 2;
                        dataModel.setThumbsUp(false);
                        dataModel.getResHomepage().setTotalThumbsUp(dataModel.getResHomepage().getTotalThumbsUp() - 1);
                        ivFabulous.setImageResource(R.mipmap.found_icon_heart_unclick);
                    } else {
                        type = 1;
                        dataModel.setThumbsUp(true);
                        dataModel.getResHomepage().setTotalThumbsUp(dataModel.getResHomepage().getTotalThumbsUp() + 1);
                        ivFabulous.setImageResource(R.mipmap.found_icon_heart_click);
                    }
                    tvFabulous.setText("" + dataModel.getResHomepage().getTotalThumbsUp());
                    // The icon and count are already updated before the request is sent, and the
                    // empty callbacks leave them as they are whatever the server returns.
                    toFabulous(dataModel, type);
                }
            }
        });

        /**关注*/
        if (dataModel.isConcern()) {
            ivCollection.setImageResource(R.mipmap.found_icon_star_click);
        } else {
            ivCollection.setImageResource(R.mipmap.found_icon_star_unclick);
        }
        tvCollection.setText(String.format("%d", dataModel.getResHomepage().getTotalConcern()));
        ivCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginManager.toLogined(oThis)) {
                    int type;
                    // Same toggle as the like button: type 1 follows and adds one to the count,
                    // type 2 unfollows and subtracts one.
                    if (dataModel.isConcern()) {
                        type = 2;
                        dataModel.setConcern(false);
                        dataModel.getResHomepage().setTotalConcern(dataModel.getResHomepage().getTotalConcern() - 1);
                        ivCollection.setImageResource(R.mipmap.found_icon_star_unclick);
                    } else {
                        type = 1;
                        dataModel.setConcern(true);
                        dataModel.getResHomepage().setTotalConcern(dataModel.getResHomepage().getTotalConcern() + 1);
                        ivCollection.setImageResource(R.mipmap.found_icon_star_click);
                    }
                    tvCollection.setText("" + dataModel.getResHomepage().getTotalConcern());
                    toCollection(dataModel, type);
                }
            }
        });

        /**添加好友*/
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginManager.toLogined(oThis)) {

                }
            }
        });

        /**首页动态*/
        ivDynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginManager.toLogined(oThis)) {
                    Intent intent = new Intent(oThis, NIMDynamicListActivity.class);
                    // userId is passed as a long here, but the avatar handler below passes it as a
                    // String, so each target activity reads it with a different type.
                    intent.putExtra("userId", dataModel.getUserId());
                    oThis.startActivity(intent);
                }
            }
        });

        /**跳转个人主页*/
        vHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginManager.toLogined(oThis)) {
                    Intent intent = new Intent(oThis, NIMInfoActivity.class);
                    intent.putExtra("userId", String.valueOf(dataModel.getUserId()));
                    oThis.startActivity(intent);
                }
            }
        });

        // The fetch callback uses mainAdapter and previewAdapter, which initRotationView assigns
        // right after in this same call.
        findImageAndVideoListByUserId(dataModel);

        initRotationView(dataModel, rvMain, rvPreview);
    }

    /**
     * 初始化展示列表
     */
    private void initRotationView(FindUserEntity dataModel, RotationView rvMain, RotationView rvPreview) {

        // The main pager shows each entry as an image when type is 1 and as a video for any other
        // type, hiding the other view.
        mainAdapter = new CommonPagerAdapter<>(oThis, new OnCommonPagerImpl<UserAlbumEntity>() {

            @Override
            public int itemViewLayout() {
                return R.layout.item_find_sub_main;
            }

            @Override
            public void itemViewConvert(View view, UserAlbumEntity userAlbumEntity, int position) {
                ImageView imageView = view.findViewById(R.id.imageView);
                VideoPlayerView cvpVideoPlayer = view.findViewById(R.id.cvp_video_player);
                if (userAlbumEntity.getType() == 1) {
                    cvpVideoPlayer.setVisibility(View.GONE);
                    GlideImageUtils.display(oThis, imageView, userAlbumEntity.getOssUrl());
                } else {
                    imageView.setVisibility(View.GONE);

                    cvpVideoPlayer.setUp(
                            userAlbumEntity.getOssUrl(),
                            0);
                    // Playback starts when the page is bound, only for the page currently shown.
                    if (rvMain.getCurrentItem() == position) cvpVideoPlayer.startVideo();
                }
            }
        });
        // Both adapters get getUserAlbumItem(); the album fetch later changes that list in place
        // and notifies both adapters.
        mainAdapter.setData(dataModel.getUserAlbumItem());
        rvMain.setAdapter(mainAdapter);
        // The main pager uses a ratio of 1.0 and the preview pager uses 2/3, about 0.667, through
        // the same setter.
        rvMain.setLayoutParams(1.0f);
        rvMain.setTransformer(new RotationTransformer());
        rvMain.setListener(new OnRotationSwitchImpl() {
            @Override
            public void onRotationSwitchItem(int position) {
                // Checking the current item first means a change coming back from the other pager
                // is ignored, so the two listeners don't keep setting each other.
                if (rvPreview.getCurrentItem() != position) rvPreview.setCurrentItem(position);
            }
        });

        previewAdapter = new CommonPagerAdapter<>(oThis, new OnCommonPagerImpl<UserAlbumEntity>() {

            @Override
            public int itemViewLayout() {
                return R.layout.item_find_sub_preview;
            }

            @Override
            public void itemViewConvert(View view, UserAlbumEntity userAlbumEntity, int position) {
                ImageView imageView = view.findViewById(R.id.imageView);
                GlideImageUtils.display(oThis, imageView, userAlbumEntity.getOssUrl());
            }
        });
        previewAdapter.setData(dataModel.getUserAlbumItem());
        rvPreview.setAdapter(previewAdapter);
        rvPreview.setLayoutParams(2.0f / 3.0f);
        rvPreview.setTransformer(new RotationTransformer());
        rvPreview.setListener(new OnRotationSwitchImpl() {

            @Override
            public void onRotationSwitchItem(int position) {
                if (rvMain.getCurrentItem() != position) rvMain.setCurrentItem(position);
            }
        });
    }

    /**
     * 点赞
     */
    private void toFabulous(FindUserEntity dataModel, int type) {
        // Sends the viewed user's id and the toggle type chosen by the click handler.
        RequestParam.Builder builder = new RequestParam()
                .addParameterAtTopLevel("userId", dataModel.getUserId())
                .addParameterAtTopLevel("type", type)
                .build();

        Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).thumbsUp(builder);
        call.enqueue(new BaseCallBack<BaseModel>() {
            @Override
            public void onSuccess(Response<BaseModel> response) throws Exception {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * 收藏
     */
    private void toCollection(FindUserEntity dataModel, int type) {
        // Same request shape as toFabulous, sent to the concern endpoint.
        RequestParam.Builder builder = new RequestParam()
                .addParameterAtTopLevel("userId", dataModel.getUserId())
                .addParameterAtTopLevel("type", type).build();

        Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).concern(builder);
        call.enqueue(new BaseCallBack<BaseModel>() {
            @Override
            public void onSuccess(Response<BaseModel> response) throws Exception {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * 查询图集列表(图片或视频列表)
     */
    private void findImageAndVideoListByUserId(FindUserEntity dataModel) {
        // The isLoaded flag keeps a model whose album was already merged from being fetched again
        // when initView runs another time.
        if (!dataModel.isLoaded()) {
            RequestParam.Builder builder = new RequestParam()
                    .addParameterAtTopLevel("userId", dataModel.getUserId())
                    .build();

            Call<BaseModel<List<UserAlbumEntity>>> call = AppClient.getInstance().getApiService(ApiStores.class, false).findImageAndVideoListByUserId(builder);
            call.enqueue(new BaseCallBack<BaseModel<List<UserAlbumEntity>>>() {

                @Override
                public void onSuccess(Response<BaseModel<List<UserAlbumEntity>>> response) {
                    // response.body() is used without a null check.
                    List<UserAlbumEntity> data = response.body().getData();
                    // Drops the first entry before appending the fetched list, so the list must
                    // hold at least one item here; for example, a list [a] with 6 fetched items
                    // ends with those 6 items.
                    dataModel.getUserAlbumItem().remove(0);
                    dataModel.getUserAlbumItem().addAll(data);
                    dataModel.setLoaded(true);
                    // Both pagers share this list, so both are refreshed after it changes.
                    mainAdapter.notifyDataSetChanged();
                    previewAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(String message) {

                }
            });
        }
    }

    @Override
    public void setUserList(FindUserEntity model) {
        // Replaces the model and rebuilds the whole screen, including new adapters and new click
        // listeners.
        this.dataModel = model;
        initView();
    }
}
