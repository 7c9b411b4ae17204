/*
 * Shows a vertical list of user entries with a rank label, avatar, name, signature and a follow
 * toggle, all bound by one item view that every model matches. The constructor builds the
 * RecyclerAdapter, registers the binder, loads the initial data and attaches the adapter to the
 * given RecyclerView in one step. Tapping a row opens FindUserActivity for that user. Tapping the
 * toggle flips the entity's follow flag, re-binds every row and reports the new state through
 * OnCollectionListener.
 */
package com.melmera.mogu.client.module.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornenex.library.adapter.helper.RecyclerViewHelper;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.space.RecyclerViewSpace;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.utils.V;
import com.lornenex.library.view.custom.circleimage.CircleImageView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.entity.MagicGooStarEntity;
import com.melmera.mogu.client.module.main_find.activity.FindUserActivity;

import java.util.List;

public class MagicGooStarAdapter {
    /**
     * Shared by the binder's click handlers, which call notifyDataSetChanged on it after changing
     * an entity, and by refresh and setData.
     */
    private RecyclerAdapter<MagicGooStarEntity> mRecyclerAdapter;
    private Context mContext;

    public MagicGooStarAdapter(Context context, List<MagicGooStarEntity> data, RecyclerView recyclerView,
                               final OnCollectionListener onCollectionListener) {
        this.mContext = context;
        mRecyclerAdapter = new RecyclerAdapter<MagicGooStarEntity>(context);
        mRecyclerAdapter.addItemView(new OnRecyclerImpl<MagicGooStarEntity>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_magicgoo_star;
            }

            @Override
            public boolean itemViewType(MagicGooStarEntity model) {
                // Returning true for every model makes this the only layout used for any row.
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, final MagicGooStarEntity magicGooStarEntity, int position) {
                RelativeLayout relativeLayout = holder.getView(R.id.relativeLayout);
                TextView tvNum = holder.getView(R.id.tvNum);
                CircleImageView civHead = holder.getView(R.id.civHead);
                TextView tvName = holder.getView(R.id.tvName);
                TextView tvPersonalizedSignature = holder.getView(R.id.tvPersonalizedSignature);
                TextView tvState = holder.getView(R.id.tvState);
                // When V.isEmpty reports the entity empty, nothing in the row is bound and no
                // click handler is set.
                if (!V.isEmpty(magicGooStarEntity)) {
                    relativeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, FindUserActivity.class);
                            intent.putExtra("title", magicGooStarEntity.getNickname());
                            intent.putExtra("userId", magicGooStarEntity.getUserId());
                            mContext.startActivity(intent);
                        }
                    });
                    // Rank numbering starts at 4: position 0 shows "NO.4" and position 2 shows
                    // "NO.6".
                    tvNum.setText(String.format("NO.%s", String.valueOf(position + 4)));
                    // Avatar, name and signature are each written when V.isEmpty reports them
                    // non-empty, and cleared otherwise.
                    if (!V.isEmpty(magicGooStarEntity.getHeadPortrait())) {
                        GlideImageUtils.display(mContext, civHead, magicGooStarEntity.getHeadPortrait());
                    } else {
                        civHead.setImageDrawable(null);
                    }
                    if (!V.isEmpty(magicGooStarEntity.getNickname())) {
                        tvName.setText(magicGooStarEntity.getNickname());
                    } else {
                        tvName.setText("");
                    }
                    if (!V.isEmpty(magicGooStarEntity.getPersonalizedSignature())) {
                        tvPersonalizedSignature.setText(magicGooStarEntity.getPersonalizedSignature());
                    } else {
                        tvPersonalizedSignature.setText("");
                    }

                    // Both handlers are reattached on every bind, so the label, the background and
                    // the code later sent all follow isConcern as it stood at that bind.
                    if (magicGooStarEntity.isConcern()) {
                        tvState.setText("已关注");
                        tvState.setBackgroundResource(R.drawable.magicgoo_star_follow_already);
                        tvState.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The entity is changed in place before notifying, so the re-bind
                                // redraws this row with the opposite label and background; the
                                // listener then receives 2 for the unfollow.
                                magicGooStarEntity.setConcern(false);
                                mRecyclerAdapter.notifyDataSetChanged();
                                if (onCollectionListener != null) {
                                    onCollectionListener.onCollection(magicGooStarEntity.getUserId(), 2);
                                }
                            }
                        });
                    } else {
                        tvState.setText("关注");
                        tvState.setBackgroundResource(R.drawable.magicgoo_star_follow_unalready);
                        tvState.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Mirror of the branch above: marks the entity followed, redraws,
                                // and sends 1 to the listener.
                                magicGooStarEntity.setConcern(true);
                                mRecyclerAdapter.notifyDataSetChanged();
                                if (onCollectionListener != null) {
                                    onCollectionListener.onCollection(magicGooStarEntity.getUserId(), 1);
                                }
                            }
                        });
                    }
                }
            }
        });
        mRecyclerAdapter.setData(data);
        RecyclerViewHelper.setLinearLayout_Vertical(context, recyclerView, mRecyclerAdapter, new RecyclerViewSpace(0, 0, 1, 0));
    }

    public interface OnCollectionListener {
        /**
         * isConcern is 1 when the user was just followed and 2 when unfollowed, as sent by the
         * toggle handlers.
         */
        void onCollection(long userId, int isConcern);
    }

    /**
     * Re-binds all rows; use it after changing entities in the current list in place.
     */
    public void refresh() {
        this.mRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the list held by the underlying adapter; rank labels follow the new positions.
     */
    public void setData(List<MagicGooStarEntity> data) {
        this.mRecyclerAdapter.setData(data);
    }
}
