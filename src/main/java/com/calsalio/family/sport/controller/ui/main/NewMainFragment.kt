/*
 * Runs the home screen: a pull-to-refresh list of banners and sport items fed by MainViewModel,
 * plus a host icon that checks the state of the connected host. onCreateView calls init, which
 * builds the adapter, the item spacing and a skeleton placeholder, then observeEvents wires
 * LiveData and RxBus subscriptions that are tied to the view lifecycle. Item taps either navigate
 * to an area page or load an app detail through AppDetailViewModel, whose result decides between
 * the app detail page and a direct jump to content detail. Tapping the host icon while the host is
 * online sends a state query through ActivityViewModel, and the reported state picks a control
 * event, a toast or the floating control dialog. Data loads in onViewCreated, on pull-to-refresh,
 * and on resume when the activity's auto-refresh flag is set and the user is logged in.
 */
package com.calsalio.family.sport.controller.ui.main

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.data.QueryHostState
import com.calsalio.family.sport.controller.data.getContentTypeBody
import com.calsalio.family.sport.controller.databinding.FragmentMainNewBinding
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
import com.calsalio.family.sport.controller.ui.main.adapter.MainItemsAdapter
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.DimenUtils
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.playWithNoneCallback
import com.calsalio.family.sport.controller.utilities.showToast
import com.calsalio.family.sport.controller.viewmodel.AppDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

@AndroidEntryPoint
class NewMainFragment : BaseFragment(), View.OnClickListener {

    /**
     * Scoped to the host activity, so these values are shared with other fragments; the two view
     * models below belong to this fragment only.
     */
    private val activityVM: ActivityViewModel by activityViewModels()

    private val detailViewModel: AppDetailViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()

    private lateinit var binding: FragmentMainNewBinding
    private lateinit var mainItemsAdapter: MainItemsAdapter


    /**
     * Held weakly; dismissFloatingControlDialog goes through get(), so it does nothing if no
     * dialog was created or the reference is gone.
     */
    private var floatingControlDialog: WeakReference<FloatingControlDialog>? = null
    /**
     * Set once the skeleton is shown in init and hidden on the first list emission.
     */
    private var skeletonScreen: SkeletonScreen? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_main_new, container, false
        )
        // init also registers every observer, so it must run after binding is assigned, because
        // the observers read binding and mainItemsAdapter.
        init(binding)
        return binding.root
    }

    private fun init(b: FragmentMainNewBinding) {
        b.refreshLayout.run {
            setEnableLoadMore(false)
            setOnRefreshListener {
                mainViewModel.apply {
                    getBanner()
                    // Pull-to-refresh passes true here, while onViewCreated and onResume call this
                    // with its default argument.
                    getVideoTypeAndAreaList(true)
                }
            }
            // The adapter is created inside refreshLayout.run, so context and lifecycle come from
            // the refresh layout's scope.
            mainItemsAdapter = MainItemsAdapter(context, lifecycle).apply {
                this.setBannerClickListener { bannerData ->

                    if (bannerData.bannerUrl?.startsWith("http") == true || bannerData.bannerUrl?.startsWith(
                            "https"
                        ) == true
                    ) {
                        findMyNavController()?.navigateSafely(
                            R.id.navigation_webview, Bundle().apply {
                                putString("URL_STRING", bannerData.bannerUrl)
                                putString("TITLE", getString(R.string.activity))
                            }
                        )
                    }
                }
                this.setSportItemClickListener { item ->
                    // The corner mark selects a dedicated area page or a placeholder toast
                    when (item.appCornerMark) {
                        5 -> {
                            findMyNavController()?.navigateSafely(
                                R.id.navigation_area_main, Bundle().apply {
                                    putString("id", item.id)
                                    putString("name", item.name)
                                }
                            )
                        }
                        4 -> {
                            ToastUtil.showToast(requireContext(), R.string.stay_tuned)
                        }
                        6 -> {
                            findMyNavController()?.navigateSafely(
                                R.id.navigation_area_main_elderly, Bundle().apply {
                                    putString("id", item.id)
                                    putString("name", item.name)
                                }
                            )
                        }

                        else -> {
                            // Any other corner mark records a burial point event with the item's
                            // name and id, then loads its app detail; the result reaches the
                            // appDetail observer. item.id must parse as an Int here, or toInt
                            // throws.
                            RxBus.post(
                                AddBurialPointEvent(
                                    getContentTypeBody(
                                        item.name,
                                        item.id,
                                    )
                                )
                            )
                            detailViewModel.getAppDetail(item.id.toInt())
                        }
                    }
                }
            }
            b.recyclerView.adapter = mainItemsAdapter
            b.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {

                // Converted once per decoration; for example, 10dp at a density of 3 gives 30px.
                private val space = DimenUtils.dp2px(requireContext(), 10f).toInt()

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Every item gets bottom spacing, and only the item at adapter position 0 also
                    // gets top spacing, so gaps between rows are never doubled.
                    outRect.bottom = space
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = space
                    }
                }
            })
            // Shows placeholder rows drawn from the empty item layout in place of the real adapter
            // until listLD first emits.
            skeletonScreen = Skeleton.bind(b.recyclerView).adapter(mainItemsAdapter)
                .load(R.layout.layout_main_empty_item).shimmer(false).show()
        }
        // Lets the layout's data-binding expressions observe mainViewModel's LiveData for as long
        // as this fragment lives.
        b.lifecycleOwner = this
        b.viewModel = mainViewModel
        b.ivHost.setOnClickListener(this)

        observeEvents()
    }

    private fun observeEvents() {

        RxBus.observeOnPostingThread(StartMqttEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // postValue is used even though this already runs on the main thread; the value is
                // applied on a later main-loop pass.
                mainViewModel.bindStatusLiveData.postValue(true)
            }.disposeWithViewLifecycle()

        // Ends the refresh animation whenever the view model signals that loading has stopped,
        // whether it succeeded or not.
        mainViewModel.hideRefresh.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
        }

        mainViewModel.listLD.observe(viewLifecycleOwner) {
            // Hiding the skeleton puts the real adapter back before the new list is set.
            skeletonScreen?.hide()
            mainItemsAdapter.setList(it)
        }

        mainViewModel.bannerListLiveData.observe(viewLifecycleOwner) {
            mainItemsAdapter.setBanner(it)
        }
        RxBus.observeOnPostingThread(HostStatusChangeEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mainViewModel.updateHostOnlineStatus(it.isOnline)
            }.disposeWithViewLifecycle()

        RxBus.observeOnPostingThread(UpdateHostBindStatusEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Bind status is read from the cached device list: it is true only when that list
                // is neither null nor empty.
                mainViewModel.updateHostBindStatus(

                    !CommonCache.bindDeviceList.isNullOrEmpty()

                )
            }.disposeWithViewLifecycle()

        RxBus.observeOnPostingThread(DismissControlDialogEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dismissFloatingControlDialog()
            }.disposeWithViewLifecycle()

        RxBus.observeOnPostingThread(BindDeviceSuccessEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mainViewModel.updateHostBindStatus(true)
            }.disposeWithViewLifecycle()

        RxBus.observeOnPostingThread(UnBindDeviceSuccessEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mainViewModel.updateHostBindStatus(false)
            }.disposeWithViewLifecycle()

        detailViewModel.apply {
            // Navigates to content detail and falls back to "3" and "0" when listCycle or
            // scoringMethod is null; from is always 0 from this screen.
            contentDetail.observe(
                viewLifecycleOwner,
                {
                    findMyNavController()?.navigateSafely(
                        R.id.navigation_content_detail, Bundle().apply {
                            putSerializable("detail", it)
                            putInt("from", 0)
                            putString("listCycle", it.listCycle ?: "3")
                            putString("scoringMethod", it.scoringMethod ?: "0")
                        }
                    )
                })
            appDetail.observe(
                viewLifecycleOwner,
                {
                    // Goes to the app detail page when showDetail is 0, when videoIds is null, or
                    // when it does not hold exactly one id. Example: showDetail 1 with videoIds
                    // [42] skips that page and requests content detail for "42", which then lands
                    // in the contentDetail observer.
                    if (it.videoType?.showDetail == 0 || it.videoIds == null || it.videoIds.size != 1) {
                        findMyNavController()?.navigateSafely(
                            R.id.navigation_new_app_detail, Bundle().apply {
                                putSerializable("detail", it)
                            }
                        )
                    } else {
                        it.videoIds?.let { ids ->
                            detailViewModel.getContentDetail(
                                ids[0].toString(),
                                it.videoType?.listCycle?.toString(),
                                it.videoType?.scoringMethod?.toString()
                            )
                        }
                    }
                }
            )

            // showNewLoading(false) and cancelNewLoading come from BaseFragment and follow the
            // detail view model's loading flag.
            loading.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    showNewLoading(false)
                } else {
                    cancelNewLoading()
                }
            }

        }
    }

    // Ties the subscription to the view lifecycle, disposing it right away if the view is already destroyed
    private fun Disposable.disposeWithViewLifecycle() {
        val owner = viewLifecycleOwner
        val currentState = owner.lifecycle.currentState
        if (currentState == Lifecycle.State.DESTROYED) {
            dispose()
        } else {
            // The observer receives the state at the time of registration along with the
            // disposable.
            owner.lifecycle.addObserver(DisposableLifecycleObserver(this, currentState))
        }
    }

    override fun onClick(v: View?) {
        // A null view or any id other than the host icon does nothing.
        when (v?.id) {
            R.id.iv_host -> {
                queryHostState()
            }
        }
    }


    private fun showLoadingView() {
        binding.clQueryHost.visibility = View.VISIBLE

        // The host query overlay plays a PAG animation from assets while it waits for the host
        // reply; hideLoadingView only hides the container.
        binding.pagLoad.playWithNoneCallback("assets://pag/pag_loading.pag")
    }

    private fun hideLoadingView() {
        binding.clQueryHost.visibility = View.GONE
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.i("onHiddenChanged:" + hidden)
        // The activity view model receives visibility, which is the inverse of hidden.
        activityVM.updateVideoHiddenChanged(!hidden)
    }

    override fun onResume() {
        super.onResume()
        // Bind status is recomputed from the cache on each resume, so changes made while another
        // screen was showing are picked up.
        mainViewModel.updateHostBindStatus(
            !CommonCache.bindDeviceList.isNullOrEmpty()
        )
        // The status bar style is reapplied on every resume: transparent, dark font, white color.
        ImmersionBar.with(this).transparentStatusBar()
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()

        // Both conditions must hold; a null auto-refresh value counts as false.
        if (activityVM.isAutoRefreshVideoList.value == true && TokenManager.getInstance().isLogin()) {
            mainViewModel.getBanner()
            mainViewModel.getVideoTypeAndAreaList()
        }

    }


    private fun dismissFloatingControlDialog() {
        floatingControlDialog?.get()?.dismissWithAnimation()
    }

    private fun queryHostState() {
        // Only an online host is queried; when the flag is false or null, the control dialog opens
        // directly.
        if (mainViewModel.onOffLineStatusLiveData.value == true) {
            showLoadingView()
            // The shutdown tip flag is cleared before each query.
            mainViewModel.isShutdownTipsShow.value = false
            // The first lambda handles a reply and the second a failed exchange; both hide the
            // overlay before doing anything else. isMainPage marks the request as coming from this
            // screen.
            activityVM.sendGetHostStateCMD({ queryHostState ->
                hideLoadingView()
                // A reply whose queryHostState string is null is ignored after the overlay is
                // hidden.
                queryHostState.queryHostState?.let {
                    // The JSON string is parsed, and its state field picks the branch: the video
                    // states quit any running game first, and "gaming" quits any running sport
                    // first, so only one control stays open.
                    val hostState = Gson().fromJson(it, QueryHostState::class.java)
                    when (hostState.state) {
                        "sporting", "result", "loading", "calibration" -> {
                            if (CommonCache.isInGame()) {
                                RxBus.post(QuitGameControlEvent())
                            }
                            goToVideoControl(hostState)
                        }
                        "gaming" -> {
                            if (CommonCache.isSporting()) {
                                RxBus.post(QuitSportControlEvent())
                            }
                            goToGameControl(hostState)
                        }
                        "upgrade" -> {
                            context?.showToast(getString(R.string.host_ota_tips))
                        }
                        "gameUpgrade" -> {
                            // The game name may be null; String.format still fills the placeholder
                            // with it.
                            val gameName = hostState.videoInfo?.videoName
                            context?.showToast(
                                String.format(
                                    getString(R.string.host_game_upgrade_tips),
                                    gameName
                                )
                            )
                        }
                        else -> {
                            // Any state not listed, including a null state, opens the floating
                            // control dialog.
                            showFloatingControlDialog()
                        }
                    }
                }
            }, {
                hideLoadingView()
                context?.showToast(getString(R.string.communicate_host_failed))
            }, isMainPage = true)
        } else {
            showFloatingControlDialog()
        }
    }

    private fun showFloatingControlDialog() {
        // The join callback opens a web page titled with the play-with-host string; the shutdown
        // callback closes this dialog, shows a loading dialog and asks the view model to shut the
        // host down.
        floatingControlDialog = WeakReference(FloatingControlDialog(
            viewModel = mainViewModel,
            onJoinButtonClicked = {
                findMyNavController()?.navigateSafely(
                    R.id.navigation_webview, Bundle().apply {
                        putString(
                            "URL_STRING",
                            "https://api.vendor.example/page/#/play-host"
                        )
                        putString("TITLE", resources.getString(R.string.play_with_host))
                    }
                )
            },
            onShutdownButtonClicked = {

                dismissFloatingControlDialog()

                showLoadingDialog(true)

                mainViewModel.shutdown({
                    // On success the loading dialog is closed, a toast is shown and the host is
                    // reported offline to the view model; on failure only the loading dialog and a
                    // toast are handled.
                    showLoadingDialog(false)
                    context?.showToast(getString(R.string.shutdown_success))
                    mainViewModel.updateHostOnlineStatus(false)
                }, {
                    showLoadingDialog(false)
                    context?.showToast(getString(R.string.shutdown_fail))
                })
            }
        )).get()?.also {
            // Shown through childFragmentManager under the tag "floatingControl", so the dialog is
            // tied to this fragment.
            it.show(childFragmentManager, "floatingControl")
        }
    }

    private fun goToVideoControl(hostState: QueryHostState) {
        // Nothing is posted when the state has no videoInfo. If a sport is already running, the
        // current control is updated; otherwise dance control opens. The two events take videoId
        // and rawVideoId in opposite order.
        hostState.videoInfo?.let {
            if (CommonCache.isSporting()) {
                RxBus.post(UpdateVideoControlEvent(it.videoId, it.rawVideoId))
            } else {
                RxBus.post(
                    ToDanceControlEvent(it.rawVideoId, it.videoId)
                )
            }
        }
    }

    private fun goToGameControl(hostState: QueryHostState) {
        // Only done when no game is running yet; the host's game info is cached before the event
        // is posted, so the game control can read it.
        if (!CommonCache.isInGame()) {
            hostState.videoInfo?.let {
                CommonCache.setHostGameInfo(it)
                RxBus.post(
                    ToGameControlEvent(it.videoId, it.type)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load runs here, after onCreateView has already registered the observers that
        // receive its results.
        mainViewModel.apply {
            getBanner()
            getVideoTypeAndAreaList()
        }
    }
}
