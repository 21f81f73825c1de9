/*
 * Runs a phone-number change flow: it requests a verification code for the entered number, checks
 * the code the user typed, and, once the server accepts it, submits the new number AES-encrypted.
 * The two input LiveData fields feed MediatorLiveData that decide whether the buttons are enabled.
 * Each request runs in viewModelScope on the IO dispatcher, posts loadingLiveData true at the
 * start and false in its finally block, and reports its outcome through the success LiveData.
 * Toasts are switched to the main thread and use the context of the View passed in. The intended
 * order is getVeriCodeClick, then getCheckVeriCodeClick, which calls changePhone itself.
 */
package com.calsalio.family.sport.controller.ui.resetphone

import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.utilities.AES
import com.calsalio.family.sport.controller.utilities.UMUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException

class VerificationCodeViewModel constructor(private val restAdapter: HetRestAdapter) : ViewModel() {
    companion object {
        private const val TAG = "VerificationCodeViewModel"
    }

    /**
     * Posted rather than set throughout, because every writer runs on an IO thread; the finally
     * blocks reset it to false even when a request throws.
     */
    val loadingLiveData = MutableLiveData(false)
    val phoneNumberLiveData = MutableLiveData<String>()
    val verificationCodeLiveData = MutableLiveData<String>()
    val sendSuccessLiveData = MutableLiveData(false)
    val checkSuccessLiveData = MutableLiveData(false)
    val resetSuccessLiveData = MutableLiveData(false)

    /**
     * Recomputed whenever either input changes. It has no value until one of them first emits, so
     * observers see nothing before the user types. Example: phone "138" with code "" gives false;
     * once both are non-blank it gives true.
     */
    val loginButtonEnableLiveData: LiveData<Boolean> =
            MediatorLiveData<Boolean>().also { mediatorLiveData ->

                mediatorLiveData.addSource(phoneNumberLiveData) { _ ->
                    mediatorLiveData.value = shouldEnableLoginButton()
                }

                mediatorLiveData.addSource(verificationCodeLiveData) { _ ->
                    mediatorLiveData.value = shouldEnableLoginButton()
                }
            }

    private fun shouldEnableLoginButton(): Boolean {
        // isNullOrBlank treats null, "" and whitespace-only input such as "  " as missing.
        return phoneNumberLiveData.value.isNullOrBlank().not() && verificationCodeLiveData.value.isNullOrBlank().not()
    }

    /**
     * Only the phone number feeds this one, so the code button can be enabled before any code is
     * typed.
     */
    val getVeriCodeButtonEnableLiveData: LiveData<Boolean> =
            MediatorLiveData<Boolean>().also { mediatorLiveData ->

                mediatorLiveData.addSource(phoneNumberLiveData) { _ ->
                    mediatorLiveData.value = shouldEnableGetVeriCodeButton()
                }
            }

    private fun shouldEnableGetVeriCodeButton(): Boolean {
        return phoneNumberLiveData.value.isNullOrBlank().not()
    }

    /**
     * 上传更改手机号
     *
     */
    fun changePhone(view: View) {
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            // A missing phone number becomes an empty string and is still sent.
            val phone = phoneNumberLiveData.value ?: ""
            try {
                val updatePhoneModel = JSONObject()
                // The phone bytes are encrypted with the shared AES instance, and the encoded
                // result goes into the "phone" field of the JSON body.
                updatePhoneModel.put("phone", AES.getInstance().encode(phone.toByteArray()))
                val updatePhoneJsonModel = updatePhoneModel.toString()
                val result = restAdapter.changePhone(updatePhoneJsonModel)
                if (result.isSuccess) {
                    resetSuccessLiveData.postValue(true)
                    // After a successful change the stored authentication held by TokenManager is
                    // cleared.
                    TokenManager.getInstance().clearAuth()
                    // Reports the outcome through UMUtils under "me_set", with the changeMobile
                    // value set to success or failure.
                    val umVer = UMUtils("me_set")
                    umVer.buildParam("changeMobile", "更换成功").send()
                } else {
                    resetSuccessLiveData.postValue(false)
                    val umVer = UMUtils("me_set")
                    umVer.buildParam("changeMobile", "更换失败").send()
                    withContext(Dispatchers.Main) {
                        // A toast is shown only when the server returned a non-empty message;
                        // otherwise the failure is reflected only in resetSuccessLiveData.
                        if (result.message.isNullOrEmpty().not()) Toast.makeText(view.context, result.message, Toast.LENGTH_SHORT).apply {
                            setGravity(Gravity.CENTER, 0, 0)
                        }.show()
                    }
                }
            } catch (e: Exception) {
                // Exceptions here are only logged; no toast is shown, and the finally block still
                // clears the loading flag.
                Log.e(TAG, "loginByMobilePhoneClick error:${e}")
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * 检测验证码
     *
     */
    fun getCheckVeriCodeClick(view: View) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loadingLiveData.postValue(true)
                val veriCode = verificationCodeLiveData.value ?: ""
                val phone = phoneNumberLiveData.value ?: ""
                // The code is passed before the phone number; both fall back to an empty string
                // when unset.
                val result = restAdapter.checkVeriCode(veriCode, phone)
                // changePhone launches its own coroutine, so this call returns without waiting for
                // the number change to finish.
                if (result.isSuccess) {
                    //上传更改手机号
                    changePhone(view)
                } else {
                    checkSuccessLiveData.postValue(false)
                    withContext(Dispatchers.Main) {
                        val message = "获取验证码错误";
                        if (message.isNotEmpty()) Toast.makeText(view.context, message, Toast.LENGTH_SHORT).apply {
                            setGravity(Gravity.CENTER, 0, 0)
                        }.show()
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "getVeriCodeClick error:${e}")
                withContext(Dispatchers.Main) {
                    // Parse errors and HTTP error responses show the exception's own message. Any
                    // other exception, such as an IOException from a dropped connection, shows the
                    // network_disconnect string instead.
                    if (e is JsonSyntaxException || e is HttpException) {
                        val message = e.message
                        if (!message.isNullOrEmpty()) Toast.makeText(view.context, message, Toast.LENGTH_SHORT).apply {
                            setGravity(Gravity.CENTER, 0, 0)
                        }.show()
                    } else {
                        val message = view.context.getString(R.string.network_disconnect)
                        if (message.isNotEmpty()) Toast.makeText(view.context, message, Toast.LENGTH_SHORT).apply {
                            setGravity(Gravity.CENTER, 0, 0)
                        }.show()
                    }
                }
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * 获取验证码
     *
     */
    fun getVeriCodeClick(view: View) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loadingLiveData.postValue(true)
                val phone = phoneNumberLiveData.value ?: ""
                val result = restAdapter.getVeriCode(phone)
                if (result.isSuccess) {
                    // sendSuccessLiveData is set true or false on every completed response, but it
                    // is left unchanged when the request throws.
                    sendSuccessLiveData.postValue(true)
                    withContext(Dispatchers.Main) {
                        val message = "获取验证码成功";
                        if (message.isNotEmpty()) Toast.makeText(view.context, message, Toast.LENGTH_SHORT).apply {
                            setGravity(Gravity.CENTER, 0, 0)
                        }.show()
                    }
                } else {
                    sendSuccessLiveData.postValue(false)
                    withContext(Dispatchers.Main) {
                        val message = "获取验证码失败";
                        if (message.isNotEmpty()) Toast.makeText(view.context, message, Toast.LENGTH_SHORT).apply {
                            setGravity(Gravity.CENTER, 0, 0)
                        }.show()
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "getVeriCodeClick error:${e}")
                withContext(Dispatchers.Main) {
                    // Error handling matches getCheckVeriCodeClick: an HttpException or
                    // JsonSyntaxException shows its message, anything else shows the
                    // network_disconnect text.
                    if (e is JsonSyntaxException || e is HttpException) {
                        val message = e.message
                        if (!message.isNullOrEmpty()) Toast.makeText(view.context, message, Toast.LENGTH_SHORT).apply {
                            setGravity(Gravity.CENTER, 0, 0)
                        }.show()
                    } else {
                        val message = view.context.getString(R.string.network_disconnect)
                        if (message.isNotEmpty()) Toast.makeText(view.context, message, Toast.LENGTH_SHORT).apply {
                            setGravity(Gravity.CENTER, 0, 0)
                        }.show()
                    }
                }
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }
}
