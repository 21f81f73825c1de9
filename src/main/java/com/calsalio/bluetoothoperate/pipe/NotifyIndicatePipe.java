/*
 * Turns on notifications or indications for a characteristic and reports the outcome through the
 * init callback. enable registers gattKey as an incoming-data receiver, then requests the
 * subscription with a one-shot wrapper whose callback cancels the timeout and reports success, or
 * reports failure. The handler reports a timeout if neither happened within operateTimeout.
 * Success or failure removes that wrapper, while gattKey stays registered until release.
 */
package com.calsalio.bluetoothoperate.pipe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.calsalio.bluetoothbase.callback.IBleCallback;
import com.calsalio.bluetoothbase.common.CallbackWrapper;
import com.calsalio.bluetoothbase.common.DataType;
import com.calsalio.bluetoothbase.exception.BleException;

/**
 * Notify or Indicate的通道
 */

public class NotifyIndicatePipe extends InDataPipe {

    private CallbackWrapper callbackWrapper;

    public NotifyIndicatePipe(UuidPacket uuidPacket, boolean isIndicate) {
        super(uuidPacket);
        this.isIndicate = isIndicate;
        // The handler uses the constructing thread's Looper, so the pipe must be built on a thread
        // that has one.
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_TIME_OUT:
                        synchronized (handler) {
                            // initCallBack is cleared after the first report, so a timeout
                            // arriving after success or failure does nothing.
                            if (initCallBack != null) {
                                onInitFail("!!!time out!!!");
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }

    @Override
    public void enable() {
        //到这里才加入监听器
        gattKey.setType(DataType.IN);
        viseBluetooth.addCallBack(gattKey);
        if (listen(callbackWrapper = new CallbackWrapper()
                .setCallback(callback)
                .setTag(descriptor)
                .setType(DataType.OUT), isIndicate)) {
            // The timer starts only once the request was accepted; a refused request fails at
            // once.
            handler.sendEmptyMessageDelayed(MSG_TIME_OUT, operateTimeout);
        } else {
            onInitFail("enable fail!");
        }
    }

    @Override
    public boolean listen(CallbackWrapper callbackWrapper, boolean isIndicate) {
        return viseBluetooth.enableCharacteristicNotification(bluetoothGatt, characteristic, descriptor, callbackWrapper, isIndicate);
    }

    @Override
    public void onInitFail(String message) {
        super.onInitFail(message);
        viseBluetooth.removeCallback(callbackWrapper);
    }

    @Override
    public void onInitSuccess(Pipe pipe) {
        super.onInitSuccess(pipe);
        // The pause flag, true from construction, is cleared only once the subscription is
        // confirmed.
        isPauseTask = false;
        viseBluetooth.removeCallback(callbackWrapper);
    }

    @Override
    public void release() {
        super.release();
        viseBluetooth.removeCallback(gattKey);
    }

    private IBleCallback callback = new IBleCallback() {
        @Override
        public void onSuccess(Object data, int requestCode) {
            //成功开启监听
            handler.removeMessages(MSG_TIME_OUT);
            onInitSuccess(NotifyIndicatePipe.this);
        }

        @Override
        public void onFailure(BleException exception) {
            onInitFail(exception.getDescription());
        }
    };


}
