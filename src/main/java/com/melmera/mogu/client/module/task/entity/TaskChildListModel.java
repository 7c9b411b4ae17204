/*
 * Holds one task entry together with three nullable Long values, the currently claimed main task
 * id, the claimed action id and the current phase, on top of whatever TaskFatherListModel carries.
 * Each value has a plain getter and setter and stays null until set.
 */
package com.melmera.mogu.client.module.task.entity;

public class TaskChildListModel extends TaskFatherListModel {
    /**
     * 当前领取的主任务ID
     */
    private Long assignmentMainId;
    /**
     * 当前领取的子任务ID
     */
    private Long assignmentActionId;
    /**
     * 当前的阶段
     */
    private Long phases;


    public Long getAssignmentMainId() {
        return assignmentMainId;
    }

    public void setAssignmentMainId(Long assignmentMainId) {
        this.assignmentMainId = assignmentMainId;
    }

    public Long getAssignmentActionId() {
        return assignmentActionId;
    }

    public void setAssignmentActionId(Long assignmentActionId) {
        this.assignmentActionId = assignmentActionId;
    }

    public Long getPhases() {
        return phases;
    }

    public void setPhases(Long phases) {
        this.phases = phases;
    }
}
