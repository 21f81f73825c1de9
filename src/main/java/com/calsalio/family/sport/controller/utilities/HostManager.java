package com.calsalio.family.sport.controller.utilities;

import com.calsalio.basic.AppDelegate;
import com.calsalio.basic.constact.AppGlobalHost;

/**
 * The server environment the app talks to, as chosen on the settings screens: 0 test, 1 pre,
 * 2 release (the radio buttons' order). The choice goes to the basic SDK's host setting.
 */
public final class HostManager {
    public static final String TEST_HOST = AppGlobalHost.TEST_HOST;
    public static final String PRE_HOST = AppGlobalHost.PRE_HOST;
    public static final String RELEASE_HOST = AppGlobalHost.RELEASE_HOST;

    private static final HostManager INSTANCE = new HostManager();

    private HostManager() {
    }

    public static HostManager getInstance() {
        return INSTANCE;
    }

    /** 0 test, 1 pre, 2 release; any other value leaves the host as it is. */
    public void setHost(int type) {
        switch (type) {
            case 0:
                AppDelegate.setHost(TEST_HOST);
                break;
            case 1:
                AppDelegate.setHost(PRE_HOST);
                break;
            case 2:
                AppDelegate.setHost(RELEASE_HOST);
                break;
            default:
                break;
        }
    }

    /** The host requests go to now, with its scheme. */
    public String getServiceHost() {
        return AppGlobalHost.getHost();
    }
}
