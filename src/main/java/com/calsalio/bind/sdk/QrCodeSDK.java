/*
 * Turns a scanned QR string into device-product results for a single shared listener and forwards
 * scan requests to a pluggable scanner. onQrDecode runs the optional raw-string interceptor first.
 * If that does not consume the string, it decodes it and builds a result bean with a command
 * number, and the private dispatcher acts on that number. Commands 1, 2 and 3 query the bind HTTP
 * API and report through onPreExecute, onDecode, onException and onCompleteExecute. All
 * collaborators are held in fields of the singleton and are set through the setters, which must
 * run before scanning or decoding to take effect.
 */
package com.calsalio.bind.sdk;

import android.content.Context;

import com.calsalio.basic.model.ApiResult;
import com.calsalio.bind.api.http.BindHttpApi;
import com.calsalio.bind.bean.device.DevProductBean;
import com.calsalio.bind.sdk.qrcode.bean.HeTQrResultBean;
import com.calsalio.bind.sdk.qrcode.bean.QrCodeBean;
import com.calsalio.bind.sdk.qrcode.callback.IQrScanSDK;
import com.calsalio.bind.sdk.qrcode.callback.OnQrCodeDecodeListener;
import com.calsalio.bind.sdk.qrcode.callback.OnQrCodeInterceptor;
import com.calsalio.bind.sdk.qrcode.callback.OnQrScanListener;
import com.calsalio.bind.sdk.qrcode.callback.OnScanErrorCallback;
import com.calsalio.bind.sdk.qrcode.decode.OnQrDecoder;
import com.calsalio.bind.sdk.qrcode.decode.impl.HeTQrDecoder;
import com.calsalio.bind.util.MacAndImeiUtil;
import com.calsalio.module.api.ModuleApiService;
import com.calsalio.module.api.qr.IQrResultInterceptor;

import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class QrCodeSDK {
    /**
     * Read at the moment each callback fires, not when a request starts, so replacing the listener
     * while a request is in flight sends the result to the new listener.
     */
    private OnQrCodeDecodeListener onQrCodeDecodeListener;
    private OnQrCodeInterceptor onQrCodeInterceptor;
    private OnQrDecoder onQrDecoder;
    private IQrScanSDK qrScanSDK;

    /**
     * The holder class is initialised only on the first getInstance call, so the single instance
     * is created lazily and once, by JVM class-initialisation rules.
     */
    public static final class InstanceHolder {
        public static final QrCodeSDK instance = new QrCodeSDK();

        private InstanceHolder() {}
    }

    public static QrCodeSDK getInstance() {
        return InstanceHolder.instance;
    }


    /**
     * 说明：控制处理
     */
    public boolean onQrDecode(String data) {
        boolean processingQrCode = false;
        // Reading the field into a local means the null check and the call use the same
        // interceptor even if the setter runs meanwhile.
        OnQrCodeInterceptor onQrCodeInterceptor = this.onQrCodeInterceptor;
        if (onQrCodeInterceptor != null) {
            // A true result means the caller handled the string itself, so decoding and dispatch
            // are skipped and true is returned.
            processingQrCode = onQrCodeInterceptor.onQrCode(data);
            if (processingQrCode) {
                return processingQrCode;
            }
        }

        // A fresh decoder is built per call; the bean it returns may be null when the string is
        // not recognised.
        HeTQrResultBean heTQrResultBean = new HeTQrDecoder().onDecode(data);
        // The custom decoder is consulted only when the built-in decode produced a QrCodeBean and
        // a decoder has been set; any other outcome goes to the module interceptors instead.
        if (heTQrResultBean != null && heTQrResultBean.getData() instanceof QrCodeBean && this.onQrDecoder != null) {
            QrCodeBean qrCodeBean = (QrCodeBean) this.onQrDecoder.onDecode(data);
            if (qrCodeBean != null) {
                // When the custom decoder returns a bean, the built-in result is discarded and
                // replaced with command 3; on null the built-in bean, with its own command, is
                // kept.
                heTQrResultBean = new HeTQrResultBean();
                heTQrResultBean.setCommand(3);
                heTQrResultBean.setData(qrCodeBean);
            }
        } else {
            // Reached when decoding failed, yielded non-QrCodeBean data, or no custom decoder is
            // set; registered module interceptors may then claim the raw string as a barcode.
            List<IQrResultInterceptor> iQrResultInterceptors = ModuleApiService.getInstances(IQrResultInterceptor.class);
            if (iQrResultInterceptors != null && !iQrResultInterceptors.isEmpty()) {
                int result = -1;
                // There is no break, so every interceptor runs; for example, results of -1, 4, -1
                // leave one command-2 bean, and two matches just rebuild an equal bean.
                for (IQrResultInterceptor iQrResultInterceptor : iQrResultInterceptors) {
                    if (iQrResultInterceptor != null) {
                        result = iQrResultInterceptor.onInterceptor(data);
                        if (result != -1) {
                            heTQrResultBean = new HeTQrResultBean();
                            heTQrResultBean.setCommand(2);
                            heTQrResultBean.setData(data);
                        }
                    }
                }
            }
        }

        // The raw string is recorded on whichever bean survived, so later steps can copy it onto
        // the product.
        if (heTQrResultBean != null) {
            heTQrResultBean.setQrCode(data);
        }
        decodeQrCode(heTQrResultBean);
        // True means a bean was dispatched; the network lookup it may start finishes later, so
        // true does not mean a product was found.
        processingQrCode = heTQrResultBean != null;
        return processingQrCode;
    }

    /**
     * 说明：二维码解析
     */
    private void decodeQrCode(HeTQrResultBean heTQrResultBean) {
        if (heTQrResultBean == null) {
            return;
        }
        // Command 0 already carries a product and is reported at once; 1 and 3 need an id lookup;
        // 2 needs a barcode lookup; any other command is ignored.
        switch (heTQrResultBean.getCommand()) {
            case 0:
                if (heTQrResultBean.getData() instanceof DevProductBean) {
                    DevProductBean devProductBean = (DevProductBean) heTQrResultBean.getData();
                    if (onQrCodeDecodeListener != null) {
                        // The first argument tells the listener which path produced the product: 0
                        // direct, 1 MAC/IMEI binding, 2 other binding or barcode.
                        onQrCodeDecodeListener.onDecode(0, devProductBean);
                    }
                }
                break;
            case 1:
            case 3:
                if (heTQrResultBean.getData() instanceof QrCodeBean) {
                    QrCodeBean qrCodeBean = (QrCodeBean) heTQrResultBean.getData();

                    if (onQrCodeDecodeListener != null) {
                        onQrCodeDecodeListener.onPreExecute();
                    }

                    // The product id or code is taken from getA() as text, and the second argument
                    // is passed as null.
                    BindHttpApi.getInstance().getProductByIdOrCode(String.valueOf(qrCodeBean.getA()), null).subscribe(new Action1<ApiResult<DevProductBean>>() {
                        @Override
                        public void call(ApiResult<DevProductBean> result) {
                            // Code 0 with null data reports neither a product nor an exception;
                            // only the completion callback follows.
                            if (result.getCode() == 0) {
                                DevProductBean devProductBean1 = result.getData();
                                if (devProductBean1 != null) {
                                    devProductBean1.setDeviceMacAddr(qrCodeBean.getM());
                                    devProductBean1.setImei(qrCodeBean.getI());
                                    devProductBean1.setQrCode(heTQrResultBean.getQrCode());

                                    // The bind type decides the reported kind: 1 when
                                    // MacAndImeiUtil says MAC or IMEI binding, otherwise 2, with
                                    // the MAC and IMEI from the QR still copied in.
                                    if (MacAndImeiUtil.isBindTypeMacOrIMEI(devProductBean1.getBindType())) {
                                        if (onQrCodeDecodeListener != null) {
                                            onQrCodeDecodeListener.onDecode(1, devProductBean1);
                                        }
                                    } else {
                                        if (onQrCodeDecodeListener != null) {
                                            onQrCodeDecodeListener.onDecode(2, devProductBean1);
                                        }
                                    }
                                }
                            } else {
                                if (onQrCodeDecodeListener != null) {
                                    onQrCodeDecodeListener.onException(new Exception(result.getMsg()));

                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable result) {
                            // Under RxJava semantics, an error ends the stream without
                            // onCompleted, so onCompleteExecute is not called after onException.
                            if (onQrCodeDecodeListener != null) {
                                onQrCodeDecodeListener.onException(result);

                            }
                        }
                    }, new Action0() {
                        @Override
                        public void call() {
                            // Runs after a successful emission, so it follows both onDecode and
                            // the non-zero-code exception path.
                            if (onQrCodeDecodeListener != null) {
                                onQrCodeDecodeListener.onCompleteExecute();
                            }
                        }
                    });

                }
                break;
            case 2:
                if (heTQrResultBean.getData() instanceof String) {
                    String prodId = (String) heTQrResultBean.getData();
                    if (onQrCodeDecodeListener != null) {
                        onQrCodeDecodeListener.onPreExecute();
                    }
                    // The whole raw string is sent as the barcode, not a parsed field.
                    BindHttpApi.getInstance().getProductByBarCode(prodId).subscribe(new Action1<ApiResult<DevProductBean>>() {
                        @Override
                        public void call(ApiResult<DevProductBean> result) {
                            if (result.getCode() == 0) {
                                // A successful response with no product is treated as an
                                // unrecognised code and reported as an exception.
                                if (result.getData() == null) {
                                    if (onQrCodeDecodeListener != null) {
                                        onQrCodeDecodeListener.onException(new Exception("qr code is error rule"));
                                    }
                                } else {
                                    DevProductBean devProductBean1 = result.getData();
                                    if (devProductBean1 != null) {
                                        devProductBean1.setQrCode((String) heTQrResultBean.getData());
                                        if (onQrCodeDecodeListener != null) {
                                            onQrCodeDecodeListener.onDecode(2, devProductBean1);
                                        }
                                    }
                                }
                            } else {
                                if (onQrCodeDecodeListener != null) {
                                    onQrCodeDecodeListener.onException(new Exception(result.getMsg()));

                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable result) {
                            if (onQrCodeDecodeListener != null) {
                                onQrCodeDecodeListener.onException(result);

                            }
                        }
                    }, new Action0() {
                        @Override
                        public void call() {
                            if (onQrCodeDecodeListener != null) {
                                onQrCodeDecodeListener.onCompleteExecute();
                            }
                        }
                    });
                }
                break;
        }
    }


    /**
     * Defaults applied through the chain: threshold 0, no error callback, flash true, isInvoked
     * false; the boolean-flash overloads keep the given flag.
     */
    public void startQrScan(Context context, OnQrScanListener onQrScanListener) {
        startQrScan(context, onQrScanListener, 0);
    }

    public void startQrScan(Context context, OnQrScanListener onQrScanListener, int th) {
        startQrScan(context, onQrScanListener, null, th);
    }

    public void startQrScan(Context context, OnQrScanListener onQrScanListener, boolean isFlash) {
        startQrScan(context, onQrScanListener, 0, isFlash);
    }

    public void startQrScan(Context context, OnQrScanListener onQrScanListener, int th, boolean isFlash) {
        startQrScan(context, onQrScanListener, null, th, isFlash);
    }

    public void startQrScan(Context context, OnQrScanListener onQrScanListener, OnScanErrorCallback onScanErrorCallback, int th) {
        startQrScan(context, onQrScanListener, onScanErrorCallback, th, true);
    }


    public void startQrScan(Context context, OnQrScanListener onQrScanListener, OnScanErrorCallback onScanErrorCallback, int th, boolean isFlash) {
        startQrScan(context, onQrScanListener, onScanErrorCallback, th, isFlash, false);
    }

    /**
     * Does nothing when no scanner has been set with setQrScanSDK, so no listener is called in
     * that case.
     */
    public void startQrScan(Context context, OnQrScanListener onQrScanListener, OnScanErrorCallback onScanErrorCallback, int th, boolean isFlash, boolean isInvoked) {
        if (this.qrScanSDK != null) {
            this.qrScanSDK.startQrScan(context, onQrScanListener, onScanErrorCallback, th, isFlash, isInvoked);
        }
    }


    public void setOnQrDecoder(OnQrDecoder onQrDecoder) {
        this.onQrDecoder = onQrDecoder;
    }

    public void setQrScanSDK(IQrScanSDK qrScanSDK) {
        this.qrScanSDK = qrScanSDK;
    }

    public void setOnQrCodeInterceptor(OnQrCodeInterceptor onQrCodeInterceptor) {
        this.onQrCodeInterceptor = onQrCodeInterceptor;
    }

    public void setOnQrCodeDecodeListener(OnQrCodeDecodeListener onQrCodeDecodeListener) {
        this.onQrCodeDecodeListener = onQrCodeDecodeListener;
    }
}
