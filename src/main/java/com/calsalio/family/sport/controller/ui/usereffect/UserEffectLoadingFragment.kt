/*
 * Shows a loading animation while asking the view model to enter user effect mode. On success it
 * replaces itself with the user effect screen; on failure or when offline it shows a dialog and
 * then pops back. A flag in CommonCache marks that user effect mode is in progress. It is set when
 * the view is created and cleared when the view is destroyed, unless entry succeeded, which
 * toUserEffectSuccess records.
 */
package com.calsalio.family.sport.controller.ui.usereffect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieDrawable
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.databinding.FragmentUserEffectHomeBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.clickDelay
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.isNetWorkUnused
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserEffectLoadingFragment : Hilt_UserEffectLoadingFragment() {
    private lateinit var binding: FragmentUserEffectHomeBinding
    private val viewModel: UserEffectViewModel by viewModels()

    /**
     * Only the success callback sets this; onDestroyView reads it to decide whether the shared
     * flag is reset.
     */
    private var toUserEffectSuccess = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserEffectHomeBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.tvTitle.text = ""
        binding.ivBack.setOnClickListener {
            it.findMyNavController()?.popBackStack()
        }
        // Set before any network check, so the flag is already true while the offline dialog is
        // showing.
        CommonCache.setInUserEffect(true)
        return binding.root
    }

    override fun onDestroyView() {
        // A successful hand-off leaves the flag true for the screen that follows.
        if(!toUserEffectSuccess) CommonCache.setInUserEffect(false)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.apply {
            isClickable = true
            // Swallow clicks so they don't reach the views underneath
            clickDelay {
            }
        }
        binding.aniView.apply {
            setAnimation(R.raw.loading_user_effect)
            repeatMode = LottieDrawable.INFINITE
            repeatCount = 100
        }
        // When isNetWorkUnused() reports true, no request is made, and both dialog buttons just
        // pop back to the previous screen.
        if (isNetWorkUnused()) {
            showBaseDialog(
                CommonDialog(requireActivity(), "当前手机网络异常，请检测网络", "确定", "取消", null, false)
                    .setListener {
                        findMyNavController()?.popBackStack()
                    }
                    .setCancelListener {
                        findMyNavController()?.popBackStack()
                    }
            )
        } else {
            binding.aniView.playAnimation()
            // The first callback handles successful entry and the second handles failure. Both
            // pause the animation first so it stops before navigating away or showing a dialog.
            viewModel.setUserEffectEnter({
                binding.aniView.pauseAnimation()
                // Set before popping, because the pop destroys this view and onDestroyView must
                // already see the success.
                toUserEffectSuccess = true
                // Popping first takes the loading screen off the back stack, so leaving the user
                // effect screen does not return here.
                findMyNavController()?.popBackStack()
                findMyNavController()?.navigateSafely(R.id.navigation_user_effect)
            }) {
                binding.aniView.pauseAnimation()
                // The dialog is given empty cancel text and a single listener, so confirming it is
                // the only way back.
                showBaseDialog(
                    CommonDialog(requireActivity(), "当前主机无响应", "知道了", "")
                        .setListener {
                            findMyNavController()?.popBackStack()
                        }
                )
            }

        }

    }
}
