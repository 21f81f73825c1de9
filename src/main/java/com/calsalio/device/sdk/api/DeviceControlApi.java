/*
 * Wraps the server-side device API for one data listener: it loads a product's protocol
 * definition, fetches run, error and config data for a device, and sends command data. Each
 * request is started through DeviceApi.getApi() and subscribed at once, so results arrive later
 * through the Rx callbacks. A server result code of 0 means success; other codes and thrown errors
 * are passed on as exceptions with a code, or -1 when none is available. The constructor's
 * OnDeviceDataListener is shared by the fetch methods, while each send call reports through its
 * own OnSendListener.
 */
package com.calsalio.device.sdk.api;

import android.text.TextUtils;

import com.calsalio.basic.AppDelegate;
import com.calsalio.basic.data.http.retrofit2.exception.ServerException;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.model.DeviceBean;
import com.calsalio.basic.utils.GsonUtil;
import com.calsalio.device.logic.bean.DeviceConfigBean;
import com.calsalio.device.logic.bean.DigitalBean;
import com.calsalio.device.logic.control.DeviceApi;
import com.calsalio.device.logic.control.manager.DeviceStatusEnum;
import com.calsalio.device.sdk.bean.DevType;
import com.calsalio.device.sdk.bean.DeviceJsonBean;
import com.calsalio.device.sdk.callback.OnDeviceDataListener;
import com.calsalio.device.sdk.callback.OnSendListener;
import com.calsalio.log.Logc;
import com.calsalio.xml.protocol.ProtocolManager;
import com.calsalio.xml.protocol.model.PacketDataBean;
import com.calsalio.udp.wifi.model.ProtocolDataModel;

import rx.functions.Action0;
import rx.functions.Action1;

public class DeviceControlApi {
    /**
     * Shared by getDeviceInfo, getRunFromServer, getErrorFromServer and getConfigFromServer; it
     * may be null, and every use is null-checked, so results are then dropped.
     */
    private OnDeviceDataListener onDeviceDataListener;

    public DeviceControlApi(OnDeviceDataListener onDeviceDataListener) {
        this.onDeviceDataListener = onDeviceDataListener;
    }

    /**
     * Requests the protocol list for the bean's product, passing the product id and the protocol
     * date ProtocolManager reports for this bean, then parses the reply into a ProtocolDataModel
     * and bundles it with the config and run JSON. A null bean returns before any request, so none
     * of onNext, onError or onComplate is ever called. Any of the three callbacks may be null.
     */
    public void getProtocolData(final DeviceBean deviceBean, final Action1<DeviceJsonBean> onNext, final Action1<Throwable> onError, final Action0 onComplate) {
        if (deviceBean == null) return;
        int productId = deviceBean.getProductId();
        final String protocolDate = ProtocolManager.getInstance().getProtocolDate(AppDelegate.getAppContext(), deviceBean);
        DeviceApi.getApi().getProtocolListByProductId(String.valueOf(productId), protocolDate, 0).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                // A null reply string produces no onNext call, but onComplate can still fire, so
                // callers cannot rely on onNext before completion.
                if (s != null) {
                    ProtocolDataModel model = ProtocolManager.getInstance().loadFromJson(AppDelegate.getAppContext(), s);
                    // The config and run strings come from getConfigJson and getRunJson and are
                    // null when the bean has no device code.
                    if (onNext != null)
                        onNext.call(new DeviceJsonBean(getConfigJson(deviceBean), getRunJson(deviceBean), model));
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // The throwable is printed only when non-null but is handed to onError either way.
                if (throwable != null) throwable.printStackTrace();
                if (onError != null) onError.call(throwable);
            }
        }, new Action0() {
            @Override
            public void call() {
                if (onComplate != null) onComplate.call();
            }
        });
    }

    /**
     * Returns the config JSON ProtocolManager holds for the bean's product id, or null when the
     * bean or its device code is null; an empty string is returned unchanged.
     */
    public String getConfigJson(DeviceBean deviceBean) {
        if (deviceBean == null) return null;
        if (deviceBean.getDeviceCode() == null) {
            return null;
        }
        String configJson = ProtocolManager.getInstance().getConfigJson(deviceBean.getProductId());
        if (!TextUtils.isEmpty(configJson)) {
        }
        return configJson;
    }

    /**
     * Fetches a product's config as a DigitalBean whose value is a JSON string and parses it with
     * Gson into a DeviceConfigBean. A null result, an empty value or a null parse result ends
     * without calling onNext or onError, so a caller may get no callback at all.
     */
    public void getDeviceConfig(int productId, final Action1<DeviceConfigBean> onNext, final Action1<Throwable> onError) {
        DeviceApi.getApi().getDeviceConfig(String.valueOf(productId)).subscribe(new Action1<DigitalBean>() {
            @Override
            public void call(DigitalBean result) {
                if (result != null && !TextUtils.isEmpty(result.getValue())) {
                    String json = result.getValue();
                    DeviceConfigBean deviceConfigBean = GsonUtil.getInstance().toObject(json, DeviceConfigBean.class);
                    if (deviceConfigBean != null && onNext != null)
                        onNext.call(deviceConfigBean);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (onError != null)
                    onError.call(throwable);
            }
        });
    }

    /**
     * Reacts only to failure: a non-zero result code is reported through onDeviceException with
     * the server message, while code 0 calls nothing and thrown errors are only printed.
     * deviceBean must not be null.
     */
    public void getDeviceInfo(final DeviceBean deviceBean) {
        DeviceApi.getApi().getDeviceInfo(deviceBean.getDeviceId()).subscribe(new Action1<ApiResult<DeviceBean>>() {
            @Override
            public void call(ApiResult<DeviceBean> result) {
                if (result != null && result.getCode() != 0) {
                    if (onDeviceDataListener != null)
                        onDeviceDataListener.onDeviceException(result.getCode(), new Exception(result.getMsg()));
                }
            }

        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });

    }

    /**
     * Fetches run data and keeps the bean's online status in step with the reply. Code 0 moves an
     * OFFLINE device to SERVER_ONLINE, announces it, then delivers the data as DEV_RUN JSON; code
     * 100022006 moves the device to OFFLINE; code 100022000 is reported as an exception; any other
     * code is ignored.
     */
    public void getRunFromServer(final DeviceBean deviceBean) {
        DeviceApi.getApi().getRun(deviceBean.getDeviceId()).subscribe(new Action1<ApiResult<Object>>() {
            @Override
            public void call(ApiResult<Object> result) {
                if (result != null) {
                    if (result.getCode() == 0) {
                        // Online is announced only on the OFFLINE to SERVER_ONLINE change, so
                        // repeated successful polls do not re-fire onDeviceOnLine.
                        if (deviceBean.getOnlineStatus() == DeviceStatusEnum.OFFLINE.getStatus()) {
                            deviceBean.setOnlineStatus(DeviceStatusEnum.SERVER_ONLINE.getStatus());
                            if (onDeviceDataListener != null) {
                                onDeviceDataListener.onDeviceOnLine();
                            }

                        }

                        // Data is delivered on every code 0 reply and after any online change, so
                        // the listener hears onDeviceOnLine before the first data that follows an
                        // offline period.
                        if (onDeviceDataListener != null)
                            onDeviceDataListener.onDeviceDataRecv(DevType.DEV_RUN, GsonUtil.getInstance().toJson(result.getData()));
                    } else if (result.getCode() == 100022006) {
                        Logc.w(deviceBean.getMacAddress() + " 大循环离线 onlineStatus:" + deviceBean.getOnlineStatus());
                        // The status check makes the offline notice fire once per change; while
                        // the device is already OFFLINE, repeated 100022006 replies only log.
                        if (deviceBean.getOnlineStatus() != DeviceStatusEnum.OFFLINE.getStatus()) {
                            deviceBean.setOnlineStatus(DeviceStatusEnum.OFFLINE.getStatus());
                            if (onDeviceDataListener != null) {
                                onDeviceDataListener.onDeviceOffLine();
                            }
                        }
                    } else if (result.getCode() == 100022000) {
                        if (onDeviceDataListener != null)
                            onDeviceDataListener.onDeviceException(result.getCode(), new Exception(result.getMsg()));
                    }
                }
            }

        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                // A ServerException carries the server's own error code, which is passed through;
                // any other throwable is reported with code -1.
                if (throwable instanceof ServerException) {
                    ServerException e = (ServerException) throwable;
                    int code = e.getErrCode();
                    String msg = e.getMessage();
                    if (onDeviceDataListener != null)
                        onDeviceDataListener.onDeviceException(code, throwable);
                    System.out.println("########## code:" + code + " msg:" + msg);
                } else {
                    if (onDeviceDataListener != null) onDeviceDataListener.onDeviceException(-1, throwable);
                }
            }
        });

    }

    public String getRunJson(DeviceBean deviceBean) {
        if (deviceBean == null) return null;
        if (deviceBean.getDeviceCode() == null) {
            return null;
        }
        String json = ProtocolManager.getInstance().getRunJson(deviceBean.getProductId());
        return json;
    }

    /**
     * Code 0 delivers the result data, serialized back to JSON with Gson, as DEV_ERR; any other
     * code goes to onDeviceException with the server message. Thrown errors are only printed, so
     * the listener hears nothing for them.
     */
    public void getErrorFromServer(final DeviceBean deviceBean) {
        DeviceApi.getApi().getErrorData(deviceBean.getDeviceId()).subscribe(new Action1<ApiResult<Object>>() {
            @Override
            public void call(ApiResult<Object> result) {
                if (result != null) {
                    if (result.getCode() == 0) {
                        if (onDeviceDataListener != null)
                            onDeviceDataListener.onDeviceDataRecv(DevType.DEV_ERR, GsonUtil.getInstance().toJson(result.getData()));
                    } else {
                        if (onDeviceDataListener != null)
                            onDeviceDataListener.onDeviceException(result.getCode(), new Exception(result.getMsg()));
                    }
                }
            }

        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();

            }
        });

    }

    /**
     * Same flow as getErrorFromServer, delivering config data as DEV_CONFIG.
     */
    public void getConfigFromServer(final DeviceBean deviceBean) {
        DeviceApi.getApi().getConfig(deviceBean.getDeviceId()).subscribe(new Action1<ApiResult<Object>>() {
            @Override
            public void call(ApiResult<Object> result) {
                if (result != null) {
                    if (result.getCode() == 0) {
                        if (onDeviceDataListener != null)
                            onDeviceDataListener.onDeviceDataRecv(DevType.DEV_CONFIG, GsonUtil.getInstance().toJson(result.getData()));
                    } else {
                        if (onDeviceDataListener != null)
                            onDeviceDataListener.onDeviceException(result.getCode(), new Exception(result.getMsg()));
                    }
                }
            }

        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();

            }
        });

    }

    /**
     * Sends through setOfflineConfig with the fixed value "4" plus type and data. Code 0 calls
     * onSucess, any other code calls onFailed with the server code and message, and a thrown error
     * calls onFailed with -1. With a null listener the reply is not handled at all, not even
     * logged.
     */
    public void send(final String deviceId, String data, String type, final OnSendListener listener) {
        DeviceApi.getApi().setOfflineConfig(deviceId, "4", type, data).subscribe(new Action1<ApiResult<String>>() {
            @Override
            public void call(ApiResult<String> result) {
                if (result != null && listener != null) {
                    if (result.getCode() == 0) {
                        Logc.i("setOfflineConfig 大循环发送数据 成功");
                        listener.onSucess();
                    } else {
                        Logc.e("setOfflineConfig 大循环发送数据 失败");
                        listener.onFailed(result.getCode(), new Exception(result.getMsg()));
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Logc.e("setOfflineConfig 大循环发送数据 失败",throwable.toString());
                if (listener != null)
                    listener.onFailed(-1, throwable);
            }
        });
    }

    /**
     * Same as the overload above but through setConfig, without a type; send(DeviceBean, ...) ends
     * here.
     */
    public void send(String deviceId, String data, final OnSendListener listener) {
        DeviceApi.getApi().setConfig(deviceId, "4", data).subscribe(new Action1<ApiResult<String>>() {
            @Override
            public void call(ApiResult<String> result) {
                if (result != null && listener != null) {
                    if (result.getCode() == 0) {
                        Logc.i("大循环发送数据 成功");
                        listener.onSucess();
                    } else {
                        Logc.e("大循环发送数据 失败");
                        listener.onFailed(result.getCode(), new Exception(result.getMsg()));
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Logc.e("大循环发送数据 失败");
                throwable.printStackTrace();
                if (listener != null)
                    listener.onFailed(-1, throwable);
            }
        });
    }

    /**
     * Wraps the data in a PacketDataBean with the bean's type, subtype and MAC so ProtocolManager
     * can compute an update-flag form of the JSON; a non-empty result replaces data, otherwise the
     * original data is sent.
     */
    public void send(DeviceBean bean, String data, final OnSendListener listener) {
        PacketDataBean packetBean = new PacketDataBean();
        packetBean.setJson(data);
        if (bean != null) {
            // The casts keep only the low 16 and 8 bits; a subtype id of 257, for example, becomes
            // byte 1.
            packetBean.setDeviceType((short) bean.getDeviceTypeId());
            packetBean.setDeviceSubType((byte) bean.getDeviceSubtypeId());
            packetBean.setDeviceMac(bean.getMacAddress());
        }
        String updateFlagJson = ProtocolManager.getInstance().calcUpdateFlag(packetBean);
        if (!TextUtils.isEmpty(updateFlagJson))
            data = updateFlagJson;

        // The update-flag step runs before this check, so with a null bean it sees a packet
        // holding only the JSON; the call then fails locally with code -1 and makes no request.
        if (bean == null) {
            if (listener != null)
                listener.onFailed(-1, new Exception("device is null"));
            return;
        }
        String deviceId = bean.getDeviceId();
        send(deviceId, data, listener);
    }
}
