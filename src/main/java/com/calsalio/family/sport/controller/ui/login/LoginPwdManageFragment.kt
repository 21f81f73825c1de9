/*
 * Runs a phone-and-password login screen and then sends the user to an organisation-based main
 * screen. Text watchers on both fields show or hide the clear and eye icons and enable the next
 * button. A tap on next validates the input, may ask for agreement consent, and then hands the
 * credentials to LoginPwdViewModel. LiveData from that view model then drives the rest: loading,
 * user info, the organisation list and the last-used organisation, which decide the destination.
 * The binding must exist, from onCreateView, before onViewCreated wires views and observers in
 * that order.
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
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.blankj.utilcode.util.SpanUtils

import com.gyf.immersionbar.ImmersionBar
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.FragmentLoginPwdSportManageBinding
import com.calsalio.family.sport.controller.dialog.userRegistrationAgreementAffirmExp
import com.calsalio.family.sport.controller.utilities.hideKeyboard
import com.calsalio.family.sport.controller.utilities.isPassword
import com.calsalio.family.sport.controller.utilities.isPhoneNumber
import com.calsalio.family.sport.controller.utilities.sendUMEvent

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class LoginPwdManageFragment : Hilt_LoginPwdManageFragment() {

    /**
     * Assigned in onCreateView; every view getter below reads through it.
     */
    private lateinit var binding: FragmentLoginPwdSportManageBinding

    /**
     * Injected by Hilt; used only for the accent color of the agreement links.
     */
    @Inject
    internal lateinit var resources: Resources

    /**
     * Scoped to this fragment, so it lives as long as the fragment and is shared by all observers
     * here.
     */
    private val loginPwdViewModel: LoginPwdViewModel by viewModels()

    /**
     * These views are read from binding on each access, so they are those of the current view. They
     * must not be touched before onCreateView assigns it.
     */
    private val etPhoneNumber: AppCompatEditText get() = binding.etPhoneNumber
    private val ivNumberClear: ImageView get() = binding.ivNumberClear
    private val ivPwdClear: ImageView get() = binding.ivPwdClear
    private val etPwdNumber: AppCompatEditText get() = binding.etPwdNumber
    private val ivPwdClosed: ImageView get() = binding.ivPwdClosed
    private val btnNext: AppCompatTextView get() = binding.btnNextManage
    private val btnPwd: AppCompatTextView get() = binding.btnPwd
    private val quitPlatform: TextView get() = binding.quitPlatform
    private val btnForget: TextView get() = binding.btnForget
    /**
     * Flipped by doPwdVisible and forced back to false when the password field becomes empty.
     */
    private var passwordVisible = false

    @RequiresApi(Build.VERSION_CODES.O)
    private fun doLogin(phoneNumber: String, password: String) {
        // Starts the phone check first, then watches loginStatus, then sends the password login.
        loginPwdViewModel.loginPhoneCheckRegister(phoneNumber)

        loginPwdViewModel.loginStatus.observe(viewLifecycleOwner, {
            when (it) {
                0 -> {
                    // For status 0, a tap that sets navigateToForgetPassword to true opens the
                    // forget-password screen with the typed phone number.
                    loginPwdViewModel.navigateToForgetPassword.observe(viewLifecycleOwner, {
                        if (it == true) {
                            val phoneNumberLastLogin = etPhoneNumber.text.toString()
                            // Reset before navigating because LiveData replays its last value to
                            // new observers, so a stale true would otherwise navigate again.
                            loginPwdViewModel.navigateToForgetPassword.value = false
                            navigateSafely(findMyNavController() ?: return@observe,
                                LoginPwdManageFragmentDirections
                                    .actionManageToForget(phoneNumberLastLogin))
                        }
                    })
                }
                // For status 1, the error counter in the view model goes back to zero.
                1 -> loginPwdViewModel.loginErrorCount.value = 0
            }
        })

        loginPwdViewModel.userPasswordLogin(phoneNumber, password)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun doNext() {
        val phoneNumber = etPhoneNumber.text.toString()
        val pwdNumber = etPwdNumber.text.toString()

        // Checks run in a fixed order and stop at the first failure; each failure logs the same
        // event and shows its own message. A 7-character password fails the length test, so
        // isPassword never sees it.
        if (!isPhoneNumber(phoneNumber)) {
            sendUMEvent("Login_Tel_Errors")
            val string_input_phone = context?.getString(R.string.string_input_phone)
            Toast.makeText(context, string_input_phone, Toast.LENGTH_SHORT).show()
            return
        }

        if (pwdNumber.length < 8) {
            sendUMEvent("Login_Tel_Errors")
            ToastUtil.toast(context, getString(R.string.string_input_counterMinLength))
            return
        }

        if (!pwdNumber.isPassword()) {
            sendUMEvent("Login_Tel_Errors")
            val string_input_phone = context?.getString(R.string.string_input_password)
            Toast.makeText(context, string_input_phone, Toast.LENGTH_SHORT).show()
            return
        }

        // The keyboard hides only after the input is valid, before the consent check.
        hideKeyboard()

        // Without the privacy box checked, the credentials go to the consent dialog instead of
        // straight to login.
        if( !binding.cbPrivacy.isChecked){
            showAffirmExp(phoneNumber,pwdNumber)
            return
        }
        doLogin(phoneNumber, pwdNumber)
    }

    private fun doPwdVisible() {
        passwordVisible = !passwordVisible
        if (passwordVisible) {
            // The visible-password variation shows plain characters; the other branch masks them
            // again.
            etPwdNumber.inputType = (InputType.TYPE_CLASS_TEXT
                    or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            ivPwdClosed.setImageResource(R.mipmap.eye_pwd_show)
        } else {
            etPwdNumber.inputType = (InputType.TYPE_CLASS_TEXT
                    or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            ivPwdClosed.setImageResource(R.mipmap.eye_pwd_hide)
        }
        // Resets the cursor to the end of the text after the input type changes, or to 0 when the
        // text is null.
        etPwdNumber.setSelection(etPwdNumber.text?.length ?: 0)
        // Hide the password again once the field is cleared
        etPwdNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Once the field is emptied while the password is shown, it goes back to masked
                // input and the hidden-eye icon.
                if (s == null || s.isEmpty()) {
                    if (passwordVisible) {
                        passwordVisible = false
                        etPwdNumber.inputType = (InputType.TYPE_CLASS_TEXT
                                or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        ivPwdClosed.setImageResource(R.mipmap.eye_pwd_hide)
                        etPwdNumber.setSelection(0)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Opens the shared webview destination; the bundle holds the page address under URL_STRING and
     * the screen title under TITLE.
     */
    private fun goToPrivacyPolicy() {
        // Does nothing if no nav controller is found.
        navigateSafely(findMyNavController() ?: return,
            R.id.navigation_webview,
            bundleOf("URL_STRING" to "https://api.sport.example/h5/page/#/privacy-policy",
                "TITLE" to getString(R.string.privacy_policy))
        )
    }

    private fun goToUserAgreement() {
        navigateSafely(findMyNavController() ?: return,
            R.id.navigation_webview,
            bundleOf("URL_STRING" to "https://api.sport.example/h5/page/#/user-agreement",
                "TITLE" to getString(R.string.user_service_agreement))
        )
    }

    private fun goneClearNumberIcon() {
        ivNumberClear.visibility = View.GONE
    }

    /**
     * The eye toggle hides together with the clear icon, so an empty password field shows neither.
     */
    private fun goneClearPwdNumberIcon() {
        ivPwdClosed.visibility = View.GONE
        ivPwdClear.visibility = View.GONE
    }

    private fun initData() {
        loginPwdViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            // Each loading value is passed on to updateIrreversibleDialog.
            updateIrreversibleDialog(it)
        }
        loginPwdViewModel.hasUserInfo.observe(viewLifecycleOwner) {
            // Runs on every value, true or false; only true logs success and asks for the
            // organisation list.
            MainApplication.INSTANCE.initThird()
            if (it) {
                sendUMEvent("Login_succeeded")
                loginPwdViewModel.getOrgClass()
            }
        }
        loginPwdViewModel.orgClassResponse.observe(viewLifecycleOwner) {
            val navController = findMyNavController()

            when {
                // With exactly one organisation, its node code, name and code are each stored only
                // when non-null, then the main screen opens with the same values.
                it.list.size == 1 -> {
                    it.list[0].nodeCode?.let { nodeCode -> myPrivateSpManager.putNodeCode(nodeCode) }
                    it.list[0].orgName?.let { orgName -> myPrivateSpManager.putOrgName(orgName) }
                    it.list[0].orgCode?.let { orgCode -> myPrivateSpManager.putOrgCode(orgCode) }
                    navigateSafely(navController ?: return@observe,
                        LoginPwdManageFragmentDirections.actionPwdToBMain(
                            it.list[0].nodeCode,
                            it.list[0].orgName,
                            it.list[0].orgCode
                        )
                    )
                }
                // With two or more, the choice is deferred to the last-login lookup, whose answer
                // arrives in lastLoginOrgResponse below.
                it.list.size > 1 -> loginPwdViewModel.getLastLoginOrg()
                else -> findMyNavController()?.popBackStack()
            }
        }
        loginPwdViewModel.lastLoginOrgResponse.observe(viewLifecycleOwner) {
            val navController = findMyNavController()
            when (it.data) {
                // With no last organisation, the user goes to the institution selection
                // destination instead.
                null ->navigateSafely(navController ?: return@observe,R.id.navigation_device_institution)
                else ->{
                    // Same storing and navigation as the single-organisation case, using the last
                    // organisation's values.
                    it.data?.nodeCode?.let { nodeCode -> myPrivateSpManager.putNodeCode(nodeCode) }
                    it.data?.orgName?.let { orgName -> myPrivateSpManager.putOrgName(orgName) }
                    it.data?.orgCode?.let { orgCode -> myPrivateSpManager.putOrgCode(orgCode) }
                    navigateSafely(navController ?: return@observe,
                        LoginPwdManageFragmentDirections.actionPwdToBMain(
                            it.data?.nodeCode,
                            it.data?.orgName,
                            it.data?.orgCode
                        )
                    )
                }
            }
        }
    }

    private fun initUserAgreement() {
        // Read once and captured by both spans below.
        val color = resources.getColor(R.color.colorAccent, null)
        val userAgreementSpan = object : ClickableSpan() {
            override fun onClick(p0: View) {
                goToUserAgreement()
            }

            // Keeps the accent color and removes the default underline that ClickableSpan draws.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = color
                ds.isUnderlineText = false
            }
        }
        val privacyPolicySpan = object : ClickableSpan() {
            override fun onClick(p0: View) {
                goToPrivacyPolicy()

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = color
                ds.isUnderlineText = false
            }
        }

        // SpanUtils applies each color and click span to the segment appended just before it. Only
        // the agreement and privacy segments are colored and clickable; the lead-in and the
        // conjunction stay plain.
        binding.textView4.text = SpanUtils.with(binding.textView4)
            .append(getString(R.string.agreement_tips_segment0))
            .append(getString(R.string.agreement_tips_segment1))
            .setForegroundColor(color)
            .setClickSpan(userAgreementSpan)
            .append(getString(R.string.and))
            .append(getString(R.string.privacy_policy_2))
            .setForegroundColor(color)
            .setClickSpan(privacyPolicySpan)
            .create()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun initView() {
        btnPwd.setOnClickListener {
            findMyNavController()?.apply {
                navigateSafely(this, R.id.action_manage_pwd_forget)
            }
        }
        quitPlatform.setOnClickListener {
            // The value 2 goes both to the stored user type and to the application switch before
            // the login screen opens.
            myPrivateSpManager.putUserType(2)
            MainApplication.INSTANCE.switchTo(2)
            findMyNavController()?.apply {
                navigateSafely(this, LoginPwdManageFragmentDirections.actionSettingsToLogin())
            }
        }
        btnForget.setOnClickListener {
            findMyNavController()?.apply {
                navigateSafely(this, R.id.action_manage_to_forget)
            }
        }
        initUserAgreement()
        // Each change of the checkbox, including the one made by the consent dialog, is saved
        // through shareSpManager.
        binding.cbPrivacy.setOnCheckedChangeListener { _, b ->
            shareSpManager.putPrivacyAgree(b)
        }
        btnNext.setOnClickListener { doNext() }

        ivPwdClosed.setOnClickListener { doPwdVisible() }

        etPhoneNumber.addTextChangedListener(mTextWatcher)
        etPwdNumber.addTextChangedListener(passwordTextWatcher)
        // Setting empty text fires the field's watcher, which then hides the matching icons and
        // updates the next button.
        setClearNumberOnOnClickListener(Runnable {
            etPhoneNumber.setText(R.string.empty_string)

        })
        setClearPwdNumberOnOnClickListener(Runnable {
            etPwdNumber.setText(R.string.empty_string)
        })

        // A click listener makes the root clickable, so touches on empty areas stop at this view.
        binding.root.setOnClickListener {}
    }

    private fun setClearNumberOnOnClickListener(runnable: Runnable) {
        ivNumberClear.setOnClickListener {
            runnable.run()
        }
    }

    private fun setClearPwdNumberOnOnClickListener(runnablePwd: Runnable) {
        ivPwdClear.setOnClickListener {
            runnablePwd.run()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun showAffirmExp(phoneNumber: String, pwdNumber: String){
        // The first callback does nothing. The second checks the box, which also saves the
        // agreement through the checkbox listener, then logs in with the values doNext already
        // validated.
        userRegistrationAgreementAffirmExp(requireContext(),
            {

            },
            {
                binding.cbPrivacy.isChecked = true
                doLogin(phoneNumber,pwdNumber)//再次触发
            })
    }

    private val mTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            if (s == null) {
                return
            }
            when {
                s.isEmpty() -> goneClearNumberIcon()
                else -> showClearNumberIcon()
            }

            // Enables next only at exactly 11 characters; at 10 or 12 it stays disabled.
            if (s.length != 11) {
                showNextButtonUnEnable()
            } else {
                showNextButtonEnable()
            }

        }
    }

    private val passwordTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            if (s == null) {
                return
            }

            when {
                s.isEmpty() -> goneClearPwdNumberIcon()
                else -> showClearPwdNumberIcon()
            }

            when {
                // Below 8 characters the button is disabled; at 8 or more it is enabled.
                s.length < 8 -> showNextButtonUnEnable()
                else -> showNextButtonEnable()
            }
        }
    }

    private fun showClearNumberIcon() {
        ivNumberClear.visibility = View.VISIBLE
    }

    private fun showClearPwdNumberIcon() {
        ivPwdClosed.visibility = View.VISIBLE
        ivPwdClear.visibility = View.VISIBLE
    }

    private fun showNextButtonUnEnable() {
        // The guard skips color and state updates when the button is already in the target state.
        // The phone and password watchers both call this pair, each judging only its own field.
        if (btnNext.isEnabled) {
            btnNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_50))
            btnNext.isEnabled = false
        }
    }

    private fun showNextButtonEnable() {
        if (!btnNext.isEnabled) {
            btnNext.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            btnNext.isEnabled = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own inflater. Giving the binding the view model and the
        // view lifecycle owner lets layout expressions follow the LiveData values.
        binding = FragmentLoginPwdSportManageBinding.inflate(layoutInflater, container, false).apply {
            viewModel = loginPwdViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume: white status bar with dark icons.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView wires the views before initData starts observing, and both rely on the binding
        // and the view lifecycle owner already existing.
        initView()
        initData()
    }
}
