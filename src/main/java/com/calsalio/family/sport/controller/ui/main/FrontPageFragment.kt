/*
 * Builds the app's front page: a data-bound layout whose RecyclerView shows a multi-type list held
 * by FontPageItemsManager and filled from MainViewModel LiveData. Creating the view runs initView,
 * which builds the adapter, shows a skeleton and wires observers, then starts the network loads
 * and registers the result launchers. Each loaded list goes into itemsManager, and the Boolean or
 * Result it returns picks the adapter notification, so rows change only through that manager.
 * RxBus events about device binding and host status update MainViewModel, and the jump rope entry
 * runs a permission, Bluetooth and GPS chain before opening the Flutter activity.
 */
package com.calsalio.family.sport.controller.ui.main

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.gyf.immersionbar.ImmersionBar
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.basic.utils.permissions.RxPermissions
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.getContentTypeBody
import com.calsalio.family.sport.controller.databinding.FrontPageFragmentBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.event.AddBurialPointEvent
import com.calsalio.family.sport.controller.event.BindDeviceSuccessEvent
import com.calsalio.family.sport.controller.event.DismissControlDialogEvent
import com.calsalio.family.sport.controller.event.HostStatusChangeEvent
import com.calsalio.family.sport.controller.event.StartMqttEvent
import com.calsalio.family.sport.controller.event.UnBindDeviceSuccessEvent
import com.calsalio.family.sport.controller.event.UpdateHostBindStatusEvent
import com.calsalio.family.sport.controller.ui.ActivityViewModel
import com.calsalio.family.sport.controller.ui.device.BindViewModel
import com.calsalio.family.sport.controller.ui.flutter.sj600.Sj600FlutterActivity
import com.calsalio.family.sport.controller.ui.main.adapter.FontPageItemsManager
import com.calsalio.family.sport.controller.ui.main.adapter.FrontPageMultiAdapter
import com.calsalio.family.sport.controller.ui.recent.RecentPracticeViewModel
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.DeviceUtils
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.GPSState
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.playWithNoneCallback
import com.calsalio.family.sport.controller.viewmodel.AppDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment, and IThisTabChosen lets the host say when this tab is selected,
 * optionally with new arguments.
 */
@AndroidEntryPoint
class FrontPageFragment : Hilt_FrontPageFragment(), IThisTabChosen {
    private lateinit var binding: FrontPageFragmentBinding
    /**
     * True from the moment the skeleton is shown in initView until the first more-sports list
     * arrives and hides it, so the hide runs only once.
     */
    private var isSkeletonShow = false

    private val activityVM: ActivityViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by viewModels()
    private val detailViewModel by viewModels<AppDetailViewModel>()
    private val bindViewModel by viewModels<BindViewModel>()
    private val recentPracticeViewModel by viewModels<RecentPracticeViewModel>()
    val bindStatusHelper by lazy { GetBindStatusHelper(bindViewModel) }

    /**
     * Owns the rows the adapter shows. Its setters report what changed, and
     * notifyAdapterForUpdateResult or a full refresh must follow each one to keep the RecyclerView
     * in step.
     */
    private val itemsManager = FontPageItemsManager()
    private var adapter: FrontPageMultiAdapter? = null
    private lateinit var requestEnableBlePermission: ActivityResultLauncher<Intent>
    private lateinit var requestEnableGPSPermission: ActivityResultLauncher<Intent>
    private var skeletonScreen: SkeletonScreen? = null
    private var permissionTipsDialog: CommonDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated through DataBindingUtil so the layout can bind to MainViewModel.
        binding =
            DataBindingUtil.inflate(
                inflater, R.layout.front_page_fragment, container, false
            )
        // Specify the fragment's view as the lifecycle owner.
        binding.lifecycleOwner = viewLifecycleOwner
        // Layout expressions read MainViewModel directly through this variable.
        binding.viewModel = mainViewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // On every resume the bind flag is taken from CommonCache: a non-empty bound device list
        // means bound; null or empty means not bound.
        mainViewModel.updateHostBindStatus(!CommonCache.bindDeviceList.isNullOrEmpty())
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true)
            .statusBarColor(R.color.white).init()
        LogUtils.debug(
            "log_common",
            "FrontPage onResume,autoRefreshVideoList=${activityVM.isAutoRefreshVideoList.value}."
        )
        // The automatic reload runs only when the activity has flagged it and the user is logged
        // in. resetRefreshStatus clears the flag first, so one request causes one reload.
        if (activityVM.isAutoRefreshVideoList.value == true && TokenManager.getInstance().isLogin) {
            activityVM.resetRefreshStatus()
            run {
                // Re-applies the current bind status so the bind-dependent row matches before the
                // new data arrives; a null LiveData value counts as not bound.
                val r = itemsManager.setBindStatus(mainViewModel.bindStatusLiveData.value == true)
                LogUtils.debug(LOG_TAG, "Update bind status result=${r}.")
                notifyAdapterForUpdateResult(r)
            }

            mainViewModel.getBanner()
            mainViewModel.getRecentTrain()
            mainViewModel.getGameClassify()
            // Passes false here, as doRefresh does when the refresh did not come from a pull
            // gesture.
            mainViewModel.getVideoTypeAndAreaList(false)
            mainViewModel.getJump()
        }
    }

    /**
     * With no new arguments, selecting the tab does nothing here.
     */
    override fun onThisTabChosen(isArgumentUpdated: Boolean) {
        if (isArgumentUpdated) {
            // The key is removed after reading, so choosing the tab again with updated arguments
            // does not repeat an old scroll request.
            val v = arguments?.getString("moveTo")
            arguments?.remove("moveTo")
            // Maps the request to an adapter view type, with Int.MIN_VALUE meaning no scroll.
            // "moreContent" gives 9; any other value or null gives the sentinel.
            val contentTypeToMove = when (v) {
                // View type of the more-content list.
                "moreContent" -> 9
                else -> Int.MIN_VALUE
            }

            if (contentTypeToMove != Int.MIN_VALUE) {
                moveToContent(contentTypeToMove)
            }
        }
    }

    /**
     * Called immediately after [onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     * @param view The View returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        // Getting data from net.
        run {
            mainViewModel.getBanner()
            mainViewModel.getRecentTrain()
            mainViewModel.getGameClassify()
            // Uses the default argument, unlike onResume and doRefresh, which pass it explicitly.
            mainViewModel.getVideoTypeAndAreaList()
            mainViewModel.getJump()
        }
        // Registers the activity-result launchers here, before the fragment is started, because
        // AndroidX refuses registerForActivityResult after that point.
        initPermission()
    }

    private fun moveToContent(contentType: Int) {
        // Scans positions from 0 and takes the first whose view type matches. For example, view
        // types [1, 3, 9, 9] give 2. With no match, or no adapter yet, the result is -1 and
        // nothing scrolls.
        val p = adapter?.let {
            it.itemCount.let { count ->
                (0 until count).firstOrNull { position ->
                    it.getItemViewType(position) == contentType
                } ?: -1
            }
        } ?: -1

        if (p != -1) {
            binding.recyclerView.smoothScrollToPosition(p)
        }
    }

    /**
     * Turns an items-manager Result into the narrowest adapter notification. A changed, inserted
     * or removed index updates one row, RESULT_CHANGED redraws all, and RESULT_NOT_CHANGED does
     * nothing.
     */
    private fun notifyAdapterForUpdateResult(result: FontPageItemsManager.Result) {
        when (result) {
            FontPageItemsManager.Result.RESULT_CHANGED -> adapter?.notifyDataSetChanged()
            FontPageItemsManager.Result.RESULT_NOT_CHANGED -> Unit
            is FontPageItemsManager.Result.RESULT_CHANGED_INDEX -> adapter?.notifyItemChanged(
                result.changedIndex
            )
            is FontPageItemsManager.Result.RESULT_INSERTED_INDEX -> adapter?.notifyItemInserted(
                result.insertedIndex
            )
            is FontPageItemsManager.Result.RESULT_REMOVED_INDEX -> adapter?.notifyItemRemoved(
                result.removedIndex
            )
        }
    }

    fun initView() {
        // Only pull-to-refresh is used; paging is turned off.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            doRefresh(true)
        }
        binding.etSearch.setOnClickListener {
            view?.let {
                mainViewModel.goToSearchPager(it)
            }
        }
        binding.ivRemoteControl.setOnClickListener {
            LogUtils.debug("controller", "controller clicked.")
            // The controller handler runs on the IO dispatcher inside the fragment's
            // lifecycleScope, not the view's, so it can outlive the view until the fragment is
            // destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                controllerClicked(this@FrontPageFragment)
            }
        }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext())

        // The adapter gets the manager's item list plus one callback per clickable row type. Its
        // last parameter, the trailing lambda, starts the jump rope permission chain.
        adapter = FrontPageMultiAdapter(
            itemsManager.getItems(),
            requireContext(),
            lifecycle,
            bannerClickListener = {
                if (it.bannerUrl?.startsWith("http") == true || it.bannerUrl?.startsWith("https") == true) {
                    findMyNavController()?.navigateSafely(R.id.navigation_webview, Bundle().apply {
                        putString(
                            "URL_STRING", it.bannerUrl
                        )
                        putString("TITLE", getString(R.string.activity))
                    })
                }
            }, moreSports = {
                when (it.appCornerMark) {
                    //No.4 coming soon.
                    4 -> ToastUtil.showToast(requireContext(), R.string.stay_tuned)
                    else -> {
                        // For any corner mark other than 4, a burial point event is posted first.
                        // Then the app detail is requested, and its result is handled by the
                        // appDetail observer in observeEvents.
                        RxBus.post(
                            AddBurialPointEvent(
                                it.name.getContentTypeBody(
                                    it.id
                                )
                            )
                        )
                        detailViewModel.getAppDetail(it.id.toInt())
                    }
                }
            }, trainPlanClickListener = {
                if (it.appCornerMark == 5) {
                    // Only entries with corner mark 5 open the area page, passing their id and
                    // name; other marks do nothing.
                    findMyNavController()?.navigateSafely(
                        R.id.navigation_area_main,
                        Bundle().apply {
                            putString("id", it.id)
                            putString("name", it.name)
                        })
                }
            }, elderPlanClickListener = {
                if (it.appCornerMark == 6) {
                    // Same as the training plan entry, but only corner mark 6 opens the elderly
                    // area page.
                    findMyNavController()?.navigateSafely(
                        R.id.navigation_area_main_elderly,
                        Bundle().apply {
                            putString("id", it.id)
                            putString("name", it.name)
                        })
                }
            },
            itemFEClicked = {
                findMyNavController()?.navigateSafely(R.id.navigation_area_training_plan)
            },
            itemFFClicked = {
                it.videoId?.let { id ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Runs only when the item has a videoId, which is converted to Int. The
                        // call runs in the view lifecycle scope, so it is cancelled if the view is
                        // destroyed.
                        trainItemClicked(
                            this@FrontPageFragment, recentPracticeViewModel, id.toInt(), it
                        )
                    }
                }
            },
            itemFGClicked = {
                view?.findMyNavController()
                    ?.navigateSafely(R.id.navigation_fragment_recent_pratice)
            },
            itemBClicked = { data ->
                val classify = data.data
                val id = classify?.classifyId ?: return@FrontPageMultiAdapter
                LogUtils.debug("classifyDetail", "On class item B click.")
                lifecycleScope.launch {
                    // A null data or classifyId makes the lambda return early, so no coroutine is
                    // started. The same applies to items C and A below.
                    classBClicked(this@FrontPageFragment, id.toInt())
                }
            },
            itemCClicked = { data ->
                val classify = data.data
                val id = classify?.classifyId ?: return@FrontPageMultiAdapter
                LogUtils.debug("classifyDetail", "On class item C click.")
                lifecycleScope.launch {
                    classCClicked(this@FrontPageFragment, id.toInt())
                }
            },
            itemAClicked = {
                val id = it.classifyId ?: return@FrontPageMultiAdapter
                LogUtils.debug("classifyDetail", "On class item A click.")
                lifecycleScope.launch {
                    classAClicked(this@FrontPageFragment, id.toInt())
                }
            },
            videoTypeCClicked = {
                when (it.appCornerMark) {
                    //No.4 coming soon.
                    4 -> ToastUtil.showToast(requireContext(), R.string.stay_tuned)
                    else -> {
                        // Unlike moreSports, this converts id with !!, so a null id throws here
                        // instead of being passed on.
                        RxBus.post(
                            AddBurialPointEvent(
                                it.name.getContentTypeBody(
                                    it.id!!.toString()
                                )
                            )
                        )
                        detailViewModel.getAppDetail(it.id.toInt())
                    }
                }
            },
            videoTypeBClicked = {
                when (it.appCornerMark) {
                    //No.4 coming soon.
                    4 -> ToastUtil.showToast(requireContext(), R.string.stay_tuned)
                    else -> {
                        RxBus.post(
                            AddBurialPointEvent(
                                it.name.getContentTypeBody(
                                    it.id!!.toString()
                                )
                            )
                        )
                        detailViewModel.getAppDetail(it.id.toInt())
                    }
                }
            }) {
            // Trailing adapter callback for the jump rope entry; each check in the chain stops
            // with a prompt when something is missing.
            checkJumpRopePermissions()
        }
        // The adapter must be attached before the bind-status notification below, or that
        // notification reaches no RecyclerView.
        binding.recyclerView.adapter = adapter
        // Applies the bind status once, right after creation, so the bind-dependent row is correct
        // before any LiveData fires.
        notifyAdapterForUpdateResult(itemsManager.setBindStatus(mainViewModel.bindStatusLiveData.value == true))
        //Add skeleton screen.
        skeletonScreen = Skeleton.bind(binding.recyclerView)
            .adapter(adapter)
            .load(R.layout.layout_main_empty_item)
            .shimmer(false)
            .show()
        // Placeholder rows from layout_main_empty_item cover the list until the first more-sports
        // emission hides them.
        isSkeletonShow = true

        observeEvents()
    }

    /**
     * Full reload. The refresh flag is reset, all items cleared, and the bind status re-applied so
     * its row comes back before the full notify. Every section is then fetched again and refills
     * the list through its observer. isTouch is true only when the pull gesture triggered it.
     */
    private fun doRefresh(isTouch: Boolean) {
        activityVM.resetRefreshStatus()
        itemsManager.itemClear()
        itemsManager.setBindStatus(mainViewModel.bindStatusLiveData.value == true)
        adapter?.notifyDataSetChanged()
        mainViewModel.getBanner()
        mainViewModel.getRecentTrain()
        mainViewModel.getGameClassify()
        mainViewModel.getVideoTypeAndAreaList(
            isTouch
        )
        mainViewModel.getJump()
    }

    // Whether the device runs Android 12 (API 31) or above.
    fun isOverAndroid12(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }

    /**
     * On Android 12 and above the check needs BLUETOOTH_SCAN, BLUETOOTH_CONNECT and
     * ACCESS_FINE_LOCATION all granted. Below that it needs only ACCESS_FINE_LOCATION, the same
     * sets showPermissionTipsDialog requests.
     */
    private fun hasBLEScanPermission(): Boolean {
        if (isOverAndroid12()) {
            return ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.BLUETOOTH_SCAN
            ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        }
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Shows the query overlay and plays the PAG loading animation from assets.
     */
    private fun showLoadingView() {
        binding.clQueryHost.visibility = View.VISIBLE
        binding.pagLoad.playWithNoneCallback("assets://pag/pag_loading.pag")
    }

    private fun hideLoadingView() {
        binding.clQueryHost.visibility = View.GONE
    }

    // Disposes the subscription when the given owner's lifecycle is destroyed.
    private fun Disposable.bindLifecycle(owner: LifecycleOwner) {
        // A lifecycle that is already destroyed would never send a destroy event, so the
        // subscription is disposed at once instead of being left open.
        val currentState = owner.lifecycle.currentState
        if (currentState == Lifecycle.State.DESTROYED) {
            dispose()
        } else {
            owner.lifecycle.addObserver(DisposableLifecycleObserver(this, currentState))
        }
    }

    private fun observeEvents() {
        // Every RxBus subscription here is moved to the main thread and bound to
        // viewLifecycleOwner, so it ends with the view. A recreated view subscribes again through
        // initView.
        RxBus.observeOnPostingThread(StartMqttEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A StartMqttEvent marks the host as bound. postValue sets the value
                // asynchronously, and the bindStatusLiveData observer below then updates the list.
                mainViewModel.bindStatusLiveData.postValue(true)
            }.bindLifecycle(viewLifecycleOwner)

        mainViewModel.getHideRefresh().observe(viewLifecycleOwner) {
            // Any emission ends the pull-to-refresh animation, whatever its value.
            binding.refreshLayout.finishRefresh()
        }
        mainViewModel.getListLD().observe(viewLifecycleOwner) {
            //Check skeleton.
            if (isSkeletonShow) {
                isSkeletonShow = false
                skeletonScreen?.hide()
            }
            // setMoreSports reports only a Boolean, so any change redraws the whole list.
            itemsManager.setMoreSports(it).let {
                LogUtils.debug(
                    LOG_TAG,
                    "setMoreSports changed=${it}"
                )
                if (it) {
                    adapter?.notifyDataSetChanged()
                }
            }
        }
        mainViewModel.getGameClassifyListLiveData().observe(viewLifecycleOwner) {
            itemsManager.setGameClassify(it).let {
                LogUtils.debug(
                    LOG_TAG,
                    "setGameClassify changed=${it}"
                )
                if (it) {
                    adapter?.notifyDataSetChanged()
                }
            }
        }
        mainViewModel.getJumpLiveData().observe(viewLifecycleOwner) {
            with(itemsManager.setJump(it)) {
                LogUtils.debug(
                    LOG_TAG,
                    "setJump result=${this}"
                )
                notifyAdapterForUpdateResult(this)
            }
        }
        mainViewModel.getRecentTrainListLiveData().observe(viewLifecycleOwner) {
            // The value is unwrapped with !!, so a null emission throws here.
            with(itemsManager.setRectTrain(it!!)) {
                LogUtils.debug(
                    LOG_TAG,
                    "setRectTrain=${this}"
                )
                notifyAdapterForUpdateResult(this)
            }
        }
        mainViewModel.getBannerListLiveData().observe(viewLifecycleOwner) {

            with(itemsManager.setBanner(it)) {
                LogUtils.debug(
                    LOG_TAG,
                    "Update banner result=${this}."
                )
                notifyAdapterForUpdateResult(this)
            }
        }
        RxBus.observeOnPostingThread(HostStatusChangeEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mainViewModel.updateHostOnlineStatus(it.isOnline)
            }.bindLifecycle(viewLifecycleOwner)
        RxBus.observeOnPostingThread(UpdateHostBindStatusEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mainViewModel.updateHostBindStatus(!CommonCache.bindDeviceList.isNullOrEmpty())
            }.bindLifecycle(viewLifecycleOwner)

        // Subscribed with an empty handler, so this event changes nothing on this page.
        RxBus.observeOnPostingThread(DismissControlDialogEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
            }.bindLifecycle(viewLifecycleOwner)

        RxBus.observeOnPostingThread(BindDeviceSuccessEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mainViewModel.updateHostBindStatus(true)
            }.bindLifecycle(viewLifecycleOwner)
        RxBus.observeOnPostingThread(UnBindDeviceSuccessEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // After unbinding, the status is set to false and the page reloads with isTouch
                // false, rebuilding every section without the bound-device data.
                mainViewModel.updateHostBindStatus(false)
                doRefresh(false)
            }.bindLifecycle(viewLifecycleOwner)
        mainViewModel.bindStatusLiveData.observe(viewLifecycleOwner) {
            // Single path from the bind flag to the list: whatever changes bindStatusLiveData ends
            // here. A null value throws because of !!.
            notifyAdapterForUpdateResult(itemsManager.setBindStatus(it!!))
        }

        detailViewModel.contentDetail.observe(viewLifecycleOwner) { detail ->
            findMyNavController()?.navigateSafely(
                R.id.navigation_content_detail, Bundle().apply {
                    // When listCycle or scoringMethod is missing from the detail, the strings "3"
                    // and "0" are sent in their place.
                    putSerializable("detail", detail)
                    putInt("from", 0)
                    putString("listCycle", detail.listCycle ?: "3")
                    putString("scoringMethod", detail.scoringMethod ?: "0")
                })
        }
        // Example: videoIds [42] with showDetail 1 or null skips the app detail page and requests
        // content detail for "42", which the contentDetail observer then opens. With showDetail 0,
        // or two or more ids, or null ids, the app detail page opens instead.
        detailViewModel.appDetail.observe(viewLifecycleOwner) { detail ->
            val showDetail = detail.videoType?.showDetail
            // If the video id list holds exactly one id, skip the detail page
            // when show detail is not 0 or null.
            detail.videoIds?.let { ids ->
                if ((showDetail == null || showDetail != 0) && ids.size == 1) {
                    val id = ids.first().toString()
                    val listCycle = detail.videoType?.listCycle?.toString()
                    val scoringMethod = detail.videoType?.scoringMethod?.toString()
                    detailViewModel.getContentDetail(id, listCycle, scoringMethod)
                    return@observe
                }
            }
            findMyNavController()?.navigateSafely(
                R.id.navigation_new_app_detail, Bundle().apply {
                    putSerializable("detail", detail)
                })
        }

        // While a detail request is running a loading view is shown, and it is cancelled when
        // loading turns false.
        detailViewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                showNewLoading(false)
            } else {
                cancelNewLoading()
            }
        }

    }

    /**
     * Both launchers feed back into checkJumpRopePermissions, so after the user returns from a
     * system screen the whole chain is checked again from the start.
     */
    fun initPermission() {
        requestEnableBlePermission =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when (result.resultCode) {
                    // Only RESULT_OK from the enable-Bluetooth request re-runs the checks; a
                    // refusal ends the flow silently.
                    Activity.RESULT_OK -> {
                        checkJumpRopePermissions()
                    }

                    else -> {
                        //Bluetooth not enabled
                    }
                }
            }

        requestEnableGPSPermission =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when (DeviceUtils.isGPSOPen(requireContext())) {
                    // After returning from location settings, GPS is queried again. ERROR is
                    // treated like ON, so a failed query does not block the flow; if it is still
                    // off, nothing happens.
                    GPSState.ON, GPSState.ERROR -> checkJumpRopePermissions()
                    else -> return@registerForActivityResult
                }
            }
    }

    /**
     * The checks run in a fixed order: runtime permissions, then Bluetooth on, then GPS on, and
     * only then is Sj600FlutterActivity started. Each failing step shows a prompt whose result
     * calls this method again. A device with no Bluetooth adapter gets the enable request path.
     */
    private fun checkJumpRopePermissions() {
        //1.check permissions
        if (!hasBLEScanPermission()) {
            showPermissionTipsDialog()
            return
        }
        //2.check ble if open
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled) {
            //2.1 check gps
            when (DeviceUtils.isGPSOPen(requireContext())) {
                GPSState.ON, GPSState.ERROR -> {
                    startActivity(
                        Intent(
                            requireContext(),
                            Sj600FlutterActivity::class.java
                        )
                    )
                }

                else -> {
                    // Confirming this dialog opens the system location settings through the GPS
                    // launcher, whose callback re-checks GPS.
                    CommonDialog(requireActivity(),
                        getString(R.string.scan_blue_tooth_tips),
                        cancel = "")
                        .setListener {
                            requestEnableGPSPermission.launch(
                                Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS
                                )
                            )
                        }.show()
                }
            }
        } else {
            // Asks the system to turn on Bluetooth; the result arrives in
            // requestEnableBlePermission's callback.
            requestEnableBlePermission.launch(
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            )
        }
    }

    private fun showPermissionTipsDialog() {
        // The dialog is built once and reused on later calls; only show runs each time.
        if (permissionTipsDialog == null) {
            permissionTipsDialog = CommonDialog(requireContext(),
                resources.getString(R.string.open_bluetooth_location_tips),
                resources.getString(R.string.confirm),
                resources.getString(R.string.reject),
                resources.getString(R.string.open_bluetooth_location)
            ).setListener {
                // Requests the same permission set that hasBLEScanPermission checks for this API
                // level. A true result re-runs the chain, and false shows a not-authorized toast.
                RxPermissions.getInstance(context)
                    .request(
                        *(if (isOverAndroid12()) {
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.BLUETOOTH_SCAN,
                                Manifest.permission.BLUETOOTH_CONNECT
                            )
                        } else {
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                        })
                    ).subscribe {
                        if (it) {
                            checkJumpRopePermissions()
                        } else {
                            ToastUtil.showShortToast(
                                requireContext(),
                                getString(R.string.bluetooth_not_authorize)
                            )
                        }
                    }
            }
        }
        permissionTipsDialog?.show()
    }

    companion object {
        /**
         * Tag for the logs that trace items-manager updates.
         */
        private const val LOG_TAG = "RefreshFontPage"
    }


}
