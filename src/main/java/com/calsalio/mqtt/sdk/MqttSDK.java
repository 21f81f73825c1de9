/*
 * Implements IMqttSDK by delegating to shared singletons. setSubscribe asks MqttApi to register
 * transfer for a product key and device ID and reports the outcome to an optional callback, while
 * startMqtt and stopMqtt initialise and destroy HetMqttManager.
 */
package com.calsalio.mqtt.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.calsalio.basic.data.http.retrofit2.exception.ApiException;
import com.calsalio.library.mqtt.IMqttSDK;
import com.calsalio.library.mqtt.callback.OnDevBaseCallback;
import com.calsalio.log.Logc;
import com.calsalio.mqtt.sdk.api.MqttApi;
import com.calsalio.mqtt.sdk.manager.HetMqttManager;

import rx.functions.Action1;

public class MqttSDK implements IMqttSDK {


    @Override
    public void setSubscribe(String productKey, String devId, final OnDevBaseCallback onMqSubscribeCallback) {
        MqttApi.getInstance().registerTransferRequire(productKey, devId).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                // On success the response string goes to onSubscribeSucess with "" in place of
                // null, and a null callback is allowed.
                if (!TextUtils.isEmpty(s)) {
                    Logc.d(s);
                }
                if (onMqSubscribeCallback != null) {
                    onMqSubscribeCallback.onSubscribeSucess(s == null ? "" : s);
                }


            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A null throwable is dropped without telling the callback; an ApiException is
                // logged with its own text and any other error with a generic message.
                if (throwable == null) {
                    return;
                }
                throwable.printStackTrace();

                if (throwable instanceof ApiException) {
                    Logc.e(throwable.toString());
                } else {
                    Logc.e("mqtt transferRequire failed");
                }

                if (onMqSubscribeCallback != null) {
                    onMqSubscribeCallback.onSubscribeFailed(throwable);
                }


            }
        });

    }

    @Override
    public void stopMqtt() {
        HetMqttManager.getInstances().destroy();
    }

    @Override
    public void startMqtt(Context mContext) {
        HetMqttManager.getInstances().init(mContext);
    }
}
