/*
 * Lets the user choose a head frame and a new avatar image, previews them together, and saves
 * both. init copies the stored avatar URL and frame id into headPortrait and photoFrameId. Tapping
 * a frame in the list changes photoFrameId. Picking an image runs a chain: the album picker, a
 * copy into app-specific pictures storage, a 600x600 crop, and an upload whose URL replaces
 * headPortrait. The toolbar save button sends both fields to the presenter, and setAvatarToView
 * then writes them into stored user info, returns RESULT_OK and closes. ImageFile survives
 * instance state so the crop result can still find the copied file.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.utils.FileUtils;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.manager.HeadFrameManager;
import com.melmera.mogu.client.common.oss.OssHelper;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.common.utils.GuidCreator;
import com.melmera.mogu.client.common.utils.MatisseUtils;
import com.melmera.mogu.client.common.utils.SDCardUtils;
import com.melmera.mogu.client.entity.HeadFrameEntity;
import com.melmera.mogu.client.entity.UserAlbumEntity;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.client.module.main_mine.presenter.UserHeadListPresenter;
import com.melmera.mogu.client.module.main_mine.view.UserHeadListView;
import com.melmera.mogu.client.widget.HeadFrameView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UserHeadListActivity extends BaseActivity<UserHeadListPresenter> implements UserHeadListView {

    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.vHead)
    HeadFrameView vHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCondition)
    TextView tvCondition;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Copy of the picked image that is cropped and later uploaded. It is set when an image is
     * chosen and kept in instance state under the key "ImageFile".
     */
    private File ImageFile;
    private RecyclerAdapter<HeadFrameEntity> recyclerAdapter;
    private List<HeadFrameEntity> mData = new ArrayList<>();
    /**
     * Avatar URL used for the preview and sent on save. It starts as the stored value and is
     * replaced only after a successful upload, and it may be empty.
     */
    private String headPortrait;
    /**
     * Selected frame id, boxed. In string concatenation a null value becomes the text "null", so
     * photoFrameId + "" yields "null" when nothing is stored.
     */
    private Long photoFrameId;

    @Override
    protected int initLayoutID() {
        return R.layout.activity_mine_avatar_setting;
    }

    @Override
    protected UserHeadListPresenter createPresenter() {
        return new UserHeadListPresenter(this);
    }

    @Override
    protected void init() {
        mToolbar.setTitle("编辑头像");
        // Save sends the current headPortrait and photoFrameId. Nothing is written locally until
        // the presenter calls setAvatarToView.
        mToolbar.setTitleRight("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mvpPresenter.save(headPortrait,photoFrameId);
            }
        });

        // The manager is initialised before initRecyclerView reads its frame list with
        // getHeadFrame.
        HeadFrameManager.getInstance(oThis).init();

        headPortrait = LoginManager.getUserInfo(oThis).getHeadPortrait();
        photoFrameId = LoginManager.getUserInfo(oThis).getPhotoFrameId();
        initRecyclerView();
        initView();
    }

    private void initRecyclerView() {
        mData = new ArrayList<>();
        // The list shown is the one held by the manager, so the empty list created just above is
        // replaced.
        mData = HeadFrameManager.getInstance(oThis).getHeadFrame();

        recyclerAdapter = new RecyclerAdapter<>(oThis);
        recyclerAdapter.addItemView(new OnRecyclerImpl<HeadFrameEntity>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_photo_headframe;
            }

            @Override
            public boolean itemViewType(HeadFrameEntity headFrameEntity) {
                // Every entity is accepted, so all rows use the single item_photo_headframe
                // layout.
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, HeadFrameEntity headFrameEntity, int position) {

                HeadFrameView vHeadFrame = holder.getView(R.id.vHeadFrame);
                // Each cell draws only the frame for its id; the empty head argument means no
                // avatar image is shown inside it.
                vHeadFrame.setHead(oThis, headFrameEntity.getId() + "", "");

                holder.setViewOnClickListener(R.id.vHeadFrame, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvName.setText(V.get(headFrameEntity.getPfName()));
                        tvCondition.setText(V.get(headFrameEntity.getConditions()));

                        // Only the preview and labels change here. The choice is committed when
                        // save is pressed.
                        photoFrameId = Long.valueOf(headFrameEntity.getId());
                        vHead.setHead(oThis, photoFrameId + "", headPortrait);
                    }
                });
            }
        });

        RecyclerViewController.setLinearLayout_Vertical(oThis, recyclerView, recyclerAdapter);
        recyclerAdapter.setData(mData);


    }

    private void initView() {

        // An empty URL falls back to the bundled default avatar drawable.
        if (!V.isEmpty(headPortrait)) {
            GlideImageUtils.display(oThis, ivHead, headPortrait);
        } else {
            GlideImageUtils.display(oThis, ivHead, R.drawable.nim_avatar_default);
        }

        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker limited to image MIME types. The selection comes back in
                // onActivityResult under REQUEST_CODE_CHOOSE.
                MatisseUtils.openAblum(oThis, 1, MimeType.ofImage());
            }
        });

        // Preview combines the selected frame with the current avatar. initView runs again after
        // each upload to refresh it.
        vHead.setHead(oThis, photoFrameId + "", headPortrait);
    }

    @Override
    public void setAvatarToView(String headPortrait) {
        // Called by the presenter after a successful save. The stored portrait comes from the
        // parameter, which shadows the field, while the frame id comes from the field.
        UserInfoEntity userInfo = LoginManager.getUserInfo(oThis);
        userInfo.setHeadPortrait(headPortrait);
        userInfo.setPhotoFrameId(photoFrameId);
        LoginManager.setUserInfo(oThis, userInfo);

        setResult(Activity.RESULT_OK);
        finish();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key is written only once an image has been picked, and the restore below checks for
        // null.
        if (ImageFile != null) {
            outState.putString("ImageFile", ImageFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("ImageFile");
        if (path != null) {
            ImageFile = new File(path);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //本地相册选择图片返回结果
        if (requestCode == MatisseUtils.REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // Only the first returned Uri is used.
            List<Uri> result = Matisse.obtainResult(data);

            File file = new File(FileUtils.getRealFilePathFromUri(oThis, result.get(0)));
            // Videos are recognised only by a ".mp4" file-name ending; any other file goes on to
            // the crop step.
            if (file.getName().endsWith(".mp4")) {
                showMessage("不支持视频格式的头像");
            } else {
                GuidCreator guidCreator = new GuidCreator();
                String guid = guidCreator.toString();

                // A fresh GUID gives each pick its own "temp_<guid>.jpg" in the app-specific
                // external pictures directory, so earlier copies are not overwritten.
                ImageFile = new File(oThis.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp_" + guid + ".jpg");

                SDCardUtils.copyFile(file, ImageFile.getAbsoluteFile());

                // The copy is cropped to 600 by 600. The result returns here with
                // REQUEST_CODE_CROP, and the upload then reads ImageFile.
                MatisseUtils.corpImage(oThis, ImageFile, 600, 600);
            }

        } else if (requestCode == MatisseUtils.REQUEST_CODE_CROP && resultCode == Activity.RESULT_OK) {

            // The album entity describes the cropped file as a local upload source with empty
            // remote URLs. onSuccess reads getOssUrl from this same object after the upload.
            final UserAlbumEntity userAlbumItem = new UserAlbumEntity();
            userAlbumItem.setType(0);
            userAlbumItem.setIndex(0);
            userAlbumItem.setCoverUrl("");
            userAlbumItem.setOssUrl("");
            userAlbumItem.setUploaded(false);
            userAlbumItem.setLocalOssUrl(ImageFile.getAbsolutePath());
            userAlbumItem.setLocalCoverUrl("");


            OssHelper ossHelper = new OssHelper(this);
            ossHelper.upload(userAlbumItem, new OssHelper.onUploadListener() {
                @Override
                public void onSuccess(String groupId) {
                    hideLoading();
                    // The uploaded URL only updates the preview; the user must still press save to
                    // keep it.
                    headPortrait = userAlbumItem.getOssUrl();

                    initView();
                }

                @Override
                public void onProgress(int progress) {
                    // Progress is shown as text such as "40/100".
                    showLoadingMessage(progress + "/100");
                }

                @Override
                public void onFailure(String message) {
                    // On failure headPortrait keeps its previous value, so the preview and save
                    // still use the old avatar.
                    hideLoading();
                    Toast.makeText(oThis, "上传失败:" + message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
