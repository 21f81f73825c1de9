/*
 * Shows a paged course list narrowed by four groups of labels, each group shown in one shared
 * drop-down popup. onViewCreated wires the title bar, the list adapter, the four filter headers
 * and the refresh layout, then starts observing videoListLD and requests the first page. Each
 * label tap flips that label, restyles the filter titles and reloads from page 1, sending each
 * group's selected codes. Results arrive through videoListLD, where pageIndex decides whether the
 * page replaces or extends the list, and pageIndex is then moved on.
 */
package com.calsalio.family.sport.controller.ui.sportcourse

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.SportCurseAdapter
import com.calsalio.family.sport.controller.adapters.SportFilterLabelAdapter
import com.calsalio.family.sport.controller.data.FilterLabelData
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.databinding.FragmentSportCourseBinding
import com.calsalio.family.sport.controller.utilities.findMyNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 运动课程: the fitness course list (getFitnessList) with four filters, target, body part,
 * difficulty and duration. Each filter opens a drop-down of labels; the selected labels of a
 * filter go to the server as a comma-separated list of their codes (FilterLabelData.type).
 */
@AndroidEntryPoint
class SportCourseFragment : Hilt_SportCourseFragment() {

    private lateinit var binding: FragmentSportCourseBinding

    /**
     * Scoped to the fragment rather than its view, so the view model and its LiveData survive a
     * view being destroyed and rebuilt; observeData depends on that.
     */
    private val viewModel by viewModels<SportCourseViewModel>()

    @Inject
    lateinit var mAdapter: SportCurseAdapter

    @Inject
    lateinit var mTargetLabelAdapter: SportFilterLabelAdapter

    @Inject
    lateinit var mBodyLabelAdapter: SportFilterLabelAdapter

    @Inject
    lateinit var mDifficultyLabelAdapter: SportFilterLabelAdapter

    @Inject
    lateinit var mTimeLabelAdapter: SportFilterLabelAdapter

    /** Page to request next; back to 1 on refresh, a filter change or a new view. */
    private var pageIndex = 1

    /**
     * The one open drop-down: showFilter dismisses it before opening another, and onDestroyView
     * dismisses and clears it.
     */
    private var popupWindow: PopupWindow? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentSportCourseBinding.inflate(layoutInflater, container, false).apply {
            viewModel = this@SportCourseFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.apply {
            tvTitle.text = getString(R.string.sport_course)
            ivShare.visibility = View.VISIBLE
            ivShare.setImageResource(R.mipmap.icon_search)
            ivShare.setOnClickListener {
                navigateSafely(
                    findMyNavController(),
                    SportActionListFragmentDirections.actionSportListToSportSearch(""),
                )
            }
            ivBack.setOnClickListener {
                it.findMyNavController()?.popBackStack()
            }
        }

        initLabels()

        binding.recyclerView.adapter = mAdapter
        // Items are cast to VideoItemData, and the detail screen gets the item's type as a string.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as VideoItemData
            navigateSafely(
                findMyNavController(),
                SportCourseFragmentDirections.actionVideoListToDetail(item.id, item.name, item.type.toString()),
            )
        }
        mAdapter.setEmptyView(R.layout.view_empty_common)

        binding.llTarget.setOnClickListener { showFilter(it, mTargetLabelAdapter) }
        binding.llBody.setOnClickListener { showFilter(it, mBodyLabelAdapter) }
        binding.llDifficulty.setOnClickListener { showFilter(it, mDifficultyLabelAdapter) }
        binding.llTime.setOnClickListener { showFilter(it, mTimeLabelAdapter) }

        // Refresh resets the page to 1. Load-more keeps pageIndex, which the observer has already
        // advanced to the next page.
        binding.refreshLayout
            .setOnRefreshListener {
                pageIndex = 1
                loadServerData()
            }
            .setOnLoadMoreListener {
                loadServerData()
            }

        // Must run before the first request, so it captures the value the view model already holds
        // before any new response replaces it.
        observeData()

        loadServerData()
    }

    private fun initLabels() {
        // the goals and their codes as the back end gives them (constant list type 1)
        viewModel.actionConstantListLD.observe(viewLifecycleOwner) { goals ->
            mTargetLabelAdapter.setList(goals.map { FilterLabelData(it.contants, type = it.contantId) })
        }
        // Target labels arrive asynchronously. Until they do, the target adapter is empty and that
        // filter sends no codes.
        viewModel.getConstantList(1)
        // Codes follow list position from 1, so 腿部, third in the list, has code 3.
        mBodyLabelAdapter.setList(
            listOf("全身", "腹部", "腿部", "腰部", "背部", "臀部", "胸部", "手臂", "肩颈")
                .mapIndexed { i, s -> FilterLabelData(s, type = i + 1) }
        )
        mDifficultyLabelAdapter.setList(
            listOf("简单", "中等", "困难").mapIndexed { i, s -> FilterLabelData(s, type = i + 1) }
        )
        mTimeLabelAdapter.setList(
            listOf("10分钟以内", "10-20分钟", "20分钟以上").mapIndexed { i, s -> FilterLabelData(s, type = i + 1) }
        )
        listOf(mTargetLabelAdapter, mBodyLabelAdapter, mDifficultyLabelAdapter, mTimeLabelAdapter).forEach { labels ->
            labels.setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as FilterLabelData
                // Toggling allows several labels of one group to be selected at once.
                item.select = !item.select
                adapter.notifyItemChanged(position)
                updateFilterTitles()
                // Back to page 1 so that the response replaces the list instead of being appended.
                pageIndex = 1
                loadServerData()
            }
        }
    }

    /** A filter with a selection is shown selected. */
    private fun updateFilterTitles() {
        binding.tvTarget.isSelected = mTargetLabelAdapter.data.any { it.select }
        binding.tvBody.isSelected = mBodyLabelAdapter.data.any { it.select }
        binding.tvDifficulty.isSelected = mDifficultyLabelAdapter.data.any { it.select }
        binding.tvTime.isSelected = mTimeLabelAdapter.data.any { it.select }
    }

    private fun showFilter(anchor: View, labels: SportFilterLabelAdapter) {
        popupWindow?.dismiss()
        // A new list is built each time. With four columns the nine body labels fill rows of 4, 4
        // and 1.
        val list = RecyclerView(requireContext()).apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            setBackgroundColor(Color.WHITE)
            adapter = labels
        }
        // The last argument makes the popup focusable, and with a background drawable set, a touch
        // outside it dismisses it.
        popupWindow = PopupWindow(
            list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        ).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            // A label adapter is shown in one list at a time.
            setOnDismissListener { list.adapter = null }
            showAsDropDown(binding.llSelect)
        }
    }

    /**
     * Keeps list order, so body labels 腰部 (4) and 背部 (5) give "4,5". No selection gives no codes.
     */
    private fun selectedCodes(labels: SportFilterLabelAdapter): String =
        labels.data.filter { it.select }.joinToString(",") { it.type.toString() }

    /**
     * All four groups are sent on every request, together with the current pageIndex.
     */
    private fun loadServerData() {
        viewModel.getFitnessList(
            pageIndex,
            selectedCodes(mTargetLabelAdapter),
            selectedCodes(mBodyLabelAdapter),
            selectedCodes(mDifficultyLabelAdapter),
            selectedCodes(mTimeLabelAdapter)
        )
    }

    private fun observeData() {
        // Load-more stays off until a response reports a next page.
        binding.refreshLayout.setEnableLoadMore(false)
        pageIndex = 1
        // LiveData hands its latest value to a new observer at once, so a value left from an
        // earlier view would otherwise be treated as a new page 1.
        val shown = viewModel.videoListLD.value
        viewModel.videoListLD.observe(viewLifecycleOwner) {
            if (it === shown) return@observe
            // Both indicators are finished, whichever gesture started the request.
            binding.refreshLayout
                .finishRefresh()
                .finishLoadMore()
                .setEnableLoadMore(it.pager.hasNextPage)
            if (pageIndex == 1) {
                mAdapter.setList(it.list)
            } else {
                mAdapter.addData(it.list)
            }
            // Advanced after every delivered response, so it always names the page to ask for
            // next: after page 1 it is 2, which load-more then requests.
            pageIndex++
        }
    }

    override fun onDestroyView() {
        // Dismissing runs the dismiss listener, which detaches the label adapter before the view
        // goes away.
        popupWindow?.dismiss()
        popupWindow = null
        super.onDestroyView()
    }
}
