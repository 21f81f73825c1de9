/*
 * Shows the sport-count question as a single-choice list of strings from the quest_count array.
 * The options are rendered by the injected QuestionAdapter. A tapped row's index is stored both in
 * the adapter (for highlighting and the Next check) and in the shared view model's
 * questionData.sportTimes. Next is refused until a row is chosen, then navigates to the test step.
 * Back pops the nav back stack.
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
import com.calsalio.family.sport.controller.databinding.FragmentQuestionCountBinding
import com.calsalio.family.sport.controller.utilities.navGraphViewModels

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import javax.inject.Inject

@AndroidEntryPoint
class QuestionCountFragment : Hilt_QuestionCountFragment() {
    private lateinit var binding: FragmentQuestionCountBinding

    /**
     * Same nav-graph-scoped QuestionViewModel as the other question steps, so sportTimes is
     * visible to later fragments.
     */
    private val viewModel: QuestionViewModel by navGraphViewModels(R.id.nav_graph_question)

    @Inject
    lateinit var mAdapter: QuestionAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuestionCountBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.includeTitle.tvTitle.text = ""
        binding.includeTitle.ivBack.setOnClickListener {
            findMyNavController()?.popBackStack()
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }

        val mLayoutManager = LinearLayoutManager(requireContext())
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = mAdapter

        // The resource array is copied into an ArrayList because setList takes a list.
        val mList = resources.getStringArray(R.array.quest_count)
        val list = ArrayList<String>()
        for (str in mList) {
            list.add(str)
        }
        mAdapter.setList(list)

        // The stored value is the zero-based row position, not a count; tapping the third row
        // stores 2.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            mAdapter.indexSelect = position
            viewModel.questionData.sportTimes = mAdapter.indexSelect
            // The whole list is redrawn so the old and the new selected rows both update.
            adapter.notifyDataSetChanged()
        }

        binding.btnNext.setOnClickListener {
            // An indexSelect of -1 is treated as no choice made, so the user gets a toast and
            // stays on this step.
            if (mAdapter.indexSelect == -1) {
                ToastUtil.toast(requireActivity(), "请选择")
            } else {
                findMyNavController()?.navigateSafely(R.id.navigation_question_test)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
