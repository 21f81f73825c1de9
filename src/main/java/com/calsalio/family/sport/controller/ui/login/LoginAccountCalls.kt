package com.calsalio.family.sport.controller.ui.login

import androidx.annotation.WorkerThread
import com.calsalio.basic.data.api.token.HetParamsMerge
import com.calsalio.basic.data.http.okhttp.OkHttpManager
import com.calsalio.basic.data.http.okhttp.util.OkHttpTag
import com.calsalio.basic.data.http.retrofit2.RetrofitManager
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.api.SportService
import com.calsalio.family.sport.controller.api.response.LoginByPasswordResponse
import com.calsalio.family.sport.controller.api.response.LoginByPwdResponse
import com.calsalio.family.sport.controller.base.BaseResponse
import com.calsalio.family.sport.controller.data.HasPasswordResponse
import com.calsalio.family.sport.controller.utilities.AESV5X
import com.google.gson.annotations.SerializedName
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/*
 * Written from their one caller, LoginPwdViewModel (password login, forgot/reset and set password,
 * management-platform login): the account calls it makes that HetRestAdapter has not, as
 * extensions of it, signed like its other /v5x/account calls (account or phone AESV5X-encrypted,
 * timestamp and signature). The phone-code calls it makes are HetRestAdapter's own
 * (loginByMobilePhone, getVeriCode, checkVeriCode).
 */

/** An account answer whose "data" is a plain value (a random token, a registration state). */
class AccountDataResponse : BaseResponse() {
    @SerializedName("data")
    var data: String? = null
}

private interface LoginAccountService {
    @FormUrlEncoded
    @POST("{path}")
    suspend fun passwordLogin(@Path(value = "path", encoded = true) path: String, @FieldMap fields: Map<String, String?>): LoginByPasswordResponse

    @FormUrlEncoded
    @POST("{path}")
    suspend fun accountLogin(@Path(value = "path", encoded = true) path: String, @FieldMap fields: Map<String, String?>): LoginByPwdResponse

    @FormUrlEncoded
    @POST("{path}")
    suspend fun post(@Path(value = "path", encoded = true) path: String, @FieldMap fields: Map<String, String?>): BaseResponse

    @FormUrlEncoded
    @POST("{path}")
    suspend fun postForData(@Path(value = "path", encoded = true) path: String, @FieldMap fields: Map<String, String?>): AccountDataResponse

    @GET("{path}")
    suspend fun hasPassword(@Path(value = "path", encoded = true) path: String, @QueryMap params: Map<String, String?>): HasPasswordResponse
}

private val accountService: LoginAccountService by lazy {
    RetrofitManager.getRetrofit(OkHttpTag(SportService::class.java.simpleName))
        .newBuilder()
        .client(OkHttpManager.getClient())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(LoginAccountService::class.java)
}

const val PATH_LOGIN_BY_PASSWORD = "/v5x/account/password/login"
const val PATH_LOGIN_BY_PASSWORD_ACCOUNT = "/v5x/account/org/password/login"
const val PATH_RESET_PASSWORD = "/v5x/account/password/reset"
const val PATH_SET_PASSWORD = "/v5x/account/password/set"
const val PATH_HAS_PASSWORD = "/v5x/account/password/has"
const val PATH_ORG_GET_VERI_CODE = "/v5x/account/org/getVeriCode"
const val PATH_ORG_CHECK_VERI_CODE = "/v5x/account/org/checkVeriCode"
const val PATH_PHONE_CHECK = "/v5x/account/phone/check"

@Suppress("UNCHECKED_CAST")
private fun signed(path: String, vararg fields: Pair<String, String?>): Map<String, String?> =
    HetParamsMerge().apply {
        setPath(path)
        fields.forEach { (k, v) -> add(k, v) }
        isHttps(true)
        timeStamp(true)
        sign(true)
    }.getParams() as Map<String, String?>

private fun encrypt(value: String): String = AESV5X.getInstance().encode(value.toByteArray())

/** Family-user password login: the phone and the doubly encrypted password. */
@WorkerThread
suspend fun HetRestAdapter.loginByPassword(phone: String, password: String): LoginByPasswordResponse =
    accountService.passwordLogin(PATH_LOGIN_BY_PASSWORD,
        signed(PATH_LOGIN_BY_PASSWORD, "account" to encrypt(phone), "password" to password))

/** Management-platform login with an account and password. */
@WorkerThread
suspend fun HetRestAdapter.loginByPasswordAccount(account: String, password: String): LoginByPwdResponse =
    accountService.accountLogin(PATH_LOGIN_BY_PASSWORD_ACCOUNT,
        signed(PATH_LOGIN_BY_PASSWORD_ACCOUNT, "account" to encrypt(account), "password" to password))

/** Forgotten password: the new password for the phone whose code was checked. */
@WorkerThread
suspend fun HetRestAdapter.ResetPass(phone: String, password: String): BaseResponse =
    accountService.post(PATH_RESET_PASSWORD,
        signed(PATH_RESET_PASSWORD, "account" to encrypt(phone), "password" to password))

/** Management platform: a verification code sent for the account. */
@WorkerThread
suspend fun HetRestAdapter.loginVeriCode(account: String, version: String): BaseResponse =
    accountService.post(PATH_ORG_GET_VERI_CODE,
        signed(PATH_ORG_GET_VERI_CODE, "account" to encrypt(account), "version" to version))

/** Management platform: checks the code; data is the random token that lets the password be set. */
@WorkerThread
suspend fun HetRestAdapter.loginCheckVeriCode(account: String, code: String, version: String): AccountDataResponse =
    accountService.postForData(PATH_ORG_CHECK_VERI_CODE,
        signed(PATH_ORG_CHECK_VERI_CODE, "account" to encrypt(account), "code" to code, "version" to version))

/** Sets the password, with the random token of the code check. */
@WorkerThread
suspend fun HetRestAdapter.setPassword(account: String, password: String, random: String): BaseResponse =
    accountService.post(PATH_SET_PASSWORD,
        signed(PATH_SET_PASSWORD, "account" to encrypt(account), "password" to password, "random" to random))

/** Whether the logged-in user has a password yet. */
@Suppress("UNCHECKED_CAST")
@WorkerThread
suspend fun HetRestAdapter.loginHasPassword(): HasPasswordResponse =
    accountService.hasPassword(PATH_HAS_PASSWORD, HetParamsMerge().apply {
        setPath(PATH_HAS_PASSWORD)
        isHttps(true)
        needAppId(true)
        accessToken(true)
        timeStamp(true)
        signget(true)
    }.getParams() as Map<String, String?>)

/** Whether the phone is registered: data is the registration state as a number. */
@WorkerThread
suspend fun HetRestAdapter.loginPhoneCheck(phone: String): AccountDataResponse =
    accountService.postForData(PATH_PHONE_CHECK, signed(PATH_PHONE_CHECK, "account" to encrypt(phone)))
