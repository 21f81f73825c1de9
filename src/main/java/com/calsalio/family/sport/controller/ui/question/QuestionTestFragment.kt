/*
 * Asks the fitness test question as a single-choice list filled from the quest_test array and
 * stores the tapped position in questionData.sportTest. This is the last question screen. With a
 * row chosen, the next button calls addUser on the shared QuestionViewModel. When submitLiveData
 * then emits true, the back stack is popped through the birthday question and the app opens the
 * main screen, while loadingLiveData drives the loading dialog throughout.
 */
package com.calsalio.family.sport.controller.ui.question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.QuestionAdapter
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.databinding.FragmentQuestionTestBinding
import com.calsalio.family.sport.controller.utilities.navGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QuestionTestFragment : Hilt_QuestionTestFragment() {
    private lateinit var binding: FragmentQuestionTestBinding

    private val viewModel by navGraphViewModels<QuestionViewModel>(R.id.nav_graph_question) {
        defaultViewModelProviderFactory
    }

    @Inject
    lateinit var mAdapter: QuestionAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuestionTestBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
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

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext()).also {
            it.orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerView.adapter = mAdapter

        // Row positions from this array are what is saved, so tapping the second row stores 1 in
        // sportTest.
        val items = resources.getStringArray(R.array.quest_test)
        mAdapter.setList(items.toMutableList())
        mAdapter.setOnItemClickListener { adapter, _, position ->
            mAdapter.indexSelect = position
            viewModel.questionData.sportTest = mAdapter.indexSelect
            // Rebinds all rows, so each one can redraw against the newly chosen indexSelect.
            adapter.notifyDataSetChanged()
        }

        // This button does not navigate itself: with a row chosen it submits the answers, and
        // leaving the screen depends only on submitLiveData.
        binding.btnNext.setOnClickListener {
            //查看有没有选择答案
            if (mAdapter.indexSelect == -1) {
                // Reached while indexSelect is still -1, so addUser is never called without a
                // chosen answer.
                ToastUtil.toast(requireActivity(), "请选择")
            } else {
                viewModel.addUser()
            }
        }
        // A false value does nothing, so after a failed submit the user stays here and can tap the
        // button again.
        viewModel.submitLiveData.observe(viewLifecycleOwner) { submitSuc ->
            if (submitSuc) {
                // If no controller is found, a successful submit leaves the user on this screen.
                findMyNavController()?.let { navController ->
                    navController.popBackStack(R.id.navigation_question_birthday, true)
                    // Runs only after the pop, so the main screen is pushed onto what remains
                    // below the questionnaire.
                    navController.navigateSafely(R.id.navigation_main)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
