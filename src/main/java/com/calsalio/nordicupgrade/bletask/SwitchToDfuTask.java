package com.calsalio.nordicupgrade.bletask;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import com.calsalio.nordicupgrade.BleManager;
import com.calsalio.nordicupgrade.callback.DeviceReponseObserver;
import com.calsalio.nordicupgrade.callback.IBleResponse;

/**
 * Asks the connected application firmware to restart into its DFU bootloader over the Buttonless
 * DFU characteristic (Secure DFU, 8ec90003): writes "Enter Bootloader" (0x01) and waits for the
 * indication 0x20 0x01 0x01 (response, to Enter Bootloader, success). The device then drops the
 * link and comes back advertising as the bootloader.
 */
public class SwitchToDfuTask extends BaseBleTask implements DeviceReponseObserver {
    private static final byte OP_ENTER_BOOTLOADER = 0x01;
    private static final byte OP_RESPONSE = 0x20;
    private static final byte STATUS_SUCCESS = 0x01;

    public SwitchToDfuTask(Context context, IBleResponse response) {
        super(context, response);
    }

    @Override
    protected void doWork() {
        BleManager.getInstance().registerObserver(this);
        BleManager.getInstance().write(new byte[]{OP_ENTER_BOOTLOADER});
    }

    @Override
    protected void cleanUp() {
        BleManager.getInstance().unRegisterObserver(this);
    }

    @Override
    public void onNotify(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        byte[] value = characteristic.getValue();
        if (value != null && value.length >= 3 && value[0] == OP_RESPONSE && value[1] == OP_ENTER_BOOTLOADER) {
            if (value[2] == STATUS_SUCCESS) {
                finish("enter bootloader");
            } else {
                fail("enter bootloader refused: " + value[2]);
            }
        }
    }

    @Override
    public void onOperationFail(String msg) {
        fail(msg);
    }

    @Override
    public void onOperationSuccess(byte[] bytes) {
    }
}
