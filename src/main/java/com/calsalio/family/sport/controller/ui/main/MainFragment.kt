/*
 * Runs the home screen: a looping banner, a grid of content categories, and a host button that
 * asks the connected host device what it is doing and routes to game or video control.
 * onViewCreated must call initData before initView and setListener, because initData creates the
 * listAdapter that the other two use. The banner outcome from MainViewModel decides which of the
 * two recycler views gets that adapter. RxBus events and LiveData observers keep the host bind and
 * online state current, and each bus subscription is tied to the view lifecycle through
 * registerLifecycle. Tapping the host sends a state query through ActivityViewModel when the host
 * is online and shows FloatingControlDialog otherwise.
 */
package com.calsalio.family.sport.controller.ui.main

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calsalio.basic.utils.GsonUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.BaseBindingAdapter
import com.calsalio.family.sport.controller.adapters.VBViewHolder
import com.calsalio.family.sport.controller.data.BannerImgData
import com.calsalio.family.sport.controller.data.QueryHostState
import com.calsalio.family.sport.controller.data.VideoTypeListData
import com.calsalio.family.sport.controller.data.getContentTypeBody
import com.calsalio.family.sport.controller.databinding.FragmentMainBinding
import com.calsalio.family.sport.controller.databinding.ItemVideoTypeListBinding
import com.calsalio.family.sport.controller.databinding.ViewEmptyCommonBinding
import com.calsalio.family.sport.controller.dialog.FloatingControlDialog
import com.calsalio.family.sport.controller.event.AddBurialPointEvent
import com.calsalio.family.sport.controller.event.BindDeviceSuccessEvent
import com.calsalio.family.sport.controller.event.DismissControlDialogEvent
import com.calsalio.family.sport.controller.event.HostStatusChangeEvent
import com.calsalio.family.sport.controller.event.QuitGameControlEvent
import com.calsalio.family.sport.controller.event.QuitSportControlEvent
import com.calsalio.family.sport.controller.event.StartMqttEvent
import com.calsalio.family.sport.controller.event.ToDanceControlEvent
import com.calsalio.family.sport.controller.event.ToGameControlEvent
import com.calsalio.family.sport.controller.event.UnBindDeviceSuccessEvent
import com.calsalio.family.sport.controller.event.UpdateHostBindStatusEvent
import com.calsalio.family.sport.controller.event.UpdateVideoControlEvent
import com.calsalio.family.sport.controller.ui.ActivityViewModel
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.DimenUtils
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.loadByUrl
import com.calsalio.family.sport.controller.utilities.playWithNoneCallback
import com.calsalio.family.sport.controller.utilities.showToast
import com.ethanhua.skeleton.SkeletonScreen
import com.zhpan.bannerview.utils.BannerUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {
    /**
     * Assigned in onCreateView, so every view access after that goes through it, including the
     * click and scroll listeners.
     */
    private lateinit var binding: FragmentMainBinding

    /**
     * A new instance is created on every call to initBanner, which runs on each emission of
     * bannerListLiveData.
     */
    private lateinit var bannerAdapter: BannerAdapter
    private var skeletonScreen: SkeletonScreen? = null
    /**
     * Shared by both layouts: the banner success path puts it on recyclerViewWithBanner and the
     * failure path on recyclerViewNoBanner.
     */
    private lateinit var listAdapter: ListAdapter

    /**
     * Only the most recently shown dialog is referenced, so dismissFloatingControlDialog reaches
     * that one dialog and only while the reference is not cleared.
     */
    private var floatingControlDialog: WeakReference<FloatingControlDialog>? = null

    override var needStatistics = false

    /**
     * Fragment-scoped, and also handed to the layout as its data-binding variable.
     */
    val viewModel by viewModels<MainViewModel>()
    /**
     * Shared with the host activity; carries the video-visibility flag and sends the host state
     * command.
     */
    private val activityVM: ActivityViewModel by activityViewModels()

    inner class ListAdapter :
        BaseBindingAdapter<ItemVideoTypeListBinding, VideoTypeListData>() {
        // Fills one category cell with its name and cover, passing ic_default_image to loadByUrl
        // as the errnoId drawable.
        override fun convert(
            holder: VBViewHolder<ItemVideoTypeListBinding>,
            item: VideoTypeListData
        ) {
            val vb = holder.vb
            with(vb) {
                tv.text = item.name
                iv.loadByUrl(item.cover, errnoId = R.drawable.ic_default_image)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentMainBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        // Using the view lifecycle stops data-bound LiveData updates once the view is destroyed,
        // even though the fragment itself may still exist.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        com.orhanobut.logger.Logger.i("MainFragment onHiddenChanged:$hidden")
        // Inverted on purpose: the activity view model receives true when this fragment becomes
        // visible.
        activityVM.updateVideoHiddenChanged(!hidden)
    }

    override fun onResume() {
        super.onResume()
        // Bind status is re-read from the cached device list on every resume; a null or empty list
        // counts as unbound.
        viewModel.updateHostBindStatus(!CommonCache.bindDeviceList.isNullOrEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
        setListener()
    }

    /**
     * Configures and starts the banner carousel, then hooks the scroll listener that switches the
     * title bar colour.
     */
    private fun initBanner(data: ArrayList<BannerImgData>) {
        bannerAdapter = BannerAdapter()
        binding.banner.apply {
            setScrollDuration(600)
            // Takes the fragment's lifecycle, not viewLifecycleOwner's.
            setLifecycleRegistry(lifecycle)
            setIndicatorSliderGap(BannerUtils.dp2px(0f))
            setIndicatorStyle(4)
            setIndicatorSlideMode(3)
            setIndicatorSliderColor(
                resources.getColor(R.color.color_4dffffff, null),
                resources.getColor(R.color.white, null)
            )
            setIndicatorHeight(BannerUtils.dp2px(4f))
            setIndicatorSliderWidth(BannerUtils.dp2px(10f), BannerUtils.dp2px(10f))
            setIndicatorView(binding.indicatorView)
            // 5000 ms between automatic page changes, each change animating over the 600 ms set
            // above.
            setInterval(5000)
            setAdapter(bannerAdapter)
            setCanLoop(true)
            setAutoPlay(true)
        }.setOnPageClickListener { _, position ->
            val bannerImgData = binding!!.banner.data[position] as BannerImgData
            if (bannerImgData.bannerUrl.startsWith("http")) {
                val navController = binding!!.banner.findMyNavController()
                if (navController != null) {
                    val bundle = Bundle().apply {
                        putString("URL_STRING", bannerImgData.bannerUrl)
                        putString("TITLE", "")
                    }
                    navController.navigateSafely(R.id.navigation_webview, bundle)
                }
            }
        }.create()
        // Data is added after create(), and startLoop then begins auto-play over it.
        binding.banner.addData(data)
        binding.banner.startLoop()
        binding.scrollView.setScrollViewListener { _, _, scrollY, _, _ ->
            // Title bar turns opaque once the banner is scrolled away
            if (scrollY > DimenUtils.dp2px(requireContext(), 150f)) {
                binding.viewTitle.setBackgroundColor(resources.getColor(R.color.white, null))
            } else {
                binding.viewTitle.setBackgroundColor(resources.getColor(R.color.transparent, null))
            }
        }
    }

    /**
     * Requests the banner and fills the grid at once from the list cached in shared preferences,
     * so categories appear before the network list arrives; the listLD observer later replaces and
     * re-caches it.
     */
    private fun initData() {
        // 获取首页列表数据
        viewModel.getBanner()
        listAdapter = ListAdapter()
        val typeList = shareSpManager.getTypeList()
        val type = object : TypeToken<ArrayList<VideoTypeListData>>() {}.type
        // The result is cast as nullable, so a missing or unparsable cache leaves the adapter
        // empty rather than crashing here.
        val temp = GsonUtil.getInstance().toObject(typeList, type) as ArrayList<VideoTypeListData>?
        if (!TextUtils.isEmpty(typeList) && temp != null) {
            listAdapter.setList(temp)
            skeletonScreen?.hide()
        }
    }

    private fun initView() {
        // The adapter shows this empty layout whenever its list is empty.
        val emptyLayoutBinding = ViewEmptyCommonBinding.inflate(layoutInflater)
        emptyLayoutBinding.tvTitle.text = "暂无内容"

        val emptyView = emptyLayoutBinding.root
        listAdapter.setEmptyView(emptyView)

        // Adds a footer 60 dp tall as bottom spacing under the grid, and only while the fragment
        // is attached to an activity.
        activity?.let { view ->
            val textView = TextView(view)
            textView.height = DimenUtils.dp2px(view, 60f).toInt()
            listAdapter.addFooterView(textView)
        }
    }

    /**
     * Each RxBus subscription here switches to the main thread before touching view-model state.
     */
    private fun setListener() {
        // mqtt连接开启
        RxBus.observeOnPostingThread(StartMqttEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A StartMqttEvent marks the host as bound in bindStatusLiveData.
                viewModel.bindStatusLiveData.postValue(true)
            }
            .registerLifecycle(viewLifecycleOwner)

        // Banner success: shows the scrolling layout with the banner and moves the category list
        // into it.
        viewModel.bannerListLiveData.observe(viewLifecycleOwner) { list ->
            binding.scrollView.visibility = View.VISIBLE
            binding.recyclerViewNoBanner.visibility = View.GONE
            initBanner(list)
            binding.recyclerViewWithBanner.adapter = listAdapter
        }

        // Banner failure: hides the banner area and title bar and shows the list in the plain
        // recycler view.
        viewModel.bannerFailedLiveData.observe(viewLifecycleOwner) {
            binding.scrollView.visibility = View.GONE
            binding.viewTitle.visibility = View.GONE
            binding.recyclerViewNoBanner.visibility = View.VISIBLE
            binding.recyclerViewNoBanner.adapter = listAdapter
        }

        // Each list update is saved as JSON so that the next initData can restore it before the
        // network responds.
        viewModel.listLD.observe(viewLifecycleOwner) { data ->
            val msg = GsonUtil.getInstance().toJson(data)
            shareSpManager.putTypeList(msg)
            skeletonScreen?.hide()
            listAdapter.setList(data)
        }

        RxBus.observeOnPostingThread(HostStatusChangeEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.updateHostOnlineStatus(it.isOnline)
            }.registerLifecycle(viewLifecycleOwner)

        RxBus.observeOnPostingThread(UpdateHostBindStatusEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Uses the same rule as onResume: bound exactly when the cached device list has
                // entries.
                viewModel.updateHostBindStatus(!CommonCache.bindDeviceList.isNullOrEmpty())
            }.registerLifecycle(viewLifecycleOwner)
        RxBus.observeOnPostingThread(DismissControlDialogEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dismissFloatingControlDialog()
            }.registerLifecycle(viewLifecycleOwner)
        RxBus.observeOnPostingThread(BindDeviceSuccessEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.updateHostBindStatus(true)
            }.registerLifecycle(viewLifecycleOwner)
        RxBus.observeOnPostingThread(UnBindDeviceSuccessEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.updateHostBindStatus(false)
            }
            .registerLifecycle(viewLifecycleOwner)

        binding.ivHost.setOnClickListener {
            queryHostState()
        }

        // Each click first posts an AddBurialPointEvent with the category's name and id. Type 1
        // opens the video list for that category; any other type opens game detail using videoId,
        // name, cover and packageName.
        listAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as VideoTypeListData
            RxBus.post(AddBurialPointEvent(getContentTypeBody(data.name, data.id)))
            if (data.type == 1) {
                findMyNavController()?.navigateSafely(
                    HomeTabFragmentDirections.actionMainToVideoList(
                        data.type.toString(),
                        data.name,
                        data.id, "APP分类"
                    )
                )
            } else {
                //游戏列表点击
                findMyNavController()?.navigateSafely(
                    HomeTabFragmentDirections.actionMainToGameDetail(
                        data.videoId.toString(),
                        name = data.name,
                        cover = data.cover,
                        packageName = data.packageName,
                        from = "APP分类"
                    )
                )
            }
        }
    }

    // Disposes right away when the view is already destroyed, otherwise ties the subscription to the view lifecycle
    private fun Disposable.registerLifecycle(lifecycleOwner: LifecycleOwner) {
        // Otherwise the current state is passed to DisposableLifecycleObserver along with the
        // disposable.
        val currentState = lifecycleOwner.lifecycle.currentState
        if (currentState == Lifecycle.State.DESTROYED) {
            dispose()
        } else {
            lifecycleOwner.lifecycle.addObserver(DisposableLifecycleObserver(this, currentState))
        }
    }

    /**
     * An online status that is false or still null skips the query and opens the control dialog.
     */
    private fun queryHostState() {
        if (viewModel.onOffLineStatusLiveData.value == true) {
            // Hides the shutdown tip before showing the loading overlay. Both the response and
            // timeout callbacks hide the overlay again.
            viewModel.isShutdownTipsShow.value = false
            showLoadingView()

            activityVM.sendGetHostStateCMD(
                responseCallBack = { mqttData ->
                    hideLoadingView()
                    val queryHostStateJson = mqttData.queryHostState
                    queryHostStateJson?.let { queryHostState ->
                        val queryHostStateBean =
                            Gson().fromJson(queryHostState, QueryHostState::class.java)
                        // "gaming" leaves sport control if it is active and goes to game control;
                        // the four training states leave game control if needed and go to video
                        // control. Both upgrade states show a toast, and any other state opens the
                        // control dialog. A null queryHostState does nothing past hiding the
                        // loading overlay.
                        when (queryHostStateBean.state) {
                            "gaming" -> {
                                // 在比赛中
                                // 先返回上一个页面，然后进入比赛控制页面
                                //gotogame
                                if (CommonCache.isSporting()) {
                                    RxBus.post(QuitSportControlEvent())
                                }
                                goToGameControl(queryHostStateBean)
                            }

                            "sporting", "calibration", "loading", "result" -> {
                                //goto训练
                                if (CommonCache.isInGame()) {
                                    RxBus.post(QuitGameControlEvent())
                                }
                                goToVideoControl(queryHostStateBean)
                            }

                            "gameUpgrade" -> {
                                // videoInfo may be null, in which case the formatted tip receives
                                // a null name.
                                val gameName = queryHostStateBean.videoInfo?.videoName
                                context?.showToast(
                                    String.format(
                                        getString(R.string.host_game_upgrade_tips),
                                        gameName
                                    )
                                )
                            }

                            "upgrade" -> {
                                context?.showToast(getString(R.string.host_ota_tips))
                            }

                            else -> {
                                // 显示关机
                                showFloatingControlDialog()
                            }
                        }
                    }
                },
                timeoutCallBack = {
                    hideLoadingView()
                    context?.showToast(getString(R.string.communicate_host_failed))
                }
            )
        } else {
            showFloatingControlDialog()
        }
    }

    /**
     * Does nothing without videoInfo. During a sport session it updates the running control
     * screen; otherwise it opens dance control. The two events take videoId and rawVideoId in
     * opposite argument order.
     */
    private fun goToVideoControl(queryHostState: QueryHostState) {
        queryHostState.videoInfo?.let { videoInfo ->
            if (CommonCache.isSporting()) {
                RxBus.post(UpdateVideoControlEvent(videoInfo.videoId, videoInfo.rawVideoId))
            } else {
                RxBus.post(
                    ToDanceControlEvent(
                        videoInfo.rawVideoId,
                        videoInfo.videoId
                    )
                )
            }
        }
    }

    private fun goToGameControl(queryHostState: QueryHostState) {
        // Already in a game, so no second game control screen is opened when the host is queried
        // again.
        if (CommonCache.isInGame()) {
            return
        }
        queryHostState.videoInfo?.let { videoInfo ->
            CommonCache.setHostGameInfo(videoInfo)
            RxBus.post(ToGameControlEvent(videoInfo.videoId, videoInfo.type))
        }
    }

    private fun showLoadingView() {
        binding.clQueryHost.visibility = View.VISIBLE
        // The overlay stays up, with this animation playing, until hideLoadingView runs from
        // either query callback.
        binding.pagLoad.playWithNoneCallback("assets://pag/pag_loading.pag")
    }

    private fun hideLoadingView() {
        binding.clQueryHost.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Builds a new dialog on each call. The guide action opens a web page titled with
     * play_with_host. Shutdown dismisses the dialog, shows a loading dialog and asks the view
     * model to shut the host down.
     */
    private fun showFloatingControlDialog() {
        val controlDialog = FloatingControlDialog(
            viewModel,
            hostGuideCallback = {
                findMyNavController()?.navigateSafely(
                    R.id.navigation_webview,
                    Bundle().apply {
                        putString(
                            "URL_STRING",
                            "https://api.host.example/h5-metago/page/#/play-host"
                        )
                        putString("TITLE", resources.getString(R.string.play_with_host))
                    }
                )
            },
            shutdownClick = {
                dismissFloatingControlDialog()
                showLoadingDialog(true)
                viewModel.shutdown(
                    responseCallBack = {
                        showLoadingDialog(false)
                        context?.showToast(getString(R.string.shutdown_success))
                        viewModel.onOffLineStatusLiveData.value = false
                    },
                    failCallBack = {
                        showLoadingDialog(false)
                        context?.showToast(getString(R.string.shutdown_fail))
                    }
                )
            }
        )
        // Replaces any earlier reference, so only the newest dialog can be dismissed by
        // DismissControlDialogEvent.
        floatingControlDialog = WeakReference(controlDialog)
        floatingControlDialog?.get()?.show(childFragmentManager, "floatingControl")
    }

    private fun dismissFloatingControlDialog() {
        // No-op when no dialog has been shown or its reference has been cleared.
        floatingControlDialog?.get()?.dismissWithAnimation()
    }
}
