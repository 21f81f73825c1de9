/*
 * Process-wide entry point for BLE readiness checks. init stores a weak reference to the
 * application context, and check, checkState and toPermissionActivity read it, so init must run
 * first or mContext is null. check asks for coarse location on API 23+ and then runs checkState.
 * checkState either posts "bluetooth_ready" at once or starts PermissionActivity, which later
 * posts its outcome on the same shared RxManage.
 */
package com.calsalio.bluetoothbase.utils.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.calsalio.basic.base.RxManage;
import com.calsalio.basic.utils.ToastUtil;
import com.calsalio.basic.utils.permissions.RxPermissions;
import com.calsalio.bluetoothbase.R;
import com.calsalio.bluetoothbase.utils.BleUtil;

import java.lang.ref.WeakReference;

import rx.functions.Action1;

public class PermissionCheck {

    private static PermissionCheck instance;
    private static WeakReference<Context> mContext;

    private PermissionCheck() {
    }

    /**
     * Created lazily on the first call; every caller then shares one instance and its RxManage.
     */
    public static PermissionCheck getInstance() {
        if (instance == null) instance = new PermissionCheck();
        return instance;
    }

    /**
     * Shared event channel; PermissionActivity posts its outcomes here by event name.
     */
    public RxManage mRxManage = new RxManage();

    public static void init(Context context) {
        mContext = new WeakReference<>(context.getApplicationContext());
    }

    private void toPermissionActivity() {
        Intent i = new Intent(mContext.get(), PermissionActivity.class);
        // Needed because the stored context is the application context, not an Activity, and
        // Android requires a new task to start an activity from it.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.get().startActivity(i);
    }

    public void check() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions.getInstance(mContext.get()).request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    if (aBoolean) {
                        checkState();
                    } else {
                        ToastUtil.showShortToast(mContext.get(), mContext.get().getString(R.string.common_bluetooth_location_permission));

                    }
                }
            });
        } else {
            checkState();
        }
    }


    public boolean checkState() {
        // Returns true only when the adapter is on and, on API 23+, isLocationOpen is false; any
        // other case hands off to PermissionActivity and returns false.
        if (!BleUtil.isBleEnable(mContext.get()) || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && BleUtil.isLocationOpen(mContext.get()))) {
            toPermissionActivity();
            return false;
        } else {
            mRxManage.post("bluetooth_ready", null);
            return true;
        }
    }

    public RxManage getRxManage() {
        return mRxManage;
    }

    public void with(final String eventName, final Action1<Object> action1) {
        mRxManage.register(eventName, new Action1<Object>() {
            @Override
            public void call(Object o) {
                // One-shot listener: the event name is unregistered before the action runs, so a
                // later post under that name needs a new with call.
                mRxManage.unregister(eventName);
                action1.call(o);
            }
        });
    }
}
