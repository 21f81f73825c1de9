/*
 * Sets up the bind library for the app. The static initializer registers the bind bean classes
 * once, when the class loads. onCreate initializes ActiveAndroid, registers HeTSmartLinkModule,
 * maps each module-API interface to its implementation class, and publishes BindSDK, UdpSdk and a
 * DebugLogUploadSDK instance through LibraryService.
 */
package com.calsalio.bind;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.calsalio.bind.api.http.SampleHeTHttpApi;
import com.calsalio.bind.api.udp.SocketUdpApi;
import com.calsalio.bind.api.udp.UdpSdk;
import com.calsalio.bind.api.util.HeTLogApi;
import com.calsalio.bind.api.util.PermissionApi;
import com.calsalio.bind.api.util.QrScanApi;
import com.calsalio.bind.sdk.DebugLogUploadSDK;
import com.calsalio.bind.module.HeTSmartLinkModule;
import com.calsalio.gitee.GiteeSDK;
import com.calsalio.module.BindModuleManager;
import com.calsalio.module.api.ModuleApiService;
import com.calsalio.module.api.callback.IHeTHttpApi;
import com.calsalio.module.api.callback.ISocketUdpApi;
import com.calsalio.module.api.callback.IUdpSDK;
import com.calsalio.module.api.log.IHeTLogApi;
import com.calsalio.module.api.permission.IPermissionApi;
import com.calsalio.module.api.qr.IQrScanApi;
import com.calsalio.log.Logc;
import com.calsalio.sdk.IHLifeCycle;
import com.calsalio.sdk.LibraryService;

public class HeTBindSdkLifeCycle implements IHLifeCycle {
    /**
     * Public and mutable, and read only in onCreate, so changing it after onCreate has run does
     * not affect the GiteeSDK.check call.
     */
    public static boolean debug = true;
    static {
        // Runs once per class load, before any instance's onCreate, so the model classes are added
        // ahead of ActiveAndroid.initialize.
        BindSDK.initDB();
        Logc.i("##uu##tortanex.HeTBindSdkLifeCycle.static " + android.os.Process.myPid());
    }

    @Override
    public void onCreate(Application application) {
        Logc.i("##uu##tortanex.HeTBindSdkLifeCycle.onCreate");
        // the product catalogue tables (BindDataSDK) and the WiFi module the bind path picks by module id
        ActiveAndroid.initialize(application);
        BindModuleManager.getInstance().registerModule(HeTSmartLinkModule.class);
        //模块间接口注册
        ModuleApiService.registerService(ISocketUdpApi.class, SocketUdpApi.class);
        ModuleApiService.registerService(IHeTHttpApi.class, SampleHeTHttpApi.class);
        ModuleApiService.registerService(IUdpSDK.class, UdpSdk.class);
        ModuleApiService.registerService(IHeTLogApi.class, HeTLogApi.class);
        ModuleApiService.registerService(IQrScanApi.class, QrScanApi.class);
        ModuleApiService.registerService(IPermissionApi.class, PermissionApi.class);

        //注册界面提供的功能或者sdk提供的功能
        LibraryService.registerService(BindSDK.class);
        LibraryService.registerService(UdpSdk.class);
        // Unlike the class registrations above, this hands over a ready instance.
        LibraryService.setInterface(new DebugLogUploadSDK());

        if (debug) {
            GiteeSDK.check(application.getApplicationContext());
        }
    }

    @Override
    public void onTerminate() {

    }


}
