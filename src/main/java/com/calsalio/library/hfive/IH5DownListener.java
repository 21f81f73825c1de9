package com.calsalio.library.hfive;

import com.calsalio.library.hfive.callback.OnH5UpdateHandle;

/**
 * App-side view of an H5 plug-in download; when given, it replaces the SDK's own dialogs.
 */
public interface IH5DownListener<V> {
    void onStart();

    void onProgress(float progress);

    void onComplete();

    /** A newer plug-in exists; handle.startUpdate() downloads it. */
    void onNewVersion(V versionBean, OnH5UpdateHandle handle);
}
