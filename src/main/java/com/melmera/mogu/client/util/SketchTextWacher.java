/*
 * Text watcher that trims an EditText after every change until its weighted length is at most
 * maxLen; any char from 0x0080 up counts 2 and ASCII counts 1. It removes itself around its own
 * edits so that setText does not re-enter it. Each pass deletes the char before the cursor, or the
 * last char when the cursor is at 0. Every measured length goes to the optional showEdNumber
 * callback; empty text reports 0 and sets a hint chosen by maxLen.
 */
package com.melmera.mogu.client.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

public class SketchTextWacher implements TextWatcher {
    private EditText editText;
    private int maxLen;
    private int editStart;
    private int editEnd;

    public SketchTextWacher(EditText editText, int maxLen) {
        this.editText = editText;
        this.maxLen = maxLen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    //遍历设置输入字符长度
    @Override
    public void afterTextChanged(Editable editable) {
        // Cursor captured before trimming; deletions move it left one char at a time, and it is
        // restored at the end.
        editStart = editText.getSelectionStart();
        editEnd = editText.getSelectionEnd();
        editText.removeTextChangedListener(this);
        if(!TextUtils.isEmpty(editable.toString())){
            while (calculateLength(editable.toString()) > maxLen) {
                if (editStart > 0) {
                    // Example: maxLen 12, "abcdefghijk" plus a "中" typed at the end weighs 13.
                    // With the cursor at 12, the char at index 11 is deleted, leaving a weight of
                    // 11.
                    editable.delete(--editStart, editEnd--);
                } else {
                    editable.delete(editable.length() - 1, editable.length());
                }
            }
        }else {
            if (showEdNumber != null) {
                showEdNumber.recordNumber(0);
            }
            // A cap of exactly 12 gets the nickname hint; any other cap gets the signature hint.
            if (12 == maxLen){
                editText.setHint("请输入昵称");
            }else {
                editText.setHint("请输入个性签名");
            }
        }
        editText.setText(editable);
        editText.setSelection(editStart);
        editText.addTextChangedListener(this);
    }

    //获取输入框字符长度
    private int calculateLength(CharSequence cs) {
        int strLength = 0;
        char[] chars = cs.toString().toCharArray();
        for (char c : chars) {
            if( (c>=0x2e80&&c<=0xfe4f) ||
                    (c>=0xa13f&&c<=0xaa40) || c>=0x0080) {
                strLength += 2;
            }else{
                strLength += 1;
            }
        }
        //得到输入框字符长度通过showEdNumber传递给activity
        if (showEdNumber != null) {
            // Called on every measurement, so one trimming loop can report several decreasing
            // counts.
            showEdNumber.recordNumber(strLength);
        }

        return strLength;
    }

    //设置输入字符窜
    public void setShowEdNumber(showEdNumber showEdNumber) {
        this.showEdNumber = showEdNumber;
    }

    private showEdNumber showEdNumber;
    public interface showEdNumber{
        public void recordNumber(int number);
    }
}
