/*
 * A hot circle feed whose adapter, rows and header model all live in an activity-scoped
 * HotCircleViewModel. The fragment only attaches that adapter, adds a header and routes clicks to
 * other screens. The ViewModel drives the screen through events: a release event picks between
 * phone binding, login and the posting screen. An image event opens a full-screen viewer over all
 * of a post's images. Load-more events switch the pull-to-load state and end the refresh
 * animations.
 */
package com.melmera.mogu.client.module.main.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import byc.imagewatcher.ImageWatcherHelper;

import com.melmera.mogu.basic.base.BaseFragment;
import com.melmera.mogu.basic.utils.glide.GlideSimpleLoader;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.FragmentCircleBinding;
import com.melmera.mogu.client.databinding.LayoutCircleHeadBinding;
import com.melmera.mogu.client.module.circle.activity.CircleTieziActivity;
import com.melmera.mogu.client.module.circle.activity.LaunchingDynamicsActivity;
import com.melmera.mogu.client.module.circle.activity.PeopleNewsActivity;
import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;
import com.melmera.mogu.client.module.main.model.HotCircleViewModel;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CircleFragment extends BaseFragment<HotCircleViewModel, FragmentCircleBinding> {

    /**
     * Inflated again on each initAdapter call, while the adapter that shows it belongs to the
     * ViewModel.
     */
    View headerView;


    public static CircleFragment newInstance() {
        Bundle bundle = new Bundle();
        CircleFragment circleFragment = new CircleFragment();
        circleFragment.setArguments(bundle);
        return circleFragment;
    }


    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_circle;
    }

    @Override
    public void initData() {
        // Starts the request, then attaches the ViewModel's adapter to this view and sets its
        // header and click handlers.
        viewModel.requestData();
        initAdapter();
    }

    @Override
    public HotCircleViewModel initViewModel() {
        AppViewModelFactory viewModelFactory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Activity scope lets the adapter and list outlive this fragment's view, which is why
        // initAdapter clears old headers.
        return ViewModelProviders.of(getActivity(), viewModelFactory).get(HotCircleViewModel.class);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initViewObservable() {

        viewModel.uc.releaseNews.observe(this, ver -> {
            // Logged-out users without a WeChat binding go to phone binding, other logged-out
            // users go to login, and logged-in users go to LaunchingDynamicsActivity.
            if (!MoCommonUtil.isLogin()) {
                if (!MoCommonUtil.isWechatBind()) {
                    MoCommonUtil.toBindPhone(getActivity());
                } else {
                    startActivity(SelectLoginActivity.class);
                }
            } else {
                startActivity(LaunchingDynamicsActivity.class);
            }
        });

        viewModel.uc.reviewImg.observe(this, bean -> {
            // The viewer pages through every image of the post. The sparse array holds only the
            // tapped view, keyed by the index selectImg reads from its id.
            ImageWatcherHelper imageWatcherHelper = ImageWatcherHelper.with(getActivity(), new GlideSimpleLoader());
            SparseArray<ImageView> array = new SparseArray<>();
            array.put(selectImg(bean.getIv()), bean.getIv());

            List<Uri> uriList = new ArrayList<>();
            for (String path : bean.getData().getDynamicImages()) {
                uriList.add(Uri.parse(path));
            }
            imageWatcherHelper.show(bean.getIv(), array, uriList);
        });

        // Pull-down refresh and pull-up loading are both passed to the ViewModel, which reports
        // back through the loadMore event.
        dataBinding.smartRefreshCircle.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.loadingData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.refreshData();
            }
        });

        viewModel.uc.loadMore.observe(this, data -> {
            // "openLoading" turns pull-up loading on, and "closeLoad" turns it off and ends any
            // load in progress.
            switch (data) {
                case "openLoading":
                    dataBinding.smartRefreshCircle.setEnableLoadMore(true);
                    break;
                case "closeLoad":
                    dataBinding.smartRefreshCircle.setEnableLoadMore(false);
                    dataBinding.smartRefreshCircle.finishLoadMore();
                    break;
                // Any other value ends both the refresh and the load-more animations.
                default:
                    dataBinding.smartRefreshCircle.finishRefresh();
                    dataBinding.smartRefreshCircle.finishLoadMore();
                    break;
            }
        });
    }

    private void initAdapter() {
        // Turning off change animations stops rows from cross-fading when an item is updated in
        // place.
        RecyclerView.ItemAnimator itemAnimator = dataBinding.rvHotTopic.getItemAnimator();
        if(itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator)itemAnimator).setSupportsChangeAnimations(false);
        }

        headerView = getLayoutInflater().inflate(R.layout.layout_circle_head, null, false);
        // The adapter outlives this view, so old headers are cleared first; without this, each
        // rebuild of the view would stack another header.
        viewModel.adapter.removeAllHeaderView();
        viewModel.adapter.addHeaderView(headerView);
        // RecyclerView.Adapter throws if stable ids are changed while observers are registered, so
        // the flag is set only when it is not already on.
        if (!viewModel.adapter.hasStableIds()) {
            viewModel.adapter.setHasStableIds(true);
        }

        LayoutCircleHeadBinding headBinding = DataBindingUtil.bind(headerView);
        // The header model is read once here, so replacing the value held by
        // observableHeadViewModel later does not rebind this header.
        headBinding.setModel(viewModel.observableHeadViewModel.get());

        viewModel.adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A card tap opens CircleTieziActivity with the row's dynamic id, passed under the key
            // circleId.
            if (view.getId() == R.id.cvItemView) {
                startActivity(CircleTieziActivity.class, "circleId", viewModel.list.get(position).getDynamicId());
            }
        });
        // Avatar taps pass the account id, also under circleId, to PeopleNewsActivity.
        viewModel.adapter.setOnHeadPortraitClickListener((view, accountId) -> {
            startActivity(PeopleNewsActivity.class, "circleId", accountId);
        });
        dataBinding.rvHotTopic.setAdapter(viewModel.adapter);
    }

    /**
     * 判断点击的图片获取的地址是谁
     */
    public int selectImg(ImageView iv) {
        // Example: iv4_3 gives 2, iv3_2 and iv4_2 give 1, and any other id gives 0.
        int index = 0;
        switch (iv.getId()) {
            case R.id.iv3_2:
            case R.id.iv4_2:
                index = 1;
                break;
            case R.id.iv4_3:
                index = 2;
                break;
            default:
                index = 0;
                break;
        }
        return index;
    }
}
