/*
 * Shows a checkable list of people to invite and reports to the host activity how many rows are
 * ticked (preson_num) and the total amount given to ticked rows (mogu_num). When stateId is 0 the
 * rows are HuodongFriendModel objects built from the NIM friend accounts. For any other stateId
 * they are UserInfoEntity objects that the presenter passes to setListData after selNearbyUser.
 * Each row's checkbox and give dialog change the two counters, and rowMoguMap stores each row's
 * amount so unticking and reticking move the total by the right number. setData must be called
 * before onResume, because onResume, refresh and load more all branch on stateId.
 */
package com.melmera.mogu.client.module.huodong.fragment;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.utils.ToastUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseFragment;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.manager.AreaManager;
import com.melmera.mogu.client.common.sp.MapManager;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.client.module.huodong.activity.HuodongInvitationListActivity;
import com.melmera.mogu.client.module.huodong.dialog.HuodongInvaitationGiveAgaricDialog;
import com.melmera.mogu.client.module.huodong.entity.HuodongFriendModel;
import com.melmera.mogu.client.module.huodong.presenter.HuodongInvitationFragmentPresenter;
import com.melmera.mogu.client.module.huodong.view.HuodongInvitationFragmentView;
import com.melmera.mogu.client.nimsdk.sdk.NimFriendSDK;
import com.melmera.mogu.client.nimsdk.sdk.NimUserInfoSDK;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class HuodongInvitationListFragment extends BaseFragment<HuodongInvitationFragmentPresenter> implements HuodongInvitationFragmentView {
    @BindView(R.id.recyclerview_invitation)
    RecyclerView recyclerview_invitation;
    @BindView(R.id.refreshLayout_invitation)
    SmartRefreshLayout refreshLayout_invitation;

    private int pageNum = 0;
    private int pageSize = 10;
    private boolean hasNextPage = true;
    /**
     * Chooses the row source: 0 loads local friends, and any other value asks the presenter for
     * nearby users.
     */
    public int stateId = 0;
    /**
     * The host activity, cast in init; it supplies the balance.
     */
    private HuodongInvitationListActivity invitationListActivity;
    /**
     * The host activity, checked and stored in onAttach and set to null in onDetach.
     */
    private OnGetFragmentValueListener onGetFragmentValueListener;
    /**
     * Location arguments for selNearbyUser. onResume fills them, and only in nearby mode.
     */
    private String addressCode;
    private double lat;
    private double lon;
    /**
     * Rebuilt on each getMineFriendList call; its contents are then appended to objectLis.
     */
    private List<HuodongFriendModel> friendList = new ArrayList<>();
    private List<String> friendAccount = new ArrayList<>();
    /**
     * The one list instance handed to the adapter. It is changed in place and holds either
     * HuodongFriendModel or UserInfoEntity rows.
     */
    private List<Object> objectLis = new ArrayList<>();
    /**
     * Balance read once in init. Every give dialog and over-balance check uses this value.
     */
    private long balance;
    private RecyclerAdapter<Object> mRecyclerAdapter;
    /**
     * Sum of the amounts stored in rowMoguMap for rows that are currently ticked.
     */
    private int mogu_num = 0;
    /**
     * Number of ticked rows, moved by one on each checkbox change.
     */
    private int preson_num = 0;
    // Amount given to each row while it was ticked, so a toggle can move mogu_num by it.
    private Map<Object, Integer> rowMoguMap = new IdentityHashMap<>();

    @Override
    protected HuodongInvitationFragmentPresenter createPresenter() {
        return new HuodongInvitationFragmentPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.fragment_huodong_invitation_list;
    }

    @Override
    protected void init() {
        if (invitationListActivity == null) {
            // Throws ClassCastException if the host is not HuodongInvitationListActivity.
            invitationListActivity = (HuodongInvitationListActivity) getActivity();
        }
        balance = invitationListActivity.getBalance();
        // The adapter must exist before initRecyclerView, which binds objectLis and the row views
        // to it.
        mRecyclerAdapter = new RecyclerAdapter<>(oThis);

        initRecyclerView();
    }

    private void initRecyclerView() {
        refreshLayout_invitation.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 0;
                hasNextPage = true;
                // Friend mode ends the refresh at once because getMineFriendList works
                // synchronously. Nearby mode ends it in setListData or setFailData.
                if (stateId == 0) {
                    // The rows are replaced by new objects that start unticked, so the counters
                    // and the identity-keyed amounts of the old rows must go too.
                    objectLis.clear();
                    resetTotals();
                    getMineFriendList();
                    refreshLayout_invitation.finishRefresh(false);
                    refreshLayout_invitation.finishLoadmore(false);
                } else {
                    mvpPresenter.selNearbyUser(addressCode, lat, lon, 5000);
                }
            }
        });

        refreshLayout_invitation.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (hasNextPage) {
                    pageNum++;
                    // Friends load all at once, so load more refills only an empty list. Nearby
                    // mode repeats the same selNearbyUser call, which takes no page argument.
                    if (stateId == 0) {
                        if (objectLis.isEmpty()) {
                            getMineFriendList();
                        }
                        refreshLayout_invitation.finishRefresh(false);
                        refreshLayout_invitation.finishLoadmore(false);
                    } else {
                        mvpPresenter.selNearbyUser(addressCode, lat, lon, 5000);
                    }
                } else {
                    ToastUtils.showShort(oThis, "没有更多数据了");
                    refreshLayout_invitation.finishLoadmore(true);
                }
            }
        });

        // Set once here; later setData calls pass this same instance after changing it.
        mRecyclerAdapter.setData(objectLis);
        mRecyclerAdapter.addItemView(new OnRecyclerImpl<Object>() {

            @Override
            public int itemViewLayout() {
                return R.layout.item_fragment_invitation_list;
            }

            @Override
            public boolean itemViewType(Object object) {
                // Every row uses the one layout, whatever its type.
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, Object object, int position) {
                RelativeLayout view = holder.getView(R.id.rl_invitation_list);

                ImageView iv_head = holder.getView(R.id.iv_head);
                ImageView iv_mogu = holder.getView(R.id.iv_mogu);


                CheckBox checkBox = holder.getView(R.id.iv_isChoose);

                TextView tv_tipe = holder.getView(R.id.tv_tipe);
                // The row's class decides where the name, tick state and head image come from.
                if (object instanceof UserInfoEntity) {
                    holder.setTextView(R.id.tv_name, ((UserInfoEntity) object).getNickname());
                    // Clearing the listener before setChecked keeps a recycled holder from firing
                    // the previous row's listener and shifting preson_num.
                    checkBox.setOnCheckedChangeListener(null);
                    checkBox.setChecked(((UserInfoEntity) object).isChoose());
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            ((UserInfoEntity) object).setChoose(isChecked);
                            // Runs after setChoose, so the isChoose check below sees the new
                            // state. Example: a ticked row given 3 drops mogu_num from 3 to 0 when
                            // unticked, and reticking brings it back to 3.
                            toggleRowMogu(object, isChecked);
                            if (((UserInfoEntity) object).isChoose()) {
                                Log.e("测试", "真" + position);
                                preson_num++;
                            } else {
                                Log.e("测试", "假" + position);
                                preson_num--;
                            }
                            // The host is told both totals after every tick change.
                            onGetFragmentValueListener.setNum(preson_num, mogu_num);
                        }
                    });
                    iv_mogu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new HuodongInvaitationGiveAgaricDialog(oThis, balance, new HuodongInvaitationGiveAgaricDialog.OnGiveAgaricListener() {
                                @Override
                                public void onGiveAgaric(String value) {
                                    // Zero or an empty entry only hides the tip. Counters and any
                                    // amount already stored for the row stay as they are.
                                    if (value.equals("0") || value.equals("")) {
                                        tv_tipe.setVisibility(View.GONE);

                                    } else if (Long.valueOf(value) > balance) {
                                        ToastUtils.showShort(oThis, "蘑菇币余额不足");
                                    } else {
                                        tv_tipe.setVisibility(View.VISIBLE);
                                        tv_tipe.setText("给与" + value + "蘑菇");
                                        // The amount counts only if the row is already ticked. It
                                        // replaces the row's earlier amount, so giving 5 and then 3
                                        // on one ticked row leaves 3 of it in mogu_num.
                                        if (((UserInfoEntity) object).isChoose()) {
                                            mogu_num = mogu_num + Integer.valueOf(value);
                                            addRowMogu(object, Integer.valueOf(value));
                                        }
                                        // Reported even for an unticked row. In that case the
                                        // amount is shown but not stored, so ticking the row later
                                        // adds nothing to mogu_num.
                                        onGetFragmentValueListener.setNum(preson_num, mogu_num);
                                    }

                                }
                            }).show();
                        }
                    });
                    // Loads the head image cropped to a circle.
                    GlideImageUtils.displayToCircle(oThis, iv_head, ((UserInfoEntity) object).getHeadPortrait());
                } else if (object instanceof HuodongFriendModel) {
                    // The name comes from the friend's NimUserInfo. Ticking and giving follow the
                    // same rules as the UserInfoEntity branch.
                    holder.setTextView(R.id.tv_name, ((HuodongFriendModel) object).getNimUserInfo().getName());
                    checkBox.setOnCheckedChangeListener(null);
                    checkBox.setChecked(((HuodongFriendModel) object).isChoose());
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            ((HuodongFriendModel) object).setChoose(isChecked);
                            toggleRowMogu(object, isChecked);
                            if (((HuodongFriendModel) object).isChoose()) {
                                Log.e("测试", "真" + position);
                                preson_num++;
                            } else {
                                Log.e("测试", "假" + position);
                                preson_num--;
                            }
                            onGetFragmentValueListener.setNum(preson_num, mogu_num);
                        }
                    });
                    iv_mogu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new HuodongInvaitationGiveAgaricDialog(oThis, balance, new HuodongInvaitationGiveAgaricDialog.OnGiveAgaricListener() {
                                @Override
                                public void onGiveAgaric(String value) {
                                    if (value.equals("0") || value.equals("")) {
                                        tv_tipe.setVisibility(View.GONE);

                                    } else if (Long.valueOf(value) > balance) {
                                        ToastUtils.showShort(oThis, "蘑菇币余额不足");
                                    } else {
                                        tv_tipe.setVisibility(View.VISIBLE);
                                        tv_tipe.setText("给与" + value + "蘑菇");
                                        if (((HuodongFriendModel) object).isChoose()) {
                                            mogu_num = mogu_num + Integer.valueOf(value);
                                            addRowMogu(object, Integer.valueOf(value));
                                        }
                                        onGetFragmentValueListener.setNum(preson_num, mogu_num);
                                    }

                                }
                            }).show();
                        }
                    });
                }
            }
        });
        // Attaches the adapter with a vertical linear layout.
        RecyclerViewController.setLinearLayout_Vertical(oThis, recyclerview_invitation, mRecyclerAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Friend mode loads only into an empty list, so coming back to the fragment keeps the
        // ticks and adds no duplicate rows. Nearby mode reads the location and queries again on
        // every resume.
        if (stateId == 0) {
            if (objectLis.isEmpty()) {
                getMineFriendList();
            }
        } else {
            addressCode = AreaManager.getCityCodeByName(MapManager.getInstance(oThis).getCityName());
            // parseDouble throws if the stored latitude or longitude is not a number.
            lat = Double.parseDouble(MapManager.getInstance(oThis).getLatitude());
            lon = Double.parseDouble(MapManager.getInstance(oThis).getLongitude());
            mvpPresenter.selNearbyUser(addressCode, lat, lon, 5000);
        }
    }

    private void getMineFriendList() {
        friendAccount = NimFriendSDK.getFriendAccounts();

        // Rebuild the friend list so earlier entries are not appended again
        friendList.clear();
        for (int i = 0; i < friendAccount.size(); i++) {
            Friend friend = NimFriendSDK.getFriendByAccount(friendAccount.get(i));
            // Each friend gets a fresh row that starts unticked.
            NimUserInfo nimUserInfo = NimUserInfoSDK.getUser(friend.getAccount());
            friendList.add(new HuodongFriendModel(false, friend, nimUserInfo));
        }
        // Appends rather than replaces, so callers either clear objectLis first or call this only
        // when it is empty.
        objectLis.addAll(friendList);
        // Passing the list again makes the adapter show the appended rows.
        mRecyclerAdapter.setData(objectLis);
    }

    /**
     * Zeroes both counters and forgets all stored amounts. The null check lets this run while no
     * host is attached.
     */
    private void resetTotals() {
        preson_num = 0;
        mogu_num = 0;
        rowMoguMap.clear();
        if (onGetFragmentValueListener != null) {
            onGetFragmentValueListener.setNum(preson_num, mogu_num);
        }
    }

    /**
     * A row with no stored amount leaves mogu_num unchanged. Otherwise its amount is added back on
     * tick and taken off on untick.
     */
    private void toggleRowMogu(Object row, boolean isChecked) {
        Integer given = rowMoguMap.get(row);
        if (given != null) {
            mogu_num = isChecked ? mogu_num + given : mogu_num - given;
        }
    }

    /**
     * The caller has already added value. Taking off the amount this replaces makes the row's
     * amount a replacement, not an addition.
     */
    private void addRowMogu(Object row, int value) {
        Integer given = rowMoguMap.put(row, value);
        if (given != null) {
            mogu_num = mogu_num - given;
        }
    }

    /**
     * Only stores the mode. It takes effect at the next onResume, refresh or load more.
     */
    public void setData(int stateId) {
        this.stateId = stateId;

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement OnGetFragmentValueListener; otherwise attaching throws
        // IllegalArgumentException.
        if (!(activity instanceof OnGetFragmentValueListener)) {
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
        onGetFragmentValueListener = (OnGetFragmentValueListener) activity;
    }


    @Override
    public void setListData(List<UserInfoEntity> listData) {
        // Cleared in place so the adapter keeps the same list. Totals reset because every earlier
        // row object is dropped.
        objectLis.clear();
        objectLis.addAll(listData);
        resetTotals();
        mRecyclerAdapter.setData(objectLis);
        refreshLayout_invitation.finishRefresh(false);
        refreshLayout_invitation.finishLoadmore(false);
    }

    @Override
    public void setFailData() {
        refreshLayout_invitation.finishRefresh(false);
        refreshLayout_invitation.finishLoadmore(false);
    }

    /**
     * Implemented by the host activity, which receives the ticked count and the total after each
     * change.
     */
    public interface OnGetFragmentValueListener {
        void setNum(int preson_num, int mogu_num);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onGetFragmentValueListener = null;
    }
}
