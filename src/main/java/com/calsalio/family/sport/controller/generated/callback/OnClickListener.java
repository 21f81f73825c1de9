/*
 * Turns a View click into a call on a shared Listener, passing a fixed integer source id so that
 * one listener can tell many clickable views apart.
 */
package com.calsalio.family.sport.controller.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        // The clicked view is passed through unchanged; a null mListener would throw
        // NullPointerException here.
        mListener._internalCallbackOnClick(mSourceId, view);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
