/*
 * Supplies four fixed function entries for a NIM contact list and the view holder that draws them.
 * provide() returns the entries in display order, FuncViewHolder.refresh picks a label and icon
 * for each, and handle branches on which entry was chosen. Every check compares references against
 * the four shared constants, so only these exact instances are recognised.
 */
package com.melmera.mogu.client.nim.funcitem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmera.mogu.client.R;
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FuncItem extends AbsContactItem {
    /**
     * The constants are told apart only by identity and carry no fields, so a newly created
     * FuncItem would match none of the branches below.
     */
    public static final FuncItem VERIFY = new FuncItem();
    public static final FuncItem ADVANCED_TEAM = new FuncItem();
    public static final FuncItem NORMAL_TEAM = new FuncItem();
    public static final FuncItem BLACK_LIST = new FuncItem();

    @Override
    public int getItemType() {
        // Every entry reports item type 0 and, below, a null group, whichever constant is asked.
        return 0;
    }

    @Override
    public String belongsGroup() {
        return null;
    }

    /**
     * Builds a new list on each call, ordered VERIFY, ADVANCED_TEAM, NORMAL_TEAM, BLACK_LIST.
     */
    public static List<AbsContactItem> provide() {
        List<AbsContactItem> items = new ArrayList<AbsContactItem>();
        items.add(VERIFY);
        items.add(ADVANCED_TEAM);
        items.add(NORMAL_TEAM);
        items.add(BLACK_LIST);
        return items;
    }

    /**
     * ADVANCED_TEAM and NORMAL_TEAM share one branch; an item that is none of the four constants
     * falls through every check.
     */
    public static void handle(Context context, AbsContactItem item) {
        if (item == VERIFY) {

        } else if (item == ADVANCED_TEAM || item == NORMAL_TEAM) {

        } else if (item == BLACK_LIST) {

        }

    }

    public static final class FuncViewHolder extends AbsContactViewHolder<FuncItem> {
        private ImageView image;
        private TextView funcName;
        private TextView unreadNum;

        @Override
        public View inflate(LayoutInflater inflater) {
            // Inflated with a null parent, so the layout's root layout parameters are not applied
            // at this point.
            View view = inflater.inflate(R.layout.func_contacts_item, null);
            image = view.findViewById(R.id.img_head);
            funcName = view.findViewById(R.id.tv_func_name);
            unreadNum = view.findViewById(R.id.tab_new_msg_label);
            return view;
        }

        @Override
        public void refresh(ContactDataAdapter contactAdapter, int position, FuncItem item) {
            // Only VERIFY sets a scale type, FIT_XY; the other three keep whatever scale type the
            // ImageView already has.
            if (item == FuncItem.VERIFY) {
                funcName.setText("验证提醒");
                image.setImageResource(R.drawable.icon_nim_reminder);
                image.setScaleType(ImageView.ScaleType.FIT_XY);
            } else if (item == FuncItem.ADVANCED_TEAM) {
                funcName.setText("高级群");
                image.setImageResource(R.drawable.icon_nim_advancedgroup);
            } else if (item == FuncItem.NORMAL_TEAM) {
                funcName.setText("讨论组");
                image.setImageResource(R.drawable.icon_nim_discussiongroup);
            } else if (item == FuncItem.BLACK_LIST) {
                funcName.setText("黑名单");
                image.setImageResource(R.drawable.icon_nim_blacklist);
            }

        }
    }
}
