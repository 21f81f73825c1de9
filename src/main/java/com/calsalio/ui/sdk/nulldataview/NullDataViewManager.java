/*
 * Process-wide holder for a factory that builds empty-state views. getNullDataView hands each
 * request to whichever factory was set last.
 */
package com.calsalio.ui.sdk.nulldataview;

import android.content.Context;

public class NullDataViewManager {

    private NullDataViewFactory mNullDataViewFactory;

    /**
     * The nested class's static field is created only when getInstance first touches it, giving
     * one lazily built manager.
     */
    public static class NullDataViewManagerHolder {
        private static final NullDataViewManager sInstance = new NullDataViewManager();

        private NullDataViewManagerHolder() {

        }
    }

    public void setNullDataViewFactory(NullDataViewFactory factory) {
        mNullDataViewFactory = factory;
    }

    private NullDataViewManager() {

    }

    public static NullDataViewManager getInstance() {
        return NullDataViewManagerHolder.sInstance;
    }

    public INullDataView getNullDataView(Context context, NullDataViewListener listener) {
        // Returns null until a non-null factory has been set.
        return mNullDataViewFactory!=null?mNullDataViewFactory.getNullDataView(context, listener):null;
    }
}
