/*
 * Runs a phone-number login screen. Typing updates the clear icon and enables the next button only
 * when the field holds 11 characters. Pressing next checks the number's format, then requires the
 * privacy checkbox, either already ticked or ticked by an affirmation dialog. Numbers on the test
 * list then get a password dialog, and any other number gets a verification-code request through
 * LoginViewModel. Observers registered in initDate react to the view model's results by navigating
 * onward. The view helpers read through binding, so they only work after onCreateView has assigned
 * it.
 */
package com.calsalio.family.sport.controller.ui.login

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.FragmentLoginBinding
import com.calsalio.family.sport.controller.dialog.userInputPwdExp
import com.calsalio.family.sport.controller.dialog.userRegistrationAgreementAffirmExp
import com.calsalio.family.sport.controller.event.StartSyncUploadLogTaskEvent
import com.calsalio.family.sport.controller.utilities.hideKeyboard
import com.calsalio.family.sport.controller.utilities.isPhoneNumber
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.sendUMEvent
import com.calsalio.family.sport.controller.utilities.showToast
import dagger.hilt.android.AndroidEntryPoint
import com.blankj.utilcode.util.SpanUtils
import javax.inject.Inject

@SuppressLint("NonConstantResourceId")
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
    private val loginViewModel: LoginViewModel by viewModels()

    // Test accounts log in with a password instead of a verification code.
    private val testPhoneNumbers: Array<String> by lazy {
        arrayOf(
            "13800000001",
            "13800000002",
            "13800000003",
            "13800000004",
            "13800000005",
            "13800000006"
        )
    }

    /**
     * Assigned in onCreateView. The accessors at the bottom of the class read it on every use, so
     * touching them before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentLoginBinding

    /**
     * Injected rather than taken from the fragment, and only read in initUserAgreement for the
     * accent colour.
     */
    @Inject
    internal lateinit var resources: Resources

    /**
     * Matches the exact string against the test list. No navigation happens here: for ordinary
     * numbers the move to code entry waits for getVerificationCodeResult in initDate.
     */
    private fun doLogin(phoneNumber: String) {
        if (this.testPhoneNumbers.contains(phoneNumber)) {
            showLoginDialog(phoneNumber)
        } else {
            loginViewModel.getVerificationCode(phoneNumber)
        }
    }

    /**
     * The format check comes before the privacy check, so an invalid number reports an analytics
     * event and a toast without ever showing the agreement dialog. The keyboard is hidden only
     * once the number passes.
     */
    private fun doNext() {
        val phoneNumber = etPhoneNumber.text.toString()
        val checkPhone = isPhoneNumber(phoneNumber)
        if (!checkPhone) {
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

    private fun goInputVerificationCode(phoneNumber: String) {
        findMyNavController()?.navigateSafely(
            LoginFragmentDirections.actionLoginToPhone(
                phone = phoneNumber
            )
        )
    }

    /**
     * Both agreement pages open the same webview destination and differ only in the address and
     * title passed under URL_STRING and TITLE.
     */
    private fun goToPrivacyPolicy() =
        findMyNavController()?.navigateSafely(
            R.id.navigation_webview, Bundle().apply {
                putString(
                    "URL_STRING",
                    "https://h5.vendor.example/page/#/privacy-policy"
                )
                putString("TITLE", "隐私协议")
            })

    private fun goToUserAgreement() {
        findMyNavController()?.navigateSafely(
            R.id.navigation_webview, Bundle().apply {
                putString(
                    "URL_STRING",
                    "https://h5.vendor.example/page/#/user-agreement"
                )
                putString("TITLE", "用户服务协议")
            })
    }

    private fun goneClearNumberIcon() {
        ivNumberClear.visibility = View.GONE
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again on each onViewCreated.
     */
    private fun initDate() {
        loginViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            updateIrreversibleDialog(it)
        }
        loginViewModel.isFirstDataLiveData.observe(viewLifecycleOwner) {
            // A null value counts as false, which sends the user to the main screen.
            updateFirstData(it == true)
        }

        loginViewModel.getVerificationCodeResult.observe(viewLifecycleOwner) {
            if (it) {
                // Passes the field's text as it reads when the result arrives, not the value
                // captured in doNext.
                goInputVerificationCode(etPhoneNumber.text.toString())
            }
        }
    }

    private fun initUserAgreement() {
        val colorAccent = resources.getColor(R.color.colorAccent, null)
        val agreementClickableSpan = object : ClickableSpan() {
            override fun onClick(p0: View) {
                goToUserAgreement()
            }

            // The colour and underline are overwritten after super, which first applies the
            // default link colour and underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = colorAccent
                ds.isUnderlineText = false
            }
        }
        val privacyClickableSpan = object : ClickableSpan() {
            override fun onClick(p0: View) {
                goToPrivacyPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = colorAccent
                ds.isUnderlineText = false
            }
        }
        // Each setForegroundColor and setClickSpan applies to the segment appended just before it,
        // so only the two bracketed titles are coloured and clickable.
        binding.textView4.text =
            SpanUtils.with(binding.textView4).append("登录注册代表您已同意")
                .append("《用户服务协议》")
                .setForegroundColor(colorAccent)
                .setClickSpan(agreementClickableSpan)
                .append("和")
                .append("《隐私协议》")
                .setForegroundColor(colorAccent)
                .setClickSpan(privacyClickableSpan)
                .create()
    }

    private fun initView() {
        initUserAgreement()
        // Stores every change, including the one made in code when the affirmation dialog's
        // confirm ticks the box.
        binding.cbPrivacy.setOnCheckedChangeListener { _, isChecked ->
            shareSpManager.putPrivacyAgree(isChecked)
        }
        btnNext.setOnClickListener {
            doNext()
        }
        // mTextWatcher is declared further down but is a property initialised at construction, so
        // it already exists when onViewCreated reaches this call.
        etPhoneNumber.addTextChangedListener(mTextWatcher)
        setClearNumberOnOnClickListener {
            // Clearing the text fires the watcher, which hides the clear icon and disables next
            // because the length drops to 0.
            etPhoneNumber.setText(R.string.empty_string)
        }
    }

    private fun setClearNumberOnOnClickListener(runnable: Runnable) {
        ivNumberClear.setOnClickListener {
            runnable.run()
        }
    }

    private fun showAffirmExp(phoneNumber: String) {
        userRegistrationAgreementAffirmExp(
            requireContext(), {

            }, {
                // The box is ticked before doLogin, so the checked listener stores agreement
                // before login starts.
                binding.cbPrivacy.isChecked = true
                doLogin(phoneNumber)
            })
    }

    private fun showClearNumberIcon() {
        ivNumberClear.visibility = View.VISIBLE
    }

    /**
     * The dialog's callback hands the entered password to testAccountLogin together with the test
     * number.
     */
    private fun showLoginDialog(testPhoneNumber: String) {
        userInputPwdExp({ pwd ->
            testAccountLogin(testPhoneNumber, pwd)
        })
    }

    private fun showNextButtonEnable() {
        // The enabled check skips reapplying the colour when the state is unchanged, because the
        // watcher calls this on every edit.
        if (!btnNext.isEnabled) {
            btnNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            btnNext.isEnabled = true
        }
    }

    private fun showNextButtonUnEnable() {
        if (btnNext.isEnabled) {
            btnNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_50))
            btnNext.isEnabled = false
        }
    }

    private fun showTip() {
        showToast("请同意用户服务协议与隐私协议")
        // With CycleInterpolator(1f), the 0 to 8 range follows one sine period over 200 ms: the
        // box moves to +8, back through 0 to -8, and returns to 0, which looks like a shake.
        val bottomMoveAnimation = ObjectAnimator.ofFloat(
            binding.cbPrivacy,
            View.TRANSLATION_X.name,
            0f,
            8f
        )
        bottomMoveAnimation.duration = 200
        bottomMoveAnimation.interpolator = CycleInterpolator(1f)
        bottomMoveAnimation.start()
    }

    private fun testAccountLogin(phoneNumber: String, pwd: String) {
        loginViewModel.userPwdLogin(phoneNumber, pwd)
    }

    private fun updateFirstData(it: Boolean) {
        // initThird runs on both paths before any navigation.
        MainApplication.INSTANCE.initThird()
        if (it) {
            val navController = findMyNavController()
            // The inclusive pop removes login from the back stack, so Back on the next screen does
            // not return here.
            navController?.popBackStack(R.id.navigation_login, true)
            navController?.navigateSafely(
                R.id.nav_graph_question
            )
        } else {
            val navController = findMyNavController()
            // Only the non-first path posts the sync-upload event.
            RxBus.post(StartSyncUploadLogTaskEvent())
            navController?.popBackStack(R.id.navigation_login, true)
            navController?.navigateSafely(
                R.id.navigation_main
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding.lifecycleOwner is set so that LiveData expressions in the layout update while
        // the view is alive.
        binding = FragmentLoginBinding.inflate(layoutInflater, container, false)
        binding.viewModel = loginViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initDate()
    }

    private val mTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Only the length is tested here, so any 11 characters enable next. Format validation
        // happens later, in doNext, through isPhoneNumber. For example, 10 digits leave next
        // disabled, and adding one more enables it.
        override fun afterTextChanged(s: Editable?) {
            if (s == null) {
                return
            }
            if (s.isEmpty()) {
                goneClearNumberIcon()
            } else {
                showClearNumberIcon()
            }
            if (s.length == 11) {
                showNextButtonEnable()
            } else {
                showNextButtonUnEnable()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * These getters go through binding on each access, so they always refer to the current view's
     * widgets.
     */
    private val etPhoneNumber: AppCompatEditText
        get() = binding.etPhoneNumber
    private val btnNext: AppCompatTextView
        get() = binding.btnNext
    private val ivNumberClear: ImageView
        get() = binding.ivNumberClear
}
