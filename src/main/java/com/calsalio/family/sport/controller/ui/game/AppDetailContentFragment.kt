/*
 * Shows one content category as a paged list of cards and lets the user open an item's detail or
 * start it on a host device. ContentListAdapter renders the cards in one of three layouts, and
 * this fragment wraps it in an LRecyclerViewAdapter for load-more paging. Tapping a card asks
 * AppDetailViewModel for details and navigates when they arrive. Tapping the go button stores the
 * item in detail and then runs a chain: bind check, host state query, app version query, and
 * finally navigation to a control screen. RxBus events and HostControlViewModel LiveData drive
 * that chain, and the detail field carries the chosen item between its steps.
 */
package com.calsalio.family.sport.controller.ui.game

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.QueryAppInfoData
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.data.getContentGoBody
import com.calsalio.family.sport.controller.databinding.FragmentContentListBinding
import com.calsalio.family.sport.controller.dialog.HostBindTipsDialog
import com.calsalio.family.sport.controller.event.AddBurialPointEvent
import com.calsalio.family.sport.controller.event.NoDeviceEvent
import com.calsalio.family.sport.controller.event.RestartMqttEvent
import com.calsalio.family.sport.controller.event.RestartMqttSuccessEvent
import com.calsalio.family.sport.controller.event.StartMqttEvent
import com.calsalio.family.sport.controller.misc.ApplicationTypes
import com.calsalio.family.sport.controller.misc.toApplicationType
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.ui.control.HostControlViewModel
import com.calsalio.family.sport.controller.ui.device.BindViewModel
import com.calsalio.family.sport.controller.ui.video.VideoDetailModel
import com.calsalio.family.sport.controller.ui.video.VideoListViewModel
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.ImageUtil
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.dpToPx
import com.calsalio.family.sport.controller.utilities.getDanceTypeList
import com.calsalio.family.sport.controller.utilities.isAppInstalled
import com.calsalio.family.sport.controller.utilities.sendUMEvent
import com.calsalio.family.sport.controller.utilities.showToast
import com.calsalio.family.sport.controller.utilities.startJDInBrowser
import com.calsalio.family.sport.controller.utilities.startJDProductionDetail
import com.calsalio.family.sport.controller.viewmodel.AppDetailViewModel
import com.calsalio.family.sport.controller.views.LoadMoreFooter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch

/**
 * Takes the category id, layout type, scoring method, list cycle and target type as constructor
 * arguments. onSaveInstanceState stores them and onCreateView reads them back, because a fragment
 * the system recreates goes through the no-argument constructor.
 */
@AndroidEntryPoint
class AppDetailContentFragment(
    private var id: Int, private var viewType: Int,
    private var scoringMethod: String? = null, private var listCycle: String? = null,
    private var typeTarget: Int = 2
) : Hilt_AppDetailContentFragment() {

    /**
     * Gives id 0 and viewType 0 (TYPE_BIG_LIST) until initFromSavedInstanceState replaces them
     * with the saved values.
     */
    constructor() : this(0, 0)

    /**
     * Every card layout supplies the title, content, image and go button, so those lookups are
     * non-null.
     */
    class ContentItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvContent: TextView = itemView.findViewById(R.id.tv_content)
        val contentIv: ShapeableImageView = itemView.findViewById(R.id.iv_content)
        // findViewById returns null when the inflated layout has no such view, so binding code
        // reaches these two views only through ?.let.
        val bottomBg: View? = itemView.findViewById(R.id.view_bottom_bg)
        val bottomLayout: View? = itemView.findViewById(R.id.layout_bottom)
        val btnGo: ImageView = itemView.findViewById(R.id.iv_go)
    }

    /**
     * Uses a single viewType for every row, chosen at construction. One View.OnClickListener, the
     * adapter itself, serves every row and every go button.
     */
    class ContentListAdapter(private val viewType: Int, private val context: Context) :
        RecyclerView.Adapter<ContentItemVH>(), View.OnClickListener {

        private val inflater = LayoutInflater.from(context)
        /**
         * Holds all loaded pages in order; setList replaces the contents and addList appends a
         * page.
         */
        private val list = mutableListOf<VideoItemData>()
        /**
         * Both callbacks may be null; onClick then ignores the tap.
         */
        private var itemCallback: ((VideoItemData) -> Unit)? = null
        private var goCallback: ((VideoItemData) -> Unit)? = null

        /**
         * Replaces the whole list, so it is used for the first page and for any reload of page 1.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setList(newList: List<VideoItemData>) {
            list.clear()
            list.addAll(newList)
            notifyDataSetChanged()
        }

        /**
         * An empty page returns early and sends no notification. New rows start at the old size:
         * for example, 10 existing rows plus a page of 5 gives positions 10 to 14.
         */
        fun addList(newList: List<VideoItemData>) {
            if (newList.isEmpty()) return
            val startPos = list.size

            list.addAll(newList)
            notifyItemRangeChanged(startPos, newList.size)
        }

        fun setItemCallback(callback: (VideoItemData) -> Unit) {
            itemCallback = callback
        }

        fun setOnGoCallback(callback: (VideoItemData) -> Unit) {
            goCallback = callback
        }

        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * Every row reports the same type, so onCreateViewHolder always receives the viewType this
         * adapter was built with.
         */
        override fun getItemViewType(position: Int) = viewType

        /**
         * Chooses the layout from viewType. TYPE_FALL_FLOW and TYPE_SMALL_LIST have their own
         * layouts, and any other value, TYPE_BIG_LIST included, gets the big layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentItemVH {
            var holder: ContentItemVH
            when (viewType) {
                TYPE_FALL_FLOW -> {
                    holder = ContentItemVH(
                        inflater.inflate(
                            R.layout.layout_content_item_fall, parent, false
                        )
                    )
                    // Rounds only the image's top corners by 12 dp, so the image meets the colored
                    // bottom area with a straight edge.
                    val radius = context.dpToPx(12f)
                    holder.contentIv.shapeAppearanceModel =
                        holder.contentIv.shapeAppearanceModel.toBuilder()
                            .setTopRightCorner(CornerFamily.ROUNDED, radius)
                            .setTopLeftCorner(CornerFamily.ROUNDED, radius).build()
                    holder.tvTitle.isSelected = true
                    // Registers the listener once per holder, not per bind; onClick finds the
                    // row's data through the tag that onBindViewHolder sets.
                    holder.itemView.setOnClickListener(this)
                    holder.btnGo.setOnClickListener(this)
                }
                TYPE_SMALL_LIST -> {
                    holder = ContentItemVH(
                        inflater.inflate(
                            R.layout.layout_content_item, parent, false
                        )
                    )
                    holder.itemView.setOnClickListener(this)
                    holder.btnGo.setOnClickListener(this)
                }
                else -> {
                    holder = ContentItemVH(
                        inflater.inflate(
                            R.layout.layout_content_item_big, parent, false
                        )
                    )
                    holder.itemView.setOnClickListener(this)
                    holder.btnGo.setOnClickListener(this)
                }
            }
            return holder
        }

        /**
         * This prefixes an alpha byte to an RGB string. For example, ("#E1E4E6", "00") gives
         * "#00E1E4E6", which is fully transparent. Both "#RRGGBB" and bare "RRGGBB" are accepted,
         * and an empty string becomes white. An eight-digit "#AARRGGBB" or "AARRGGBB" has its alpha
         * byte replaced. Any other length throws IllegalArgumentException. Color.parseColor also
         * throws on non-hex digits.
         */
        private fun getSpecificPercentColor(color: String = "#FFFFFF", specific: String): Int {
            val newColor = color.ifEmpty { "#FFFFFF" }
            if (newColor.startsWith("#") && newColor.length == 7) {
                return Color.parseColor("#$specific" + newColor.drop(1))
            } else if (!newColor.startsWith("#") && newColor.length == 6) {
                return Color.parseColor("#$specific$newColor")
            } else if (newColor.startsWith("#") && newColor.length == 9) {
                return Color.parseColor("#$specific" + newColor.drop(3))
            } else if (!newColor.startsWith("#") && newColor.length == 8) {
                return Color.parseColor("#$specific" + newColor.drop(2))
            }
            throw IllegalArgumentException("color is not valid")
        }

        /**
         * Paints a solid block with rounded bottom corners. Both gradient stops use alpha FF,
         * which gives one flat color.
         */
        private fun setBottomLayout(view: View, color: String) {
            view.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
                val radius = context.dpToPx(12f)
                // GradientDrawable reads cornerRadii as x/y pairs for top-left, top-right,
                // bottom-right and bottom-left, so the four zeros keep the top square and the
                // radius applies only at the bottom.
                cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
                colors = intArrayOf(
                    getSpecificPercentColor(color, "FF"), getSpecificPercentColor(color, "FF")
                )
            }
        }

        /**
         * Paints a fade from fully transparent at the top to opaque over the lower two thirds,
         * with all four corners rounded. For the default "#E1E4E6" the stops are #00E1E4E6,
         * #FFE1E4E6 and #FFE1E4E6.
         */
        private fun setBottomShadow(view: View, color: String) {
            view.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
                cornerRadius = context.dpToPx(12f)
                colors = intArrayOf(
                    getSpecificPercentColor(color, "00"),
                    getSpecificPercentColor(color, "FF"),
                    getSpecificPercentColor(color, "FF")
                )
            }
        }

        /**
         * Reuses holders, so every branch sets both backgrounds each time. Without that, a
         * recycled card would keep the previous item's colors.
         */
        override fun onBindViewHolder(holder: ContentItemVH, position: Int) {
            val info = list[position]
            // Both tags point to the same item, so onClick can recover it from either view.
            holder.itemView.tag = info
            holder.btnGo.tag = info
            holder.tvTitle.text = info.name
            holder.tvContent.text = info.trainIntro
            when (viewType) {
                TYPE_FALL_FLOW -> {
                    // A missing or empty borderColor falls back to the grey "#E1E4E6" with dark
                    // text. A borderColor that getSpecificPercentColor cannot parse throws here,
                    // during binding.
                    if (info.borderColor.isNullOrEmpty()) {
                        holder.bottomBg?.let {
                            setBottomShadow(it, "#E1E4E6")
                        }
                        holder.bottomLayout?.let {
                            setBottomLayout(it, "#E1E4E6")
                        }
                        holder.tvTitle.setTextColor(context.resources.getColor(R.color.color_1e1e1e, null))
                        holder.tvContent.setTextColor(context.resources.getColor(R.color.color_1e1e1e, null))
                    } else {
                        holder.bottomBg?.let {
                            setBottomShadow(it, info.borderColor!!)
                        }
                        holder.bottomLayout?.let {
                            setBottomLayout(it, info.borderColor!!)
                        }
                        // The check runs after uppercasing, so "#ffffff" also counts as white and
                        // gets dark text; every other border color gets white text.
                        when (info.borderColor?.uppercase()) {
                            "#FFFFFFFF", "#FFFFFF", "FFFFFF" -> {
                                holder.tvTitle.setTextColor(context.resources.getColor(R.color.color_1e1e1e, null))
                                holder.tvContent.setTextColor(context.resources.getColor(R.color.color_1e1e1e, null))
                            }
                            else -> {
                                holder.tvTitle.setTextColor(context.resources.getColor(R.color.white, null))
                                holder.tvContent.setTextColor(context.resources.getColor(R.color.white, null))
                            }
                        }

                    }
                    Glide.with(holder.contentIv).load(info.cover).placeholder(R.mipmap.bg_image_default_small)
                        .error(R.drawable.bg_default_image).into(holder.contentIv)
                }
                // The small layout never sets text colors, so its text keeps whatever colors the
                // layout file gives it.
                TYPE_SMALL_LIST -> {
                    if (!info.borderColor.isNullOrEmpty()) {
                        holder.bottomBg?.let {
                            setBottomShadow(it, info.borderColor!!)
                        }
                        holder.bottomLayout?.let {
                            setBottomLayout(it, info.borderColor!!)
                        }
                    } else {
                        holder.bottomBg?.let {
                            setBottomShadow(it, "#E1E4E6")
                        }
                        holder.bottomLayout?.let {
                            setBottomLayout(it, "#E1E4E6")
                        }
                    }
                    Glide.with(holder.contentIv).load(info.cover).placeholder(R.mipmap.bg_image_default_small)
                        .error(R.drawable.bg_default_image).into(holder.contentIv)
                }
                else -> {
                    if (info.borderColor.isNullOrEmpty()) {
                        holder.bottomBg?.let {
                            setBottomShadow(it, "#E1E4E6")
                        }
                        holder.bottomLayout?.let {
                            setBottomLayout(it, "#E1E4E6")
                        }
                        holder.tvTitle.setTextColor(context.resources.getColor(R.color.color_1e1e1e, null))
                        holder.tvContent.setTextColor(context.resources.getColor(R.color.color_1e1e1e, null))
                    } else {
                        holder.bottomBg?.let {
                            setBottomShadow(it, info.borderColor!!)
                        }
                        holder.bottomLayout?.let {
                            setBottomLayout(it, info.borderColor!!)
                        }
                        when (info.borderColor?.uppercase()) {
                            "#FFFFFFFF", "#FFFFFF", "FFFFFF" -> {
                                holder.tvTitle.setTextColor(context.resources.getColor(R.color.color_1e1e1e, null))
                                holder.tvContent.setTextColor(context.resources.getColor(R.color.color_1e1e1e, null))
                            }
                            else -> {
                                holder.tvTitle.setTextColor(context.resources.getColor(R.color.white, null))
                                holder.tvContent.setTextColor(context.resources.getColor(R.color.white, null))
                            }
                        }

                    }
                    // Only the big layout loads its image through ImageUtil; the other two use
                    // Glide with explicit placeholder and error images.
                    ImageUtil.instance().displayWithPlaceHolder(holder.contentIv, info.cover)
                }
            }
        }

        /**
         * Separates the two targets by view id. The go button fires goCallback and any other view,
         * in practice the row itself, fires itemCallback. A tag that is not a VideoItemData is
         * ignored.
         */
        override fun onClick(v: View?) {
            val data = v?.tag
            if (v?.id == R.id.iv_go) {
                if (data is VideoItemData) {
                    goCallback?.invoke(data)
                }
            } else {
                if (data is VideoItemData) {
                    itemCallback?.invoke(data)
                }
            }
        }
    }

    /**
     * Each view model is created with viewModels(), so it is scoped to this fragment and survives
     * view re-creation while the fragment lives.
     */
    private val viewModel: VideoListViewModel by viewModels()
    private val detailViewModel: AppDetailViewModel by viewModels()
    private val bindViewModel: BindViewModel by viewModels()
    internal val videoDetailViewModel: VideoDetailModel by viewModels()
    private val controlViewModel: HostControlViewModel by viewModels()

    private lateinit var listAdapter: ContentListAdapter
    private lateinit var wrapperAdapter: LRecyclerViewAdapter
    private lateinit var binding: FragmentContentListBinding
    /**
     * Becomes true on the first go tap and is never reset in this class.
     */
    private var isAppStartSport = false
    /**
     * Holds the item whose go button was tapped, across the asynchronous bind, host state and
     * version checks. startGameContent clears it, after which late version statuses are ignored.
     */
    private var detail: VideoItemData? = null

    companion object {
        const val TAG = "AppDetailContentFragment"

        /**
         * Values for viewType. They decide both the adapter's layout and whether initUI installs a
         * LinearLayoutManager.
         */
        const val TYPE_BIG_LIST = 0
        const val TYPE_FALL_FLOW = 1
        const val TYPE_SMALL_LIST = 2
    }


    /**
     * Requests page 1 for the current id. Whatever arrives through videoPageLiveData replaces the
     * list.
     */
    private fun init() {
        viewModel.getVideoList(1, id.toString())
    }

    /**
     * Missing int keys read back as 0 and missing string keys as null; the navigation code later
     * turns null into its defaults "3" and "0".
     */
    private fun initFromSavedInstanceState(savedInstanceState: Bundle) {
        id = savedInstanceState.getInt("id")
        viewType = savedInstanceState.getInt("viewType")
        typeTarget = savedInstanceState.getInt("typeTarget")
        scoringMethod = savedInstanceState.getString("scoringMethod")
        listCycle = savedInstanceState.getString("listCycle")
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initUI(binding: FragmentContentListBinding) {
        // Inside run, the receiver is the recycler view, so a bare id would mean the view's id.
        // The load-more call names the fragment's id explicitly for that reason.
        binding.recyclerView.run {
            // Turns off pull-to-refresh, so page 1 is loaded only by init and refreshComplete ends
            // only the load-more footer.
            setPullRefreshEnabled(false)
            listAdapter = ContentListAdapter(viewType, requireContext())
            listAdapter.setItemCallback { video ->
                detailViewModel.getContentDetail(video.id)
            }
            // Does not navigate directly. It saves the item and starts the bind check; the flow
            // then continues in the StartMqttEvent and NoDeviceEvent subscribers below, which act
            // only on events carrying TAG.
            listAdapter.setOnGoCallback { data ->
                isAppStartSport = true
                detail = data
                bindViewModel.getBind(TAG)
            }

            wrapperAdapter = LRecyclerViewAdapter(listAdapter)
            // For TYPE_FALL_FLOW no layout manager is set here, so the recycler keeps whatever it
            // already has.
            if (viewType != TYPE_FALL_FLOW) {
                val layoutManager = LinearLayoutManager(requireContext())
                layoutManager.orientation = RecyclerView.VERTICAL
                setLayoutManager(layoutManager)
            }
            // The wrapper, not listAdapter, is attached, so that LRecyclerView can add its footer.
            // For that reason both page observers also notify the wrapper.
            adapter = wrapperAdapter
            setLoadMoreFooter(LoadMoreFooter(requireContext()), true)
            setOnLoadMoreListener {
                viewModel.getNextVideoList(this@AppDetailContentFragment.id.toString())
            }
        }

        // A first page replaces the list; setNoMore with !hasNextPage stops further load-more
        // calls once the pager reports the last page.
        viewModel.videoPageLiveData.observe(viewLifecycleOwner) { data ->
            listAdapter.setList(data.list)
            binding.recyclerView.refreshComplete(data.list.size)
            wrapperAdapter.notifyDataSetChanged()
            binding.recyclerView.setNoMore(!data.pager.hasNextPage)
        }
        // Appends one more page. It calls the same refreshComplete and setNoMore as the first-page
        // observer.
        viewModel.videoPageMoreLiveData.observe(viewLifecycleOwner) { data ->
            listAdapter.addList(data.list)
            binding.recyclerView.refreshComplete(data.list.size)
            wrapperAdapter.notifyDataSetChanged()
            binding.recyclerView.setNoMore(!data.pager.hasNextPage)
        }
        // Fires for each detail result and navigates to the detail screen. listCycle and
        // scoringMethod fall back to "3" and "0" when they were never supplied.
        detailViewModel.contentDetail.observe(viewLifecycleOwner) { detail ->
            findMyNavController()?.let {
                val bundle = Bundle()
                bundle.putSerializable("detail", detail)
                bundle.putInt("from", 0)
                bundle.putString("listCycle", listCycle ?: "3")
                bundle.putString("scoringMethod", scoringMethod ?: "0")
                it.navigateSafely(R.id.navigation_content_detail, bundle)
            }
        }

        // Three sources share one loading indicator, so whichever emits last decides whether it
        // shows; a false from one hides it even if another is still loading.
        detailViewModel.loading.observe(viewLifecycleOwner) {
            if (it) showNewLoading(false) else cancelNewLoading()
        }
        videoDetailViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) showNewLoading(false) else cancelNewLoading()
        }
        bindViewModel.getBindLoadingLiveData.observe(viewLifecycleOwner) {
            if (it) showNewLoading(false) else cancelNewLoading()
        }
        // Each RxBus subscription is disposed together with the view lifecycle
        val startMqttDisposable = RxBus.observeOnPostingThread(StartMqttEvent::class)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { event ->
                if (event.tag != TAG) return@subscribe
                // Runs only for events tagged with this fragment's TAG. An onlineStatus of 1 moves
                // on to the host state query, and any other value shows a toast and ends the flow.
                if (event.deviceItem.onlineStatus == 1) {
                    checkHostState()
                } else {
                    showToast(this, "设备已离线")
                }
            }
        // Reads the current state once. A view lifecycle already DESTROYED gets the subscription
        // disposed at once, because an observer added then would never be called to dispose it.
        val startMqttOwner = viewLifecycleOwner
        val startMqttState = startMqttOwner.lifecycle.currentState
        if (startMqttState == Lifecycle.State.DESTROYED) {
            startMqttDisposable.dispose()
        } else {
            startMqttOwner.lifecycle.addObserver(DisposableLifecycleObserver(startMqttDisposable, startMqttState))
        }

        // A NoDeviceEvent with this TAG means no host is bound, so the bind-or-buy dialog is
        // offered instead of continuing.
        val noDeviceDisposable = RxBus.observeOnPostingThread(NoDeviceEvent::class)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { event ->
                if (event.tag == TAG) {
                    showUnBindDialog()
                }
            }
        val noDeviceOwner = viewLifecycleOwner
        val noDeviceState = noDeviceOwner.lifecycle.currentState
        if (noDeviceState == Lifecycle.State.DESTROYED) {
            noDeviceDisposable.dispose()
        } else {
            noDeviceOwner.lifecycle.addObserver(DisposableLifecycleObserver(noDeviceDisposable, noDeviceState))
        }

        // Unlike the other two subscriptions, this one has no tag filter, so any successful MQTT
        // restart runs the stored retry callback if one is set.
        val restartMqttDisposable = RxBus.observeOnPostingThread(RestartMqttSuccessEvent::class)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Uses the fragment's lifecycleScope, not the view's, to call the stored callback.
                lifecycleScope.launch {
                    videoDetailViewModel.mqttRetrySuccessCallBack?.invoke()
                }
            }
        val restartMqttOwner = viewLifecycleOwner
        val restartMqttState = restartMqttOwner.lifecycle.currentState
        if (restartMqttState == Lifecycle.State.DESTROYED) {
            restartMqttDisposable.dispose()
        } else {
            restartMqttOwner.lifecycle.addObserver(DisposableLifecycleObserver(restartMqttDisposable, restartMqttState))
        }

        // Acts only while detail is set. Inside run, the implicit receiver is that item, so name,
        // id and this refer to it rather than to the fragment.
        controlViewModel.hostAppVersionStatus.observe(viewLifecycleOwner) { dialogType ->
            detail?.run {
                when (dialogType) {
                    HostControlViewModel.VersionUpdateDialogType.Unknown -> {}
                    // Each non-Unknown status resets the view model's status before showing
                    // anything. The activity cast throws unless the host is MainActivity.
                    HostControlViewModel.VersionUpdateDialogType.VersionUpdating -> {
                        controlViewModel.resetHostVersionStatus()
                        (activity as MainActivity).showVersionUpdatingDialog(name)
                    }

                    HostControlViewModel.VersionUpdateDialogType.DownloadingAndInstalling -> {
                        controlViewModel.resetHostVersionStatus()
                        (activity as MainActivity).showVersionDownloadingAndInstallingDialog(
                            name
                        )
                    }

                    HostControlViewModel.VersionUpdateDialogType.Normal -> {
                        controlViewModel.resetHostVersionStatus()
                        // Chooses the screen from typeTarget, not from the item's own type. Dance
                        // and course open dance control, and all other types, unknown included,
                        // open game control.
                        when (typeTarget.toApplicationType()) {
                            ApplicationTypes.TYPE_TEST -> {
                                startGameContent(this)
                            }
                            ApplicationTypes.TYPE_DANCE -> {
                                // id resolves to the detail item's id here, because the run
                                // receiver takes precedence over the fragment's id property.
                                startDanceContent(id.toString())
                            }
                            ApplicationTypes.TYPE_GAME -> {
                                startGameContent(this)
                            }
                            ApplicationTypes.TYPE_COMBINE_ACTIONS -> {
                                startGameContent(this)
                            }
                            ApplicationTypes.TYPE_COURSE -> {
                                startDanceContent(id.toString())
                            }
                            ApplicationTypes.TYPE_UNKNOWN -> {
                                startGameContent(this)
                            }
                        }
                    }

                }
            }

        }
        // "upgrade" and "gameUpgrade" end the flow with a toast. Any other state, and a null
        // result, continues to the version query.
        controlViewModel.queryHostState.observe(viewLifecycleOwner) { returnType ->
            when (returnType?.state) {
                "upgrade" -> {
                    showToast(controlViewModel, "主机当前升级中，请稍后再试")
                }
                "gameUpgrade" -> {
                    // Dance-type videos are reported under a fixed string resource name instead of
                    // their own video name.
                    val updateVideoName = if (getDanceTypeList().contains(returnType?.videoInfo?.type)) {
                        getString(R.string.dance_app)
                    } else {
                        returnType?.videoInfo?.videoName
                    }
                    showToast(controlViewModel, "设备正在更新${updateVideoName}，请稍后再试")
                }

                else -> {
                    getHostGameVersionStatus()
                }
            }

            // Every host-state reply clears the loading that checkHostState set, whichever branch
            // ran.
            videoDetailViewModel.loadingLiveData.postValue(false)
        }
        // Allows one retry. The first failure posts RestartMqttEvent and stores a callback that
        // repeats checkHostState after a successful restart. A failure while the callback is set
        // clears it, shows a toast and stops loading.
        controlViewModel.queryHostFailure.observe(viewLifecycleOwner) {
            if (videoDetailViewModel.mqttRetrySuccessCallBack == null) {
                showToast(controlViewModel, "主机暂无法响应，正在重试中，请稍候")
                RxBus.post(RestartMqttEvent())
                videoDetailViewModel.mqttRetrySuccessCallBack = {
                    checkHostState()
                }
            } else {
                videoDetailViewModel.mqttRetrySuccessCallBack = null
                showToast(controlViewModel, "主机暂无法响应，请稍候再试")
                videoDetailViewModel.loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Shows loading first; the queryHostState or queryHostFailure observer later clears it.
     */
    private fun checkHostState() {
        videoDetailViewModel.loadingLiveData.postValue(true)
        // 判断主机是否正在升级游戏
        controlViewModel.sendGetHostStateCMD()
    }

    /**
     * Needs detail; when it is null, only a toast is shown and the chain stops here.
     */
    private fun getHostGameVersionStatus() {
        detail?.let {
            // Copies only the type, package name, id and name of the chosen item; the reply comes
            // back through hostAppVersionStatus.
            val dummyInfo = QueryAppInfoData(
                type = it.type.toString(),
                packageName = it.packageName,
                videoId = it.id,
                videoName = it.name
            )
            // 查询主机上该应用的版本信息
            controlViewModel.queryHostAppVersionInfo(dummyInfo, "sport")
        } ?: ToastUtil.showToast(requireContext(), "视频详情为空")
    }


    /**
     * Keeps the like count as an Int in the image's tag and flips the selected state. For example,
     * tag 3 while unselected becomes selected with 4 shown. Unselecting from 1 gives 0, which sets
     * the zero icon and hides the count; a missing tag counts as 0.
     */
    private fun reverseLikeUI(ivLike: ImageView, tvLikeCount: TextView) {
        val selected = !ivLike.isSelected
        val tag = ivLike.tag as? Int
        // The count can go below zero, for example unselecting with no tag gives -1, and every
        // value of 0 or less hides the count text.
        val currentCount = (tag ?: 0) + if (selected) 1 else -1
        if (selected) {//点赞
            tvLikeCount.visibility = View.VISIBLE
            ivLike.setImageResource(R.mipmap.ic_like)
        } else {//取消点赞
            if (currentCount > 0) {//取消点赞后赞的数量还是大于0
                ivLike.setImageResource(R.mipmap.ic_unlike)
            } else {
                ivLike.setImageResource(R.mipmap.ic_unlike_zero)
            }
        }
        ivLike.tag = currentCount

        if (currentCount > 0) {
            tvLikeCount.visibility = View.VISIBLE
            tvLikeCount.text = "$currentCount"
        } else {
            tvLikeCount.visibility = View.GONE
        }
        ivLike.isSelected = selected
    }

    /**
     * The first button navigates to the host setup screen. The second checks whether a given
     * package is installed, calls one of two launch helpers depending on the answer, and then
     * sends an analytics event.
     */
    private fun showUnBindDialog() {
        HostBindTipsDialog(
            requireContext(),
            getString(R.string.host_unbind_tips),
            getString(R.string.to_bind),
            getString(R.string.to_buy)
        ).setListener {
            findMyNavController()?.navigateSafely(R.id.navigation_start_host)
        }.setBuyListener {
            val pm: PackageManager = requireContext().packageManager
            val isJdAppInstalled = pm.isAppInstalled("com.jingdong.app.mall")
            if (isJdAppInstalled) {
                requireContext().startJDProductionDetail()
            } else {
                requireContext().startJDInBrowser()
            }
            sendUMEvent("sport_me_shop")
        }.show()
    }

    /**
     * Unlike reverseLikeUI, it takes the selected state from isPraise. The count moves by one on
     * every call, even when isPraise already matches, so two calls with true on tag 2 give 4.
     */
    private fun updateLikeUI(ivLike: ImageView, tvLikeCount: TextView, isPraise: Boolean) {
        ivLike.isSelected = isPraise
        val tag = ivLike.tag as? Int
        val currentCount = (tag ?: 0) + if (isPraise) 1 else -1
        if (isPraise) {//点赞
            tvLikeCount.visibility = View.VISIBLE
            ivLike.setImageResource(R.mipmap.ic_like)
        } else {//取消点赞
            if (currentCount > 0) {//取消点赞后赞的数量还是大于0
                ivLike.setImageResource(R.mipmap.ic_unlike)
            } else {
                ivLike.setImageResource(R.mipmap.ic_unlike_zero)
            }
        }
        ivLike.tag = currentCount

        if (currentCount > 0) {
            tvLikeCount.visibility = View.VISIBLE
            tvLikeCount.text = "$currentCount"
        } else {
            tvLikeCount.visibility = View.GONE
        }
    }

    /**
     * Passes the same id as both the raw and current video id and marks the start as coming from a
     * detail screen.
     */
    private fun startDanceContent(id: String) {
        findMyNavController()?.navigateSafely(
            R.id.navigation_dance_control, bundleOf(
                "rawVideoId" to id,
                "curVideoId" to id,
                "isFromDetail" to true
            )
        )
    }

    /**
     * Records the start twice, once as an analytics event and once as an AddBurialPointEvent on
     * RxBus, before navigating to game control with the item's fields.
     */
    private fun startGameContent(video: VideoItemData?) {
        video?.let {
            val name = it.name
            val gameId = it.id
            val type = it.type.toString()
            val cover = it.cover
            val packageName = it.packageName
            UMUtils().buildEvent("Content_go")
                .buildFrom(getUMFrom())
                .buildParam("name", name)
                .buildParam("userId", myPrivateSpManager.getUserID().toString())
                .send()
            RxBus.post(AddBurialPointEvent(getContentGoBody("1", name, gameId)))
            // from 0 matches the value the detail navigation in initUI passes, and gameAppName
            // repeats the item name.
            findMyNavController()?.navigateSafely(
                R.id.navigation_game_control, Bundle().apply {
                    putString("id", gameId)
                    putString("type", type)
                    putString("cover", cover)
                    putString("name", name)
                    putString("packageName", packageName)
                    putBoolean("isAppStartSport", true)
                    putString("gameAppName", name)
                    putInt("from", 0)
                })
        }
        // Clears the pending item even when video is null, so later status emissions reach no
        // start code until another go tap sets detail again.
        detail = null
    }

    /**
     * Reads only the current first-page value. It returns null before any page arrives or when
     * page 1 is empty, and pages added by load-more never change the answer.
     */
    fun getHeadVideoItem(): VideoItemData? {
        val pageValue = viewModel.videoPageLiveData.value
        val pageList = pageValue?.list
        if (pageList.isNullOrEmpty()) {
            return null
        }

        return pageList[0]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Saved values are applied first, so initUI reads the restored viewType.
        savedInstanceState?.run {
            initFromSavedInstanceState(this)
        }

        binding = FragmentContentListBinding.inflate(inflater, container, false).apply {
            initUI(this)
        }

        return binding.root
    }

    /**
     * Null strings are skipped, which initFromSavedInstanceState reads back as null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("id", id)
        outState.putInt("viewType", viewType)
        outState.putInt("typeTarget", typeTarget)
        scoringMethod?.let {
            outState.putString("scoringMethod", it)
        }
        listCycle?.let {
            outState.putString("listCycle", it)
        }
    }

    /**
     * Runs on each view creation, so returning to this fragment with a new view reloads page 1 and
     * replaces the list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }
}
