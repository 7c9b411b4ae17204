/*
 * Merchant review screen: the user gives two star ratings, picks up to three photos shown in a
 * three-column grid, and submits through MerchantEvaluationViewModel. The id from the circleId
 * extra is stored in the view model when the views are set up. When the view model fires
 * postWords, a progress dialog is shown. Selected images are wrapped as upload entries and sent to
 * upAlbum; with no images, an empty list goes straight to saveSellerComment. The finish event
 * returns RESULT_OK to the caller and closes the screen.
 */
package com.melmera.mogu.client.module.activities.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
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
import com.melmera.mogu.client.databinding.ActivityMerchantEvaluationBinding;
import com.melmera.mogu.client.entity.UpOssEntity;
import com.melmera.mogu.client.module.activities.model.MerchantEvaluationViewModel;
import com.melmera.mogu.client.module.circle.adapter.LatticeAddAdapter;

import java.util.ArrayList;
import java.util.List;

public class MerchantEvaluationActivity extends BaseActivity<MerchantEvaluationViewModel, ActivityMerchantEvaluationBinding> {
    private static final int REQUEST_SELECT_IMAGES_CODE = 1;

    /**
     * Holds the currently selected LocalMedia items; its data is both the grid content and the
     * source for uploads.
     */
    LatticeAddAdapter lastAddAdapter;
    List<UpOssEntity> upOssEntities;

    @Override
    public MerchantEvaluationViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MerchantEvaluationViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_merchant_evaluation;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.postWords.observe(this, o -> {
            if (!ListUtils.isEmpty(lastAddAdapter.getData())) {
                upOssEntities = new ArrayList<>();

                for (LocalMedia localMedia : lastAddAdapter.getData()) {
                    UpOssEntity upOssEntity = new UpOssEntity();
                    upOssEntity.setType(0);
                    // Uses the compressed path of each image, which the selector produces because
                    // it runs with compress(true).
                    upOssEntity.setLocalOssUrl(localMedia.getCompressPath());
                    upOssEntity.setUploaded(true);
                    upOssEntities.add(upOssEntity);
                }
                showEasyDialog();
                viewModel.upAlbum(upOssEntities);

            } else {
                showEasyDialog();
                viewModel.saveSellerComment(new ArrayList<>());
            }
        });
        viewModel.uc.finish.observe(this,o->{
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    public void initView() {
        // Reads the same circleId extra name that LaunchPartyActivity uses for its party id.
        viewModel.id.set(getIntent().getStringExtra("circleId"));
        lastAddAdapter = new LatticeAddAdapter(this);
        dataBinding.rv.setNestedScrollingEnabled(false);
        dataBinding.rv.setHasFixedSize(true);
        dataBinding.rv.setAdapter(lastAddAdapter);
        dataBinding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        // Only the trailing add tile opens the picker; taps on existing images do nothing here.
        lastAddAdapter.setOnLastItemClickListener((position, isLastItem) -> {
            if (isLastItem) {
                intentSelect();
            }
        });
        dataBinding.ratingBar1.setOnRatingChangeListener(ratingCount -> {
            // Ratings are truncated to whole numbers, e.g. 3.5 stars is stored as 3 and shown as
            // "3分".
            viewModel.serviceScore.set((int) ratingCount);
            viewModel.serviceScoreTV.set(viewModel.serviceScore.get() + "分");
        });
        dataBinding.ratingBar2.setOnRatingChangeListener(ratingCount -> {
            viewModel.environmentScore.set((int) ratingCount);
            viewModel.environmentScoreTv.set(viewModel.environmentScore.get() + "分");
        });
    }

    /**
     * Passing the adapter's current data as selectionMedia pre-checks those images, so the result
     * is the full new selection, still capped at three, rather than an addition to it.
     */
    private void intentSelect() {
        // multiple selection, up to 3 images
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(3)
                .selectionMedia(lastAddAdapter.getData())
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Replaces the adapter's list with the returned selection, which already includes any
            // images that stayed checked.
            lastAddAdapter.setData(selectList);
        }
    }
}
