/*
 * Wraps one map from String keys to TaskValue entries. The getter returns the stored map itself,
 * and the field stays null until it is set.
 */
package com.melmera.mogu.client.network.response;

import java.util.Map;

public class MineTaskListResponse {

    private Map<String, TaskValue> assignmentByKey;

    public Map<String, TaskValue> getAssignmentByKey() {
        return assignmentByKey;
    }

    public void setAssignmentByKey(Map<String, TaskValue> assignmentByKey) {
        this.assignmentByKey = assignmentByKey;
    }
}
