/*
 * Keeps a process-wide copy of the logged-in user's profile and common version data, refreshed by
 * login events. After registerLogin, each state the observer receives starts two independent
 * requests. getUserInfo stores the user on login and clears it on any other state. getCommVersion
 * fetches version data only on login, and only if setAppSign was called beforehand. Readers see
 * whatever the last completed response stored, so values can be absent or stale until replies
 * arrive.
 */
package com.calsalio.h5.sdk.manager;

import com.calsalio.basic.model.ApiResult;
import com.calsalio.h5.sdk.bean.H5UserBean;
import com.calsalio.h5.sdk.bean.JsCommVersionBean;
import com.calsalio.h5.sdk.down.api.H5HttpApi;
import com.calsalio.h5.sdk.mvp.api.H5HttpRequestApi;
import com.calsalio.library.login.ob.ILoginObserver;
import com.calsalio.library.login.ob.LoginObserver;
import com.calsalio.library.login.ob.LoginState;
import com.calsalio.log.Logc;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 类描述：登陆状态管理
 */

@SuppressWarnings("unused")
public class LoginStateManager {

    /**
     * Created on first use by getInstance and shared afterwards.
     */
    private static LoginStateManager instance;
    /**
     * Must be set before the login event arrives; otherwise the version request is skipped for
     * that event.
     */
    private String appSign = null;
    private H5UserBean userBean;
    private JsCommVersionBean commVersionBean;

    /**
     * Both fetches receive the same state, and each decides for itself whether to act on it.
     */
    private ILoginObserver loginObserver = new ILoginObserver() {
        @Override
        public void onLoginState(LoginState loginState) {
            Logc.e("=========" + loginState.toString());
            getUserInfo(loginState);
            getCommVersion(loginState);

        }
    };

    private void getCommVersion(LoginState loginState) {
        if (loginState != LoginState.LOGIN) {
            return;
        }

        // The equalsIgnoreCase("") test is simply an empty-string check; a null or empty sign
        // skips the request.
        if (this.appSign != null && !appSign.equalsIgnoreCase("")) {
            H5HttpApi.getCommonZix(appSign).subscribe(new Action1<ApiResult<JsCommVersionBean>>() {
                @Override
                public void call(ApiResult<JsCommVersionBean> jsCommVersionBeanApiResult) {
                    // Code 0 means success. On any other code the previous commVersionBean is
                    // kept, and it is not cleared on logout.
                    if (jsCommVersionBeanApiResult.getCode() == 0) {
                        commVersionBean = jsCommVersionBeanApiResult.getData();
                    } else {
                        Logc.e("get h5 common error:" + jsCommVersionBeanApiResult.getMsg());
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    if (throwable != null) {
                        throwable.printStackTrace();
                    }
                }
            });
        }
    }


    /**
     * Gets the shared Login state manager.
     */
    public static LoginStateManager getInstance() {
        // Creates the instance on the first call; the second check inside the class lock keeps two
        // racing threads from both constructing one.
        if (instance == null) {
            synchronized (LoginStateManager.class) {
                if (instance == null) {
                    instance = new LoginStateManager();
                }
            }
        }
        return instance;
    }

    private void getUserInfo(LoginState loginState) {
        if (loginState == LoginState.LOGIN) {
            // Errors and completion are ignored, so a failed fetch leaves userBean at its previous
            // value.
            H5HttpRequestApi.getInstance().getUser().subscribe(new Action1<H5UserBean>() {
                @Override
                public void call(H5UserBean userBean1) {
                    userBean = userBean1;
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            }, new Action0() {
                @Override
                public void call() {

                }
            });
        } else {
            // Any state other than LOGIN clears the cached user immediately.
            userBean = null;
        }

    }

    /**
     * Gets comm version bean.
     *
     * @return the comm version bean
     */
    public JsCommVersionBean getCommVersionBean() {
        // Null until a version request with code 0 has completed.
        return commVersionBean;
    }

    /**
     * Gets user.
     *
     * @return the user
     */
    public H5UserBean getUserBean() {
        // Reads the field once so the null check and the return see the same value. A missing user
        // becomes a fresh empty H5UserBean, so callers never get null.
        H5UserBean bean = userBean;
        if (bean == null) {
            bean = new H5UserBean();
        }
        Logc.i(bean.getUserId());
        return bean;
    }

    /**
     * Register login.
     */
    public void registerLogin() {
        // Registers the same observer instance that unRegisterLogin later removes.
        LoginObserver.registerObserver(loginObserver);
    }

    /**
     * Sets app sign.
     *
     * @param appSign the app sign
     */
    public void setAppSign(String appSign) {

        this.appSign = appSign;
    }

    /**
     * Unregister login.
     */
    public void unRegisterLogin() {

        LoginObserver.unregisterObserver(loginObserver);
    }
}
