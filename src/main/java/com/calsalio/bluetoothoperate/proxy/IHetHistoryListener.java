package com.calsalio.bluetoothoperate.proxy;

/**
 * Progress and outcome of reading a device's history records.
 */
public interface IHetHistoryListener {
    /**
     * @param progress 0-100
     */
    void onProgress(int progress);

    /**
     * All records, concatenated; empty when the device holds none.
     */
    void receiveFinish(byte[] data);

    void onFail(String reason);
}
