/*
 * Wraps the COS SDK for the app: a lazily created singleton builds one CosXmlService, CIService
 * and TransferManager from an ITencentConfig, then uploads files, optionally runs content
 * recognition on uploaded PNGs, and produces signed download URLs. Upload and local signing paths
 * first look for a temporary credential cached in ACache under CACHE_KEY_CREDENTIAL and compare
 * its expiry with getServerTime. When it is absent or expired they fetch, parse and cache a new
 * one through TencentApi, and MyCredentialProvider later reads that same cache entry when the SDK
 * asks for keys. Results reach callers through RxJava Subscribers, mostly delivered on the Android
 * main thread. setTencentConfig must run before the first getInstance for its app id, region and
 * credential provider to reach the services, since configService reads them once in the
 * constructor.
 */
package com.calsalio.tencentsdk;

import android.content.Context;
import android.text.TextUtils;

import com.calsalio.basic.constact.AppConstant;
import com.calsalio.basic.constact.AppGlobalHost;
import com.calsalio.basic.data.api.token.TokenManager;
import com.calsalio.basic.utils.ACache;
import com.calsalio.basic.utils.DateTimeUtils;
import com.calsalio.basic.utils.GsonUtil;
import com.calsalio.log.Logc;
import com.tencent.cos.xml.CIService;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.PresignedUrlRequest;
import com.tencent.cos.xml.model.ci.SensitiveContentRecognitionRequest;
import com.tencent.cos.xml.model.ci.SensitiveContentRecognitionResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.task.RetryStrategy;

import java.io.File;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.UUID;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class TencentManager {

  /**
   * Only PNG uploads can trigger image examination in upload's success handler; both constants
   * also give the extension of generated object keys.
   */
  public static final String FILE_TYPE_PNG = "png";
  public static final String FILE_TYPE_MP4 = "mp4";
  private static final String CACHE_KEY_CREDENTIAL = "credential";
  /**
   * Percentage 0–100 of the upload in progress, reset to 0 when upload starts and written by the
   * progress listener; with a single instance, concurrent uploads share and overwrite it.
   */
  public int mUploadProgress;
  /**
   * Fallback app id, used when the config's getAppId is empty; it is also appended after "-" to
   * form full bucket names for content recognition and local presigning.
   */
  private String APPID = "YOUR_TENCENT_APPID";
  private String REGION = "ap-guangzhou";
  /**
   * Each bucket name below pairs with a direct URL and a "pic." URL; host matching in
   * getBucketFromFilePath and isTencentUrl uses the pic URLs, while getBucketUrl can return either
   * form.
   */
  private String mPrivateBucket = "example-cos";
  private String mPrivateBucketUrl = "http://cos.storage.example";
  private String mPicPrivateBucketUrl = "http://pic.cos.storage.example";
  private String mPublicBucket = "example-test";
  private String mPublicBucketUrl = "http://skintest.media.example";
  private String mPicPublicBucketUrl = "http://pic.skintest.media.example";
  /**
   * These buckets are recognised only when reading existing URLs, except the test bucket and its
   * URLs, which become the upload target while isEnableTestBucket is set.
   */
  private String oldBucketTortanex = "example";
  private String oldBucketUrlTortanex = "http://skinopen.media.example";
  private String oldBucketUrlTortanexPic = "http://pic.skinopen.media.example";
  private String oldBucketSkipApp = "skip-app";
  private String oldBucketUrlSkipApp = "http://skinsecret.storage-cn.example";
  private String oldBucketUrlSkipAppPic = "http://pic.skinsecret.storage-cn.example";
  private String oldBucketTest = "test";
  private String oldBucketUrlTest = "http://tencentest.media.example";
  private String oldBucketUrlTestPic = "http://pic.tencentest.media.example";
  private String mBaseUrl = "https://dp.storage.example";
  /**
   * true 只要含有可疑内容就返回失败
   */
  private boolean isFilterStrict = false;
  /**
   * true 使用测试 bucket
   */
  private boolean isEnableTestBucket = false;
  /**
   * true 进行图片审核 默认打开
   */
  private boolean examineImage = true;

  /**
   * Replaced on every getInstance call; used for ACache and credential fetches, and by the first
   * call to construct the SDK services.
   */
  private static Context sContext;
  private static TencentManager sTencentManager;
  private COSXMLUploadTask cosxmlUploadTask;
  private CosXmlService cosXmlService;
  private CosXmlServiceConfig serviceConfig;
  private TransferManager transferManager;
  private CIService ciService;

  /**
   * Replaced only by a non-null argument to setTencentConfig, so it is never null.
   */
  private static ITencentConfig sTencentConfig = new DefaultTencentConfig();

  private TencentManager() {
    configService();
  }

  /**
   * App id and region each take the config's value when non-empty and otherwise the field
   * defaults. The COS service and CI service share one config and one credential provider, so
   * uploads, presigning and recognition all sign with the same keys; the TransferManager runs its
   * uploads through cosXmlService.
   */
  private void configService() {
    String appIdToUse = APPID;
    String appId = sTencentConfig.getAppId();
    if (!TextUtils.isEmpty(appId)) {
      appIdToUse = appId;
    }

    String regionToUse = REGION;
    String region = sTencentConfig.getRegion();
    if (!TextUtils.isEmpty(region)) {
      regionToUse = region;
    }
    Logc.i("appId:" + appIdToUse + ",region:" + regionToUse);

    serviceConfig = new CosXmlServiceConfig
        .Builder().setAppidAndRegion(appIdToUse, regionToUse)
        .setDebuggable(false)
        .setRetryStrategy(RetryStrategy.DEFAULT).builder();

    // A custom provider from the config replaces the built-in one entirely, and the upload paths
    // then skip the cached-credential checks.
    BasicLifecycleCredentialProvider credentialProvider = new MyCredentialProvider();
    BasicLifecycleCredentialProvider customCredentialProvider = sTencentConfig.getCustomCredentialProvider();
    if (customCredentialProvider != null) {
      Logc.i("use customCredentialProvider");
      credentialProvider = customCredentialProvider;
    } else {
      Logc.i("use MyCredentialProvider");
    }

    // 使用自己定义的 Service 创建 TransferManager
    cosXmlService = new CosXmlService(sContext, serviceConfig, credentialProvider);
    ciService = new CIService(sContext, serviceConfig, credentialProvider);
    TransferConfig transferConfig = new TransferConfig.Builder().build();
    transferManager = new TransferManager(cosXmlService, transferConfig);
  }

  /**
   * 内容审核
   */
  private void examineImage(final String url, final String bucket, final String cosPath,
                            final Subscriber imageSubscriber) {
    // Runs sensitive content recognition on the object just uploaded and maps the verdict onto the
    // caller's stream: result 0 passes the url, 1 fails with code 1, and any other value fails
    // with code 2 when isFilterStrict is set, otherwise passes. The full bucket name is bucket
    // plus "-" plus app id, e.g. "example-cos" with app id "123" gives "example-cos-123".
    String defaultAppId = APPID;
    String appId = sTencentConfig.getAppId();
    String appIdToUse = !TextUtils.isEmpty(appId) ? appId : defaultAppId;
    String bucketName = bucket + "-" + appIdToUse;
    SensitiveContentRecognitionRequest request = new SensitiveContentRecognitionRequest
        (bucketName, cosPath);
    ciService.sensitiveContentRecognitionAsync(request, new CosXmlResultListener() {
      @Override
      public void onSuccess(CosXmlRequest request, final CosXmlResult result) {
        final SensitiveContentRecognitionResult sensitiveContentRecognitionResult = (SensitiveContentRecognitionResult) result;
        if (imageSubscriber != null) {
          // The verdict is emitted through a new Observable so that imageSubscriber receives it on
          // the main thread rather than on the SDK callback thread.
          Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
              int ret = sensitiveContentRecognitionResult.recognitionResult.result;
              if (ret == 0) {
                subscriber.onNext(url);
                subscriber.onCompleted();
              } else if (ret == 1) {
                subscriber.onError(new ExamineException(1, "审核失败," +
                    "内容含有敏感信息"));
              } else {
                if (isFilterStrict()) {
                  subscriber.onError(new ExamineException(2, "审核失败," +
                      "内容疑似含有敏感信息"));
                } else {
                  subscriber.onNext(url);
                  subscriber.onCompleted();
                }
              }
            }
          }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
              .subscribe(imageSubscriber);
        }
      }

      @Override
      public void onFail(CosXmlRequest request, CosXmlClientException clientException,
                         CosXmlServiceException serviceException) {
        // Request failures become code 3; imageSubscriber is non-null on this path because
        // uploadFile and uploadFileWithCustomName return early when it is null. The stack trace
        // printed is from whichever exception is non-null.
        imageSubscriber.onError(new ExamineException(3, "审核异常"));
        if (clientException != null) {
          clientException.printStackTrace();
        } else {
          serviceException.printStackTrace();
        }
      }
    });
  }

  private String getBucketFromFilePath(String filePath) {
    String bucket = mPublicBucket;
    try {
      URL url = new URL(filePath);
      String urlStr = url.getHost();
      if (mPicPrivateBucketUrl.contains(urlStr)) {
        bucket = mPrivateBucket;
      } else if (mPicPublicBucketUrl.contains(urlStr)) {
        bucket = mPublicBucket;
      } else if (oldBucketUrlTortanexPic.contains(urlStr)) {
        bucket = oldBucketTortanex;
      } else if (oldBucketUrlSkipAppPic.contains(urlStr)) {
        bucket = oldBucketSkipApp;
      } else if (oldBucketUrlTestPic.contains(urlStr)) {
        bucket = oldBucketTest;
      }
      // The config sees only the host, and a non-empty answer overrides every built-in match.
      String bucketFromFilePath = sTencentConfig.getBucketFromFilePath(urlStr);
      if (!TextUtils.isEmpty(bucketFromFilePath)) {
        bucket = bucketFromFilePath;
      }
    } catch (MalformedURLException e) {
      e.printStackTrace();
    }
    return bucket;
  }

  private String getCosPath(String filePath) {
    if (TextUtils.isEmpty(filePath)) {
      return filePath;
    }
    String cosPath;
    String[] strings = filePath.split("cos\\.storage\\.example/");
    if (strings.length != 2) {
      strings = filePath.split("skintest\\.media\\.example/");
    }
    if (strings.length != 2) {
      strings = filePath.split("tencentest\\.media\\.example/");
    }
    if (strings.length != 2) {
      strings = filePath.split("skinopen\\.media\\.example/");
    }
    if (strings.length != 2) {
      strings = filePath.split("skinsecret\\.storage-cn\\.example/");
    }
    if (strings.length != 2 &&
        !TextUtils.isEmpty(sTencentConfig.getBucketUrl())) {
      // The configured bucket URL goes to split as a regular expression without escaping, so its
      // dots match any character.
      strings = filePath.split(sTencentConfig.getBucketUrl() + "/");
    }
    if (strings.length == 2) {
      cosPath = strings[1];
    } else {
      cosPath = filePath;
    }
    return cosPath;
  }

  /**
   * Double-checked creation under the class lock. sContext is replaced on every call, even after
   * the instance exists, while the services were built with the context from the first call.
   */
  public static TencentManager getInstance(Context context) {
    sContext = context;
    if (null == sTencentManager) {
      synchronized (TencentManager.class) {
        if (null == sTencentManager) {
          sTencentManager = new TencentManager();
        }
      }
    }
    return sTencentManager;
  }

  /**
   * Estimates server time in seconds by reading TokenManager's private Long field "abs" through
   * reflection and adding it to the device clock in milliseconds. E.g. device time 1,000,000 ms
   * with abs -2,000 gives 998,000 ms, returned as 998. Any failure, including a missing field or a
   * null value that fails to unbox, falls back to the device clock.
   */
  public static long getServerTime() {
    try {
      Class<?> tokenClass = Class.forName("com.calsalio.basic.data.api.token.TokenManager");
      Field declaredField = tokenClass.getDeclaredField("abs");
      declaredField.setAccessible(true);
      Long abs = (Long) declaredField.get(TokenManager.getInstance());
      // 获取当前系统的时间戳
      long currentTimeStamp = System.currentTimeMillis();
      long targetTimestamp = currentTimeStamp + abs;
      Logc.d("getServerTime : " + targetTimestamp);
      return targetTimestamp / 1000;
    } catch (Exception e) {
      return System.currentTimeMillis() / 1000;
    }
  }

  /**
   * Builds a presigned GET URL for the object behind filePath. The bucket is the bare name from
   * getBucketFromFilePath, and the key is everything after the host, starting with "/". Any
   * exception yields "", so callers can receive an empty string instead of an error.
   */
  private String getSign(String filePath) {
    try {
      URL url = new URL(filePath);
      String host = url.getHost();
      String cosPath = filePath.substring(filePath.indexOf(host) + host.length());

      String bucketFromFilePath = getBucketFromFilePath(filePath);
      PresignedUrlRequest presignedUrlRequest = new PresignedUrlRequest(bucketFromFilePath,
          cosPath);
      presignedUrlRequest.setRequestMethod("GET");
      String preSignURL = cosXmlService.getPresignedURL(presignedUrlRequest);
      URL newUrl = new URL(preSignURL);
      // 将签名 URL 的协议和 host 替换为原始文件地址的
      preSignURL = preSignURL.replace(newUrl.getProtocol() + "://" + newUrl.getHost(),
          url.getProtocol() + "://" + url.getHost());
      return preSignURL;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  public static boolean isLogin() {
    return TokenManager.getInstance().isLogin();
  }

  /**
   * True when the URL's host is a substring of any known pic URL or the config recognises it; null
   * and malformed input give false.
   */
  private boolean isTencentUrl(String filePath) {
    if (filePath != null) {
      String host = null;
      try {
        URL url = new URL(filePath);
        host = url.getHost();
        return mPicPrivateBucketUrl.contains(host) ||
            mPicPublicBucketUrl.contains(host) ||
            oldBucketUrlTortanexPic.contains(host) ||
            oldBucketUrlSkipAppPic.contains(host) ||
            oldBucketUrlTestPic.contains(host) ||
            sTencentConfig.isTencentUrl(host);
      } catch (Exception e) {
        Logc.e(Logc.getThrowable(e, ""));
      }

    }
    return false;
  }

  /**
   * Only service setup depends on calling this before getInstance; every other method reads
   * sTencentConfig at the time of the call.
   */
  public static void setTencentConfig(ITencentConfig config) {
    if (config != null) {
      sTencentConfig = config;
    }
  }

  /**
   * Starts one transfer and wires its listeners. The bean is only checked here, not read, because
   * the credential provider pulls keys from the cache. getBucket receives publicBucket as its
   * flag, so true picks the public bucket. getBucketUrl receives publicBucket as its first flag
   * and disableCI as its second, so disableCI true gives the direct URL and false the pic URL.
   */
  private void upload(TencentBean bean, File file, final rx.functions.Action1<Integer> progressAction,
                      final Subscriber imageSubscriber, final boolean publicBucket,
                      final boolean disableCI, final String fileType, String customCosPath) {
    final String cosPath;
    if (sTencentConfig.getCustomCredentialProvider() != null) {
      Logc.i("CustomCredentialProvider is not null, use customCredentialProvider");
    } else {
      // Without a custom provider, a bean lacking data or credentials fails the subscriber at once
      // and no transfer starts.
      if (bean == null || bean.getData() == null || bean.getData()
          .getCredentials() == null) {
        imageSubscriber.onError(new Exception("credential is empty"));
        return;
      }
    }

    mUploadProgress = 0;
    // E.g. customCosPath "user/42.png" with fileType "png" is used as given, while "user/42" is
    // ignored and a key of AppConstant.APPID, "/", a 32-character dashless UUID and ".png" is
    // generated. The test is a plain substring check, so "png" anywhere in the path counts.
    if (TextUtils.isEmpty(customCosPath) ||
        !(customCosPath.contains(fileType))) {
      switch (fileType) {
        case FILE_TYPE_MP4:
          cosPath = AppConstant.APPID + "/" + UUID.randomUUID().toString()
              .replace("-", "") + ".mp4";
          break;
        case FILE_TYPE_PNG:
          cosPath = AppConstant.APPID + "/" + UUID.randomUUID().toString()
              .replace("-", "") + ".png";
          break;
        default:
          cosPath = AppConstant.APPID + "/" + UUID.randomUUID().toString()
              .replace("-", "") + "." + fileType;
          break;
      }
    } else {
      cosPath = customCosPath;
    }
    String srcPath = file.getPath();

    String uploadId = null;
    //上传对象
    cosxmlUploadTask = transferManager.upload(getBucket(publicBucket), cosPath,
        srcPath, uploadId);
    // A cold Observable: each subscription made in onProgress reads mUploadProgress when it runs
    // on the io thread and delivers that value to progressAction on the main thread, so a
    // delivered value can be newer than the callback that triggered it.
    final Observable<Integer> observable = Observable.create(new Observable.OnSubscribe<Integer>() {
      @Override
      public void call(Subscriber<? super Integer> subscriber) {
        if (progressAction != null) {
          subscriber.onNext(mUploadProgress);
        }
        subscriber.onCompleted();
      }
    }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());

    //设置上传进度回调
    cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
      @Override
      public void onProgress(long complete, long target) {
        // E.g. 512 of 2048 bytes gives 0.25 * 100 = 25. With a target of 0 the float division
        // gives infinity or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
        mUploadProgress = (int) ((complete * 1.0f / target) * 100);
        Logc.d("progress=" + mUploadProgress);
        if (progressAction != null) {
          observable.subscribe(progressAction);
        }
      }
    });
    //设置返回结果回调
    cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
      @Override
      public void onSuccess(CosXmlRequest request, CosXmlResult result) {
        Logc.d("Success: " + result.printResult());
        // Only PNG uploads with examination on go through content recognition, which then decides
        // what the subscriber receives; every other upload emits the bucket URL, "/" and the key
        // directly.
        if (FILE_TYPE_PNG.equals(fileType) && examineImage) {
          String picUrl = new StringBuilder(getBucketUrl(publicBucket, disableCI)).append("/")
              .append(cosPath).toString();
          examineImage(picUrl, getBucket(publicBucket), cosPath, imageSubscriber);
        } else {
          if (imageSubscriber != null) {
            Observable.create(new Observable.OnSubscribe<String>() {
              @Override
              public void call(Subscriber<? super String> subscriber) {
                StringBuilder imgUrl = new StringBuilder(getBucketUrl(publicBucket, disableCI))
                    .append("/")
                    .append(cosPath);
                subscriber.onNext(imgUrl.toString());
                subscriber.onCompleted();
              }
            }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe
                (imageSubscriber);
          }
        }
      }

      @Override
      public void onFail(CosXmlRequest request, final CosXmlClientException exception, final
      CosXmlServiceException serviceException) {
        Logc.d("Failed: " + (exception == null ? serviceException.getMessage() : exception
            .toString()));
        if (imageSubscriber != null) {
          Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
              // The client exception is passed on when present, otherwise the service one.
              // resetTimestamp then refreshes TokenManager's timestamp from network time on a
              // background thread.
              subscriber.onError(exception == null ?
                  serviceException : exception);
              resetTimestamp();
            }
          }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe
              (imageSubscriber);
        }
      }
    });
    //设置任务状态回调
    cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
      @Override
      public void onStateChanged(TransferState state) {
        Logc.d("Task state:" + state.name());
      }
    });
  }

  /**
   * Acts only on the most recent task; each upload overwrites the field, so earlier tasks can no
   * longer be reached from here.
   */
  public void cancelUpload() {
    if (cosxmlUploadTask != null) {
      cosxmlUploadTask.cancel();
    }
  }

  /**
   * 获取签名：如果文件路径不是 tencent 的直接返回，否则通过 XML API 签名接口获取
   *
   * @param filePath
   * @param downloadSubscriber
   */
  public void download(Context context, String filePath, final Subscriber<String> downloadSubscriber) {
    // Non-COS URLs pass through unchanged and synchronously; COS ones are handed to TencentApi
    // together with the config's signature path and the subscriber.
    if (!isTencentUrl(filePath)) {
      if (downloadSubscriber != null) {
        downloadSubscriber.onNext(filePath);
        downloadSubscriber.onCompleted();
      }
      return;
    }
    TencentApi.getInstance().getXmlApiSignature(context, filePath,
        sTencentConfig.getXmlApiSignaturePath(), downloadSubscriber);
  }

  /**
   * 获取签名：
   * 使用临时密钥，生成授权信息，放入签名。
   * 缓存的临时密钥过期时先重新获取临时密钥。
   *
   * @param filePath
   * @param signSubscriber
   */
  public void downloadSign(Context context, final String filePath, final Subscriber<String> signSubscriber) {
    // A cached credential that is present and not yet expired by server time (seconds) lets the
    // URL be signed synchronously on the calling thread. Otherwise a new credential is fetched and
    // cached in map, and the URL is signed in onNext.
    if (!isTencentUrl(filePath)) {
      if (signSubscriber != null) {
        signSubscriber.onNext(filePath);
        signSubscriber.onCompleted();
      }
      return;
    }
    TencentBean bean = (TencentBean) ACache.get(sContext).getAsObject(
        CACHE_KEY_CREDENTIAL);
    long serverTime = getServerTime();
    if (bean != null && bean.getData() != null && bean.getData()
        .getCredentials() != null) {
      if (serverTime < bean.getData().getExpiredTime()) {
        if (signSubscriber != null) {
          String sign = getSign(filePath);
          signSubscriber.onNext(sign);
          signSubscriber.onCompleted();
        }
        return;
      }
    }

    // Bridges the credential fetch to signSubscriber; onCompleted is left empty because
    // signSubscriber is completed in onNext.
    final Subscriber<TencentBean> subscriber = new Subscriber<TencentBean>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        if (signSubscriber != null) {
          signSubscriber.onError(e);
        }
      }

      @Override
      public void onNext(TencentBean tencentBean) {
        if (signSubscriber != null) {
          String s = getSign(filePath);
          signSubscriber.onNext(s);
          signSubscriber.onCompleted();
        }
      }
    };

    TencentApi.getInstance().getCredential(sContext, sTencentConfig.getCredentialPath())
        .map(new Func1<String, TencentBean>() {
          @Override
          public TencentBean call(String str) {
            TencentBean bean = GsonUtil.getInstance().toObject(str,
                TencentBean.class);
            // Cached before signing so that MyCredentialProvider, which reads only the cache,
            // finds the new keys when getSign asks the SDK for a signature.
            ACache.get(sContext).put(CACHE_KEY_CREDENTIAL, bean);
            // This subscriber's onCompleted is empty, so the call has no effect and onNext still
            // receives the bean; if onCompleted is given a body, it will run before onNext.
            subscriber.onCompleted();
            return bean;
          }
        }).subscribe(subscriber);
  }

  /** The host setting without its closing "/": TencentApi appends paths that start with "/". */
  public String getBaseUrl() {
    String host = AppGlobalHost.getHost();
    return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
  }

  /**
   * The test flag comes first, then a non-empty config bucket. After that, a true flag gives the
   * public bucket, and a false one gives the private bucket only for a logged-in user. The name is
   * bare, without the "-" app id suffix.
   */
  public String getBucket(boolean disableCI) {
    if (isEnableTestBucket) {
      return oldBucketTest;
    }
    String bucket;
    String bucketFromConfig = sTencentConfig.getBucket();
    if (!TextUtils.isEmpty(bucketFromConfig)) {
      bucket = bucketFromConfig;
    } else {
      if (disableCI) {
        bucket = mPublicBucket;
      } else {
        bucket = isLogin() ? mPrivateBucket : mPublicBucket;
      }
    }
    return bucket;
  }

  public String getBucketUrl(boolean disableCI, boolean disableAccelerate) {
    if (disableAccelerate) {
      if (isEnableTestBucket) {
        return oldBucketUrlTest;
      }
      String bucketUrl;
      String bucketUrlFromConfig = sTencentConfig.getBucketUrl();
      if (!TextUtils.isEmpty(bucketUrlFromConfig)) {
        bucketUrl = bucketUrlFromConfig;
      } else {
        if (disableCI) {
          bucketUrl = mPublicBucketUrl;
        } else {
          bucketUrl = isLogin() ? mPrivateBucketUrl : mPublicBucketUrl;
        }
      }
      return bucketUrl;
    } else {
      if (isEnableTestBucket) {
        return oldBucketUrlTestPic;
      }
      String bucketUrl;
      String picBucketUrl = sTencentConfig.getPicBucketUrl();
      if (!TextUtils.isEmpty(picBucketUrl)) {
        bucketUrl = picBucketUrl;
      } else {
        if (disableCI) {
          bucketUrl = mPicPublicBucketUrl;
        } else {
          bucketUrl = isLogin() ? mPicPrivateBucketUrl : mPicPublicBucketUrl;
        }
      }
      return bucketUrl;
    }
  }

  /**
   * 获取预签名的下载链接
   *
   * @param filePath             原始的图片地址
   * @param isGet                true: 通过 XML API 签名接口获取，false: 本地生成预签名 URL
   * @param preSignedUrlSubscriber
   */
  public void getPreSignedUrl(Context context, final String filePath, boolean isGet, final Subscriber<String>
      preSignedUrlSubscriber) {
    // isGet chooses remote signing through TencentApi or local signing through the two-argument
    // overload, which repeats the COS-URL check.
    if (!isTencentUrl(filePath)) {
      if (preSignedUrlSubscriber != null) {
        preSignedUrlSubscriber.onNext(filePath);
        preSignedUrlSubscriber.onCompleted();
      }
      return;
    }
    if (isGet) {
      TencentApi.getInstance().getXmlApiSignature(context, filePath,
          sTencentConfig.getXmlApiSignaturePath(), preSignedUrlSubscriber);
    } else {
      getPreSignedUrl(filePath, preSignedUrlSubscriber);
    }
  }

  public boolean isFilterStrict() {
    return isFilterStrict;
  }

  /**
   * Pauses the most recent task; resumeUpload continues that same task.
   */
  public void pauseUpload() {
    if (cosxmlUploadTask != null) {
      cosxmlUploadTask.pause();
    }
  }

  /**
   * Detaches the progress and result listeners so no further progress or result reaches the
   * caller's subscriber; the task is not cancelled and its state listener stays.
   */
  public void release() {
    if (cosxmlUploadTask != null) {
      cosxmlUploadTask.setCosXmlProgressListener(null);
      cosxmlUploadTask.setCosXmlResultListener(null);
    }
  }

  /**
   * 使用网络时间重设 TokenManager 的时间戳
   */
  public void resetTimestamp() {
    // Runs on a new plain thread so callers return at once; the network time is passed to
    // TokenManager.setTimestamp.
    new Thread(new Runnable() {
      @Override
      public void run() {
        long netTime = DateTimeUtils.getNetTime();
        TokenManager.getInstance().setTimestamp(netTime);
      }
    }).start();
  }

  public void resumeUpload() {
    if (cosxmlUploadTask != null) {
      cosxmlUploadTask.resume();
    }
  }

  /**
   * While set, getBucket and getBucketUrl return the test bucket and its URLs ahead of any config
   * or login choice.
   */
  public void setEnableTestBucket(boolean isEnableTestBucket) {
    this.isEnableTestBucket = isEnableTestBucket;
  }

  /**
   * 设置上传 png 后是否进行图片审核
   */
  public TencentManager setExamineImage(boolean examineImage) {
    // Returns this so the setting can be chained after getInstance.
    this.examineImage = examineImage;
    return this;
  }

  /**
   * Read by examineImage only when recognition returns a value other than 0 or 1.
   */
  public void setFilterStrict(boolean filterStrict) {
    isFilterStrict = filterStrict;
  }

  /**
   * 上传文件
   *
   * @param file
   * @param imageSubscriber
   */
  public void uploadFile(File file, Subscriber imageSubscriber) {
    // Ends at the six-argument form with publicBucket false, disableCI true and PNG: login state
    // picks the bucket, and the direct URL is returned.
    uploadFile(file, null, imageSubscriber);
  }

  /**
   * 单次上传可以带个返回进度百分比（int 0-100）
   *
   * @param file
   * @param progressAction
   * @param imageSubscriber
   * @param fileType        文件类型 png mp4
   */
  public void uploadFile(final File file, final rx.functions.Action1<Integer> progressAction,
                         final Subscriber imageSubscriber,
                         final boolean publicBucket, final boolean disableCI, final String
                             fileType) {
    // A null file or subscriber is dropped without any callback.
    if (file == null || imageSubscriber == null) return;

    // A custom provider supplies its own keys, so the cache check is skipped and upload receives a
    // null bean.
    if (sTencentConfig.getCustomCredentialProvider() != null) {
      Logc.i("use customCredentialProvider");
      upload(null, file, progressAction, imageSubscriber, publicBucket, disableCI,
          fileType, "");
      return;
    }
    Logc.i("use MyCredentialProvider");

    TencentBean bean = (TencentBean) ACache.get(sContext).getAsObject(
        CACHE_KEY_CREDENTIAL);
    long serverTime = getServerTime();
    if (bean != null && bean.getData() != null && bean.getData()
        .getCredentials() != null) {
      // Both sides are in seconds: e.g. server time 1000 with expiry 1200 reuses the cached key,
      // while 1200 or later fetches a new one.
      if (serverTime < bean.getData().getExpiredTime()) {
        upload(bean, file, progressAction, imageSubscriber, publicBucket, disableCI,
            fileType, "");
        return;
      }
    }

    final Subscriber<TencentBean> subscriber = new Subscriber<TencentBean>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        if (imageSubscriber != null) {
          imageSubscriber.onError(e);
        }
      }

      @Override
      public void onNext(TencentBean tencentBean) {
        upload(tencentBean, file, progressAction, imageSubscriber, publicBucket, disableCI,
            fileType, "");
      }
    };

    // Fetching, parsing and caching happen before subscriber.onNext starts the upload; exceptions
    // from the fetch or from map reach onError. A parsed bean without credentials fails later in
    // upload with "credential is empty".
    TencentApi.getInstance().getCredential(sContext, sTencentConfig.getCredentialPath())
        .map(new Func1<String, TencentBean>() {
          @Override
          public TencentBean call(String str) {
            TencentBean bean = GsonUtil.getInstance().toObject(str,
                TencentBean.class);
            ACache.get(sContext).put(CACHE_KEY_CREDENTIAL, bean);
            subscriber.onCompleted();
            return bean;
          }
        }).subscribe(subscriber);
  }

  /**
   * @param file             文件
   * @param progressAction   progress 回调
   * @param imageSubscriber  result 回调
   * @param publicBucket     true:上传到公共的bucket false:登录时上传到私有的bucket
   * @param disableCI        true:禁用数据万象模块
   * @param fileType         文件类型 png mp4
   * @param customCosPathMid 自定义 cosPath，为空或不含 fileType 时使用 {APPID}/{uuid}.{type}
   */
  public void uploadFileWithCustomName(final File file, final rx.functions.Action1<Integer>
      progressAction, final Subscriber imageSubscriber, final boolean
                                           publicBucket, final boolean disableCI, final String
                                           fileType, String customCosPathMid) {
    // Unlike uploadFile it does not check for a custom provider: without a valid cached bean it
    // always fetches from the config's credential path, and upload then skips its own check if a
    // custom provider is set.
    if (file == null || imageSubscriber == null) return;

    TencentBean bean = (TencentBean) ACache.get(sContext).getAsObject(
        CACHE_KEY_CREDENTIAL);
    if (bean != null && bean.getData() != null && bean.getData()
        .getCredentials() != null) {
      long serverTime = getServerTime();
      if (serverTime < bean.getData().getExpiredTime()) {
        upload(bean, file, progressAction, imageSubscriber, publicBucket, disableCI,
            fileType, customCosPathMid);
        return;
      }
    }

    final Subscriber<TencentBean> subscriber = new Subscriber<TencentBean>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        if (imageSubscriber != null) {
          imageSubscriber.onError(e);
        }
      }

      @Override
      public void onNext(TencentBean tencentBean) {
        upload(tencentBean, file, progressAction, imageSubscriber, publicBucket, disableCI,
            fileType, customCosPathMid);
      }
    };

    TencentApi.getInstance().getCredential(sContext, sTencentConfig.getCredentialPath())
        .map(new Func1<String, TencentBean>() {
          @Override
          public TencentBean call(String str) {
            TencentBean bean = GsonUtil.getInstance().toObject(str,
                TencentBean.class);
            ACache.get(sContext).put(CACHE_KEY_CREDENTIAL, bean);
            subscriber.onCompleted();
            return bean;
          }
        }).subscribe(subscriber);
  }

  /**
   * 上传 png 文件
   *
   * @param file
   * @param progressAction
   * @param imageSubscriber
   */
  public void uploadFile(File file, rx.functions.Action1<Integer> progressAction,
                         Subscriber imageSubscriber) {
    // publicBucket false lets login state pick the bucket, disableCI true returns the direct
    // rather than pic URL, and PNG makes examination run when it is enabled.
    uploadFile(file, progressAction, imageSubscriber, false, true, FILE_TYPE_PNG);
  }

  public void uploadFile(File file, rx.functions.Action1<Integer> progressAction,
                         Subscriber imageSubscriber, String fileType) {
    // Same defaults as the PNG overload above, with the caller's file type; only "png" can trigger
    // examination.
    uploadFile(file, progressAction, imageSubscriber, false, true, fileType);
  }

  /**
   * @param file
   * @param progressAction
   * @param imageSubscriber
   * @param publicBucket    true:上传到公共的bucket false:登录时上传到私有的bucket
   */
  public void uploadFile(File file, rx.functions.Action1<Integer> progressAction,
                         Subscriber imageSubscriber, boolean publicBucket) {
    // The caller picks the bucket; disableCI true still returns the direct URL, and the type is
    // PNG.
    uploadFile(file, progressAction, imageSubscriber, publicBucket, true, FILE_TYPE_PNG);
  }

  public void uploadFile(File file, rx.functions.Action1<Integer> progressAction,
                         Subscriber imageSubscriber, boolean publicBucket,
                         String fileType) {
    // Like the overload above, with the caller's file type in place of PNG.
    uploadFile(file, progressAction, imageSubscriber, publicBucket, true, fileType);
  }

  /**
   * 本地生成预签名下载 URL
   *
   * @param orgUrl                 原始的图片地址
   * @param preSignedUrlSubscriber
   */
  public void getPreSignedUrl(final String orgUrl, final Subscriber<String>
      preSignedUrlSubscriber) {
    // Non-COS URLs, including null and empty ones, are returned unchanged and synchronously.
    if (!isTencentUrl(orgUrl)) {
      if (preSignedUrlSubscriber != null) {
        preSignedUrlSubscriber.onNext(orgUrl);
        preSignedUrlSubscriber.onCompleted();
      }
      return;
    }
    if (TextUtils.isEmpty(orgUrl)) {
      if (preSignedUrlSubscriber != null) {
        preSignedUrlSubscriber.onNext(orgUrl);
        preSignedUrlSubscriber.onCompleted();
      }
      return;
    }
    // Runs on an io thread because a missing credential is fetched with toBlocking; the result is
    // delivered on the main thread.
    Observable.create(new Observable.OnSubscribe<String>() {
      @Override
      public void call(Subscriber<? super String> subscriber) {
        try {
          // MyCredentialProvider signs with the cached credential only, so a missing or expired one
          // is fetched first, as downloadSign does.
          TencentBean bean = (TencentBean) ACache.get(sContext).getAsObject(CACHE_KEY_CREDENTIAL);
          if (sTencentConfig.getCustomCredentialProvider() == null && (bean == null || bean.getData() == null
              || bean.getData().getCredentials() == null || getServerTime() >= bean.getData().getExpiredTime())) {
            ACache.get(sContext).put(CACHE_KEY_CREDENTIAL, GsonUtil.getInstance().toObject(TencentApi.getInstance()
                .getCredential(sContext, sTencentConfig.getCredentialPath()).toBlocking().first(), TencentBean.class));
          }
          String defaultAppId = APPID;
          String appId = sTencentConfig.getAppId();
          String appIdToUse = !TextUtils.isEmpty(appId) ? appId : defaultAppId;

          // A configured bucket is used as it is; otherwise the bucket comes from the URL's host.
          // "-" plus the app id is appended.
          String bucket = (TextUtils.isEmpty(sTencentConfig.getBucket()) ? getBucketFromFilePath(orgUrl)
              : getBucket(false)) + "-" + appIdToUse;
          String cosPath = getCosPath(orgUrl);
          // 初始化 PresignedUrlRequest
          PresignedUrlRequest presignedUrlRequest = new
              PresignedUrlRequest(bucket, cosPath);
          // 设置请求的 HTTP 方法
          presignedUrlRequest.setRequestMethod("GET");
          // 添加不需要签名的 headers
          presignedUrlRequest.addNoSignHeader("Host");

          // 获取预签名 URL
          String preSignURL = cosXmlService.getPresignedURL(presignedUrlRequest);
          // Unlike getSign, the host is not swapped back, so the URL keeps the endpoint the SDK
          // generated.
          Logc.i("sign url generated");
          subscriber.onNext(preSignURL);
          subscriber.onCompleted();
        } catch (CosXmlClientException e) {
          // The SDK exception arrives wrapped, so subscribers reach it through getCause.
          subscriber.onError(new RuntimeException
              (e));
        }
      }
    }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe
        (preSignedUrlSubscriber);
  }

  /**
   * Returns empty, null or false everywhere. Where callers test with TextUtils.isEmpty or a null
   * check, this selects the built-in values, while the credential and signature paths reach
   * TencentApi as empty strings.
   */
  public static class DefaultTencentConfig implements ITencentConfig {

    private DefaultTencentConfig() {
    }

    @Override
    public BasicLifecycleCredentialProvider getCustomCredentialProvider() {
      return null;
    }

    @Override
    public String getCredentialPath() {
      return "";
    }

    @Override
    public String getXmlApiSignaturePath() {
      return "";
    }

    @Override
    public String getBucketFromFilePath(String filePathHost) {
      return "";
    }

    @Override
    public boolean isTencentUrl(String filePathHost) {
      return false;
    }

    @Override
    public String getAppId() {
      return "";
    }

    @Override
    public String getRegion() {
      return null;
    }

    @Override
    public String getBucketUrl() {
      return "";
    }

    @Override
    public String getPicBucketUrl() {
      return "";
    }

    @Override
    public String getBucket() {
      return "";
    }
  }

  /**
   * An inner class, so it reaches sContext and getServerTime through the singleton; the SDK calls
   * fetchNewCredentials when it needs keys for signing.
   */
  public class MyCredentialProvider extends BasicLifecycleCredentialProvider {
    @Override
    public QCloudLifecycleCredentials fetchNewCredentials() throws com.tencent.qcloud.core.common.QCloudClientException {
      // Reads only the cached credential. It depends on uploadFile, uploadFileWithCustomName,
      // downloadSign or the local getPreSignedUrl having stored a bean with data and credentials
      // first.
      TencentBean bean = (TencentBean) ACache.get(sContext).getAsObject(
          CACHE_KEY_CREDENTIAL);
      // A missing cache entry, data object or credentials object makes these calls throw
      // NullPointerException rather than QCloudClientException.
      DataBean data = bean.getData();
      CredentialsBean credentialsBean = data.getCredentials();
      String secretId = credentialsBean.getTmpSecretId();// 临时密钥 SecretId
      String secretKey = credentialsBean.getTmpSecretKey();// 临时密钥 SecretKey
      String token = credentialsBean.getSessionToken();// 临时签名 Token
      long expiredTime = data.getExpiredTime();// 临时密钥有效截止时间戳，单位是秒
      long weWillExpiredTime = expiredTime;
      // Validity runs from the current server-time estimate to the cached expiry, both in seconds:
      // e.g. start 1000 and expiry 1800 give an 800-second window.
      long startTime = getServerTime();
      return new SessionQCloudCredentials(secretId, secretKey, token, startTime, weWillExpiredTime);
    }
  }
}
