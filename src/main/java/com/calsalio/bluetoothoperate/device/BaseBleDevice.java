package com.calsalio.bluetoothoperate.device;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.calsalio.bluetoothbase.ViseBluetooth;
import com.calsalio.bluetoothbase.callback.IBleCallback;
import com.calsalio.bluetoothbase.exception.OtherException;
import com.calsalio.bluetoothbase.utils.HookManager;
import com.calsalio.bluetoothoperate.listener.IReceiveCallback;
import com.calsalio.bluetoothoperate.mode.DataInfo;

import java.util.LinkedList;
import java.util.Objects;
import java.util.Queue;

/**
 * BaseBleDevice.java
 * 蓝牙底层接口<br>
 */
public abstract class BaseBleDevice {

    public static final int DEVICE_SEND_DATA = 0;

    public ViseBluetooth viseBluetooth = ViseBluetooth.getInstance();

    public Queue<DataInfo> dataInfoQueue = new LinkedList<>();// 数据队列

    // 每次发送数据的延时，默认100ms
    public int sendSleepTime = 100;

    public IBleCallback writeBleCallback;

    public BluetoothGattCharacteristic writeCharacteristic=null;

    public int bufferLength = 0;

    public byte[] buffer = new byte[0];

    public int bufferIndex = 0;

    // 发送后延时重置接收缓冲区
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Fires 3000 ms after the latest send. It rewinds bufferIndex and allocates a fresh buffer
            // of bufferLength bytes, so bufferLength must be set before sending; it defaults to 0,
            // giving an empty buffer.
            if (msg.what == DEVICE_SEND_DATA) {
                bufferIndex = 0;
                buffer = new byte[bufferLength];
            }
        }
    };

    /**
     * Runs on the main looper through handler. Each run writes one packet and, if more remain,
     * reposts itself.
     */
    public Runnable r = new Runnable() {
        @Override
        public void run() {
            sendData();
        }
    };


    public void printWriteData(byte[] data, int code){

    }

    /**
     * 打印接收数据
     *
     * @param data 接收到的数据
     */
    public void printReceivedData(byte[] data) {
        HookManager.getInstance().onReceived(data);
    }


    /**
     * 获取 viseBluetooth 实例对象
     * Get viseBluetooth instance
     *
     * @return viseBluetooth 实例或者 null
     */
    public ViseBluetooth getViseBluetooth() {
        return viseBluetooth;
    }

    /**
     * 向 BLE 请求特征值信息，例如信号值，电量等
     * Requests characteristic value information to BLE, such as signal value, etc.
     *
     * @param callback 回调函数
     */
    public void read(IBleCallback callback) {
        if (viseBluetooth != null) {
            viseBluetooth.readCharacteristic(callback);
        }
    }

    /**
     * 向 BLE 请求特征值信息，例如信号值，电量等
     * Requests characteristic value information to BLE, such as signal value, etc.
     *
     * @param gattCharacteristic 要读取的特征值
     * @param callback 回调函数
     */
    public void read(BluetoothGattCharacteristic gattCharacteristic,IBleCallback callback) {
        if (viseBluetooth != null) {
            viseBluetooth.readCharacteristic(gattCharacteristic,callback);
        }
    }

    /**
     * 开启或关闭特征值通知,监听设备发送的消息
     * This method is return data from the device
     *
     * @param callback 回调函数
     * @param isActive true 启用通知, false 关闭通知
     */
    public void receive(IBleCallback callback, boolean isActive) {
        if (viseBluetooth != null) {
            viseBluetooth.enableCharacteristicNotification(callback, isActive);
        }
    }

    /**
     * 开启或关闭特征值通知,监听设备发送的消息
     * This method is return data from the device
     *
     * @param callback 回调函数
     * @param isActive true 启用通知, false 关闭通知
     */
    public void receive(BluetoothGattCharacteristic gattCharacteristic,IBleCallback callback, boolean isActive) {
        if (viseBluetooth != null) {
            viseBluetooth.enableCharacteristicNotification(gattCharacteristic,callback, isActive);
        }
    }

    /**
     * 向 BLE 发送数据
     * send data from your device firmware to phone
     *
     * @param bleCallback 蓝牙数据回调函数  BLE data callback function
     * @param data 从上位机发送到蓝牙的字节数组数据  Upper computer to blue bytes data
     */
    public void send(IBleCallback bleCallback, byte[] data) {
        printWriteData(data,0);
        // The callback is stored before the data is checked, so it is replaced even when the data
        // is rejected.
        writeBleCallback = bleCallback;
        // Null or empty data is reported by throwing, not through the callback.
        if (data == null || data.length == 0) {
            throw new NullPointerException("this data is null or empty!");
        }
        // After clear() the handler is null, so sending on a cleared device returns without doing
        // anything.
        if (dataInfoQueue == null || handler == null) {
            return;
        }
        // Packets still waiting from an earlier send are dropped; only the new data goes out.
        dataInfoQueue.clear();
        dataInfoQueue = splitPacketFor20Byte(data);
        handler.removeCallbacks(r);
        handler.post(r);
        // The receive buffer reset is timed from the start of sending, not from the last packet.
        handler.removeMessages(DEVICE_SEND_DATA);
        handler.sendEmptyMessageDelayed(DEVICE_SEND_DATA, 3000);
    }

    public void send(BluetoothGattCharacteristic gattCharacteristic,IBleCallback bleCallback, byte[] data) {
        printWriteData(data,0);
        // The characteristic stays set, so later send(callback, data) calls also write to it
        // instead of the default one.
        this.writeCharacteristic=gattCharacteristic;
        send(bleCallback, data);
    }

    /**
     * 把数据按每包最多20字节拆包
     * Splits the data into packets of at most 20 bytes
     *
     * @param data 待拆分的数据
     * @return 拆分后的数据队列
     */
    public Queue<DataInfo> splitPacketFor20Byte(byte[] data) {
        // Example: 45 bytes give packets of 20, 20 and 5 bytes, queued in order. Null data gives
        // an empty queue.
        Queue<DataInfo> queue = new LinkedList<>();
        if (data != null) {
            int index = 0;
            // Because this is a do-while, an empty array would still queue one zero-length packet.
            do {
                byte[] surPlusData = new byte[data.length - index];
                System.arraycopy(data, index, surPlusData, 0, data.length - index);
                byte[] sendData;
                if (surPlusData.length <= 20) {
                    sendData = new byte[surPlusData.length];
                    System.arraycopy(surPlusData, 0, sendData, 0, surPlusData.length);
                    index += surPlusData.length;
                } else {
                    sendData = new byte[20];
                    System.arraycopy(data, index, sendData, 0, 20);
                    index += 20;
                }
                DataInfo dataInfo = new DataInfo();
                dataInfo.setData(sendData);
                dataInfo.setDataType(DataInfo.DataType.SEND);
                queue.offer(dataInfo);
            } while (index < data.length);
        }
        return queue;
    }

    /**
     * 发送队列中的下一个数据包
     *
     */
    private void sendData() {
        // Throws NullPointerException when no callback has been stored by send.
        Objects.requireNonNull(writeBleCallback, "this bleCallback is null!");
        if (dataInfoQueue == null || dataInfoQueue.isEmpty()) {
            writeBleCallback.onFailure(new OtherException("this Queue is empty!"));
            return;
        }
        DataInfo dataInfo = dataInfoQueue.poll();
        if (dataInfo != null) {
            DataInfo.DataType dataType = dataInfo.getDataType();
            if (dataType == DataInfo.DataType.SEND) {
                if (viseBluetooth != null) {
                    if(writeCharacteristic!=null){
                        // Uses the characteristic from send(gatt, ...) when one was given,
                        // otherwise ViseBluetooth's current write target.
                        viseBluetooth.writeCharacteristic(writeCharacteristic,dataInfo.getData(), writeBleCallback);
                    }else
                        viseBluetooth.writeCharacteristic(dataInfo.getData(), writeBleCallback);
                }
                // Reschedules only while the next entry is a SEND packet, spacing packets by
                // sendSleepTime ms (100 by default).
                if (dataInfoQueue.peek() != null && dataInfoQueue.peek().getDataType() == DataInfo.DataType.SEND) {
                    handler.postDelayed(r, sendSleepTime);
                }
            } else {
                writeBleCallback.onFailure(new OtherException("this dataType is not send!"));
            }
        } else {
            writeBleCallback.onFailure(new OtherException("this dataType is not send!"));
        }
    }


    /**
     * 解析设备返回的数据
     * parse the data from device
     *
     * @param data 设备返回的数据
     * @param callback 解析结果回调
     */
    public abstract void parse(byte[] data, IReceiveCallback<String> callback);

    /**
     * 关闭通道
     */
    public void clear() {
        // The queue is set to null only when it still held packets; an empty queue is kept.
        if (dataInfoQueue != null && dataInfoQueue.size() > 0) {
            dataInfoQueue.clear();
            dataInfoQueue = null;
        }

        if (handler != null) {
            synchronized (handler) {
                if (handler != null) {
                    handler.removeCallbacks(r);
                    handler.removeCallbacksAndMessages(null);
                    // With the handler gone, pending packet posts and the delayed buffer reset are
                    // cancelled, and later sends return early.
                    handler = null;
                }
            }
        }
        if (viseBluetooth != null) {
            viseBluetooth.clear();
        }

    }


}
