/*
 * Defines fixed entries for a contact list; three shared FuncItem instances act as markers that
 * are recognised by identity. provide returns the list that is shown, which holds only
 * ADVANCED_TEAM. handle runs the action for a tapped entry, and FuncViewHolder fills in a row's
 * text and icon.
 */
package com.melmera.mogu.client.module.mine.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.im.activities.BlackListActivity;
import com.melmera.mogu.client.module.im.activities.TeamListActivity;
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class FuncItem extends AbsContactItem {
    /**
     * These are compared with == in handle and refresh, so only these exact instances trigger
     * anything; any other FuncItem does nothing.
     */
    static final FuncItem NORMAL_TEAM = new FuncItem();
    static final FuncItem BLACK_LIST = new FuncItem();
    static final FuncItem ADVANCED_TEAM = new FuncItem();

    public static List<AbsContactItem> provide() {
        List<AbsContactItem> items = new ArrayList<>();
        items.add(ADVANCED_TEAM);
        return items;
    }

    public static void handle(Context context, AbsContactItem item) {
        if (item == NORMAL_TEAM) {
            ToastUtils.showShort("测试点击");
        } else if (item == ADVANCED_TEAM) {
            // Passes a fixed integer to TeamListActivity.start; an item that matches none of the
            // three branches is ignored.
            TeamListActivity.start(context, 131074);
        } else if (item == BLACK_LIST) {
            BlackListActivity.start(context);
        }
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public String belongsGroup() {
        return null;
    }

    public static final class FuncViewHolder extends AbsContactViewHolder<FuncItem> {
        private TextView funcName;
        private ImageView image;
        private TextView unreadNum;

        @Override
        public View inflate(LayoutInflater inflater) {
            // With a null parent, the layout root's layout params are not applied; the views are
            // looked up once here and reused by refresh.
            View view = inflater.inflate(R.layout.func_contacts_item, null);
            image = view.findViewById(R.id.img_head);
            funcName = view.findViewById(R.id.tv_func_name);
            unreadNum = view.findViewById(R.id.tab_new_msg_label);
            return view;
        }

        @Override
        public void refresh(ContactDataAdapter adapter, int position, FuncItem item) {
            // Only NORMAL_TEAM and BLACK_LIST set text and icon; any other item, ADVANCED_TEAM
            // included, keeps whatever the views already show.
            if (item == NORMAL_TEAM) {
                funcName.setText("群聊");
                image.setImageResource(R.mipmap.ic_friend_group);
            } else if (item == BLACK_LIST) {
                funcName.setText("黑名单");
                image.setImageResource(R.mipmap.ic_friend_black);
            }
        }
    }
}
