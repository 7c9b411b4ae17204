/*
 * Adds a rock-paper-scissors entry to the chat input panel. A click builds a GuessAttachment and
 * sends it at once as a custom message to the current session, with no further step.
 */
package com.melmera.mogu.client.partyc.nimsdk.action;

import com.melmera.mogu.client.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.extension.GuessAttachment;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 猜拳Action: sends a rock-paper-scissors hand thrown at random.
 */
public class GuessAction extends BaseAction {

    public GuessAction() {
        super(R.drawable.message_plus_guess_selector, R.string.input_panel_name_guess);
    }

    @Override
    public void onClick() {
        GuessAttachment attachment = new GuessAttachment();
        // The hand's name is the message text, so session lists show it.
        IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), attachment.getValue().getDesc(), attachment);
        // The account and session type come from the base action, so the message goes to whichever
        // chat hosts this action.
        sendMessage(message);
    }
}
