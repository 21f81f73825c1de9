package com.calsalio.device.logic.control.manager;

import android.os.Handler;
import android.os.Looper;

import com.calsalio.device.logic.control.bean.SendPacketData;
import com.calsalio.device.logic.control.callback.ISendDataStrategyCb;

/**
 * Packet data send filter: a packet that comes within INTERVAL of the last
 * sent or delayed one is delayed, otherwise it is handed to the callback.
 * @see ISendDataStrategyCb
 */
public class DeviceSendDataStrategy {
    /**
     * Updated on both the delay path and the send path.
     */
    private long mFirstTime = 0;
    private Handler mHander;
    private final int INTERVAL = 1000;// Send the data interval time set
    private ISendDataStrategyCb sendDataStrategyCb;
    private SendDataRunnable delayRunable;

    public DeviceSendDataStrategy() {
        // Delayed packets are handed to the callback on the main thread, so filterData can run there.
        mHander = new Handler(Looper.getMainLooper());
        delayRunable = new SendDataRunnable();
    }

    /**
     * Set the device callback
     *
     * @param sendDataStrategyCb send data filter policy callback
     */
    public DeviceSendDataStrategy(ISendDataStrategyCb sendDataStrategyCb) {
        this();
        this.sendDataStrategyCb = sendDataStrategyCb;
    }

    /**
     * Send data packet filter. Packets that are passed on go to
     * {@link ISendDataStrategyCb#filterData}; delayed packets go there
     * after INTERVAL, on the main thread.
     *
     * @param data to be sent data packet
     */
    public void addFilter(SendPacketData data) {
        long now = System.currentTimeMillis();
        // A gap of exactly INTERVAL still counts as within it.
        if (now - mFirstTime <= INTERVAL) {
            mFirstTime = now;
            // Only the latest packet is kept. Any packet still waiting is replaced and its post
            // cancelled.
            delayRunable.setPacketData(data);
            mHander.removeCallbacks(delayRunable);
            mHander.postDelayed(delayRunable, INTERVAL);
        } else {
            mFirstTime = now;
            if (sendDataStrategyCb != null) {
                sendDataStrategyCb.filterData(data);
            }
        }
    }

    public void setSendDataStrategyCb(ISendDataStrategyCb sendDataStrategyCb) {
        this.sendDataStrategyCb = sendDataStrategyCb;
    }

    /**
     * One shared instance. The packet is not cleared after run, so it is not reset between posts.
     */
    public class SendDataRunnable implements Runnable {
        private SendPacketData packetData;

        public void setPacketData(SendPacketData packetData) {
            this.packetData = packetData;
        }

        @Override
        public void run() {
            if (packetData != null) {
                mFirstTime = System.currentTimeMillis();
                if (sendDataStrategyCb != null) {
                    sendDataStrategyCb.filterData(packetData);
                }
            }
        }

    }
}
