/*
 * Typed form of a backend system notice, with a getter and setter per field. The module and scene
 * types are boxed Integers, so a notice lacking them yields null rather than 0. The data part
 * carries the text and an activity id.
 */
package com.melmera.mogu.client.partyc.nimsdk.model;

/**
 * A system notice as the backend sends it in an IM custom notification:
 * {"moduleType":…, "sceneType":…, "data":{…}}.
 */
public class SystemMsgModel {

    private Integer moduleType;

    private Integer sceneType;

    private MsgData data;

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
     * Payload of a notice; each field stays null when the notice does not carry it.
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
