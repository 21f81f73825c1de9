/*
 * Keeps the add/edit form for one family member as LiveData that the screens bind to, and sends it
 * to the back end through hetRestAdapter. The three picker init methods must run before their
 * pickers are shown; each picker writes its choice into the matching LiveData. getMemberDetail
 * stores featureId and fills the form, and updateFamilyMember later sends that id with the edited
 * fields. Each network method runs in viewModelScope, sets a loading flag first and clears it in
 * finally, so success, a failed response and an exception all end the spinner.
 */
package com.calsalio.family.sport.controller.ui.family

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.calsalio.basic.utils.ACache
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.MemberDetail
import com.calsalio.family.sport.controller.utilities.FileUploadUtils
import com.calsalio.family.sport.controller.utilities.convert2TencentBean
import com.calsalio.family.sport.controller.utilities.showToast
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Family member add/update (AddFamilyMemberActivity, UpdateFamilyMemberActivity): name, identity,
 * sex and birthday pickers, the main-member switch, and the avatar, which is uploaded and then
 * face-checked by the back end (mFace: 1 a face was found, 0 none). Built by
 * FamilyMemberViewModel_Factory: the constructor gets netHelper, hetRestAdapter is injected after.
 */
class FamilyMemberViewModel(
    application: Application,
    val resources: Resources,
    private val netHelper: HetRestAdapter
) : ViewModel() {

    /**
     * Every network method reads this, so it must be assigned before any of them runs; all those
     * reads sit inside the coroutines' try blocks.
     */
    lateinit var hetRestAdapter: HetRestAdapter

    /**
     * Picker index i becomes mSex i + 1, so the first entry gives 1 and the second gives 2.
     */
    private val sexOptions = listOf("男", "女")
    /**
     * The chosen string itself is stored in mIdentify and sent to the back end unchanged.
     */
    private val identifyOptions = listOf("爸爸", "妈妈", "爷爷", "奶奶", "外公", "外婆", "儿子", "女儿", "其他")

    val mNameLiveData = MutableLiveData("")
    val mIdentify = MutableLiveData<String>()
    /** 1 male, 2 female. */
    val mSex = MutableLiveData(1)
    /**
     * Default used when nothing is loaded or picked, in the same yyyy-MM-dd form that the time
     * picker writes.
     */
    val mbirthday = MutableLiveData("2000-01-01")
    /**
     * Sent as 1 when true and 0 otherwise by both add and update.
     */
    val mMainNumber = MutableLiveData(false)
    val memberAvatarLiveData = MutableLiveData<String>()
    /** Face check of the last uploaded avatar: 1 a face was found, 0 none. */
    val mFace = MutableLiveData<Int>()
    val mMemberDetail = MutableLiveData<MemberDetail>()
    /**
     * These done flags are only ever set to true here; nothing in this class resets them.
     */
    val mAddMemberDone = MutableLiveData(false)
    val mUpdateMemberDone = MutableLiveData(false)
    val mDeleteMergeMemberDone = MutableLiveData(false)
    val loadingLiveData = MutableLiveData(false)
    /**
     * Separate from loadingLiveData, so the avatar upload and face check show their own progress.
     */
    val imageVeifyLoading = MutableLiveData(false)

    /**
     * lateinit, so initSexOptionsPicker and initIdentifyOptionsPicker must run before these are
     * used.
     */
    lateinit var mSexOptPicker: OptionsPickerView<String>
    lateinit var mIdentifyOptPicker: OptionsPickerView<String>
    var pvTime: TimePickerView? = null

    /**
     * Set only by getMemberDetail; if that never ran, updateFamilyMember sends null as the id.
     */
    private var featureId: Int? = null
    /**
     * While null, updateMergeMemberStatus returns without any network call.
     */
    private var currentFeatureId: Int? = null

    fun initSexOptionsPicker(context: Context) {
        mSexOptPicker = OptionsPickerBuilder(context) { options1, _, _, _ ->
            mSex.value = options1 + 1
        }.build()
        mSexOptPicker.setPicker(sexOptions)
    }

    fun initIdentifyOptionsPicker(context: Context) {
        mIdentifyOptPicker = OptionsPickerBuilder(context) { options1, _, _, _ ->
            mIdentify.value = identifyOptions[options1]
        }.build()
        mIdentifyOptPicker.setPicker(identifyOptions)
    }

    /**
     * Calendar months count from 0, so set(1900, 0, 1) is 1 January 1900; the range ends today, so
     * a future birthday can't be picked. A null date is passed to setDate unchanged.
     */
    fun initTimePicker(context: Context, date: Calendar?) {
        val startDate = Calendar.getInstance().apply { set(1900, 0, 1) }
        val endDate = Calendar.getInstance()
        // The type flags show year, month and day and hide hour, minute and second; picking 1
        // March 2010 writes "2010-03-01".
        pvTime = TimePickerBuilder(context) { picked, _ ->
            mbirthday.value = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(picked)
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setDate(date)
            .setRangDate(startDate, endDate)
            .build()
    }

    /** The merged member the delete dialog acts on. */
    fun setCurrentFeatureId(featureId: Int?) {
        currentFeatureId = featureId
    }

    fun getMemberDetail(featureId: Int) {
        this.featureId = featureId
        viewModelScope.launch {
            loadingLiveData.value = true
            try {
                val response = hetRestAdapter.getFamilyMemberDetail(featureId)
                val detail = response.data
                // The form only changes when the call succeeds and carries data; otherwise the
                // fields keep their current values and a toast is shown.
                if (response.isSuccess && detail != null) {
                    mMemberDetail.value = detail
                    mNameLiveData.value = detail.memberNickname
                    mIdentify.value = detail.memberIdentity
                    mSex.value = detail.inputSex
                    mbirthday.value = detail.birthday
                    // isMain of 1 maps to true and any other value to false.
                    mMainNumber.value = detail.isMain == 1
                    memberAvatarLiveData.value = detail.memberAvatar
                } else {
                    showMemberDetailToast(response)
                }
            } catch (e: Exception) {
                showToast(e.message)
            } finally {
                loadingLiveData.value = false
            }
        }
    }

    /** Save button of the add screen (bound in activity_add_family_member). */
    fun addFamilyMember(view: View) {
        val name = mNameLiveData.value
        // A null, empty or blank name stops here before any network call, and so does a missing
        // avatar, which update does not check.
        if (name.isNullOrBlank()) {
            showToast("请输入成员昵称")
            return
        }
        if (memberAvatarLiveData.value.isNullOrEmpty()) {
            showToast("请上传成员头像")
            return
        }
        viewModelScope.launch {
            loadingLiveData.value = true
            try {
                // Arguments go in the order name, avatar URL, sex, birthday, identity, main flag;
                // the update call takes the same order after featureId.
                val response = hetRestAdapter.addFamilyMember(
                    name, memberAvatarLiveData.value, mSex.value, mbirthday.value,
                    mIdentify.value, if (mMainNumber.value == true) 1 else 0
                )
                if (response.isSuccess) {
                    mAddMemberDone.value = true
                } else {
                    showAddFamilyMemberToast(response)
                }
            } catch (e: Exception) {
                showToast(e.message)
            } finally {
                loadingLiveData.value = false
            }
        }
    }

    /**
     * The name comes from the caller, not from mNameLiveData, and is checked only for blankness.
     */
    fun updateFamilyMember(name: String) {
        if (name.isBlank()) {
            showToast("请输入成员昵称")
            return
        }
        viewModelScope.launch {
            loadingLiveData.value = true
            try {
                val response = hetRestAdapter.updateFamilyMember(
                    featureId, name, memberAvatarLiveData.value, mSex.value, mbirthday.value,
                    mIdentify.value, if (mMainNumber.value == true) 1 else 0
                )
                if (response.isSuccess) {
                    mUpdateMemberDone.value = true
                } else {
                    showUpdateFamilyMemberToast(response)
                }
            } catch (e: Exception) {
                showToast(e.message)
            } finally {
                loadingLiveData.value = false
            }
        }
    }

    /** changeType comes from DeleMemberIconDialog's item. */
    fun updateMergeMemberStatus(changeType: Int) {
        // Nothing happens, not even the loading flag, until setCurrentFeatureId has given a
        // non-null id.
        val id = currentFeatureId ?: return
        viewModelScope.launch {
            loadingLiveData.value = true
            try {
                val response = hetRestAdapter.updateMergeMemberStatus(id, changeType)
                if (response.isSuccess) {
                    mDeleteMergeMemberDone.value = true
                } else {
                    showUpdateMergeMemberStatusToast(response)
                }
            } catch (e: Exception) {
                showToast(e.message)
            } finally {
                loadingLiveData.value = false
            }
        }
    }

    /**
     * Uploads the picture with a fresh temporary credential, then asks the back end whether it
     * holds a face; only a picture with a face becomes the avatar.
     */
    fun uploadPicture(file: File) {
        viewModelScope.launch {
            imageVeifyLoading.value = true
            try {
                // Three steps in order: fetch a credential, cache it in ACache under "credential",
                // then upload; a failure at any step ends the coroutine early.
                val credential = hetRestAdapter.getTemporaryCredential()
                val data = credential.data
                if (!credential.isSuccess || data == null) {
                    showUploadCredentialInvalidToast(this, this@FamilyMemberViewModel)
                    // return@launch still runs the finally block, so imageVeifyLoading is cleared
                    // on every early exit.
                    return@launch
                }
                ACache.get(MainApplication.INSTANCE).put("credential", convert2TencentBean(data))
                val status = FileUploadUtils.uploadFileToCOS(file.absolutePath)
                if (!status.isSuccess) {
                    showUploadAvatarFailedToast(this, this@FamilyMemberViewModel)
                    return@launch
                }
                val face = hetRestAdapter.isContainFace(status.url)
                // Only a successful check with isFace == 1 replaces the avatar. A null item or any
                // other value sets mFace to 0 and keeps the old avatar, and a toast is shown only
                // when the check itself failed.
                if (face.isSuccess && face.item?.isFace == 1) {
                    memberAvatarLiveData.value = status.url
                    mFace.value = 1
                } else {
                    if (!face.isSuccess) showContainFaceToast(face)
                    mFace.value = 0
                }
            } catch (e: Exception) {
                // When the exception has no message, the upload_avatar_failed string resource is
                // shown instead.
                showUploadPictureFailedToast(this, e.message ?: resources.getString(com.calsalio.family.sport.controller.R.string.upload_avatar_failed))
            } finally {
                imageVeifyLoading.value = false
            }
        }
    }
}
