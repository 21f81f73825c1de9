/*
 * Runs phone-number login against restAdapter: it requests SMS verification codes, logs in with
 * phone plus code or phone plus password, stores the returned tokens in the TokenManager
 * singleton, then asks the server whether this is a first login. Work runs in viewModelScope
 * coroutines, and results reach the UI only through posted LiveData values, with
 * isFirstDataLiveData as the final step of a successful login. Failures are logged and shown as
 * toasts, never rethrown.
 */
package com.calsalio.family.sport.controller.ui.login

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calsalio.basic.constact.AppConstant
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.basic.data.api.token.model.AuthModel
import com.calsalio.basic.utils.MD5
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.LoginResponseData
import com.calsalio.family.sport.controller.data.getLoginBody
import com.calsalio.family.sport.controller.event.AddBurialPointEvent
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.sendUMEvent
import com.calsalio.family.sport.controller.utilities.showRequestErrToast
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val TAG = "LoginViewModel"

class LoginViewModel(application: Application, private val restAdapter: HetRestAdapter) :
    AndroidViewModel(application) {
    internal lateinit var hetRestAdapter: HetRestAdapter
    internal lateinit var myPrivateSpManager: MyPrivateSpManager
    /**
     * Typed as nullable, but this class only posts non-null values to it, and only from
     * getUserFirstLogin after a successful response.
     */
    val isFirstDataLiveData: MutableLiveData<Boolean?> = MutableLiveData()
    val loadingLiveData = MutableLiveData(false)


    private val context: Context by lazy {
        getApplication<Application>().applicationContext
    }

    val getVerificationCodeResult = MutableLiveData<Boolean>()

    /**
     * A non-success response or a null isFirstLogin leaves isFirstDataLiveData unchanged, so a
     * screen waiting on it to move on sees only the toast.
     */
    suspend fun getUserFirstLogin() {
        try {
            val response = restAdapter.getUserFirstLogin()
            if (!response.isSuccess) {
                Logger.e("getUserFirstLogin error:$response")
                showRequestErrToast(response.message)
                return
            }
            val firstLogin = response.isFirstLogin
            if (firstLogin != null) {
                isFirstDataLiveData.postValue(firstLogin)
            } else {
                Logger.e("getUserFirstLogin error,response data is null")
                showRequestErrToast()
            }
        } catch (e: Exception) {
            Logger.e("getUserFirstLogin error:$e")
            showRequestErrToast()
        }
    }

    /**
     * Builds a fresh AuthModel from the response and replaces the one held by TokenManager; expiry
     * values are stored via toString and loginCount via toInt.
     */
    private fun updateAuthModel(loginData: LoginResponseData) {
        val authModel = AuthModel().apply {
            setAccessToken(loginData.accessToken)
            setAccessTokenExpires(loginData.accessTokenExpires.toString())
            setRefreshToken(loginData.refreshToken)
            setRefreshTokenExpires(loginData.refreshTokenExpires.toString())
            setLoginCount(loginData.loginCount.toInt())
        }
        TokenManager.getInstance().authModel = authModel
    }

    fun getVerificationCode(phoneNumber: String) {
        viewModelScope.launch {
            try {
                // Loading is posted before the request and cleared in finally, so it ends whether
                // the call succeeds, fails or throws.
                loadingLiveData.postValue(true)
                val response = restAdapter.getVeriCode(phoneNumber)
                if (response.isSuccess) {
                    sendUMEvent("sport_Login_code")
                    getVerificationCodeResult.postValue(true)
                } else {
                    Log.e(TAG, "getVerificationCode error:$response")
                    getVerificationCodeResult.postValue(false)
                    sendUMEvent("sport_Login_code_Errors")
                    showRequestErrToast("获取验证码失败，${response.message}")
                }
            } catch (e: Exception) {
                // A thrown exception posts nothing to getVerificationCodeResult, so observers only
                // see the toast.
                Log.e(TAG, "getVerificationCode error:$e")
                showRequestErrToast(e.message)
            } finally {
                loadingLiveData.postValue(false)
            }

        }
    }

    fun loginByMobilePhone(
        phoneNumber: String,
        verificationCode: String
    ) {
        viewModelScope.launch {
            loadingLiveData.postValue(true)
            try {
                val response =
                    restAdapter.loginByMobilePhone(phoneNumber, verificationCode)
                if (!response.isSuccess) {
                    Log.e(TAG, "loginByMobilePhone error:$response")
                    showRequestErrToast(response.message)
                    // Both failure branches post an AddBurialPointEvent built from getLoginBody(1,
                    // 1), while the success branch passes 0 and the server's loginCount; a thrown
                    // exception posts no event at all.
                    RxBus.post(AddBurialPointEvent(getLoginBody(1, 1)))
                    return@launch
                }
                val loginData = response.loginByMobilePhoneData
                if (loginData != null) {
                    RxBus.post(AddBurialPointEvent(getLoginBody(0, loginData.loginCount.toInt())))
                    // Tokens are stored before getUserFirstLogin so that the follow-up request
                    // runs only once the new AuthModel is in place.
                    updateAuthModel(loginData)
                    getUserFirstLogin()
                } else {
                    Log.e(TAG, "loginByMobilePhone error,response data is null")
                    showRequestErrToast()
                    RxBus.post(AddBurialPointEvent(getLoginBody(1, 1)))
                }
            } catch (e: Exception) {
                Log.e(TAG, "loginByMobilePhone error:$e")
                showRequestErrToast(e.message)
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    fun userPwdLogin(
        phoneNumber: String,
        pwd: String
    ) {

        // Runs on Dispatchers.IO; postValue lets the LiveData be updated from that background
        // thread. This path does not touch loadingLiveData.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The password is hashed with the app secret by MD5.encrypt4login, so only the
                // hash is passed to loginByPwd.
                val md5Pwd = MD5.encrypt4login(pwd, AppConstant.APP_SECRET)
                val response =
                    restAdapter.loginByPwd(phoneNumber, md5Pwd)
                if (!response.isSuccess) {
                    Logger.e("userPwdLogin error:$response")
                    showRequestErrToast(response.message)
                    return@launch
                }
                val loginData = response.loginByMobilePhoneData
                if (loginData != null) {
                    updateAuthModel(loginData)
                    getUserFirstLogin()
                } else {
                    Logger.e("userPwdLogin error,loginData is null")
                    showRequestErrToast()
                }
            } catch (e: Exception) {
                Logger.e("userPwdLogin error:$e")
                showRequestErrToast(e.message)
            }

        }

    }


}
