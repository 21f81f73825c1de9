/*
 * Shows the bound host device's details and lets the user open its Wi-Fi info, open guide and
 * activation web pages, or unbind it. All wiring happens in onViewCreated: row values come from
 * keys stored in myPrivateSpManager, and the online status comes from the device list cached in
 * CommonCache. Unbinding runs from the confirm dialog to viewModel.unBindDevice to the
 * unBindDeviceLiveData observer. That observer clears the cache and posts UnBindDeviceSuccessEvent
 * on RxBus, and this fragment's own subscription to that event then pops the back stack. Each
 * RxBus subscription is bound to the view lifecycle through addToViewLifecycle.
 */
package com.calsalio.family.sport.controller.ui.device.devicedetail

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.data.DeviceItem
import com.calsalio.family.sport.controller.databinding.FragmentDeviceDetailBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.event.UnBindDeviceSuccessEvent
import com.calsalio.family.sport.controller.event.UpdateWifiEvent
import com.calsalio.family.sport.controller.ui.device.BindViewModel
import com.calsalio.family.sport.controller.utilities.AES
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.isNetWorkUnused
import com.calsalio.family.sport.controller.utilities.nullOrFirst
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@AndroidEntryPoint
class DeviceDetailFragment : Hilt_DeviceDetailFragment() {

    private val TAG: String = "DeviceDetailFragment"

    private lateinit var binding: FragmentDeviceDetailBinding
    /**
     * Set only when the cached list yields an item; while it stays null, tapping the Wi-Fi row
     * does nothing.
     */
    private var myDeviceItem: DeviceItem? = null
    private val viewModel by viewModels<BindViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeviceDetailBinding.inflate(layoutInflater, container, false).apply {
            // Using the view lifecycle rather than the fragment's means bound data stops updating
            // once the view is destroyed, even if the fragment instance survives on the back
            // stack.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UMUtils().buildEvent("sport_me_device").buildAction("查看").send()
        // Each emitted loading value is passed to showLoadingDialog, so the view model's requests
        // such as unbinding drive the progress indicator.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }
        binding.publicTitle.tvTitle.text = getString(R.string.string_my_device)
        binding.publicTitle.ivBack.setOnClickListener {
            findMyNavController()?.navigateUp()
        }
        binding.includeName.apply {
            tvLabel.text = "主机名称"
            ivArrow.visibility = View.INVISIBLE
        }
        binding.includeWifi.apply {
            tvLabel.text = "Wi-Fi信息"
            ivArrow.visibility = View.VISIBLE
        }
        binding.includeDeviceMac.apply {
            tvLabel.text = "设备MAC地址"
            ivArrow.visibility = View.INVISIBLE
        }
        // Values are read once when the view is created; only the Wi-Fi value is refreshed
        // afterwards, by the UpdateWifiEvent subscription below.
        binding.includeWifi.tvValue.text = myPrivateSpManager.getSsid()
        binding.includeDeviceMac.tvValue.text =
            myPrivateSpManager.getKey("host_wifi_mac", "暂无")
        binding.includeName.tvValue.text = myPrivateSpManager.getKey("host_name", "暂无")
        binding.includeHeartRate.apply {
            tvLabel.text = getString(R.string.connect_heart_rate)
            tvValue.visibility = View.INVISIBLE
        }
        binding.includeActive.apply {
            tvLabel.text = "激活信息"
            ivArrow.visibility = View.VISIBLE
            tvValue.visibility = View.INVISIBLE
        }
        // If the cached list is null or nullOrFirst yields null, the status text keeps its layout
        // default and myDeviceItem stays null.
        CommonCache.bindDeviceList?.nullOrFirst()?.let {
            myDeviceItem = it
            // Only onlineStatus 1 counts as online (green); any other value, including 0, shows
            // offline in red. The color is set inside each branch before that branch's string
            // becomes the text.
            binding.tvStatus.text = if (it.onlineStatus == 1) {
                binding.tvStatus.setTextColor(Color.parseColor("#25C68A"));
                "设备在线"
            } else {
                binding.tvStatus.setTextColor(Color.parseColor("#F7567C"));
                "设备离线"
            }
        }

        // Built once per view creation and reused by every tap on the unbind button.
        val dialog = CommonDialog(requireActivity(), "确定解绑设备？")
            .setListener {
                UMUtils().buildEvent("sport_me_device").buildAction("确定解绑").send()
                // The network check comes after the analytics event, so a confirmation is recorded
                // even when an offline request is skipped.
                if (isNetWorkUnused()) {
                    ToastUtil.toast(requireContext(), "网络异常，请检查网络")
                    return@setListener
                }
                // The device is read from the cache again at confirm time rather than from
                // myDeviceItem; if its deviceId is null, no request is sent and no message is
                // shown.
                CommonCache.bindDeviceList?.nullOrFirst()?.let { myDevice ->
                    myDevice.deviceId?.let {
                        viewModel.unBindDevice(it)
                    }
                }
            }
            .setCancelListener {
                UMUtils().buildEvent("sport_me_device").buildAction("取消解绑").send()
            }
        // A one-shot flag: it is cleared right after the temperature notice is shown, so later
        // view creations skip the notice while the flag stays false.
        if (CommonCache.isBindFirstToDeviceDetail) {
            CommonDialog(
                requireActivity(),
                "1、触摸主机，可能出现轻微发烫，为正常现象，请放心使用；\n\n" +
                        "2、主机搭载算力强劲的AI芯片，运行时可能会产生温度升高。",
                "知道了", "", "主机表面温度提醒"
            ).setListener {
            }.show()
            CommonCache.isBindFirstToDeviceDetail = false
        }
        binding.includeWifi.viewRoot.setOnClickListener {
            myDeviceItem?.let {
                // Uses an empty default, unlike the placeholder shown in the row, so the Wi-Fi
                // screen receives an empty string when no MAC is stored.
                val mac = myPrivateSpManager.getKey("host_wifi_mac", "")
                findMyNavController()?.navigateSafely(
                    DeviceDetailFragmentDirections.actionDeviceDetailToWifiInfo(mac)
                )
            }
        }
        binding.btnUnlockDevice.setOnClickListener {
            // The guard covers both a null and an empty list.
            if (CommonCache.bindDeviceList.isNullOrEmpty()) {
                ToastUtil.showShortToast(requireActivity(), "暂无设备")
                return@setOnClickListener
            }
            UMUtils().buildEvent("sport_me_device").buildAction("解除绑定").send()
            dialog.show()
        }

        val unBindDeviceSuccessLiveDataObserver = Observer<Boolean> {
            // A false value is ignored, so a failed unbind produces no message here.
            if (it) {
                ToastUtil.showShortToast(requireActivity(), "解绑成功")
                // The cache is cleared and the unbind marked before the event is posted, so any
                // subscriber that reads CommonCache on the event already sees the unbound state.
                CommonCache.bindDeviceList = null
                CommonCache.setUnbindJustNow()
                RxBus.post(UnBindDeviceSuccessEvent())
            }
        }
        viewModel.unBindDeviceLiveData.observe(
            viewLifecycleOwner,
            unBindDeviceSuccessLiveDataObserver
        )

        // Events may be posted from any thread; observeOn moves handling to the main thread
        // because the handler writes to a view.
        val updateWifiDisposable = RxBus.observeOnPostingThread(UpdateWifiEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.includeWifi.tvValue.text = myPrivateSpManager.getSsid()
            }
        addToViewLifecycle(updateWifiDisposable)
        val unBindSuccessDisposable = RxBus.observeOnPostingThread(UnBindDeviceSuccessEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Reacts to the same event posted by the unbind observer above, so leaving the
                // screen after a successful unbind goes through the bus.
                findMyNavController()?.popBackStack()
            }
        addToViewLifecycle(unBindSuccessDisposable)

        binding.includeHeartRate.viewRoot.setOnClickListener {
            findMyNavController()?.navigateSafely(
                R.id.navigation_webview,
                Bundle().apply {
                    putString("URL_STRING", "https://h5.vendor.example/page/#/heart-rate-guide")
                    putString("TITLE", "心率连接引导")
                })
        }
        binding.includeActive.viewRoot.setOnClickListener {
            findMyNavController()?.navigateSafely(
                R.id.navigation_webview,
                Bundle().apply {
                    // The stored MAC, or the display placeholder when it is missing, is passed
                    // through AES.getInstance().encode and appended to the activation page
                    // address.
                    putString(
                        "URL_STRING",
                        "https://h5.vendor.example/page/#/activation?mac=" + AES.getInstance().encode(
                            myPrivateSpManager.getKey(
                                "host_wifi_mac",
                                "暂无"
                            ).toByteArray()
                        )
                    )
                    putString("TITLE", "激活信息")
                })
        }
    }

    // Disposes right away if the view is already destroyed, otherwise ties the subscription to the view lifecycle
    private fun addToViewLifecycle(disposable: Disposable) {
        val lifecycleOwner = viewLifecycleOwner
        val currentState = lifecycleOwner.lifecycle.currentState
        // A destroyed lifecycle sends no further events, so an observer added now would never
        // dispose the subscription; it is disposed immediately instead.
        if (currentState == Lifecycle.State.DESTROYED) {
            disposable.dispose()
        } else {
            lifecycleOwner.lifecycle.addObserver(DisposableLifecycleObserver(disposable, currentState))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
