/*
 * Backs the personal "mine" screen. Each fetch method launches a coroutine on the IO dispatcher in
 * viewModelScope, calls the injected REST adapter and publishes the result with postValue into the
 * MutableLiveData fields the screen observes. getUserInfo chains into the private coin lookup and
 * the level calculation. startUserEffectPage chains a bind check into an MQTT host-state query
 * before it navigates. The click handlers use the clicked View to find a navigation controller.
 * hetRestAdapter is set by field injection, so it must be filled in before any fetch or click that
 * uses it runs.
 */
package com.calsalio.family.sport.controller.ui.mine

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.MqttMessageData
import com.calsalio.family.sport.controller.data.QueryHostState
import com.calsalio.family.sport.controller.data.SportTimeData
import com.calsalio.family.sport.controller.data.UserInfoData
import com.calsalio.family.sport.controller.data.UserProfileData
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager
import com.calsalio.family.sport.controller.ui.main.HomeTabFragmentDirections
import com.calsalio.family.sport.controller.utilities.danceTypeList
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.isAppInstalled
import com.calsalio.family.sport.controller.utilities.isNetWorkUnused
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.MqttCmdManager
import com.calsalio.family.sport.controller.utilities.navigateSafely
import com.calsalio.family.sport.controller.utilities.printLog
import com.calsalio.family.sport.controller.utilities.showToast
import com.calsalio.family.sport.controller.utilities.startJDInBrowser
import com.calsalio.family.sport.controller.utilities.startJDProductionDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The package manager is used only for the installed-app check in startShoppingMall, and the
 * preference manager only for the stored host MAC in getFunctionSwitch.
 */
class MineViewModel(
    private val application: Application,
    private val packageManager: PackageManager,
    private val myPrivateSpManager: MyPrivateSpManager
) :
    AndroidViewModel(application) {

    /**
     * This lateinit field is filled by field injection, not by the constructor; reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var hetRestAdapter: HetRestAdapter

    /**
     * This flag is shared by getLikeCount, getSportTime, getSportWeekTime, getUserKcal and the
     * startUserEffectPage/sendGetHostStateCMD chain, and each of those paths sets it back to false
     * when it ends.
     */
    val loadingLiveData = MutableLiveData(false)
    /**
     * Becomes true after loginOut finishes, whether the server call succeeded or threw.
     */
    val loginOutSuccLiveData = MutableLiveData(false)

    /**
     * Holds the count from getLikeCount and keeps its previous value when that request fails.
     */
    val likeLiveData = MutableLiveData(0)

    /**
     * Holds the kcal value from getUserKcal, starting at 0.
     */
    val kcalLiveData = MutableLiveData(0)

    /**
     * Uses the application context, which is not tied to any activity, so this ViewModel can hold
     * it.
     */
    val context: Context by lazy {
        getApplication<Application>().applicationContext
    }


    //我的首页数据相关

    /**
     * 今日金币数
     */
    val coinDailyLiveData = MutableLiveData("")
    /**
     * Starts at "0", while the daily value starts empty and only changes when today's coins are
     * positive.
     */
    val coinTotalLiveData = MutableLiveData("0")

    /**
     * 当前等级  eg. LV.40
     */
    val currentLevel: MutableLiveData<String> = MutableLiveData("LV.1")

    /**
     * 升级进度
     */
    val currentProgress: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * 进度提示/即将晋级
     */
    val upgradeLevelPrompt: MutableLiveData<String> = MutableLiveData(
        String.format(
            application.getString(R.string.mine_level_distance_next_prompt),
            150,
            "2"
        )
    )

    //我的头衔
    val mineMedalUrl = MutableLiveData("")

    /**
     * 日志TAG
     */
    val TAG = "MineViewModel"

    /**
     * 用户信息
     */
    val userLiveData = MutableLiveData<UserInfoData>()
    /**
     * The LiveData is created on first access, by an observer or by getUserProfile.
     */
    val userProfileData: MutableLiveData<UserProfileData> by lazy { MutableLiveData() }

    /** 运动时间
     */
    val sportTimeLiveData = MutableLiveData<SportTimeData>()
    /**
     * getSportWeekTime fills this from the same endpoint as getSportTime, so the week view and the
     * daily view get separate observers.
     */
    val sportTimeWeekLiveData = MutableLiveData<SportTimeData>()

    /** 运动周数据
     */
    val sportWeekLiveData = MutableLiveData<List<String>>()

    /**
     * 是否显示形象柜
     */
    val isImageCabinVisible = MutableLiveData(false)

    /**
     * 获取主机状态
     */
    private fun exeSendGetHostStateCMD(
        onResult: ((MqttMessageData) -> Unit)? = null,
        onFailure: (() -> Unit)? = null,
        timeout: Long = 10000L,
        retry: Int = 1
    ) {
        // Passes through to the MQTT command manager; by default it waits 10000 ms and retries
        // once, and either callback may be null.
        MqttCmdManager.sendGetHostStateCMD(onResult, onFailure, timeout, retry)
    }

    /** 获取金币数量
     *
     */
    private fun getMyCoinInfo() {
        // Called only from getUserInfo after a successful response, so coins refresh together with
        // the user info.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val coinResult = hetRestAdapter.getMyCoinInfo()
                if (coinResult.isSuccess && coinResult.coinInfo != null) {
                    // For example, todayCoin 5 becomes "+5", while 0 or less leaves the daily text
                    // as it was.
                    if (coinResult.coinInfo!!.todayCoin > 0) {
                        coinDailyLiveData.postValue("+${coinResult.coinInfo!!.todayCoin}")
                    }
                    coinTotalLiveData.postValue(coinResult.coinInfo!!.coin.toString())
                }
            } catch (e: Exception) {
                // Errors are only printed, so both coin LiveData keep their earlier values.
                e.printStackTrace()
            }
        }
    }

    /**
     * 运动
     */

    fun sendGetHostStateCMD(view: View) {
        // Replies without a queryHostState payload are ignored here, so neither the loading flag
        // nor navigation changes for them.
        exeSendGetHostStateCMD(onResult = { mqttData ->
            mqttData.queryHostState?.let {
                // The payload is a JSON string that Gson maps onto QueryHostState.
                val state = Gson().fromJson(it, QueryHostState::class.java)
                val ustate = state.state
                loadingLiveData.postValue(false)
                // Only the states "upgrade" and "gameUpgrade" block the user with a toast; any
                // other state opens the user-effect page.
                when (ustate) {
                    "upgrade" -> showToast("当前主机升级中,请耐心等待升级完毕")
                    "gameUpgrade" -> {
                        // Video types listed in danceTypeList show the dance_app string resource;
                        // other types show the video's own name.
                        val name =
                            if (danceTypeList.contains(
                                    state.videoInfo?.type
                                )
                            )
                                MainApplication.INSTANCE.getString(R.string.dance_app)
                            else state.videoInfo?.videoName
                        showToast("设备正在更新$name，请稍后再试")
                    }
                    else -> {
                        // If no nav controller is found for the view, the safe call skips
                        // navigation silently.
                        view.findMyNavController()
                            ?.navigateSafely(R.id.navigation_user_effect_home)
                    }
                }
            }
        }, onFailure = {
            loadingLiveData.postValue(false)
            showToast("与主机失去联系，运动开始失败")
        })
    }

    /**
     * Posts level text, progress percent and prompt together, so all three come from the same
     * UserInfoData.
     */
    private fun updateLevel(userInfo: UserInfoData) {
        // A nextLevel of 0 is treated as the top level: full progress bar and the top-level prompt
        // instead of a distance.
        if (userInfo.nextLevel == 0) {
            currentLevel.postValue("LV.${userInfo.level}")
            currentProgress.postValue(100)
            upgradeLevelPrompt.postValue(application.getString(R.string.mine_level_top_prompt))

        } else {
            currentLevel.postValue("LV.${userInfo.level}")
            // Example: growthValue 250, levelGrowthValue 200, nextLevelGrowthValue 300 gives gap
            // 50 and progress (50*100)/100 = 50.
            val gap = userInfo.nextLevelGrowthValue - userInfo.growthValue
            // Integer division truncates, so 1 point out of a 3-point band gives 33, not 33.3.
            val progress =
                (userInfo.growthValue - userInfo.levelGrowthValue) * 100 / (userInfo.nextLevelGrowthValue - userInfo.levelGrowthValue)
            currentProgress.postValue(progress)
            upgradeLevelPrompt.postValue(
                String.format(
                    application.getString(R.string.mine_level_distance_next_prompt),
                    gap,
                    userInfo.nextLevel
                )
            )

        }
    }

    /**
     * Decides whether the image cabinet entry is shown, based on the server's switch list for the
     * stored host MAC.
     */
    fun getFunctionSwitch() {
        viewModelScope.launch(Dispatchers.IO) {
            val mac = myPrivateSpManager.getKey("host_wifi_mac", "")
            // Without a stored MAC no request is sent and the visibility keeps its current value,
            // false by default.
            if (mac.isEmpty()) {
                LogUtils.debug("log_api", "getFunctionSwitch invalid mac.")
                return@launch
            }
            try {
                val result = hetRestAdapter.getFunctionSwitch(mac)
                LogUtils.debug("log_api", "getFunctionSwitch response: ${result.code} mac:$mac")
                if (result.isSuccess) {
                    // An empty list also leaves the visibility unchanged rather than hiding it.
                    if (result.switchList.isNotEmpty()) {
                        LogUtils.debug("log_api", "getFunctionSwitch list: ${result.switchList}")
                        // The cabinet is visible only if some entry has switchCode "103" and
                        // effectiveUser 1; any other list hides it.
                        val find =
                            result.switchList.find { it.switchCode == "103" && it.effectiveUser == 1 }
                        isImageCabinVisible.postValue(find != null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.error("log_api", "getFunctionSwitch error: ${e.message} mac:$mac")
            }
        }
    }

    /**
     * 获取点赞次数
     */
    fun getLikeCount(uid: String = "") {
        // An empty uid is passed to the adapter as is.
        viewModelScope.launch(Dispatchers.IO) {
            // Here the flag is raised inside the coroutine, and the finally block clears it on
            // success, failure or exception.
            loadingLiveData.postValue(true)
            try {
                val response = hetRestAdapter.getLikeCount(uid)
                if (response.isSuccess) {
                    likeLiveData.postValue(response.count)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * 获取运动时间
     */
    fun getSportTime(leftDate: String = "", rightDate: String = "", isWeek: Boolean = false) {
        // Raised on the caller's thread before the launch, so the spinner shows at once; the
        // finally block always clears it.
        loadingLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Posts to sportTimeLiveData, unlike getSportWeekTime, which calls the same
                // endpoint but posts to the week LiveData.
                val mineSportResult = hetRestAdapter.getSportTime(leftDate, rightDate)
                if (mineSportResult.isSuccess) {
                    if (mineSportResult.sportTimeData != null) {
                        sportTimeLiveData.postValue(mineSportResult.sportTimeData)
                        loadingLiveData.postValue(false)
                    }
                } else {
                    // showToast is called on the main dispatcher because the failure message is
                    // shown from the IO coroutine.
                    withContext(Dispatchers.Main) {
                        showToast(mineSportResult.message)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                loadingLiveData.postValue(false)
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * 获取运动周数据
     */
    fun getSportWeek(leftDate: String = "", rightDate: String = "") {
        // Does not touch the loading flag, so it can run beside other requests without showing a
        // spinner.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val weekResult = hetRestAdapter.getSportWeek(leftDate, rightDate)
                if (weekResult.isSuccess) {
                    if (weekResult.sportWeekData != null) {
                        sportWeekLiveData.postValue(weekResult.sportWeekData)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        showToast(weekResult.message)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取周运动时间
     */
    fun getSportWeekTime(leftDate: String = "", rightDate: String = "") {
        // Same flow as getSportTime except for the target LiveData, so both can be loaded with
        // different date ranges.
        loadingLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val mineSportResult = hetRestAdapter.getSportTime(leftDate, rightDate)
                if (mineSportResult.isSuccess) {
                    if (mineSportResult.sportTimeData != null) {
                        sportTimeWeekLiveData.postValue(mineSportResult.sportTimeData)
                        loadingLiveData.postValue(false)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        showToast(mineSportResult.message)

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                loadingLiveData.postValue(false)

            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(userId: String = "") {
        // userId defaults to an empty string, which is passed to the adapter unchanged.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val infoResult = hetRestAdapter.getUserInfo(userId)
                if (infoResult.isSuccess) {
                    // Starts a separate coroutine, so the coin fetch runs even if userInfoData
                    // turns out to be null.
                    getMyCoinInfo() // 用户信息获取成功后再获取金币数量
                    if (infoResult.userInfoData != null) {
                        // The level fields are posted before userLiveData, so an observer of the
                        // user data sees level values from the same response.
                        updateLevel(infoResult.userInfoData)
                        userLiveData.postValue(infoResult.userInfoData)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        showToast(infoResult.message)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取用户消耗卡路里
     */
    fun getUserKcal() {
        // Cleared in the finally block, so any outcome, including a failure response shown as a
        // toast, ends the spinner.
        loadingLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val profileResult = hetRestAdapter.getUserKcal()
                if (profileResult.isSuccess) {
                    //更新消耗卡路里
                    val kcal = profileResult.kcal
                    kcalLiveData.postValue(kcal)
                } else {
                    withContext(Dispatchers.Main) {
                        showToast(profileResult.message)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                loadingLiveData.postValue(false)
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * 获取用户资料
     */
    fun getUserProfile(userId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A userId that is not numeric makes toLong throw NumberFormatException, which the
                // catch below only prints.
                val profileResult = hetRestAdapter.getUserProfile(userId.toLong())

                // A failure response shows its message and stops, so userProfileData keeps its
                // previous value.
                if (!profileResult.isSuccess) {
                    withContext(Dispatchers.Main) {
                        showToast(profileResult.message)
                    }
                    return@launch
                }

                // A success response with no data also shows the server message instead of posting
                // null.
                if (profileResult.userProfileData != null) {
                    userProfileData.postValue(profileResult.userProfileData)
                } else {
                    withContext(Dispatchers.Main) {
                        showToast(profileResult.message)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //退出登录
    fun loginOut() {
        // The finally block posts true even when the request throws, so observers go ahead with
        // logout whatever the server result.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = hetRestAdapter.loginOut()
                printLog("loginOut -->response:${response.code}")
            } catch (e: Exception) {
                printLog("loginOut -->error:${e}")
            } finally {
                loginOutSuccLiveData.postValue(true)
            }
        }
    }

    /**
     * 总金币--点击跳转h5
     */
    fun onTotalCoinPageClick(view: View) {
        // The bundle carries URL_STRING and TITLE as arguments for the webview destination, with
        // the title taken from string resources.
        val directions = Bundle().apply {
            putString("URL_STRING", "https://api.vendor.example/h5-metago/page/#/myHealthCoin")
            putString("TITLE", view.context.getString(R.string.my_coin))
        }
        view.findMyNavController()?.navigateSafely(R.id.navigation_webview, directions)
    }

    /**
     * 跳转设备详情
     */
    fun startDeviceDetail(view: View) {
        view.findMyNavController()?.navigateSafely(R.id.navigation_device_detail)
    }

    /**
     * 跳转我的设备页
     */
    fun startDevicePage(view: View) {
        // Uses the generated directions class, unlike the id-based navigations above.
        val directions = HomeTabFragmentDirections.actionMineToDevice()
        view.findMyNavController()?.navigateSafely(directions)
    }

    /**
     * 跳转我的粉丝页
     */
    fun startFanListPage(view: View) {
        view.findMyNavController()?.navigateSafely(R.id.navigation_fan_list)
    }

    /**
     * 跳转我的关注页
     */
    fun startFollowListPage(view: View) {
        view.findMyNavController()?.navigateSafely(R.id.navigation_follow_list)
    }

    /**
     * 跳转我的勋章
     */
    fun startMedalListPage(view: View) {
        view.findMyNavController()?.navigateSafely(R.id.navigation_medal_list)
    }

    /**
     * 跳转我的消息列表
     */
    fun startMessageListPage(view: View) {
        view.findMyNavController()?.navigateSafely(R.id.navigation_message_list)
    }

    /**
     * 跳转我的活动
     */
    fun startMyEventsPage(view: View) {
        val directions = HomeTabFragmentDirections.actionVideoMineToMyEvents()
        view.findMyNavController()?.navigateSafely(directions)
    }

    /**
     * 跳转我的成长值等级
     */
    fun startMyGrowthLevelPage(view: View) {
        val directions = HomeTabFragmentDirections.actionVideoMineToGrowthLevel()
        view.findMyNavController()?.navigateSafely(directions)
    }

    /**
     * 跳转订单列表H5
     */
    fun startMyOrderList(view: View) {
        val directions = Bundle().apply {
            putString("URL_STRING", "https://api.vendor.example/h5-metago/page/#/orderList")
            putString("TITLE",  view.context.getString(R.string.my_order_list))
        }
        view.findMyNavController()?.navigateSafely(R.id.navigation_webview,directions)
    }

    /**
     * 跳转打卡日历
     */
    fun startPunchCalendarPage(view: View) {
        val directions = HomeTabFragmentDirections.actionVideoMineToSportCalendar()
        view.findMyNavController()?.navigateSafely(directions)
    }

    /**
     * Opens the product detail in the shop app when its package is installed, and otherwise opens
     * the shop in a browser.
     */
    fun startShoppingMall(view: View) {
        //跳转到京东商城
        if (isAppInstalled(packageManager, "com.jingdong.app.mall")) {
            view.context.startJDProductionDetail()
        } else {
            view.context.startJDInBrowser()
        }
    }

    /**
     * 跳转运动记录
     */
    fun startSportRecordPage(view: View) {
        val directions = HomeTabFragmentDirections.actionVideoMineToSportRecord()
        view.findMyNavController()?.navigateSafely(directions)
    }

    /**
     * 在今天消费
     */
    fun startTodayConsumePage(view: View) {
        val directions = HomeTabFragmentDirections.actionVideoMineToConsume()
        view.findMyNavController()?.navigateSafely(directions)
    }

    //查看身体数据
    fun startUserEffectPage(view: View) {
        // The network check comes first, so offline users get a dialog and no request or spinner
        // is started.
        if (isNetWorkUnused()) {
            CommonDialog(
                view.context,
                "当前手机网络异常，请检测网络"
            ).setListener { }.show()
        } else {
            loadingLiveData.postValue(true)
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // The bind check must succeed before the host is queried; a failure shows the
                    // server message.
                    val bindResult = hetRestAdapter.getBind()
                    // Switches to the main dispatcher, where setting loadingLiveData.value
                    // directly and starting the MQTT query from the UI thread are allowed.
                    withContext(Dispatchers.Main) {
                        if (bindResult.isSuccess) {
                            // On success the spinner stays on until the host-state callback clears
                            // it.
                            sendGetHostStateCMD(view)
                        } else {
                            loadingLiveData.value = false
                            showToast(bindResult.message)
                        }
                    }
                } catch (e: Exception) {
                    // An exception in the bind call clears the spinner and shows no message.
                    loadingLiveData.postValue(false)
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * 个人信息
     */

    fun startUserInformationPage(view: View) {
        // Navigates to the personal information page through generated directions.
        val directions = HomeTabFragmentDirections.actionVideoMineToInformation()
        view.findMyNavController()?.navigateSafely(directions)
    }

    fun startVideoBackPlayPage(view: View) {
        // Shows a fixed toast and does not navigate.
        ToastUtil.toast(view.context, "暂未开放")
    }
}
