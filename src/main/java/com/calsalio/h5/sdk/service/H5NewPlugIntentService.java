/*
 * Background worker that downloads one device H5 plug package, described by a JsDeviceVersionBean
 * taken from the Intent, and unzips it. It renames the package folder with the product id and
 * version, stores size, version and page path in preferences, and reports progress through local
 * broadcasts. All reports reuse one H5GetPlugBean, whose status is set before each sendMsg
 * broadcast on the SERVICE_RECEIVER_NEW_PLUG action. When H5Variable.testForH5DownWithUserId is
 * set, the user is fetched first and the download starts only after that request completes, so the
 * user id can go into the folder name.
 */
package com.calsalio.h5.sdk.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calsalio.basic.data.api.utils.Api;
import com.calsalio.basic.data.http.okhttp.listener.DownloadProgressListener;
import com.calsalio.basic.utils.SharePreferencesUtil;
import com.calsalio.h5.sdk.bean.H5GetPlugBean;
import com.calsalio.h5.sdk.bean.H5UserBean;
import com.calsalio.h5.sdk.bean.JsDeviceVersionBean;
import com.calsalio.h5.sdk.biz.HetH5SdkBaseManager;
import com.calsalio.h5.sdk.mvp.api.H5HttpRequestApi;
import com.calsalio.h5.sdk.utils.H5FileUtils;
import com.calsalio.h5.sdk.utils.H5Variable;
import com.calsalio.log.Logc;

import java.io.IOException;

import rx.functions.Action0;
import rx.functions.Action1;

public class H5NewPlugIntentService extends IntentService {
    private final String TAG = HetH5SdkBaseManager.COMMON_TAG + H5NewPlugIntentService.class.getSimpleName();
    /**
     * Starts as an empty bean and is replaced by the fetched user only in user-id mode, where its
     * id is used in the folder rename.
     */
    private H5UserBean userBean = new H5UserBean();
    /**
     * Action string of every broadcast; receivers must register for this exact value.
     */
    public String SERVICE_RECEIVER_NEW_PLUG = "com.calsalio.h5.new.plug.receiver";
    /**
     * Single shared status bean: each report mutates it and broadcasts it again, so fields such as
     * progress or error message keep their last value in later reports.
     */
    private H5GetPlugBean hetH5PlugDownLoadEvent = new H5GetPlugBean();


    /**
     * Set from the Intent extra H5_DEVICE_PLUG_BEAN at the start of each onHandleIntent.
     */
    private JsDeviceVersionBean jsDeviceVersionBean;

    public H5NewPlugIntentService() {
        super("H5PlugIntentService");
    }


    /**
     * Starts the download into the cache directory. With an empty URL or folder it instead reports
     * status 1005 with error id 1002 right away.
     */
    private void downloadH5Plug(final JsDeviceVersionBean jsDeviceVersionBean) {
        final String folderPath = getApplication().getCacheDir().toString();
        final String httpUrl = jsDeviceVersionBean.getUrl();
        if (!TextUtils.isEmpty(httpUrl) && !TextUtils.isEmpty(folderPath)) {
            Api.getInstance().download(httpUrl, folderPath, new DownloadProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    if (!done) {
                        // Percentage from bytes: 512 of 2048 bytes gives 0.25 * 100 = 25. Updates
                        // with done true send nothing, because completion is reported from
                        // onComplete.
                        int progress = (int) (((float) bytesRead / (float) contentLength) * 100);
                        // Caps the value at 100, for example when more bytes are read than the
                        // reported content length.
                        progress = progress <= 100 ? progress : 100;
                        if (hetH5PlugDownLoadEvent != null) {
                            hetH5PlugDownLoadEvent.setStatus(1002);
                            hetH5PlugDownLoadEvent.setProgess(progress);
                            sendMsg();
                        }
                    }
                }

                @Override
                public void onStart() {
                    Logc.d(TAG + "download h5 plug", "onStart");
                }

                @Override
                public void onComplete(String s) {
                    dealPlugDownloadPath(s, jsDeviceVersionBean);
                }

                // Download failures report status 1005 with error id 1002, the same as an empty
                // URL or a failed user fetch.
                @Override
                public void onFailed(Throwable throwable) {
                    Logc.e(TAG + "download h5 plug " + throwable.toString());
                    if (hetH5PlugDownLoadEvent != null) {
                        hetH5PlugDownLoadEvent.setStatus(1005);
                        hetH5PlugDownLoadEvent.setErrId(1002);
                        hetH5PlugDownLoadEvent.setErrMsg("get h5 path failed ");
                        sendMsg();
                    }
                }
            });

        } else {
            if (hetH5PlugDownLoadEvent != null) {
                hetH5PlugDownLoadEvent.setStatus(1005);
                hetH5PlugDownLoadEvent.setErrId(1002);
                hetH5PlugDownLoadEvent.setErrMsg("get h5 path failed ");
                sendMsg();
            }
        }
    }

    /**
     * Turns the downloaded zip into an installed plug. Success broadcasts 1003 with the page path
     * and then 1006. An empty path or MD5, an empty unzip result or an IOException sends 1005 with
     * error id 1003.
     */
    private void dealPlugDownloadPath(String path, JsDeviceVersionBean jsDeviceVersionBean) {
        try {
            String md5 = jsDeviceVersionBean.getFileMd5();
            if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(md5)) {
                String filePath = H5FileUtils.upZipFile(getApplicationContext(), path, md5);
                if (!TextUtils.isEmpty(filePath)) {
                    String fileSizePath = H5FileUtils.getfolderPath(getApplicationContext()) + filePath;
                    // Without a product id, the folder keeps its unzipped name and the preference
                    // keys end with the bare prefix.
                    if (!TextUtils.isEmpty(jsDeviceVersionBean.getProductId())) {
                        // In user-id mode, folder F with user 7, product 12 and version 3 becomes
                        // F_7_productId_12_version_3; otherwise the user part is left out.
                        if (H5Variable.testForH5DownWithUserId) {
                            fileSizePath = H5FileUtils.renameFile(fileSizePath, fileSizePath + "_" + userBean.getUserId() + "_productId_" + jsDeviceVersionBean.getProductId() + "_version_" + jsDeviceVersionBean.getMainVersion());
                        } else {
                            fileSizePath = H5FileUtils.renameFile(fileSizePath, fileSizePath + "_productId_" + jsDeviceVersionBean.getProductId() + "_version_" + jsDeviceVersionBean.getMainVersion());
                        }
                    }
                    // Size is measured on the renamed path that renameFile returned.
                    long hetSize = H5FileUtils.getfolderSize(getApplicationContext(), fileSizePath);
                    SharePreferencesUtil.putLong(getApplicationContext(), "H5_PRODUCTID_SIZE" + jsDeviceVersionBean.getProductId(), hetSize);
                    // The page folder inside the package; this path is what gets stored and
                    // broadcast as the plug path.
                    String realPath = fileSizePath + "/page";
                    SharePreferencesUtil.putString(getApplicationContext(), "H5_PRODUCTID_VERSION" + jsDeviceVersionBean.getProductId(), jsDeviceVersionBean.getMainVersion());
                    SharePreferencesUtil.putString(getApplicationContext(), "H5_PRODUCTID_URL_DEV" + jsDeviceVersionBean.getProductId(), realPath);
                    if (hetH5PlugDownLoadEvent != null) {
                        hetH5PlugDownLoadEvent.setStatus(1003);
                        hetH5PlugDownLoadEvent.setH5PlugPath(realPath);
                        sendMsg();
                    }
                    // Called after the 1003 broadcast, so receivers get the path before the 1006
                    // report.
                    sendFinishMsg();
                } else {
                    sendErrorMsg();
                }
            } else {
                sendErrorMsg();
            }
        } catch (IOException e) {
            Logc.e(TAG, e.toString());
            sendErrorMsg();
        }
    }

    /**
     * Error id 1003 marks unzip and path failures, as distinct from download and user-fetch
     * failures, which use 1002.
     */
    private void sendErrorMsg() {
        if (hetH5PlugDownLoadEvent != null) {
            hetH5PlugDownLoadEvent.setStatus(1005);
            hetH5PlugDownLoadEvent.setErrId(1003);
            hetH5PlugDownLoadEvent.setErrMsg("get h5 path failed ");
            sendMsg();
        }
    }

    private void sendFinishMsg() {
        // Posted to the main looper with a 50 ms delay; it broadcasts the shared bean again with
        // status 1006, still carrying the path set for 1003.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (hetH5PlugDownLoadEvent != null) {
                    hetH5PlugDownLoadEvent.setStatus(1006);
                    sendMsg();
                }
            }
        }, 50);
    }

    /**
     * Puts the shared bean as a Serializable extra under H5_PLUG_SERVICE_MSG_STATUES_DATA and
     * sends it only within this app through LocalBroadcastManager.
     */
    private void sendMsg() {
        if (hetH5PlugDownLoadEvent != null) {
            Intent intent = new Intent(SERVICE_RECEIVER_NEW_PLUG);
            intent.putExtra("H5_PLUG_SERVICE_MSG_STATUES_DATA", hetH5PlugDownLoadEvent);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        jsDeviceVersionBean = (JsDeviceVersionBean) intent.getSerializableExtra("H5_DEVICE_PLUG_BEAN");
        // Status 1000 is broadcast before any network work, so receivers see it first.
        if (hetH5PlugDownLoadEvent != null) {
            hetH5PlugDownLoadEvent.setStatus(1000);
            sendMsg();
        }
        // The default mode downloads directly, keeping the default empty user bean.
        if (!H5Variable.testForH5DownWithUserId) {
            downloadH5Plug(jsDeviceVersionBean);
        } else {
            H5HttpRequestApi.getInstance().getUser().subscribe(new Action1<H5UserBean>() {
                @Override
                public void call(H5UserBean userBean1) {
                    // Stores the fetched user before onCompleted runs, so the rename in
                    // dealPlugDownloadPath can include its id.
                    userBean = userBean1;
                }
            }, new Action1<Throwable>() {
                // On error RxJava does not call onCompleted, so no download starts; only status
                // 1005 with error id 1002 is broadcast.
                @Override
                public void call(Throwable throwable) {
                    Logc.e(TAG + "get user " + throwable.toString());
                    if (hetH5PlugDownLoadEvent != null) {
                        hetH5PlugDownLoadEvent.setStatus(1005);
                        hetH5PlugDownLoadEvent.setErrId(1002);
                        hetH5PlugDownLoadEvent.setErrMsg("get h5 path failed ");
                        sendMsg();
                    }
                }
            }, new Action0() {
                // The download starts here, once the user stream completes, rather than in onNext.
                @Override
                public void call() {
                    downloadH5Plug(jsDeviceVersionBean);
                }
            });
        }
    }

}
