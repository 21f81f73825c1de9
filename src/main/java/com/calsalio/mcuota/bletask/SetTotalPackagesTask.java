/*
 * Announces the upgrade image before any data is sent. It reads the whole file and sends command
 * 67 with a 9-byte frame: the file size in bytes 0 to 3, the frame count in bytes 4 and 5, 0x89 in
 * byte 6 and a byte checksum in bytes 7 and 8. A reply with the matching bytes 4 and 5
 * acknowledges it.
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
 * 说明：设置升级包大小
 * </p>
 *
 */
public class SetTotalPackagesTask extends BaseBleTask {
    private File file;
    private final int FRAME_SIZE = 128;

    public SetTotalPackagesTask(McuBluetoothDevice device, IBleResponse response, String filePath) {
        super(device, response);
        // If the path is missing or is not a regular file, file stays null. retryTimes is still 3
        // at this point, so the onFailed call forwards nothing.
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            this.file = file;
        } else {
            onFailed(new BleMessage("No exist file!",SetTotalPackagesTask.this));
        }
    }

    @Override
    public void doWork() {
        byte[] frame = new byte[9];
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            // available() is taken as the file size, and the whole file is read into memory with
            // one read call.
            int fileSize = fileInputStream.available();
            byte[] bytes = new byte[fileSize];
            fileInputStream.read(bytes);
            // 升级包大小
            System.arraycopy(ConvertUtil.intToBytesHigh(fileSize, 4), 0, frame, 0, 4);
            // 总包数
            int totalFrame = (fileSize + FRAME_SIZE - 1) / FRAME_SIZE;
            // This is ceiling division by the 128-byte frame size. For example, 300 bytes gives
            // (300 + 127) / 128 = 3 frames, and 256 bytes gives exactly 2.
            System.arraycopy(ConvertUtil.intToBytesHigh(totalFrame, 2), 0, frame, 4, 2);
            // 指令id
            frame[6] = (byte) 0x89;
            // 校验和
            int checkSum = 0;
            for (int i = 0; i < fileSize; i++) {
                // Masking with 0xff adds each byte as unsigned, so 0xFF counts as 255 rather than
                // -1. The bytes 0xFF and 0x01 sum to 256.
                checkSum += (int) (bytes[i]) & 0x000000ff;
            }
            System.arraycopy(ConvertUtil.intToBytesHigh(checkSum, 2), 0, frame, 7, 2);
        } catch (IOException e) {
            // Execution goes on after the report, so the frame is still sent with any unfilled
            // bytes left at zero.
            onFailed(new BleMessage("read file error",this));
        }
        sendCmdToBleDevice(frame, 67);
    }

    @Override
    public void parseData(byte[] data) {
        // Only the bytes 4 and 5 of a reply longer than 6 bytes are checked against the
        // count-acknowledge constant.
        if (data.length > 6) {
            byte[] temp = new byte[2];
            System.arraycopy(data, 4, temp, 0, 2);
            if (Arrays.equals(temp,CmdConstant.HetCmdConstant.HET_COMMAND_MCU_COUNT_UPGRADE_DEV)) {
                mDeviceRespondOk = true;
            }
        }
    }

    @Override
    public void onFailure(BleException exception) {
        onFailed(new BleMessage(exception.getDescription(),SetTotalPackagesTask.this));
    }

    @Override
    public void onSuccess(CmdInfo cmdInfo, int type) {
        parseData((byte[]) cmdInfo.getReceivePacket());
    }
}
