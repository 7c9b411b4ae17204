/*
 * Shows the user's saved merchants as a paged, pull-to-refresh list, each row with image, name,
 * address, distance, per-capita cost and a score. init() resets the paging state, then initView
 * wires the listeners and the adapter and sends the first request. Paging combines a page index
 * with a time cursor that each successful result moves to the last item's createTime. The
 * presenter reports back through getMerchantListSuccess, which appends rows, or
 * getMerchantListError, which undoes the page increment, and both end the refresh or load-more
 * animation.
 */
package com.melmera.mogu.client.module.main_mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.BindView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.utils.ToastUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseFragment;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.module.business.activity.BusinessDetailesActivity;
import com.melmera.mogu.client.module.business.entity.BusinessListModel;
import com.melmera.mogu.client.module.main_mine.presenter.CollectionMerchantPresenter;
import com.melmera.mogu.client.module.main_mine.view.CollectionMerchantView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏商家
 */
public class CollectionMerchantFragment extends BaseFragment<CollectionMerchantPresenter> implements CollectionMerchantView {
   @BindView(R.id.refreshLayout)
   SmartRefreshLayout refreshLayout;
   @BindView(R.id.recyclerView)
   RecyclerView recyclerView;
   private int pageNum = 0;
   private int pageSize = 10;
   /**
    * Time cursor sent with each request: the current time after a reset, then the last received
    * item's createTime.
    */
   private long dateTime;
   private boolean hasNextPage=true;
   private RecyclerAdapter<BusinessListModel> recyclerAdapter;
   private List<BusinessListModel> itemList;

   @Override
   protected CollectionMerchantPresenter createPresenter() {
      return new CollectionMerchantPresenter(this);
   }

   @Override
   protected int initLayoutID() {
      return R.layout.fragment_collection_merchant;
   }

   @Override
   protected void init() {
      itemList = new ArrayList<>();
      initData();
      initView();
   }

   private void initData() {
      itemList.clear();
      pageNum = 0;
      pageSize = 10;
      dateTime = System.currentTimeMillis();
      hasNextPage=true;
   }

   private void initView() {
      refreshLayout.setOnRefreshListener(new OnRefreshListener() {
         @Override
         public void onRefresh(RefreshLayout refreshlayout) {
            // Resets the page, cursor and accumulated list so the refreshed first page replaces
            // the old rows.
            initData();
            mvpPresenter.getMerchantList(pageNum, pageSize, dateTime);
         }
      });


      refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
         @Override
         public void onLoadmore(RefreshLayout refreshlayout) {
            // Unlike the activity list, the animation is left running after a request and is
            // closed by the success or error callback.
            if (hasNextPage) {
               pageNum++;
               mvpPresenter.getMerchantList(pageNum, pageSize, dateTime);
            } else {
               ToastUtils.showShort(oThis, "没有更多数据了");
               refreshEnd();
            }
         }
      });

      recyclerAdapter = new RecyclerAdapter<>(oThis);
      recyclerAdapter.addItemView(new OnRecyclerImpl<BusinessListModel>() {

         @Override
         public int itemViewLayout() {
            return R.layout.item_collection_merchant;
         }

         @Override
         public boolean itemViewType(BusinessListModel businessListModel) {

            // Always true, so one layout serves every merchant row.
            return true;
         }

         @Override
         public void itemViewConvert(RecyclerViewHolder holder, final BusinessListModel businessListModel, int position) {
            ImageView iv_business = holder.getView(R.id.iv_business_list);
            RatingBar ratingBar = holder.getView(R.id.rb_business);
            LinearLayout ll_business_list = holder.getView(R.id.ll_business_list);
            GlideImageUtils.display(oThis, iv_business, businessListModel.getImage(), 10);
            holder.setTextView(R.id.tv_business_name, businessListModel.getName());
            holder.setTextView(R.id.tv_business_address, businessListModel.getAddress());
            // The distance value is shown as-is with an "m" suffix.
            holder.setTextView(R.id.tv_business_distance, businessListModel.getDistance() + "m");
            // The average is parsed from text and divided by 100 as an integer, so "2550" shows as
            // 25.
            int average = Integer.valueOf(businessListModel.getAverage()) / 100;
            holder.setTextView(R.id.tv_business_per_capita, "人均¥" + average + "元");
            //计算评分
            float estimate = (businessListModel.getEstimate() / 10);
            ratingBar.setRating(estimate);
            holder.setTextView(R.id.tv_business_score, estimate + "分");
            // 进入商家详情
            ll_business_list.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  // The merchant id is passed inside a nested Bundle stored under the "bundle"
                  // extra key, with no login check.
                  Intent intent = new Intent(oThis, BusinessDetailesActivity.class);
                  Bundle bundle = new Bundle();
                  bundle.putString("listId", businessListModel.getId());
                  intent.putExtra("bundle", bundle);
                  startActivity(intent);
               }
            });
         }
      });
      RecyclerViewController.setLinearLayout_Vertical(oThis, recyclerView, recyclerAdapter);
      // Replaces the list created in init with a fresh empty one before the first request, so
      // results append to this new list.
      itemList = new ArrayList<>();
//       加载数据
      mvpPresenter.getMerchantList(pageNum, pageSize, dateTime);
   }

   /**
    * Checks both states because these callbacks end either a pull-to-refresh or a load-more.
    */
   private void refreshEnd() {
      if (refreshLayout.isRefreshing()) {
         refreshLayout.finishRefresh(true);
      }
      if (refreshLayout.isLoading()) {
         refreshLayout.finishLoadmore(true);
      }
   }
   /************************************** view *********************************************/
   /**
    * 获取商家收藏列表成功
    *
    * @param list
    */
   @Override
   public void getMerchantListSuccess(List<BusinessListModel> list, boolean isHasNextPage) {
      // Appends the page; a refresh has already cleared the list through initData.
      itemList.addAll(list);
      if (!list.isEmpty()) {
         // If the page is empty, the cursor stays where it was.
         dateTime = list.get(list.size() - 1).getCreateTime();
      }
      hasNextPage=isHasNextPage;
      recyclerAdapter.setData(itemList);
      refreshEnd();
   }

   /**
    * 获取商家收藏列表失败
    */
   @Override
   public void getMerchantListError() {
      // Rolls back the page only while a load-more is still showing and the page is above 0, so
      // the next load-more retries the same page.
      if (refreshLayout.isLoading() && pageNum > 0) {
         pageNum--;
      }
      refreshEnd();
   }
}
