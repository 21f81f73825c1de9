/*
 * Collects the user's weight on a ruler widget as one step of the question flow, storing each
 * ruler change in the shared view model's questionData. Tapping Next calls addUser, and the
 * loading dialog follows loadingLiveData. When submitLiveData reports true, the whole question
 * graph is removed from the back stack and the main screen opens. The background image and ruler
 * setup are picked once, after the listeners are attached, from the stored sex value.
 */
package com.calsalio.family.sport.controller.ui.question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.QuestionAdapter
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.databinding.FragmentQuestionWeightBinding
import com.calsalio.family.sport.controller.utilities.formatFloat
import com.calsalio.family.sport.controller.utilities.navGraphViewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuestionWeightFragment : Hilt_QuestionWeightFragment() {

    private lateinit var binding: FragmentQuestionWeightBinding

    lateinit var mAdapter: QuestionAdapter

    /**
     * Scoped to the nav_graph_question back-stack entry rather than to this fragment, so the same
     * instance and its questionData live as long as that graph stays on the back stack.
     */
    private val viewModel by navGraphViewModels<QuestionViewModel>(R.id.nav_graph_question)

    /**
     * Only the background image depends on the flag; both branches pass the same four values to
     * the ruler.
     */
    private fun updateWeightValueBySex(isWoman: Boolean) {
        if (isWoman) {
            binding.ivBgWeight.setImageResource(R.mipmap.bg_woman_weight)
            binding.rulerWeight.setValue(50f, 25f, 200f, 0.1f)
        } else {
            binding.ivBgWeight.setImageResource(R.mipmap.bg_man_weight)
            binding.rulerWeight.setValue(50f, 25f, 200f, 0.1f)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuestionWeightBinding.inflate(layoutInflater, container, false)
        binding.let {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
            // A clickable root consumes touches, so taps on empty parts of this screen do not
            // reach views underneath it.
            it.root.isClickable = true
            return it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.includeTitle.tvTitle.text = ""
        binding.includeTitle.ivBack.setOnClickListener {
            findMyNavController()?.popBackStack()
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner){ show->
            showLoadingDialog(show)
        }


        binding.btnNext.setOnClickListener {
            viewModel.addUser()
        }

        // Only a true value navigates. Popping nav_graph_question inclusively first means Back
        // from the main screen cannot return to the questions.
        viewModel.submitLiveData.observe(viewLifecycleOwner) {
            if (it) {
                findMyNavController()?.let { it1 ->
                    it1.popBackStack(R.id.nav_graph_question, true)
                    it1.navigateSafely(R.id.navigation_main)
                }
            }
        }

        // Each change overwrites the weight, formatted with the "#.0" pattern. If the ruler is
        // never moved, weight keeps whatever questionData already held.
        binding.rulerWeight.setOnValueChangeListener {
            viewModel.questionData.weight = it.formatFloat("#.0")
        }

        // A stored sex of 2 selects the woman layout, and every other value, unset ones included,
        // selects the man layout.
        updateWeightValueBySex(isWoman = myPrivateSpManager.getUserSex() == 2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
