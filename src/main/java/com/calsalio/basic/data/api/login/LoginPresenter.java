package com.calsalio.basic.data.api.login;

import com.calsalio.basic.data.api.token.TokenManager;
import com.calsalio.basic.data.api.token.model.AuthModel;
import com.calsalio.basic.data.http.retrofit2.exception.ApiException;
import com.calsalio.log.Logc;

import v.o.b_2;

public class LoginPresenter extends LoginContract.Presenter {

    @Override
    public void login(final String name, final String pass) {
        mRxManage.add(mModel.login(name, pass)
                .B(new b_2<AuthModel>() {
                    @Override
                    public void call(AuthModel authModel) {
                        TokenManager.getInstance().setAuthModel(authModel);
                        mRxManage.post("loginSucess", authModel);
                        mView.loginSuccess();
                        LoginCache.getInstance().save(name, pass);
                    }


                }, new b_2<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (throwable != null) {
                            throwable.printStackTrace();
                        }
                        ApiException exception = (ApiException) throwable;
                        mView.loginFailed(exception.getMessage());
                        Logc.e(throwable.getMessage());
                    }

                }));
    }

}
