/*
 * Resolves the device's approximate location through two chained asynchronous requests.
 * getLocationForIpAddress fetches a public page that reports the caller's address and pulls the
 * first dotted IPv4 address from its body. authDevice then sends that address to the app backend's
 * location endpoint. The reply is converted by toUserLocationBean and passed to the success
 * callback. A failed request, or a body with no address, ends in the error callback, sometimes
 * with a null Throwable, so error handlers must accept null.
 */
package com.calsalio.h5.sdk.manager;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.calsalio.basic.AppDelegate;
import com.calsalio.basic.constact.AppGlobalHost;
import com.calsalio.basic.data.api.token.HetParamsMerge;
import com.calsalio.basic.http.HeTHttpApi;
import com.calsalio.basic.http.HttpApi;
import com.calsalio.h5.sdk.bean.IpLocationBean;
import com.calsalio.h5.sdk.bean.UserLocationBean;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import rx.functions.Action1;

/**
 * 类描述：基于请求IP地址获取经纬度
 */

@SuppressWarnings("unused")
public class IpLocationApi {

    /**
     * Builds a signed HTTPS GET: a timestamp and GET signing are enabled, and no access token is
     * sent. The ip parameter is added only when non-empty.
     */
    private static void authDevice(String ip, final Action1<UserLocationBean> successAction,
                                   final Action1<Throwable> errorAction) {
        String path = AppDelegate.getHttpVersion() + "/app/tortanex/env/ipLocation";
        HetParamsMerge tree = new HetParamsMerge();
        if (!TextUtils.isEmpty(ip)) {
            tree.add("ip", ip);
        }
        // Tells the HTTP layer to deserialize the response body into IpLocationBean.
        Type type = new TypeToken<IpLocationBean>() {
        }.getType();
        tree.setPath(path).isHttps(true).signget(true).accessToken(false).timeStamp(true);
        TreeMap params = tree.getParams();
        HeTHttpApi httpApi = new HeTHttpApi();
        httpApi.get(AppGlobalHost.getHost(), path, params, type).subscribe(new Action1<Object>() {
            @Override
            public void call(Object obj) {
                System.out.println(obj.toString());
                // A result of any other type reaches neither callback.
                if (obj instanceof IpLocationBean) {
                    IpLocationBean bean = (IpLocationBean) obj;
                    UserLocationBean userLocationBean = toUserLocationBean(bean);
                    if (userLocationBean != null) {
                        successAction.call(userLocationBean);
                    } else {
                        errorAction.call(null);
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                errorAction.call(throwable);
            }
        });
    }


    /**
     * Gets location for ip address.
     *
     * @param ok    the ok
     * @param error the error
     */
    public static void getLocationForIpAddress(Action1<UserLocationBean> ok, Action1<Throwable> error) {
        // The public entry only starts the chain; the address lookup always runs first.
        getNetWorkIpAddress(ok, error);
    }

    /**
     * Gets net work ip address.
     *
     * @param ok    the ok
     * @param error the error
     */
    private static void getNetWorkIpAddress(final Action1<UserLocationBean> ok, final Action1<Throwable> error) {
        final String url = "http://pv.sohu.com/cityjson?ie=utf-8";
        HttpApi httpApi = new HttpApi();
        httpApi.doGetUrl(url).subscribe(new Action1<ResponseBody>() {
            @Override
            public void call(ResponseBody responseBody) {
                StringBuilder builder = new StringBuilder();

                // If reading the body fails, builder stays empty, the pattern finds nothing, and
                // error.call(null) runs.
                try {
                    builder.append(responseBody.string());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Matcher matcher = Pattern.compile("((?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}" +
                        "(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d))))").matcher(builder.toString());
                if (matcher.find()) {
                    authDevice(matcher.group(), ok, error);
                } else {
                    error.call(null);
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                error.call(throwable);
            }
        });
    }

    /**
     * Latitude and longitude are parsed only when non-empty; otherwise they keep the bean's
     * defaults. Non-numeric text makes Double.valueOf throw NumberFormatException inside the
     * success subscriber.
     */
    private static UserLocationBean toUserLocationBean(IpLocationBean iplocalgetBean) {
        UserLocationBean bean = new UserLocationBean();
        if (!TextUtils.isEmpty(iplocalgetBean.getLatitude())) {
            bean.setLatitude(Double.valueOf(iplocalgetBean.getLatitude()));
        }
        if (!TextUtils.isEmpty(iplocalgetBean.getLongitude())) {
            bean.setLongitude(Double.valueOf(iplocalgetBean.getLongitude()));
        }
        bean.setCityName(iplocalgetBean.getCityName());
        // Joins the parts with no separators: country "A", province "B" and city "C" give "ABC",
        // and a null part appears as the text "null". The name is then copied from this address.
        bean.setAddress(iplocalgetBean.getCountryName() + iplocalgetBean.getProvinceName() + iplocalgetBean
                .getCityName());
        bean.setName(bean.getAddress());
        return bean;
    }
}
