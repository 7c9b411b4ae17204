/*
 * Drives the discover feed, where each row shows a user's head frame, name, signature, thumbs-up
 * and concern counters, and two linked album carousels. Binding a row wires click handlers that
 * require login, flip the local thumbs-up or concern state and counter at once, and then send the
 * change to the server. It also builds fresh pager adapters for the row's carousels. The first
 * time a user is shown, it fetches that user's images and videos and swaps them into the album
 * list both carousels read. The mainAdapter and previewAdapter fields always hold the adapters of
 * the row bound last.
 */
package com.melmera.mogu.client.module.main_find.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornenex.library.adapter.pager.adapter.CommonPagerAdapter;
import com.lornenex.library.adapter.pager.impl.OnCommonPagerImpl;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.rotation.impl.OnRotationSwitchImpl;
import com.lornenex.library.rotation.transformer.RotationTransformer;
import com.lornenex.library.rotation.view.RotationView;
import com.lornenex.library.utils.ToastUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.entity.FindUserEntity;
import com.melmera.mogu.client.entity.UserAlbumEntity;
import com.melmera.mogu.client.module.task.service.TaskListManager;
import com.melmera.mogu.client.nim.activity.NIMDynamicListActivity;
import com.melmera.mogu.client.nim.activity.NIMInfoActivity;
import com.melmera.mogu.client.widget.HeadFrameView;
import com.melmera.mogu.client.widget.VideoPlayerView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FindSubAdapter {

    private Context mContext;
    private RecyclerAdapter<FindUserEntity> findListSubAdapter;
    /**
     * Overwritten by initRotationView on every row bind, so it refers to whichever row was bound
     * last; the album loader copies it into a local for that reason.
     */
    private CommonPagerAdapter<UserAlbumEntity> mainAdapter;
    /**
     * Follows the same lifecycle as mainAdapter, but for the preview carousel.
     */
    private CommonPagerAdapter<UserAlbumEntity> previewAdapter;

    /**
     * The adapter is attached to the RecyclerView at once; rows appear after setData supplies the
     * list.
     */
    public FindSubAdapter(Context context, RecyclerView recyclerView) {
        this.mContext = context;

        findListSubAdapter = new RecyclerAdapter<>(mContext);
        findListSubAdapter.addItemView(new OnRecyclerImpl<FindUserEntity>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_find_list_sub;
            }

            @Override
            public boolean itemViewType(FindUserEntity findUserEntity) {
                return true;
            }

            @Override
            public void itemViewConvert(com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder viewHolder, final FindUserEntity discoveryUser, int position) {

                RotationView rvMain = viewHolder.getView(R.id.rvMain);
                RotationView rvPreview = viewHolder.getView(R.id.rvPreview);

                final ImageView ivFabulous = viewHolder.getView(R.id.ivFabulous);
                final TextView tvFabulous = viewHolder.getView(R.id.tvFabulous);
                final ImageView ivCollection = viewHolder.getView(R.id.ivCollection);
                final TextView tvCollection = viewHolder.getView(R.id.tvCollection);
                ImageView ivAdd = viewHolder.getView(R.id.ivAdd);
                TextView tvAdd = viewHolder.getView(R.id.tvAdd);
                ImageView ivDynamic = viewHolder.getView(R.id.ivDynamic);
                TextView tvDynamic = viewHolder.getView(R.id.tvDynamic);

                HeadFrameView vHead = viewHolder.getView(R.id.vHead);
                TextView tvName = viewHolder.getView(R.id.tvName);
                TextView tvAutograph = viewHolder.getView(R.id.tvAutograph);

                vHead.setHead(mContext, discoveryUser.getPhotoFrameId() + "", discoveryUser.getHeadPortrait());
                tvName.setText(discoveryUser.getNickname());
                tvAutograph.setText(discoveryUser.getPersonalizedSignature());

                // The icon reflects the entity's current flag, which the click handler below keeps
                // in step.
                if (discoveryUser.isThumbsUp()) {
                    ivFabulous.setImageResource(R.mipmap.found_icon_heart_click);
                } else {
                    ivFabulous.setImageResource(R.mipmap.found_icon_heart_unclick);
                }

                // Counts come from the nested homepage object, so getResHomepage() must be
                // non-null both here and in the handlers.
                tvFabulous.setText(String.format("%d", discoveryUser.getResHomepage().getTotalThumbsUp()));

                ivFabulous.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing happens unless LoginManager.toLogined returns true; the same
                        // gate guards every click action in this row.
                        if (LoginManager.toLogined(mContext)) {
                            int type;
                            // An entity already thumbed up is reversed: type 2 is sent and the
                            // count drops, e.g. 12 becomes 11. Otherwise type 1 is sent and 12
                            // becomes 13. The flag, count and icon change before the request goes
                            // out.
                            if (discoveryUser.isThumbsUp()) {
                                type = 2;
                                discoveryUser.setThumbsUp(false);
                                discoveryUser.getResHomepage().setTotalThumbsUp(discoveryUser.getResHomepage().getTotalThumbsUp() - 1);
                                ivFabulous.setImageResource(R.mipmap.found_icon_heart_unclick);
                            } else {
                                type = 1;
                                discoveryUser.setThumbsUp(true);
                                discoveryUser.getResHomepage().setTotalThumbsUp(discoveryUser.getResHomepage().getTotalThumbsUp() + 1);
                                ivFabulous.setImageResource(R.mipmap.found_icon_heart_click);
                            }
                            tvFabulous.setText(discoveryUser.getResHomepage().getTotalThumbsUp() + "");
                            // Sends the type just chosen, so the server receives the same
                            // direction the local state already moved.
                            toFabulous(discoveryUser, type);
                        }
                    }
                });

                // Follows the same pattern as thumbs-up, driven by isConcern and the total concern
                // count.
                if (discoveryUser.isConcern()) {
                    ivCollection.setImageResource(R.mipmap.found_icon_star_click);
                } else {
                    ivCollection.setImageResource(R.mipmap.found_icon_star_unclick);
                }

                tvCollection.setText(String.format("%d", discoveryUser.getResHomepage().getTotalConcern()));

                ivCollection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (LoginManager.toLogined(mContext)) {
                            int type;
                            // Type 2 applies when the user is already concerned (count minus one)
                            // and type 1 otherwise (count plus one), mirroring the thumbs-up
                            // toggle.
                            if (discoveryUser.isConcern()) {
                                type = 2;
                                discoveryUser.setConcern(false);
                                discoveryUser.getResHomepage().setTotalConcern(discoveryUser.getResHomepage().getTotalConcern() - 1);
                                ivCollection.setImageResource(R.mipmap.found_icon_star_unclick);
                            } else {
                                type = 1;
                                discoveryUser.setConcern(true);
                                discoveryUser.getResHomepage().setTotalConcern(discoveryUser.getResHomepage().getTotalConcern() + 1);
                                ivCollection.setImageResource(R.mipmap.found_icon_star_click);
                            }
                            tvCollection.setText(discoveryUser.getResHomepage().getTotalConcern() + "");
                            // Only the server call differs: toCollection keys by getUserId and
                            // sends no homepage id.
                            toCollection(discoveryUser, type);
                        }
                    }
                });

                ivAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (LoginManager.toLogined(mContext)) {
                        }
                    }
                });

                ivDynamic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (LoginManager.toLogined(mContext)) {
                            Intent intent = new Intent(mContext, NIMDynamicListActivity.class);
                            // The dynamic list receives userId as getUserId()'s own type, while
                            // the profile screen below receives it as a String, so the two extras
                            // carry different types.
                            intent.putExtra("userId", discoveryUser.getUserId());
                            mContext.startActivity(intent);
                        }
                    }
                });

                vHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (LoginManager.toLogined(mContext)) {
                            Intent intent = new Intent(mContext, NIMInfoActivity.class);
                            intent.putExtra("userId", String.valueOf(discoveryUser.getUserId()));
                            mContext.startActivity(intent);
                        }
                    }
                });

                // Builds new pager adapters for this row and links the two carousels; this also
                // repoints mainAdapter and previewAdapter to this row's adapters.
                initRotationView(discoveryUser, rvMain, rvPreview);

                // Must follow initRotationView, so the loader captures this row's adapters and not
                // the previous row's.
                findImageAndVideoListByUserId(discoveryUser);
            }
        });
        recyclerView.setAdapter(findListSubAdapter);
    }

    /**
     * Both carousels page through the same album list from the entity, so position i in one is
     * position i in the other; the two switch listeners depend on that.
     */
    private void initRotationView(final FindUserEntity discoveryUser, final RotationView rvMain, final RotationView rvPreview) {

        mainAdapter = new CommonPagerAdapter<>(mContext, new OnCommonPagerImpl<UserAlbumEntity>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_find_sub_main;
            }

            @Override
            public void itemViewConvert(View itemView, UserAlbumEntity userAlbumEntity, int position) {
                ImageView imageView = itemView.findViewById(R.id.imageView);
                VideoPlayerView cvpVideoPlayer = itemView.findViewById(R.id.cvp_video_player);
                // Type 1 is shown as an image. Any other type plays as video, which starts when
                // the page is bound, only for the page currently shown.
                if (userAlbumEntity.getType() == 1) {
                    cvpVideoPlayer.setVisibility(View.GONE);
                    GlideImageUtils.display(mContext, imageView, userAlbumEntity.getOssUrl());
                } else {
                    imageView.setVisibility(View.GONE);
                    cvpVideoPlayer.setUp(userAlbumEntity.getOssUrl(), 0);
                    if (rvMain.getCurrentItem() == position) cvpVideoPlayer.startVideo();//立即播放
                }
            }
        });
        // The album loader later edits this same list in place and only calls
        // notifyDataSetChanged, without calling setData again.
        mainAdapter.setData(discoveryUser.getUserAlbumItem());
        rvMain.setAdapter(mainAdapter);
        rvMain.setLayoutParams(1f);
        rvMain.setTransformer(new RotationTransformer());
        // Keep the main and preview carousels on the same page
        rvMain.setListener(new OnRotationSwitchImpl() {
            @Override
            public void onRotationSwitchItem(int position) {
                // Moves the preview only when it is on a different page, so if the listeners react
                // to each other, the second one finds its pager already there and stops.
                if (rvPreview.getCurrentItem() != position) {
                    rvPreview.setCurrentItem(position);
                }
            }
        });

        previewAdapter = new CommonPagerAdapter<>(mContext, new OnCommonPagerImpl<UserAlbumEntity>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_find_sub_preview;
            }

            @Override
            public void itemViewConvert(View itemView, UserAlbumEntity userAlbumEntity, final int position) {
                ImageView imageView = itemView.findViewById(R.id.imageView);
                GlideImageUtils.display(mContext, imageView, userAlbumEntity.getOssUrl());
            }
        });
        previewAdapter.setData(discoveryUser.getUserAlbumItem());
        rvPreview.setAdapter(previewAdapter);
        rvPreview.setLayoutParams(2f / 3f);
        rvPreview.setTransformer(new RotationTransformer());
        rvPreview.setListener(new OnRotationSwitchImpl() {
            @Override
            public void onRotationSwitchItem(int position) {
                // Mirror of the check above, with the preview driving the main carousel.
                if (rvMain.getCurrentItem() != position) {
                    rvMain.setCurrentItem(position);
                }
            }
        });
    }

    /**
     * Sends a thumbs-up change for the user's homepage, with type 1 adding and type 2 removing as
     * chosen by the click handler. The local flag and count were changed before this call and are
     * not changed back when it fails.
     */
    private void toFabulous(FindUserEntity discoveryUser, int type) {

        RequestParam.Builder builder = new RequestParam<>()
                .addParameterAtTopLevel("homepageId", discoveryUser.getResHomepage().getId())
                .addParameterAtTopLevel("userId", discoveryUser.getId())
                .addParameterAtTopLevel("type", type)
                .build();

        Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).thumbsUp(builder);
        call.enqueue(new BaseCallBack<BaseModel>() {
            @Override
            public void onSuccess(Response<BaseModel> response) throws Exception {
                // Reports the GIVE_A_LIKE action to TaskListManager after any successful response,
                // whatever the type.
                TaskListManager.addAssignmentActionExecute("GIVE_A_LIKE");
            }

            @Override
            public void onFailure(String message) {
                // On failure, only the server's message is shown as a short toast.
                ToastUtils.showShort(mContext, message);
            }
        });
    }

    /**
     * Sends the concern change keyed by the user's id with the chosen type. Success needs no
     * further work, and failure is only toasted.
     */
    private void toCollection(FindUserEntity discoveryUser, int type) {

        RequestParam.Builder builder = new RequestParam<>()
                .addParameterAtTopLevel("userId", discoveryUser.getUserId())
                .addParameterAtTopLevel("type", type)
                .build();

        Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).concern(builder);
        call.enqueue(new BaseCallBack<BaseModel>() {
            @Override
            public void onSuccess(Response<BaseModel> response) throws Exception {
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showShort(mContext, message);
            }
        });
    }

    // Loads the user's album once, replacing the first placeholder entry
    private void findImageAndVideoListByUserId(final FindUserEntity discoveryUser) {

        // Skips the network call once the album has been merged for this entity. A failed request
        // leaves the flag false, so the next bind of the same user tries again.
        if (!discoveryUser.isLoaded()) {

            RequestParam.Builder builder = new RequestParam<>()
                    .addParameterAtTopLevel("userId", discoveryUser.getUserId())
                    .build();
            Call<BaseModel<List<UserAlbumEntity>>> call = AppClient.getInstance().getApiService(ApiStores.class, false).findImageAndVideoListByUserId(builder);
            // Captured now because the fields will point to another row's adapters if a different
            // row is bound before the response arrives.
            final CommonPagerAdapter<UserAlbumEntity> rowMainAdapter = mainAdapter;
            final CommonPagerAdapter<UserAlbumEntity> rowPreviewAdapter = previewAdapter;
            call.enqueue(new BaseCallBack<BaseModel<List<UserAlbumEntity>>>() {
                @Override
                public void onSuccess(Response<BaseModel<List<UserAlbumEntity>>> response) {
                    List<UserAlbumEntity> data = response.body().getData();
                    // Checked again because the same user may be rebound while a request is in
                    // flight, so the first response to arrive merges and later ones only refresh.
                    // Without it, two responses would remove two entries and add the album twice.
                    if (!discoveryUser.isLoaded()) {
                        // Expects at least one entry in the list; remove(0) throws on an empty
                        // list.
                        discoveryUser.getUserAlbumItem().remove(0);
                        discoveryUser.getUserAlbumItem().addAll(data);
                        discoveryUser.setLoaded(true);
                    }
                    // Both carousels of the captured row are refreshed, whether or not this
                    // response merged anything.
                    rowMainAdapter.notifyDataSetChanged();
                    rowPreviewAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(String message) {
                }
            });
        }
    }

    /**
     * Replaces the whole feed list; each row then fetches its album on its first bind.
     */
    public void setData(List<FindUserEntity> list) {
        findListSubAdapter.setData(list);
    }

    /**
     * Returned as a raw RecyclerAdapter, so callers lose the FindUserEntity element type.
     */
    public RecyclerAdapter getAdapter() {
        return findListSubAdapter;
    }
}
