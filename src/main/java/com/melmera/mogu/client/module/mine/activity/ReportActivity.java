/*
 * Complaint screen: the user picks one or more reason tags, writes text and may attach up to three
 * images. The reason tags are requested for `reportType` while the view is set up. Submitting
 * validates the input, shows a progress dialog, uploads any images to Aliyun OSS and then sends
 * one ReportRequest through the view model, with or without image entries. `reportType`,
 * `correlationId` and `content` come from the launching intent's extras and are copied into the
 * request unchanged.
 */
package com.melmera.mogu.client.module.mine.activity;

import android.Manifest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import byc.imagewatcher.ImageWatcherHelper;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.utils.GlideEngine;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.basic.utils.glide.GlideSimpleLoader;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityReportBinding;
import com.melmera.mogu.client.entity.UpOssEntity;
import com.melmera.mogu.client.module.mine.adapter.ReportLastAddAdapter;
import com.melmera.mogu.client.module.mine.model.ReportViewModel;
import com.melmera.mogu.client.network.request.ReportRequest;
import com.melmera.mogu.client.partyc.alapi.AliOssUtils;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 举报中心
 */
public class ReportActivity extends BaseActivity<ReportViewModel, ActivityReportBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_report;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public ReportViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ReportViewModel.class);
    }

    private ReportLastAddAdapter lastAddAdapter;
    /**
     * Read by initReasonAdapter during initView, so it must be filled from the intent before
     * initView runs.
     */
    String reportType;
    String correlationId;
    /**
     * Core text of the reported item, distinct from the complaint text the user types.
     */
    String content;

    ////举报留言
    public static final String REPORT_REPLY = "REPLY";
    ////举报话题
    public static final String REPORT_DISCUSS = "DISCUSS";
    ////举报党群
    public static final String REPORT_PARTY = "PARTY";
    ////举报动态
    public static final String REPORT_DYNAMIC = "DYNAMIC";
    ////举报个人
    public static final String REPORT_USER = "USER";

    /**
     * 初始化点机图层
     */
    private ImageWatcherHelper iwHelper;

    @Override
    public void initParam() {

    }

    ////可以选中的图片数量
    private int  size;
    @Override
    public void initView() {
        initReasonAdapter();

        lastAddAdapter = new ReportLastAddAdapter(this);
        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        dataBinding.recyclerView.setHasFixedSize(true);
        dataBinding.recyclerView.setAdapter(lastAddAdapter);
        dataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        lastAddAdapter.setOnLastItemClickListener((position, needPermission, view) -> {
            // With two images already added, size is 1, so the gallery allows one more pick.
            size = 3 - lastAddAdapter.getData().size();
            // The adapter reports through needPermission whether the click should add images
            // (request permissions, then open the gallery) or preview the current ones.
            if (needPermission) {
                needCameraPermission();
            } else {
                List<Uri> urlList = new ArrayList<>();
                SparseArray<ImageView> views = new SparseArray<>();
                for (int i = 0; i < lastAddAdapter.getData().size(); i++) {
                    // The preview builds content URIs and thumbnail views in the same order, so
                    // index i matches in both lists.
                    urlList.add(getUrifromFile(new File(lastAddAdapter.getData().get(i))));
                    views.put(i, dataBinding.recyclerView.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_item_report));
                }
                iwHelper.show(view, views, urlList);
            }
        });
        //返回
        dataBinding.titlebar.getBackLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Assigned after the listener is set, but the listener only reads iwHelper on a click, so
        // it is ready by then.
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader());
    }

    private Uri getUrifromFile(File file) {

        //7.0以上不能直接访问文件，需要使用fileprovider获取Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, "com.melmera.mogu.client.fileProvider", file);
        } else {
            return Uri.fromFile(file);
        }
    }

    /**
     * 初始化举报原因适配器
     */
    private void initReasonAdapter() {
        dataBinding.reasonRecyclerView.setAdapter(viewModel.adapter);
        dataBinding.reasonRecyclerView.setNestedScrollingEnabled(false);
        dataBinding.reasonRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        ((SimpleItemAnimator) dataBinding.reasonRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        viewModel.FindComplainTagRequest(reportType);
    }

    private void needCameraPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // One Boolean is delivered, true only if both camera and storage permissions are granted.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        if (result) {
                            showPictureSelector();
                        } else {
                            Toast.makeText(ReportActivity.this, "相机和读写权限被拒绝", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void showPictureSelector() {
        // Multiple selection capped at size, with compression on, and the chosen paths are passed
        // to the adapter as strings.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .loadImageEngine(GlideEngine.createGlideEngine())//picture.libray扩展的glide引擎
                .maxSelectNum(size)
                .compress(true)
                .forResult(new OnResultCallbackListener() {
                    @Override
                    public void onResult(List result) {
                        lastAddAdapter.refresh(MoCommonUtil.toStringList(result));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 立即举报
     */
    public void onReport(View view) {
        // Validation stops at the first problem, so the progress dialog is shown only for a valid
        // form.
        if (viewModel.adapter.getSelectKey() == null || viewModel.adapter.getSelectKey().size() < 1) {
            ToastUtils.showShort("至少选择一个投诉标签");
            return;
        }
        // Blank or whitespace-only text is rejected, but the text sent later is the untrimmed
        // original.
        if (TextUtils.isEmpty(dataBinding.etNewGroupInfo.getText().toString().trim())) {
            ToastUtils.showShort("请填写投诉内容");
            return;
        }

        showEasyDialog();
        upLoadImage();
    }

    /**
     * 上传图片到阿里云
     */
    public void upLoadImage() {
        // Every local path becomes an upload entry. With no images, the request is sent at once
        // with a null image list.
        if (lastAddAdapter.getData().size() > 0) {
            List<UpOssEntity> entities = new ArrayList<>();
            for (int i = 0; i < lastAddAdapter.getData().size(); i++) {
                UpOssEntity entity = new UpOssEntity();
                entity.setLocalOssUrl(lastAddAdapter.getData().get(i));
                entity.setUploaded(true);
                entities.add(entity);
            }
            AliOssUtils.getInstance().uploadImage(entities, new AliOssUtils.OnOkCallBackListener() {
                @Override
                public void onProgress(int process) {

                }

                @Override
                public void onSuccess(List<String> cloudImageUrl) {

                    List<ReportRequest.ComplainImgListBean> items = new ArrayList<>();
                    for (int i = 0; i < cloudImageUrl.size(); i++) {
                        ReportRequest.ComplainImgListBean bean = new ReportRequest.ComplainImgListBean();
                        bean.setImgUrl(cloudImageUrl.get(i));
                        // Sort values start at 1 and are strings, so three uploads give "1", "2"
                        // and "3" in upload order.
                        bean.setSort(i + 1 + "");
                        items.add(bean);
                    }

                    onReportContent(items);
                }

                @Override
                public void onFailure(String message) {
                    // An upload failure only closes the progress dialog, and no report is sent.
                    dismissEasyDialog();
                }
            });
        } else {
            onReportContent(null);
        }


    }

    /**
     * Builds and sends the complaint. Images may be null when none were attached.
     */
    private void onReportContent(List<ReportRequest.ComplainImgListBean> images) {
        ReportRequest content = new ReportRequest();

        content.setComplainImgList(images);
        content.setContent(dataBinding.etNewGroupInfo.getText().toString());
        content.setBusinessCode(reportType);
        content.setCorrelationId(correlationId);
        content.setTagIdList(viewModel.adapter.getSelectKey());
        // this.content is the field taken from the intent, not the local request variable of the
        // same name.
        content.setCoreContent(this.content);
        viewModel.onHttpReport(content);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }
}
