/*
 * Builds two kinds of centered confirmation dialog for inviting people to an activity, chosen by
 * which constructor is used. The first shows a total count, takes a number the user types and can
 * open a separate notes dialog. The second shows a message picked from a count and a number of
 * people, with confirm and cancel buttons. Both constructors store their dialog in dialogView,
 * which show and dismiss then operate on, and both report a confirm tap through
 * OnGiveAgaricListener before closing.
 */
package com.melmera.mogu.client.module.huodong.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornenex.library.view.dialog.DialogView;
import com.melmera.mogu.client.R;

public class HuodongInvaitationGiveAgaricDialog {

    private DialogView dialogView;
    private DialogView dialogViewNotes;

    private String num;
    private String name;

    /**
     * allNum is only displayed; the typed amount is not compared against it here.
     */
    public HuodongInvaitationGiveAgaricDialog(Context mContext ,long allNum, final OnGiveAgaricListener listener) {

        dialogView = new DialogView(mContext, R.layout.dialog_huodong_invitation_give_show, Gravity.CENTER) {

            @Override
            public void convert(View contextView) {

                EditText      editText_num     = contextView.findViewById(R.id.editText_num);
                TextView      textView_num     = contextView.findViewById(R.id.textView_num);
                ImageView     imageView_notes = contextView.findViewById(R.id.imageView_notes);
                TextView      textView_confirm = contextView.findViewById(R.id.textView_confirm);
                textView_num.setText(String.valueOf(allNum));

                imageView_notes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens a second dialog on top of this one, which stays open underneath.
                        showNotesDialo(mContext);
                    }
                });

                textView_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the field's text unparsed, so the listener receives whatever was
                        // typed, including an empty string.
                        listener.onGiveAgaric(editText_num.getText().toString());
                        // Called inside the anonymous subclass, so this closes the DialogView
                        // itself.
                        dismiss();
                    }
                });

            }
        };

    }

    public HuodongInvaitationGiveAgaricDialog(Context mContext , int num , int personnum, final OnGiveAgaricListener listener) {


        dialogView = new DialogView(mContext, R.layout.dialog_huodong_invitation_sure_show, Gravity.CENTER) {
            @Override
            public void convert(View contextView) {


                TextView      tv_name          = contextView.findViewById(R.id.tv_name);
                TextView      textView_confirm = contextView.findViewById(R.id.textView_confirm);
                TextView      textView_cancel  = contextView.findViewById(R.id.textView_cancel);

                // num and personnum here are the constructor parameters, not the fields. Any
                // personnum of 0 falls to the last branch whatever num is, so num 5 with personnum
                // 0 still shows the no-invitee text.
                if(num == 0 && personnum != 0){

                    tv_name.setText("是否确定邀请TA们加入您的活动？");

                }
                else if(num != 0 && personnum != 0){

                    // Both non-zero: num is concatenated into the question, so num 3 puts "3" in
                    // the text.
                    tv_name.setText("是否确定预约"+num+"个蘑菇邀请TA们加入您的活动？");
                }
                else{

                    tv_name.setText("还没有选择邀请人呢~");

                }


                textView_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hands the listener a fixed string rather than user input; the listener
                        // cannot tell which of the three messages was shown.
                        listener.onGiveAgaric("确定邀请");
                        dismiss();
                    }
                });

                textView_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });

            }
        };






    }






    /**
     * Each tap builds a fresh notes dialog and overwrites dialogViewNotes, so the button below
     * closes whichever one was built last.
     */
    private void showNotesDialo(Context mContext) {

        dialogViewNotes = new DialogView(mContext, R.layout.dialog_huodong_invitation_notes_show, Gravity.CENTER) {
            @Override
            public void convert(View view) {
                TextView textView_know = view.findViewById(R.id.textView_know);
                textView_know.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogViewNotes.dismiss();
                    }
                });
            }
        };
        dialogViewNotes.show();

    }


    public void show(){

        dialogView.show();

    }


    public void dismiss(){

        dialogView.dismiss();

    }




    public interface OnGiveAgaricListener {
        /**
         * content is the typed amount from the first constructor or the fixed confirmation string
         * from the second.
         */
        void onGiveAgaric(String content);
    }
}
