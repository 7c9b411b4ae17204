/*
 * Shows one dynamic: the author header, text, photos, address, likes and comments, with actions to
 * like or unlike, comment, reply and delete. Loading is a chain: init reads both ids from the
 * intent and requests the author; setDataBean then requests the detail; setDynamicDetailSucceed
 * stores dynamicBean and calls initView, which must not run before dynamicBean is set. The success
 * callbacks thumbsUp, thumbsUpCancel, addComment and delComment patch dynamicBean's lists locally
 * and rerun initView instead of refetching. currentUserDynamicThumbsUp and
 * currentUserDynamicComment hold the user's own like and the comment picked as reply or delete
 * target.
 */
package com.melmera.mogu.client.nim.activity;

import android.content.Intent;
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
import com.lornenex.library.utils.DateUtils;
import com.lornenex.library.utils.KeyBoardUtils;
import com.lornenex.library.utils.V;
import com.lornenex.library.view.dialog.DialogShowList;
import com.lornenex.library.view.dialog.DialogView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.entity.UserDynamic;
import com.melmera.mogu.client.entity.UserDynamicAdditional;
import com.melmera.mogu.client.entity.UserDynamicComment;
import com.melmera.mogu.client.entity.UserDynamicThumbsUp;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.client.nim.presenter.NIMDynamicDetailPresenter;
import com.melmera.mogu.client.nim.view.NIMDynamicDetailView;
import com.melmera.mogu.client.widget.HeadFrameView;

import java.util.Arrays;

/**
 * 动态详情
 */
public class NIMDynamicDetailActivity extends BaseActivity<NIMDynamicDetailPresenter> implements NIMDynamicDetailView {

    /**
     * Author info set by setDataBean; initView skips the header while it is null.
     */
    private UserInfoEntity dynamicUserBean;
    /**
     * Set only in setDynamicDetailSucceed; initView and every action callback dereference it.
     */
    private UserDynamic dynamicBean;

    /**
     * The logged-in user's like on this dynamic, found by initDynamicThumbsUpView; when non-null
     * the like button cancels instead of liking.
     */
    private UserDynamicThumbsUp currentUserDynamicThumbsUp;
    /**
     * Comment the user tapped. When non-null, the send button addresses the new comment to its
     * sender, and the delete dialog deletes it. It is cleared after add, delete or dialog cancel.
     */
    private UserDynamicComment currentUserDynamicComment;

    /**
     * Comment input bar; openEditText and closeEditText toggle its visibility.
     */
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.portraitViewHead)
    HeadFrameView portraitViewHead;
    @BindView(R.id.textViewName)
    TextView textViewName;
    @BindView(R.id.textViewContent)
    TextView textViewContent;
    @BindView(R.id.gridViewPhoto)
    GridView gridViewPhoto;
    @BindView(R.id.textViewAddress)
    TextView textViewAddress;
    @BindView(R.id.textViewThumbsUp)
    TextView textViewThumbsUp;
    @BindView(R.id.textViewComment)
    TextView textViewComment;
    @BindView(R.id.linearLayoutThumbsUp)
    LinearLayout linearLayoutThumbsUp;
    @BindView(R.id.gridViewThumbsUp)
    GridView gridViewThumbsUp;
    @BindView(R.id.linearLayoutComment)
    LinearLayout linearLayoutComment;
    @BindView(R.id.listViewComment)
    ListView listViewComment;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.textView)
    TextView textView;

    /**
     * Both ids stay null when their intent extra is absent and are passed on to the presenter as
     * they are.
     */
    private Long dynamicUserId;
    private Long dynamicId;

    @Override
    protected NIMDynamicDetailPresenter createPresenter() {
        return new NIMDynamicDetailPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.nim_activity_dynamic_detail;
    }

    @Override
    protected void init() {

        mToolbar.setTitle("详情");

        Intent intent = getIntent();
        if (intent.hasExtra("dynamicUserId")) dynamicUserId = intent.getLongExtra("dynamicUserId", 0);
        if (intent.hasExtra("dynamicId")) dynamicId = intent.getLongExtra("dynamicId", 0);

        // First step of the load chain; the detail request is issued only from setDataBean.
        mvpPresenter.getDataBean(dynamicUserId);
    }

    /**
     * Rebuilds every section from dynamicBean. It runs on first load and after each local change,
     * so adapters and click listeners are recreated each time.
     */
    private void initView() {

        if (dynamicUserBean != null) {
            portraitViewHead.setHead(oThis, "" + dynamicUserBean.getPhotoFrameId(), dynamicUserBean.getHeadPortrait());
            if (!V.isEmpty(dynamicUserBean.getNickname())) {
                textViewName.setText(dynamicUserBean.getNickname());
            } else {
                textViewName.setText("没有设置昵称");
            }
        }

        textViewContent.setText(dynamicBean.getContent());

        // The photo grid is set up only when the dynamic has attachments.
        if (!V.isEmpty(dynamicBean.getDynamicAdditionalList()))
            initDynamicPhotoList(gridViewPhoto);

        textViewAddress.setText(dynamicBean.getAddress());

        // Runs on every rebuild, so the like button label always follows the current like list.
        initDynamicThumbsUpView(textViewThumbsUp);

        initDynamicCommentView(textViewComment);

        // Hides the whole like section when nobody has liked the dynamic.
        if (!V.isEmpty(dynamicBean.getDynamicThumbsUpDtoList())) {
            linearLayoutThumbsUp.setVisibility(View.VISIBLE);
            initDynamicThumbsUpList(gridViewThumbsUp);
        } else {
            linearLayoutThumbsUp.setVisibility(View.GONE);
        }

        if (!V.isEmpty(dynamicBean.getDynamicCommentDtoList())) {
            linearLayoutComment.setVisibility(View.VISIBLE);
            initDynamicCommentList(listViewComment);
        } else {
            linearLayoutComment.setVisibility(View.GONE);
        }

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a selected comment, the new comment is a reply to that comment's sender id
                // and nickname; otherwise the receiver fields are null, making it a top-level
                // comment.
                if (currentUserDynamicComment != null)
                    mvpPresenter.toAddComment(dynamicBean.getId(), editText.getText().toString(), currentUserDynamicComment.getSendUserId(), currentUserDynamicComment.getSendUserNic());
                else
                    mvpPresenter.toAddComment(dynamicBean.getId(), editText.getText().toString(), null, null);

            }
        });
    }

    /**
     * 动态图片列表
     */
    private void initDynamicPhotoList(GridView gridViewPhoto) {
        // Fills a 3-column grid with the cover URL of each attachment.
        final CommonAdapter<UserDynamicAdditional> photoAdapter = new CommonAdapter<>(oThis);

        photoAdapter.addItemView(new OnCommonImpl<UserDynamicAdditional>() {
            @Override
            public int itemViewLayout() {
                return R.layout.nim_item_dynamic_additiona_list;
            }

            @Override
            public boolean itemViewType(UserDynamicAdditional userDynamicAdditional) {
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
        photoAdapter.setData(dynamicBean.getDynamicAdditionalList());
        gridViewPhoto.setAdapter(photoAdapter);
        gridViewPhoto.setNumColumns(3);
        // The column count passed here matches setNumColumns above, so the two must change
        // together.
        CommonHelper.setGridViewHeight(gridViewPhoto, 3);
    }

    /**
     * 点赞
     */
    private void initDynamicThumbsUpView(TextView textViewThumbsUp) {
        // Scans the likes for the first one whose userId equals the logged-in user's id and stops
        // there. For example, with likes from users 5 and 9 and user 9 logged in, the second entry
        // is stored and the button reads 取消.
        if (!V.isEmpty(dynamicBean.getDynamicThumbsUpDtoList())) {
            for (UserDynamicThumbsUp userDynamicThumbsUp : dynamicBean.getDynamicThumbsUpDtoList()) {
                if (userDynamicThumbsUp.getUserId().longValue() == LoginManager.getUserInfo(oThis).getUserId()) {
                    currentUserDynamicThumbsUp = userDynamicThumbsUp;
                    break;
                }
            }
        }

        if (currentUserDynamicThumbsUp != null)
            textViewThumbsUp.setText("取消");
        else
            textViewThumbsUp.setText("点赞");

        textViewThumbsUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling uses the like record's own id, while liking uses the dynamic's id.
                if (currentUserDynamicThumbsUp != null) {
                    mvpPresenter.toTthumbsUpCancel(currentUserDynamicThumbsUp.getId());
                } else {
                    mvpPresenter.toThumbsUp(dynamicBean.getId());
                }
            }
        });
    }

    /**
     * 点赞的用户列表
     */
    private void initDynamicThumbsUpList(GridView gridViewThumbsUp) {
        // Avatar grid of likers, 8 per row; an empty head image falls back to the default avatar.
        final CommonAdapter<UserDynamicThumbsUp> likeAdapter = new CommonAdapter<>(oThis);

        likeAdapter.addItemView(new OnCommonImpl<UserDynamicThumbsUp>() {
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
                if (V.isEmpty(userDynamicThumbsUp.getUserHeadImg()))
                    GlideImageUtils.display(oThis, imageView, R.drawable.nim_avatar_default);
                else
                    GlideImageUtils.display(oThis, imageView, userDynamicThumbsUp.getUserHeadImg());

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(oThis, com.melmera.mogu.client.nim.activity.NIMInfoActivity.class);
                        // The userId extra is sent as a String built by concatenating the Long.
                        intent.putExtra("userId", "" + userDynamicThumbsUp.getUserId());
                        startActivity(intent);
                    }
                });
            }
        });
        likeAdapter.setData(dynamicBean.getDynamicThumbsUpDtoList());
        gridViewThumbsUp.setAdapter(likeAdapter);
        gridViewThumbsUp.setNumColumns(8);
        CommonHelper.setGridViewHeight(gridViewThumbsUp, 8);
    }

    /**
     * 评论
     */
    private void initDynamicCommentView(TextView textViewComment) {
        // Only opens the input bar and leaves currentUserDynamicComment as it is, so a reply
        // target picked earlier stays in effect.
        textViewComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEditText();
            }
        });
    }

    /**
     * 评论列表
     */
    private void initDynamicCommentList(ListView listViewComment) {
        // Comment list. Tapping a row picks it as the target and tapping its avatar opens the
        // sender's profile.
        final CommonAdapter<UserDynamicComment> commonAdapter = new CommonAdapter<>(oThis);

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

                if (V.isEmpty(userDynamicComment.getSendUserHeadImg()))
                    GlideImageUtils.display(oThis, iv_avatar, R.drawable.nim_avatar_default);
                else
                    GlideImageUtils.display(oThis, iv_avatar, userDynamicComment.getSendUserHeadImg());

                // A receiver id marks a reply, shown as "sender 回复 receiver". A missing nickname
                // falls back to 游客, so a sender A replying to a receiver with no nickname gives "A
                // 回复 游客".
                if (!V.isEmpty(userDynamicComment.getReceiveUserId())) {
                    tv_name.setText(String.format("%s 回复 %s", V.get(userDynamicComment.getSendUserNic(), "游客"), V.get(userDynamicComment.getReceiveUserNic(), "游客")));
                } else {
                    tv_name.setText(V.get(userDynamicComment.getSendUserNic(), "游客"));
                }
                // createTime is in milliseconds, as addComment sets it from
                // System.currentTimeMillis.
                if (!V.isEmpty(userDynamicComment.getCreateTime()))
                    tv_time.setText(DateUtils.getDateToString(userDynamicComment.getCreateTime()));
                if (!V.isEmpty(userDynamicComment.getContent()))
                    tv_content.setText(V.get(userDynamicComment.getContent(), ""));

                rl_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped comment is stored before branching. The user's own comment
                        // opens the delete dialog, and anyone else's opens the input bar for a
                        // reply.
                        currentUserDynamicComment = userDynamicComment;

                        if (userDynamicComment.getSendUserId().longValue() == LoginManager.getUserInfo(oThis).getUserId()) {
                            showDialogHint();
                        } else {
                            openEditText();
                        }
                    }
                });

                iv_avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(oThis, com.melmera.mogu.client.nim.activity.NIMInfoActivity.class);
                        intent.putExtra("userId", "" + userDynamicComment.getSendUserId());
                        startActivity(intent);
                    }
                });
            }
        });
        commonAdapter.setData(dynamicBean.getDynamicCommentDtoList());
        listViewComment.setAdapter(commonAdapter);
        // Sets the list height from its items after the adapter is attached.
        CommonHelper.setListViewHeight(oThis, listViewComment);
    }

    /**
     * 弹窗提示
     */
    private void showDialogHint() {
        // The switch below matches on these exact labels, so the array entries and the case
        // strings must stay identical.
        String[] str = new String[]{"删除", "取消"};
        DialogShowList<String> dialogShowList = new DialogShowList<String>(oThis, Arrays.asList(str)) {
            @Override
            public void itemView(final DialogView dialogView, CommonViewHolder holder, String s, int position) {
                TextView textView = holder.getView(R.id.textView);
                switch (s) {
                    case "删除":

                        textView.setText(s);
                        textView.setTextColor(NIMDynamicDetailActivity.this.getResources().getColor(R.color.red));
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Deletes the comment stored when its row was tapped; delComment
                                // removes it locally once the presenter reports success.
                                mvpPresenter.toDelComment(currentUserDynamicComment.getId());
                                dialogView.dismiss();
                            }
                        });
                        break;
                    case "取消":
                        textView.setText(s);
                        textView.setTextColor(NIMDynamicDetailActivity.this.getResources().getColor(R.color.lightskyblue));
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancelling drops the target so the next send is not treated as a
                                // reply.
                                currentUserDynamicComment = null;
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
     * Second step of the load chain: keeps the author info, then requests the dynamic detail.
     */
    @Override
    public void setDataBean(UserInfoEntity dataBean) {
        this.dynamicUserBean = dataBean;

        mvpPresenter.getDynamicDetail(dynamicId);
    }

    @Override
    public void setDynamicDetailSucceed(UserDynamic userDynamic) {
        // Final step of the load chain; the view is built only once both author and detail are
        // available.
        this.dynamicBean = userDynamic;

        initView();
    }

    @Override
    public void setDynamicDetailError() {
        // On error (its message is already shown) there is no detail to show, so the screen closes.
        finish();
    }

    @Override
    public void thumbsUp(Long id) {
        // Builds a local like record from the login info and the id the presenter returns, instead
        // of reloading the detail. The rebuild then finds this record as the user's own like and
        // switches the button to 取消.
        UserDynamicThumbsUp userDynamicThumbsUp = new UserDynamicThumbsUp();
        userDynamicThumbsUp.setUserNic(LoginManager.getUserInfo(oThis).getNickname());
        userDynamicThumbsUp.setId(id);
        userDynamicThumbsUp.setUserId(LoginManager.getUserInfo(oThis).getUserId());
        userDynamicThumbsUp.setUserHeadImg(LoginManager.getUserInfo(oThis).getHeadPortrait());

        dynamicBean.getDynamicThumbsUpDtoList().add(userDynamicThumbsUp);
        initView();
    }

    @Override
    public void thumbsUpCancel() {
        if (currentUserDynamicThumbsUp != null) {
            // Removes the stored record by object identity and then clears it, so the rebuilt
            // button reads 点赞.
            dynamicBean.getDynamicThumbsUpDtoList().remove(currentUserDynamicThumbsUp);
        }
        currentUserDynamicThumbsUp = null;
        initView();
    }

    @Override
    public void addComment(Long dynamicId, String content, Long userId, String nickName) {
        // Builds the comment locally from the arguments and the logged-in user's info, with the
        // current time as createTime.
        UserDynamicComment comment = new UserDynamicComment();
        comment.setDynamicId(dynamicId);
        comment.setContent(content);
        comment.setReceiveUserId(userId);
        comment.setReceiveUserNic(nickName);
        comment.setCreateTime(System.currentTimeMillis());
        comment.setSendUserId(LoginManager.getUserInfo(oThis).getUserId());
        comment.setSendUserNic(LoginManager.getUserInfo(oThis).getNickname());
        comment.setSendUserHeadImg(LoginManager.getUserInfo(oThis).getHeadPortrait());

        dynamicBean.getDynamicCommentDtoList().add(comment);
        // Clears the reply target before the rebuild; closeEditText then hides the input bar and
        // empties the text.
        currentUserDynamicComment = null;
        initView();
        closeEditText();
    }

    @Override
    public void delComment() {
        if (currentUserDynamicComment != null) {
            // Removes the stored comment object and clears the target before rebuilding the list.
            dynamicBean.getDynamicCommentDtoList().remove(currentUserDynamicComment);
        }
        currentUserDynamicComment = null;
        initView();
    }

    /**
     * 打开评论框
     **/
    private void openEditText() {
        // Shows the bar and raises the keyboard only when the bar is hidden, so repeated taps do
        // nothing more.
        if (linearLayout.getVisibility() == View.GONE) {
            linearLayout.setVisibility(View.VISIBLE);
            KeyBoardUtils.showSoftKeyboard(editText);
        }
    }

    /**
     * 关闭评论框
     */
    private void closeEditText() {
        if (linearLayout.getVisibility() == View.VISIBLE) {
            linearLayout.setVisibility(View.GONE);
            KeyBoardUtils.hideSoftKeyboard(oThis);
        }
        // The text is cleared even when the bar was already hidden.
        editText.setText("");
    }
}
