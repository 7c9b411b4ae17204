/*
 * Holds one picture URL and is Serializable, so it can travel inside a serialized model; the
 * gallery adapter reads its URL.
 */
package com.melmera.mogu.client.module.huodong.entity;

import java.io.Serializable;

/**
 * One picture of the activity's goods.
 */
public class GoodsImgUrlList implements Serializable {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

}
