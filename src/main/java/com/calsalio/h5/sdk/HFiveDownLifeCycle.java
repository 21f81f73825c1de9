/*
 * Application lifecycle hook for the H5 plugin download module. On creation it registers
 * HFiveDownSDK with LibraryService, hands the stored appSign to the LoginStateManager singleton
 * and then registers login. On termination it clears the download manager and unregisters login.
 */
package com.calsalio.h5.sdk;

import android.app.Application;

import com.calsalio.h5.sdk.down.H5DownManager;
import com.calsalio.h5.sdk.manager.LoginStateManager;
import com.calsalio.log.Logc;
import com.calsalio.sdk.IHLifeCycle;
import com.calsalio.sdk.LibraryService;

public class HFiveDownLifeCycle implements IHLifeCycle {
    public String appSign = null;

    public HFiveDownLifeCycle(String appSign) {
        this.appSign = appSign;
    }

    @Override
    public void onCreate(Application application) {
        Logc.i("##uu##tortanex.HeTBindSdkLifeCycle.onCreate");
        LibraryService.registerService(HFiveDownSDK.class);
        LoginStateManager.getInstance().setAppSign(appSign);
        LoginStateManager.getInstance().registerLogin();

    }

    @Override
    public void onTerminate() {
        H5DownManager.getInstance().clear();
        LoginStateManager.getInstance().unRegisterLogin();
    }
}
