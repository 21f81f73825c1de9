/*
 * Hosts a two-tab screen (home and mine) and swaps its child fragments by hiding and showing them.
 * It also turns app-wide RxBus events into navigation, dialogs and MQTT commands. When the view is
 * created it starts the MQTT manager and subscribes to every event, with each subscription tied to
 * the view lifecycle. It then runs the privacy, user-info and experience-plan checks. Binding
 * state is refreshed on resume and on reconnect, and events tagged "homeTabFragment" then lead to
 * a one-shot controller update check and, for online devices, a host version query. Video and game
 * requests go through VideoListViewModel and end in navigation to the game control screen.
 */
package com.calsalio.family.sport.controller.ui.main

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.google.gson.Gson
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.HostVersionInfo
import com.calsalio.family.sport.controller.data.SetHostUpdateBean
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.databinding.FragmentHomeTabBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.dialog.ExperienceDialog
import com.calsalio.family.sport.controller.dialog.LoginOutDialog
import com.calsalio.family.sport.controller.event.BindDeviceSuccessEvent
import com.calsalio.family.sport.controller.event.DismissControlDialogEvent
import com.calsalio.family.sport.controller.event.NetworkChangedEvent
import com.calsalio.family.sport.controller.event.NoDeviceEvent
import com.calsalio.family.sport.controller.event.QuitGameControlEvent
import com.calsalio.family.sport.controller.event.QuitSportControlEvent
import com.calsalio.family.sport.controller.event.ReLoginEvent
import com.calsalio.family.sport.controller.event.StartMqttEvent
import com.calsalio.family.sport.controller.event.ToGameControlEvent
import com.calsalio.family.sport.controller.event.ToUserEffectEvent
import com.calsalio.family.sport.controller.event.ToVideoControlEvent
import com.calsalio.family.sport.controller.event.TokenExpiredEvent
import com.calsalio.family.sport.controller.event.UserLogoutEvent
import com.calsalio.family.sport.controller.ui.ActivityViewModel
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.ui.device.BindViewModel
import com.calsalio.family.sport.controller.ui.mine.MineFragment
import com.calsalio.family.sport.controller.ui.mine.UserInfoViewModel
import com.calsalio.family.sport.controller.ui.video.VideoListViewModel
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.MqttCmdManager
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.getGameAppName
import com.calsalio.family.sport.controller.utilities.nullOrFirst
import com.calsalio.family.sport.controller.utilities.printLog
import com.calsalio.family.sport.controller.utilities.sendUMEvent
import com.calsalio.family.sport.controller.utilities.showToast
import com.calsalio.library.version.IVersionSDK
import com.calsalio.mqtt.sdk.manager.HetMqttManager
import com.calsalio.sdk.LibraryService
import com.calsalio.version.lib.bean.AppVersionBean
import dagger.hilt.android.AndroidEntryPoint
import com.calsalio.family.sport.controller.ui.ShareRepository
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeTabFragment : Hilt_HomeTabFragment() {
    internal val homeViewModel: HomeViewModel by viewModels()
    private val activityViewModel: ActivityViewModel by activityViewModels()
    private val bindViewModel: BindViewModel by viewModels()
    private lateinit var binding: FragmentHomeTabBinding
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    /**
     * Built lazily and kept as one instance, so repeated TokenExpiredEvents reuse the same dialog
     * instead of creating new ones.
     */
    private val loginOutDialog by lazy {
        LoginOutDialog(requireContext())
    }
    /**
     * Maps each tab view's id to its child fragment. It is filled once per view in initTab and
     * read by fragmentCommit.
     */
    private lateinit var mFragmentMap: SparseArray<Any>
    /**
     * The child fragment now visible. It stays uninitialized until the first fragmentCommit, which
     * uses isInitialized to choose between adding the first fragment and hiding the previous one.
     */
    private lateinit var mCurrentFragment: Fragment
    /**
     * Guards checkControllerVersionUpdate so that the controller version check runs at most once
     * for this fragment instance.
     */
    private var isFirst: Boolean = true
    private val videoListViewModel: VideoListViewModel by viewModels()

    /** Set by HomeTabFragment_MembersInjector.injectShareRepository. */
    @Inject
    lateinit var shareRepository: ShareRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the view lifecycle as owner, so data-bound views stop observing when the
        // view is destroyed, even if the fragment itself survives.
        binding = FragmentHomeTabBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Both shared device-id fields are reset each time this view is built, before any MQTT
        // work starts in onViewCreated.
        MainActivity.lastMqttInitDeviceID = ""
        MqttCmdManager.deviceId = ""
        initTab()
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first. The tag is the same string that the
        // NoDeviceEvent and StartMqttEvent handlers filter on.
        bindViewModel.getBind("homeTabFragment")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The MQTT manager is initialized with the application context, not the view's context, so
        // it does not hold a reference to this screen.
        HetMqttManager.getInstances().init(view.context.applicationContext)
        // Subscriptions are set up before the privacy check below posts ReLoginEvent, so this
        // fragment's handler is already registered when that event is sent.
        observeRxBusData()
        binding.tabHome.setAnimation(R.raw.tab_home)
        binding.tabMine.setAnimation(R.raw.tab_mine)
        binding.tabHome.playAnimation()
        binding.tabHome.setOnClickListener {
            binding.tabHome.playAnimation()
            binding.tabMine.pauseAnimation()
            // The other tab's animation is paused and set to frame 1, so only the chosen tab shows
            // its animation.
            binding.tabMine.frame = 1
            jumpHome()
            sendUMEvent("sport_home")
        }
        binding.tabMine.setOnClickListener {
            binding.tabMine.playAnimation()
            binding.tabHome.pauseAnimation()
            binding.tabHome.frame = 1
            jumpMine()
            sendUMEvent("sport_me")
        }
        binding.conView.setOnClickListener {
            //消费点击事件
        }
        homeViewModel.setJPush(requireContext())
        // User info is fetched, and an observer that saves it is registered, only when the
        // activity-scoped LiveData has no value yet. If a value already exists, nothing is fetched
        // or saved here.
        activityViewModel.userLiveData.value ?: kotlin.run {
            activityViewModel.getUserInfo()
            activityViewModel.userLiveData.observe(viewLifecycleOwner, Observer {
                myPrivateSpManager.saveUserInfo(it)
            })
        }
        //判断是否同意了隐私政策
        if (!shareSpManager.isPrivacyAgree()) {
            // Without privacy consent, the stored auth and user info are wiped. ReLoginEvent then
            // sends the user to login through the handler in observeRxBusData.
            TokenManager.getInstance().clearAuth()
            myPrivateSpManager.clearUserInfo()
            RxBus.post(ReLoginEvent())
            RxBus.post(UserLogoutEvent())
        }

        var showExperienceDialog = false
        // The first-launch flag is cleared at once, so later view creations in this version pass
        // false to checkExperience.
        if (shareSpManager.isThisVersionFirstLaunch()) {
            showExperienceDialog = true
            shareSpManager.setThisVersionFirstLaunch(false)
        }
        checkExperience(view.context, showExperienceDialog)
    }

    private fun checkExperience(context: Context, isThisVersionFirstLaunch: Boolean) {
        // A pending "should show" flag wins and is consumed. Otherwise the dialog appears only on
        // this version's first launch while the stored agreement is 0. For example, a first launch
        // with agreement 0 shows it, but with agreement 1 it does not.
        if(shareSpManager.isShouldShowExperienceDialog()){
            showExperienceDialog(context)
            shareSpManager.setShouldShowExperienceDialog(false)
        }else if(isThisVersionFirstLaunch && myPrivateSpManager.getProgramAgree() == 0) {
            showExperienceDialog(context)
        }
    }

    /**
     * 用户体验提升用户体验计划
     */
    private fun showExperienceDialog(context: Context) {
        ExperienceDialog(context).setOnFinishListener {
            // A successful update posts true to changeExperienceAgreeSuccessLiveData, whose
            // observer stores 1 locally, so later first-launch checks skip the dialog.
            userInfoViewModel.updateUserExperienceAgree(true)
        }.setOnDetailListener {
            // If no nav controller is found, the detail link does nothing.
            findMyNavController()?.let {
                with(it) {
                    val url = "https://h5.vendor.example/page/#/experience-agreement"
                    navigateSafely(R.id.navigation_webview, Bundle().apply {
                        putString("URL_STRING", url)
                        putString("TITLE", "用户体验提升协议")
                    })
                }
            }
        }.show()
    }


    private fun observeRxBusData() {
        val disposable =
            RxBus.observeOnPostingThread<ReLoginEvent>(ReLoginEvent::class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    //退出登陆
                    RxBus.post(UserLogoutEvent())
                    findMyNavController()?.let {
                        with(it) {
                            // "Replace" is passed as the argument of the action to the login
                            // destination.
                            val directions = HomeTabFragmentDirections.actionMainToLogin("Replace")
                            navigateSafely(directions)
                        }
                    }
                }
        when {
            // This same pattern follows each subscription: dispose at once if the view lifecycle
            // is already DESTROYED, otherwise hand the disposable and the current state to a
            // DisposableLifecycleObserver on the view lifecycle.
            viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED -> disposable.dispose()
            else -> viewLifecycleOwner.lifecycle.addObserver(
                DisposableLifecycleObserver(
                    disposable,
                    viewLifecycleOwner.lifecycle.currentState
                )
            )
        }


        val disposable0 =
            RxBus.observeOnPostingThread<BindDeviceSuccessEvent>(
                BindDeviceSuccessEvent::class
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A successful bind starts a polling wait until the cached device list has an
                    // entry.
                    waitBindDeviceList()
                }
        when {
            viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED -> disposable0.dispose()
            else -> viewLifecycleOwner.lifecycle.addObserver(
                DisposableLifecycleObserver(
                    disposable0,
                    viewLifecycleOwner.lifecycle.currentState
                )
            )
        }

        val disposable1 =
            RxBus.observeOnPostingThread<TokenExpiredEvent>(TokenExpiredEvent::class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The listener is set again on every event. Its confirm action clears auth and
                    // user info, then posts ReLoginEvent, which leads to the login navigation
                    // above.
                    loginOutDialog.setListener {
                        TokenManager.getInstance().clearAuth()
                        myPrivateSpManager.clearUserInfo()
                        RxBus.post(ReLoginEvent())
                    }
                    // The isShowing check keeps a burst of expiry events from showing the dialog
                    // again while it is already open.
                    if (!loginOutDialog.isShowing)
                        loginOutDialog.show()
                }
        when {
            viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED -> disposable1.dispose()
            else -> viewLifecycleOwner.lifecycle.addObserver(
                DisposableLifecycleObserver(
                    disposable1,
                    viewLifecycleOwner.lifecycle.currentState
                )
            )
        }

        // Non-empty content shows the host update dialog, whose listener later runs the controller
        // check. Null or empty content runs the controller check straight away.
        homeViewModel.updateHostDialogLD.observe(viewLifecycleOwner) { content ->
            content?.takeIf { it.isNotEmpty() }
                ?.let { showDialog(this, content) }
                ?: kotlin.run {
                    checkControllerVersionUpdate()
                }
        }

        val disposable4 =
            RxBus.observeOnPostingThread<NoDeviceEvent>(NoDeviceEvent::class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only events carrying this screen's tag are handled, so a bind query made
                    // from elsewhere does not start the controller check here.
                    if (it.tag == "homeTabFragment") {
                        checkControllerVersionUpdate()
                    }
                }
        when {
            viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED -> disposable4.dispose()
            else -> viewLifecycleOwner.lifecycle.addObserver(
                DisposableLifecycleObserver(
                    disposable4,
                    viewLifecycleOwner.lifecycle.currentState
                )
            )
        }
        val disposable5 =
            RxBus.observeOnPostingThread<StartMqttEvent>(StartMqttEvent::class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.tag == "homeTabFragment") {
                        checkControllerVersionUpdate()
                        // The host version query is sent only when onlineStatus is 1. Any other
                        // value skips it, but the controller check above still runs.
                        if (it.deviceItem.onlineStatus == 1) sendHostVersionInfoCMD()
                    }
                }

        when {
            viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED -> disposable5.dispose()
            else -> viewLifecycleOwner.lifecycle.addObserver(
                DisposableLifecycleObserver(
                    disposable5,
                    viewLifecycleOwner.lifecycle.currentState
                )
            )
        }
        // Both the video and game requests below end here, so either one leads to goGameControl.
        videoListViewModel.videoDetailResult.observe(
            viewLifecycleOwner
        ) { videoItemData ->
            goGameControl(videoItemData)

        }
        userInfoViewModel.changeExperienceAgreeSuccessLiveData.observe(viewLifecycleOwner) {
            //更新本地的同意
            if (it) {
                myPrivateSpManager.putProgramAgree(1)
            }
        }

        val disposable6 =
            RxBus.observeOnPostingThread<ToVideoControlEvent>(ToVideoControlEvent::class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Sport videos are looked up by videoId through getVideoDetailBySport, and
                    // games by gameId through getVideoDetail. Either way the result arrives in
                    // videoDetailResult.
                    videoListViewModel.getVideoDetailBySport(it.videoId)
                }

        when {
            viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED -> disposable6.dispose()
            else -> viewLifecycleOwner.lifecycle.addObserver(
                DisposableLifecycleObserver(
                    disposable6,
                    viewLifecycleOwner.lifecycle.currentState
                )
            )
        }
        val disposable7 =
            RxBus.observeOnPostingThread<ToGameControlEvent>(ToGameControlEvent::class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    videoListViewModel.getVideoDetail(it.gameId)
                }

        when {
            viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED -> disposable7.dispose()
            else -> viewLifecycleOwner.lifecycle.addObserver(
                DisposableLifecycleObserver(
                    disposable7,
                    viewLifecycleOwner.lifecycle.currentState
                )
            )
        }

        val disposable8 =
            RxBus.observeOnPostingThread<ToUserEffectEvent>(ToUserEffectEvent::class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    findMyNavController()?.let {
                        with(it) {
                            navigateSafely(R.id.navigation_user_effect)
                        }
                    }
                }

        when {
            viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED -> disposable8.dispose()
            else -> viewLifecycleOwner.lifecycle.addObserver(
                DisposableLifecycleObserver(
                    disposable8,
                    viewLifecycleOwner.lifecycle.currentState
                )
            )
        }

        val disposable9 =
            RxBus.observeOnPostingThread<NetworkChangedEvent>(NetworkChangedEvent::class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.isConnect) {
                        // Regaining the network repeats the same tagged bind query as onResume.
                        // Losing it does nothing here.
                        bindViewModel.getBind("homeTabFragment")
                    }
                }

        when {
            viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED -> disposable9.dispose()
            else -> viewLifecycleOwner.lifecycle.addObserver(
                DisposableLifecycleObserver(
                    disposable9,
                    viewLifecycleOwner.lifecycle.currentState
                )
            )
        }

        val disposable10 =
            RxBus.observeOnPostingThread<QuitSportControlEvent>(QuitSportControlEvent::class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // With inclusive set to true, the dance control destination is popped along
                    // with everything above it.
                    findMyNavController()?.popBackStack(R.id.navigation_dance_control, true)
                }
        when {
            viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED -> disposable10.dispose()
            else -> viewLifecycleOwner.lifecycle.addObserver(
                DisposableLifecycleObserver(
                    disposable10,
                    viewLifecycleOwner.lifecycle.currentState
                )
            )
        }

        val disposable11 =
            RxBus.observeOnPostingThread<QuitGameControlEvent>(QuitGameControlEvent::class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    findMyNavController()?.popBackStack(R.id.navigation_game_control, true)
                }
        when {
            viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED -> disposable11.dispose()
            else -> viewLifecycleOwner.lifecycle.addObserver(
                DisposableLifecycleObserver(
                    disposable11,
                    viewLifecycleOwner.lifecycle.currentState
                )
            )
        }
    }

    private fun goGameControl(videoItemData: VideoItemData) {
        // A dismiss event is posted before navigating, so any open control dialog is closed first.
        RxBus.post(DismissControlDialogEvent())
        val bundle = Bundle().apply {
            putString("id", videoItemData.id)
            // The type is stored as a String, so the receiving screen must read it with getString
            // rather than as a number.
            putString("type", videoItemData.type.toString())
            putString("name", videoItemData.name)
            putString("cover", videoItemData.cover)
            putString("packageName", videoItemData.packageName)
            // The game app name comes from getGameAppName, using the item's type and name and the
            // cached type list.
            putString(
                "gameAppName",
                getGameAppName(
                    videoItemData.type,
                    shareSpManager.getTypeList(),
                    videoItemData.name
                )
            )
        }
        // This uses view?.findNavController, so nothing happens if the view is already gone when
        // the detail result arrives.
        view?.findNavController()?.let {
            it.navigateSafely(R.id.action_to_game_control, bundle)
        }
    }

    private fun showDialog(fragment: HomeTabFragment, content: String?) {
        // Null content becomes an empty message. The confirm label is set, the second label is
        // empty, and the remaining arguments are passed as null, false and false.
        val dialog = CommonDialog(
            fragment.requireContext(),
            content ?: "",
            "确认",
            "",
            null,
            false,
            false
        )
            .setListener(dialogListener())
        dialog.apply {
            fragment.showBaseDialog(this)
        }
    }

    /**
     * Running checkControllerVersionUpdate from this dialog's listener means the controller check
     * follows the host update dialog.
     */
    private fun dialogListener(): () -> Unit = {
        checkControllerVersionUpdate()
    }

    private fun initTab() {
        // The SparseArray is sized for the two tabs. Both fragments are created here, once per
        // view, and later tab switches reuse them.
        mFragmentMap = SparseArray<Any>(2).apply {
            put(binding.tabHome.id, MainFragment())
            put(binding.tabMine.id, MineFragment())
        }
        binding.apply {
            binding.tabHome.isSelected = true
            binding.tabMine.isSelected = false
        }
        // The first commit adds the home fragment, which also initializes mCurrentFragment.
        fragmentCommit(binding.tabHome.id)
    }

    private fun jumpHome() {
        binding.Indicator.apply {
            // The indicator's left and right edges are both constrained to the home tab, which
            // centres it under that tab. Reassigning layoutParams applies the change.
            val layoutParams = binding.Indicator.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.leftToLeft = binding.tabHome.id
            layoutParams.rightToRight = binding.tabHome.id
            this.layoutParams = layoutParams
        }
        fragmentCommit(binding.tabHome.id)
    }

    private fun jumpMine() {
        binding.Indicator.apply {
            // The same constraint swap as jumpHome, this time pointing the indicator at the mine
            // tab.
            val layoutParams = binding.Indicator.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.leftToLeft = binding.tabMine.id
            layoutParams.rightToRight = binding.tabMine.id
            this.layoutParams = layoutParams
        }
        fragmentCommit(binding.tabMine.id)
    }


    private fun fragmentCommit(id: Int) {
        val fragmentManager = childFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        val targetFragment = mFragmentMap[id] as Fragment
        // On the first commit the target is simply added. Later commits hide the current fragment,
        // then show the target if it was already added, or add it if not.
        if (!::mCurrentFragment.isInitialized) {
            mCurrentFragment = targetFragment
            transaction.add(binding.container.id, targetFragment)
        } else {
            // Tapping the tab that is already current hides and shows the same fragment in one
            // transaction, so it stays visible.
            if (targetFragment.isAdded) {
                transaction.hide(mCurrentFragment)
                mCurrentFragment = targetFragment
                transaction.show(targetFragment)
            } else {
                transaction.hide(mCurrentFragment)
                mCurrentFragment = targetFragment
                transaction.add(binding.container.id, targetFragment)
            }
        }
        // The transaction commits synchronously and is allowed after state is saved, so isAdded is
        // accurate on the next call and a late tab tap does not throw.
        transaction.commitNowAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 请求设备端控制端版本信息cmd
     */
    private fun sendHostVersionInfoCMD() {
        // The callback only acts when hostVersionInfo is non-null. It parses that JSON string into
        // HostVersionInfo with Gson.
        homeViewModel.sendHostVersionInfoCMD({
            it.hostVersionInfo?.let { info ->
                val fromJson = Gson().fromJson<HostVersionInfo>(
                    info,
                    HostVersionInfo::class.java
                )
                // The stored code joins three fields. For example, systemVersion 3, version 12 and
                // x3Version 5 give "V3_12_5".
                shareSpManager.putHostAppCode("V${fromJson.systemVersion}_${fromJson.version}_${fromJson.x3Version}")
                //判断error是否有值，有值代表主机在获取版本信息时失败，不检查主机版本更新，没有值再继续验证
                val hostException = fromJson.hostException
                if (hostException.isNullOrEmpty()) {
                    homeViewModel.checkHostVersionUpdate(fromJson)
                } else {
                    printLog("收到主机错误=${fromJson.hostException}")
                }
            }
        })
    }

    /**
     * 发送设置主机信息cmd
     */
    internal fun sendSetHostUpdateCMD(hostUpdateBean: SetHostUpdateBean) {
        // The command is forwarded with a no-op callback. Being internal, it can be called from
        // other classes in this module.
        homeViewModel.sendSetHostUpdateCMD(
            hostUpdateBean,
            { }
        )
    }

    private fun waitBindDeviceList() {
        // Shows a loading dialog, then polls the cache up to 60 times at 500 ms, roughly 30
        // seconds, on the main dispatcher until the bound device list has a first entry.
        showLoadingDialog(true, "更新数据中,请稍候...")
        lifecycleScope.launch(Dispatchers.Main) {
            repeat(60) {
                val deviceList = CommonCache.bindDeviceList
                if (deviceList != null) {
                    val nullOrFirst = deviceList.nullOrFirst()
                    if (nullOrFirst != null) {
                        // This flag is set before sendBindResult and before navigating to the
                        // device detail screen.
                        CommonCache.bindFirstToDeviceDetail = true
                        sendBindResult()
                        findMyNavController()?.let {
                            with(it) {
                                navigateSafely(R.id.navigation_device_detail)
                            }
                        }
                        showLoadingDialog(false)
                        // cancel() only marks the coroutine's job as cancelled. The following
                        // delay then throws, which ends the loop and skips the failure toast
                        // below.
                        cancel()
                    }
                }
                delay(500)
            }
            // This is reached only after all 60 attempts pass without finding a device.
            showToast("更新数据失败")
            showLoadingDialog(false)
        }
    }

    private fun sendBindResult() {
        // Reports a successful bind result and ignores the callback.
        homeViewModel.sendBindResult(true) { }
    }

    /**
     * 仅首次调用时检查控制端版本更新
     */
    internal fun checkControllerVersionUpdate() {
        if (isFirst) {
            // The version SDK is looked up from LibraryService and cast to
            // IVersionSDK<AppVersionBean>.
            activity?.let {
                (LibraryService.getService(IVersionSDK::class.java) as IVersionSDK<AppVersionBean>)
                    .checkVersionUpdate(it)
            }
            // isFirst is cleared even when activity is null, so a call made while detached still
            // uses up the single check.
            isFirst = false
        }
    }

}
