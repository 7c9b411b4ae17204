package com.melmera.mogu.client.module.main.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melmera.mogu.client.network.response.FindDynamicHotAppResponse;

public class CircleTopicBean implements MultiItemEntity {

    public static final int IMG = 0x00;
    public static final int IMG_I = 1000;
    public static final int IMG_II = 2000;
    public static final int IMG_III = 3000;

    private FindDynamicHotAppResponse response;
    private int itemType;


    public CircleTopicBean(int itemType) {
        this.itemType = itemType;
    }

    public CircleTopicBean() {
    }

    public CircleTopicBean(FindDynamicHotAppResponse response) {
        this.response = response;
    }

    public FindDynamicHotAppResponse getResponse() {
        return response;
    }

    public void setResponse(FindDynamicHotAppResponse response) {
        this.response = response;
    }


    @Override
    public int getItemType() {
        if (response == null) {
            return itemType;
        }

        switch (response.getDynamicImages().size()) {
            case 0:
                itemType = IMG;
                break;
            case 1:
                itemType = IMG_I;
                break;
            case 2:
                itemType = IMG_II;
                break;
            case 3:
                itemType = IMG_III;
                break;
            default:
                itemType = IMG_III;
                break;
        }
        return itemType;
    }
}
