/*
 * Carries one system notification: three Integer codes say what kind of message it is, and a
 * nested MsgData holds its text and activity id. All fields are boxed, so any code never set is
 * null. Unboxing one into an int then throws a NullPointerException, so callers must check before
 * comparing codes as ints.
 */
package com.melmera.mogu.client.module.message.entity;

/**
 * A system message pushed as an IM custom notification (JSON): its category, the module it
 * concerns (1 activity, 2 dynamic, 5 friend, 6 evaluation), the scene within that module, and its
 * data.
 */
public class SystemMessageModel {
    private Integer msgCategory;
    private Integer moduleType;
    /**
     * The scene code is only meaningful together with moduleType. Its values are not listed here.
     */
    private Integer sceneType;
    /**
     * Null until set. Callers must check it before reading the message text or the activity id.
     */
    private MsgData data;

    public Integer getMsgCategory() {
        return msgCategory;
    }

    public void setMsgCategory(Integer msgCategory) {
        this.msgCategory = msgCategory;
    }

    public Integer getModuleType() {
        return moduleType;
    }

    public void setModuleType(Integer moduleType) {
        this.moduleType = moduleType;
    }

    public Integer getSceneType() {
        return sceneType;
    }

    public void setSceneType(Integer sceneType) {
        this.sceneType = sceneType;
    }

    public MsgData getData() {
        return data;
    }

    public void setData(MsgData data) {
        this.data = data;
    }

    /**
     * The message text and the activity it is about.
     */
    public static class MsgData {
        private String msg;
        private String activityId;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }
    }
}
