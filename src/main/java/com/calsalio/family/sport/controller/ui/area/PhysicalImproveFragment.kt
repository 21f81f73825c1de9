/*
 * Shows a family member's weekly training plan and starts its items on the host device. A
 * RecyclerView adapter keeps a seven-day window, the selected day and every item of that window
 * grouped by date. Its callbacks make the fragment reload data through the parent-scoped
 * AreaPlanViewModel, whose LiveData then flows back into the adapter. Starting an item runs a
 * chain: a bind check tagged with TAG, an RxBus event, a host state query, an app version query,
 * and finally navigation to the dance or game control screen. selectApp carries the chosen item
 * through that chain, and startApp clears it.
 */
package com.calsalio.family.sport.controller.ui.area

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.data.QueryAppInfoData
import com.calsalio.family.sport.controller.data.RecommendApp
import com.calsalio.family.sport.controller.data.TrainingPlanRecord
import com.calsalio.family.sport.controller.databinding.FragmentPhysicalImproveBinding
import com.calsalio.family.sport.controller.databinding.LayoutChildSportStatusItemBinding
import com.calsalio.family.sport.controller.dialog.HostBindTipsDialog
import com.calsalio.family.sport.controller.event.NoDeviceEvent
import com.calsalio.family.sport.controller.event.RestartMqttEvent
import com.calsalio.family.sport.controller.event.RestartMqttSuccessEvent
import com.calsalio.family.sport.controller.event.StartMqttEvent
import com.calsalio.family.sport.controller.misc.ApplicationTypes
import com.calsalio.family.sport.controller.misc.toApplicationType
import com.calsalio.family.sport.controller.model.MISC
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.ui.area.viewmodel.AreaPlanViewModel
import com.calsalio.family.sport.controller.ui.control.HostControlViewModel
import com.calsalio.family.sport.controller.ui.device.BindViewModel
import com.calsalio.family.sport.controller.ui.video.VideoDetailModel
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.ImageUtil
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.danceTypeList
import com.calsalio.family.sport.controller.utilities.isAppInstalled
import com.calsalio.family.sport.controller.utilities.sendUMEvent
import com.calsalio.family.sport.controller.utilities.showToast
import com.calsalio.family.sport.controller.utilities.startJDInBrowser
import com.calsalio.family.sport.controller.utilities.startJDProductionDetail
import com.calsalio.family.sport.controller.viewmodel.AppDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * Hilt-injected fragment. Its own click handler only reacts to the back arrow; every calendar and
 * list click is handled by ImprovementAdapter and forwarded through the callbacks registered in
 * initUI.
 */
@AndroidEntryPoint
class PhysicalImproveFragment : Hilt_PhysicalImproveFragment(), View.OnClickListener {

    private lateinit var binding: FragmentPhysicalImproveBinding
    private lateinit var adapter: ImprovementAdapter
    /**
     * Created on the first calendar tap and reused afterwards. Training records reach it only
     * through updateCalendarDialogData, so records that arrive before the first tap are dropped.
     */
    private var calendarDialog: AreaCalendarDialog? = null
    /**
     * Holds the item the user asked to start while the bind check, host state query and version
     * query run. startApp always sets it back to null, whatever the outcome.
     */
    private var selectApp: RecommendApp? = null
    /**
     * Set to true when the start button is tapped and forwarded to the game control screen.
     * startApp resets it together with selectApp.
     */
    private var isAppStartSport = false

    /**
     * Scoped to the parent fragment, so the selected member, the app list and the training records
     * are shared with the parent and its other children.
     */
    private val viewModel: AreaPlanViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val detailViewModel: AppDetailViewModel by viewModels()
    private val bindViewModel: BindViewModel by viewModels()
    private val controlViewModel: HostControlViewModel by viewModels()
    /**
     * Internal rather than private. It carries the loading flag shown while the host is queried
     * and the one-shot callback used to retry after an MQTT restart.
     */
    internal val videoDetailViewModel: VideoDetailModel by viewModels()

    /**
     * The view types and the payload key used by ImprovementAdapter. getItemViewType only ever
     * returns TYPE_TITLE for position 0 and TYPE_ITEM for every other position.
     */
    companion object {
        const val TAG = "PhysicalImproveFragment"
        const val TYPE_ITEM = 0
        const val TYPE_TITLE = 1

        const val TYPE_NO_DATA = 2
        // Passed with notifyItemChanged(0, ...) so that only the week strip of the title row is
        // redrawn, not the whole list.
        const val PAYLOAD_WEEK_CALENDAR = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_physical_improve, container, false)
        // Must run before init(): the observers in init read the adapter's start and end
        // calendars, and those throw if the lateinit adapter is not set yet.
        initUI()
        Log.d(TAG, "onCreateView()")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Run here rather than in onCreateView so that viewLifecycleOwner, which owns every
        // observer and RxBus subscription below, is available.
        init()
    }

    override fun onDestroyView() {
        Log.d(TAG, "onDestroyView()")
        super.onDestroyView()
    }

    private fun init() {

        //刷新训练方案
        viewModel.apply {
            // On every member change the last selected member is cached (only when it is
            // non-null). The plan list is then reloaded for the week window currently shown by the
            // adapter.
            selectedMember.observe(viewLifecycleOwner) {
                it?.let {
                    shareSpManager.putLastSelectedMember(it.featureId)
                    LogUtils.debug("cacheMember", "cache selected member,value=${it.featureId}")
                }
                // MISC.toCustomDate turns the adapter's live calendars into the date strings the
                // view model expects. The same format is used as the key of the adapter's per-day
                // map.
                val start = MISC.toCustomDate(adapter.getStartCalendar())
                val end = MISC.toCustomDate(adapter.getEndCalendar())
                Log.d(TAG, "selected member = ${it}, start = $start, end = $end")
                getSportAPPList(start, end)
            }
            // A new app list ends the initial loading state. setList regroups the list by date and
            // shows only the entries for the selected day.
            recommendApps.observe(viewLifecycleOwner) {
                adapter.setLoading(false)
                adapter.setList(it)
            }
            recordList.observe(viewLifecycleOwner) {
                Log.d(TAG, "Training record = $it")
                // Month records are forwarded to the calendar dialog, if one has been created, so
                // it can mark days that have plans.
                updateCalendarDialogData(it)
            }
        }

        //内容详情回调
        detailViewModel.apply {
            // Opening a content item navigates to the detail page. A missing listCycle falls back
            // to "3" and a missing scoringMethod to "0".
            contentDetail.observe(viewLifecycleOwner) {
                findMyNavController()?.navigateSafely(
                    R.id.navigation_content_detail, Bundle().apply {
                        putSerializable("detail", it)
                        putInt("from", 0)
                        putString("listCycle", it.listCycle ?: "3")
                        putString("scoringMethod", it.scoringMethod ?: "0")
                    }
                )
            }
            loading.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    showNewLoading(false)
                } else {
                    cancelNewLoading()
                }
            }
        }

        //host bind Observer
        bindViewModel.apply {
            // Shows or hides the loading dialog while the bind check started from the start button
            // is running.
            getBindLoadingLiveData.observe(viewLifecycleOwner) { isLoading ->
                showLoadingDialog(
                    isLoading
                )
            }
        }

        // Receives the bind check result for the start button. Only events tagged with this
        // fragment's TAG, the same tag passed to getBind, are handled. An onlineStatus of 1
        // continues to the host state query; any other value only shows a toast.
        val startMqttDisposable = RxBus.observeOnPostingThread(StartMqttEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.tag == TAG) {
                    LogUtils.debug(
                        "startGame",
                        "onLineStatus = ${if (it.deviceItem.onlineStatus == 1) " online " else "offline"}"
                    )
                    if (it.deviceItem.onlineStatus == 1) {
                        checkHostState()
                    } else {
                        showToast("设备已离线")
                    }
                }
            }
        // 订阅随视图生命周期释放
        val startMqttOwner = viewLifecycleOwner
        // If the view lifecycle is already DESTROYED, adding an observer would never release the
        // subscription, so it is disposed at once. Otherwise the disposable is tied to the view
        // lifecycle together with the state it had when it was registered.
        val startMqttState = startMqttOwner.lifecycle.currentState
        if (startMqttState == Lifecycle.State.DESTROYED) {
            startMqttDisposable.dispose()
        } else {
            startMqttOwner.lifecycle.addObserver(DisposableLifecycleObserver(startMqttDisposable, startMqttState))
        }

        // The bind check reported no device for this fragment's TAG, so the bind-or-buy dialog is
        // offered instead of starting the item.
        val noDeviceDisposable = RxBus.observeOnPostingThread(NoDeviceEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.tag == TAG) {
                    showUnBindDialog()
                }
            }
        val noDeviceOwner = viewLifecycleOwner
        val noDeviceState = noDeviceOwner.lifecycle.currentState
        if (noDeviceState == Lifecycle.State.DESTROYED) {
            noDeviceDisposable.dispose()
        } else {
            noDeviceOwner.lifecycle.addObserver(DisposableLifecycleObserver(noDeviceDisposable, noDeviceState))
        }

        // Not filtered by tag: every MQTT restart success runs the pending retry callback, if
        // there is one. The callback is stored by queryHostFailure below.
        val restartMqttDisposable = RxBus.observeOnPostingThread(RestartMqttSuccessEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Launched on the fragment's lifecycleScope. A null callback makes this a no-op.
                lifecycleScope.launch {
                    videoDetailViewModel.mqttRetrySuccessCallBack?.invoke()
                }
            }
        val restartMqttOwner = viewLifecycleOwner
        val restartMqttState = restartMqttOwner.lifecycle.currentState
        if (restartMqttState == Lifecycle.State.DESTROYED) {
            restartMqttDisposable.dispose()
        } else {
            restartMqttOwner.lifecycle.addObserver(DisposableLifecycleObserver(restartMqttDisposable, restartMqttState))
        }


        //接收控制详情的返回数据
        controlViewModel.apply {
            // Receives the host's reply to checkHostState. An "upgrade" state blocks with a
            // device-upgrading toast, and "gameUpgrade" blocks with an app-upgrading toast. Any
            // other state, including a null reply, goes on to query the selected app's version on
            // the host.
            queryHostState.observe(viewLifecycleOwner) {
                when (it?.state) {
                    "upgrade" -> {
                        //检查主机软件
                        controlViewModel.showToast(
                            getString(R.string.device_is_upgrade)
                        )
                    }
                    "gameUpgrade" -> {
                        // Dance types are reported with the generic dance app name; all other
                        // types use the video's own name, which may be null.
                        val appName =
                            if (danceTypeList
                                    .contains(it.videoInfo?.type)
                            ) getString(R.string.dance_app) else it.videoInfo?.videoName
                        controlViewModel.showToast(
                            getString(
                                R.string.device_app_is_upgrade_format,
                                appName
                            )
                        )
                    }
                    else -> {
                        //检查主机应用
                        selectApp?.apply {
                            // Missing package names and names are sent as empty strings, so
                            // QueryAppInfoData always gets non-null text.
                            val packageName = this.packageName ?: ""
                            val name = this.name ?: ""
                            val data = QueryAppInfoData(
                                id.toString(),
                                packageName,
                                videoId.toString(),
                                name
                            )
                            // Dance and course items are queried under "sport". Every other type,
                            // including unknown and null types, is queried under "game", the same
                            // split startApp uses for navigation.
                            when (type?.toApplicationType()) {
                                ApplicationTypes.TYPE_DANCE, ApplicationTypes.TYPE_COURSE -> {
                                    controlViewModel.queryHostAppVersionInfo(data, "sport")
                                }

                                ApplicationTypes.TYPE_GAME,
                                ApplicationTypes.TYPE_COMBINE_ACTIONS,
                                ApplicationTypes.TYPE_TEST,
                                ApplicationTypes.TYPE_UNKNOWN,
                                null,
                                -> controlViewModel.queryHostAppVersionInfo(
                                    data,
                                    "game"
                                )
                            }
                        }
                    }
                }
                // Runs after every branch, so the loading flag set by checkHostState is cleared
                // even when the reply is an upgrade state or selectApp is null.
                videoDetailViewModel.loadingLiveData.value = false
            }
            // Two-step retry. On the first failure no callback is stored: the user is told to
            // wait, an MQTT restart is requested, and a callback that re-runs checkHostState is
            // stored for RestartMqttSuccessEvent. While a callback is stored, the next failure
            // clears it, shows the final not-responding toast and drops the loading flag.
            queryHostFailure.observe(viewLifecycleOwner) {
                if (videoDetailViewModel.mqttRetrySuccessCallBack == null) {
                    controlViewModel.showToast(getString(R.string.host_not_response_and_retry))
                    RxBus.post(RestartMqttEvent())
                    videoDetailViewModel.mqttRetrySuccessCallBack = {
                        checkHostState()
                    }
                } else {
                    videoDetailViewModel.mqttRetrySuccessCallBack = null
                    controlViewModel.showToast(getString(R.string.host_not_response))
                    // postValue is used here, while the other paths set the loading flag with
                    // value.
                    videoDetailViewModel.loadingLiveData.postValue(false)
                }
            }
            // Reply to queryHostAppVersionInfo. Each handled status first calls
            // resetHostVersionStatus and then acts on it; Unknown does nothing. The dialogs assume
            // the host activity is MainActivity, and the cast throws otherwise.
            hostAppVersionStatus.observe(viewLifecycleOwner) {
                val gameName = selectApp?.name ?: ""
                when (it) {
                    HostControlViewModel.VersionUpdateDialogType.DownloadingAndInstalling -> {
                        controlViewModel.resetHostVersionStatus()
                        (activity as MainActivity).showVersionDownloadingAndInstallingDialog(
                            gameName
                        )
                    }
                    HostControlViewModel.VersionUpdateDialogType.VersionUpdating -> {
                        controlViewModel.resetHostVersionStatus()
                        (activity as MainActivity).showVersionUpdatingDialog(gameName)
                    }
                    HostControlViewModel.VersionUpdateDialogType.Normal -> {
                        controlViewModel.resetHostVersionStatus()
                        // Only a Normal version status actually starts the selected item.
                        startApp()
                    }
                    HostControlViewModel.VersionUpdateDialogType.Unknown -> {}
                }
            }
        }
    }

    /**
     * Turns on the loading flag before sending the command. It is cleared in queryHostState or,
     * after a second failure, in queryHostFailure.
     */
    private fun checkHostState() {
        videoDetailViewModel.loadingLiveData.value = true
        controlViewModel.sendGetHostStateCMD()
    }

    /**
     * Builds the adapter and wires its callbacks to the view model. setWeekCalendarChanged calls
     * its callback at once, so registering it here already triggers the first plan load and the
     * first selected-day update.
     */
    private fun initUI() {
        adapter = ImprovementAdapter(requireContext())
        // The week-range text was tapped. The dialog opens on the adapter's window and today's
        // date, and month records for the window are requested below.
        adapter.setCalendarItemClick { start, end, current ->
            // show select calendar dialog
            showCalendarDialog(start, end, current) { selectStart: Calendar, sendEnd: Calendar, isSelected ->
                if (isSelected && !adapter.isWeekScopeEquals(selectStart, sendEnd)) {

                    // Reached only when the dialog reports a selection whose range differs from
                    // the adapter's. isWeekScopeEquals uses Calendar.equals, so a different time
                    // of day also counts as different.
                    val startTimeStr = MISC.toCustomDate(selectStart)
                    val endTimeStr = MISC.toCustomDate(sendEnd)
                    Log.d(
                        TAG,
                        "onCalendarDialogSelect() start = $startTimeStr end = $endTimeStr"
                    )
                    //select a date
                    adapter.updateWeekScope(selectStart, sendEnd)
                    // updateWeekScope has just moved select (to today when the new window contains
                    // it, otherwise to its first day), so the selected day is read back from the
                    // adapter afterwards.
                    val selectedDay = MISC.toCustomDate(adapter.getSelectedCalendar())
                    LogUtils.debug("memberUpdate", "calender select, update select day = ${selectedDay}.")
                    viewModel.updateSelectedDay(selectedDay)
                    //update sport calendar status
                    viewModel.getSportAPPList(startTimeStr, endTimeStr)
                }
            }.setCalendarMonthChanged { newYear,
                                        newMonth ->
                val temp1 = Calendar.getInstance(Locale.getDefault()).apply {
                    set(newYear, newMonth - 1, 1)
                }
                // start must be formatted before temp1 is mutated, because temp2 is the same
                // object as temp1. For newMonth 2, temp1 is set to month index 1, day 1; adding
                // one month and subtracting one day gives the last day of that month, for example
                // 28 or 29.
                val start = MISC.toCustomDate(temp1)
                val temp2 = temp1.apply {
                    add(Calendar.MONTH, 1)
                    add(Calendar.DAY_OF_MONTH, -1)
                }
                val end = MISC.toCustomDate(temp2)
                //update data
                Log.d(TAG, "onCalendarMonthChanged() start = $start end = $end")
                viewModel.getTrainingPlanRecord(start, end)

            }
            // Copies are used so the adapter's live calendars are not moved. The request is
            // widened to whole months: a window running from the 29th of one month to the 4th of
            // the next asks for the 1st of the first month through the last day of the second.
            val startTemp = start.clone() as Calendar
            val endTemp = end.clone() as Calendar
            startTemp.set(Calendar.DAY_OF_MONTH, 1)
            endTemp.set(
                Calendar.DAY_OF_MONTH,
                endTemp.getActualMaximum(Calendar.DAY_OF_MONTH)
            )
            val startTimeStr = MISC.toCustomDate(startTemp)
            val endTimeStr = MISC.toCustomDate(endTemp)
            //update plan calender view data
            viewModel.getTrainingPlanRecord(startTimeStr, endTimeStr)
        }
        adapter.setWeekCalendarChanged { start, end, select ->
            val startTimeStr = MISC.toCustomDate(start)
            val endTimeStr = MISC.toCustomDate(end)

            // The adapter has already moved select before calling back, so the new selected day is
            // read from it.
            val selectDate = MISC.toCustomDate(adapter.getSelectedCalendar())
            LogUtils.debug("memberUpdate", "week pick,update select day = ${selectDate}.")
            viewModel.updateSelectedDay(selectDate)

            Log.d(
                TAG,
                "WeekCalendarChanged() start = $startTimeStr end = $endTimeStr select = ${
                    MISC.toCustomDate(select)
                }"
            )
            //update plan calender view data
            viewModel.getSportAPPList(startTimeStr, endTimeStr)
        }

        adapter.setDayItemClick { start, end, select ->
            val currentDate = MISC.toCustomDate(select)
            // The adapter's cached map already covers the whole window, so a day tap only
            // refilters the list locally; no reload is requested.
            Log.d(TAG, "onDayItemClick select = $currentDate")
            adapter.setSelectedDay(select)
            LogUtils.debug("memberUpdate", "dat pick, update select = $currentDate.")
            viewModel.updateSelectedDay(currentDate)

        }
        // The start button stores the item and begins the bind check, whose result arrives as a
        // StartMqttEvent or NoDeviceEvent with this TAG. A tap on the row body opens the detail
        // page, using "" when videoId is null.
        adapter.setContentItemClick { app, shouldStartApp ->
            if (shouldStartApp) {
                this.selectApp = app
                bindViewModel.getBind(TAG)
                isAppStartSport = true
            } else {
                //navigate to detail page
                val id = (app.videoId)?.toString() ?: ""
                detailViewModel.getContentDetail(id)
            }
        }
        // Cleared when the first recommendApps value arrives.
        adapter.setLoading(true)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Reuses one dialog across taps. The dialog is returned so the caller can chain
     * setCalendarMonthChanged, which is set again on every open.
     */
    private fun showCalendarDialog(
        start: Calendar,
        end: Calendar,
        current: Calendar,
        callback: (start: Calendar, end: Calendar, isSelect: Boolean) -> Unit,
    ): AreaCalendarDialog {
        if (calendarDialog == null) {
            calendarDialog = AreaCalendarDialog(requireContext())
        }
        calendarDialog?.showSelectCalendar(start, end, current, callback)
        // Cannot be null here, because the field was assigned just above when it was missing.
        return calendarDialog!!
    }

    /**
     * Offered when no host is bound. The bind button goes to the host setup screen. The buy button
     * opens the product page in the shop app when that package is installed, otherwise in the
     * browser, and then records the sport_me_shop event.
     */
    private fun showUnBindDialog() {
        HostBindTipsDialog(
            requireContext(),
            getString(R.string.host_unbind_tips),
            getString(R.string.to_bind),
            getString(R.string.to_buy)
        ).setListener {
            findMyNavController()?.navigateSafely(R.id.navigation_start_host)
        }.setBuyListener {
            if (isAppInstalled(
                    requireContext().packageManager,
                    "com.jingdong.app.mall"
                )
            ) {
                startJDProductionDetail(requireContext())
            } else {
                startJDInBrowser(requireContext())
            }
            sendUMEvent(
                "sport_me_shop",
            )
        }.show()
    }

    /**
     * Final step of the start chain. Dance and course items go to dance control using their
     * videoId; all other types, including null, go to game control. A toast is shown when nothing
     * was navigated to, and the selection is always cleared afterwards.
     */
    private fun startApp() {
        if (selectApp != null) {
            // navigated is null only when the dance branch finds no videoId (or selectApp is
            // null). A branch that navigates yields Unit.
            val navigated = when (this.selectApp?.type?.toApplicationType()) {
                ApplicationTypes.TYPE_DANCE, ApplicationTypes.TYPE_COURSE -> {
                    (selectApp?.videoId)?.let { id ->
                        navigateDance(id)
                    }
                }
                ApplicationTypes.TYPE_GAME,
                ApplicationTypes.TYPE_COMBINE_ACTIONS,
                ApplicationTypes.TYPE_TEST,
                ApplicationTypes.TYPE_UNKNOWN,
                null
                -> {
                    selectApp?.let {
                        navigateGame(it)
                    }
                }
            }
            if (navigated == null) {
                showToast(getString(R.string.app_info_null))
            }
        } else {
            showToast(getString(R.string.app_info_null))
        }
        selectApp = null
        isAppStartSport = false
    }

    /**
     * Dance control is opened with the selected videoId as curVideoId and isFromDetail set to
     * true.
     */
    private fun navigateDance(videoId: Int) {
        findMyNavController()?.navigateSafely(
            R.id.navigation_dance_control,
            bundleOf(
                "rawVideoId" to "",
                "curVideoId" to videoId.toString(),
                "isFromDetail" to true,
            )
        )
    }

    /**
     * The bundle puts app.videoId under "id" and app.id under "type". isAppStartSport is still
     * true here, because startApp resets it only after navigating.
     */
    private fun navigateGame(app: RecommendApp) {
        val gameName = app.name ?: ""
        val id = app.id.toString()
        val packageName = app.packageName
        val cover = app.cover
        findMyNavController()?.navigateSafely(R.id.navigation_game_control, Bundle().apply {
            putString("id", app.videoId.toString())
            putString("type", id)
            putString("cover", cover)
            putString("name", gameName)
            putString("packageName", packageName)
            putBoolean("isAppStartSport", isAppStartSport)
            putString("gameAppName", gameName)
            putBoolean("fullTest", false)
            putInt("from", 0)
        })
    }

    /**
     * Does nothing until the calendar dialog has been created.
     */
    private fun updateCalendarDialogData(list: List<TrainingPlanRecord>) {
        calendarDialog?.updateCalendarMonthData(list)
    }

    /**
     * Pops the back stack for the back arrow; other view ids are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                findMyNavController()?.popBackStack()
            }
        }
    }

    /**
     * Row holder for one plan item: group title, video title and intro, cover, status badge and
     * start button.
     */
    class ImprovementVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvGroupTitle: TextView
        val tvTitle: TextView
        val tvContent: TextView
        val ivContent: ImageView
        val tvStatus: TextView
        val ivGO: ImageView

        init {
            tvGroupTitle = itemView.findViewById(R.id.tv_group_title)
            tvTitle = itemView.findViewById(R.id.tv_title)
            tvContent = itemView.findViewById(R.id.tv_content)
            ivContent = itemView.findViewById(R.id.iv_content)
            tvStatus = itemView.findViewById(R.id.tv_status)
            ivGO = itemView.findViewById(R.id.iv_go)
        }
    }

    /**
     * Holder for the TYPE_NO_DATA layout; getItemViewType never returns that type.
     */
    class ImprovementNoDataVH(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Holder for the first row: the seven day cells, the range text with its arrows, and the
     * placeholder shown when the selected day has no items.
     */
    class ImprovementTitleVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val weekLayout: LinearLayoutCompat =
            itemView.findViewById(R.id.layout_week_list)
        val weekScopeTv: TextView
        val ivLeft: ImageView
        val ivRight: ImageView
        /**
         * Filled by initSportCalendarUI with one binding per day, in window order from index 0 to
         * 6.
         */
        val daysBinding: ArrayList<LayoutChildSportStatusItemBinding> = ArrayList()

        val tvNoData: TextView
        val ivNoData: View
        val tvNoDataTips: View

        init {
            weekScopeTv = itemView.findViewById(R.id.tv_week_date_scope)
            ivLeft = itemView.findViewById(R.id.iv_left)
            ivRight = itemView.findViewById(R.id.iv_right)

            tvNoData = itemView.findViewById(R.id.tv_no_data)
            ivNoData = itemView.findViewById(R.id.iv_no_data)
            tvNoDataTips = itemView.findViewById(R.id.tv_no_data_tips)
        }

        /**
         * Returns null for an index past the built cells, so a refresh before the cells exist
         * simply skips them.
         */
        fun getDayBinding(position: Int): LayoutChildSportStatusItemBinding? {
            return if (position < daysBinding.size) {
                daysBinding[position]
            } else {
                null
            }
        }
    }

    /**
     * Keeps a seven-day window (start to end), the selected day, today's date and the lower
     * browsing limit. It turns clicks into callbacks, and the fragment answers them by loading
     * data and calling setList or setSelectedDay. map holds every item of the window keyed by
     * trainDate, and list holds only the selected day's items. One OnClickListener serves all rows
     * and dispatches by view id and tag index.
     */
    class ImprovementAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        View.OnClickListener {
        private val context: Context
        private val inflater: LayoutInflater
        /**
         * The selected day's items; row position p shows list[p - 1].
         */
        private val list = ArrayList<RecommendApp>()
        /**
         * Every item in the window, grouped by trainDate. Keys must use the same format
         * MISC.toCustomDate produces, or lookups miss.
         */
        private val map = HashMap<String, MutableList<RecommendApp>>()

        /**
         * start and end are changed in place, and the getters and callbacks hand out these same
         * objects, not copies. Receivers that keep or modify them affect the adapter.
         */
        private var start: Calendar = Calendar.getInstance(Locale.getDefault())
        private var end: Calendar = Calendar.getInstance(Locale.getDefault())
        private val select: Calendar = Calendar.getInstance(Locale.getDefault())
        /**
         * Fixed at construction time and used as "today" for the arrows, the cell colors and the
         * start button.
         */
        private val current: Calendar = Calendar.getInstance(Locale.getDefault())
        /**
         * The back arrow is allowed only while the window starts later than this instant, one year
         * before the adapter was created.
         */
        private val currentPreviousYear = Calendar.getInstance(Locale.getDefault()).apply {
            add(Calendar.YEAR, -1)
        }
        /**
         * Day labels for window positions 0 to 6. They are computed once, relative to the
         * construction day.
         */
        private var weekList: Array<String> = emptyArray()
        private var loading = true

        private var onDayItemClick: ((start: Calendar, end: Calendar, select: Calendar) -> Unit)? =
            null
        private var onContentItemClick: ((app: RecommendApp, isStartSport: Boolean) -> Unit)? = null
        private var onCalenderItemClick: (
            (start: Calendar, end: Calendar, select: Calendar) -> Unit
        )? =
            null
        private var onWeekCalendarChanged: (
            (start: Calendar, end: Calendar, select: Calendar) -> Unit
        )? =
            null

        init {
            this.context = context
            this.inflater = LayoutInflater.from(context)

            // week_list_1 is indexed by DAY_OF_WEEK - 1, so Calendar.SUNDAY (1) maps to entry 0
            // and the array needs seven entries. If today is a Wednesday (4), offsets -3..3 give
            // indices 0..6.
            weekList = context.resources.getStringArray(R.array.week_list_1).run {
                val temp = Calendar.getInstance()
                (-3..3).map {
                    // time is reset to now on each pass, so every offset is counted from today
                    // rather than added to the previous one.
                    temp.apply {
                        time = Date()
                        add(Calendar.DAY_OF_MONTH, it)
                    }.let { calendar ->
                        this[calendar.get(Calendar.DAY_OF_WEEK) - 1]
                    }
                }.toTypedArray()
            }

            // The first window runs from three days before today to three days after, with the
            // current time of day. select stays on today.
            start.add(Calendar.DAY_OF_WEEK, -3)
            end.add(Calendar.DAY_OF_WEEK, 3)
            Log.d(
                TAG,
                "init select = ${MISC.toCustomDate(select)} current = ${MISC.toCustomDate(current)}"
            )
        }


        /**
         * Compares full instants. For example, once start has moved back by about 52 weeks it is
         * no longer after currentPreviousYear, and further moves are refused.
         */
        private fun canMoveBack() = start > currentPreviousYear
        /**
         * At first end is three days after today, so forward moves are refused. After one move
         * back, end lies four days before today and the right arrow works again.
         */
        private fun canMoveForward() = end < current

        override fun onClick(v: View?) {
            when (v?.id) {
                // The calendar dialog receives today's date, not the selected day.
                R.id.tv_week_date_scope -> {
                    onCalenderItemClick?.invoke(start, end, current)
                }
                // Shifts the window one week forward. If the new window contains today, select
                // lands on today's weekday; otherwise it jumps to the window's first day. The
                // fragment reloads data afterwards, and that reload triggers the redraw.
                R.id.iv_right -> {
                    if (!canMoveForward()) {
                        ToastUtils.showShort(R.string.can_not_move_forward)
                        return
                    }
                    start.apply { add(Calendar.WEEK_OF_MONTH, 1) }
                    end.apply { add(Calendar.WEEK_OF_MONTH, 1) }
                    select.apply { add(Calendar.WEEK_OF_MONTH, 1) }
                    if (isCurrentWeek()) {
                        if (MISC.compareDate(select, end) == 0) {
                            select.apply {
                                set(Calendar.YEAR, end.get(Calendar.YEAR))
                                set(Calendar.MONTH, end.get(Calendar.MONTH))
                                set(Calendar.DAY_OF_MONTH, end.get(Calendar.DAY_OF_MONTH))
                            }
                        } else {
                            // Moves select within the week by the weekday difference. With select
                            // on a Monday (2) and today a Thursday (5), 3 days are added.
                            select.add(Calendar.DAY_OF_WEEK, current.get(Calendar.DAY_OF_WEEK) - select.get(Calendar.DAY_OF_WEEK))
                        }
                    } else {
                        select.set(Calendar.YEAR, start.get(Calendar.YEAR))
                        select.set(Calendar.MONTH, start.get(Calendar.MONTH))
                        select.set(Calendar.DAY_OF_MONTH, start.get(Calendar.DAY_OF_MONTH))
                    }
                    onWeekCalendarChanged?.invoke(start, end, select)
                }
                // Mirrors the right arrow one week back, but a refused move gives no toast.
                R.id.iv_left -> {
                    if (canMoveBack()) {
                        start.apply { add(Calendar.WEEK_OF_MONTH, -1) }
                        end.apply { add(Calendar.WEEK_OF_MONTH, -1) }
                        select.apply { add(Calendar.WEEK_OF_MONTH, -1) }
                        if (isCurrentWeek()) {
                            // Same weekday alignment as the forward move: select goes onto today's
                            // weekday when the window contains today.
                            select.add(Calendar.DAY_OF_WEEK, current.get(Calendar.DAY_OF_WEEK) - select.get(Calendar.DAY_OF_WEEK))
                        } else {
                            select.set(Calendar.YEAR, start.get(Calendar.YEAR))
                            select.set(Calendar.MONTH, start.get(Calendar.MONTH))
                            select.set(Calendar.DAY_OF_MONTH, start.get(Calendar.DAY_OF_MONTH))
                        }
                        onWeekCalendarChanged?.invoke(start, end, select)
                    }
                }
                R.id.btn_day -> {
                    // Day cells carry their position 0 to 6 as tag, set in initSportCalendarUI.
                    val index = v.tag as Int
                    // Position 6 copies end directly. Other positions start from the window's
                    // first day and add the index, because after copying start's date both
                    // DAY_OF_WEEK values are equal; index 2 gives start + 2 days.
                    if (index == 6) {
                        select.apply {
                            set(Calendar.YEAR, end.get(Calendar.YEAR))
                            set(Calendar.MONTH, end.get(Calendar.MONTH))
                            set(Calendar.DAY_OF_MONTH, end.get(Calendar.DAY_OF_MONTH))
                        }
                    } else {
                        select.apply {
                            set(Calendar.YEAR, start.get(Calendar.YEAR))
                            set(Calendar.MONTH, start.get(Calendar.MONTH))
                            set(Calendar.DAY_OF_MONTH, start.get(Calendar.DAY_OF_MONTH))
                            add(Calendar.DAY_OF_WEEK, start.get(Calendar.DAY_OF_WEEK) - get(Calendar.DAY_OF_WEEK) + index)
                        }
                    }
                    // The fragment answers by refiltering the list through setSelectedDay, which
                    // redraws the cells.
                    onDayItemClick?.invoke(start, end, select)
                }
                // Row tags hold the list index, not the adapter position, as set in
                // initContentItem. false means open the detail page, and true (the start button)
                // means start the item.
                R.id.layout_item -> {
                    val index = v.tag as Int
                    onContentItemClick?.invoke(list[index], false)
                }
                R.id.iv_go -> {
                    val index = v.tag as Int
                    onContentItemClick?.invoke(list[index], true)
                }
            }
        }

        fun getLoading(): Boolean = loading

        fun setLoading(loading: Boolean) {
            this.loading = loading
        }

        fun getEndCalendar(): Calendar {
            return end
        }

        fun getSelectedCalendar(): Calendar {
            return select
        }

        fun getStartCalendar(): Calendar {
            return start
        }

        /**
         * Calendar.equals also compares the exact instant and the calendar settings, not just the
         * dates.
         */
        fun isWeekScopeEquals(start: Calendar, end: Calendar) =
            this.start == start && this.end == end

        /**
         * The title row is always present. An empty list shows only that row, with its no-data
         * placeholder visible.
         */
        override fun getItemCount(): Int {
            return if (list.isNotEmpty()) {
                list.size + 1
            } else {
                1
            }
        }

        /**
         * True only when the date has items and every one has finished == 1; a null finished
         * counts as 0. A date missing from the map gives false.
         */
        private fun hasFinishPlan(date: String): Boolean {
            return map[date]?.run {
                this.all { it.finished ?: 0 == 1 }
            } ?: false
        }

        private fun hasPlan(date: String): Boolean {
            return map[date]?.run {
                this.isNotEmpty()
            } ?: false
        }

        /**
         * Rebuilds the per-date map from the new data, then keeps in list only the selected day's
         * items. Three items, two on the selected date and one on another, produce two map keys
         * and two list rows.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setList(data: List<RecommendApp>) {
            list.clear()
            map.clear()
            if (data.isNotEmpty()) {
                data.forEach {
                    val dayList = map[it.trainDate]
                    if (dayList != null) {
                        dayList.add(it)
                    } else {
                        map[it.trainDate] = mutableListOf<RecommendApp>().apply {
                            add(it)
                        }
                    }
                }
            }

            // The selected day is read from select here, so callers must move select before
            // calling setList.
            val key = MISC.toCustomDate(select)
            val temp = map[key]
            if (!temp.isNullOrEmpty()) {
                list.addAll(temp)
            }
            notifyDataSetChanged()
        }

        override fun getItemViewType(position: Int): Int {
            return if (position == 0) {
                TYPE_TITLE
            } else {
                TYPE_ITEM
            }
        }

        /**
         * The title row wires its clicks and builds its seven cells once, when it is created. Item
         * rows send clicks from both the whole row and the start button to the adapter.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            when (viewType) {
                TYPE_TITLE -> {
                    val view =
                        inflater.inflate(R.layout.layout_physical_improve_title, parent, false)
                    return ImprovementTitleVH(view).apply {
                        this.weekLayout.setOnClickListener(this@ImprovementAdapter)
                        this.weekScopeTv.setOnClickListener(this@ImprovementAdapter)
                        this.ivLeft.setOnClickListener(this@ImprovementAdapter)
                        this.ivRight.setOnClickListener(this@ImprovementAdapter)
                        initSportCalendarUI(this)
                    }
                }
                TYPE_NO_DATA -> {
                    val view = inflater.inflate(R.layout.layout_child_no_data, parent, false)
                    return ImprovementNoDataVH(view)
                }
            }
            val view = inflater.inflate(R.layout.layout_child_content_item, parent, false)
            return ImprovementVH(view).apply {
                itemView.setOnClickListener(this@ImprovementAdapter)
                ivGO.setOnClickListener(this@ImprovementAdapter)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                TYPE_ITEM -> {
                    // Position 0 is the title, so row position 3 shows list[2].
                    val dataPosition = position - 1
                    initContentItem(holder as ImprovementVH, dataPosition)
                }
                TYPE_TITLE -> {
                    val titleVH = holder as ImprovementTitleVH
                    updateSportCalendarUI(titleVH)
                    updateMoveButtons(titleVH)
                    // A full bind refreshes the cells, the arrow images and the placeholder
                    // together.
                    updateNoDataUI(titleVH)
                }
            }
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
            payloads: MutableList<Any>,
        ) {
            // With a PAYLOAD_WEEK_CALENDAR payload only the cells and the range text are redrawn.
            // The arrows and the placeholder keep their state until the next full bind.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else {
                payloads.forEach { payload ->
                    if (payload == PAYLOAD_WEEK_CALENDAR) {
                        updateSportCalendarUI(holder as ImprovementTitleVH)
                    }
                }
            }
        }

        /**
         * 初始化单个练习内容
         */
        private fun initContentItem(holder: ImprovementVH, dataPosition: Int) {
            with(list[dataPosition]) {
                holder.tvGroupTitle.visibility =
                    if (TextUtils.isEmpty(this.name)) View.GONE else View.VISIBLE
                holder.tvGroupTitle.text = this.name
                holder.tvTitle.text = this.videoName
                holder.tvContent.text = this.videoTrainIntro
                // 0 shows an unfinished badge and 1 a finished badge. null or any other value
                // hides the badge.
                when (this.finished ?: -1) {
                    0 -> {
                        holder.tvStatus.visibility = View.VISIBLE
                        holder.tvStatus.text = context.getString(R.string.un_finished)
                        holder.tvStatus.setTextColor(
                            context.resources.getColor(
                                R.color.color_3588F5,
                                null
                            )
                        )
                        holder.tvStatus.setBackgroundResource(R.drawable.bg_state_blue)
                    }
                    1 -> {
                        holder.tvStatus.visibility = View.VISIBLE
                        holder.tvStatus.text = context.getString(R.string.finished)
                        holder.tvStatus.setTextColor(
                            context.resources.getColor(
                                R.color.color_00BC86,
                                null
                            )
                        )
                        holder.tvStatus.setBackgroundResource(R.drawable.bg_state_green)
                    }
                    else -> {
                        holder.tvStatus.visibility = View.GONE
                    }
                }

                // The start button is shown only when the selected day is today.
                if (MISC.toCustomDate(current) == MISC.toCustomDate(select)) {
                    holder.ivGO.visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE keeps the row layout the same on past and future
                    // days.
                    holder.ivGO.visibility = View.INVISIBLE
                }
                // Both tags hold the list index that onClick uses to find the item.
                holder.itemView.tag = dataPosition
                holder.ivGO.tag = dataPosition
                ImageUtil.instance().display(holder.ivContent, this.videoCover)
            }
        }

        /**
         * 初始化运动日历
         */
        @SuppressLint("SetTextI18n")
        private fun initSportCalendarUI(holder: ImprovementTitleVH) {
            val startMonth = start.get(Calendar.MONTH) + 1
            val startDay = start.get(Calendar.DAY_OF_MONTH)
            val endMonth = end.get(Calendar.MONTH) + 1
            val endDay = end.get(Calendar.DAY_OF_MONTH)
            holder.weekScopeTv.text = context.getString(
                R.string.week_scope_format,
                startMonth,
                startDay,
                endMonth,
                endDay
            )

            val weekLayout = holder.weekLayout
            // The strip is rebuilt from scratch, so its cells and daysBinding stay in the same
            // order.
            weekLayout.removeAllViews()
            holder.daysBinding.clear()
            // start is used as a moving cursor, because updateDayUI reads the day it draws from
            // start. weekList always has seven entries, so stepping once per entry and then back
            // by seven restores start.
            weekList.forEachIndexed { index, week ->
                val itemView: View
                if (MISC.compareDate(start, current) < 0) {
                    //过去的日期
                    val itemBinding = LayoutChildSportStatusItemBinding.inflate(inflater)
                    // Cells are first drawn with no finished data and the default hasPlan of true;
                    // updateSportCalendarUI later applies the real flags from map.
                    updateDayUI(itemBinding, week, false)
                    holder.daysBinding.add(index, itemBinding)
                    itemBinding.root.tag = index
                    itemBinding.root.setOnClickListener(this)
                    itemView = itemBinding.root
                } else if (MISC.compareDate(start, current) > 0) {
                    //未来的日期
                    val itemBinding = LayoutChildSportStatusItemBinding.inflate(inflater)
                    updateDayUI(itemBinding, week, false)
                    holder.daysBinding.add(index, itemBinding)
                    itemBinding.root.tag = index
                    itemBinding.root.setOnClickListener(this)
                    itemView = itemBinding.root
                } else {
                    //今天
                    val itemBinding = LayoutChildSportStatusItemBinding.inflate(inflater)
                    updateDayUI(itemBinding, week, false)
                    holder.daysBinding.add(index, itemBinding)
                    itemBinding.root.tag = index
                    itemBinding.root.setOnClickListener(this)
                    itemView = itemBinding.root
                }
                weekLayout.addView(itemView)
                // Advancing start by one day moves the cursor to the next cell.
                start.add(Calendar.DAY_OF_WEEK, 1)
            }
            // Steps start back to the first day of the window.
            start.add(Calendar.DAY_OF_WEEK, -7)
        }

        /**
         * 刷新日历UI
         */
        private fun updateSportCalendarUI(holder: ImprovementTitleVH) {
            val startMonth = start.get(Calendar.MONTH) + 1
            val startDay = start.get(Calendar.DAY_OF_MONTH)
            val endMonth = end.get(Calendar.MONTH) + 1
            val endDay = end.get(Calendar.DAY_OF_MONTH)
            holder.weekScopeTv.text = context.getString(
                R.string.week_scope_format,
                startMonth,
                startDay,
                endMonth,
                endDay
            )
            weekList.forEachIndexed { index, week ->
                val dateKey = MISC.toCustomDate(start)
                // Each day's flags come from map, using the cursor's date as the key.
                val hasFinished = hasFinishPlan(dateKey)
                val hasSchedule = hasPlan(dateKey)
                val itemBinding = holder.getDayBinding(index)
                itemBinding?.let {
                    updateDayUI(itemBinding, week, hasFinished, hasSchedule)
                }
                // Moves the cursor to the next day; start is restored after the loop.
                start.add(Calendar.DAY_OF_WEEK, 1)
            }
            // Restores start, which all other methods treat as the first day of the window.
            start.add(Calendar.DAY_OF_WEEK, -7)
        }

        /**
         * 更新日期
         * @param binding ItemBinding
         * @param week    星期
         * @param hasData 是否数据
         * @param hasPlan 是否有方案
         */
        private fun updateDayUI(
            binding: LayoutChildSportStatusItemBinding,
            week: String,
            hasData: Boolean,
            hasPlan: Boolean = true,
        ) {
            // Draws the day at the cursor position start, compared with today and with select.
            binding.tvMonth.text = start.get(Calendar.DAY_OF_MONTH).toString()
            // Past days always show the emoji. When selected, the cell gets the highlight
            // background, and the icon shows whether every item was finished, some item was not,
            // or there was no plan. When not selected, the cell uses pink with the checked
            // background only when every item was finished.
            if (MISC.compareDate(start, current) < 0) {
                binding.ivEmoj.visibility = View.VISIBLE
                binding.tvWeek.text = week
                if (MISC.compareDate(start, select) == 0) {  // 选中日期
                    binding.tvWeek.setTextColor(ContextCompat.getColor(context, R.color.color_white))
                    binding.tvMonth.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_white
                        )
                    )
                    binding.conView.setBackgroundResource(R.drawable.shape_child_sport_status_today_bg)

                    // hasData means every item of that day is finished (see hasFinishPlan).
                    if (hasData && hasPlan) {
                        binding.ivEmoj.setImageResource(R.mipmap.icon_emoj_white)
                    } else if (hasPlan) {
                        binding.ivEmoj.setImageResource(R.mipmap.icon_emoj_white_n)
                    } else {
                        binding.ivEmoj.setImageResource(R.drawable.shape_no_plan_bg)
                    }
                } else {
                    binding.tvWeek.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_1e1e1e
                        )
                    )
                    binding.tvMonth.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_1e1e1e
                        )
                    )
                    if (hasPlan) {
                        if (hasData) {
                            binding.ivEmoj.setImageResource(R.mipmap.icon_emoj_pink)
                            binding.conView.setBackgroundResource(R.drawable.shape_child_sport_status_checked_bg)
                        } else {
                            binding.ivEmoj.setImageResource(R.mipmap.icon_emoj_dark_gray)
                            binding.conView.setBackgroundResource(R.drawable.shape_child_sport_status_bg)
                        }
                    } else {
                        binding.ivEmoj.setImageResource(R.drawable.shape_no_plan_bg)
                        binding.conView.setBackgroundResource(R.drawable.shape_child_sport_status_bg)
                    }
                }
            } else if (MISC.compareDate(start, current) > 0) {  // 未来日期
                // Future days never show the emoji; only the highlight changes when they are
                // selected.
                if (MISC.compareDate(start, select) == 0) {  // 选中日期
                    binding.tvWeek.setTextColor(ContextCompat.getColor(context, R.color.color_white))
                    binding.tvMonth.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_white
                        )
                    )
                    binding.conView.setBackgroundResource(R.drawable.shape_child_sport_status_today_bg)
                } else {
                    binding.tvWeek.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_8590A9
                        )
                    )
                    binding.tvMonth.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_8590A9
                        )
                    )
                    binding.conView.setBackgroundResource(R.drawable.shape_child_sport_status_bg)
                }
                binding.tvWeek.text = week
                binding.ivEmoj.visibility = View.GONE
            } else {
                // Today is labelled with the today string instead of its weekday. An icon appears
                // only when all of today's items are finished; otherwise the no-plan shape is
                // shown.
                binding.tvWeek.text = context.getString(R.string.today)
                binding.ivEmoj.visibility = View.VISIBLE
                if (MISC.compareDate(start, select) == 0) {  // 选中日期
                    binding.tvWeek.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_white
                        )
                    )
                    binding.tvMonth.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_white
                        )
                    )
                    if (hasData && hasPlan) {
                        binding.ivEmoj.setImageResource(R.mipmap.icon_emoj_white)
                    } else {
                        binding.ivEmoj.setImageResource(R.drawable.shape_no_plan_bg)
                    }
                    binding.conView.setBackgroundResource(R.drawable.shape_child_sport_status_today_bg)
                } else {
                    binding.tvWeek.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_1e1e1e
                        )
                    )
                    binding.tvMonth.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_1e1e1e
                        )
                    )
                    if (hasData && hasPlan) {
                        binding.ivEmoj.setImageResource(R.mipmap.icon_emoj_pink)
                        binding.conView.setBackgroundResource(R.drawable.shape_child_sport_status_checked_bg)
                    } else {
                        binding.ivEmoj.setImageResource(R.drawable.shape_no_plan_bg)
                        binding.conView.setBackgroundResource(R.drawable.shape_child_sport_status_bg)
                    }
                }
            }
        }

        /**
         * 更新区间移动的左右图标
         */
        private fun updateMoveButtons(holder: ImprovementTitleVH) {
            // The arrow images follow the same checks that onClick uses to allow or refuse a move.
            if (canMoveBack()) {
                holder.ivLeft.setImageResource(R.mipmap.ic_me_left_selected)
            } else {
                holder.ivLeft.setImageResource(R.mipmap.ic_me_left_arrow_unselected)
            }

            if (canMoveForward()) {
                holder.ivRight.setImageResource(R.mipmap.ic_me_right_arrow_selected)
            } else {
                holder.ivRight.setImageResource(R.mipmap.ic_me_right_arrow_unselected)
            }
        }

        /**
         * 无数据处理
         */
        private fun updateNoDataUI(holder: ImprovementTitleVH) {
            // Same test as hasPlan on the selected day: the placeholder appears exactly when list
            // is empty.
            val key = MISC.toCustomDate(select)
            val hasData = map[key]?.run {
                this.isNotEmpty()
            } ?: false
            if (hasData) {
                holder.ivNoData.visibility = View.GONE
                holder.tvNoData.visibility = View.GONE
                holder.tvNoDataTips.visibility = View.GONE
            } else {
                holder.ivNoData.visibility = View.VISIBLE
                holder.tvNoData.visibility = View.VISIBLE
                holder.tvNoDataTips.visibility = View.VISIBLE
            }
        }

        /**
         * 判断当前日期是否在当前显示的周范围内
         */
        private fun isCurrentWeek(): Boolean {
            return current.run {
                // Compares full instants, including time of day, with both window ends counted as
                // inside.
                compareTo(start) >= 0 && compareTo(end) <= 0
            }
        }

        /**
         * The fragment passes select, which onClick has already moved. The list is refiltered from
         * the cached map without any reload, and a full rebind redraws the highlight.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setSelectedDay(calendar: Calendar) {
            val key = MISC.toCustomDate(calendar)
            val temp = map[key]
            list.clear()
            if (!temp.isNullOrEmpty()) {
                list.addAll(temp)
            }
            Log.d(TAG, "setSelectedDay() select = ${MISC.toCustomDate(select)}")
            notifyDataSetChanged()
        }

        fun updateWeekScope(s: Calendar, e: Calendar) {
            // Only the date fields are copied into the existing objects, so start and end keep
            // their original time of day and the instant comparisons stay consistent.
            this.start.set(s.get(Calendar.YEAR), s.get(Calendar.MONTH), s.get(Calendar.DAY_OF_MONTH))
            this.end.set(e.get(Calendar.YEAR), e.get(Calendar.MONTH), e.get(Calendar.DAY_OF_MONTH))
            // select goes to today when the new window contains it, otherwise to the window's
            // first day.
            if (isCurrentWeek()) {
                this.select.set(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH))
            } else {
                this.select.set(s.get(Calendar.YEAR), s.get(Calendar.MONTH), s.get(Calendar.DAY_OF_MONTH))
            }
            Log.d(
                TAG,
                "start, end, select = ${MISC.toCustomDate(this.start)}, ${MISC.toCustomDate(this.end)}, ${MISC.toCustomDate(this.select)}"
            )
            // Only the title row's cells are redrawn here. list is not refiltered until the
            // fragment's reload reaches setList.
            notifyItemChanged(0, PAYLOAD_WEEK_CALENDAR)
        }

        fun setContentItemClick(callback: (app: RecommendApp, isStartSport: Boolean) -> Unit) {
            onContentItemClick = callback
        }

        fun setDayItemClick(callback: (start: Calendar, end: Calendar, select: Calendar) -> Unit) {
            onDayItemClick = callback
        }

        fun setCalendarItemClick(callback: (start: Calendar, end: Calendar, select: Calendar) -> Unit) {
            onCalenderItemClick = callback
        }

        fun setWeekCalendarChanged(callback: (start: Calendar, end: Calendar, select: Calendar) -> Unit) {
            onWeekCalendarChanged = callback
            // Called at once with the current window, so registering the callback also fires the
            // first load.
            callback.invoke(start, end, select)
        }
    }

}
