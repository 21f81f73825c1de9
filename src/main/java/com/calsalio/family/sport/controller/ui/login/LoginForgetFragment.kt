/*
 * Collects a phone number for the forgotten-password flow, prefilling it from the navigation
 * argument, and asks the shared view model for a verification code. Typing into the field toggles
 * the clear icon and enables the next button only at 11 characters. Pressing next validates the
 * number and sends the B or C request, chosen by the stored user type. The matching result
 * LiveData, observed for the view's lifecycle, navigates to the code-entry screen when it emits
 * true.
 */
package com.calsalio.family.sport.controller.ui.login

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.gyf.immersionbar.ImmersionBar
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.FragmentLoginForgetBinding
import com.calsalio.family.sport.controller.utilities.isPhoneNumber
import com.calsalio.family.sport.controller.utilities.sendUMEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginForgetFragment: Hilt_LoginForgetFragment() {

    private lateinit var binding: FragmentLoginForgetBinding

    private val loginPwdViewModel: LoginPwdViewModel by viewModels()
    private val args: LoginForgetFragmentArgs by navArgs()

    internal lateinit var resources: Resources

    /**
     * These getters read binding, which is set in onCreateView, so they must not run before the
     * view is created.
     */
    private val btnBack: ConstraintLayout get() = binding.btnBack
    private val etPhoneNumber: AppCompatEditText get() = binding.etPhoneNumber
    private val btnNext: AppCompatTextView get() = binding.btnNext
    private val ivNumberClear: ImageView get() = binding.ivNumberClear

    // 1: B-side login, 2: C-side login
    private val loginSource by lazy { myPrivateSpManager.getUserType() }
    /**
     * Read once from the navigation arguments and only used to prefill the field.
     */
    private val phoneNumber by lazy { args.phone }

    /**
     * Sent as the string "1.1" and only with the C-side request.
     */
    private val version:Double = 1.1

    private val mTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {

        }

        // For example, 10 characters shows the clear icon but keeps next disabled, 11 enables it,
        // and clearing to empty hides the icon.
        override fun afterTextChanged(editable: Editable?) {
            if (editable == null) return
            if (editable.isEmpty()) goneClearNumberIcon() else showClearNumberIcon()
            if (editable.length == 11) showNextButtonEnable() else showNextButtonUnEnable()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, since the fragment returns the root itself; the view model
        // is bound so the layout's bindings can read it.
        binding = FragmentLoginForgetBinding.inflate(layoutInflater, container, false)
            .apply {
                viewModel = loginPwdViewModel
                lifecycleOwner = viewLifecycleOwner
            }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the white status bar with dark icons is reapplied when
        // returning from another screen.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initData() {

        // Any type other than 1 observes the C-side result, unlike the back button, which only
        // handles 1 and 2.
        if (loginSource == 1) {
            loginPwdViewModel.getVerificationCodeResultOfB.observe(
                viewLifecycleOwner
            ) {
                // The number passed on is whatever the field holds when the result arrives, not
                // necessarily the one that was validated.
                if (it) goInputVerificationCodeForB(etPhoneNumber.text.toString())
            }
        }else {
            loginPwdViewModel.getVerificationCodeResultOfC.observe(
                viewLifecycleOwner
            ) {
                if (it) goInputVerificationCodeForC(etPhoneNumber.text.toString())
            }
        }
        
    }

    private fun initView() {
        // The prefilled text is set before the watcher is attached, so the clear icon and next
        // button keep their layout state until the user edits.
        binding.etPhoneNumber.setText(phoneNumber)
        btnBack.setOnClickListener {
            // For user types other than 1 or 2, back does nothing.
            if (loginSource == 1) {
                findMyNavController()?.navigateSafely(
                    LoginForgetFragmentDirections.actionForgetToManage()
                )
            }else if (loginSource == 2) {
                findMyNavController()?.navigateSafely(
                    LoginForgetFragmentDirections.actionForgetToPwd()
                )
            }
        }
        btnNext.setOnClickListener {
            doNext()
        }
        etPhoneNumber.addTextChangedListener(mTextWatcher)
        setClearNumberOnOnClickListener {
            etPhoneNumber.setText(R.string.empty_string)
        }
    }

    private fun doNext() {
        val phoneNumber = etPhoneNumber.text.toString()
        // An invalid number is logged as an analytics event and shown as a toast, and no request
        // is sent.
        if (!isPhoneNumber(phoneNumber)) {
            sendUMEvent("Login_Tel_Errors")
            ToastUtil.toast(context, getString(R.string.string_input_phone))
            return
        }
        doLogin(phoneNumber)
    }

    private fun doLogin(phoneNumber: String) {
        if (loginSource == 1) {
            loginPwdViewModel.loginGetVerificationCodeForB(phoneNumber)
        }else {
            loginPwdViewModel.loginGetVerificationCodeForC(phoneNumber,version.toString())
        }
    }

    /**
     * The B and C paths both navigate to the same destination with the phone number.
     */
    private fun goInputVerificationCodeForC(phoneNumber: String) {
        findMyNavController()?.navigateSafely(
            LoginForgetFragmentDirections.actionForgetToMobilephone(phoneNumber)
        )
    }

    private fun goInputVerificationCodeForB(phoneNumber: String) {
        findMyNavController()?.navigateSafely(
            LoginForgetFragmentDirections.actionForgetToMobilephone(phoneNumber)
        )
    }

    private fun showNextButtonEnable() {
        // The guard changes color and state only when the enabled state actually flips, so
        // repeated calls on each keystroke do nothing.
        if (!btnNext.isEnabled) {
            btnNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            btnNext.setEnabled(true)
        }
    }

    private fun showNextButtonUnEnable() {
        if (btnNext.isEnabled) {
            btnNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_50))
            btnNext.isEnabled = false
        }
    }

    private fun goneClearNumberIcon() {
        ivNumberClear.visibility = View.GONE
    }

    private fun showClearNumberIcon() {
        ivNumberClear.visibility = View.VISIBLE
    }

    /**
     * Clearing the field this way also goes through mTextWatcher, which updates the icon and
     * button.
     */
    private fun setClearNumberOnOnClickListener(runnable: Runnable) {
        ivNumberClear.setOnClickListener {
            runnable.run()
        }
    }
}
