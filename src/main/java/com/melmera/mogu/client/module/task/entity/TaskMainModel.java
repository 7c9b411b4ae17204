/*
 * Carries the task list response as four separate lists of TaskFatherListModel, told apart only by
 * the Zero, One, Two and Three suffixes in the field names. TaskListPresenter receives this object
 * as the data of a BaseModel and passes it straight to TaskListView.getList without changing it.
 * The class does no checks or conversion of its own.
 */
package com.melmera.mogu.client.module.task.entity;

import java.util.List;

public class TaskMainModel {

    /**
     * Each list stays null until its setter runs. A getter returns the same list object that was
     * set, not a copy, so changes made through it are seen by every holder of this model.
     */
    private List<TaskFatherListModel> resFindAppAssignmentMainVoOneTypeList;

    private List<TaskFatherListModel> resFindAppAssignmentMainVoThreeTypeList;

    private List<TaskFatherListModel> resFindAppAssignmentMainVoTwoTypeList;

    private List<TaskFatherListModel> resFindAppAssignmentMainVoZeroTypeList;

    public List<TaskFatherListModel> getResFindAppAssignmentMainVoOneTypeList() {
        return resFindAppAssignmentMainVoOneTypeList;
    }

    public void setResFindAppAssignmentMainVoOneTypeList(List<TaskFatherListModel> resFindAppAssignmentMainVoOneTypeList) {
        this.resFindAppAssignmentMainVoOneTypeList = resFindAppAssignmentMainVoOneTypeList;
    }

    public List<TaskFatherListModel> getResFindAppAssignmentMainVoThreeTypeList() {
        return resFindAppAssignmentMainVoThreeTypeList;
    }

    public void setResFindAppAssignmentMainVoThreeTypeList(List<TaskFatherListModel> resFindAppAssignmentMainVoThreeTypeList) {
        this.resFindAppAssignmentMainVoThreeTypeList = resFindAppAssignmentMainVoThreeTypeList;
    }

    public List<TaskFatherListModel> getResFindAppAssignmentMainVoTwoTypeList() {
        return resFindAppAssignmentMainVoTwoTypeList;
    }

    public void setResFindAppAssignmentMainVoTwoTypeList(List<TaskFatherListModel> resFindAppAssignmentMainVoTwoTypeList) {
        this.resFindAppAssignmentMainVoTwoTypeList = resFindAppAssignmentMainVoTwoTypeList;
    }

    public List<TaskFatherListModel> getResFindAppAssignmentMainVoZeroTypeList() {
        return resFindAppAssignmentMainVoZeroTypeList;
    }

    public void setResFindAppAssignmentMainVoZeroTypeList(List<TaskFatherListModel> resFindAppAssignmentMainVoZeroTypeList) {
        this.resFindAppAssignmentMainVoZeroTypeList = resFindAppAssignmentMainVoZeroTypeList;
    }
}
