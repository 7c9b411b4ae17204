/*
 * Uploads local images and videos to an object-storage bucket and downloads objects from it, using
 * temporary STS credentials fetched from the app's API. An upload is a chain of asynchronous
 * steps: filter the entities, fetch the token, build the OSS client, ask the server for one id per
 * file, then start one UploadThread per file. A semaphore throttles the threads, and a
 * CountDownLatch sized to the file count decides when the batch ends. The listener, upload list,
 * client, latch and failure flag are instance fields that each upload call replaces or resets.
 * Batch results and most progress updates are posted to the main looper, and downloadFile uses
 * whatever client the last token step built.
 */
package com.melmera.mogu.client.common.oss;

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
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.entity.UserAlbumEntity;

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

  /**
   * Read from resources in the constructor; OSS_HOST joins it with the bucket to form the URL
   * prefix written into entities and stripped again in downloadFile.
   */
  private final String ENDPOINT;
  private final String BUCKET_NAME = "mogu-oss";

  // 默认回调地址，获取token后由服务端下发的地址覆盖
  private  String CALLBACK_URL = "http://callback.example:8001/oss/api/v1/oss/callback";
  /**
   * Both callback fields are overwritten on every successful token response, so each put uses the
   * values from the latest token.
   */
  private  String CALLBACK_HOST = "callback.example:8001";

  private final String OSS_HOST;

  /**
   * Assigned only in the token success branch, before any thread running initAliyunOss is started,
   * so that method always sees a non-null model.
   */
  private StsTokenModel stsTokenModel;
  private final String[] OSS_PROGRESS_MESSAGE = new String[] {"Accesstoken获取完毕","Aliyun客户端初始化完毕","请求IDS完毕"};

  /**
   * Bound to the main looper so that posted listener calls run on the UI thread rather than on
   * worker or SDK callback threads.
   */
  private final Handler mainHandler;

  private Context context;
  private OSSClient oss;

  private List<UserAlbumEntity> uploadData;
  private onUploadListener listener;
  private OnInitCallBack callBack;

  /**
   * Number of objects to put; it is also the number of ids requested, the latch size and the
   * divisor in the progress formula.
   */
  private int fileCount = 0;
  /**
   * Permits for the semaphore, so at most three UploadThreads are inside uploadToOss at once;
   * since that method only submits an async put, the client's own limit of five concurrent
   * requests governs the transfers themselves.
   */
  private int threadCount = 3;
  private boolean hasPreview;
  /**
   * Written from upload threads and SDK callbacks, and read by the waiting thread after the latch
   * opens.
   */
  private volatile boolean uploadFailed;

  /**
   * Both are recreated for each batch in initUploadToOss, before any UploadThread is started.
   */
  private Semaphore semaphore;

  private CountDownLatch countDownLatch;
  public OssHelper(Context context) {
    this.context = context;
    // The object store is the backend replacement at the oss_endpoint setting (path-style bucket).
    ENDPOINT = context.getString(R.string.oss_endpoint);
    OSS_HOST = ENDPOINT + "/" + BUCKET_NAME;
    uploadData = new ArrayList<UserAlbumEntity>();
    mainHandler = new Handler(this.context.getMainLooper());
  }

  /**
   * 默认 上传有预览数据 批量图片、视频数据
   * @param mData
   * @param listener
   */
  public void upload(List<UserAlbumEntity> mData, onUploadListener listener) {
    // Delegates with hasPreview true, so each entity contributes a cover and a media file.
    upload(mData,true,listener);
  }

  /**
   * @param mData 上传图片、视频
   * @param hasPreview 是否有预览数据(视频的封面)
   * @param listener 回调
   */
  public void upload(List<UserAlbumEntity> mData, boolean hasPreview, onUploadListener listener) {

    this.listener = listener;
    this.hasPreview = hasPreview;
    // The list is reused across calls, so it is cleared before the filter refills it.
    uploadData.clear();

    for (UserAlbumEntity item: mData
         ) {
      // Only entities with a non-negative type that are not yet uploaded are kept; the rest are
      // skipped without notice.
      if (item.getType() > -1 && !item.getUploaded()) {
        uploadData.add(item);
      }
    }

    // Example: three pending entities with preview give fileCount 6, so six ids are later
    // requested.
    if (hasPreview) {
      fileCount = uploadData.size() * 2;
    } else {
      fileCount = uploadData.size();
    }

    // With nothing to upload, onSuccess fires at once with an empty group id and no network call
    // is made.
    if (fileCount == 0) {
      listener.onSuccess("");
    }else {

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
   * Single-item variant: no filtering, and fileCount 1 makes initUploadToOss put only the media
   * file (type 0), whatever hasPreview holds from an earlier call.
   */
  public void upload(UserAlbumEntity mData, onUploadListener listener) {

    uploadData.clear();
    uploadData.add(mData);
    this.listener = listener;
    fileCount = 1;
    new Thread(new Runnable() {
      @Override
      public void run() {
        requestAccessToken();
      }
    }).start();

  }

  /**
   * Fetches a token and builds the client without uploading; if no upload listener has been set,
   * the chain stops there and callBack.onSuccess fires.
   */
  public void init(OnInitCallBack callBack) {
    this.callBack = callBack;
    requestAccessToken();
  }

  /**
   * Success needs both HTTP 200 and a body status of "200"; every failure path notifies both the
   * upload listener and the init callback when they are set.
   */
  private void requestAccessToken() {
    Call<StsTokenModel> call = AppClient.getInstance().getApiService(ApiStores.class,false).getOssToken();
    call.enqueue(new Callback<StsTokenModel>() {
      @Override
      public void onResponse(Call<StsTokenModel> call, Response<StsTokenModel> response) {

        if (response.code() == 200) {
          StsTokenModel model = response.body();
          if (model != null && model.getStatus().equals("200")) {
            stsTokenModel = model;
            CALLBACK_URL = model.getCallbackUrl();
            CALLBACK_HOST = model.getCallbackHost();
            // The upload listener takes precedence here; initAliyunOss still calls callBack
            // afterwards if one is set.
            if (listener != null) {
              new Thread(new Runnable() {
                @Override
                public void run() {
                  initAliyunOss();
                }
              }).start();
              listener.onProgress(20);
            } else if (callBack != null) {
              new Thread(new Runnable() {
                @Override
                public void run() {
                  initAliyunOss();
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
        Log.e("OssHelper",t.getMessage());
      }
    });

  }

  /**
   * Builds a fresh client from the current STS credentials, replacing any earlier one, then either
   * continues the upload chain or reports init success.
   */
  private void initAliyunOss() {
    ClientConfiguration conf = new ClientConfiguration();
    conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
    conf.setSocketTimeout(15 * 1000); // socket超时15秒
    conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
    conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

    OSSLog.enableLog(); // 开启OSS日志

    // 使用服务端下发的STS临时凭证
    OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(stsTokenModel.getAccessKeyId(),stsTokenModel.getAccessKeySecret(),stsTokenModel.getSecurityToken());
    // Runs on a worker thread started by the token callback.
    oss = new OSSClient(context, ENDPOINT, credentialProvider,conf);


    // Only the upload path goes on to request ids; init alone ends here.
    if (listener != null) {
      mainHandler.post(new Runnable() {
        @Override
        public void run() {
          listener.onProgress(30);
        }
      });

      requestOssIds();
    }

    if (callBack != null) {
      callBack.onSuccess();
    }
  }

  /**
   * Asks the server for fileCount ids; initUploadToOss reads the returned array sequentially, one
   * entry per file, so it needs at least that many.
   */
  private void requestOssIds() {
    //获取idNum个id
    RequestParam.Builder builder = new RequestParam<>()
        .addParameterAtTopLevel("idNum",fileCount)
        .build();

    Call<BaseModel<OssIdsModel>> call = AppClient.getInstance().getApiService(ApiStores.class,false).getOssIds(builder);

    call.enqueue(new Callback<BaseModel<OssIdsModel>>() {
      @Override
      public void onResponse(Call<BaseModel<OssIdsModel>> call, Response<BaseModel<OssIdsModel>> response) {
        if (response.code() == 200) {

          // The group id ties the batch together; it goes into every callback body and is handed
          // to onSuccess at the end.
          String groupId = response.body().getData().getGroupId();
          String[] ids = response.body().getData().getIds();

          mainHandler.post(new Runnable() {
            @Override
            public void run() {
              listener.onProgress(30);
            }
          });

          initUploadToOss(ids,groupId);

        } else {
          listener.onFailure("获取OSSIDS失败! code 1");
        }
      }

      @Override
      public void onFailure(Call<BaseModel<OssIdsModel>> call, Throwable t) {
        listener.onFailure("获取OSSIDS失败! code 2");
        Log.e("OssHelper",t.getMessage());
      }
    });

  }

  /**
   * Runs on its own thread because await blocks until every file has reported back.
   */
  private void initUploadToOss(final String[] ids, final String groupId) {

    new Thread(new Runnable() {
      @Override
      public void run() {
        uploadFailed = false;
        // Each UploadThread must count down exactly once, either in an SDK callback or in its
        // catch block, or await never returns.
        countDownLatch = new CountDownLatch(fileCount);
        semaphore = new Semaphore(threadCount);

        int index = 0;
        if (fileCount == 1) {
          new Thread(new UploadThread(uploadData.get(0),ids[index++],groupId,0,semaphore)).start();
        }else {

          for (int i = 0; i < uploadData.size(); i++) {

            // Ids are consumed cover first, then media, per entity: with two entities A and B,
            // ids[0] is A's cover, ids[1] A's media, ids[2] B's cover and ids[3] B's media.
            if (hasPreview) {
              new Thread(new UploadThread(uploadData.get(i),ids[index++],groupId,1,semaphore)).start();
            }
            new Thread(new UploadThread(uploadData.get(i),ids[index++],groupId,0,semaphore)).start();

          }

        }

        try {
          // After all count-downs, the shared failure flag alone decides between onFailure and
          // onSuccess; a single failed file fails the whole batch.
          countDownLatch.await();

          if (uploadFailed) {
            mainHandler.post(new Runnable() {
              @Override
              public void run() {
                listener.onFailure("上传失败! code 2");
              }
            });
          } else {
            mainHandler.post(new Runnable() {
              @Override
              public void run() {
                listener.onSuccess(groupId);
              }
            });
          }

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
   * Puts one file; type 1 means the entity's cover and 0 its main media.
   */
  public class UploadThread implements Runnable {

    private UserAlbumEntity item;
    private String id;
    private String groupId;
    private int type;
    private Semaphore semaphore;

    public UploadThread(UserAlbumEntity item, String id, String groupId,int type,Semaphore semaphore) {
      this.item = item;
      this.id = id;
      this.groupId = groupId;
      this.type = type;
      this.semaphore = semaphore;
    }

    @Override
    public void run() {
      // An exception here means no SDK callback will run, so this path sets the flag and counts
      // down itself.
      try {
        // 获取通行证
        semaphore.acquire();
        try {
          uploadToOss();
        } finally {
          //释放
          semaphore.release();
        }
      } catch (Exception e) {
        e.printStackTrace();
        uploadFailed = true;
        countDownLatch.countDown();
      }
    }

      void uploadToOss() {

        String path;

        if (type == 1) {
          path = item.getLocalCoverUrl();
        } else {
          path = item.getLocalOssUrl();
        }

        // 构造上传请求
        final File file = new File(path);
        String fileName = file.getName();// 获取文件名
        // Takes the text after the last dot: "clip.mp4" gives "mp4", while a name with no dot
        // gives "" and a key ending in ".".
        int lastIndex = fileName.lastIndexOf(".");
        String ext = "";
        if (lastIndex != -1) {
          ext = fileName.substring(lastIndex + 1);
        }
        final String fileExt = ext;

        final String fileKey = id + "." + ext;

        // 按文件扩展名选择存储目录
        String appData;
        // The match is case-sensitive, so "JPG" or "MP4" falls through to app-data/2/4/.
        if (ext.equals("mp4")) {
          appData = "app-data/1/4/";
        } else if (ext.equals("jpg")||ext.equals("png")) {
          appData = "app-data/0/4/";
        } else {
          appData = "app-data/2/4/";
        }


      final String filePutKey = appData + fileKey;

        // The entity URL is set before the put completes and stays set even if the put fails.
        if (type == 1) {
          item.setCoverUrl(OSS_HOST + "/" + filePutKey);
        } else {
          item.setOssUrl(OSS_HOST + "/" + filePutKey);
        }

        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, filePutKey, path);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
          @Override
          public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
          }
        });

        //设置callback参数,回调一份给应用服务器
        put.setCallbackVars(new HashMap<String, String>() {
          {
            // These x: variables fill the placeholders of the callback body below; a cover always
            // reports fileType "0", and media reports the entity's own type.
            put("x:id", id);
            put("x:url", filePutKey);
            put("x:suffix", "." + fileExt);
            if (type == 1) {
              put("x:fileType", "0");
            } else {
              put("x:fileType", item.getType() + "");
            }
            put("x:type", "4");
            put("x:groupId", groupId);
          }
        });

        //设置callback
        put.setCallbackParam(new HashMap<String, String>() {
          {
            put("callbackUrl", CALLBACK_URL);
            put("callbackHost", CALLBACK_HOST);
            put("callbackBodyType", "application/json");
            // The storage service substitutes each ${x:...} placeholder with the matching callback
            // variable when it calls the callback URL after storing the object.
            put("callbackBody", "{\"id\":${x:id},\"url\":${x:url},\"suffix\":${x:suffix},\"fileType\":${x:fileType},\"type\":${x:type},\"groupId\":${x:groupId}}");
          }
        });

        // 异步上传, 可以设置进度回调
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
          @Override
          public void onSuccess(PutObjectRequest request, PutObjectResult result) {
            Log.d("PutObject", "UploadSuccess");

            // The body the callback URL returned to the storage service, passed through in the
            // result.
            String serverCallbackReturnJson = result.getServerCallbackReturnBody();
            Log.d("servercallback", serverCallbackReturnJson);
            // Progress is posted before counting down, so it reaches the main looper ahead of the
            // success the last count-down releases (progress after it would reopen the closed
            // loading dialog). The posted task reads the count when it runs.
            mainHandler.post(new Runnable() {
              @Override
              public void run() {
                // Integer arithmetic: with fileCount 4, 60 / 4 is 15, so a count of 2 when this
                // runs gives 40 + 15 * 2 = 70; with fileCount 7, the step is 60 / 7 = 8.
                listener.onProgress((int)(40 + 60 / fileCount * (fileCount - countDownLatch.getCount())));
              }
            });
            countDownLatch.countDown();

          }

          @Override
          public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
            // 请求异常
            if (clientExcepion != null) {
              // 本地异常, 如网络异常等
              clientExcepion.printStackTrace();
            }
            if (serviceException != null) {
              // 服务异常
              Log.e("ErrorCode", serviceException.getErrorCode());
              Log.e("RequestId", serviceException.getRequestId());
              Log.e("HostId", serviceException.getHostId());
              Log.e("RawMessage", serviceException.getRawMessage());
            }
            // A failed put still advances progress and counts down, so the batch ends normally and
            // reports failure via the flag.
            uploadFailed = true;
            Log.e("OssHelper",String.valueOf(countDownLatch.getCount()));
            mainHandler.post(new Runnable() {
              @Override
              public void run() {
                listener.onProgress((int)(40 + 60 / fileCount * (fileCount - countDownLatch.getCount())));
              }
            });
            countDownLatch.countDown();
          }
        });
      }
  }

  /**
   * The full URL is turned into an object key by stripping the OSS_HOST prefix; the client must
   * already be built by init or an upload.
   */
  public void downloadFile(String name, final String filepath, final OnDowloadListener listener) {
    String objectKey = name.replace(OSS_HOST+"/","");
    GetObjectRequest get = new GetObjectRequest(BUCKET_NAME, objectKey);
    get.setProgressListener(new OSSProgressCallback<GetObjectRequest>() {
      @Override
      public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
        // Rounded up, so 1 of 3 bytes reports 34.
        listener.onProgress((int)Math.ceil(currentSize * 100.0 / totalSize));
        OSSLog.logDebug("getobj_progress: " + currentSize + "  total_size: " + totalSize, false);
      }
    });

    oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
      @Override
      public void onSuccess(GetObjectRequest request, GetObjectResult result) {

        try {
          // Copies the stream in 2 KB chunks; an IOException reports failure and returns, so
          // onSuccess is skipped.
          FileOutputStream myOutput = new FileOutputStream(new File(filepath));//指定文件保存路径
          InputStream inputStream = result.getObjectContent();

          byte[] buffer = new byte[2048];
          int len = 0;
          while ((len = inputStream.read(buffer)) != -1) {
            myOutput.write(buffer, 0, len);
          }
          myOutput.flush();
          myOutput.close();
          inputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
          listener.onFailure("存储本地发生错误");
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

        // Client and service errors are only logged above; the listener gets one generic message.
        listener.onFailure("下载时发生错误");

      }
    });

  }

  /**
   * onSuccess gets the batch's group id, or an empty string when nothing needed uploading.
   */
  public interface onUploadListener {
    void onSuccess(String msg);

    void onFailure(String msg);

    void onProgress(int progress);
  }

  public interface OnInitCallBack{
    void onSuccess();
    void onFailure(String msg);
  }

  /**
   * Download callbacks are invoked directly from the SDK's callback threads, not posted to the
   * main looper.
   */
  public interface OnDowloadListener{
    void onSuccess(String path);
    void onFailure(String msg);
    void onProgress(int progress);
  }


}
