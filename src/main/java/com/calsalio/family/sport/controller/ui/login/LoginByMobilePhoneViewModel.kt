/*
 * Drives a phone-number login screen: two fields hold the phone number and verification code, and
 * two derived flags enable the request-code and login buttons. Each click launches a coroutine on
 * the IO dispatcher that calls the REST adapter, raising loadingLiveData for the duration and
 * lowering it in a finally block. A successful login stores the returned tokens through
 * TokenManager, then asks the server whether this is the user's first login and publishes the
 * answer in isFirstDataLiveData. Failures appear as short centered toasts shown on the main
 * thread.
 */
package com.calsalio.family.sport.controller.ui.login

import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.basic.data.api.token.model.AuthModel
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.api.response.LoginByMobilePhoneResponse
import com.calsalio.family.sport.controller.api.response.UserFirstLoginResponse
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class LoginByMobilePhoneViewModel(private val restAdapter: HetRestAdapter) : ViewModel() {
    /**
     * Starts false, so a spinner bound to it is hidden before any request.
     */
    val loadingLiveData = MutableLiveData(false)
    val phoneNumberLiveData = MutableLiveData<String>()
    val verificationCodeLiveData = MutableLiveData<String>()
    /**
     * Both enable flags are MediatorLiveData, which only recompute while something observes them,
     * so they stay unset until the view binds.
     */
    val loginButtonEnableLiveData: LiveData<Boolean>
    val getVeriCodeButtonEnableLiveData: LiveData<Boolean>

    val isFirstDataLiveData = MutableLiveData<Boolean>()

    /**
     * Posted true or false after each code request, following the server's isSuccess flag; an
     * exception posts nothing here.
     */
    val sendSuccessLiveData = MutableLiveData<Boolean>()

    init {
        // Recomputed when either input changes, reading both current values rather than the lambda
        // argument, so a change in one field rechecks the other too.
        loginButtonEnableLiveData = MediatorLiveData<Boolean>().apply {
            addSource(phoneNumberLiveData) { phoneNumber ->
                value = shouldEnableLoginButton()
            }
            addSource(verificationCodeLiveData) { verificationCode ->
                value = shouldEnableLoginButton()
            }
        }

        getVeriCodeButtonEnableLiveData = MediatorLiveData<Boolean>().apply {
            addSource(phoneNumberLiveData) { phoneNumber ->
                value = shouldEnableGetVeriCodeButton()
            }
        }
    }

    private fun shouldEnableGetVeriCodeButton(): Boolean {
        val phoneNumber = phoneNumberLiveData.value
        // Only blankness is checked; any non-whitespace text enables the request-code button.
        return !(phoneNumber.isNullOrBlank())
    }

    /**
     * Example: phone "13800000000" with code " " counts as blank, so the result is false; both
     * fields must hold non-whitespace text.
     */
    private fun shouldEnableLoginButton(): Boolean {
        val phoneNumber = phoneNumberLiveData.value
        val verificationCode = verificationCodeLiveData.value

        val result =
            !(phoneNumber.isNullOrBlank() || verificationCode.isNullOrBlank())
        return result
    }

    fun getVeriCodeClick(view: View) {
        // Runs on IO and uses postValue throughout, since setValue from a background thread
        // throws.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loadingLiveData.postValue(true)
                val verifyCodeResponse =
                    restAdapter.getVeriCode(
                        phoneNumberLiveData.value ?: ""
                    )
                if (verifyCodeResponse.isSuccess) {
                    sendSuccessLiveData.postValue(true)
                    // Toasts are created on the main thread, hence the switch before each one.
                    withContext(Dispatchers.Main) {
                        Toast.makeText(view.context, "获取验证码成功", Toast.LENGTH_SHORT).apply {
                            setGravity(Gravity.CENTER, 0, 0)
                        }.show()
                    }
                } else {
                    sendSuccessLiveData.postValue(false)
                    withContext(Dispatchers.Main) {
                        Toast.makeText(view.context, "获取验证码失败", Toast.LENGTH_SHORT).apply {
                            setGravity(Gravity.CENTER, 0, 0)
                        }.show()
                    }
                }
            } catch (e: Exception) {
                Log.e("LoginByMobilePhoneViewModel", "getVeriCodeClick error:" + e)
                withContext(Dispatchers.Main) {
                    // Parsing and HTTP-status errors show their own message, skipped if empty; any
                    // other exception shows the network_disconnect string instead.
                    if (e is JsonSyntaxException || e is HttpException) {
                        val message = e.message
                        if (!message.isNullOrEmpty()) {
                            Toast.makeText(view.context, message, Toast.LENGTH_SHORT).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                            }.show()
                        }
                    } else {
                        val message = view.context.getString(R.string.network_disconnect)
                        if (message.isNotEmpty()) {
                            Toast.makeText(view.context, message, Toast.LENGTH_SHORT).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                            }.show()
                        }
                    }
                }
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }


    fun loginByMobilePhoneClick(view: View) {
        viewModelScope.launch(Dispatchers.IO) {
            // Raised before the try, but still cleared by the finally block on every exit path.
            loadingLiveData.postValue(true)
            try {
                val loginByMobilePhoneResponse: LoginByMobilePhoneResponse =
                    restAdapter.loginByMobilePhone(
                        phoneNumberLiveData.value ?: "", verificationCodeLiveData.value ?: ""
                    )
                if (loginByMobilePhoneResponse.isSuccess) {
                    // With a successful response but no data, the coroutine ends here without a
                    // toast or an isFirstDataLiveData update; the finally block still clears
                    // loading.
                    val loginByMobilePhoneData = loginByMobilePhoneResponse.loginByMobilePhoneData
                        ?: return@launch

                    val authModel = AuthModel().apply {
                        accessToken = loginByMobilePhoneData.accessToken
                        // The expiry values are stored as strings and loginCount as an Int, in the
                        // form AuthModel's properties take.
                        accessTokenExpires = loginByMobilePhoneData.accessTokenExpires.toString()
                        refreshToken = loginByMobilePhoneData.refreshToken
                        refreshTokenExpires = loginByMobilePhoneData.refreshTokenExpires.toString()
                        loginCount = loginByMobilePhoneData.loginCount.toInt()
                    }
                    // Tokens are saved before the first-login call; if that call throws, the
                    // tokens stay stored and the error goes to the catch below.
                    TokenManager.getInstance().setAuthModel(authModel)

                    val userFirstLoginResponse: UserFirstLoginResponse =
                        restAdapter.getUserFirstLogin()
                    // Posted only on this success path, so observers waiting on it see nothing
                    // after a failed login.
                    isFirstDataLiveData.postValue(userFirstLoginResponse.isFirstLogin)

                } else {
                    withContext(Dispatchers.Main) {
                        val message = loginByMobilePhoneResponse.message
                        // A rejected login shows the server's message, or nothing when that
                        // message is null or empty.
                        if (!message.isNullOrEmpty()) {
                            Toast.makeText(view.context, message, Toast.LENGTH_SHORT).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                            }.show()
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("LoginByMobilePhoneViewModel", "loginByMobilePhoneClick error:" + e)
                withContext(Dispatchers.Main) {
                    if (e is JsonSyntaxException || e is HttpException) {
                        val message = e.message
                        if (!message.isNullOrEmpty()) {
                            Toast.makeText(view.context, message, Toast.LENGTH_SHORT).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                            }.show()
                        }
                    } else {
                        val message = view.context.getString(R.string.network_disconnect)
                        if (message.isNotEmpty()) {
                            Toast.makeText(view.context, message, Toast.LENGTH_SHORT).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                            }.show()
                        }
                    }
                }
            } finally {
                // Clears the spinner after success, error and the early return above alike.
                loadingLiveData.postValue(false)
            }
        }
    }
}
