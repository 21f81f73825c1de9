/*
 * Shows the user's recently played content in a list and lets them open a title's detail page or
 * start playing it. The fragment builds the list adapter and its views in onCreateView, then
 * observes the recent-play LiveData and asks the view model to load the list for the stored device
 * MAC. Row clicks come back through the adapter's callback. The fragment checks asynchronously
 * that the video is still available, then hands off to ContentDetailInteractHolder to play the
 * content or open its detail page. The adapter shows one placeholder row whenever its list is
 * empty.
 */
package com.calsalio.family.sport.controller.ui.recent

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.RecentPlayAppBean
import com.calsalio.family.sport.controller.databinding.FragmentRecentPraticeBinding
import com.calsalio.family.sport.controller.ui.control.HostControlViewModel
import com.calsalio.family.sport.controller.ui.device.BindViewModel
import com.calsalio.family.sport.controller.ui.main.subcategory.ContentDetailInteractHolder
import com.calsalio.family.sport.controller.ui.main.subcategory.StartGameHelper
import com.calsalio.family.sport.controller.ui.main.subcategory.SubcategoryBindStatusHelper
import com.calsalio.family.sport.controller.utilities.ImageUtil
import com.calsalio.family.sport.controller.utilities.showToast
import com.calsalio.family.sport.controller.viewmodel.AppDetailViewModel
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RecentPracticesFragment : Hilt_RecentPracticesFragment() {

    /**
     * TYPE_ITEM and TYPE_NO_DATA are the adapter's two view types, and TAG is used for logging.
     */
    companion object {
        const val TYPE_ITEM = 1
        const val TYPE_NO_DATA = 2
        const val TAG = "RecentPracticesFragment"
    }

    private val viewModel: RecentPracticeViewModel by viewModels()
    private val detailViewModel: AppDetailViewModel by viewModels()
    private val bindViewModel: BindViewModel by viewModels()
    private val controlViewModel: HostControlViewModel by viewModels()

    /**
     * Built lazily, so it is only created on the first item click, when the fragment is attached
     * and its view models are available. StartGameHelper is given a callback that asks
     * SubcategoryBindStatusHelper for the bind status of the given argument.
     */
    private val contentDetailInteractHolder: ContentDetailInteractHolder by lazy {
        val subcategoryBindStatusHelper =
            SubcategoryBindStatusHelper(bindViewModel, this)
        val startGameHelper = StartGameHelper(
            controlViewModel = controlViewModel, fragment = this, detailViewModel = detailViewModel
        ){
            subcategoryBindStatusHelper.getBindStatus(it)
        }
        ContentDetailInteractHolder(
            fragment = this, startGameHelper = startGameHelper, appDetailViewModel = detailViewModel
        )
    }

    private lateinit var binding: FragmentRecentPraticeBinding

    private lateinit var adapter: ImprovementAdapter

    /**
     * Set only on the play path, together with isAppStartSport, just before playback is requested.
     */
    private var selectApp: RecentPlayAppBean? = null

    private var isAppStartSport: Boolean = false


    /**
     * This must run after initUI, because it uses the lateinit adapter, which initUI creates from
     * onCreateView. Each emission turns loading off and replaces the whole adapter list.
     */
    private fun init() {
        viewModel.recentPlayApps.observe(viewLifecycleOwner) {
            adapter.setLoading(false)
            adapter.setList(it!!)
        }
    }

    private fun initUI() {
        adapter = ImprovementAdapter(requireContext()).apply {
            // The boolean is true when the row's go icon was tapped and false when the row itself
            // was tapped.
            setContentItemClick { app, playWhenHastDevice ->
                val detailInteractHelper = contentDetailInteractHolder
                lifecycleScope.launch {
                    // Availability is checked on the fragment's lifecycle scope before any
                    // navigation. If the video is unavailable, only a toast is shown.
                    viewModel.checkVideo(myPrivateSpManager.mac ?: "", app.videoId.toString())
                        .let {
                            if (it) {
                                if (playWhenHastDevice) {
                                    selectApp = app
                                    isAppStartSport = true
                                    // A null videoId falls back to 0 here and in the detail
                                    // branch.
                                    detailInteractHelper.onPlayContent(
                                        app.videoId ?: 0,
                                        app.videoName
                                    )
                                } else {
                                    detailInteractHelper.onGoContentDetail(app.videoId ?: 0)
                                }
                            } else showToast(
                                this,
                                getString(R.string.content_not_available)
                            )
                        }
                }
            }
            // The adapter starts in the loading state until the first list arrives through the
            // observer in init.
            setLoading(true)
        }
        binding.apply {
            ivBack.setOnClickListener {
                // Back pops the current destination off the navigation stack, if a controller is
                // found.
                findMyNavController()?.popBackStack()
            }
            recyclerView.adapter = adapter
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding must be inflated before initUI, because initUI writes the adapter into
        // binding.recyclerView.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_recent_pratice, container, false
        )
        initUI()
        return binding.root
    }


    /**
     * Only logs the event; the view is torn down by the superclass.
     */
    override fun onDestroyView() {
        Log.d(TAG, "onDestroyView()")
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // Observation starts before the load request, so the first result from the view model is
        // delivered to the adapter.
        viewModel.getRecentPlayAPPList(myPrivateSpManager.mac ?: "")
    }

    /**
     * The adapter acts as the click listener for every item row and go icon, and routes clicks
     * back to the fragment's callback.
     */
    class ImprovementAdapter(private val context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        View.OnClickListener {
        private val inflater: LayoutInflater = LayoutInflater.from(context)
        private val list = ArrayList<RecentPlayAppBean>()
        private var onContentItemClick: ((app: RecentPlayAppBean, playWhenHastDevice: Boolean) -> Unit)? =
            null
        private var loading: Boolean = true

        /**
         * The data position is stored as a tag on both the row and the go icon, so onClick can
         * find the bean without a holder lookup.
         */
        private fun initContentItem(
            holder: ImprovementVH,
            dataPosition: Int
        ) {
            list[dataPosition].let {
                holder.apply {
                    tvGroupTitle.text = it.videoTypeName
                    tvGroupTitleTime.text = formatRelativeTime(it.createTime.toString())
                    tvTitle.text = it.videoName
                    tvContent.text = it.trainIntro

                    itemView.tag = dataPosition
                    ivGO.tag = dataPosition
                    ImageUtil.instance().display(ivContent, it.cover)
                }
            }
        }

        /**
         * 展示无数据的item
         */
        private fun initNoDataContentItem(
            vH: ImprovementNoDataVH,
            position: Int
        ) {
            vH.ivNoData.visibility = View.VISIBLE
            vH.tvNoData.visibility = View.VISIBLE
        }

        /**
         * The timestamp is parsed as yyyy-MM-dd HH:mm:ss. Both it and the current time are
         * truncated to midnight, and the difference is divided into whole days. For an item from
         * yesterday at 08:30, the difference is 1 and the result is the yesterday label followed
         * by 08:30. Older or future dates, and strings that fail to parse, are returned unchanged.
         */
        fun formatRelativeTime(dateString: String): String {
            try {
                // 定义输入日期的格式
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

                // 解析日期字符串
                val date = sdf.parse(dateString) ?: return dateString

                // Midnight of the current day in the default time zone.
                val today = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }

                // Midnight of the item's own day, so the time of day does not affect the day
                // difference.
                val itemDate = Calendar.getInstance().apply {
                    time = date
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
                // 计算天数差
                val diffDays =
                    (today.timeInMillis - itemDate.timeInMillis) / (24 * 60 * 60 * 1000)
                // 格式化日期为 HH:mm
                val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                val timeString = timeFormat.format(date)

                // Only a difference of 0 or 1 gets a relative label. A negative difference,
                // meaning a future date, falls through to the raw string.
                return when {
                    diffDays == 0L -> "今天 $timeString"  // 今天
                    diffDays == 1L -> "昨天 $timeString"  // 昨天
                    else -> dateString // 更早的日期返回原字符串
                }
            } catch (e: Exception) {
                // 解析错误返回原字符串
                return dateString
            }
        }

        /**
         * An empty list still reports one item, so the no-data placeholder row is displayed.
         */
        override fun getItemCount(): Int = if (list.isEmpty()) 1 else list.size

        /**
         * The type depends only on whether the list is empty, not on the position. At most one
         * placeholder row can appear.
         */
        override fun getItemViewType(position: Int): Int {
            return if (list.isEmpty()) {
                //数据为空--展示空占位图
                TYPE_NO_DATA
            } else {
                TYPE_ITEM
            }
        }

        /**
         * Exposes the flag set by setLoading; view type selection does not consult it.
         */
        fun getLoading(): Boolean = loading

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            // For item rows, the position equals the list index, because the placeholder exists
            // only when the list is empty.
            when (getItemViewType(position)) {
                TYPE_ITEM -> initContentItem(holder as ImprovementVH, position)
                TYPE_NO_DATA -> initNoDataContentItem(holder as ImprovementNoDataVH, position)
            }
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                // The row's root view must carry the layout_item id for this branch to match. A
                // row tap passes false, which leads to the detail page.
                R.id.layout_item -> {
                    val dataPosition = v.tag as Int
                    val app = list[dataPosition]
                    //视频点击--未添加设备流程--跳转详情
                    onContentItemClick?.invoke(app, false)
                }

                // A tap on the go icon passes true, which asks the fragment to play the content.
                R.id.iv_go -> {
                    val dataPosition = v.tag as Int
                    val app = list[dataPosition]
                    //点击开始--播放内容
                    onContentItemClick?.invoke(app, true)
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Any view type other than TYPE_NO_DATA is inflated as a content row.
            when (viewType) {
                TYPE_NO_DATA -> return ImprovementNoDataVH(
                    inflater.inflate(
                        R.layout.layout_child_no_data_play,
                        parent,
                        false
                    )
                )

                else -> {
                    return ImprovementVH(
                        inflater.inflate(
                            R.layout.layout_child_content_item_recent,
                            parent,
                            false
                        )
                    ).apply {
                        // Listeners are attached once, when the holder is created, rather than on
                        // every bind. The tag set during binding tells onClick which entry was
                        // tapped.
                        itemView.setOnClickListener(this@ImprovementAdapter)
                        ivGO.setOnClickListener(this@ImprovementAdapter)
                    }
                }
            }
        }

        fun setContentItemClick(callback: (app: RecentPlayAppBean, playWhenHastDevice: Boolean) -> Unit) {
            this.onContentItemClick = callback
        }

        fun setLoading(loading: Boolean) {
            this.loading = loading
        }

        /**
         * Clearing before adding means an empty input leaves the list empty, so the placeholder
         * appears. The full-refresh notification rebinds every row.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setList(data: List<RecentPlayAppBean>) {
            this.list.clear()
            if (data.isNotEmpty())
                this.list.addAll(data)
            notifyDataSetChanged()
        }

    }

    /**
     * Caches the placeholder's image and text views, which are made visible on bind.
     */
    class ImprovementNoDataVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivNoData: ImageView = itemView.findViewById(R.id.iv_no_data)
        var tvNoData: TextView = itemView.findViewById(R.id.tv_no_data)
    }

    /**
     * Caches the views of a content row, looked up once per holder.
     */
    class ImprovementVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvGroupTitle: TextView = itemView.findViewById(R.id.tv_group_title)
        var tvGroupTitleTime: TextView = itemView.findViewById(R.id.tv_group_title_time)

        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvContent: TextView = itemView.findViewById(R.id.tv_content)
        val ivContent: ImageView = itemView.findViewById(R.id.iv_content)
        val ivGO: ImageView = itemView.findViewById(R.id.iv_go)
    }


}
