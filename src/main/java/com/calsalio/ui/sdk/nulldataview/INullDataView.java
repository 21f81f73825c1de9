package com.calsalio.ui.sdk.nulldataview;

/**
 * A view shown in place of a list that has nothing to show, saying why.
 */
public interface INullDataView {
    void refreshView();

    void noNetWork(String msg);

    void noData(String msg);

    void onError(String msg);
}
