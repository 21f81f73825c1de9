/*
 * Sends the handshake command 66 with an empty payload. A reply whose bytes 4 and 5 match the
 * upgrade-confirm constant counts as the acknowledgement, and run() then reports onFinish.
 */
package com.calsalio.mcuota.bletask;

import com.calsalio.bluetoothbase.exception.BleException;
import com.calsalio.bluetoothoperate.common.CmdConstant;
import com.calsalio.bluetoothoperate.mode.CmdInfo;
import com.calsalio.mcuota.bean.BleMessage;
import com.calsalio.mcuota.callback.IBleResponse;
import com.calsalio.mcuota.manager.McuBluetoothDevice;

import java.util.Arrays;

/**
 * <p>
 * 说明：握手任务
 * </p>
 *
 */
public class HandclaspTask extends BaseBleTask {

    public HandclaspTask(McuBluetoothDevice device, IBleResponse response) {
        super(device, response);
    }

    @Override
    public void doWork() {
        sendCmdToBleDevice (new byte[] {}, 66 );
    }

    @Override
    public void parseData(byte[] data) {
        // Replies of 6 bytes or fewer are ignored, and so are non-matching ones, which leaves
        // run() to retry.
        if (data.length > 6) {
            byte[] temp = new byte[2];
            System.arraycopy(data, 4, temp, 0, 2);
            if (Arrays.equals(temp,CmdConstant.HetCmdConstant.HET_COMMAND_MCU_SURE_UPGRADE_DEV)) {
                mDeviceRespondOk = true;
            }
        }
    }

    @Override
    public void onFailure(BleException exception) {
        // A transport error becomes an onFailed message, which the listener sees only on the final
        // attempt.
        onFailed(new BleMessage(exception.getDescription(),HandclaspTask.this));
    }

    @Override
    public void onSuccess(CmdInfo cmdInfo, int type) {
        parseData((byte[]) cmdInfo.getReceivePacket());
    }
}
