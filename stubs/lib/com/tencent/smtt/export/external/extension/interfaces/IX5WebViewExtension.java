// Stand-in for com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension (Tencent X5 TBS SDK, not served).
// Only present with the X5 core; the stand-in runs on the system WebView, so WebView hands out none.
package com.tencent.smtt.export.external.extension.interfaces;

public interface IX5WebViewExtension {
    void setScrollBarFadingEnabled(boolean enabled);
}
