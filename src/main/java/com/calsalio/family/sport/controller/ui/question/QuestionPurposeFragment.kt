/*
 * Asks for the exercise goal as a single-choice list whose rows come from the quest_purpose string
 * array. A tap stores the row's position both in the adapter's indexSelect and in
 * questionData.sportTarget on the shared QuestionViewModel. The next button goes on to the count
 * question only after a row has been chosen, and otherwise shows a toast.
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
import com.calsalio.family.sport.controller.databinding.FragmentQuestionPurposeBinding
import com.calsalio.family.sport.controller.utilities.navGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QuestionPurposeFragment : Hilt_QuestionPurposeFragment() {
    private lateinit var binding: FragmentQuestionPurposeBinding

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
        binding = FragmentQuestionPurposeBinding.inflate(layoutInflater, container, false)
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

        // The vertical LinearLayoutManager stacks the answers in a single scrolling column.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext()).also {
            it.orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerView.adapter = mAdapter

        // The position in this array is what gets saved, so reordering the array changes what a
        // stored sportTarget means; tapping the third row, for example, stores 2.
        val items = resources.getStringArray(R.array.quest_purpose)
        mAdapter.setList(items.toMutableList())
        mAdapter.setOnItemClickListener { adapter, _, position ->
            mAdapter.indexSelect = position
            // The answer kept in the view model is the row index, never the row's text.
            viewModel.questionData.sportTarget = mAdapter.indexSelect
            // Rebinds every row, so each row's look can follow the new indexSelect rather than
            // only the tapped one.
            adapter.notifyDataSetChanged()
        }

        binding.btnNext.setOnClickListener {
            //查看有没有选择答案
            if (mAdapter.indexSelect == -1) {
                ToastUtil.toast(requireActivity(), "请选择")
            } else {
                findMyNavController()?.navigateSafely(R.id.navigation_question_count)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
