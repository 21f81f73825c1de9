package com.calsalio.family.sport.controller.ui.mine

import android.app.Application
import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.calsalio.basic.utils.ACache
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.QuestionData
import com.calsalio.family.sport.controller.data.UserInfoData
import com.calsalio.family.sport.controller.utilities.FileUploadUtils
import com.calsalio.family.sport.controller.utilities.convert2TencentBean
import com.calsalio.family.sport.controller.utilities.showRequestErrToast
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Written from its callers (UserInformationFragment, UserInformationActivity, AppInfoFragment,
 * HomeTabFragment, the fragment_user_information binding) and its generated factory and members
 * injector: the user's own profile (name, avatar, sex, birthday, height, weight) with its
 * pickers, saved to the back end (PUT /v4/app/fs/user) after a new avatar, if any, is uploaded to
 * COS; the user-experience programme choice (programAgree 1/0); and the training target of
 * TrainTargetFragment (the questionnaire's sport frequency, purpose and level codes).
 */
class UserInfoViewModel(
    application: Application,
    val resources: Resources
) : AndroidViewModel(application) {

    lateinit var hetRestAdapter: HetRestAdapter

    private val sexOptions = listOf("男", "女")
    private val heightOptions = (100..250).map { it.toString() }

    /** The profile being edited; the pickers write into it and repost it to userLiveData. */
    var userInfoData = UserInfoData()
    val userLiveData = MutableLiveData<UserInfoData>()
    /** Two-way bound to the name field. */
    val mNameLiveData = MutableLiveData("")
    val loadingLiveData = MutableLiveData(false)
    val updateInfoDoneLiveData = MutableLiveData<Boolean>()
    val changeExperienceAgreeSuccessLiveData = MutableLiveData<Boolean>()
    val questionDataLD = MutableLiveData<QuestionData>()
    /** true once the training target was saved. */
    val updateQuestionDataLD = MutableLiveData<Boolean>()

    lateinit var mHeightOptPicker: OptionsPickerView<String>
    lateinit var mSexOptPicker: OptionsPickerView<String>
    var pvTime: TimePickerView? = null

    private var uploadServiceReady = false

    fun getUserInfo() {
        viewModelScope.launch {
            loadingLiveData.value = true
            try {
                val response = hetRestAdapter.getUserInfo()
                if (response.isSuccess) {
                    userInfoData = response.userInfoData
                    mNameLiveData.value = userInfoData.nickname
                    userLiveData.value = userInfoData
                } else {
                    showRequestErrToast(response.message)
                }
            } catch (e: Exception) {
                showRequestErrToast(e.message)
            } finally {
                loadingLiveData.value = false
            }
        }
    }

    fun initHeightOptionsPicker(context: Context, height: Int) {
        mHeightOptPicker = OptionsPickerBuilder(context) { options1, _, _, _ ->
            userInfoData.height = heightOptions[options1]
            userLiveData.value = userInfoData
        }.setSelectOptions(heightOptions.indexOf(height.toString()).coerceAtLeast(0))
            .build()
        mHeightOptPicker.setPicker(heightOptions)
    }

    /** sex is the label shown ("男"/"女"); UserInfoData.sex is 1 for male, 0 for female. */
    fun initSexOptionsPicker(context: Context, sex: String) {
        mSexOptPicker = OptionsPickerBuilder(context) { options1, _, _, _ ->
            userInfoData.sex = if (options1 == 0) 1 else 0
            userLiveData.value = userInfoData
        }.setSelectOptions(sexOptions.indexOf(sex).coerceAtLeast(0))
            .build()
        mSexOptPicker.setPicker(sexOptions)
    }

    fun initTimePicker(context: Context, date: Calendar?) {
        val startDate = Calendar.getInstance().apply { set(1900, 0, 1) }
        val endDate = Calendar.getInstance()
        pvTime = TimePickerBuilder(context) { picked, _ ->
            userInfoData.birthday = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(picked)
            userLiveData.value = userInfoData
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setDate(date)
            .setRangDate(startDate, endDate)
            .build()
    }

    /** Fetches the temporary COS credential an avatar upload needs. */
    fun initUploadService() {
        viewModelScope.launch {
            uploadServiceReady = fetchCredential()
        }
    }

    private suspend fun fetchCredential(): Boolean {
        return try {
            val credential = hetRestAdapter.getTemporaryCredential()
            val data = credential.data
            if (credential.isSuccess && data != null) {
                ACache.get(getApplication<Application>()).put("credential", convert2TencentBean(data))
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Save: a picked local avatar is uploaded first and its URL becomes the avatar; then the
     * profile, with the name from the field, is sent. updateInfoDoneLiveData tells it went
     * through.
     */
    fun uploadPicture() {
        viewModelScope.launch {
            loadingLiveData.value = true
            try {
                val localAvatar = userLiveData.value?.localAvatar
                if (!localAvatar.isNullOrEmpty()) {
                    if (!uploadServiceReady) uploadServiceReady = fetchCredential()
                    val status = FileUploadUtils.uploadFileToCOS(localAvatar)
                    if (!status.isSuccess) {
                        showRequestErrToast("头像上传失败")
                        return@launch
                    }
                    userInfoData.avatar = status.url
                    userInfoData.localAvatar = ""
                }
                mNameLiveData.value?.let { if (it.isNotBlank()) userInfoData.nickname = it }
                val body = JsonObject().apply {
                    addProperty("nickname", userInfoData.nickname)
                    addProperty("avatar", userInfoData.avatar)
                    addProperty("sex", userInfoData.sex)
                    addProperty("birthday", userInfoData.birthday)
                    addProperty("height", userInfoData.height)
                    addProperty("weight", userInfoData.weight)
                }
                val response = hetRestAdapter.updateUser(Gson().toJson(body))
                if (response.isSuccess) {
                    userLiveData.value = userInfoData
                    updateInfoDoneLiveData.value = true
                } else {
                    showRequestErrToast(response.message)
                }
            } catch (e: Exception) {
                showRequestErrToast(e.message)
            } finally {
                loadingLiveData.value = false
            }
        }
    }

    /** Joins (true) or leaves (false) the user-experience programme. */
    fun updateUserExperienceAgree(agree: Boolean) {
        viewModelScope.launch {
            loadingLiveData.value = true
            try {
                val body = JsonObject().apply { addProperty("programAgree", if (agree) 1 else 0) }
                val response = hetRestAdapter.updateUser(Gson().toJson(body))
                if (!response.isSuccess) showRequestErrToast(response.message)
                changeExperienceAgreeSuccessLiveData.value = response.isSuccess
            } catch (e: Exception) {
                showRequestErrToast(e.message)
            } finally {
                loadingLiveData.value = false
            }
        }
    }

    /** Reads the user's questionnaire, whose frequency, purpose and level codes are the target. */
    fun getQuestion() {
        viewModelScope.launch {
            loadingLiveData.value = true
            try {
                val response = hetRestAdapter.getQuestion()
                val data = response.questionData
                if (response.isSuccess && data != null) {
                    questionDataLD.value = data
                } else {
                    showRequestErrToast(response.message)
                }
            } catch (e: Exception) {
                showRequestErrToast(e.message)
            } finally {
                loadingLiveData.value = false
            }
        }
    }

    /** Saves the training target: the codes as the pickers left them, sent as decimal strings. */
    fun setQuestion(sportTimes: String, sportTarget: String, sportTest: String) {
        viewModelScope.launch {
            loadingLiveData.value = true
            try {
                val body = JsonObject().apply {
                    addProperty("sportTimes", sportTimes)
                    addProperty("sportTarget", sportTarget)
                    addProperty("sportTest", sportTest)
                }
                val response = hetRestAdapter.updateQuestion(Gson().toJson(body))
                if (!response.isSuccess) showRequestErrToast(response.message)
                updateQuestionDataLD.value = response.isSuccess
            } catch (e: Exception) {
                showRequestErrToast(e.message)
                updateQuestionDataLD.value = false
            } finally {
                loadingLiveData.value = false
            }
        }
    }
}
