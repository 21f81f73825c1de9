/*
 * Drives the phone-and-password login screen. Text watchers on the two fields show or hide the
 * clear icons and enable the login button. The login tap validates the input, then either asks for
 * privacy consent or hands the credentials to LoginPwdViewModel. LiveData observers on that
 * ViewModel react to loading, to login results and to navigation requests. Every view is read
 * through the binding created in onCreateView. onViewCreated wires things in a fixed order: the
 * hidden tap area first, then initView, initData and observeViewModelCount, then the set-password
 * observer.
 */
package com.calsalio.family.sport.controller.ui.login

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.FragmentLoginPwdBinding
import com.calsalio.family.sport.controller.dialog.userRegistrationAgreementAffirmExp
import com.calsalio.family.sport.controller.utilities.hideKeyboard
import com.calsalio.family.sport.controller.utilities.isPassword
import com.calsalio.family.sport.controller.utilities.isPhoneNumber
import com.calsalio.family.sport.controller.utilities.sendUMEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginPwdFragment : Hilt_LoginPwdFragment() {
    /**
     * Set in onCreateView; because it is lateinit, reading any view getter before then throws.
     */
    private lateinit var binding: FragmentLoginPwdBinding
    /**
     * Scoped to this fragment through viewModels(), so the same instance survives configuration
     * changes and is also handed to the layout.
     */
    private val loginPwdViewModel: LoginPwdViewModel by viewModels()

    // 视图组件，每次从当前 binding 读取
    private val ivNumberClear get() = binding.ivNumberClear
    private val ivPwdClear get() = binding.ivPwdClear
    private val etPhoneNumber get() = binding.etPhoneNumber
    private val etPwdNumber get() = binding.etPwdNumber
    private val btnLogin get() = binding.btnLogin
    private val btForget get() = binding.btForget
    private val btnCode get() = binding.btnCode
    private val ivPwdClosed get() = binding.ivPwdClosed
    private val secretButton get() = binding.invisibleClickArea
    /**
     * Flipped by doPwdVisible, and cleared by the watcher added there when the password field
     * becomes empty.
     */
    private var passwordVisible = false

    // 添加变量来跟踪点击次数和上次点击的时间
    private var secretClickCount = 0
    private var lastClickTime = 0L
    /**
     * Two taps count as consecutive only if they are less than this many milliseconds apart.
     */
    private val CLICK_INTERVAL = 1000L // 点击间隔时间（毫秒）
    private val REQUIRED_CLICK_COUNT = 5 // 所需的点击次数

    internal lateinit var resources: Resources

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, then bound to the ViewModel and the view
        // lifecycle owner so layout expressions observe LiveData only while the view exists.
        binding = FragmentLoginPwdBinding.inflate(layoutInflater, container, false).apply {
            viewModel = loginPwdViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the white status bar with dark icons is applied again each time
        // the screen comes back to the foreground.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    /**
     * Annotated for API 26 because it reaches doNext, doLogin and showAffirmExp, which carry the
     * same requirement.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Five taps on the hidden area, each less than a second after the previous one, store user
        // type 1, call switchTo(1) and open the password-management screen. Example: taps at 0,
        // 400, 900, 1500 and 1800 ms give counts 1 to 5 and trigger it; a pause of 1000 ms or more
        // restarts the count at 1.
        secretButton.setOnClickListener {
            // 记录当前点击的时间
            val currentTime = System.currentTimeMillis()

            // 检查是否在点击间隔时间内
            if (currentTime - lastClickTime < CLICK_INTERVAL) {
                secretClickCount++
            } else {
                // The first tap always lands here because lastClickTime starts at 0.
                secretClickCount = 1 // 重置计数器
            }

            // Stored after the comparison, so each interval is measured from the previous tap, not
            // from the first tap of the run.
            lastClickTime = currentTime

            // 检查点击次数是否达到所需的次数
            if (secretClickCount >= REQUIRED_CLICK_COUNT) {
                myPrivateSpManager.putUserType(1)
                MainApplication.INSTANCE.switchTo(1)
                // Reset before navigating, so a sixth quick tap starts a new run instead of firing
                // again.
                secretClickCount = 0 //重置

                findMyNavController()?.navigate(
                    LoginPwdFragmentDirections.actionLoginToPwdManage()
                )
            }
        }

        initView()
        initData()
        observeViewModelCount()

        // LiveData redelivers its last value to a new observer, so the flag goes back to false
        // after navigating; otherwise a recreated view would navigate again.
        loginPwdViewModel.navigateToSetPassword.observe(viewLifecycleOwner){
            if (it == true){
                findMyNavController()?.let {
                    navigateSafely(it,R.id.action_login_set_password)
                }
                loginPwdViewModel.navigateToSetPassword.value = false
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun doLogin(phoneNumber: String, password: String) {
        // Only starts the request; the outcome arrives through hasUserInfos and loadingLiveData,
        // which initData observes.
        loginPwdViewModel.userPasswordLoginAccount(phoneNumber, password)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun doNext() {
        val phoneNumber = etPhoneNumber.text.toString()
        val password = etPwdNumber.text.toString()

        // Checks run in this order and stop at the first failure; every failure logs the same
        // Login_Tel_Errors event but shows its own toast. Example: an empty password with a bad
        // phone number reports the password message, not the phone message.
        if (password.isEmpty()) {
            sendUMEvent("Login_Tel_Errors")
            ToastUtil.toast(context, getString(R.string.string_input_repeat))
            return
        }

        if (!isPhoneNumber(phoneNumber)) {
            sendUMEvent("Login_Tel_Errors")
            ToastUtil.toast(context, getString(R.string.string_input_phone))
            return
        }

        // The button state does not guarantee this, since the phone watcher enables the button at
        // 11 characters whatever the password is.
        if (password.length < 8) {
            sendUMEvent("Login_Tel_Errors")
            ToastUtil.toast(context, getString(R.string.string_input_counterMinLength))
            return
        }

        if (!password.isPassword()) {
            sendUMEvent("Login_Tel_Errors")
            ToastUtil.toast(context, getString(R.string.string_input_password))
            return
        }
        // The keyboard closes before either the consent dialog or the login request starts.
        hideKeyboard()
        // 如果用户没有同意隐私协议，显示协议确认对话框
        if (!binding.cbPrivacy.isChecked) {
            showAffirmExp(phoneNumber, password)
        } else {
            doLogin(phoneNumber, password)
        }
    }

    // 密码可视点击了一下
    private fun doPwdVisible() {
        passwordVisible = !passwordVisible
        if (passwordVisible) {
            etPwdNumber.inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            ivPwdClosed.setImageResource(R.mipmap.eye_pwd_show)
        } else {
            etPwdNumber.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            ivPwdClosed.setImageResource(R.mipmap.eye_pwd_hide)
        }
        // Puts the cursor after the last character once inputType has changed.
        etPwdNumber.setSelection(etPwdNumber.text?.length ?: 0)
        // When the field is emptied while the password is visible, this watcher switches the field
        // back to hidden input and resets the eye icon.
        etPwdNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    // 当输入框内容为空时，恢复为隐藏密码的状态
                    if (passwordVisible) {
                        passwordVisible = false
                        etPwdNumber.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        ivPwdClosed.setImageResource(R.mipmap.eye_pwd_hide)
                        // 更新光标位置
                        etPwdNumber.setSelection(0)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    // 前往隐私政策界面
    private fun goToPrivacyPolicy() {
        // Does nothing if no NavController is found; otherwise opens the web view destination,
        // with the page address and a localized title in the bundle.
        findMyNavController()?.let {
            val bundle = android.os.Bundle().apply {
                putString("URL_STRING", "https://api.app-vendor.example/h5/page/#/privacy-policy")
                putString("TITLE", getString(R.string.privacy_policy))
            }
            navigateSafely(it, R.id.navigation_webview, bundle)
        }
    }

    // 前往用户协议界面
    private fun goToUserAgreement() {
        findMyNavController()?.let {
            val bundle = android.os.Bundle().apply {
                putString("URL_STRING", "https://api.app-vendor.example/h5/page/#/user-agreement")
                putString("TITLE", getString(R.string.user_service_agreement))
            }
            navigateSafely(it, R.id.navigation_webview, bundle)
        }
    }

    // 隐藏清除数字图标
    private fun goneClearNumberIcon() {
        ivNumberClear.visibility = View.GONE
    }

    // 隐藏清除密码图标
    private fun goneClearPwdNumberIcon() {
        // The visibility toggle is hidden along with the clear icon, so an empty password field
        // shows neither.
        ivPwdClosed.visibility = View.GONE
        ivPwdClear.visibility = View.GONE
    }

    private fun initData() {
        // Each loading value is passed straight to updateIrreversibleDialog.
        loginPwdViewModel.loadingLiveData.observe(viewLifecycleOwner) { show ->
            updateIrreversibleDialog(show)
        }

        // Runs for both outcomes: initThird and the inclusive pop of this page happen first, so
        // this page is not left under either destination. Success then leads to the main screen,
        // and failure to the question graph.
        loginPwdViewModel.hasUserInfos.observe(viewLifecycleOwner) { success ->
            MainApplication.INSTANCE.initThird()

            // 获取 NavController
            val navController = findMyNavController()

            // 弹出当前 login_pwd 页面
            navController?.popBackStack(R.id.navigation_login_pwd, true)

            if (success) {
                sendUMEvent("Login_succeeded")
                // 导航到主页面
                navController?.let { navigateSafely(it, LoginPwdFragmentDirections.actionLoginToMain())}
            } else {
                // 获取用户信息失败，导航到问题界面
                navController?.let { navigateSafely(it, R.id.nav_graph_question) }
            }
        }
    }

    // 协议初始化
    private fun initUserAgreement() {
        // Both spans share this color and turn off underlining in updateDrawState.
        val linkColor = resources.getColor(R.color.colorAccent, null)
        // 用户协议
        val agreeService = object : ClickableSpan() {
            override fun onClick(view: View) = goToUserAgreement()

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.color = linkColor
                textPaint.isUnderlineText = false
            }
        }
        // 隐私政策
        val agreePolicy = object : ClickableSpan() {
            override fun onClick(view: View) = goToPrivacyPolicy()

            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                textPaint.color = linkColor
                textPaint.isUnderlineText = false
            }
        }

        // Built from four appended segments. Only the second (user agreement) and the fourth
        // (privacy policy) get the link color and a click span, because those setters apply to the
        // segment appended just before them.
        val spanText = SpanUtils.with(binding.textView4)
            .append(getString(R.string.agreement_tips_segment0))
            .append(getString(R.string.agreement_tips_segment1))
            .setForegroundColor(linkColor).setClickSpan(agreeService)
            .append(getString(R.string.and))
            .append(getString(R.string.privacy_policy_2))
            .setForegroundColor(linkColor).setClickSpan(agreePolicy)
            .create()

        binding.textView4.text = spanText
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun initView() {
        // 设置按钮
        btnCode.setOnClickListener {
            // Prefers going back to an existing navigation_login entry, and navigates there fresh
            // only if it is not on the back stack, so no second copy of that screen is created.
            findMyNavController()?.apply {
                // 检查是否可以返回到指定目的地
                val popBackStack = popBackStack(R.id.navigation_login, false)
                if (!popBackStack) {
                    findMyNavController()?.let {
                        navigateSafely(
                            it,
                            R.id.navigation_login
                        )
                    }
                }
            }
        }

        // 忘记密码跳转
        btForget.setOnClickListener {
            findMyNavController()?.let {
                navigateSafely(
                    it,
                    R.id.navigation_login_forget
                )
            }
        }

        // Needs the binding in place, because it writes the spanned text into textView4.
        initUserAgreement()

        // 隐私协议
        binding.cbPrivacy.setOnCheckedChangeListener { _, isChecked ->
            shareSpManager.putPrivacyAgree(isChecked)
        }

        // 登录
        btnLogin.setOnClickListener {
            doNext()
        }
        // 密码可视
        ivPwdClosed.setOnClickListener {
            doPwdVisible()
        }
        // Both watchers drive the same login button, so its enabled state follows whichever field
        // changed last: exactly 11 characters for the phone field, at least 8 for the password.
        etPhoneNumber.addTextChangedListener(mTextWatcher)
        etPwdNumber.addTextChangedListener(passwordTextWatcher)
        // Clearing sets empty text, which fires the matching watcher and hides that field's clear
        // icon.
        setClearNumberOnOnClickListener {
            etPhoneNumber.setText(R.string.empty_string)
        }
        setClearPwdNumberOnOnClickListener {
            etPwdNumber.setText(R.string.empty_string)
        }
    }

    private fun observeViewModelCount() {
        // Resets the flag to false before navigating, so a redelivered true value is not acted on
        // twice.
        loginPwdViewModel.navigateToForgetPassword.observe(viewLifecycleOwner){
            if (it == true){
                loginPwdViewModel.navigateToForgetPassword.value = false
                findMyNavController()?.let {
                    navigateSafely(it,R.id.action_login_set_password)
                }
            }
        }
    }

    // 明文clear点击的事件
    private fun setClearNumberOnOnClickListener(runnable: Runnable) {
        ivNumberClear.setOnClickListener {
            runnable.run()
        }
    }

    // 密码clear点击的事件
    private fun setClearPwdNumberOnOnClickListener(runnablePwd: Runnable) {
        ivPwdClear.setOnClickListener {
            runnablePwd.run()
        }
    }

    // 显示Clear的方法
    private fun showClearNumberIcon() {
        ivNumberClear.visibility = View.VISIBLE
    }

    // 显示密码的clear和密码显示隐藏
    private fun showClearPwdNumberIcon() {
        ivPwdClosed.visibility = View.VISIBLE
        ivPwdClear.visibility = View.VISIBLE
    }

    // 更改下一步 可以点击
    private fun showNextButtonEnable() {
        // Guarded by the current state, so repeated keystrokes do not reapply the color and the
        // enabled flag; enabled text is white and disabled text is white_50.
        if (!btnLogin.isEnabled) {
            val color = ContextCompat.getColor(requireContext(), R.color.white)
            btnLogin.setTextColor(color)
            btnLogin.isEnabled = true
        }
    }

    // 更改下一步 不可以点击
    private fun showNextButtonUnEnable() {
        if (btnLogin.isEnabled) {
            val color = ContextCompat.getColor(requireContext(), R.color.white_50)
            btnLogin.setTextColor(color)
            btnLogin.isEnabled = false
        }
    }

    // 二次确认隐私弹窗取消和同意后的操作
    @RequiresApi(Build.VERSION_CODES.O)
    private fun showAffirmExp(phoneNumber: String, password: String) {
        // Cancel leaves the form unchanged. Agreeing ticks the checkbox, whose listener also
        // stores the consent, then logs in with the values captured when the button was tapped.
        userRegistrationAgreementAffirmExp(
            requireContext(),
            noAgreeRunnable = {
                // 取消按钮点击后的操作
            },
            agreeRunnable = {
                binding.cbPrivacy.isChecked = true
                doLogin(phoneNumber, password)
            })
    }

    // 明文的监听
    private val mTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (s == null) return
            if (s.isEmpty()) {
                goneClearNumberIcon()
            } else {
                showClearNumberIcon()
            }
            // Only an exact length of 11 enables the button; 10 or 12 characters disable it.
            if (s.length == 11) {
                showNextButtonEnable()
            } else {
                showNextButtonUnEnable()
            }
        }
    }

    // 密码的监听
    private val passwordTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            if (s == null) return
            if (s.isEmpty()) {
                // 当输入框内容为空时
                goneClearPwdNumberIcon()
            } else {
                showClearPwdNumberIcon()
            }
            // Enables the button at 8 or more characters, matching the minimum that doNext checks.
            if (s.length >= 8) {
                showNextButtonEnable()
            } else {
                showNextButtonUnEnable()
            }
        }
    }

}
