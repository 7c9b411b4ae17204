/*
 * Shows a home-screen popup with the logged-in user's avatar and nickname, the credit and balance
 * values passed in, and six tappable rows. Constructing HomePopupShow does all the work. It builds
 * an anonymous PopupView over the popup_home_window layout, whose convert override fills the views
 * and wires the rows. It then sets the touch flags and displays the popup at once. Five rows open
 * an activity through the given context, the scan row forwards the tap to the caller, and every
 * row dismisses the popup afterwards.
 */
package com.melmera.mogu.client.module.main_home.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornenex.library.view.popup.PopupView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.module.huodong.activity.HuodongMineListActivity;
import com.melmera.mogu.client.module.main_mine.activity.MerchantsJoinActivity;
import com.melmera.mogu.client.module.main_mine.activity.SettingActivity;
import com.melmera.mogu.client.module.message.activity.MessageCenterActivity;
import com.melmera.mogu.client.nim.activity.NIMMainActivity;

public class HomePopupShow {
    /**
     * Used only inside the constructor, which is the class's only method, to configure and show
     * the popup.
     */
    private PopupView popupView;
    /**
     * Stores the caller's scan handler; the scan click handler reads the constructor parameter of
     * the same name, which holds the same object.
     */
    public OnLisenterScan onLisenterScan;
    /**
     * The popup does not scan by itself; the caller decides what a scan tap does.
     */
    public interface OnLisenterScan{
        void onScan();
    }

    /**
     * creditValue and balanceValue are shown as given after fixed labels, so callers format them
     * beforehand. The context must be able to start activities, because every navigation row calls
     * startActivity on it. A null listener throws only when the scan row is tapped.
     */
    public HomePopupShow(final Context context, View view, String creditValue, String balanceValue, OnLisenterScan onLisenterScan) {
        this.onLisenterScan=onLisenterScan;
        popupView = new PopupView(context, R.layout.popup_home_window) {
            @Override
            public void convert(View view) {
                // These lookups use convert's own view parameter, not the constructor's view
                // argument, which it shadows.
                final ImageView imageView_head = view.findViewById(R.id.imageView_head);
                final TextView textView_name = view.findViewById(R.id.textView_name);
                final TextView textView_credit = view.findViewById(R.id.textView_credit);
                final TextView textView_mushroom = view.findViewById(R.id.textView_mushroom);
                final RelativeLayout relativeLayout_scan = view.findViewById(R.id.relativeLayout_scan);
                final RelativeLayout relativeLayout_message = view.findViewById(R.id.relativeLayout_message);
                final RelativeLayout relativeLayout_book = view.findViewById(R.id.relativeLayout_book);
                final RelativeLayout relativeLayout_setting = view.findViewById(R.id.relativeLayout_setting);
                final RelativeLayout relativeLayout_activity = view.findViewById(R.id.relativeLayout_activity);
                final RelativeLayout relativeLayout_join = view.findViewById(R.id.relativeLayout_join);
                // User info is read from LoginManager while the views are filled, so the popup
                // reflects whoever is logged in when it is built.
                GlideImageUtils.displayToCircle(context, imageView_head, LoginManager.getUserInfo(context).getHeadPortrait());
                textView_name.setText(LoginManager.getUserInfo(context).getNickname());
                textView_credit.setText("信用:" + creditValue);
                textView_mushroom.setText("蘑菇:" + balanceValue);

                relativeLayout_scan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onLisenterScan.onScan();
                        dismiss();
                    }
                });
                relativeLayout_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each navigation row follows the same pattern: start the target activity
                        // from the constructor's context, then dismiss the popup.
                        Intent intent = new Intent(context, MessageCenterActivity.class);
                        context.startActivity(intent);
                        dismiss();
                    }
                });
                relativeLayout_book.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, NIMMainActivity.class);
                        context.startActivity(intent);
                        dismiss();
                    }
                });

                relativeLayout_setting.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, SettingActivity.class);
                        context.startActivity(intent);
                        dismiss();
                    }
                });
                relativeLayout_activity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, HuodongMineListActivity.class);
                        context.startActivity(intent);
                        dismiss();
                    }
                });
                relativeLayout_join.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, MerchantsJoinActivity.class);
                        context.startActivity(intent);
                        dismiss();
                    }
                });

            }
        };

        // The touch settings are applied before showView so they are in place when the popup
        // appears.
        popupView.setOutsideTouchable(true);
        popupView.setTouchable(true);
        popupView.showView(view);

    }
}
