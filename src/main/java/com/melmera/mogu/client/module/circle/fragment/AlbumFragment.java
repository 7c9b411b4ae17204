/*
 * Shows a circle's photo album, paged by a load-more-only refresh layout. The circle id from the
 * fragment arguments goes into the view model, initData asks for the first page, and pulling up
 * asks for the next. The view model reports progress as strings on loadMore, which switch
 * load-more on or off or end the spinner. Tapping a photo opens it full screen in an image viewer.
 */
package com.melmera.mogu.client.module.circle.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import byc.imagewatcher.ImageWatcherHelper;

import com.melmera.mogu.basic.base.BaseFragment;
import com.melmera.mogu.basic.utils.glide.GlideSimpleLoader;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.FragmentAlbumBinding;
import com.melmera.mogu.client.module.circle.model.AlbumViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AlbumFragment extends BaseFragment<AlbumViewModel, FragmentAlbumBinding> {

  public static final String TAG = "AlbumFragment";

  @Override
  public AlbumViewModel initViewModel() {
    AppViewModelFactory factory=AppViewModelFactory.getInstance(getActivity().getApplication());
    // Scoped to this fragment, unlike the circle tabs, so each album fragment gets its own model
    // and its own list of photos.
    return ViewModelProviders.of(this,factory).get(AlbumViewModel.class);
  }

  @Override
  public void initView() {
    Bundle bundle = getArguments();
    // The arguments must be present and carry "circleId"; a fragment built without them fails here
    // with a null bundle.
    String circleId = bundle.getString("circleId");
    viewModel.id.set(circleId);
  }

  @Override
  public int initVariableId() {
    return BR.model;
  }

  @Override
  public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return R.layout.fragment_album;
  }

  @Override
  public void initData() {
    viewModel.refreshData();
  }

  @Override
  public void initViewObservable() {

    // One viewer helper is built here and reused by every tap on the album.
    ImageWatcherHelper iwHelper = ImageWatcherHelper.with(getActivity(), new GlideSimpleLoader());

    viewModel.adapter.setOnItemClickListener((adapter, vie, position) -> {
      // The thumbnail is looked up inside the tapped row, so the row layout must contain ivPhoton.
      ImageView thumbnail = vie.findViewById(R.id.ivPhoton);
      SparseArray<ImageView> sparseArray = new SparseArray<>();
      // Only the tapped photo is handed over, at index 0, so the viewer shows that single image
      // with no swiping to its neighbours.
      sparseArray.put(0,thumbnail);
      List<Uri> uris = new ArrayList<>();
      // The adapter position indexes photoList directly, so the adapter rows must line up
      // one-for-one with photoList.
      uris.add(Uri.parse(viewModel.photoList.get(position).getOssUrl()));
      iwHelper.show(thumbnail, sparseArray, uris);
    });

    // Pull-to-refresh is switched off, so the empty onRefresh below is never reached by pulling;
    // only loading more is possible.
    dataBinding.smartRefreshCircle.setEnableRefresh(false);
    dataBinding.smartRefreshCircle.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
      }

      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadingData();
      }
    });

    // "openLoading" allows more pages, "closeLoad" stops paging and ends the current load, and any
    // other string ends both spinners.
    viewModel.uc.loadMore.observe(this,s -> {
      switch (s){
        case "openLoading"://开启加载更多
          dataBinding.smartRefreshCircle.setEnableLoadMore(true);
          break;
        case "closeLoad"://关闭加载
          dataBinding.smartRefreshCircle.setEnableLoadMore(false);
          dataBinding.smartRefreshCircle.finishLoadMore();
          break;
        default://结束下拉刷新或上拉刷新
          dataBinding.smartRefreshCircle.finishRefresh();
          dataBinding.smartRefreshCircle.finishLoadMore();
          break;
      }
    });
  }
}
