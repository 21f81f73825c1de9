// Stand-in for com.tencent.cos.xml.transfer.TransferState (Tencent COS Android SDK, not served).
package com.tencent.cos.xml.transfer;

public enum TransferState {
    WAITING, IN_PROGRESS, PAUSED, RESUMED_WAITING, COMPLETED, CANCELED, FAILED
}
