/*
 * Adapts a downloaded plugin result to the IHFiveSDK interface, so callers can open each
 * device-type H5 page without knowing the activity classes. It keeps the Context and H5DownBean
 * given at construction. Each start method passes that context and the bean's pack parameters to a
 * static launcher on one activity class.
 */
package com.calsalio.h5.sdk.callback;

import android.content.Context;

import com.calsalio.h5.sdk.down.bean.H5DownBean;
import com.calsalio.h5.sdk.ui.H5ComBle3AControlActivity;
import com.calsalio.h5.sdk.ui.H5ComGatewayActivity;
import com.calsalio.h5.sdk.ui.H5ComMsgActivity;
import com.calsalio.h5.sdk.ui.H5ComNbControlActivity;
import com.calsalio.h5.sdk.ui.H5ComPollWifiControlActivity;
import com.calsalio.h5.sdk.ui.H5ComWifiControlActivity;
import com.calsalio.h5.sdk.ui.H5ComZigbeeControlActivity;
import com.calsalio.library.hfive.IHFiveSDK;

public class HFiveSDK implements IHFiveSDK<H5DownBean> {

    private Context context;
    private H5DownBean downBean;

    /**
     * Both arguments are stored as given. Every start method dereferences downBean, so it must be
     * non-null before any of them is called.
     */
    public HFiveSDK(Context context, H5DownBean downBean) {
        this.context = context;
        this.downBean = downBean;
    }

    @Override
    public void startBle3AControlActivity() {
        H5ComBle3AControlActivity.startH5Ble3AControlActivity(context, downBean.getPackParamBean());
    }

    @Override
    public void startGatewayActivity() {
        H5ComGatewayActivity.startH5ComMsgActivity(context, downBean.getPackParamBean());
    }

    @Override
    public void startMsgActivity() {
        H5ComMsgActivity.startH5ComMsgActivity(context, downBean.getPackParamBean());
    }

    @Override
    public void startNBControlActivity() {
        H5ComNbControlActivity.startH5ComNbControlActivity(context, downBean.getPackParamBean());
    }

    @Override
    public void startPollWiFiControlActivity() {
        H5ComPollWifiControlActivity.startH5ComWifiControlActivity(context, downBean.getPackParamBean());
    }

    @Override
    public void startWiFiControlActivity() {
        H5ComWifiControlActivity.startH5ComWifiControlActivity(context, downBean.getPackParamBean());
    }

    @Override
    public void startZigbeeControlActivity() {
        H5ComZigbeeControlActivity.startH5ComZigbeeControlActivity(context, downBean.getPackParamBean());
    }

    @Override
    public H5DownBean getDownBean() {
        return downBean;
    }
}
