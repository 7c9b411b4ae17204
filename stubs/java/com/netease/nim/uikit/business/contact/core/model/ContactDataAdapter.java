// Stand-in for the NetEase IM UIKit (not served): only the members this app calls.
package com.netease.nim.uikit.business.contact.core.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A contact list: each item is drawn by the view holder registered for its item type. */
public class ContactDataAdapter extends BaseAdapter {
    private final Context context;
    private final Map<Integer, Class<? extends AbsContactViewHolder<? extends AbsContactItem>>> viewHolders;
    private final List<Integer> types;
    private final List<AbsContactItem> items = new ArrayList<>();

    public ContactDataAdapter(Context context, Map<Integer, Class<? extends AbsContactViewHolder<? extends AbsContactItem>>> viewHolders) {
        this.context = context;
        this.viewHolders = viewHolders;
        this.types = new ArrayList<>(viewHolders.keySet());
    }

    public void setItems(List<? extends AbsContactItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public List<AbsContactItem> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AbsContactItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, types.size());
    }

    @Override
    public int getItemViewType(int position) {
        return Math.max(0, types.indexOf(items.get(position).getItemType()));
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public View getView(int position, View convertView, ViewGroup parent) {
        AbsContactItem item = items.get(position);
        AbsContactViewHolder holder = convertView == null ? null : (AbsContactViewHolder) convertView.getTag();
        if (holder == null) {
            try {
                holder = viewHolders.get(item.getItemType()).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | NullPointerException e) {
                throw new IllegalStateException("no view holder for item type " + item.getItemType(), e);
            }
            convertView = holder.inflate(LayoutInflater.from(context));
            convertView.setTag(holder);
        }
        holder.refresh(this, position, item);
        return convertView;
    }
}
