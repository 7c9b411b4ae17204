/*
 * Holds one theme's id and name, both as strings. It is Serializable, so a list of these can
 * travel in an Intent or Bundle as a Serializable extra.
 */
package com.melmera.mogu.client.module.huodong.entity;

import java.io.Serializable;

/**
 * One theme (subject) attached to an activity.
 */
public class SubjectArray implements Serializable {
    private String subjectId;
    private String subjectName;

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

}
