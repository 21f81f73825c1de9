/*
 * Shows a paged list of action items with a clickable header and a search button, taking each page
 * from SportCourseViewModel and feeding it into mAdapter. onViewCreated wires the title bar, item
 * and header clicks, and pull-to-refresh and load-more, then starts observing actionListLD before
 * asking for the first page. Requests and the observer share pageIndex: each request reads it, and
 * the observer moves it forward after applying each result.
 */
package com.calsalio.family.sport.controller.ui.sportcourse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.SportActionTypeAdapter
import com.calsalio.family.sport.controller.data.ActionItemData
import com.calsalio.family.sport.controller.databinding.FragmentSportActionTypeBinding
import com.calsalio.family.sport.controller.databinding.ViewActionTypeHeadBinding
import com.calsalio.family.sport.controller.utilities.findMyNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SportActionTypeFragment : Hilt_SportActionTypeFragment() {

    private lateinit var binding: FragmentSportActionTypeBinding
    private val viewModel: SportCourseViewModel by viewModels()
    /**
     * This class never assigns it, so it must be set before onViewCreated runs; otherwise the
     * lateinit read when setting up the adapter throws.
     */
    lateinit var mAdapter: SportActionTypeAdapter
    /**
     * Page number sent with the next request. Refresh resets it to 1, and each applied result adds
     * one.
     */
    private var pageIndex = 1
    /**
     * Last response already applied to the adapter, so a value re-delivered to a new view is not added again.
     */
    private var shownResult: Any? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSportActionTypeBinding.inflate(
            layoutInflater,
            container,
            false
        )
        binding.viewModel = viewModel
        // Binds the layout to the view's lifetime rather than the fragment's, so its observers
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleBinding = binding.title
        titleBinding.tvTitle.text = "活动训练"
        titleBinding.ivShare.visibility = View.VISIBLE
        titleBinding.ivShare.setImageResource(R.mipmap.icon_search)
        titleBinding.ivShare.setOnClickListener {
            findMyNavController()?.navigateSafely(SportActionTypeFragmentDirections.actionActionTypeToSportSearch())
        }
        titleBinding.ivBack.setOnClickListener { it.findMyNavController()?.popBackStack() }

        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val data =
                adapter.getItem(position) as ActionItemData
            findMyNavController()?.navigateSafely(
                SportActionTypeFragmentDirections.actionActionListToDetail(
                    actionId = data.actionId
                )
            )

        }
        val headBinding = ViewActionTypeHeadBinding.inflate(layoutInflater)
        headBinding.root.setOnClickListener { findMyNavController()?.navigateSafely(R.id.navigation_sport_action_library) }
        // The header is not a list item, so a tap on it opens the library screen instead of
        // reaching the item listener.
        mAdapter.setHeaderView(headBinding.root)

        binding.refreshLayout
            .setOnRefreshListener {
                // Resetting before the request makes the observer replace the list rather than
                // append to it.
                pageIndex = 1
                loadServerData()
            }
            .setOnLoadMoreListener {
                loadServerData()
            }


        observeData()
        loadServerData()
    }

    private fun loadServerData() {
        viewModel.getActionList(pageIndex)
    }


    private fun observeData() {
        // Load-more stays off until the first result says whether a next page exists.
        binding.refreshLayout.setEnableLoadMore(false)
        viewModel.actionListLD.observe(viewLifecycleOwner) {
            // LiveData hands its latest value to every new observer. Comparing by identity keeps a
            // recreated view from applying the same page twice, and null results are ignored.
            if (it != null && it !== shownResult) {
                shownResult = it
                binding.refreshLayout.finishRefresh().finishLoadMore()
                    .setEnableLoadMore(it.pager.hasNextPage)
                // For example, the first result arrives with pageIndex 1, replaces the list and
                // moves it to 2. A load-more then asks for page 2, appends it and moves it to 3.
                if (pageIndex == 1) {
                    mAdapter.setList(it.list)
                } else
                    mAdapter.addData(it.list)
                pageIndex++
            }
        }
    }
}
