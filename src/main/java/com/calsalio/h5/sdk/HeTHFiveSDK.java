/*
 * Registered service that loads common or device H5 plugins through the H5DownManager singleton.
 * It wraps each caller's OnHFiveListener in an OnH5PlugListener so the download manager receives
 * its own listener type.
 */
package com.calsalio.h5.sdk;

import com.calsalio.basic.model.DeviceBean;
import com.calsalio.h5.sdk.callback.OnH5PlugListener;
import com.calsalio.h5.sdk.down.H5DownManager;
import com.calsalio.library.hfive.IHeTHFiveSDK;
import com.calsalio.library.hfive.callback.OnHFiveListener;

public class HeTHFiveSDK implements IHeTHFiveSDK<DeviceBean> {
    @Override
    public void loadCommHFivePlug(OnHFiveListener onH5PlugListener) {
        H5DownManager.getInstance().startDownloadH5CommPlug(new OnH5PlugListener(onH5PlugListener));
    }

    @Override
    public void loadDevHFivePlug(DeviceBean deviceBean, OnHFiveListener onH5PlugListener) {
        H5DownManager.getInstance().loadCommAndDevFirst(deviceBean, new OnH5PlugListener(onH5PlugListener));
    }
}
