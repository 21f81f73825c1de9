/*
 * Shows the splash layout and uses a Clock with zero duration on the fragment's lifecycleScope to
 * route the user onward. A logged-in user goes to the main screen, and anyone else goes to phone
 * login. The clock is created in onViewCreated, and onPause and onResume forward to its pause and
 * resume.
 */
package com.calsalio.family.sport.controller.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.family.sport.controller.databinding.FragmentSplashBinding
import com.calsalio.family.sport.controller.event.StartSyncUploadLogTaskEvent
import com.calsalio.family.sport.controller.utilities.RxBus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashFragment : BaseNavigationFragment() {
    private var _binding: FragmentSplashBinding? = null

    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private var mCountDownTimer: Clock? = null

    private fun goNext() {
        if (TokenManager.getInstance().isLogin()) {
            // Only logged-in users post the upload-log sync event, and it is posted before
            // navigating.
            RxBus.post(StartSyncUploadLogTaskEvent())
            // If findMyNavController returns null, no navigation happens.
            findMyNavController()?.navigateSafely(
                SplashFragmentDirections.actionSplashToMain()
            )
        } else {
            findMyNavController()?.navigateSafely(
                SplashFragmentDirections.actionToPhoneLogin()
            )
        }
    }

    private fun startCountDownTimer() {
        // Duration 0 means goNext follows start with no wait; the Clock is kept so the lifecycle
        // callbacks can pause and resume it.
        mCountDownTimer = Clock(
            0, lifecycleScope
        ) {
            goNext()
        }.apply {
            start()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSplashBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        mCountDownTimer?.pause()
    }

    override fun onResume() {
        super.onResume()
        mCountDownTimer?.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startCountDownTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
