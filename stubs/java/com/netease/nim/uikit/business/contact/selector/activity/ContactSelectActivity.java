// Stand-in for the NetEase IM UIKit (not served): only the members this app calls.
package com.netease.nim.uikit.business.contact.selector.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the signed-in account's friends with a check box each and returns the checked accounts
 * under {@link #RESULT_DATA}.
 */
public class ContactSelectActivity extends UI {

    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String RESULT_DATA = "RESULT_DATA";

    public static class Option implements Serializable {
        public String title = "选择联系人";
        public int minSelectNum = 1;
        public String minSelectedTip;
        public int maxSelectNum = 2000;
        public String maxSelectedTip;
        /** Confirming with nothing checked is allowed (and returns an empty list). */
        public boolean allowSelectEmpty = false;
        /** Checked when the screen opens. */
        public ArrayList<String> alreadySelectedAccounts;
        /** Accounts not offered. */
        public ArrayList<String> itemFilter;
        public String rightMenuText = "确定";
    }

    private Option option;
    private final ArrayList<String> selected = new ArrayList<>();

    public static void startActivityForResult(Context context, Option option, int requestCode) {
        Intent intent = new Intent(context, ContactSelectActivity.class);
        intent.putExtra(EXTRA_DATA, option);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        option = (Option) getIntent().getSerializableExtra(EXTRA_DATA);
        if (option == null) {
            option = new Option();
        }
        if (option.alreadySelectedAccounts != null) {
            selected.addAll(option.alreadySelectedAccounts);
        }
        int pad = (int) (12 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText(option.title);
        title.setTextSize(18);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button confirm = new Button(this);
        confirm.setText(TextUtils.isEmpty(option.rightMenuText) ? "确定" : option.rightMenuText);
        confirm.setOnClickListener(v -> confirm());
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        // This stub always lists the signed-in account's friends from FriendService, with no
        // search box. The UIKit activity can also list team members or teams, depending on the
        // option's type, and it offers a search. This Option has no type field, so here the choice
        // is always among friends.
        List<String> friends = NIMClient.getService(FriendService.class).getFriendAccounts();
        for (final String account : friends) {
            if (option.itemFilter != null && option.itemFilter.contains(account)) {
                continue;
            }
            final CheckBox box = new CheckBox(this);
            box.setTag(account);
            box.setText(UserInfoHelper.getUserDisplayName(account));
            box.setPadding(pad, pad, pad, pad);
            box.setChecked(selected.contains(account));
            box.setOnCheckedChangeListener((button, checked) -> {
                if (!checked) {
                    selected.remove(account);
                } else if (selected.size() >= option.maxSelectNum) {
                    button.setChecked(false);
                    toast(TextUtils.isEmpty(option.maxSelectedTip) ? "最多选择" + option.maxSelectNum + "人" : option.maxSelectedTip);
                } else if (!selected.contains(account)) {
                    selected.add(account);
                }
            });
            list.addView(box);
        }
        if (list.getChildCount() == 0) {
            TextView empty = new TextView(this);
            empty.setText("暂无好友");
            empty.setPadding(pad, pad, pad, pad);
            list.addView(empty);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void confirm() {
        if (selected.isEmpty() && !option.allowSelectEmpty) {
            toast(TextUtils.isEmpty(option.minSelectedTip) ? "请选择联系人" : option.minSelectedTip);
            return;
        }
        if (!selected.isEmpty() && selected.size() < option.minSelectNum) {
            toast(TextUtils.isEmpty(option.minSelectedTip) ? "至少选择" + option.minSelectNum + "人" : option.minSelectedTip);
            return;
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(RESULT_DATA, new ArrayList<>(selected));
        setResult(RESULT_OK, data);
        finish();
    }

    private void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
