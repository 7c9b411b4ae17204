/*
 * Shows another user's profile. init reads the title and user id from the launching intent. Every
 * resume resets the model and asks the presenter for that user's data. The presenter delivers it
 * through setUserList, which stores the model and calls initView to fill the header, counters and
 * gallery and to set the click listeners. Like and follow taps change the model, icon and count at
 * once, then send a request whose result is not read. initView also fetches the user's images and
 * videos once for each model and merges them into the album list the gallery shows. Actions from
 * the like, follow, add, dynamic and head taps run only when LoginManager.toLogined returns true.
 */
package com.melmera.mogu.client.module.main_find.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.common.sharedpreferences.LoginManager;
import com.melmera.mogu.client.entity.FindUserEntity;
import com.melmera.mogu.client.entity.UserAlbumEntity;
import com.melmera.mogu.client.module.main_find.presenter.FindUserPresenter;
import com.melmera.mogu.client.module.main_find.view.FindUserView;
import com.melmera.mogu.client.nim.activity.NIMDynamicListActivity;
import com.melmera.mogu.client.nim.activity.NIMInfoActivity;
import com.melmera.mogu.client.widget.HeadFrameView;
import com.melmera.mogu.client.widget.linkageGalleryView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FindUserActivity extends BaseActivity<FindUserPresenter> implements FindUserView {

    @BindView(R.id.galleryView)
    linkageGalleryView linkageGalleryView;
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

    /**
     * The profile currently shown. It is replaced on each resume and again by setUserList. The
     * click listeners read this field at tap time, so they act on whichever model is current.
     */
    private FindUserEntity dataModel = new FindUserEntity();

    /**
     * Stays null if the intent carries no title extra.
     */
    private String title;
    /**
     * Stays 0 if the intent carries no userId extra.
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
        if (intent.hasExtra("title")) {
            title = intent.getStringExtra("title");
        }
        if (intent.hasExtra("userId")) {
            // getLongExtra gives the default 0 when the extra is present but not stored as a long.
            userId = intent.getLongExtra("userId", 0);
        }

        mToolbar.setTitle(title);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The fresh model is not drawn here; initView runs only when setUserList delivers the
        // presenter's result.
        dataModel = new FindUserEntity();
        mvpPresenter.getUserData(userId);
    }

    /**
     * Runs once per setUserList. setOnClickListener replaces any earlier listener, so a repeated
     * call leaves one listener per view.
     */
    private void initView() {
        // The gallery shows the current album items at once, before the media fetch below merges
        // in more.
        linkageGalleryView.setData(dataModel.getUserAlbumItem());

        // The frame id becomes a string by concatenation, for example 5 gives "5".
        vHead.setHead(oThis, "" + dataModel.getPhotoFrameId(), dataModel.getHeadPortrait());
        tvName.setText(dataModel.getNickname());
        tvAutograph.setText(dataModel.getPersonalizedSignature());

        if (dataModel.isThumbsUp()) {
            ivFabulous.setImageResource(R.mipmap.found_icon_heart_click);
        } else {
            ivFabulous.setImageResource(R.mipmap.found_icon_heart_unclick);
        }
        // The count is formatted with %d, so it must be an integral value.
        tvFabulous.setText(String.format("%d", dataModel.getResHomepage().getTotalThumbsUp()));
        ivFabulous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginManager.toLogined(oThis)) {
                    // Type 2 is sent when an existing like is removed and type 1 when one is
                    // added. For example, a liked profile showing 10 goes to type 2, a count of 9
                    // and the empty heart.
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

                    // Shows the count that was just adjusted locally.
                    tvFabulous.setText("" + dataModel.getResHomepage().getTotalThumbsUp());

                    // Both request callbacks are empty, so the model and view keep the toggled
                    // state whatever the server answers.
                    toFabulous(dataModel, type);
                }
            }
        });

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
                    // Same toggle as the like button, applied to the concern flag and count: 2
                    // removes, 1 adds.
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

                    // The request result is not read here either, so the star and count stay as
                    // set above.
                    toCollection(dataModel, type);
                }
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginManager.toLogined(oThis)) {
                    Intent intent = new Intent(oThis, NIMInfoActivity.class);
                    // The userId extra is sent here as a String, while the dynamic-list screen
                    // below receives it as a long.
                    intent.putExtra("userId", String.valueOf(dataModel.getUserId()));
                    startActivity(intent);
                }
            }
        });

        ivDynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginManager.toLogined(oThis)) {
                    Intent intent = new Intent(oThis, NIMDynamicListActivity.class);
                    intent.putExtra("userId", dataModel.getUserId());
                    oThis.startActivity(intent);
                }
            }
        });

        // A tap on the head opens the same info screen as the add button, with the same String
        // user id.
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

        // Starts the one-time media fetch for the model just drawn.
        findImageAndVideoListByUserId(dataModel);
    }

    /**
     * The parameter shadows the field and the callback captures it, so the merge updates the model
     * passed in even if the field is replaced before the response arrives.
     */
    private void findImageAndVideoListByUserId(final FindUserEntity dataModel) {
        // Once a model is marked loaded, further calls for it skip the request.
        if (!dataModel.isLoaded()) {
            RequestParam.Builder builder = new RequestParam<>()
                    .addParameterAtTopLevel("userId", dataModel.getUserId())
                    .build();

            Call<BaseModel<List<UserAlbumEntity>>> call = AppClient.getInstance().getApiService(ApiStores.class, false).findImageAndVideoListByUserId(builder);
            call.enqueue(new BaseCallBack<BaseModel<List<UserAlbumEntity>>>() {
                @Override
                public void onSuccess(Response<BaseModel<List<UserAlbumEntity>>> response) {
                    List<UserAlbumEntity> data = response.body().getData();

                    // Drops the first album entry and appends the fetched list. Example: [a, x]
                    // plus [b, c] gives [x, b, c]. An empty list has nothing dropped before the
                    // append.
                    if (!dataModel.getUserAlbumItem().isEmpty()) {
                        dataModel.getUserAlbumItem().remove(0);
                    }
                    dataModel.getUserAlbumItem().addAll(data);

                    // Marked only after the merge, so a later initView on the same model does not
                    // merge the list again.
                    dataModel.setLoaded(true);

                    // Redraws the gallery with the merged list.
                    linkageGalleryView.setData(dataModel.getUserAlbumItem());
                }

                // A failure leaves the model unloaded, so the next initView for the same model
                // requests the media again.
                @Override
                public void onFailure(String message) {

                }
            });
        }
    }

    /**
     * Sends the profile's user id and the like type to the thumbs-up endpoint. No loading
     * indicator is shown, and the response is not handled.
     */
    private void toFabulous(FindUserEntity dataModel, int type) {
        RequestParam.Builder builder = new RequestParam<>()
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
     * Calls the same concern endpoint the star-list presenter uses, without a loading indicator
     * and without handling the response.
     */
    private void toCollection(FindUserEntity dataModel, int type) {
        RequestParam.Builder builder = new RequestParam<>()
                .addParameterAtTopLevel("userId", dataModel.getUserId())
                .addParameterAtTopLevel("type", type)
                .build();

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

    @Override
    public void setUserList(FindUserEntity model) {
        this.dataModel = model;
        initView();
    }
}
