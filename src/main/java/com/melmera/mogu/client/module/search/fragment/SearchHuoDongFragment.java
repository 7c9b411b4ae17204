/*
 * Shows activity search results in a vertical list that SearchHuoDongPresenter fills through the
 * SearchHuoDongView callbacks. init builds the list and the refresh handlers, then captures the
 * request time, coordinates and city code. onResume, pull-to-refresh and setKeyWord each send the
 * same request, built from these fields plus the current keywords. Each successful reply replaces
 * the whole list, and both success and failure end the refresh animation. Rows show the activity
 * picture, place, start time, per-head cost, up to three participant avatars and the first subject
 * label, and open the detail screen on tap after a login check.
 */
package com.melmera.mogu.client.module.search.fragment;

import android.content.Intent;
import android.graphics.Color;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.lornenex.library.adapter.recyclerview.space.RecyclerSpace;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.utils.DateUtils;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseFragment;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.helper.RefreshLayoutHelper;
import com.melmera.mogu.client.common.manager.AreaManager;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.common.sp.MapManager;
import com.melmera.mogu.client.module.address.entity.AreaCityModel;
import com.melmera.mogu.client.module.huodong.activity.HuodongDetailsActivity;
import com.melmera.mogu.client.module.huodong.adapter.HuodongItemHeadAdapter;
import com.melmera.mogu.client.module.huodong.entity.ParticipantList;
import com.melmera.mogu.client.module.huodong.tool.CalcUtils;
import com.melmera.mogu.client.module.main_home.entity.HomeListModel;
import com.melmera.mogu.client.module.search.presenter.SearchHuoDongPresenter;
import com.melmera.mogu.client.module.search.view.SearchHuoDongView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchHuoDongFragment extends BaseFragment<SearchHuoDongPresenter> implements SearchHuoDongView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private RecyclerAdapter<Object> recyclerAdapter;
    private List<Object> dataList = new ArrayList<>();

    /**
     * pageNum and pageSize stay at 0 and 10 throughout this class, so every request asks for the
     * same first page of ten.
     */
    private int pageNum = 0;
    private int pageSize = 10;
    /**
     * Set once in init and reused by every later request, so refreshing does not move this time
     * forward.
     */
    private long dateTime;

    private String keywords;
    private String cityCode;
    /**
     * Latitude, Longitude and cityCode are filled only in init, and keywords only in setKeyWord;
     * until then each is null.
     */
    private Double Latitude;
    private Double Longitude;

    @Override
    protected SearchHuoDongPresenter createPresenter() {
        return new SearchHuoDongPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.fragment_search_huodong;
    }

    @Override
    protected void init() {
        initView();

        dateTime = System.currentTimeMillis();
        // Double.valueOf turns the coordinates stored by MapManager into boxed Doubles for the
        // request.
        Latitude = Double.valueOf(MapManager.getInstance(oThis).getLatitude());
        Longitude = Double.valueOf(MapManager.getInstance(oThis).getLongitude());
        String cityName = MapManager.getInstance(oThis).getCityName();
        // The city name stored by MapManager is translated through AreaManager, so requests carry
        // a city code rather than a name.
        cityCode = AreaManager.getCityCodeByName(cityName);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the detail screen refetches the list with
        // the current keyword.
        mvpPresenter.getList(pageNum, pageSize, dateTime, keywords, cityCode, Latitude, Longitude);
    }

    private void initView() {
        RefreshLayoutHelper.pullDown(refreshLayout, new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down reruns exactly the resume request, with the same page number and time.
                mvpPresenter.getList(pageNum, pageSize, dateTime, keywords, cityCode, Latitude, Longitude);
            }
        });
        RefreshLayoutHelper.pullup(refreshLayout, new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Pull-up only ends the load-more animation; no further page is requested.
                RefreshLayoutHelper.finish(refreshLayout);
            }
        });
        // One item view is registered and its type check accepts everything, so every row uses the
        // activity layout.
        recyclerAdapter = new RecyclerAdapter<>(oThis);
        recyclerAdapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_search_list_huodong;
            }

            @Override
            public boolean itemViewType(Object o) {
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder recyclerViewHolder, Object o, int i) {
                // Items are cast to HomeListModel, so dataList must hold only those;
                // getListSuccess fills it from a List<HomeListModel>.
                HomeListModel data = (HomeListModel) o;

                RelativeLayout relativeLayout = recyclerViewHolder.getView(R.id.relativeLayout);
                RecyclerView rv_mine_list_head = recyclerViewHolder.getView(R.id.rv_mine_list_head);
                ImageView iv_more = recyclerViewHolder.getView(R.id.iv_more);

                ImageView imageView_activityPhone = recyclerViewHolder.getView(R.id.imageView_activityPhone);
                TextView textView_activityTitle = recyclerViewHolder.getView(R.id.textView_activityTitle);
                TextView textView_activityAddress = recyclerViewHolder.getView(R.id.textView_activityAddress);
                TextView textView_activityTime = recyclerViewHolder.getView(R.id.textView_activityTime);
                TextView textView_per_capita = recyclerViewHolder.getView(R.id.textView_per_capita);
                TextView tv_lable_activity = recyclerViewHolder.getView(R.id.tv_lable_activity);
                TextView tv_participate_num = recyclerViewHolder.getView(R.id.tv_participate_num);

                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen opens only when LoginManager.toLogined returns true;
                        // the activity id travels as a String extra.
                        if (LoginManager.toLogined(oThis)) {
                            Intent intent = new Intent(oThis, HuodongDetailsActivity.class);
                            intent.putExtra("activityId", String.valueOf(data.getActivityId()));
                            oThis.startActivity(intent);
                        }
                    }
                });

                // Reset to GONE first because RecyclerView reuses row views, and a row that
                // earlier showed the more icon would otherwise keep it.
                iv_more.setVisibility(View.GONE);
                List<ParticipantList> lists = new ArrayList<>();
                // Only the first three participants get avatars, and three or more also show the
                // more icon. With 5 participants, avatars 0 to 2 appear plus the icon. With 2,
                // both avatars appear and there is no icon. Exactly 3 gives three avatars and the
                // icon.
                if (data.getParticipantList().size() >= 3) {
                    lists.add(data.getParticipantList().get(0));
                    lists.add(data.getParticipantList().get(1));
                    lists.add(data.getParticipantList().get(2));
                    iv_more.setVisibility(View.VISIBLE);
                } else {
                    lists.addAll(data.getParticipantList());
                }
                // A new horizontal adapter and layout manager are built for the avatar strip each
                // time a row is bound.
                HuodongItemHeadAdapter adapterHead = new HuodongItemHeadAdapter(oThis, lists);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(oThis);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_mine_list_head.setLayoutManager(linearLayoutManager);
                rv_mine_list_head.setAdapter(adapterHead);

                if (!V.isEmpty(data.getImgUrl())) {
                    GlideImageUtils.display(oThis, imageView_activityPhone, data.getImgUrl(), 20);
                }
                if (!V.isEmpty(data.getAreaCode())) {
                    // The area code is resolved through AreaManager to a city and area name, which
                    // are joined directly before the activity address with no separator.
                    AreaCityModel areaCityModel = AreaManager.getDataForCountyCode(data.getAreaCode());
                    String city = areaCityModel.getCityName();
                    String area = areaCityModel.getAreaName();
                    textView_activityAddress.setText(city + area + data.getActivityAddress());
                }
                if (!V.isEmpty(data.getActivityName())) {
                    textView_activityTitle.setText(data.getActivityName());
                } else {
                    textView_activityTitle.setText("");
                }
                if (!V.isEmpty(data.getBeginTime())) {
                    // The start time is formatted as month, day, hour and minute, then prefixed
                    // with the label text.
                    String beginTime = DateUtils.getDateToString("MM月dd日 HH:mm", data.getBeginTime());
                    textView_activityTime.setText("活动时间：" + beginTime);
                }
                // CalcUtils divides consumption by 100 before display, so 2500 becomes 25.0.
                double consumption = CalcUtils.divide(data.getConsumption(), 100d);
                SpannableString spa = new SpannableString("人均¥" + consumption + "元");
                // highlight the currency sign and the amount
                int start = 2;
                // The span runs from index 2 (the ¥) up to but not including the trailing 元. For
                // 25.0 the text is 人均¥25.0元 and end is 2 + 4 + 1 = 7, so ¥25.0 at indices 2 to 6
                // is colored and enlarged 1.3 times.
                int end = 2 + String.valueOf(consumption).length() + 1;
                spa.setSpan(new ForegroundColorSpan(Color.parseColor("#EE4E51")), start, end, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                spa.setSpan(new RelativeSizeSpan(1.3f), start, end, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                textView_per_capita.setText(spa);

                // Shows the length of the participant list over the participant figure, so 3
                // entries and a figure of 10 give 3/10.
                tv_participate_num.setText(data.getParticipantList().size() + "/" + data.getParticipant());

                // Only the first subject's name is shown, and an empty subject array hides the
                // label.
                if (V.isEmpty(data.getSubjectArray())) {
                    tv_lable_activity.setVisibility(View.GONE);
                } else {
                    tv_lable_activity.setVisibility(View.VISIBLE);
                    tv_lable_activity.setText(data.getSubjectArray().get(0).getSubjectName());
                }
            }
        });
        RecyclerViewController.setLinearLayout_Vertical(oThis, recyclerView, recyclerAdapter, new RecyclerSpace(0, 0, 1, 0));
    }

    /**
     * Stores the keyword and fetches at once; a call before init sends null location fields.
     */
    public void setKeyWord(String keyWord) {
        keywords = keyWord;
        mvpPresenter.getList(pageNum, pageSize, dateTime, keywords, cityCode, Latitude, Longitude);
    }

    @Override
    public void getListSuccess(List<HomeListModel> listModels, boolean hasNextPage) {
        // Each reply replaces rather than appends, which fits the fixed page number.
        dataList.clear();
        dataList.addAll(listModels);
        recyclerAdapter.setData(dataList);
        RefreshLayoutHelper.finish(refreshLayout);
    }

    @Override
    public void getListError() {
        // On failure the current list stays and only the refresh animation stops.
        RefreshLayoutHelper.finish(refreshLayout);
    }
}
