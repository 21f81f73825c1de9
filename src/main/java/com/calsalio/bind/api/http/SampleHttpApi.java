/*
 * Implements IHeTHttpApi by handing each call to a new HttpApi or HeTHttpApi and returning the
 * response body as a String, either through an IHttpCallback or as a return value. The callback
 * methods subscribe to an rx Observable and turn its outcome into onResponse or onFailed. The
 * blocking methods return the body text, or null when there is no body. The het* methods first
 * pick a host, falling back to AppGlobalHost when the argument has none. They then build the
 * request parameters through HetParamsMerge and pass a Gson type for ApiResult<String>; since each
 * method creates its own client object, no state is kept between calls.
 */
package com.calsalio.bind.api.http;

import com.google.gson.reflect.TypeToken;
import com.calsalio.basic.constact.AppGlobalHost;
import com.calsalio.basic.data.api.token.HetParamsMerge;
import com.calsalio.basic.http.HeTHttpApi;
import com.calsalio.basic.http.HttpApi;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.module.api.callback.IHeTHttpApi;
import com.calsalio.module.api.callback.IHttpCallback;
import com.calsalio.module.api.http.HeTHttpArgment;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Response;
import rx.functions.Action1;

/**
 * Has no fields, so subclasses share no state through it; it has to be subclassed before it can be
 * used.
 */
public abstract class SampleHttpApi implements IHeTHttpApi {


    /**
     * 描述：  参数通过map暴露出去
     *
     * @param host        getHost地址
     * @param api         路径
     * @param params      参数
     * @param httpCallback 回调
     */
    @Override
    public void post(String host, String api, final Map params, final IHttpCallback httpCallback) {

        HttpApi httpApi = new HttpApi();
        // The first action handles a body and the second receives any Throwable the Observable
        // emits, reported with code -1; which thread runs them is set by how HttpApi builds the
        // Observable.
        httpApi.doPost(host, api, params).subscribe(new Action1<ResponseBody>() {
            @Override
            public void call(ResponseBody responseBody) {
                // A missing body is reported with code 1, which differs from the -1 used for read
                // and transport errors, so callers can tell the two cases apart.
                if (responseBody == null) {
                    httpCallback.onFailed(1, new Exception("responseBody is null"));
                    return;
                }
                String string = null;
                try {
                    // OkHttp's string() reads the whole body into memory and closes it, so it can
                    // be consumed only once. onResponse is inside the try, so when string() throws
                    // an IOException the caller gets onFailed(-1) and never onResponse.
                    string = responseBody.string();
                    httpCallback.onResponse(string);
                } catch (IOException e) {
                    e.printStackTrace();
                    httpCallback.onFailed(-1, e);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                httpCallback.onFailed(-1, throwable);
            }
        });

    }


    /**
     * Blocks the calling thread until the response arrives; an IOException from the request or
     * from reading the body goes to the caller.
     */
    @Override
    public String postSync(String getHost, String path, Map params) throws IOException {
        HttpApi httpApi = new HttpApi();
        Response<ResponseBody> response = httpApi.doPostSync(getHost, path, params);
        // Retrofit leaves body() null when the HTTP status is not 2xx, so a status such as 404
        // returns null here instead of throwing.
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        return body.string();
    }

    @Override
    public void postJson(String getHost, String path, String json, final IHttpCallback httpCallback) {

        HttpApi httpApi = new HttpApi();
        // Callback handling is the same as in post, but the request carries the given JSON string
        // in place of a parameter map.
        httpApi.doPostJson(getHost, path, json).subscribe(new Action1<ResponseBody>() {
            @Override
            public void call(ResponseBody responseBody) {
                if (responseBody == null) {
                    httpCallback.onFailed(1, new Exception("responseBody is null"));
                    return;
                }
                String string = null;
                try {
                    string = responseBody.string();
                    httpCallback.onResponse(string);
                } catch (IOException e) {
                    e.printStackTrace();
                    httpCallback.onFailed(-1, e);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                httpCallback.onFailed(-1, throwable);
            }
        });


    }


    @Override
    public String postJsonSync(String getHost, String api, String json) throws IOException {
        HttpApi httpApi = new HttpApi();
        // Same null-body rule as postSync, so a non-2xx status gives null.
        Response<ResponseBody> response = httpApi.doPostJsonSync(getHost, api, json);
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        return body.string();
    }

    @Override
    public String getSync(String getHost, String path, Map params) throws IOException {
        HttpApi httpApi = new HttpApi();

        // Same null-body rule as postSync; a non-2xx status returns null.
        Response<ResponseBody> response = httpApi.doGetSync(getHost, path, params);
        ResponseBody body = response.body();

        if (body == null) {
            return null;
        }
        return body.string();
    }

    /**
     * 描述：  参数通过map暴露出去
     *
     * @param getHost     getHost地址
     * @param path        路径
     * @param params      参数
     * @param httpCallback 回调
     */
    @Override
    public void get(String getHost, String path, final Map params, final IHttpCallback httpCallback) {

        HttpApi httpApi = new HttpApi();
        // Same success and failure codes as post: 1 for a null body and -1 for read errors or
        // errors from the Observable.
        httpApi.doGet(getHost, path, params).subscribe(new Action1<ResponseBody>() {
            @Override
            public void call(ResponseBody responseBody) {
                if (responseBody == null) {
                    httpCallback.onFailed(1, new Exception("responseBody is null"));
                    return;
                }
                String string = null;
                try {
                    string = responseBody.string();
                    httpCallback.onResponse(string);
                } catch (IOException e) {
                    e.printStackTrace();
                    httpCallback.onFailed(-1, e);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                httpCallback.onFailed(-1, throwable);
            }
        });


    }


    @Override
    public void getUrl(String url, final IHttpCallback httpCallback) {
        HttpApi httpApi = new HttpApi();
        // Takes one complete URL, with no separate host and path and no parameter map; the codes
        // match the other callback methods.
        httpApi.doGetUrl(url).subscribe(new Action1<ResponseBody>() {
            @Override
            public void call(ResponseBody responseBody) {
                if (responseBody == null) {
                    httpCallback.onFailed(1, new Exception("responseBody is null"));
                    return;
                }
                String string = null;
                try {
                    string = responseBody.string();
                    httpCallback.onResponse(string);
                } catch (IOException e) {
                    e.printStackTrace();
                    httpCallback.onFailed(-1, e);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                httpCallback.onFailed(-1, throwable);
            }
        });


    }


    /**
     * Blocks the caller until HeTHttpApi.getSync returns, and the result is cast to String before
     * it is returned.
     */
    @Override
    public String hetGetAsync(HeTHttpArgment argment) throws IOException {
        HeTHttpApi httpApi = new HeTHttpApi();
        // The anonymous TypeToken subclass keeps the generic type ApiResult<String> at runtime,
        // where type erasure would otherwise lose it, so the response can be mapped with Gson.
        Type type = new TypeToken<ApiResult<String>>() {
        }.getType();
        String host = null;
        // A host set on the argument takes precedence; if getHost() is null, the request goes to
        // AppGlobalHost.getHost().
        if (argment.getHost() != null) {
            host = argment.getHost();
        } else {
            host = AppGlobalHost.getHost();
        }
        String path = argment.getPath();
        // The caller's parameters are merged with the path and the https, signing, access-token
        // and timestamp flags. The GET variants call signget, while the POST variants call sign.
        return (String) httpApi.getSync(host, path, new HetParamsMerge()
                .addMap(argment.getParams())
                .setPath(path)
                .isHttps(argment.isIshttps())
                .signget(argment.isSign())
                .accessToken(argment.isAccessToken())
                .timeStamp(argment.isTimeStamp()).getParams(), type);
    }


    /**
     * The result arrives through the callback once the Observable emits, not as a return value.
     */
    @Override
    public void hetGetSync(HeTHttpArgment argment, final IHttpCallback httpCallback) {
        HeTHttpApi httpApi = new HeTHttpApi();
        Type type = new TypeToken<ApiResult<String>>() {
        }.getType();
        String host = null;
        if (argment.getHost() != null) {
            host = argment.getHost();
        } else {
            host = AppGlobalHost.getHost();
        }
        String path = argment.getPath();
        httpApi.<ApiResult<String>>get(host, path, new HetParamsMerge()
                .addMap(argment.getParams())
                .setPath(path)
                .isHttps(argment.isIshttps())
                .signget(argment.isSign())
                .accessToken(argment.isAccessToken())
                .timeStamp(argment.isTimeStamp()).getParams(), type).subscribe(new Action1<ApiResult<String>>() {
            @Override
            public void call(ApiResult<String> response) {
                if (response == null) {
                    httpCallback.onFailed(1, new Exception("response is null"));
                    return;
                }
                // Only code 0 counts as success: its data goes to onResponse, or to onFailed(1)
                // when the data is null. Any other code, for example 401, becomes onFailed(-1)
                // with the server's message as the exception text.
                switch (response.getCode()) {
                    case 0:
                        //处理返回数据
                        String data = response.getData();
                        if (data == null) {
                            httpCallback.onFailed(1, new Exception("response getData is null"));
                        } else {
                            httpCallback.onResponse(data);
                        }
                        break;
                    default:
                        httpCallback.onFailed(-1, new Exception(response.getMsg()));
                        break;
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

                httpCallback.onFailed(-1, throwable);
            }
        });

    }


    @Override
    public String hetPostAsync(HeTHttpArgment argment) throws IOException {
        HeTHttpApi httpApi = new HeTHttpApi();
        Type type = new TypeToken<ApiResult<String>>() {
        }.getType();
        String host = null;
        if (argment.getHost() != null) {
            host = argment.getHost();
        } else {
            host = AppGlobalHost.getHost();
        }
        String path = argment.getPath();
        // Same host and parameter handling as hetGetAsync, except that the parameters are signed
        // with sign rather than signget.
        return (String) httpApi.postSync(host, path, new HetParamsMerge()
                .addMap(argment.getParams())
                .setPath(path)
                .isHttps(argment.isIshttps())
                .sign(argment.isSign())
                .accessToken(argment.isAccessToken())
                .timeStamp(argment.isTimeStamp()).getParams(), type);
    }

    @Override
    public void hetPostSync(HeTHttpArgment argment, final IHttpCallback httpCallback) {

        HeTHttpApi httpApi = new HeTHttpApi();
        Type type = new TypeToken<ApiResult<String>>() {
        }.getType();
        String host = null;
        if (argment.getHost() != null) {
            host = argment.getHost();
        } else {
            host = AppGlobalHost.getHost();
        }
        String path = argment.getPath();
        // Uses the POST signing path (sign) but otherwise mirrors hetGetSync step for step.
        httpApi.<ApiResult<String>>post(host, path, new HetParamsMerge()
                .addMap(argment.getParams())
                .setPath(path)
                .isHttps(argment.isIshttps())
                .sign(argment.isSign())
                .accessToken(argment.isAccessToken())
                .timeStamp(argment.isTimeStamp()).getParams(), type).subscribe(new Action1<ApiResult<String>>() {
            @Override
            public void call(ApiResult<String> response) {
                if (response == null) {
                    httpCallback.onFailed(1, new Exception("response is null"));
                    return;
                }
                // Same code handling as hetGetSync: 0 with data succeeds, 0 without data fails
                // with 1, and any other code fails with -1.
                switch (response.getCode()) {
                    case 0:
                        //处理返回数据
                        String data = response.getData();
                        if (data == null) {
                            httpCallback.onFailed(1, new Exception("response getData is null"));
                        } else {
                            httpCallback.onResponse(data);
                        }
                        break;
                    default:
                        httpCallback.onFailed(-1, new Exception(response.getMsg()));
                        break;
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

                httpCallback.onFailed(-1, throwable);
            }
        });

    }


}
