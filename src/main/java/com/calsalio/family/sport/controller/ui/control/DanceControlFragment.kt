/*
 * Runs a remote-control screen for a video workout played on a separate host. It reads video ids
 * from the arguments, starts HostControlViewModel, and then reacts to two input streams: LiveData
 * from the view model and events from RxBus. These update the progress bar and network tip, show
 * dialogs and navigate away. onViewCreated wires them in order: initView starts the session,
 * observeLiveData binds view-model outputs, and observeRxBus binds bus events whose subscriptions
 * end with the view lifecycle. Back presses are consumed, so the screen is left through doBack,
 * which logs an exit event and pops the navigation stack.
 */
package com.calsalio.family.sport.controller.ui.control

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.NetworkUtils
import com.gyf.immersionbar.ImmersionBar
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.getContentExitBody
import com.calsalio.family.sport.controller.databinding.FragmentDanceControlBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.dialog.ControlOfflineTipDialog
import com.calsalio.family.sport.controller.dialog.ShutdownConfirmDialog
import com.calsalio.family.sport.controller.event.AddBurialPointEvent
import com.calsalio.family.sport.controller.event.HostStatusChangeEvent
import com.calsalio.family.sport.controller.event.NetworkChangedEvent
import com.calsalio.family.sport.controller.event.QuitWebPageEvent
import com.calsalio.family.sport.controller.event.SportExitAndUploadSucEvent
import com.calsalio.family.sport.controller.event.SportPlayStatusChangeEvent
import com.calsalio.family.sport.controller.event.UpdateVideoControlEvent
import com.calsalio.family.sport.controller.event.VideoReadyEvent
import com.calsalio.family.sport.controller.event.VideoSwitchEvent
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.dip2px
import com.calsalio.family.sport.controller.utilities.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.internal.CustomAdapt

/**
 * Implements CustomAdapt so AutoSize lays this screen out against an 812dp height (isBaseOnWidth
 * is false); onDestroyView switches the activity back to a 375dp width basis.
 */
class DanceControlFragment : Hilt_DanceControlFragment(), CustomAdapt {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentDanceControlBinding? = null
    /**
     * Computed once, on the first setTopViewMargin call, and reused afterwards.
     */
    private val statusBarHeight by lazy { ImmersionBar.getStatusBarHeight(this) }
    internal val controlViewModel: HostControlViewModel by viewModels()
    /**
     * True between onResume and onPause; the network listener checks it before restarting the
     * session.
     */
    private var isOnResume = false
    /**
     * Kept so that setTopViewMargin and onDestroyView can dismiss the tip when the network returns
     * or the view goes away.
     */
    private var tipsDialog:ControlOfflineTipDialog?=null
    /**
     * Registered in initView while enabled, it consumes every system back press and does nothing;
     * it is disabled in onDestroyView.
     */
    private val mBackDispatcher: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    }

    override fun getSizeInDp(): Float {
        return 812f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }


    /**
     * Logs a "Content_exit" event with the video name (empty when there is none) and the user id,
     * then pops the back stack; if findMyNavController returns null, no navigation happens.
     */
    private fun doBack() {
        UMUtils().buildEvent("Content_exit").buildParam("name",controlViewModel.rawVideoInfo?.name?:"").buildParam("userId",myPrivateSpManager.getUserID().toString()).send()
        findMyNavController()?.popBackStack()
    }

    /**
     * Called from onDestroyView to restore width-based density at 375dp for the screens shown
     * after this one.
     */
    private fun fitViewByWidth() {
        AutoSize.autoConvertDensity(requireActivity(), 375F, true)
    }

    private val binding get() = _binding!!

    private fun initView() {
        // Stays true for the whole life of the view and is cleared in onDestroyView.
        CommonCache.sporting = true
        activity?.let {
            // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
            it.onBackPressedDispatcher.addCallback(viewLifecycleOwner, mBackDispatcher)
            (it as MainActivity).goneHostAppUpdatingDialog()
        }
        // Lays out for the connectivity at creation time; later changes arrive through
        // NetworkChangedEvent.
        setTopViewMargin(NetworkUtils.isConnected())
        arguments?.let {
            // A missing key keeps the view model's current value, and a null value becomes an
            // empty string.
            if (it.containsKey("rawVideoId")) { controlViewModel.firstVideoId = it.getString("rawVideoId") ?: "" }
        }
        arguments?.let {
            if (it.containsKey("curVideoId")) { controlViewModel.startVideoId = it.getString("curVideoId") ?: "" }
        }
        binding.tvNetTip.setOnClickListener {
            activity?.let {
                tipsDialog = ControlOfflineTipDialog(it)
                tipsDialog?.show()
            }
        }
        // The third argument is true only here, on the first start; the reconnect and video-switch
        // restarts leave it out.
        controlViewModel.start(controlViewModel.startVideoId, controlViewModel.firstVideoId, true)
    }

    private fun observeLiveData() {
        controlViewModel.loadingLiveData.observe(viewLifecycleOwner) { showLoadingDialog(it) }
        // Each emission builds a new confirmation dialog. After confirming, the loading dialog
        // stays up until shutdown calls its success or failure callback, and only success leaves
        // the screen.
        controlViewModel.showShutdownDialog.observe(viewLifecycleOwner) {
            val shutdownDialog = ShutdownConfirmDialog(requireContext()).setListener {
                showLoadingDialog(true)
                controlViewModel.shutdown({
                    showLoadingDialog(false)
                    context?.showToast(getString(R.string.shutdown_success))
                    doBack()
                }, {
                    showLoadingDialog(false)
                    context?.showToast(getString(R.string.shutdown_fail))
                })
            }
            showBaseDialog(shutdownDialog)
        }
        controlViewModel.startSportFailedLiveData.observe(viewLifecycleOwner) {
            context?.showToast(getString(R.string.control_send_start_cmd_fail))
            doBack()
        }
        controlViewModel.showQuitDanceDialog.observe(viewLifecycleOwner) { showQuitDanceDialog() }
        // The exit event is posted before the branch, so it is logged whether the upload succeeded
        // or failed.
        controlViewModel.sportRecordUploadResult.observe(viewLifecycleOwner) {
            val videoName = binding.tvVideoName.text?.toString()?:""
            RxBus.post(
                AddBurialPointEvent(
                    getContentExitBody(
                        videoName,
                        controlViewModel.getCurrentPlayVideoId()
                    )
                )
            )
            if(it){
                // The scene page is told to quit first, and navigation waits 500 ms afterwards.
                lifecycleScope.launch {
                    RxBus.post(QuitWebPageEvent())
                    //场景包webview退出后再进行跳转
                    delay(500)
                    // Uses hostUploadRecordId, which the SportExitAndUploadSucEvent handler also
                    // writes.
                    findMyNavController()?.navigateSafely(  DanceControlFragmentDirections.actionControlToRecordDetail(controlViewModel.hostUploadRecordId,true))
                }

            }else{
                // On failure the user sees a toast and returns through doBack instead of reaching
                // the record detail.
                context?.showToast(getString(R.string.control_host_upload_failed))
                doBack()
            }
        }
        // Only a confirm listener is set; confirming logs the exit event and leaves the screen.
        controlViewModel.quitNoResponse.observe(viewLifecycleOwner) {
            CommonDialog(
                requireActivity(),
                getString(R.string.control_quit_no_response),
                getString(R.string.control_text_confirm),
                getString(R.string.control_quit_cancel)
            ).setListener {
                val videoName = binding.tvVideoName.text?.toString()?:""
                RxBus.post(AddBurialPointEvent(getContentExitBody(videoName,
                    controlViewModel.getCurrentPlayVideoId()
                )))
                doBack()
            }.show()
        }
        // Max and current progress arrive separately; showQuitDanceDialog reads both back from the
        // bar.
        controlViewModel.updateMaxProgress.observe(viewLifecycleOwner) { binding.progress.max = it }
        controlViewModel.updateCurrProgress.observe(viewLifecycleOwner) { binding.progress.progress = it }
        // Same exit logging as the other quit paths, followed by doBack.
        controlViewModel.quitControlPage.observe(viewLifecycleOwner) {
            val videoName = binding.tvVideoName.text?.toString()?:""
            RxBus.post(AddBurialPointEvent(getContentExitBody(
                videoName,
                controlViewModel.getCurrentPlayVideoId()
            )))
            doBack()
        }
    }

    // Binds the subscription to the view lifecycle; disposes at once if the view is already destroyed
    private fun Disposable.disposeWithViewLifecycleOwner() {
        // viewLifecycleOwner throws when there is no view, so this must run while a view exists,
        // as it does from onViewCreated.
        val lifecycleOwner = viewLifecycleOwner
        val currentState = lifecycleOwner.lifecycle.currentState
        if (currentState == Lifecycle.State.DESTROYED) {
            dispose()
        } else {
            // The observer is given the state at subscription time along with the subscription.
            lifecycleOwner.lifecycle.addObserver(DisposableLifecycleObserver(this, currentState))
        }
    }

    private fun observeRxBus() {
        // Stores the record id and marks the notification as received; when isQuitByManual is
        // true, no navigation happens here.
        RxBus.observeOnPostingThread(SportExitAndUploadSucEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                controlViewModel.hostUploadRecordId = it.sportRecordId
                controlViewModel.isReceivedHostUploadSuccessNotify = true
                if (!controlViewModel.isQuitByManual){
                    lifecycleScope.launch {
                        RxBus.post(QuitWebPageEvent())
                        //场景包webview退出后再进行跳转
                        delay(500)
                        findMyNavController()?.navigateSafely(  DanceControlFragmentDirections.actionControlToRecordDetail(it.sportRecordId,true))
                    }

                }
            }
            .disposeWithViewLifecycleOwner()
        RxBus.observeOnPostingThread(VideoSwitchEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only the id from the event is passed on; the view model refreshes the playing
                // video's info from it.
                controlViewModel.updatePlayVideoInfo(it.videoId)
            }
            .disposeWithViewLifecycleOwner()
        RxBus.observeOnPostingThread(VideoReadyEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                controlViewModel.startPlay()
            }
            .disposeWithViewLifecycleOwner()
        RxBus.observeOnPostingThread(SportPlayStatusChangeEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Any value other than exactly "play", null included, is passed as not playing.
                controlViewModel.updatePlayStatus("play" == it.value)
            }
            .disposeWithViewLifecycleOwner()
        RxBus.observeOnPostingThread(NetworkChangedEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                setTopViewMargin(it.isConnect)
                // Restarts only while resumed and connected; a reconnect seen while paused is not
                // replayed on resume.
                if (isOnResume && it.isConnect) controlViewModel.start(controlViewModel.startVideoId,controlViewModel.firstVideoId)
            }
            .disposeWithViewLifecycleOwner()
        RxBus.observeOnPostingThread(UpdateVideoControlEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                //切换视频前通知场景包退出
                RxBus.post(QuitWebPageEvent())
                controlViewModel.start(it.videoId,it.rawVideoId)
            }
            .disposeWithViewLifecycleOwner()
        RxBus.observeOnPostingThread(HostStatusChangeEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Setting value needs the main thread, which observeOn above provides.
                controlViewModel.onOffLineStatusLiveData.value = it.isOnline
            }
            .disposeWithViewLifecycleOwner()
    }

    private fun setTopViewMargin(isConnected: Boolean) {
        if(isConnected){
            // Reconnecting closes any open offline tip dialog.
            tipsDialog?.dismiss()
            tipsDialog = null
        }
        // Connected gives a top margin of statusBarHeight + dip2px(7); offline gives
        // statusBarHeight + dip2px(38), which leaves room for the tip, pinned at statusBarHeight.
        val topStatusHeight = if (isConnected) 7 else 38
        val clTop = binding.clTop
        val top = clTop.layoutParams as ConstraintLayout.LayoutParams
        top.topMargin = statusBarHeight + dip2px(topStatusHeight)
        clTop.layoutParams = top
        val tvNetTip = binding.tvNetTip
        tvNetTip.visibility = if (isConnected) View.GONE else View.VISIBLE
        tvNetTip.text = getString(R.string.network_disconnect_tips)
        // The tip's margin is set only when offline, because the tip is hidden otherwise.
        if (!isConnected) {
            val tip = ( binding.tvNetTip.layoutParams as ConstraintLayout.LayoutParams)
            tip.topMargin = statusBarHeight
            tvNetTip.layoutParams = tip
        }
    }

    private fun showQuitDanceDialog() {
        UMUtils().buildEvent("sport_inmovement").buildAction("退出").send()
        CommonDialog(
            requireActivity(),
            getString(R.string.control_quit_prompt),
            getString(R.string.control_text_confirm),
            getString(R.string.control_quit_cancel)
        ).setListener {
            UMUtils().buildEvent("sport_inmovement").buildAction(getString(R.string.control_quit_confirm)).send()
            // Passes true when at least 10 units separate progress from max. For example, max 300
            // and progress 295 gives 5, so false; progress 200 gives 100, so true.
            controlViewModel.sendQuitGameCommand(Math.abs(binding.progress.max - binding.progress.progress) >= 10)
        }.setCancelListener {
            UMUtils().buildEvent("sport_inmovement").buildAction("取消退出").send()
        }.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDanceControlBinding.inflate(layoutInflater, container, false)
        binding.viewModel = controlViewModel
        // Lets the layout's data bindings observe LiveData on the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is dismissed before the binding is cleared, so nothing later touches a
        // released view.
        tipsDialog?.dismiss()
        tipsDialog = null
        fitViewByWidth()
        // Stops consuming back presses once the view is gone.
        mBackDispatcher.isEnabled = false
        CommonCache.sporting = false
        // Cleared last, because the steps above run while the binding still exists.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        isOnResume = false
    }

    override fun onResume() {
        super.onResume()
        isOnResume = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initView sets the ids and starts the session before the observers are
        // attached.
        initView()
        observeLiveData()
        observeRxBus()
    }
}
