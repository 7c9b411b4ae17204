// Stand-in for the NetEase IM UIKit (not served): only the members this app calls.
package com.netease.nim.uikit.business.team.helper;

import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;

import java.util.ArrayList;
import java.util.List;

public class TeamHelper {
    /** Picks friends to invite; accounts already in the team are not offered. */
    public static ContactSelectActivity.Option getContactSelectOption(List<String> memberAccounts) {
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.title = "邀请成员";
        if (memberAccounts != null) {
            option.itemFilter = new ArrayList<>(memberAccounts);
        }
        return option;
    }

    /** Picks the members of a new team, at most {@code teamCapacity}, starting from {@code memberAccounts}. */
    public static ContactSelectActivity.Option getCreateContactSelectOption(ArrayList<String> memberAccounts, int teamCapacity) {
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.title = "选择群成员";
        option.allowSelectEmpty = true;
        option.alreadySelectedAccounts = memberAccounts;
        option.maxSelectNum = teamCapacity;
        option.maxSelectedTip = "最多选择" + teamCapacity + "人";
        return option;
    }
}
