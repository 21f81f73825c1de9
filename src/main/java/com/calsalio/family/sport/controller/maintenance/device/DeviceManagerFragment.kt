/*
 * Shows the device-management home screen: the chosen organization, the user's profile, an
 * unread-message badge and the devices bound under the organization's node code. onCreate loads
 * the organization codes from myPrivateSpManager, or looks up the last login organization when any
 * code is missing. Navigation arguments may replace those codes on each onResume. Results arrive
 * as LiveData from the activity-scoped DeviceViewModel, and RxBus events drive re-login, token
 * expiry, unbinding and the post-bind flow. After a bind event, waitBindDeviceList confirms the
 * device is in the list, makes sure MQTT is connected, then reports the bind result with retries.
 */
package com.calsalio.family.sport.controller.maintenance.device

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.BaseBindingAdapter
import com.calsalio.family.sport.controller.adapters.VBViewHolder
import com.calsalio.family.sport.controller.databinding.FragmentDeviceManagerBinding
import com.calsalio.family.sport.controller.databinding.ItemBindDeviceBinding
import com.calsalio.family.sport.controller.data.DeviceInfo
import com.calsalio.family.sport.controller.dialog.LoginOutDialog
import com.calsalio.family.sport.controller.event.BindDeviceSuccessEvent
import com.calsalio.family.sport.controller.event.ReLoginEvent
import com.calsalio.family.sport.controller.event.StartMqttEventForB
import com.calsalio.family.sport.controller.event.TokenExpiredEvent
import com.calsalio.family.sport.controller.event.UnBindDeviceSuccessEvent
import com.calsalio.family.sport.controller.event.UserLogoutEvent
import com.calsalio.family.sport.controller.maintenance.device.DeviceViewModel.BindResult
import com.calsalio.family.sport.controller.ui.message.MessageViewModel
import com.calsalio.family.sport.controller.ui.sport.SportControlViewModel
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.ImageUtil
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.printLog
import com.calsalio.mqtt.sdk.manager.HetMqttManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class DeviceManagerFragment : Hilt_DeviceManagerFragment(), View.OnClickListener {

    lateinit var binding: FragmentDeviceManagerBinding

    /**
     * Activity-scoped, so bound-device, user-info and operating-device state is shared with other
     * fragments of the same activity, while messageModel below belongs to this fragment only.
     */
    internal val viewModel: DeviceViewModel by activityViewModels()
    private val messageModel: MessageViewModel by viewModels()

    /**
     * Created with the fragment rather than the view, so it outlives view recreation and initView
     * attaches it to each new RecyclerView.
     */
    private val adapter: DeviceAdapter = DeviceAdapter()

    /**
     * Node code of the current organization, used for every bound-device query; an empty string
     * means no organization is known yet.
     */
    internal var nodeCode: String = ""
    private var orgName: String = ""
    private var orgCode: String = ""



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When logged out, the three fields stay empty and nothing is requested.
        if (isLogin()) {
            nodeCode = myPrivateSpManager.nodeCode ?: ""
            orgName = myPrivateSpManager.orgName ?: ""
            orgCode = myPrivateSpManager.orgCode ?: ""

            // If any single value is missing, for example orgName empty while both codes are
            // cached, the last-login lookup runs instead of using a partial organization.
            if (nodeCode == "" || orgCode == "" || orgName == "") {
                retrieveChosenOrganization()
            } else {
                LogUtils.debug(
                    "log_common",
                    "Get bound devices and organization user information. orgName $orgName"
                )
                // Only the first device of the fetched list is used to request an MQTT start; an
                // empty list posts nothing.
                lifecycleScope.launch {
                    viewModel.getBindDevices(nodeCode).firstOrNull()?.let {
                        LogUtils.debug("log_common", "Request start mqtt  ${it.deviceName}")
                        RxBus.post(StartMqttEventForB(tag, it))
                    }
                }
                viewModel.getOrgUserInfo(orgCode)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentDeviceManagerBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }


    override fun onResume() {
        super.onResume()

        ensureStatusBarStyle()
        checkShouldSwitchGraph()

        if (isLogin()) {
            // Refreshes the unread badge each time the screen returns to the foreground.
            messageModel.getUnReadCount(0)
            checkOrganizationChanged()
        }

        // Setting any click listener makes the root clickable, so it consumes touches on its own
        // empty area.
        binding.root.setOnClickListener { }
        // Reset on every resume so that a token-expired event arriving after the user comes back
        // to this screen can show the logout dialog again.
        haveShownLoginOut = false
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These run once per view creation, so LiveData observers and RxBus subscriptions are set
        // up again for every new view.
        initView()
        addObserver()
        initEvent()

        observeRxBusData()
    }


    /**
     * Set once the logout dialog has been armed for a token-expired event; it blocks later events
     * from re-arming it until the next onResume.
     */
    private var haveShownLoginOut: Boolean = false

    /**
     * 检查组织结构是否发生改变；
     * 如果发生改变，则重新获取已绑定的设备列表、刷新当前组织机构的显示名称、获取对应组织机构的用户信息；
     */
    private fun checkOrganizationChanged() {
        val arg = arguments
        val nNodeCode = arg?.getString("nodeCode", null) ?: ""
        val nOrgName = arg?.getString("orgName", "") ?: ""
        val nOrgCode = arg?.getString("orgCode", null) ?: ""

        LogUtils.debug(
            "log_common",
            "org from arguments: nodeCode=$nNodeCode, orgName=$nOrgName, orgCode=$nOrgCode"
        )

        // Arguments take effect only when both codes are present, though orgName may be empty. For
        // example, nodeCode "N2" and orgCode "O2" differing from the fields trigger a reload,
        // while the same values on a later resume do nothing.
        if (nNodeCode.isNotEmpty() && nOrgCode.isNotEmpty()) {
            if (nNodeCode != nodeCode || nOrgCode != orgCode || nOrgName != orgName) {
                // The new values are kept only in these fields; unlike retrieveChosenOrganization,
                // this path does not write them to myPrivateSpManager.
                nodeCode = nNodeCode
                orgName = nOrgName
                orgCode = nOrgCode

                lifecycleScope.launch { viewModel.getBindDevices(nNodeCode) }
                viewModel.getOrgUserInfo(nOrgCode)

                binding.tvInstitution.text = nOrgName
            }
        }
    }

    private fun checkShouldSwitchGraph() {
        val arguments = arguments
        if (arguments == null || !arguments.containsKey("type")) return

        // Only type "a" is handled; any other value stays in the arguments and is ignored.
        if (arguments.getString("type") == "a") {
            val path = arguments.getString("path")
            // Replaces the navigation graph, then opens path as a deep-link URI inside the new
            // graph.
            findMyNavController()?.setGraph(R.navigation.nav_graph_main)
            findMyNavController()!!.navigate(
                Uri.parse(
                    "https://com.calsalio.family.sport.controller/a/$path"
                )
            )

            // The "type" key remains, but getString now returns null instead of "a", so the next
            // onResume does not switch the graph again.
            arguments.putString("type", null)
            arguments.putString("path", null)
        }
    }

    private fun ensureStatusBarStyle() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true)
            .statusBarColor(R.color.translate).init()
    }

    private fun isLogin(): Boolean {
        return TokenManager.getInstance().isLogin
    }

    private fun addObserver() {
        // An empty list shows the empty-state view and hides the RecyclerView. In both cases the
        // adapter receives the list, so stale rows are replaced.
        viewModel.bindDevices.observe(viewLifecycleOwner) { array ->
            if (array.isEmpty()) {
                binding.includeEmptyView.root.visibility = View.VISIBLE
                binding.rvBindDevices.visibility = View.GONE
            } else {
                binding.includeEmptyView.root.visibility = View.GONE
                binding.rvBindDevices.visibility = View.VISIBLE
            }

            adapter.setList(array)
        }

        messageModel.msgTypeNumLiveData.observe(viewLifecycleOwner) { info ->
            binding.tvMsgNum.isVisible = info.num != null && info.num!! > 0
            // The badge is hidden when num is null or not positive; 5 shows "5" and 150 shows
            // "99+".
            if (info.num != null && info.num!! > 0) {
                binding.tvMsgNum.text = if (info.num!! > 99) "99+" else info.num.toString()
            }
        }

        viewModel.userInfo.observe(viewLifecycleOwner) { response ->
            binding.tvUsername.text = response.userInfoData.nickname
            ImageUtil.instance()
                .displayAvatar(binding.ivAvatar, response.userInfoData.avatar)
        }
    }

    private val controlViewModel: SportControlViewModel by viewModels()

    private val loginOutDialog: LoginOutDialog by lazy { LoginOutDialog(requireContext()) }

    /**
     * 视图已销毁时立即释放订阅，否则让订阅跟随视图生命周期释放
     */
    private fun Disposable.registerToLifecycle(lifecycle: Lifecycle) {
        val currentState = lifecycle.currentState
        if (currentState == Lifecycle.State.DESTROYED) {
            dispose()
        } else {
            lifecycle.addObserver(DisposableLifecycleObserver(this, currentState))
        }
    }

    /**
     * Each subscription moves to the main thread before touching views or navigation, and is tied
     * to the current view lifecycle through registerToLifecycle.
     */
    @SuppressLint("RestrictedApi")
    private fun observeRxBusData() {
        // 观察重新登陆事件
        RxBus.observeOnPostingThread(ReLoginEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                RxBus.post(UserLogoutEvent())
                findMyNavController()?.navigateSafely(
                    DeviceManagerFragmentDirections.actionToLogin("Navigate_Modes")
                )
            }.registerToLifecycle(viewLifecycleOwner.lifecycle)

        // 观察绑定设备成功事件
        RxBus.observeOnPostingThread(BindDeviceSuccessEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The event carries only the device id, so the full DeviceInfo is looked up again
                // from a freshly loaded list.
                waitBindDeviceList(it.deviceId)
            }.registerToLifecycle(viewLifecycleOwner.lifecycle)

        // 观察登录Token过期事件
        RxBus.observeOnPostingThread(TokenExpiredEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                LogUtils.debug(
                    "log_common",
                    "DeviceManagerFragment Received token expired event, show login out dialog. " + this.hashCode()
                )

                // The back stack is only logged, to show which screens were open when the token
                // expired.
                val backStack = findMyNavController()?.currentBackStack?.value
                for (entry in backStack ?: listOf()) {
                    LogUtils.debug("log_common", entry.destination.displayName)
                }
                if (!haveShownLoginOut) {
                    // On confirmation, the listener clears stored user data and posts a logout
                    // event. It then removes the device manager and everything above it from the
                    // back stack and opens the phone-management screen.
                    loginOutDialog.setListener {
                        myPrivateSpManager.clearUserInfo()
                        RxBus.post(UserLogoutEvent())


                        findMyNavController()?.run {
                            popBackStack(R.id.navigation_device_manager, true)
                            navigateSafely(R.id.navigation_phone_manage)
                        }
                    }

                    haveShownLoginOut = true
                    // The isShowing check keeps a dialog that is still open from being shown a
                    // second time.
                    if (!loginOutDialog.isShowing) {
                        loginOutDialog.show()
                    }
                }
            }.registerToLifecycle(viewLifecycleOwner.lifecycle)
    }

    /**
     * 查找已选择的组织机构；
     * 如果已经选择了组织机构，则尝试获取绑定的设备列表和用户在组织机构中的详细信息
     */
    private fun retrieveChosenOrganization() {
        lifecycleScope.launch {
            // With no last-login organization, the fields stay empty and no devices or user info
            // are requested.
            val data = viewModel.getLastLoginOrg() ?: run {
                LogUtils.debug(
                    "log_common",
                    "There is no last login organization,go to choose one."
                )
                return@launch
            }

            LogUtils.debug("log_common", "Get last organization:$data")

            // Stored first, so the next onCreate finds all three values and skips this lookup.
            myPrivateSpManager.putNodeCode(data.nodeCode)
            myPrivateSpManager.putOrgName(data.orgName)
            myPrivateSpManager.putOrgCode(data.orgCode)

            nodeCode = data.nodeCode
            orgName = data.orgName
            orgCode = data.orgCode

            binding.tvInstitution.text = orgName
            viewModel.getBindDevices(nodeCode)
            viewModel.getOrgUserInfo(orgCode)
        }
    }

    fun initEvent() {
        binding.tvScan.setOnClickListener(this)
        binding.ivScan.setOnClickListener(this)
        binding.ivSetting.setOnClickListener(this)
        binding.tvSettings.setOnClickListener(this)
        binding.ivMessage.setOnClickListener(this)
        binding.tvMessage.setOnClickListener(this)
        binding.tvSwitchOrg.setOnClickListener(this)

        // On each unbind, the list reloads with the nodeCode held when the event arrives, not the
        // one held when the subscription was made.
        RxBus.observeOnPostingThread(UnBindDeviceSuccessEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                lifecycleScope.launch {
                    viewModel.getBindDevices(nodeCode)
                }
            }.registerToLifecycle(viewLifecycleOwner.lifecycle)
    }

    fun initView() {
        // Shows the orgName cached in onCreate; retrieveChosenOrganization and
        // checkOrganizationChanged set this text themselves when they change the organization.
        binding.tvInstitution.text = orgName
        binding.rvBindDevices.layoutManager =
            LinearLayoutManager(context).also { it.orientation = LinearLayoutManager.VERTICAL }
        binding.rvBindDevices.adapter = adapter
    }

    @SuppressLint("RestrictedApi")
    override fun onClick(v: View?) {


        when (v?.id) {
            R.id.tv_scan, R.id.iv_scan -> {
                val mCurrentDestination = findMyNavController()?.currentDestination?.id
                printLog("Before scan, current destination:" + if (mCurrentDestination == R.id.navigation_device_manager) "Device manager fragment" else "Other $mCurrentDestination")

                if (mCurrentDestination == null) {
                    val backStack = findMyNavController()?.currentBackStack?.value
                    backStack?.run {
                        backStack.forEach { entry: NavBackStackEntry ->
                            printLog("Before scan, current destination:" + entry.destination.displayName)
                        }
                    }
                }

                // The scanner receives the current orgCode, so a scanned device is bound to the
                // organization shown here.
                findMyNavController()?.navigateSafely(
                    R.id.action_manage_to_qrscan,
                    Bundle().apply {
                        putString("action", "action_start_to_scanqr")
                        putString("orgCode", orgCode)
                    })
            }


            R.id.iv_setting, R.id.tv_settings -> findMyNavController()?.navigateSafely(R.id.action_device_to_setting)
            R.id.iv_message, R.id.tv_message -> findMyNavController()?.navigateSafely(R.id.action_manage_to_message)
        }
    }

    inner class DeviceAdapter : BaseBindingAdapter<ItemBindDeviceBinding, DeviceInfo>() {
        override fun convert(holder: VBViewHolder<ItemBindDeviceBinding>, item: DeviceInfo) {
            val onlineStatus = item.onlineStatus
            // Only onlineStatus 1 counts as online; 0, null or any other value shows the offline
            // text in gray.
            holder.vb.tvStatus.text = if (onlineStatus == 1) {
                // 在线
                holder.vb.tvStatus.setTextColor(
                    getResources().getColor(
                        R.color.color_25C68A, null
                    )
                )
                "在线"
            } else {
                // 离线
                holder.vb.tvStatus.setTextColor(
                    getResources().getColor(
                        R.color.color_ff737373, null
                    )
                )
                "离线"
            }
            holder.vb.tvMac.text = item.physicalAddr

            // The listener reads orgCode from the fragment at tap time, so a later organization
            // change reaches the detail screen without rebinding the row.
            holder.vb.root.setOnClickListener { view: View? ->
                val bundle = Bundle()
                bundle.putString("orgCode", orgCode)
                bundle.putParcelable("deviceInfo", item)

                findMyNavController()?.navigateSafely(R.id.navigation_device_detail, bundle)
            }
        }
    }

    /**
     * Used as the event tag in onCreate; waitBindDeviceList posts its MQTT start with the
     * different tag "DeviceManagerForB".
     */
    private val tag: String = "DeviceManagerFragment"

    /**
     * Delegates to the view model with the fixed arguments true and 4, and each call returns a new
     * flow.
     */
    private fun sendBindResult(deviceInfo: DeviceInfo): kotlinx.coroutines.flow.Flow<BindResult> {
        LogUtils.debug("log_common", "DeviceManagerFragment sendBindResult")
        return viewModel.sendBindResult(deviceInfo, true, 4)
    }

    private fun waitBindDeviceList(deviceId: String) {
        lifecycleScope.launch {
            // Reloads the list so that a newly bound device can be found by id. If the device is
            // not there yet, the bind is reported as failed at once, with no retry.
            val list = viewModel.getBindDevices(nodeCode)
            val deviceInfo = list.firstOrNull { it.deviceId == deviceId }

            printLog("查找设备结果：${deviceInfo?.toString()}")

            if (deviceInfo == null) {
                withContext(Dispatchers.Main) {
                    bindFailedAction()
                }
                return@launch
            }


            // Stored in the activity-scoped view model before MQTT starts, so other fragments
            // sharing it can read which device is being set up.
            viewModel.operatingDevice.value = deviceInfo

            RxBus.post(StartMqttEventForB("DeviceManagerForB", deviceInfo))

            var execute = true


            // When MQTT is already connected, this wait is skipped. Otherwise collect runs until
            // the flow completes, and each Failure emitted marks the bind as failed and runs the
            // failure action.
            if (!HetMqttManager.getInstances().isConnectMqtt) {
                waitMqttConnection().collect { result ->
                    when (result) {
                        is Resource.Failure -> {
                            execute = false
                            withContext(Dispatchers.Main) {
                                bindFailedAction()
                            }
                        }

                        is Resource.Loading -> {}
                        is Resource.Success -> {}
                    }

                }
            }

            if (!execute) return@launch

            // 失败后继续重试，直到剩余次数用完
            var times = 3
            // Each ResultFailed uses one retry. With times starting at 3, the decrements go 2, 1,
            // 0, then -1 on the fourth failure, so at most four failed results are sent before the
            // loop ends.
            while (true) {
                printLog("设置绑定结果，剩余次数 $times.")
                val flow = sendBindResult(deviceInfo)
                // 收到结果
                val firstResult = flow.first()
                // Only the first emission of each flow is awaited; first() cancels the rest of
                // that collection.
                if (firstResult is BindResult.ResultSuc) {
                    printLog("设置结果成功")
                    withContext(Dispatchers.Main) {
                        bindSuccessAction(this@DeviceManagerFragment)
                    }
                    return@launch
                } else if (firstResult == BindResult.ResultFailed) {
                    printLog("设置结果失败")
                    if (--times < 0) {
                        break
                    }
                }
            }

            // Reached only after the retries are used up.
            withContext(Dispatchers.Main) {
                bindFailedAction()
            }
        }
    }
}
