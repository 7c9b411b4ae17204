/*
 * Screen for reporting a seller. init reads the seller id and activity id from the intent into a
 * ReportSubmissionBean and asks ReportPresenter for complaint labels. The presenter answers
 * through getLabelData, which builds a ReportAdapter whose selection callback rewrites the bean's
 * tag list. The confirm button checks the content and contact fields and, when both are filled,
 * copies them into the same bean and calls complainSeller.
 */
package com.melmera.mogu.client.module.report.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.utils.ToastUtils;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.module.huodong.entity.ComplainTag;
import com.melmera.mogu.client.module.huodong.entity.HuodongLaunchThemeModel;
import com.melmera.mogu.client.module.report.adapter.ReportAdapter;
import com.melmera.mogu.client.module.report.entity.ReportSubmissionBean;
import com.melmera.mogu.client.module.report.presenter.ReportPresenter;
import com.melmera.mogu.client.module.report.view.ReportView;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报
 */
public class ReportActivity extends BaseActivity<ReportPresenter> implements ReportView {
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
     * Stays 0 when the intent bundle has no sellerId, and that 0 is then written into the bean.
     */
    private long sellerId = 0;// 被举报商家id
    /**
     * The default "0" likewise passes through to the bean if the bundle lacks activityId.
     */
    private String activityId = "0";// 活动id
    /**
     * One bean per screen, filled in stages: the ids in init, the tags on each selection, and the
     * text fields on confirm.
     */
    private ReportSubmissionBean submissionBean;
    private List<ComplainTag> complainTagList;

    @Override
    protected ReportPresenter createPresenter() {
        return new ReportPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_report;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("举报投诉");
        sellerId = mIntent.getBundleLong("sellerId", sellerId);// 被举报商家id
        activityId = mIntent.getBundleString("activityId", activityId);// 活动id
        submissionBean = new ReportSubmissionBean();
        complainTagList = new ArrayList<>();
        mvpPresenter.getComplaintLabel();// 获取标签
        submissionBean.setComplainSellerId(sellerId);
        submissionBean.setActivityId(activityId);

        textViewConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Content is checked first, so with both fields empty only the content prompt
                // appears; nothing is sent until both checks pass.
                if (V.isEmpty(editTextContent.getText())) {
                    ToastUtils.showShort(oThis, "请输入五个字以上的内容");
                } else if (V.isEmpty(editTextMobile.getText())) {
                    ToastUtils.showShort(oThis, "请输入您的联系方式");
                } else {
                    submissionBean.setComplainContent(editTextContent.getText().toString());
                    submissionBean.setPhone(editTextMobile.getText().toString());
                    mvpPresenter.complainSeller(submissionBean);
                }
            }
        });
    }

    // 初始标签
    private void initRecyclerView(List<HuodongLaunchThemeModel> m_labelList) {
        // Each getLabelData call builds a new adapter and listener, replacing the earlier ones.
        reportAdapter = new ReportAdapter(oThis, recyclerViewLabel);
        reportAdapter.setData(m_labelList);
        reportAdapter.setOnSelectLableListener(new ReportAdapter.OnSelectLable() {
            @Override
            public void onSelect(List<HuodongLaunchThemeModel> m_select) {
                // The list is emptied and refilled from m_select on every callback, so afterwards
                // it holds exactly one ComplainTag per item of the latest m_select.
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
