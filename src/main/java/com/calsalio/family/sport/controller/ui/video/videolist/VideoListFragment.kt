/*
 * Shows a two-column grid of videos for the category given in the navigation arguments, loaded
 * page by page through VideoListViewModel. Pull-to-refresh and load-more both call loadServerData,
 * and each page comes back through videoPageLiveData to updateVideoListData, which replaces or
 * appends rows depending on pageIndex. A skeleton placeholder covers the grid until the first page
 * arrives, and the empty view stays off until then. An activity-scoped flag lets other screens ask
 * for a reload from page 1, checked on resume and when isHiddenChangedByVideo emits true.
 */
package com.calsalio.family.sport.controller.ui.video.videolist

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.BaseBindingAdapter
import com.calsalio.family.sport.controller.adapters.VBViewHolder
import com.calsalio.family.sport.controller.base.BaseVBFragment
import com.calsalio.family.sport.controller.data.PageGenericsData
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.databinding.FragmentVideoListBinding
import com.calsalio.family.sport.controller.databinding.HomeVideoListItemBinding
import com.calsalio.family.sport.controller.databinding.ViewEmptyCommonBinding
import com.calsalio.family.sport.controller.ui.ActivityViewModel
import com.calsalio.family.sport.controller.ui.video.VideoListViewModel
import com.calsalio.family.sport.controller.utilities.DimenUtils
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.loadByUrl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoListFragment : Hilt_VideoListFragment<FragmentVideoListBinding>() {
    /**
     * Binds one VideoItemData to a grid cell; only difficulty values 1 to 3 set the level label,
     * and the cover image falls back to bg_image_default on load failure.
     */
    inner class ListAdapter : BaseBindingAdapter<HomeVideoListItemBinding, VideoItemData>(){
        override fun convert(
            holder: VBViewHolder<HomeVideoListItemBinding>,
            item: VideoItemData
        ) {
            holder.vb.run {
                tvName.text = item.name
                when(item.difficulty){
                    1->tvVideoLevel.text = "简单"
                    2->tvVideoLevel.text = "中等"
                    3->tvVideoLevel.text = "困难"
                }
                tvTime.text = DimenUtils.formatTime(item.duration);
                tvContent.text = item.description
                    videoImage.loadByUrl(
                    item.cover,
                    radius = 15,
                    errnoId = R.drawable.bg_image_default
                )
            }
        }

    }

    private val viewModel: VideoListViewModel by viewModels()
    private lateinit var listAdapter: ListAdapter
    private val args: VideoListFragmentArgs by navArgs()

    /**
     * Stays null until initSkeletonScreen runs in initView; it is hidden when a page is delivered.
     */
    private var skeletonScreen:SkeletonScreen?=null

    /**
     * Next page to request: reset to 1 for first-page loads and advanced after each page that
     * reports a next page, so after page 1 with hasNextPage true, load-more asks for page 2.
     */
    private var pageIndex = 1

    private var skipReplayedPage = false

    private val activityVM:ActivityViewModel by activityViewModels()

    /**
     * The flag is cleared before reloading, so one request causes one reload even though both
     * onResume and the isHiddenChangedByVideo observer call this.
     */
    private fun checkAutoRefresh(){
        if (activityVM.isAutoRefreshVideoList.value==true){
            activityVM.isAutoRefreshVideoList.value=false
            loadServerData();
        }
    }
    /**
     * With isFirstPage false, the request uses pageIndex as already advanced by
     * updateVideoListData.
     */
    private fun loadServerData(isFirstPage: Boolean = true) {
        if (isFirstPage) {
            pageIndex = 1;
        }
        viewModel.getVideoList(pageIndex, args.id)
    }
     /**
      * Both indicators are finished because this does not track whether a refresh or a load-more
      * started the request, and load-more stays enabled only while the pager reports a next page.
      */
     private fun updateVideoListData(data: PageGenericsData<VideoItemData>) {
         binding.refreshLayout.finishRefresh().finishLoadMore()
             .setEnableLoadMore(data.pager.hasNextPage);
         // pageIndex is still the page just delivered here, so page 1 replaces the list and later
         // pages are appended before the index moves on.
         if (pageIndex==1)
         listAdapter.setList(data.list)
         else listAdapter.addData(data.list)
         if (data.pager.hasNextPage)
         pageIndex++;
         // Enabling the empty view only after real data arrives keeps it from showing before the
         // first load.
         listAdapter.isUseEmpty = true;
     }
    /**
     * The skeleton takes over the RecyclerView with home_video_list_empty rows, without shimmer,
     * until hide is called.
     */
    private fun initSkeletonScreen(){
        skeletonScreen=
            Skeleton.bind(binding.recyclerView).adapter(listAdapter).load(R.layout.home_video_list_empty).shimmer(false).show();
    }

    override fun initView() {
        UMUtils().buildEvent("Content_type").buildParam("name",args.name).buildParam("userId",myPrivateSpManager.getUserID().toString()).send()
        binding.title.run {
            tvTitle.text = args.name
            ivBack.setOnClickListener {
                it.findMyNavController()?.popBackStack()
        }
            ivShare.visibility = View.VISIBLE
            ivShare.setImageResource(R.mipmap.icon_search)
            ivShare.setOnClickListener {
                findMyNavController()?.let { controller ->
                    navigateSafely(controller, VideoListFragmentDirections.actionVideoListToSearch(args.id))
                }
            }

        }
        // The adapter must exist before initSkeletonScreen and setListener, which both use it.
        listAdapter = ListAdapter()
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        val emptyBinding = ViewEmptyCommonBinding.inflate(layoutInflater)
        emptyBinding.run {
            tvTitle.text="暂无内容"
        }
        listAdapter.setEmptyView(emptyBinding.root)
        listAdapter.isUseEmpty = false
        initSkeletonScreen()
    }

    override fun onResume() {
        super.onResume()
        checkAutoRefresh()
    }

    override fun setListener() {
        // A page kept by the view model from an earlier view is redelivered to the new observer;
        // it is skipped, since the list is loaded again from page 1.
        skipReplayedPage = viewModel.videoPageLiveData.value != null
        loadServerData()
        viewModel.loadingLiveData.observe(viewLifecycleOwner){
            showLoadingDialog(it)
        }
        viewModel.videoPageLiveData.observe(viewLifecycleOwner) {
            if (skipReplayedPage) {
                skipReplayedPage = false
                return@observe
            }
            skeletonScreen?.hide()
            updateVideoListData(it)
        }
        activityVM.isHiddenChangedByVideo.observe(viewLifecycleOwner){
            if (it) {
                checkAutoRefresh()
            }
        }
        // On error only the indicators stop; the list and pageIndex keep their values, so
        // load-more retries the same page.
        viewModel.loadingVideoListErr.observe(viewLifecycleOwner){
            binding.refreshLayout.finishRefresh().finishLoadMore()
        }
        // Opens the detail screen with the item's id, name, type as text and packageName, plus
        // this screen's from argument.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val info = adapter.getItem(position) as VideoItemData
            findMyNavController()?.let { controller ->
                navigateSafely(controller,
                    VideoListFragmentDirections.actionVideoListToDetail(info.id,info.name,info.type.toString(),info.packageName,from = args.from.toString()))
            }
        }
        binding.refreshLayout.setOnRefreshListener{
            loadServerData()
        }.setOnLoadMoreListener{
            loadServerData(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
