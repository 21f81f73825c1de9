/*
 * Base for pipes that receive data: each successful chunk goes to the current command's callback
 * and to every registered listener, then is appended to a 2048-byte buffer that read copies out
 * and a failure clears.
 */
package com.calsalio.bluetoothoperate.pipe;

import android.os.Message;

import com.calsalio.bluetoothbase.callback.IBleCallback;
import com.calsalio.bluetoothbase.common.CallbackWrapper;
import com.calsalio.bluetoothbase.exception.BleException;

import java.util.ArrayList;

/**
 * <p>描述：输入管道基类</p>
 */

public abstract class InDataPipe extends Pipe {


    /**
     * 缓存长度
     */
    public final int CACHE_LENGTH = 2048;
    /**
     * 接受buffer
     */
    public byte[] receiveBuffer = new byte[CACHE_LENGTH];
    /**
     * 当前接收buffer的位置
     */
    public int dataPosition = 0;

    public boolean isIndicate = true;
    /**
     * Extra listeners that see every incoming chunk; registerListener ignores nulls and duplicates
     * and returns the pipe for chaining.
     */
    public ArrayList<IBleCallback> callbacks = new ArrayList<>();

    public InDataPipe(UuidPacket uuidPacket) {
        super(uuidPacket);
    }


    /**
     * 注册callback
     *
     * @param bleCallback
     * @return
     */
    public abstract boolean listen(CallbackWrapper bleCallback, boolean isIndicate);


    /**
     * 注册callback并启动超时计时
     *
     * @param callback
     * @param what
     */
    public synchronized void listenAndTimer(IBleCallback callback, int what) {
        // The callback travels as the message object and fires after operateTimeout, which the
        // last command-level timer may have changed.
        Message msg = handler.obtainMessage(what, callback);
        handler.sendMessageDelayed(msg, operateTimeout);
    }

    @Override
    public void onFailure(BleException exception) {
        super.onFailure(exception);
        receiveBuffer = new byte[CACHE_LENGTH];
        dataPosition = 0;
    }

    public byte[] read() {
        byte[] receiveData = new byte[dataPosition];
        System.arraycopy(receiveBuffer, 0, receiveData, 0, receiveData.length);
        return receiveData;
    }


    /**
     * 注册监听器
     *
     * @param bleCallback
     * @return
     */
    public Pipe registerListener(IBleCallback bleCallback) {
        if (bleCallback != null) {
            if (!callbacks.contains(bleCallback)) {
                callbacks.add(bleCallback);
            }
        }
        return this;
    }

    @Override
    public void onSuccess(byte[] data, int status) {
        super.onSuccess(data, status);
        for (IBleCallback callback : callbacks) {
            callback.onSuccess(data, status);
        }
        // A chunk that would overflow the buffer is not stored at all, though listeners already
        // received it; dataPosition stays unchanged.
        if (data.length + dataPosition <= receiveBuffer.length) {
            System.arraycopy(data, 0, receiveBuffer, dataPosition, data.length);
            dataPosition += data.length;
        }
    }
}
