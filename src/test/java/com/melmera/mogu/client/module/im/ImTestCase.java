package com.melmera.mogu.client.module.im;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.melmera.mogu.client.module.circle.CircleTestCase;
import com.melmera.mogu.server.Store;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.Future;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Chats between the backend's accounts: the IM service keeps each account's messages, one account
 * is signed in at a time, and another account's side is played through the service's own sender.
 */
public abstract class ImTestCase extends CircleTestCase {

    /** Signs the IM client in as this account (the one signed in before is left). */
    protected void imLogin(Store.Account a) {
        synchronized (server.store) {
            if (a.imToken == null) {
                server.store.issueTokens(a);
            }
        }
        NIMClient.getService(AuthService.class).login(new LoginInfo(a.id, a.imToken));
        waitFor(() -> NIMClient.getStatus() == StatusCode.LOGINED && a.id.equals(com.netease.nimlib.standin.Store.current()));
    }

    /** from sends a text into a session (P2P: the receiving account's id; Team: the team id). */
    protected static void says(Store.Account from, String sessionId, SessionTypeEnum type, String text) {
        com.netease.nimlib.standin.Store.send(from.id, MessageBuilder.createTextMessage(sessionId, type, text), new Future<>());
    }

    protected void follow(Store.Account a, Store.Account b) {
        synchronized (server.store) {
            a.follows.put(b.id, server.store.now());
        }
    }

    protected void friends(Store.Account a, Store.Account b) {
        follow(a, b);
        follow(b, a);
    }

    /** Types into a chat window's text box and sends. */
    protected static void send(Activity chat, String text) {
        EditText input = first(root(chat), EditText.class);
        input.setText(text);
        click(chat, "发送");
    }

    /** The texts of the signed-in account's copy of a session, oldest first. */
    protected static List<String> texts(String sessionId, SessionTypeEnum type) {
        List<String> texts = new ArrayList<>();
        for (IMMessage m : com.netease.nimlib.standin.Store.messages(sessionId, type)) {
            texts.add(m.getContent());
        }
        return texts;
    }

    /** Answers the contact picker the screen opened last: checks the friends and confirms. */
    protected static void pick(Activity from, String confirm, String... friendNames) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        ContactSelectActivity picker = launch(request.intent);
        for (String name : friendNames) {
            ((CheckBox) text(root(picker), name)).setChecked(true);
        }
        click(picker, confirm);
        shadowOf(from).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The next screen an ARouter route started (routes start on a background thread). */
    protected static Intent nextRouted(Class<? extends Activity> screen) {
        org.robolectric.shadows.ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            while ((next = app.getNextStartedActivity()) != null) {
                if (screen.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    @SuppressWarnings("unchecked")
    protected static <V extends android.view.View> V first(android.view.View v, Class<V> type) {
        if (type.isInstance(v)) {
            return (V) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                V found = first(((android.view.ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
