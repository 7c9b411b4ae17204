/*
 * Runs a party search screen. The keyboard's search action and initData ask SearchViewModel for
 * results. Its singleLiveEvent delivers a list that is copied into beanList and passed through the
 * Handler, which either shows the empty view or refills the adapter. Row clicks open the party
 * page, and the head icon opens the initiator's news page. The more icon opens a SharePopupWindow
 * whose callbacks share to WeChat, follow, chat, report, or pick a contact. For a picked contact,
 * onActivityResult sends a custom invitation message. Only load-more paging is enabled, driven by
 * loadMoreType.
 */
package com.melmera.mogu.client.module.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.melmera.mogu.basic.base.AppManager;
import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.utils.EmptyUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.view.FEmptyView;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivitySearchBinding;
import com.melmera.mogu.client.module.circle.activity.PeopleNewsActivity;
import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;
import com.melmera.mogu.client.module.main.adapter.SearchAdapter;
import com.melmera.mogu.client.module.main.model.SearchViewModel;
import com.melmera.mogu.client.network.response.PartyListResponse;
import com.melmera.mogu.client.partyc.nimsdk.sdk.NimMessageSDK;
import com.melmera.mogu.client.partyc.nimsdk.service.SessionHelper;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.melmera.mogu.client.util.SharePopupWindow;
import com.melmera.mogu.client.util.WxShareUtils;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.extension.HuodongAttachment;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * PackageName: com.melmera.mogu.client.module.main.activity
 */
public class SearchActivity extends BaseActivity<SearchViewModel, ActivitySearchBinding> {

    private EditText etSearch;//搜索框
    private FEmptyView fEmptyView;
    private SearchAdapter searchAdapter;//适配器
    private RecyclerView rvSearch;
    /**
     * Copy of the latest non-empty result. The Handler hands it to the adapter.
     */
    private List<PartyListResponse> beanList = new ArrayList();
    /**
     * Request code for the contact picker. onActivityResult matches on it.
     */
    private static final int REQUEST_CODE_ADVANCED = 3;
    /**
     * Initiator id of the row whose more icon was tapped last. The follow, private-letter and
     * report callbacks act on this account.
     */
    private String accountId;
    /**
     * Created on each share tap. The follow observer and onActivityResult dismiss the current
     * instance.
     */
    private SharePopupWindow popupWindow;
    /**
     * Row chosen for in-app sharing. It is read later in onActivityResult once the contact picker
     * returns.
     */
    private PartyListResponse selectPartyListResponse;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }


    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public SearchViewModel initViewModel() {
        // Obtained through ViewModelProviders with AppViewModelFactory, so the same
        // SearchViewModel instance is returned for this activity's store.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(SearchViewModel.class);
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initView() {
        setSupportActionBar(dataBinding.includeTitle.toolbar);
        etSearch = dataBinding.etSearch;
        fEmptyView = dataBinding.femptySearch;
        rvSearch = dataBinding.rvSearch;
        //获取适配器
        searchAdapter = viewModel.searchAdapter;
        //设置适配器点击事件
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Rows are looked up in viewModel.searchBeanList by adapter position, so that list
                // must stay in the same order as the adapter's rows.
                MoCommonUtil.toPartyPage(viewModel.searchBeanList.get(position).getPartyId());
        });
        rvSearch.setAdapter(searchAdapter);
        //点击搜索
        getSearch();

        // Child clicks on the head and more icons; the view id selects the action.
        searchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ivHead) {
                    // Opens PeopleNewsActivity with the row's initiator id passed under the
                    // "circleId" key.
                    startActivity(PeopleNewsActivity.class, "circleId", viewModel.searchBeanList.get(position).getInitiatorId());
                } else if (view.getId() == R.id.ivMore) {
                    //分享
                    if (TextUtils.isEmpty(viewModel.id)) {
                        // An empty viewModel.id finishes every activity and starts
                        // SelectLoginActivity instead of sharing.
                        AppManager.getAppManager().finishAllActivity();
                        startActivity(SelectLoginActivity.class);
                    } else {
                        // A new popup is shown for the current activity. accountId is recorded so
                        // every callback below uses the same initiator.
                        popupWindow = new SharePopupWindow(AppManager.getAppManager().currentActivity());
                        accountId = viewModel.searchBeanList.get(position).getInitiatorId();
                        popupWindow.showSharePopupWindow(accountId);

                        popupWindow.setOnShareListener(new SharePopupWindow.OnShareListener() {

                            @Override
                            public void shareWeChatListener() {
                                // Sends "Originator" when viewModel.id equals the row's initiator
                                // id and "Participant" otherwise. For example, ids "7" and "7"
                                // give "Originator".
                                String originator = viewModel.id.equals(viewModel.searchBeanList.get(position).getInitiatorId()) ? "Originator" : "Participant";
                                WxShareUtils.getInstance(context).shareParty(originator, viewModel.searchBeanList.get(position).getTheme(), viewModel.searchBeanList.get(position).getPartyId());
                            }

                            @Override
                            public void shareMomentsListener() {
                                // Timeline sharing passes no party data.
                                WxShareUtils.getInstance(context).shareTimeline();
                            }

                            @Override
                            public void shareMoguListener() {
                                // Keeps the tapped item for onActivityResult, then opens the
                                // contact picker.
                                selectPartyListResponse = (PartyListResponse) adapter.getItem(position);
                                intentSelect();
                            }

                            @Override
                            public void followListener(boolean isFollow) {
                                // isFollow true removes the concern; false adds a follow. The
                                // isFollow observer then dismisses the popup.
                                if (isFollow) {
                                    viewModel.removeUserConcern(accountId);
                                } else {
                                    viewModel.addHomeFollow(accountId);
                                }
                            }

                            @Override
                            public void privateLetterListener() {
                                // Opens a one-to-one chat with the recorded initiator.
                                SessionHelper.startP2PSession(AppManager.getAppManager().currentActivity(), accountId);
                            }

                            @Override
                            public void complanintListener() {
                                // Opens the report screen by ARouter path. It passes the initiator
                                // name as content, the "PARTY" type, and accountId as the
                                // correlation id.
                                ARouter.getInstance().build("/app/mine/activity/ReportActivity").withString("content", viewModel.searchBeanList.get(position).getInitiatorName()).withString("report_type", "PARTY").withString("correlationId", accountId).navigation();
                                if (popupWindow != null) {
                                    popupWindow.dismissPopu();
                                }
                            }
                        });
                    }
                }
            }
        });

        // Each load-more gesture asks the view model for the next page. loadMoreType then reports
        // how paging should continue.
        dataBinding.smartRefreshSearch.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.laodMoreData();
            }
        });
        // Pull-to-refresh is switched off; the layout only pages forward.
        dataBinding.smartRefreshSearch.setEnableRefresh(false);

    }

    private void intentSelect() {
        // The picker is started from the current activity. Its result comes back to
        // onActivityResult under REQUEST_CODE_ADVANCED.
        ContactSelectActivity.Option option = TeamHelper.getCreateContactSelectOption(null, 1);
        ContactSelectActivity.startActivityForResult(AppManager.getAppManager().currentActivity(), option, REQUEST_CODE_ADVANCED);
    }

    @Override
    public void initData() {
        // The first search uses the field's text untrimmed, whereas the keyboard search trims it.
        viewModel.getSearchList(etSearch.getText().toString(), false);
    }

    @Override
    public void initViewObservable() {

        // Any follow state change closes the share popup.
        viewModel.isFollow.observe(this, state -> {
            popupWindow.dismissPopu();
        });

        // Code 1 disables load-more, code 2 enables it, and any other value ends the running
        // load-more animation.
        viewModel.loadMoreType.observe(this, integer -> {
            switch (integer) {
                case 1:
                    dataBinding.smartRefreshSearch.setEnableLoadMore(false);
                    break;
                case 2:
                    dataBinding.smartRefreshSearch.setEnableLoadMore(true);
                    break;
                default:
                    dataBinding.smartRefreshSearch.finishLoadMore();
                    break;
            }
        });


        //有数据的订阅
        viewModel.singleLiveEvent.observe(this, data -> {
            // An empty list sends message 1 and leaves beanList as it was. Otherwise beanList is
            // replaced with the new rows and message 2 is sent. The keyboard is hidden either way.
            if (data.size() == 0) {
                handler.sendEmptyMessage(1);
            } else {
                beanList.clear();
                beanList.addAll(data);
                handler.sendEmptyMessage(2);
            }
            hideKeyBoard(etSearch);//隐藏键盘
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, and data is read without a null check.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_ADVANCED:
                    // 发送人消息
                    final ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
                    // Only the first selected account gets the invitation. If three contacts are
                    // picked, just selected.get(0) is messaged.
                    if (selected != null && selected.size() > 0) {
                        HuodongAttachment attachment = new HuodongAttachment();
                        attachment.setActivityAddress(selectPartyListResponse.getAddress());
                        // The begin time is turned into text by string concatenation.
                        attachment.setActivityTime(selectPartyListResponse.getBeginTime() + "");
                        attachment.setActivityImageUrl(selectPartyListResponse.getHomeImg());
                        attachment.setActivityId(selectPartyListResponse.getPartyId());
                        attachment.setStatus(selectPartyListResponse.getStatus());
                        attachment.setActivityTitle(selectPartyListResponse.getTheme());
                        // Builds a one-to-one custom message carrying the party attachment and
                        // sends it through NimMessageSDK.
                        IMMessage message = MessageBuilder.createCustomMessage(selected.get(0), SessionTypeEnum.P2P, "活动邀请", attachment);
                        NimMessageSDK.sendMessage(message);
                        ToastUtils.showShort("分享成功");
                        popupWindow.dismissPopu();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 搜索动作添加
     */
    private void getSearch() {
        // The search listener is installed only if the field is empty when initView runs.
        if (EmptyUtils.isEmpty(etSearch.getText().toString().trim())) {
            //默认键盘换成“搜索”
            etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            //修改回车键功能
            etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Returning true consumes the search action; other actions return false and
                    // keep their default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        //搜索功能
                        viewModel.getSearchList(etSearch.getText().toString().trim(), false);
                        return true;
                    }
                    return false;
                }
            });
        }
    }


    //虚拟键盘隐藏
    public void hideKeyBoard(View view) {
        //得到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view takes focus before its window token is used to hide the keyboard.
        if (imm != null) {
            //请求焦点
            view.requestFocus();
            //隐藏软键盘
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Created without a Looper argument, so it handles messages on the thread that builds the
     * activity. Message 1 shows the no-data view; any other message hides it and loads beanList
     * into the adapter.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (1 == msg.what) {
                //无数据展示
                fEmptyView.noData();
            } else {
                //有数据展示
                fEmptyView.dismissEmptyView();
                searchAdapter.setNewData(beanList);
                // Forces a full redraw after the list is replaced.
                searchAdapter.notifyDataSetChanged();
            }
        }
    };

}
