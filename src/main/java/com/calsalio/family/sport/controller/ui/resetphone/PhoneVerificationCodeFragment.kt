/*
 * Shows the screen where the user enters a verification code for the phone number passed in
 * through navigation arguments, and requests a first code as soon as the view is created. User
 * input and button clicks go to VerificationCodeViewModel, and the fragment observes its LiveData
 * for the loading state, a successful send and a successful reset. A send success starts a
 * 60-second countdown that locks the resend button. A reset success navigates to login and shows a
 * centred toast.
 */
package com.calsalio.family.sport.controller.ui.resetphone

import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.FragmentGetPhoneVerificationCodeBinding
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.tuo.customview.VerificationCodeView
import dagger.hilt.android.AndroidEntryPoint

/**
 * 手机验证码界面
 */
@AndroidEntryPoint
class PhoneVerificationCodeFragment : Hilt_PhoneVerificationCodeFragment() {
    /**
     * Scoped to this fragment; the layout's binding expressions read the same instance through
     * binding.viewModel.
     */
    private val viewModel : VerificationCodeViewModel by viewModels()

    private val args : PhoneVerificationCodeFragmentArgs by navArgs()
    /**
     * Assigned in onViewCreated; onDestroyView cancels it, so onViewCreated must have run before
     * the view is destroyed.
     */
    private lateinit var countDownTimer : CountDownTimer
    private lateinit var binding: FragmentGetPhoneVerificationCodeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGetPhoneVerificationCodeBinding.inflate(layoutInflater,container,false)
        binding.viewModel = viewModel
        // Ties binding observation of LiveData to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.title.tvTitle.text = ""
        binding.title.ivBack.setOnClickListener {
            it.findMyNavController()?.popBackStack()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops pending onTick/onFinish callbacks from writing to the binding of a destroyed view.
        countDownTimer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadingLiveData.observe(viewLifecycleOwner){
            showLoadingDialog(it)
        }
        binding.tvPhone.text = args.phone
        // Gives the view model the number that its send and reset requests use.
        viewModel.phoneNumberLiveData.value = args.phone.ifEmpty { "" }
        binding.icv.setInputCompleteListener(object : VerificationCodeView.InputCompleteListener{
            override fun inputComplete() {
                // The code is copied only once input is complete, and the login button is enabled
                // at that point.
                viewModel.verificationCodeLiveData.value = binding.icv.getInputContent()
                binding.btnLogin.isEnabled = true
            }

            override fun deleteContent() {
            }

        })

        // Runs for 60000 ms in 1000 ms ticks; integer division truncates, so 45800 ms left shows
        // as 45 s.
        countDownTimer = object : CountDownTimer(60000, 1000){
            override fun onTick(millisUntilFinished: Long) {
                binding.btnGetVerificationCode.text = "重新获取 ${millisUntilFinished / 1000} s"
                binding.btnGetVerificationCode.isEnabled = false
            }
            override fun onFinish() {
                // Once the countdown ends, the user can request another code.
                binding.btnGetVerificationCode.isEnabled = true
                binding.btnGetVerificationCode.text = getString(R.string.get_verification_code)
            }

        }
        binding.btnGetVerificationCode.setOnClickListener{ viewModel.getVeriCodeClick(it) }
        // The countdown starts only after the view model reports a successful send, so a failed
        // send leaves the button usable.
        viewModel.sendSuccessLiveData.observe(viewLifecycleOwner){
            if (it == true){
                UMUtils("me_set").buildParam("changeMobile", "获取验证码").send()
                countDownTimer.start()
                binding.btnGetVerificationCode.isEnabled = false
            }
        }
        // Runs only when the reset succeeds; navigation to login goes through navigateSafely
        // before the toast is shown.
        viewModel.resetSuccessLiveData.observe(viewLifecycleOwner){
            if (it == true){
                findMyNavController()?.let { controller ->
                    navigateSafely(controller, PhoneVerificationCodeFragmentDirections.actionToLogin())
                }
                val message = "更改成功"
                if (message.isNotEmpty()) {
                    val toast = Toast.makeText(view.context, message, Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }
        }
        // Seeds the view model with whatever the code view holds before any input.
        viewModel.verificationCodeLiveData.value = binding.icv.getInputContent()
        // Requests the first code automatically, passing the button as the clicked view.
        viewModel.getVeriCodeClick(binding.btnGetVerificationCode)
    }

}
