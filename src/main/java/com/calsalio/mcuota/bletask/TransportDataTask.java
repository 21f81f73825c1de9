/*
 * Streams the upgrade file to the device as command 68 frames. Each frame holds a 2-byte frame
 * number starting at 1, followed by up to 128 data bytes. The whole transfer happens inside one
 * doWork() call. After each frame it waits for parseData() to set mDeviceRespondOk, then clears
 * the flag before moving on. Progress goes out as a percentage in BleMessage.what, and a final 100
 * is followed by onFinish.
 */
package com.calsalio.mcuota.bletask;

import com.calsalio.bluetoothbase.exception.BleException;
import com.calsalio.bluetoothbase.utils.ConvertUtil;
import com.calsalio.bluetoothoperate.common.CmdConstant;
import com.calsalio.bluetoothoperate.mode.CmdInfo;
import com.calsalio.mcuota.bean.BleMessage;
import com.calsalio.mcuota.callback.IBleResponse;
import com.calsalio.mcuota.manager.McuBluetoothDevice;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * <p>
 * 说明：传输数据任务
 * </p>
 *
 */
public class TransportDataTask extends BaseBleTask {
    private File file;
    private final int FRAME_SIZE = 128;

    public TransportDataTask(McuBluetoothDevice device, IBleResponse response, String filePath) {
        super(device, response);
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            this.file = file;
        } else {
            onFailed(new BleMessage("No exist file!",TransportDataTask.this));
        }
    }

    @Override
    public void doWork() {
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            int fileSize = fileInputStream.available();
            byte[] bytes = new byte[fileSize];
            fileInputStream.read(bytes);
            // 数据起始位置
            int dataStartIndex = 0;
            // 数据结束位置
            int dataEndIndex = FRAME_SIZE;
            // 包头部
            byte[] frame = new byte[FRAME_SIZE + 2];
            // 总包数
            int totalFrame = (fileSize + FRAME_SIZE - 1) / FRAME_SIZE;
            // 当前包号
            int currentFrame = 1;
            // 重传次数
            int resendTime = 0;
            // Checked once per send, so a stop request ends the transfer between frames.
            while (dataStartIndex < fileSize && !isStopTask) {
                // A full 128-byte frame is sent only while data remains past it. Otherwise the
                // frame is reallocated to fit the tail. For 300 bytes, frames 1 and 2 carry 128
                // bytes each, and frame 3 starts at 256 and is 44 + 2 = 46 bytes.
                if (dataEndIndex < fileSize) {
                    System.arraycopy(bytes, dataStartIndex, frame, 2, FRAME_SIZE);
                } else {
                    // 不填满数据
                    frame = new byte[fileSize - dataStartIndex + 2];
                    System.arraycopy(bytes, dataStartIndex, frame, 2, frame.length - 2);
                }
                // The frame number goes in bytes 0 and 1, ahead of the data copied from byte 2
                // onward.
                System.arraycopy(ConvertUtil.intToBytesHigh(currentFrame, 2), 0, frame, 0, 2);
                sendFrame(frame);
                // 等待升级设备反馈
                waitResponse(TIME_OUT);
                // A frame without an acknowledgement is resent unchanged up to DEFAULT_TIMES more
                // times, 4 sends in all. The transfer is then abandoned.
                if (!mDeviceRespondOk) {
                    if (resendTime < DEFAULT_TIMES) {
                        resendTime++;// 进行数据重传
                    } else {
                        onFailed(new BleMessage("No Ack",TransportDataTask.this));
                        break;
                    }
                } else {
                    // 传输完成
                    if (dataStartIndex + frame.length - 2 == fileSize) {
                        onProgress(new BleMessage(100, TransportDataTask.this));
                        onFinish(new BleMessage("Completed!",TransportDataTask.this));
                        break;
                    } else {
                        // Uses integer division. With 3 frames, frames 1 and 2 report 33 and 66,
                        // and the last frame reports 100 through the branch above.
                        int percent = currentFrame * 100 / totalFrame;
                        onProgress(new BleMessage(percent, TransportDataTask.this));
                        currentFrame++;
                        dataStartIndex = dataStartIndex + frame.length - 2;
                        dataEndIndex = dataEndIndex + FRAME_SIZE;
                        // Clearing the flag makes the next wait need a fresh acknowledgement, and
                        // the resend count starts over for each frame.
                        mDeviceRespondOk = false;
                        resendTime = 0;
                    }
                }
            }
        } catch (IOException e) {
            onFailed(new BleMessage("file error",TransportDataTask.this));
        }
    }

    /**
     * 发送数据帧
     *
     * @param value
     */
    private void sendFrame(byte[] value) {
        sendCmdToBleDevice(value, 68);
    }

    @Override
    public void parseData(byte[] data) {
        // An acknowledgement must be exactly 10 bytes, with bytes 4 and 5 matching the data
        // constant and byte 8 equal to 0. Any other status in byte 8 leaves the flag false, so the
        // frame is resent.
        if (data.length == 10) {
            byte[] temp = new byte[2];
            System.arraycopy(data, 4, temp, 0, 2);
            if (Arrays.equals(temp,CmdConstant.HetCmdConstant.HET_COMMAND_MCU_DATA_UPGRADE_DEV)) {
                    if (data[8] == 0) {
                        mDeviceRespondOk = true;
                    }
            }
        }
    }

    @Override
    public void onFailure(BleException exception) {
        onFailed(new BleMessage(exception.getDescription(),TransportDataTask.this));
    }

    @Override
    public void onSuccess(CmdInfo cmdInfo, int type) {
        parseData((byte[]) cmdInfo.getReceivePacket());
    }
}
