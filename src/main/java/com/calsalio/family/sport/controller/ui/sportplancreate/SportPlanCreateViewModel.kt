/*
 * Holds the plan data shared by the sport-plan creation screens and submits it. The screens write
 * into sportPlanData. insertSportPlan then serializes it with Gson and sends it through
 * hetRestAdapter on the IO dispatcher. Progress is reported through loadingLiveData and success
 * through addSuccessLD.
 */
package com.calsalio.family.sport.controller.ui.sportplancreate

import android.app.Application
import android.util.Log
import android.view.Gravity
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calsalio.basic.data.http.retrofit2.exception.ApiException
import com.calsalio.basic.utils.GsonUtil
import com.calsalio.family.sport.controller.api.HetRestAdapter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SportPlanCreateViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * This field must be set before insertSportPlan runs, or the lateinit access throws.
     */
    @Inject
    internal lateinit var hetRestAdapter: HetRestAdapter

    //加载状态
    val loadingLiveData = MutableLiveData(false)

    //提交成功
    val addSuccessLD = MutableLiveData(false)

    /**
     * The toasts use the application context, so the view model holds no Activity.
     */
    val context by lazy { getApplication<Application>().applicationContext }


    /**
     * Created with default values on first access, and the screens write fields of this single
     * instance.
     */
    val sportPlanData: SportPlanServiceData by lazy {
        SportPlanServiceData(175f, 60f, 0, "", 0, 0, 50f, 0, "")
    }

    fun insertSportPlan() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this coroutine runs off the main thread, and the toasts
            // switch to Dispatchers.Main.
            loadingLiveData.postValue(true)
            try {
                GsonUtil.getInstance().toJson(sportPlanData).apply {
                    Log.e("SportPlanCreateViewModel", "insertSportPlan: " + this)
                    val result = hetRestAdapter.insertSportPlan(this)
                    if (!result.isSuccess) {
                        withContext(Dispatchers.Main) {
                            result.message?.apply {
                                if (isNotEmpty()) {
                                    Toast.makeText(context, this, Toast.LENGTH_SHORT).apply {
                                        setGravity(Gravity.CENTER, 0, 0)
                                    }.show()
                                }
                            }
                        }
                        // The early return skips addSuccessLD, but finally still clears
                        // loadingLiveData.
                        return@launch
                    }
                    withContext(Dispatchers.Main) {
                        if ("提交成功".isNotEmpty()) {
                            Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                            }.show()
                        }
                    }
                    addSuccessLD.postValue(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Request or serialization failures go to ApiException.handleException, and
                // addSuccessLD stays unchanged.
                ApiException.handleException(e)
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

}
