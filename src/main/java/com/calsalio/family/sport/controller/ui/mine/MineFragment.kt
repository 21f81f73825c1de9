/*
 * Builds the personal-centre screen: profile header, a seven-day exercise strip, weekly and
 * lifetime exercise totals, likes, fans and follows, unread messages, medals, sport plan status,
 * family members and a device entry inside the page's item list. onResume asks MineViewModel for
 * the user; each user emission then runs refreshData and count, which start every other request,
 * and the LiveData observers registered in onViewCreated paint the results. Several weekly and
 * total values are also written to myPrivateSpManager and read back by setCacheContent before
 * fresh data arrives. RxBus events for device binding, guide display, host status, logout, refresh
 * and plan deletion are received on the main thread, and each subscription is registered on the
 * view lifecycle.
 */
package com.calsalio.family.sport.controller.ui.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.FragmentMineBinding
import com.calsalio.family.sport.controller.databinding.LayoutSportStatusItemBinding
import com.calsalio.family.sport.controller.dialog.LikeDialog
import com.calsalio.family.sport.controller.event.DelSportPlanEvent
import com.calsalio.family.sport.controller.event.HostStatusChangeEvent
import com.calsalio.family.sport.controller.event.LogoutAccountEvent
import com.calsalio.family.sport.controller.event.NoDeviceEvent
import com.calsalio.family.sport.controller.event.RefreshMineDataEvent
import com.calsalio.family.sport.controller.event.ShowDeviceGuideEvent
import com.calsalio.family.sport.controller.event.StartMqttEvent
import com.calsalio.family.sport.controller.event.UnBindDeviceSuccessEvent
import com.calsalio.family.sport.controller.ui.ActivityViewModel
import com.calsalio.family.sport.controller.ui.device.BindViewModel
import com.calsalio.family.sport.controller.ui.fan.FanViewModel
import com.calsalio.family.sport.controller.ui.flutter.FamilyMemberActivity
import com.calsalio.family.sport.controller.ui.follow.FollowViewModel
import com.calsalio.family.sport.controller.ui.medal.MedalViewModel
import com.calsalio.family.sport.controller.ui.message.MessageViewModel
import com.calsalio.family.sport.controller.ui.sportplan.SportPlanViewModel
import com.calsalio.family.sport.controller.ui.sportrecord.SportRecordViewModel
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.DimenUtils
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.clickDelay
import com.calsalio.family.sport.controller.utilities.createViewByLayout
import com.calsalio.family.sport.controller.utilities.loadByCircleUrl
import com.calsalio.family.sport.controller.utilities.loadByUrl
import com.calsalio.family.sport.controller.utilities.printLog
import dagger.hilt.android.AndroidEntryPoint
import com.orhanobut.logger.Logger as LogUtils
import com.blankj.utilcode.util.SpanUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import com.calsalio.family.sport.controller.utilities.DateUtil
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Fragment holding the screen. The device entry view is kept in layoutDevice and the device status
 * label is kept in tvDeviceStatus, so that the bus handlers and updateHostStatus can change it
 * after it has been placed.
 */
@AndroidEntryPoint
class MineFragment : Hilt_MineFragment() {
    /**
     * Screen ViewModel. It supplies user, weekly, total, like and loading data and is also bound
     * into the layout through data binding.
     */
    private val viewModel: MineViewModel by viewModels()
    private lateinit var binding: FragmentMineBinding

    /**
     * Each of these ViewModels is created by viewModels(), so it is scoped to this fragment and
     * kept while the fragment lives, across view recreation.
     */
    private val mFanVM: FanViewModel by viewModels()
    private val mFollowVM: FollowViewModel by viewModels()
    private val mMessageVM: MessageViewModel by viewModels()
    private val mMedalVM: MedalViewModel by viewModels()
    private val mSportPlanVM: SportPlanViewModel by viewModels()
    private val sportRecordViewModel: SportRecordViewModel by viewModels()
    private val bindViewModel: BindViewModel by viewModels()
    /**
     * Scoped to the host activity, so isAutoRefreshPersonalCenterList can be set by other screens
     * in the same activity and read here.
     */
    private val activityVM: ActivityViewModel by activityViewModels()

    /**
     * Status label inside layoutDevice. It is reassigned each time createDeviceLayout places the
     * entry, and it stays null until the entry has been placed once.
     */
    private var tvDeviceStatus: TextView? = null

    override var needStatistics: Boolean = false

    /**
     * Inflates the binding for a new view. Every other method touches binding, so it must run
     * before them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMineBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        // Using the view lifecycle makes the layout's data-bound LiveData expressions stop
        // updating when the view is destroyed, even though the fragment may live on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Reloads the like, fan and follow counts only when the fragment becomes visible and another
     * screen has raised the shared flag.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.i("MineFragment onHiddenChanged")

        //刷新我的页面的关注、粉丝、喜欢的点赞
        if (!hidden && true == activityVM.isAutoRefreshPersonalCenterList.value) {
            // The flag is cleared before count() runs, so the next time the fragment is shown it
            // does not fetch again unless the flag has been set anew.
            activityVM.isAutoRefreshPersonalCenterList.value = false
            count()
        }
    }

    /**
     * Runs on every resume. It refreshes the function switches, re-requests the user (whose
     * observer reloads all the stats) and re-checks the family section switch.
     */
    override fun onResume() {
        super.onResume()
        LogUtils.i("MineFragment onResume")
        viewModel.getFunctionSwitch()
        getUserInfo()
        initFamilyMember()
    }

    /**
     * Builds the static parts first (cached numbers, the device entry at index 0 and seven weekday
     * cells), then registers every observer and bus subscription, and finally wires the click
     * handlers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A 3 dp margin on both sides of each weekday cell. With weight 1, the seven cells split
        // the strip width evenly.
        val moMinMar: Int = DimenUtils.dp2px(requireContext(), 3.0f).toInt()
        val params: LinearLayout.LayoutParams =
            LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        params.setMargins(moMinMar, 0, moMinMar, 0)
        params.weight = 1f
        setCacheContent()
        createDeviceLayout(0)
        // 运动状态
        val weekList = listOf("日", "一", "二", "三", "四", "五", "六")
        // Labels run Sunday first ("日"), then Monday to Saturday, so the cell index matches Joda's
        // dayOfWeek (Monday = 1) except for Sunday, which Joda numbers 7.
        weekList.forEachIndexed { pos, s ->
            val llSportStatus = binding.llSportStatus
            val item = LayoutSportStatusItemBinding.inflate(layoutInflater)
            item.tvWeek.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_6a6a6a))
            item.ivEmoj.setImageResource(R.mipmap.icon_emoj_gray)
            item.conView.setBackgroundColor(Color.WHITE)
            // Position 0 ("日") is highlighted when dayOfWeek is 7. Positions 1–6 are highlighted
            // when dayOfWeek equals the position.
            if (pos == 0) {
                if (7 == DateTime.now().dayOfWeek) {
                    item.tvWeek.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_white
                        )
                    )
                    item.ivEmoj.setImageResource(R.mipmap.icon_emoj_white)
                    item.conView.setBackgroundResource(R.drawable.shape_sport_status_bg)
                }
            } else {
                if (pos == DateTime.now().dayOfWeek) {
                    item.tvWeek.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_white
                        )
                    )
                    item.ivEmoj.setImageResource(R.mipmap.icon_emoj_white)
                    item.conView.setBackgroundResource(R.drawable.shape_sport_status_bg)
                }
            }
            item.tvWeek.text = s
            // A single LayoutParams instance is given to all seven cells.
            item.root.layoutParams = params
            llSportStatus.addView(item.root)
        }

        // 查看用户信息
        binding.ivOpenUserInfo.setOnClickListener {
            startActivity(Intent(activity, UserInformationActivity::class.java))
        }
        binding.tvAvatar.setOnClickListener {
            startActivity(Intent(activity, UserInformationActivity::class.java))
        }
        // 用户信息
        viewModel.userLiveData.observe(viewLifecycleOwner) {
            // refreshData runs on every user emission, so pull-to-refresh, logout and the
            // RefreshMineDataEvent all reload the weekly, total, binding, message, medal and plan
            // data through here.
            refreshData()
            // Saves each received user.
            myPrivateSpManager.saveUserInfo(it)
            binding.tvUsername.text = it.nickname
            binding.tvAvatar.loadByCircleUrl(it.avatar)
            // Any sex value other than 1, including 0 or an unset value, shows the female icon.
            if (it.sex == 1) {
                binding.tvSex.setImageResource(R.mipmap.icon_male)
            } else {
                binding.tvSex.setImageResource(R.mipmap.icon_female)
            }
            // Likes, fans and follows are reloaded together with each user emission.
            count()
        }
        // 本周运动情况
        viewModel.sportWeekLiveData.observe(viewLifecycleOwner) {
            // The emitted list is cast and changed in place: its last date is copied to index 0.
            // The matching below goes by weekday, not by position.
            var weekList = it as MutableList<String>
            if (weekList != null && weekList.size > 0) {
                weekList?.add(0, weekList[weekList.size - 1])
            }
            val llSportStatus = binding.llSportStatus
            // Walks the seven weekday cells built in onViewCreated; the loop depends on the strip
            // holding exactly those children in Sunday-first order.
            for (i in 0 until llSportStatus.childCount) {
                val itemView: View = llSportStatus.getChildAt(i)
                val tvWeek = itemView.findViewById<TextView>(R.id.tv_week)
                val ivEmoj = itemView.findViewById<ImageView>(R.id.iv_emoj)
                val conView = itemView.findViewById<ConstraintLayout>(R.id.con_view)
                val thisWeek = mutableListOf<String>()

                // Child i collects the entries whose dayOfWeek matches under the same rule used for
                // the labels: 7 goes to child 0, 1–6 go to the same index. Entries are read with
                // the yyyy-MM-dd pattern.
                weekList.forEach {
                    if (i == 0) {
                        if (DateTime.parse(it, DateTimeFormat.forPattern("yyyy-MM-dd")).dayOfWeek == 7) {
                            thisWeek.add(it)
                        }
                    } else {
                        if (DateTime.parse(it, DateTimeFormat.forPattern("yyyy-MM-dd")).dayOfWeek == i) {
                            thisWeek.add(it)
                        }
                    }
                }
                // A cell with at least one exercise date turns pink; a cell with none is reset to
                // gray, which clears colour left by an earlier emission.
                if (thisWeek.isNotEmpty()) {
                    tvWeek.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_1e1e1e
                        )
                    )
                    ivEmoj.setImageResource(R.mipmap.icon_emoj_pink)
                    conView.setBackgroundResource(R.drawable.shape_sport_status_pink_bg)
                } else {
                    tvWeek.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_6a6a6a
                        )
                    )
                    ivEmoj.setImageResource(R.mipmap.icon_emoj_gray)
                    conView.setBackgroundColor(Color.WHITE)
                }
                // The today highlight is applied after the pink or gray state, so today's cell
                // always ends up white. For example, on a Wednesday (dayOfWeek 3) cell 3 is white
                // even if it has exercise.
                if (i == 0) {
                    if (7 == DateTime.now().dayOfWeek) {
                        tvWeek.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_white
                            )
                        )
                        ivEmoj.setImageResource(R.mipmap.icon_emoj_white)
                        conView.setBackgroundResource(R.drawable.shape_sport_status_bg)
                    }
                } else {
                    if (i == DateTime.now().dayOfWeek) {
                        tvWeek.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_white
                            )
                        )
                        ivEmoj.setImageResource(R.mipmap.icon_emoj_white)
                        conView.setBackgroundResource(R.drawable.shape_sport_status_bg)
                    }
                }
            }
        }
        // 运动累计
        viewModel.sportTimeLiveData.observe(viewLifecycleOwner) {
            val sportInformationModel = it
            // An empty duration shows "0". Otherwise it is divided by 60 with integer division, so
            // "150" gives 2. A non-numeric value is logged and treated as 0.
            val durationTimer = if (sportInformationModel.duration.isEmpty()) {
                "0"
            } else {
                (
                        try {
                            sportInformationModel.duration.toInt()
                        } catch (e: Exception) {
                            printLog(e.toString())
                            0
                        } / 60
                        ).toString()
            }
            // The formatted values are written back into the emitted model, so later readers of
            // that object see minutes and a non-empty calorie value.
            sportInformationModel.duration = durationTimer
            sportInformationModel.calorie =
                if (sportInformationModel.calorie.isNotEmpty()) sportInformationModel.calorie else "0"
            val calorie = try {
                sportInformationModel.calorie.toDouble()
            } catch (e: Exception) {
                printLog(e.toString())
                0.0
            }
            // Calories are divided by 1000 and truncated for the kcal text, so "2500.5" gives 2.
            // An unparseable value becomes 0.
            val kal = (calorie / 1000).toInt()

            val text = "共运动" + durationTimer + "分钟，共消耗" + kal + "千卡"
            binding.tvSportTotal.text = text
            // Stored so that setCacheContent can show this summary before the next response
            // arrives.
            myPrivateSpManager.putKey("statistic_tips", text)
        }
        // 本周运动
        viewModel.sportTimeWeekLiveData.observe(viewLifecycleOwner) {
            val sportInformationModel = it
            // No empty check is done here: an empty duration throws in toInt, is caught and counts
            // as 0, giving "0". A value of "59" also gives "0" after integer division by 60.
            val durationTime = (
                    try {
                        sportInformationModel.duration.toInt()
                    } catch (e: Exception) {
                        printLog(e.toString())
                        0
                    } / 60
                    ).toString()
            binding.tvTimeValue.text = durationTime
            myPrivateSpManager.putKey("duration_week", durationTime)

            // The weekly calorie figure is divided by 1000 and truncated the same way as the
            // total, and it is cached under kcal_week for setCacheContent.
            val cal = try {
                sportInformationModel.calorie.toDouble()
            } catch (e: Exception) {
                printLog(e.toString())
                0.0
            }
            val kal = (cal / 1000).toInt().toString()
            binding.tvCalValue.text = kal
            myPrivateSpManager.putKey("kcal_week", kal)
        }
        // 未读消息
        mMessageVM.msgTypeNumLiveData.observe(viewLifecycleOwner) {
            // The badge is hidden at 0 and shown for any positive count.
            binding.tvMsgNum.visibility = if (it.num!! > 0) View.VISIBLE else View.GONE

            // Counts above 99 are capped, so 120 shows "99+" and 99 shows "99".
            binding.tvMsgNum.text = if (it.num!! > 99) {
                "99+"
            } else {
                it.num!!.toString()
            }
        }
        // 以下监听RXBus消息
        val mStartMqttSubscription =
            RxBus.observeOnPostingThread(StartMqttEvent::class).observeOn(AndroidSchedulers.mainThread())
                .subscribe { startMqttEvent ->
                    if (startMqttEvent.tag == "mineFragment") {
                        // Only events tagged "mineFragment" are handled, which is the same tag
                        // refreshData passes to bindViewModel.getBind. Marking the guide as done
                        // keeps NoDeviceEvent from posting the device guide later.
                        shareSpManager.putGuideStatus(true)
                        createDeviceLayout()
                        myPrivateSpManager.putKey("host_name", startMqttEvent.deviceItem.deviceName)
                        myPrivateSpManager.putKey(
                            "host_wifi_mac",
                            startMqttEvent.deviceItem.physicalAddr
                        )
                        // An onlineStatus of 1 means online; any other value shows offline.
                        updateHostStatus(startMqttEvent.deviceItem.onlineStatus == 1)
                    }
                }
        // If the view lifecycle is already destroyed, the subscription is disposed at once.
        // Otherwise it goes to a DisposableLifecycleObserver registered on the view lifecycle
        // together with the current state. The same pattern repeats for each subscription below.
        viewLifecycleOwner.lifecycle.run {
            val currentState = currentState
            if (currentState == Lifecycle.State.DESTROYED) {
                mStartMqttSubscription.dispose()
            } else {
                addObserver(
                    DisposableLifecycleObserver(
                        mStartMqttSubscription,
                        currentState
                    )
                )
            }
        }

        // Logout and RefreshMineDataEvent both just re-request the user, and the user observer
        // then reloads everything else.
        val mLogoutAccountSubscription =
            RxBus.observeOnPostingThread(LogoutAccountEvent::class).observeOn(AndroidSchedulers.mainThread())
                .subscribe { getUserInfo() }
        viewLifecycleOwner.lifecycle.run {
            val currentState = currentState
            if (currentState == Lifecycle.State.DESTROYED) {
                mLogoutAccountSubscription.dispose()
            } else {
                addObserver(
                    DisposableLifecycleObserver(
                        mLogoutAccountSubscription,
                        currentState
                    )
                )
            }
        }

        val mRefreshMineDataSubscription =
            RxBus.observeOnPostingThread(RefreshMineDataEvent::class).observeOn(AndroidSchedulers.mainThread())
                .subscribe { getUserInfo() }
        viewLifecycleOwner.lifecycle.run {
            val currentState = currentState
            if (currentState == Lifecycle.State.DESTROYED) {
                mRefreshMineDataSubscription.dispose()
            } else {
                addObserver(
                    DisposableLifecycleObserver(
                        mRefreshMineDataSubscription,
                        currentState
                    )
                )
            }
        }

        // Handles the no-device case for this screen: it may show the add-device guide, moves the
        // device entry to the top and sets its placeholder text.
        val mNoDeviceEventSubscription =
            RxBus.observeOnPostingThread(NoDeviceEvent::class).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.tag == "mineFragment") {
                        if (!shareSpManager.getGuideStatus()) {
                            // Posting to the root view defers the guide event until after the
                            // current handler and pending layout work. Its handler then calls
                            // createDeviceLayout(0) and showDeviceGuideView.
                            binding.root.post {
                                RxBus.post(ShowDeviceGuideEvent())
                            }
                        }
                        createDeviceLayout(0)
                        // The placeholder "请新增设备" is set only when the cached bound-device list is
                        // null or empty. The device entry's click handler checks for this text to
                        // choose between adding a device and opening its details.
                        if (CommonCache.getBindDeviceList().isNullOrEmpty()) {
                            tvDeviceStatus?.text = "请新增设备"
                        }
                    }
                }
        viewLifecycleOwner.lifecycle.run {
            val currentState = currentState
            if (currentState == Lifecycle.State.DESTROYED) {
                mNoDeviceEventSubscription.dispose()
            } else {
                addObserver(
                    DisposableLifecycleObserver(
                        mNoDeviceEventSubscription,
                        currentState
                    )
                )
            }
        }

        // Only logs the unbind result; the device entry is not changed here.
        val mUnBindDeviceEventSubscription =
            RxBus.observeOnPostingThread(UnBindDeviceSuccessEvent::class).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    LogUtils.i("MineFragment UnBindDeviceSuccessEvent unbindResult:$it")
                }
        viewLifecycleOwner.lifecycle.run {
            val currentState = currentState
            if (currentState == Lifecycle.State.DESTROYED) {
                mUnBindDeviceEventSubscription.dispose()
            } else {
                addObserver(
                    DisposableLifecycleObserver(
                        mUnBindDeviceEventSubscription,
                        currentState
                    )
                )
            }
        }

        // 勋章数量
        mMedalVM.medalCountByMineLD.observe(viewLifecycleOwner) {
            // A missing or empty worn-medal URL is posted as an empty string rather than null.
            if (!it.wornMedalUrl.isNullOrEmpty()) {
                viewModel.mineMedalUrl.postValue(it.wornMedalUrl)
            } else {
                viewModel.mineMedalUrl.postValue("")
            }
            // When the medal count is 0, nothing is updated, so the layout's default medal icon
            // and text stay as they are.
            if (it.medalSum != 0) {
                binding.ivMedal.loadByUrl(it.medalUrl, 1, R.mipmap.icon_mine_medal)
                binding.tvMedal.text = it.medalSum.toString() + "枚勋章"
                myPrivateSpManager.putKey("medalSum", it.medalSum.toString())
            }
        }

        // 删除运动计划
        val mDelSportPlanSubscription =
            RxBus.observeOnPostingThread(DelSportPlanEvent::class).observeOn(AndroidSchedulers.mainThread())
                .subscribe { mSportPlanVM.getSportPlan() }
        // The plan is re-requested when a plan is deleted, and that request feeds
        // sportPlanDetailLD.
        viewLifecycleOwner.lifecycle.run {
            val currentState = currentState
            if (currentState == Lifecycle.State.DESTROYED) {
                mDelSportPlanSubscription.dispose()
            } else {
                addObserver(
                    DisposableLifecycleObserver(
                        mDelSportPlanSubscription,
                        currentState
                    )
                )
            }
        }

        // 展示设备引导
        val mShowDeviceGuideEventSubscription =
            RxBus.observeOnPostingThread(ShowDeviceGuideEvent::class).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Index 0 places the entry at the top of layoutItems, so the guide points at
                    // it there; the guide's confirm callback then records that it has been shown.
                    createDeviceLayout(0)
                    // layoutItems holds the page's entries, so createDeviceLayout(0) has placed
                    // the device entry.
                    showDeviceGuideView(layoutDevice!!)
                }
        viewLifecycleOwner.lifecycle.run {
            val currentState = currentState
            if (currentState == Lifecycle.State.DESTROYED) {
                mShowDeviceGuideEventSubscription.dispose()
            } else {
                addObserver(
                    DisposableLifecycleObserver(
                        mShowDeviceGuideEventSubscription,
                        currentState
                    )
                )
            }
        }
        // 喜欢点赞
        viewModel.likeLiveData.observe(viewLifecycleOwner) { likeCount ->
            UMUtils().buildEvent("sport_me_Likelist").buildFrom("自己").send()
            binding.tvLike.text = likeCount.toString()
            // The click listener is replaced on every emission, so the dialog always receives the
            // latest like count. The analytics event is also sent on every emission, not only on
            // click.
            binding.llLike.setOnClickListener {
                LikeDialog(
                    requireActivity(),
                    binding.tvUsername.text.toString(),
                    likeCount
                ).show()
            }
        }
        // 粉丝数量
        mFanVM.fanCountLiveData.observe(viewLifecycleOwner) { binding.tvFan.text = it.toString() }
        // 关注数量
        mFollowVM.followCountLiveData.observe(viewLifecycleOwner) {
            binding.tvFollow.text = it.toString()
        }

        // Loading state from MineViewModel controls the loading dialog.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { showLoadingDialog(it) }

        // Online status from the host is shown on the device entry through updateHostStatus.
        val mHostStatusEventSubscription =
            RxBus.observeOnPostingThread(HostStatusChangeEvent::class).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateHostStatus(it.isOnline)
                }
        viewLifecycleOwner.lifecycle.run {
            val currentState = currentState
            if (currentState == Lifecycle.State.DESTROYED) {
                mHostStatusEventSubscription.dispose()
            } else {
                addObserver(
                    DisposableLifecycleObserver(
                        mHostStatusEventSubscription,
                        currentState
                    )
                )
            }
        }
        // 运动计划
        mSportPlanVM.sportPlanDetailLD.observe(viewLifecycleOwner) {
            // Each plan emission also asks for today's plan status, which arrives through
            // sportPlanStatusLD below. A null plan gives the button the add-plan handler;
            // otherwise it gets the plan-detail handler.
            mSportPlanVM.getSportPlanStatus()
            if (it == null) {
                binding.tvSportPlan.clickDelay(AddSportPlanClick(this))
            } else {
                binding.tvSportPlan.clickDelay(SportPlanDetailClick(this))
            }
        }
        mSportPlanVM.sportPlanStatusLD.observe(viewLifecycleOwner) {
            // A null status hides the calorie hint.
            if (it == null) {
                binding.tvUserKcal.visibility = View.GONE
            } else {
                binding.tvUserKcal.visibility = View.VISIBLE
                // A remaining value that is zero, negative, null or unparseable counts as 0 here,
                // and shows the goal-completed text.
                if (try {
                        it.remaining!!.toInt()
                    } catch (e: java.lang.Exception) {
                        printLog(e.toString())
                        0
                    } <= 0
                ) {
                    binding.tvUserKcal.text = getString(R.string.text_goal_completed_today)
                } else {
                    // The remaining value is divided by 1000 and truncated into the format string,
                    // so "2500" shows 2 and "999" shows 0.
                    binding.tvUserKcal.text =
                        String.format(
                            getString(R.string.remaining_consumption_today),
                            (try {
                                it.remaining!!.toInt()
                            } catch (e: java.lang.Exception) {
                                printLog(e.toString())
                                0
                            } / 1000f).toInt()
                        )
                }
            }
        }

        // 运动统计
        binding.conSportStatistics.clickDelay {
            // Opens the web page destination with a URL and title passed in the bundle.
            findMyNavController()?.let {
                val bundle = Bundle()
                bundle.putString("URL_STRING", "https://h5.example/page/#/sports-statistics")
                bundle.putString("TITLE", "运动统计")
                it.navigateSafely(
                    R.id.navigation_webview,
                    bundle
                )
            }
        }
        // 设置
        binding.tvSetting.setOnClickListener {
            findMyNavController()?.let {
                it.navigateSafely(R.id.navigation_setting)
            }
        }
        // 刷新
        binding.refreshLayout
            .setEnableLoadMore(false) // 上拉不能加载
            .setOnRefreshListener {
                // finishRefresh does not wait for the request: the spinner closes on its timer
                // whether or not the user data has arrived.
                getUserInfo()
                binding.refreshLayout.finishRefresh(1000) // 1 秒后结束刷新
            }
        // 添加运动计划
        binding.tvSportPlan.clickDelay {
            findMyNavController()?.navigateSafely(
                R.id.navigation_sport_plan_home
            )
        }

        // 官方公众号
        binding.ivOfficialWeChat.clickDelay(OfficialWeChatClick(view, this))

        // 扫一扫
        binding.tvScan.setOnClickListener {
            // The scan page is opened only when the device reports at least one camera id;
            // otherwise a toast says there is no camera.
            val cm: CameraManager =
                requireActivity().getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val len: Int = cm.cameraIdList.size
            if (len != 0) {
                UMUtils("me_bondeddevices").buildFrom("直接扫码").send()
                findMyNavController()?.let {
                    it.navigateSafely(R.id.navigation_scan_qr)
                }
            } else {
                ToastUtil.toast(requireActivity(), "此设备无摄像头")
            }
        }

        // 滚动时切换标题栏背景
        binding.scrollView.setScrollViewListener { scrollView, x, y, oldX, oldY ->
            if (y > 150) {
                // The title bar turns white once the scroll offset passes 150 px and is
                // transparent at 150 or less.
                binding.titleBar.setBackgroundColor(resources.getColor(R.color.white))
            } else {
                binding.titleBar.setBackgroundColor(resources.getColor(R.color.transparent))
            }
        }

        // Posted so that the gradient reads the label's measured width and height; read directly
        // in onViewCreated they would still be 0.
        binding.tvLevel.post {
            val color1: Int = ContextCompat.getColor(requireContext(), R.color.color_start)
            val color2: Int = ContextCompat.getColor(requireContext(), R.color.color_end)
            val shader: Shader = LinearGradient(
                0f,
                0f,
                binding.tvLevel.width.toFloat(),
                binding.tvLevel.height.toFloat(),
                color1,
                color2,
                Shader.TileMode.CLAMP
            )
            // The gradient is set on the text paint, so it colours the glyphs diagonally from
            // color_start to color_end.
            binding.tvLevel.paint.shader = shader
        }

        // 成员管理
        binding.tvMyFamily.setOnClickListener {
            startActivity(
                Intent(
                    context,
                    FamilyMemberActivity::class.java
                )
            )
        }
    }

    /**
     * Places the single device entry view into layoutItems. An index of -1 means the slot before
     * the last child; any other value is used as given.
     */
    private fun createDeviceLayout(index: Int = -1) {
        var i = index
        if (i == -1) {
            // For example, with five children the default slot is 3. If the entry is already one
            // of the five, this count includes it.
            i = binding.layoutItems.childCount - 2
        }
        // An index outside 0 to childCount − 1 does nothing. With fewer than two children the
        // default −1 fails this check, and if layoutDevice was still null it stays null.
        if (i in 0..binding.layoutItems.childCount - 1) {
            if (layoutDevice == null) {
                layoutDevice =
                    createViewByLayout<View>(R.layout.layout_mine_device).apply {
                        this.setTag(R.id.view_pos, i)
                    }
            } else {
                // The view_pos tag records where the entry was last added. If the new slot is the
                // same, the method returns early without removing the entry, re-adding it or
                // resetting its listener.
                val curIndex = layoutDevice?.getTag(R.id.view_pos) as Int
                if (curIndex == i) {
                    return
                }
                // The entry is removed before it is added again, because a view cannot be added
                // while it still has a parent.
                binding.layoutItems.removeView(layoutDevice)
                layoutDevice?.setTag(R.id.view_pos, i)
            }
            tvDeviceStatus = layoutDevice?.findViewById(R.id.tv_device_status)
            layoutDevice?.setOnClickListener {
                // The click target depends on the label text: the add-device placeholder opens the
                // device page, and any status text opens the device details.
                if (tvDeviceStatus!!.text.toString().contains("请新增设备", false)) {
                    viewModel.startDevicePage(it)
                } else {
                    viewModel.startDeviceDetail(it)
                }
            }
            // Both branches add at the same slot, since i equals index whenever index is not −1.
            if (index == -1) {
                binding.layoutItems.addView(layoutDevice, i)
            } else {
                binding.layoutItems.addView(layoutDevice, index)
            }
        }
    }

    /**
     * The device entry view. It is created lazily by createDeviceLayout and cleared in
     * onDestroyView.
     */
    private var layoutDevice: View? = null

    private fun getUserInfo() {
        viewModel.getUserInfo()
    }

    /**
     * Registers new observers each time it runs, which is on every resume. getSwitchStatus feeds
     * familyShow, and a true value shows the family section and fetches the member list.
     */
    private fun initFamilyMember() {
        sportRecordViewModel.mFamilyMemberList.observe(viewLifecycleOwner) {
            // An empty member list leaves the previous count text in place.
            if (it.isNotEmpty()) {
                binding.tvMemberCounter.text = it.size.toString() + "名"
            }
        }
        sportRecordViewModel.familyShow.observe(viewLifecycleOwner) {
            binding.csFamily.visibility = if (it) View.VISIBLE else View.GONE
            if (it) {
                sportRecordViewModel.getFamilyMemberList()
            }
        }
        sportRecordViewModel.getSwitchStatus()
    }

    /**
     * Shows the values last saved by the weekly and total observers, with defaults of "0", "0" and
     * an empty summary, until fresh data arrives.
     */
    private fun setCacheContent() {
        binding.tvTimeValue.text = myPrivateSpManager.getKey("duration_week", "0")
        binding.tvCalValue.text = myPrivateSpManager.getKey("kcal_week", "0")
        binding.tvSportTotal.text = myPrivateSpManager.getKey("statistic_tips", "")
    }

    /**
     * Starts every data request for the screen. The weekday strip and the weekly totals use
     * different week bounds.
     */
    private fun refreshData() {
        // The weekly totals cover Monday through Sunday of the current Joda week (withDayOfWeek 1
        // and 7).
        val startTime: String = DateTime.now().withDayOfWeek(1).toString("yyyy-MM-dd")
        val endTime: String = DateTime.now().withDayOfWeek(7).toString("yyyy-MM-dd")
        // The exercise-day strip uses a Sunday from DateUtil plus 6 days, so its range runs from
        // that Sunday to the following Saturday, matching the strip's Sunday-first cells.
        val lastSun = DateUtil.sundayOfThisWeek()
        val thisSat = lastSun.plusDays(6)
        val startThis: String = lastSun.toString("yyyy-MM-dd")
        val endThis = thisSat.toString("yyyy-MM-dd")
        viewModel.getSportWeek(startThis, endThis)
        viewModel.getSportTime()
        viewModel.getSportWeekTime(startTime, endTime)

        // The tag lets the bus handlers in onViewCreated pick out the events meant for this
        // screen.
        bindViewModel.getBind("mineFragment")
        mMessageVM.getUnReadCount(0)
        mMedalVM.getMedalByMine("")
        mSportPlanVM.getSportPlan()
    }

    /**
     * Scrolls by the scroll view's own height, which moves toward the bottom of the page, and then
     * shows the guide anchored on the given view.
     */
    private fun showDeviceGuideView(view: View) {
        binding.scrollView.scrollTo(0, binding.scrollView.height)
        showGuideView(
            view,
            true,
            -30,
            "点击可进行新增设备",
            R.mipmap.ic_arrow_up,
            0,
            "知道了"
        ) {
            // Records that the guide has been seen, so NoDeviceEvent no longer posts
            // ShowDeviceGuideEvent.
            shareSpManager.putGuideStatus(true)
        }
    }

    /**
     * Writes coloured online or offline text into the device entry. Nothing happens if the entry
     * has not been placed yet.
     */
    private fun updateHostStatus(online: Boolean) {
        if (online) {
            tvDeviceStatus?.text =
                SpanUtils().append("在线")
                    .setForegroundColor(resources.getColor(R.color.green1))
                    .create()
        } else {
            tvDeviceStatus?.text =
                SpanUtils().append("离线")
                    .setForegroundColor(resources.getColor(R.color.colorAccent))
                    .create()
        }
    }

    /**
     * Requests the like, fan and follow counts, whose observers in onViewCreated update the three
     * numbers.
     */
    fun count() {
        viewModel.getLikeCount()
        mFanVM.getFanCount()
        mFollowVM.getFollowCount()
    }

    /**
     * Runs when the view is torn down while the fragment may live on; the next onViewCreated
     * builds a fresh binding and device entry.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // the device entry belongs to this view; the next view makes its own
        layoutDevice = null
    }
}
