package com.calsalio.ui.sdk.nulldataview;

import android.content.Context;

/**
 * Makes the app's empty view (NullDataViewManager).
 */
public interface NullDataViewFactory {
    INullDataView getNullDataView(Context context, NullDataViewListener listener);
}
