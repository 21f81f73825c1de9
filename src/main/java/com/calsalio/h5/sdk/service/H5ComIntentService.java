/*
 * Background worker that checks whether the common H5 package for the current app sign needs
 * downloading and, if so, fetches, unzips and records it. onHandleIntent runs initData, which runs
 * checkH5ComSdk. That method reads the app sign and the stored version from shared preferences,
 * queries H5HttpApi, and calls downloadComSdk when no version is stored or the server's main
 * version is higher. The download listener's onComplete unzips the file with its MD5 and writes
 * the folder size and the new version back to preferences, keyed by the app sign.
 */
package com.calsalio.h5.sdk.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.calsalio.basic.data.api.utils.Api;
import com.calsalio.basic.data.http.okhttp.listener.DownloadProgressListener;
import com.calsalio.basic.data.http.retrofit2.exception.ApiException;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.utils.SharePreferencesUtil;
import com.calsalio.h5.sdk.bean.JsCommVersionBean;
import com.calsalio.h5.sdk.biz.HetH5SdkBaseManager;
import com.calsalio.h5.sdk.down.api.H5HttpApi;
import com.calsalio.h5.sdk.utils.H5FileCompareUtil;
import com.calsalio.h5.sdk.utils.H5FileUtils;
import com.calsalio.log.Logc;

import java.io.IOException;

import rx.functions.Action1;

public class H5ComIntentService extends IntentService {
    private final String TAG = HetH5SdkBaseManager.COMMON_TAG + H5ComIntentService.class.getSimpleName();

    /**
     * Version stored in preferences under the app sign itself; an empty or null value forces a
     * download.
     */
    private String curH5ComVersion = null;

    public H5ComIntentService() {
        super("H5PlugIntentService");
    }

    public void checkH5ComSdk() {
        // The app sign is read from preferences, not from the Intent, and serves both as the
        // request argument and as the key of the stored version.
        String appSign = SharePreferencesUtil.getString(getApplicationContext(), "CURRENT_APP_SIGN");
        H5FileCompareUtil.judgeCommonFolderChange(getApplicationContext(), appSign);
        curH5ComVersion = SharePreferencesUtil.getString(getApplicationContext(), appSign);
        H5HttpApi.getCommonZix(appSign).subscribe(new Action1<ApiResult<JsCommVersionBean>>() {
            @Override
            public void call(ApiResult<JsCommVersionBean> commVersionApiResult) {
                // A non-zero result code is only logged; no download happens and no stored state
                // changes.
                if (commVersionApiResult.getCode() != 0) {
                    Logc.e(TAG, "get h5 common error");
                    return;
                }
                JsCommVersionBean jsCommVersionBean = commVersionApiResult.getData();
                if (jsCommVersionBean != null) {
                    if (TextUtils.isEmpty(curH5ComVersion)) {
                        downloadComSdk(jsCommVersionBean);
                    } else if (Integer.parseInt(jsCommVersionBean.getMainVersion()) > Integer.parseInt(curH5ComVersion)) {
                        downloadComSdk(jsCommVersionBean);
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (throwable instanceof ApiException) {
                    ApiException apiException = (ApiException) throwable;
                    // Only this ApiException code is logged; other ApiException codes are dropped
                    // silently, while errors of any other type are logged as errors.
                    if (apiException.getCode() == 100022707) {
                        Logc.d(TAG, apiException.toString());
                        Logc.d(TAG, "h5 commmon is new version");
                    }
                } else {
                    Logc.e(TAG + "get h5 plug error", throwable.toString());
                }
            }
        });
    }

    private void downloadComSdk(final JsCommVersionBean jsCommVersionBean) {
        // The zip goes into the app cache directory; with an empty URL the method returns without
        // downloading or touching preferences.
        String folderPath = getApplication().getCacheDir().toString();
        String httpUrl = jsCommVersionBean.getUrl();
        if (!TextUtils.isEmpty(httpUrl)) {
            Api.getInstance().download(httpUrl, folderPath, new DownloadProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                }

                @Override
                public void onStart() {
                    Logc.d(TAG, "on start download common zip");
                }

                @Override
                public void onComplete(String s) {
                    Logc.d(TAG, "on finish download common zip");
                    try {
                        String fileMd5 = jsCommVersionBean.getFileMd5();
                        // upZipFile needs both the downloaded file path and the expected MD5. If
                        // either is empty, the stored version is cleared so that the next check
                        // downloads again.
                        if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(fileMd5)) {
                            String filePath = H5FileUtils.upZipFile(getApplicationContext(), s, fileMd5);
                            if (!TextUtils.isEmpty(filePath)) {
                                // The unzipped folder name returned by upZipFile is appended to
                                // the H5 root folder to measure its size.
                                String fileSizePath = H5FileUtils.getfolderPath(getApplicationContext()) + filePath;
                                long hetSize = H5FileUtils.getfolderSize(getApplicationContext(), fileSizePath);
                                // Keys use the bean's app sign, which must equal the one read in
                                // checkH5ComSdk for the stored version to be found on the next
                                // check.
                                SharePreferencesUtil.putLong(getApplicationContext(), "H5_COMMON_SIZE" + jsCommVersionBean.getAppSign(), hetSize);
                                SharePreferencesUtil.putString(getApplicationContext(), jsCommVersionBean.getAppSign(), jsCommVersionBean.getMainVersion());
                            } else {
                                // An empty unzip result also clears the version, forcing a fresh
                                // download next time.
                                SharePreferencesUtil.putString(getApplicationContext(), jsCommVersionBean.getAppSign(), null);
                            }
                        } else {
                            SharePreferencesUtil.putString(getApplicationContext(), jsCommVersionBean.getAppSign(), null);
                        }
                    } catch (IOException e) {
                        // An IOException from unzipping is only logged and leaves the previously
                        // stored version unchanged.
                        Logc.e(TAG, e.toString());
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    Logc.e("return url is " + throwable.toString());
                }
            });
        }
    }

    public void initData() {
        checkH5ComSdk();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Each Intent triggers one full check; no Intent extras are read.
        initData();
    }
}
