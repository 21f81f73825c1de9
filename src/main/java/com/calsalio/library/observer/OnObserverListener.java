package com.calsalio.library.observer;

/**
 * Receives every object posted through HObserver.
 */
public interface OnObserverListener {
    void onNotify(Object data);
}
