/*
 * Shows a user's profile card built from the instant-messaging friend data and lets the viewer act
 * on that user. init reads the userId extra and asks NIMInfoPresenter for the user's details. The
 * presenter answers through setUserDetail, which stores the entity and runs initData to fill the
 * views, attach click handlers and request the concern and hide-dynamics states. Those states come
 * back through setConcernState and setNotSeeDynamicState as plain flags. The popup behind the
 * toolbar's more icon reads them, together with isBlackList, each time it is rebuilt. Several
 * actions end by calling getDataBean again, so the whole card is redrawn from fresh data.
 */
package com.melmera.mogu.client.nim.activity;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.adapter.common.adapter.CommonAdapter;
import com.lornenex.library.adapter.common.impl.OnCommonImpl;
import com.lornenex.library.adapter.common.viewholder.CommonViewHolder;
import com.lornenex.library.adapter.controller.CommonHelper;
import com.lornenex.library.utils.ToastUtils;
import com.lornenex.library.utils.V;
import com.lornenex.library.view.popup.PopupView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.entity.TokenInfoEntity;
import com.melmera.mogu.client.entity.UserDynamicAdditional;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.client.module.report.activity.ReportUserActivity;
import com.melmera.mogu.client.nim.presenter.NIMInfoPresenter;
import com.melmera.mogu.client.nim.view.NIMInfoView;
import com.melmera.mogu.client.nimsdk.sdk.NimBlackListSDK;
import com.melmera.mogu.client.nimsdk.sdk.NimFriendSDK;
import com.melmera.mogu.client.widget.HeadFrameView;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;

import java.util.HashMap;
import java.util.Map;

public class NIMInfoActivity extends BaseActivity<NIMInfoPresenter> implements NIMInfoView {
    @BindView(R.id.portraitViewHead)
    HeadFrameView portraitViewHead;
    @BindView(R.id.textViewName)
    TextView textViewName;
    @BindView(R.id.textViewNumber)
    TextView textViewNumber;
    @BindView(R.id.textViewAlias)
    TextView textViewAlias;
    @BindView(R.id.textViewAddress)
    TextView textViewAddress;
    @BindView(R.id.textViewDynamic)
    TextView textViewDynamic;
    @BindView(R.id.gridViewDynamic)
    GridView gridViewDynamic;
    @BindView(R.id.textViewSignature)
    TextView textViewSignature;
    @BindView(R.id.textViewConfirm)
    TextView textViewConfirm;
    /**
     * Set only when the launching intent carries a userId extra; otherwise it stays null and is
     * still passed to every presenter and SDK call.
     */
    private String userId;
    /**
     * Read again from the friend SDK at the start of each initData, so it follows add and delete
     * actions once the card reloads.
     */
    private boolean isMyFriend = false;
    /**
     * Starts as the placeholder label text; initData replaces it with the friend's stored alias
     * only when the user is a friend.
     */
    private String alias = "点击设置";
    /**
     * Latest entity delivered by setUserDetail; initData and the report row both read it, so
     * neither may run before the first delivery.
     */
    private UserInfoEntity dataBean;
    private TokenInfoEntity tokenBean;
    private PopupView popupView;
    /**
     * Holds the last concern state the presenter reported; it only affects the popup, whose label
     * is set when the popup is rebuilt.
     */
    private boolean isConcern = false;
    /**
     * Handed to the permissions screen as an extra; nothing on this card shows it.
     */
    private boolean isNotSeeDynamic = false;
    /**
     * Set in initData from the blacklist SDK and flipped locally in the add and remove success
     * callbacks, so the next popup label matches without a reload.
     */
    private boolean isBlackList = false;

    @Override
    protected NIMInfoPresenter createPresenter() {
        return new NIMInfoPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.nim_activity_info;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("个人名片");
        // The popup is rebuilt right before each showing, so its labels use isConcern and
        // isBlackList as they are at the moment of the click, not as they were when initData last
        // ran.
        mToolbar.setTitleRight(R.mipmap.icon_nim_info_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPopup();
                popupView.showView(v);
            }
        });
        Intent intent = getIntent();
        if (intent.hasExtra("userId"))
            userId = intent.getStringExtra("userId");
        tokenBean = LoginManager.getTokenInfo(oThis);
        // Requests the first load; the card is only filled once the presenter calls setUserDetail.
        mvpPresenter.getDataBean(userId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the activity returns to the foreground, for example after the
        // permissions or report screens it starts, so the card reflects changes made there.
        mvpPresenter.getDataBean(userId);
    }

    /**
     * Redraws the whole card from dataBean and the local friend and blacklist records, and
     * reattaches every click listener. It runs on each setUserDetail, and setOnClickListener
     * replaces the old listeners rather than stacking them.
     */
    private void initData() {
        isMyFriend = NimFriendSDK.isMyFriend(userId);
        isBlackList = NimBlackListSDK.isInBlackList(userId);
        // The frame id is turned into a string by concatenation before it is handed to the head
        // view.
        portraitViewHead.setHead(oThis, dataBean.getPhotoFrameId() + "", dataBean.getHeadPortrait());
        textViewName.setText(V.get(dataBean.getNickname()));
        // The number shown is the viewed user's id from dataBean.
        textViewNumber.setText(String.valueOf(dataBean.getUserId()));
        // V.isEmpty chooses between the stored alias and the placeholder; because alias starts as
        // the placeholder text, a non-friend also sees the placeholder.
        if (V.isEmpty(alias)) {
            textViewAlias.setText("点击设置");
        } else {
            textViewAlias.setText(alias);
        }
        textViewAlias.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the label sends the text it currently shows as the friend's alias; only
                // success gives feedback, as a toast.
                Map<FriendFieldEnum, Object> map = new HashMap<>();
                map.put(FriendFieldEnum.ALIAS, textViewAlias.getText().toString());
                NimFriendSDK.updateFriendFields(userId, map, new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        ToastUtils.showShort(oThis, "更新备注成功");
                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
            }
        });
        if (V.isEmpty(dataBean.getAddressCode())) {
            textViewAddress.setText("未填写");
        } else {
            textViewAddress.setText(dataBean.getAddressCode());
        }
        // With no dynamics the placeholder text is shown; otherwise the grid is filled, which
        // relies on this branch guaranteeing a non-empty list.
        if (V.isEmpty(dataBean.getDynamicList())) {
            textViewDynamic.setVisibility(View.VISIBLE);
            gridViewDynamic.setVisibility(View.GONE);
        } else {
            textViewDynamic.setVisibility(View.GONE);
            gridViewDynamic.setVisibility(View.VISIBLE);
            initDynamicPhotoList(gridViewDynamic);
        }
        if (V.isEmpty(dataBean.getPersonalizedSignature())) {
            textViewSignature.setText("未填写");
        } else {
            textViewSignature.setText(dataBean.getPersonalizedSignature());
        }
        // A friend gets the chat button and has alias reloaded from the friend record; anyone else
        // gets the add-friend button.
        if (isMyFriend) {
            textViewConfirm.setText("发起聊天");
            alias = NimFriendSDK.getFriendByAccount(userId).getAlias();
        } else {
            textViewConfirm.setText("加为好友");
        }
        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMyFriend) {
                    ToastUtils.showShort(oThis, "发起聊天");
                } else {
                    // Sends a friend request with an empty message; on success the card is
                    // reloaded so initData reads the friend state again.
                    NimFriendSDK.addFriend(userId, "", new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {
                            ToastUtils.showShort(oThis, "请求已发送");
                            mvpPresenter.getDataBean(userId);
                        }

                        @Override
                        public void onFailed(int code) {

                        }

                        @Override
                        public void onException(Throwable exception) {

                        }
                    });
                }
            }
        });
        // The answers to these requests only set flags through the view callbacks and do not
        // redraw anything on the card.
        mvpPresenter.findConcernState(userId);
        mvpPresenter.findNotSeeDynamicState(userId);
        // Builds the popup with the flags known so far; the toolbar handler builds it again before
        // showing it.
        initPopup();
    }

    /**
     * Fills the grid with the attachments of the first entry in the dynamic list only, one cover
     * image per cell; the caller has already checked that the list is non-empty.
     */
    private void initDynamicPhotoList(GridView gridViewPhoto) {
        CommonAdapter<UserDynamicAdditional> photoAdapter = new CommonAdapter<>(oThis);
        photoAdapter.addItemView(new OnCommonImpl<UserDynamicAdditional>() {
            @Override
            public int itemViewLayout() {
                return R.layout.nim_item_dynamic_additiona_list;
            }

            @Override
            public boolean itemViewType(UserDynamicAdditional userDynamicAdditional) {
                // Every item uses the single layout registered here.
                return true;
            }

            @Override
            public void itemViewConvert(CommonViewHolder holder, UserDynamicAdditional userDynamicAdditional, int position) {
                ImageView imageView = holder.getView(R.id.imageView);
                GlideImageUtils.display(oThis, imageView, userDynamicAdditional.getCoverUrl());
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        });
        photoAdapter.setData(dataBean.getDynamicList().get(0).getDynamicAdditionalList());
        gridViewPhoto.setAdapter(photoAdapter);
        //设置列数
        gridViewPhoto.setNumColumns(3);
        // The helper receives the same column count, 3, as setNumColumns above; change both
        // together.
        CommonHelper.setGridViewHeight(gridViewPhoto, 3);
    }

    /**
     * Creates a fresh PopupView on each call and wires its rows for concern, dynamic permissions,
     * card reload, report, blacklist and friend deletion. Row labels are fixed when convert runs,
     * while the concern and blacklist handlers read their flags at click time.
     */
    private void initPopup() {
        //点击更多按钮
        popupView = new PopupView(oThis, R.layout.nim_info_popup_window) {
            @Override
            public void convert(View view) {
                RelativeLayout relativeLayout_focus = view.findViewById(R.id.relativeLayout_focus);
                TextView textView_focus = view.findViewById(R.id.textView_focus);
                RelativeLayout relativeLayout_privilege = view.findViewById(R.id.relativeLayout_privilege);
                RelativeLayout relativeLayout_card = view.findViewById(R.id.relativeLayout_card);
                RelativeLayout relativeLayout_complaint = view.findViewById(R.id.relativeLayout_complaint);
                RelativeLayout relativeLayout_blacklist = view.findViewById(R.id.relativeLayout_blacklist);
                TextView textView_blacklist = view.findViewById(R.id.textView_blacklist);
                RelativeLayout relativeLayout_delete = view.findViewById(R.id.relativeLayout_delete);
                if (isConcern)
                    textView_focus.setText("取消关注");
                else
                    textView_focus.setText("添加关注");
                relativeLayout_focus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes 2 when isConcern is true and 1 otherwise; for example, isConcern
                        // true sends 2. isConcern itself is not changed here.
                        mvpPresenter.toConcern(userId, (isConcern) ? 2 : 1);
                        popupView.dismiss();
                    }
                });
                relativeLayout_privilege.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(oThis, NIMDynamicPermissionsActivity.class);
                        intent.putExtra("userId", userId);
                        // The current hide-dynamics flag is passed on so the permissions screen
                        // starts from it.
                        intent.putExtra("isNotSeeDynamic", isNotSeeDynamic);
                        startActivity(intent);
                        popupView.dismiss();
                    }
                });
                relativeLayout_card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mvpPresenter.getDataBean(userId);
                        popupView.dismiss();
                    }
                });
                relativeLayout_complaint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(oThis, ReportUserActivity.class);
                        // The whole entity travels as an extra, so UserInfoEntity must be a type
                        // an Intent can carry.
                        intent.putExtra("UserDetail", dataBean);
                        startActivity(intent);
                        mvpPresenter.getDataBean(userId);
                        popupView.dismiss();
                    }
                });
                if (isBlackList) {
                    textView_blacklist.setText("移除黑名单");
                } else {
                    textView_blacklist.setText("加入黑名单");
                }
                relativeLayout_blacklist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The branch is chosen from isBlackList at click time; the flag flips only
                        // in onSuccess, so a failed call leaves it unchanged.
                        if (isBlackList) {
                            NimBlackListSDK.removeFromBlackList(userId, new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void param) {
                                    ToastUtils.showShort(oThis, "对方已从黑名单移除");
                                    isBlackList = !isBlackList;
                                    popupView.dismiss();
                                }

                                @Override
                                public void onFailed(int code) {

                                }

                                @Override
                                public void onException(Throwable exception) {

                                }
                            });
                        } else {
                            NimBlackListSDK.addToBlackList(userId, new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void param) {
                                    ToastUtils.showShort(oThis, "对方已成功被你拉黑");
                                    isBlackList = !isBlackList;
                                    popupView.dismiss();
                                }

                                @Override
                                public void onFailed(int code) {

                                }

                                @Override
                                public void onException(Throwable exception) {

                                }
                            });
                        }
                    }
                });
                relativeLayout_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On success the reload makes initData recompute isMyFriend, and with it
                        // the confirm button's text and action.
                        NimFriendSDK.deleteFriend(userId, new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                ToastUtils.showShort(oThis, "对方已不是你的好友");
                                mvpPresenter.getDataBean(userId);
                                popupView.dismiss();
                            }

                            @Override
                            public void onFailed(int code) {

                            }

                            @Override
                            public void onException(Throwable exception) {

                            }
                        });
                    }
                });
            }
        };
    }

    @Override
    public void setUserDetail(UserInfoEntity dataBean) {
        // Entry point for presenter results; the entity must be non-null because initData reads it
        // right away.
        this.dataBean = dataBean;
        initData();
    }

    @Override
    public void setConcernState(boolean isConcern) {
        // Only stores the flag; the popup shows it after its next rebuild.
        this.isConcern = isConcern;
    }

    @Override
    public void setNotSeeDynamicState(boolean isNotSeeDynamic) {
        this.isNotSeeDynamic = isNotSeeDynamic;
    }
}
