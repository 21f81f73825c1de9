/*
 * Loads the user's growth value, the full level list, the growth tasks and the benefits of one
 * level through HetRestAdapter, and publishes the results to the screen as LiveData. loadData
 * fetches the growth value, then calls getGrowthLevelList, which fetches the task list and
 * sometimes the benefits before it posts the levels. All network work runs on Dispatchers.IO, so
 * every UI state is set with postValue. lastPosition being -1 marks the first load: only then are
 * the loading spinner and the offline error page shown. getEquityList looks up levels by position
 * in cacheGrowthLevelList, which getGrowthLevelList fills.
 */
package com.calsalio.family.sport.controller.ui.growth

import android.content.res.Resources
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.GrowthEquity
import com.calsalio.family.sport.controller.data.GrowthLevel
import com.calsalio.family.sport.controller.data.GrowthTask
import com.calsalio.family.sport.controller.data.MyGrowthValue
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.showToast

import com.blankj.utilcode.util.NetworkUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 成长等级界面ViewModel
 */
class GrowthLevelViewModel(private val hetRestAdapter: HetRestAdapter,
                           internal val resources: Resources) : ViewModel() {

    /** 缓存用于展示的最新的成长值信息  */
    lateinit var cacheGrowthInfo: MyGrowthValue
    /** 展示用列表 */
    var cacheGrowthLevelList = ArrayList<GrowthLevel>()

    /** 是否展示网络错误页 */
    val isShowNetTrouble = MutableLiveData(false)
    /** 当前权益标题  */
    val currentEquity =
        MutableLiveData(String.format(resources.getString(R.string.growth_rights_benefits), 1))
    /** 我的权益是否可见 */
    val isMyEquityVisible = MutableLiveData(true)
    /** 我的任务是否可见 */
    val isMyTaskVisible = MutableLiveData(true)
    /** 加载状态 */
    val loadingLiveData = MutableLiveData<Boolean>()

    /** 等级列表 */
    private val _growthLevelList = MutableLiveData<List<GrowthLevel>>()
    /** 等级列表对外部 */
    val growthLevelList: LiveData<List<GrowthLevel>>
        get() = _growthLevelList

    /** 等级对应权益列表  */
    private val _equityList = MutableLiveData<List<GrowthEquity>>()
    /** 权益列表改变对外部 */
    val equityList: LiveData<List<GrowthEquity>>
        get() = _equityList

    /** 任务列表 */
    private val _taskList = MutableLiveData<List<GrowthTask>>()
    /** 任务列表改变对外部 */
    val taskList: LiveData<List<GrowthTask>>
        get() = _taskList

    /** 缓存上一页位置  */
    var lastPosition = -1

    /**
     * 获取我的成长权益
     *
     * @param level
     */
    private suspend fun getMyEquity(level: Int) {
        // The benefits section is shown, and the title is set to the requested level, only for a
        // successful, non-empty response. A failed response, an empty list or an exception hides
        // the section and leaves the title as it was.
        try {
            val equityRsp = hetRestAdapter.getEquityByLevel(level)
            if (equityRsp.isSuccess && equityRsp.list.isNotEmpty()) {
                isMyEquityVisible.postValue(true)
                currentEquity.postValue(String.format(resources.getString(R.string.growth_rights_benefits), level))
                _equityList.postValue(equityRsp.list)
            } else {
                isMyEquityVisible.postValue(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            isMyEquityVisible.postValue(false)
        }
    }

    /**
     * 网络异常提示加载失败
     */
    private fun showErrorTips() {
        // Uses postValue so the error state can be set from the IO coroutines that call it.
        loadingLiveData.postValue(false)
        isShowNetTrouble.postValue(true)
    }

    /**
     * 加载数据
     */
    fun loadData() {
        // 判断网络是否可用
        if (!NetworkUtils.isConnected()) {
            // Offline before any page is selected, a toast and the error page are shown; once
            // lastPosition is set, an offline reload just returns and keeps what is on screen.
            if (lastPosition == -1) {
                MainApplication.INSTANCE.showToast(resources.getString(R.string.no_network))
                isShowNetTrouble.postValue(true)
            }
            return
        }

        // Nothing here touches views directly; all results go out through postValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // 加载状态
                if (lastPosition == -1) {
                    loadingLiveData.postValue(true)
                }
                // A response can report success with a null item, so both are checked before the
                // data is used.
                val growthInfoRsp = hetRestAdapter.getMyGrowthValue()
                val myGrowthInfo = growthInfoRsp.item
                if (growthInfoRsp.isSuccess && myGrowthInfo != null) {
                    // 隐藏网络加载提示
                    isShowNetTrouble.postValue(false)

                    // cacheGrowthInfo is lateinit and is set only here, so reading it before the
                    // first successful load throws.
                    cacheGrowthInfo = myGrowthInfo
                    // 获取等级列表
                    getGrowthLevelList()
                }
                else {
                    // getGrowthLevelList is not reached on this path, so showErrorTips is what
                    // turns the loading state off.
                    showErrorTips()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showErrorTips()
            }
        }
    }

    /**
     * 返回单击事件
     *
     * @param view
     */
    fun onBackClick(view: View) {
        // If no NavController is found, the click does nothing.
        view.findMyNavController()?.popBackStack()
    }

    /**
     * 网络加载失败时，点击重新加载事件
     *
     * @param view
     */
    fun onRefreshClick(view: View) {
        // Retry runs the whole load again; with lastPosition still -1 the spinner is shown again.
        loadData()
    }

    /**
     * 获取等级列表
     */
    private suspend fun getGrowthLevelList() {
        try {
            val growthLevelRsp = hetRestAdapter.getAllGrowthLevel()
            if (growthLevelRsp.isSuccess && growthLevelRsp.list.isNotEmpty()) {
                // 获取列表成功，去获取权益列表
                if (lastPosition != -1) {
                    // Reloads the benefits for the page the user last chose; getEquityList starts
                    // its own coroutine and does not wait for it.
                    getEquityList(lastPosition)
                }
                // 获取任务列表
                getTaskList()

                // 缓存等级列表
                cacheGrowthLevelList.clear()
                // A copy of the levels is kept so getEquityList can map a page position to a
                // level.
                cacheGrowthLevelList.addAll(growthLevelRsp.list)

                // The level list is posted only after getTaskList has finished, because the calls
                // run one after another in this coroutine.
                _growthLevelList.postValue(growthLevelRsp.list)
            }
            else {
                // 加载失败
                showErrorTips()
            }
        } catch (e: Exception) {
            // Any exception while fetching levels shows the error page; the finally block below
            // stops the loading state on every path.
            e.printStackTrace()
            showErrorTips()
        } finally {
            // 停止加载动画
            loadingLiveData.postValue(false)
        }
    }

    /**
     * 获取任务列表
     */
    private suspend fun getTaskList() {
        try {
            val growthTaskRsp = hetRestAdapter.getGrowthTaskList()
            // An empty task list hides the task section the same way a failed request does.
            if (growthTaskRsp.isSuccess && growthTaskRsp.list.isNotEmpty()) {
                isMyTaskVisible.postValue(true)
                _taskList.postValue(growthTaskRsp.list)
            } else {
                isMyTaskVisible.postValue(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            isMyTaskVisible.postValue(false)
        }
    }

    /**
     * 获取等级对应权益列表
     *
     * @param position
     */
    /**
     * 存放获取等级列表job
     */
    private var getEquityListJob: Job? = null
    fun getEquityList(position: Int) {
        // Each new selection cancels the earlier benefits job before starting its own.
        getEquityListJob?.cancel()
        getEquityListJob = viewModelScope.launch(Dispatchers.IO) {
            // 下标不能小于0和大于等级长度
            if (position < 0 || position > cacheGrowthLevelList.size - 1) return@launch

            // 网络判断
            if (NetworkUtils.isConnected()) {
                // The request sends the level value stored in that entry, not the position; for
                // example, position 0 holding level 1 asks for level 1.
                getMyEquity(cacheGrowthLevelList[position].level)
            }
            else {
                // The toast is shown on the main thread because this coroutine runs on IO.
                withContext(Dispatchers.Main) {
                    MainApplication.INSTANCE.showToast(resources.getString(R.string.no_network))
                }
                // Offline, only the title changes to the selected level; the benefits list keeps
                // its earlier contents.
                currentEquity.postValue(String.format(resources.getString(R.string.growth_rights_benefits),
                    cacheGrowthLevelList[position].level))
            }
        }
    }

}
