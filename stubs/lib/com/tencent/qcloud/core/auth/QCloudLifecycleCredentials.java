// Stand-in for com.tencent.qcloud.core.auth.QCloudLifecycleCredentials (Tencent COS Android SDK, not served).
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials extends QCloudCredentials {
    String getSecretKey();

    /** "start;end" in seconds, as COS signatures carry it. */
    String getKeyTime();

    boolean isValid();
}
