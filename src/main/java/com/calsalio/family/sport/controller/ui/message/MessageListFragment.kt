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
import com.calsalio.family.sport.controller.adapters.MessageListAdapter
import com.calsalio.family.sport.controller.data.MessageData
import com.calsalio.family.sport.controller.databinding.FragmentMessageListBinding
import com.calsalio.family.sport.controller.databinding.ViewEmptyCommonBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.utilities.isNetWorkUnused
import com.calsalio.family.sport.controller.utilities.UMUtils

/**
 * The message centre (nav destination navigation_message_list): the like (type 1), fan (type 2)
 * and comment (type 3) entries with their unread counts, and below them the pushed system
 * messages, paged, each deletable; a tapped message is loaded and shown in the web page screen
 * (WebViewFragment reads it from "MSG_ARG").
 */
class MessageListFragment : Hilt_MessageListFragment() {

    private lateinit var binding: FragmentMessageListBinding

    lateinit var mAdapter: MessageListAdapter

    val viewModel: MessageViewModel by viewModels()

    /** Next page of system messages to request; reset to 1 on refresh. */
    private var pageIndex = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMessageListBinding.inflate(layoutInflater, container, false).apply {
            this.viewModel = this@MessageListFragment.viewModel
            this.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UMUtils("me_news").buildParam("system", "查看").send()
        binding.title.tvTitle.text = "消息"
        binding.title.ivBack.setOnClickListener {
            findMyNavController()?.popBackStack()
        }
        binding.clLike.setOnClickListener {
            findMyNavController()?.navigateSafely(R.id.navigation_like_list)
        }
        binding.clFans.setOnClickListener {
            findMyNavController()?.navigateSafely(R.id.navigation_fan_msg_list)
        }
        binding.clCommon.setOnClickListener {
            findMyNavController()?.navigateSafely(R.id.navigation_comment_list)
        }
        binding.refreshLayout.setOnRefreshListener { loadServerData() }
            .setOnLoadMoreListener { loadServerData(false) }
        binding.refreshLayout.setEnableLoadMore(false)
        initAdapter()
        observeData()
    }

    override fun onResume() {
        super.onResume()
        // Counts and the list are re-read each time the screen shows, so coming back from a
        // sub-list shows what that list has read.
        for (type in 1..3) viewModel.getUnReadCount(type)
        loadServerData()
    }

    private fun initAdapter() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext()).apply { orientation = RecyclerView.VERTICAL }
        binding.recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(ViewEmptyCommonBinding.inflate(layoutInflater).apply {
            tvTitle.text = "暂无消息"
        }.root)
        mAdapter.setOnDeleteListener {
            CommonDialog(requireContext(), "确定删除？").setListener {
                UMUtils("me_news").buildParam("system", "删除").send()
                viewModel.setDelete(it)
            }.show()
        }
        mAdapter.setOnContentListener { adapter, position ->
            val data = adapter.data[position] as MessageData
            viewModel.getSystemMsg(data.msgId)
        }
    }

    private fun loadServerData(isFirstPage: Boolean = true) {
        if (isNetWorkUnused()) {
            binding.refreshLayout.finishRefresh().finishLoadMore()
            ToastUtil.toast(requireContext(), "网络异常，请检查网络")
            return
        }
        if (isFirstPage) pageIndex = 1
        viewModel.getPushedSystemMsgList(pageIndex)
    }

    private fun observeData() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }
        viewModel.msgTypeNumLiveData.observe(viewLifecycleOwner) {
            val num = it.num ?: 0
            val view = when (it.type) {
                1 -> binding.tvLikeNum
                2 -> binding.tvFansNum
                3 -> binding.tvCommonNum
                else -> return@observe
            }
            view.text = if (num > 99) "99+" else num.toString()
            view.visibility = if (num > 0) View.VISIBLE else View.GONE
        }
        viewModel.msgDeleteLiveData.observe(viewLifecycleOwner) {
            loadServerData()
        }
        viewModel.msgLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh().finishLoadMore()
                .setEnableLoadMore(it.pager.hasNextPage)
            if (pageIndex == 1) {
                mAdapter.setList(it.list)
            } else {
                mAdapter.addData(it.list)
            }
            if (it.pager.hasNextPage) {
                pageIndex++
            }
        }
        viewModel.msgDetailLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Read once: the detail LiveData keeps its value, so it is cleared after use or
            // coming back here would open the page again.
            viewModel.msgDetailLiveData.value = null
            findMyNavController()?.navigateSafely(
                R.id.navigation_webview,
                Bundle().apply { putParcelable("MSG_ARG", it) }
            )
        }
    }
}
