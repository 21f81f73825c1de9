/*
 * Downloads and installs the H5 common package and a device's H5 plug package in the background,
 * reporting each stage through local broadcasts. onHandleIntent may fetch the user first; then
 * initData announces the start (1000) and picks a path. With a common folder present it goes
 * straight to checkH5Plug; otherwise checkH5ComSdk downloads and unzips the common package and
 * then calls checkH5Plug. checkH5Plug compares the stored plug version with the server's and may
 * call downloadH5Plug, whose completion runs dealPlugDownloadPath to unzip, rename and record the
 * plug. Versions, paths and sizes persist in SharePreferencesUtil keys per app sign or product id,
 * and one shared status bean carries every broadcast through sendMsg.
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
import com.calsalio.basic.data.http.retrofit2.exception.ApiException;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.model.DeviceBean;
import com.calsalio.basic.utils.SharePreferencesUtil;
import com.calsalio.h5.sdk.bean.H5GetPlugBean;
import com.calsalio.h5.sdk.bean.H5PlugIntentBean;
import com.calsalio.h5.sdk.bean.H5UserBean;
import com.calsalio.h5.sdk.bean.JsCommVersionBean;
import com.calsalio.h5.sdk.bean.JsDeviceVersionBean;
import com.calsalio.h5.sdk.biz.H5PlugManager;
import com.calsalio.h5.sdk.biz.HetH5SdkBaseManager;
import com.calsalio.h5.sdk.down.api.H5HttpApi;
import com.calsalio.h5.sdk.mvp.api.H5HttpRequestApi;
import com.calsalio.h5.sdk.utils.H5FileCompareUtil;
import com.calsalio.h5.sdk.utils.H5FileUtils;
import com.calsalio.h5.sdk.utils.H5Variable;
import com.calsalio.log.Logc;

import java.io.IOException;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * <p/>
 * State machine for continuous downloading resources
 * <p/>
 * 1.download common sdk
 * <p/>
 * 2.download h5 plug file
 */

public class H5PlugIntentService extends IntentService {
    private final String TAG = HetH5SdkBaseManager.COMMON_TAG + H5PlugIntentService.class.getSimpleName();
    /**
     * Action of every status broadcast; receivers must register for it with LocalBroadcastManager
     * to see any progress.
     */
    public String SERVICE_RECEIVER_PLUG = "com.calsalio.h5.plug.receiver";

    /**
     * Request read from the intent; when it is null, initData sends only the start status and does
     * nothing else.
     */
    private H5PlugIntentBean h5PlugIntentBean;

    /**
     * Locally stored common-package version for the current app sign; empty means none is
     * installed, which decides whether common errors are reported.
     */
    private String curH5ComVersion = null;
    /**
     * Stored plug page path, set only when the plug folder check passes; a non-empty value lets
     * several server errors be ignored because a local plug is usable.
     */
    private String curLocalUrl;

    private DeviceBean curDeviceBean;
    /**
     * The single status bean mutated and re-broadcast at every step; fields set earlier, such as
     * the path or error message, stay on it for later messages.
     */
    private H5GetPlugBean hetH5PlugDownLoadEvent;
    /**
     * Starts empty and is replaced only in user-id mode, where its id goes into the renamed plug
     * folder.
     */
    private H5UserBean userBean = new H5UserBean();


    /**
     * The name passed to IntentService labels its worker thread.
     */
    public H5PlugIntentService() {
        super("H5PlugIntentService");
    }

    /**
     * Entry point for each queued intent; fields persist on the instance between intents, so
     * initData replaces the status bean each run.
     */
    @Override
    public void onHandleIntent(Intent intent) {
        // The extra key must match the one the starting component used, or the bean is null and no
        // download starts.
        h5PlugIntentBean = (H5PlugIntentBean) intent.getSerializableExtra(
                "H5_PLUG_INTENT_BEAN");
        if (!H5Variable.testForH5DownWithUserId) {
            initData();
        } else {
            // In user-id mode the user is fetched first, so dealPlugDownloadPath can put its id
            // into the folder name.
            H5HttpRequestApi.getInstance().getUser().subscribe(new Action1<H5UserBean>() {
                @Override
                public void call(H5UserBean h5UserBean) {
                    userBean = h5UserBean;
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            }, new Action0() {
                @Override
                public void call() {
                    // initData runs from the completion callback, after any delivered user has
                    // been stored.
                    initData();
                }
            });
        }
    }

    /**
     * Announces the start, then routes either to the plug check (common package already present)
     * or to the common-package check, which chains to the plug check after a successful install.
     */
    public void initData() {
        // A fresh bean per run keeps error text or paths from an earlier intent out of this run's
        // broadcasts.
        hetH5PlugDownLoadEvent = new H5GetPlugBean();
        if (hetH5PlugDownLoadEvent != null) {
            hetH5PlugDownLoadEvent.setStatus(1000);
            sendMsg();
        }

        if (h5PlugIntentBean != null) {
            curDeviceBean = h5PlugIntentBean.getDeviceBean();

            // isExitCommon also starts the separate common-version service as a side effect, so
            // the plug check here does not wait for that service.
            if (isExitCommon()) {
                checkH5Plug();
            } else {
                checkH5ComSdk();
            }
        }
    }

    /**
     * Returns whether an unpacked common folder exists; when it does, it starts H5ComIntentService
     * once to check the common version in the background.
     */
    private boolean isExitCommon() {
        String result_common_folder = H5FileCompareUtil.isComFolderExit(
                getApplicationContext());
        // An empty result from the folder check is taken as no common folder, which sends initData
        // to download the common package.
        if (TextUtils.isEmpty(result_common_folder)) {
            return false;
        }

        // The flag lives on the shared H5PlugManager, so while it stays true later intents skip
        // starting the common-version service again.
        if (!H5PlugManager.getInstance().isComVersionCheck()) {
            Logc.d(TAG, "check h5 com ");
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), H5ComIntentService.class);
            getApplication().startService(intent);
            H5PlugManager.getInstance().setComVersionCheck(true);
        }
        return true;
    }


    /**
     * Reports a locally installed plug at once (1003), then asks the server for the device's plug
     * version and decides between keeping, downloading, or only reporting a newer version.
     */
    private void checkH5Plug() {
        final String productId = String.valueOf(curDeviceBean.getProductId());
        final String deviceId = String.valueOf(curDeviceBean.getDeviceId());
        boolean result = H5FileCompareUtil.judgeH5PlugFolder(getApplicationContext(), productId);
        //update after judge have common file
        if (result) {
            // Reading the saved page path before the network call lets the caller open the local
            // plug even if the version request later fails.
            curLocalUrl = SharePreferencesUtil.getString(getApplication(),
                    "H5_PRODUCTID_URL_DEV" + productId);
            if (hetH5PlugDownLoadEvent != null) {
                hetH5PlugDownLoadEvent.setStatus(1003);
                hetH5PlugDownLoadEvent.setH5PlugPath(curLocalUrl);
                Logc.d(TAG , curLocalUrl);
                sendMsg();
            }
        }

        // A missing stored version is sent as "0" only for the request; the later decision
        // re-reads the raw value.
        String tempLocalVersion = SharePreferencesUtil.getString(
                getApplicationContext(), "H5_PRODUCTID_VERSION" + productId);
        if (TextUtils.isEmpty(tempLocalVersion)) {
            tempLocalVersion = "0";
        }
        H5HttpApi.getDeviceZix(productId,
                deviceId, tempLocalVersion).subscribe(new Action1<ApiResult<JsDeviceVersionBean>>() {
            @Override
            public void call(ApiResult<JsDeviceVersionBean> apiResult) {
                // a local plug exists and the server reports one of these codes: keep the local plug
                if (apiResult != null && !TextUtils.isEmpty(
                        curLocalUrl) && (apiResult.getCode() == 100022707 || apiResult
                        .getCode() == 100022700)) {
                } else {
                    // A null result or null data ends here, and failure is reported only when no
                    // local plug path is known.
                    JsDeviceVersionBean version = apiResult != null ? apiResult.getData() : null;
                    if (version == null) {
                        if (TextUtils.isEmpty(curLocalUrl) && hetH5PlugDownLoadEvent != null) {
                            hetH5PlugDownLoadEvent.setStatus(1005);
                            hetH5PlugDownLoadEvent.setErrId(1003);
                            hetH5PlugDownLoadEvent.setErrMsg(
                                    "get h5 path failed ");
                            sendMsg();
                        }
                        return;
                    }
                    String mainVersion = version.getMainVersion();
                    // Read again without the "0" default, so a first install (empty value) always
                    // downloads regardless of the server's status.
                    String localVersion = SharePreferencesUtil.getString(
                            getApplicationContext(),
                            "H5_PRODUCTID_VERSION" + productId);
                    if (TextUtils.isEmpty(localVersion)) {
                        //first init then download url
                        downloadH5Plug(version);
                    } else {
                        // Versions are compared as case-insensitive strings; equal versions send
                        // nothing more, so no finish message follows in that case.
                        if (!mainVersion.equalsIgnoreCase(localVersion)) {
                            // Server status 2 forces the download; e.g. local "3", server "4" with
                            // status 2 downloads, while any other status reports 1004 with the
                            // server's version bean and then finishes.
                            if (Integer.parseInt(version.getStatus()) == 2) {
                                downloadH5Plug(version);
                            } else {
                                if (hetH5PlugDownLoadEvent != null) {
                                    hetH5PlugDownLoadEvent.setStatus(1004);
                                    hetH5PlugDownLoadEvent.setJsDeviceVersionBean(version);
                                    sendMsg();
                                }
                                sendFinishMsg();
                            }
                        }
                    }
                }
            }
        }, new Action1<Throwable>() {
            // Maps request errors to broadcasts: code 100022707 finishes (1006), and the other
            // outcomes depend on the code and on whether a local plug path exists.
            @Override
            public void call(Throwable throwable) {
                /*error to get url*/
                if (throwable != null && throwable instanceof ApiException) {
                    int code = ((ApiException) throwable).getCode();
                    if (((ApiException) throwable).getCode() == 100022707) {
                        Logc.d(TAG, throwable.toString());

                        if (hetH5PlugDownLoadEvent != null) {
                            hetH5PlugDownLoadEvent.setStatus(1006);
                            sendMsg();
                        }
                    }
                    else if (code == 100022707 || code == 100022700) {
                        // For the remaining listed code, a known local plug finishes normally;
                        // without one the caller gets failure 1005 with error id 1003.
                        if (!TextUtils.isEmpty(curLocalUrl)) {
                            if (hetH5PlugDownLoadEvent != null) {
                                hetH5PlugDownLoadEvent.setStatus(1006);
                                sendMsg();
                            }
                        }
                        else {
                            if (hetH5PlugDownLoadEvent != null) {
                                hetH5PlugDownLoadEvent.setStatus(1005);
                                hetH5PlugDownLoadEvent.setErrId(1003);
                                hetH5PlugDownLoadEvent.setErrMsg(
                                        "get h5 path failed ");
                                sendMsg();
                            }
                        }
                    }
                    else {
                        // Any other API error code is reported as failure even when a local plug
                        // exists.
                        if (hetH5PlugDownLoadEvent != null) {
                            hetH5PlugDownLoadEvent.setStatus(1005);
                            hetH5PlugDownLoadEvent.setErrId(1003);
                            hetH5PlugDownLoadEvent.setErrMsg(
                                    "get h5 path failed ");
                            sendMsg();
                        }
                    }

                }
                else {
                    Logc.d(TAG + "get h5 plug error" + ((throwable != null) ?
                            throwable.getMessage() : ""));
                    // For non-API errors such as network failures, a stored local plug keeps the
                    // caller silent, so the cached page stays usable offline.
                    if (TextUtils.isEmpty(curLocalUrl)) {
                        if (hetH5PlugDownLoadEvent != null) {
                            hetH5PlugDownLoadEvent.setStatus(1005);
                            hetH5PlugDownLoadEvent.setErrId(1003);
                            hetH5PlugDownLoadEvent.setErrMsg(
                                    "get h5 path failed ");
                            sendMsg();
                        }
                    }
                }
            }
        });
    }


    /**
     * Checks the common package for the app sign stored under "CURRENT_APP_SIGN" and downloads it
     * when none is installed or the server's version is higher.
     */
    public void checkH5ComSdk() {
        String appsign = SharePreferencesUtil.getString(getApplicationContext(),
                "CURRENT_APP_SIGN");
        H5FileCompareUtil.judgeCommonFolderChange(getApplicationContext(), appsign);
        // The common version is stored under the app sign itself as key, the same key
        // downloadComSdk writes after a successful unzip.
        curH5ComVersion = SharePreferencesUtil.getString(getApplicationContext(), appsign);

        H5HttpApi.getCommonZix(appsign).subscribe(new Action1<ApiResult<JsCommVersionBean>>() {
            @Override
            public void call(ApiResult<JsCommVersionBean> apiResult) {
                // A non-zero result code only logs and returns, so no broadcast is sent and
                // checkH5Plug never runs.
                if (apiResult.getCode() != 0) {
                    Logc.e(TAG, "get h5 common error");
                    return;
                }

                final JsCommVersionBean jsCommVersionBean = apiResult.getData();
                if (jsCommVersionBean != null) {
                    // No stored version means the package is downloaded whatever the server
                    // reports.
                    if (TextUtils.isEmpty(curH5ComVersion)) {
                        downloadComSdk(jsCommVersionBean);
                    }
                    else {
                        // Versions are compared as integers, e.g. local "3" and server "5"
                        // downloads, while server "3" does nothing and the plug check is not
                        // reached.
                        if (Integer.parseInt(jsCommVersionBean.getMainVersion()) > Integer.parseInt(
                                curH5ComVersion)) {
                            downloadComSdk(jsCommVersionBean);
                        }
                    }
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (throwable != null && throwable instanceof ApiException) {
                    // Code 100022707 is treated as a finished run and sends 1006.
                    if (((ApiException) throwable).getCode() == 100022707) {
                        Logc.d(TAG, throwable.toString());
                        if (hetH5PlugDownLoadEvent != null) {
                            hetH5PlugDownLoadEvent.setStatus(1006);
                            sendMsg();
                        }
                    }
                    else {
                        // Other API errors are reported only when no common version is stored
                        // locally.
                        if (TextUtils.isEmpty(curH5ComVersion)) {
                            if (hetH5PlugDownLoadEvent != null) {
                                hetH5PlugDownLoadEvent.setStatus(1005);
                                hetH5PlugDownLoadEvent.setErrId(
                                        1003);
                                hetH5PlugDownLoadEvent.setErrMsg(
                                        "get h5 path failed ");
                                sendMsg();
                            }
                        }
                    }
                }
                else {
                    // Non-API errors are always reported as failure here, unlike the plug check,
                    // which stays silent when a local copy exists.
                    Logc.e(TAG + "get h5 plug error" + ((throwable != null) ?
                            throwable.getMessage() : ""));
                    if (hetH5PlugDownLoadEvent != null) {
                        hetH5PlugDownLoadEvent.setStatus(1005);
                        hetH5PlugDownLoadEvent.setErrId(1003);
                        hetH5PlugDownLoadEvent.setErrMsg(
                                "get h5 path failed ");
                        sendMsg();
                    }
                }
            }
        });
    }

    /**
     * Downloads the common zip into the cache directory, unpacks it, records its version and size,
     * then continues to checkH5Plug; an empty URL sends nothing.
     */
    private void downloadComSdk(final JsCommVersionBean jsCommVersionBean) {
        String path = getApplication().getCacheDir().toString();
        String url = jsCommVersionBean.getUrl();
        if (!TextUtils.isEmpty(url)) {
            Api.getInstance().download(url,
                    path,
                    new DownloadProgressListener() {
                        @Override
                        public void onStart() {
                            Logc.d(TAG, "on start download common zip");
                        }

                        @Override
                        public void onComplete(String path) {
                            Logc.d(TAG, "on finish download common zip");

                            // The path parameter here is the downloaded file reported by the
                            // listener, not the cache directory of the enclosing method.
                            try {
                                String scan_code = jsCommVersionBean.getFileMd5();
                                if (TextUtils.isEmpty(path) || TextUtils.isEmpty(scan_code)) {
                                    // Clearing the stored version makes the next check treat the
                                    // package as missing and download it again.
                                    SharePreferencesUtil.putString(
                                            getApplicationContext(),
                                            jsCommVersionBean.getAppSign(),
                                            null);
                                    if (hetH5PlugDownLoadEvent != null) {
                                        hetH5PlugDownLoadEvent.setStatus(1005);
                                        hetH5PlugDownLoadEvent.setErrId(1003);
                                        hetH5PlugDownLoadEvent.setErrMsg("get h5 path failed ");
                                        sendMsg();
                                    }
                                }
                                else {
                                    // The file's MD5 from the server is passed to the unzip call,
                                    // and an empty folder name back is handled as failure.
                                    String pathFile = H5FileUtils.upZipFile(
                                            getApplicationContext(),
                                            path,
                                            scan_code);


                                    if (!TextUtils.isEmpty(pathFile)) {
                                        String filename = H5FileUtils.getfolderPath(
                                                getApplicationContext()) + pathFile;

                                        long fileSize = H5FileUtils.getfolderSize(
                                                getApplicationContext(), filename);
                                        // The size is recorded under "H5_COMMON_SIZE" plus the app
                                        // sign, next to the version stored just after.
                                        SharePreferencesUtil.putLong(getApplicationContext(),
                                                "H5_COMMON_SIZE" + jsCommVersionBean
                                                        .getAppSign(), fileSize);
                                        // The version is written only after a successful unzip, so
                                        // a failed update leaves the previous value and is
                                        // retried.
                                        SharePreferencesUtil.putString(
                                                getApplicationContext(),
                                                jsCommVersionBean.getAppSign(),
                                                jsCommVersionBean.getMainVersion());
                                        // Chains into the plug check, so one intent installs the
                                        // common package and then the device plug.
                                        checkH5Plug();
                                    }
                                    else {
                                        SharePreferencesUtil.putString(
                                                getApplicationContext(),
                                                jsCommVersionBean.getAppSign(),
                                                null);
                                        if (hetH5PlugDownLoadEvent != null) {
                                            hetH5PlugDownLoadEvent.setStatus(1005);
                                            hetH5PlugDownLoadEvent.setErrId(1003);
                                            hetH5PlugDownLoadEvent.setErrMsg("get h5 path failed ");
                                            sendMsg();
                                        }
                                    }
                                }
                            }
                            catch (IOException e) {
                                // An IOException from unpacking reports failure but leaves the
                                // stored version unchanged.
                                Logc.e(TAG + e.getMessage());
                                if (hetH5PlugDownLoadEvent != null) {
                                    hetH5PlugDownLoadEvent.setStatus(1005);
                                    hetH5PlugDownLoadEvent.setErrId(1003);
                                    hetH5PlugDownLoadEvent.setErrMsg("get h5 path failed ");
                                    sendMsg();
                                }
                            }
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            Logc.e("return url is " + ((throwable != null) ?
                                    throwable.toString() : ""));
                            // A failed common download reports error id 1003, the same as a failed
                            // request.
                            if (hetH5PlugDownLoadEvent != null) {
                                hetH5PlugDownLoadEvent.setStatus(1005);
                                hetH5PlugDownLoadEvent.setErrId(1003);
                                hetH5PlugDownLoadEvent.setErrMsg("get h5 path failed ");
                                sendMsg();
                            }
                        }

                        @Override
                        public void update(long bytesRead, long contentLength, boolean done) {

                        }
                    });
        }
    }


    /**
     * download h5 plug sdk
     *
     * @param jsDeviceVersionBean check model
     */
    private void downloadH5Plug(final JsDeviceVersionBean jsDeviceVersionBean) {
        // Downloads the plug zip into the cache directory, broadcasting percentage progress, and
        // hands the finished file to dealPlugDownloadPath.
        String path = getApplication().getCacheDir().toString();
        String url = jsDeviceVersionBean.getUrl();

        if (!TextUtils.isEmpty(url)) {
            Api.getInstance().download(url, path, new DownloadProgressListener() {
                @Override
                public void onStart() {
                    Logc.d(TAG + "download h5 plug", "onStart");
                }

                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    // Progress as a whole percent, e.g. 512 of 2048 bytes gives 25; a zero length
                    // with bytes read gives infinity, which the cast turns into Integer.MAX_VALUE
                    // and the clamp turns into 100.
                    int pro = (int) (((float) bytesRead / contentLength) * 100);

                    if (pro > 100) {
                        pro = 100;
                    }

                    // Only in-flight updates are broadcast as 1002; the final state comes from
                    // onComplete.
                    if (!done) {
                        if (hetH5PlugDownLoadEvent != null) {
                            hetH5PlugDownLoadEvent.setStatus(
                                    1002);
                            hetH5PlugDownLoadEvent.setProgess(pro);
                            sendMsg();
                        }
                    }
                }

                @Override
                public void onComplete(String path) {
                    dealPlugDownloadPath(path, jsDeviceVersionBean);
                }

                @Override
                public void onFailed(Throwable throwable) {
                    Logc.e(TAG + "download h5 plug " + ((throwable != null) ?
                            throwable.toString() : ""));
                    if (hetH5PlugDownLoadEvent != null) {
                        hetH5PlugDownLoadEvent.setStatus(1005);
                        // Error id 1002 marks a failure during the plug download itself, while
                        // 1003 is used for version and unpack failures.
                        hetH5PlugDownLoadEvent.setErrId(1002);
                        hetH5PlugDownLoadEvent.setErrMsg("get h5 path failed ");
                        sendMsg();
                    }
                }
            });
        }
        else {
            // A missing download URL is reported with the same download error id.
            if (hetH5PlugDownLoadEvent != null) {
                hetH5PlugDownLoadEvent.setStatus(1005);
                hetH5PlugDownLoadEvent.setErrId(1002);
                hetH5PlugDownLoadEvent.setErrMsg("get h5 path failed ");
                sendMsg();
            }
        }
    }


    /**
     * Unpacks the downloaded plug, renames its folder after product and version, stores size,
     * version and page path, then reports the path (1003) and finishes (1006).
     */
    private void dealPlugDownloadPath(String path, JsDeviceVersionBean jsDeviceVersionBean) {
        try {

            String scan_code = jsDeviceVersionBean.getFileMd5();

            // Without a file or an MD5 there is nothing to verify, so failure is reported and
            // nothing stored changes.
            if (TextUtils.isEmpty(path) || TextUtils.isEmpty(scan_code)) {
                if (hetH5PlugDownLoadEvent != null) {
                    hetH5PlugDownLoadEvent.setStatus(1005);
                    hetH5PlugDownLoadEvent.setErrId(1003);
                    hetH5PlugDownLoadEvent.setErrMsg("get h5 path failed ");
                    sendMsg();
                }
            }
            else {
                String pathFile = H5FileUtils.upZipFile(
                        getApplicationContext(),
                        path,
                        scan_code);

                if (!TextUtils.isEmpty(pathFile)) {
                    String filename = H5FileUtils.getfolderPath(getApplicationContext()) +
                            pathFile;
                    // Renaming happens only with a product id, e.g. folder ".../abc" with product
                    // 12 and version 3 becomes ".../abc_productId_12_version_3"; user-id mode
                    // inserts "_" and the user id before "_productId".
                    if (!TextUtils.isEmpty(jsDeviceVersionBean.getProductId())) {
                        if (H5Variable.testForH5DownWithUserId) {
                            filename = H5FileUtils.renameFile(filename, filename + "_" + userBean.getUserId() + "_" + "productId_" +
                                    jsDeviceVersionBean.getProductId() +
                                    "_version_" +
                                    jsDeviceVersionBean.getMainVersion());
                        }else {
                            filename = H5FileUtils.renameFile(filename, filename +
                                    "_" +
                                    "productId_" +
                                    jsDeviceVersionBean.getProductId() +
                                    "_version_" +
                                    jsDeviceVersionBean.getMainVersion());

                        }
                    }
                    // Size is measured on the renamed folder, so it must come after the rename.
                    long fileSize = H5FileUtils.getfolderSize(getApplicationContext(), filename);


                    SharePreferencesUtil.putLong(getApplicationContext(),
                            "H5_PRODUCTID_SIZE" + jsDeviceVersionBean
                                    .getProductId(), fileSize);

                    // The page subfolder is what callers load; the URL key below is the one
                    // checkH5Plug reads for the next quick local report.
                    String plugPath = filename + "/page";
                    // These keys use the product id returned by the server and are written only
                    // after a successful unzip, so a failed update keeps the old version and path.
                    SharePreferencesUtil.putString(getApplicationContext(),
                            "H5_PRODUCTID_VERSION" + jsDeviceVersionBean
                                    .getProductId(),
                            jsDeviceVersionBean.getMainVersion());
                    SharePreferencesUtil.putString(getApplicationContext(),
                            "H5_PRODUCTID_URL_DEV" + jsDeviceVersionBean
                                    .getProductId(),
                            plugPath);
                    if (hetH5PlugDownLoadEvent != null) {
                        hetH5PlugDownLoadEvent.setStatus(1003);
                        hetH5PlugDownLoadEvent.setH5PlugPath(plugPath);
                        sendMsg();
                    }

                    // Queues the finish status behind the path broadcast just sent.
                    sendFinishMsg();
                }
                else {
                    // An empty folder name from the unzip is reported as failure with error id
                    // 1003.
                    if (hetH5PlugDownLoadEvent != null) {
                        hetH5PlugDownLoadEvent.setStatus(1005);
                        hetH5PlugDownLoadEvent.setErrId(1003);
                        hetH5PlugDownLoadEvent.setErrMsg("get h5 path failed ");
                        sendMsg();
                    }
                }
            }
        }
        catch (IOException e) {
            // Unpacking or renaming errors leave the stored version and path as they were.
            Logc.e(TAG, e.toString());
            if (hetH5PlugDownLoadEvent != null) {
                hetH5PlugDownLoadEvent.setStatus(1005);
                hetH5PlugDownLoadEvent.setErrId(1003);
                hetH5PlugDownLoadEvent.setErrMsg("get h5 path failed ");
                sendMsg();
            }
        }
    }

    /**
     * Sends the shared status bean as a local broadcast; every stage goes through here, and
     * nothing happens while the bean is null.
     */
    private void sendMsg() {
        if (hetH5PlugDownLoadEvent != null) {
            Intent intent = new Intent(SERVICE_RECEIVER_PLUG);
            intent.putExtra("H5_PLUG_SERVICE_MSG_STATUES_DATA",
                    hetH5PlugDownLoadEvent);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        }
    }

    /**
     * Marks the run finished by setting 1006 on the shared bean and broadcasting it.
     */
    private void sendFinishMsg() {

        // Posting with a 50 ms delay on the main looper makes the finish status reach receivers
        // after the message just sent, since both are delivered on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (hetH5PlugDownLoadEvent != null) {
                    hetH5PlugDownLoadEvent.setStatus(
                            1006);
                    sendMsg();
                }
            }
        }, 50);
    }

}
