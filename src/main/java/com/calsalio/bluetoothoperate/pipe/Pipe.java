/*
 * Base for one GATT characteristic channel. config resolves the service, characteristic and
 * optional descriptor named by the UuidPacket, points gattKey at this pipe and the characteristic,
 * then calls enable, which here reports success at once and which subclasses override. Commands
 * wait in cmdQueue ordered by time; each insert posts MSG_FILL_DATA to handler, which subclasses
 * must create. Results for the command in currentCmdInfo are passed to its task callback.
 */
package com.calsalio.bluetoothoperate.pipe;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.calsalio.bluetoothbase.ViseBluetooth;
import com.calsalio.bluetoothbase.callback.IBleCallback;
import com.calsalio.bluetoothbase.common.CallbackWrapper;
import com.calsalio.bluetoothbase.exception.BleException;
import com.calsalio.bluetoothoperate.mode.CmdInfo;
import com.calsalio.bluetoothoperate.pipe.listener.InitCallBack;

import java.util.ArrayList;
import java.util.UUID;

/***
 * 管道类基类
 */

public abstract class Pipe implements IBleCallback<byte[]>, InitCallBack {

    //初始化超时
    public final int MSG_TIME_OUT = -1;
    //进行数据通信
    public final int MSG_FILL_DATA = 1;
    public final int DEFAULT_OPERATE_TIME = 10 * 1000;
    /**
     * Shared by every timer this pipe starts; listenAndTimer overwrites it per command, so later
     * timers keep the last value.
     */
    public int operateTimeout = DEFAULT_OPERATE_TIME;

    public Handler handler;

    public BluetoothGattCharacteristic characteristic;
    public BluetoothGattDescriptor descriptor;

    public UuidPacket uuidPacket;
    public ViseBluetooth viseBluetooth;
    public BluetoothGatt bluetoothGatt;
    public CallbackWrapper gattKey;

    public InitCallBack initCallBack;

    //任务队列
    public ArrayList<CmdInfo> cmdQueue = new ArrayList<>();
    public CmdInfo currentCmdInfo = null;

    /**
     * True until the pipe is enabled, and again after cleanTask.
     */
    public boolean isPauseTask = true;

    public Pipe(UuidPacket uuidPacket) {
        //传入参数不能为空
        if (uuidPacket == null) {
            throw new NullPointerException("uuidPacket  is null !");
        }
        this.uuidPacket = uuidPacket;
        viseBluetooth = ViseBluetooth.getInstance();
        gattKey = new CallbackWrapper();
    }

    public void cleanTask() {
        isPauseTask = true;
        if (cmdQueue.size() > 0) {
            cmdQueue.clear();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void config(BluetoothGatt bluetoothGatt, InitCallBack initCallBack) {
        if (initCallBack == null) {
            throw new NullPointerException("initCallBack  is null !");
        }
        if (bluetoothGatt == null) {
            throw new NullPointerException("bluetoothGatt  is null !");
        }
        this.initCallBack = initCallBack;
        this.bluetoothGatt = bluetoothGatt;
        // enable still runs after a failed lookup, but initCallBack is already null then, so the
        // base class's success report is silent.
        initFromUuid(bluetoothGatt, uuidPacket);
        gattKey.setCallback(this);
        gattKey.setTag(characteristic);
        enable();
    }

    public void enable() {
        isPauseTask = false;
        onInitSuccess(this);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public Pipe initFromUuid(BluetoothGatt bluetoothGatt, UuidPacket packet) {
        // The failure is reported and the lookup stops. Only the first failure reaches
        // initCallBack, which is cleared after one report.
        if (packet.checkNull()) {
            onInitFail("can't init the pipe!");
            return this;
        }

        BluetoothGattService service = bluetoothGatt.getService(UUID.fromString(packet.getService()));
        if (service == null) {
            onInitFail("service is null !");
            return this;
        }

        characteristic = service.getCharacteristic(UUID.fromString(packet.getCharacteristic()));
        if (characteristic == null) {
            onInitFail("characteristic is null!");
            return this;
        }

        // A missing descriptor is reported but, unlike the other failures, does not stop the
        // method, so gattKey is still filled in.
        if (packet.getDescriptor() != null && !packet.getDescriptor().isEmpty()) {
            descriptor = characteristic.getDescriptor(UUID.fromString(packet.getDescriptor()));
            if (descriptor == null) {
                onInitFail(packet.getDescriptor() + " --- descriptor is null!");
            }
        }

        gattKey.setTag(characteristic);
        gattKey.setCallback(this);
        return this;
    }

    /**
     * A null command is ignored; handler must already be set, since the base class never creates
     * one.
     */
    public void insert(CmdInfo cmdInfo, int delay) {
        if (cmdInfo == null) {
            return;
        }
        long when = System.currentTimeMillis() + delay;
        boolean isInsert = false;
        cmdInfo.setWhen(delay);

        // The command goes before the first queued entry whose when exceeds now plus delay,
        // otherwise at the end; equal times keep insertion order.
        for (int index = 0; index < cmdQueue.size(); index++) {
            if (when < cmdQueue.get(index).getWhen()) {
                cmdQueue.add(index, cmdInfo);
                isInsert = true;
                break;
            }
        }
        if (!isInsert) {
            cmdQueue.add(cmdInfo);
        }
        handler.sendEmptyMessage(MSG_FILL_DATA);
    }

    /**
     * 注册callback
     *
     * @param cmdInfo
     * @param msg
     */
    public synchronized void listenAndTimer(CmdInfo cmdInfo, int msg) {
        Message sendMessage = handler.obtainMessage(msg, cmdInfo);
        // A positive per-command limit overrides the 10-second default, and zero or negative
        // restores it; the message carries the command as its object.
        operateTimeout = cmdInfo.getLimitTime() > 0 ? cmdInfo.getLimitTime() : DEFAULT_OPERATE_TIME;
        handler.sendMessageDelayed(sendMessage, operateTimeout);
    }

    @Override
    public void onFailure(BleException exception) {
        // Only the command currently in flight receives the result; with none, the event is
        // dropped.
        if (currentCmdInfo != null && currentCmdInfo.getBleTaskCallback() != null) {
            currentCmdInfo.getBleTaskCallback().onFailure(exception.setTag(currentCmdInfo));
        }
    }

    @Override
    public void onSuccess(byte[] data, int requestCode) {
        if (currentCmdInfo != null && currentCmdInfo.getBleTaskCallback() != null) {
            currentCmdInfo.getBleTaskCallback().onSuccess(data, requestCode);
        }
    }

    @Override
    public void onInitFail(String message) {
        // initCallBack is cleared after one report, so whichever of success or failure comes first
        // wins and later reports are ignored.
        if (initCallBack != null) {
            initCallBack.onInitFail(message);
            initCallBack = null;
        }
    }

    @Override
    public void onInitSuccess(Pipe pipe) {
        if (initCallBack != null) {
            initCallBack.onInitSuccess(pipe);
            initCallBack = null;
        }
    }

    public void release() {
        // Unlike cleanTask, this keeps the pause flag and any pending handler messages.
        currentCmdInfo = null;
        cmdQueue.clear();
    }

    public void setOperateTimeout(int operateTimeout) {
        this.operateTimeout = operateTimeout;
    }

    /**
     * 插入一个阻塞的空命令
     *
     * @param timeOut
     */
    public void insert(long timeOut) {
        CmdInfo cmdInfo = new CmdInfo();
        // The empty command is marked blocking and placed by the same time rule as the other
        // insert, using its own when plus timeOut.
        long when = cmdInfo.getWhen() + timeOut;
        boolean isInsert = false;
        cmdInfo.setWhen(timeOut);
        cmdInfo.setBlock(true);
        for (int index = 0; index < cmdQueue.size(); index++) {
            if (when < cmdQueue.get(index).getWhen()) {
                cmdQueue.add(index, cmdInfo);
                isInsert = true;
                break;
            }
        }
        if (!isInsert) {
            cmdQueue.add(cmdInfo);
        }
        handler.sendEmptyMessage(MSG_FILL_DATA);
    }


    @Override
    public String toString() {
        // Identifies the pipe by its characteristic UUID string.
        return uuidPacket.getCharacteristic();
    }
}
