/*
 * Shows a task list in one RecyclerView built from a mixed list of section titles and task models.
 * init sets up the adapter and asks TaskListPresenter for data. getList then fills dataList with a
 * title String followed by each non-empty group: daily, repeatable, one-time, then weekly. The
 * adapter picks the layout for titles by type and for tasks by which field list holds the object,
 * so those lists must hold the same objects that are in dataList. Tapping a daily task inserts its
 * subtasks right after it and collapses any task that was open. Task and subtask rows other than
 * daily headers show a state button whose text, colours and click action depend on the task
 * status.
 */
package com.melmera.mogu.client.module.task.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.sp.ConfigureManager;
import com.melmera.mogu.client.module.task.entity.TaskChildListModel;
import com.melmera.mogu.client.module.task.entity.TaskFatherListModel;
import com.melmera.mogu.client.module.task.entity.TaskMainModel;
import com.melmera.mogu.client.module.task.presenter.TaskListPresenter;
import com.melmera.mogu.client.module.task.service.TaskListManager;
import com.melmera.mogu.client.module.task.view.TaskListView;

import java.util.ArrayList;
import java.util.List;

public class TaskListActivity extends BaseActivity<TaskListPresenter> implements TaskListView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Renders dataList. Each item gets a layout from the first itemViewType check in initView that
     * matches it.
     */
    private RecyclerAdapter<Object> mRecyclerAdapter;
    /**
     * The flat list the adapter shows: String section titles mixed with TaskFatherListModel items,
     * plus TaskChildListModel subtasks while a daily task is open.
     */
    private List<Object> dataList = new ArrayList<>();
    private TaskMainModel dataModel = new TaskMainModel();
    /**
     * Daily tasks. This list fills dataList and also decides which items get the expandable
     * day-title layout.
     */
    private List<TaskFatherListModel> assignmentOfDayList = new ArrayList<>();
    /**
     * Subtasks of the daily task that is currently open, or empty when none is. Being in this list
     * is what marks a dataList item as a subtask row.
     */
    private List<TaskChildListModel> assignmentOfDaySubList = new ArrayList<>();
    /**
     * The repeatable, one-time and weekly groups each select the normal task layout for their own
     * members.
     */
    private List<TaskFatherListModel> assignmentOfRepeat = new ArrayList<>();
    private List<TaskFatherListModel> assignmentOfOnce = new ArrayList<>();
    private List<TaskFatherListModel> assignmentOfWeek = new ArrayList<>();
    /**
     * True while a daily task's subtasks are inserted in dataList.
     */
    private boolean isShowEveryDayTask = false;

    @Override
    protected int initLayoutID() {
        return R.layout.activity_mine_task_list;
    }

    @Override
    protected TaskListPresenter createPresenter() {
        return new TaskListPresenter(this);
    }

    @Override
    protected void init() {
        mToolbar.setTitle("我的任务");
        initView();
        // initView runs first so that mRecyclerAdapter exists before getList calls setData on it.
        mvpPresenter.getData();
    }

    private void initView() {
        mRecyclerAdapter = new RecyclerAdapter<>(oThis);
        // Section titles are the String items in dataList, so they are matched by type.
        mRecyclerAdapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_task_list_title;
            }

            @Override
            public boolean itemViewType(Object object) {
                return object instanceof String;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, Object object, int position) {
                String titleStr = (String) object;
                holder.setTextView(R.id.tvTitle, titleStr);
            }
        });
        mRecyclerAdapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_task_list_daytitle;
            }

            @Override
            public boolean itemViewType(Object object) {
                // Matches task objects held in the daily list, which getList replaces with the
                // server's list.
                return assignmentOfDayList.contains(object);
            }

            @Override
            public void itemViewConvert(final RecyclerViewHolder holder, final Object object, final int position) {
                final TaskFatherListModel model = (TaskFatherListModel) object;
                // The arrow points down only for the task whose subtask list equals the stored
                // open list, which is how the open task is recognised.
                holder.setImageView(R.id.ivIcon, isShowEveryDayTask && assignmentOfDaySubList.equals(model.getAssignmentMainActionMappingVoList()) ? R.mipmap.icon_arrow_down : R.mipmap.icon_arrow_up);
                holder.getView(R.id.rlLayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isShowEveryDayTask && assignmentOfDaySubList.equals(model.getAssignmentMainActionMappingVoList())) {
                            // Collapsing removes this task's subtasks from dataList and clears the
                            // subtask list, so the subtask item view no longer matches them.
                            isShowEveryDayTask = false;
                            holder.setImageView(R.id.ivIcon, R.mipmap.icon_arrow_up);
                            dataList.removeAll(assignmentOfDaySubList);
                            assignmentOfDaySubList.clear();
                            mRecyclerAdapter.refresh();
                        } else {
                            // Any other expanded daily task is collapsed first.
                            dataList.removeAll(assignmentOfDaySubList);
                            assignmentOfDaySubList.clear();
                            isShowEveryDayTask = true;
                            holder.setImageView(R.id.ivIcon, R.mipmap.icon_arrow_down);
                            // The subtasks are recorded first so the subtask item view recognises
                            // them when the adapter refreshes.
                            assignmentOfDaySubList.addAll(model.getAssignmentMainActionMappingVoList());
                            // Subtasks go right after the tapped task. For example, dataList
                            // [title, A, B] with A holding s1 and s2 becomes [title, A, s1, s2,
                            // B]. The index is taken after the earlier removeAll, so subtasks of a
                            // previously open task cannot shift it.
                            dataList.addAll(dataList.indexOf(model) + 1, model.getAssignmentMainActionMappingVoList());
                            mRecyclerAdapter.refresh();
                        }
                    }
                });
                holder.setTextView(R.id.tvTitle, V.get(model.getName()));
                holder.setTextView(R.id.tvContent, V.get(model.getContent()));
            }
        });
        mRecyclerAdapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_task_list_dayitem;
            }

            @Override
            public boolean itemViewType(Object object) {
                return assignmentOfDaySubList.contains(object);
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, Object object, int position) {
                TaskChildListModel assignmentOfDaySubModel = (TaskChildListModel) object;
                // Subtasks are numbered from 1 by their position in the open subtask list, so the
                // second one shows 子任务2.
                holder.setTextView(R.id.tvNum, "子任务" + (assignmentOfDaySubList.indexOf(assignmentOfDaySubModel) + 1));
                // Passing a TaskChildListModel where setTaskHolder expects TaskFatherListModel
                // means the child model extends it, so subtasks get the same state button as
                // parent tasks.
                setTaskHolder(assignmentOfDaySubModel, holder, assignmentOfDaySubModel.getServerCode());
            }
        });
        // The repeatable, one-time and weekly item views share one layout and differ only in the
        // list they test.
        mRecyclerAdapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_task_list_normal;
            }

            @Override
            public boolean itemViewType(Object object) {
                return assignmentOfRepeat.contains(object);
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, Object object, int position) {
                TaskFatherListModel model = (TaskFatherListModel) object;
                setTaskHolder(model, holder, model.getServerCode());
            }
        });
        mRecyclerAdapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_task_list_normal;
            }

            @Override
            public boolean itemViewType(Object object) {
                return assignmentOfOnce.contains(object);
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, Object object, int position) {
                TaskFatherListModel model = (TaskFatherListModel) object;
                setTaskHolder(model, holder, model.getServerCode());
            }
        });
        mRecyclerAdapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_task_list_normal;
            }

            @Override
            public boolean itemViewType(Object object) {
                return assignmentOfWeek.contains(object);
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, Object object, int position) {
                TaskFatherListModel model = (TaskFatherListModel) object;
                setTaskHolder(model, holder, model.getServerCode());
            }
        });
        RecyclerViewController.setLinearLayout_Vertical(oThis, recyclerView, mRecyclerAdapter);
    }

    private void setTaskHolder(final TaskFatherListModel model, final RecyclerViewHolder holder, final String serverCode) {
        // These defaults cover status 0 and any status the branches below do not handle. They are
        // set on every bind because RecyclerView reuses holders, and a reused holder would
        // otherwise keep the previous row's style.
        String stateStr = "去完成";
        TextView tvState = holder.getView(R.id.tvState);
        tvState.setTextColor(getResources().getColor(R.color.color_pink_FF6638));
        tvState.setBackgroundResource(R.drawable.tasklist_button_tofinish);
        // Status 1 shows a reward button in developer mode and a completed label otherwise.
        if (model.getStatus() == 1) {
            if (ConfigureManager.getInstance(oThis).isDeveloperModel()) {
                stateStr = "领奖励";
                tvState.setTextColor(getResources().getColor(R.color.white));
                tvState.setBackgroundResource(R.drawable.tasklist_button_award);
            } else {
                stateStr = "已完成";
                tvState.setTextColor(getResources().getColor(R.color.white));
                tvState.setBackgroundResource(R.drawable.tasklist_button_completed);
            }
        } else if (model.getStatus() == 2) {
            stateStr = "已领取";
            tvState.setTextColor(getResources().getColor(R.color.white));
            tvState.setBackgroundResource(R.drawable.tasklist_button_completed);
        } else if (model.getStatus() == 3) {
            stateStr = "已完成";
            tvState.setTextColor(getResources().getColor(R.color.white));
            tvState.setBackgroundResource(R.drawable.tasklist_button_completed);
        }
        holder.setTextView(R.id.tvState, stateStr);
        holder.setTextView(R.id.tvTitle, V.get(model.getName()));
        holder.setTextView(R.id.tvContent, V.get(model.getContent()));
        // The listener reads model.getStatus() when the button is tapped, not the value used to
        // style the label.
        holder.getView(R.id.tvState).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 0 opens the task's target through TaskListManager using the model's own
                // server code.
                if(model.getStatus() == 0){
                    //跳转执行
                    TaskListManager.toAchieve(oThis, model.getServerCode());
                }else if(model.getStatus() == 1){
                    // Outside developer mode, a status 1 tap does nothing.
                    if(ConfigureManager.getInstance(oThis).isDeveloperModel()){
                        // The second argument to getGift is 0L when serverCode is empty and 1L
                        // otherwise. Each caller passes model.getServerCode(), so this depends on
                        // the tapped model's own code.
                        if(V.isEmpty(serverCode)){
                            mvpPresenter.getGift(model.getId(),0L);
                        }else{
                            mvpPresenter.getGift(model.getId(),1L);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void getList(TaskMainModel taskMainModel) {
        dataModel = taskMainModel;
        // A null model adds nothing, and setData is still called with the current dataList.
        if (dataModel != null) {
            if (dataModel.getResFindAppAssignmentMainVoOneTypeList() != null && dataModel.getResFindAppAssignmentMainVoOneTypeList().size() > 0) {
                // The field list is replaced by the server's list object, so the itemViewType
                // checks test the same instances that dataList holds.
                assignmentOfDayList = dataModel.getResFindAppAssignmentMainVoOneTypeList();
                dataList.add("每日任务");
                dataList.addAll(assignmentOfDayList);
            }
            if (dataModel.getResFindAppAssignmentMainVoThreeTypeList() != null && dataModel.getResFindAppAssignmentMainVoThreeTypeList().size() > 0) {
                assignmentOfRepeat = dataModel.getResFindAppAssignmentMainVoThreeTypeList();
                dataList.add("可重复任务");
                dataList.addAll(assignmentOfRepeat);
            }
            if (dataModel.getResFindAppAssignmentMainVoZeroTypeList() != null && dataModel.getResFindAppAssignmentMainVoZeroTypeList().size() > 0) {
                assignmentOfOnce = dataModel.getResFindAppAssignmentMainVoZeroTypeList();
                dataList.add("一次性任务");
                dataList.addAll(assignmentOfOnce);
            }
            if (dataModel.getResFindAppAssignmentMainVoTwoTypeList() != null && dataModel.getResFindAppAssignmentMainVoTwoTypeList().size() > 0) {
                assignmentOfWeek = dataModel.getResFindAppAssignmentMainVoTwoTypeList();
                dataList.add("每周任务");
                dataList.addAll(assignmentOfWeek);
            }
        }
        mRecyclerAdapter.setData(dataList);
    }
}
