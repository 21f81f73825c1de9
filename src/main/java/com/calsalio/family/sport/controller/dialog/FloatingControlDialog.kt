/*
 * Shows a full-screen floating control panel as a DialogFragment that slides in when its view is
 * created and slides out before it closes. The view model and two callbacks come in through the
 * constructor. The layout is data-bound to the view model, and the click handlers either write its
 * isShutdownTipsShow flag or call the callbacks. The binding exists only between onCreateView and
 * onDestroyView, so dismissWithAnimation checks it before touching views.
 */
package com.calsalio.family.sport.controller.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.DialogFloatingControlBinding
import com.calsalio.family.sport.controller.ui.main.MainViewModel
import com.calsalio.family.sport.controller.utilities.play
import com.calsalio.family.sport.controller.utilities.safelyDismiss

open class FloatingControlDialog(private val vm: MainViewModel, private val hostGuideCallback: () -> Unit, private val shutdownClick: () -> Unit) : DialogFragment() {

    private var _binding: DialogFloatingControlBinding? = null

    private val binding get() = _binding!!

    private fun initView() {
        binding.pagOnline.play("assets://pag/host_online.pag")
        binding.tvClose.setOnClickListener {
            vm.isShutdownTipsShow.value = false
            dismissWithAnimation()
        }
        binding.btnShutdown.setOnClickListener {
            // The value is nullable and read with a plain let, so null falls into the else branch
            // just like false. Only an explicit true opens the confirmation; any other value sets
            // the shutdown tips flag instead.
            vm.onOffLineStatusLiveData.value.let { onOffLine ->
                if (onOffLine == true) { // true表示在线 false表示不在线
                    showConfirmDialog()
                } else {
                    vm.isShutdownTipsShow.value = true
                }
            }
        }
        binding.ivHostGuide.setOnClickListener {
            hostGuideCallback()
            // The guide callback runs first, and then the panel closes at once without the
            // drop-out animation.
            dismissWithAnimation(false)
        }
        binding.clFloatRoot.setOnClickListener {
            vm.isShutdownTipsShow.value = false
            dismissWithAnimation()
        }

    }

    private fun showConfirmDialog() {
        ShutdownConfirmDialog(requireContext()).setListener {
            shutdownClick()
        }.show()
    }

    /**
     * 带有动画的取消Dialog操作
     */
    fun dismissWithAnimation(isNeedAnimation: Boolean = true) {
        if (!isNeedAnimation) {
            this@FloatingControlDialog.safelyDismiss()
            return
        }
        // If the view is already destroyed there is nothing to animate, so the call returns
        // without dismissing.
        _binding ?: return
        AnimationUtils.loadAnimation(requireContext(), R.anim.dialog_floating_control_drop_out).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                // Dismissal waits until the drop-out animation finishes, so the panel is seen
                // leaving.
                override fun onAnimationEnd(animation: Animation?) {
                    this@FloatingControlDialog.safelyDismiss()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
            binding.root.startAnimation(this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Called here because the dialog window exists by this point, and setFullScreen needs it
        // to change the window attributes.
        setFullScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.common_dialog_style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogFloatingControlBinding
                .inflate(layoutInflater, container, false)
                .apply {
                    viewModel = vm
                    lifecycleOwner = viewLifecycleOwner
                }
        AnimationUtils.loadAnimation(requireContext(), R.anim.dialog_floating_control_drop_in).apply {
            binding.root.startAnimation(this)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Stretches the window to fill the screen and lets it draw under a transparent navigation bar.
     * Every step is null-safe, so it does nothing when there is no dialog window. It is open so
     * subclasses can change the window setup.
     */
    open fun setFullScreen() {
        val window = dialog?.window
        val params = window?.attributes
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window?.navigationBarColor = android.graphics.Color.TRANSPARENT
        }
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params
    }

    // 自行管理Dialog的数量
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removing this instance first lets show be called on a fragment that is already
            // added. Any failure, such as committing after state is saved, is printed and
            // swallowed, so nothing is shown and no exception reaches the caller.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
