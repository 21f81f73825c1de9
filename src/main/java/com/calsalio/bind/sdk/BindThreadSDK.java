/*
 * Runs one background thread that moves through scan, bind, wait and exit steps. On each tick it
 * calls the abstract progress callbacks, until a tick count passes its timeout. The public methods
 * reset the counters and set the step through mode, which wakes the thread on the shared lock. The
 * callbacks run on the bind thread while it holds the lock.
 */
package com.calsalio.bind.sdk;

import com.calsalio.bind.util.BindConst;

/**
 * 扫描设备，绑定设备线程
 */
public abstract class BindThreadSDK {
    /**
     * 运行标识
     */
    public boolean running = true;
    /**
     * 休眠锁
     */
    private final byte[] lock = new byte[0];

    public Thread bindThread;
    private float scanTimeCount;
    private float bindTimeCount;
    /**
     * 模式
     */
    private BindConst.BindStep step = BindConst.BindStep.WAIT;

    /**
     * 模式间休眠时间，毫秒
     */
    public int interval = 1000;
    /**
     * Timeouts count ticks, not milliseconds: one tick per loop pass, normally one interval apart,
     * so 100 ticks at the default 1000 ms is about 100 seconds.
     */
    private int scanTimeout = 100;
    private int bindTimeout = 100;

    public BindThreadSDK() {
        scanTimeCount = 0;
        bindTimeCount = 0;
        bindThread = null;
        // Started from the constructor in the WAIT step, so the thread blocks until the first mode
        // call.
        bindThread = new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    synchronized (lock) {

                        while (running) {

                            //扫描 并且是界面进入扫描
                            switch (step) {
                                case SCAN:
                                    if (scanning()) {
                                        // wait(interval) releases the lock between ticks, so
                                        // mode's notifyAll can end the pause early and the new
                                        // step is read on the next pass.
                                        lock.wait(interval);
                                    }

                                    break;
                                case BIND:
                                    //绑定
                                    if (connectting()) {
                                        lock.wait(interval);
                                    }

                                    break;
                                case WAIT:
                                    // Blocks with no timeout until mode calls notifyAll.
                                    lock.wait();
                                    break;
                                case EXIT:
                                    running = false;
                                    break;
                            }
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    scanTimeCount = 0;
                    bindTimeCount = 0;
                }
            }
        }, "BindThreadSDK");
        bindThread.start();
    }

    private void mode(BindConst.BindStep curStep) {

        this.step = curStep;
        // notifyAll needs the lock, which the bind thread holds while a callback runs; a
        // short-lived thread keeps the caller from blocking on it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    lock.notifyAll();
                }
            }
        }, "bind").start();

    }

    /**
     * 进入连接模式（连接账号、绑定）
     *
     * @return
     */
    private boolean connectting() {

        bindTimeCount++;

        // With bindTimeout 100, ticks 1 to 100 report progress and pause. Tick 101 switches to
        // WAIT and returns false, so the loop skips the pause and blocks in WAIT.
        if (bindTimeCount > this.bindTimeout) {
            step = BindConst.BindStep.WAIT;
            return false;
        }

        this.onBindProgress(bindTimeCount, bindTimeout);

        return true;
    }

    /**
     * 进入绑定模式（连接账号、绑定）
     *
     * @return
     */
    private boolean registting() {

        bindTimeCount++;

        if (bindTimeCount > this.bindTimeout) {
            step = BindConst.BindStep.WAIT;
            return false;
        }

        this.onBindProgress(bindTimeCount, bindTimeout);

        return true;
    }

    /**
     * 进入扫描模式
     *
     * @return
     */
    private boolean scanning() {

        scanTimeCount++;

        if (scanTimeCount > this.scanTimeout) {
            step = BindConst.BindStep.WAIT;
            return false;
        }


        this.onScanProgress(scanTimeCount, scanTimeout);

        return true;
    }


    /**
     * 进入绑定
     */
    public void bindForUi() {
        scanTimeCount = 0;
        bindTimeCount = 0;
        mode(BindConst.BindStep.BIND);
    }

    /**
     * 销毁
     */
    public void destroy() {
        // A thread that is inside wait ends through the interrupt; the EXIT step stops a thread
        // that is between waits.
        running = false;
        scanTimeCount = 0;
        bindTimeCount = 0;
        if (bindThread != null) {
            bindThread.interrupt();
        }
        mode(BindConst.BindStep.EXIT);
    }

    /**
     * 空闲
     */
    public void idle() {
        mode(BindConst.BindStep.WAIT);
    }

    /**
     * 进入搜索
     */
    public void scanForUi() {
        scanTimeCount = 0;
        bindTimeCount = 0;
        mode(BindConst.BindStep.SCAN);
    }

    public void setBindTimeout(int bindTimeout) {
        this.bindTimeout = bindTimeout;
    }

    /**
     * 设置间隔时间
     *
     * @param interval
     */
    public void setInterval(int interval) {
        // Zero or negative values are ignored and the previous interval is kept.
        if (interval <= 0) {
            return;
        }
        this.interval = interval;
    }

    public void setScanTimeout(int scanTimeout) {
        this.scanTimeout = scanTimeout;
    }

    /**
     * 绑定的回调
     *
     * @param bindTimeCount
     * @param bindTimeout
     */
    public abstract void onBindProgress(float bindTimeCount, float bindTimeout);

    /**
     * 扫描的回调
     *
     * @param scanTimeCount
     * @param scanTimeout
     */
    public abstract void onScanProgress(float scanTimeCount, float scanTimeout);
}
