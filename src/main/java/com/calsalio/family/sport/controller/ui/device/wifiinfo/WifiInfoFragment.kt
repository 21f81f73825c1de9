/*
 * Shows the stored Wi-Fi name and band for a host and lets the user go on to reconfigure it.
 * onCreateView creates the binding that every later step uses, so it must run before onViewCreated
 * and setWifi. onViewCreated wires the back and next buttons and fills the two rows once through
 * setWifi. It then refills them each time an UpdateWifiEvent arrives, and hands that subscription
 * to an observer on the view lifecycle.
 */
package com.calsalio.family.sport.controller.ui.device.wifiinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import com.calsalio.family.sport.controller.databinding.FragmentWifiInfoBinding
import com.calsalio.family.sport.controller.event.UpdateWifiEvent
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers

class WifiInfoFragment : Hilt_WifiInfoFragment() {

    private lateinit var binding: FragmentWifiInfoBinding
    private val TAG = "ModifyWifiFragment"

    /**
     * Read lazily from the fragment's arguments through navArgs, so hostMac is only resolved when
     * the next button is tapped.
     */
    private val args: WifiInfoFragmentArgs by navArgs()

    /**
     * Parses the saved frequency as an integer, passing 2401 as the fallback key value, and labels
     * 2401 through 2499 inclusive as 2.4G; any other number, such as 5180, shows 5G, and
     * non-numeric text makes toInt throw.
     */
    private fun setWifi() {
        binding.stvName.setRightString(myPrivateSpManager.getSsid())
        val frequency =myPrivateSpManager.getKey("host_wifi_frequency", "2401").toInt()
        if (frequency in 2401..2499){
            binding.stvFrequency.setRightString("2.4G")
        }else{
            binding.stvFrequency.setRightString("5G")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWifiInfoBinding.inflate(layoutInflater, container, false)
        // Lets data-bound expressions in the layout observe LiveData for as long as the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.publicTitle.apply {
            tvTitle.text = "Wi-Fi信息"
            ivBack.setOnClickListener {
                findMyNavController()?.popBackStack()
            }
        }
        binding.btnNext.setOnClickListener {
            // Opens host configuration for the same host MAC with binding turned off and a modify
            // title, while bleSlaveMode keeps its default of true.
            val hostMac = args.hostMac
            findMyNavController()?.let {
                it.navigateSafely(WifiInfoFragmentDirections.actionModifyWifiToConfigureHost(hostMac = hostMac,isNeedBind = false,title = "修改Wi-Fi"))
            }
        }

        setWifi()

        // Re-reads the stored values whenever UpdateWifiEvent is posted, and observeOn moves
        // setWifi onto the main thread because it touches views.
        val disposable = RxBus.observeOnPostingThread(UpdateWifiEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                setWifi()
            }
        // Dispose the subscription together with the view lifecycle
        val lifecycleOwner = viewLifecycleOwner
        val currentState = lifecycleOwner.lifecycle.currentState
        // An already destroyed view lifecycle will send no later event, so the subscription is
        // disposed at once instead of being observed.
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
