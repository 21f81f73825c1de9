/*
 * Runs an MCU upgrade as a queue of three steps (handshake, total-package setup, data transport),
 * all created by prepare on one McuBluetoothDevice built in normal or fast mode. setIndication
 * must come before prepare, and prepare before startOta, which connects the device. Each onReady
 * or onFinish starts the next queued task. The end of the handshake is reported as the upgrade
 * starting. The end of transport marks completion and disconnects, so the following onDisconnect
 * is reported as onCompleted rather than as a message. Every procedure event is forwarded to the
 * caller's IOtaProcedure when one is set.
 */
package com.calsalio.mcuota.manager;

import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.calsalio.bluetoothbase.callback.IDeviceConnectCallback;
import com.calsalio.bluetoothbase.exception.BleException;
import com.calsalio.hetbleotasdk.callback.IOtaProcedure;
import com.calsalio.hetbleotasdk.manager.IOtaManager;
import com.calsalio.hetbleotasdk.model.OtaConfig;
import com.calsalio.hetbleotasdk.model.SpeedType;
import com.calsalio.mcuota.bean.BleMessage;
import com.calsalio.mcuota.bletask.BaseBleTask;
import com.calsalio.mcuota.bletask.HandclaspTask;
import com.calsalio.mcuota.bletask.SetTotalPackagesTask;
import com.calsalio.mcuota.bletask.TransportDataTask;
import com.calsalio.mcuota.callback.IBleResponse;

import java.util.LinkedList;
import java.util.Queue;

public class McuOtaManager implements IOtaManager, IDeviceConnectCallback, IOtaProcedure, IBleResponse {

    public Queue<BaseBleTask> queue = new LinkedList<>();
    public BaseBleTask currentTask;
    private McuBluetoothDevice mcuBluetoothDevice;

    public OtaConfig config;
    public IOtaProcedure iOtaProcedure;

    private boolean isIndication;
    private boolean isPredictCompleted = false;

    @Override
    public void onReady() {
        doNextWork();
    }

    /**
     * Takes the next task and runs it; an empty queue leaves currentTask null.
     */
    private void doNextWork() {
        if (!queue.isEmpty()) {
            currentTask = queue.poll();
            currentTask.work();
        } else {
            currentTask = null;
        }
    }

    @Override
    public void cancel() {
        destroy();
    }

    /**
     * Empties the queue first, so nothing further is started, then stops the running task and
     * disconnects. It is shared by cancel and the end of transport.
     */
    @Override
    public void destroy() {
        queue.clear();
        if (currentTask != null) {
            currentTask.stopSyncTask();
        }

        if (mcuBluetoothDevice != null) {
            mcuBluetoothDevice.disconnect();
        }
    }

    @Override
    public void onFinish(BleMessage message) {
        // Tasks are told apart by simple class name, ignoring case. After the transport task,
        // destroy has already emptied the queue, so doNextWork only clears currentTask.
        if (message.target.getClass().getSimpleName().equalsIgnoreCase(HandclaspTask.class.getSimpleName())) {
            onStartUpgrade();
        }
        if (message.target.getClass().getSimpleName().equalsIgnoreCase(TransportDataTask.class.getSimpleName())) {
            isPredictCompleted = true;
            destroy();
        }
        doNextWork();
    }

    @Override
    public void onFailed(BleMessage message) {
        // The error text is "ClassName : description". The queue is not advanced here.
        if (message != null) {
            onError(message.target.getClass().getSimpleName() + " : " + message.description);
        }
    }

    @Override
    public void onProgress(BleMessage message) {
        // Only the transport task's progress is forwarded, with message.what used as the percent.
        if (message.target.getClass().getSimpleName().equalsIgnoreCase(TransportDataTask.class.getSimpleName())) {
            onProgress(message.what);
        }
    }


    @Override
    public int getType() {
        return 2;
    }

    @Override
    public void init(Context context) {

    }


    @Override
    public void prepare(OtaConfig config) {
        String mac = config.getMac();

        // SpeedType.NORMAL sends upgrade data with write responses; any other speed type selects
        // fast mode.
        if (config.getSpeedType() == SpeedType.NORMAL) {
            mcuBluetoothDevice = new McuBluetoothDevice(mac, isIndication, false);
        } else {
            mcuBluetoothDevice = new McuBluetoothDevice(mac, isIndication, true);
        }

        queue.add(new HandclaspTask(mcuBluetoothDevice, this));
        queue.add(new SetTotalPackagesTask(mcuBluetoothDevice, this, config.getFilePath()));
        queue.add(new TransportDataTask(mcuBluetoothDevice, this, config.getFilePath()));

        this.config = config;
    }

    public McuOtaManager setIndication(boolean isSupport) {
        isIndication = isSupport;
        return this;
    }


    @Override
    public void startOta(IOtaProcedure iOtaProcedure) {
        this.iOtaProcedure = iOtaProcedure;
        // Reset, so a disconnect is reported as completion only once this run's transport task has
        // finished.
        isPredictCompleted = false;
        mcuBluetoothDevice.connect(this, 15000);
    }

    @Override
    public void onConnectFailure(BleException e) {
        onError("connect fail:" + e.getDescription());
    }

    @Override
    public void onConnectSuccess(BluetoothGatt gatt, int status) {

    }

    @Override
    public void onDisconnect(String message) {
        // Set only when the transport task finishes, so any other disconnect is passed on as a
        // message.
        if (isPredictCompleted) {
            onCompleted();
        } else {
            onMessage("Disconnected :" + message);
        }
    }

    @Override
    public void onReconnect(String message) {

    }

    @Override
    public void onDenied(String message) {

    }

    @Override
    public void onMessage(String data) {
        if (iOtaProcedure != null) {
            iOtaProcedure.onMessage(data);
        }
    }

    @Override
    public void onError(String data) {
        if (iOtaProcedure != null) {
            iOtaProcedure.onError(data);
        }
    }

    @Override
    public void onProgress(int percent) {
        if (iOtaProcedure != null) {
            iOtaProcedure.onProgress(percent);
        }
    }

    @Override
    public void onCompleted() {
        if (iOtaProcedure != null) {
            iOtaProcedure.onCompleted();
        }
    }

    @Override
    public void onStartUpgrade() {
        if (iOtaProcedure != null) {
            iOtaProcedure.onStartUpgrade();
        }
    }
}
