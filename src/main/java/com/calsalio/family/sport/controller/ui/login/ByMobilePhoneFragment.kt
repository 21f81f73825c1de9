/*
 * Shows the verification-code login screen for the phone number passed in through navigation
 * arguments. The user requests a code, types it into the code view and, once the shared view model
 * reports the code is valid, moves on to the settings destination with the same number. The stored
 * user type picks one of two view-model call sets, B when it is 1 and C otherwise. That choice
 * governs requesting the code, checking it and which LiveData results are observed. A 60-second
 * countdown locks the request button after each request result and when the view is first created.
 */
package com.calsalio.family.sport.controller.ui.login

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.calsalio.family.sport.controller.databinding.FragmentByMobilePhoneBinding
import com.tuo.customview.VerificationCodeView
import dagger.hilt.android.AndroidEntryPoint

/**
 *手机号登陆，验证码登陆
 */
@AndroidEntryPoint
class ByMobilePhoneFragment : Hilt_ByMobilePhoneFragment() {

    /**
     * Scoped to the activity, so the LiveData observed below may already hold a value, which is
     * delivered as soon as observing starts.
     */
    private val loginPwdViewModel: LoginPwdViewModel by activityViewModels()
    private val args by navArgs<ByMobilePhoneFragmentArgs>()
    /**
     * Sent to the C-side calls as the string "1.1".
     */
    private val version = 1.1
    lateinit var binding: FragmentByMobilePhoneBinding
    /**
     * Read once per fragment instance; 1 selects the B calls and any other value the C calls.
     */
    private val loginSource by lazy {
        myPrivateSpManager.getUserType()
    }
    private val phoneNumber by lazy {
        args.phone
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentByMobilePhoneBinding.inflate(layoutInflater, container, false).apply {
                viewModel = loginPwdViewModel
                lifecycleOwner = viewLifecycleOwner
            }
        return binding.root
    }

    /**
     * Lazy and owned by the fragment rather than the view, so one timer instance outlives view
     * recreation and keeps writing to whatever binding is current.
     */
    private val countDownTimer by lazy {
        object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59,500 ms left shows as 59.
                val time = millisUntilFinished / 1000
                binding.btnGetVerificationCode.text =
                    getString(com.calsalio.family.sport.controller.R.string.re_obtain_time_format, time)
                binding.btnGetVerificationCode.setEnabled(false)
            }

            override fun onFinish() {
                binding.btnGetVerificationCode.isEnabled = true
                binding.btnGetVerificationCode.text =
                    getString(com.calsalio.family.sport.controller.R.string.get_verification_code)
            }

        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    /**
     * Cancelled here because onTick and onFinish touch the binding of a view that no longer exists
     * after this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer.cancel()
    }

    private fun initData() {
        // Starts the countdown as soon as the screen opens, so the button is locked for the first
        // 60 s before any request is made.
        updateCountDownTimer()
        binding.btnGetVerificationCode.setOnClickListener {
            when {
                // B requests a code with the phone only; C also sends the version string.
                loginSource == 1 -> {
                    loginPwdViewModel.loginGetVerificationCodeForB(phoneNumber)
                }
                else -> {
                    loginPwdViewModel.loginGetVerificationCodeForC(
                        phoneNumber,
                        version.toString()
                    )
                }
            }
        }

        //登陆过程中遮罩弹窗
        loginPwdViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) {
                showNewLoading(false)
            } else {
                cancelNewLoading()
            }
        }

        // Each result of a code request restarts the countdown, whatever the result holds; a value
        // already held from earlier also restarts it on re-entry.
        if (loginSource == 1) {
            loginPwdViewModel.getVerificationCodeResultOfB.observe(viewLifecycleOwner) {
                updateCountDownTimer()
            }
        } else {
            loginPwdViewModel.getVerificationCodeResultOfC.observe(viewLifecycleOwner) {
                updateCountDownTimer()
            }
        }
        //验证码登陆判断一下是否需要去重置密码
        if (loginSource == 1) {
            loginPwdViewModel.checkVerificationCodeResultOfB.observe(viewLifecycleOwner) {
                if (it) {
                    goRestPasswordForeB(phoneNumber)//1#B端手机登陆验证过程
                }
            }
        } else {
            loginPwdViewModel.checkVerificationCodeResultOfC.observe(viewLifecycleOwner) {
                if (it) {
                    //看一下，是不是需要去重置一下密码
                    goRestPasswordForC(phoneNumber)//C端修改密码
                }
            }
        }
    }

    private fun initView() {
        binding.tvPhone.text = phoneNumber

        binding.publicTitle.ivBack.setOnClickListener {
            findMyNavController()?.popBackStack()
        }

        // The listener is chosen once from the login source; the two branches pass arguments in
        // different orders, B as (code, phone) and C as (phone, code, version).
        if (loginSource == 1) {
            binding.icv.setInputCompleteListener(object : VerificationCodeView.InputCompleteListener {
                override fun deleteContent() {}
                override fun inputComplete() {
                    val code = binding.icv.inputContent
                    // Checks only fire on a full six-character entry; shorter input is ignored.
                    if (code.length == 6) {
                        loginPwdViewModel.loginCheckVerificationCodeForB(
                            code,
                            phoneNumber
                        )
                    }
                }
            })
        } else {
            binding.icv.setInputCompleteListener(object : VerificationCodeView.InputCompleteListener {
                override fun deleteContent() {}
                override fun inputComplete() {
                    val code = binding.icv.inputContent
                    if (code.length == 6) {
                        // C skips the check when no phone argument arrived, since that argument
                        // defaults to an empty string.
                        if (phoneNumber.isNotEmpty()) {
                            loginPwdViewModel.loginCheckVerificationCodeForC(
                                phoneNumber,
                                code,
                                version.toString()
                            )
                        }
                    }
                }
            })
        }
    }

    /**
     * 倒计时
     */
    private fun updateCountDownTimer() {
        // Calling start again sets the end time to 60 s from now, so a repeat request restarts the
        // full count.
        countDownTimer.start()
        // Disables the button right away rather than waiting for the first onTick.
        binding.btnGetVerificationCode.setEnabled(false)
    }

    /**
     * 重置密码为b渠道
     */
    private fun goRestPasswordForeB(phone: String) {
        findMyNavController()?.let {
            val action =
                ByMobilePhoneFragmentDirections.actionLoginToSettings(phone)
            it.navigateSafely(action)
        }
    }

    /**
     * 重置密码为C渠道
     */
    private fun goRestPasswordForC(phone: String) {
        // Uses the same navigation action and phone argument as the B variant.
        findMyNavController()?.let {
            val action =
                ByMobilePhoneFragmentDirections.actionLoginToSettings(phone)
            it.navigateSafely(action)
        }
    }
}
