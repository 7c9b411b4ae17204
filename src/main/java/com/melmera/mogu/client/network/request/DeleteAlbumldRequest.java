/*
 * Holds a list of photo album ids, kept by reference and left null until the setter is called.
 */
package com.melmera.mogu.client.network.request;

import java.util.List;

public class DeleteAlbumldRequest
{
    private List<String> photoAlbumIdList;

    public List<String> getPhotoAlbumIdList()
    {
        return photoAlbumIdList;
    }

    public void setPhotoAlbumIdList(List<String> photoAlbumIdList)
    {
        this.photoAlbumIdList = photoAlbumIdList;
    }
}
