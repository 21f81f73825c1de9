/*
 * Runs the login and password flows behind the login screens. Each public method launches a
 * coroutine in viewModelScope and calls the REST adapter. It raises loadingLiveData around the
 * call and reports the result through the MutableLiveData fields that fragments observe. The three
 * login methods share one sequence: check the response, store the user type and switch the
 * application to it, install a fresh AuthModel in TokenManager, broadcast "loginSucess", then
 * query first-login and user info. Failures show a toast, and failed logins also post an
 * AddBurialPointEvent on RxBus. myPrivateSpManager and hetRestAdapter are lateinit and must be
 * assigned before any login reaches them.
 */
package com.calsalio.family.sport.controller.ui.login

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.orhanobut.logger.Logger
import com.calsalio.basic.base.RxManage
import com.calsalio.basic.constact.AppConstant
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.basic.data.api.token.model.AuthModel
import com.calsalio.basic.utils.MD5
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.api.response.CommonListResponse
import com.calsalio.family.sport.controller.api.response.LastLoginOrgResponse
import com.calsalio.family.sport.controller.api.response.OrgClassData
import com.calsalio.family.sport.controller.data.LoginResponseData
import com.calsalio.family.sport.controller.data.LoginResponsePwdData
import com.calsalio.family.sport.controller.data.getLoginBody
import com.calsalio.family.sport.controller.event.AddBurialPointEvent
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager
import com.calsalio.family.sport.controller.dialog.CryptoUtils
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.LoginErrorTracker
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.sendUMEvent
import com.calsalio.family.sport.controller.utilities.showRequestErrToast
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Base64

/**
 * Used only by the android.util.Log calls; the Logger calls below log without a tag.
 */
private const val TAG = "LoginPwdViewModel"

class LoginPwdViewModel(
    application: Application,
    private val restAdapter: HetRestAdapter
) : AndroidViewModel(application) {
    /**
     * Must be assigned from outside before a login response succeeds. Otherwise the first access
     * throws UninitializedPropertyAccessException, which the surrounding catch turns into a toast.
     */
    internal lateinit var myPrivateSpManager: MyPrivateSpManager
    /**
     * This is separate from the constructor's restAdapter, and only the getUserInfo calls go
     * through it.
     */
    internal lateinit var hetRestAdapter: HetRestAdapter

    /**
     * Set true when a request starts and false in each finally block, so it also drops back after
     * an exception.
     */
    val loadingLiveData = MutableLiveData<Boolean>(false)
    /**
     * Published by phone-code login and password login.
     */
    val hasUserInfo = MutableLiveData<Boolean>()
    /**
     * Published only by userPasswordLoginAccount, so observers of the account flow watch this
     * field instead of hasUserInfo.
     */
    val hasUserInfos = MutableLiveData<Boolean>()
    /**
     * Counts failed password responses in this ViewModel instance. A successful login does not
     * clear it.
     */
    val loginErrorCount = MutableLiveData<Int>(0)
    /**
     * Set true when the failure count reaches the limit. Nothing in this class sets it back to
     * false.
     */
    val navigateToForgetPassword = MutableLiveData<Boolean>(false)
    /**
     * Example: with the count at 4, a fifth failure makes it 5. Since 5 >= 5, the code sets
     * navigateToForgetPassword and resets the count to 0.
     */
    private val MAX_ERROR_COUNT = 5 // 最大错误次数
    val orgClassResponse = MutableLiveData<CommonListResponse<OrgClassData>>()
    val lastLoginOrgResponse = MutableLiveData<LastLoginOrgResponse>()
    val getVerificationCodeResultOfB = MutableLiveData<Boolean>()
    val checkVerificationCodeResultOfB = MutableLiveData<Boolean>()
    val resetPasswordResult = MutableLiveData<Boolean>()
    val getVerificationCodeResultOfC = MutableLiveData<Boolean>()
    val checkVerificationCodeResultOfC = MutableLiveData<Boolean>()
    /**
     * Holds the random value from a successful C-side code check as a string. If the response data
     * is null, Kotlin's toString gives the text "null".
     */
    val verificationRandom = MutableLiveData<String>()
    val setPasswordMobileVeriCodeResult = MutableLiveData<Boolean>()
    val getMobileVeriCodeResult = MutableLiveData<Boolean>()
    val navigateToResetPassword = MutableLiveData<Boolean>()
    val navigateToSetPassword = MutableLiveData<Boolean>()
    /**
     * Holds the phone-check result as an Int, or 0 when the response data is null.
     */
    val loginStatus = MutableLiveData<Int>()

    /**
     * Copies the tokens into a new AuthModel and converts both expiry values to strings and
     * loginCount to Int. It then installs the model as TokenManager's current one, replacing any
     * earlier model, and returns it for the broadcast.
     */
    private fun updateAuthModel(loginData: LoginResponseData): AuthModel {
        val authModel = AuthModel()
        authModel.accessToken = loginData.accessToken
        authModel.accessTokenExpires =
            loginData.accessTokenExpires.toString()
        authModel.refreshToken = loginData.refreshToken
        authModel.refreshTokenExpires =
            loginData.refreshTokenExpires.toString()
        authModel.loginCount = loginData.loginCount.toInt()
        TokenManager.getInstance().authModel = authModel
        return authModel
    }

    /**
     * Does the same for the password response type, but leaves loginCount at AuthModel's default
     * because this response is not read for it.
     */
    private fun updateAuthModels(loginData: LoginResponsePwdData): AuthModel {
        val authModel = AuthModel()
        authModel.accessToken = loginData.accessToken
        authModel.accessTokenExpires =
            loginData.accessTokenExpires.toString()
        authModel.refreshToken = loginData.refreshToken
        authModel.refreshTokenExpires =
            loginData.refreshTokenExpires.toString()
        TokenManager.getInstance().authModel = authModel
        Log.d("TAGT", "onViewCreated")
        return authModel
    }

    /**
     * Logs in with a phone number and SMS code. The user type and the has-user flag are written
     * before the data null check, so they stay set even when that check returns early.
     */
    fun checkByMobilePhone(phoneNumber: String, verificationCode: String) {
        viewModelScope.launch {
            try {
                loadingLiveData.value = true
                // 使用 suspend 调用来处理异步操作
                val response = restAdapter.loginByMobilePhone(phoneNumber, verificationCode)
                if (!response.isSuccess) {
                    Log.e(TAG, "loginByMobilePhone error:$response")
                    showRequestErrToast(response.message)
                    // Failure event uses getLoginBody(1, 1). The success path later posts
                    // getLoginBody(0, loginCount).
                    RxBus.post(
                        (AddBurialPointEvent(getLoginBody(1, 1)))
                    )
                    return@launch
                }

                myPrivateSpManager.putUserType(1)
                // Switches the application to the same type 1 that was just stored, before any
                // token exists.
                MainApplication.INSTANCE.switchTo(1)
                myPrivateSpManager.putHasUser(true)

                val loginData: LoginResponseData? = response.loginByMobilePhoneData
                if (loginData == null) {
                    Log.e(TAG, "loginByMobilePhone error,response data is null")
                    showRequestErrToast()
                    RxBus.post(
                        (AddBurialPointEvent(getLoginBody(1, 1)))
                    )
                    return@launch
                }
                val authModel: AuthModel = updateAuthModel(loginData)

                // The broadcast happens before the first-login and user-info calls, so subscribers
                // see a login even if those later calls fail.
                RxManage.getInstance().post("loginSucess", authModel)
                LogUtils.debug("log_common", "checkByMobilePhone:POST EC_LOGIN")

                // Only success and a non-null isFirstLogin are checked here. The flag's value is
                // not used further in this method.
                val firstLoginResponse = restAdapter.getUserFirstLogin()
                if (!firstLoginResponse.isSuccess) {
                    Logger.e("getUserFirstLogin error:$response")
                    showRequestErrToast(response.message)
                    return@launch
                }

                if (firstLoginResponse.isFirstLogin == null) {
                    Logger.e("getUserFirstLogin error,response data is null")
                    showRequestErrToast()
                    return@launch
                }

                // The has-user flag and the observed hasUserInfo follow the user-info call: true
                // with a success event, false otherwise.
                val loginAllResponse = hetRestAdapter.getUserInfo()
                if (loginAllResponse.isSuccess) {
                    RxBus.post(
                        (AddBurialPointEvent(getLoginBody(0, loginData.loginCount.toInt())))
                    )
                    myPrivateSpManager.setHasUser(true)
                    hasUserInfo.value = (true)

                }else{
                    myPrivateSpManager.setHasUser(false)
                    hasUserInfo.value = (false)

                }
            } catch (e: Exception) {
                // Any exception from the network calls ends up here. Its message is toasted, and
                // the finally block still clears loading.
                Log.e(TAG, "loginByMobilePhone error:$e")
                showRequestErrToast(e.message)
            } finally {
                loadingLiveData.value = false
            }
        }

    }

    @RequiresApi(26)
    fun userPasswordLogin(phoneNumber: String, password: String,) {
        currentLoginJob?.cancel()
        viewModelScope.launch {
            try {
                loadingLiveData.value = true
                val context: Context = getApplication<Application>().applicationContext
                // The raw password is never sent. loginByPassword receives the output of
                // CryptoUtils.doubleEncrypt instead.
                val encryptedData: String = CryptoUtils.doubleEncrypt(password)
                val response = restAdapter.loginByPassword(phoneNumber, encryptedData)
                if (!response.isSuccess) {
                    Log.e(TAG, "userPasswordLogin error:$response")
                    showRequestErrToast(response.message)
                    RxBus.post(
                        (AddBurialPointEvent(getLoginBody(1, 1)))
                    )
                    // A null count is treated as 0, so the first failure always yields 1.
                    loginErrorCount.value = loginErrorCount.value?.plus(1) ?: 1
                    // The value was just assigned on the line above, so it is non-null here.
                    if (loginErrorCount.value!! >= MAX_ERROR_COUNT) {
                        navigateToForgetPassword.value = true
                        loginErrorCount.value = 0 // 重置错误计数
                    }
                    return@launch
                }
                // The persistent tracker is cleared as soon as the response succeeds, even if
                // later steps fail.
                LoginErrorTracker.resetErrorCount(context)

                // Password login stores user type 1, like phone-code login. Account login stores
                // 2.
                myPrivateSpManager.putUserType(1)
                MainApplication.INSTANCE.switchTo(1)
                myPrivateSpManager.putHasUser(true)
                val loginData: LoginResponsePwdData? = response.data
                if (loginData == null) {
                    Log.e(TAG, "userPasswordLogin error,loginData is null")
                    showRequestErrToast()
                    RxBus.post(
                        (AddBurialPointEvent(getLoginBody(1, 1)))
                    )
                    return@launch
                }

                val authModel: AuthModel = updateAuthModels(loginData)
                RxManage.getInstance().post("loginSucess", authModel)
                LogUtils.debug("log_common", "userPasswordLogin POST EC_LOGIN")
                val firstLoginResponse = restAdapter.getUserFirstLogin()
                if (!firstLoginResponse.isSuccess) {
                    Logger.e("getUserFirstLogin error:$response")
                    showRequestErrToast(response.message)
                    return@launch
                }

                if (firstLoginResponse.isFirstLogin == null) {
                    Logger.e("getUserFirstLogin error,response data is null")
                    showRequestErrToast()
                    return@launch
                }
                val loginAllResponse = hetRestAdapter.getUserInfo()
                if (loginAllResponse.isSuccess) {
                    // This event uses loginTime from the password response, where the other two
                    // logins use loginCount.
                    RxBus.post(
                        (AddBurialPointEvent(getLoginBody(0, loginData.loginTime.toInt())))
                    )
                    myPrivateSpManager.setHasUser(true)
                    hasUserInfo.value = (true)
                }else{
                    myPrivateSpManager.setHasUser(false)
                    hasUserInfo.value = (false)
                }

            } catch (e: Exception) {
                Logger.e("userPasswordLogin error:$e")
                showRequestErrToast(e.message)
            } finally {
                loadingLiveData.value = false
            }

        }

    }

    @RequiresApi(26)
    fun userPasswordLoginAccount(account: String, password: String,) {
        viewModelScope.launch {
            try {
                loadingLiveData.value = true
                val context: Context = getApplication<Application>().applicationContext
                val encryptedData: String? =
                    MD5.encrypt4login(password, AppConstant.APP_SECRET)
                val response = restAdapter.loginByPasswordAccount(account, encryptedData!!)
                if (!response.isSuccess) {
                    Logger.e("userPasswordLogin error:$response")
                    showRequestErrToast(response.message)
                    RxBus.post(
                        (AddBurialPointEvent(getLoginBody(1, 1)))
                    )
                    loginErrorCount.value = loginErrorCount.value?.plus(1) ?: 1
                    if (loginErrorCount.value!! >= MAX_ERROR_COUNT) {
                        navigateToForgetPassword.value = true
                        loginErrorCount.value = 0 // 重置错误计数
                    }
                    return@launch
                }
                LoginErrorTracker.resetErrorCount(context)

                // Stores user type 2 and switches the application to it. The rest of the sequence
                // matches the other logins but ends in hasUserInfos.
                myPrivateSpManager.putUserType(2)
                MainApplication.INSTANCE.switchTo(2)
                myPrivateSpManager.putHasUser(true)
                val loginData: LoginResponseData? = response.loginByMobilePhoneData
                if (loginData == null) {
                    Logger.e("userPwdLogin error,loginData is null")
                    showRequestErrToast()
                    RxBus.post(
                        (AddBurialPointEvent(getLoginBody(1, 1)))
                    )
                    return@launch
                }

                val authModel: AuthModel = updateAuthModel(loginData)
                RxManage.getInstance().post("loginSucess", authModel)
                LogUtils.debug(
                    "log_common",
                    "userPasswordLoginAccount:POST EC_LOGIN"
                )
                val firstLoginResponse = restAdapter.getUserFirstLogin()
                if (!firstLoginResponse.isSuccess) {
                    Logger.e("getUserFirstLogin error:$response")
                    showRequestErrToast(response.message)
                    return@launch
                }

                if (firstLoginResponse.isFirstLogin == null) {
                    Logger.e("getUserFirstLogin error,response data is null")
                    showRequestErrToast()
                    return@launch
                }

                val loginAllResponse = hetRestAdapter.getUserInfo()
                if (loginAllResponse.isSuccess) {
                    RxBus.post(
                        (AddBurialPointEvent(getLoginBody(0, loginData.loginCount.toInt())))
                    )
                    myPrivateSpManager.setHasUser(true)
                    hasUserInfos.value = (true)
                }else{
                    myPrivateSpManager.setHasUser(false)
                    hasUserInfos.value = (false)
                }
            } catch (e: Exception) {
                Logger.e("userPasswordLogin error:$e")
                showRequestErrToast(e.message)
            } finally {
                loadingLiveData.value = false
            }
        }

    }

    /**
     * Unlike the other methods, this one posts the loading flag. If both posts land before the
     * main thread runs, LiveData delivers only the last one, so observers may only ever see false.
     */
    fun loginGetVerificationCodeForB(phoneNumber: String) {
        viewModelScope.launch {
            try {
                loadingLiveData.postValue(true)
                val response = restAdapter.getVeriCode(phoneNumber)
                if (response.isSuccess) {
                    // Only true is ever published. A failure leaves the previous value in place
                    // and only toasts.
                    getVerificationCodeResultOfB.value = true
                    sendUMEvent("sport_Login_code")
                } else {
                    Log.e(TAG, "loginGetVerificationCodeForC error:$response")
                    showRequestErrToast(response.message)
                }
            } catch (e: Exception) {
                Log.e(TAG, "loginGetVerificationCodeForB error:$e")
                showRequestErrToast(e.message)
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Checks the B-side code. On success it publishes true; on failure it only toasts.
     */
    fun loginCheckVerificationCodeForB(verificationCode: String, phoneNumber: String) {
        viewModelScope.launch {
            try {
                loadingLiveData.value = true
                val response = restAdapter.checkVeriCode(verificationCode, phoneNumber)
                if (response.isSuccess) {
                    checkVerificationCodeResultOfB.value = true
                    sendUMEvent("sport_Login_code")
                } else {
                    Log.e(TAG, "loginByMobilePhone error:$response")
                    showRequestErrToast(response.message)
                }
            } catch (e: Exception) {
                Log.e(TAG, "loginByMobilePhone error:$e")
                showRequestErrToast(e.message)
            } finally {
                loadingLiveData.value = false
            }
        }
    }

    @RequiresApi(26)
    fun resetPassword(phoneNumber: String, password: String) {
        viewModelScope.launch {
            try {
                loadingLiveData.value = true
                val encryptedPassword = CryptoUtils.md5(password)
                val response = restAdapter.ResetPass(phoneNumber, encryptedPassword)
                Log.e(TAG, "loginBPassword")
                if (response.isSuccess) {
                    resetPasswordResult.value = true
                    showRequestErrToast("设置成功")
                    sendUMEvent("sport_Login_code")
                } else {
                    Log.e(TAG, "loginByMobilePhone error:$response")
                    showRequestErrToast(response.message)
                }
            } catch (e: Exception) {
                Log.e(TAG, "loginByMobilePhone error:$e")
                showRequestErrToast(e.message)
            } finally {
                loadingLiveData.value = false
            }
        }
    }

    /**
     * Requests a C-side verification code for an account and version. Only success is published.
     */
    fun loginGetVerificationCodeForC(account: String, version: String) {
        viewModelScope.launch {
            try {
                loadingLiveData.value = true
                val response = restAdapter.loginVeriCode(account, version)
                if (response.isSuccess) {
                    getVerificationCodeResultOfC.value = true
                    sendUMEvent("sport_Login_code")
                } else {
                    Log.e(TAG, "loginGetVerificationCodeForC error:$response")
                    showRequestErrToast(response.message)
                }
            } catch (e: Exception) {
                Log.e(TAG, "loginGetVerificationCodeForC error:$e")
                showRequestErrToast(e.message)
            } finally {
                loadingLiveData.value = false
            }
        }
    }

    /**
     * A successful check also publishes the server's random value, which LoginSettingsFragment
     * later passes to setPassword.
     */
    fun loginCheckVerificationCodeForC(account: String, code: String, version: String) {
        viewModelScope.launch {
            try {
                loadingLiveData.value = true
                val response = restAdapter.loginCheckVeriCode(account, code, version)
                if (response.isSuccess) {
                    checkVerificationCodeResultOfC.value = true
                    verificationRandom.value = response.data.toString()
                    sendUMEvent("sport_Login_code")
                } else {
                    showRequestErrToast(response.message)
                    Log.e(TAG, "loginByMobilePhone error:$response")
                }
            } catch (e: Exception) {
                Log.e(TAG, "loginByMobilePhone error:$e")
                showRequestErrToast(e.message)
            } finally {
                loadingLiveData.value = false
            }
        }
    }

    @RequiresApi(26)
    fun setPassword(account: String, password: String, random: String) {
        RuntimeException("Debug verification_three").printStackTrace()
        viewModelScope.launch {
            try {
                loadingLiveData.value = true
                val encryptedPassword = findPasswordEncrypt(password)
                val response = restAdapter.setPassword(account, encryptedPassword, random)
                if (response.isSuccess) {
                    setPasswordMobileVeriCodeResult.value = true
                    showRequestErrToast("设置成功")
                    sendUMEvent("sport_Login_code")
                } else {
                    Log.e(TAG, "loginByMobilePhone error:$response")
                }
            } catch (e: Exception) {
                Log.e(TAG, "loginByMobilePhone error:$e")
                showRequestErrToast(e.message)
            } finally {
                loadingLiveData.value = false
            }
        }
    }

    // MD5 摘要后再做 Base64 编码
    @RequiresApi(26)
    @Throws(NoSuchAlgorithmException::class)
    fun findPasswordEncrypt(password: String): String {
        // MD5 gives 16 bytes. Base64 turns them into 24 characters: 5 full 3-byte groups make 20
        // characters, and the leftover byte adds 4 more, two of them "=". toByteArray encodes as
        // UTF-8, and java.util.Base64 needs API 26.
        val digest = MessageDigest.getInstance("MD5")
        val hash = digest.digest(password.toByteArray())
        return Base64.getEncoder().encodeToString(hash)
    }

    /**
     * Calls the same endpoint as loginGetVerificationCodeForB, but publishes both true and false
     * and sends a separate error event.
     */
    fun getMobileVeriCode(mobilePhone: String) {
        viewModelScope.launch {
            try {
                loadingLiveData.value = true
                val response = restAdapter.getVeriCode(mobilePhone)
                if (response.isSuccess) {
                    getMobileVeriCodeResult.postValue(true)
                    sendUMEvent("sport_Login_code")
                } else {
                    Log.e(TAG, "getVerificationCode error:$response")
                    getMobileVeriCodeResult.postValue(false)
                    sendUMEvent("sport_Login_code_Errors")
                    showRequestErrToast("获取验证码失败，${response.message}")
                }
            } catch (e: Exception) {
                Log.e(TAG, "getVerificationCode error:$e")
                showRequestErrToast(e.message)
            } finally {
                loadingLiveData.value = false
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    suspend fun hasPassword(): Boolean {
        val result = true
        try {
            loadingLiveData.value = true
            val response = restAdapter.loginHasPassword()
            if (!response.isSuccess) {
                Log.e(TAG, "loginByMobilePhone error:$response")
                showRequestErrToast(response.message)
                return result
            }
            val hasPasswordResponseData = response.hasPasswordResponseData
            if (hasPasswordResponseData == null) {
                Logger.e("userPasswordLogin error,loginData is null")
                showRequestErrToast(response.message)
                return result
            }
            // 没有密码时跳转到设置密码
            navigateToSetPassword.postValue(!hasPasswordResponseData)
            return !hasPasswordResponseData
        } catch (e: Exception) {
            Log.e(TAG, "loginByMobilePhone error:$e")
            showRequestErrToast(e.message)
        } finally {
            loadingLiveData.value = false
        }
        return result
    }

    /**
     * Publishes the phone-check status. An unsuccessful response leaves loginStatus unchanged and
     * shows nothing.
     */
    fun loginPhoneCheckRegister(phoneNumber: String) {
        viewModelScope.launch {
            try {
                loadingLiveData.value = true
                val response = restAdapter.loginPhoneCheck(phoneNumber)
                if (response.isSuccess) {
                    val data = response.data
                    loginStatus.value = if (data != null) data.toInt() else 0
                }
            } catch (e: Exception) {
                Log.e(TAG, "loginByMobilePhone error:$e")
                showRequestErrToast(e.message)
            } finally {
                loadingLiveData.value = false
            }
        }
    }

    /**
     * Publishes the whole response on success. Errors are only logged, with no toast.
     */
    fun getOrgClass() {
        viewModelScope.launch {
            try {
                loadingLiveData.value = true
                val response = restAdapter.getOrgClass()
                if (response.isSuccess) {
                    orgClassResponse.postValue(response)
                } else {
                    Log.e(TAG, "loginByMobilePhone error:$response")
                }
            } catch (e: Exception) {
                Log.e(TAG, "loginByMobilePhone error:$e")
            } finally {
                loadingLiveData.value = false
            }
        }
    }

    /**
     * Publishes the last-login organisation response on success and toasts on failure.
     */
    fun getLastLoginOrg() {
        viewModelScope.launch {
            try {
                loadingLiveData.value = true
                val response = restAdapter.getLastLoginOrg()
                if (response.isSuccess) {
                    lastLoginOrgResponse.postValue(response)
                } else {
                    Log.e(TAG, "loginByMobilePhone error:$response")
                    showRequestErrToast(response.message)
                }
            } catch (e: Exception) {
                Log.e(TAG, "loginByMobilePhone error:$e")
                showRequestErrToast(e.message)
            } finally {
                loadingLiveData.value = false
            }
        }
    }

    /**
     * Drops the model that updateAuthModel or updateAuthModels installed in TokenManager.
     */
    fun clearAuthModel() {
        TokenManager.getInstance().clearAuth()
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun clearNavigateToSetPassword() {
        navigateToSetPassword.value = false
    }

    private var currentLoginJob: Job? = null
}
