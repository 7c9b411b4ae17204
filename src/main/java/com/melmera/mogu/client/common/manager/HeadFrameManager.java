/*
 * Keeps the user's avatar frame list in a local preference store and fetches each frame's zip from
 * OSS, then unpacks it beside the zip. init asks the server for the list, stores it as JSON and
 * hands it to startDownload. startDownload sets up the OSS helper once and starts a background
 * thread that walks the list by index through downHeadframeImage and UnzipHeadFrame. Each entry's
 * state steers the walk: 0 triggers a download, 1 triggers an unzip, and 2 is set after a
 * successful unzip. getHeadFrame reads back whatever list was last stored.
 */
package com.melmera.mogu.client.common.manager;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lornenex.library.utils.PathUtils;
import com.lornenex.library.utils.ShaPreUtils;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.common.oss.OssHelper;
import com.melmera.mogu.client.common.utils.ZipUtils;
import com.melmera.mogu.client.entity.HeadFrameEntity;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HeadFrameManager {
    private static final String TAG = "HeadFrameManager";
    /**
     * Key under which the frame list is kept as a JSON array in the "head_frame" store.
     */
    private static final String HEAD_FRAME_LIST = "head_frame_list";
    private OssHelper ossHelper;//oss封装类
    private ShaPreUtils HEADFRAME;//相框本地存储sp
    private Context context;
    /**
     * Single shared instance; volatile so the double-checked creation in getInstance hands a fully
     * built object to other threads.
     */
    private static volatile HeadFrameManager singleton;

    /**
     * Only the first call's context is kept; later calls get the same instance whatever context
     * they pass.
     */
    public static HeadFrameManager getInstance(Context context) {
        if (singleton == null) {
            synchronized (HeadFrameManager.class) {
                if (singleton == null) {
                    singleton = new HeadFrameManager(context);
                }
            }
        }
        return singleton;
    }

    private HeadFrameManager(Context context) {

        this.context = context;
        HEADFRAME = new ShaPreUtils(context, "head_frame");
    }

    //初始化
    public void init() {

        Call<BaseModel<List<HeadFrameEntity>>> call = AppClient.getInstance().getApiService(ApiStores.class, false).findMyPhotoFrame();
        call.enqueue(new BaseCallBack<BaseModel<List<HeadFrameEntity>>>() {

            @Override
            public void onSuccess(Response<BaseModel<List<HeadFrameEntity>>> response) {

                Log.e("HeadFrameManager", "获取头像框成功");
                // The server list is saved before any download starts, so it replaces any states
                // stored by an earlier run, and the downloads then follow the states the server
                // sent.
                HEADFRAME.putValue(HEAD_FRAME_LIST, new Gson().toJson(response.body().getData()));
                startDownload(response.body().getData());
            }

            @Override
            public void onFailure(String msg) {

                Log.e("HeadFrameManager", "获取头像框失败");
            }
        });
    }

    public List<HeadFrameEntity> getHeadFrame() {

        List<HeadFrameEntity> list;

        String listStr = HEADFRAME.getValue(HEAD_FRAME_LIST, "").toString();
        // An empty default means nothing is stored yet, which gives an empty list rather than
        // null.
        if (!listStr.equals("")) {

            Gson gson = new Gson();
            Type type = new TypeToken<List<HeadFrameEntity>>() {}.getType();
            // Each call parses a new list, so changing the returned list does not change the
            // stored copy.
            list = gson.fromJson(listStr, type);
        } else {

            list = new ArrayList<>();
        }

        return list;
    }

    //开始下载头像框
    private void startDownload(List<HeadFrameEntity> list) {

        // Only a call made while no helper exists does anything; while a helper is held, a list
        // passed here is not downloaded.
        if (ossHelper == null) {

            ossHelper = new OssHelper(context);
            ossHelper.init(new OssHelper.OnInitCallBack() {

                @Override
                public void onSuccess() {
                    //OSS初始化成功，开始下载
                    new Thread(new Runnable() {

                        @Override
                        public void run() {

                            // Runs off the calling thread because the chain below unzips on
                            // whichever thread it is running on.
                            downHeadframeImage(list, 0);
                        }
                    }).start();
                }

                @Override
                public void onFailure(String message) {

                    Log.v(TAG, message);
                    // Clearing the helper lets the next startDownload try to set up OSS again.
                    ossHelper = null;
                }
            });
        }
    }

    //下载头像框
    private void downHeadframeImage(final List<HeadFrameEntity> list, final int index) {

        // Entries are handled one at a time: the next index is requested only after the current
        // download or unzip has finished, from its callback, so downloads do not overlap.
        if (index <= list.size() - 1) {

            final String ossKeyUrl = list.get(index).getOssUrl();
            if (V.isEmpty(ossKeyUrl)) {

                // Entries without an OSS key are skipped and keep their state.
                downHeadframeImage(list, index + 1);
            } else {

                final String zipPath = getZipPath(list.get(index).getId());
                switch (list.get(index).getState()) {

                    case 0:
                        //开始下载
                        ossHelper.downloadFile(ossKeyUrl, zipPath, new OssHelper.OnDowloadListener() {

                            @Override
                            public void onSuccess(String localUrl) {

                                // Marked 1 before unzipping so that a failed unzip still leaves
                                // the entry recorded as downloaded in the list saved at the end.
                                list.get(index).setState(1);
                                Log.v(TAG, "下载成功:" + zipPath);
                                UnzipHeadFrame(list, index);
                            }

                            @Override
                            public void onProgress(int progress) {

                                Log.v(TAG, "下载中progress:" + progress);
                            }

                            @Override
                            public void onFailure(String message) {

                                Log.v(TAG, "下载失败:" + message);
                                // A failed download leaves the state at 0 and moves on to the next
                                // entry.
                                downHeadframeImage(list, index + 1);
                            }
                        });
                        break;
                    case 1:
                        //解压缩zip文件
                        UnzipHeadFrame(list, index);
                        break;
                    default:
                        break;
                }
            }
        } else {

            // Past the last entry the list is saved with the states changed during this walk; an
            // empty list reaches this point at once.
            HEADFRAME.putValue(HEAD_FRAME_LIST, new Gson().toJson(list));
        }
    }

    private void UnzipHeadFrame(List<HeadFrameEntity> list, int index) {

        String zipPath = getZipPath(list.get(index).getId());
        String outPAth = getOutPAth(list.get(index).getId());
        Log.v(TAG, "解压缩开始:" + zipPath);
        boolean isSuccess = ZipUtils.UnZip_Folder(zipPath, outPAth);
        // Success sets state 2; on failure the state stays at 1, and both paths continue with the
        // next entry.
        if (isSuccess) {

            list.get(index).setState(2);
            Log.v(TAG, "解压缩成功:");
            downHeadframeImage(list, index + 1);
        } else {

            Log.v(TAG, "解压缩失败:");
            downHeadframeImage(list, index + 1);
        }

    }

    //头像框压缩包路径
    private String getZipPath(String zipName) {

        // For id "12" this gives DOWNLOADS_PATH/12.zip, and getOutPAth gives DOWNLOADS_PATH/12 as
        // the folder to unpack into.
        return PathUtils.DOWNLOADS_PATH + File.separator + zipName + ".zip";
    }

    //头像框解压缩路径
    private String getOutPAth(String fileName) {

        return PathUtils.DOWNLOADS_PATH + File.separator + fileName;
    }

    public void clearHeadFrame() {

        // Empties the whole "head_frame" store, so getHeadFrame returns an empty list until init
        // stores a new one.
        HEADFRAME.clear();
    }
}
