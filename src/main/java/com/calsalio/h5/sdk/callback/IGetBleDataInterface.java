package com.calsalio.h5.sdk.callback;

/**
 * What a Bluetooth control page's activity serves to the page: real-time, time and history data.
 */
public interface IGetBleDataInterface {

    void getBLERealTimeData(IH5BleCallBack callBack);

    void getBLETimeData(IH5BleCallBack callBack);

    void setBLETimeData(IH5BleCallBack callBack);

    void getBLEHistoryData(IH5BleHistroyCallBack callBack);

    void clearBleHistroyDate();
}
