package com.calsalio.library.login.ob;

/**
 * Login states LoginObserver broadcasts.
 */
public enum LoginState {
    LOGIN,
    LOGOUT
}
