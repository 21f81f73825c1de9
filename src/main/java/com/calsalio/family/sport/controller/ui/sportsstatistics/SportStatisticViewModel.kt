/*
 * Loads sport totals and per-entry statistics for a date range through hetRestAdapter on the IO
 * dispatcher, and publishes them as LiveData for a UI to observe. Both fetches share
 * loadingLiveData: they set it true before launching and false in finally. On an unsuccessful
 * result they show the server message as a toast.
 */
package com.calsalio.family.sport.controller.ui.sportsstatistics

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.SportTotalData
import com.calsalio.family.sport.controller.data.StatisticData

import org.joda.time.DateTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SportStatisticViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Must be assigned before either fetch runs. If it is not, the access throws inside the try,
     * and the catch block handles it like any other failure.
     */
    internal lateinit var hetRestAdapter: HetRestAdapter
    val loadingLiveData = MutableLiveData(false)

    val context: Context by lazy { getApplication<Application>().applicationContext }

    private var mDateTime =
        DateTime.now().withDayOfWeek(1)
    val sportRecordLiveData: MutableLiveData<ArrayList<StatisticData>> = MutableLiveData()
    val sportTotalLiveData: MutableLiveData<SportTotalData> = MutableLiveData()
    val mDateTimeLiveData = MutableLiveData<DateTime>()
    /**
     * The date strings are passed unchanged to the adapter; the empty-string defaults are
     * forwarded as is.
     */
    fun getSportTotalData(leftDate: String = "", rightDate: String = "") {
        loadingLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = hetRestAdapter.getSportTotalData(leftDate, rightDate)
                if (result.isSuccess) {
                    sportTotalLiveData.postValue(result.sportTotalData)
                } else {
                    // The toast needs the main thread, while postValue is safe from any thread.
                    withContext(Dispatchers.Main) {
                        ToastUtil.showShortToast(context, result.message)
                        sportTotalLiveData.postValue(SportTotalData())
                    }
                }
            } catch (e: Exception) {
                // Posting an empty SportTotalData resets observers after a failure, unlike
                // getStatisticalData, which leaves the last list in place.
                sportTotalLiveData.postValue(SportTotalData())
                e.printStackTrace()
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    fun getStatisticalData(leftDate: String = "", rightDate: String = "") {
        loadingLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = hetRestAdapter.getStatisticalData(leftDate, rightDate)
                if (result.isSuccess) {
                    // Each durationSum is divided by 60 in place before posting, so 120 becomes 2.
                    // A null list skips the loop and is posted as null.
                    result.statisticData?.forEach { statisticData ->
                        (statisticData.durationSum / 60).also { statisticData.durationSum = it }
                    }
                    sportRecordLiveData.postValue(result.statisticData)
                } else {
                    withContext(Dispatchers.Main) {
                        ToastUtil.showShortToast(context, result.message)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }
}
