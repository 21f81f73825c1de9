/*
 * Runs the second step of phone login. It shows the phone number from the navigation arguments,
 * starts a 60-second resend countdown at once, and sends the six-character code typed into the
 * code view to the LoginViewModel. LiveData from the view model drives the rest: the loading state
 * goes to updateIrreversibleDialog, and each code-request result restarts the countdown.
 * isFirstDataLiveData re-initialises the third-party libraries, removes the login graph from the
 * back stack and navigates on. The countdown timer is created once per fragment instance and is
 * cancelled when the view is destroyed.
 */
package com.calsalio.family.sport.controller.ui.login

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.databinding.FragmentLoginByMobilePhoneBinding
import com.calsalio.family.sport.controller.utilities.sendUMEvent
import com.tuo.customview.VerificationCodeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginByMobilePhoneFragment : Hilt_LoginByMobilePhoneFragment() {

    lateinit var binding: FragmentLoginByMobilePhoneBinding

    private val loginViewModel: LoginViewModel by viewModels()

    private val args by navArgs<LoginByMobilePhoneFragmentArgs>()

    private val phoneNumber by lazy {
        args.phone
    }

    /**
     * Ticks once a second for 60 s. At 42,500 ms left, integer division gives 42, so the button
     * reads 42 s and stays disabled until onFinish restores the default label.
     */
    private val countDownTimer by lazy {
        object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val second = millisUntilFinished / 1000
                binding.btnGetVerificationCode.text = "重新获取 $second s"
                binding.btnGetVerificationCode.isEnabled = false
            }

            override fun onFinish() {
                binding.btnGetVerificationCode.isEnabled = true
                binding.btnGetVerificationCode.text = getString(R.string.get_verification_code)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginByMobilePhoneBinding.inflate(layoutInflater, container, false)
        binding.viewModel = loginViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this cancel, ticks would keep writing to the binding after its views are gone.
        countDownTimer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initData() {
        // The countdown starts as soon as the view is set up, so the resend button is disabled for
        // the first minute.
        updateCountDownTimer()
        binding.btnGetVerificationCode.setOnClickListener {
            loginViewModel.getVerificationCode(phoneNumber)
        }

        loginViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            updateIrreversibleDialog(it)
        }

        loginViewModel.isFirstDataLiveData.observe(viewLifecycleOwner) {
            updateFirstData(it == true)
        }

        loginViewModel.getVerificationCodeResult.observe(viewLifecycleOwner) {
            // Every emitted result restarts the timer, whatever its value. Calling start on a
            // running CountDownTimer begins again from the full 60 s.
            updateCountDownTimer()
        }
    }

    private fun initView() {
        binding.tvPhone.text = phoneNumber
        binding.publicTitle.ivBack.setOnClickListener {
            findMyNavController()?.popBackStack()
        }
        binding.icv.setInputCompleteListener(object : VerificationCodeView.InputCompleteListener {
            override fun inputComplete() {
                val verificationCode = binding.icv.inputContent
                // Login is sent only for a complete six-character entry; shorter content is
                // ignored.
                if (verificationCode.length == 6) {
                    loginViewModel.loginByMobilePhone(phoneNumber, verificationCode)
                }
            }

            override fun deleteContent() {
            }
        })
    }

    private fun updateCountDownTimer() {
        countDownTimer.start()
        binding.btnGetVerificationCode.isEnabled = false
    }

    /**
     * it is true when the view model's first-data flag is true, which leads to the question graph;
     * otherwise the user goes to the main screen.
     */
    private fun updateFirstData(it: Boolean) {
        // 重新初始化第三方库
        MainApplication.INSTANCE.initThird()
        val controller = findMyNavController()
        // Pops up to and including navigation_login, so pressing back cannot return to the login
        // screens.
        controller?.popBackStack(R.id.navigation_login, true)
        sendUMEvent("Login_succeeded")
        if (it) {
            controller?.run {
                navigateSafely(this,R.id.nav_graph_question)
            }
        } else {
            controller?.run {
                navigateSafely(this,R.id.navigation_main)
            }
        }
    }

}
