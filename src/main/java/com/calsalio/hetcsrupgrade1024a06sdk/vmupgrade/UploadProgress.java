package com.calsalio.hetcsrupgrade1024a06sdk.vmupgrade;

/**
 * How far the image upload has got: percentage (0-100) and estimated remaining time in ms.
 */
public class UploadProgress {
    private final double percentage;
    private final long remainingTime;

    public UploadProgress(double percentage, long remainingTime) {
        this.percentage = percentage;
        this.remainingTime = remainingTime;
    }

    public double getPercentage() {
        return percentage;
    }

    public long getRemainingTime() {
        return remainingTime;
    }
}
