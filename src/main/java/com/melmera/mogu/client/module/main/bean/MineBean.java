package com.melmera.mogu.client.module.main.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melmera.mogu.client.network.response.FindUserDynamicResponse;
import com.melmera.mogu.client.network.response.PhotoAlbumResponse;

public class MineBean implements MultiItemEntity {

    public static final int MINE_TEXT = 1000;
    public static final int MINE_PICTUTE = 2000;
    public static final int MINE_ONE = 3000;
    public static final int MINE_TWO = 4000;
    public static final int MINE_THREE = 5000;

    private FindUserDynamicResponse findUserDynamicResponse;
    private PhotoAlbumResponse photoAlbumResponse;
    private int itemType;

    public MineBean(int itemType) {
        this.itemType = itemType;
    }

    public MineBean() {
    }

    public MineBean(FindUserDynamicResponse findUserDynamicResponse) {
        this.findUserDynamicResponse = findUserDynamicResponse;
    }

    public MineBean(PhotoAlbumResponse photoAlbumResponse) {
        this.photoAlbumResponse = photoAlbumResponse;
    }

    public FindUserDynamicResponse getFindUserDynamicResponse() {
        return findUserDynamicResponse;
    }

    public void setFindUserDynamicResponse(FindUserDynamicResponse findUserDynamicResponse) {
        this.findUserDynamicResponse = findUserDynamicResponse;
    }

    public PhotoAlbumResponse getPhotoAlbumResponse() {
        return photoAlbumResponse;
    }

    public void setPhotoAlbumResponse(PhotoAlbumResponse photoAlbumResponse) {
        this.photoAlbumResponse = photoAlbumResponse;
    }


    @Override
    public int getItemType() {

        if (findUserDynamicResponse != null) {
            switch (findUserDynamicResponse.getDynamicImages().size()) {
                case 0:
                    itemType = MINE_TEXT;
                    break;
                case 1:
                    itemType = MINE_ONE;
                    break;
                case 2:
                    itemType = MINE_TWO;
                    break;
                case 3:
                    itemType = MINE_THREE;
                    break;
                default:
                    itemType = MINE_THREE;
                    break;
            }
        } else if (photoAlbumResponse != null) {
            itemType = MINE_PICTUTE;
        }

        return itemType;
    }
}
