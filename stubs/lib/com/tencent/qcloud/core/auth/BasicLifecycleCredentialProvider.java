// Stand-in for com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider (Tencent COS Android SDK, not served).
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public abstract class BasicLifecycleCredentialProvider {

    private QCloudLifecycleCredentials credentials;

    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException;

    /** The cached credentials while valid, else freshly fetched ones. */
    public synchronized QCloudLifecycleCredentials getCredentials() throws QCloudClientException {
        if (credentials == null || !credentials.isValid()) {
            credentials = fetchNewCredentials();
        }
        if (credentials == null) {
            throw new QCloudClientException("no credentials");
        }
        return credentials;
    }

    public synchronized void refresh() throws QCloudClientException {
        credentials = fetchNewCredentials();
    }
}
