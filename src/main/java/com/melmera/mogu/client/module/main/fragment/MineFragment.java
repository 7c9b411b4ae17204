/*
 * Shows the signed-in user's profile page: a header view bound to MineViewModel sits above one
 * RecyclerView that switches between a linear list of the user's posts and an album shown either
 * as a linear empty state or a 3-column grid. The view model drives the page through LiveData
 * observers for tab switches, layout updates and refresh state, plus an RxBus login event, and the
 * fragment reacts by swapping layout managers, data lists and an empty-state footer on one shared
 * adapter. initView inflates the header that initHead later binds, so it has to run first.
 * Long-presses open a delete dialog, taps open an image viewer, a party page or a post, and
 * gallery picks are handed to the view model for upload.
 */
package com.melmera.mogu.client.module.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import byc.imagewatcher.ImageWatcherHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.melmera.mogu.basic.base.BaseFragment;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.bus.event.RxEvent;
import com.melmera.mogu.basic.utils.GlideEngine;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.basic.utils.glide.GlideSimpleLoader;
import com.melmera.mogu.basic.utils.rx.RxBus;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.FragmentMineBinding;
import com.melmera.mogu.client.databinding.ItemMineHeadBinding;
import com.melmera.mogu.client.entity.UpOssEntity;
import com.melmera.mogu.client.module.circle.activity.CircleTieziActivity;
import com.melmera.mogu.client.module.circle.activity.LaunchingDynamicsActivity;
import com.melmera.mogu.client.module.main.Interface.IBackInterface;
import com.melmera.mogu.client.module.main.adapter.MineLinearAdapter;
import com.melmera.mogu.client.module.main.dialog.DeleteDialog;
import com.melmera.mogu.client.module.main.model.MineViewModel;
import com.melmera.mogu.client.module.mine.activity.SetUpActivity;
import com.melmera.mogu.client.module.mine.activity.SignInActivity;
import com.melmera.mogu.client.network.response.UserInfoResponse;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.melmera.mogu.client.wxapi.bean.WechatUserInfoBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment<MineViewModel, FragmentMineBinding> {

    /**
     * Null until initHead runs, which initData does only for a logged-in user; the observers below
     * use it without a check, so initHead must have run before they fire.
     */
    private ItemMineHeadBinding headBinding;
    /**
     * Static, so it is shared by every instance; initView sets it from getContext() and it is then
     * used for intents and lazily created layout managers.
     */
    private static Context context;
    /**
     * Does nothing when logged out. The header label chooses the action: the escaped string set by
     * the changeDy observer opens the post composer, while any other label, such as the one set in
     * album mode, opens a single-image, compressed gallery picker whose result comes back in
     * onActivityResult under CHOOSE_REQUEST.
     */
    public BindingCommand releaseBtn = new BindingCommand<>(() -> {
        if (viewModel.isLogin()) {
            if ("\u53d1\u5e03".equals(headBinding.tvRelease.getText().toString())) {
                startActivity(LaunchingDynamicsActivity.class);
            } else {
                PictureSelector.create(MineFragment.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .maxSelectNum(1)
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        }
    });
    /**
     * Opens settings whether or not the user is logged in.
     */
    public BindingCommand onClickSetup = new BindingCommand<>(() -> {
        startActivity(new Intent(context, SetUpActivity.class));
    });
    public BindingCommand onClickSignIn = new BindingCommand<>(() -> {
        if (viewModel.isLogin()) {
            startActivity(new Intent(context, SignInActivity.class));
        }
    });
    /**
     * Both layout managers are created lazily on first use and reused on every later switch
     * between modes.
     */
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private IBackInterface iBackInterface;
    /**
     * Full-screen image viewer; onBackPressed asks it first so that an open viewer closes before
     * the page handles back.
     */
    private ImageWatcherHelper iwHelper;
    private View headview;
    /**
     * Empty-state layout that is appended as the adapter footer whenever the current list's show
     * flag is 0.
     */
    private View footview;
    private FragmentManager fragmentManager;
    /**
     * The dialog and the child fragment manager are created together on the first delete request
     * and reused after that.
     */
    private DeleteDialog mDialog;
    private RecyclerView recyclerView;
    private MineLinearAdapter mineLinearAdapter;

    @Override
    public void initData() {
        // For a logged-out user the header stays unbound and no data is loaded.
        if (viewModel.isLogin()) {
            initHead();
            viewModel.refreshData();
        }
    }

    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The adapter comes from the view model, which is scoped to the activity, so it outlives this
     * fragment's views.
     */
    @Override
    public void initView() {
        context = getContext();
        iwHelper = ImageWatcherHelper.with(getActivity(), new GlideSimpleLoader());
        // The hosting activity must implement IBackInterface, or this cast throws
        // ClassCastException; the fragment registers itself with it.
        iBackInterface = (IBackInterface) getActivity();
        iBackInterface.setSelectedFragment(this);
        recyclerView = dataBinding.rvMine;
        mineLinearAdapter = viewModel.mineLinearAdapter;
        headview = getLayoutInflater().inflate(R.layout.item_mine_head, null, false);
        footview = getLayoutInflater().inflate(R.layout.fempty_search, null, false);
        // Because the adapter survives view recreation, old headers are cleared first so that the
        // new header view is not stacked on an earlier one.
        mineLinearAdapter.removeAllHeaderView();
        mineLinearAdapter.addHeaderView(headview);

        // A long-press on the photo view deletes an album entry (type 1, id from mPList); a
        // long-press on any other child view deletes a post (type 0, id from mList). Returning
        // true consumes the event.
        mineLinearAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ivPhoton) {
                    showDeleteDialog(1, viewModel.mPList.get(position).getPhotoAlbumResponse().getId());
                } else {
                    showDeleteDialog(0, viewModel.mList.get(position).getFindUserDynamicResponse().getDynamicId());
                }
                return true;
            }
        });

        // A tap on the photo opens the viewer, the label opens the party page, and any other child
        // opens the post detail, gated by isNoFastClick so that a rapid double tap does not launch
        // it twice.
        mineLinearAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ivPhoton) {
                ImageView imageView = view.findViewById(R.id.ivPhoton);
                // Index 0 maps to the tapped view and the list holds one Uri, so the viewer shows
                // only that photo.
                SparseArray<ImageView> imgs = new SparseArray<>();
                imgs.put(0, imageView);
                List<Uri> mDatalist = new ArrayList<>();
                mDatalist.add(Uri.parse(viewModel.mPList.get(position).getPhotoAlbumResponse().getOssUrl()));
                iwHelper.show(imageView, imgs, mDatalist);
            } else if (view.getId() == R.id.llLable) {
                String partyId = viewModel.mList.get(position).getFindUserDynamicResponse().getPartyInfo().getPartyId();
                MoCommonUtil.toPartyPage(partyId);
            } else {
                if (MoCommonUtil.isNoFastClick()) {
                    startActivity(CircleTieziActivity.class, "circleId", viewModel.mList.get(position).getFindUserDynamicResponse().getDynamicId());
                }
            }
        });

        // Pull-to-refresh reloads from the start; scrolling to the end asks the view model for
        // more.
        dataBinding.smartRefreshMine.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.loadingData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.refreshData();
            }
        });
    }

    /**
     * Called again from showHeadData, which rebinds the same header view. DataBindingUtil.bind
     * returns null for a view that is not a data-binding layout, hence the guard.
     */
    private void initHead() {
        headBinding = DataBindingUtil.bind(headview);
        if (headBinding != null) {
            headBinding.setModel(viewModel);
            headBinding.setFragment(this);
        }
        // Even when the header fails to bind, the adapter and fragment are still set on the page
        // binding.
        dataBinding.setAdapter(mineLinearAdapter);
        dataBinding.setFragment(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the page becomes visible, but only when logged in.
        if (MoCommonUtil.isLogin()) {
            viewModel.refreshData();
        }
    }

    @Override
    public MineViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to the activity rather than the fragment, so fragments in the same activity share
        // one MineViewModel and its adapter and lists.
        return ViewModelProviders.of(getActivity(), factory).get(MineViewModel.class);
    }

    /**
     * 订阅，使用RxBus来进行数据的传递
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // bindToLifecycle disposes the subscription with the fragment. A login event with start
        // set re-enables the refresh and load-more that showHeadData switched off, then reloads.
        RxBus.INSTANCE.toFlowable(RxEvent.LoginSccessEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    if (event.start) {
                        dataBinding.smartRefreshMine.setEnableRefresh(true);
                        dataBinding.smartRefreshMine.setEnableLoadMore(true);
                        viewModel.refreshData();
                    }
                });

        // "M" gives blue; any other value, null included, gives pink.
        viewModel.changeObservable.sex.observe(this, s -> {
            if ("M".equals(s)) {
                headBinding.tvName.setTextColor(getActivity().getResources().getColor(R.color.color_text_blue));
            } else {
                headBinding.tvName.setTextColor(getActivity().getResources().getColor(R.color.color_text_pink));
            }
        });

        // The emitted value is ignored; the branch comes from three view-model flags, where 0 in a
        // show flag means that list is empty and needs the footer. For example, no posts but a
        // non-empty album (0 and non-zero) while in album mode only switches layouts if
        // updateAlbum is set.
        viewModel.isUpdateLayout.observe(this, isAlum -> {
            int isShowFooter = viewModel.isShowFooter.get();
            int isShowAlbumFooter = viewModel.isShowAlbumFooter.get();
            boolean isAlbum = viewModel.isAlum.get();
            if (isShowFooter == 0 && isShowAlbumFooter == 0) {
                if (isAlbum) {
                    if (linearLayoutManager == null)
                        linearLayoutManager = new LinearLayoutManager(context);
                    recyclerView.setLayoutManager(linearLayoutManager);
                }
                // Any existing footer is removed before adding, so the same footer view is not
                // attached twice.
                if (mineLinearAdapter.getFooterLayout() != null)
                    mineLinearAdapter.removeFooterView(footview);
                mineLinearAdapter.addFooterView(footview);
            } else if (isShowFooter == 0 && isShowAlbumFooter != 0) {
                if (isAlbum) {
                    if (viewModel.updateAlbum.get())
                        switchingAlbum();
                } else {
                    if (mineLinearAdapter.getFooterLayout() != null)
                        mineLinearAdapter.removeFooterView(footview);
                    mineLinearAdapter.addFooterView(footview);
                }
            } else if (isShowFooter != 0 && isShowAlbumFooter == 0) {
                if (isAlbum) {
                    if (linearLayoutManager == null)
                        linearLayoutManager = new LinearLayoutManager(context);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    if (mineLinearAdapter.getFooterLayout() != null)
                        mineLinearAdapter.removeFooterView(footview);
                    mineLinearAdapter.addFooterView(footview);
                } else {
                    // Post mode with data: reloads mList and drops the empty-state footer.
                    mineLinearAdapter.setNewData(viewModel.mList);
                    mineLinearAdapter.removeFooterView(footview);
                }
            } else {
                if (isAlbum) {
                    if (viewModel.updateAlbum.get())
                        switchingAlbum();
                } else
                    mineLinearAdapter.removeFooterView(footview);
            }
        });

        // Only true is acted on. It enlarges the post labels, sets the release label that
        // releaseBtn compares against, and shows the post list.
        viewModel.changeObservable.changeDy.observe(this, aBoolean -> {
            if (aBoolean) {
                headBinding.tvDynamic.setTextSize(18);
                headBinding.tvDynamicNum.setTextSize(18);
                headBinding.tvAlbum.setTextSize(14);
                headBinding.tvAlbumNum.setTextSize(14);
                headBinding.tvRelease.setText("\u53d1\u5e03");
                switchingDynamics();
            }
        });

        // Only true is acted on. It enlarges the album labels and sets a different release label,
        // so releaseBtn opens the photo picker.
        viewModel.changeObservable.change.observe(this, aBoolean -> {
            if (aBoolean) {
                headBinding.tvDynamic.setTextSize(14);
                headBinding.tvDynamicNum.setTextSize(14);
                headBinding.tvAlbum.setTextSize(18);
                headBinding.tvAlbumNum.setTextSize(18);
                headBinding.tvRelease.setText("\u7167\u7247");
                switchingAlbum();
            }
        });

        // 1 means no more pages, so load-more is disabled and its animation stopped; 2 re-enables
        // load-more; any other value just ends both refresh and load-more animations.
        viewModel.changeObservable.refershType.observe(this, i -> {
            switch (i) {
                case 1:
                    dataBinding.smartRefreshMine.setEnableLoadMore(false);
                    dataBinding.smartRefreshMine.finishLoadMore();
                    break;
                case 2:
                    dataBinding.smartRefreshMine.setEnableLoadMore(true);
                    break;
                default:
                    dataBinding.smartRefreshMine.finishRefresh();
                    dataBinding.smartRefreshMine.finishLoadMore();
                    break;
            }
        });
    }

    /**
     * Puts the list back in linear mode with the post list and shows the footer only when
     * isShowFooter is 0.
     */
    private void switchingDynamics() {
        if (linearLayoutManager == null)
            linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        mineLinearAdapter.setNewData(viewModel.mList);
        mineLinearAdapter.notifyDataSetChanged();
        int isShowFooter = viewModel.isShowFooter.get();
        if (isShowFooter == 0) {
            if (mineLinearAdapter.getFooterLayout() != null)
                mineLinearAdapter.removeFooterView(footview);
            mineLinearAdapter.addFooterView(footview);
        } else {
            mineLinearAdapter.removeFooterView(footview);
        }
    }

    private void switchingAlbum() {
        int isShowAlbumFooter = viewModel.isShowAlbumFooter.get();
        // An empty album (flag 0) is shown linearly with the footer, because the grid would give
        // the footer a single cell.
        if (isShowAlbumFooter == 0) {
            if (linearLayoutManager == null)
                linearLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(linearLayoutManager);
            mineLinearAdapter.setNewData(viewModel.mPList);
            mineLinearAdapter.notifyDataSetChanged();
            if (mineLinearAdapter.getFooterLayout() != null)
                mineLinearAdapter.removeFooterView(footview);
            mineLinearAdapter.addFooterView(footview);
        } else {
            mineLinearAdapter.removeFooterView(footview);
            if (gridLayoutManager == null)
                gridLayoutManager = new GridLayoutManager(context, 3);
            // Position 0 is the header and spans all 3 columns, while every other item takes 1, so
            // photos fill three per row. The lookup is replaced on each call.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == 0) {
                        return 3;
                    } else {
                        return 1;
                    }
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);
            mineLinearAdapter.setNewData(viewModel.mPList);
            mineLinearAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //照片
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> mMedia = PictureSelector.obtainMultipleResult(data);
            List<String> mPathList = new ArrayList<>();
            mPathList.addAll(MoCommonUtil.toStringList(mMedia));
            UpOssEntity entity = new UpOssEntity();
            entity.setLocalOssUrl(mPathList.get(0));
            entity.setUploaded(true);
            viewModel.upOssAlbum(entity);
            return;
        }

        // Request 1111 resets the header to an empty user, and 2222 fills it from stored WeChat
        // data; any other request code reloads the homepage info.
        if (1111 == requestCode) {
            showHeadData(0);
            return;
        }

        if (2222 == requestCode) {
            showHeadData(1);
            return;
        }

        viewModel.userHomepageInfo();
    }

    /**
     * isCut 1 builds the user from the WeChat JSON stored under "WexhatUserInfo", mapping sex 1 to
     * "M" and anything else to "F"; any other value leaves an empty UserInfoResponse.
     */
    private void showHeadData(int isCut) {
        initHead();
        UserInfoResponse userInfo = new UserInfoResponse();
        if (isCut == 1) {
            SPUtils spUtils = SPUtils.getInstance("WexhatUserInfo");
            String wexhatUserInfo = spUtils.getString("WexhatUserInfo");
            Gson gson = new Gson();
            WechatUserInfoBean bean = gson.fromJson(wexhatUserInfo, WechatUserInfoBean.class);
            userInfo.setHeadPortrait(bean.getHeadimgurl());
            userInfo.setNickname(bean.getNickname());
            if (1 == bean.getSex()) {
                userInfo.setSex("M");
            } else {
                userInfo.setSex("F");
            }
        }
        viewModel.UserInfoEntity.set(userInfo);
        // Both lists are cleared and refresh and load-more are disabled, and they stay off until a
        // login event re-enables them.
        viewModel.mPList.clear();
        viewModel.mList.clear();
        dataBinding.smartRefreshMine.setEnableRefresh(false);
        dataBinding.smartRefreshMine.setEnableLoadMore(false);
    }

    /**
     * Returns false when the image viewer consumed the press by closing itself, and true otherwise
     * so the caller can handle back.
     */
    public boolean onBackPressed() {
        return !iwHelper.handleBackPressed();
    }

    private void showDeleteDialog(int isAlbum, String id) {
        if (mDialog == null && fragmentManager == null) {
            mDialog = new DeleteDialog();
            fragmentManager = getChildFragmentManager();
        }
        // The listener is replaced on every call so that it captures the current id and type: 0
        // deletes a post and anything else deletes an album entry.
        mDialog.setOnDeleteListener(() -> {
            if (isAlbum == 0)
                viewModel.deleteDynamicBy(id);
            else
                viewModel.deleteAlbum(id);
            mDialog.dismiss();
        });
        // Skips showing when the dialog is already added, so repeated long-presses do not show it
        // twice.
        if (!mDialog.isAdded()) {
            mDialog.show(fragmentManager, "deleteDialog");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing when the fragment is destroyed.
        if (mDialog != null && mDialog.getDialog() != null && mDialog.getDialog().isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        // Binds the view model to the layout variable named model.
        return BR.model;
    }
}
