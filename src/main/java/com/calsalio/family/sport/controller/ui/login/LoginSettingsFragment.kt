/*
 * Shows the screen where a user enters a new password twice and submits it. After local checks, it
 * calls the activity-scoped LoginPwdViewModel: resetPassword when the stored user type is 1,
 * otherwise setPassword with the verification random observed from that ViewModel. The next screen
 * is chosen by observers of the matching result LiveData. Text watchers show the eye and clear
 * icons and enable the submit button, and an unticked privacy box routes submission through a
 * confirm dialog. The binding is created in onCreateView, and onViewCreated then wires the views,
 * the result observers and the random observer in that order.
 */
package com.calsalio.family.sport.controller.ui.login

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs

import com.blankj.utilcode.util.SpanUtils

import com.gyf.immersionbar.ImmersionBar
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.FragmentSettingsPwdBinding
import com.calsalio.family.sport.controller.dialog.userRegistrationAgreementAffirmExp
import com.calsalio.family.sport.controller.utilities.isPassword
import com.calsalio.family.sport.controller.utilities.hideKeyboard
import com.calsalio.family.sport.controller.utilities.sendUMEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val TAG = "verificationRandom"

@AndroidEntryPoint
class LoginSettingsFragment : Hilt_LoginSettingsFragment() {
    /**
     * Scoped to the activity, so a random value published on an earlier screen's code check is
     * still held here and is replayed when this fragment observes it.
     */
    private val loginPwdViewModel: LoginPwdViewModel by activityViewModels()
    private val args: ByMobilePhoneFragmentArgs by navArgs()
    private val etPasswordNumber get() = binding.etPasswordNumber
    private val etRepeatNumber get() = binding.etRepeatNumber

    private val ivPwdClosed get() = binding.ivPwdClosed
    private val ivRepeatClosed get() = binding.ivRepeatClosed
    private val btnSures get() = binding.btnSure
    private val btnCaptcha get() = binding.btnCaptcha
    private var passwordVisible = false
    private var repeatpasswordVisible = false
    private val ivPwdClear get() = binding.ivPwdClear
    private val ivRepeatClear get() = binding.ivRepeatClear
    private lateinit var binding: FragmentSettingsPwdBinding
    /**
     * Stays at its initial value if the ViewModel never publishes a random. It is passed on
     * unchanged to setPassword.
     */
    var verificationRandom: String = ""
    /**
     * Read on first use and then cached for the fragment's life. Type 1 selects the reset path,
     * and any other value selects the set-password path.
     */
    private val loginSource by lazy { myPrivateSpManager.getUserType() }
    /**
     * Read lazily from the navigation arguments, the first time a submission needs it.
     */
    private val phoneNumber by lazy { args.phone }
    @Inject
    internal lateinit var resources: Resources

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored inside apply, so every view property above works only after
        // onCreateView has run.
        return FragmentSettingsPwdBinding.inflate(layoutInflater, container, false).apply {
            viewModel = loginPwdViewModel
            lifecycleOwner = viewLifecycleOwner
            this@LoginSettingsFragment.binding = this
        }.root
    }

    @SuppressLint("UnsafeRepeatOnLifecycleDetector")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must follow onCreateView, because every view getter reads binding.
        initView()
        initData()
        observeRandom()
    }

    private fun observeRandom() {
        // Null values are skipped, so a null never overwrites a random already received.
        loginPwdViewModel.verificationRandom.observe(
            viewLifecycleOwner
        ) { newRandom ->
            if (newRandom != null) {
                verificationRandom = newRandom
                Log.d("Filtered", "Non-null random code: $newRandom")
            }
        }
    }

    /**
     * Only the observer matching loginSource is registered. If the shared ViewModel already holds
     * true from an earlier submission, LiveData replays it and navigation happens at once.
     */
    private fun initData() {
        if (loginSource == 1) {
            loginPwdViewModel.resetPasswordResult.observe(viewLifecycleOwner) {
                if (it) {
                    findMyNavController()?.navigateSafely(
                        LoginSettingsFragmentDirections.actionSettingsToManages()
                    )
                }
            }
        } else {
            loginPwdViewModel.setPasswordMobileVeriCodeResult.observe(
                viewLifecycleOwner
            ) {
                if (it) {
                    // A valid token from TokenManager sends the user to the main screen by bare
                    // action id. Otherwise the user goes to the password login screen.
                    if (TokenManager.getInstance().isLogin) {
                        findMyNavController()?.navigateSafely(R.id.action_login_settings_to_main)
                    } else {
                        findMyNavController()?.navigateSafely(
                            LoginSettingsFragmentDirections.actionLoginSettingsToPwd()
                        )
                    }
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun initView() {
        initUserAgreement()
        // The checkbox state is persisted on every change, not only on submit.
        binding.cbPrivacy.setOnCheckedChangeListener { _, it ->
            shareSpManager.putPrivacyAgree(it)
        }

        btnSures.setOnClickListener {
            doNext()
        }

        ivPwdClosed.setOnClickListener {
            doPwdVisible()
        }
        ivRepeatClosed.setOnClickListener {
            doRepeatPwdVisible()
        }

        btnCaptcha.setOnClickListener {

            // Sends type 1 users back to the phone screen and everyone else to login.
            if (loginSource == 1) {
                findMyNavController()?.navigateSafely(
                    LoginSettingsFragmentDirections.actionSettingsToPhone()
                )
            } else {
                findMyNavController()?.navigateSafely(
                    LoginSettingsFragmentDirections.actionSettingsToLogin()
                )
            }

        }

        // Each field has its own watcher, but both drive the same submit button. The field edited
        // last decides it. Example: 10 characters in the first field and 3 in the repeat field
        // disables the button after the repeat edit.
        etPasswordNumber.addTextChangedListener(mTextWatcher)
        etRepeatNumber.addTextChangedListener(passwordTextWatcher)

        setClearNumberOnOnClickListener {
            // Clearing the text fires that field's watcher, which then hides the eye and clear
            // icons.
            etPasswordNumber.setText(R.string.empty_string)

        }
        setClearPwdNumberOnOnClickListener {
            etRepeatNumber.setText(R.string.empty_string)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun doNext() {
        val pwd = etPasswordNumber.text.toString()
        val sPwd = etRepeatNumber.text.toString()

        if (pwd.isEmpty() || sPwd.isEmpty()) {
            sendUMEvent("Login_Tel_Errors")
            ToastUtil.toast(context, getString(R.string.string_input_repeat));
            return
        }

        if (pwd != sPwd) {
            sendUMEvent("Login_Tel_Errors")
            ToastUtil.toast(context, getString(R.string.string_input_pwd));
            return;
        }
        if (!pwd.isPassword()) {
            sendUMEvent("Login_Tel_Errors")
            ToastUtil.toast(context, getString(R.string.string_input_password));
            return;
        }
        if (!sPwd.isPassword()) {
            sendUMEvent("Login_Tel_Errors")
            ToastUtil.toast(context, getString(R.string.string_input_password));
            return;
        }
        // pwd already equals sPwd here, so this is the same as pwd.length < 8. For example, a
        // 5-character password stops here.
        if (pwd.length < 8 && sPwd.length < 8) {
            sendUMEvent("Login_Tel_Errors")
            ToastUtil.toast(context, getString(R.string.string_input_counterMinLength));
            return;
        }
        hideKeyboard()
        // Without agreement, the dialog decides. Confirming ticks the box and submits with the
        // same values.
        if (!binding.cbPrivacy.isChecked) {
            showAffirmExp(phoneNumber, sPwd, verificationRandom)
        } else {
            doLogin(phoneNumber, pwd, verificationRandom)
            Log.d("ClickDebug", "doNext called at ${System.currentTimeMillis()}")
        }

    }

    /**
     * 新密码显示规则
     */
    private fun doPwdVisible() {
        // Each tap flips between the two input types used here and swaps the eye icon to match.
        passwordVisible = !passwordVisible
        if (passwordVisible) {
            etPasswordNumber.inputType = 145
            ivPwdClosed.setImageResource(R.mipmap.eye_pwd_show)
        } else {
            etPasswordNumber.inputType = 129
            ivPwdClosed.setImageResource(R.mipmap.eye_pwd_hide)
        }
        // Keeps the cursor at the end of the current text after the type change.
        etPasswordNumber.setSelection(etPasswordNumber.text?.length ?: 0)
        etPasswordNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Once the field is emptied while visible, this reverts it to hidden, resets the icon
            // and moves the cursor to 0.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty() || s.length == 0) {
                    if (passwordVisible) {
                        passwordVisible = false
                        etPasswordNumber.inputType = 129
                        ivPwdClosed.setImageResource(R.mipmap.eye_pwd_hide)
                        etPasswordNumber.setSelection(0)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * 重复新密码显示规则
     */
    private fun doRepeatPwdVisible() {
        // Same toggle as doPwdVisible, applied to the repeat field and its own flag.
        repeatpasswordVisible = !repeatpasswordVisible
        if (repeatpasswordVisible) {
            etRepeatNumber.inputType = 145
            ivRepeatClosed.setImageResource(R.mipmap.eye_pwd_show)
        } else {
            etRepeatNumber.inputType = 129
            ivRepeatClosed.setImageResource(R.mipmap.eye_pwd_hide)
        }
        etRepeatNumber.setSelection(etRepeatNumber.text?.length ?: 0)

        etRepeatNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty() || s.length == 0) {
                    if (repeatpasswordVisible) {
                        repeatpasswordVisible = false
                        etRepeatNumber.inputType = 129
                        ivRepeatClosed.setImageResource(R.mipmap.eye_pwd_hide)
                        etRepeatNumber.setSelection(0)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun showClearNumberIcon() {
        // The eye toggle and the clear icon always appear and disappear together for the first
        // field.
        ivPwdClosed.visibility = View.VISIBLE
        ivPwdClear.visibility = View.VISIBLE
    }

    private fun goneClearNumberIcon() {
        ivPwdClosed.visibility = View.GONE
        ivPwdClear.visibility = View.GONE
    }

    private fun setClearNumberOnOnClickListener(runnable: Runnable) {
        ivPwdClear.setOnClickListener {
            runnable.run()
        }
    }

    private fun showClearPwdNumberIcon() {
        // Same pairing for the repeat field.
        ivRepeatClosed.visibility = View.VISIBLE
        ivRepeatClear.visibility = View.VISIBLE
    }

    private fun goneClearPwdNumberIcon() {
        ivRepeatClosed.visibility = View.GONE
        ivRepeatClear.visibility = View.GONE
    }

    private fun setClearPwdNumberOnOnClickListener(
        runnablePwd: Runnable
    ) {
        ivRepeatClear.setOnClickListener {
            runnablePwd.run()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun showAffirmExp(
        phoneNumber: String,
        password: String,
        voiceRandom: String
    ) {
        // Cancelling leaves the box unticked and sends no request.
        val cancelClick = Runnable {
            // 取消操作
        }
        val confirmClick = Runnable {
            // 确定操作
            binding.cbPrivacy.isChecked = true
            doLogin(phoneNumber, password, voiceRandom)
        }
        userRegistrationAgreementAffirmExp(
            requireContext(), cancelClick, confirmClick
        )
    }

    /**
     * 登录请求
     *
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun doLogin(phoneNumber: String, password: String, verificationRandom: String) {
        // Type 1 resets the password by phone number. Other types set it using the random from the
        // code check.
        if (loginSource == 1) {
            loginPwdViewModel.resetPassword(phoneNumber, password)
        } else {
            Log.d("randomNumber", "校验成功，返回的random是：$verificationRandom")
            loginPwdViewModel.setPassword(phoneNumber, password, verificationRandom)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume, so the status bar style comes back after returning from the
        // web view.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white)
            .init()
    }

    /**
     * Created at construction, before the binding exists. It only touches views when text changes,
     * which can happen only after initView attaches it.
     */
    private val mTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {

            if (s == null) {
                return
            }

            if (s.isNullOrEmpty() || s.length == 0) {
                goneClearNumberIcon()
            } else {
                showClearNumberIcon()
            }
            // Eight characters is the threshold: 7 disables the button, and 8 enables it.
            if (s.length >= 8) {
                showNextButtonEnable()
            } else {
                showNextButtonUnEnable()
            }
        }
    }
    private val passwordTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {

            if (s == null) {
                return
            }

            if (s.isNullOrEmpty() || s.length == 0) {
                goneClearPwdNumberIcon()
            } else {
                showClearPwdNumberIcon()
            }
            if (s.length >= 8) {
                showNextButtonEnable()
            } else {
                showNextButtonUnEnable()
            }
        }
    }

    /**
     * 点击用户协议
     */
    private fun goToUserAgreement() {
        // Opens the web view destination, passing its URL and title under the keys URL_STRING and
        // TITLE.
        findMyNavController()?.navigateSafely(
            R.id.navigation_webview,
            Bundle().apply {
                putString("URL_STRING", "https://api.vendor.example/h5/page/#/user-agreement")
                putString("TITLE", getString(R.string.user_service_agreement))
            }
        )
    }

    /**
     * 点击隐私政策
     */
    private fun goToPrivacyPolicy() {
        findMyNavController()?.navigateSafely(
            R.id.navigation_webview,
            Bundle().apply {
                putString("URL_STRING", "https://api.vendor.example/h5/page/#/privacy-policy")
                putString("TITLE", getString(R.string.privacy_policy))
            }
        )
    }

    private fun showNextButtonEnable() {
        // Acts only on a state change. Enabling sets white text, and disabling below sets
        // white_50.
        if (!btnSures.isEnabled()) {
            // 使用 ContextCompat 获取颜色资源
            val colorWhite: Int = ContextCompat.getColor(requireContext(), R.color.white)
            btnSures.setTextColor(colorWhite)
            btnSures.setEnabled(true)
        }
    }

    private fun showNextButtonUnEnable() {
        if (btnSures.isEnabled) {
            val colorWhite50: Int = ContextCompat.getColor(requireContext(), R.color.white_50)
            btnSures.setTextColor(colorWhite50)
            btnSures.setEnabled(false)
        }
    }


    private fun initUserAgreement() {
        // The colour is read with no theme and is shared by both link spans and both coloured
        // segments.
        val primaryColor = resources.getColor(R.color.colorAccent, null)

        val userAgreementSpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                // 处理用户服务协议点击
                goToUserAgreement()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = primaryColor
                ds.isUnderlineText = false
            }
        }

        val privacyPolicySpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                // 处理隐私政策点击
                goToPrivacyPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = primaryColor
                ds.isUnderlineText = false
            }
        }

        // With SpanUtils, each setter applies to the segment appended just before it. So only the
        // agreement and policy segments get the colour and a click handler.
        val spannableString = SpanUtils.with(binding.textView4)
            .append(getString(R.string.agreement_tips_segment0)) // 默认颜色
            .append(getString(R.string.agreement_tips_segment1))
            .setForegroundColor(primaryColor)
            .setClickSpan(userAgreementSpan)  // 添加点击处理
            .append(getString(R.string.and)) // 默认颜色
            .append(getString(R.string.privacy_policy_2))
            .setForegroundColor(primaryColor)
            .setClickSpan(privacyPolicySpan) // 添加点击处理
            .create()

        binding.textView4.text = spannableString
    }

}
