/*
 * Plain holder of five strings whose getters and setters store and return values unchanged; every
 * field is null until set.
 */
package com.melmera.mogu.client.entity;

/**
 * One banner of the home/nearby/business carousel: its picture, where a click leads (redirectCode,
 * with the target's id inside the jsonData text) and the module it belongs to.
 */
public class BannerEntity {

    private String imgUrl;
    /**
     * Stored as plain text; nothing here checks its value, so any string is accepted.
     */
    private String redirectCode;
    /**
     * Kept as raw text and never parsed here, so a reader must parse it before using the target
     * id.
     */
    private String jsonData;
    private String moduleName;
    private String moduleCode;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getRedirectCode() {
        return redirectCode;
    }

    public void setRedirectCode(String redirectCode) {
        this.redirectCode = redirectCode;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }
}
