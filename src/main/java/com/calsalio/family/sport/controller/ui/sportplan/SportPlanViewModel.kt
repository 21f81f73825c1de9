/*
 * Exposes the sport-plan screen's server data and actions as LiveData fields. Each request method
 * starts a coroutine in viewModelScope on Dispatchers.IO and makes one hetRestAdapter call. It
 * then casts the result to a response type and posts either its item or list, or a true flag, to
 * the matching LiveData. Failures are only logged, so observers get no new value on error. Six of
 * the methods also toggle the shared loadingLD around their call. initTimePicker builds a
 * bottom-sheet date picker that writes the chosen day to weightRecordTimeLD.
 */
package com.calsalio.family.sport.controller.ui.sportplan

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.api.response.CommonListResponse
import com.calsalio.family.sport.controller.api.response.CommonObjResponse
import com.calsalio.family.sport.controller.base.BaseResponse
import com.calsalio.family.sport.controller.data.SportPlan
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.utilities.DateUtil
import com.calsalio.family.sport.controller.utilities.printLog
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import java.util.Calendar

class SportPlanViewModel : ViewModel() {

    /**
     * Must be assigned before any request method runs. Otherwise reading it throws
     * UninitializedPropertyAccessException inside the coroutine, where the catch only logs it.
     */
    internal lateinit var hetRestAdapter: HetRestAdapter

    /**
     * Created on first access. Results arrive on an IO thread, so every request method uses
     * postValue rather than setting value.
     */
    val sportPlanStatusLD: MutableLiveData<SportPlan> by lazy {
        MutableLiveData<SportPlan>()
    }
    /**
     * Does not touch loadingLD. If the adapter returns something other than CommonObjResponse, the
     * cast throws ClassCastException, which is logged, and sportPlanStatusLD keeps its previous
     * value.
     */
    fun getSportPlanStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = hetRestAdapter.getSportPlanAllData() as CommonObjResponse
                sportPlanStatusLD.postValue(response.item)
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }

    }

    val bmiLD: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    /**
     * Same pattern as getSportPlanStatus, with bmiLD receiving the response item.
     */
    fun getBMI() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = hetRestAdapter.getBMI() as CommonObjResponse
                bmiLD.postValue(response.item)
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }

    }

    val sportPlanDetailLD: MutableLiveData<SportPlan> by lazy {
        MutableLiveData<SportPlan>()
    }
    /**
     * Same fetch-and-post pattern; the result goes to sportPlanDetailLD, which is separate from
     * sportPlanStatusLD.
     */
    fun getSportPlan() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = hetRestAdapter.getSportPlan() as CommonObjResponse
                sportPlanDetailLD.postValue(response.item)
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }

    }

    val sportPlanInWeightLD: MutableLiveData<SportPlan> by lazy {
        MutableLiveData<SportPlan>()
    }
    /**
     * Same fetch-and-post pattern, posting to sportPlanInWeightLD.
     */
    fun getSportPlanInWeight() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = hetRestAdapter.getSportPlanInWeight() as CommonObjResponse
                sportPlanInWeightLD.postValue(response.item)
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }

    }


    val showCalTodayLD: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * The inner try catches request failures, so the loading flag is still reset to false
     * afterwards. Without it, a failed call would skip the false post and leave the indicator
     * showing. The outer catch only covers the loading posts themselves.
     */
    fun getSportPlanCheckWeek() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // loadingLD is declared at the bottom of the class, but it is lazy, so it is
                // created here on first use.
                loadingLD.postValue(true)
                try {
                    val response = hetRestAdapter.getSportPlanCheckWeek() as CommonObjResponse
                    showCalTodayLD.postValue(response.item)
                } catch (e: Exception) {
                    printLog("tryCatch:$e")
                }
                loadingLD.postValue(false)
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }

    }

    val showTargetDialogLD: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * No loading toggle here; showTargetDialogLD only changes when the call succeeds.
     */
    fun getSportPlanCheckTarget() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = hetRestAdapter.getSportPlanCheckTarget() as CommonObjResponse
                showTargetDialogLD.postValue(response.item)
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }

    }

    val weightRecordTimeLD: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    /**
     * Replaced on every initTimePicker call. It is cleared when the owning lifecycle is destroyed.
     */
    var pvTime: TimePickerView? = null

    /**
     * The selectable range runs from seven days ago to now; for example, if today is the 10th,
     * days 3 through 10 can be picked. The callback sets weightRecordTimeLD.value directly rather
     * than posting, so it relies on running on the main thread. The type array shows only year,
     * month and day, and the labels match those three wheels.
     */
    fun initTimePicker(requireActivity: Context, date: Calendar?) {
        val startDate = Calendar.getInstance()
        startDate.add(Calendar.DATE, -7)
        val endDate = Calendar.getInstance()
        pvTime = TimePickerBuilder(requireActivity) { date, v -> //选中事件回调
            weightRecordTimeLD.value = DateUtil.date2Str(date, "yyyy/MM/dd")
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "", "", "")
            .isCenterLabel(true).setItemVisibleCount(5)
            .setDividerColor(ContextCompat.getColor(requireActivity, R.color.color_f7567c))
            .setSubmitColor(ContextCompat.getColor(requireActivity, R.color.color_f7567c))
            .setLineSpacingMultiplier(2f)
            .setDate(date).setRangDate(startDate, endDate).isDialog(true).build()

        // Captures this particular picker so the destroy observer clears pvTime only if it still
        // holds it. A picker built by a later call is therefore not cleared by an earlier
        // activity's destroy event. If the context is not a LifecycleOwner, no observer is added
        // and pvTime stays set until the next call.
        val picker = pvTime
        (requireActivity as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && pvTime === picker) pvTime = null
        })

        // A dialog exists only because isDialog(true) was set above; the safe calls cover a null
        // pvTime or dialog.
        val mDialog = pvTime?.getDialog()
        // Makes the picker content span the full width and sit at the bottom of its container.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        pvTime?.getDialogContainerLayout()?.layoutParams = params

        // Slides the dialog in from the bottom and dims what lies behind it to 30 percent.
        mDialog?.window?.also { window ->
            window.setWindowAnimations(R.style.picker_view_slide_anim)
            window.setGravity(Gravity.BOTTOM)
            window.setDimAmount(0.3f)
        }
    }


    val recommendCourseListLD: MutableLiveData<List<VideoItemData>> by lazy {
        MutableLiveData<List<VideoItemData>>()
    }
    /**
     * Posts the response's list rather than an item, so the cast is to CommonListResponse.
     */
    fun getListRandByPlan() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = hetRestAdapter.getListRandByPlan() as CommonListResponse
                recommendCourseListLD.postValue(response.list)
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }

    }


    val resetTargetSuccessLD: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * The json string is passed to the adapter unchanged, and the response object is not read.
     * resetTargetSuccessLD is only ever set to true, so a newly attached observer still receives
     * the last true.
     */
    fun setSportPlanResetTarget(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loadingLD.postValue(true)
                try {
                    val response = hetRestAdapter.setSportPlanResetTarget(json) as BaseResponse
                    resetTargetSuccessLD.postValue(true)
                } catch (e: Exception) {
                    printLog("tryCatch:$e")
                }
                loadingLD.postValue(false)
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }

    }

    val delPlanSuccessLD: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Same loading-wrapped write pattern; delPlanSuccessLD gets true only when the call returns
     * without throwing.
     */
    fun setSportPlanDeletePlan() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loadingLD.postValue(true)
                try {
                    val response = hetRestAdapter.setSportPlanDeletePlan() as BaseResponse
                    delPlanSuccessLD.postValue(true)
                } catch (e: Exception) {
                    printLog("tryCatch:$e")
                }
                loadingLD.postValue(false)
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }

    }

    val saveWeightSuccessLD: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Same write pattern; saveWeightSuccessLD signals success once setWeightAdd completes without
     * an exception.
     */
    fun setWeightAdd(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loadingLD.postValue(true)
                try {
                    val response = hetRestAdapter.setWeightAdd(json) as BaseResponse
                    saveWeightSuccessLD.postValue(true)
                } catch (e: Exception) {
                    printLog("tryCatch:$e")
                }
                loadingLD.postValue(false)
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }

    }

    val sportDaysStringLD: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    /**
     * A read call that still toggles loadingLD; the days string goes to sportDaysStringLD.
     */
    fun getSportPlanSportDays() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loadingLD.postValue(true)
                try {
                    val response = hetRestAdapter.getSportPlanSportDays() as CommonObjResponse
                    sportDaysStringLD.postValue(response.item)
                } catch (e: Exception) {
                    printLog("tryCatch:$e")
                }
                loadingLD.postValue(false)
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }

    }

    val setSportPlanSportDaysSuccessLD: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Unlike the other writes there is no cast, so any return value counts as success.
     */
    fun setSportPlanSportDays(json: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loadingLD.postValue(true)
                try {
                    hetRestAdapter.setSportPlanSportDays(json)
                    setSportPlanSportDaysSuccessLD.postValue(true)
                } catch (e: Exception) {
                    printLog("tryCatch:$e")
                }
                loadingLD.postValue(false)
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }

    }

    /**
     * Shared by getSportPlanCheckWeek, setSportPlanResetTarget, setSportPlanDeletePlan,
     * setWeightAdd, getSportPlanSportDays and setSportPlanSportDays. Each posts true before its
     * request and false after it.
     */
    val loadingLD: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }


}
