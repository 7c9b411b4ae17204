/*
 * Screen for reporting a user. init takes a UserInfoEntity from the intent extra "UserDetail",
 * shows its avatar, nickname and id, and asks ReportUserPresenter for complaint labels.
 * getLabelData then builds a ReportAdapter whose selection callback rewrites the tag list in a
 * ReportSubmissionBean. On confirm, once the content and contact fields are filled, the reported
 * user's id and both texts go into that bean and complainUser sends it.
 */
package com.melmera.mogu.client.module.report.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.utils.ToastUtils;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.client.module.huodong.entity.ComplainTag;
import com.melmera.mogu.client.module.huodong.entity.HuodongLaunchThemeModel;
import com.melmera.mogu.client.module.report.adapter.ReportAdapter;
import com.melmera.mogu.client.module.report.entity.ReportSubmissionBean;
import com.melmera.mogu.client.module.report.presenter.ReportUserPresenter;
import com.melmera.mogu.client.module.report.view.ReportUserView;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人举报
 */
public class ReportUserActivity extends BaseActivity<ReportUserPresenter> implements ReportUserView {

    @BindView(R.id.imageView_head)
    ImageView imageViewHead;
    @BindView(R.id.textView_name)
    TextView textViewName;
    @BindView(R.id.textView_number)
    TextView textViewNumber;
    @BindView(R.id.editTextContent)
    EditText editTextContent;
    @BindView(R.id.recyclerViewLabel)
    RecyclerView recyclerViewLabel;//标签
    @BindView(R.id.editTextMobile)
    EditText editTextMobile;//联系方式
    @BindView(R.id.textViewConfirm)
    TextView textViewConfirm;//确定按钮

    private ReportAdapter reportAdapter;
    /**
     * Must be present in the intent, because init dereferences it without a null check.
     */
    private UserInfoEntity userInfoEntity;//被举报人信息
    private ReportSubmissionBean submissionBean;
    /**
     * Rebuilt in place on every tag selection and then set on the bean.
     */
    private List<ComplainTag> complainTagList;

    @Override
    protected ReportUserPresenter createPresenter() {
        return new ReportUserPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_report_user;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("举报投诉");
        // Read with getIntent() directly, whereas ReportActivity reads its ids through the mIntent
        // bundle helpers.
        userInfoEntity = (UserInfoEntity) getIntent().getSerializableExtra("UserDetail");
        submissionBean = new ReportSubmissionBean();
        complainTagList = new ArrayList<>();

        // The avatar is loaded only for a non-empty headPortrait; otherwise the image view keeps
        // whatever the layout gives it.
        if (!V.isEmpty(userInfoEntity.getHeadPortrait())) {
            GlideImageUtils.displayToCircle(oThis, imageViewHead, userInfoEntity.getHeadPortrait());
        }
        textViewName.setText(userInfoEntity.getNickname());
        // The number shown is the reported user's id from userInfoEntity.
        textViewNumber.setText("蘑菇账号：" + userInfoEntity.getUserId());

        // Requested after the header is filled; the labels come back through getLabelData.
        mvpPresenter.getComplaintLabel();// 获取标签
        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as ReportActivity: content first, then contact. If either is empty,
                // its own prompt shows and nothing is sent.
                if (V.isEmpty(editTextContent.getText())) {
                    ToastUtils.showShort(oThis, "请输入五个字以上的内容");
                } else if (V.isEmpty(editTextMobile.getText())) {
                    ToastUtils.showShort(oThis, "请输入您的联系方式");
                } else {
                    // The user id is set at submit time, unlike ReportActivity, which sets the
                    // seller id once in init; repeated taps write the same id again.
                    submissionBean.setComplainUserId(userInfoEntity.getUserId());
                    submissionBean.setComplainContent(editTextContent.getText().toString());
                    submissionBean.setPhone(editTextMobile.getText().toString());
                    mvpPresenter.complainUser(submissionBean);
                }
            }
        });
    }

    //  初始标签
    private void initRecyclerView(List<HuodongLaunchThemeModel> m_labelList) {
        // A new adapter and listener replace the old ones on each getLabelData call.
        reportAdapter = new ReportAdapter(oThis, recyclerViewLabel);
        reportAdapter.setData(m_labelList);
        reportAdapter.setOnSelectLableListener(new ReportAdapter.OnSelectLable() {
            @Override
            public void onSelect(List<HuodongLaunchThemeModel> m_select) {
                // Clearing before the loop keeps complainTagList equal to the latest m_select, one
                // ComplainTag per item, with nothing left over from earlier selections.
                complainTagList.clear();
                for (HuodongLaunchThemeModel themeModel : m_select) {
                    complainTagList.add(new ComplainTag(themeModel.getId(), themeModel.getName()));
                }
                submissionBean.setComplainTag(complainTagList);
            }
        });
    }

    // 获取标签listview--view层回调
    @Override
    public void getLabelData(List<HuodongLaunchThemeModel> labelList) {
        initRecyclerView(labelList);
    }
}
