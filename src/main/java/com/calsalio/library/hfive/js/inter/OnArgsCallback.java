package com.calsalio.library.hfive.js.inter;

/**
 * Turns each argument into its JavaScript form before a call.
 */
public interface OnArgsCallback {
    Object onArgsDeal(Object arg);
}
