/*
 * Shows a tips screen that leads to an online questionnaire. onCreateView inflates the binding
 * first, and onViewCreated then runs initView, whose steps all read the lateinit binding and would
 * fail if called earlier. The back button logs an analytics event and pops the back stack. The
 * Next button logs an event and opens the questionnaire in the web view destination.
 */
package com.calsalio.family.sport.controller.ui.sportrecord

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.FragmentQuestionnaireTipsBinding
import com.calsalio.family.sport.controller.utilities.UMUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuestionnaireTipsFragment : Hilt_QuestionnaireTipsFragment() {

    private lateinit var binding: FragmentQuestionnaireTipsBinding

    private fun gotoWebView() {
        // A null nav controller skips navigation silently; otherwise the bundle passes the
        // questionnaire address, page title and a true QUESTIONNAIRE flag to the web view
        // destination.
        findMyNavController()?.navigateSafely(
            R.id.navigation_webview,
            bundleOf(
                "URL_STRING" to "https://www.wjx.cn/vm/rmFLuuk.aspx#",
                "TITLE" to "调查问卷",
                "QUESTIONNAIRE" to true
            )
        )
    }

    private fun initTitle() {
        binding.tvTitle.text = getString(R.string.questionnaire)
        binding.ivBack.setOnClickListener {
            // The event is sent before popping, so it is logged even when no nav controller is
            // found.
            UMUtils().buildEvent("questionnaire")
                .buildAction("关闭")
                .send()
            findMyNavController()?.popBackStack()
        }
    }

    private fun initView() {
        initTitle()

        // set tips text
        val text = getString(R.string.questionnaire_dialog_tips_4)
        // The string must have at least 37 characters, or the negative span start makes setSpan
        // throw; for a 100-character string the span covers indices 63 to 100.
        val textSpannable = SpannableString(text)
        val foregroundColorSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_F7567C
            )
        )
        // Colours only the last 37 characters (the tip's closing sentence).
        textSpannable.setSpan(
            foregroundColorSpan,
            textSpannable.length - 37,
            textSpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tv1.text = textSpannable

        // set btn next listener
        binding.btnNext.setOnClickListener {
            UMUtils().buildEvent("questionnaire")
                .buildAction("下一步")
                .send()
            gotoWebView()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuestionnaireTipsBinding.inflate(layoutInflater, container, false)
        // Ties data-binding observation to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
