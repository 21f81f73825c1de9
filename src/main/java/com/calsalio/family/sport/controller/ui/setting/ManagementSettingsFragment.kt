/*
 * Settings screen for a management account, covering logout, links to message settings and about,
 * a hidden demo panel and a factory reset for a Bluetooth device. The reset runs as a chain of
 * checks: a confirm dialog, a runtime permission check, the Bluetooth adapter state, a permission
 * request, the GPS state, and then a device scan in FactoryViewModel. That view model's
 * scanFinished signal sends the reset command. When a step sends the user to a system screen, the
 * two activity-result launchers call restoreFactorySettings on return, so the chain restarts from
 * the permission check. The launchers are assigned in onViewCreated and are only launched from
 * listeners set up there.
 */
package com.calsalio.family.sport.controller.ui.setting

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.basic.utils.ACache
import com.calsalio.basic.utils.permissions.RxPermissions
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.databinding.FragmentManagementSettingsBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.event.ReLoginEvent
import com.calsalio.family.sport.controller.ui.login.ManagementViewModel
import com.calsalio.family.sport.controller.utilities.DeviceUtils
import com.calsalio.family.sport.controller.utilities.GPSState
import com.calsalio.family.sport.controller.utilities.HostManager
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.MqttCmdManager
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.clickDelay
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.isOverAndroid12
import com.calsalio.family.sport.controller.utilities.showToast
import com.calsalio.family.sport.controller.viewmodel.FactoryViewModel

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * Hilt injects this fragment through the generated Hilt_ base class, which must be extended for
 * the annotation to work.
 */
@AndroidEntryPoint
class ManagementSettingsFragment : Hilt_ManagementSettingsFragment(){

    companion object {
        private const val ARG_DEMO_VERSION = "ARG_DEMO_VERSION"
    }

    /**
     * Returns from the system "enable Bluetooth" screen. It is assigned in onViewCreated, so
     * launching it before then would throw because the lateinit property is unset.
     */
    private lateinit var requestEnableBlePermission: ActivityResultLauncher<Intent>
    /**
     * Returns from the system location-settings screen opened when GPS is off.
     */
    private lateinit var requestEnableGPSPermission: ActivityResultLauncher<Intent>

    /**
     * Created on first need and reused, so repeated reset attempts show the same dialog instead of
     * stacking new ones.
     */
    private var permissionTipsDialog: CommonDialog? = null

    private val managementViewModel by viewModels<ManagementViewModel>()
    private val factoryViewModel by viewModels<FactoryViewModel>()
    private val viewModel by viewModels<SettingViewModel>()

    private lateinit var binding: FragmentManagementSettingsBinding

    /**
     * Only called on Android 12 or later, where scanning needs the BLUETOOTH_* runtime permissions
     * together with location. All five must be granted for the scan step to continue.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    private fun checkBLEPermission() {
        // The subscriber gets a single granted flag. Any denied permission shows a centred toast
        // and stops the reset chain.
        RxPermissions.getInstance(context)
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.BLUETOOTH_CONNECT
            ).subscribe { granted ->
                if (granted) {
                    startRestoreFactorySetting()
                } else {
                    LogUtils.error("log_configure_wifi", "checkBLEPermission >>> 蓝牙未授权")
                    val context = requireContext()
                    val text: CharSequence = getString(R.string.bluetooth_not_authorize)
                    if (text.isNotEmpty()) {
                        val toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }
                }
            }
    }
    /**
     * Runs only after the adapter is known to be enabled. It picks the permission set that matches
     * the OS level.
     */
    private fun checkBleScanPermission() {
        if (isOverAndroid12()) {
            checkBLEPermission()
        } else {
            checkLocationPermission()
        }
    }
    /**
     * With the adapter off, openBluetooth asks for permissions first and then for Bluetooth to be
     * turned on. The launcher's result then re-enters the chain.
     */
    private fun checkBleStatusAndPermissions() {
        if (factoryViewModel.adapter.isEnabled) {
            checkBleScanPermission()
        } else {
            openBluetooth()
        }
    }

    /**
     * Returns true when scanning may go ahead. GPSState.ERROR counts as on, so a failed GPS check
     * does not block the reset. Otherwise it shows a dialog whose action opens location settings
     * and returns false; requestEnableGPSPermission resumes the flow later.
     */
    private fun checkGPSSwitch(): Boolean {
        val isGPSOPen = DeviceUtils.isGPSOPen(requireContext())
        if (isGPSOPen == GPSState.ON || isGPSOPen == GPSState.ERROR) {
            return true
        } else {
            CommonDialog(
                requireActivity(),
                getString(R.string.scan_blue_tooth_tips),
                cancelStr = ""
            ).setListener {
                requestEnableGPSPermission.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }.show()
            return false
        }
    }

    /**
     * Below Android 12 only fine location is requested, which matches what hasBLEScanPermission
     * checks on those versions.
     */
    private fun checkLocationPermission() {
        //定位权限
        RxPermissions.getInstance(context)
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION
            ).subscribe { granted ->
                if (granted) {
                    startRestoreFactorySetting()
                } else {
                    LogUtils.error("log_configure_wifi", "checkLocationPermission >>> 未打开位置权限")
                    val toast = Toast.makeText(requireContext(), R.string.device_bluetooth_no_location_permission, Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }
    }

    /**
     * A check with no prompt. On Android 12 or later all five permissions must already be granted;
     * below that only ACCESS_FINE_LOCATION is needed. A false result sends restoreFactorySettings
     * to the explanatory dialog before any system prompt.
     */
    private fun hasBLEScanPermission(): Boolean {
        if (isOverAndroid12()) {
            return (PackageManager.PERMISSION_GRANTED
                    == ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                    && PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
                    && PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.BLUETOOTH_SCAN)
                    && PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.BLUETOOTH_ADVERTISE)
                    && PackageManager.PERMISSION_GRANTED
                    == ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT))
        } else {
            return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Both branches request permissions before asking the system to enable Bluetooth. They differ
     * only in the permission set, which is the same one checkBleScanPermission uses for each OS
     * level.
     */
    private fun openBluetooth() {
        if (isOverAndroid12()) {
            //蓝牙相关权限
            RxPermissions.getInstance(context)
                .request(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT
                ).subscribe { granted ->
                    if (granted) {
                        // The result arrives in requestEnableBlePermission. RESULT_OK re-runs
                        // restoreFactorySettings; any other result shows
                        // showBluetoothNotOpenedDialog.
                        requestEnableBlePermission.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                    } else {
                        LogUtils.error("log_configure_wifi", "openBluetooth >>> 蓝牙未授权")
                        val context = requireContext()
                        val text: CharSequence = getString(R.string.bluetooth_not_authorize)
                        if (text.isNotEmpty()) {
                            val toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
                            toast.setGravity(Gravity.CENTER, 0, 0)
                            toast.show()
                        }
                    }
                }
        } else {
            //定位权限
            RxPermissions.getInstance(context)
                .request(
                    Manifest.permission.ACCESS_FINE_LOCATION
                ).subscribe { granted ->
                    if (granted) {
                        requestEnableBlePermission.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                    } else {
                        LogUtils.error("log_configure_wifi", "openBluetooth >>> 未打开位置权限")
                        val toast = Toast.makeText(requireContext(), R.string.device_bluetooth_no_location_permission, Toast.LENGTH_SHORT)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }
                }

        }

    }

    /**
     * Entry point of the reset chain, also re-entered by both activity-result callbacks. If the
     * permissions are already held, it goes straight to the adapter check. Otherwise the tips
     * dialog explains the need first, and its confirm action continues the same way.
     */
    private fun restoreFactorySettings() {
        if (hasBLEScanPermission()) {
            checkBleStatusAndPermissions()
        } else {
            if (permissionTipsDialog == null) {
                permissionTipsDialog = CommonDialog(
                        requireContext(),
                        resources.getString(R.string.open_bluetooth_location_tips),
                        resources.getString(R.string.confirm),
                        resources.getString(R.string.reject),
                        resources.getString(R.string.open_bluetooth_location)
                ).setListener {
                    // Continues through the adapter check even though permissions are still
                    // missing. The later request in checkBleScanPermission or openBluetooth is
                    // what asks the system for them.
                    checkBleStatusAndPermissions()
                }
            }
            permissionTipsDialog?.show()//开 蓝牙定位权限提示弹窗
        }
    }

    /**
     * Shown when the user declines the enable-Bluetooth prompt. Its action launches the same
     * prompt again, so the user can loop until they accept or cancel.
     */
    private fun showBluetoothNotOpenedDialog() {
        val dialog = CommonDialog(
            requireActivity(),
            getString(R.string.please_open_bluetooth),
            getString(R.string.go_set),
            getString(R.string.cancel)
        ).setListener {
            requestEnableBlePermission.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
        dialog.tvTitle?.gravity = Gravity.START
        dialog.show()
    }

    /**
     * Shows the host-environment radio group and checks the button that matches the current
     * service host. Child indexes 0, 1 and 2 map to TEST_HOST, PRE_HOST and RELEASE_HOST, so the
     * layout order must match.
     */
    private fun showSwitchEnvironment() {
        binding.networkRaidogroup.visibility = View.VISIBLE
        if (HostManager.getInstance().getServiceHost() == HostManager.TEST_HOST) {
            val radioButton1 = binding.networkRaidogroup.getChildAt(0) as RadioButton
            radioButton1.isChecked = true
        }
        if (HostManager.getInstance().getServiceHost() == HostManager.PRE_HOST) {
            val radioButton2 = binding.networkRaidogroup.getChildAt(1) as RadioButton
            radioButton2.isChecked = true
        }
        if (HostManager.getInstance().getServiceHost() == HostManager.RELEASE_HOST) {
            val radioButton3 = binding.networkRaidogroup.getChildAt(2) as RadioButton
            radioButton3.isChecked = true
        }
        // A selection updates HostManager and also caches the index as a string under
        // "hostEnvironment". For example, picking pre_radiobt stores "1". The toast asks the user
        // to restart the app by hand.
        binding.networkRaidogroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.test_radiobt) {
                HostManager.getInstance().setHost(0)
                ACache.get(requireActivity()).put("hostEnvironment", "0")
            } else if (checkedId == R.id.pre_radiobt) {
                HostManager.getInstance().setHost(1)
                ACache.get(requireActivity()).put("hostEnvironment", "1")
            } else if (checkedId == R.id.release_radiobt) {
                HostManager.getInstance().setHost(2)
                ACache.get(requireActivity()).put("hostEnvironment", "2")
            }
            showToast(this@ManagementSettingsFragment,getString(R.string.please_restart_manually))
            Observable.timer(3000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { }
        }
    }

    /**
     * The last gate before the scan. If GPS is off, nothing happens here and
     * requestEnableGPSPermission restarts the chain when the user returns.
     */
    private fun startRestoreFactorySetting(){
        if (checkGPSSwitch()){
            //重新搜索设备
            factoryViewModel.scanDeviceAsync()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is rebuilt on each view creation, so listeners tied to it are set again in
        // onViewCreated.
        binding = FragmentManagementSettingsBinding.inflate(layoutInflater, container, false)
        binding.viewModel = managementViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.ivBack.setOnClickListener {
            it.findMyNavController()?.popBackStack()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Reflects factoryViewModel's loading state as the base class's loading overlay during the
        // device scan.
        factoryViewModel.loading.observe(this@ManagementSettingsFragment.viewLifecycleOwner) {
            if (it) {
                showNewLoading(false)
            } else {
                cancelNewLoading()
            }
        }

        //搜索结束后发送恢复出厂设置
        factoryViewModel.scanFinished.observe(this@ManagementSettingsFragment.viewLifecycleOwner) {
            if (it){
                factoryViewModel.sendRestoreFactorySetting()
            }
        }

        // Loading state from SettingViewModel uses a separate dialog from the scan overlay above.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { loading ->
            showLoadingDialog(loading)
        }

        // 退出账号
        val confirmDialog = CommonDialog(requireActivity(), getString(R.string.confirm_exit_account))
        // The dialog is built once per view, and its confirm action starts logout in
        // managementViewModel. Local cleanup waits for the success LiveData below.
        confirmDialog.setListener {
            managementViewModel.loginOut()
        }
        binding.btnLoginOut.setOnClickListener {
            confirmDialog.show()
        }

        // On a successful logout the token, MQTT auth and cached user info are cleared before
        // navigating to the phone login screen. ReLoginEvent is then posted for other subscribers.
        managementViewModel.loginOutSuccLiveData.observe(viewLifecycleOwner) {
            if (it) {
                TokenManager.getInstance().clearAuth()
                MqttCmdManager.clearAuth()
                myPrivateSpManager.clearUserInfo()
                findMyNavController()?.navigate(
                    ManagementSettingsFragmentDirections.actionBSettingToBPhone())
                RxBus.post(ReLoginEvent())
            }
        }

        // 消息设置
        binding.tvMessage.clickDelay {
            // Analytics event for the tap, sent before navigating.
            UMUtils("me_set").buildAction("消息设置").send()
            findMyNavController()?.navigateSafely(R.id.navigation_message_setting)
        }
        // 关于
        binding.tvAbout.clickDelay {
            UMUtils("me_set").buildAction("关于").send()
            findMyNavController()?.navigateSafely(R.id.navigation_app_info)
        }
        // 恢复出厂设置
        binding.tvRestoreFactorySettings.setOnClickListener {
            CommonDialog(requireActivity(),
                getString(R.string.restore_factory_settings_tips)
            ).setListener {
                UMUtils().buildEvent("sport_me_device").buildAction("恢复出厂设置").send()
                restoreFactorySettings()
            }.setCancelListener {
                UMUtils().buildEvent("sport_me_device").buildAction("取消恢复出厂设置").send()
            }.show()
        }
        // 演示模式
        // 连续点击5次 且 时间间隔小于1秒 则切换演示布局的显示
        binding.viewDemo.setOnClickListener(object : View.OnClickListener {
            val COUNTS = 5//点击次数
            val DURATION = 1000L//规定有效时间
            // Holds uptime stamps of the last COUNTS taps, oldest first. Zeros fill the unused
            // slots until five taps have been made.
            var mHits = LongArray(COUNTS)
            override fun onClick(v: View) {
                // 每次点击时，数组向前移动一位
                System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
                // 为数组最后一位赋值
                mHits[mHits.size - 1] = SystemClock.uptimeMillis()
                // Example: taps at 0, 200, 400, 600 and 800 ms leave mHits[0] at 0, which is at
                // least 800 − 1000, so the panel toggles. If the first of five taps came at 0 and
                // the fifth at 1200, mHits[0] of 0 is less than 200, so nothing happens. The array
                // is not cleared after a toggle.
                if (mHits[0] >= SystemClock.uptimeMillis() - DURATION) {
                    binding.llDemo.visibility =
                        if (binding.llDemo.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
            }
        })
        // A result of RESULT_OK means Bluetooth was enabled, so the whole chain runs again from
        // the permission check.
        requestEnableBlePermission = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                restoreFactorySettings()
            } else {
                showBluetoothNotOpenedDialog()
            }
        }
        // The result code is ignored here. GPS state is read again instead, and the chain only
        // resumes if it is now on or cannot be determined.
        requestEnableGPSPermission =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                val isGPSOPen = DeviceUtils.isGPSOPen(requireContext())
                if (isGPSOPen == GPSState.ON || isGPSOPen == GPSState.ERROR) {
                    restoreFactorySettings()
                }
            }
    }

}
