// Stand-in for com.tencent.smtt.sdk.WebSettings (Tencent X5 TBS SDK, not served): forwards to the system WebView's settings.
package com.tencent.smtt.sdk;

public class WebSettings {
    public static final int LOAD_DEFAULT = android.webkit.WebSettings.LOAD_DEFAULT;
    public static final int LOAD_CACHE_ELSE_NETWORK = android.webkit.WebSettings.LOAD_CACHE_ELSE_NETWORK;
    public static final int LOAD_NO_CACHE = android.webkit.WebSettings.LOAD_NO_CACHE;
    public static final int LOAD_CACHE_ONLY = android.webkit.WebSettings.LOAD_CACHE_ONLY;
    public static final int MIXED_CONTENT_ALWAYS_ALLOW = android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW;

    private final android.webkit.WebSettings s;

    WebSettings(android.webkit.WebSettings s) {
        this.s = s;
    }

    public void setJavaScriptEnabled(boolean b) { s.setJavaScriptEnabled(b); }
    public boolean getJavaScriptEnabled() { return s.getJavaScriptEnabled(); }
    public void setDomStorageEnabled(boolean b) { s.setDomStorageEnabled(b); }
    public boolean getDomStorageEnabled() { return s.getDomStorageEnabled(); }
    public void setDatabaseEnabled(boolean b) { s.setDatabaseEnabled(b); }
    public boolean getDatabaseEnabled() { return s.getDatabaseEnabled(); }
    public void setCacheMode(int mode) { s.setCacheMode(mode); }
    public int getCacheMode() { return s.getCacheMode(); }
    /** The system WebView dropped the app cache; kept for X5 callers. */
    public void setAppCacheEnabled(boolean b) { }
    /**
     * This is also a no-op, so the path is never stored, because the system WebView has no app
     * cache to place.
     */
    public void setAppCachePath(String path) { }
    public void setAllowFileAccess(boolean b) { s.setAllowFileAccess(b); }
    public void setMixedContentMode(int mode) { s.setMixedContentMode(mode); }
    public int getMixedContentMode() { return s.getMixedContentMode(); }
    public void setTextZoom(int zoom) { s.setTextZoom(zoom); }
    public int getTextZoom() { return s.getTextZoom(); }
    public void setUserAgentString(String ua) { s.setUserAgentString(ua); }
    public String getUserAgentString() { return s.getUserAgentString(); }
    public void setUseWideViewPort(boolean b) { s.setUseWideViewPort(b); }
    public boolean getUseWideViewPort() { return s.getUseWideViewPort(); }
    public void setLoadWithOverviewMode(boolean b) { s.setLoadWithOverviewMode(b); }
    public void setSupportZoom(boolean b) { s.setSupportZoom(b); }
    public boolean supportZoom() { return s.supportZoom(); }
    public void setBuiltInZoomControls(boolean b) { s.setBuiltInZoomControls(b); }
    public boolean getBuiltInZoomControls() { return s.getBuiltInZoomControls(); }
    public void setDisplayZoomControls(boolean b) { s.setDisplayZoomControls(b); }
    public boolean getDisplayZoomControls() { return s.getDisplayZoomControls(); }
    public void setLoadsImagesAutomatically(boolean b) { s.setLoadsImagesAutomatically(b); }
    public boolean getLoadsImagesAutomatically() { return s.getLoadsImagesAutomatically(); }
    public void setJavaScriptCanOpenWindowsAutomatically(boolean b) { s.setJavaScriptCanOpenWindowsAutomatically(b); }
    public void setDefaultTextEncodingName(String name) { s.setDefaultTextEncodingName(name); }
    public void setSupportMultipleWindows(boolean b) { s.setSupportMultipleWindows(b); }
    /** Removed from the system WebView; kept for X5 callers. */
    public void setSavePassword(boolean b) { }
}
