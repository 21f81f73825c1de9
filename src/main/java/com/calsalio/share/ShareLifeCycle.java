/*
 * Library lifecycle hook for sharing: on application start it builds a HetThirdDelegate from the
 * app ids and secrets in ShareArgsBean and registers ShareManager and ShareSDK with
 * LibraryService; on terminate it releases that delegate.
 */
package com.calsalio.share;

import android.app.Application;

import com.calsalio.library.share.ShareArgsBean;
import com.calsalio.sdk.ILibraryLifeCycle;
import com.calsalio.sdk.LibraryService;
import com.calsalio.share.manager.HetThirdDelegate;

/**
 * @Desc 分享实例初始化
 */

public class ShareLifeCycle implements ILibraryLifeCycle {

    /**
     * Built in onCreate, so it stays null when args is null or onCreate has not run.
     */
    private HetThirdDelegate     mSDKDelegate;
    private ShareArgsBean args;

    public ShareLifeCycle(ShareArgsBean args) {
        this.args = args;
        if(args !=null) {
            System.out.println("##uu##tortanex.ShareLifeCycle:" + args.toString());
        }
    }

    @Override
    public void onCreate(Application context) {
        // With null args no delegate is built, but both services are still registered below.
        if(args!=null) {
            HetThirdDelegate.Builder builder = new HetThirdDelegate.Builder(context);
            mSDKDelegate = builder.registerQQ(args.getQqAppId(), args.getQqAppSecret()).
                    registerWeixin(args.getwXAppId(), args.getwXAppSecret()).
                    registerSinaWeibo(args.getSinaAppKey(), args.getSinaAppSecret(), args.getSinaRedirectUrl()).
                    create();
        }
        LibraryService.registerService(ShareManager.class);
        LibraryService.registerService(ShareSDK.class);
    }

    @Override
    public void onTerminate() {
        if (mSDKDelegate != null) {
            // Skipped when no delegate was built, so onTerminate is safe to call after a null-args
            // start.
            mSDKDelegate.releaseResource();
        }
    }


}
