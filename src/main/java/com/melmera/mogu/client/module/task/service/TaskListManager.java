/*
 * Maps server task codes to client actions and reports each attempt back to the server. toAchieve
 * compares the code against the string constants in an if-else chain and then opens the matching
 * screen, shows a toast or starts a WeChat share. After the chain it always calls
 * addAssignmentActionExecute, which posts the code asynchronously and only logs the outcome. Both
 * methods are static and the class keeps no state. A code that matches no branch is still sent to
 * the server.
 */
package com.melmera.mogu.client.module.task.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lornenex.library.utils.ToastUtils;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.module.main_mine.activity.SignInActivity;
import com.melmera.mogu.client.module.main_mine.activity.UserAuthenticationActivity;
import com.melmera.mogu.client.nim.activity.NIMHomePageActivity;
import com.melmera.mogu.client.nim.activity.NIMInfoActivity;
import com.melmera.mogu.client.wxapi.WeChatShareBuilder;
import com.melmera.mogu.client.wxapi.WeChatUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 任务类型
 *
 * @function 快速跳转到对应的功能
 */
public class TaskListManager {
    // 每日签到
    public static final String SEVER_CODE_SIGN_IN = "SIGN_IN";
    // 点赞
    public static final String SEVER_CODE_GIVE_A_LIKE = "GIVE_A_LIKE";
    // 评论动态
    public static final String SEVER_CODE_DISCUSS_DYNAMIC = "DISCUSS_DYNAMIC";
    // 在线时长
    public static final String SEVER_CODE_ONLINE_TIME = "ONLINE_TIME";
    // 分享朋友圈
    public static final String SEVER_CODE_SHARE_CIRCLE_TO_FRIENDS = "SHARE_CIRCLE_TO_FRIENDS";
    // 邀请好友
    public static final String SEVER_CODE_INVITE_FRIENDS_TO_REGISTER = "INVITE_FRIENDS_TO_REGISTER";
    // 参与活动
    public static final String SEVER_CODE_JOIN_ACTIVITY = "JOIN_ACTIVITY";
    // 参与评价
    public static final String SEVER_CODE_EVALUATION_ACTIVITY = "EVALUATION_ACTIVITY";
    // 实名认证
    public static final String SEVER_CODE_REAL_NAME_ATTESTATION = "REAL_NAME_ATTESTATION";
    // 分享魔咕
    public static final String SEVER_CODE_SHARE_TO_FRIENDS = "SHARE_TO_FRIENDS";
    // 添加好友
    public static final String SEVER_CODE_ADD_FRIEND = "ADD_FRIEND";
    // 完善个人信息
    public static final String SEVER_CODE_UPDATE_USER_INFO = "UPDATE_USER_INFO";
    // 设置个人主页
    public static final String SEVER_CODE_UPDATE_HOME_PAGE = "UPDATE_HOME_PAGE";
    // 添加动态
    public static final String SEVER_CODE_DYNAMIC_ADDMYDYNAMIC = "DYNAMIC_ADDMYDYNAMIC";


    /**
     * 去完成
     */
    public static void toAchieve(Context context, String serverCode) {
        Log.e("TaskListManager", "本地已经记录任务码,可开始任务");
        // Each test calls equals on the constant, so a null serverCode matches no branch without
        // throwing and goes straight to the record call.
        if (SEVER_CODE_SIGN_IN.equals(serverCode)) {
            //每日签到
            Intent intent = new Intent(context, SignInActivity.class);
            context.startActivity(intent);

        } else if (SEVER_CODE_GIVE_A_LIKE.equals(serverCode)) {
            //点赞
            Intent intent = new Intent(context, MainActivity.class);
            // The like task and the comment task both open MainActivity with the showView extra
            // set to Discover.
            intent.putExtra("showView", "Discover");
            context.startActivity(intent);

        } else if (SEVER_CODE_DISCUSS_DYNAMIC.equals(serverCode)) {
            //评论动态
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("showView", "Discover");
            context.startActivity(intent);

        } else if (SEVER_CODE_ONLINE_TIME.equals(serverCode)) {
            //在线时长
            int secondsTime = LoginManager.getOnlineTimeSeconds(context);
            // Stored seconds become whole minutes by integer division, so 150 seconds shows as 2
            // and 59 seconds shows as 0.
            ToastUtils.showShort(context, "当前在线时长：" + (secondsTime / 60));

        } else if (SEVER_CODE_SHARE_CIRCLE_TO_FRIENDS.equals(serverCode)) {
            //分享朋友圈
            WeChatShareBuilder builder = new WeChatShareBuilder();
            builder.setWebpageUrl("https://share.example/pages/nearby")
                    .setTitle("魔咕交友")
                    .setScene(1)
                    .setDescription("壹酒贰肉三朋友肆欢伍乐陆魔咕")
                    .build();
            // The builder is passed to share only after build() has been called on it.
            WeChatUtils.getInstance(context)
                    .share(builder);

        } else if (SEVER_CODE_SHARE_TO_FRIENDS.equals(serverCode)) {
            //分享魔咕
            WeChatShareBuilder builder = new WeChatShareBuilder();
            builder.setWebpageUrl("https://share.example/pages/nearby")
                    .setTitle("魔咕交友")
                    .setScene(0)
                    .setDescription("壹酒贰肉三朋友肆欢伍乐陆魔咕")
                    .build();
            WeChatUtils.getInstance(context)
                    .share(builder);

        } else if (SEVER_CODE_INVITE_FRIENDS_TO_REGISTER.equals(serverCode)) {
            //邀请好友
            WeChatShareBuilder builder = new WeChatShareBuilder();
            builder.setWebpageUrl("https://share.example/pages/nearby")
                    .setTitle("魔咕交友")
                    .setScene(0)
                    .setDescription("壹酒贰肉三朋友肆欢伍乐陆魔咕")
                    .build();
            WeChatUtils.getInstance(context)
                    .share(builder);

        } else if (SEVER_CODE_EVALUATION_ACTIVITY.equals(serverCode)) {
            //参与评价
            Intent intent = new Intent(context, MainActivity.class);
            // The evaluation task and the join-activity task both open MainActivity with the
            // showView extra set to Nearby.
            intent.putExtra("showView", "Nearby");
            context.startActivity(intent);

        } else if (SEVER_CODE_JOIN_ACTIVITY.equals(serverCode)) {
            //参与活动
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("showView", "Nearby");
            context.startActivity(intent);

        } else if (SEVER_CODE_UPDATE_USER_INFO.equals(serverCode)) {
            Intent intent = new Intent(context, NIMInfoActivity.class);
            // Appending an empty string turns the user id into a String, so the extra is stored as
            // text rather than as a number.
            intent.putExtra("userId", LoginManager.getUserInfo(context).getUserId() + "");
            context.startActivity(intent);

        } else if (SEVER_CODE_UPDATE_HOME_PAGE.equals(serverCode)) {
            Intent intent = new Intent(context, NIMHomePageActivity.class);
            context.startActivity(intent);

        } else if (SEVER_CODE_REAL_NAME_ATTESTATION.equals(serverCode)) {
            //实名认证
            Intent intent = new Intent(context, UserAuthenticationActivity.class);
            context.startActivity(intent);

        } else if (SEVER_CODE_DYNAMIC_ADDMYDYNAMIC.equals(serverCode)) {
        } else if (SEVER_CODE_ADD_FRIEND.equals(serverCode)) {
        }

        // This runs for every code after the branch, whether or not anything was opened. It does
        // not wait for the started screen or share to finish, so the record is sent when the task
        // is started, not when it is completed.
        addAssignmentActionExecute(serverCode);
    }


    /**
     * APP端添加任务执行记录
     */
    public static void addAssignmentActionExecute(String serverCode) {
        // The code is sent under the top-level key serverCode, built the same way as the
        // presenter's request parameters.
        RequestParam.Builder param = new RequestParam<>()
                .addParameterAtTopLevel("serverCode", serverCode)
                .build();

        Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).addAssignmentActionExecute(param);
        // Both outcomes are only logged: there is no retry, nothing is shown to the user and
        // nothing is returned, so the caller never learns whether the record was saved.
        call.enqueue(new BaseCallBack<BaseModel>() {
            @Override
            public void onSuccess(Response<BaseModel> response) {
                Log.e("TaskListManager", "APP端添加任务执行记录完成");
            }

            @Override
            public void onFailure(String msg) {
                Log.e("TaskListManager", "APP端添加任务执行记录失败");
            }
        });
    }
}
