/*
 * Photo album list item for the user news page. It keeps the observable photo list that
 * PeopleNewsViewModel passes in, for its layout to bind to.
 */
package com.melmera.mogu.client.module.circle.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;

import com.melmera.mogu.basic.base.adapter.MultiItemViewModel;
import com.melmera.mogu.client.network.response.PhotoAlbumResponse;

public class DynamicOthersPhotoItemViewModel extends MultiItemViewModel<PeopleNewsViewModel> {

    /**
     * A reference to the caller's list, so changes to the list there reach this item's bindings.
     */
    ObservableList<PhotoAlbumResponse> mPhotoList;

    public DynamicOthersPhotoItemViewModel(@NonNull PeopleNewsViewModel viewModel, ObservableList<PhotoAlbumResponse> photoList) {
        super(viewModel);
        this.mPhotoList = photoList;
    }

}
