/*
 * Drives the user's task screen: loads task state, claims rewards, and sends the user to wherever
 * a task is completed. getTaskList replaces taskValueMap with the map from the server and posts it
 * on uiChangeData.mapSingleLiveEvent. taskAward sends a task id and posts the prize amount on
 * showReceiveDialog. ToComplete turns a task key into an action. Some keys start a screen for a
 * result, some finish this screen and hand MainActivity a "type" extra through setResult, and the
 * share keys call WxShareUtils. backOnClick follows the same finish path with type 4.
 */
package com.melmera.mogu.client.module.mine.model;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.melmera.mogu.basic.base.AppManager;
import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.NullRequest;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.http.rx.RxSubscriber;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.module.mine.activity.CertificationActivity;
import com.melmera.mogu.client.module.mine.activity.PersonalDataActivity;
import com.melmera.mogu.client.module.mine.activity.SignInActivity;
import com.melmera.mogu.client.network.request.TaskAwardRequest;
import com.melmera.mogu.client.network.response.MineTaskListResponse;
import com.melmera.mogu.client.network.response.ReceiveAssignmentResponse;
import com.melmera.mogu.client.network.response.TaskValue;
import com.melmera.mogu.client.util.WxShareUtils;

import java.util.HashMap;
import java.util.Map;

public class MineTaskViewModel extends ToolbarViewModel<MelmeraRepository> {
    /**
     * Events the view observes; created once in the constructor and never replaced.
     */
    public UIChangeData uiChangeData;
    /**
     * One empty request object is reused for every task-list query.
     */
    private NullRequest request = new NullRequest();
    private Map<String, TaskValue> taskValueMap;
    /**
     * Created on the first award and reused afterwards, with only the id changed per call.
     */
    private TaskAwardRequest awardRequest;
    private Activity activity;
    public MineTaskViewModel(@NonNull Application application, MelmeraRepository repository) {
        super(application, repository);
        setTitleText("我的任务");
        // The activity on top is captured here and refreshed before each navigation below, so
        // navigation acts on the screen that is current when the user taps.
        activity = AppManager.getAppManager().currentActivity();
        taskValueMap = new HashMap<>();
        uiChangeData = new UIChangeData();
    }

    public void getTaskList(){
        addDisposable(model.findAssignmentByKey(request)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<MineTaskListResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<MineTaskListResponse> mineTaskListResponseBaseResponse) {
                        // The map held so far is emptied, and the field then points to the map
                        // from the reply, which is what the view receives.
                        taskValueMap.clear();
                        taskValueMap = mineTaskListResponseBaseResponse.getData().getAssignmentByKey();
                        uiChangeData.mapSingleLiveEvent.setValue(taskValueMap);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // On failure, the message is shown and the map and event are left
                        // unchanged.
                        ToastUtils.showShort(message);
                    }
                }));
    }

    public void taskAward(String id){
        if(awardRequest == null){
            awardRequest = new TaskAwardRequest();
        }
        // Because the request object is shared, each call overwrites the id set by the previous
        // one.
        awardRequest.setId(id);
        addDisposable(model.receiveAssignmentPrize(awardRequest)
                .compose(RxSchedulers.flowable_io_main())
                .subscribeWith(new RxSubscriber<BaseResponse<ReceiveAssignmentResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<ReceiveAssignmentResponse> receiveAssignmentResponseBaseResponse) {
                        // The prize amount from the reply is what the view shows in its dialog.
                        uiChangeData.showReceiveDialog.setValue(receiveAssignmentResponseBaseResponse.getData().getPrizeNum());
                    }

                    // A failed claim produces no toast and no event.
                    @Override
                    public void onFailure(String message, int code) {

                    }
                }));
    }

    /**
     * Unlisted keys match no case, so nothing happens for them.
     */
    public void ToComplete(String key){
        activity = AppManager.getAppManager().currentActivity();
        Intent intent;
        switch (key){
            // "LOGIN" is matched but triggers no action.
            case "LOGIN":
                break;
            case "UPDATE_USER_INFO":
                intent = new Intent(activity, PersonalDataActivity.class);
                // All three screens started for a result use request code 1000.
                activity.startActivityForResult(intent,1000);
                break;
            case "REAL_NAME_ATTESTATION":
                intent = new Intent(activity, CertificationActivity.class);
                activity.startActivityForResult(intent,1000);
                break;
            case "UPDATE_PHOTO_ALBUM":
                // This and the following finish-style cases return the same intent shape to the
                // caller. The album key uses type 4, the dynamic keys use 1, and the party keys
                // use 0.
                intent = new Intent(activity, MainActivity.class);
                intent.putExtra("type", 4);
                // setResult passes the intent to the caller even with RESULT_CANCELED, so the
                // caller can read the "type" extra.
                activity.setResult(Activity.RESULT_CANCELED, intent);
                activity.finish();
                break;
            case "DISCUSS_DYNAMIC":
                intent = new Intent(activity, MainActivity.class);
                intent.putExtra("type", 1);
                activity.setResult(Activity.RESULT_CANCELED, intent);
                activity.finish();
                break;
            case "DISCUSS_PARTY":
                intent = new Intent(activity, MainActivity.class);
                intent.putExtra("type", 0);
                activity.setResult(Activity.RESULT_CANCELED, intent);
                activity.finish();
                break;
            case "JOIN_PARTY":
                intent = new Intent(activity, MainActivity.class);
                intent.putExtra("type", 0);
                activity.setResult(Activity.RESULT_CANCELED, intent);
                activity.finish();
                break;
            case "THROUGH_DYNAMIC":
                intent = new Intent(activity, MainActivity.class);
                intent.putExtra("type", 1);
                activity.setResult(Activity.RESULT_CANCELED, intent);
                activity.finish();
                break;
            case "SIGN_IN":
                intent = new Intent(activity,SignInActivity.class);
                activity.startActivityForResult(intent,1000);
                break;
            case "SHARE_TO_FRIENDS":
                // Friend sharing passes an empty share code, unlike the invite case below.
                WxShareUtils.getInstance(activity).shareIndex("");
                break;
            case "SHARE_CIRCLE_TO_FRIENDS":
                WxShareUtils.getInstance(activity).shareTimeline();
                break;
            case "INVITE_FRIENDS_TO_REGISTER":
                // The code is read from preferences named "shareCode", under a key with that same
                // name.
                SPUtils spUtils = SPUtils.getInstance("shareCode");
                String shareCode = spUtils.getString("shareCode");
                WxShareUtils.getInstance(activity).shareIndex(shareCode);
                break;
        }
    }

    @Override
    public void backOnClick() {
            // The top activity is fetched again, then the screen finishes with type 4, the same as
            // the album task.
            activity = AppManager.getAppManager().currentActivity();
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("type", 4);
            activity.setResult(Activity.RESULT_CANCELED, intent);
            activity.finish();
        }

    /**
     * It is an inner class, so its instances belong to this view model.
     */
    public class UIChangeData{
        public SingleLiveEvent<Map<String, TaskValue>> mapSingleLiveEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> showReceiveDialog = new SingleLiveEvent<>();
    }
}
