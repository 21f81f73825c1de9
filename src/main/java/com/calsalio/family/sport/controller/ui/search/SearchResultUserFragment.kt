/*
 * Shows paged search results for users and lets the viewer follow or unfollow them from the list.
 * After the view is created it subscribes to GetSearchContentEvent on RxBus and then posts
 * RequestSearchEvent; each search term resets paging and calls searchUser. Results come back
 * through userPageLiveData and either replace or extend the adapter's list. The shared fields
 * pageIndex and searchContent drive every request, whether it comes from a new term,
 * pull-to-refresh, load-more or a successful unfollow.
 */
package com.calsalio.family.sport.controller.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.calsalio.family.sport.controller.adapters.FollowListAdapter
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.data.FollowFanData
import com.calsalio.family.sport.controller.data.PageGenericsData
import com.calsalio.family.sport.controller.databinding.FragmentSearchResultContentBinding
import com.calsalio.family.sport.controller.databinding.ViewEmptySearchBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.event.GetSearchContentEvent
import com.calsalio.family.sport.controller.event.RequestSearchEvent
import com.calsalio.family.sport.controller.ui.follow.FollowViewModel
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.setRecyclerViewLinear
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@AndroidEntryPoint
class SearchResultUserFragment : Hilt_SearchResultUserFragment() {
    private lateinit var binding: FragmentSearchResultContentBinding
    private lateinit var emptyViewBinding: ViewEmptySearchBinding
    private val searchViewModel: SearchViewModel by viewModels()
    private val followViewModel: FollowViewModel by viewModels()
    @Inject
    lateinit var followListAdapter: FollowListAdapter
    override var needStatistics: Boolean = false
    /**
     * Next page to request. It is reset to 1 for a fresh query and incremented after each result
     * arrives, so after page 1 loads, load-more asks for page 2.
     */
    private var pageIndex = 1
    /**
     * Last term received from GetSearchContentEvent; it stays empty until the first event.
     */
    private var searchContent = ""

    /**
     * Requests the page at pageIndex for searchContent; the response arrives later through
     * userPageLiveData. This needs emptyViewBinding, which is only initialized in onViewCreated.
     */
    private fun loadServerData() {
        searchViewModel.searchUser(pageIndex, searchContent)
        emptyViewBinding.tvTitle.text = "暂无“$searchContent”"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchResultContentBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.recyclerView
        recyclerView.setRecyclerViewLinear().adapter = followListAdapter
        followListAdapter.setOnItemClickListener { adapter, _, position ->
            val fanData = adapter.getItem(position) as FollowFanData
            findMyNavController()?.navigateSafely(
                SearchResultFragmentDirections.actionSearchToPersonalCenter(fanData.id)
            )
        }
        // Inflated with no parent because the adapter hosts it as its empty view; this must happen
        // before the RxBus subscription below can call loadServerData.
        emptyViewBinding = ViewEmptySearchBinding.inflate(layoutInflater, null, false)
        emptyViewBinding.tvContent.text = "抱歉，没有找到你搜索的用户，\n换个关键词试一下吧"
        followListAdapter.isOtherUser = true
        followListAdapter.setEmptyView(emptyViewBinding.root)
        // Keeps the empty view hidden until the first response sets this back to true.
        followListAdapter.isUseEmpty = false
        // The callback gets the user id and their current follow flag. Each path only shows a
        // confirmation dialog; the analytics event and the network request run when the dialog's
        // listener fires. The else branch always unfollows, whatever the flag says.
        followListAdapter.setOnChildListener { id, follow ->
            val context = view.context
            if (followListAdapter.isOtherUser) {
                if (follow) {
                    CommonDialog(context, "确认取消关注").setListener {
                        UMUtils().buildEvent("sport_home_search").buildAction("取关").send()
                        followViewModel.cancelFollowUser(id)
                    }.show()
                } else {
                    CommonDialog(context, "确认关注").setListener {
                        UMUtils().buildEvent("sport_home_search").buildAction("关注").send()
                        followViewModel.followUser(id)
                    }.show()
                }
            } else {
                CommonDialog(context, "确认取消关注").setListener {
                    UMUtils().buildEvent("sport_home_search").buildAction("取关").send()
                    followViewModel.cancelFollowUser(id)
                }.show()
            }
        }

        // Results are delivered on the main thread because the handler touches views and
        // pageIndex.
        val disposable = RxBus.observeOnPostingThread(GetSearchContentEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                pageIndex = 1
                searchContent = it.content
                loadServerData()
            }
        // Tie the subscription to the view lifecycle
        val currentState = viewLifecycleOwner.lifecycle.currentState
        // If the view is already destroyed, the subscription is disposed at once; otherwise it is
        // handed to DisposableLifecycleObserver together with the current state.
        if (currentState == Lifecycle.State.DESTROYED) {
            disposable.dispose()
        } else {
            viewLifecycleOwner.lifecycle.addObserver(DisposableLifecycleObserver(disposable, currentState))
        }
        searchViewModel.userPageLiveData.observe(viewLifecycleOwner) { data: PageGenericsData<FollowFanData> ->
            followListAdapter.isUseEmpty = true
            // Stops both spinners and allows load-more only while the pager reports another page.
            binding.refreshLayout.finishRefresh().finishLoadMore().setEnableLoadMore(data.pager.hasNextPage)
            // Page 1 means a new query or a refresh, so the list is replaced; later pages are
            // appended.
            if (pageIndex == 1) {
                followListAdapter.setList(data.list)
            } else {
                followListAdapter.addData(data.list)
            }
            pageIndex++
        }
        // Only a true result reloads from page 1, so a successful unfollow refreshes the list.
        followViewModel.cancelFollowLD.observe(viewLifecycleOwner) {
            if (it) {
                pageIndex = 1
                loadServerData()
            }
        }
        searchViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }
        //刷新
        binding.refreshLayout.setEnableLoadMore(false).setOnRefreshListener {
            pageIndex = 1
            loadServerData()
        }.setOnLoadMoreListener {
            // Does not reset pageIndex, so it fetches the page after the last one received.
            loadServerData()
        }
        // Posted after the subscription above exists, so a GetSearchContentEvent sent in reply can
        // be received.
        RxBus.post(RequestSearchEvent()) //请求一次搜索框
    }

    /**
     * Only calls super; the RxBus subscription is released through the lifecycle observer.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
