/*
 * Runs the page for posting a words entry under the id taken from the intent. Up to three gallery
 * images are kept in a three-column grid adapter. When the view model fires postWords, each chosen
 * image's compressed path becomes an UpOssEntity and the list goes to upAlbum; with no images,
 * save is called with an empty list. Either way the loading dialog is shown first. The activity
 * puts itself into the layout binding, so the layout can call requestData(View).
 */
package com.melmera.mogu.client.module.circle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.utils.GlideEngine;
import com.melmera.mogu.basic.utils.ListUtils;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityWordsBinding;
import com.melmera.mogu.client.entity.UpOssEntity;
import com.melmera.mogu.client.module.circle.adapter.LatticeAddAdapter;
import com.melmera.mogu.client.module.circle.model.WordsViewModel;

import java.util.ArrayList;
import java.util.List;

public class WordsActivity extends BaseActivity<WordsViewModel, ActivityWordsBinding> {

    private static final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    LatticeAddAdapter lastAddAdapter;
    /**
     * Rebuilt on each postWords event that has images. It holds the latest upload list.
     */
    List<UpOssEntity> upOssEntities;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_words;
    }


    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public WordsViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(WordsViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.id.set(getIntent().getStringExtra("circleId"));
        // Exposes this activity to the layout so a view there can call requestData(View).
        dataBinding.setActivity(this);
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initView() {
        viewModel.initToolbar();
        lastAddAdapter = new LatticeAddAdapter(this);
        dataBinding.rv.setNestedScrollingEnabled(false);
        dataBinding.rv.setHasFixedSize(true);
        dataBinding.rv.setAdapter(lastAddAdapter);
        dataBinding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        // Only a tap with isLastData set opens the picker; other cells do nothing here.
        lastAddAdapter.setOnLastItemClickListener((position, isLastData) -> {
            if (isLastData) {
                intentSelect();
            }
        });
    }

    @Override
    public void initViewObservable() {
        // The image path and the text-only path both show the dialog, but only the image path
        // uploads before saving.
        viewModel.uc.postWords.observe(this, a -> {
            if (!ListUtils.isEmpty(lastAddAdapter.getData())) {
                upOssEntities = new ArrayList<>();
                for (LocalMedia localMedia : lastAddAdapter.getData()) {
                    UpOssEntity upOssEntity = new UpOssEntity();
                    // Type 0 entry whose local path is the compressed file produced by
                    // compress(true) in intentSelect.
                    upOssEntity.setType(0);
                    upOssEntity.setLocalOssUrl(localMedia.getCompressPath());
                    upOssEntity.setUploaded(true);
                    upOssEntities.add(upOssEntity);
                }
                viewModel.showEasyDialog();
                viewModel.upAlbum(upOssEntities);
            } else {
                viewModel.showEasyDialog();
                viewModel.save(new ArrayList<>());
            }
        });
    }


    /**
     * The View parameter fits a layout click binding; the view itself is not used.
     */
    public void requestData(View view) {
        viewModel.requestData();
    }

    private void intentSelect() {
        // Limits the selection to three images and preselects the current grid data, so the result
        // replaces the whole list.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(3)
                .compress(true)
                .selectionMedia(lastAddAdapter.getData())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // A cancelled pick or a null Intent leaves the grid as it was.
                if (resultCode == RESULT_OK && data != null) {
                    lastAddAdapter.setData(PictureSelector.obtainMultipleResult(data));
                }
                break;
            default:
                break;
        }
    }
}
