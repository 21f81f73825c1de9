/*
 * Shows a paged list of "like" messages and routes taps on them to other screens. loadServerData
 * asks MessageViewModel for a page, and the msgLiveData observer either replaces or appends rows,
 * then moves pageIndex forward. A content tap does not navigate at once: it asks the view model
 * for a redirect, and the result arrives on likeMsgDirectLiveData, which opens video or game
 * detail. Deleting a row needs confirmation in a dialog, and the delete result triggers a
 * first-page reload.
 */
package com.calsalio.family.sport.controller.ui.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.LikeListAdapter
import com.calsalio.family.sport.controller.data.MessageData
import com.calsalio.family.sport.controller.data.MsgDirect
import com.calsalio.family.sport.controller.databinding.FragmentLikeListBinding
import com.calsalio.family.sport.controller.databinding.ViewEmptyCommonBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.isNetWorkUnused
import com.calsalio.family.sport.controller.utilities.UMUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LikeListFragment : Hilt_LikeListFragment() {

    private lateinit var binding: FragmentLikeListBinding

    lateinit var mAdapter: LikeListAdapter

    val viewModel: MessageViewModel by viewModels()

    /**
     * Next page to request: refresh resets it to 1, and it only grows when the pager reports more
     * pages. The list observer also reads it to choose between replacing and appending, so after
     * page 1 with hasNextPage it becomes 2.
     */
    private var pageIndex = 1

    private fun goVideoDetail(it: MsgDirect, view: View) {
        UMUtils("me_news").buildParam("like", "内容").send()
        val bundle = Bundle()
        bundle.putString("commentId", it.commentId.toString())
        // A null topicId is sent as an empty string, so the destination always receives the key.
        if (it.topicId != null) {
            bundle.putString("topicId", it.topicId.toString())
        } else {
            bundle.putString("topicId", "")
        }
        bundle.putString("topicType", it.topicType.toString())
        bundle.putString("from", "消息")

        // Only typeTarget 1 opens video detail; any other value opens game detail, with the same
        // videoId passed under "id".
        if (it.typeTarget == 1) {
                    bundle.putString("videoId", it.videoId.toString())
                    view.findMyNavController()?.let { controller ->
                        controller.navigateSafely(R.id.navigation_video_detail, bundle)
                    }
        } else { //游戏
            bundle.putString("id", it.videoId.toString())
            view.findMyNavController()?.let { controller ->
                controller.navigateSafely(R.id.navigation_game_detail, bundle)
            }
        }
    }

    private fun goUserCenter(adapter: LikeListAdapter, position: Int, view: View) {
        UMUtils("me_news").buildParam("like", "查看用户").send()
        val bundle = Bundle()
        // Assumes every adapter item is MessageData; the sender field becomes the target userId.
        bundle.putString("userId", (adapter.data[position] as MessageData).sender)
        view.findMyNavController()?.let { controller ->
            controller.navigateSafely(R.id.navigation_personal_center, bundle)
        }
    }

    private fun initAdapter(view: View) {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext()).apply { orientation = RecyclerView.VERTICAL }
        binding.recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(ViewEmptyCommonBinding.inflate(layoutInflater).apply {
            tvTitle.text = "暂无点赞"
        }.root)

        // The view model is only called after the dialog is confirmed; the list refresh comes
        // later from the msgDeleteLiveData observer.
        mAdapter.setOnDeleteListener {
            CommonDialog(requireContext(), "确定删除？").setListener {
                UMUtils("me_news").buildParam("like", "删除").send()
                viewModel.setDelete(it)
            }.show()
        }
        // The destination comes from the view model, and the reply is handled by the
        // likeMsgDirectLiveData observer.
        mAdapter.setOnContentListener { adapter, i ->
            val data = adapter.data[i] as MessageData
            viewModel.getLikeRedirect(
                data.reId.toString(),
                data.likeTopicType.toString(),
                data.sender
            )
        }
        mAdapter.setUserIconListener { adapter, i ->
            goUserCenter(adapter, i, view)
        }
    }

    private fun initView(view: View) {
        UMUtils("me_news").buildParam("like", "查看").send()
        binding.title.tvTitle.text = "赞"
        binding.title.ivBack.setOnClickListener {
            it.findMyNavController()?.popBackStack()
        }
        binding.refreshLayout.setOnRefreshListener { loadServerData() }
            .setOnLoadMoreListener { loadServerData(false) }
        // Load more stays off until a response reports hasNextPage.
        binding.refreshLayout.setEnableLoadMore(false)
        // Adapter and observers are set up before the first load so the first response has
        // somewhere to go.
        initAdapter(view)
        observeData(view)
        loadServerData()
    }

    private fun loadServerData(isFirstPage: Boolean = true) {
        // When offline, both indicators are stopped and pageIndex is left unchanged, so a later
        // retry asks for the same page.
        if (isNetWorkUnused()) {
            binding.refreshLayout.finishRefresh().finishLoadMore()
            ToastUtil.toast(requireContext(), "网络异常，请检查网络")
            return
        }
        if (isFirstPage) pageIndex = 1
        viewModel.getUnReadList(pageIndex, 1)
    }

    private fun observeData(view: View) {
        // 加载
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }
        // 删除
        viewModel.msgDeleteLiveData.observe(viewLifecycleOwner) {
            // After a delete the list is reloaded from page 1 and replaced rather than patched
            // locally.
            loadServerData()
        }
        // 返回列表
        viewModel.msgLiveData.observe(viewLifecycleOwner) {
            // Both refresh and load-more indicators are closed whichever one started the request,
            // and load more is enabled only if another page exists.
            binding.refreshLayout.finishRefresh().finishLoadMore()
                .setEnableLoadMore(it.pager.hasNextPage)
            // With pageIndex 1 the rows replace the list, which covers first load, pull-to-refresh
            // and reload after delete.
            if (pageIndex == 1) {
                mAdapter.setList(it.list)
            } else {
                mAdapter.addData(it.list)
            }
            // index累加
            if (it.pager.hasNextPage) {
                pageIndex++
            }
        }
        viewModel.likeMsgDirectLiveData.observe(viewLifecycleOwner) { 
            goVideoDetail(it, view)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding gets the view model and the view lifecycle owner so layout expressions can
        // observe its LiveData.
        binding = FragmentLikeListBinding.inflate(layoutInflater, container, false).apply {
            this.viewModel = this@LikeListFragment.viewModel
            this.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
