// Stand-in for the NetEase IM UIKit (not served): only the members this app calls.
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.helper.MessageHelper;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.standin.Store;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain chat window: the session's messages (drawn by the app's registered view holders), the
 * customization's input actions and title buttons, and a text box that sends.
 */
public abstract class BaseMessageActivity extends UI implements ModuleProxy {

    protected String sessionId;
    protected SessionCustomization customization;
    private Class<? extends Activity> backToClass;
    private final List<IMMessage> items = new ArrayList<>();
    private MsgAdapter adapter;
    private RecyclerView list;
    private EditText input;

    protected abstract SessionTypeEnum getSessionType();

    protected abstract String getTitleText();

    private final Observer<List<IMMessage>> incoming = messages -> {
        for (IMMessage m : messages) {
            if (m.getSessionType() == getSessionType() && m.getSessionId().equals(sessionId)) {
                refresh();
                return;
            }
        }
    };

    private final Observer<RevokeMsgNotification> revoked = n -> refresh();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionId = getIntent().getStringExtra("account");
        backToClass = (Class<? extends Activity>) getIntent().getSerializableExtra("backToClass");
        customization = NimUIKit.getSessionCustomization(sessionId, getSessionType());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setTextSize(18);
        title.setText(getTitleText());
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (customization != null && customization.buttons != null) {
            for (final SessionCustomization.OptionsButton button : customization.buttons) {
                ImageButton view = new ImageButton(this);
                if (button.iconId != 0) {
                    view.setImageResource(button.iconId);
                }
                view.setOnClickListener(v -> button.onClick(this, v, sessionId));
                bar.addView(view);
            }
        }
        root.addView(bar);

        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MsgAdapter(list, items, this::onMessageLongClick);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        ArrayList<BaseAction> actions = actions();
        if (!actions.isEmpty()) {
            LinearLayout panel = new LinearLayout(this);
            Container container = new Container(this, sessionId, getSessionType(), this);
            for (int i = 0; i < actions.size(); i++) {
                final BaseAction action = actions.get(i);
                action.setIndex(i);
                action.setContainer(container);
                Button button = new Button(this);
                button.setText(action.getTitleId());
                button.setOnClickListener(v -> action.onClick());
                panel.addView(button);
            }
            HorizontalScrollView scroll = new HorizontalScrollView(this);
            scroll.addView(panel);
            root.addView(scroll);
        }

        LinearLayout inputRow = new LinearLayout(this);
        inputRow.setPadding(pad, pad, pad, pad);
        input = new EditText(this);
        input.setHint("说点什么");
        inputRow.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> sendText());
        inputRow.addView(send);
        root.addView(inputRow);
        setContentView(root);

        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incoming, true);
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(revoked, true);
        refresh();
        IMMessage anchor = (IMMessage) getIntent().getSerializableExtra("anchor");
        for (int i = 0; anchor != null && i < items.size(); i++) {
            if (items.get(i).isTheSame(anchor)) {
                list.scrollToPosition(i);
            }
        }
    }

    private ArrayList<BaseAction> actions() {
        return customization == null || customization.actions == null ? new ArrayList<>() : customization.actions;
    }

    @Override
    protected void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, getSessionType());
        NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, getSessionType());
    }

    @Override
    protected void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incoming, false);
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(revoked, false);
        super.onDestroy();
    }

    private void refresh() {
        items.clear();
        // This stub reads the session from the in-process Store. The UIKit's message list instead
        // loads history through MsgService queries and fetches older pages as the user scrolls up.
        items.addAll(Store.messages(sessionId, getSessionType()));
        adapter.notifyDataSetChanged();
        if (!items.isEmpty()) {
            list.scrollToPosition(items.size() - 1);
        }
    }

    private void sendText() {
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        if (sendMessage(MessageBuilder.createTextMessage(sessionId, getSessionType(), text))) {
            input.setText("");
        }
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        if (customization != null && !customization.isAllowSendMessage(message)) {
            Toast.makeText(this, "消息发送失败", Toast.LENGTH_SHORT).show();
            return false;
        }
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                refresh();
            }

            @Override
            public void onFailed(int code) {
                if (code == ResponseCode.RES_IN_BLACK_LIST) {
                    IMMessage tip = MessageBuilder.createTipMessage(sessionId, getSessionType());
                    tip.setContent("消息已发出，但被对方拒收了。");
                    NIMClient.getService(MsgService.class).saveMessageToLocal(tip, false);
                } else {
                    Toast.makeText(BaseMessageActivity.this, "发送失败 " + code, Toast.LENGTH_SHORT).show();
                }
                refresh();
            }

            @Override
            public void onException(Throwable exception) {
                refresh();
            }
        });
        refresh();
        return true;
    }

    /** Own messages can be taken back unless the app's revoke filter says no. */
    private boolean onMessageLongClick(final IMMessage message) {
        // In this stub a long press offers only revoke, and only on the user's own sent messages.
        // The UIKit's long-press menu also offers actions such as copy, delete and forward.
        if (message.getDirect() != MsgDirectionEnum.Out || TextUtils.isEmpty(message.getFromAccount())
                || (NimUIKit.getMsgRevokeFilter() != null && NimUIKit.getMsgRevokeFilter().shouldIgnore(message))) {
            return false;
        }
        new AlertDialog.Builder(this).setItems(new String[]{"撤回"}, (d, which) ->
                NIMClient.getService(MsgService.class).revokeMessage(message).setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        MessageHelper.onRevokeMessage(message, message.getFromAccount());
                        refresh();
                    }

                    @Override
                    public void onFailed(int code) {
                        Toast.makeText(BaseMessageActivity.this, code == ResponseCode.RES_OVERDUE
                                ? "发送时间超过2分钟的消息，不能被撤回" : "撤回失败 " + code, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                })).show();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int index = (requestCode >> 8) - 1;
        ArrayList<BaseAction> actions = actions();
        if (index >= 0 && index < actions.size()) {
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
        if (customization != null) {
            customization.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (backToClass != null) {
            Intent intent = new Intent(this, backToClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        super.onBackPressed();
    }
}
