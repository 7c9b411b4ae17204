/*
 * Lets the user pick one or several friends from an alphabetically grouped contact list and
 * returns their account ids to the caller. init reads the "state" extra, which picks single or
 * multiple selection, then sets up the adapter and the letter bar and loads the data. initData
 * fills the shared dataList asynchronously from the messaging SDK, sorts it and refreshes the
 * adapter. Row clicks change the selected flags in dataList, and the toolbar's confirm action
 * collects every selected account and finishes with RESULT_OK.
 */
package com.melmera.mogu.client.nim.activity;

import android.content.Intent;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.utils.ToastUtils;
import com.lornenex.library.view.custom.navigation.QuickNavigationBar;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.nim.entity.ContactsBean;
import com.melmera.mogu.client.nim.presenter.NIMSelectorListPresenter;
import com.melmera.mogu.client.nim.presenter.NIMSelectorListView;
import com.melmera.mogu.client.nimsdk.sdk.NIMBaseSDK;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NIMSelectorListActivity extends BaseActivity<NIMSelectorListPresenter> implements NIMSelectorListView {
    
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.quickNavigationBar)
    QuickNavigationBar quickNavigationBar;
    @BindView(R.id.textView)
    TextView textView;
    private List<ContactsBean> dataList = new ArrayList<>();
    private RecyclerAdapter<ContactsBean> recycleAdapter;

    /**
     * Empty by default, which matches neither case of the row-click switch, so without a
     * "singleChoice" or "multipleChoice" extra clicking a row selects nothing.
     */
    private String state = "";

    @Override
    protected NIMSelectorListPresenter createPresenter() {
        return new NIMSelectorListPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.nim_activity_selector_list;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("选择好友");
        mToolbar.setTitleRight("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gathers selected accounts in list order; with nothing selected it shows a toast
                // and stays open instead of returning an empty result.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isSelected()) {
                        list.add(dataList.get(i).getAccount());
                    }
                }
                if (list.size() > 0) {
                    setResult(list);
                } else {
                    ToastUtils.showShort(oThis, "您还没有做出选择,请选择好友");
                }
            }
        });

        Intent intent = getIntent();
        if (intent.hasExtra("state")) {
            this.state = intent.getStringExtra("state");
        }
        // The adapter must exist before initData, because initData calls setData and refresh on
        // it.
        initRecyclerView();
        initQuickNavigationBar();
        initData();
    }

    private void initRecyclerView() {
        recycleAdapter = new RecyclerAdapter<>(oThis);
        recycleAdapter.addItemView(new OnRecyclerImpl<ContactsBean>() {
            @Override
            public int itemViewLayout() {
                return R.layout.nim_item_selector_list;
            }

            @Override
            public boolean itemViewType(ContactsBean contactsBean) {
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder recyclerViewHolder, ContactsBean contactsBean, final int i) {
                RelativeLayout relativeLayout = recyclerViewHolder.getView(R.id.relativeLayout);
                TextView tvLetter = recyclerViewHolder.getView(R.id.tvLetter);
                ImageView ivSelector = recyclerViewHolder.getView(R.id.ivSelector);
                ImageView ivHeader = recyclerViewHolder.getView(R.id.ivHeader);
                TextView tvName = recyclerViewHolder.getView(R.id.tvName);
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // state is read at click time, and i is the position this row was bound
                        // with; both branches change dataList and then redraw the whole list
                        // through refresh.
                        switch (state) {
                            case "singleChoice": {
                                // Clearing every flag first leaves exactly one entry selected
                                // after the click.
                                for (int n = 0; n < dataList.size(); n++) {
                                    dataList.get(n).setSelected(false);
                                }
                                dataList.get(i).setSelected(true);
                                recycleAdapter.refresh();
                            }
                            break;
                            case "multipleChoice": {
                                boolean selected = dataList.get(i).isSelected();
                                dataList.get(i).setSelected(selected ? false : true);
                                recycleAdapter.refresh();
                            }
                            break;
                        }
                    }
                });
                if (contactsBean.isSelected()) {
                    ivSelector.setImageResource(R.mipmap.icon_selector_yes);
                } else {
                    ivSelector.setImageResource(R.mipmap.icon_selector_no);
                }
                GlideImageUtils.display(oThis, ivHeader, contactsBean.getAvatar());
                tvName.setText(TextUtils.isEmpty(contactsBean.getAlias()) ? contactsBean.getName() : contactsBean.getAlias());
                // The group letter is the first pinyin character, so each contact's pinyin must be
                // non-empty.
                String currentLetter = contactsBean.getPinyin().charAt(0) + "";
                // The letter header shows only on the first row of each group, so the list reads
                // as lettered sections.
                boolean isFirstItemForGroup = isFirstItemForGroup(i, currentLetter);
                if (isFirstItemForGroup) {
                    tvLetter.setVisibility(View.VISIBLE);
                    tvLetter.setText(currentLetter);
                } else {
                    tvLetter.setVisibility(View.GONE);
                }
            }
        });
        RecyclerViewController.setLinearLayout_Vertical(oThis, recyclerView, recycleAdapter);
    }

    /**
     * 判断该位置是否为所在字母分组的第一项
     */
    private boolean isFirstItemForGroup(int position, String currentLetter) {
        // previewLetter stays empty unless this position opens a group, and the return value only
        // reports whether it was set. Example: with pinyin "bai", "bo", "chen", positions 0 and 2
        // return true and position 1 returns false, because its "b" matches the previous "b".
        // Negative positions return false.
        String previewLetter = "";
        if (position == 0) {
            previewLetter = currentLetter;
        } else if (position > 0) {
            String preLetter = dataList.get(position - 1).getPinyin().charAt(0) + "";
            if (!preLetter.equalsIgnoreCase(currentLetter)) {
                previewLetter = currentLetter;
            }
        }
        return !previewLetter.equals("");
    }

    private void initQuickNavigationBar() {
        quickNavigationBar.setOnLetterUpdateListener(new QuickNavigationBar.OnLetterUpdateListener() {
            @Override
            public void onLetterUpdate(String letter) {
                showLetter(letter);
                // Scans from the top and stops at the first case-insensitive match, so the list
                // jumps to the start of that letter's group; a letter with no contact leaves the
                // list where it is.
                for (int i = 0; i < dataList.size(); i++) {
                    ContactsBean contacts = dataList.get(i);
                    String initial = contacts.getPinyin().charAt(0) + "";
                    if (initial.equalsIgnoreCase(letter)) {
                        moveToPosition(i);
                        break;
                    }
                }
            }
        });
    }

    public void moveToPosition(int n) {
        // Positions outside the list are only logged. A valid position is scrolled to the top edge
        // with zero offset, and stacking from the end is turned off so items lay out from the top.
        if (n >= 0 && n < dataList.size()) {
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (n > 0 && n < dataList.size()) {
                mLayoutManager.scrollToPositionWithOffset(n, 0);
                mLayoutManager.setStackFromEnd(false);
            } else {
                mLayoutManager.scrollToPositionWithOffset(0, 0);
                mLayoutManager.setStackFromEnd(false);
            }
        } else {
            Log.e("RecyclerAdapter", "超出范围了");
        }
    }

    protected void showLetter(String letter) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(letter);
        // The Handler uses the calling thread's looper and hides the overlay 1000 ms later; each
        // call posts its own hide, so quick letter changes can hide an overlay shown less than a
        // second before.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                textView.setVisibility(View.GONE);
            }
        }, 1000);
    }

    public void initData() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        // Clearing first keeps repeated calls from duplicating contacts.
        dataList.clear();
        final List<String> friendAccountList = NIMBaseSDK.getFriendAccountList();
        // With no friend accounts nothing is requested and the adapter receives the empty list.
        if (friendAccountList.size() > 0) {
            // Friends are read from the SDK directly, while user info is fetched from the server
            // and arrives later in the callback.
            final List<Friend> friends = NIMBaseSDK.getFriendList(friendAccountList);
            final List<NimUserInfo> userInfos = new ArrayList<>();
            NIMBaseSDK.getUserInfoListForServer(friendAccountList, new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> param) {
                    userInfos.addAll(param);
                    // Entries are paired by index: the i-th friend and the i-th user info must
                    // belong to the i-th account, and both lists need at least as many entries as
                    // the account list.
                    for (int i = 0; i < friendAccountList.size(); i++) {
                        dataList.add(new ContactsBean(friends.get(i), userInfos.get(i)));
                    }
                    sortContacts(dataList);
                    recycleAdapter.refresh();
                }

                @Override
                public void onFailed(int code) {
                    ToastUtils.showShort(oThis, "获取联系人信息失败");
                }

                @Override
                public void onException(Throwable exception) {
                    exception.printStackTrace();
                }
            });
        }
        // Runs before the server callback, so the adapter first gets dataList while it is still
        // empty; onSuccess later fills the same field and calls refresh.
        recycleAdapter.setData(dataList);
    }

    public void sortContacts(List<ContactsBean> datas) {
        // Orders by ContactsBean's own comparison, then moves every contact whose pinyin is
        // exactly "#" to the end, keeping their relative order. Example: if sorting yields "#",
        // "#", "an", "li", the result is "an", "li", "#", "#".
        Collections.sort(datas);
        List<ContactsBean> removeData = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getPinyin().equals("#")) {
                removeData.add(datas.get(i));
            }
        }
        if (removeData.size() != 0) {
            datas.removeAll(removeData);
            datas.addAll(datas.size(), removeData);
        }
    }

    private void setResult(List<String> data) {
        Intent intent = getIntent();
        // The cast holds for the list built by the confirm click, which is an ArrayList; the
        // caller reads the accounts from the "list" extra.
        intent.putStringArrayListExtra("list", (ArrayList<String>) data);
        // Sends back the launching intent with the extra added, so the caller also gets back the
        // extras it sent, such as "state".
        setResult(RESULT_OK, intent);
        finish();
    }
}
