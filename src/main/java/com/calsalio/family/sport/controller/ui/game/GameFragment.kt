/*
 * Shows a paged list of items for the "type" argument in a pull-to-refresh RecyclerView, fetched
 * through VideoListViewModel, with a skeleton placeholder over the list. initView wires the
 * adapter and the refresh and load-more listeners, requests the first page and registers
 * observers. The request path and the result observers share pageIndex: a refresh resets it to 1,
 * and a page result advances it only when the pager reports another page. The skeleton is hidden
 * once the first page arrives or fails to load. Tapping an item navigates to the game detail
 * screen.
 */
package com.calsalio.family.sport.controller.ui.game

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.GameListAdapter
import com.calsalio.family.sport.controller.base.BaseVBFragment
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.databinding.FragmentGameBinding
import com.calsalio.family.sport.controller.ui.ActivityViewModel
import com.calsalio.family.sport.controller.ui.main.HomeTabFragmentDirections
import com.calsalio.family.sport.controller.ui.video.VideoListViewModel
import com.calsalio.family.sport.controller.utilities.addLiveDataObserve
import com.calsalio.family.sport.controller.utilities.createViewByLayout
import com.calsalio.family.sport.controller.utilities.isNetWorkUnused
import com.calsalio.family.sport.controller.utilities.showToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

@AndroidEntryPoint
class GameFragment : Hilt_GameFragment() {
  /**
   * Evaluated on every access, so it throws if the arguments or the "type" string are missing.
   */
  private val type: String get() = requireArguments().getString("type")!!

  @Inject lateinit var videoAdapter: GameListAdapter

  private val videoListViewModel: VideoListViewModel by viewModels()

  private val activityVM: ActivityViewModel by activityViewModels()

  /**
   * Page to request next; while it is 1, the next result replaces the list instead of being
   * appended.
   */
  var pageIndex = 1

  private lateinit var skeletonScreen: SkeletonScreen

  private val emptyView: View by lazy {
    createViewByLayout<View>(R.layout.view_empty_list).also {
      val title: TextView = it.findViewById(R.id.tv_title)
      title.text = "暂无内容~"
    }
  }

  override fun initView() {
    binding.recyclerView.setHasFixedSize(true)
    binding.recyclerView.adapter = videoAdapter

    videoAdapter.setEmptyView(emptyView)
    // The empty view stays off until a load finishes, so the empty state does not show before any
    // data has come back.
    videoAdapter.isUseEmpty = false

    // Load-more starts disabled and is later switched on or off from each page's hasNextPage
    // value.
    binding.refreshLayout.setEnableLoadMore(false)
      .setOnRefreshListener {
        // When offline, a refresh stops the indicators and shows a toast without sending a
        // request; load-more has no such check.
        if (isNetWorkUnused()) {
          binding.refreshLayout.finishRefresh().finishLoadMore()
          showToast("网络异常，请检查网络")
          return@setOnRefreshListener
        }
        loadServerData()
      }
      .setOnLoadMoreListener {
        loadServerData(false)
      }

    loadServerData()

    observeData()

    skeletonScreen = Skeleton.bind(binding.recyclerView)
      .adapter(videoAdapter)
      .load(R.layout.home_video_list_empty)
      .shimmer(false)
      .show()

    activityVM.isHiddenChangedByVideo.observe(viewLifecycleOwner) {
      // The flag is cleared before reloading, so each auto-refresh request triggers one reload.
      if (it && activityVM.isAutoRefreshVideoList.value == true) {
        activityVM.isAutoRefreshVideoList.value = false
        loadServerData()
      }
    }
  }

  /**
   * Passing false keeps pageIndex as the last result left it, e.g. 2 after a first page that had a
   * next page.
   */
  private fun loadServerData(isFirstPage: Boolean = true) {
    if (isFirstPage) {
      pageIndex = 1
    }
    videoListViewModel.getVideoList(pageIndex, type)
  }

  @SuppressLint("NotifyDataSetChanged")
  private fun observeData() {
    addLiveDataObserve(videoListViewModel.loadingLiveData) {
      showLoadingDialog(it)

      // When loading ends with an empty adapter, the empty view is enabled and the refresh and
      // load-more indicators are stopped.
      if (!it) {
        if (videoAdapter.data.isEmpty()) {
          videoAdapter.isUseEmpty = true
          videoAdapter.notifyDataSetChanged()
        }
        binding.refreshLayout.finishRefresh().finishLoadMore()
      }
    }

    addLiveDataObserve(videoListViewModel.videoPageLiveData) {
      binding.refreshLayout.finishRefresh().finishLoadMore().setEnableLoadMore(it.pager.hasNextPage)
      // This check runs before the increment below, so it identifies results for page 1.
      if (pageIndex == 1) {
        videoAdapter.setList(it.list)

        // 等待 RecyclerView 全部item绘制完成后才关闭骨架动画
        binding.root.post {
          skeletonScreen.hide()
        }
      } else {
        videoAdapter.addData(it.list)
      }
      // With no further page, pageIndex is left unchanged and load-more has already been disabled
      // above.
      if (it.pager.hasNextPage) {
        pageIndex++
      }
      videoAdapter.isUseEmpty = true
    }
    // On error, pageIndex is not advanced, so a retry requests the same page.
    videoListViewModel.loadingVideoListErr.observe(viewLifecycleOwner) {
      binding.refreshLayout.finishRefresh().finishLoadMore()
      if (pageIndex == 1) {
        skeletonScreen.hide()
      }
    }
  }

  override fun setListener() {
    videoAdapter.setOnItemClickListener { adapter, _, position ->
      val item = adapter.getItem(position) as VideoItemData
      // The numeric userId and type are converted to strings, and nothing happens when no nav
      // controller is found.
      findMyNavController()?.navigateSafely(HomeTabFragmentDirections.actionMainToGameDetail(item.id, userId = item.userId.toString(), type = item.type.toString(), packageName = item.packageName, name = item.name, cover = item.cover))
    }
  }
}
