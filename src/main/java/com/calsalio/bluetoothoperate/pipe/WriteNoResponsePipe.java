/*
 * Sends queued commands one at a time, split into chunks written without waiting for
 * acknowledgements. MSG_FILL_DATA takes the head of cmdQueue when no command is active, fills
 * dataInfoQueue from splitPacketFor20Byte and posts writeRunnable. sendData writes one chunk per
 * call and schedules the next after supervisionTime milliseconds. Finishing or failing a write
 * clears currentCmdInfo and posts MSG_FILL_DATA again, so the queue drains by itself.
 */
package com.calsalio.bluetoothoperate.pipe;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.calsalio.bluetoothbase.common.DataType;
import com.calsalio.bluetoothbase.exception.BleException;
import com.calsalio.bluetoothbase.exception.InitiatedException;
import com.calsalio.bluetoothbase.exception.OtherException;
import com.calsalio.bluetoothoperate.mode.CmdInfo;
import com.calsalio.bluetoothoperate.mode.DataInfo;
import com.calsalio.log.Logc;

/**
 * 无回复的数据发送通道
 */

public class WriteNoResponsePipe extends WritePipe {

    /**
     * Gap in milliseconds between consecutive chunk writes of one command.
     */
    private int supervisionTime = 15;

    public WriteNoResponsePipe(UuidPacket uuidPacket, int supervisionTime) {
        super(uuidPacket);
        this.supervisionTime = supervisionTime;
        gattKey.setType(DataType.OUT);
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                Logc.e("history:handleMessage------");
                switch (msg.what) {
                    case MSG_FILL_DATA:
                        Logc.e("history:currentCmdInfo------MSG_FILL_DATA--" + (currentCmdInfo == null ? true : false));
                        if (cmdQueue.size() > 0 && currentCmdInfo == null) {
                            // A split failure reports "error data" to the command's callback and
                            // frees the slot, but posts no further fill, so the queue waits for
                            // the next insert.
                            currentCmdInfo = cmdQueue.remove(0);
                            try {
                                dataInfoQueue.addAll(splitPacketFor20Byte(currentCmdInfo));
                                handler.post(writeRunnable);
                            } catch (Exception e) {
                                onFail(new InitiatedException().setDescription("error data"));
                                currentCmdInfo = null;
                                e.printStackTrace();
                            }
                        }
                        break;
                    default:
                        break;

                }
            }
        };
    }

    public void sendData() {
        if (dataInfoQueue.isEmpty()) {
            return;
        }
        DataInfo dataInfo = dataInfoQueue.poll();
        // A refused write drops the command's remaining chunks and moves on to the next command.
        if (characteristic == null || !viseBluetooth.writeCharacteristic(bluetoothGatt, characteristic, dataInfo.getData(), gattKey)) {
            onFail(new OtherException("Write on null characteristic"));
            dataInfoQueue.clear();
            currentCmdInfo = null;
            handler.sendEmptyMessage(MSG_FILL_DATA);
        } else {
            // 判断是否还有拆分后的数据包
            if (!dataInfoQueue.isEmpty()) {
                handler.postDelayed(writeRunnable, supervisionTime);
            } else {
                currentCmdInfo = null;
                handler.sendEmptyMessage(MSG_FILL_DATA);
            }
        }
    }


    @Override
    public void cleanTask() {
        super.cleanTask();
        dataInfoQueue.clear();
    }

    @Override
    public void onFailure(BleException exception) {
        // An asynchronous failure frees the slot but posts no fill, so the next command starts
        // only on a later MSG_FILL_DATA.
        handler.removeMessages(MSG_TIME_OUT);
        onFail(exception);
        currentCmdInfo = null;
    }

    private void onFail(BleException exception) {
        if (currentCmdInfo != null && currentCmdInfo.getBleTaskCallback() != null) {
            currentCmdInfo.getBleTaskCallback().onFailure(exception.setTag(currentCmdInfo));
        }
    }

    @Override
    public void release() {
        cleanTask();
    }

    /**
     * Completion is driven by the pacing in sendData, not by write callbacks, so success reports
     * are ignored.
     */
    @Override
    public void onSuccess(byte[] data, int requestCode) {
        //do nothing
    }
}
