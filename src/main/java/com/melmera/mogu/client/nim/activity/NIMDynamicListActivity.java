/*
 * Shows one user's dynamics in a pull-to-refresh, paged list under a profile header, and lets the
 * logged-in user like, unlike, comment on, reply to and delete their own comments. init picks the
 * user and asks the presenter for that user's info; setDataBean then builds the list and requests
 * page 1, and setDynamicListSucceed fills mList with an Integer header marker followed by
 * UserDynamic rows. Taps on a row store the dynamic, like or comment in shared "current" fields
 * before calling the presenter. The presenter's callbacks (thumbsUp, thumbsUpCancel, addComment,
 * delComment) read those fields, edit the dynamic's lists in place and refresh the adapter, so the
 * screen changes without reloading the page.
 */
package com.melmera.mogu.client.nim.activity;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.adapter.common.adapter.CommonAdapter;
import com.lornenex.library.adapter.common.impl.OnCommonImpl;
import com.lornenex.library.adapter.common.viewholder.CommonViewHolder;
import com.lornenex.library.adapter.controller.CommonHelper;
import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.utils.DateUtils;
import com.lornenex.library.utils.KeyBoardUtils;
import com.lornenex.library.utils.ToastUtils;
import com.lornenex.library.utils.V;
import com.lornenex.library.view.dialog.DialogShowList;
import com.lornenex.library.view.dialog.DialogView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.sp.ConfigureManager;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.entity.UserDynamic;
import com.melmera.mogu.client.entity.UserDynamicAdditional;
import com.melmera.mogu.client.entity.UserDynamicComment;
import com.melmera.mogu.client.entity.UserDynamicThumbsUp;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.client.nim.presenter.NIMDynamicListPresenter;
import com.melmera.mogu.client.nim.view.NIMDynamicListView;
import com.melmera.mogu.client.widget.HeadFrameView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述：动态列表界面
 */
public class NIMDynamicListActivity extends BaseActivity<NIMDynamicListPresenter> implements NIMDynamicListView {

    /**
     * Views bound by ButterKnife: refreshLayout wraps recyclerView, while linearLayout is the
     * comment input bar that openEditText and closeEditText show and hide. editText holds the
     * typed text and textView is its send button.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.textView)
    TextView textView;

    /**
     * Backing list and adapter for the list. mList holds one Integer element that selects the
     * header view, followed by UserDynamic elements for the rows.
     */
    private RecyclerAdapter<Object> mRecycleAdapter;
    private List<Object> mList = new ArrayList<>();

    /**
     * Selection state shared between tap handlers and presenter callbacks. Each tap overwrites it,
     * so a callback always applies to whichever row was tapped last.
     */
    private UserDynamicThumbsUp currentUserDynamicThumbsUp;
    private UserDynamicComment currentUserDynamicComment;
    private UserDynamic currentUserDynamic;
    /**
     * Profile shown in the header. It stays null until setDataBean runs, and while it is null the
     * header binding leaves every header view as laid out.
     */
    private UserInfoEntity dynamicUserBean;
    private Long dynamicUserId;
    /**
     * Pages are numbered from 1 and the page size is fixed at 20. For example, two load-mores from
     * a fresh list make pageNum 3, and a failed request for page 3 rolls it back to 2.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    @Override
    protected NIMDynamicListPresenter createPresenter() {
        return new NIMDynamicListPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.nim_activity_dynamic_list;
    }

    /**
     * Chooses whose dynamics to show. That is the "userId" long extra when present (getLongExtra
     * falls back to 0 if the value is not a long), otherwise the logged-in user. The list itself
     * is not built here; it waits for the user info to arrive in setDataBean.
     */
    @Override
    protected void init() {
        Intent intent = getIntent();
        if (intent.hasExtra("userId")) {
            dynamicUserId = intent.getLongExtra("userId", 0L);
            mvpPresenter.getDataBean(dynamicUserId);
        } else {
            dynamicUserId = LoginManager.getUserInfo(oThis).getUserId();
            mvpPresenter.getDataBean(dynamicUserId);
        }
        mToolbar.setTitle("动态");
        // The publish action is added to the toolbar only when the shown user is the logged-in
        // user.
        if (dynamicUserId == LoginManager.getUserInfo(oThis).getUserId()) {
            mToolbar.setTitleRight("发表", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap opens the publish screen only when developer mode is on; otherwise the
                    // tap does nothing.
                    if (ConfigureManager.getInstance(oThis).isDeveloperModel()) {
                        Intent intent = new Intent(oThis, NIMDynamicPublishActivity.class);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * 动态信息
     */
    private void initRecyclerView() {
        // Pull-to-refresh goes back to page 1, and setDynamicListSucceed clears mList whenever
        // pageNum is 1.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                mvpPresenter.getDynamicList(pageNum, pageSize, dynamicUserId);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number is raised before the request is sent. setDynamicListError lowers
                // it again on failure, so the next attempt asks for the same page.
                pageNum++;
                mvpPresenter.getDynamicList(pageNum, pageSize, dynamicUserId);
            }
        });
        mRecycleAdapter = new RecyclerAdapter<>(oThis);
        // Two item views are registered, and each one's itemViewType decides which of them binds a
        // given element of mList.
        mRecycleAdapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.nim_item_dynamic_header;
            }

            @Override
            public boolean itemViewType(Object model) {
                // Any Integer element is the header. setDynamicListSucceed adds 1000 as the
                // marker, and its value is never read.
                return model instanceof Integer;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, Object model, int position) {
                ImageView imageView_bg = holder.getView(R.id.imageView_bg);
                HeadFrameView portraitView_head = holder.getView(R.id.portraitView_head);
                TextView textView_name = holder.getView(R.id.textView_name);
                RecyclerView tagRecyclerView = holder.getView(R.id.recyclerView_Tag);
                LinearLayout promptLayout = holder.getView(R.id.linearLayout_prompt);
                TextView promptNumberView = holder.getView(R.id.textView_prompt_number);

                if (dynamicUserBean != null) {
                    // The background image is replaced only when the profile has a cover URL.
                    if (!V.isEmpty(dynamicUserBean.getCoverUrl())) {
                        GlideImageUtils.display(oThis, imageView_bg, dynamicUserBean.getCoverUrl());
                    }
                    // The photo frame id is turned into a string by concatenation, so a null id
                    // becomes the text "null".
                    portraitView_head.setHead(oThis, "" + dynamicUserBean.getPhotoFrameId(), dynamicUserBean.getHeadPortrait());


                    // Falls back to "没有设置昵称" (nickname not set) when the nickname is empty.
                    if (!V.isEmpty(dynamicUserBean.getNickname())) {
                        textView_name.setText(dynamicUserBean.getNickname());
                    } else {
                        textView_name.setText("没有设置昵称");
                    }
                }
            }
        });
        mRecycleAdapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.nim_item_dynamic_normal;
            }

            @Override
            public boolean itemViewType(Object model) {
                return model instanceof UserDynamic;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, Object model, int position) {
                // This cast holds because this item view's itemViewType accepts only UserDynamic
                // elements.
                UserDynamic userDynamic = (UserDynamic) model;
                LinearLayout linearLayout = holder.getView(R.id.linearLayout);
                TextView textViewTime = holder.getView(R.id.textViewTime);
                TextView textViewContent = holder.getView(R.id.textViewContent);
                GridView gridViewPhoto = holder.getView(R.id.gridViewPhoto);
                TextView textViewAddress = holder.getView(R.id.textViewAddress);
                TextView textViewThumbsUp = holder.getView(R.id.textViewThumbsUp);
                TextView textViewComment = holder.getView(R.id.textViewComment);
                LinearLayout linearLayoutThumbsUp = holder.getView(R.id.linearLayoutThumbsUp);
                GridView gridViewThumbsUp = holder.getView(R.id.gridViewThumbsUp);
                LinearLayout linearLayoutComment = holder.getView(R.id.linearLayoutComment);
                ListView listViewComment = holder.getView(R.id.listViewComment);

                // Tapping the body of the row opens the detail screen, passing the dynamic's owner
                // id and the dynamic's id.
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击动态
                        Intent intent = new Intent(oThis, NIMDynamicDetailActivity.class);
                        intent.putExtra("dynamicUserId", userDynamic.getUserId());
                        intent.putExtra("dynamicId", userDynamic.getId());
                        startActivity(intent);
                    }
                });

                textViewTime.setText(DateUtils.getDateToString(userDynamic.getCreateTime()));
                textViewContent.setText(userDynamic.getContent());
                //初始化动态图片
                if (!V.isEmpty(userDynamic.getDynamicAdditionalList())) {
                    // The photo grid is shown and rebuilt only when the dynamic has attachments;
                    // otherwise it is removed from the layout.
                    gridViewPhoto.setVisibility(View.VISIBLE);
                    initDynamicPhotoList(userDynamic, gridViewPhoto);
                } else {
                    gridViewPhoto.setVisibility(View.GONE);
                }
                // The like and comment buttons get new listeners on every bind, so a reused row
                // view always acts on the dynamic it currently shows.
                textViewAddress.setText(userDynamic.getAddress());
                //动态点赞按钮
                initDynamicThumbsUpView(userDynamic, textViewThumbsUp);
                //动态评论按钮
                initDynamicCommentView(userDynamic, textViewComment);
                //初始动态点赞列表
                if (!V.isEmpty(userDynamic.getDynamicThumbsUpDtoList())) {
                    // The like and comment sections are hidden completely when their lists are
                    // empty, and their grid or list is rebuilt only when shown.
                    linearLayoutThumbsUp.setVisibility(View.VISIBLE);
                    initDynamicThumbsUpList(userDynamic, gridViewThumbsUp);
                } else {
                    linearLayoutThumbsUp.setVisibility(View.GONE);
                }
                //初始动态评论列表
                if (!V.isEmpty(userDynamic.getDynamicCommentDtoList())) {
                    linearLayoutComment.setVisibility(View.VISIBLE);
                    initDynamicCommentList(userDynamic, listViewComment);
                } else {
                    linearLayoutComment.setVisibility(View.GONE);
                }
            }
        });
        // Attaches the adapter with a vertical linear layout.
        RecyclerViewController.setLinearLayout_Vertical(oThis, recyclerView, mRecycleAdapter);

        // The send button posts editText's text against currentUserDynamic. This relies on an
        // earlier comment or reply tap having set currentUserDynamic, and those taps are the only
        // code here that makes the input bar visible.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentUserDynamicComment != null) {
                    // When a comment is selected, the new comment is a reply addressed to that
                    // comment's sender. Otherwise the receiver id and nickname are passed as null,
                    // which makes it a top-level comment.
                    mvpPresenter.toAddComment(currentUserDynamic.getId(), editText.getText().toString(), currentUserDynamicComment.getSendUserId(), currentUserDynamicComment.getSendUserNic());
                } else {
                    mvpPresenter.toAddComment(currentUserDynamic.getId(), editText.getText().toString(), null, null);
                }
            }
        });
    }

    /**
     * 动态图片列表
     *
     * @param model
     * @param gridViewPhoto
     */
    private void initDynamicPhotoList(UserDynamic model, GridView gridViewPhoto) {
        // A fresh adapter is built on every bind, holding the photo attachments of this one
        // dynamic.
        CommonAdapter<UserDynamicAdditional> commonAdapter = new CommonAdapter<UserDynamicAdditional>(oThis);
        commonAdapter.addItemView(new OnCommonImpl<UserDynamicAdditional>() {
            @Override
            public int itemViewLayout() {
                return R.layout.nim_item_dynamic_additiona_list;
            }

            @Override
            public boolean itemViewType(UserDynamicAdditional userDynamicAdditional) {
                // There is a single item view, so every element matches it.
                return true;
            }

            @Override
            public void itemViewConvert(CommonViewHolder holder, final UserDynamicAdditional userDynamicAdditional, int position) {
                ImageView imageView = holder.getView(R.id.imageView);
                GlideImageUtils.display(oThis, imageView, userDynamicAdditional.getCoverUrl());
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        });

        commonAdapter.setData(model.getDynamicAdditionalList());
        // The grid is set to three columns. setGridViewHeight is given the same count, so the two
        // must change together.
        gridViewPhoto.setAdapter(commonAdapter);
//        设置列数
        gridViewPhoto.setNumColumns(3);
//        设置GridView高度
        CommonHelper.setGridViewHeight(gridViewPhoto, 3);
    }

    /**
     * 动态点赞按钮View
     *
     * @param userDynamic
     * @param textViewThumbsUp
     */
    private void initDynamicThumbsUpView(final UserDynamic userDynamic, TextView textViewThumbsUp) {
        // Each row looks for its own like: the one found (or none) is kept for this row's tap.
        currentUserDynamicThumbsUp = null;
        // Walks this dynamic's likes and keeps the first one whose user id equals the logged-in
        // user's id.
        if (!V.isEmpty(userDynamic.getDynamicThumbsUpDtoList())) {
            for (UserDynamicThumbsUp userDynamicThumbsUp : userDynamic.getDynamicThumbsUpDtoList()) {
                if (userDynamicThumbsUp.getUserId() == LoginManager.getUserInfo(oThis).getUserId()) {
                    currentUserDynamicThumbsUp = userDynamicThumbsUp;
                    break;
                }
            }
        }
        final UserDynamicThumbsUp rowThumbsUp = currentUserDynamicThumbsUp;
        // The button reads "取消" (cancel) when the logged-in user has already liked this dynamic,
        // and "点赞" (like) otherwise.
        if (currentUserDynamicThumbsUp != null) {
            textViewThumbsUp.setText("取消");
        } else {
            textViewThumbsUp.setText("点赞");
        }
        textViewThumbsUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentUserDynamic and this row's like must be set before the presenter call,
                // because thumbsUp() and thumbsUpCancel() change the lists of this dynamic.
                currentUserDynamic = userDynamic;
                currentUserDynamicThumbsUp = rowThumbsUp;
                if (currentUserDynamicThumbsUp != null) {
                    // Cancelling sends the id of the like record, while liking at 321 sends the
                    // dynamic's id.
                    mvpPresenter.toTthumbsUpCancel(currentUserDynamicThumbsUp.getId());
                } else {
                    mvpPresenter.toThumbsUp(userDynamic.getId());
                }
            }
        });
    }

    /**
     * 动态点赞列表
     *
     * @param model
     * @param gridViewThumbsUp
     */
    private void initDynamicThumbsUpList(UserDynamic model, GridView gridViewThumbsUp) {
        // Grid of avatars of the users who liked this dynamic, rebuilt on every bind.
        CommonAdapter<UserDynamicThumbsUp> commonAdapter = new CommonAdapter<UserDynamicThumbsUp>(oThis);
        commonAdapter.addItemView(new OnCommonImpl<UserDynamicThumbsUp>() {
            @Override
            public int itemViewLayout() {
                return R.layout.nim_item_dynamic_like;
            }

            @Override
            public boolean itemViewType(UserDynamicThumbsUp userDynamicThumbsUp) {
                return true;
            }

            @Override
            public void itemViewConvert(CommonViewHolder holder, final UserDynamicThumbsUp userDynamicThumbsUp, int position) {
                ImageView imageView = holder.getView(R.id.imageView);
                // Shows the default avatar when the liker has no head image.
                if (V.isEmpty(userDynamicThumbsUp.getUserHeadImg())) {
                    GlideImageUtils.display(oThis, imageView, R.drawable.nim_avatar_default);
                } else {
                    GlideImageUtils.display(oThis, imageView, userDynamicThumbsUp.getUserHeadImg());
                }
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(oThis, NIMInfoActivity.class);
                        // NIMInfoActivity receives "userId" as a String built by concatenation,
                        // while this activity's own init reads a long extra under the same name.
                        intent.putExtra("userId", "" + userDynamicThumbsUp.getUserId());
                        startActivity(intent);
                    }
                });
            }
        });
        // The grid is set to eight columns, and setGridViewHeight is given the same count, which
        // must stay in step with setNumColumns.
        commonAdapter.setData(model.getDynamicThumbsUpDtoList());
        gridViewThumbsUp.setAdapter(commonAdapter);
//        设置列数
        gridViewThumbsUp.setNumColumns(8);
//        设置GridView高度
        CommonHelper.setGridViewHeight(gridViewThumbsUp, 8);
    }

    /**
     * 动态评论按钮
     *
     * @param userDynamic
     * @param textViewComment
     */
    private void initDynamicCommentView(final UserDynamic userDynamic, TextView textViewComment) {
        // Starts a top-level comment on this dynamic. Clearing the selected comment makes the send
        // button pass a null receiver.
        textViewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentUserDynamic = userDynamic;
                currentUserDynamicComment = null;
                openEditText();
            }
        });
    }


    /**
     * 动态评论列表
     *
     * @param userDynamic
     * @param listViewComment
     */
    private void initDynamicCommentList(final UserDynamic userDynamic, ListView listViewComment) {
        // Comment list for one dynamic, rebuilt on every bind of its row.
        CommonAdapter<UserDynamicComment> commonAdapter = new CommonAdapter<UserDynamicComment>(oThis);
        commonAdapter.addItemView(new OnCommonImpl<UserDynamicComment>() {
            @Override
            public int itemViewLayout() {
                return R.layout.nim_item_dynamic_comment;
            }

            @Override
            public boolean itemViewType(UserDynamicComment userDynamicComment) {
                return true;
            }

            @Override
            public void itemViewConvert(CommonViewHolder holder, final UserDynamicComment userDynamicComment, int position) {
                RelativeLayout rl_item = holder.getView(R.id.rl_item);
                ImageView iv_avatar = holder.getView(R.id.iv_avatar);
                TextView tv_time = holder.getView(R.id.tv_time);
                TextView tv_name = holder.getView(R.id.tv_name);
                TextView tv_content = holder.getView(R.id.tv_content);
                if (V.isEmpty(userDynamicComment.getSendUserHeadImg())) {
                    GlideImageUtils.display(oThis, iv_avatar, R.drawable.nim_avatar_default);
                } else {
                    GlideImageUtils.display(oThis, iv_avatar, userDynamicComment.getSendUserHeadImg());
                }
                // When the comment has a receiver, the name line reads "sender 回复 receiver"
                // (sender replies to receiver). Otherwise it shows only the sender, and any
                // missing nickname is shown as "游客" (guest).
                if (!V.isEmpty(userDynamicComment.getReceiveUserId())) {
                    tv_name.setText(String.format("%s 回复 %s", V.get(userDynamicComment.getSendUserNic(), "游客"), V.get(userDynamicComment.getReceiveUserNic(), "游客")));
                } else {
                    tv_name.setText(V.get(userDynamicComment.getSendUserNic(), "游客"));
                }
                // The time and content are set only when they are present.
                if (!V.isEmpty(userDynamicComment.getCreateTime())) {
                    tv_time.setText(DateUtils.getDateToString(userDynamicComment.getCreateTime()));
                }
                if (!V.isEmpty(userDynamicComment.getContent())) {
                    tv_content.setText(V.get(userDynamicComment.getContent(), ""));
                }
                // Tapping a comment selects it together with its dynamic. A comment the logged-in
                // user sent opens the delete dialog, and any other comment opens the input for a
                // reply to its sender.
                rl_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentUserDynamic = userDynamic;
                        currentUserDynamicComment = userDynamicComment;
                        if (userDynamicComment.getSendUserId() == LoginManager.getUserInfo(oThis).getUserId()) {
                            showDialogHint();
                        } else {
                            openEditText();
                        }
                    }
                });
                // Tapping the sender's avatar opens that sender's info screen, passing the id as a
                // String.
                iv_avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(oThis, NIMInfoActivity.class);
                        intent.putExtra("userId", "" + userDynamicComment.getSendUserId());
                        startActivity(intent);
                    }
                });
            }
        });

        commonAdapter.setData(userDynamic.getDynamicCommentDtoList());
        listViewComment.setAdapter(commonAdapter);

        // The list height is set after setAdapter, once the list has its comment data.
        CommonHelper.setListViewHeight(oThis, listViewComment);
    }

    /**
     * 弹窗提示确认删除
     */
    private void showDialogHint() {
        // Each option is bound by matching its text in itemView, so these labels must equal the
        // case labels below.
        String[] strings = new String[]{"删除", "取消"};
        DialogShowList<String> dialogShowList = new DialogShowList<String>(oThis, Arrays.asList(strings)) {
            @Override
            public void itemView(DialogView dialogView, CommonViewHolder commonViewHolder, final String model, int position) {
                final TextView textView = commonViewHolder.getView(R.id.textView);
                switch (model) {
                    case "删除":
                        textView.setText(model);
                        textView.setTextColor(NIMDynamicListActivity.this.getResources().getColor(R.color.red));
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Deletes currentUserDynamicComment, which the comment tap set
                                // just before it opened this dialog. The dialog closes right after
                                // the request is sent.
                                mvpPresenter.toDelComment(currentUserDynamicComment.getId());
                                dialogView.dismiss();
                            }
                        });
                        break;
                    case "取消":
                        textView.setText(model);
                        textView.setTextColor(NIMDynamicListActivity.this.getResources().getColor(R.color.lightskyblue));
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogView.dismiss();
                            }
                        });
                        break;
                }

            }
        };
        dialogShowList.show();
    }


    /**
     * Presenter callback with the shown user's profile. Only here are the refresh listeners and
     * the adapter created and page 1 requested, so nothing may touch mRecycleAdapter before this
     * runs.
     */
    @Override
    public void setDataBean(UserInfoEntity userInfo) {
        dynamicUserBean = userInfo;
        initRecyclerView();
        mvpPresenter.getDynamicList(pageNum, pageSize, dynamicUserId);
    }

    /**
     * Ends both the refresh and the load-more indicators, whichever one started the request. On
     * page 1 the list is rebuilt as the header marker plus the rows, so a full first page of 20
     * dynamics makes mList 21 elements long. An empty page shows "没有更多数据了" (no more data) and
     * keeps the rows already loaded.
     */
    @Override
    public void setDynamicListSucceed(UserInfoEntity userDynamicList) {
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadmore(true);
        if (pageNum == 1) {
            mList.clear();
            mList.add(1000);
        }
        if (userDynamicList.getDynamicList().size() > 0) {
            mList.addAll(userDynamicList.getDynamicList());
        } else {
            ToastUtils.showShort(oThis, "没有更多数据了");
        }
        mRecycleAdapter.setData(mList);
    }

    /**
     * Ends both indicators and undoes the page increment made by load-more; page 1 is never
     * lowered. For example, a failure with pageNum 3 leaves 2, so the next load-more asks for page
     * 3 again.
     */
    @Override
    public void setDynamicListError() {
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadmore(true);
        if (pageNum > 1) {
            pageNum--;
        }
        mRecycleAdapter.refresh();
    }

    /**
     * Called with the id of the new like record. The like is built locally from the logged-in user
     * and appended to the tapped dynamic's list, and the refresh then rebinds the row, so its
     * button reads "取消" and the avatar joins the grid.
     */
    @Override
    public void thumbsUp(Long id) {
        UserDynamicThumbsUp userDynamicThumbsUp = new UserDynamicThumbsUp();
        userDynamicThumbsUp.setUserNic(LoginManager.getUserInfo(oThis).getNickname());
        userDynamicThumbsUp.setId(id);
        userDynamicThumbsUp.setUserId(LoginManager.getUserInfo(oThis).getUserId());
        userDynamicThumbsUp.setUserHeadImg(LoginManager.getUserInfo(oThis).getHeadPortrait());
        currentUserDynamic.getDynamicThumbsUpDtoList().add(userDynamicThumbsUp);
        mRecycleAdapter.refresh();
    }

    /**
     * Removes the like captured by the tapped row from that dynamic's list (List.remove matches by
     * equals), then clears the selection once the refresh is done.
     */
    @Override
    public void thumbsUpCancel() {
        if (currentUserDynamicThumbsUp != null) {
            currentUserDynamic.getDynamicThumbsUpDtoList().remove(currentUserDynamicThumbsUp);
        }
        mRecycleAdapter.refresh();
        currentUserDynamicThumbsUp = null;
    }

    /**
     * Adds the confirmed comment locally. The receiver fields carry the sender of the comment
     * being replied to, or null for a top-level comment, and the time comes from the device clock
     * in milliseconds. Closing the input afterwards also empties editText.
     */
    @Override
    public void addComment(Long id, String content, Long sendUserId, String sendUserNic) {
        UserDynamicComment userDynamicComment = new UserDynamicComment();
        userDynamicComment.setDynamicId(id);
        userDynamicComment.setContent(content);
        userDynamicComment.setReceiveUserId(sendUserId);
        userDynamicComment.setReceiveUserNic(sendUserNic);
        userDynamicComment.setCreateTime(System.currentTimeMillis());
        userDynamicComment.setSendUserId(LoginManager.getUserInfo(oThis).getUserId());
        userDynamicComment.setSendUserNic(LoginManager.getUserInfo(oThis).getNickname());
        userDynamicComment.setSendUserHeadImg(LoginManager.getUserInfo(oThis).getHeadPortrait());
        currentUserDynamic.getDynamicCommentDtoList().add(userDynamicComment);
        mRecycleAdapter.refresh();

        closeEditText();
    }

    /**
     * Removes the selected comment from its dynamic's list, refreshes, then clears the selection
     * so a later send is not treated as a reply.
     */
    @Override
    public void delComment() {
        if (currentUserDynamicComment != null) {
            currentUserDynamic.getDynamicCommentDtoList().remove(currentUserDynamicComment);
        }
        mRecycleAdapter.refresh();
        currentUserDynamicComment = null;
    }

    /**
     * 打开输入框
     */
    private void openEditText() {
        // Shows the bar and raises the keyboard only when the bar is hidden, so repeated taps do
        // not request the keyboard again.
        if (linearLayout.getVisibility() == View.GONE) {
            linearLayout.setVisibility(View.VISIBLE);
            KeyBoardUtils.showSoftKeyboard(editText);
        }
    }

    /**
     * 关闭输入框
     */
    private void closeEditText() {
        // Hides the bar and the keyboard only when the bar is visible, but the text is cleared in
        // every case.
        if (linearLayout.getVisibility() == View.VISIBLE) {
            linearLayout.setVisibility(View.GONE);
            KeyBoardUtils.hideSoftKeyboard(oThis);
        }
        editText.setText("");
    }
}
