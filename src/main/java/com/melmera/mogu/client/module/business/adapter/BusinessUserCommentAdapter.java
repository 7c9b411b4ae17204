/*
 * Shows a vertical list of user comments on a business. Each row has an avatar, name, star rating,
 * time and text, plus an optional horizontal strip of photos and an optional business reply. Rows
 * are recycled, so each optional part is set visible or gone on every bind, not only when present.
 * The constructor builds and attaches the outer adapter; setData replaces itemList and passes it
 * to the adapter, while addData appends to that same list and only refreshes.
 */
package com.melmera.mogu.client.module.business.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.utils.DateUtils;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.module.business.entity.GoodsComments;

import java.util.ArrayList;
import java.util.List;

public class BusinessUserCommentAdapter {
    private RecyclerView mRecyclerView;

    private RecyclerAdapter<GoodsComments> mRecyclerAdapter;

    /**
     * setData is what hands this list to the adapter; addData only changes it and refreshes.
     */
    private List<GoodsComments> itemList;

    private Context mContent;

    public BusinessUserCommentAdapter(Context mContent, RecyclerView mRecyclerView) {
        this.mContent = mContent;
        this.mRecyclerView = mRecyclerView;
        itemList = new ArrayList<>();
        initLayout();
    }

    private void initLayout() {
        mRecyclerAdapter = new RecyclerAdapter<>(mContent);
        mRecyclerAdapter.addItemView(new OnRecyclerImpl<GoodsComments>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_business_user_comment;
            }

            @Override
            public boolean itemViewType(GoodsComments object) {
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, GoodsComments goodsComments, int position) {
                ImageView iv_business_user_head = holder.getView(R.id.iv_business_user_head);
                TextView tv_business_user_name = holder.getView(R.id.tv_business_user_name);
                RatingBar rb_business_user_score = holder.getView(R.id.rb_business_user_score);
                TextView tv_business_user_time = holder.getView(R.id.tv_business_user_time);
                TextView tv_business_user_content = holder.getView(R.id.tv_business_user_content);
                RecyclerView rv_business_user_image = holder.getView(R.id.rv_business_user_image);
                TextView tv_business_content= holder.getView(R.id.tv_business_content);

                // When V.isEmpty reports the head image empty, the default avatar is loaded
                // instead. Every bind therefore sets an image, and a recycled row does not keep
                // the previous user's picture.
                if(!V.isEmpty(goodsComments.getHeadImg())) {
                    GlideImageUtils.displayToCircle(mContent, iv_business_user_head, goodsComments.getHeadImg());
                }else{
                    GlideImageUtils.displayToCircle(mContent, iv_business_user_head, R.drawable.nim_avatar_default);
                }
                tv_business_user_name.setText(goodsComments.getName());
                // The estimate is divided by 10 before it reaches the rating bar, the same scale
                // the business list uses.
                rb_business_user_score.setRating(goodsComments.getEstimate() / 10);
                tv_business_user_time.setText(DateUtils.getDateToString(goodsComments.getCreateTime()));
                tv_business_user_content.setText(goodsComments.getContent());

                // getImages must not be null, since size() is called on it. The image strip is
                // hidden only when the list is empty; otherwise it shows a row of the images.
                if (goodsComments.getImages().size() <= 0) {
                    rv_business_user_image.setVisibility(View.GONE);
                } else {
                    rv_business_user_image.setVisibility(View.VISIBLE);
                    // A row's strip gets its adapter once; a recycled row only takes the new images.
                    if (rv_business_user_image.getAdapter() == null) {
                        RecyclerAdapter<String> imageAdapter = new RecyclerAdapter<>(mContent);
                        imageAdapter.addItemView(new OnRecyclerImpl<String>() {
                            @Override
                            public int itemViewLayout() {
                                return R.layout.item_find_sub_preview;
                            }

                            @Override
                            public boolean itemViewType(String object) {
                                return true;
                            }

                            @Override
                            public void itemViewConvert(RecyclerViewHolder holder, String url, int position) {
                                GlideImageUtils.display(mContent, holder.getView(R.id.imageView), url);
                            }
                        });
                        RecyclerViewController.setLinearLayout_Horizontal(mContent, rv_business_user_image, imageAdapter);
                    }
                    ((RecyclerAdapter<String>) rv_business_user_image.getAdapter()).setData(goodsComments.getImages());
                }

                // getBusinessReturn must not be null. Only an exact empty string hides the reply,
                // so a reply made of spaces is still shown.
                if(goodsComments.getBusinessReturn().equals("")){
                    tv_business_content.setVisibility(View.GONE);
                }else{
                    tv_business_content.setVisibility(View.VISIBLE);
                    tv_business_content.setText(goodsComments.getBusinessReturn());
                }

            }
        });
        // The outer list uses a vertical linear layout, while each row's photo strip is
        // horizontal.
        RecyclerViewController.setLinearLayout_Vertical(mContent, mRecyclerView, mRecyclerAdapter);
    }

    public void setData(List<GoodsComments> list) {
        itemList.clear();
        itemList.addAll(list);
        mRecyclerAdapter.setData(itemList);
    }

    /**
     * Call setData first: addData never hands itemList to the adapter, it only appends and calls
     * refresh.
     */
    public void addData(List<GoodsComments> list) {
        itemList.addAll(list);
        mRecyclerAdapter.refresh();
    }
}
