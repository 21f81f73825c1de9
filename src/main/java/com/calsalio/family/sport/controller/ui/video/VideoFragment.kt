/*
 * Shows a paged two-column grid of videos for the category given in the "type" argument, with
 * pull-to-refresh, load-more and a skeleton placeholder until the first page arrives.
 * onViewCreated builds the list, refresh layout and skeleton, then requests page one and starts
 * observing. VideoListViewModel results come back through LiveData and drive the adapter, the
 * refresh indicators and pageIndex. A shared ActivityViewModel flag asks for a one-time reload,
 * and both item clicks and ToVideoDetailEvent posts on RxBus open the detail screen.
 */
package com.calsalio.family.sport.controller.ui.video

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.VideoAdapter
import com.calsalio.family.sport.controller.data.PageGenericsData
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.databinding.FragmentVideoBinding
import com.calsalio.family.sport.controller.event.ToVideoDetailEvent
import com.calsalio.family.sport.controller.ui.ActivityViewModel
import com.calsalio.family.sport.controller.ui.main.HomeTabFragmentDirections
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.createViewByLayout
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@AndroidEntryPoint
class VideoFragment : Hilt_VideoFragment() {
    /**
     * Read from the arguments on every access; it throws if the arguments or the "type" key are
     * missing.
     */
    private val type: String get() = requireArguments().getString("type")!!
    private lateinit var binding: FragmentVideoBinding
    private val videoListViewModel: VideoListViewModel by viewModels()
    private val activityVM: ActivityViewModel by activityViewModels()
    /**
     * Holds the next page to request: it is reset to 1 for a first-page load and advanced only
     * after a page that reports hasNextPage.
     */
    private var pageIndex = 1
    @Inject
    lateinit var videoAdapter: VideoAdapter
    private lateinit var skeletonScreen: SkeletonScreen

    /**
     * Built once on first use and attached to the adapter in initVideoList, but it only shows once
     * isUseEmpty is set to true.
     */
    private val emptyView: View by lazy {
        createViewByLayout<View>(R.layout.view_empty_list).apply {
            findViewById<TextView>(R.id.tv_title).text = "暂无内容~"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        checkAutoRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun checkAutoRefresh() {
        // The flag is cleared before loading, so repeated resumes or hidden-change emissions
        // reload only once each time the flag is set.
        if (activityVM.isAutoRefreshVideoList.value == true) {
            activityVM.isAutoRefreshVideoList.value = false
            loadServerData()
        }
    }

    /**
     * 准备数据
     */
    private fun initData() {
        loadServerData()
        observeData()
    }

    /**
     * 初始化view。
     */
    private fun initView() {
        initVideoList()
        initRefreshLayout()
        initSkeletonScreen()
    }

    private fun initRefreshLayout() {
        // Load-more starts disabled; updateVideoListData enables it only when the server reports
        // another page.
        binding.refreshLayout.setEnableLoadMore(false)
            .setOnRefreshListener {
                loadServerData(true)
            }
            .setOnLoadMoreListener {
                loadServerData(false)
            }
    }

    private fun initSkeletonScreen() {
        // The skeleton stands in for videoAdapter with placeholder rows until updateVideoListData
        // hides it after the first page.
        skeletonScreen = Skeleton.bind(binding.rvVideoList)
            .adapter(videoAdapter)
            .load(R.layout.home_video_list_empty)
            .shimmer(false)
            .show()
    }

    /**
     * 初始化视频列表
     */
    private fun initVideoList() {
        videoAdapter.run {
            setEmptyView(emptyView)
            // Keeps the empty view hidden while the first request is pending, so it does not flash
            // before any data arrives.
            isUseEmpty = false
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as VideoItemData
                // The clicked item's id, name, type (as a string) and packageName become the
                // detail destination's arguments.
                findMyNavController()?.navigateSafely(
                    HomeTabFragmentDirections.actionVideoListToDetail(
                        item.id, item.name, item.type.toString(), item.packageName
                    )
                )
            }
        }
        binding.rvVideoList.run {
            setHasFixedSize(true)
            adapter = videoAdapter
            layoutManager = GridLayoutManager(requireContext(), 2)
        }
    }

    /**
     * 加载视频列表，isFirstPage 为 true 时从第一页开始
     */
    private fun loadServerData(isFirstPage: Boolean = true) {
        // For example, after paging to pageIndex 3, a pull-to-refresh sets it back to 1, so the
        // response replaces the list instead of being appended. Load-more keeps the current value,
        // which was already advanced after the previous page.
        if (isFirstPage) pageIndex = 1
        videoListViewModel.getVideoList(pageIndex,type)
    }

    /**
     * 观察liveData
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun observeData() {
        videoListViewModel.run {
            loadingLiveData.observe(viewLifecycleOwner) {
                updateLoadingStatus(it)
            }
            videoPageLiveData.observe(viewLifecycleOwner) {
                updateVideoListData(it)
            }
            loadingVideoListErr.observe(viewLifecycleOwner) {
                // On error only the indicators stop; pageIndex is unchanged, so the next load-more
                // asks for the same page again.
                binding.refreshLayout.finishRefresh().finishLoadMore()
            }
        }
        activityVM.isHiddenChangedByVideo.observe(viewLifecycleOwner) {
            if (it) checkAutoRefresh()
        }

        observeRxBusData()
    }

    private fun observeRxBusData() {
        val disposable = RxBus.observeOnPostingThread(ToVideoDetailEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Event-driven navigation passes only the id, forces control mode and forwards the
                // event's auto-countdown setting.
                findMyNavController()?.navigateSafely(
                    HomeTabFragmentDirections.actionVideoListToDetail(
                        it.id,
                        forceToControl = true,
                        forceToControlByIsAutoCountDown = it.isAutoCountDown
                    )
                )
            }
        // 订阅随 view 生命周期释放，已销毁时直接取消
        val lifecycleOwner = viewLifecycleOwner
        val currentState = lifecycleOwner.lifecycle.currentState
        if (currentState == Lifecycle.State.DESTROYED) {
            disposable.dispose()
        } else {
            lifecycleOwner.lifecycle.addObserver(DisposableLifecycleObserver(disposable, currentState))
        }
    }

    private fun updateLoadingStatus(it: Boolean) {
        showLoadingDialog(it)
        // When loading ends with no items, the empty view is turned on and the adapter is redrawn
        // so it appears. Both indicators are stopped either way.
        if (!it) {
            if (videoAdapter.data.isEmpty()) {
                videoAdapter.isUseEmpty = true
                videoAdapter.notifyDataSetChanged()
            }
            binding.refreshLayout.finishRefresh().finishLoadMore()
        }
    }

    /**
     * 更新视频列表数据
     */
    private fun updateVideoListData(it: PageGenericsData<VideoItemData>) {
        binding.refreshLayout.finishRefresh().finishLoadMore()
            .setEnableLoadMore(it.pager.hasNextPage)
        // A first-page response replaces the list; any other page is appended after the current
        // items.
        if (pageIndex == 1) {
            videoAdapter.setList(it.list)
            // Posted to the view's message queue, so the skeleton is hidden after setList has been
            // handled rather than during it.
            binding.root.post {
                skeletonScreen.hide()
            }
        } else
            videoAdapter.addData(it.list)
        // Example: page 1 with hasNextPage true moves pageIndex to 2 for the next load-more. On
        // the last page it stays put, and load-more is already disabled above.
        if (it.pager.hasNextPage) pageIndex++
        videoAdapter.isUseEmpty = true
    }
}
