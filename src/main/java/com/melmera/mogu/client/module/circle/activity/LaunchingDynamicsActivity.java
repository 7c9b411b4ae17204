/*
 * Runs the page for publishing a post to a circle. The circle id comes from the intent, and up to
 * nine gallery images are kept in a three-column grid adapter. When the view model fires its upImg
 * event, the page turns the chosen images into UpOssEntity records and calls upAlbum, or calls
 * insertDynamic with an empty list if no image is chosen. The send button stays disabled from that
 * point until isPost emits false. Other observers keep the party-link checkboxes to a single
 * choice and reset the editable flag on each head item.
 */
package com.melmera.mogu.client.module.circle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.utils.GlideEngine;
import com.melmera.mogu.basic.utils.ListUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityLaunchingDynamicsBinding;
import com.melmera.mogu.client.entity.UpOssEntity;
import com.melmera.mogu.client.module.circle.adapter.LatticeAddAdapter;
import com.melmera.mogu.client.module.circle.model.LaunchingDynamicsViewModel;
import com.melmera.mogu.client.module.main.model.SelectCircleItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态发布页
 */
public class LaunchingDynamicsActivity extends BaseActivity<LaunchingDynamicsViewModel, ActivityLaunchingDynamicsBinding> {

    private static final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    /**
     * Holds the picked LocalMedia items. It feeds both the picker's preselection and the upload
     * list.
     */
    LatticeAddAdapter  lastAddAdapter;
    /**
     * Tracks whether donwRv is shown. When true, the list is visible and the ic_down icon is
     * displayed.
     */
    private boolean isDonw = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_launching_dynamics;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public LaunchingDynamicsViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(LaunchingDynamicsViewModel.class);
    }

    @Override
    public void initData() {
        // The extra may be absent. In that case circleId stays empty and the upImg handler shows a
        // toast instead of posting.
        viewModel.circleId.set(getIntent().getStringExtra("circleId"));
        viewModel.refreshData();

    }

    @Override
    public void initView() {
        lastAddAdapter = new LatticeAddAdapter(this);
        // Matches maxSelectNum(9) in intentSelect, so the grid and the picker accept the same
        // number of images.
        lastAddAdapter.setMaxNum(9);
        dataBinding.rv.setNestedScrollingEnabled(false);
        dataBinding.rv.setHasFixedSize(true);
        dataBinding.rv.setAdapter(lastAddAdapter);
        dataBinding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        // Only a tap with isLastData set opens the picker; taps on other cells are ignored here.
        lastAddAdapter.setOnLastItemClickListener((position, isLastData) -> {
            if (isLastData) {
                intentSelect();
            }
        });
        // Each tap flips isDonw, then shows or hides donwRv and swaps the arrow icon to match.
        dataBinding.ivDonw.setOnClickListener(v -> {
            if (isDonw) {
                isDonw = false;
                dataBinding.donwRv.setVisibility(View.GONE);
                dataBinding.ivDonw.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_right_down));
            }else{
                isDonw = true;
                dataBinding.donwRv.setVisibility(View.VISIBLE);
                dataBinding.ivDonw.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_down));
            }
        });

    }

    @Override
    public void initViewObservable() {
        // The button is disabled when a post starts. Only a false value re-enables it, and a true
        // value changes nothing.
        viewModel.uc.isPost.observe(this,aBoolean -> {
            if(!aBoolean){
                dataBinding.button.setEnabled(true);
            }
        });
        //选择Checkbox
        viewModel.uc.checkLink.observe(this, index -> {
            // Unchecks every item except the one at index and copies that item's partyId into the
            // view model. For example, with four items and index 2, items 0, 1 and 3 are cleared
            // and partyId becomes item 2's id.
            for (int i = 0; i < viewModel.observablePartyLink.size(); i++) {
                if(index!=i){
                    viewModel.observablePartyLink.get(i).check.set(false);
                }else{
                    viewModel.partyId.set(viewModel.observablePartyLink.get(i).data.getPartyId());
                }
            }
        });
        //请求清空选中
        viewModel.uc.requestEditable.observe(this, it -> {
            // Sets isEditable to 0 on every head item, clearing any edit state.
            for (SelectCircleItemViewModel ob: viewModel.observableHeadList) {
                ob.isEditable.set(0);
            }
        });
        //上传图片并发布动态
        viewModel.uc.upImg.observe(this, (a) -> {
            if (!TextUtils.isEmpty(viewModel.circleId.get())) {
                if (!ListUtils.isEmpty(lastAddAdapter.getData())) {
                    List<UpOssEntity> upOssEntities = new ArrayList<>();
                    // Each image becomes a type 0 entity whose local path is the compressed file.
                    // This relies on compress(true) in intentSelect.
                    for (LocalMedia localMedia : lastAddAdapter.getData()) {
                        UpOssEntity upOssEntity = new UpOssEntity();
                        upOssEntity.setType(0);
                        upOssEntity.setLocalOssUrl(localMedia.getCompressPath());
                        upOssEntity.setUploaded(true);
                        upOssEntities.add(upOssEntity);
                    }
                    // The loading dialog is shown only on the image path, before the upload
                    // starts.
                    showEasyDialog();
                    dataBinding.button.setEnabled(false);
                    viewModel.upAlbum(upOssEntities);
                } else {
                    dataBinding.button.setEnabled(false);
                    // A text-only post skips the upload and sends an empty image list straight to
                    // insertDynamic.
                    viewModel.insertDynamic(new ArrayList<>());
                }
            } else {
                ToastUtils.showShort("请选择一个想要发布到的圈子吧~");
            }
        });
    }

    private void intentSelect() {
        // Passes the current grid data as the preselection, so the picker's result is the complete
        // new list.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(9)
                .compress(true)
                .selectionMedia(lastAddAdapter.getData())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // A cancelled pick or a null Intent leaves the grid unchanged.
                if (resultCode == RESULT_OK && data != null) {
                    // Replaces the adapter data instead of appending, because the result already
                    // contains the earlier picks.
                    lastAddAdapter.setData(PictureSelector.obtainMultipleResult(data));
                }
                break;
            default:
                break;
        }
    }

    public List<LocalMedia> UrlToLocalMedia(List<String> mList) {
        List<LocalMedia> localMediaList = new ArrayList<>();
        // Adds one new LocalMedia per input string, so the output list has the same length as
        // mList.
        for (String url : mList) {
            localMediaList.add(new LocalMedia());
        }
        return localMediaList;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed. The page closes only while isPost is false, so it stays
        // open while a post is in progress.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if(!viewModel.isPost.get()){
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
