// Stand-in for com.tencent.cos.xml.transfer.TransferConfig (Tencent COS Android SDK, not served).
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    private TransferConfig() {
    }

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
