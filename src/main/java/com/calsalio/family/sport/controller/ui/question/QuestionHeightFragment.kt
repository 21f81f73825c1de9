/*
 * Shows the height question of the questionnaire as a ruler. Each change to the ruler is written
 * as a whole number into questionData.height on the QuestionViewModel requested under
 * nav_graph_question. The background image and the ruler's starting value are picked from the
 * stored user sex, and the next button moves on to the weight question.
 */
package com.calsalio.family.sport.controller.ui.question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.QuestionAdapter
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.databinding.FragmentQuestionHeightBinding
import com.calsalio.family.sport.controller.utilities.navGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QuestionHeightFragment : Hilt_QuestionHeightFragment() {
    private lateinit var binding: FragmentQuestionHeightBinding

    /**
     * Requested under the same graph id, nav_graph_question, as the other question screens, so the
     * height set here goes into the same questionData that those screens also fill.
     */
    private val viewModel by navGraphViewModels<QuestionViewModel>(R.id.nav_graph_question) {
        defaultViewModelProviderFactory
    }

    @Inject
    lateinit var mAdapter: QuestionAdapter

    /**
     * 根据性别修改身高背景图和默认值
     * @param isWoman 是否为女性
     */
    private fun updateHeightValueBySex(isWoman: Boolean) {
        // Only the image and the first ruler argument differ between branches, 160 for women and
        // 170 otherwise; the remaining 100, 300 and 1 are the same in both.
        if (isWoman) {
            binding.ivBgHeight.setImageResource(R.mipmap.bg_woman_height)

            binding.rulerHeight.setValue(160.0f, 100f, 300f, 1f)
        } else {
            binding.ivBgHeight.setImageResource(R.mipmap.bg_man_height)

            binding.rulerHeight.setValue(170.0f, 100f, 300f, 1f)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuestionHeightBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // A clickable root consumes taps that land on no child view, so they do not fall through
        // to whatever lies underneath this screen.
        binding.root.isClickable = true
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.includeTitle.tvTitle.text = ""
        binding.includeTitle.ivBack.setOnClickListener {
            findMyNavController()?.popBackStack()
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            showLoadingDialog(isLoading)
        }

        binding.btnNext.setOnClickListener {
            findMyNavController()?.navigateSafely(R.id.navigation_question_weight)
        }
        // Height is written only when the ruler reports a change, so a ruler the user never moves
        // leaves questionData.height as it was; a reported 172.8 is stored as 172.
        binding.rulerHeight.setOnValueChangeListener { value ->
            viewModel.questionData.height = value.toInt() //Float 转为 int 小数点舍去
        }

        // Sex code 2 selects the woman image and value, and any other stored code, including one
        // never set, selects the man defaults.
        updateHeightValueBySex(myPrivateSpManager.getUserSex() == 2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
