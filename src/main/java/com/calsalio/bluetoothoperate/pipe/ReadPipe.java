/*
 * Commands wait in cmdQueue; a MSG_FILL_DATA message moves the head into currentCmdInfo only while
 * the pipe is not paused and no read is pending, arms its timeout, then reads the characteristic.
 * The GATT result comes back through onSuccess or onFailure, and the timeout message through the
 * handler; each of these clears currentCmdInfo and posts MSG_FILL_DATA so the next command starts.
 * The handler is bound to Looper.myLooper(), so the pipe must be built on a thread with a Looper,
 * and all queue work runs on that thread.
 */
package com.calsalio.bluetoothoperate.pipe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.calsalio.bluetoothbase.common.DataType;
import com.calsalio.bluetoothbase.exception.BleException;
import com.calsalio.bluetoothbase.exception.OtherException;
import com.calsalio.bluetoothbase.exception.TimeoutException;
import com.calsalio.bluetoothoperate.mode.CmdInfo;

/**
 * Pipe that reads one characteristic (battery level, device-information strings). Reads go one at
 * a time; the value comes back to the command's callback as onSuccess(command) with the bytes as
 * its receive packet and raw data.
 */
public class ReadPipe extends Pipe {

    public ReadPipe(UuidPacket uuidPacket) {
        super(uuidPacket);
        // Marks the key as READ so only characteristic-read results are routed to this pipe.
        gattKey.setType(DataType.READ);
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_FILL_DATA) {
                    // A pending read blocks the next, so there is at most one read in flight.
                    if (!isPauseTask && currentCmdInfo == null && cmdQueue.size() > 0) {
                        currentCmdInfo = cmdQueue.remove(0);
                        // The timer is armed before the read; finishCurrent and onSuccess cancel
                        // it using the command as the message token.
                        listenAndTimer(currentCmdInfo, MSG_TIME_OUT);
                        if (characteristic == null || !viseBluetooth.readCharacteristic(bluetoothGatt, characteristic, gattKey)) {
                            finishCurrent(new OtherException("read characteristic fail"));
                        }
                    }
                } else if (msg.what == MSG_TIME_OUT) {
                    // A timeout left over from an earlier command carries a different object and
                    // is ignored.
                    if (msg.obj != null && msg.obj == currentCmdInfo) {
                        finishCurrent(new TimeoutException());
                    }
                }
            }
        };
    }

    /**
     * A null command is dropped; others wait in the queue while the pipe is paused or not yet
     * enabled.
     */
    public void read(CmdInfo cmdInfo) {
        if (cmdInfo == null) {
            return;
        }
        cmdQueue.add(cmdInfo);
        handler.sendEmptyMessage(MSG_FILL_DATA);
    }

    @Override
    public void enable() {
        // The callback is registered before the queue is kicked, so the first read's result has a
        // listener.
        viseBluetooth.addCallBack(gattKey);
        super.enable();
        handler.sendEmptyMessage(MSG_FILL_DATA);
    }

    @Override
    public void onSuccess(byte[] data, int requestCode) {
        // A reply arriving after a timeout or failure finds no current command and is dropped.
        CmdInfo done = currentCmdInfo;
        if (done == null) {
            return;
        }
        handler.removeMessages(MSG_TIME_OUT, done);
        currentCmdInfo = null;
        done.setRawData(data);
        // The receive packet is a copy, so changing it does not change the raw data.
        done.setReceivePacket(data.clone());
        if (done.getBleTaskCallback() != null) {
            done.getBleTaskCallback().onSuccess(done, requestCode);
        }
        handler.sendEmptyMessage(MSG_FILL_DATA);
    }

    @Override
    public void onFailure(BleException exception) {
        if (currentCmdInfo != null) {
            finishCurrent(exception);
        }
    }

    /**
     * Clears the current command before calling the callback, then always posts MSG_FILL_DATA to
     * start the next read; the tag tells the caller which command failed.
     */
    private void finishCurrent(BleException exception) {
        CmdInfo failed = currentCmdInfo;
        currentCmdInfo = null;
        if (failed != null) {
            handler.removeMessages(MSG_TIME_OUT, failed);
            if (failed.getBleTaskCallback() != null) {
                failed.getBleTaskCallback().onFailure(exception.setTag(failed));
            }
        }
        handler.sendEmptyMessage(MSG_FILL_DATA);
    }

    @Override
    public void release() {
        super.release();
        viseBluetooth.removeCallback(gattKey);
    }
}
