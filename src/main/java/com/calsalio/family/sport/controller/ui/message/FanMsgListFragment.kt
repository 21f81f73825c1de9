/*
 * Shows a paged list of new-fan messages where the user can follow or unfollow a sender after a
 * confirmation dialog, delete a message, or open the sender's personal center. onViewCreated first
 * wires the list and refresh layout, then observes the view models and starts the first load. Each
 * response replaces the list for page 1 or appends otherwise. pageIndex advances only when the
 * pager reports another page. A successful delete or unfollow reloads from page 1.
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
import com.calsalio.family.sport.controller.adapters.FanMsgListAdapter
import com.calsalio.family.sport.controller.data.MessageData
import com.calsalio.family.sport.controller.databinding.FragmentFanListBinding
import com.calsalio.family.sport.controller.databinding.ViewEmptyCommonBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.ui.fan.FanViewModel
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.isNetWorkUnused
import com.calsalio.family.sport.controller.utilities.UMUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FanMsgListFragment : Hilt_FanMsgListFragment() {

    private lateinit var binding: FragmentFanListBinding

    internal val viewModel: MessageViewModel by viewModels()

    @Inject
    lateinit var mAdapter: FanMsgListAdapter

    //关注逻辑
    private val followViewModel: FanViewModel by viewModels()
    /**
     * Next page to request, shared by loadServerData and the list observer; after page 1 arrives
     * with hasNextPage it becomes 2, so a load-more asks for page 2.
     */
    private var pageIndex: Int = 1

    private fun doFollowAndCancelFollow(
        mItem: MessageData,
        v: View
    ) {
        // Any reId other than 2 or 3 gets the follow dialog, while 2 and 3 get the unfollow
        // dialog; the request is sent only when the dialog listener fires.
        if (mItem.reId != 2 && mItem.reId != 3) {
            CommonDialog(v.context, "确认关注")
                .setListener {
                    UMUtils("me_news").buildParam("fans", "关注").send()
                    // 关注
                    followViewModel.followUser(mItem.sender)
                }.show()
        } else {
            CommonDialog(v.context, "确认取消关注")
                .setListener {
                    UMUtils("me_news").buildParam("fans", "取关").send()
                    // 取关
                    followViewModel.cancelFollowUser(mItem.sender)
                }.show()
        }
    }


    private fun goUserCenter(adapter: FanMsgListAdapter, index: Int, view: View) {
        UMUtils("me_news").buildParam("fans", "查看用户").send()
        val bundle = Bundle().apply {
            // Casts the item at index to MessageData, so a different item type there would throw.
            putString("userId", (adapter.data[index] as MessageData).sender)
        }
        // If no NavController is found, the tap is counted but nothing navigates.
        view.findMyNavController()?.navigateSafely(
            R.id.navigation_personal_center,
            bundle
        )
    }


    private fun initAdapter(v: View) {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = mAdapter
        }
        mAdapter.setEmptyView(ViewEmptyCommonBinding.inflate(layoutInflater).apply {
            tvTitle.text = "暂无新增粉丝"
        }.root)
        // Whatever the adapter hands to this listener is passed to setDelete once the user
        // confirms.
        mAdapter.setOnDeleteListener {
            CommonDialog(requireContext(), "确定删除？").setListener { // 删除
                viewModel.setDelete(it)
            }.show()
        }
        // Every child click on a row toggles follow state, using the root view only for the dialog
        // context.
        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            doFollowAndCancelFollow(
                adapter.getItem(position) as MessageData,
                v
            )
        }
        mAdapter.setOnUserIconListener { adapter, index ->  //点击头像
            goUserCenter(adapter, index, v)
        }
    }

    private fun initData() {
        viewModel.msgLiveData.observe(viewLifecycleOwner) {
            // Stops both the refresh and load-more spinners whichever started the request, and
            // allows load-more only while the pager has a next page.
            binding.refreshLayout
                .finishRefresh()
                .finishLoadMore()
                .setEnableLoadMore(it.pager.hasNextPage)
            // After a refresh pageIndex is 1, so the list is replaced; later pages are appended to
            // it.
            if (pageIndex == 1) {
                mAdapter.setList(it.list)
            } else {
                mAdapter.addData(it.list)
            }
            // On the last page pageIndex stays put, and load-more is already disabled above.
            if (it.pager.hasNextPage) {
                pageIndex++
            }
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }

        //删除成功后刷新数据
        viewModel.msgDeleteLiveData.observe(viewLifecycleOwner) {
            loadServerData(true)
        }

        //取消关注成功事件
        followViewModel.cancelFollowLD.observe(viewLifecycleOwner) {
            // Only a true result reloads; follow results are not observed here.
            if (it) {
                loadServerData(true)
            }
        }
        // Passes false, but pageIndex is still 1 at this point, so page 1 is requested.
        loadServerData(false)
    }


    private fun initTitle() {
        binding.title.tvTitle.text = "新增粉丝"
        binding.title.ivBack.setOnClickListener {
            it.findMyNavController()?.popBackStack()
        }
    }

    private fun initView(v: View) {
        UMUtils("me_news").buildParam("fans", "查看").send()
        initTitle()
        initAdapter(v)
        binding.refreshLayout.setOnRefreshListener {
            loadServerData()
        }.setOnLoadMoreListener {
            loadServerData(false)
        }
        // Load-more stays off until a response reports a next page.
        binding.refreshLayout.setEnableLoadMore(false)
    }


    /**
     * isFirstPage: 是否是分页的第一页
     */
    private fun loadServerData(isFirstPage: Boolean = true) {
        // With no network, both spinners stop and a toast shows, and pageIndex is left unchanged.
        if (isNetWorkUnused()) {
            binding.refreshLayout.finishRefresh()
                .finishLoadMore()
            ToastUtil.toast(requireContext(), "网络异常，请检查网络")
            return
        }
        // A refresh resets to page 1, and a load-more keeps the index the last response advanced.
        pageIndex = if (isFirstPage) {
            1
        } else {
            pageIndex
        }
        viewModel.getUnReadList(pageIndex, 2)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFanListBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        // Binds the data-binding layout to the view lifecycle, so bound LiveData stops updating
        // once the view is destroyed.
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before initData so the adapter and refresh listeners exist before the
        // first observed data arrives.
        initView(view)
        initData()
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

}
