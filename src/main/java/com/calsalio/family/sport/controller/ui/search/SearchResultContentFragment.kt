/*
 * Shows one tab of search results, loading them through SearchViewModel whenever a search event
 * arrives on RxBus. Search text comes from GetSearchContentEvent and is stored in searchContent,
 * which a pull-to-refresh reuses. The view model's LiveData fills SearchContentAdapter and drives
 * the loading dialog. Tapping a result opens video detail or game detail depending on its
 * typeTarget.
 */
package com.calsalio.family.sport.controller.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.calsalio.family.sport.controller.adapters.SearchContentAdapter
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.databinding.FragmentSearchResultContentBinding
import com.calsalio.family.sport.controller.databinding.ViewEmptySearchBinding
import com.calsalio.family.sport.controller.event.GetSearchContentEvent
import com.calsalio.family.sport.controller.event.RequestSearchEvent
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.setRecyclerViewLinear
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * desc   :监听搜索事件，加载搜索结果数据
 */
@AndroidEntryPoint
class SearchResultContentFragment : Hilt_SearchResultContentFragment() {
    /**
     * Read from the fragment arguments on each access; it throws if the arguments or the "type"
     * entry are missing.
     */
    val type: String get() = requireArguments().getString("type")!!

    @Inject
    lateinit var searchContentAdapter: SearchContentAdapter
    private lateinit var binding: FragmentSearchResultContentBinding
    private lateinit var emptyViewBinding: ViewEmptySearchBinding
    private val viewModel by viewModels<SearchViewModel>()
    override var needStatistics = false
    /**
     * Starts empty, so a refresh before any search event queries with an empty name.
     */
    private var searchContent = ""

    /**
     * Needs emptyViewBinding, which is set in onViewCreated, so it can only run after the view is
     * created.
     */
    private fun loadServerData() {
        viewModel.searchContent(type = type, name = searchContent)
        emptyViewBinding.tvTitle.text = "暂无“$searchContent”"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSearchResultContentBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setRecyclerViewLinear().adapter = searchContentAdapter
        // Only typeTarget 1 (video) and 2 (game) navigate; any other value is ignored.
        searchContentAdapter.setOnItemClickListener { adapter, view1, position ->
            val model = adapter.getItem(position) as VideoItemData
            if (model.typeTarget == 1) {
                view1.findMyNavController()?.navigateSafely(
                    SearchResultFragmentDirections.actionSearchToVideoDetail(
                        model.id,
                        model.name,
                        model.type.toString(),
                        model.packageName,
                        from = "搜索"
                    )
                )
            } else if (model.typeTarget == 2) {
                findMyNavController()?.navigateSafely(
                    SearchResultFragmentDirections.actionSearchToGameDetail(
                        model.id,
                        type = model.type.toString(),
                        name = model.name,
                        cover = model.cover,
                        packageName = model.packageName,
                        from = "搜索"
                    )
                )
            }
        }
        // Inflated without a parent because the adapter attaches it as its empty view.
        emptyViewBinding = ViewEmptySearchBinding.inflate(layoutInflater, null, false)
        searchContentAdapter.setEmptyView(emptyViewBinding.root)
        // Keeps the empty view hidden until the first result arrives; the observer then turns it
        // on, so an empty list only shows the placeholder after a real response.
        searchContentAdapter.isUseEmpty = false
        // Load-more is off; a pull-to-refresh reruns the last stored query.
        binding.refreshLayout.setEnableLoadMore(false)
            .setOnRefreshListener { loadServerData() }
        viewModel.contentLiveData.observe(viewLifecycleOwner) { model ->
            searchContentAdapter.isUseEmpty = true
            // Closes the refresh indicator whenever data arrives, including after the initial
            // event-driven load.
            binding.refreshLayout.finishRefresh().finishLoadMore()
            searchContentAdapter.setList(model)
        }
        // Results are switched to the main thread because the handler updates views and the
        // empty-view title.
        val disposable = RxBus.observeOnPostingThread(GetSearchContentEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                searchContent = it.content
                loadServerData()
            }
        // Dispose the subscription together with the view lifecycle
        val lifecycleOwner = viewLifecycleOwner
        // If the view lifecycle has already ended, the subscription is disposed at once; otherwise
        // the observer disposes it later.
        val currentState = lifecycleOwner.lifecycle.currentState
        if (currentState == Lifecycle.State.DESTROYED) {
            disposable.dispose()
        } else {
            lifecycleOwner.lifecycle.addObserver(DisposableLifecycleObserver(disposable, currentState))
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }
        //取名请求数据，需要放在监听后面，才能接收数据
        RxBus.post(RequestSearchEvent())
    }

    /**
     * Only calls super; the RxBus subscription is disposed through the lifecycle observer.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
