/*
 * Lists a circle's featured posts in a lazily loaded tab, wired the same way as the all-posts tab.
 * The view model comes from the activity, so fragments there that ask for CircleBoutiqueViewModel
 * share one instance and one id. The refresh listener is set and autoRefresh then triggers the
 * first refreshData; pulling up calls loadingData. String signals on loadMore control paging, an
 * empty signal shows the no-data view, and image taps open the post's images in a viewer at the
 * tapped index.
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
import com.melmera.mogu.client.databinding.FragmentCircleBoutiqueBinding;
import com.melmera.mogu.client.module.circle.model.CircleBoutiqueViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CircleBoutiqueFragment extends BaseLazyFragment<CircleBoutiqueViewModel, FragmentCircleBoutiqueBinding> {

    /**
     * The id is put under "circleId", the key initView expects.
     */
    public static CircleBoutiqueFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("circleId", id);
        CircleBoutiqueFragment fragment = new CircleBoutiqueFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CircleBoutiqueViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Activity scope means this model is kept across this fragment's view recreation and
        // shared with any sibling that asks for the same class.
        return ViewModelProviders.of(getActivity(), factory).get(CircleBoutiqueViewModel.class);
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        String circleId = bundle.getString("circleId");
        // The arguments must hold "circleId"; a missing bundle makes getArguments() return null
        // and this step throw.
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
        return R.layout.fragment_circle_boutique;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.reviewImg.observe(this, bean -> {
            // A fresh viewer helper is created for each tap event.
            ImageWatcherHelper iwHelper = ImageWatcherHelper.with(getActivity(), new GlideSimpleLoader());
            SparseArray<ImageView> sparseArray = new SparseArray<>();
            // The tapped view is keyed by its place in the post, so the viewer starts there; iv3_2
            // or iv4_2 gives 1.
            sparseArray.put(selectImg(bean.getIv()),bean.getIv());
            List<Uri> uris = new ArrayList<>();
            // Every image URL of the post is added in stored order, matching the indexes selectImg
            // returns.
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
        // Placed after the listener is set, so the triggered refresh calls refreshData for the
        // first page.
        dataBinding.smartRefreshCircle.autoRefresh();
        // "openLoading" enables load-more, "closeLoad" disables it and ends the current load, and
        // any other string ends both spinners.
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
        viewModel.uc.isFEmpty.observe(this,bool->{
            // Unlike the all-posts tab, only true acts here: both gestures are switched back on so
            // the user can retry from the empty view.
            if (bool){
                dataBinding.smartRefreshCircle.setEnableRefresh(true);
                dataBinding.smartRefreshCircle.setEnableLoadMore(true);
                dataBinding.femptyGiftOrder.noData();
            }
        });
    }
    //选中第几个图片显示
    private int selectImg(ImageView imageView){
        // Ids outside the listed cases give 0, the first image; iv4_3 gives 2.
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
