package com.calsalio.h5.sdk.callback;

/**
 * V5x Bluetooth pages also read and write raw data.
 */
public interface IGetBleDataInterfaceV5x extends IGetBleDataInterface {

    void getBleData(String bleSendString, IH5BleCallBack callBack);

    void setBleData(String bleSendString, IH5BleCallBack callBack);
}
