/*
 * Shows a paged list of a user's fans, and treats an empty userId argument as the current user's
 * own list. Lists flow from FanViewModel's fanListLiveData into FanListAdapter. The observer and
 * loadServerData share pageIndex and anchorId, and anchorId holds the last received item's id as
 * the cursor for the next page. observeData resets the paging state and must be registered before
 * the first loadServerData call so that the first result is caught.
 */
package com.calsalio.family.sport.controller.ui.fan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.calsalio.family.sport.controller.adapters.FanListAdapter
import com.calsalio.family.sport.controller.data.FollowFanData
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.findMyNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FanListFragment : com.calsalio.family.sport.controller.ui.fan.Hilt_FanListFragment() {
    @Inject
    lateinit var mAdapter: FanListAdapter
    internal val viewModel by viewModels<FanViewModel>()

    /**
     * userId defaults to an empty string, and this fragment reads that as the current user rather
     * than another user.
     */
    private val args: FanListFragmentArgs by navArgs()
    private lateinit var binding: com.calsalio.family.sport.controller.databinding.FragmentMineFanBinding
    /**
     * A value of 1 means the next delivered list replaces the adapter's data; any higher value
     * means it is appended.
     */
    private var pageIndex = 1
    /**
     * Cursor sent with each request: the id of the last item from the previous result, or empty
     * before any result arrives.
     */
    private var anchorId = ""


    private fun loadServerData() {
        // The first argument is true only when pageIndex is 1, as after a pull-to-refresh or an
        // unfollow reload.
        viewModel.getFanListAdvanced(pageIndex == 1, args.userId, anchorId)
    }

    private fun observeData() {
        binding.refreshLayout.setEnableLoadMore(false)
        pageIndex = 1
        anchorId = ""
        // Captured before observing so the value LiveData replays at registration, such as a list
        // kept in the ViewModel from an earlier view, is skipped rather than applied again.
        val staleList = viewModel.fanListLiveData.value
        viewModel.fanListLiveData.observe(viewLifecycleOwner) { list ->
            if (list === staleList) return@observe
            binding.refreshLayout.finishRefresh().finishLoadMore()
                .setEnableLoadMore(list.isNotEmpty())
            if (pageIndex == 1) {
                mAdapter.setList(list)
            } else {
                mAdapter.addData(list)

            }
            if (list.isNotEmpty()) {
                anchorId = list.last().id
            }
            // Advances after every delivered list, so the first page moves pageIndex from 1 to 2
            // and later results are appended.
            pageIndex++
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        binding =
            com.calsalio.family.sport.controller.databinding.FragmentMineFanBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.title.tvTitle.text = "粉丝"

        binding.title.ivBack.setOnClickListener {
            it.findMyNavController()?.popBackStack()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerView.adapter = mAdapter

        val emptyView =
            com.calsalio.family.sport.controller.databinding.ViewEmptyCommonBinding.inflate(layoutInflater)
                .apply {
                    tvTitle.text = "暂无粉丝"
                }.root
        mAdapter.setEmptyView(emptyView)
        // A non-empty userId marks the list as another user's, and the analytics event below
        // records which case opened it.
        mAdapter.isOtherUser = args.userId.isNotEmpty()
        if (mAdapter.isOtherUser) {
            UMUtils().buildEvent("me_fans").buildFrom("他人").send()
        } else {
            UMUtils().buildEvent("me_fans").buildFrom("自己").send()

        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            com.calsalio.family.sport.controller.utilities.UMUtils().buildEvent("me_fans")
                .buildAction("用户").send()
            val data = adapter.getItem(position) as FollowFanData
            findMyNavController()?.navigateSafely(
                FanListFragmentDirections.actionFanListToPersonalCenter(data.id)
            )
        }
        // attention true means the fan is already followed, so the dialog confirms unfollowing;
        // otherwise it confirms following.
        mAdapter.setOnChildListener { id, attention ->
            if (attention) {
                CommonDialog(view.context, "确认取消关注").setListener {
                    UMUtils().buildEvent("me_fans").buildAction("取关").send()
                    viewModel.cancelFollowUser(id)
                }.show()
            } else {
                CommonDialog(view.context, "确认关注").setListener {
                    UMUtils().buildEvent("me_fans").buildAction("关注").send()
                    viewModel.followUser(id)
                }.show()
            }
        }
        viewModel.cancelFollowLD.observe(viewLifecycleOwner) {
            if (it) {
                // Set back to false so the LiveData does not replay true and trigger another
                // reload when the view is recreated.
                viewModel.cancelFollowLD.value = false
                // Reloads from the first page so the list reflects the follow state that changed.
                pageIndex = 1
                loadServerData()
            }

        }

        binding.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadServerData()
        }.setOnLoadMoreListener {
            // Load-more keeps the pageIndex and anchorId left by the last result, so it requests
            // the following page.
            loadServerData()
        }
        observeData()
        loadServerData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
