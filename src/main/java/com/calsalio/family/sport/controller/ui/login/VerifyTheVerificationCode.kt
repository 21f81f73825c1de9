/*
 * Screen where the user types the SMS code sent to the phone number from the navigation arguments,
 * and which then routes them to an organisation. A six-character entry is sent to the view model.
 * The fragment then reacts to a chain of LiveData results: a true user-info flag triggers the
 * organisation list request. A single organisation is stored and opened directly. Several
 * organisations lead to a last-login-organisation request, whose result picks the destination. A
 * 60-second timer keeps the resend button disabled. It starts when the view is created and after
 * each code-request result, and it is cancelled when the view is destroyed.
 */
package com.calsalio.family.sport.controller.ui.login

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.FragmentVerifyVerificationcodeBinding
import com.calsalio.family.sport.controller.utilities.sendUMEvent
import com.tuo.customview.VerificationCodeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerifyTheVerificationCode :Hilt_VerifyTheVerificationCode() {

    /**
     * Set in onCreateView; the timer callbacks also write to it, so they must not run after the
     * view is gone.
     */
    lateinit var binding: FragmentVerifyVerificationcodeBinding

    private val loginPwdViewModel: LoginPwdViewModel by viewModels()
    private val loginFromBArgs: VerifyTheVerificationCodeArgs by navArgs()
    private val phoneNumber by lazy { loginFromBArgs.phone }

    /**
     * A single lazy instance is reused, so each start() restarts the full 60 seconds rather than
     * creating a second timer.
     */
    private val countDownTimer: CountDownTimer by lazy {
        object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the remaining time, for example 59400 ms shows as 59.
                val time: Long = millisUntilFinished / 1000
                binding.btnGetVerificationCode.text = getString(R.string.re_obtain_time_format, time)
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
        // This local shadows the field until it is wired to the view model and lifecycle owner,
        // then it is stored.
        val binding = FragmentVerifyVerificationcodeBinding.inflate(layoutInflater, container, false)
        binding.viewModel = loginPwdViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops pending ticks from touching the binding of a destroyed view.
        countDownTimer.cancel()
    }

    private fun initView() {
        binding.tvPhone.text = phoneNumber
        binding.publicTitle.ivBack.setOnClickListener {
            findMyNavController()?.popBackStack()
        }
        binding.icv.setInputCompleteListener(object : VerificationCodeView.InputCompleteListener {
            override fun inputComplete() {
                val code: String = binding.icv.inputContent
                // Only an entry of exactly six characters is submitted; any other length is
                // ignored.
                if (code.length == 6) {
                    loginPwdViewModel.checkByMobilePhone(phoneNumber, code)
                }
            }

            // Deleting digits needs no action.
            override fun deleteContent() {

            }
        })
    }

    private fun initData() {
        updateCountDownTimer()
        binding.btnGetVerificationCode.setOnClickListener {
            loginPwdViewModel.getMobileVeriCode(phoneNumber)
        }
        loginPwdViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) showNewLoading(false) else cancelNewLoading()
        }
        // Every emission restarts the countdown, whatever value it carries.
        loginPwdViewModel.getMobileVeriCodeResult.observe(viewLifecycleOwner) {
            updateCountDownTimer()
        }
        // initThird runs on every emission, including false; only true goes on to fetch the
        // organisation list.
        loginPwdViewModel.hasUserInfo.observe(viewLifecycleOwner) {
            MainApplication.INSTANCE.initThird()
            if (it) {
                sendUMEvent("Login_succeeded")
                loginPwdViewModel.getOrgClass()
            }
        }
        loginPwdViewModel.orgClassResponse.observe(viewLifecycleOwner) {
            val controller: NavController? = findMyNavController()
            // With exactly one organisation, its codes are saved and the user goes straight to the
            // manage screen; an empty list does nothing.
            if (it.list.size == 1) {
                // Null fields are skipped, so any previously saved value for that key stays.
                it.list[0].nodeCode?.let { it1 -> myPrivateSpManager.putNodeCode(it1) }
                it.list[0].orgName?.let { it1 -> myPrivateSpManager.putOrgName(it1) }
                it.list[0].orgCode?.let { it1 -> myPrivateSpManager.putOrgCode(it1) }
                controller?.navigateSafely(
                    VerifyTheVerificationCodeDirections.actionVerifcodeToManage(it.list[0].nodeCode,it.list[0].orgName,it.list[0].orgCode)
                )
            } else if (it.list.size > 1) {
                // With several organisations, the choice is deferred to the last-login result
                // handled below.
                loginPwdViewModel.getLastLoginOrg()
            }
        }
        loginPwdViewModel.lastLoginOrgResponse.observe(viewLifecycleOwner) {
            val controller: NavController? = findMyNavController()
            // With no remembered organisation, the user goes to institution selection instead of
            // the manage screen.
            if (it.data == null) {
                controller?.popBackStack() //跳出当前界面
                controller?.navigateSafely(com.calsalio.family.sport.controller.R.id.navigation_device_institution)
            } else {
                it.data?.nodeCode?.let { it1 -> myPrivateSpManager.putNodeCode(it1) }
                it.data?.orgName?.let { it1 -> myPrivateSpManager.putOrgName(it1) }
                it.data?.orgCode?.let { it1 -> myPrivateSpManager.putOrgCode(it1) }
                controller?.navigateSafely(
                    VerifyTheVerificationCodeDirections.actionVerifcodeToManage(it.data?.nodeCode,it.data?.orgName,it.data?.orgCode)
                )
            }
        }

    }

    /**
     * 重置 CountDownTimer
     */
    private fun updateCountDownTimer() {
        countDownTimer.start()
        // Disables the button at once rather than waiting for the first tick.
        binding.btnGetVerificationCode.isEnabled = false
    }
}
