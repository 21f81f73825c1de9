/*
 * Connects the login screen, its network model and its presenter: the presenter calls Model.login
 * and reports back through View.loginSuccess or View.loginFailed.
 */
package com.calsalio.basic.data.api.login;

import com.calsalio.basic.base.BaseModel;
import com.calsalio.basic.base.BasePresenter;
import com.calsalio.basic.base.BaseView;
import com.calsalio.basic.data.api.token.model.AuthModel;

import rx.Observable;

public interface LoginContract {

    interface View extends BaseView {
        void loginSuccess();

        void loginFailed(String msg);

    }

    interface Model extends BaseModel {


        /**
         * 登录接口
         */
        public Observable<AuthModel> login(String phone, String password);


    }


    abstract class Presenter extends BasePresenter<LoginContract.Model, LoginContract.View> {

        /**
         * Nothing runs on start; a login begins only when login is called.
         */
        @Override
        public void onStart() {
        }

        public abstract void login(String phone, String password);


    }
}
