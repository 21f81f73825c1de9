// Stand-in for com.tencent.smtt.export.external.interfaces.SslError (Tencent X5 TBS SDK, not served).
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
    int getPrimaryError();

    String getUrl();
}
