// Stand-in for com.tencent.qcloud.core.task.RetryStrategy (Tencent COS Android SDK, not served).
package com.tencent.qcloud.core.task;

public class RetryStrategy {
    /** Retries a failed request up to this many times. */
    public static final RetryStrategy DEFAULT = new RetryStrategy(2);

    private final int maxRetries;

    public RetryStrategy(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public int getMaxRetries() {
        return maxRetries;
    }
}
