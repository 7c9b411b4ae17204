/*
 * Builds and immediately shows a confirmation dialog for an activity join request, naming the
 * applicant and saying how many mushrooms each side may receive. The constructor turns empty
 * counts into "0" before showText writes the explanation. The wording depends on whether type
 * equals "拒绝".
 */
package com.melmera.mogu.client.module.huodong.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lornenex.library.utils.V;
import com.lornenex.library.view.dialog.DialogView;
import com.melmera.mogu.client.R;

public class HuodongApplyJoinDialog {
    private DialogView joinDialog;

    /**
     * 加入活动
     */
    public HuodongApplyJoinDialog(Context context, String name, String getNum, String giveNum, final String type, final OnConfirmListener onConfirmListener) {
        joinDialog = new DialogView(context, R.layout.dialog_huodong_applyjoin) {
            @Override
            public void convert(View view) {
                TextView textView_cancel = view.findViewById(R.id.textView_cancel);
                TextView textView_confirm = view.findViewById(R.id.textView_confirm);
                TextView tv_content = view.findViewById(R.id.tv_content);
                TextView tv_name = view.findViewById(R.id.tv_name);
                // type is inserted as the verb before the applicant name, so one layout serves
                // different actions.
                tv_name.setText("\t\t是否确定" + type + name + "加入活动？");
                // Empty counts become "0" so that showText can compare against "0"; for example,
                // getNum empty and giveNum "5" gives showText("0", "5", type).
                if (V.isEmpty(getNum) && V.isEmpty(giveNum)) {
                    tv_content.setText(showText("0", "0", type));
                } else if (V.isEmpty(giveNum)) {
                    tv_content.setText(showText(getNum, "0", type));
                } else if (V.isEmpty(getNum)) {
                    tv_content.setText(showText("0", giveNum, type));
                } else {
                    tv_content.setText(showText(getNum, giveNum, type));
                }

                textView_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();

                    }
                });
                textView_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This does not dismiss; closing is left to the caller through dismiss().
                        onConfirmListener.onClickListener();
                    }
                });
            }
        };
        joinDialog.setCancelable(true);
        joinDialog.setCanceledOnTouchOutside(true);
        // Constructing the object already shows it; show() is needed only to reopen it.
        joinDialog.show();

    }

    /**
     * For types other than "拒绝", only one-sided counts produce text. For example, "3" and "0"
     * yields the line about receiving up to 3. Both "3" and "5", or both "0", match no branch and
     * return "".
     */
    private String showText(String getNum, String giveNum, String type) {
        String content = "";
        // For "拒绝", both counts are shown even when either is "0".
        if ("拒绝".equals(type)) {
            content = "\t\t若同意对方加入并完成活动后，你将最多获得来自对方打赏的" + getNum + " 个蘑菇。"
                    + "同时对方也将最多获得来自你打赏的" + giveNum + " 个蘑菇。";
        } else {
            if ("0".equals(getNum) && !"0".equals(giveNum)) {
                content = "\t\t完成活动后，对方将最多获得来自你打赏的" + giveNum + "个蘑菇。";
            } else if (!"0".equals(getNum) && "0".equals(giveNum)) {
                content = "\t\t完成活动后，你将最多获得来自对方打赏的" + getNum + "个蘑菇。";
            }
        }
        return content;
    }

    public void show() {
        joinDialog.show();
    }

    public void dismiss() {
        joinDialog.dismiss();
    }

    public interface OnConfirmListener {
        void onClickListener();
    }
}
