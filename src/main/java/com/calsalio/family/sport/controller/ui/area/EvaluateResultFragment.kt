/*
 * Shows the outcome of generating a posture-recognition report, driven by the generateReportStatus
 * value of a view model shared with the parent fragment. onCreateView inflates the layout and
 * loads the looping star animation, then onViewCreated attaches the status observer against the
 * view lifecycle. State "1" swaps the animation for a success image and opens the report in the
 * web view destination. State "2" shows a failure image. Every other state shows the playing
 * animation with in-progress text.
 */
package com.calsalio.family.sport.controller.ui.area

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.databinding.FragmentEvaluateResultBinding
import com.calsalio.family.sport.controller.ui.area.viewmodel.AreaEvaluateViewModel
import org.libpag.PAGFile

/**
 * @ClassName: EvaluateResultFragment
 * @Description: 体态识别结果 UI 弹层界面
 */
class EvaluateResultFragment : BaseFragment() {

    /**
     * Scoped to the parent fragment, so this fragment reads the same instance, and the same status
     * updates, as sibling fragments scoped the same way.
     */
    private val viewModel: AreaEvaluateViewModel by viewModels({ requireParentFragment() })

    companion object {
        const val TAG: String = "EvaluateResultFragment"

    }

    /**
     * Assigned in onCreateView; initUI and the observer both write into it, so neither may run
     * before inflation.
     */
    private lateinit var binding: FragmentEvaluateResultBinding

    private fun initUI() {
        binding.ivProcessing.composition = PAGFile.Load(resources.assets, "pag/star.pag")
        // In libpag a repeat count of 0 loops the animation until stop is called, which the
        // success and failure branches do.
        binding.ivProcessing.repeatCount = 0
    }

    private fun initViewModel() {
        viewModel.generateReportStatus.observe(viewLifecycleOwner) {
            // Any state other than "1" or "2", including an unexpected value, falls through to the
            // in-progress branch.
            when (it.state) {
                "1" -> {
                    binding.ivResult.setImageResource(R.mipmap.ic_star)
                    binding.tvResult.text = getString(R.string.report_generate_success)
                    binding.tvBackPreviousTips.text = getString(R.string.report_generate_success_tips)
                    // 隐藏进度框
                    binding.ivProcessing.visibility = View.INVISIBLE
                    binding.ivResult.visibility = View.VISIBLE
                    binding.ivProcessing.stop()
                    // If no controller is found, the success UI stays on screen and no navigation
                    // happens.
                    val navController = findMyNavController()
                    if (navController != null) {
                        // Popped before navigating, so the report page replaces the current top
                        // destination instead of stacking above it.
                        navController.popBackStack()
                        navigateSafely(
                            navController,
                            R.id.navigation_webview,
                            Bundle().apply {
                                // The id from the status object is appended as the id query
                                // parameter of the report page.
                                putString("URL_STRING", "https://api.vendor.example/h5-metago/page/#/assessment-report-detail?id=${it.id}&type=test")
                                putString("TITLE", getString(R.string.ti_tai_report))
                            }
                        )
                    }

                }
                "2" -> {
                    binding.ivResult.setImageResource(R.mipmap.bg_report_failure)
                    binding.tvResult.text = getString(R.string.report_generate_failure)
                    binding.tvBackPreviousTips.text = getString(R.string.report_generate_failure_tips)
                    binding.ivProcessing.stop()
                    binding.ivProcessing.visibility = View.INVISIBLE
                    binding.ivResult.visibility = View.VISIBLE
                }
                else -> {
                    binding.ivProcessing.visibility = View.VISIBLE
                    binding.ivResult.visibility = View.INVISIBLE
                    binding.ivProcessing.play()
                    binding.tvResult.text = getString(R.string.report_is_being_generated)
                    binding.tvBackPreviousTips.text = getString(R.string.back_previous_step_tips)

                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_evaluate_result, container, false)
        initUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here, once the view exists, so the observer is tied to the view lifecycle and
        // stops when the view is destroyed.
        initViewModel()
    }

}
