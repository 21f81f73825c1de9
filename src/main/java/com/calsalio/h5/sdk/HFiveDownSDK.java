/*
 * Service implementation registered through LibraryService that forwards every call to the
 * H5DownManager singleton. It covers common-plugin downloads, device-plugin loads and updates of a
 * known device plugin, while release clears the manager's state. Device-plugin loads go through
 * loadCommAndDevFirst, so the common plugin is handled along with the device one.
 */
package com.calsalio.h5.sdk;

import com.calsalio.basic.model.DeviceBean;
import com.calsalio.h5.sdk.bean.DevPluginBean;
import com.calsalio.h5.sdk.down.H5DownManager;
import com.calsalio.h5.sdk.down.callback.OnPlugDownloadListener;
import com.calsalio.library.hfive.IHFiveDownSDK;

public class HFiveDownSDK implements IHFiveDownSDK<DeviceBean, DevPluginBean, OnPlugDownloadListener> {
    @Override
    public void release() {
        H5DownManager.getInstance().clear();
    }

    @Override
    public void startDownHFiveCommPlug(OnPlugDownloadListener onPlugDownloadListener) {
        H5DownManager.getInstance().startDownloadH5CommPlug(onPlugDownloadListener);
    }

    @Override
    public void startDownHFiveDevPlug(DeviceBean devDeviceBean, OnPlugDownloadListener onPlugDownloadListener) {
        H5DownManager.getInstance().loadCommAndDevFirst(devDeviceBean, onPlugDownloadListener);
    }

    @Override
    public void startUpdateHFiveDevPlug(DevPluginBean devPluginBean, OnPlugDownloadListener onPlugDownloadListener) {
        H5DownManager.getInstance().updateDevPlugin(devPluginBean, onPlugDownloadListener);
    }
}
