/*
 * Runs a phone-number login screen. A watcher on the number field shows a clear icon and enables
 * the next button once the text is 11 characters long. Pressing next validates the number and
 * needs either the privacy checkbox or agreement in a dialog, then asks the view model for the
 * number's status. Status 0 requests a verification code, and a true result, observed in initData,
 * navigates on. The binding must be inflated in onCreateView before onViewCreated runs initView
 * and initData, since every view property reads through it.
 */
package com.calsalio.family.sport.controller.ui.login

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.FragmentLoginCaptchaSportManageBinding
import com.calsalio.family.sport.controller.dialog.userRegistrationAgreementAffirmExp
import com.calsalio.family.sport.controller.utilities.hideKeyboard
import com.calsalio.family.sport.controller.utilities.isPhoneNumber
import com.calsalio.family.sport.controller.utilities.sendUMEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginPhoneManageFragment : Hilt_LoginPhoneManageFragment() {

    internal lateinit var resources: Resources
    /**
     * Set in onCreateView; every view getter below reads through it, so none of them may be used
     * before inflation.
     */
    private lateinit var binding: FragmentLoginCaptchaSportManageBinding

    /**
     * viewModels() scopes this to the fragment, while every observer here is tied to
     * viewLifecycleOwner and is dropped with the view.
     */
    private val loginPwdViewModel: LoginPwdViewModel by viewModels()

    private val etPhoneNumber: AppCompatEditText
        get() = binding.etPhoneNumber

    private val btnNext: AppCompatTextView
        get() = binding.btnNext

    private val btnPwd: AppCompatTextView
        get() = binding.btnPwd

    private val quitPlatform: TextView
        get() = binding.quitPlatform

    /**
     * Keeps the clear icon and next button in step with the field: empty hides the icon, 10
     * characters shows it but leaves next disabled, and 11 enables next.
     */
    private val mTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
        ) = Unit

        override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
        ) = Unit

        override fun afterTextChanged(s: Editable?) {
            if (s == null) return
            if (s.isEmpty()) {
                goneClearNumberIcon()
            } else {
                showClearNumberIcon()
            }
            // Only the length is checked here; the content is validated by isPhoneNumber in
            // doNext, so any 11 characters enable the button.
            if (s.length == 11) {
                showNextButtonEnable()
            } else {
                showNextButtonUnEnable()
            }
        }
    }

    private val ivNumberClear: ImageView
        get() = binding.ivNumberClear

    private fun doLogin(loginPhoneNumber: String) {
        // The observer of an earlier press and the status of an earlier check are dropped, so only
        // this number's check answers below.
        loginPwdViewModel.loginStatus.removeObservers(viewLifecycleOwner)
        loginPwdViewModel.loginStatus.value = null
        loginPwdViewModel.loginPhoneCheckRegister(loginPhoneNumber)
        // Status 0 asks for a code for this same number, and 1 shows the disabled-user toast;
        // null, the reset value set above, and other values do nothing.
        loginPwdViewModel.loginStatus.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it == 0) {
                    loginPwdViewModel.getMobileVeriCode(loginPhoneNumber)
                } else if (it == 1) {
                    Toast.makeText(context, context?.getString(R.string.string_user_disable), Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * The checks run in order: format first, logging an event and toasting on failure, then the
     * keyboard is hidden, then privacy consent. Only with consent does the status check start;
     * otherwise the dialog continues with the same number.
     */
    private fun doNext() {
        val phoneNumber = etPhoneNumber.text.toString()
        if (!isPhoneNumber(phoneNumber)) {
            sendUMEvent("Login_Tel_Errors")
            ToastUtil.toast(context, getString(R.string.string_input_phone))
            return
        }
        hideKeyboard()
        if (!binding.cbPrivacy.isChecked) {
            showAffirmExp(phoneNumber)
            return
        }
        doLogin(phoneNumber)
    }

    /**
     * Passes the number as a navigation argument; nothing happens when findMyNavController returns
     * null.
     */
    private fun goInputVerificationCode(phoneNumber: String) {

        findMyNavController()?.apply controller@{
            LoginPhoneManageFragmentDirections.actionLoginToPhone(
                phoneNumber
            ).apply {

                navigateSafely(this@controller, this)
            }
        }
    }

    private fun goneClearNumberIcon() {
        ivNumberClear.visibility = View.GONE
    }

    private fun initData() {
        loginPwdViewModel.loadingLiveData.observe(viewLifecycleOwner) { loading ->
            updateIrreversibleDialog(loading)
        }
        // The number passed on is read from the field when the result arrives, not kept from the
        // request in doLogin.
        loginPwdViewModel.getMobileVeriCodeResult.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                goInputVerificationCode(etPhoneNumber.text.toString())
            }
        })
    }

    /**
     * Builds the consent sentence from four string resources; only the second and fourth pieces
     * get the link color and a click span, each opening its document in the web view destination.
     */
    private fun initUserAgreement() {
        val linkColor: Int = resources.getColor(
            R.color.colorAccent, null
        )
        //用户服务协议的可点击区域
        val userAgreement: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                goToUserAgreement()
            }

            // Overriding updateDrawState keeps the link color and removes the underline that
            // ClickableSpan draws by default.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = linkColor
                ds.isUnderlineText = false
            }
        }
        //隐私政策的可点击区域
        val privacyPolicy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                goToPrivacyPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = linkColor
                ds.isUnderlineText = false
            }
        }

        binding.textView4.text = SpanUtils.with(binding.textView4)
            .append(getString(R.string.agreement_tips_segment0))
            .append(getString(R.string.agreement_tips_segment1))
            .setForegroundColor(linkColor)
            .setClickSpan(userAgreement)
            .append(getString(R.string.and))
            .append(getString(R.string.privacy_policy_2))
            .setForegroundColor(linkColor)
            .setClickSpan(privacyPolicy)
            .create()
    }

    /**
     * Navigates to the web view destination with a bundle holding a page address under URL_STRING
     * and a title under TITLE.
     */
    private fun goToPrivacyPolicy() {
        findMyNavController()?.apply controller@{
            R.id.navigation_webview.apply self@{
                Bundle().apply {
                    this.putString(
                        "URL_STRING",
                        "https://api.sportapp.example/h5/page/#/privacy-policy"
                    )
                    this.putString("TITLE", getString(R.string.privacy_policy))
                    navigateSafely(
                        this@controller,
                        this@self,
                        this
                    )
                }
            }
        }
    }

    /**
     * Same bundle keys as goToPrivacyPolicy, with a different page and title.
     */
    private fun goToUserAgreement() {
        findMyNavController()?.apply controller@{
            R.id.navigation_webview.apply self@{
                Bundle().apply {
                    this.putString(
                        "URL_STRING",
                        "https://api.sportapp.example/h5/page/#/user-agreement"
                    )
                    this.putString("TITLE", getString(R.string.user_service_agreement))
                    navigateSafely(
                        this@controller,
                        this@self,
                        this
                    )
                }
            }
        }
    }

    private fun initView() {
        initUserAgreement()
        // Each change is stored at once, so ticking the box from the dialog's agree action is
        // stored as well.
        binding.cbPrivacy.setOnCheckedChangeListener { _, isChecked ->
            shareSpManager.putPrivacyAgree(isChecked)
        }
        btnNext.setOnClickListener {
            doNext()
        }
        // The same value 2 goes to both the stored user type and switchTo, and both are set before
        // navigating.
        quitPlatform.setOnClickListener {
            myPrivateSpManager.putUserType(2)
            MainApplication.INSTANCE.switchTo(2)
            findMyNavController()?.apply controller@{
                LoginPhoneManageFragmentDirections.actionManageToLogin().apply {
                    navigateSafely(this@controller, this)
                }
            }
        }
        btnPwd.setOnClickListener {
            findMyNavController()?.apply controller@{
                LoginPhoneManageFragmentDirections.actionPhoneToPwd().apply {
                    navigateSafely(this@controller, this)
                }
            }
        }
        etPhoneNumber.addTextChangedListener(mTextWatcher)
        // Setting the text fires the watcher again, which updates the icon and the button from the
        // new text.
        val clearAction = Runnable { etPhoneNumber.setText(R.string.empty_string) }
        // An empty click listener makes the root clickable, so it consumes taps instead of letting
        // them pass to views beneath.
        binding.root.setOnClickListener { }
        setClearNumberOnOnClickListener(clearAction)
    }

    private fun setClearNumberOnOnClickListener(clearAction: Runnable) {
        ivNumberClear.setOnClickListener {
            clearAction.run()
        }
    }

    /**
     * Disagreeing does nothing and leaves the user here; agreeing ticks the checkbox, which its
     * listener stores, then continues with the number already validated in doNext.
     */
    private fun showAffirmExp(phoneNumber: String) {
        val onDisagree = Runnable {}
        val onAgree = Runnable {
            binding.cbPrivacy.isChecked = true
            doLogin(phoneNumber)
        }
        userRegistrationAgreementAffirmExp(requireContext(), onDisagree, onAgree)
    }

    private fun showClearNumberIcon() {
        ivNumberClear.visibility = View.VISIBLE
    }

    /**
     * The isEnabled guard means the color and state change only on a real transition, not on every
     * keystroke the watcher reports.
     */
    private fun showNextButtonEnable() {
        if (!btnNext.isEnabled) {
            val color = ContextCompat.getColor(requireContext(), R.color.white)
            btnNext.setTextColor(color)
            btnNext.isEnabled = true
        }
    }

    /**
     * Mirror of showNextButtonEnable, using the white_50 color and disabling the button.
     */
    private fun showNextButtonUnEnable() {
        if (btnNext.isEnabled) {
            val color = ContextCompat.getColor(requireContext(), R.color.white_50)
            btnNext.setTextColor(color)
            btnNext.isEnabled = false
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Giving the binding the view model and lifecycle owner lets layout expressions read the
        // view model and follow its LiveData.
        binding = FragmentLoginCaptchaSportManageBinding.inflate(layoutInflater, container, false)
            .apply {
                viewModel = loginPwdViewModel
                lifecycleOwner = viewLifecycleOwner
            }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The status bar styling is applied again on every resume, so it is restored after
        // returning from another screen.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both need the binding and viewLifecycleOwner, which exist only after onCreateView has
        // returned.
        initView()
        initData()
    }
}
