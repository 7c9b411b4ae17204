/*
 * Plugs into the IM UI kit's session customization. The constructor puts a single options button
 * in the inherited buttons list, and the chat window later forwards its activity results here.
 * Both paths end in the listener, which builds the popup menu and receives the selector's outcome.
 * Neither path checks the listener, so a null listener fails on first use.
 */
package com.melmera.mogu.client.module.im.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melmera.mogu.client.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;

/**
 * Team chat window customization: a title-bar button that opens the team's menu, and the members
 * picked in the member selector, both handed to the listener.
 */
public class SessionTeamCustomization extends SessionCustomization {

    /** Request code of the member selector a team menu starts. */
    public static final int REQUEST_CODE_CONTACT_SELECT = 102;

    public interface SessionTeamCustomListener {
        void onSelectedAccountsResult(ArrayList<String> members);

        void onSelectedAccountFail();

        void initPopupWindow(Context context, View archorView, String tId, SessionTypeEnum tSessionTypeEnum);
    }

    private final SessionTeamCustomListener listener;

    public SessionTeamCustomization(final SessionTeamCustomListener listener) {
        this.listener = listener;
        OptionsButton menu = new OptionsButton() {
            @Override
            public void onClick(Context context, View view, String sessionId) {
                listener.initPopupWindow(context, view, sessionId, SessionTypeEnum.Team);
            }
        };
        menu.iconId = R.drawable.nim_avatar_group;
        // A new list replaces whatever buttons held, so this menu button is the only one.
        buttons = new ArrayList<>();
        buttons.add(menu);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Results with other request codes return here without reaching the listener.
        if (requestCode != REQUEST_CODE_CONTACT_SELECT) {
            return;
        }
        // A cancelled selection, a missing intent and an empty pick all lead to
        // onSelectedAccountFail. Only a non-empty list reaches onSelectedAccountsResult.
        ArrayList<String> selected = resultCode == Activity.RESULT_OK && data != null
                ? data.getStringArrayListExtra(ContactSelectActivity.RESULT_DATA) : null;
        if (selected != null && !selected.isEmpty()) {
            listener.onSelectedAccountsResult(selected);
        } else {
            listener.onSelectedAccountFail();
        }
    }
}
