/*
 * Friend list page backed by the IM SDK: onCreateView inflates the data-bound layout, and
 * onViewCreated builds the ContactDataAdapter and wires the row taps and the letter strip.
 * onResume calls reload on every return to the page, which rebuilds the rows from the current
 * friend accounts. setContactsCustomization can arrive before or after the view exists. The
 * adapter and the binding are the shared state that all these methods use, so buildAdapter must
 * run before reload can fill anything.
 */
package com.melmera.mogu.client.module.mine.fragment;

import android.icu.text.Transliterator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.FragmentMyGoodFriendBinding;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactsCustomization;
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 我的好友: the IM friends sorted by the initial of their names, under the function rows that the
 * host's ContactsCustomization adds (group chats ...). A tap on a friend opens the chat with them;
 * the letter strip jumps to a letter's friends.
 */
public class MyGoodFriendFragment extends Fragment {

    /**
     * View-type keys for the holder map. FriendItem reports ITEM_FRIEND, and function rows are
     * drawn by whatever holder is registered under ITEM_FUNC.
     */
    private static final int ITEM_FUNC = 0;
    private static final int ITEM_FRIEND = 1;

    private FragmentMyGoodFriendBinding binding;
    private ContactsCustomization customization;
    private ContactDataAdapter adapter;

    /**
     * If the adapter does not exist yet, the value is picked up later by buildAdapter in
     * onViewCreated. Otherwise the adapter is rebuilt, because its holder map depends on the
     * customization, and reloaded so the function rows appear.
     */
    public void setContactsCustomization(ContactsCustomization customization) {
        this.customization = customization;
        if (adapter != null) {
            buildAdapter();
            reload();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMyGoodFriendBinding.inflate(inflater, container, false);
        // Gives the layout's data-binding expressions access to this fragment.
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buildAdapter();
        // Positions index the adapter's single list, where function rows come before friends.
        binding.contactListView.setOnItemClickListener((parent, itemView, position, id) -> {
            AbsContactItem item = adapter.getItem(position);
            if (item instanceof FriendItem) {
                NimUIKit.startP2PSession(getContext(), ((FriendItem) item).account);
            } else if (customization != null) {
                customization.onFuncItemClick(item);
            }
        });
        binding.livIndex.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onHit(String letter) {
                binding.tvHitLetter.setText(letter);
                binding.tvHitLetter.setVisibility(View.VISIBLE);
                binding.imgHitLetter.setVisibility(View.VISIBLE);
                List<AbsContactItem> items = adapter.getItems();
                // Linear scan over the rows. Because reload sorts friends by group, the first
                // match is the top of that letter's block. If no row has that group, the list does
                // not move.
                for (int i = 0; i < items.size(); i++) {
                    if (letter.equals(items.get(i).belongsGroup())) {
                        binding.contactListView.setSelection(i);
                        break;
                    }
                }
            }

            @Override
            public void onCancel() {
                binding.tvHitLetter.setVisibility(View.GONE);
                binding.imgHitLetter.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    /**
     * Each call creates a fresh adapter and sets it on the list, so the list is empty until reload
     * fills it. Without a customization, the map has no ITEM_FUNC entry.
     */
    private void buildAdapter() {
        Map<Integer, Class<? extends AbsContactViewHolder<? extends AbsContactItem>>> holders = new HashMap<>();
        if (customization != null) {
            holders.put(ITEM_FUNC, customization.onGetFuncViewHolderClass());
        }
        holders.put(ITEM_FRIEND, FriendHolder.class);
        adapter = new ContactDataAdapter(getContext(), holders);
        binding.contactListView.setAdapter(adapter);
    }

    /**
     * Function rows first, then the friends by initial ("#" last) and name.
     */
    private void reload() {
        // Nothing can be filled before buildAdapter has run.
        if (adapter == null) {
            return;
        }
        List<AbsContactItem> items = new ArrayList<>();
        if (customization != null) {
            items.addAll(customization.onGetFuncItems());
        }
        List<FriendItem> friends = new ArrayList<>();
        // Friend accounts are read again on every reload, so a friend added elsewhere appears the
        // next time the page resumes.
        for (String account : NIMClient.getService(FriendService.class).getFriendAccounts()) {
            friends.add(new FriendItem(account, UserInfoHelper.getUserDisplayName(account)));
        }
        // Orders by group, with "#" after every letter, and then by name using String.compareTo,
        // which is case-sensitive. Example: groups A, #, B sort as A, B, #, and within one group
        // "Bob" comes before "bob".
        Collections.sort(friends, (a, b) -> {
            if (!a.group.equals(b.group)) {
                if ("#".equals(a.group)) {
                    return 1;
                }
                if ("#".equals(b.group)) {
                    return -1;
                }
                return a.group.compareTo(b.group);
            }
            return a.name.compareTo(b.name);
        });
        // Function rows stay ahead of all friends because they are added first and are never
        // sorted.
        items.addAll(friends);
        adapter.setItems(items);
        // Hidden after the first fill; nothing here shows the loading frame again.
        binding.contactLoadingFrame.setVisibility(View.GONE);
    }

    /**
     * Returns the upper-case first Latin letter of a name, or "#". Han characters are romanized
     * first, so "王" becomes "wang" and files under W. Names such as "3cats" go to "#", as does a
     * null or empty name.
     */
    private static String initialOf(String name) {
        if (name == null || name.isEmpty()) {
            return "#";
        }
        String latin = name;
        // The catch also covers android.icu being absent on older devices, where
        // NoClassDefFoundError is a LinkageError. In that case the raw name is used.
        try {
            latin = Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(name);
        } catch (RuntimeException | LinkageError ignored) {
            // No transliteration here: ASCII initials only.
        }
        // An empty transliteration gives "#". Otherwise only A to Z, after upper-casing, count as
        // an initial.
        char c = latin.isEmpty() ? '#' : Character.toUpperCase(latin.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    /** One friend: IM account, shown name and the letter it sorts under. */
    static final class FriendItem extends AbsContactItem {
        final String account;
        final String name;
        final String group;

        FriendItem(String account, String name) {
            this.account = account;
            // Falls back to the account when no display name is known. group is never null, so the
            // comparator in reload can call equals on it safely.
            this.name = name == null ? account : name;
            this.group = initialOf(this.name).toUpperCase(Locale.ROOT);
        }

        @Override
        public int getItemType() {
            return ITEM_FRIEND;
        }

        @Override
        public String belongsGroup() {
            return group;
        }
    }

    public static final class FriendHolder extends AbsContactViewHolder<FriendItem> {
        private HeadImageView head;
        private TextView name;

        @Override
        public View inflate(LayoutInflater inflater) {
            // Inflated without a parent, so the root layout params of mine_friend_item are not
            // applied.
            View view = inflater.inflate(R.layout.mine_friend_item, null);
            head = view.findViewById(R.id.img_head);
            name = view.findViewById(R.id.tv_nickname);
            return view;
        }

        @Override
        public void refresh(ContactDataAdapter adapter, int position, FriendItem item) {
            // Runs on every bind of a reused holder, so both views are reset to the current item
            // each time.
            head.loadBuddyAvatar(item.account);
            name.setText(item.name);
        }
    }
}
