/*
 * Listens for NIM custom notifications and acts on them only when developer mode is on. It shows
 * and logs the notification text and parses it as JSON into a SystemMessageModel. It then stores
 * the model through SystemMessageManager and dispatches it by module type. init creates the
 * observer and registers it with the SDK, and the dispatch hands the scene type and payload to a
 * per-module method.
 */
package com.melmera.mogu.client.nimsdk.service;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lornenex.library.utils.ToastUtils;
import com.melmera.mogu.client.common.sp.ConfigureManager;
import com.melmera.mogu.client.common.sp.SystemMessageManager;
import com.melmera.mogu.client.module.message.entity.SystemMessageModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.lang.reflect.Type;

/**
 * IM系统通知的监听处理类
 */
public class NIMSystemMessagesHelper {

    public static void init(Context context) {
        // The observer captures context, so that one Context serves the toast, the configuration
        // check and message storage for every later notification.
        Observer<CustomNotification> notificationObserver = new Observer<CustomNotification>() {
            @Override
            public void onEvent(CustomNotification message) {
                // 在这里处理自定义通知。
                if (ConfigureManager.getInstance(context).isDeveloperModel()) {
                    ToastUtils.showShort(context, message.getContent());
                    Log.i("conten", message.getContent());
                    Gson gson = new Gson();
                    Type type = new TypeToken<SystemMessageModel>() {
                    }.getType();

                    // TypeToken gives Gson the target type; the content string must be JSON in the
                    // SystemMessageModel shape.
                    SystemMessageModel model = gson.fromJson(message.getContent(), type);

                    // The message is saved before dispatch, so it is stored whichever module it
                    // belongs to.
                    SystemMessageManager.getInstance(context).saveMessage(model);
                    //解析系统消息
                    ModularClassification(context, model.getModuleType(), model.getSceneType(), model.getData());
                }
            }
        };
        //注册消息的监听
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, true);

    }

    /**
     * 模块分类
     */
    private static void ModularClassification(Context context, Integer moduleType, Integer sceneType, SystemMessageModel.MsgData data) {

        // moduleType is unboxed here, so it must be non-null; values other than 1, 2, 5 and 6 fall
        // through with no action.
        switch (moduleType) {
            case 1:
                //活动
                HuodongModular(context, sceneType, data);
                break;
            case 2:
                //动态
                DynamicModular(context, sceneType, data);
                break;
            case 5:
                //好友
                FriendModular(context, sceneType, data);
                break;
            case 6:
                //评价
                EvaluateModular(context, sceneType, data);
                break;
        }
    }

    /**
     * 活动模块
     */
    private static void HuodongModular(Context context, Integer sceneType, SystemMessageModel.MsgData data) {
        if (data.getActivityId() != null) {
            data.getActivityId();
        }
    }

    /**
     * 动态模块
     */
    private static void DynamicModular(Context context, Integer sceneType, SystemMessageModel.MsgData data) {
    }

    /**
     * 好友模块
     */
    private static void FriendModular(Context context, Integer sceneType, SystemMessageModel.MsgData data) {
    }

    /**
     * 评价模块
     */
    private static void EvaluateModular(Context context, Integer sceneType, SystemMessageModel.MsgData data) {
    }
}
