/*
 * Builds and shows the confirmation and notice dialogs of an activity's detail screen. Each is an
 * anonymous DialogView whose convert callback looks up the layout's views, fills in text and wires
 * the buttons. Every show method stores its new dialog in its own field, so click handlers and the
 * public dismiss helpers can close it later; a dismiss helper therefore works only after its
 * matching show method has run. Choices go back to the caller through OnConfirmListener or
 * OnGiveAgaricListener. Some confirm buttons close their own dialog, while the fine, dissolve and
 * forced-formation dialogs stay open until the caller or another dialog closes them.
 */
package com.melmera.mogu.client.module.huodong.dialog;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornenex.library.utils.V;
import com.lornenex.library.view.dialog.DialogView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.huodong.tool.CalcUtils;

/*
* 活动详情弹框
* */
public class HuodongDetailesDialog {
    /**
     * Holds the give-mushroom dialog from showHuodongApplyDialog; its own confirm handler and
     * dialogViewdismiss close it through this field.
     */
    private DialogView dialogView;
    private DialogView dialogfine;
    private DialogView dialogDissolution;
    private DialogView dialogUnformed;
    /**
     * Set by showManualAgglomerationDialog, and also closed by the acknowledge button of the
     * dialog from showIsClusteringDialog.
     */
    private DialogView dialogManualAgglomeration;
    private DialogView dialogPattern;
    private DialogView dialogFinish;
    private DialogView dialogActivityClose;
    /**
     * Context used to build every dialog except the one from showIsClusteringDialog, which takes
     * its own.
     */
    private Context context;

    public HuodongDetailesDialog(Context context) {
        this.context = context;
    }

    /**
     * Turns the amount field's text into an int. Empty, non-numeric or out-of-int-range text makes
     * Integer.valueOf throw NumberFormatException, which yields 0, so the +/- buttons never fail
     * on user input; text such as "-5" still parses to -5.
     */
    private static int parseAmount(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /*
    * 给予蘑菇
    * */
    public void showHuodongApplyDialog(final String type, final String proportion, final String time, final long mymogu, final double bond, final OnGiveAgaricListener listener) {
        // Gravity.CENTER places the dialog mid-screen; convert receives the inflated layout, so
        // every lookup and listener below is set up fresh for each dialog shown.
        dialogView = new DialogView(context, R.layout.dialog_huodong_detailes_join_show, Gravity.CENTER) {
            @Override
            public void convert(final View view) {
                TextView tv_begin_time = view.findViewById(R.id.tv_begin_time);
                TextView tv_bond = view.findViewById(R.id.tv_bond);
                TextView tv_royalty = view.findViewById(R.id.tv_royalty);
                TextView textView_title = view.findViewById(R.id.textView_title);
                final EditText et_num = view.findViewById(R.id.et_num);
                TextView tv_addition = view.findViewById(R.id.tv_addition);
                TextView tv_subtraction = view.findViewById(R.id.tv_subtraction);
                final CheckBox checkBox_accept = view.findViewById(R.id.checkBox_accept);
                final TextView tv_confirm = view.findViewById(R.id.tv_confirm);


                // The bond double is shown in its default string form after a "¥" prefix, e.g.
                // 50.0 shows as "¥50.0".
                tv_bond.setText(String.valueOf("¥" + bond));
                textView_title.setText("给予蘑菇:(当前可用：" + mymogu + "个)");
                // The payment type is wrapped in a font tag so that Html.fromHtml renders it in
                // red inside the sentence.
                String pay_type = "\t\t该聚会采用的了<font color='#EE4E51'>" + type + "</font>付款模式；";

                tv_royalty.setText(Html.fromHtml(pay_type));
                tv_begin_time.setText("\t\t聚会开始时间为" + time + "当前发起人设定议价提成为" + proportion);
                // The cursor stays hidden until the field is tapped, and the +/- buttons hide it
                // again, so it shows only while typing by hand.
                et_num.setCursorVisible(false);
                et_num.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        et_num.setCursorVisible(true);
                    }
                });

                tv_addition.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        et_num.setCursorVisible(false);
                        // Empty or non-numeric text counts as zero.
                        int num = parseAmount(et_num.getText().toString());
                        // Each tap adds 100 to whatever the field holds, e.g. empty text counts as
                        // 0 and becomes 100.
                        num += 100;
                        et_num.setText(String.valueOf(num));

                    }
                });

                tv_subtraction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        et_num.setCursorVisible(false);
                        int num = parseAmount(et_num.getText().toString());
                        // Steps down by 100 but stops at zero: 250 becomes 150, then 50, and 50
                        // becomes 0 because any value from 1 to 99 is cleared; zero or negative
                        // text is reset to 0.
                        if (num > 0) {
                            if (num < 100) {
                                num -= num;
                            } else {
                                num -= 100;
                            }
                        } else {
                            num = 0;
                        }
                        et_num.setText(String.valueOf(num));
                    }
                });

                // Checking the terms box only swaps the confirm button between the normal and gray
                // backgrounds; the real gate is the isChecked test in the confirm handler.
                checkBox_accept.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            tv_confirm.setBackgroundResource(R.drawable.dialong_bg_normall);
                        } else {
                            tv_confirm.setBackgroundResource(R.drawable.dialong_bg_gray);
                        }
                    }
                });


                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without the box checked the tap does nothing. The raw field text, not
                        // the parsed number, goes to the listener, so a hand-typed empty or
                        // non-numeric value reaches the caller as is; the dialog then closes
                        // itself.
                        if (checkBox_accept.isChecked()) {
                            listener.onGiveAgaric(et_num.getText().toString());
                            dialogView.dismiss();
                        }
                    }
                });
            }
        };
        // The dialog can be dismissed with the back key or by touching outside it.
        dialogView.setCancelable(true);
        dialogView.setCanceledOnTouchOutside(true);
        dialogView.show();
    }


    /*
    * 扣除信用/保证金提示弹框
    * */
    public void showFineDialog(final String type, String credit, String deduction, OnConfirmListener confirmListener) {

        dialogfine = new DialogView(context, R.layout.dialog_huodong_detailes_fine) {
            @Override
            public void convert(View view) {
                TextView textView_cancel = view.findViewById(R.id.textView_cancel);
                TextView textView_confirm = view.findViewById(R.id.textView_confirm);
                TextView tv_content = view.findViewById(R.id.tv_content);
                TextView tv_credit = view.findViewById(R.id.tv_credit);
                TextView tv_bond = view.findViewById(R.id.tv_bond);
                LinearLayout ll_credit = view.findViewById(R.id.ll_credit);
                LinearLayout ll_bond = view.findViewById(R.id.ll_bond);

                // credit and deduction are compared with the string "0". If both are "0", a plain
                // confirmation question is shown. Otherwise credit takes priority: a non-zero
                // credit shows only the credit row even when deduction is also non-zero, and the
                // deduction row appears only when credit is "0". Text such as "0.0" counts as
                // non-zero.
                String content = "";
                if ("0".equals(credit) && "0".equals(deduction)) {
                    content = "您正在" + type + "活动，是否确定" + type + "本次活动？";
                } else if (!"0".equals(credit)) {
                    content = "您正在" + type + "活动，当前" + type + "行为会对您造成如下损失，您是否继续" + type + "本次活动？";
                    ll_credit.setVisibility(View.VISIBLE);
                    tv_credit.setText(credit);
                } else if (!"0".equals(deduction)) {
                    ll_bond.setVisibility(View.VISIBLE);
                    content = "您正在" + type + "活动，当前" + type + "行为会对您造成如下损失，您是否继续" + type + "本次活动？";
                    // deduction must be numeric text for Double.valueOf; it is divided by 100
                    // through CalcUtils and a minus sign is prepended, e.g. "500" is shown as "-"
                    // followed by CalcUtils' result for 500 / 100.
                    tv_bond.setText("-" + CalcUtils.divide(Double.valueOf(deduction), 100.00));
                }

                tv_content.setText(content);

                textView_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogfine.dismiss();

                    }
                });

                textView_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm only reports back and leaves the dialog open; the caller closes
                        // it with finedismiss.
                        confirmListener.onConfirm();
                    }
                });
            }
        };
        dialogfine.setCanceledOnTouchOutside(true);
        dialogfine.setCancelable(true);
        dialogfine.show();
    }

    /**
     * Requires showHuodongApplyDialog to have run, since dialogView is only assigned there.
     */
    public void dialogViewdismiss() {
        dialogView.dismiss();
    }

    /**
     * Requires showFineDialog to have run, since dialogfine is only assigned there.
     */
    public void finedismiss() {
        dialogfine.dismiss();
    }

    public void showDissolution(OnConfirmListener confirmListener) {

        // Reuses the generic type layout with a fixed dissolve question in tv_name.
        dialogDissolution = new DialogView(context, R.layout.dialog_huodong_detailes_type) {
            @Override
            public void convert(View view) {
                TextView textView_cancel = view.findViewById(R.id.textView_cancel);
                TextView textView_confirm = view.findViewById(R.id.textView_confirm);
                TextView tv_name = view.findViewById(R.id.tv_name);
                String content = "您正在解散活动，是否确定解散本次活动？";
                tv_name.setText(content);
                textView_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogDissolution.dismiss();

                    }
                });

                textView_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm leaves the dialog open; dissolutionDismiss closes it afterwards.
                        confirmListener.onConfirm();
                    }
                });
            }
        };
        dialogDissolution.setCanceledOnTouchOutside(true);
        dialogDissolution.setCancelable(true);
        dialogDissolution.show();
    }

    public void dissolutionDismiss() {
        dialogDissolution.dismiss();
    }

    /*
    * 强制成团
    * */
    public void showManualAgglomerationDialog(OnConfirmListener confirmListener) {

        // Same layout as the dissolve dialog. Confirm reports back without closing, and the
        // acknowledge button of the showIsClusteringDialog dialog can close it.
        dialogManualAgglomeration = new DialogView(context, R.layout.dialog_huodong_detailes_type) {
            @Override
            public void convert(View view) {
                TextView textView_cancel = view.findViewById(R.id.textView_cancel);
                TextView textView_confirm = view.findViewById(R.id.textView_confirm);
                TextView tv_name = view.findViewById(R.id.tv_name);
                String content = "\t\t您正在将活动强制成团，目前活动参与人还没有组满，需要所有已准备的用户确认后才能强制成团。\n" +
                        "\t\t是否确定强制成团？";
                tv_name.setText(content);


                textView_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogManualAgglomeration.dismiss();

                    }
                });

                textView_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmListener.onConfirm();
                    }
                });
            }
        };
        dialogManualAgglomeration.setCanceledOnTouchOutside(true);
        dialogManualAgglomeration.setCancelable(true);
        dialogManualAgglomeration.show();

    }

    /*
    * 是否可以成团
    * */
    public void showIsClusteringDialog(Context context, String subCode) {

        // Builds with the context argument, which shadows the field inside this method.
        dialogUnformed = new DialogView(context, R.layout.dialog_huodong_detiale_isclustering) {
            @Override
            public void convert(View view) {
                TextView tv_tips_content = view.findViewById(R.id.tv_tips_content);
                TextView textView_know = view.findViewById(R.id.textView_know);
                String tips_content;
                // Chooses the tip from subCode. A non-empty code other than the exact
                // unready-members message gives the not-enough-ready text. An empty code, as
                // judged by V.isEmpty, or that exact message gives the
                // wait-for-or-remove-unready-users text.
                if (!"发起成团失败，成团队员中存在未准备用户".equals(subCode) && !V.isEmpty(subCode)) {
                    tips_content = "准备用户还没有达到半数，不能强制成团。";
                } else {
                    tips_content = "\t\t还有用户没准备，请等待全部入场用户准备后，或将未准备的用户踢出后，才能强制成团。";
                }

                tv_tips_content.setText(tips_content);

                textView_know.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Also closes the forced-formation dialog, so it expects
                        // showManualAgglomerationDialog to have stored one.
                        dialogUnformed.dismiss();
                        dialogManualAgglomeration.dismiss();

                    }
                });
            }
        };
        dialogUnformed.setCanceledOnTouchOutside(true);
        dialogUnformed.setCancelable(true);
        dialogUnformed.show();
    }

    /*
    * 付款模式说明
    * */
    public void showPatternDialog() {
        // A static explanation of the payment modes; its only button closes it.
        dialogPattern = new DialogView(context, R.layout.dialog_huodong_paymargin_paymentmode, Gravity.CENTER) {
            @Override
            public void convert(View contextView) {
                TextView textView_confirm = contextView.findViewById(R.id.textView_confirm);
                textView_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogPattern.dismiss();
                    }
                });
            }
        };
        dialogPattern.setCancelable(true);
        dialogPattern.setCanceledOnTouchOutside(true);
        dialogPattern.show();
    }

    /*
    * 完成活动
    * */
    public void showFinishActivityDialog(OnConfirmListener confirmListener) {
        dialogFinish = new DialogView(context, R.layout.dialog_huodong_detailes_type) {
            @Override
            public void convert(View view) {
                TextView textView_cancel = view.findViewById(R.id.textView_cancel);
                TextView textView_confirm = view.findViewById(R.id.textView_confirm);
                TextView tv_name = view.findViewById(R.id.tv_name);
                String content = "\t\t您正在完成活动，若仍有迟到的参与人未签到，您的操作将导致对方无法签到，而被视为缺席。" +
                        "对方将被扣除保证金并受到信用扣减的惩罚。是否确定完成活动？";
                tv_name.setText(content);
                textView_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogFinish.dismiss();
                    }
                });
                textView_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes itself before reporting back, unlike the dissolve and fine
                        // dialogs.
                        dialogFinish.dismiss();
                        confirmListener.onConfirm();
                    }
                });
            }
        };
        dialogFinish.setCanceledOnTouchOutside(true);
        dialogFinish.setCancelable(true);
        dialogFinish.show();
    }


    /*活动关闭*/
    public void showActivityClose(OnConfirmListener confirmListener) {
        // Reuses the clustering tip layout for the closed-activity notice; its button closes the
        // dialog and then calls the listener.
        dialogActivityClose = new DialogView(context, R.layout.dialog_huodong_detiale_isclustering) {
            @Override
            public void convert(View view) {
                TextView tv_tips_content = view.findViewById(R.id.tv_tips_content);
                TextView textView_know = view.findViewById(R.id.textView_know);
                String message = "该活动已经溜掉啦₍₍ (\u0328\u0321 \u203e\u1dc4\u15e3\u203e\u1dc5 )\u0327\u0322 ₎₎，快去看看抓住其他认识新朋友的机会！";
                tv_tips_content.setText(message);


                textView_know.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogActivityClose.dismiss();
                        confirmListener.onConfirm();
                    }
                });
            }
        };
        dialogActivityClose.setCanceledOnTouchOutside(true);
        dialogActivityClose.setCancelable(true);
        dialogActivityClose.show();
    }

    /**
     * Callback for dialogs that have a single confirm action.
     */
    public interface OnConfirmListener {
        public void onConfirm();
    }

    /**
     * Receives the amount text exactly as it stands in the field when confirm is tapped.
     */
    public interface OnGiveAgaricListener {
        public void onGiveAgaric(String num);
    }
}
