/*
 * Drives the home screen: it builds a location filter from the stored or GPS-derived city, asks
 * the presenter for banners, three star avatars, a paged activity list and the list of served
 * cities, and renders each result as the presenter calls back. Paging state and the shared list
 * are reset by initData on every resume and pull-down, advanced by load-more and rolled back when
 * a page fails. For a logged-in user, credit and mushroom balances are fetched for the account
 * popup, whose entries open scanning and several other screens. A scanned QR code returns through
 * onActivityResult as JSON whose type chooses between opening a user profile and starting or
 * ending an activity sign-in.
 */
package com.melmera.mogu.client.module.main_home.fragment;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lornenex.library.utils.ToastUtils;
import com.lornenex.library.utils.V;
import com.lornenex.library.view.custom.circleimage.CircleImageView;
import com.lornenex.library.view.dialog.DialogView;
import com.lornenex.library.view.popup.PopupView;
import com.lornenex.library.view.search.SearchView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseFragment;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.helper.BannerViewHelper;
import com.melmera.mogu.client.common.helper.DBAddressHelper;
import com.melmera.mogu.client.common.helper.RefreshLayoutHelper;
import com.melmera.mogu.client.common.sharedpreferences.AMapManager;
import com.melmera.mogu.client.common.sharedpreferences.AddressManager;
import com.melmera.mogu.client.common.sharedpreferences.LoginManager;
import com.melmera.mogu.client.entity.BannerEntity;
import com.melmera.mogu.client.entity.HomeDataListBean;
import com.melmera.mogu.client.entity.HomeDataListEntity;
import com.melmera.mogu.client.entity.HomeOnlineCityListEntity;
import com.melmera.mogu.client.entity.MagicGooStarEntity;
import com.melmera.mogu.client.entity.QRCodeBean;
import com.melmera.mogu.client.module.adapter.HuoDongExhibitionAdapter;
import com.melmera.mogu.client.module.address.activity.AddressActivity;
import com.melmera.mogu.client.module.address.entity.AddressCityModel;
import com.melmera.mogu.client.module.huodong.activity.HuodongMineListActivity;
import com.melmera.mogu.client.module.magicgoostar.activity.MagicGooStarActivity;
import com.melmera.mogu.client.module.main_home.presenter.HomePresenterNew;
import com.melmera.mogu.client.module.main_home.view.HomeViewNew;
import com.melmera.mogu.client.module.main_mine.activity.MerchantsJoinActivity;
import com.melmera.mogu.client.module.main_mine.activity.SettingActivity;
import com.melmera.mogu.client.module.message.activity.MessageCenterActivity;
import com.melmera.mogu.client.module.search.activity.SearchListActivity;
import com.melmera.mogu.client.nim.activity.NIMInfoActivity;
import com.melmera.mogu.client.nim.activity.NIMMainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * describe:首页
 */
public class HomeFragmentNew extends BaseFragment<HomePresenterNew> implements HomeViewNew {

    @BindView(R.id.textView_area)
    TextView textViewArea;
    @BindView(R.id.searchView_search)
    SearchView searchViewSearch;
    @BindView(R.id.bannerView)
    Banner bannerView;
    @BindView(R.id.civFirstHead)
    CircleImageView civFirstHead;
    @BindView(R.id.civSecondHead)
    CircleImageView civSecondHead;
    @BindView(R.id.civThirdHead)
    CircleImageView civThirdHead;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.imageView_more)
    ImageView imageViewMore;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Shown by getOnlineCityList when the located city is not in the served list; built once in
     * initDialog.
     */
    private DialogView dialogView;
    /**
     * Account popup anchored to imageViewMore; its content reads the logged-in user and the cached
     * credit and balance strings.
     */
    private PopupView popupView;

    private HuoDongExhibitionAdapter huoDongExhibitionAdapter;

    /**
     * Page currently requested; reset to 1 by initData, incremented by load-more and decremented
     * again when that page fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Set from the last successful page; when false, load-more only closes the indicator and shows
     * a toast.
     */
    private boolean hasNextPage = true;

    /**
     * Display strings for the popup; they stay "0" until getCredit and getMushroom deliver values,
     * which are only requested for a logged-in user.
     */
    private String creditValue = "0";
    private String balanceValue = "0";

    /**
     * Query filter holding coordinates plus city and area names and codes; created once by
     * initData, filled by initArea and passed with every getHuodongList call.
     */
    private HomeDataListBean bean;
    /**
     * Rows for the activity list; this same instance is handed to the adapter, so initData clears
     * it in place instead of replacing it, and each page is appended to it.
     */
    private List<HomeDataListEntity> list;

    @Override
    protected HomePresenterNew createPresenter() {
        return new HomePresenterNew(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.fragment_main_homes;
    }

    /**
     * Wires click handlers, then initialises in an order the code depends on: initData creates
     * bean and list before initArea writes into bean, the dialog reads bean, and initRecyclerView
     * hands list to the adapter.
     */
    @Override
    protected void init() {

        textViewArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(oThis, "home_city");
                Intent intent = new Intent(oThis, AddressActivity.class);
                startActivity(intent);
            }
        });

        searchViewSearch.setOnLayoutListener(new SearchView.OnLayoutListener() {
            @Override
            public void onLayout(View view) {
                Intent intent = new Intent(oThis, SearchListActivity.class);
                startActivity(intent);
            }
        });
        imageViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(oThis, "home_more");
                // The popup shows the logged-in user's avatar and name, so it is only shown once
                // toLogined returns true.
                if (LoginManager.toLogined(oThis)) {
                    popupView.showView(imageViewMore);
                }
            }
        });

        initData();
        initArea();
        initDialog();
        initPopup();
        initRefreshLayout();
        initRecyclerView();

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LoginManager.toLogined(oThis)) {
                    Intent intent = new Intent(oThis, MagicGooStarActivity.class);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Each return to the fragment resets paging and the list, re-reads the city into bean, and
     * reloads every section from page 1.
     */
    @Override
    public void onResume() {
        super.onResume();

        initData();
        initArea();

        mvpPresenter.getBannerList();
        mvpPresenter.getMagicGooStarList();
        // Uses pageNum 1 and pageSize 10 as just reset by initData, so the result fills the
        // freshly cleared list.
        mvpPresenter.getHuodongList(pageNum, pageSize, bean);
        // Fetched only here and not on pull-down, so the unserved-city dialog can appear on each
        // resume.
        mvpPresenter.getOnlineCityList();

        // Credit and mushroom balances need a user id, so they are requested only for a logged-in
        // user; otherwise the popup keeps its last values.
        if (LoginManager.isLogined(oThis)) {
            long userId = LoginManager.getUserInfo(oThis).getUserId();
            mvpPresenter.getUserCredit(userId);
            mvpPresenter.getUserMushroom(userId);
        }
    }

    /**
     * Resets paging to page 1 of 10 and empties the list, keeping the existing bean and the list
     * object already given to the adapter.
     */
    private void initData() {
        if (bean == null) {
            bean = new HomeDataListBean();
        }

        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();

        pageNum = 1;
        pageSize = 10;
        hasNextPage = true;
    }

    /**
     * Picks the city: the one stored by AddressManager if present and named, otherwise the
     * database entry matching the GPS city name from AMapManager; coordinates always come from
     * AMapManager.
     */
    private void initArea() {

        String city = AMapManager.getInstance(oThis).getCityName();
        AddressCityModel addressCityModel = AddressManager.getInstance(oThis).getAddressCity();
        if (V.isEmpty(addressCityModel)) {
            addressCityModel = DBAddressHelper.getDataForCityName(city);
        }

        // A stored model can exist with an empty city name, so that case also falls back to the
        // GPS city lookup.
        if (V.isEmpty(addressCityModel.getCityName())) {
            addressCityModel = DBAddressHelper.getDataForCityName(city);
        }

        bean.setLatitude(AMapManager.getInstance(oThis).getLatitude());
        bean.setLongitude(AMapManager.getInstance(oThis).getLongitude());
        bean.setCityName(addressCityModel.getCityName());
        bean.setCityCode(addressCityModel.getCityNumber());
        bean.setAreaName(addressCityModel.getAreaName());
        // The area code is the county's own number, so it names the same county as areaName.
        bean.setAreaCode(addressCityModel.getAreaNumber());

        textViewArea.setText(addressCityModel.getCityName());
    }

    private void initRefreshLayout() {
        RefreshLayoutHelper.pullDown(refreshLayout, new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down starts over from page 1 and reloads banner and stars, but not the
                // city list or the balances.
                initData();
                mvpPresenter.getBannerList();
                mvpPresenter.getMagicGooStarList();
                mvpPresenter.getHuodongList(pageNum, pageSize, bean);
            }
        });

        RefreshLayoutHelper.pullup(refreshLayout, new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: after page 2 arrives with hasNextPage true, a pull requests page 3;
                // once a page reports false, further pulls make no request.
                if (hasNextPage) {
                    pageNum++;
                    mvpPresenter.getHuodongList(pageNum, pageSize, bean);
                } else {
                    refreshlayout.finishLoadmore();
                    ToastUtils.showShort(oThis, "没有更多数据了");
                }
            }
        });
    }

    private void initRecyclerView() {
        // Requires list to be non-null, which initData guarantees by running earlier in init.
        huoDongExhibitionAdapter = new HuoDongExhibitionAdapter(oThis, list, recyclerView);
    }

    private void initDialog() {
        // The message shows bean's city name at the time the dialog content is built, and the
        // confirm button opens AddressActivity to choose another city.
        dialogView = new DialogView(oThis, R.layout.dialog_home_online_city_hint) {
            @Override
            public void convert(View view) {
                TextView textView_content = view.findViewById(R.id.textView_content);
                TextView textView_confirm = view.findViewById(R.id.textView_confirm);

                textView_content.setText(String.format("\t\t当前定位的城市%s，我们将尽快开通。请您移步至其他热门城市~", bean.getCityName()));

                textView_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(oThis, AddressActivity.class);
                        startActivity(intent);
                        dialogView.dismiss();
                    }
                });
            }
        };
    }

    public void initPopup() {
        popupView = new PopupView(oThis, R.layout.popup_home_window) {
            @Override
            public void convert(View view) {
                ImageView imageView_head = view.findViewById(R.id.imageView_head);
                TextView textView_name = view.findViewById(R.id.textView_name);
                TextView textView_credit = view.findViewById(R.id.textView_credit);
                TextView textView_mushroom = view.findViewById(R.id.textView_mushroom);
                RelativeLayout relativeLayout_scan = view.findViewById(R.id.relativeLayout_scan);
                RelativeLayout relativeLayout_message = view.findViewById(R.id.relativeLayout_message);
                RelativeLayout relativeLayout_book = view.findViewById(R.id.relativeLayout_book);
                RelativeLayout relativeLayout_setting = view.findViewById(R.id.relativeLayout_setting);
                RelativeLayout relativeLayout_activity = view.findViewById(R.id.relativeLayout_activity);
                RelativeLayout relativeLayout_join = view.findViewById(R.id.relativeLayout_join);

                // Reads LoginManager user info directly, relying on the login check made before
                // showView.
                GlideImageUtils.displayToCircle(oThis, imageView_head, LoginManager.getUserInfo(oThis).getHeadPortrait());
                textView_name.setText(LoginManager.getUserInfo(oThis).getNickname());
                // Shows the cached credit and balance strings as they stand when this content is
                // built.
                textView_credit.setText("信用:" + creditValue);
                textView_mushroom.setText("蘑菇:" + balanceValue);

                relativeLayout_scan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Starts the scanner in non-full-screen mode with request code 1000; the
                        // decoded text comes back through onActivityResult.
                        ZxingConfig config = new ZxingConfig();
                        config.setFullScreenScan(false);

                        Intent intent = new Intent(oThis, CaptureActivity.class);
                        intent.putExtra("zxingConfig", config);
                        startActivityForResult(intent, 1000);
                        // Each entry closes the popup right after launching its screen.
                        dismiss();
                    }
                });
                relativeLayout_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(oThis, MessageCenterActivity.class);
                        startActivity(intent);
                        dismiss();
                    }
                });
                relativeLayout_book.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(oThis, NIMMainActivity.class);
                        startActivity(intent);
                        dismiss();
                    }
                });
                relativeLayout_setting.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(oThis, SettingActivity.class);
                        startActivity(intent);
                        dismiss();
                    }
                });
                relativeLayout_activity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(oThis, HuodongMineListActivity.class);
                        startActivity(intent);
                        dismiss();
                    }
                });
                relativeLayout_join.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(oThis, MerchantsJoinActivity.class);
                        startActivity(intent);
                        dismiss();
                    }
                });
            }
        };
    }

    @Override
    public void getBannerListSuccess(List<BannerEntity> list) {
        // Banner rendering is delegated to BannerViewHelper with the list as received.
        BannerViewHelper.setBanner(oThis, bannerView, list);
    }

    /**
     * Failures of banners and stars leave whatever was displayed before.
     */
    @Override
    public void getBannerListError() {

    }

    @Override
    public void getMagicGooStarListSuccess(List<MagicGooStarEntity> list) {

        // Each of the first three entries fills its own avatar only if present with a non-empty
        // portrait; e.g. two entries update the first two avatars and leave the third as it was.
        if (list.size() > 0 && !V.isEmpty(list.get(0).getHeadPortrait())) {
            GlideImageUtils.display(oThis, civFirstHead, list.get(0).getHeadPortrait());
        }
        if (list.size() > 1 && !V.isEmpty(list.get(1).getHeadPortrait())) {
            GlideImageUtils.display(oThis, civSecondHead, list.get(1).getHeadPortrait());
        }
        if (list.size() > 2 && !V.isEmpty(list.get(2).getHeadPortrait())) {
            GlideImageUtils.display(oThis, civThirdHead, list.get(2).getHeadPortrait());
        }
    }

    @Override
    public void getMagicGooStarListError() {

    }

    @Override
    public void getHuodongListSuccess(List<HomeDataListEntity> list, boolean hasNextPage) {
        // Stops whichever indicator, refresh or load-more, triggered this request.
        RefreshLayoutHelper.finish(refreshLayout);

        // The server's flag decides whether the next load-more makes a request.
        this.hasNextPage = hasNextPage;

        // Results are appended because initData has already cleared the list for page 1; an empty
        // page leaves the list unchanged before the adapter refresh.
        if (list.size() > 0) {
            this.list.addAll(list);
        }
        huoDongExhibitionAdapter.refresh();
    }

    @Override
    public void getHuodongListError() {
        RefreshLayoutHelper.finish(refreshLayout);
        // Undoes the load-more increment so the next pull asks for the same page again; e.g. a
        // failed page 3 sets pageNum back to 2 and the next pull requests 3. Page 1 is never
        // lowered.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void getOnlineCityList(List<HomeOnlineCityListEntity> list) {

        // The dialog shows when no entry's city equals bean's city code, which includes an empty
        // list; the loop checks every entry without stopping at a match.
        boolean notHasCurrentCity = true;

        for (int i = 0; i < list.size(); i++) {
            if (bean.getCityCode().equals(list.get(i).getCity())) {
                notHasCurrentCity = false;
            }
        }

        if (notHasCurrentCity) {
            dialogView.show();
        }
    }

    @Override
    public void getCredit(double credit) {
        // "#.0" keeps one decimal and drops a leading zero: 4.56 becomes "4.6" and 0.5 becomes
        // ".5".
        DecimalFormat creditFormat = new DecimalFormat("#.0");
        creditValue = String.valueOf(creditFormat.format(credit));
    }

    @Override
    public void getMushroom(long mushroom) {
        // The balance is shown as a plain integer string.
        balanceValue = String.valueOf(mushroom);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result carrying data is read; a cancelled scan does nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {

                // The scanner returns the decoded text under codedContent, which is expected to be
                // JSON matching QRCodeBean.
                String jsonString = data.getStringExtra("codedContent");

                // 非本应用格式的二维码按错误处理
                QRCodeBean qrCodeBean;
                try {
                    qrCodeBean = new Gson().fromJson(jsonString, QRCodeBean.class);
                } catch (JsonSyntaxException e) {
                    qrCodeBean = null;
                }
                // Covers both a parse failure and input that Gson maps to null, such as a null
                // string.
                if (qrCodeBean == null) {
                    Log.e(TAG, "二维码错误:stringId");
                    return;
                }
                String stringId = qrCodeBean.getData();

                // An empty data field is rejected before dispatch, since every branch uses it as
                // an id.
                if (!V.isEmpty(qrCodeBean.getData())) {
                    // Type picks the action: 0 opens NIMInfoActivity with data as userId, 1 starts
                    // and 3 ends sign-in for the id in data with the current user's id, and 2 or
                    // any other value is only logged.
                    switch (qrCodeBean.getType()) {
                        case 0:
                            //查看用户信息
                            Intent intent = new Intent(oThis, NIMInfoActivity.class);
                            intent.putExtra("userId", stringId);
                            startActivity(intent);

                            break;
                        case 1:
                            //开始签到
                            mvpPresenter.activityStartSignIn(stringId, LoginManager.getUserInfo(oThis).getUserId());
                            break;
                        case 3:
                            //结束签到
                            mvpPresenter.activityDissolutionSignIn(stringId, LoginManager.getUserInfo(oThis).getUserId());
                            break;
                        default:
                            Log.e(TAG, "二维码错误:type");
                            break;
                    }
                } else {
                    Log.e(TAG, "二维码错误:stringId");
                }
            }
        }
    }
}
