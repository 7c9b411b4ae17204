package com.melmera.mogu.client.module.main.bean;

import android.widget.ImageView;

import com.melmera.mogu.client.network.response.FindDynamicHotAppResponse;

public class ReviewImgBean {
    private FindDynamicHotAppResponse data;
    private ImageView iv;

    public ReviewImgBean(FindDynamicHotAppResponse data, ImageView iv) {
        this.data = data;
        this.iv = iv;
    }

    public FindDynamicHotAppResponse getData() {
        return data;
    }

    public void setData(FindDynamicHotAppResponse data) {
        this.data = data;
    }

    public ImageView getIv() {
        return iv;
    }

    public void setIv(ImageView iv) {
        this.iv = iv;
    }
}
