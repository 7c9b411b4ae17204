/*
 * One task row filled by Gson: an id, title and content text, plus pattern, status and prizeNum
 * codes whose values the class comment lists.
 */
package com.melmera.mogu.client.network.response;

/**
 * A task: pattern 0 repeatable, 1 one-time, 2 daily; status 0 to do, 1 reward waiting, 2 done.
 */
public class TaskValue {

    private String assignmentId;
    private String title;
    private String content;
    /**
     * An int defaults to 0 when its key is missing, and 0 is a real pattern (repeatable) and a
     * real status (to do). A missing key therefore cannot be told apart from a sent zero.
     */
    private int pattern;
    private int status;
    private int prizeNum;

    public String getAssignmentId() {
        return assignmentId;
    }

    public void setAssignmentId(String assignmentId) {
        this.assignmentId = assignmentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPattern() {
        return pattern;
    }

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPrizeNum() {
        return prizeNum;
    }

    public void setPrizeNum(int prizeNum) {
        this.prizeNum = prizeNum;
    }
}
