/*
 * Renders a sectioned task list whose entries are MineTaskHeadBean wrappers around an object.
 * Header rows hold an Integer section type that selects the title. Normal rows must hold a
 * MineTaskBean, whose task value supplies the title, the content and a status that styles the
 * action button. setTaskBeanList counts completed tasks into num and sum, which the daily header
 * reads when it is bound, so the list should be set before headers bind.
 */
package com.melmera.mogu.client.module.mine.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.bean.MineTaskBean;
import com.melmera.mogu.client.module.mine.bean.MineTaskHeadBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MineTaskAdapter extends BaseSectionQuickAdapter<MineTaskHeadBean, BaseViewHolder> {

    private Context context;
    private List<MineTaskBean> taskBeanList;
    /**
     * num counts completed tasks and sum all tasks in the last list given to setTaskBeanList; both
     * stay 0 until it is called.
     */
    private int num, sum;

    public MineTaskAdapter(Context context, int sectionHeadResId, int layoutResId, List<MineTaskHeadBean> data) {
        super(sectionHeadResId, layoutResId, data);
        this.context = context;
        setNormalLayout(layoutResId);
        // Taps on the action button go to the child click listener rather than the row click.
        addChildClickViewIds(R.id.tvComplete);
    }

    @Override
    protected void convertHeader(@NotNull BaseViewHolder helper, MineTaskHeadBean data) {

        // A header object that is not an Integer leaves the header as bound before.
        if (data.getObject() instanceof Integer) {
            int type = (int) data.getObject();
            // Type 0 is repeatable tasks, 1 is one-time tasks and 2 is daily tasks. Only type 2
            // turns the completed counter on, which reads 已完成2/5 when num is 2 and sum is 5, and
            // unknown types turn it off.
            switch (type) {
                case 0:
                    helper.setText(R.id.tvTitleHead, "可重复任务");
                    break;
                case 1:
                    helper.setText(R.id.tvTitleHead, "一次性任务");
                    break;
                case 2:
                    helper.setText(R.id.tvTitleHead, "每日任务");
                    helper.setVisible(R.id.tvCompleteNum, true);
                    helper.setText(R.id.tvCompleteNum, "已完成" + num + "/" + sum);
                    break;
                default:
                    helper.setVisible(R.id.tvCompleteNum, false);
                    break;
            }
        }

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MineTaskHeadBean data) {
        // A normal row whose object is not a MineTaskBean throws ClassCastException here.
        MineTaskBean bean = (MineTaskBean) data.getObject();

        ImageView ivSignIn = helper.getView(R.id.ivSignIn);
        TextView tvSignIn = helper.getView(R.id.tvSignIn);
        TextView tvSignInValue = helper.getView(R.id.tvSignInValue);
        TextView tvComplete = helper.getView(R.id.tvComplete);

        tvSignIn.setText(bean.getTaskValue().getTitle());
        tvSignInValue.setText(bean.getTaskValue().getContent());

        // Status 0 offers 去完成 (go complete) in pink, 1 offers 领奖励 (claim reward) in yellow, and 2
        // shows 已完成 (done) in gray. Other codes leave the button styled as it was.
        switch (bean.getTaskValue().getStatus()) {
            case 0:
                tvComplete.setText("去完成");
                tvComplete.setTextColor(context.getResources().getColor(R.color.color_white));
                tvComplete.setBackgroundResource(R.drawable.bg_button_pink);

                break;
            case 1:
                tvComplete.setText("领奖励");
                tvComplete.setTextColor(context.getResources().getColor(R.color.color_black));
                tvComplete.setBackgroundResource(R.drawable.bg_button_yellow);
                break;
            case 2:
                tvComplete.setText("已完成");
                tvComplete.setTextColor(context.getResources().getColor(R.color.color_gray));
                tvComplete.setBackgroundResource(R.drawable.bg_button_dark_gray);
                break;
            default:
                break;
        }

        // The task's value string picks the icon, and a value matching no case sets no image.
        // Switching on a null String throws NullPointerException, so the value must be present.
        switch (bean.getValue()) {
            case "LOGIN":
                ivSignIn.setImageResource(R.mipmap.ic_task_clock);
                break;
            case "UPDATE_USER_INFO":
                ivSignIn.setImageResource(R.mipmap.ic_task_user);
                break;
            case "UPDATE_PHOTO_ALBUM":
                ivSignIn.setImageResource(R.mipmap.ic_task_photo);
                break;
            case "REAL_NAME_ATTESTATION":
                ivSignIn.setImageResource(R.mipmap.ic_task_id);
                break;
            case "SIGN_IN":
                ivSignIn.setImageResource(R.mipmap.ic_task_signin);
                break;
            case "THROGU_DYNAMIC":
                ivSignIn.setImageResource(R.mipmap.ic_task_browse);
                break;
            case "DISCUSS_DYNAMIC":
                ivSignIn.setImageResource(R.mipmap.ic_task_comment);
                break;
            case "SHARE_CIRCLE_TO_FRIENDS":
                ivSignIn.setImageResource(R.mipmap.ic_task_circle);
                break;
            case "SHARE_TO_FRIENDS":
                ivSignIn.setImageResource(R.mipmap.ic_task_share);
                break;
            case "INVITE_FRIENDS_TO_REGISTER":
                ivSignIn.setImageResource(R.mipmap.ic_task_friend);
                break;
            case "DISCUSS_PARTY":
                ivSignIn.setImageResource(R.mipmap.ic_task_edit);
                break;
            case "JOIN_PARTY":
                ivSignIn.setImageResource(R.mipmap.ic_task_balloon);
                break;
        }

    }

    /**
     * Keeps the list and recounts: with five tasks of which two have status 2, sum becomes 5 and
     * num 2. Nothing is redrawn here, so a header already on screen keeps its old count until it
     * is bound again.
     */
    public void setTaskBeanList(List<MineTaskBean> taskBeanList) {
        this.taskBeanList = taskBeanList;
        sum = taskBeanList.size();
        num = 0;
        // status 2 means the task is completed
        for (MineTaskBean bean : taskBeanList) {
            if (2 == bean.getTaskValue().getStatus()) {
                num++;
            }
        }
    }
}
