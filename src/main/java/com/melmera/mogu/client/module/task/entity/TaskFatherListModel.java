/*
 * Mutable model of one task row together with its nested child items; values arrive through
 * setters and are read back by getters with no conversion.
 */
package com.melmera.mogu.client.module.task.entity;

import java.util.List;

/**
 * One task of the task list: its id, name, description, the server code that names the action
 * that completes it, its status (0 to do, 1 reward to claim, 2 claimed, 3 closed) and its
 * sub-tasks.
 */
public class TaskFatherListModel {
    /**
     * Boxed Long, so an absent id is null, and unboxing it into a long throws.
     */
    private Long id;
    private String name;
    private String content;
    private String serverCode;
    /**
     * Primitive int, so a task whose status was never set reads as 0, the same as the first status
     * value.
     */
    private int status;
    private List<TaskChildListModel> assignmentMainActionMappingVoList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getServerCode() {
        return serverCode;
    }

    public void setServerCode(String serverCode) {
        this.serverCode = serverCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<TaskChildListModel> getAssignmentMainActionMappingVoList() {
        return assignmentMainActionMappingVoList;
    }

    /**
     * Stores the given list reference, which may be null, so callers iterating the list must check
     * for null first.
     */
    public void setAssignmentMainActionMappingVoList(List<TaskChildListModel> list) {
        this.assignmentMainActionMappingVoList = list;
    }
}
