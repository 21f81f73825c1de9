package com.calsalio.library.login.ob;

/**
 * Told by LoginObserver when the user logs in or out.
 */
public interface ILoginObserver {
    void onLoginState(LoginState state);
}
