/*
 * Shows the friends as one flat RecyclerView in which a row may carry a letter header. Every
 * onResume rebuilds dataList from the friend list and cached user info. It sorts the letter-keyed
 * contacts by pinyin and appends the "#" ones, unsorted, at the end. The row binder reads dataList
 * directly to compare each row's initial with the one before, so rows must be in final order
 * before setData. A tap opens NIMInfoActivity for that account.
 */
package com.melmera.mogu.client.nim.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.nim.activity.NIMInfoActivity;
import com.melmera.mogu.client.nim.entity.ContactsBean;
import com.melmera.mogu.client.nimsdk.sdk.NIMBaseSDK;
import com.melmera.mogu.client.nimsdk.sdk.NimUserInfoSDK;
import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 通讯录 (second page of NIMMainActivity): the friends sorted by the pinyin of their shown name
 * ("#" last), with a letter over the first of each initial; a tap opens the friend's card.
 */
public class ContactListFragment extends Fragment {

    private RecyclerView recyclerView;
    private TextView textViewEmpty;
    private RecyclerAdapter<ContactsBean> recyclerAdapter;
    /**
     * Cleared and refilled in place on every load. The binder indexes it by adapter position,
     * which only lines up while the adapter shows this list in this order.
     */
    private final List<ContactsBean> dataList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Shares the session list layout; only the empty-state text differs.
        View view = inflater.inflate(R.layout.nim_fragment_session_list, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        textViewEmpty = view.findViewById(R.id.textViewEmpty);
        textViewEmpty.setText("暂无好友");
        initRecyclerView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up friends added, removed or renamed while another
        // screen was in front, at the cost of a full rebuild each time.
        loadContacts();
    }

    private void initRecyclerView() {
        recyclerAdapter = new RecyclerAdapter<>(getContext());
        recyclerAdapter.addItemView(new OnRecyclerImpl<ContactsBean>() {
            @Override
            public int itemViewLayout() {
                return R.layout.nim_item_contact_list;
            }

            @Override
            public boolean itemViewType(ContactsBean contactsBean) {
                // One row type serves every item.
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, final ContactsBean contactsBean, int position) {
                TextView tvLetter = holder.getView(R.id.tvLetter);
                ImageView ivHeader = holder.getView(R.id.ivHeader);
                TextView tvName = holder.getView(R.id.tvName);
                // Taking one character always works, because getPinyin is either a key starting
                // with A–Z or "#".
                String letter = contactsBean.getPinyin().substring(0, 1);
                // The header shows on the first row and wherever the initial changes. For example,
                // rows "ANNA", "BEN", "BOB" get headers A and B on rows 0 and 1 only. All "#" rows
                // sit at the end, so they share a single "#" header.
                boolean first = position == 0 || !dataList.get(position - 1).getPinyin().substring(0, 1).equals(letter);
                // Visibility is set both ways because holders are recycled and may still carry the
                // previous row's header state.
                tvLetter.setVisibility(first ? View.VISIBLE : View.GONE);
                tvLetter.setText(letter);
                GlideImageUtils.display(getContext(), ivHeader, contactsBean.getAvatar());
                // The alias wins over the name, and getName already falls back to the account, so
                // the text is never the raw user-info name when an alias exists.
                tvName.setText(contactsBean.getAlias() == null || contactsBean.getAlias().isEmpty() ? contactsBean.getName() : contactsBean.getAlias());
                holder.getView(R.id.relativeLayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), NIMInfoActivity.class);
                        // The account is passed under the "userId" key, which the receiving screen
                        // has to read.
                        intent.putExtra("userId", contactsBean.getAccount());
                        startActivity(intent);
                    }
                });
            }
        });
        RecyclerViewController.setLinearLayout_Vertical(getContext(), recyclerView, recyclerAdapter);
        // Binds the still-empty list; rows appear once onResume loads the contacts.
        recyclerAdapter.setData(dataList);
    }

    private void loadContacts() {
        dataList.clear();
        List<ContactsBean> others = new ArrayList<>();
        for (Friend friend : NIMBaseSDK.getFriendList()) {
            // User info comes from the local cache and may be null, in which case the alias or the
            // account stands in. Contacts keyed "#" are held aside so they end up after Z instead
            // of before A.
            ContactsBean contactsBean = new ContactsBean(friend, NimUserInfoSDK.getUser(friend.getAccount()));
            ("#".equals(contactsBean.getPinyin()) ? others : dataList).add(contactsBean);
        }
        // Only the letter group is sorted, and the others follow in friend-list order; for
        // example, keys "B", "#", "A" end up as A, B, #.
        Collections.sort(dataList);
        dataList.addAll(others);
        recyclerAdapter.setData(dataList);
        // The empty text shows only when there are no friends at all, since "#" contacts count
        // too.
        textViewEmpty.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
