// Stand-in for com.tencent.smtt.sdk.ValueCallback (Tencent X5 TBS SDK, not served).
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
