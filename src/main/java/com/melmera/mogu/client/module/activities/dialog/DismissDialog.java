/*
 * Asks the user why they want to take the action named by titles and reports the answer. init sets
 * the heading and confirm label from titles, and labels the five preset buttons from quit when
 * titles is the literal "退出" and from dismiss otherwise. onCheckedChanged keeps the chosen preset
 * label in text, or clears it and shows the text field for the sixth option. The confirm click
 * sends that label, or else the typed reason, together with titles to the NextListener set through
 * setNextListener.
 */
package com.melmera.mogu.client.module.activities.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melmera.mogu.basic.base.BaseDialogFragment;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.R;

public class DismissDialog extends BaseDialogFragment implements RadioGroup.OnCheckedChangeListener {
    private NextListener nextListener;
    private ImageView icClose;
    private TextView tvConfirm,title;
    private EditText etContent;
    private RadioGroup rg;
    private RadioButton rb1,rb2,rb3,rb4,rb5;
    private RadioButton[] reasonButtons;
    /**
     * Label of the checked preset button. It is null until a preset is chosen and is reset to null
     * by the sixth option, which makes the confirm click fall back to the typed text.
     */
    private String text;
    private String titles;
    /**
     * Each array needs at least five entries, one per button in reasonButtons. Entry i labels button i.
     */
    private String[] dismiss = new String[]{"商家停业","商家休息","商家位置已满","聚会始终无法招募齐合适的成员","我有其他事情,导致无法再举办聚会"};
    private String[] quit = new String[]{"个人临时有事,无法出席聚会","团队气氛与我兴趣不符","团队成员始终无法招募齐全","团队不和谐","团队中有不喜欢的人"};

    public DismissDialog(String titles) {
        this.titles = titles;
    }

    /**
     * Used by the system when it rebuilds the dialog with its page, after a rotation or a process
     * restore. Such a dialog has no title and no listener, so onCreate closes it and the page
     * builds a new one on the next tap.
     */
    public DismissDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dismissAllowingStateLoss lets the close go through even if the host has already saved
        // its state, as it may have during a restore.
        if (nextListener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    protected void init(View view) {
        title = view.findViewById(R.id.title);
        tvConfirm = view.findViewById(R.id.tvConfirm);
        icClose = view.findViewById(R.id.ivCloseDialog);
        etContent = view.findViewById(R.id.etContent);
        rg = view.findViewById(R.id.rg);
        rb1 = view.findViewById(R.id.rb1);
        rb2 = view.findViewById(R.id.rb2);
        rb3 = view.findViewById(R.id.rb3);
        rb4 = view.findViewById(R.id.rb4);
        rb5 = view.findViewById(R.id.rb5);
        // Lists the five preset buttons in order, so both loops below give button i entry i of the
        // chosen array; rb6 is not relabelled here.
        reasonButtons = new RadioButton[]{rb1,rb2,rb3,rb4,rb5};

        title.setText("为什么要" + titles + "呢？");
        tvConfirm.setText("确认" + titles);
        // Example: titles "退出" gives quit[0] to rb1 through quit[4] to rb5. Any other value, null
        // included, takes the dismiss labels.
        if ("退出".equals(titles)) {
            for (int i = 0; i < reasonButtons.length; i++) {
                reasonButtons[i].setText(quit[i]);
            }
        }else {
            for (int i = 0; i < reasonButtons.length; i++) {
                reasonButtons[i].setText(dismiss[i]);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        icClose.setOnClickListener(view1 -> {
            dismiss();
        });

        rg.setOnCheckedChangeListener(this);

        tvConfirm.setOnClickListener(view12 -> {
            // A stored preset reason wins over any typed text. Typed text is read only when no
            // preset is stored, and with neither, nothing reaches the listener and a toast asks
            // for a reason.
            if (!TextUtils.isEmpty(text)) {
                nextListener.callBack(text,titles);
            }else if (!TextUtils.isEmpty(etContent.getText().toString())) {
                nextListener.callBack(etContent.getText().toString(),titles);
            }else {
                ToastUtils.showShort("请填写其他原因或更改原因选项");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_dismiss;
    }

    public interface NextListener{
        void callBack(String text,String titles);
    }

    public void setNextListener(NextListener nextListener) {
        this.nextListener = nextListener;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each preset case hides the text field and copies that button's current label, so the
        // reported text is whatever init set on it.
        switch (checkedId) {
            case R.id.rb1:
                etContent.setVisibility(View.GONE);
                text = rb1.getText().toString();
                break;
            case R.id.rb2:
                etContent.setVisibility(View.GONE);
                text = rb2.getText().toString();
                break;
            case R.id.rb3:
                etContent.setVisibility(View.GONE);
                text = rb3.getText().toString();
                break;
            case R.id.rb4:
                etContent.setVisibility(View.GONE);
                text = rb4.getText().toString();
                break;
            case R.id.rb5:
                etContent.setVisibility(View.GONE);
                text = rb5.getText().toString();
                break;
            case R.id.rb6:
                etContent.setVisibility(View.VISIBLE);
                // "other" option: the typed reason is used instead of a preset one
                text = null;
                break;
        }
    }
}
