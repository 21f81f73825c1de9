/*
 * Shows a paged list of comment messages with pull-to-refresh and load-more, fetched through
 * MessageViewModel.getUnReadList. onViewCreated first runs initView, which sets up the title, the
 * adapter and the refresh listeners, and then initData, which starts the first load and observes
 * the view model's LiveData. Each page arrives in updateMsgInfo, which either replaces or appends
 * rows depending on pageIndex. Tapping a row's content asks the view model for redirect info, and
 * that result drives navigation to video or game detail. A confirmed delete reloads the list from
 * page 1.
 */
package com.calsalio.family.sport.controller.ui.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.CommentListAdapter
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.data.MessageData
import com.calsalio.family.sport.controller.data.MsgDirect
import com.calsalio.family.sport.controller.data.PageGenericsData
import com.calsalio.family.sport.controller.databinding.FragmentCommentListBinding
import com.calsalio.family.sport.controller.databinding.ViewEmptyCommonBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.isNetWorkUnused
import com.calsalio.family.sport.controller.utilities.UMUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 评论消息
 */
@AndroidEntryPoint
class CommentListFragment : Hilt_CommentListFragment() {

    private lateinit var binding: FragmentCommentListBinding
    private val viewModel by viewModels<MessageViewModel>()

    @Inject
    lateinit var mAdapter: CommentListAdapter

    /**
     * Page to request next; reset to 1 on refresh and advanced by updateMsgInfo only while the
     * server reports more pages.
     */
    private var pageIndex = 1

    /**
     * Logs an analytics event, then opens the personal center for the sender of the row at
     * position, read from the adapter's data. Nothing happens if no nav controller is found for
     * the view.
     */
    private fun goUserCenter(item: CommentListAdapter, position: Int, view: View) {
        UMUtils("me_news")
            .buildParam("comment", "查看用户")
            .send()

        val bundle = Bundle().apply {
            putString("userId", (item.data[position] as MessageData).sender)
        }
        view.findMyNavController()?.navigateSafely(R.id.navigation_personal_center, bundle)
    }

    /**
     * Builds the destination arguments from the redirect info; a null topicId is sent as an empty
     * string, so the key is always present.
     */
    private fun goVideoDetail(info: MsgDirect, view: View) {
        UMUtils("me_news")
            .buildParam("comment", "内容")
            .send()

        val bundle = Bundle().apply {
            putString("commentId", info.commentId.toString())
            if (info.topicId != null)
                putString("topicId", info.topicId.toString())
            else
                putString("topicId", "")
            putString("topicType", info.topicType.toString())
            putString("from", "消息")
        }

        // A typeTarget of 1 opens video detail with the id under "videoId". Any other value opens
        // game detail with the same videoId under "id"; for example, typeTarget 2 with videoId 15
        // passes id "15".
        if (info.typeTarget == 1) {
            bundle.putString("videoId", info.videoId.toString())
            view.findMyNavController()?.navigateSafely(R.id.navigation_video_detail, bundle)
            return
        }

        bundle.putString("id", info.videoId.toString())
        view.findMyNavController()?.navigateSafely(R.id.navigation_game_detail, bundle)
    }

    /**
     * The view parameter is the fragment root, used by the user-icon listener for navigation.
     */
    private fun initAdapter(view: View) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerView.adapter = mAdapter

        val mEmptyView = ViewEmptyCommonBinding.inflate(layoutInflater)
        mEmptyView.tvTitle.text = "暂无评论"
        mAdapter.setEmptyView(mEmptyView.root)

        // Does not navigate directly: it requests the redirect for the row's reId, and the answer
        // arrives on commentMsgDirectLiveData, which is observed in initData.
        mAdapter.setOnContentListener { adapter, position ->
            viewModel.getCommentRedirect((adapter.data[position] as MessageData).reId.toString())
        }

        // Deletion only runs after the dialog is confirmed. The analytics event is sent even when
        // the id is null, but setDelete is skipped in that case.
        mAdapter.setOnDeleteListener { s ->
            CommonDialog(requireContext(), "确定删除？").setListener {
                UMUtils("me_news")
                    .buildParam("comment", "删除")
                    .send()
                s?.let { viewModel.setDelete(it) }
            }.show()
        }

        mAdapter.setOnUserIconListener { item: CommentListAdapter, position: Int ->
            goUserCenter(item, position, view)
        }

    }

    private fun initData(view: View) {
        // The request is issued before the observers are registered. LiveData hands the latest
        // value to a new observer, so a result that arrives early is still delivered.
        loadServerData()

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }

        // Any delete result, whatever its value, reloads the list starting from page 1.
        viewModel.msgDeleteLiveData.observe(viewLifecycleOwner) {
            loadServerData()
        }

        viewModel.msgLiveData.observe(viewLifecycleOwner) {
            updateMsgInfo(it)
        }

        viewModel.commentMsgDirectLiveData.observe(viewLifecycleOwner) {
            goVideoDetail(it, view)
        }
    }

    private fun initTitle() {
        binding.title.tvTitle.text = "评论"
        binding.title.ivBack.setOnClickListener { v: View ->
            v.findMyNavController()?.popBackStack()
        }
    }

    private fun initView(view: View) {
        UMUtils("me_news")
            .buildParam("comment", "查看")
            .send()

        initTitle()
        initAdapter(view)

        // Refresh restarts at page 1, while load-more requests pageIndex as updateMsgInfo last
        // left it.
        binding.refreshLayout.setOnRefreshListener {
            loadServerData()
        }.setOnLoadMoreListener {
            loadServerData(false)
        }

        // Load-more stays off until a response reports hasNextPage.
        binding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     *  通过请求服务器获取消息并显示
     */
    private fun loadServerData(isFirstPage: Boolean = true) {
        // When offline, both spinners are stopped so they do not hang, and pageIndex is left
        // unchanged.
        if (isNetWorkUnused()) {
            binding.refreshLayout.finishRefresh().finishLoadMore()
            ToastUtil.toast(requireContext(), "网络异常，请检查网络")
            return
        }
        if (isFirstPage) {
            pageIndex = 1
        }
        viewModel.getUnReadList(pageIndex, 3)
    }

    private fun updateMsgInfo(data: PageGenericsData<MessageData>) {
        // Stopping the spinners and toggling load-more follow every response, so the last page
        // disables further loading.
        binding.refreshLayout.finishRefresh().finishLoadMore().setEnableLoadMore(data.pager.hasNextPage)
        // Example: page 1 with hasNextPage true is set as the list and pageIndex becomes 2. Page 2
        // is then appended, and pageIndex stays 2 if no further page exists.
        if (pageIndex == 1) {
            mAdapter.setList(data.list)
        } else {
            mAdapter.addData(data.list)
        }
        if (data.pager.hasNextPage) {
            pageIndex++
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding receives the view model and the view lifecycle owner so that layout
        // expressions can observe it.
        binding =
            FragmentCommentListBinding.inflate(layoutInflater, container, false).apply {
                viewModel = this@CommentListFragment.viewModel
                lifecycleOwner = this@CommentListFragment.viewLifecycleOwner
            }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and refresh layout must be configured before initData triggers the first
        // load and its callbacks.
        initView(view)
        initData(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
