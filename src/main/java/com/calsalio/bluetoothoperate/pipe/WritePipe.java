package com.calsalio.bluetoothoperate.pipe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.calsalio.bluetoothbase.common.DataType;
import com.calsalio.bluetoothbase.exception.BleException;
import com.calsalio.bluetoothbase.exception.InitiatedException;
import com.calsalio.bluetoothbase.exception.OtherException;
import com.calsalio.bluetoothbase.exception.TimeoutException;
import com.calsalio.bluetoothoperate.mode.CmdInfo;
import com.calsalio.bluetoothoperate.mode.DataInfo;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Outgoing pipe with write response: commands go one at a time; each command's frame (its send
 * parameter) is split into packets of at most 20 bytes, and each packet waits for the GATT write
 * acknowledgement before the next goes. When the last packet is acknowledged, the command's
 * callback hears onSuccess(command). No acknowledgement within the command's limit time (10 s by
 * default) fails the command with a TimeoutException.
 */
public class WritePipe extends Pipe {

    public Queue<DataInfo> dataInfoQueue = new LinkedList<>();

    public Runnable writeRunnable = new Runnable() {
        @Override
        public void run() {
            sendData();
        }
    };

    public WritePipe(UuidPacket uuidPacket) {
        super(uuidPacket);
        gattKey.setType(DataType.OUT);
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_FILL_DATA) {
                    if (!isPauseTask && currentCmdInfo == null && cmdQueue.size() > 0) {
                        currentCmdInfo = cmdQueue.remove(0);
                        try {
                            dataInfoQueue.clear();
                            dataInfoQueue.addAll(splitPacketFor20Byte(currentCmdInfo));
                        } catch (Exception e) {
                            finishCurrent(new InitiatedException().setDescription("error data"));
                            return;
                        }
                        listenAndTimer(currentCmdInfo, MSG_TIME_OUT);
                        handler.post(writeRunnable);
                    }
                } else if (msg.what == MSG_TIME_OUT) {
                    if (msg.obj != null && msg.obj == currentCmdInfo) {
                        finishCurrent(new TimeoutException());
                    }
                }
            }
        };
    }

    /**
     * Queues the command; it goes once the ones before it are done.
     */
    public void write(CmdInfo cmdInfo) {
        if (cmdInfo == null) {
            return;
        }
        cmdQueue.add(cmdInfo);
        handler.sendEmptyMessage(MSG_FILL_DATA);
    }

    @Override
    public void enable() {
        viseBluetooth.addCallBack(gattKey);
        super.enable();
        handler.sendEmptyMessage(MSG_FILL_DATA);
    }

    /**
     * Packets of at most 20 bytes of the command's send parameter (a byte[]), in order.
     */
    public Queue<DataInfo> splitPacketFor20Byte(CmdInfo cmdInfo) {
        byte[] data = (byte[]) cmdInfo.getSendParameter();
        if (data == null || data.length == 0) {
            throw new IllegalArgumentException("nothing to send");
        }
        Queue<DataInfo> queue = new LinkedList<>();
        int index = 0;
        while (index < data.length) {
            int size = Math.min(20, data.length - index);
            byte[] packet = new byte[size];
            System.arraycopy(data, index, packet, 0, size);
            DataInfo dataInfo = new DataInfo();
            dataInfo.setData(packet);
            dataInfo.setDataType(DataInfo.DataType.SEND);
            queue.offer(dataInfo);
            index += size;
        }
        return queue;
    }

    /**
     * Writes the next packet of the current command.
     */
    public void sendData() {
        if (currentCmdInfo == null || dataInfoQueue.isEmpty()) {
            return;
        }
        DataInfo dataInfo = dataInfoQueue.poll();
        if (characteristic == null || !viseBluetooth.writeCharacteristic(bluetoothGatt, characteristic, dataInfo.getData(), gattKey)) {
            finishCurrent(new OtherException("write characteristic fail"));
        }
    }

    /**
     * Write acknowledgement of the packet in flight.
     */
    @Override
    public void onSuccess(byte[] data, int requestCode) {
        if (currentCmdInfo == null) {
            return;
        }
        if (!dataInfoQueue.isEmpty()) {
            handler.post(writeRunnable);
        } else {
            CmdInfo done = currentCmdInfo;
            handler.removeMessages(MSG_TIME_OUT, done);
            currentCmdInfo = null;
            if (done.getBleTaskCallback() != null) {
                done.getBleTaskCallback().onSuccess(done, requestCode);
            }
            handler.sendEmptyMessage(MSG_FILL_DATA);
        }
    }

    @Override
    public void onFailure(BleException exception) {
        if (currentCmdInfo != null) {
            finishCurrent(exception);
        }
    }

    private void finishCurrent(BleException exception) {
        CmdInfo failed = currentCmdInfo;
        currentCmdInfo = null;
        dataInfoQueue.clear();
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
        dataInfoQueue.clear();
        viseBluetooth.removeCallback(gattKey);
    }
}
