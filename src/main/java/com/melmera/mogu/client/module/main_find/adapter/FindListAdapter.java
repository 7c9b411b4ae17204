/*
 * Binds a list of discovered users to a RecyclerView, one row per user, with an avatar, name,
 * signature, album gallery and like and follow counters. The constructor builds the row binder and
 * attaches the adapter, and setData then supplies the users. Each bind fetches the user's album
 * the first time that user is shown. Like and follow taps change the entity and the row at once
 * while a request informs the server. An optional listener is told startScrolled before and
 * stopScrolled after every row bind.
 */
package com.melmera.mogu.client.module.main_find.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.utils.ToastUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.common.sharedpreferences.LoginManager;
import com.melmera.mogu.client.entity.FindUserEntity;
import com.melmera.mogu.client.entity.UserAlbumEntity;
import com.melmera.mogu.client.nim.activity.NIMDynamicListActivity;
import com.melmera.mogu.client.nim.activity.NIMInfoActivity;
import com.melmera.mogu.client.widget.HeadFrameView;
import com.melmera.mogu.client.widget.linkageGalleryView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FindListAdapter {
    private Context mContext;

    /**
     * Generic adapter holding the user list; setData fills it and getAdapter exposes it to
     * callers.
     */
    private RecyclerAdapter<FindUserEntity> findListSubAdapter;

    /**
     * Gallery of the row bound most recently, overwritten on every bind, so it names the right row
     * only until the next bind; findImageAndVideoListByUserId therefore copies it into a local
     * before enqueuing.
     */
    private linkageGalleryView linkageGalleryView;

    /**
     * Read at each bind rather than at construction, so setting it later affects only rows bound
     * afterward.
     */
    private OnFindSubAdapterScrolled onFindSubAdapterScrolled;

    /**
     * The row binder is registered first and the adapter is set on the given RecyclerView last, so
     * the view has an adapter even before any data arrives.
     */
    public FindListAdapter(Context context, RecyclerView rvFindList) {
        mContext = context;
        findListSubAdapter = new RecyclerAdapter<FindUserEntity>(mContext);
        findListSubAdapter.addItemView(new OnRecyclerImpl<FindUserEntity>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_find_list_sub;
            }

            @Override
            public boolean itemViewType(FindUserEntity item) {
                // Every item matches this single binder, so all rows use the same layout.
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, FindUserEntity discoveryUser, int position) {

                if (onFindSubAdapterScrolled != null) {
                    onFindSubAdapterScrolled.startScrolled();
                }
                linkageGalleryView = holder.getView(R.id.galleryView);
                // The tag records which user this gallery shows now; the album callback compares
                // it by identity so that a row recycled for another user is left alone.
                linkageGalleryView.setTag(R.id.galleryView, discoveryUser);
                ImageView ivFabulous = holder.getView(R.id.ivFabulous);
                TextView tvFabulous = holder.getView(R.id.tvFabulous);
                ImageView ivCollection = holder.getView(R.id.ivCollection);
                TextView tvCollection = holder.getView(R.id.tvCollection);
                ImageView ivAdd = holder.getView(R.id.ivAdd);
                TextView tvAdd = holder.getView(R.id.tvAdd);
                ImageView ivDynamic = holder.getView(R.id.ivDynamic);
                TextView tvDynamic = holder.getView(R.id.tvDynamic);
                HeadFrameView vHead = holder.getView(R.id.vHead);
                TextView tvName = holder.getView(R.id.tvName);
                TextView tvAutograph = holder.getView(R.id.tvAutograph);
                // Shows whatever album items the entity holds at this moment: its initial list
                // before the fetch completes, the merged list afterwards.
                linkageGalleryView.setData(discoveryUser.getUserAlbumItem());
                vHead.setHead(mContext, discoveryUser.getPhotoFrameId() + "", discoveryUser.getHeadPortrait());
                tvName.setText(discoveryUser.getNickname());
                tvAutograph.setText(discoveryUser.getPersonalizedSignature());
                if (discoveryUser.isThumbsUp()) {
                    ivFabulous.setImageResource(R.mipmap.found_icon_heart_click);
                } else {
                    ivFabulous.setImageResource(R.mipmap.found_icon_heart_unclick);
                }
                // The counter text comes from the homepage summary, so getResHomepage must be
                // non-null for every bound user, here and in both tap handlers.
                tvFabulous.setText(String.format("%d", discoveryUser.getResHomepage().getTotalThumbsUp()));
                ivFabulous.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each tap action below runs only when LoginManager.toLogined returns
                        // true.
                        if (LoginManager.toLogined(mContext)) {
                            // A liked user sends type 2 and decrements; an unliked user sends type
                            // 1 and increments. For example, liked with 5 likes becomes unliked
                            // showing 4. Entity, icon and text change before the server answers,
                            // and onFailure only shows a toast, so the local change stays.
                            if (discoveryUser.isThumbsUp()) {
                                toFabulous(discoveryUser, 2);
                                discoveryUser.setThumbsUp(false);
                                discoveryUser.getResHomepage().setTotalThumbsUp(discoveryUser.getResHomepage().getTotalThumbsUp() - 1);
                                ivFabulous.setImageResource(R.mipmap.found_icon_heart_unclick);
                                tvFabulous.setText(String.format("%d", discoveryUser.getResHomepage().getTotalThumbsUp()));
                            } else {
                                toFabulous(discoveryUser, 1);
                                discoveryUser.setThumbsUp(true);
                                discoveryUser.getResHomepage().setTotalThumbsUp(discoveryUser.getResHomepage().getTotalThumbsUp() + 1);
                                ivFabulous.setImageResource(R.mipmap.found_icon_heart_click);
                                tvFabulous.setText(String.format("%d", discoveryUser.getResHomepage().getTotalThumbsUp()));
                            }
                        }
                    }
                });
                if (discoveryUser.isConcern()) {
                    ivCollection.setImageResource(R.mipmap.found_icon_star_click);
                } else {
                    ivCollection.setImageResource(R.mipmap.found_icon_star_unclick);
                }

                tvCollection.setText(String.format("%d", discoveryUser.getResHomepage().getTotalConcern()));
                ivCollection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (LoginManager.toLogined(mContext)) {
                            // Same immediate toggle for follow: type 2 unfollows and lowers the
                            // follow total by one, type 1 follows and raises it by one.
                            if (discoveryUser.isConcern()) {
                                toCollection(discoveryUser, 2);
                                discoveryUser.setConcern(false);
                                discoveryUser.getResHomepage().setTotalConcern(discoveryUser.getResHomepage().getTotalConcern() - 1);
                                ivCollection.setImageResource(R.mipmap.found_icon_star_unclick);
                                tvCollection.setText(String.format("%d", discoveryUser.getResHomepage().getTotalConcern()));
                            } else {
                                toCollection(discoveryUser, 1);
                                discoveryUser.setConcern(true);
                                discoveryUser.getResHomepage().setTotalConcern(discoveryUser.getResHomepage().getTotalConcern() + 1);
                                ivCollection.setImageResource(R.mipmap.found_icon_star_click);
                                tvCollection.setText(String.format("%d", discoveryUser.getResHomepage().getTotalConcern()));
                            }
                        }
                    }
                });

                // The add button and the avatar both open the user info screen with userId
                // converted to a string.
                ivAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (LoginManager.toLogined(mContext)) {
                            Intent intent = new Intent(mContext, NIMInfoActivity.class);
                            intent.putExtra("userId", String.valueOf(discoveryUser.getUserId()));
                            mContext.startActivity(intent);
                        }
                    }
                });
                ivDynamic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (LoginManager.toLogined(mContext)) {
                            Intent intent = new Intent(mContext, NIMDynamicListActivity.class);
                            // The userId extra is put here without string conversion, unlike for
                            // the info screen, so the dynamic list screen must read it with the
                            // matching type.
                            intent.putExtra("userId", discoveryUser.getUserId());
                            mContext.startActivity(intent);
                        }
                    }
                });
                vHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (LoginManager.toLogined(mContext)) {
                            Intent intent = new Intent(mContext, NIMInfoActivity.class);
                            intent.putExtra("userId", String.valueOf(discoveryUser.getUserId()));
                            mContext.startActivity(intent);
                        }
                    }
                });
                // Runs on every bind but returns at once for users whose album is already loaded.
                findImageAndVideoListByUserId(discoveryUser);
                // Paired with startScrolled above; both calls bracket the synchronous bind, not
                // the network request, which finishes later.
                if (onFindSubAdapterScrolled != null) {
                    onFindSubAdapterScrolled.stopScrolled();
                }
            }
        });
        rvFindList.setAdapter(findListSubAdapter);
    }

    /**
     * Fetches a user's images and videos, merges them into the entity's album list, and then
     * refreshes the gallery if its row still shows that user.
     */
    private void findImageAndVideoListByUserId(FindUserEntity discoveryUser) {
        // The loaded flag is set only on success, so rebinding a row while its request is still
        // running sends a second request; the check in onSuccess stops the second reply from
        // merging again.
        if (discoveryUser.isLoaded()) {
            return;
        }
        RequestParam.Builder requestParam = new RequestParam<>()
                .addParameterAtTopLevel("userId", discoveryUser.getUserId())
                .build();
        Call<BaseModel<List<UserAlbumEntity>>> call = AppClient.getInstance().getApiService(ApiStores.class, false).findImageAndVideoListByUserId(requestParam);
        // Captures the gallery of the row being bound now, because the field will point to another
        // row by the time the reply arrives.
        final linkageGalleryView galleryView = linkageGalleryView;
        call.enqueue(new BaseCallBack<BaseModel<List<UserAlbumEntity>>>() {
            @Override
            public void onSuccess(Response<BaseModel<List<UserAlbumEntity>>> response) {
                List<UserAlbumEntity> userAlbumEntitys = response.body().getData();
                if (!discoveryUser.isLoaded()) {
                    // Drops the first entry and appends the fetched items, so one initial entry
                    // plus 3 fetched items becomes those 3; the list must hold at least one entry
                    // here or remove(0) throws IndexOutOfBoundsException.
                    discoveryUser.getUserAlbumItem().remove(0);
                    discoveryUser.getUserAlbumItem().addAll(userAlbumEntitys);
                    discoveryUser.setLoaded(true);
                }
                // Updates the gallery of the row that sent the request, if it still shows this user.
                if (galleryView != null && galleryView.getTag(R.id.galleryView) == discoveryUser) {
                    galleryView.setData(discoveryUser.getUserAlbumItem());
                }
            }

            // Failure is silent and leaves the flag unset, so the next bind of this user retries
            // the request.
            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * Sends a like (type 1) or unlike (type 2) for the user's homepage, keyed by the homepage id
     * and the entity's id. The caller has already updated the row, so only failure is reported, as
     * a short toast.
     */
    private void toFabulous(FindUserEntity discoveryUser, int type) {
        RequestParam.Builder requestParam = new RequestParam<>()
                .addParameterAtTopLevel("homepageId", discoveryUser.getResHomepage().getId())
                .addParameterAtTopLevel("userId", discoveryUser.getId())
                .addParameterAtTopLevel("type", type)
                .build();

        Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).thumbsUp(requestParam);
        call.enqueue(new BaseCallBack<BaseModel>() {
            @Override
            public void onSuccess(Response<BaseModel> response) throws Exception {

            }

            @Override
            public void onFailure(String error) {
                ToastUtils.showShort(mContext, "点赞失败");
            }
        });
    }

    /**
     * Sends a follow (type 1) or unfollow (type 2) keyed by the user id. Success needs no action
     * because the row changed when tapped; failure shows a short toast.
     */
    private void toCollection(FindUserEntity discoveryUser, int type) {
        RequestParam.Builder requestParam = new RequestParam<>()
                .addParameterAtTopLevel("userId", discoveryUser.getUserId())
                .addParameterAtTopLevel("type", type)
                .build();

        Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).concern(requestParam);
        call.enqueue(new BaseCallBack<BaseModel>() {
            @Override
            public void onSuccess(Response<BaseModel> response) throws Exception {

            }

            @Override
            public void onFailure(String error) {
                ToastUtils.showShort(mContext, "关注失败");
            }
        });
    }

    /**
     * Hands the list to the inner adapter; rows, and their album fetches, are bound as the
     * RecyclerView lays them out.
     */
    public void setData(List<FindUserEntity> data) {
        findListSubAdapter.setData(data);
    }

    public RecyclerAdapter getAdapter() {
        return findListSubAdapter;
    }

    public void setOnFindSubAdapterScrolled(OnFindSubAdapterScrolled onFindSubAdapterScrolled) {
        this.onFindSubAdapterScrolled = onFindSubAdapterScrolled;
    }

    /**
     * Callback pair around each row bind: start comes before the views are filled and stop comes
     * after the album request is queued.
     */
    public interface OnFindSubAdapterScrolled {
        void startScrolled();

        void stopScrolled();
    }
}
