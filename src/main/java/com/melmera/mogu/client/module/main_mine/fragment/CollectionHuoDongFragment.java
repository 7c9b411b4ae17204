/*
 * Shows a paged, pull-to-refresh list of activities loaded through the presenter, drawing each row
 * with image, title, address, start time, per-capita cost, up to three participant avatars and a
 * label. init() resets the paging state, then wires the refresh and load-more listeners and the
 * adapter, and sends the first request. Paging uses both a page index and a time cursor: refresh
 * resets them to page 0 and the current time, while each successful result moves the cursor to the
 * last item's createTime. The presenter answers through getHuoDongListSuccess, which appends rows,
 * or getHuoDongListError, which rolls the page back, and both close the refresh or load-more
 * animation.
 */
package com.melmera.mogu.client.module.main_mine.fragment;

import android.content.Intent;
import android.graphics.Color;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.utils.DateUtils;
import com.lornenex.library.utils.ToastUtils;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseFragment;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.manager.AreaManager;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.module.address.entity.AreaCityModel;
import com.melmera.mogu.client.module.huodong.activity.HuodongDetailsActivity;
import com.melmera.mogu.client.module.huodong.adapter.HuodongItemHeadAdapter;
import com.melmera.mogu.client.module.huodong.entity.HuodongDetailesModel;
import com.melmera.mogu.client.module.huodong.entity.ParticipantList;
import com.melmera.mogu.client.module.main_mine.presenter.CollectionHuoDongPresenter;
import com.melmera.mogu.client.module.main_mine.view.CollectionHuoDongView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CollectionHuoDongFragment extends BaseFragment<CollectionHuoDongPresenter> implements CollectionHuoDongView {
   @BindView(R.id.refreshLayout)
   SmartRefreshLayout refreshLayout;
   @BindView(R.id.recyclerView)
   RecyclerView recyclerView;
   /**
    * Zero-based page index, raised on load-more and lowered again if that request fails.
    */
   private int pageNum = 0;
   private int pageSize = 10;
   /**
    * Time cursor sent with every request: the current time after a reset, then the createTime of
    * the last item received.
    */
   private long dateTime;
   /**
    * Set from each successful response and checked before load-more sends another request.
    */
   private boolean hasNextPage=true;
   private RecyclerAdapter<HuodongDetailesModel> recyclerAdapter;
   /**
    * Accumulates every page received; the adapter is handed this whole list after each success.
    */
   private List<HuodongDetailesModel> itemList;

   @Override
   protected CollectionHuoDongPresenter createPresenter() {
      return new CollectionHuoDongPresenter(this);
   }

   @Override
   protected int initLayoutID() {
      return R.layout.fragment_collection_huodong;
   }

   /**
    * itemList must exist before initData clears it, and initView sends the first request with the
    * values initData just set.
    */
   @Override
   protected void init() {
      itemList = new ArrayList<>();
      initData();
      initView();
   }

   /**
    * Restores the first-page state shared by the initial load and pull-to-refresh.
    */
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
            // Clearing itemList here makes the refreshed first page replace the old rows instead
            // of being appended after them.
            initData();
            mvpPresenter.getHuoDongList(pageNum, pageSize, dateTime);
         }
      });

      refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
         @Override
         public void onLoadmore(RefreshLayout refreshlayout) {
            // With no next page, no request is sent; only a toast is shown and the spinner is
            // stopped.
            if (hasNextPage) {
               pageNum++;
               mvpPresenter.getHuoDongList(pageNum, pageSize, dateTime);
               // Closes the load-more animation right after sending the request, without waiting
               // for the response.
               refreshEnd();
            } else {
               ToastUtils.showShort(oThis, "没有更多数据了");
               refreshEnd();
            }
         }
      });


      recyclerAdapter = new RecyclerAdapter<>(oThis);
      recyclerAdapter.addItemView(new OnRecyclerImpl<HuodongDetailesModel>() {

         @Override
         public int itemViewLayout() {
            return R.layout.item_collection_huodong;
         }

         // Always true, so every item uses the single layout registered here.
         @Override
         public boolean itemViewType(HuodongDetailesModel huodongDetailesModel) {
            return true;
         }

         @Override
         public void itemViewConvert(RecyclerViewHolder holder, final HuodongDetailesModel huodongDetailesModel, int position) {
            RelativeLayout relativeLayout = holder.getView(R.id.relativeLayout);
            RecyclerView rv_head = holder.getView(R.id.rv_mine_list_head);
            ImageView imageView_activityPhone = holder.getView(R.id.imageView_activityPhone);// 活动的图片
            ImageView iv_more = holder.getView(R.id.iv_more);
            TextView tv_participate_num = holder.getView(R.id.tv_participate_num);
            TextView textView_activityTitle = holder.getView(R.id.textView_activityTitle);// 活动标题
            TextView textView_activityAddress = holder.getView(R.id.textView_activityAddress);//活动地址
            TextView textView_activityTime = holder.getView(R.id.textView_activityTime);// 活动时间
            TextView textView_per_capita = holder.getView(R.id.textView_per_capita);//  人均
            TextView tv_lable_activity = holder.getView(R.id.tv_lable_activity);//  活动标签


            // 进来活动详情
            relativeLayout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  if (LoginManager.toLogined(oThis)) {
                     Intent intent = new Intent(oThis, HuodongDetailsActivity.class);
                     intent.putExtra("activityId", String.valueOf(huodongDetailesModel.getActivityId()));
                     startActivity(intent);
                  }
               }
            });

            // Hidden first because row views are reused; it is shown again only when there are at
            // least three participants.
            iv_more.setVisibility(View.GONE);
            // 设置item-头像列表
            List<ParticipantList> lists = new ArrayList<>();
            // At most the first three participants get avatars: 5 participants give 3 avatars plus
            // the more icon, exactly 3 also shows the icon, and 2 shows both avatars with no icon.
            if (huodongDetailesModel.getParticipantList().size() >= 3) {
               lists.add(huodongDetailesModel.getParticipantList().get(0));
               lists.add(huodongDetailesModel.getParticipantList().get(1));
               lists.add(huodongDetailesModel.getParticipantList().get(2));
               iv_more.setVisibility(View.VISIBLE);
            } else {
               lists.addAll(huodongDetailesModel.getParticipantList());
            }
            // A new horizontal adapter and layout manager are built on every bind of the row.
            HuodongItemHeadAdapter adapter = new HuodongItemHeadAdapter(oThis, lists);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(oThis);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_head.setLayoutManager(linearLayoutManager);   //设置layoutManager
            rv_head.setAdapter(adapter);  //设置适配器

            // 设置item-活动实体框
            if (!V.isEmpty(huodongDetailesModel.getImgUrl())) {  // 图片
               // With an empty URL there is no else branch, so the ImageView keeps whatever it
               // showed before.
               GlideImageUtils.display(oThis, imageView_activityPhone, huodongDetailesModel.getImgUrl(), 20);
            }
            if (!V.isEmpty(huodongDetailesModel.getAreaCode())) {//地址
               // The area code is looked up to city and area names, which are placed in front of
               // the street address.
               AreaCityModel model=AreaManager.getDataForCountyCode(huodongDetailesModel.getAreaCode());
               String city = model.getCityName();
               String area = model.getAreaName();
               textView_activityAddress.setText(city + area + huodongDetailesModel.getActivityAddress());
            } else {
               textView_activityAddress.setText("");
            }

            if (!V.isEmpty(huodongDetailesModel.getActivityName())) {// 活动标题
               textView_activityTitle.setText(huodongDetailesModel.getActivityName());

            } else {
               textView_activityTitle.setText("");
            }

            if (!V.isEmpty(huodongDetailesModel.getBeginTime())) {// 活动时间
               // Formats the start time as month, day and hour:minute, then prefixes it with the
               // label text.
               String beginTime = DateUtils.getDateToString("MM月dd日 HH:mm", huodongDetailesModel.getBeginTime());
               textView_activityTime.setText("活动时间：" + beginTime);
            } else {
               textView_activityTime.setText("");
            }
            if (V.isEmpty(huodongDetailesModel.getConsumption())) {// 人均消费
               textView_per_capita.setText("人均¥0元");
            } else {
               // The value is divided by 100 before display. For 2500 the text is "人均¥25元"; start
               // 2 is the "¥", end is 2 + 2 + 1 = 5, so the color and size spans cover "¥25".
               SpannableString spa = new SpannableString("人均¥" + huodongDetailesModel.getConsumption() / 100 + "元");
               int start = 2;
               int end = (start + String.valueOf(huodongDetailesModel.getConsumption() / 100).length()) + 1;
               spa.setSpan(new ForegroundColorSpan(Color.parseColor("#EE4E51")), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

              /*
                      字体大小（相对默认大小）
                    */
               spa.setSpan(new RelativeSizeSpan(1.3f), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
               textView_per_capita.setText(spa);
            }

            // Shows the participant list size over getParticipant(); for example, 4 entries and 10
            // give "4/10".
            tv_participate_num.setText(String.valueOf(huodongDetailesModel.getParticipantList().size()+"/"+huodongDetailesModel.getParticipant()));

            // Only the first subject's name is shown; with no subjects the label is hidden.
            if(V.isEmpty(huodongDetailesModel.getSubjectArray())){
               tv_lable_activity.setVisibility(View.GONE);
            }else {
               tv_lable_activity.setVisibility(View.VISIBLE);
               tv_lable_activity.setText(huodongDetailesModel.getSubjectArray().get(0).getSubjectName());
            }

         }
      });
      // Attaches the adapter before the first request, so the success callback has an adapter to
      // fill.
      RecyclerViewController.setLinearLayout_Vertical(oThis, recyclerView, recyclerAdapter);
//       加载数据
      mvpPresenter.getHuoDongList(pageNum, pageSize, dateTime);
   }

   /**
    * Both indicators are checked because the same callbacks finish either a refresh or a
    * load-more.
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
    * 获取列表成功
    * @param list
    */
   @Override
   public void getHuoDongListSuccess(List<HuodongDetailesModel> list, boolean isHasNextPage) {
      // Appends to the accumulated list; after a refresh that list was already emptied by
      // initData.
      itemList.addAll(list);
      if (!list.isEmpty()) {
         // An empty page leaves the cursor unchanged, so a later request reuses the previous one.
         dateTime = list.get(list.size() - 1).getCreateTime();
      }
      hasNextPage= isHasNextPage;
      recyclerAdapter.setData(itemList);
      refreshEnd();
   }

   /**
    * 获取列表失败
    */
   @Override
   public void getHuoDongListError() {
      // Undoing the increment lets the next load-more retry the same page; it only happens while
      // the load-more animation is still showing and the page is above 0.
      if (refreshLayout.isLoading() && pageNum > 0) {
         pageNum--;
      }
      refreshEnd();
   }

}
