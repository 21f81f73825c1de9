/*
 * Builds and drives the user's personal-centre screen: profile, follow and like counts, weekly
 * sport statistics, medals, coins, growth level pager with its equity list, message badge and
 * bound-device status. onCreateView inflates the data-bound layout and wires click listeners;
 * onViewCreated fills the views from the local cache, then registers LiveData observers and RxBus
 * subscriptions, then links the level pager to the equity list. onResume, when logged in, fires
 * the network loads whose results arrive through those observers. The user-info observer chains
 * further requests through initData and count, and onPause saves the cached info that the next
 * onViewCreated restores.
 */
package com.calsalio.family.sport.controller.ui.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.GrowthEquity
import com.calsalio.family.sport.controller.data.MedalByMineData
import com.calsalio.family.sport.controller.data.UserInfoData
import com.calsalio.family.sport.controller.databinding.FragmentNewMineBinding
import com.calsalio.family.sport.controller.dialog.LikeDialog
import com.calsalio.family.sport.controller.event.DelSportPlanEvent
import com.calsalio.family.sport.controller.event.LogoutAccountEvent
import com.calsalio.family.sport.controller.event.NoDeviceEvent
import com.calsalio.family.sport.controller.event.RefreshMineDataEvent
import com.calsalio.family.sport.controller.event.ShowDeviceGuideEvent
import com.calsalio.family.sport.controller.event.StartMqttEvent
import com.calsalio.family.sport.controller.event.UnBindDeviceSuccessEvent
import com.calsalio.family.sport.controller.maintenance.device.GenerationViewModel
import com.calsalio.family.sport.controller.ui.ActivityViewModel
import com.calsalio.family.sport.controller.ui.device.BindViewModel
import com.calsalio.family.sport.controller.ui.flutter.FamilyMemberActivity
import com.calsalio.family.sport.controller.ui.growth.EquityListAdapter
import com.calsalio.family.sport.controller.ui.growth.GrowthLevelViewModel
import com.calsalio.family.sport.controller.ui.message.MessageViewModel
import com.calsalio.family.sport.controller.ui.sportplan.SportPlanViewModel
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.ImageUtil
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.clickDelay
import com.calsalio.family.sport.controller.utilities.loadByUrl
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewMineFragment : Hilt_NewMineFragment(), View.OnClickListener {

    companion object {
        const val TAG = "NewMineFragment"
    }

    /**
     * viewModels() scopes these to this fragment, while activityViewModels() shares
     * ActivityViewModel and GenerationViewModel with the host activity and its other fragments.
     */
    private val viewModel by viewModels<MineViewModel>()
    private val messageVM by viewModels<MessageViewModel>()
    private val sportPlanVM by viewModels<SportPlanViewModel>()
    private val bindViewModel by viewModels<BindViewModel>()
    private val activityVM by activityViewModels<ActivityViewModel>()
    val generationViewModel by activityViewModels<GenerationViewModel>()
    private val rightsAndInterestsOfMemberVM by viewModels<GrowthLevelViewModel>()
    private lateinit var binding: FragmentNewMineBinding
    /**
     * Both adapters come from Hilt injection, so they are ready before onCreateView calls initUI
     * and binds them to their views.
     */
    @Inject
    lateinit var mineGrowthLevelAdapter: MineGrowthLevelAdapter //我的成长等级数据
    @Inject
    lateinit var equityListAdapter: EquityListAdapter //我的成长权益数据

    override var needStatistics: Boolean = false

    /**
     * Fires the like, fan and follow requests together; the results come back through
     * likeLiveData, fanCountLiveData and followCountLiveData observed in initViewModel, and the
     * returned view model is not needed by the callers here.
     */
    private fun count(): MineViewModel {
        //获取点赞数
        viewModel.getLikeCount()
        //获取粉丝数
        viewModel.getFanCount()
        //获取关注数
        viewModel.getFollowCount()
        return viewModel
    }

    @SuppressLint("SimpleDateFormat")
    private fun initData(it: UserInfoData) {
        // Works out the current Calendar week: sDay is that week's Sunday and eDay is day 7
        // (Saturday) of the same week. With a week starting on Sunday, a Wednesday gives the
        // preceding Sunday and the Saturday six days later.
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
        val sDay = formatter.format(calendar.time)
        // getActualMaximum(DAY_OF_WEEK) is 7 for the Gregorian calendar, so this moves the same
        // calendar to Saturday of the week set above.
        calendar[Calendar.DAY_OF_WEEK] = calendar.getActualMaximum(Calendar.DAY_OF_WEEK)
        val eDay = formatter.format(calendar.time)

        //获取一周运动天数
        viewModel.getSportWeek(startDate = sDay, endDate = eDay)
        //获取总的运动时间
        viewModel.getSportTime()
        //获取一周的运动时间
        viewModel.getSportWeekTime(startDate = sDay, endDate = eDay)
        //获取勋章种类等信息
        viewModel.getMedalByMine("")
        //检测设备
        bindViewModel.getBind("NewMineFragment")

        //获取未读消息数
        messageVM.getUnReadCount(0)
        // The plan detail arrives in sportPlanDetailLD, whose observer decides where tvSportPlan
        // navigates.
        sportPlanVM.getSportPlan()
        sportPlanVM.getSportPlanStatus()
    }

    @SuppressLint("SetTextI18n")
    private fun initFromCache(data: MineViewModel.CacheMineInfo?) {
        data?.let {
            //用户个人信息
            data.name?.let { binding.tvUsername.text = it }
            data.avatar?.let { ImageUtil.instance().displayAvatar(binding.tvAvatar, it) }
            data.sex?.let { updateSexUI(it) }
            //勋章
            data.medalByMineData?.let { updateMedalUI(it) }
            //金币
            data.coinToday?.let { viewModel.coinDailyLiveData.value = "+${it}" }
            data.coinTotal?.let { viewModel.coinTotalLiveData.value = it.toString() }
            //粉丝
            data.fans?.let { binding.tvFan.text = "${it}" }
            //关注
            data.follow?.let { binding.tvFollow.text = "${it}" }
            //点赞
            data.like?.let { binding.tvLike.text = "${it}" }
            //等级
            if (it.nextLevel == 0) {
                //已经是最高等级
                data.level?.let { level -> viewModel.currentLevel.value = "Lv.${level}" }
                viewModel.currentProgress.value = 100
                viewModel.upgradeLevelPrompt.value = getString(R.string.mine_level_top_prompt)
            } else {
                it.nextLevel?.let { _ ->
                    data.level?.let { level -> viewModel.currentLevel.value = "Lv.${level}" }
                    viewModel.currentProgress.value = it.progress
                    // For example, distance 30 and nextLevel 4 are passed as "30" and "4" into the
                    // distance prompt format.
                    viewModel.upgradeLevelPrompt.value =
                        String.format(
                            getString(R.string.mine_level_distance_next_prompt),
                            it.distance.toString(),
                            it.nextLevel.toString()
                        )
                }
            }
            //权益
            if (!data.equityList.isNullOrEmpty()) {
                rightsAndInterestsOfMemberVM.isMyEquityVisible().value = true
                equityListAdapter.setList(data.equityList)
            }

            //家庭成员
            data.memberNum?.let {
                binding.tvMemberCounter.text = getString(R.string.person_count_format, "${it}")
            }

        }
    }

    /**
     * Connects the growth-level pager to the equity list: swiping to a page loads that level's
     * equities, and a new level list positions the pager either on the page the user last chose or
     * on the user's own level.
     */
    private fun initGrowthLevelLinkage() {
        binding.viewpagerLevel.adapter = mineGrowthLevelAdapter

        // Keeps up to 10 pages on each side of the current one built, so swiping across levels
        // doesn't rebuild pages.
        binding.viewpagerLevel.offscreenPageLimit = 10

        // 注册滑动监听回调
        binding.viewpagerLevel.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // These fields live in the callback object and track whether a swipe is under way, so
            // onPageScrolled only reacts to user drags and not to the programmatic scroll in
            // growthLevelJob.
            private var dragStartX = 0f
            private var isDragging = false
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        // 用户开始拖动页面
                        isDragging = true
                    }
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        // 用户停止拖动页面
                        isDragging = false
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if (isDragging) {
                    //判断适配器总数
                    val adapter = binding.viewpagerLevel.adapter
                    if (adapter != null && adapter.itemCount != 0) {
                        val itemCount = adapter.itemCount
                        // During a drag, position 0 with zero offset means the first page isn't
                        // moving, so the user is pulling past the lowest level. Being on the last
                        // index means the user has reached the highest level.
                        if (position == 0 && positionOffset == 0f) {

                            ToastUtil.toast(requireActivity(), "当前等级已是最低等级！")
                        }
                        if (position == itemCount - 1) {

                            ToastUtil.toast(requireActivity(), "当前等级已是最高等级！")
                        }
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                //滑动ViewPager，切换权益列表数据
                if (rightsAndInterestsOfMemberVM.lastPosition != position) {//位置不同才请求新数据
                    rightsAndInterestsOfMemberVM.lastPosition = position
                    rightsAndInterestsOfMemberVM.getEquityList(position)
                }
            }
        })

        //点击等级列表项
        mineGrowthLevelAdapter.setOnItemClickListener {
            viewModel.startMyGrowthLevelPage(binding.viewpagerLevel)
        }
        mineGrowthLevelAdapter.setOnTvUpgradeClickListener {
            viewModel.startMyGrowthLevelPage(binding.viewpagerLevel)
        }

        rightsAndInterestsOfMemberVM.growthLevelList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // indexOfFirst gives -1 when no entry matches the cached growth level.
                val myLevelListPosition = it.indexOfFirst { info ->
                    info.level == rightsAndInterestsOfMemberVM.cacheGrowthInfo.level
                }
                // A page the user already selected wins over the user's own level. For example,
                // with lastPosition 2 the pager stays on page 2 even if the user's level is at
                // index 0; with lastPosition -1 it goes to myLevelListPosition.
                val position =
                    if (rightsAndInterestsOfMemberVM.lastPosition != -1)
                        rightsAndInterestsOfMemberVM.lastPosition
                    else {
                        myLevelListPosition
                    }
                mineGrowthLevelAdapter.setMyGrowthInfo(rightsAndInterestsOfMemberVM.cacheGrowthInfo, it)

                // growthLevelJob is started as a coroutine tied to the fragment's lifecycle, so it
                // is cancelled when the fragment is destroyed.
                lifecycleScope.launch {
                    growthLevelJob(binding.viewpagerLevel, position)
                }
            }
        }

        rightsAndInterestsOfMemberVM.equityList.observe(viewLifecycleOwner) {
            equityListAdapter.setList(it)
            // ArrayList(it) copies the list, so the cached snapshot that initFromCache later
            // restores does not share the observed list instance.
            viewModel.cacheMineInfo.equityList = ArrayList(it)
        }
    }

    /**
     * Runs from onCreateView before any data arrives: it routes the header, settings, scan,
     * message, family, device, official-account and report views to onClick and sets up the
     * horizontal equity list.
     */
    private fun initUI() {
        binding.ivOpenUserInfo.setOnClickListener(this)
        binding.tvSetting.setOnClickListener(this)
        binding.tvScan.setOnClickListener(this)
        binding.ivMessage.setOnClickListener(this)
        binding.tvMyFamily.setOnClickListener(this)
        //我的设备
        LogUtils.debug("deviceStatus", "set my device click listener.")
        binding.tvMyDevice.setOnClickListener(this)
        binding.ivAddOfficalWx.setOnClickListener(this)
        //跳转个人资料界面
        binding.layoutUserInfo.setOnClickListener(this)
        //我的报告
        binding.tvMyReport.setOnClickListener(this)


        //我的权益
        val equityManager = LinearLayoutManager(requireContext())
        equityManager.orientation = LinearLayoutManager.HORIZONTAL
        val cardEquity = binding.cardviewEquity
        cardEquity.rvEquity.layoutManager = equityManager
        cardEquity.rvEquity.adapter = equityListAdapter
        // getItem is cast to GrowthEquity, which assumes the adapter only holds that type.
        equityListAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val equity = adapter.getItem(position) as GrowthEquity
            // Equity type 2 opens the medal screen with the stock and set id as strings. Every
            // other type opens a full-screen web page for that set id, titled with the equity
            // name.
            if (equity.equityType == 2) {
                findMyNavController()?.navigateSafely(
                    NewMineFragmentDirections.actionMineToMedal(
                        equity.stock.toString(),
                        equity.setId.toString(),
                        getString(R.string.medal_level_text)
                    )
                )
            } else {
                findMyNavController()?.navigateSafely(
                    R.id.navigation_full_screen_webview,
                    bundleOf(
                        "URL_STRING" to "https://api.vendor.example/h5-metago/page/#/benefitDetail?setId=${equity.setId}",
                        "TITLE" to equity.equityName
                    )
                )
            }
        }
    }

    @SuppressLint("SetTextI18n", "StringFormatMatches")
    private fun initViewModel() {
        // Each emission binds a new click action to tvSportPlan: with no plan detail it opens the
        // plan home screen, and with a plan it opens the plan screen.
        sportPlanVM.sportPlanDetailLD.observe(viewLifecycleOwner) {
            if (it == null) {
                binding.tvSportPlan.clickDelay {
                    findMyNavController()?.navigateSafely(R.id.navigation_sport_plan_home)
                }
            } else {
                binding.tvSportPlan.clickDelay {
                    findMyNavController()?.navigateSafely(R.id.navigation_sport_plan)
                }
            }
        }

        // Each user-info update also re-runs initData and count, so every getUserInfo call,
        // whether from onResume or the logout or refresh events, reloads the weekly sport, medal,
        // device, message, plan and social-count data as well.
        viewModel.userLiveData.observe(viewLifecycleOwner) {
            this@NewMineFragment.initData(it)
            // 获取点赞数
            count()
            // 性别
            updateSexUI(it.sex)
            // 用户名
            binding.tvUsername.text = it.nickname
            // 成员个数
            if (it.memberNum != null) {
                binding.tvMemberCounter.text = getString(R.string.person_count_format, "${it.memberNum}")
            } else {
                // Clears the member count when the server sends none, so a cached count doesn't
                // stay on screen.
                binding.tvMemberCounter.text = ""
            }
            ImageUtil.instance().displayAvatar(binding.tvAvatar, it.avatar)
        }

        messageVM.msgTypeNumLiveData.observe(viewLifecycleOwner) {
            // A negative count is ignored and leaves the badge as it was. Zero hides it, and
            // counts above 99 are capped: 5 shows "5", 150 shows "99+".
            it.num?.let { num ->
                if (num < 0) return@observe
                binding.tvMsgNum.visibility = if (it.num!! > 0) {
                    binding.tvMsgNum.text = if (it.num!! > 99) "99+" else it.num.toString()
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }

        // Every RxBus subscription in this method follows the same pattern: events are delivered
        // on the main thread, and the Disposable is disposed at once if the view lifecycle is
        // already DESTROYED, otherwise it is handed to a DisposableLifecycleObserver created with
        // the current state.
        RxBus.observeOnPostingThread(StartMqttEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only events tagged with this fragment's TAG are handled. A device being reported
                // marks the guide as done, stores the host's name and MAC in private preferences,
                // and shows it online when onlineStatus is 1.
                if (it.tag == TAG) {
                    shareSpManager.putGuideStatus(true)
                    myPrivateSpManager.putKey("host_name", it.deviceItem.deviceName)
                    myPrivateSpManager.putKey("host_wifi_mac", it.deviceItem.physicalAddr)
                    updateHostStatus(it.deviceItem.onlineStatus == 1)
                }
            }.let {
                val event = viewLifecycleOwner.lifecycle.currentState
                if (event == Lifecycle.State.DESTROYED) {
                    it.dispose()
                } else {
                    viewLifecycleOwner.lifecycle.addObserver(DisposableLifecycleObserver(it, event))
                }
            }

        // A logout reloads the user info; the userLiveData observer then refreshes the rest of the
        // screen.
        RxBus.observeOnPostingThread(LogoutAccountEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewModel.getUserInfo()
            }).let {
                val event = viewLifecycleOwner.lifecycle.currentState
                if (event == Lifecycle.State.DESTROYED) {
                    it.dispose()
                } else {
                    viewLifecycleOwner.lifecycle.addObserver(DisposableLifecycleObserver(it, event))
                }
            }

        RxBus.observeOnPostingThread(RefreshMineDataEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewModel.getUserInfo()
            }).let {
                val event = viewLifecycleOwner.lifecycle.currentState
                if (event == Lifecycle.State.DESTROYED) {
                    it.dispose()
                } else {
                    viewLifecycleOwner.lifecycle.addObserver(DisposableLifecycleObserver(it, event))
                }
            }

        RxBus.observeOnPostingThread(NoDeviceEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // When no device is bound and the guide hasn't been shown yet,
                // ShowDeviceGuideEvent is posted through the root view's message queue, so the
                // guide appears after the current layout pass. The handler below picks it up.
                if (it.tag == TAG) {
                    val status = shareSpManager.guideStatus
                    if (!status) {
                        binding.root.post {
                            RxBus.post(ShowDeviceGuideEvent())
                        }
                    }
                    // The add-device hint only replaces the status text when the shared cache
                    // holds no bound device, whether the list is null or empty.
                    if (CommonCache.bindDeviceList == null || CommonCache.bindDeviceList?.size == 0) {
                        binding.tvDeviceStatus.text = getText(R.string.add_device_tips)
                    }
                }
            }.let {
                val event = viewLifecycleOwner.lifecycle.currentState
                if (event == Lifecycle.State.DESTROYED) {
                    it.dispose()
                } else {
                    viewLifecycleOwner.lifecycle.addObserver(DisposableLifecycleObserver(it, event))
                }
            }

        RxBus.observeOnPostingThread(UnBindDeviceSuccessEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // An unbind is turned into a NoDeviceEvent carrying this fragment's TAG, so the
                // tag-filtered handler above runs the no-device flow.
                RxBus.post(NoDeviceEvent(TAG))
            }.let {
                val event = viewLifecycleOwner.lifecycle.currentState
                if (event == Lifecycle.State.DESTROYED) {
                    it.dispose()
                } else {
                    viewLifecycleOwner.lifecycle.addObserver(DisposableLifecycleObserver(it, event))
                }
            }

        viewModel.medalCountByMineLD.observe(viewLifecycleOwner) {
            updateMedalUI(it)
        }

        RxBus.observeOnPostingThread(DelSportPlanEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                sportPlanVM.getSportPlan()
            }.let {
                val event = viewLifecycleOwner.lifecycle.currentState
                if (event == Lifecycle.State.DESTROYED) {
                    it.dispose()
                } else {
                    viewLifecycleOwner.lifecycle.addObserver(DisposableLifecycleObserver(it, event))
                }
            }

        RxBus.observeOnPostingThread(ShowDeviceGuideEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showDeviceGuideView(binding.tvMyDevice)
            }.let {
                val event = viewLifecycleOwner.lifecycle.currentState
                if (event == Lifecycle.State.DESTROYED) {
                    it.dispose()
                } else {
                    viewLifecycleOwner.lifecycle.addObserver(DisposableLifecycleObserver(it, event))
                }
            }

        viewModel.likeLiveData.observe(viewLifecycleOwner) {
            // An analytics event is sent on every like-count emission, not only when the user
            // opens the list.
            UMUtils()
                .buildEvent("sport_me_Likelist")
                .buildFrom("自己")
                .send()
            binding.tvLike.text = it.toString()
            // The listener is replaced on each emission, so the like dialog always gets the latest
            // count and the name currently shown.
            binding.llLike.setOnClickListener { _ ->
                LikeDialog(requireActivity(), binding.tvUsername.text.toString(), it).show()
            }
        }

        viewModel.fanCountLiveData.observe(viewLifecycleOwner) {
            binding.tvFan.text = it.toString()
        }

        viewModel.followCountLiveData.observe(viewLifecycleOwner) {
            binding.tvFollow.text = it.toString()
        }
    }


    /**
     * Scrolls the page toward its bottom so the device entry is in view, then shows the guide
     * pointing at it. Dismissing the guide stores the guide status as true, which stops the
     * NoDeviceEvent handler from posting it again.
     */
    private fun showDeviceGuideView(targetView: View) {
        binding.scrollView.scrollTo(0, binding.scrollView.height)
        showGuideView(
            targetView,
            true,
            -30,
            getString(R.string.press_add_device_tips),
            R.mipmap.ic_arrow_up,
            0,
            getString(R.string.is_know)
        ) {
            shareSpManager.putGuideStatus(true)
        }
    }

    /**
     * Sets the device status text to a coloured span: the online string in green1, or the offline
     * string in colorAccent.
     */
    private fun updateHostStatus(status: Boolean) {
        if (status) {
            binding.tvDeviceStatus.text = SpanUtils()
                .append(getString(R.string.online))
                .setForegroundColor(resources.getColor(R.color.green1, null))
                .create()
        } else {
            binding.tvDeviceStatus.text = SpanUtils()
                .append(getString(R.string.offline))
                .setForegroundColor(resources.getColor(R.color.colorAccent, null))
                .create()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateMedalUI(it: MedalByMineData) {
        // 勋章
        if (!it.wornMedalUrl.isNullOrEmpty()) {
            // A null or empty worn-medal URL is turned into "", so a medal worn before doesn't
            // stay shown through the data-bound URL.
            viewModel.mineMedalUrl.value = it.wornMedalUrl
        } else {
            viewModel.mineMedalUrl.value = ""
        }
        // With zero medals the medal icon and count are left untouched. Otherwise the count is
        // formatted into medal_count_format and the icon loads from medalUrl, with icon_mine_medal
        // as the fallback.
        if (it.medalSum != 0) {
            binding.ivMedal.loadByUrl(it.medalUrl, 1, R.mipmap.icon_mine_medal)
            binding.tvMedal.text = getString(R.string.medal_count_format, it.medalSum)
        }
    }

    private fun updateSexUI(sex: Int) {
        //根据性别，设置性别图
        if (sex == 1) {
            this.binding.tvSex.setImageResource(R.mipmap.icon_male_mine)
        } else {
            this.binding.tvSex.setImageResource(R.mipmap.icon_female)
        }
    }

    override fun onClick(v: View?) {
        // v may be null, and then no branch matches and nothing happens.
        when (v?.id) {
            R.id.layout_sports -> {
                findMyNavController()?.navigateSafely(
                    R.id.navigation_webview,
                    bundleOf(
                        "URL_STRING" to "https://api.vendor.example/h5-metago/page/#/sports-statistics",
                        "TITLE" to getString(R.string.string_sport_data),
                        "from" to 5
                    )
                )
            }
            R.id.iv_open_user_info, R.id.layout_user_info -> {
                startActivity(Intent(activity, UserInformationActivity::class.java))
            }
            R.id.tv_setting -> {
                findMyNavController()?.navigateSafely(R.id.navigation_setting)
            }
            R.id.con_sport_statistics -> {
                findMyNavController()?.navigateSafely(
                    R.id.navigation_webview,
                    bundleOf(
                        "URL_STRING" to "https://api.vendor.example/h5-metago/page/#/sports-statistics",
                        "TITLE" to getString(R.string.string_sport_data)
                    )
                )
            }
            R.id.tv_sport_plan -> {
                findMyNavController()?.navigateSafely(R.id.navigation_sport_plan_home)
            }
            R.id.iv_add_offical_wx -> {
                findMyNavController()?.navigateSafely(
                    R.id.navigation_webview,
                    bundleOf(
                        Pair("URL_STRING", "https://api.vendor.example/h5-metago/page/#/welfare-officer"),
                        Pair("TITLE", getString(R.string.add_welfare_officer))
                    )
                )
            }
            R.id.tv_scan -> {
                // Scanning needs at least one camera reported by CameraManager. Without one, a
                // toast is shown instead of opening the QR scanner.
                val cameraService =
                    requireActivity().getSystemService(Context.CAMERA_SERVICE) as CameraManager
                val cameraIds = cameraService.cameraIdList
                if (cameraIds.isNotEmpty()) {
                    // 设备存在摄像头
                    UMUtils("me_bondeddevices")
                        .buildFrom("直接扫码")
                        .send()
                    findMyNavController()?.navigateSafely(R.id.navigation_scan_qr)
                } else {
                    // 设备不含摄像头
                    ToastUtil.toast(
                        requireActivity(),
                        getString(R.string.this_device_no_camera)
                    )
                }
            }
            R.id.tv_my_family -> {
                startActivity(Intent(context, FamilyMemberActivity::class.java))
            }
            R.id.tv_my_device -> {
                LogUtils.debug("deviceStatus", "my device click.")
                // Without any bound device this opens the device-binding flow. Otherwise only the
                // first cached device is used, passing its name, MAC and online flag (onlineStatus
                // == 1) to the detail screen.
                if (CommonCache.bindDeviceList == null || CommonCache.bindDeviceList?.size == 0) {
                    findMyNavController()?.navigateSafely(NewMineFragmentDirections.actionMineToDevice())
                } else {
                    val device = CommonCache.bindDeviceList!![0]
                    val name = device.deviceName
                    val mac = device.physicalAddr
                    val isOnline = device.onlineStatus == 1
                    findMyNavController()?.navigateSafely(
                        R.id.navigation_device_detail, bundleOf(
                            Pair("deviceName", name),
                            Pair("deviceMac", mac),
                            Pair("isOnline", isOnline)
                        )
                    )
                }
            }

            R.id.layout_child_plan -> {

                // 根据片段根视图的标记决定是否进入训练计划
                if (view?.tag == 1) {
                    findMyNavController()?.navigateSafely(
                        R.id.navigation_area_training_plan
                    )
                } else {
                    ToastUtil.showToast(requireContext(), getString(R.string.jqqd))
                }

            }

            R.id.tv_my_report -> {
                findMyNavController()?.navigateSafely(
                    R.id.navigation_webview,
                    bundleOf(
                        Pair("URL_STRING", "https://api.vendor.example/h5-metago/page/#/experience-report"),
                        Pair("TITLE", getString(R.string.my_report))
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated through data binding and given both view models so its
        // expressions can read their LiveData. The lifecycle owner lets the binding follow
        // LiveData changes.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_new_mine, container, false
        )
        binding.viewModel = viewModel
        binding.rightsAndInterestsOfMemberVM = rightsAndInterestsOfMemberVM
        binding.lifecycleOwner = this

        // initUI runs here, before onViewCreated, so click listeners and the equity list exist
        // before the cached data is applied.
        initUI()

        return binding.root
    }

    /**
     * On becoming visible, the activity-level flag is used once: it is reset to false before the
     * social counts are reloaded, so a later show doesn't reload them again unless the flag is set
     * anew.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.debug("log_common", "NewMineFragment NewMineFragment onHiddenChanged hidden = $hidden")
        if (!hidden) {
            if (activityVM.isAutoRefreshPersonalCenterList().value == true) {
                activityVM.isAutoRefreshPersonalCenterList().value = false
                // 获取点赞数
                count()
            }
        }
    }

    override fun onPause() {
        // The current screen data is saved while the view model still holds it, before the
        // fragment pauses.
        viewModel.saveMineInfo()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // All loads are skipped when not logged in, which leaves the cached values from
        // initFromCache on screen.
        if (TokenManager.getInstance().isLogin) {
            //更新功能开关
            viewModel.getFunctionSwitch()
            //更新用户信息
            viewModel.getUserInfo()
            //获取我的金币信息
            viewModel.getMyCoinInfo()
            // Loads the growth data whose growthLevelList and equityList results are handled in
            // initGrowthLevelLinkage.
            rightsAndInterestsOfMemberVM.loadData()
        }
    }

    /**
     * Order matters here: the cache is shown first, then observers and RxBus subscriptions are
     * registered on the view lifecycle, then the level pager is linked. All of this happens before
     * onResume starts the network loads whose results these observers handle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFromCache(viewModel.initFromLocalCache())
        initViewModel()
        initGrowthLevelLinkage()
    }


}
