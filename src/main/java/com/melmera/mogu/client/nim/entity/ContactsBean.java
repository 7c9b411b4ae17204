/*
 * Builds one contact row model from a friend record, cached user info, or both. The shown name is
 * chosen in the order alias, then user name, then account, and it is turned into an upper-case
 * pinyin key. Only that key drives ordering through compareTo, and a leading non-letter collapses
 * it to "#" so such contacts can be grouped apart. The account-only constructor looks up both
 * records locally and substitutes a bare user info when none is cached, so the account there
 * always comes from user info.
 */
package com.melmera.mogu.client.nim.entity;

import android.text.TextUtils;

import com.lornenex.library.utils.HanziToPinyin;
import com.melmera.mogu.client.nimsdk.sdk.NimFriendSDK;
import com.melmera.mogu.client.nimsdk.sdk.NimUserInfoSDK;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * One IM contact as the contact, picker and black lists show it: account, name, avatar, the alias
 * set on the friend, and the upper-case pinyin of the shown name ("#" when it starts with no letter),
 * by which contacts sort.
 */
public class ContactsBean implements Comparable<ContactsBean> {

    private String account;
    private String name;
    private String avatar;
    private String alias;
    private String pinyin;
    /**
     * Read by neither the constructors nor compareTo; it changes only through setSelected.
     */
    private boolean selected;

    public ContactsBean(Friend friend, NimUserInfo userInfo) {
        account = userInfo != null ? userInfo.getAccount() : friend.getAccount();
        if (userInfo != null) {
            name = userInfo.getName();
            avatar = userInfo.getAvatar();
        }
        if (friend != null) {
            alias = friend.getAlias();
        }
        // The key source falls back from alias to name to account; for example, no alias and an
        // empty name make the account the source.
        pinyin = pinyinOf(TextUtils.isEmpty(alias) ? (TextUtils.isEmpty(name) ? account : name) : alias);
    }

    /**
     * Only the account is known (the black list): the rest comes from the local user and friend
     * caches.
     */
    public ContactsBean(String account) {
        this(NimFriendSDK.getFriendByAccount(account), userOf(account));
    }

    private static NimUserInfo userOf(String account) {
        NimUserInfo info = NimUserInfoSDK.getUser(account);
        return info != null ? info : new NimUserInfo(account, null, null);
    }

    private static String pinyinOf(String text) {
        String p = TextUtils.isEmpty(text) ? "" : HanziToPinyin.getInstance().getPinyin(text).toUpperCase();
        // An empty input, or a key whose first character is outside A–Z, becomes "#". Since '#'
        // sorts before 'A' in compareTo, a list that wants these contacts last has to move them
        // itself.
        return p.length() > 0 && p.charAt(0) >= 'A' && p.charAt(0) <= 'Z' ? p : "#";
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        // Falls back to the account when the user info had no name, like the pinyin fallback, but
        // it ignores the alias.
        return TextUtils.isEmpty(name) ? account : name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAlias() {
        return alias;
    }

    public String getPinyin() {
        return pinyin;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int compareTo(ContactsBean o) {
        // Plain String order of the keys. Two contacts with the same pinyin compare equal, so a
        // stable sort such as Collections.sort keeps their input order.
        return pinyin.compareTo(o.pinyin);
    }
}
