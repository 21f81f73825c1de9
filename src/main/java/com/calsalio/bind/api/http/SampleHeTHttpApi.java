/*
 * Adapts the Rx Observables of the BindHttpApi singleton to the callback style of IHttpCallback;
 * HeTBindSdkLifeCycle registers this class for IHeTHttpApi. Each public method starts one request
 * and subscribes with three actions. The next-value action unwraps the ApiResult into onResponse
 * or onFailed, the error action turns a stream error into onFailed, and the completion action
 * calls onComplete. Methods differ in the endpoint, in which arguments go through and which part
 * of the payload reaches onResponse, and in a few edge cases noted at each method. This class
 * declares no fields.
 */
package com.calsalio.bind.api.http;

import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.model.DeviceBean;
import com.calsalio.bind.bean.ParamValueBean;
import com.calsalio.bind.util.WebUrlUtil;
import com.calsalio.module.api.callback.IHttpCallback;
import com.calsalio.module.bean.BindSucessBean;
import com.calsalio.module.bean.ServerInfoBean;
import com.calsalio.log.Logc;

import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class SampleHeTHttpApi extends SampleHttpApi {

    /**
     * 把ble版本号转化为int
     *
     * 例如：ble版本号为V2.0.0.0,获取前6位，变成V2.0.0，去掉字符V和.，变成200，再转成int
     */
    private String parseVersionFromString(String bleVersion){
        int version = 0;
        try {
            String ver = bleVersion.length() > 6 ? bleVersion.substring(0, 6) : bleVersion;
            ver = ver.replaceAll("\\.","").replace("V","");
            version = Integer.parseInt(ver);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Throwable e){
        }
        return String.valueOf(version);
    }

    /**
     * Binds a device by firmware version. The int becomes its decimal text, e.g. 12 becomes "12",
     * and is passed ahead of deviceId, the reverse of this method's parameter order. The whole
     * BindSucessBean goes to onResponse.
     */
    @Override
    public void bind(String deviceId, int fwVersion, final IHttpCallback httpCallback) {
        BindHttpApi.getInstance()
                .bind(String.valueOf(fwVersion), deviceId)
                .subscribe(new Action1<ApiResult<BindSucessBean>>() {
                               @Override
                               public void call(ApiResult<BindSucessBean> r) {
                                   // A null ApiResult and a success result with no data both give
                                   // onFailed(1, ...). A server code of 1 looks the same, so code
                                   // 1 alone does not tell the caller which case happened.
                                   if (r != null) {
                                       // Only a code of 0 counts as success. Any other code is
                                       // passed through with the server message as the exception
                                       // text, e.g. code 5 becomes onFailed(5, Exception(msg)).
                                       if (r.getCode() == 0) {
                                           BindSucessBean response = r.getData();
                                           if (response != null) {
                                               // The bean is handed over as returned; nothing in
                                               // this class reads its fields.
                                               httpCallback.onResponse(response);
                                           } else {
                                               httpCallback.onFailed(1, new Exception("response is null"));
                                           }
                                       } else {
                                           // r.getMsg() becomes the exception message, so an empty
                                           // server message gives an exception without useful
                                           // text.
                                           httpCallback.onFailed(r.getCode(), new Exception(r.getMsg()));
                                       }
                                   } else {
                                       httpCallback.onFailed(1, new Exception("response is null"));
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable e) {
                                   // Errors raised by the Observable map to -1. Under RxJava 1, an
                                   // exception thrown by httpCallback inside the next-value action
                                   // is also routed here, so a caller can get onFailed(-1) after
                                   // onResponse.
                                   httpCallback.onFailed(-1, e);
                               }
                           },
                        new Action0() {
                            @Override
                            public void call() {
                                // onComplete runs only when the Observable completes normally,
                                // which excludes the error path. It can therefore follow
                                // onResponse or an onFailed sent from the next-value action, but
                                // never onFailed(-1).
                                httpCallback.onComplete();
                            }
                        });
    }

    /**
     * Binds with a bind code plus device id and name. Unlike the other bind variants, onResponse
     * receives only the device id taken from the BindSucessBean, not the bean itself.
     */
    @Override
    public void bindForBindCode(String bindCode, String deviceId, String deviceName,IHttpCallback httpCallback) {
        BindHttpApi.getInstance()
                .bindForBindCode(bindCode, deviceId, deviceName)
                .subscribe(new Action1<ApiResult<BindSucessBean>>() {
                               @Override
                               public void call(ApiResult<BindSucessBean> r) {
                                   if (r != null) {
                                       if (r.getCode() == 0) {
                                           BindSucessBean response = r.getData();
                                           if (response != null) {
                                               httpCallback.onResponse(response.getDeviceId());
                                           } else {
                                               httpCallback.onFailed(1, new Exception("response is null"));
                                           }
                                       } else {
                                           httpCallback.onFailed(r.getCode(), new Exception(r.getMsg()));
                                       }
                                   } else {
                                       httpCallback.onFailed(1, new Exception("response is null"));
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable e) {
                                   httpCallback.onFailed(-1, e);
                               }
                           },
                        new Action0() {
                            @Override
                            public void call() {
                                httpCallback.onComplete();
                            }
                        });
    }

    /**
     * Binds through a CLink token with device id and name. Results are handled as in the
     * firmware-version bind, with the whole bean passed to onResponse.
     */
    @Override
    public void bindForCLink(String cLinkToken, String deviceId, String deviceName,IHttpCallback httpCallback) {
        BindHttpApi.getInstance()
                .bindForCLink(cLinkToken, deviceId, deviceName)
                .subscribe(new Action1<ApiResult<BindSucessBean>>() {
                               @Override
                               public void call(ApiResult<BindSucessBean> r) {
                                   if (r != null) {
                                       if (r.getCode() == 0) {
                                           BindSucessBean response = r.getData();
                                           if (response != null) {
                                               httpCallback.onResponse(response);
                                           } else {
                                               httpCallback.onFailed(1, new Exception("response is null"));
                                           }
                                       } else {
                                           httpCallback.onFailed(r.getCode(), new Exception(r.getMsg()));
                                       }
                                   } else {
                                       httpCallback.onFailed(1, new Exception("response is null"));
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable e) {
                                   httpCallback.onFailed(-1, e);
                               }
                           },
                        new Action0() {
                            @Override
                            public void call() {
                                httpCallback.onComplete();
                            }
                        });
    }

    /**
     * Sends one key/value pair. The result is a raw ApiResult, so on code 0 getData() goes to
     * onResponse untyped. Unlike most typed calls, there is no null-data failure here.
     */
    @Override
    public void configSet(String key, String value,IHttpCallback httpCallback) {
        BindHttpApi.getInstance()
                .configSet(key, value)
                .subscribe(new Action1<ApiResult>() {
                               @Override
                               public void call(ApiResult r) {
                                   if (r != null) {
                                       if (r.getCode() == 0) {
                                           // A success with no data still reaches onResponse, as
                                           // null.
                                           httpCallback.onResponse(r.getData());
                                       } else {
                                           httpCallback.onFailed(r.getCode(), new Exception(r.getMsg()));
                                       }
                                   } else {
                                       httpCallback.onFailed(1, new Exception("response is null"));
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable e) {
                                   httpCallback.onFailed(-1, e);
                               }
                           },
                        new Action0() {
                            @Override
                            public void call() {
                                httpCallback.onComplete();
                            }
                        });
    }

    /**
     * Fetches the server info used for binding. It takes no request arguments and passes the
     * ServerInfoBean on, or gives onFailed(1) when the result or its data is missing.
     */
    @Override
    public void getBindConfig(IHttpCallback httpCallback) {
        BindHttpApi.getInstance()
                .getBindConfig()
                .subscribe(new Action1<ApiResult<ServerInfoBean>>() {
                               @Override
                               public void call(ApiResult<ServerInfoBean> r) {
                                   if (r != null) {
                                       if (r.getCode() == 0) {
                                           ServerInfoBean response = r.getData();
                                           if (response != null) {
                                               httpCallback.onResponse(response);
                                           } else {
                                               httpCallback.onFailed(1, new Exception("response is null"));
                                           }
                                       } else {
                                           httpCallback.onFailed(r.getCode(), new Exception(r.getMsg()));
                                       }
                                   } else {
                                       httpCallback.onFailed(1, new Exception("response is null"));
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable e) {
                                   httpCallback.onFailed(-1, e);
                               }
                           },
                        new Action0() {
                            @Override
                            public void call() {
                                httpCallback.onComplete();
                            }
                        });
    }

    /**
     * Looks up one device's bind state and passes the DeviceBean on success.
     */
    @Override
    public void getBindState(String deviceId,IHttpCallback httpCallback) {
        BindHttpApi.getInstance()
                .getBindState(deviceId)
                .subscribe(new Action1<ApiResult<DeviceBean>>() {
                               @Override
                               public void call(ApiResult<DeviceBean> r) {
                                   if (r != null) {
                                       if (r.getCode() == 0) {
                                           DeviceBean response = r.getData();
                                           if (response != null) {
                                               httpCallback.onResponse(response);
                                           } else {
                                               httpCallback.onFailed(1, new Exception("response is null"));
                                           }
                                       } else {
                                           httpCallback.onFailed(r.getCode(), new Exception(r.getMsg()));
                                       }
                                   } else {
                                       httpCallback.onFailed(1, new Exception("response is null"));
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                Logc.i("getBindState.Throwable");
                                // Unlike every other method here, a stream error is logged and
                                // then reported with code 2, not -1, so callers that test for -1
                                // will not catch this case.
                                httpCallback.onFailed(2, e);
                            }
                        },
                        new Action0() {
                            @Override
                            public void call() {
                                httpCallback.onComplete();
                            }
                        });
    }

    /**
     * The request itself carries no deviceId. deviceId, an Object passed as given, is used only
     * when WebUrlUtil.getDevGuedeUrl builds the guide URL from the returned parameter value. The
     * caller receives that URL string, not the bean.
     */
    @Override
    public void getDevGuideUrl(Object deviceId, final IHttpCallback httpCallback) {
        BindHttpApi.getInstance()
                .getDevGuideUrl()
                .subscribe(new Action1<ApiResult<ParamValueBean>>() {
                               @Override
                               public void call(ApiResult<ParamValueBean> r) {
                                   if (r != null) {
                                       if (r.getCode() == 0) {
                                           ParamValueBean response = r.getData();
                                           if (response != null) {
                                               // The URL is built on the response path from the
                                               // deviceId captured when this method was called.
                                               String url = WebUrlUtil.getDevGuedeUrl(response.getValue(), deviceId);
                                               httpCallback.onResponse(url);
                                           } else {
                                               httpCallback.onFailed(1, new Exception("response is null"));
                                           }
                                       } else {
                                           httpCallback.onFailed(r.getCode(), new Exception(r.getMsg()));
                                       }
                                   } else {
                                       httpCallback.onFailed(1, new Exception("response is null"));
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable e) {
                                   httpCallback.onFailed(-1, e);
                               }
                           },
                        new Action0() {
                            @Override
                            public void call() {
                                httpCallback.onComplete();
                            }
                        });
    }

    /**
     * Fetches the device list. An empty list is still non-null and so reaches onResponse as a
     * success, while a missing list gives onFailed(1).
     */
    @Override
    public void getDeviceList(final IHttpCallback httpCallback) {
        BindHttpApi.getInstance()
                .getDeviceList()
                .subscribe(new Action1<ApiResult<List<DeviceBean>>>() {
                               @Override
                               public void call(ApiResult<List<DeviceBean>> r) {
                                   if (r != null) {
                                       if (r.getCode() == 0) {
                                           List<DeviceBean> response = r.getData();
                                           if (response != null) {
                                               // The list from the result is passed on directly,
                                               // with no filtering here.
                                               httpCallback.onResponse(response);
                                           } else {
                                               httpCallback.onFailed(1, new Exception("response is null"));
                                           }
                                       } else {
                                           httpCallback.onFailed(r.getCode(), new Exception(r.getMsg()));
                                       }
                                   } else {
                                       httpCallback.onFailed(1, new Exception("response is null"));
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable e) {
                                   httpCallback.onFailed(-1, e);
                               }
                           },
                        new Action0() {
                            @Override
                            public void call() {
                                httpCallback.onComplete();
                            }
                        });
    }

    /**
     * Reads one parameter by key through BindHttpApi.getValueForKey and passes only its value
     * string.
     */
    @Override
    public void getHetValueForKey(String key, final IHttpCallback httpCallback) {
        BindHttpApi.getInstance()
                .getValueForKey(key)
                .subscribe(new Action1<ApiResult<ParamValueBean>>() {
                               @Override
                               public void call(ApiResult<ParamValueBean> r) {
                                   if (r != null) {
                                       if (r.getCode() == 0) {
                                           ParamValueBean response = r.getData();
                                           if (response != null) {
                                               httpCallback.onResponse(response.getValue());
                                           } else {
                                               // Here a success with no data is not a failure:
                                               // onResponse(null) is sent, so callers must treat
                                               // null as no value rather than wait for onFailed.
                                               httpCallback.onResponse(null);
                                           }
                                       } else {
                                           httpCallback.onFailed(r.getCode(), new Exception(r.getMsg()));
                                       }
                                   } else {
                                       httpCallback.onFailed(1, new Exception("response is null"));
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable e) {
                                   httpCallback.onFailed(-1, e);
                               }
                           },
                        new Action0() {
                            @Override
                            public void call() {
                                httpCallback.onComplete();
                            }
                        });
    }

    /**
     * Reports BLE and firmware versions for a product, passing all four values through unchanged.
     * As in configSet, the raw ApiResult means any code-0 result goes to onResponse, data or not.
     */
    @Override
    public void setBleVersion(String bleVersion, int producId, String fwVersion, int firmVersionCode, final IHttpCallback httpCallback) {
        BindHttpApi.getInstance()
                .setBleVersion(bleVersion, producId, fwVersion, firmVersionCode)
                .subscribe(new Action1<ApiResult>() {
                               @Override
                               public void call(ApiResult r) {
                                   if (r != null) {
                                       if (r.getCode() == 0) {
                                           httpCallback.onResponse(r.getData());
                                       } else {
                                           httpCallback.onFailed(r.getCode(), new Exception(r.getMsg()));
                                       }
                                   } else {
                                       httpCallback.onFailed(1, new Exception("response is null"));
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable e) {
                                   httpCallback.onFailed(-1, e);
                               }
                           },
                        new Action0() {
                            @Override
                            public void call() {
                                httpCallback.onComplete();
                            }
                        });
    }

    /**
     * Binds by product id with device id and name, and the whole BindSucessBean goes to
     * onResponse. Failures use the same codes as the other bind calls: 1 for a missing result or
     * data, the server code otherwise, and -1 for a stream error.
     */
    @Override
    public void bind(int productId, String deviceId, String deviceName, final IHttpCallback httpCallback) {
        BindHttpApi.getInstance()
                .bind(productId, deviceId, deviceName)
                .subscribe(new Action1<ApiResult<BindSucessBean>>() {
                               @Override
                               public void call(ApiResult<BindSucessBean> r) {
                                   if (r != null) {
                                       if (r.getCode() == 0) {
                                           BindSucessBean response = r.getData();
                                           if (response != null) {
                                               httpCallback.onResponse(response);
                                           } else {
                                               httpCallback.onFailed(1, new Exception("response is null"));
                                           }
                                       } else {
                                           httpCallback.onFailed(r.getCode(), new Exception(r.getMsg()));
                                       }
                                   } else {
                                       httpCallback.onFailed(1, new Exception("response is null"));
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable e) {
                                   httpCallback.onFailed(-1, e);
                               }
                           },
                        new Action0() {
                            @Override
                            public void call() {
                                httpCallback.onComplete();
                            }
                        });
    }

    /**
     * The longest bind form adds brand, type, subtype and model ids to the product and device
     * fields, passing all seven to BindHttpApi in this order. The result is handled as in the
     * shorter bind(productId, ...).
     */
    @Override
    public void bind(int productId, String deviceId, int brandId, int typeId, int subTypeId, int modelId, String deviceName, final IHttpCallback httpCallback) {
        BindHttpApi.getInstance()
                .bind(productId, deviceId, brandId, typeId, subTypeId, modelId, deviceName)
                .subscribe(new Action1<ApiResult<BindSucessBean>>() {
                               @Override
                               public void call(ApiResult<BindSucessBean> r) {
                                   if (r != null) {
                                       if (r.getCode() == 0) {
                                           BindSucessBean response = r.getData();
                                           if (response != null) {
                                               httpCallback.onResponse(response);
                                           } else {
                                               httpCallback.onFailed(1, new Exception("response is null"));
                                           }
                                       } else {
                                           // A nonzero server code here still lets onComplete run
                                           // afterwards if the Observable completes.
                                           httpCallback.onFailed(r.getCode(), new Exception(r.getMsg()));
                                       }
                                   } else {
                                       httpCallback.onFailed(1, new Exception("response is null"));
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable e) {
                                   httpCallback.onFailed(-1, e);
                               }
                           },
                        new Action0() {
                            @Override
                            public void call() {
                                httpCallback.onComplete();
                            }
                        });
    }
}
