/*
 * Plain holder whose setters store values unchanged; state starts at 0.
 */
package com.melmera.mogu.client.entity;

/**
 * A head frame the user owns: its zip of pictures at ossUrl, its name and the condition that earns it.
 * state is local download progress (0 not fetched, 1 downloaded, 2 unzipped) kept by HeadFrameManager.
 */
public class HeadFrameEntity {

    private String id;
    private String pfName;
    private String conditions;
    private String ossUrl;
    /**
     * Any int is accepted. Nothing here limits state to 0, 1 or 2 or enforces their order, so the
     * code that sets it must do so.
     */
    private int state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPfName() {
        return pfName;
    }

    public void setPfName(String pfName) {
        this.pfName = pfName;
    }

    public String getConditions() {
        return conditions;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
