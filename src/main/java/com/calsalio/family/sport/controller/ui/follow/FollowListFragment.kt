/*
 * Shows a paged list of followed users: the current user's own list, or another user's list when a
 * userId argument is passed. Each page is requested through the view model with an anchor id taken
 * from the last item already received. The observer replaces the adapter contents for page 1 and
 * appends later pages, then advances pageIndex. Pull-to-refresh and a completed unfollow both
 * reset pageIndex to 1 before reloading. Item taps open the tapped user's personal center, and
 * follow buttons ask for confirmation in a dialog before calling the view model.
 */
package com.calsalio.family.sport.controller.ui.follow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.calsalio.family.sport.controller.adapters.FollowListAdapter
import com.calsalio.family.sport.controller.data.FollowFanData
import com.calsalio.family.sport.controller.databinding.FragmentMineFollowBinding
import com.calsalio.family.sport.controller.databinding.ViewEmptyCommonBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.findMyNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FollowListFragment : Hilt_FollowListFragment() {
    internal val viewModel: FollowViewModel by viewModels()

    @Inject
    lateinit var mAdapter: FollowListAdapter
    private val args: FollowListFragmentArgs by navArgs()

    private lateinit var binding: FragmentMineFollowBinding

    /**
     * Number of the next page to request, starting at 1; it decides whether a result replaces the
     * list or is appended to it.
     */
    private var pageIndex = 1
    /**
     * Id of the last item received, sent with every request as the paging anchor.
     */
    private var anchorId = ""
    /**
     * Last result handled, so a value redelivered to a recreated view is not applied twice.
     */
    private var lastPage: Any? = null

    /**
     * 加载服务端数据
     */
    private fun loadServerData() {
        // The first argument is true only for page 1, for example right after a refresh has reset
        // pageIndex.
        viewModel.getFollowListAdvanced(pageIndex == 1, args.userId, anchorId)
    }

    /**
     * 观察数据变化
     */
    private fun observeData() {
        // Load-more stays off until a non-empty page arrives, and each empty page turns it off
        // again, which ends paging.
        binding.refreshLayout.setEnableLoadMore(false)
        viewModel.followListLiveData.observe(viewLifecycleOwner) {
            // This is an identity check, so only the very same list object is skipped; an equal
            // but newly built list is still applied.
            if (it === lastPage) return@observe
            lastPage = it
            binding.refreshLayout.finishRefresh().finishLoadMore().setEnableLoadMore(it.isNotEmpty())

            if (pageIndex == 1)
                mAdapter.setList(it)
            else
                mAdapter.addData(it)

            if (it.isNotEmpty()) {
                // If a page ends with an item whose id is "u9", the next request anchors on "u9";
                // an empty page keeps the previous anchor.
                anchorId = it.last().id
            }

            // The counter advances even after an empty page.
            pageIndex++
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMineFollowBinding.inflate(layoutInflater, container, false)
            .apply {
                viewModel = this@FollowListFragment.viewModel
                lifecycleOwner = viewLifecycleOwner
                title.apply {
                    tvTitle.text = "关注"
                    ivBack.setOnClickListener {
                        it.findMyNavController()?.popBackStack()
                    }
                }
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.VERTICAL }
        binding.recyclerView.adapter = mAdapter
        // A non-empty userId marks the list as belonging to another user.
        mAdapter.isOtherUser = args.userId.isNotEmpty()
        if (mAdapter.isOtherUser) {
            UMUtils()
                .buildEvent("sport_me_FollowList")
                .buildFrom("他人")
                .send()
        } else {
            UMUtils()
                .buildEvent("sport_me_FollowList")
                .buildFrom("自己")
                .send()
        }
        val emptyView = ViewEmptyCommonBinding.inflate(layoutInflater)
        emptyView.tvTitle.text = "暂无关注"
        mAdapter.setEmptyView(emptyView.root)
        mAdapter.setOnItemClickListener { adapter, _, position ->
            UMUtils()
                .buildEvent("sport_me_FollowList")
                .buildAction("用户")
                .send()
            val itemData = (adapter.getItem(position)) as FollowFanData
            findMyNavController()?.navigateSafely(
                FollowListFragmentDirections.actionFollowListToPersonalCenter(
                    itemData.id
                )
            )
        }
        // On another user's list, isFollow picks either an unfollow or a follow confirmation; on
        // the user's own list, every button click asks to unfollow.
        mAdapter.setOnChildListener { id, isFollow ->
            if (mAdapter.isOtherUser) {
                if (isFollow)
                    CommonDialog(view.context, "确认取消关注")
                        .setListener {
                            UMUtils()
                                .buildEvent("sport_me_FollowList")
                                .buildAction("取关")
                                .send()
                            viewModel.cancelFollowUser(id)
                        }
                        .show()
                else {
                    CommonDialog(view.context, "确认关注")
                        .setListener {
                            UMUtils()
                                .buildEvent("sport_me_FollowList")
                                .buildAction("关注")
                                .send()
                            viewModel.followUser(id)
                        }
                        .show()
                }
            } else {
                CommonDialog(view.context, "确认取消关注")
                    .setListener {
                        UMUtils()
                            .buildEvent("sport_me_FollowList")
                            .buildAction("取关")
                            .send()
                        viewModel.cancelFollowUser(id)
                    }
                    .show()
            }
        }

        // The flag is put back to false before reloading, so a redelivered true value does not
        // start another reload from page 1.
        viewModel.cancelFollowLD.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.cancelFollowLD.value = false
                pageIndex = 1
                loadServerData()
            }
        }
        // Refresh starts again at page 1, while load-more keeps the current pageIndex and
        // anchorId.
        binding.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadServerData()
        }.setOnLoadMoreListener {
            loadServerData()
        }
        // The result observer is registered before the first request is sent.
        observeData()
        loadServerData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
