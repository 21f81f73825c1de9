/*
 * Shows a refreshable, paged list of activities, banners and news, all rendered by one
 * ActivityMultiAdapter and fed from ActivityPageViewModel's LiveData streams. onViewCreated
 * installs the adapter, then the observers, then starts the first load. Pull-to-refresh and an
 * RxBus unbind event both call getActivityInfoList(true). Load-more calls loadMoreNews, and the
 * newsPager observer closes the refresh or load-more state from the page index and hasNextPage.
 * Adapter callbacks either navigate to web view screens or register the user for an activity in a
 * coroutine.
 */
package com.calsalio.family.sport.controller.ui.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.getArticleBody
import com.calsalio.family.sport.controller.databinding.ActivityPageFragmentBinding
import com.calsalio.family.sport.controller.event.UnBindDeviceSuccessEvent
import com.calsalio.family.sport.controller.ui.ActivityViewModel
import com.calsalio.family.sport.controller.ui.main.adapter.ActivityMultiAdapter
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.ToastUtil
import com.calsalio.family.sport.controller.views.MLoadFooter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ActivityPageFragment : Hilt_ActivityPageFragment() {

    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPageFragmentBinding
    /**
     * Both view models come from viewModels(), so they are scoped to this fragment and live as
     * long as it does, not the host activity.
     */
    private val activityPageViewModel: ActivityPageViewModel by viewModels()
    private val activityViewModel: ActivityViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LogUtils.debug("activityPage", "onAttach")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment machinery attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.activity_page_fragment,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first, because every observer in initObserve casts the RecyclerView's
        // adapter to ActivityMultiAdapter, and a null adapter would make that cast throw.
        initView()
        initObserve()

        // Clears the view model's registering flag before the initial list request.
        activityPageViewModel.setRegistering(false)
        activityPageViewModel.getActivityInfoList()
        LogUtils.debug("activityPage", "onViewCreated")
    }

    fun initObserve() {
        // The activity, banner and news observers each end a pending pull-to-refresh and re-enable
        // refresh, undoing the setEnableRefresh(false) in the refresh listener. Whichever of the
        // three results arrives first closes the refresh.
        activityPageViewModel.activityInfoLiveData.observe(viewLifecycleOwner) {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.setEnableRefresh(true)
            }
            val adapter = binding.activityRecycler.adapter as ActivityMultiAdapter
            adapter.setHotEvent(it)
        }

        activityPageViewModel.bannerLiveData.observe(viewLifecycleOwner) {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.setEnableRefresh(true)
            }
            val adapter = binding.activityRecycler.adapter as ActivityMultiAdapter
            LogUtils.debug("log_api", "banner size=${it.size}.")
            adapter.setBanner(it)
        }

        activityPageViewModel.newsLiveData.observe(viewLifecycleOwner) {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.setEnableRefresh(true)
            }
            val adapter = binding.activityRecycler.adapter as ActivityMultiAdapter
            adapter.setHotNews(it)
        }

        // Acts as a one-shot signal. Posting false right away means a true value clears the list
        // only once, and the later false delivery falls through the if. After the clear, the title
        // image is set again on the emptied adapter.
        activityPageViewModel.refreshLayoutLiveData.observe(viewLifecycleOwner) {
            if (it) {
                activityPageViewModel.refreshLayoutLiveData.postValue(false)
                val adapter = binding.activityRecycler.adapter as ActivityMultiAdapter
                adapter.itemClear()
                binding.refreshLayout.setEnableRefresh(true)
                adapter.setTitleImg()
            }
        }

        activityPageViewModel.loadMoreNewsLiveData.observe(viewLifecycleOwner) {
            val adapter = binding.activityRecycler.adapter as ActivityMultiAdapter
            adapter.addHotNews(it)
        }

        // A null pager is ignored. Example: pageIndex 1 with hasNextPage false calls
        // finishRefreshWithNoMoreData, so load-more stops firing. pageIndex 3 with hasNextPage
        // true calls finishLoadMore(0, true, false), which leaves load-more available.
        activityPageViewModel.newsPager.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            val pageIndex = it.pageIndex
            val hasNextPage = it.hasNextPage
            when (pageIndex) {
                1 -> {
                    if (hasNextPage) {
                        binding.refreshLayout.finishRefresh(0, true, false)
                    } else {
                        binding.refreshLayout.finishRefreshWithNoMoreData()  //将不会再次触发加载更多事件
                    }
                }
                else -> {
                    binding.refreshLayout.finishLoadMore(0, true, !hasNextPage)
                }
            }
        }

        // Uses the same one-shot reset as the refresh flag. finishLoadMore(false) ends the
        // load-more as failed, so the user can pull up again.
        activityPageViewModel.loadMoreNewsFailLiveData.observe(viewLifecycleOwner) {
            if (it) {
                activityPageViewModel.loadMoreNewsFailLiveData.postValue(false)
                binding.refreshLayout.finishLoadMore(false)
            }
        }

        // Events are switched to the main thread, and each unbind event reloads the list the same
        // way a manual refresh does.
        val disposable = RxBus.observeOnPostingThread(UnBindDeviceSuccessEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event: UnBindDeviceSuccessEvent? ->
                activityPageViewModel.getActivityInfoList(true)
            }
        // Dispose immediately if the view is already gone, otherwise tie the subscription to the view lifecycle
        val lifecycleOwner = viewLifecycleOwner
        val currentState = lifecycleOwner.lifecycle.currentState
        if (currentState == Lifecycle.State.DESTROYED) {
            disposable.dispose()
            return
        }
        lifecycleOwner.lifecycle.addObserver(DisposableLifecycleObserver(disposable, currentState))
    }

    fun initView() {
        binding.refreshLayout.setRefreshFooter(MLoadFooter(requireContext()))
        binding.refreshLayout.setOnRefreshListener {
            // Refresh is disabled while a reload is in flight, which blocks a second pull. One of
            // the data observers turns it back on.
            binding.refreshLayout.setEnableRefresh(false)
            activityPageViewModel.getActivityInfoList(true)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            activityPageViewModel.loadMoreNews()
        }

        binding.activityRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.activityRecycler.addItemDecoration(BottomMarginItemDecoration(98f))
        // The adapter gets the fragment's own lifecycle, not the view lifecycle, and five
        // callbacks in order. They handle the history entry, a news item, a banner, an activity
        // item, and, in the trailing lambda, registration with the item and its adapter position.
        binding.activityRecycler.adapter = ActivityMultiAdapter(
            this.lifecycle,
            {
                // findMyNavController() is null-checked, so the tap is silently dropped when no
                // controller is found.
                findMyNavController()?.navigateSafely(
                    R.id.navigation_full_screen_webview,
                    bundleOf(
                        "URL_STRING" to "https://api.vendor.example/h5/page/#/history-activity-detail",
                        "TITLE" to "历史活动",
                        "toolBarVisible" to true,
                        "titleColor" to "#FF000000",
                        "from" to 5
                    )
                )
            }, {
                // The click is recorded through uploadBurialPoint with the article id turned into
                // a request body, before the navigation happens.
                activityViewModel.uploadBurialPoint(
                    it.id.toString()
                        .getArticleBody()
                )
                findMyNavController()?.navigateSafely(
                    R.id.navigation_webview,
                    bundleOf(
                        "URL_STRING" to it.linkUrl,
                        "TITLE" to getString(R.string.hot_article_detail_title),
                        "from" to 5
                    )
                )
            }, {
                // A null bannerUrl becomes empty and fails the prefix test. Only URLs starting
                // with "http" open a web view; any other banner tap does nothing.
                if (it.bannerUrl.orEmpty().startsWith("http") ||
                    it.bannerUrl.orEmpty().startsWith("https")
                ) {
                    findMyNavController()?.navigateSafely(
                        R.id.navigation_webview,
                        bundleOf(
                            "URL_STRING" to it.bannerUrl,
                            "TITLE" to getString(R.string.activity)
                        )
                    )
                }
            }, {
                // The activity id is appended as the activityId query parameter of the detail page
                // route.
                findMyNavController()?.navigateSafely(
                    R.id.navigation_webview,
                    bundleOf(
                        "URL_STRING" to "https://api.vendor.example/h5/page/#" +
                            "/activityDetail?activityId=${it.activityId}",
                        "TITLE" to getString(R.string.event_detail)
                    )
                )
            }
        ) { data, position ->
            lifecycleScope.launch(Dispatchers.Main) {
                // registerActivity suspends and returns a success flag and an error message. It
                // runs in the fragment's lifecycleScope on the main thread, so it is cancelled
                // when the fragment is destroyed.
                val (isSuccess, errorMsg) = activityPageViewModel.registerActivity(
                    data.activityId.toString()
                )
                if (!isSuccess) {
                    // An empty error message produces no toast, so such a failure gives no visible
                    // feedback.
                    if (errorMsg.isNotEmpty()) {
                        ToastUtil.toast(requireContext(), errorMsg)
                    }
                } else {
                    // The item is updated in place and only its position is notified, so that row
                    // redraws at once. updateActivityInfoList then asks the view model to refresh
                    // its data.
                    data.registerStatus = 1
                    binding.activityRecycler.adapter?.notifyItemChanged(position)
                    ToastUtil.toast(requireContext(), getString(R.string.register_activity_suc))
                    activityPageViewModel.updateActivityInfoList()
                }
            }
        }
    }
}
