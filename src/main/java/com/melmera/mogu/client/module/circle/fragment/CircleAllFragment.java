/*
 * Lists the posts of one circle in a lazily loaded tab. The view model is taken from the activity,
 * so every fragment in that activity asking for CircleViewModel shares one instance, and its id
 * holds whichever circle id was set last. autoRefresh fires the first refresh once the listener is
 * in place, and pulling down or up calls refreshData or loadingData. Image-tap events from the
 * view model open every image of the post in a viewer, starting at the tapped one.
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

import com.melmera.mogu.basic.base.BaseLazyFragment;
import com.melmera.mogu.basic.utils.glide.GlideSimpleLoader;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.FragmentCircleAllBinding;
import com.melmera.mogu.client.module.circle.model.CircleViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CircleAllFragment extends BaseLazyFragment<CircleViewModel, FragmentCircleAllBinding> {

    /**
     * The id is stored under "circleId", the key initView reads back.
     */
    public static CircleAllFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("circleId", id);
        CircleAllFragment fragment = new CircleAllFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public CircleViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Activity scope makes the view model outlive this fragment and be shared with sibling
        // fragments that ask for the same class.
        return ViewModelProviders.of(getActivity(), factory).get(CircleViewModel.class);
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        String circleId = bundle.getString("circleId");
        viewModel.id.set(circleId);
    }


    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void visibleToUser() {

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_circle_all;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.reviewImg.observe(this, bean -> {
            // A new viewer helper is built for every image-tap event.
            ImageWatcherHelper iwHelper = ImageWatcherHelper.with(getActivity(), new GlideSimpleLoader());
            SparseArray<ImageView> sparseArray = new SparseArray<>();
            // The key is the tapped image's place in the post, so the viewer opens on that image;
            // tapping iv4_3 gives key 2, the third URL.
            sparseArray.put(selectImg(bean.getIv()),bean.getIv());
            List<Uri> uris = new ArrayList<>();
            // All of the post's image URLs are passed in their stored order, so the indexes from
            // selectImg must follow that order.
            for (String url: bean.getData().getDynamicImages()) {
                uris.add(Uri.parse(url));
            }
            iwHelper.show(bean.getIv(), sparseArray, uris);
        });
        dataBinding.smartRefreshCircle.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadingData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.refreshData();
            }
        });
        // Runs after the listener is set, so the automatic refresh reaches refreshData and loads
        // the first page.
        dataBinding.smartRefreshCircle.autoRefresh();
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
        // The empty view is shown whenever a value arrives, whether it is true or false.
        viewModel.uc.isFEmpty.observe(this,bool->{
                dataBinding.femptyGiftOrder.noData();
        });
    }
    //选中第几个图片显示
    public int selectImg(ImageView imageView){
        // Any id not listed, such as the first image of a grid, gives 0; iv3_2 or iv4_2 gives 1
        // and iv4_3 gives 2.
        int selcetNum=0;
        switch (imageView.getId()) {
            case R.id.iv3_2: //第二张图
            case R.id.iv4_2: //第二张图
                selcetNum = 1;//第2张图
                break;
            case R.id.iv4_3: //第3张图
                selcetNum = 2;//第3张图
                break;
        }
        return selcetNum;
    }
}
