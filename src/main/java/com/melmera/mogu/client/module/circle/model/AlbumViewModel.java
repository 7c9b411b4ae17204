/*
 * Backs an album screen that pages a user's photo albums into a list the adapter shows directly.
 * findPhotoAlbumList sends the shared photoListRequest and, on a "200" reply, appends the rows,
 * keeps the reply's page data and moves the request to the next page and the first page's
 * queryTimestamp. loadingData compares the rows held with the reply's total to decide whether to
 * fetch again, and refreshData starts over with an empty list and a new request. The view follows
 * the loadMore event, which carries "openLoading" or "loaded".
 */
package com.melmera.mogu.client.module.circle.model;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.bus.event.SingleLiveEvent;
import com.melmera.mogu.basic.http.BackListResponse;
import com.melmera.mogu.basic.http.BaseListRequest;
import com.melmera.mogu.basic.http.IDRequest;
import com.melmera.mogu.basic.http.rx.RxSchedulers;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.data.MelmeraRepository;
import com.melmera.mogu.client.module.circle.adapter.AlbumAdapter;
import com.melmera.mogu.client.network.response.PhotoAlbumResponse;

import java.util.ArrayList;
import java.util.List;

public class AlbumViewModel extends ToolbarViewModel<MelmeraRepository> {
    public ObservableField<String> id = new ObservableField<>();
    public List<PhotoAlbumResponse> photoList = new ArrayList<>();
    /**
     * The adapter is built on photoList itself, so adding to that list and calling
     * notifyDataSetChanged is what puts rows on screen.
     */
    public AlbumAdapter adapter = new AlbumAdapter(R.layout.item_album, photoList);
    private BackListResponse<PhotoAlbumResponse> backListResponse;
    public UIChangeObservable uc = new UIChangeObservable();
    public class UIChangeObservable {
        public SingleLiveEvent<String> loadMore = new SingleLiveEvent<>();
    }
    BaseListRequest photoListRequest = new BaseListRequest();

    public AlbumViewModel(Application application, MelmeraRepository repos) {
        super(application, repos);
        setTitleText("相册");
    }

    /**
     * A new request drops the page number and queryTimestamp held by the old one; backListResponse
     * is kept until the next success replaces it.
     */
    public void refreshData() {
        photoList.clear();
        photoListRequest = new BaseListRequest();
        findPhotoAlbumList();
    }

    /**
     * 加载数据
     */
    public void loadingData() {
        // backListResponse is only set on a "200" response; until then, load again.
        if (backListResponse == null || photoList.size() < backListResponse.getTotal()) {
            //展示加载更多动画
            uc.loadMore.setValue("openLoading");
            //获取相册列表
            findPhotoAlbumList();
        } else {
            // Reached once the rows held reach the total: with a total of 50 and 21 rows a page,
            // that happens after three loads give 21, 42 and 50 rows.
            ToastUtils.showLong("已经没有了哦~");
            uc.loadMore.setValue("loaded");
        }
    }

    public void findPhotoAlbumList(){
        // The parameter is rebuilt from the current id on every call, and each page asks for 21
        // rows.
        photoListRequest.setParameter(new IDRequest(id.get()));
        photoListRequest.setRows(21);
        addDisposable(model.findPhotoAlbumList(photoListRequest)
                .compose(RxSchedulers.observable_io_main())
                .subscribe(
                        photoAlbumResponseBaseResponse -> {
                            // The spinner is stopped before the code is checked, so a reply that
                            // is not "200" still ends the loading animation.
                            uc.loadMore.setValue("loaded");
                            // Any other sub code leaves the list, page number and timestamp
                            // unchanged, so the next load asks for the same page again.
                            if ("200".equals(photoAlbumResponseBaseResponse.getSubCode())){
                                backListResponse = photoAlbumResponseBaseResponse.getData();
                                photoList.addAll(photoAlbumResponseBaseResponse.getData().getList());
                                adapter.notifyDataSetChanged();

                                //同意获取下一页的数据
                                photoListRequest.setPage(photoAlbumResponseBaseResponse.getData().getPage() + 1);
                                //数据唯一标识,值为接口中第一页的queryTimestamp
                                photoListRequest.setQueryTimestamp(photoAlbumResponseBaseResponse.getData().getQueryTimestamp());
                            }
                        }, throwable -> uc.loadMore.setValue("loaded")));
    }
}
