/*
 * Shows a paged list of sport actions for the site given in the navigation arguments, with
 * pull-to-refresh, load-more, a search button and a tap-through to each action's detail screen.
 * onViewCreated wires the title bar, adapter and refresh layout, starts observing actionListLD and
 * then sends the first request. The shared counter pageIndex links the two paths: a refresh resets
 * it to 1, and each reply either replaces the list (page 1) or appends to it, then advances the
 * counter so the next load-more asks for the following page. Load-more stays disabled until a
 * reply reports that a next page exists.
 */
package com.calsalio.family.sport.controller.ui.sportcourse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.SportActionListAdapter
import com.calsalio.family.sport.controller.data.ActionItemData
import com.calsalio.family.sport.controller.databinding.FragmentSportActionListBinding
import com.calsalio.family.sport.controller.utilities.findMyNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 动作列表
 */
@AndroidEntryPoint
class SportActionListFragment : Hilt_SportActionListFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, any read before that throws.
     */
    private lateinit var binding: FragmentSportActionListBinding

    private val viewModel by viewModels<SportCourseViewModel>()

    @Inject
    lateinit var mAdapter: SportActionListAdapter

    private val args: SportActionListFragmentArgs by navArgs()

    /**
     * Page number the next request will use; while it is 1, the next reply replaces the list
     * instead of extending it.
     */
    private var pageIndex = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to the container (false), because the fragment manager adds the returned
        // root itself.
        return FragmentSportActionListBinding.inflate(layoutInflater, container, false).apply {
            viewModel = this@SportActionListFragment.viewModel
            // The view's lifecycle rather than the fragment's, so bound observers stop when the
            // view is destroyed even though the fragment may live on.
            lifecycleOwner = viewLifecycleOwner
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.apply {
            tvTitle.text = args.actionName
            ivShare.visibility = View.VISIBLE
            ivShare.setImageResource(R.mipmap.icon_search)
            ivShare.setOnClickListener {
                // Opens search with an empty actionSite, not this screen's site.
                navigateSafely(
                    findMyNavController(),
                    SportActionListFragmentDirections.actionSportListToSportSearch(""),
                )
            }
            ivBack.setOnClickListener {
                it.findMyNavController()?.popBackStack()
            }
        }

        binding.recyclerView.adapter = mAdapter
        // The clicked row's actionId is passed on to the detail screen.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as ActionItemData
            navigateSafely(
                findMyNavController(),
                SportActionTypeFragmentDirections.actionActionListToDetail(item.actionId),
            )
        }
        // The adapter shows this layout whenever its list is empty.
        mAdapter.setEmptyView(R.layout.view_empty_common)

        binding.refreshLayout
            .setOnRefreshListener {
                // Example: after pages 1–3 have loaded, pageIndex is 4; refresh sets it back to 1
                // so the reply replaces all rows.
                pageIndex = 1
                loadServerData()
            }
            .setOnLoadMoreListener {
                // Keeps pageIndex, which the last reply already advanced to the next page.
                loadServerData()
            }

        // Runs before the first request so the counter is reset and the held reply is recorded
        // before any new reply can replace it.
        observeData()

        loadServerData()
    }

    private fun loadServerData() {
        // The reply arrives asynchronously through actionListLD, where observeData handles it.
        viewModel.getActionList(pageIndex, "", args.actionSite)
    }

    private fun observeData() {
        // Stays off until a reply reports hasNextPage.
        binding.refreshLayout.setEnableLoadMore(false)
        // A rebuilt view starts again from page 1, and the reply kept from the previous view is
        // not shown again.
        pageIndex = 1
        // A new observer immediately receives LiveData's current value; remembering it here lets
        // that replay be recognised.
        val cachedReply = viewModel.actionListLD.value
        viewModel.actionListLD.observe(viewLifecycleOwner) {
            // Identity, not equality, so a new reply with the same content is still handled.
            if (it === cachedReply) return@observe
            // Stops whichever indicator is running; load-more is then enabled only if another page
            // exists.
            binding.refreshLayout
                .finishRefresh()
                .finishLoadMore()
                .setEnableLoadMore(it.pager.hasNextPage)
            // Example: the first reply after a refresh finds pageIndex 1 and replaces the rows;
            // the next load-more reply finds 2 and appends.
            if (pageIndex == 1) {
                mAdapter.setList(it.list)
            } else {
                mAdapter.addData(it.list)
            }
            // Advances once per handled reply, so the next load-more requests the page after the
            // one just shown.
            pageIndex++
        }
    }
}
