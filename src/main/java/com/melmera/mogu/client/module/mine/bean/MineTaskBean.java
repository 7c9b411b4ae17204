/*
 * Pairs a TaskValue with a string, set either together at construction or later through setters
 * after the empty constructor; taskValue is returned exactly as stored.
 */
package com.melmera.mogu.client.module.mine.bean;

import com.melmera.mogu.client.network.response.TaskValue;

public class MineTaskBean {
    private TaskValue taskValue;
    private String value;

    public MineTaskBean(TaskValue taskValue, String value) {
        this.taskValue = taskValue;
        this.value = value;
    }

    public MineTaskBean() {
    }

    /**
     * A null value, as the no-arg constructor leaves it, is reported as an empty string, so
     * callers can use it without a null check.
     */
    public String getValue() {
        if (value==null){
            return "";
        }
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public TaskValue getTaskValue() {
        return taskValue;
    }

    public void setTaskValue(TaskValue taskValue) {
        this.taskValue = taskValue;
    }
}
