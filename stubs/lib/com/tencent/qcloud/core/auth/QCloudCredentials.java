// Stand-in for com.tencent.qcloud.core.auth.QCloudCredentials (Tencent COS Android SDK, not served).
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
    String getSecretId();
}
