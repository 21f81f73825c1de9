/*
 * Runs the about screen: a version line, links that open the privacy, service and
 * experience-program pages in the web view destination, a filing number that is copied and opens
 * the filing lookup site, and a switch for the user-experience program. The switch starts from the
 * value stored in myPrivateSpManager. A tap asks UserInfoViewModel to update the agreement, and
 * the icon flips and 0 or 1 is stored only when changeExperienceAgreeSuccessLiveData emits true.
 * onCreateView must set binding before onViewCreated runs initView and then initClick, because
 * both read it.
 */
package com.calsalio.family.sport.controller.ui.setting

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.FragmentAppInfoBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.ui.mine.UserInfoViewModel
import com.calsalio.family.sport.controller.utilities.DimenUtils
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.getVersionName
import com.calsalio.family.sport.controller.utilities.showToast
import com.blankj.utilcode.util.SpanUtils
import javax.inject.Inject

class AppInfoFragment : Hilt_AppInfoFragment() {

    /**
     * Set in onCreateView; since it is lateinit, any read before that throws.
     */
    private lateinit var binding: FragmentAppInfoBinding

    @Inject
    internal lateinit var clipboardManager: ClipboardManager

    /**
     * Scoped to this fragment by viewModels(), so it keeps its state across configuration changes.
     */
    private val viewModel: UserInfoViewModel by viewModels()

    /**
     * Lazy because requireActivity() throws before the fragment is attached; the first read comes
     * in initView, after attachment.
     */
    private val color by lazy {
        ContextCompat.getColor(requireActivity(), R.color.colorAccent)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAppInfoBinding.inflate(layoutInflater, container, false).apply {
            // Lets LiveData-bound expressions in the layout update only while this view is alive.
            this.lifecycleOwner = viewLifecycleOwner
            this.title.tvTitle.text = "关于"
            this.title.ivBack.setOnClickListener {
                it.findMyNavController()?.popBackStack()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initClick()
    }

    private fun initClick() {
        // Every emitted value of loadingLiveData is passed to showLoadingDialog.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }
        // Toggle the local state once the server accepted the change
        viewModel.changeExperienceAgreeSuccessLiveData.observe(viewLifecycleOwner) {
            // The flip assumes the icon still shows the state from before the request; a false
            // emission changes nothing. Example: the icon is selected and the server accepts, so
            // it becomes unselected and 0 is stored.
            if (it) {
                if (binding.ivExperience.isSelected) {
                    binding.ivExperience.isSelected = false
                    myPrivateSpManager.putProgramAgree(0)
                } else {
                    binding.ivExperience.isSelected = true
                    myPrivateSpManager.putProgramAgree(1)
                }
            }
        }

        binding.tvPrivacyAgreement.setOnClickListener {
            gotoWebView(title = getString(R.string.privacy_agreement))
        }
        binding.tvServiceAgreement.setOnClickListener {
            gotoWebView(
                url = "https://api.vendor.example/h5-metago/page/#/user-agreement",
                title = getString(R.string.service_agreement)
            )
        }
        // Leaving the program asks for confirmation, joining does not
        binding.ivExperience.setOnClickListener {
            if (binding.ivExperience.isSelected) {
                CommonDialog(requireActivity(), "确认退出用户体验提升计划？")
                    .setListener {
                        // isSelected is still true when the dialog is confirmed, so false is sent.
                        viewModel.updateUserExperienceAgree(!binding.ivExperience.isSelected)
                    }.show()
            } else {
                viewModel.updateUserExperienceAgree(!binding.ivExperience.isSelected)
            }
        }
    }

    /**
     * Attached to the trailing part of the description text built in initView; a tap there opens
     * the experience-program agreement page.
     */
    private val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            gotoWebView(
                "https://api.vendor.example/h5-metago/page/#/experience-agreement",
                "用户体验提升计划"
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = color
            // Draws the link in the accent colour without an underline.
            ds.isUnderlineText = false
        }

    }

    private fun initView(view: View) {
        val packageManager = requireActivity().packageManager
        val packageInfo =
            packageManager.getPackageInfo(requireActivity().packageName, 0)
        // getLongVersionCode returns the full long version code on every API level.
        val versionCode = PackageInfoCompat.getLongVersionCode(packageInfo)
        binding.tvVersion.text = "版本：V${getVersionName(requireActivity())} ($versionCode)"
        // Converts 15 dp to an sp value and truncates it with toInt, so both parts of the
        // description use the same size.
        val dp2sp = DimenUtils.dp2sp(view.context, 15f)
        binding.tvExperienceDesc.text = SpanUtils.with(binding.tvExperienceDesc).append("允许收集相关信息分析产品的使用情况，用以提升用户体验，您可以随时选择退出。").setFontSize(dp2sp.toInt())
            .append("点击查看详情").setFontSize(dp2sp.toInt()).setForegroundColor(color).setClickSpan(clickableSpan).create()
        // Any stored value other than 0 counts as agreed, not just 1.
        binding.ivExperience.isSelected = myPrivateSpManager.getProgramAgree() != 0

        // Copy the filing number and open the filing lookup site
        binding.tvFiling.setOnClickListener {
            val clipData = ClipData.newPlainText("", "粤ICP备14057188号-3A")
            clipboardManager.setPrimaryClip(clipData)
            showToast("备案号已复制")

            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://beian.miit.gov.cn")
            // A missing browser or a detached fragment is caught so the tap does not crash; by
            // then the number is already on the clipboard.
            try {
                startActivity(intent)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Both defaults point at the privacy page, so calling this with no arguments opens it.
     */
    private fun gotoWebView(
        url: String = "https://api.vendor.example/h5-metago/page/#/privacy-policy",
        title: String = getString(R.string.privacy_agreement)
    ) {
        // Does nothing when no nav controller is found; otherwise url and title are passed under
        // the URL_STRING and TITLE keys.
        findMyNavController()?.navigateSafely(
            R.id.navigation_webview,
            bundleOf("URL_STRING" to url, "TITLE" to title)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
