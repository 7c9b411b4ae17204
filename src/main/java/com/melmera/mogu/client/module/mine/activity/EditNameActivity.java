/*
 * Edits either the nickname or the signature, chosen by the "type" extra: "name" allows 10
 * characters and anything else 30. initView loads the starting text into the view model and the
 * field, sets the counter, and attaches a watcher that cuts input past the limit and a touch
 * listener that clears the field. The save command then checks the text and passes it, trimmed, to
 * updatePersonInfo. The cursor stays hidden over prefilled text until the field is tapped.
 */
package com.melmera.mogu.client.module.mine.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.utils.EmptyUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityEditNameBinding;
import com.melmera.mogu.client.module.mine.model.EditNameViewModel;

/**
 * 修改昵称
 */
public class EditNameActivity extends BaseActivity<EditNameViewModel, ActivityEditNameBinding> {

    /**
     * Same view as dataBinding.editText, cached in initView; saveBtn and both listeners use it
     * after that.
     */
    private EditText editText;

    /**
     * Character limit: 10 for a name and 30 otherwise. The counter, the watcher and the save check
     * all use it.
     */
    private int maxLenNum;

    /**
     * Intent's "type" extra; only the exact value "name" selects the nickname rules.
     */
    private String type;

    public BindingCommand saveBtn = new BindingCommand(()->{
        // Whitespace-only text counts as empty. The toast asks for a nickname when type is "name"
        // and for a signature otherwise.
        if (EmptyUtils.isEmpty(editText.getText().toString().trim())){
            if ("name".equals(type)){
                ToastUtils.showShort("请输入昵称");
            }else {
                ToastUtils.showShort("请输入个性签名");
            }
        }else if (editText.getText().toString().length()>maxLenNum){
            ToastUtils.showShort("最多不能超过"+maxLenNum);
        }else {
            viewModel.updatePersonInfo(editText.getText().toString().trim());
        }
    });

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_edit_name;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public EditNameViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(EditNameViewModel.class);
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initView() {
        
        setSupportActionBar(dataBinding.includeTitle.toolbar);

        // When the extra is absent, type is null and every "name".equals check takes the signature
        // branch.
        type = getIntent().getStringExtra("type");
        viewModel.intentType.set(type);

        viewModel.content.set(getIntent().getStringExtra("content"));

        editText = dataBinding.editText;
        String content = viewModel.content.get();

        if ("name".equals(type)){
            maxLenNum = 10;
        }else {
            maxLenNum = 30;
        }

        // The counter starts from the content length, so a 4-character name shows "4/10". With no
        // content it shows "0/" plus the limit and the cursor is visible.
        if (!EmptyUtils.isEmpty(content)){
            editText.setCursorVisible(false);
            dataBinding.tvNum.setText(content.length() + "/" +maxLenNum);
        }else {
            editText.setCursorVisible(true);
            dataBinding.tvNum.setText("0/" +maxLenNum);
        }

        // Tapping the field brings back the cursor that was hidden over prefilled text.
        editText.setOnClickListener(view -> editText.setCursorVisible(true));
        // setText runs before recordNum attaches the watcher, so loading the initial text does not
        // run the length check.
        editText.setText(content);
        requestData();
        recordNum();
        clearText();

    }

    @Override
    public void initData() {
        dataBinding.setActivity(this);;
    }

    public void requestData(){
        viewModel.requestData();
    }

    @Override
    public void initViewObservable() {

    }

    private void clearText(){
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getCompoundDrawables得到一个长度为4的数组，分别表示左上右下四张图片
                Drawable drawable = editText.getCompoundDrawables()[2];
                //如果右边没有图片，不再处理
                if (drawable == null){
                    return false;
                }
                //如果不是抬起事件，不再处理
                if (event.getAction() != MotionEvent.ACTION_UP){
                    return false;
                }
                // A tap counts as hitting the right icon when its x lies past the width minus the
                // right padding minus the icon width. For example, width 600, padding 20 and icon
                // 40 give x > 540. Returning false lets the field handle the touch as usual.
                if (event.getX() > editText.getWidth()
                        - editText.getPaddingRight()
                        - drawable.getIntrinsicWidth()){
                    editText.setText("");
                }
                return false;
            }
        });
    }

    private void recordNum(){
        editText.addTextChangedListener(new TextWatcher() {
            private CharSequence changedText;
            private int selectionStart;
            private int selectionEnd;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
                // Keeps the current text so afterTextChanged can compare its length with the
                // limit.
                changedText = s;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int number = editable.length();
                // The counter is rewritten on every change; for example, 7 characters in a name
                // show "7/10".
                dataBinding.tvNum.setText(number+"/"+maxLenNum);

                selectionStart = dataBinding.editText.getSelectionStart();
                selectionEnd = dataBinding.editText.getSelectionEnd();
                // Over the limit, the character just before the cursor is deleted; typing an 11th
                // letter into a name removes it. The cut text is set back, the cursor goes to the
                // old end position, and a toast names the limit.
                if (changedText.length() > maxLenNum){
                    editable.delete(selectionStart - 1,selectionEnd);
                    int tempSelection = selectionEnd;
                    editText.setText(editable);
                    editText.setSelection(tempSelection);
                    ToastUtils.showShort("最多允许输入" + maxLenNum);
                }
            }
        });
    }

}
