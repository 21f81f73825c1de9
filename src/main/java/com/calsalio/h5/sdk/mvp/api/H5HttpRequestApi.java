/*
 * Builds parameter maps for requests made on behalf of H5 pages and returns Rx Observables for
 * them. Each public method follows the same steps. It settles the final request path, applying
 * host-specific prefixes or config overrides. It loads parameters from JSON or a map into a
 * HetParamsMerge and turns on the https, access-token, timestamp and signing flags. It then hands
 * the resulting map either to the Retrofit H5httpService held in apiService or to a fresh
 * HeTHttpApi. The object is only reachable through getInstance, which rebuilds apiService on every
 * call, so all callers share the latest service.
 */
package com.calsalio.h5.sdk.mvp.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calsalio.basic.AppDelegate;
import com.calsalio.basic.AppNetDelegate;
import com.calsalio.basic.base.helper.RxSchedulers;
import com.calsalio.basic.constact.AppGlobalHost;
import com.calsalio.basic.data.api.token.HetParamsMerge;
import com.calsalio.basic.data.http.okhttp.util.OkHttpTag;
import com.calsalio.basic.data.http.retrofit2.RetrofitManager;
import com.calsalio.basic.http.HeTHttpApi;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.model.DeviceBean;
import com.calsalio.h5.sdk.bean.H5HttpParamBean;
import com.calsalio.h5.sdk.bean.H5UserBean;
import com.calsalio.h5.sdk.mvp.service.H5httpService;
import com.calsalio.log.Logc;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

import rx.Observable;

/**
 * H5网络操作API
 */

public class H5HttpRequestApi {
    /**
     * Lazily created shared object, reachable only through getInstance.
     */
    private static H5HttpRequestApi instance;
    /**
     * Set only by newApiService, so each method that uses it relies on getInstance having run
     * first.
     */
    private H5httpService apiService;
    private final String CONSTANT_GET = "GET";
    private final String CONSTANT_1 = "1";


    private H5HttpRequestApi() {

    }

    /**
     * The null check is repeated inside the lock so that two threads passing the first check
     * together still create only one object.
     */
    public static H5HttpRequestApi getInstance() {
        if (instance == null) {
            synchronized (H5HttpRequestApi.class) {
                if (instance == null) {
                    instance = new H5HttpRequestApi();
                }
            }
        }
        // Runs outside the lock on every call, not just the first, so each call replaces the
        // shared service with a newly created one.
        instance.newApiService();
        return instance;
    }

    private boolean isString(Object s) {
        if (s instanceof String){
            return true;
        }else {
            return false;
        }
    }

    /**
     * The OkHttpTag carries this class's fully qualified name into RetrofitManager.getRetrofit.
     */
    private void newApiService() {
        apiService = RetrofitManager.getRetrofit(new OkHttpTag(getClass().getName())).create(H5httpService.class);
    }

    /**
     * 根据插件中带的path动态请求服务器
     *
     * @param path
     * @param json
     * @param method
     */
    public Observable<String> absProxyHttp(String path, String json, String method) {

        Logc.i("===>" + "path" + path + ",json:" + json + ",method:" + method);
        HeTHttpApi api = new HeTHttpApi();
        Type type1 = new TypeToken<TreeMap<String, String>>() {
        }.getType();
        // Stays null for an empty body or the literal "{}", so no parameter map is passed on;
        // otherwise the JSON is read as a flat string-to-string TreeMap.
        TreeMap aparams = null;
        if (!TextUtils.isEmpty(json) && !json.equals("{}")) {
            aparams = (TreeMap<String, String>) new Gson().fromJson(json, type1);
        }
        Type type2 = new TypeToken<String>() {
        }.getType();
        // The comparison ignores case, so "get" also takes the GET branch; the parsed aparams are
        // only sent on the POST branch, and method must not be null.
        if (method.equalsIgnoreCase(CONSTANT_GET)) {
            return api.getUrl(path, type2);
        } else {
            return api.postUrl(path, aparams, type2);
        }

    }


    /**
     * 获取设备信息
     */
    public Observable<DeviceBean> getDeviceInfo(String deviceId) {
        // Example: with HTTP version v1 the path is /v1/device/getDeviceInfo; a non-null device
        // prefix p replaces the version, giving /p/device/getDeviceInfo.
        String path = "/" + AppDelegate.getHttpVersion() + "/device/getDeviceInfo";
        if (AppNetDelegate.httpPrefixDevice != null) {
            path = "/" + AppNetDelegate.httpPrefixDevice + "/device/getDeviceInfo";
        }

        TreeMap<String, String> map = new HetParamsMerge()
                .add("deviceId", deviceId)
                .add("version", "1.1")
                .add("appType", "1")
                .setPath(path)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true).getParams();

        return apiService.getDeviceInfo(path, map).compose(RxSchedulers._io_main());
    }

    /**
     * 获取用户相关信息
     */

    public Observable<H5UserBean> getUser() {
        String path = "/" + AppDelegate.getHttpVersion() + "/user/get";
        if (AppNetDelegate.httpPrefixUser != null) {
            path = "/" + AppNetDelegate.httpPrefixUser + "/user/get";
        }

        HetParamsMerge hetParamsMerge = new HetParamsMerge().isHttps(true).sign(true).accessToken(true)
                .timeStamp(true);
        // A config registered under "user/get" replaces the prefixed path completely; when it
        // reports isGet, the call switches to the GET endpoint with GET-style signing, and
        // otherwise getUserInfo is used without signget.
        AppNetDelegate.ApiConfig apiConfig = AppNetDelegate.getApiConfig("user/get");

        if (apiConfig != null)
            path = apiConfig.getPath();
        // Set only after the override, so the merge is built with the path that is actually
        // requested.
        hetParamsMerge.setPath(path);

        if (apiConfig != null && apiConfig.isGet()) {
            hetParamsMerge.signget(true);
            return apiService.getUserInfoByGet(path, hetParamsMerge.getParams()).compose(RxSchedulers._io_main());

        }

        return apiService.getUserInfo(path, hetParamsMerge.getParams()).compose(RxSchedulers._io_main());
    }

    //根据配置动态访问服务器url并返回接口内数据

    /**
     * 根据入参配置动态请求服务器
     */
    public Observable<String> proxyHttpWithHet(String host, String path, String paramJson) {


        Logc.i("===>" + "host" + host + ",path:" + path + ",paramJson:" + paramJson);
        HeTHttpApi api = new HeTHttpApi();

        Type type1 = new TypeToken<H5HttpParamBean>() {
        }.getType();

        // An empty or "{}" paramJson, or one that Gson parses to null, skips everything and the
        // method returns null instead of an Observable, so callers must check for null.
        if (!TextUtils.isEmpty(paramJson) && !paramJson.equals("{}")) {
            H5HttpParamBean h5HttpParamBean = (H5HttpParamBean) new Gson().fromJson(paramJson, type1);
            if (h5HttpParamBean != null) {
                Type type2 = new TypeToken<String>() {
                }.getType();
                // Each int flag in the bean counts as on when nonzero, so a needTimeStamp of 2
                // still enables the timestamp.
                HetParamsMerge hetParamsMerge = new HetParamsMerge(host)
                        .isHttps(h5HttpParamBean.getIsHttps() != 0)
                        .timeStamp(h5HttpParamBean.getNeedTimeStamp() != 0)
                        .accessToken(h5HttpParamBean.getNeedAccessToken() != 0)
                        .needAppId(h5HttpParamBean.getNeedAppId()!=0)
                        .setPath(path);
                // data may arrive as a JSON string or as an already decoded Map; a string other
                // than "{}" is parsed into a string map, a Map is copied into a TreeMap, and any
                // other type adds no parameters.
                Object data = h5HttpParamBean.getData();
                if (data != null && !TextUtils.isEmpty(data.toString())) {
                    if (isString(data)) {
                        if (!TextUtils.isEmpty(data.toString()) && !data.equals("{}")) {
                            Type type3 = new TypeToken<TreeMap<String, String>>() {
                            }.getType();
                            TreeMap data2 = new Gson().fromJson(data.toString(), type3);
                            hetParamsMerge.addMap(data2);
                        }
                    } else if (data instanceof Map){
                        Map temp=(Map) data;
                        TreeMap data2 = new TreeMap<>();
                        data2.putAll(temp);
                        hetParamsMerge.addMap(data2);
                    }
                }

                // Only a method equal to POST, ignoring case, posts with sign(); an empty or any
                // other method falls through to GET with signget().
                if (!TextUtils.isEmpty(h5HttpParamBean.getMethod()) && h5HttpParamBean.getMethod().toUpperCase().equals("POST")) {
                    hetParamsMerge.sign(h5HttpParamBean.getNeedSign() != 0);
                    return api.post(host, path, hetParamsMerge.getParams(), type2);


                } else {
                    hetParamsMerge.signget(h5HttpParamBean.getNeedSign() != 0);
                    return api.get(host, path, hetParamsMerge.getParams(), type2);
                }
            }
        }

        return null;
    }


    /**
     * 调用原生接口Path,参数等进行封装
     *
     * @param path       调用接口path
     * @param params     参数
     * @param getOrPost  1:get  其他:post
     * @param mustUserId post时 1:需要签名
     */
    public Observable<ApiResult<Object>> relNativeProxyHttp(String path, TreeMap<String, String> params, int getOrPost, int mustUserId) {
        Logc.i("===>" + "path" + path + ",getOrPost:" + getOrPost + ",needSign:" + mustUserId + ",params:" + (params == null ? null : params.toString()));
        //判断是否为开放平台,如果为开放平台则在路径中加/app/open
        if (AppNetDelegate.IS_OPEN_PLATFORM){
            String host = AppGlobalHost.getHost();
            // Example: with version v1 and a host containing either substring, /v1/device/list
            // becomes /v1/app/open/device/list, while paths that already hold /v1/app/open are
            // left alone; replace strips every /v1 occurrence, not only the leading one.
            if((host.contains("dp")||host.contains("50"))
                    &&!path.contains("/"+ AppDelegate.getHttpVersion()+"/app/open")){
                String nativePath=path.replace("/"+AppDelegate.getHttpVersion(),"");
                path="/"+ AppDelegate.getHttpVersion()+"/app/open"+nativePath;
            }
        }
        // A getOrPost of 1 always signs GET-style; any other value posts and signs only when
        // mustUserId is 1, which is why the log labels it needSign.
        if (getOrPost == 1) {
            return apiService.relProxyGetHttp(path,
                    new HetParamsMerge().addMap(params).setPath(path).isHttps(true).signget(true).accessToken(true).timeStamp(true).getParams()).compose(RxSchedulers.io_main());
        } else {

            return apiService.relProxyPostHttp(path,
                    new HetParamsMerge().addMap(params).setPath(path).isHttps(true).sign(mustUserId == 1).accessToken(true).timeStamp(true).getParams()).compose(RxSchedulers.io_main());
        }
    }


    /**
     * 插件中的h5
     * 入参和真实要发送服务器的参数有一定的转换
     *
     * @param path    调用接口path
     * @param json    参数
     * @param method  GET或POST
     * @param needKey 1:需要签名
     */
    public Observable<ApiResult<Object>> relProxyHttp(String path, String json, String method, String needKey) {
        Logc.i("===>" + "path" + path + ",json:" + json + ",method:" + method + ",needSign:" + needKey);
        if (AppNetDelegate.IS_OPEN_PLATFORM){
            String host = AppGlobalHost.getHost();
            // Same open-platform path rewrite as relNativeProxyHttp.
            if((host.contains("dp")||host.contains("50"))
                    &&!path.contains("/"+ AppDelegate.getHttpVersion()+"/app/open")){
                String nativePath=path.replace("/"+AppDelegate.getHttpVersion(),"");
                path="/"+ AppDelegate.getHttpVersion()+"/app/open"+nativePath;
            }
        }
        TreeMap aparams = null;
        // Malformed JSON is only printed and leaves aparams null, so the request still goes out
        // without the caller's parameters.
        if (!TextUtils.isEmpty(json)) {
            try {
                Type type1 = new TypeToken<TreeMap<String, String>>() {
                }.getType();
                aparams = (TreeMap<String, String>) new Gson().fromJson(json, type1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        TreeMap<String, String> params;
        HetParamsMerge hetParamsMerge;
        // A path starting with http is handed to the HetParamsMerge constructor, the same one
        // proxyHttpWithHet uses for its host; relative paths go through setPath instead.
        if (path != null && path.startsWith("http")) {
            hetParamsMerge = new HetParamsMerge(path);
        } else {
            hetParamsMerge = new HetParamsMerge();
            hetParamsMerge.setPath(path);
        }


        if (aparams != null) {
            hetParamsMerge.addMap(aparams);
        }

        // These three flags are set for every request from this method, whatever the caller
        // passes.
        hetParamsMerge.isHttps(true);
        hetParamsMerge.accessToken(true);
        hetParamsMerge.timeStamp(true);

        // needKey must equal 1, ignoring case, to turn on signing; method and needKey must both be
        // non-null or these comparisons throw.
        if (method.equalsIgnoreCase(CONSTANT_GET)) {
            hetParamsMerge.signget(needKey.equalsIgnoreCase("1"));
            params = hetParamsMerge.getParams();
            return apiService.relProxyGetHttp(path,
                    params).compose(RxSchedulers.io_main());
        } else {
            hetParamsMerge.sign(needKey.equalsIgnoreCase("1"));
            params = hetParamsMerge.getParams();
            return apiService.relProxyPostHttp(path,
                    params).compose(RxSchedulers.io_main());

        }
    }


    /**
     * 插件中的h5
     * 入参和真实要发送服务器的参数有一定的转换
     *
     * @param path    调用接口path
     * @param json    参数
     * @param method  GET或POST
     * @param needKey 1:需要签名
     */
    public Observable<String> relProxyHttp1(String path, String json, String method, String needKey) {
        // Builds the request exactly as relProxyHttp does; the only difference is the
        // relProxyGetHttp1 and relProxyPostHttp1 endpoints, which yield the response as a String
        // instead of an ApiResult.
        Logc.i("===>" + "path" + path + ",json:" + json + ",method:" + method + ",needSign:" + needKey);

        if (AppNetDelegate.IS_OPEN_PLATFORM){
            String host = AppGlobalHost.getHost();
            if((host.contains("dp")||host.contains("50"))
                    &&!path.contains("/"+ AppDelegate.getHttpVersion()+"/app/open")){
                String nativePath=path.replace("/"+AppDelegate.getHttpVersion(),"");
                path="/"+ AppDelegate.getHttpVersion()+"/app/open"+nativePath;
            }
        }

        TreeMap aparams = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                Type type1 = new TypeToken<TreeMap<String, String>>() {
                }.getType();
                aparams = (TreeMap<String, String>) new Gson().fromJson(json, type1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        TreeMap<String, String> params;
        HetParamsMerge hetParamsMerge;
        if (path != null && path.startsWith("http")) {
            hetParamsMerge = new HetParamsMerge(path);
        } else {
            hetParamsMerge = new HetParamsMerge();
            hetParamsMerge.setPath(path);
        }


        if (aparams != null) {
            hetParamsMerge.addMap(aparams);
        }

        hetParamsMerge.isHttps(true);
        hetParamsMerge.accessToken(true);
        hetParamsMerge.timeStamp(true);

        if (method.equalsIgnoreCase(CONSTANT_GET)) {
            hetParamsMerge.signget(needKey.equalsIgnoreCase("1"));
            params = hetParamsMerge.getParams();
            return apiService.relProxyGetHttp1(path,
                    params).compose(RxSchedulers.io_main());
        } else {
            hetParamsMerge.sign(needKey.equalsIgnoreCase("1"));
            params = hetParamsMerge.getParams();
            return apiService.relProxyPostHttp1(path,
                    params).compose(RxSchedulers.io_main());

        }
    }



}
