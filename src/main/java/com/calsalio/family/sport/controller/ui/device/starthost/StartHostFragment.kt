/*
 * Shows a setup guide where a ticked checkbox is required before moving on to QR scanning.
 * onCreateView inflates the binding that onViewCreated then wires up: the back arrow pops the back
 * stack, the checkbox drives the next button's selected look, and the next button navigates only
 * while the box is checked. A UMUtils event is sent when the view is created and again on each
 * successful tap.
 */
package com.calsalio.family.sport.controller.ui.device.starthost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calsalio.family.sport.controller.databinding.FragmentStartHostBinding
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.showToast

class StartHostFragment : Hilt_StartHostFragment() {

    private lateinit var binding: FragmentStartHostBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStartHostBinding.inflate(layoutInflater, container, false)
        // Ties binding updates to the view lifecycle rather than the fragment's, so they stop when
        // the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UMUtils("me_bondeddevices").buildFrom("配置引导").send()
        binding.publicTitle.run {
            tvTitle.text = "配置引导"
            ivBack.setOnClickListener {
                findMyNavController()?.popBackStack()
            }
        }
        // The next button only looks enabled once the user has confirmed the steps
        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.btnNext.isSelected = isChecked
        }
        binding.btnNext.setOnClickListener {
            // Selection is only a visual cue and the button still receives taps when unchecked.
            // This check is what actually blocks navigation and shows a toast instead.
            if (binding.checkbox.isChecked) {
                UMUtils("me_bondeddevices").buildParam("guide", "下一步").send()
                // If findMyNavController returns null, the safe call skips navigation without any
                // message.
                findMyNavController()?.navigateSafely(
                    StartHostFragmentDirections.actionStartToScanqr()
                )
            } else {
                showToast("请确认完成上述步骤")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
