package com.calsalio.library.hfive.callback;

import android.app.Activity;

/**
 * App hook for the right button of an H5 control page; true when the app handled the click.
 */
public interface OnH5RightClick<D> {
    boolean onRightClick(Activity activity, D deviceBean);
}
