package com.calsalio.basic.base;

import android.app.Activity;
import android.content.Context;

/**
 * MVP presenter base: BaseActivity hands it the activity, then the view and model (setVM);
 * subscriptions go into mRxManage, which onDestroy clears.
 */
public abstract class BasePresenter<E, T> {
    public Context mContext;
    public Activity activity;
    public E mModel;
    public T mView;
    public RxManage mRxManage = new RxManage();

    public void setActivity(Activity activity) {
        this.activity = activity;
        this.mContext = activity;
    }

    public void setVM(T v, E m) {
        this.mView = v;
        this.mModel = m;
        this.onStart();
    }

    public abstract void onStart();

    public void onDestroy() {
        mRxManage.clear();
    }
}
