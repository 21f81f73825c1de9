/*
 * Holds the state for the sport record screen: a week cursor, a paged record list, one record's
 * detail and sub-data, the family member list and the family display switch. Each fetch method
 * sets the shared loading flag, calls hetRestAdapter in a viewModelScope coroutine and posts the
 * result, or a failure signal, to its own LiveData. The loading flag is cleared in a finally block
 * whatever the outcome. hetRestAdapter must be assigned before any fetch method is called.
 */
package com.calsalio.family.sport.controller.ui.sportrecord

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.FamilyMemberInfo
import com.calsalio.family.sport.controller.data.PageGenericsData
import com.calsalio.family.sport.controller.data.SportRecordItemData
import com.calsalio.family.sport.controller.data.SportRecordSubData
import com.calsalio.family.sport.controller.utilities.UMUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.calsalio.family.sport.controller.utilities.DateUtil
import org.joda.time.DateTime

class SportRecordViewModel(application: Application) : AndroidViewModel(application) {
    val loadingLiveData = MutableLiveData(false)
    val context: Context by lazy { getApplication<Application>().applicationContext }

    /**
     * Starts on the Sunday that begins the current week (today on a Sunday), and the week arrows
     * move it in whole weeks, so it always stays on that weekday.
     */
    private var mDateTime: DateTime = DateUtil.sundayOfThisWeek()

    val sportRecordLiveData = MutableLiveData<PageGenericsData<SportRecordItemData>>()
    val loadSportRecordFailedLiveData = MutableLiveData<Unit>()
    val sportRecordDetailLiveData = MutableLiveData<SportRecordItemData>()
    val sportRecordSubDataLD = MutableLiveData<SportRecordSubData>()
    val mDateTimeLiveData = MutableLiveData<DateTime>()
    val mFamilyMemberList = MutableLiveData<List<FamilyMemberInfo>>()
    val familyShow = MutableLiveData(false)

    /**
     * Injected from outside; calling any fetch method before this is set throws
     * UninitializedPropertyAccessException inside the coroutine, which the catch blocks absorb, so
     * the fetch simply fails.
     */
    internal lateinit var hetRestAdapter: HetRestAdapter

    /**
     * Moves the cursor back one whole week, e.g. a Sunday of 03-10 becomes 03-03. It uses the
     * value setter, so it must run on the main thread, as click handlers do.
     */
    fun startDayWeek(view: View) {
        mDateTime = mDateTime.minusDays(7)
        mDateTimeLiveData.value = mDateTime
        mDateTimeLiveData.postValue(mDateTime)
        UMUtils().buildEvent("me_record").buildAction("上一周").send()
    }

    /**
     * Mirror of startDayWeek, moving forward seven days so the cursor stays on a Sunday.
     */
    fun endDayWeek(view: View) {
        mDateTime = mDateTime.plusDays(7)
        mDateTimeLiveData.value = mDateTime
        mDateTimeLiveData.postValue(mDateTime)
        UMUtils().buildEvent("me_record").buildAction("下一周").send()
    }

    /**
     * Uses the Joda pattern month-dash-day, so March 3 renders as "03-03" with no year.
     */
    fun getDayWeekStr(dateTime: DateTime): String {
        return dateTime.toString("MM-dd")
    }

    /**
     * The defaults are passed to the adapter unchanged; no dates are derived from mDateTime here,
     * so callers supply the week bounds.
     */
    fun getSportRecordList(
        memberId: Int = -1,
        leftDate: String = "",
        rightDate: String = "",
        pageIndex: Int = 1
    ) {
        loadingLiveData.postValue(true)
        // Runs on the IO dispatcher, so every LiveData update uses postValue, and only the toast
        // switches to Main.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = hetRestAdapter.getSportRecord(memberId, leftDate, rightDate, pageIndex)
                if (response.isSuccess) {
                    sportRecordLiveData.postValue(response.sportRecordData)
                } else {
                    // A server-side failure both fires this Unit event and shows the server
                    // message, while a thrown exception below fires only the event, with no toast.
                    loadSportRecordFailedLiveData.postValue(Unit)
                    withContext(Dispatchers.Main) {
                        ToastUtil.showShortToast(context, response.message)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                loadSportRecordFailedLiveData.postValue(Unit)
            } finally {
                // loadingLiveData is shared by all requests, so whichever request finishes first
                // sets it to false even if others are still running.
                loadingLiveData.postValue(false)
            }
        }
    }

    fun getSportRecordDetail(id: String) {
        loadingLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = hetRestAdapter.getSportRecordDetail(id)
                // On failure or exception nothing is posted, so observers of the detail LiveData
                // keep their previous value and get no failure signal.
                if (response.isSuccess) {
                    sportRecordDetailLiveData.postValue(response.sportRecordItemData)
                } else {
                    withContext(Dispatchers.Main) {
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    fun getSportRecordSubData(type: String, id: String) {
        loadingLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = hetRestAdapter.getSportSubRecordDetail(type, id)
                // Same pattern as the detail fetch: only success updates sportRecordSubDataLD.
                if (response.isSuccess) {
                    sportRecordSubDataLD.postValue(response.item)
                } else {
                    withContext(Dispatchers.Main) {
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loadingLiveData.postValue(false)
            }
        }

    }

    fun getFamilyMemberList() {
        loadingLiveData.postValue(true)
        viewModelScope.launch {
            try {
                val response = hetRestAdapter.getFamilyMemberList()
                if (response.isSuccess) {
                    Log.i("getFamilyMemberList", "getFamilyMemberList: ${response.list}")
                    // A successful but empty list posts nothing, so observers keep the prior list;
                    // only a failed response yields an empty list.
                    if (response.list.isNotEmpty()) {
                        Log.i("isNotEmpty", response.list.toString())
                        mFamilyMemberList.postValue(response.list)
                    }
                } else {
                    mFamilyMemberList.value = arrayListOf()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    fun getSwitchStatus() {
        loadingLiveData.postValue(true)
        viewModelScope.launch {
            try {
                val response = hetRestAdapter.getSwitchStatus(104)
                if (response.isSuccess) {
                    Log.i("getSwitchStatus", "getSwitchStatus: ${response.item}")
                    // effectiveUser equal to 1 shows the family view and any other value hides it.
                    // A null item or an exception leaves familyShow unchanged, while a failed
                    // response forces it to false.
                    if (response.item != null) {
                        familyShow.postValue(response.item!!.effectiveUser == 1)
                    }
                } else {
                    familyShow.postValue(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }
}
