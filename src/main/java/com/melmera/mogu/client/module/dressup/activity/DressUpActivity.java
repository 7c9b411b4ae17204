/*
 * Manages a user's album of up to nine photos and videos in a three-column grid whose last entry,
 * of type -1, is an add tile. Entries loaded through the presenter and files picked with Matisse
 * are inserted before that tile. Picked files are prepared one at a time on a background thread,
 * and each one opens a crop screen whose result starts the next. A long press drags an entry, and
 * onFinishDrag removes it when its state flag is true. Submit uploads through OssHelper, then
 * reloadData marks confirmed entries and saves once every entry has both its URLs confirmed.
 */
package com.melmera.mogu.client.module.dressup.activity;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Vibrator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornenex.library.adapter.recyclerview.help.OnRecyclerItemClickListener;
import com.lornenex.library.utils.BitmapUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.oss.OssHelper;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.common.utils.GuidCreator;
import com.melmera.mogu.client.common.utils.MatisseUtils;
import com.melmera.mogu.client.common.utils.SDCardUtils;
import com.melmera.mogu.client.entity.UserAlbumEntity;
import com.melmera.mogu.client.module.dressup.other.DividerGridItemDecoration;
import com.melmera.mogu.client.module.dressup.other.FileManager;
import com.melmera.mogu.client.module.dressup.other.ItemTouchCallback;
import com.melmera.mogu.client.module.dressup.other.Mp4Helper;
import com.melmera.mogu.client.module.dressup.other.UserAlbumRecyclerAdapter;
import com.melmera.mogu.client.module.dressup.presenter.DressUpPresenter;
import com.melmera.mogu.client.module.dressup.view.DressUpView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DressUpActivity extends BaseActivity<DressUpPresenter> implements DressUpView, ItemTouchCallback.OnDragListener {

    private UserAlbumRecyclerAdapter adapter;
    /**
     * Backing list shared with the adapter; the add tile is kept last whenever it is present, so
     * new entries are inserted at size minus one.
     */
    private List<UserAlbumEntity> mData;
    /**
     * Paths returned by the picker; previewExtract may replace a long video's path with its
     * clipped copy, and jionMainData reads them in the same order.
     */
    private List<String> mSelected;
    /**
     * Cover image paths built by previewExtract, one for each entry of mSelected and in the same
     * order, so jionMainData can pair them by index.
     */
    private List<String> mPreview = new ArrayList<>();
    /**
     * Position in mSelected of the file currently being cropped, moved forward on each successful
     * crop result.
     */
    private int mCutIndex = 0;
    private ItemTouchHelper itemTouchHelper;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.tv_delete_area)
    TextView tvDeleteArea;
    /**
     * OSS file and cover URLs of uploaded entries removed by dragging, passed to the presenter in
     * clearOssList.
     */
    private ArrayList<String> delOssList = new ArrayList<>();

    @Override
    protected DressUpPresenter createPresenter() {
        return new DressUpPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_dressup;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("装扮主页");
        Long userId = LoginManager.getUserInfo(oThis).getUserId();
        showLoading();
        mData = new ArrayList<>();
        mData.add(UserAlbumRecyclerAdapter.getAddButton());
        adapter = new UserAlbumRecyclerAdapter(R.layout.user_item_album, mData);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(oThis, 3));
        recyclerView.addItemDecoration(new DividerGridItemDecoration(oThis));
        // The drag callback reports back to this activity through onFinishDrag.
        itemTouchHelper = new ItemTouchHelper(new ItemTouchCallback(adapter, oThis).setOnDragListener(this));
        itemTouchHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                int position = vh.getLayoutPosition();
                // The add tile cannot be dragged.
                if (mData.get(position).getType() != -1) {
                    btnSubmit.setVisibility(View.GONE);
                    tvDeleteArea.setVisibility(View.VISIBLE);
                    itemTouchHelper.startDrag(vh);
                    Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                    // 震动70毫秒
                    vibrator.vibrate(70);
                }
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                int position = vh.getLayoutPosition();
                if (mData.get(position).getType() == -1) {
                    // Limits the pick so media never exceed nine: with three entries plus the add
                    // tile, size is 4 and 9 - 4 + 1 = 6 more may be chosen.
                    MatisseUtils.openAblum(oThis, 9 - mData.size() + 1, MimeType.ofAll());
                } else {
                    UserAlbumEntity item = mData.get(position);
                    String path;
                    // Uploaded entries open from their remote URL, others from the local file
                    // still on the device.
                    if (item.getUploaded()) {
                        path = item.getOssUrl();
                    } else {
                        path = item.getLocalOssUrl();
                    }
                    Intent intent = new Intent(oThis, MediaPlayerActivity.class);
                    intent.putExtra("path", path);
                    intent.putExtra("type", item.getType());
                    oThis.startActivity(intent);
                }
            }
        });

        mvpPresenter.loadData(userId);
    }


    @Override
    public void setData(List<UserAlbumEntity> data) {
        // Loaded entries go before the add tile; with nine loaded the list reaches ten, and
        // removing index 9 drops the add tile, leaving a full album.
        mData.addAll(mData.size() - 1, data);
        hideLoading();
        if (mData.size() > 9) {
            mData.remove(9);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearOssList() {
        hideLoading();
        // Passes the URLs queued by deletions to the presenter.
        mvpPresenter.clearOssList(delOssList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MatisseUtils.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            mSelected = Matisse.obtainPathResult(data);
            Matisse.obtainResult(data);
            mPreview.clear();
            showLoading();
            // Extraction runs off the main thread because clipping video and copying files can be
            // slow; the crop chain restarts at the first picked file.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mCutIndex = 0;
                    previewExtract(mCutIndex);
                }
            }).start();
        } else if (requestCode == MatisseUtils.REQUEST_CODE_CROP && resultCode == RESULT_OK) {
            // Each successful crop moves on to the next picked file; after the last one, all
            // picked files are added to the album.
            mCutIndex++;
            if (mCutIndex < mSelected.size()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        previewExtract(mCutIndex);
                    }
                }).start();
            } else {
                hideLoading();
                jionMainData();
            }
        } else if (requestCode == MatisseUtils.REQUEST_CODE_CROP && resultCode == RESULT_CANCELED) {
            // Cancelling any crop drops the whole batch, so files already cropped in it are not
            // added.
            mCutIndex = 0;
            mPreview.clear();
            hideLoading();
        }
    }

    /**
     * Prepares the picked file at index for cropping. A file whose name contains .mp4 and runs
     * longer than 15000 ms is clipped to its first 15 seconds in the app pictures folder, and that
     * copy replaces the path in mSelected. A video's frame from getFrameAtTime is saved as a JPEG
     * cover, and any other file is copied to a JPEG temp file. The cover then goes to a 600 by 600
     * crop, and its path is appended to mPreview.
     */
    private void previewExtract(int index) {

        long startMillis = System.currentTimeMillis();
        GuidCreator guidCreator = new GuidCreator();
        // A fresh GUID names this file's temp copies so files in the same batch don't overwrite
        // each other.
        String uuid = guidCreator.toString();
        String path = mSelected.get(index);
        File f = new File(path);
        File imageFile;
        if (f.getName().contains(".mp4")) {
            MediaMetadataRetriever retr = new MediaMetadataRetriever();
            retr.setDataSource(path);

            String duration = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);//宽度
            String height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);//高度
            Long end = 15000L;
            if (Long.valueOf(duration) > end) {
                String newPath = oThis.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                String newName = "temp_" + uuid + ".mp4";
                Mp4Helper helper = new Mp4Helper();
                helper.clip(path, 0, 15, newPath, newName);
                mSelected.set(index, newPath + File.separator + newName);
            }
            imageFile = new File(oThis.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp_" + uuid + ".jpg");
            Bitmap bitmap = retr.getFrameAtTime();
            BitmapUtils.saveBitmap(bitmap, imageFile);
        } else {
            imageFile = new File(oThis.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp_" + uuid + ".jpg");
            SDCardUtils.copyFile(f, imageFile.getAbsoluteFile());

        }
        MatisseUtils.corpImage(oThis, imageFile, 600, 600);
        long endMillis = System.currentTimeMillis();
        System.out.println("=============" + (endMillis - startMillis));
        mPreview.add(imageFile.getAbsolutePath());

    }


    /**
     * Turns the picked files into unsaved album entries, each holding its local file path and the
     * matching cover from mPreview, and inserts them before the add tile.
     */
    private void jionMainData() {

        int index = mData.size();

        for (int i = 0; i < mSelected.size(); i++) {
            File f = new File(mSelected.get(i));
            UserAlbumEntity userAlbumItem = new UserAlbumEntity();
            if (f.getName().contains(".mp4")) {
                // 1 是图片 2 是视频
                userAlbumItem.setType(2);
            } else {
                userAlbumItem.setType(1);
            }
            userAlbumItem.setIndex(index + i);
            userAlbumItem.setCoverUrl("");
            userAlbumItem.setOssUrl("");
            userAlbumItem.setUploaded(false);
            userAlbumItem.setLocalOssUrl(mSelected.get(i));
            userAlbumItem.setLocalCoverUrl(mPreview.get(i));
            mData.add(mData.size() - 1, userAlbumItem);
        }
        // Puts the add tile back when eight media entries remain without it.
        if (mData.size() == 8 && mData.get(7).getType() != -1) {
            mData.add(UserAlbumRecyclerAdapter.getAddButton());
        }
        // Removes a tenth entry, which is the add tile when nine media entries come before it.
        if (mData.size() > 9) {
            mData.remove(9);
        }
        adapter.notifyDataSetChanged();

    }


    @Override
    public void onFinishDrag(boolean state, int pos) {

        UserAlbumEntity item = mData.get(pos);
        if (state) {
            if (item.getUploaded()) {
                delOssList.add(item.getOssUrl());
                delOssList.add(item.getCoverUrl());
            }
            mData.remove(pos);
            if (mData.size() == 8 && mData.get(7).getType() != -1) {
                mData.add(UserAlbumRecyclerAdapter.getAddButton());
            }
            adapter.notifyDataSetChanged();
        }
        // Renumbers every media entry to its current grid position, so the saved order follows the
        // grid after a move or a removal.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getType() == -1) {
                continue;
            }
            mData.get(i).setIndex(i);
        }
        btnSubmit.setVisibility(View.VISIBLE);
        tvDeleteArea.setVisibility(View.GONE);

    }


    @OnClick(R.id.btn_submit)
    void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            showLoading();
            OssHelper ossHelper = new OssHelper(this);
            ossHelper.upload(mData, new OssHelper.onUploadListener() {
                @Override
                public void onSuccess(String data) {
                    hideLoading();
                    if (data.equals("")) {
                        mvpPresenter.save(UserAlbumRecyclerAdapter.getFinalData(mData));
                    } else {
                        mvpPresenter.applyOssIds(data);
                    }
                }

                @Override
                public void onProgress(int progress) {
                    showLoadingMessage(progress + "/100");
                }

                @Override
                public void onFailure(String message) {
                    hideLoading();
                    Toast.makeText(oThis, "上传失败:" + message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void reloadData(String[] ossIds) {
        boolean isPass = true;
        hideLoading();
        List<String> ids = Arrays.asList(ossIds);
        for (UserAlbumEntity item : mData) {
            // Entries with index -1 and entries uploaded earlier are not checked.
            if (item.getIndex() == -1 || item.getUploaded()) {
                continue;
            }
            if (ids.contains(item.getCoverUrl()) && ids.contains(item.getOssUrl())) {
                item.setUploaded(true);
            } else {
                isPass = false;
            }
        }
        adapter.notifyDataSetChanged();
        if (!isPass) {
            Toast.makeText(oThis, "还有文件没有上传成功,请重新上传!", Toast.LENGTH_SHORT).show();
        } else {
            FileManager.deleteAllTempFile(oThis);
            mvpPresenter.save(UserAlbumRecyclerAdapter.getFinalData(mData));
        }
    }
}
