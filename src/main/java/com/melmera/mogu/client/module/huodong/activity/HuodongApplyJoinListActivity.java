/*
 * Shows two lists filled by the presenter: joined members for everyone, and pending applications
 * for the initiator only. Clicking agree, refuse or kick calls the presenter with the activity id
 * and the current user as operator. setVerify shows any message, sets the result and reloads the
 * lists. The adapters must exist before loadLists runs, because the presenter's answers go
 * straight into them.
 */
package com.melmera.mogu.client.module.huodong.activity;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.module.huodong.entity.HuodongApplyJoinModel;
import com.melmera.mogu.client.module.huodong.entity.ParticipantList;
import com.melmera.mogu.client.module.huodong.presenter.HuodongApplyJoinListPresenter;
import com.melmera.mogu.client.module.huodong.view.HuodongApplyJoinListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动申请列表: the members who have joined an activity and, for its initiator, the pending
 * applications to agree to or refuse, and members to kick out. Opened by HuodongDetailsActivity
 * (request 1001) with isInitiator, activityId and participant in its bundle; it answers RESULT_OK
 * once anything changed so the details reload.
 */
public class HuodongApplyJoinListActivity extends BaseActivity<HuodongApplyJoinListPresenter> implements HuodongApplyJoinListView {
    @BindView(R.id.ll_apply_join)
    LinearLayout ll_apply_join;
    @BindView(R.id.rv_apply_join)
    RecyclerView rv_apply_join;
    @BindView(R.id.tv_apply_empty)
    TextView tv_apply_empty;
    @BindView(R.id.tv_joined_title)
    TextView tv_joined_title;
    @BindView(R.id.rv_joined_member)
    RecyclerView rv_joined_member;

    /**
     * verifyStatus sent to the server: agree or refuse an application.
     */
    private static final int VERIFY_AGREE = 1;
    private static final int VERIFY_REFUSE = 2;

    /**
     * Both adapters are built once in init and afterwards only receive new data.
     */
    private RecyclerAdapter<HuodongApplyJoinModel> applyAdapter;
    private RecyclerAdapter<ParticipantList> memberAdapter;
    /**
     * Replaced wholesale by the setters, and never null, because a null from the presenter becomes
     * an empty list.
     */
    private List<HuodongApplyJoinModel> applyList = new ArrayList<>();
    private List<ParticipantList> memberList = new ArrayList<>();

    /**
     * 1 marks the current user as the initiator. 0, the default when the extra is missing, hides
     * every reviewing and kicking control.
     */
    private int isInitiator;
    private long activityId;
    /**
     * The activity's member limit, shown after the slash in the joined title.
     */
    private int participant;
    /**
     * The logged-in user's id. It is sent as the operator with every verify and kick, and it keeps
     * the initiator's own kick button hidden.
     */
    private long userId;

    @Override
    protected HuodongApplyJoinListPresenter createPresenter() {
        return new HuodongApplyJoinListPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_huodong_apply_join_list;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("活动成员");
        // The defaults of 0 apply when the bundle lacks a key; an activityId of 0 is still sent to
        // the presenter.
        isInitiator = mIntent.getBundleInt("isInitiator", 0);
        activityId = mIntent.getBundleLong("activityId", 0);
        participant = mIntent.getBundleInt("participant", 0);
        userId = LoginManager.getUserInfo(oThis).getUserId();

        // The adapters are created before loadLists, so a fast answer finds them already in place.
        initApplyList();
        initMemberList();
        // Before any data arrives this shows 0 of the limit, for example "已加入成员（0/10）".
        showJoinedTitle();
        loadLists();
    }

    private void loadLists() {
        mvpPresenter.joinedActivity(activityId);
        // Only the initiator reviews applications.
        if (isInitiator == 1) {
            mvpPresenter.applyActivity(activityId);
        } else {
            // The apply section is hidden, and applyActivity is never requested.
            ll_apply_join.setVisibility(View.GONE);
        }
    }

    private void initApplyList() {
        applyAdapter = new RecyclerAdapter<>(oThis);
        applyAdapter.addItemView(new OnRecyclerImpl<HuodongApplyJoinModel>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_huodong_apply_join;
            }

            @Override
            public boolean itemViewType(HuodongApplyJoinModel model) {
                // Every row uses the same single layout.
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, final HuodongApplyJoinModel model, int position) {
                showHead(holder.getView(R.id.iv_apply_head), model.getApplicantUserPhotoImg());
                holder.setTextView(R.id.tv_apply_name, model.getApplicantUserName());
                holder.setViewOnClickListener(R.id.tv_apply_agree, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the activity, the operator (the current user) and the applicant;
                        // the list changes only after the presenter answers and the lists are
                        // reloaded.
                        mvpPresenter.verify(activityId, userId, VERIFY_AGREE, model.getApplicantUserId());
                    }
                });
                holder.setViewOnClickListener(R.id.tv_apply_refuse, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mvpPresenter.verify(activityId, userId, VERIFY_REFUSE, model.getApplicantUserId());
                    }
                });
            }
        });
        RecyclerViewController.setLinearLayout_Vertical(oThis, rv_apply_join, applyAdapter);
    }

    private void initMemberList() {
        memberAdapter = new RecyclerAdapter<>(oThis);
        memberAdapter.addItemView(new OnRecyclerImpl<ParticipantList>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_huodong_joined_member;
            }

            @Override
            public boolean itemViewType(ParticipantList member) {
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, final ParticipantList member, int position) {
                showHead(holder.getView(R.id.iv_member_head), member.getParticipantPhoto());
                holder.setTextView(R.id.tv_member_name, member.getParticipantName());
                TextView tv_member_kick = holder.getView(R.id.tv_member_kick);
                // The initiator may remove any other member; nobody else sees the button.
                if (isInitiator == 1 && member.getParticipantId() != userId) {
                    tv_member_kick.setVisibility(View.VISIBLE);
                    tv_member_kick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mvpPresenter.kickOutUser(activityId, "", member.getParticipantId(), userId);
                        }
                    });
                } else {
                    tv_member_kick.setVisibility(View.GONE);
                }
            }
        });
        RecyclerViewController.setLinearLayout_Vertical(oThis, rv_joined_member, memberAdapter);
    }

    private void showHead(ImageView imageView, String url) {
        // An empty or missing photo address falls back to the default avatar, which is still drawn
        // as a circle.
        if (V.isEmpty(url)) {
            GlideImageUtils.displayToCircle(oThis, imageView, R.drawable.nim_avatar_default);
        } else {
            GlideImageUtils.displayToCircle(oThis, imageView, url);
        }
    }

    private void showJoinedTitle() {
        // The full-width parentheses are part of the text; for example, 3 members of 10 reads
        // "已加入成员（3/10）".
        tv_joined_title.setText("已加入成员（" + memberList.size() + "/" + participant + "）");
    }

    @Override
    public void setParticipantList(List<ParticipantList> list) {
        // A null list is replaced so that showJoinedTitle and later calls can rely on size().
        memberList = list == null ? new ArrayList<ParticipantList>() : list;
        memberAdapter.setData(memberList);
        showJoinedTitle();
    }

    @Override
    public void setCurrentList(List<HuodongApplyJoinModel> list) {
        applyList = list == null ? new ArrayList<HuodongApplyJoinModel>() : list;
        applyAdapter.setData(applyList);
        // The empty hint shows only when the loaded list has no entries.
        tv_apply_empty.setVisibility(applyList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setVerify(String str) {
        if (!V.isEmpty(str)) {
            showMessage(str);
        }
        // The details screen reloads on return whatever the result; OK tells it something changed.
        setResult(Activity.RESULT_OK);
        // Re-requests the joined list, and the applications too for the initiator, so an agreed
        // applicant moves from one list to the other.
        loadLists();
    }
}
