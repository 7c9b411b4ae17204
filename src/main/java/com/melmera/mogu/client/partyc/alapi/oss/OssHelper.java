/*
 * Uploads local files to an OSS bucket in batches and downloads objects back to disk, using
 * short-lived STS credentials fetched from the app's backend. An upload runs as a chain: filter
 * the entities and count files, fetch the STS token, build the OSSClient on a worker thread, ask
 * the backend for one id per file plus a group id, then start one UploadThread per file and wait
 * on a latch before reporting the group id. Progress and results reach OnUploadListener either
 * directly from Retrofit callbacks or posted through mainHandler. init runs only the token and
 * client steps and reports through OnInitCallBack, and downloadFile needs the client that either
 * path creates. All batch state lives in instance fields that each call replaces, so one helper
 * serves one batch at a time.
 */
package com.melmera.mogu.client.partyc.alapi.oss;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.Injection;
import com.melmera.mogu.client.entity.UpOssEntity;
import com.melmera.mogu.client.network.utils.RequestParam;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OssHelper {

    private final Context context;
    /**
     * Bound to the main looper so worker threads and OSS callbacks can deliver listener calls on
     * the UI thread.
     */
    private final Handler mainHandler;

    public OssHelper(Context context) {
        this.context = context;
        // Created once and reused; each upload clears it rather than replacing it.
        uploadData = new ArrayList<>();
        mainHandler = new Handler(context.getMainLooper());
    }

    /**
     * Replaced on every upload call; requestAccessToken and initAliOss check it to decide whether
     * the chain goes on to fetch ids and upload.
     */
    private OnUploadListener listener;
    /**
     * Set only by init; when listener is null, a good token response builds the client and reports
     * to this without requesting ids.
     */
    private OnInitCallBack callBack;

    /**
     * Single entity without preview: fileCount becomes 1, or 0 if its type is -1, and x_type keeps
     * its last value.
     */
    public void upload(UpOssEntity dataItem, OnUploadListener listener){
        List<UpOssEntity> data = new ArrayList<>();
        data.add(dataItem);
        upload(data, false,listener);
    }

    /**
     * Preview variant: each kept entity contributes its cover and its main file, so three entities
     * need six ids and six uploads.
     */
    public void upload(List<UpOssEntity> dataList, OnUploadListener listener){
        upload(dataList, true, listener);
    }



    /**
     * x_type is stored before the upload starts and ends up in every object key and callback body
     * of this batch, and of any later batch that does not set it again.
     */
    public void uploadImage(String xType, List<UpOssEntity> dataList, OnUploadListener listener) {
        x_type = xType;
        upload(dataList, false, listener);
    }

    /**
     * When true, every entity uploads its cover (type 1) before its main file (type 0), doubling
     * fileCount.
     */
    private boolean hasPreview;

    /**
     * Entities of the current batch with type -1 entries removed; UploadThreads write the
     * resulting OSS URLs back into these objects.
     */
    private List<UpOssEntity> uploadData;

    public void upload(List<UpOssEntity> dataList, boolean hasPreview, OnUploadListener listener) {
        this.listener = listener;
        this.hasPreview = hasPreview;
        // The list is reused across batches, so leftovers from the previous call are removed
        // first.
        if (uploadData != null && uploadData.size() != 0) {
            uploadData.clear();
        }

        for (UpOssEntity item : dataList) {
            if (item.getType() != -1) {
                uploadData.add(item);
            }
        }

        if (hasPreview) {
            fileCount = uploadData.size() * 2;
        } else {
            fileCount = uploadData.size();
        }

        // Nothing to upload, e.g. every entity had type -1: success with an empty group id is
        // reported synchronously on the caller's thread, and no token or ids are requested.
        if (fileCount == 0) {
            listener.onSuccess("");
        } else {
            // Progress runs 10 here, 20 after the token, 30 after the client and again after the
            // ids, then 40 to 100 as files finish.
            listener.onProgress(10);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    requestAccessToken();
                }
            }).start();
        }
    }

    /**
     * Prepares the OSSClient without uploading, e.g. before downloadFile; the result arrives
     * through callBack.onSuccess, which initAliOss calls on its worker thread.
     */
    public void init(OnInitCallBack callBack) {
        this.callBack = callBack;
        requestAccessToken();
    }

    /**
     * Fetches STS credentials; every failure path reports to whichever of listener and callBack is
     * set, with code 1 for a bad or missing body, code 2 for a non-200 HTTP code and code 3 for a
     * transport failure.
     */
    private void requestAccessToken() {
        Injection.provideMelmeraRepository().getAliOssToken()
                .enqueue(new Callback<StsTokenModel>() {
                    @Override
                    public void onResponse(Call<StsTokenModel> call, Response<StsTokenModel> response) {
                        if (response.code() == 200) {
                            StsTokenModel model = response.body();
                            // Both the HTTP code and the body's own status string must be "200"; a
                            // null body also falls to code 1.
                            if (model != null && model.getStatus().equals("200")) {
                                stsTokenModel = model;
                                // The callback URL from the token response replaces the default,
                                // so upload callbacks go to whatever address the backend currently
                                // names.
                                CALLBACK_URL = model.getCallbackUrl();
                                if (listener != null) {
                                    // The client is built on a separate thread, and progress 20 is
                                    // reported here without waiting for it.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            initAliOss();
                                        }
                                    }).start();
                                    listener.onProgress(20);
                                } else if (OssHelper.this.callBack != null) {
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            initAliOss();
                                        }
                                    }).start();
                                }
                            } else {
                                if (listener != null) {
                                    listener.onFailure("获取AccessToken失败! code 1");
                                }
                                if (callBack != null) {
                                    callBack.onFailure("获取AccessToken失败! code 1");
                                }
                            }
                        } else {
                            if (listener != null) {
                                listener.onFailure("获取AccessToken失败! code 2");
                            }
                            if (callBack != null) {
                                callBack.onFailure("获取AccessToken失败! code 2");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StsTokenModel> call, Throwable t) {
                        if (listener != null) {
                            listener.onFailure("获取AccessToken失败! code 3");
                        }

                        if (callBack != null) {
                            callBack.onFailure("获取AccessToken失败! code 3");
                        }
                        Log.e("OssHelper", t.getMessage());
                    }
                });
    }

    private OSSClient oss;

    /**
     * Must run after stsTokenModel is set; the credentials are fixed into this client, so a later
     * upload fetches a fresh token and replaces oss.
     */
    private void initAliOss() {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        OSSLog.enableLog();
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(stsTokenModel.getAccessKeyId(), stsTokenModel.getAccessKeySecret(), stsTokenModel.getSecurityToken());
        oss = new OSSClient(context, context.getString(R.string.oss_endpoint), credentialProvider, conf);
        // With a listener the chain continues to fetch ids; callBack is also notified if init was
        // called earlier on this helper, so both paths can fire for one client.
        if (listener != null) {
            mainHandler.post(() -> listener.onProgress(30));
            requestOssIds();
        }
        if (this.callBack != null) {
            this.callBack.onSuccess();
        }
    }

    //请求OssIds
    private void requestOssIds() {
        // idNum asks for one id per file, covers included, e.g. 2 entities with preview request 4
        // ids.
        RequestParam.Builder param = new RequestParam<>()
                .addParameterAtTopLevel("idNum", fileCount)
                .build();

        Injection.provideMelmeraRepository().getOssIds(param).enqueue(new Callback<BaseResponse<OssIdsModel>>() {
            @Override
            public void onResponse(Call<BaseResponse<OssIdsModel>> call, Response<BaseResponse<OssIdsModel>> response) {
                if (response.code() == 200) {
                    // The group id ties the batch together: it goes into every callback body and
                    // is what onSuccess returns.
                    final String groupId = response.body().getData().getGroupId();
                    String[] ossIds = response.body().getData().getIds();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(30);
                        }
                    });
                    // The ids array needs at least fileCount entries; initUploadToOss consumes
                    // them in order.
                    initUploadToOss(ossIds, groupId);

                } else {
                    // Failures here are reported directly from the Retrofit callback rather than
                    // through mainHandler.
                    listener.onFailure("获取OSSIDS失败! code 1");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<OssIdsModel>> call, Throwable t) {
                listener.onFailure("获取OSSIDS失败! code 2");
                Log.e("OssHelper", t.getMessage());
            }
        });
    }

    /**
     * Static, so shared by every helper instance; each batch replaces it, but UploadThreads keep
     * the instance passed to their constructor.
     */
    private static Semaphore semaphore;

    /**
     * Runs on its own thread because it blocks on the latch until every file has reported.
     */
    private void initUploadToOss(final String[] ids, final String groupId) {
        new Thread(new Runnable() {
            public void run() {
                // The latch starts at fileCount and each file counts it down once, on success or
                // failure, so onSuccess(groupId) is posted after all files finish regardless of
                // individual outcomes.
                countDownLatch = new CountDownLatch(fileCount);
                int maxThreadNum = threadCount;  // 最大线程数
                semaphore = new Semaphore(maxThreadNum);
                // fileCount is 1 only without preview and with a single entity, so ids[0] and type
                // 0 cover it.
                if (fileCount == 1) {
                    new Thread(new UploadThread(uploadData.get(0), ids[0], groupId, 0, semaphore)).start();
                } else {
                    int position = 0;
                    // With hasPreview, ids are taken in pairs: entity 0 gets ids[0] for its cover
                    // and ids[1] for its main file, entity 1 gets ids[2] and ids[3], and so on.
                    for (int i = 0; i < uploadData.size(); i++) {
                        if (hasPreview) {
                            new Thread(new UploadThread(uploadData.get(i), ids[position], groupId, 1, semaphore)).start();
                            position++;
                        }
                        new Thread(new UploadThread(uploadData.get(i), ids[position], groupId, 0, semaphore)).start();
                        position++;
                    }
                }

                try {
                    // Blocks until every UploadThread or OSS callback has counted down;
                    // interruption is the only way to failure code 1 here.
                    countDownLatch.await();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(groupId);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailure("上传失败! code 1");
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Belongs to this helper and is set for each batch. Upload callbacks read this helper's latch.
     */
    private CountDownLatch countDownLatch;
    /**
     * Number of files in the batch, covers included; it sizes the id request and the latch and
     * divides the upload progress range.
     */
    private int fileCount = 0;
    /**
     * Permit count for the semaphore that limits how many UploadThreads prepare requests at once.
     */
    private int threadCount = 3;
    /**
     * Default only; replaced by the callback URL from each successful token response.
     */
    private String CALLBACK_URL = "http://callback.example:8001/oss/api/v1/oss/callback";
    private String CALLBACK_HOST = "oss-cn-beijing.aliyuncs.com";
    private StsTokenModel stsTokenModel;
    /**
     * Set only by uploadImage and kept across batches; before the first such call it is null,
     * which concatenates as "null" in keys.
     */
    private String x_type;

    //资源路径分为 视频：app-data/1[xxx]  图片：app-data/0[xxx]    其他：app-data/2[xxx]
    public class UploadThread implements Runnable {

        /**
         * The entity whose cover or main file this thread uploads; it receives the resulting URL.
         */
        private UpOssEntity item;
        private String id;
        private String groupId;
        /**
         * 1 uploads the cover from getLocalCoverUrl and reports fileType 0; 0 uploads the main
         * file and reports the entity's own type.
         */
        private int type;
        private Semaphore semaphore;

        public UploadThread(UpOssEntity item, String id, String groupId, int type, Semaphore semaphore) {
            this.item = item;
            this.id = id;
            this.groupId = groupId;
            this.type = type;
            this.semaphore = semaphore;
        }

        @Override
        public void run() {
            try {
                // The permit is held only while uploadToOss builds and queues the asynchronous
                // put, so it bounds request setup; the transfers run under the client's limit of
                // five concurrent requests.
                semaphore.acquire();
                try {
                    uploadToOss();
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception while building the request would leave this file's count
                    // outstanding, so it is counted here instead of in an OSS callback.
                    countDownLatch.countDown();
                }
                semaphore.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        void uploadToOss() {
            String localUrl = "";
            if (type == 1) {
                localUrl = item.getLocalCoverUrl();
            } else {
                localUrl = item.getLocalOssUrl();
            }
            // Only the local file's name is kept, to take its extension; the object name itself
            // comes from the backend id.
            String fileName = new File(localUrl).getName();

            //获取后缀名
            int lastIndex = fileName.lastIndexOf(".");
            String fileSuffix = "";
            if (lastIndex != -1) {
                // Takes the text after the last dot, e.g. "clip.v2.mp4" gives "mp4"; a name
                // without a dot gives an empty suffix and an object name ending in a dot.
                fileSuffix = fileName.substring(lastIndex + 1);
            }

            fileName = id + "." + fileSuffix;
            final String fileSuffixFinal = fileSuffix;

            String fileDir = "";

            // Matching is case-sensitive, so "JPG" or "jpeg" land in folder 2. For id "a1", x_type
            // "3" and local path "/sdcard/p.png" the key is app-data/0/3/a1.png.
            if (fileSuffix.equals("mp4")) {
                fileDir = "app-data/1/" + x_type + "/";
            } else if (fileSuffix.equals("jpg") || fileSuffix.equals("png")) {
                fileDir = "app-data/0/" + x_type + "/";
            } else {
                fileDir = "app-data/2/" + x_type + "/";
            }

            final String filePutKey = fileDir + fileName;
            // The public URL is written to the entity before the put is sent, so it is set even if
            // the upload later fails.
            if (type == 1) {
                item.setCoverUrl("http://mogu-oss.oss-cn-beijing.aliyuncs.com/" + filePutKey);
            } else {
                item.setOssUrl("http://mogu-oss.oss-cn-beijing.aliyuncs.com/" + filePutKey);
            }
            PutObjectRequest put = new PutObjectRequest("mogu-oss", filePutKey, localUrl);

            // 设置上传过程回调
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                }
            });

            // These x: variables fill the ${x:...} placeholders of callbackBody below, which OSS
            // sends to the callback URL after storing the object.
            put.setCallbackVars(new HashMap<String, String>() {
                {
                    put("x:id", id);
                    put("x:url", filePutKey);
                    put("x:suffix", "." + fileSuffixFinal);
                    if (type == 1) {
                        put("x:fileType", "0");
                    } else {
                        put("x:fileType", "" + item.getType());
                    }
                    put("x:type", x_type);
                    put("x:groupId", groupId);
                }
            });


            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put("callbackUrl", CALLBACK_URL);
                    put("callbackBodyType", "application/json");
                    put("callbackBody", "{\"id\":${x:id},\"url\":${x:url},\"suffix\":${x:suffix},\"fileType\":${x:fileType},\"type\":${x:type},\"groupId\":${x:groupId}}");
                }
            });


            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Log.d("PutObject", "UploadSuccess");

                    Log.d("servercallback", result.getServerCallbackReturnBody());
                    // Counted down before the progress post, so the main-thread runnable reads a
                    // count that already includes this file and possibly later ones.
                    countDownLatch.countDown();

                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Integer division: with fileCount 4 each file adds 15, giving 55, 70,
                            // 85, 100; with fileCount 7 the step is 8 and the last file reports
                            // 96; above 60 files the step is 0 and progress stays at 40.
                            listener.onProgress((int)
                                    (60 / fileCount * (fileCount - countDownLatch.getCount()) + 40L)
                            );
                        }
                    });
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }

                    Log.e("OssHelper", String.valueOf(countDownLatch.getCount()));
                    // Failed files also count down and advance progress, so the batch still ends
                    // with onSuccess; only the logs show which put failed.
                    countDownLatch.countDown();

                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress((int)
                                    (60 / fileCount * (fileCount - countDownLatch.getCount()) + 40L)
                            );
                        }
                    });
                }
            });
        }
    }

    /**
     * Upload results; onSuccess receives the group id from requestOssIds, or an empty string when
     * no file needed uploading.
     */
    public interface OnUploadListener {
        void onProgress(int progress);

        void onSuccess(String groupId);

        void onFailure(String msg);
    }

    /**
     * Result of init; onSuccess means the OSSClient exists and downloadFile can be used.
     */
    public interface OnInitCallBack {
        void onSuccess();

        void onFailure(String msg);
    }


    /**
     * Needs oss from a finished init or upload. Strips the bucket's public URL prefix, the same
     * one uploadToOss prepends, to recover the object key.
     */
    public void downloadFile(String materialUrl, String filepath, OnDownloadListener listener) {
        String objName = materialUrl.replace("http://mogu-oss.oss-cn-beijing.aliyuncs.com/", "");
        // 构造下载文件请求
        GetObjectRequest get = new GetObjectRequest("mogu-oss", objName);
        get.setProgressListener(new OSSProgressCallback<GetObjectRequest>() {
            @Override
            public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                // currentSize / totalSize is long division, so the value is 0 until the download
                // completes and 1 at the end; Math.ceil does not change it.
                listener.onProgress((int) Math.ceil(currentSize / totalSize));
                OSSLog.logDebug("getobj_progress: " + currentSize + "  " + "total_size: " + totalSize, false);
            }
        });
        // Callbacks here call the listener directly rather than through mainHandler.
        oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                // 请求成功
                try {
                    // FileOutputStream creates or truncates the file at filepath, so an existing
                    // file is overwritten.
                    File local = new File(filepath);
                    FileOutputStream outputStream = new FileOutputStream(local);
                    InputStream inputStream = result.getObjectContent();

                    byte[] buffer = new byte[2048];
                    int len = 0;
                    // Copies in 2048-byte chunks until read returns -1 at end of stream.
                    while ((len = inputStream.read(buffer)) != -1) {
                        // process data
                        outputStream.write(buffer, 0, len);
                    }
                    outputStream.flush();
                    outputStream.close();
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    listener.onFailure("存储本地发生错误");
                    // Returning here keeps onSuccess from following a reported failure.
                    return;
                }
                listener.onSuccess(filepath);
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                listener.onFailure("下载时发生错误");
            }
        });
    }

    /**
     * onSuccess receives the same filepath that was passed to downloadFile.
     */
    public interface OnDownloadListener {
        void onProgress(int progress);

        void onSuccess(String filepath);

        void onFailure(String msg);
    }
}
