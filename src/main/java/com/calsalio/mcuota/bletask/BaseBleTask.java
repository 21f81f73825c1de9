/*
 * Runs one request-and-acknowledge exchange with a device on a worker thread, with retries. work()
 * submits the task to the device's executor. run() calls doWork() to send, then polls
 * mDeviceRespondOk for up to TIME_OUT ms, and repeats for up to retryTimes attempts. The
 * subclass's parseData() sets that flag when a reply arrives through the IBleCallback methods, and
 * the flag is read on the worker thread. The outcome is passed to the outer IBleResponse: onFinish
 * once the flag is seen, or onFailed once the attempts run out.
 */
package com.calsalio.mcuota.bletask;

import com.calsalio.bluetoothbase.callback.IBleCallback;
import com.calsalio.bluetoothoperate.mode.CmdInfo;
import com.calsalio.mcuota.bean.BleMessage;
import com.calsalio.mcuota.callback.IBleResponse;
import com.calsalio.mcuota.manager.McuBluetoothDevice;

import java.util.concurrent.ExecutorService;

/**
 * <p>
 * 说明：蓝牙任务基类
 * </p>
 *
 */

public abstract class BaseBleTask implements Runnable, IBleResponse, IBleCallback<CmdInfo> {
    public McuBluetoothDevice device; // 蓝牙连接

    /**
     * Counts down once per attempt in run(). onFailed forwards a failure only after this reaches
     * 0, so a failure reported during an earlier attempt is dropped.
     */
    public int retryTimes;// 超时重试次数

    public boolean isStopTask; // 是否停止任务，关闭线程池

    public IBleResponse response;

    private ExecutorService taskExecutorService; // 线程池

    public boolean mDeviceRespondOk; // 蓝牙端反馈结果

    public static final int TIME_OUT = 5 * 1000; // 超时时间

    public static final int DEFAULT_TIMES = 3; // 任务默认重试次数

    /**
     * 任务初始化
     *
     * @param device
     * @param response
     */
    public BaseBleTask(McuBluetoothDevice device, IBleResponse response) {
        this.response = response;
        isStopTask = false;
        this.device = device;
        retryTimes = DEFAULT_TIMES;
    }

    /**
     * 发送指令
     */
    public abstract void doWork();

    /**
     * 解析蓝牙端反馈数据
     *
     * @param data
     */
    public abstract void parseData(byte[] data);

    public void stopSyncTask() {
        this.isStopTask = true;
    }

    @Override
    public void onFailed(BleMessage message) {
        // Every failure funnels through here, including transport errors and the constructor
        // checks in subclasses. It reaches the listener only on the final attempt.
        if (response != null && retryTimes == 0) {
            response.onFailed(message);
        }
    }

    @Override
    public void onFinish(BleMessage message) {
        if (response != null) {
            response.onFinish(message);
        }
    }

    @Override
    public void onProgress(BleMessage message) {
        if (response != null) {
            response.onProgress(message);
        }
    }

    /**
     * @param time ： 根据设备端给的响应时间来设置，但必须是10的倍数
     * @return
     */
    public boolean waitResponse(int time) {
        // time / 10 gives the number of 10 ms polls. TIME_OUT of 5000 gives 500 polls, and a time
        // under 10 gives none, so the method returns false at once. A stop or an acknowledgement
        // ends the loop early and gives true. An interrupted sleep is only printed, and polling
        // goes on.
        int waitTime = time / 10;
        // 若任务停止或者超过等待时间，停止等待
        while (!isStopTask && waitTime > 0 && !mDeviceRespondOk) {
            waitTime--;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (waitTime <= 0) {
            return false; // 等待过程中，超时
        } else {
            return true;
        }
    }

    /**
     * 执行线程
     */
    @Override
    public void run() {
        // The loop reads the flag directly rather than using waitResponse's result. The flag is
        // not cleared between attempts.
        while (retryTimes > 0 && !isStopTask) {
            retryTimes--;
            doWork();// 任务
            waitResponse(TIME_OUT);// 等待蓝牙端反馈结果
            if (mDeviceRespondOk) { // 蓝牙端返回成功
                onFinish(new BleMessage(BaseBleTask.this));
                return;
            }
        }
        // A stopped task returns without calling any callback.
        if (isStopTask) {
            return; // 任务已停止
        }
        // When the loop ends without a stop, retryTimes is 0, so this failure always reaches the
        // listener.
        onFailed(new BleMessage("No ack after retry many times", BaseBleTask.this));// 重试多次无结果
    }

    /**
     * 启动任务
     */
    public void work() {
        // With no executor, the task never runs and no callback fires.
        taskExecutorService = device.getExecutorService();// 获取线程池
        if (taskExecutorService == null) {
            return;
        }
        taskExecutorService.execute(this);
    }

    public void sendCmdToBleDevice(byte[] value, int cmd) {
        if (device != null) { // 发送指令
            CmdInfo cmdInfos = new CmdInfo();
            cmdInfos.setBleTaskCallback(this);
            // The payload is cloned before it is handed on, so the caller may reuse its buffer. A
            // null value throws here. The command's time limit matches the wait in run().
            cmdInfos.setSendParameter(value.clone());
            cmdInfos.setMac(device.getMac());
            cmdInfos.setCmd(cmd);
            cmdInfos.setLimitTime(TIME_OUT);
            device.send(cmdInfos);
        } else {
            // Like other failures, this reaches the listener only when retryTimes is already 0.
            onFailed(new BleMessage("McuBluetoothDevice is null!", BaseBleTask.this));
        }
    }

}
