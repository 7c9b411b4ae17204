/*
 * Lists tasks in one RecyclerView under three section headers and handles reward claiming. The
 * view model delivers a map of task keys to TaskValue. The observer sorts the entries by pattern
 * and writes them into fixed slots of a 15-row list that replaces the adapter's data. Row buttons
 * are dispatched by their current label, and a claimed prize opens a dialog and refetches the
 * list. The list is also refetched on an RxEvent.WxShareSccessEvent from RxBus, and when request
 * 1000 returns RESULT_CANCELED. The back key goes to the view model instead of closing the screen.
 */
package com.melmera.mogu.client.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.melmera.mogu.basic.base.AppManager;
import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.bus.event.RxEvent;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.rx.RxBus;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityMineTaskBinding;
import com.melmera.mogu.client.module.main.dialog.NewPepoReceiveDialog;
import com.melmera.mogu.client.module.mine.adapter.MineTaskAdapter;
import com.melmera.mogu.client.module.mine.bean.MineTaskBean;
import com.melmera.mogu.client.module.mine.bean.MineTaskHeadBean;
import com.melmera.mogu.client.module.mine.model.MineTaskViewModel;
import com.melmera.mogu.client.network.response.TaskValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class MineTaskActivity extends BaseActivity<MineTaskViewModel, ActivityMineTaskBinding> {

    private MineTaskAdapter adapter;
    /**
     * The same list object the adapter was built with. The map observer clears and refills it in
     * place, and click handling indexes it by adapter position.
     */
    private List<MineTaskHeadBean> taskHeadBeanList;
    private NewPepoReceiveDialog newPepoReceiveDialog;
    private FragmentManager manager;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_task;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public MineTaskViewModel initViewModel() {

        //使用自定义的ViewModelFactory来创建MineTaskViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MineTaskViewModel.class);
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initView() {

        setSupportActionBar(dataBinding.includeTitle.toolbar);

        taskHeadBeanList = new ArrayList<>();

        RecyclerView rvTask = dataBinding.rvTask;
        rvTask.setLayoutManager(new LinearLayoutManager(this));

        adapter = new MineTaskAdapter(AppManager.getAppManager().currentActivity(), R.layout.item_task_head, R.layout.item_task, taskHeadBeanList);

        rvTask.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // The action is chosen from the text the row's button currently shows, so the
                // labels the adapter sets must match these cases exactly.
                TextView tvComplete = view.findViewById(R.id.tvComplete);

                // Casts the row's object to MineTaskBean, so only task rows, not headers built
                // with an int, may raise child clicks.
                MineTaskBean mineTaskBean = (MineTaskBean) taskHeadBeanList.get(position).getObject();

                // "领奖励" claims the award by assignment id and "已完成" only shows a toast. "去完成", or
                // any other label, asks the view model to start the task using its value string.
                switch (tvComplete.getText().toString()) {
                    case "领奖励":
                        viewModel.taskAward(mineTaskBean.getTaskValue().getAssignmentId());
                        break;
                    case "已完成":
                        ToastUtils.showShort("已经完成该任务");
                        break;
                    case "去完成":
                    default:
                        viewModel.ToComplete(mineTaskBean.getValue());
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        viewModel.getTaskList();
    }

    @Override
    public void initViewObservable() {
        // The prize number is passed on as text to the reward dialog, which also triggers a list
        // refetch.
        viewModel.uiChangeData.showReceiveDialog.observe(this, prizeNum -> showMoguNumDialog(String.valueOf(prizeNum)));

        viewModel.uiChangeData.mapSingleLiveEvent.observe(this, stringTaskValueMap -> {

            List<MineTaskBean> dailyAssignmentList = new ArrayList<>();
            List<MineTaskBean> noviceTaskList = new ArrayList<>();
            List<MineTaskBean> cumulativeTaskList = new ArrayList<>();

            for (Map.Entry<String, TaskValue> entry : stringTaskValueMap.entrySet()) {
                String key = entry.getKey();
                TaskValue taskValue = entry.getValue();
                // Patterns 0, 1 and 2 select the daily, novice and cumulative groups; tasks with
                // any other pattern are dropped.
                if (taskValue.getPattern() == 0)
                    dailyAssignmentList.add(new MineTaskBean(taskValue, key));
                else if (taskValue.getPattern() == 1)
                    noviceTaskList.add(new MineTaskBean(taskValue, key));
                else if (taskValue.getPattern() == 2)
                    cumulativeTaskList.add(new MineTaskBean(taskValue, key));
            }

            // Arrays.asList over a 15-element array gives a fixed-size list of nulls: set works
            // but add or remove would throw, so every row has a hard-coded index. Header 2 sits at
            // 0, cumulative tasks at 1 to 6, header 0 at 7, the daily task at 8, header 1 at 9 and
            // novice tasks at 10 to 14.
            List<MineTaskHeadBean> taskHeadBeans = Arrays.asList(new MineTaskHeadBean[15]);

            Log.v("size", taskHeadBeans.size() + "");

            // Header rows take true plus the pattern number of the group beneath them; item rows
            // take false plus the task bean.
            taskHeadBeans.set(0, new MineTaskHeadBean(true, 2));

            // Only the listed values get a slot, and a cumulative task with any other value is not
            // shown. If two tasks share a value, the one iterated later overwrites the slot.
            for (MineTaskBean mineTaskBean : cumulativeTaskList) {
                switch (mineTaskBean.getValue()) {
                    case "LOGIN": {
                        taskHeadBeans.set(1, new MineTaskHeadBean(false, mineTaskBean));
                    }
                    break;
                    case "SIGN_IN": {
                        taskHeadBeans.set(2, new MineTaskHeadBean(false, mineTaskBean));
                    }
                    break;
                    case "THROUGH_DYNAMIC": {
                        taskHeadBeans.set(3, new MineTaskHeadBean(false, mineTaskBean));
                    }
                    break;
                    case "DISCUSS_DYNAMIC": {
                        taskHeadBeans.set(4, new MineTaskHeadBean(false, mineTaskBean));
                    }
                    break;
                    case "SHARE_CIRCLE_TO_FRIENDS": {
                        taskHeadBeans.set(5, new MineTaskHeadBean(false, mineTaskBean));
                    }
                    break;
                    case "SHARE_TO_FRIENDS": {
                        taskHeadBeans.set(6, new MineTaskHeadBean(false, mineTaskBean));
                    }
                    break;
                }
            }


            taskHeadBeans.set(7, new MineTaskHeadBean(true, 0));

            // Only INVITE_FRIENDS_TO_REGISTER has a daily slot, so other daily tasks are not
            // listed.
            for (MineTaskBean mineTaskBean : dailyAssignmentList) {
                switch (mineTaskBean.getValue()) {
                    case "INVITE_FRIENDS_TO_REGISTER":
                        taskHeadBeans.set(8, new MineTaskHeadBean(false, mineTaskBean));
                }
            }

            taskHeadBeans.set(9, new MineTaskHeadBean(true, 1));

            for (MineTaskBean mineTaskBean : noviceTaskList) {
                switch (mineTaskBean.getValue()) {
                    case "UPDATE_USER_INFO": {
                        taskHeadBeans.set(10, new MineTaskHeadBean(false, mineTaskBean));
                    }
                    break;
                    case "UPDATE_PHOTO_ALBUM": {
                        taskHeadBeans.set(11, new MineTaskHeadBean(false, mineTaskBean));
                    }
                    break;
                    case "REAL_NAME_ATTESTATION": {
                        taskHeadBeans.set(12, new MineTaskHeadBean(false, mineTaskBean));
                    }
                    break;
                    case "DISCUSS_PARTY": {
                        taskHeadBeans.set(13, new MineTaskHeadBean(false, mineTaskBean));
                    }
                    break;
                    case "JOIN_PARTY": {
                        taskHeadBeans.set(14, new MineTaskHeadBean(false, mineTaskBean));
                    }
                    break;
                }
            }


            // Copies the rows into the adapter's backing list rather than replacing it, so click
            // positions and adapter data stay on the same object.
            taskHeadBeanList.clear();
            taskHeadBeanList.addAll(taskHeadBeans);
            adapter.setNewData(taskHeadBeanList);
            adapter.notifyDataSetChanged();
            adapter.setTaskBeanList(cumulativeTaskList);
        });

        //添加订阅者
        RxBus.INSTANCE.toFlowable(RxEvent.WxShareSccessEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> viewModel.getTaskList());
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Consumes the release of the back key and returns true, so the default handling does not
        // close the activity; backOnClick decides instead.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            viewModel.backOnClick();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Refetches the list first so the claimed task's state updates, then shows the prize in a
     * dialog that is created once and reused for later claims.
     */
    private void showMoguNumDialog(String moguNum) {

        viewModel.getTaskList();

        if (newPepoReceiveDialog == null && manager == null) {
            newPepoReceiveDialog = new NewPepoReceiveDialog();
            manager = this.getSupportFragmentManager();
        }
        newPepoReceiveDialog.setMoguNumber(moguNum);
        // isAdded guards against showing the same DialogFragment again while it is still attached,
        // which the fragment manager would reject.
        if (!newPepoReceiveDialog.isAdded())
            newPepoReceiveDialog.show(manager, "newPepoReceiveDialog");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1000 ending with RESULT_CANCELED triggers a refetch; other results
        // leave the list as it is.
        if (requestCode == 1000 && resultCode == RESULT_CANCELED) {
            viewModel.getTaskList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismisses the reward dialog only if it exists and is on screen.
        if (newPepoReceiveDialog != null && newPepoReceiveDialog.getDialog() != null && newPepoReceiveDialog.getDialog().isShowing()) {
            newPepoReceiveDialog.dismiss();
        }

    }
}
