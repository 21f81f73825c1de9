/*
 * Shows a searchable list of actions. The user types a keyword, the view model fetches one page of
 * matches, and the observer fills the adapter and turns load-more on or off. pageIndex is state
 * shared by the search box, the refresh and load-more listeners, and the observer. A search or
 * pull-to-refresh resets it to 1, each delivered page increments it, and the observer uses it to
 * decide between replacing and appending items. actionSite comes from the navigation arguments and
 * is sent with every request. Tapping an item opens its detail screen with that item's actionId.
 */
package com.calsalio.family.sport.controller.ui.sportsearch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.calsalio.family.sport.controller.adapters.SportSearchAdapter
import com.calsalio.family.sport.controller.data.ActionItemData
import com.calsalio.family.sport.controller.databinding.FragmentSportSearchBinding
import com.calsalio.family.sport.controller.databinding.ViewEmptySearchBinding
import com.calsalio.family.sport.controller.utilities.setRecyclerViewLinear
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SportSearchFragment : Hilt_SportSearchFragment() {
    private lateinit var binding: FragmentSportSearchBinding
    private val viewModel by viewModels<SportSearchViewModel>()

    @Inject
    lateinit var adapter: SportSearchAdapter
    lateinit var emptyViewBinding: ViewEmptySearchBinding
    /**
     * This is the page to request next. When its value is 1 on arrival of a result, the list is
     * replaced instead of extended.
     */
    private var pageIndex = 1
    private var actionSite: String = ""
    private val args: SportSearchFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSportSearchBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is read on each view creation, so every later request, from the search box or the
        // refresh layout, uses the same site.
        actionSite = args.actionSite

        //返回按钮
        binding.ivBack.setOnClickListener {
            findMyNavController()?.navigateUp()
        }

        //搜索框
        binding.etSearchContent.setOnEditorActionListener { eView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The reset makes the observer replace the list rather than append the new
                // keyword's results to the old ones.
                pageIndex = 1
                viewModel.getActionList(
                    pageIndex,
                    binding.etSearchContent.text.toString(),
                    actionSite
                )
                val imm =
                    eView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(eView.windowToken, 0)
                // Returning true consumes the search action, while any other action returns false
                // and keeps its default handling.
                true
            } else {
                false
            }
        }

        //列表
        binding.recyclerView.setRecyclerViewLinear().adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            (item as ActionItemData).let {
                navigateSafely(
                    findMyNavController(),
                    SportSearchFragmentDirections.actionSportSearchToDetail(
                        actionId = it.actionId
                    )
                )
            }

        }

        //下拉刷新上拉加载
        binding.refreshLayout.setEnableLoadMore(false)
        viewModel.actionListLD.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
                .finishLoadMore()
                .setEnableLoadMore(it.pager.hasNextPage)
            // The increment happens only at the end of this block, so pageIndex still equals the
            // page just requested. After a refresh it is 1, so the list is replaced and then
            // becomes 2 for the next load-more.
            if (pageIndex == 1) {
                adapter.setList(it.list)
            } else {
                adapter.addData(it.list)
            }
            // A fresh empty view is inflated and attached on each result, replacing the previous
            // one.
            emptyViewBinding = ViewEmptySearchBinding.inflate(layoutInflater, null, false)
            adapter.setEmptyView(emptyViewBinding.root)
            emptyViewBinding.tvContent.text = "暂无内容,换个关键字试一下吧"
            pageIndex += 1
        }
        binding.refreshLayout
            .setOnRefreshListener {
                // Refresh restarts at page 1, while load-more keeps the value the observer last
                // advanced to.
                pageIndex = 1
                loadServerData()
            }
            .setOnLoadMoreListener {
                loadServerData()
            }
            .autoRefresh()

    }

    /**
     * The keyword is read from the box at call time. Editing the text without pressing search
     * therefore changes the keyword used by later refresh or load-more requests.
     */
    private fun loadServerData() {
        viewModel.getActionList(pageIndex, binding.etSearchContent.text.toString(), actionSite)
    }


}
