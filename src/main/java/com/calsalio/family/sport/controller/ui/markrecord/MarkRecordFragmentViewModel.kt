/*
 * Fetches a score record list for an id on the IO dispatcher and publishes it through LiveData,
 * raising a loading flag for the duration of the request. hetRestAdapter must be assigned before
 * getScoreRecord is called. Observers read mScoreRecordLD for results and loadingLiveData for
 * progress.
 */
package com.calsalio.family.sport.controller.ui.markrecord

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.ScoreRecordData
import com.calsalio.family.sport.controller.utilities.printLog

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MarkRecordFragmentViewModel(application: Application) : AndroidViewModel(application) {
    internal lateinit var hetRestAdapter: HetRestAdapter
    val loadingLiveData = MutableLiveData<Boolean>(false)
    val context: Context by lazy {
        this.getApplication<Application>().applicationContext
    }

    val mScoreRecordLD = MutableLiveData<ArrayList<ScoreRecordData>>()
    fun getScoreRecord(id: String, isRaceCar: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            try {
                val response = hetRestAdapter.getScoreRecord(id, isRaceCar)
                // postValue is used because this coroutine runs off the main thread.
                mScoreRecordLD.postValue(response.list)
            } catch (e: Exception) {
                // On failure only the error text is logged, and mScoreRecordLD keeps its previous
                // value.
                printLog(e.toString())
            } finally {
                // Runs after success or failure, so the loading flag always returns to false.
                loadingLiveData.postValue(false)
            }
        }
    }
}
