/*
 * Listens for custom notifications from the NIM SDK and routes each one by its content. init
 * registers one observer. Each notification's JSON is first read as a gift notice; if it has a
 * gift id, it is posted on the event bus and handling stops. Otherwise, and only in developer
 * mode, the content is shown, logged, parsed as a system message, saved, and dispatched by module
 * type.
 */
package com.melmera.mogu.client.partyc.nimsdk.service;

import android.content.Context;
import android.content.Intent;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.module.gift.bean.NotificationGiftBean;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.partyc.nimsdk.manager.GlobalSwitchManager;
import com.melmera.mogu.client.partyc.nimsdk.model.SystemMsgModel;
import com.melmera.mogu.client.partyc.nimsdk.preference.SystemMsgManager;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.lang.reflect.Type;

public class NIMSystemMessagesHelper {

    public static void init(Context context) {

        Observer<CustomNotification> commandObserver = new Observer<CustomNotification>() {
            @Override
            public void onEvent(CustomNotification message) {
                // The server's notice of a given gift (giver, receiver, gift): the gift picker plays it.
                NotificationGiftBean gift = new Gson().fromJson(message.getContent(), NotificationGiftBean.class);
                if (gift != null && gift.getGiftId() != null) {
                    LiveEventBus.get("moguevent_gift_give_notification").post(gift);
                    return;
                }
                if (GlobalSwitchManager.getInstance(context).isDeveloperModel()) {
                    ToastUtils.showShort(message.getContent());
                    LogUtil.i("content", message.getContent());

                    Gson gson = new Gson();
                    Type type = new TypeToken<SystemMsgModel>() {
                    }.getType();
                    SystemMsgModel model = gson.fromJson(message.getContent(), type);
                    SystemMsgManager.getInstance(context).saveMessage(model);
                    ModularClassification(context, model.getModuleType(), model.getSceneType(), model.getData());
                }
            }
        };

        // The true argument registers the observer rather than removing it.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, true);
    }

    private static void ModularClassification(Context context, Integer moduleType, Integer sceneType, SystemMsgModel.MsgData data) {
        // Module type 1 does nothing; any other value opens MainActivity with extra type 3, so
        // module type 2, for example, lands there.
        switch (moduleType) {
            case 1:


                break;
            default:
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("type", 3);
                context.startActivity(intent);
                break;
        }
    }
}
