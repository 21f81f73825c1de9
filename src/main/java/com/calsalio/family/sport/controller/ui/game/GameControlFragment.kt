/*
 * Drives the in-game control screen for a sport running on a host device, from start-up through
 * shutdown or exit. onViewCreated calls judgeEnterStatus, which either builds the UI at once or
 * first asks the host for its state through HostControlViewModel. Depending on the answer, it
 * either sends a start command and waits for startGameResponse to emit true, or builds the UI
 * directly. Every exit route goes through a confirmation dialog, then performExit and setQuitGame.
 * The setQuitGameResult observer records an event and pops the back stack. The fragment switches
 * screen density to height-based while its view exists and sets CommonCache's in-game flag,
 * undoing both in onDestroyView.
 */
package com.calsalio.family.sport.controller.ui.game

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.GamePlayInfoAdapter
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.data.GameInfo
import com.calsalio.family.sport.controller.data.QueryHostState
import com.calsalio.family.sport.controller.data.getContentExitBody
import com.calsalio.family.sport.controller.databinding.FragmentGameControlBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.dialog.ControlOfflineTipDialog
import com.calsalio.family.sport.controller.dialog.ShutdownConfirmDialog
import com.calsalio.family.sport.controller.event.AddBurialPointEvent
import com.calsalio.family.sport.controller.event.HostStatusChangeEvent
import com.calsalio.family.sport.controller.event.NetworkChangedEvent
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.ui.control.HostControlViewModel
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.clickDelay
import com.calsalio.family.sport.controller.utilities.dip2px
import com.calsalio.family.sport.controller.utilities.loadByUrl
import com.calsalio.family.sport.controller.utilities.showToast
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.internal.CustomAdapt

@AndroidEntryPoint
class GameControlFragment : Hilt_GameControlFragment(), CustomAdapt {

    /**
     * Navigation arguments supply the id, type, packageName, name, cover and gameAppName used both
     * for host commands and for display.
     */
    private val args: GameControlFragmentArgs by navArgs()
    private lateinit var binding: FragmentGameControlBinding
    private val sportControlViewModel: HostControlViewModel by viewModels()
    /**
     * Read only the first time setTopViewMargin runs, then reused for both top margins.
     */
    private val statusBarHeight: Int by lazy {
        ImmersionBar.getStatusBarHeight(this)
    }

    lateinit var mAdapter: GamePlayInfoAdapter

    /**
     * Kept so a reconnect or onDestroyView can dismiss the tip dialog that tvNetTip opened.
     */
    private var tipsDialog: ControlOfflineTipDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before inflation so the layout is measured with the height-based density taken from
        // getSizeInDp.
        fitViewByHeight()
        binding = FragmentGameControlBinding.inflate(layoutInflater, container, false)
        binding.viewModel = sportControlViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps the dialog from outliving the view that opened it; the later lines
        // restore width-based density and clear the shared in-game state.
        tipsDialog?.dismiss()
        tipsDialog = null
        fitViewByWidth()
        CommonCache.setInGame(false)
        mBackDispatcher.isEnabled = false
        CommonCache.setHostGameInfo(null)
    }

    @RequiresApi(Build.VERSION_CODES.P)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        judgeEnterStatus(args.isAppStartSport)
    }

    /**
     * Registered in judgeEnterStatus against viewLifecycleOwner, so it is removed with the view;
     * while enabled, system back goes to the confirmation dialog instead of popping.
     */
    private val mBackDispatcher: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun judgeEnterStatus(isAppByUser: Boolean) {
        // Raised here and lowered only in onDestroyView.
        CommonCache.setInGame(true)
        mBackDispatcher.isEnabled = true
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            mBackDispatcher
        )
        (activity as MainActivity).goneHostAppUpdatingDialog()
        // When args.isAppStartSport is false, the UI is built immediately; otherwise a loading
        // dialog stays up until the host state query or the start command resolves.
        if (!isAppByUser) {
            initViewAndData()
        } else {
            showLoadingDialog(true, "加载中...")
            queryHostState()
            observeStartGameResponse()
        }
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun initViewAndData() {
        mInitView()
        initData()
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun initData() {
        // Any emission counts as a finished quit: the exit event is posted before doBack pops the
        // screen.
        sportControlViewModel.setQuitGameResult.observe(viewLifecycleOwner) {
            RxBus.post(AddBurialPointEvent(getContentExitBody(args.gameAppName, args.id)))
            doBack()
        }
        // Events are moved to the main thread because the handler changes view margins and
        // visibility.
        val networkDisposable = RxBus.observeOnPostingThread(NetworkChangedEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                setTopViewMargin(event.isConnect)
            }
        // Dispose with the view lifecycle, or right away if it is already destroyed
        val networkOwner = viewLifecycleOwner
        val networkState = networkOwner.lifecycle.currentState
        if (networkState == Lifecycle.State.DESTROYED) {
            networkDisposable.dispose()
        } else {
            networkOwner.lifecycle.addObserver(DisposableLifecycleObserver(networkDisposable, networkState))
        }
        // Pushes host online status into the LiveData that the shutdown button checks.
        val hostStatusDisposable = RxBus.observeOnPostingThread(HostStatusChangeEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                sportControlViewModel.onOffLineStatusLiveData.value = event.isOnline
            }
        val hostStatusOwner = viewLifecycleOwner
        val hostStatusState = hostStatusOwner.lifecycle.currentState
        if (hostStatusState == Lifecycle.State.DESTROYED) {
            hostStatusDisposable.dispose()
        } else {
            hostStatusOwner.lifecycle.addObserver(DisposableLifecycleObserver(hostStatusDisposable, hostStatusState))
        }
    }


    private fun mInitView() {
        // On the start-command path the content is shown only here, after the host has answered.
        binding.clContent.isVisible = true
        binding.image.loadByUrl(args.cover)
        binding.title.tvTitle.text = args.name
        binding.tvName.text = args.name
        binding.title.ivBack.setOnClickListener {
            handleBack()
        }
        // Unlike the back icon, this route refuses to open the confirmation dialog without a
        // network connection.
        binding.tvExitSport.clickDelay {
            exitSport()
        }
        binding.tvExit.setOnClickListener {
            // Pops directly, sending no quit command and showing no confirmation.
            doBack()
        }
        binding.tvPlayWithHost.setOnClickListener {
            findMyNavController()?.apply {
                navigateSafely(R.id.navigation_webview, bundleOf(
                    "URL_STRING" to "https://app.example/h5/page/#/play-host",
                    "TITLE" to getString(R.string.play_with_host))
                )
            }
        }
        binding.btnShutdown.setOnClickListener {
            if (!NetworkUtils.isConnected()) {
                context?.showToast(getString(R.string.no_network))
                return@setOnClickListener
            }
            // Only an explicit false blocks shutdown; a null value, before any
            // HostStatusChangeEvent arrives, lets the dialog open.
            if (sportControlViewModel.onOffLineStatusLiveData.value == false) {
                context?.showToast(getString(R.string.host_offline))
                return@setOnClickListener
            }
            showBaseDialog(
                ShutdownConfirmDialog(
                    requireContext(),
                ).setListener {
                    // Runs on confirmation: success leaves the screen, failure keeps it open and
                    // only clears the loading dialog.
                    showLoadingDialog(true)
                    sportControlViewModel.shutdown(
                        {
                            showLoadingDialog(false)
                            context?.showToast(getString(R.string.shutdown_success))
                            doBack()
                        },
                        {
                            showLoadingDialog(false)
                            context?.showToast(getString(R.string.shutdown_fail))
                        },
                    )
                }
            )
        }
        binding.tvNetTip.setOnClickListener {
            activity?.let {
                // The reference is stored so setTopViewMargin can close the dialog when the
                // network returns.
                tipsDialog = ControlOfflineTipDialog(it)
                tipsDialog?.show()
            }
        }
        // Sets the initial layout from current connectivity; NetworkChangedEvent drives later
        // changes.
        setTopViewMargin(NetworkUtils.isConnected())
    }

    private fun fitViewByWidth() {
        // Restores width-based adaptation for screens shown after this one, undoing
        // fitViewByHeight.
        AutoSize.autoConvertDensity(requireActivity(), 375f, true)
    }

    private fun fitViewByHeight() {
        AutoSize.autoConvertDensity(requireActivity(), sizeInDp, false)
    }

    /**
     * Confirming starts the quit command; the other button simply closes the dialog and keeps the
     * game running.
     */
    private fun handleBack() {
        CommonDialog(
            requireActivity(),
            "是否退出此运动？",
            "确认",
            "再练一会",
        ).setListener {
            performExit()
        }.show()
    }

    private fun doBack() {
        // Analytics are sent on every exit route before the back stack is popped.
        UMUtils().buildEvent("Content_exit")
            .buildParam("name", args.name)
            .buildParam("userId", myPrivateSpManager.getUserID().toString())
            .send()
        findMyNavController()?.popBackStack()
    }

    private fun setTopViewMargin(isConnected: Boolean) {
        // A reconnect also closes any open offline tip dialog.
        if (isConnected) {
            tipsDialog?.dismiss()
            tipsDialog = null
        }
        // Connected gives clTop a topMargin of statusBarHeight + dip2px(7); disconnected gives
        // statusBarHeight + dip2px(38), leaving room for tvNetTip, which sits directly under the
        // status bar.
        val dp = if (isConnected) {
            //默认边距加上状态栏高度
            7
        } else {
            //断网时拥有的边距为默认边距加上状态栏高度和顶部布局的高度
            38
        }
        binding.clTop.apply {
            // The params are reassigned so the new margin triggers a relayout.
            val params = this.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = statusBarHeight + dip2px(dp)
            this.layoutParams = params
        }
        binding.tvNetTip.apply {
            isVisible = isConnected.not()
            text = getString(R.string.network_disconnect_tips)
            if (!isConnected) {
                binding.tvNetTip.apply {
                    val params = this.layoutParams as ConstraintLayout.LayoutParams
                    params.topMargin = statusBarHeight
                    this.layoutParams = params
                }
            }
        }
    }

    /**
     * Network is checked before the dialog so that the quit command is never attempted offline.
     */
    private fun exitSport() {
        if (!NetworkUtils.isConnected()) {
            context?.showToast(getString(R.string.no_network))
            return
        }
        handleBack()
    }

    /**
     * Together with getSizeInDp, this tells AutoSize to adapt this screen by height using the
     * value returned below.
     */
    override fun isBaseOnWidth(): Boolean = false

    override fun getSizeInDp(): Float = 812f

    @RequiresApi(Build.VERSION_CODES.P)
    private fun observeStartGameResponse() {
        // Null and false are ignored, so the loading dialog stays up; only true hides it and
        // builds the UI.
        sportControlViewModel.startGameResponse.observe(viewLifecycleOwner) {
            it?.let {
                if (it) {
                    showLoadingDialog(false)
                    initViewAndData()
                }
            }
        }
    }

    private fun performExit() {
        // Success is handled by the setQuitGameResult observer from initData; the callback passed
        // here hides the loading dialog and offers a forced exit that posts the same event and
        // pops.
        showLoadingDialog(true)
        val gameInfo = GameInfo()
        gameInfo.id = args.id
        gameInfo.type = args.type
        gameInfo.packageName = args.packageName
        // Unlike sendStartGameCmd, no access token is attached to the quit request.
        sportControlViewModel.setQuitGame(gameInfo, {
            showLoadingDialog(false)
            CommonDialog(
                requireActivity(),
                "当前无收到主机回应,是否强制退出?",
                "确认",
                "再练一会",
            ).setListener {
                RxBus.post(AddBurialPointEvent(getContentExitBody(args.gameAppName, args.id)))
                doBack()
            }.show()
        })
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun queryHostState() {
        // If queryHostState is null, nothing happens here and the loading dialog remains. Missing
        // videoInfo or a rawVideoId different from args.id sends a start command; a matching id
        // means the game is already running, so the UI is built directly.
        sportControlViewModel.sendGetHostStateCMD({ mqttData ->
            mqttData.queryHostState?.let { state ->
                val videoInfo = Gson().fromJson(state, QueryHostState::class.java)?.videoInfo
                if (videoInfo == null) {
                    sendStartGameCmd()
                } else {
                    if (args.id != videoInfo.rawVideoId) {
                        sendStartGameCmd()
                    } else {
                        initViewAndData()
                        showLoadingDialog(false)
                    }
                }
            }
        }, {
            // Failure to get the host state closes the screen instead of guessing.
            showLoadingDialog(false)
            showToast("Unknown host state")
            doBack()
        })
    }

    /**
     * Attaches the current access token with the game identity; a confirmed start arrives later
     * through startGameResponse.
     */
    private fun sendStartGameCmd() {
        val gameInfo = GameInfo()
        gameInfo.id = args.id
        gameInfo.type = args.type
        gameInfo.token = TokenManager.getInstance().authModel.accessToken
        gameInfo.packageName = args.packageName
        // The callback hides the loading dialog and shows a dialog whose only button pops the
        // screen.
        sportControlViewModel.setStartGame(gameInfo, {
            showLoadingDialog(false)
            CommonDialog(
                requireActivity(),
                "当前无收到主机回应,确认强制退出游戏",
                "确认",
            ).setListener {
                doBack()
            }.show()
        })
    }

}
