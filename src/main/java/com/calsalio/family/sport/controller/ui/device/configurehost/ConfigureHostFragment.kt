/*
 * Joins a Wi-Fi form to ConfigureHostViewModel and the binding flow to BindViewModel. Scanned
 * networks fill the spinner; choosing one sets wifiSSIDLiveData, and that change, or a fresh list
 * of saved networks, fills in the password. Confirm saves the pair, adds the network's frequency
 * and starts the Bluetooth checks. The host's success callback then binds or goes back, and the
 * bind state drives a loading dialog, a toast or the return to the main page.
 */
package com.calsalio.family.sport.controller.ui.device.configurehost

import android.net.wifi.ScanResult
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.WifiConfigureInfo
import com.calsalio.family.sport.controller.databinding.FragmentConfigureHostBinding
import com.calsalio.family.sport.controller.event.BindDeviceSuccessEvent
import com.calsalio.family.sport.controller.room.wifi.Wifi
import com.calsalio.family.sport.controller.ui.device.BindDeviceState
import com.calsalio.family.sport.controller.ui.device.BindViewModel
import com.calsalio.family.sport.controller.ui.device.HostWifiInfo
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.showToast
import org.angmarch.views.OnSpinnerItemSelectedListener

/**
 * Host Wi-Fi set-up over BLE (nav destination navigation_configure_host). The user picks one of
 * the SSIDs the phone sees and types the password (8+ characters, or none); a password saved
 * earlier for that SSID (room.wifi) is filled in. Confirm stores the pair and hands it to
 * BaseBlueToothFragment, which scans for the host named by hostMac, connects and writes the
 * Wi-Fi info. When isNeedBind is set the host is bound after it reports success.
 */
class ConfigureHostFragment : Hilt_ConfigureHostFragment() {

    private val args: ConfigureHostFragmentArgs by navArgs()
    private val viewModel: ConfigureHostViewModel by viewModels()
    private val bindViewModel: BindViewModel by viewModels()
    private lateinit var binding: FragmentConfigureHostBinding

    /**
     * Last scan list, kept to map a spinner position back to its network and to find the chosen
     * network's frequency on confirm.
     */
    private var scanResults: List<ScanResult> = emptyList()
    private var savedWifies: List<Wifi> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConfigureHostBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.publicTitle.run {
            tvTitle.text = args.title
            ivBack.setOnClickListener {
                findMyNavController()?.popBackStack()
            }
        }
        binding.tvTips.text = getString(R.string.configure_host_wifi_tips)
        setBleDeviceName(args.hostMac)

        viewModel.wifiListSSIDLiveData.observe(viewLifecycleOwner) { list ->
            scanResults = list
            val ssids = list.map { it.SSID }
            binding.niceSpinner.attachDataSource(ssids)
            val current = viewModel.wifiSSIDLiveData.value
            // Keeps the earlier choice when the list refreshes; an SSID that is not in the new
            // list gives -1, so no selection is set and wifiSSIDLiveData stays as it was.
            val index = ssids.indexOf(current)
            if (index >= 0) {
                binding.niceSpinner.selectedIndex = index
            }
        }
        binding.niceSpinner.setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener { _, _, position, _ ->
            scanResults.getOrNull(position)?.let {
                viewModel.wifiSSIDLiveData.value = it.SSID
            }
        })
        viewModel.wifiSSIDLiveData.observe(viewLifecycleOwner) {
            fillSavedPassword(it)
        }
        // Saved networks may arrive after an SSID is chosen, so the current SSID's password is
        // looked up again here.
        viewModel.saveAllWifiesLD.observe(viewLifecycleOwner) {
            savedWifies = it
            fillSavedPassword(viewModel.wifiSSIDLiveData.value)
        }
        viewModel.confirmButtonEnableLiveData.observe(viewLifecycleOwner) {
            binding.btnConfirm.isEnabled = it
        }
        binding.ivHidePwd.setOnCheckedChangeListener { _, isChecked ->
            binding.etWifiPassword.transformationMethod = if (isChecked) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            // Keeps the cursor at the end of the text after the display mode changes.
            binding.etWifiPassword.setSelection(binding.etWifiPassword.text?.length ?: 0)
        }
        binding.btnConfirm.setOnClickListener {
            viewModel.onConfirmClick {
                // Missing values become empty strings, so a network without a password is saved
                // and sent with an empty one.
                val ssid = viewModel.wifiSSIDLiveData.value ?: ""
                val password = viewModel.wifiPasswordLiveData.value ?: ""
                viewModel.insert(Wifi(wifi = ssid, password = password))
                // The frequency comes from the last scan; an SSID missing from that scan is sent
                // with 2401.
                val frequency = scanResults.find { it.SSID == ssid }?.frequency ?: 2401
                setWifiConfigureInfo(WifiConfigureInfo(ssid, password, frequency.toString()))
                setWifiInfo(HostWifiInfo(ssid, password))
                // Both info objects are set before the Bluetooth checks start, so they are ready
                // when the base class connects and writes them.
                checkBleStatusAndPermissions()
            }
        }
        bindViewModel.bindDevice.observe(viewLifecycleOwner) {
            when (it) {
                is BindDeviceState.Binding -> showLoadingDialog(true, getString(R.string.device_bind))
                is BindDeviceState.BindDeviceSuccessful -> {
                    showLoadingDialog(false)
                    // Reports activation for this host, tells other screens through RxBus, then
                    // pops back to navigation_main, which stays on the stack.
                    bindViewModel.postAddDeviceActivation(args.hostMac)
                    RxBus.post(BindDeviceSuccessEvent())
                    findMyNavController()?.popBackStack(R.id.navigation_main, false)
                }
                is BindDeviceState.BindDeviceFailed -> {
                    showLoadingDialog(false)
                    showToast(String.format(getString(R.string.device_bind_failed), it.errorMessage))
                }
            }
        }

        // Starts the loads only after every observer above is registered; results reach the page
        // through those observers.
        viewModel.queryAllWifies()
        viewModel.getWifiConfigure(requireContext())
    }

    private fun fillSavedPassword(ssid: String?) {
        if (ssid.isNullOrEmpty()) return
        // If the SSID was saved more than once, the last entry wins; no match leaves the password
        // field as it is.
        savedWifies.lastOrNull { it.wifi == ssid }?.let {
            viewModel.wifiPasswordLiveData.value = it.password
        }
    }

    /**
     * The host took the Wi-Fi info: bind it when this set-up is part of binding, else go back.
     */
    override fun configNotworkSuc() {
        if (args.isNeedBind) {
            bindViewModel.bindDevice(args.hostMac)
        } else {
            findMyNavController()?.popBackStack()
        }
    }
}
