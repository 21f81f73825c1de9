/*
 * Keeps a shared common H5 package and per-product device plug packages up to date: it asks the
 * server for version info, downloads the zip through Api, unzips it under a per-user folder and
 * stores version, size and local path in shared preferences. Callers get results only through an
 * Action1<H5StatusBean> callback, which may fire several times for one request (progress, page
 * ready, end markers). The owning H5PlugDownloadIntentService supplies context, application and
 * current user, and a missing user maps to folder "0". Preference keys written after a device
 * download are the same ones the check methods read, so one successful download changes what the
 * next check does.
 */
package com.calsalio.h5.sdk.down.service;

import android.net.Uri;
import android.text.TextUtils;

import com.calsalio.basic.data.api.utils.Api;
import com.calsalio.basic.data.http.okhttp.listener.DownloadProgressListener;
import com.calsalio.basic.data.http.retrofit2.exception.ApiException;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.model.DeviceBean;
import com.calsalio.basic.utils.GsonUtil;
import com.calsalio.basic.utils.SharePreferencesUtil;
import com.calsalio.h5.sdk.bean.DevPluginBean;
import com.calsalio.h5.sdk.bean.H5DevicePageMessBean;
import com.calsalio.h5.sdk.bean.H5PackParamBean;
import com.calsalio.h5.sdk.bean.JsCommVersionBean;
import com.calsalio.h5.sdk.bean.JsDeviceVersionBean;
import com.calsalio.h5.sdk.bean.JsVersionBean;
import com.calsalio.h5.sdk.biz.HetH5SdkBaseManager;
import com.calsalio.h5.sdk.down.api.H5HttpApi;
import com.calsalio.h5.sdk.down.api.LocalJsVersApi;
import com.calsalio.h5.sdk.down.bean.H5DownBean;
import com.calsalio.h5.sdk.down.bean.H5StatusBean;
import com.calsalio.h5.sdk.utils.H5FileCompareUtil;
import com.calsalio.h5.sdk.utils.H5FileUtils;
import com.calsalio.h5.sdk.utils.H5Variable;
import com.calsalio.log.Logc;

import java.io.File;
import java.io.IOException;

import rx.functions.Action1;

public class H5DownApi {
    private final String TAG = HetH5SdkBaseManager.COMMON_TAG + H5DownApi.class.getSimpleName();
    /**
     * Every method reads context, application and user through this field, so it must be set by
     * the constructor before any call.
     */
    private H5PlugDownloadIntentService service = null;

    public H5DownApi(H5PlugDownloadIntentService sevice) {
        service = sevice;
    }

    /**
     * 封装H5下载结果，页面信息读取失败时返回null
     */
    private H5DownBean packH5DwonBean(String h5LocalPath, DeviceBean devicePageMessBean) {

        // A null page description ends the method with null, and callers pass that null on as the
        // status payload without checking it.
        H5DevicePageMessBean h5DevicePageMessBean = H5FileUtils.dealH5DevicePageMessBean(h5LocalPath);
        if (h5DevicePageMessBean == null) return null;
        H5DownBean packH5DownBean = new H5DownBean();
        packH5DownBean.setDevicePageMessBean(h5DevicePageMessBean);
        String url = h5DevicePageMessBean.getH5LocalPathUrl();
        String h5OpenUrl = Uri.fromFile(new File(url)).toString() + "/index.html";
        H5PackParamBean h5PackParamBean = new H5PackParamBean();
        h5PackParamBean.setDeviceBean(devicePageMessBean);
        h5PackParamBean.setH5OpenUrl(h5OpenUrl);
        packH5DownBean.setPackParamBean(h5PackParamBean);
        packH5DownBean.setUrl(h5OpenUrl);
        Logc.i("dev.json:" + GsonUtil.getInstance().toJson(h5PackParamBean));
        return packH5DownBean;
    }

    /**
     * Checks the common package against the server and downloads it when nothing is stored yet or
     * the server main version is numerically higher. Only one of the two subscriber actions runs
     * per request, and no callback fires at all when the stored version is already current.
     */
    public void checkCommVersionAndDownload(final Action1<H5StatusBean> callback) {

        // With no logged-in user the folder and version file fall under user id "0", the same
        // fallback the unzip steps use, so reads and writes land in one folder.
        String userId = service.getUserBean() == null ? "0" : service.getUserBean().getUserId();
        String h5Path = userId + File.separator;
        final String userJsPath = H5FileUtils.getfolderPath(service.getApplicationContext()) + h5Path;
        // Read before the request and captured by the success action, where it is used only to
        // decide whether a fresh version file must be created.
        JsVersionBean bean = LocalJsVersApi.read(userJsPath);
        //校验文件夹
        String curAppSign = SharePreferencesUtil.getString(service.getApplicationContext(), "CURRENT_APP_SIGN");
        H5FileCompareUtil.judgeCommonFolderChange(service.getApplicationContext(), curAppSign, userId);
        //校验版本 下载等操作
        final String curH5ComVersion = SharePreferencesUtil.getString(service.getApplicationContext(), curAppSign);
        H5HttpApi.getCommonZix(curAppSign)
                .subscribe(new Action1<ApiResult<JsCommVersionBean>>() {
                    @Override
                    public void call(ApiResult<JsCommVersionBean> apiResult) {
                        // A non-zero result code is reported with the message and code joined by a
                        // comma; for example message "busy" and code 5 give "busy,5".
                        if (apiResult.getCode() != 0) {//请求服务器失败
                            Logc.e(TAG, "get h5 common error:" + apiResult.getMsg());
                            if (callback != null) {
                                callback.call(new H5StatusBean(100001,
                                        200002, apiResult.getMsg() + "," + apiResult.getCode(), 300001));
                            }
                            return;
                        }
                        JsCommVersionBean jsCommVersionBean = apiResult.getData();
                        if (jsCommVersionBean != null) {
                            // An empty stored version means no common package was installed, so
                            // the download starts whatever version the server returns.
                            if (TextUtils.isEmpty(curH5ComVersion)) {
                                downloadCommPlug(jsCommVersionBean, callback);
                                // The version file is written as soon as downloadCommPlug returns,
                                // without waiting for the download result, and only when no
                                // version file existed.
                                if (bean == null)
                                    LocalJsVersApi.write(userJsPath, new JsVersionBean().addCommon(jsCommVersionBean));
                            } else {
                                // Versions compare as integers: server "3" against stored "2"
                                // downloads, while "2" against "2" or a lower server value does
                                // nothing. A non-numeric string makes parseInt throw inside this
                                // action.
                                if (Integer.parseInt(jsCommVersionBean.getMainVersion()) > Integer.parseInt(curH5ComVersion)) {
                                    downloadCommPlug(jsCommVersionBean, callback);
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An ApiException with code 100022707 is reported with status 200003; any
                        // other ApiException is reported only when no common version is stored, so
                        // an installed package stays silent on that failure.
                        if (throwable != null && throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            if (apiException.getCode() == 100022707) {
                                Logc.d(TAG, apiException.toString());
                                if (callback != null) {
                                    callback.call(new H5StatusBean(100001, 200003));
                                }
                            } else {
                                //仅当首次公共包下载失败
                                if (TextUtils.isEmpty(curH5ComVersion)) {
                                    if (callback != null) {
                                        callback.call(new H5StatusBean(100001, 200002, "get h5 path failed,code:" + apiException.getCode(), 300002));
                                    }
                                }
                            }
                        } else {
                            // Errors that are not ApiException are always reported, with detail
                            // 300003 and the throwable message when one exists.
                            Logc.e(TAG + "get h5 plug error" + ((throwable != null) ? throwable.toString() : ""));
                            if (callback != null) {
                                callback.call(new H5StatusBean(100001, 200002, "get h5 path failed" + ((throwable != null) ? throwable.getMessage() : ""), 300003));
                            }
                        }
                    }
                });

    }

    /**
     * Asks the server about a device plug without first showing a local page. A differing version
     * with server status 2 starts downloadDevPlug; any other status sends 200005 with a
     * DevPluginBean, then 200003, then 200006. Matching versions only log.
     */
    public void checkDevPlugVersion(final DeviceBean deviceBean, final Action1<H5StatusBean> callback) {

        final String productId = String.valueOf(deviceBean.getProductId());
        final String deviceId = String.valueOf(deviceBean.getDeviceId());

        String curLocalUrl = null;
        //校验文件夹
        boolean isFiles = H5FileCompareUtil.judgeH5PlugFolder(service.getApplicationContext(), productId);
        // The stored local page URL is looked up only when judgeH5PlugFolder reports the product
        // folder; otherwise finalCurLocalUrl stays null, which changes how errors are handled
        // below.
        if (isFiles) {
            curLocalUrl = SharePreferencesUtil.getString(service.getApplication(), "H5_PRODUCTID_URL_DEV" + productId);
        }

        String curLocalVersion = SharePreferencesUtil.getString(service.getApplicationContext(), "H5_PRODUCTID_VERSION" + productId);
        Logc.i("===3>本地H5包版本：" + curLocalVersion);
        // The server receives "0" as local version when none is stored.
        String localVersion = "0";
        if (!TextUtils.isEmpty(curLocalVersion)) {
            localVersion = curLocalVersion;
        }
        final String finalCurLocalUrl = curLocalUrl;
        H5HttpApi.getDeviceZix(productId, deviceId, localVersion)
                .subscribe(new Action1<ApiResult<JsDeviceVersionBean>>() {
                    @Override
                    public void call(ApiResult<JsDeviceVersionBean> apiResult) {
                        // When a local page exists and the server answers 100022707 or 100022700,
                        // the action returns without any callback, unlike checkDevPlugAndDownload,
                        // which sends 200003 in this case.
                        if (apiResult != null
                                && !TextUtils.isEmpty(finalCurLocalUrl)
                                && (apiResult.getCode() == 100022707 || apiResult.getCode() == 100022700)) {
                            return;
                        }
                        if (apiResult.getCode() != 0) {//请求服务器失败
                            if (callback != null) {
                                callback.call(new H5StatusBean(100002, 200002, apiResult.getMsg() + "," + apiResult.getCode(), 300001));
                            }
                            return;
                        }
                        JsDeviceVersionBean jsCommVersionBean = apiResult.getData();
                        String versionFromSever = jsCommVersionBean.getMainVersion();
                        // Read again inside the action so a version written by a download finished
                        // after the request began is taken into account.
                        String curLocalVersion = SharePreferencesUtil.getString(service.getApplicationContext(), "H5_PRODUCTID_VERSION" + productId);
                        Logc.i("===4>本地H5包版本：" + curLocalVersion + ",服务器版本：" + jsCommVersionBean.toString());
                        // Unlike the common check, versions compare as strings ignoring case, so
                        // any difference counts, including a lower server version; for example
                        // local "1.3" and server "1.2" still leads on.
                        if (TextUtils.isEmpty(curLocalVersion)
                                || TextUtils.isEmpty(versionFromSever)
                                || !versionFromSever.equalsIgnoreCase(curLocalVersion)) {
                            // The status field is parsed as an int; only the value 2 downloads,
                            // and a non-numeric status throws here.
                            if (Integer.parseInt(jsCommVersionBean.getStatus()) == 2) {
                                downloadDevPlug(jsCommVersionBean, deviceBean, callback);
                            } else {
                                if (callback != null)
                                    callback.call(new H5StatusBean(100002, 200005, new DevPluginBean(deviceBean, jsCommVersionBean)));
                                if (callback != null)
                                    callback.call(new H5StatusBean(100002, 200003));
                                if (callback != null)
                                    callback.call(new H5StatusBean(100002, 200006));
                            }
                        } else {
                            Logc.i("===5>升级有误：" + curLocalVersion + ",服务器版本：" + jsCommVersionBean.toString());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Error handling mirrors checkDevPlugAndDownload: 100022707 gives 200003,
                        // other ApiException codes give 200002 with detail 300002.
                        if (throwable != null && throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            int code = apiException.getCode();
                            if (apiException.getCode() == 100022707) {
                                Logc.d(TAG, apiException.toString());
                                if (callback != null) {
                                    callback.call(new H5StatusBean(100002, 200003));
                                }
                            } else if ((code == 100022707 || code == 100022700) && !TextUtils.isEmpty(finalCurLocalUrl)) {
                                if (callback != null) {
                                    callback.call(new H5StatusBean(100002, 200003));
                                }
                            } else {
                                if (callback != null) {
                                    callback.call(new H5StatusBean(100002, 200002, "get h5 path failed" + apiException.getMessage(), 300002));
                                }
                            }
                        } else {
                            Logc.d(TAG + "get h5 plug error" + ((throwable != null) ? throwable.toString() : ""));
                            // A non-ApiException error is reported only when no local page exists,
                            // so a user with an installed page gets no failure status.
                            if (TextUtils.isEmpty(finalCurLocalUrl)) {
                                if (callback != null) {
                                    callback.call(new H5StatusBean(100002, 200002, "get h5 path failed:" + (throwable != null ? throwable.getMessage() : ""), 300003));
                                }
                            }
                        }
                    }
                });

    }

    /**
     * First reports an installed page at once (status 200001), then asks the server and downloads
     * only when no version is stored for the product. The per-user version file gets the device
     * entry whenever a download is started.
     */
    public void checkDevPlugAndDownload(final DeviceBean deviceBean, final Action1<H5StatusBean> callback) {
        final String userId = service.getUserBean() == null ? "0" : service.getUserBean().getUserId();
        String h5Path = userId + File.separator;
        final String userJsPath = H5FileUtils.getfolderPath(service.getApplicationContext()) + h5Path;
        // Read before the request; the success action appends the device entry to it or creates a
        // new file when it is null.
        JsVersionBean bean = LocalJsVersApi.read(userJsPath);
        final String productId = String.valueOf(deviceBean.getProductId());
        final String deviceId = String.valueOf(deviceBean.getDeviceId());

        String curLocalUrl = null;
        //校验文件夹
        boolean isFiles = H5FileCompareUtil.judgeH5PlugFolder(service.getApplicationContext(), productId);
        if (isFiles) {
            curLocalUrl = SharePreferencesUtil.getString(service.getApplication(), "H5_PRODUCTID_URL_DEV" + productId);
            if (!TextUtils.isEmpty(curLocalUrl) && callback != null) {
                // Sent before the network request, so callers can show the installed page even if
                // the check later fails; the payload may hold a null page bean.
                callback.call(new H5StatusBean(100002, 200001, packH5DwonBean(curLocalUrl, deviceBean)));
            }
        }

        //判断版本信息，是否需要下载
        String curLocalVersion = SharePreferencesUtil.getString(service.getApplicationContext(), "H5_PRODUCTID_VERSION" + productId);
        Logc.i("===1>本地H5包版本：" + curLocalVersion);
        String localVersion = "0";
        if (!TextUtils.isEmpty(curLocalVersion)) {
            localVersion = curLocalVersion;
        }

        final String finalCurLocalUrl = curLocalUrl;
        H5HttpApi.getDeviceZix(productId, deviceId, localVersion)
                .subscribe(new Action1<ApiResult<JsDeviceVersionBean>>() {
                    @Override
                    public void call(ApiResult<JsDeviceVersionBean> apiResult) {
                        // With a local page present, these two server codes end the check with
                        // 200003 and no download.
                        if (apiResult != null
                                && !TextUtils.isEmpty(finalCurLocalUrl)
                                && (apiResult.getCode() == 100022707 || apiResult.getCode() == 100022700)) {
                            if (callback != null) {
                                callback.call(new H5StatusBean(100002, 200003));
                            }
                            return;
                        }
                        // A non-zero code is reported as "message,code" with detail 300001, the
                        // same format as the common check.
                        if (apiResult.getCode() != 0) {
                            if (callback != null) {
                                callback.call(new H5StatusBean(100002, 200002, apiResult.getMsg() + "," + apiResult.getCode(), 300001));
                            }
                            return;
                        }
                        JsDeviceVersionBean jsCommVersionBean = apiResult.getData();

                        String curLocalVersion = SharePreferencesUtil.getString(service.getApplicationContext(), "H5_PRODUCTID_VERSION" + productId);
                        Logc.i("===2>本地H5包版本：" + curLocalVersion + ",服务器返回：" + ((jsCommVersionBean != null) ? jsCommVersionBean.toString() : ""));
                        // Any stored version, whatever its value, ends with 200003 and no
                        // download; only a product with no stored version is downloaded here.
                        if (TextUtils.isEmpty(curLocalVersion)) {
                            downloadDevPlug(jsCommVersionBean, deviceBean, callback);
                            if (bean != null) {
                                bean.addDevice(jsCommVersionBean);
                                LocalJsVersApi.write(userJsPath, bean);
                            } else {
                                LocalJsVersApi.write(userJsPath, new JsVersionBean().addDevice(jsCommVersionBean));
                            }
                        } else {
                            if (callback != null) {
                                callback.call(new H5StatusBean(100002, 200003));
                            }
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // ApiException code 100022707 always gives 200003; code 100022700 gives
                        // 200003 only with a local page; any other code gives 200002 with detail
                        // 300002.
                        if (throwable != null && throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            int code = apiException.getCode();
                            if (apiException.getCode() == 100022707) {
                                Logc.d(TAG, apiException.toString());
                                if (callback != null) {
                                    callback.call(new H5StatusBean(100002, 200003));
                                }
                            } else if ((code == 100022707 || code == 100022700) && !TextUtils.isEmpty(finalCurLocalUrl)) {
                                if (callback != null) {
                                    callback.call(new H5StatusBean(100002, 200003));
                                }
                            } else {
                                if (callback != null) {
                                    callback.call(new H5StatusBean(100002, 200002, "get h5 path failed" + apiException.getMessage(), 300002));
                                }
                            }
                        } else {
                            Logc.d(TAG + "get h5 plug error" + ((throwable != null) ? throwable.toString() : ""));
                            // Without a local page a non-ApiException error is reported with
                            // detail 300003; with one it is only logged.
                            if (TextUtils.isEmpty(finalCurLocalUrl)) {
                                if (callback != null) {
                                    callback.call(new H5StatusBean(100002, 200002, "get h5 path failed:" + (throwable != null ? throwable.getMessage() : ""), 300003));
                                }
                            }
                        }
                    }
                });


    }

    /**
     * Downloads the device zip into the application cache directory and hands the finished file to
     * dealPlugDownloadPath. An empty URL is reported at once with detail 300004 and no download
     * starts.
     */
    public void downloadDevPlug(final JsDeviceVersionBean jsDevVersBean,
                                final DeviceBean deviceBean,
                                final Action1<H5StatusBean> callback) {
        String localPath = service.getApplication().getCacheDir().toString();
        String apkUrl1 = jsDevVersBean.getUrl();
        if (TextUtils.isEmpty(apkUrl1)) {
            if (callback != null)
                callback.call(new H5StatusBean(100002, 200002, "get h5 path failed", 300004));
        } else {
            Logc.i("===>开始下载H5包" + apkUrl1 + "," + localPath);
            Api.getInstance().download(apkUrl1, localPath, new DownloadProgressListener() {
                @Override
                public void onComplete(String path) {
                    // Unzipping, preference writes and every status after the download run from
                    // this completion call.
                    dealPlugDownloadPath(path, jsDevVersBean, deviceBean, callback);
                }

                @Override
                public void onFailed(Throwable throwable) {
                    // A failed download reports 200002 with detail 300006 and the throwable text;
                    // no 200006 follows, since dealPlugDownloadPath is never reached.
                    Logc.e(TAG + "download h5 plug " + ((throwable != null) ? throwable.toString() : ""));
                    if (callback != null) {
                        callback.call(new H5StatusBean(100002, 200002, "get h5 path failed：" + ((throwable != null) ? throwable.toString() : ""), 300006));
                    }
                }

                @Override
                public void onStart() {
                    Logc.d(TAG + "download h5 plug", "onStart");
                }

                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    if (!done) {
                        // The float percent is sent only when both counts are non-negative and
                        // read does not exceed total; for example 512 of 2048 bytes gives 25.0.
                        if (bytesRead >= 0 && contentLength >= 0 && contentLength >= bytesRead) {
                            float percent = ((float) bytesRead / (float)contentLength) * 100;
                            if (callback != null) {
                                callback.call(new H5StatusBean(100002, 200004, percent));
                            }
                        }
                        // Second progress value: the same percent as an integer, capped at 100.
                        // For example, 512 of 2048 bytes gives 25. Both this value and the percent
                        // above are sent with code 200004 on the same update.
                        int progress = (int) ((float) bytesRead / contentLength * 100);
                        if (progress > 100) {
                            progress = 100;
                        }
                        if (callback != null) {
                            callback.call(new H5StatusBean(100002, 200004, progress));
                        }
                    }
                }
            });
        }
    }

    /**
     * Turns a downloaded device zip into an installed page: checks path and MD5, unzips into the
     * user folder, renames the folder, then records size, version and page path under
     * product-keyed preferences. A 200006 status is sent after every path through the method,
     * including failures and IOException.
     */
    private void dealPlugDownloadPath(String path, JsDeviceVersionBean jsDevVersBean, DeviceBean deviceBean, Action1<H5StatusBean> callback) {
        try {
            String sign = jsDevVersBean.getFileMd5();
            // Both the downloaded file path and the server MD5 are needed, since upZip receives
            // the MD5 as its sign argument.
            if (TextUtils.isEmpty(path) || TextUtils.isEmpty(sign)) {
                if (callback != null)
                    callback.call(new H5StatusBean(100002, 200002, "get h5 path failed", 300004));
            } else {
                String h5Folder = (service.getUserBean() == null ? "0" : service.getUserBean().getUserId()) + File.separator;
                String upZipName = H5FileUtils.upZip(service.getApplicationContext(), path, h5Folder, sign);
                // The folder name is the user folder plus the unzipped name, for example "0/" and
                // "abc" give "0/abc"; an empty unzip result means failure with detail 300004.
                String folderName = TextUtils.isEmpty(upZipName) ? null : h5Folder + upZipName;
                if (!TextUtils.isEmpty(folderName)) {
                    String finalFolderPath = H5FileUtils.getfolderPath(service.getApplicationContext()) + folderName;
                    // The folder gets product id and main version appended, for example
                    // ".../0/abc" with product 12 and version 3 becomes
                    // ".../0/abc_productId_12_version_3"; either setting of
                    // testForH5DownWithUserId applies the same rename.
                    if (!TextUtils.isEmpty(jsDevVersBean.getProductId())) {
                        if (H5Variable.testForH5DownWithUserId) {
                            finalFolderPath = H5FileUtils.renameFile(finalFolderPath, finalFolderPath + "_productId_" + jsDevVersBean.getProductId() + "_version_" + jsDevVersBean.getMainVersion());
                        } else {//用作映射存储本地sp 和 本地路径对应
                            finalFolderPath = H5FileUtils.renameFile(finalFolderPath, finalFolderPath + "_productId_" + jsDevVersBean.getProductId() + "_version_" + jsDevVersBean.getMainVersion());
                        }
                    }
                    // Size is measured after the rename, so it refers to the final folder path.
                    long size = H5FileUtils.getfolderSize(service.getApplicationContext(), finalFolderPath);
                    SharePreferencesUtil.putLong(service.getApplicationContext(), "H5_PRODUCTID_SIZE" + jsDevVersBean.getProductId(), size);
                    // The page root is the "/page" subfolder of the package folder; this path is
                    // what packH5DwonBean and the check methods later use.
                    String h5LocalPath = finalFolderPath + "/page";
                    //存储版本
                    SharePreferencesUtil.putString(service.getApplicationContext(), "H5_PRODUCTID_VERSION" + jsDevVersBean.getProductId(), jsDevVersBean.getMainVersion());
                    SharePreferencesUtil.putString(service.getApplicationContext(), "H5_PRODUCTID_URL_DEV" + jsDevVersBean.getProductId(), h5LocalPath);

                    // Success sends the page bean with 200001, then 200003, before the closing
                    // 200006 below.
                    if (callback != null)
                        callback.call(new H5StatusBean(100002, 200001, packH5DwonBean(h5LocalPath, deviceBean)));
                    if (callback != null)
                        callback.call(new H5StatusBean(100002, 200003));


                } else {
                    if (callback != null)
                        callback.call(new H5StatusBean(100002, 200002, "get h5 path failed", 300004));
                }
            }
        } catch (IOException e) {
            // An IOException from unzip or rename reports detail 300005 and skips all preference
            // writes.
            Logc.e(TAG + e.getMessage());
            if (callback != null)
                callback.call(new H5StatusBean(100002, 200002, "get h5 path failed" + e.getMessage(), 300005));
        }
        // Runs after both success and failure, so callers can rely on 200006 as the last status of
        // a device download.
        if (callback != null)
            callback.call(new H5StatusBean(100002, 200006));
    }

    /**
     * Downloads the common zip into the cache directory, unzips it into the user folder and
     * records its size and version under the app sign. An empty URL returns with no download and
     * no callback.
     */
    private void downloadCommPlug(final JsCommVersionBean jsCommVersionBean, final Action1<H5StatusBean> callback) {
        String localPath = service.getApplication().getCacheDir().toString();
        String apkUrl1 = jsCommVersionBean.getUrl();
        if (!TextUtils.isEmpty(apkUrl1)) {
            Api.getInstance().download(apkUrl1, localPath, new DownloadProgressListener() {
                @Override
                public void onComplete(String path) {
                    Logc.d(TAG + "on finish download common zip");
                    try {
                        String sign = jsCommVersionBean.getFileMd5();
                        // Missing path or MD5 clears the stored common version, so the next check
                        // treats the package as not installed and downloads again.
                        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(sign)) {
                            SharePreferencesUtil.putString(service.getApplicationContext(), jsCommVersionBean.getAppSign(), null);
                            if (callback != null)
                                callback.call(new H5StatusBean(100001, 200002, "get h5 path failed", 300004));
                        } else {
                            String h5Folder = (service.getUserBean() == null ? "0" : service.getUserBean().getUserId()) + File.separator;
                            String upZipName = H5FileUtils.upZip(service.getApplicationContext(), path, h5Folder, sign);
                            String folderName = TextUtils.isEmpty(upZipName) ? null : h5Folder + upZipName;
                            if (!TextUtils.isEmpty(folderName)) {
                                // The unzipped folder path is sent as the 200001 payload; the
                                // Object cast picks the constructor that carries a payload rather
                                // than a number.
                                String finalPath = H5FileUtils.getfolderPath(service.getApplicationContext()) + folderName;
                                long size = H5FileUtils.getfolderSize(service.getApplicationContext(), finalPath);
                                SharePreferencesUtil.putLong(service.getApplicationContext(), "H5_COMMON_SIZE" + jsCommVersionBean.getAppSign(), size);
                                // The version is stored only after a successful unzip, under the
                                // same app-sign key checkCommVersionAndDownload reads.
                                SharePreferencesUtil.putString(service.getApplicationContext(), jsCommVersionBean.getAppSign(), jsCommVersionBean.getMainVersion());
                                if (callback != null)
                                    callback.call(new H5StatusBean(100001, 200001, (Object) finalPath));
                            } else {
                                // A failed unzip also clears the stored version so the next check
                                // downloads again.
                                SharePreferencesUtil.putString(service.getApplicationContext(), jsCommVersionBean.getAppSign(), null);
                                if (callback != null)
                                    callback.call(new H5StatusBean(100001, 200002, "get h5 path failed", 300004));
                            }
                        }
                    } catch (IOException e) {
                        // An IOException leaves the stored common version as it was and reports
                        // detail 300005.
                        Logc.e(TAG + e.toString());
                        if (callback != null)
                            callback.call(new H5StatusBean(100001, 200002, "get h5 path failed" + e.getMessage(), 300005));
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    Logc.e("return url is " + ((throwable != null) ? throwable.toString() : ""));
                    if (callback != null)
                        callback.call(new H5StatusBean(100001, 200002, "get h5 path failed" + ((throwable != null) ? throwable.toString() : ""), 300006));
                }

                @Override
                public void onStart() {
                    Logc.d(TAG + "on start download common zip");
                }

                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    // The common download reports only the float percent, not the integer one.
                    if (!done) {
                        // The same bounds check as the device download guards the percent; for
                        // example 300 of 1200 bytes gives 25.0.
                        if (bytesRead >= 0 && contentLength >= 0 && contentLength >= bytesRead) {
                            float percent = ((float) bytesRead / (float)contentLength) * 100;
                            if (callback != null)
                                callback.call(new H5StatusBean(100001, 200004, percent));
                        }
                    }
                }
            });
        }
    }


}
