/*
 * Shows one tab's paged list of events. The fragment asks MyEventsViewModel for a page, observes
 * the page data, the loading flag and the error signal, and feeds each page into the inner
 * ListAdapter. pageIndex is the shared cursor: pull-to-refresh resets it to 1 and replaces the
 * list, load-more reuses it and appends, and a page that reports a next page advances it. The
 * event type comes from the fragment arguments and is sent with every request. onViewCreated must
 * build the adapter and read the type before addObserver wires the listeners and fires the first
 * request.
 */
package com.calsalio.family.sport.controller.ui.events

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.BaseBindingAdapter
import com.calsalio.family.sport.controller.adapters.VBViewHolder
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.data.EventItemData
import com.calsalio.family.sport.controller.data.PageGenericsData
import com.calsalio.family.sport.controller.databinding.FragmentEventListBinding
import com.calsalio.family.sport.controller.databinding.ItemEventListBinding
import com.calsalio.family.sport.controller.databinding.ViewEmptyCommonBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EventListFragment : Hilt_EventListFragment() {
    private val viewModel: MyEventsViewModel by viewModels()
    /**
     * Next page number to request; starts at 1 and only moves forward in updateVideoListData.
     */
    private var pageIndex = 1
    private var _binding: FragmentEventListBinding? = null
    private lateinit var listAdapter: ListAdapter
    /**
     * Type filter sent with every request; it is "0" unless the arguments supply event_type.
     */
    private var eventType = "0"

    private fun addObserver() {
        loadServerData()
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { showLoadingDialog(it) }
        viewModel.eventListLiveData.observe(viewLifecycleOwner) {
            updateVideoListData(it)
        }
        // A failed load only stops the refresh and load-more indicators. The list and pageIndex
        // stay unchanged, so a retry requests the same page again.
        viewModel.loadingEventListErr.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh().finishLoadMore()
        }
        listAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as EventItemData
            // If no nav controller is found, the click does nothing.
            val controller = this.findMyNavController()
            controller?.let {
                val args = Bundle().apply {
                    // The detail page address carries the clicked item's activityId as its
                    // activityId parameter.
                    putString("URL_STRING", "https://api.events.example/h5-metago/page/#/activityDetail?activityId=${item.activityId}")
                    putString("TITLE", getString(R.string.event_detail))
                }
                it.navigateSafely(R.id.navigation_webview, args)
            }
        }
        binding.refreshLayout
            .setOnRefreshListener {
                loadServerData()
            }
            .setOnLoadMoreListener {
                loadServerData(false)
            }
    }

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding: FragmentEventListBinding
        get() = _binding!!

    private fun initRecyclerView() {
        listAdapter = ListAdapter()

        val emptyView = ViewEmptyCommonBinding.inflate(layoutInflater).apply {
            tvTitle.text = "暂无内容"
        }.root
        listAdapter.setEmptyView(emptyView)
        // The empty view stays hidden until the first page has been loaded
        listAdapter.isUseEmpty = false
        binding.recyclerView.apply {
            adapter = listAdapter
        }
    }

    /**
     * A refresh (the default) resets to page 1, so the response replaces the list. Load-more
     * passes false and requests the current pageIndex, which updateVideoListData has already
     * advanced.
     */
    private fun loadServerData(isFirstPage: Boolean = true) {
        if (isFirstPage) {
            pageIndex = 1
        }
        viewModel.getEventList(pageIndex, eventType)
    }

    private fun updateVideoListData(it: PageGenericsData<EventItemData>) {
        binding.refreshLayout.finishRefresh().finishLoadMore()
            .setEnableLoadMore(it.pager.hasNextPage)

        // Example: a first response with hasNextPage true replaces the list and moves pageIndex to
        // 2. Load-more then requests page 2 and its items are appended. If that page reports no
        // next page, pageIndex stays at 2 and load-more is disabled.
        if (pageIndex == 1) {
            listAdapter.setList(it.list)
        } else {
            listAdapter.addData(it.list)
        }
        if (it.pager.hasNextPage) {
            pageIndex++
        }
        // Turned on only after a response, so an empty result shows the empty view and nothing
        // shows it before loading ends.
        listAdapter.isUseEmpty = true
    }

    /**================================== override methods start =====================================*/
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEventListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before addObserver, which sets a click listener on the lateinit listAdapter and
        // starts loading. eventType is read before that call for the same reason.
        initRecyclerView()
        // A missing key and a null value both fall back to "0".
        eventType = arguments?.takeIf { it.containsKey("event_type") }?.let {
            it.getString("event_type") ?: "0"
        } ?: "0"
        addObserver()
    }

    inner class ListAdapter : BaseBindingAdapter<ItemEventListBinding, EventItemData>() {
        override fun convert(
            holder: VBViewHolder<ItemEventListBinding>,
            item: EventItemData
        ) {
            holder.vb.apply {

                Glide.with(ivEventCover.context)
                    .load(item.mainPic)
                    .into(ivEventCover)
                tvEventName.text = item.activityName
                tvEventNumber.text = context.getString(R.string.event_number_participants).format(item.enrollment)
                tvStatus.text = getEventStatus(context, item.status)
                // Statuses 1 and 2 use the start background, pink count text and white status
                // text; every other status uses the grey variants.
                val isRedStyle = isStyleRed(item.status)
                clEventStatus.setBackgroundResource(if (isRedStyle) R.drawable.bg_event_start else R.drawable.bg_event_end)
                tvEventNumber.setTextColor(ContextCompat.getColor(context, if (isRedStyle) R.color.color_f7567c else R.color.secondary_text))
                tvStatus.setTextColor(ContextCompat.getColor(context, if (isRedStyle) R.color.color_white else R.color.secondary_text))
                // mutate() gives this view its own drawable state, so tinting it does not change
                // other views that share the same resource.
                val bg = DrawableCompat.wrap(ivStatusBg.drawable).mutate()
                val colorId = if (isRedStyle) R.color.color_f7567c else R.color.color_d2d1d6
                DrawableCompat.setTint(
                    bg,
                    ContextCompat.getColor(context, colorId)
                )
                ivStatusBg.setImageDrawable(bg)
            }
        }

        private fun isStyleRed(status: Int): Boolean {
            return when(status) {
                1, 2 -> true
                else -> false
            }
        }

        /**
         * Maps status 1, 2 and 3 to entries 0 to 2 of events_status and any other value to entry
         * 3, so the array needs at least four entries.
         */
        private fun getEventStatus(context: Context, status: Int): String {
            return when (status) {
                1 -> context.resources.getStringArray(R.array.events_status)[0]
                2 -> context.resources.getStringArray(R.array.events_status)[1]
                3 -> context.resources.getStringArray(R.array.events_status)[2]
                else -> context.resources.getStringArray(R.array.events_status)[3]
            }
        }
    }
}
