/*
 * Shows one on/off control whose state is stored in shared preferences, and sends a "me_set" event
 * with each change. onCreateView inflates the binding and wires the view model and back button.
 * onViewCreated then loads the stored value and attaches the click handler, so it relies on the
 * binding set up earlier.
 */
package com.calsalio.family.sport.controller.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.calsalio.basic.utils.SharePreferencesUtil
import com.calsalio.family.sport.controller.databinding.FragmentMessageSettingBinding
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.clickDelay
import com.calsalio.family.sport.controller.utilities.findMyNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessageSettingFragment :Hilt_MessageSettingFragment(){
    private lateinit var binding: FragmentMessageSettingBinding
    private  val viewModel:SettingViewModel by viewModels()
    /**
     * Both the read in onViewCreated and the write in the click handler use this key, so renaming
     * it makes earlier saved values unreachable.
     */
    private val ARG_MSG_SWITCH = "ARG_MSG_SWITCH"


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentMessageSettingBinding.inflate(layoutInflater, container, false)

        binding.viewModel = viewModel

        binding.lifecycleOwner = viewLifecycleOwner

        binding.title.tvTitle.text = "消息设置"
        binding.title.ivBack.setOnClickListener{
            // The safe call skips popping the back stack when no controller is returned.
            it.findMyNavController()?.popBackStack()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val msgSwitch = SharePreferencesUtil.getBoolean(requireContext(),
            ARG_MSG_SWITCH)
        binding.ivMsg.isSelected = msgSwitch
        binding.ivMsg.clickDelay{
            // The state flips first, so the event value and the saved value both reflect the new
            // state. For example, a selected control becomes unselected, and the event and stored
            // value match that.
            binding.ivMsg.isSelected = !binding.ivMsg.isSelected
            UMUtils("me_set").buildParam(
                    "notification", if (binding.ivMsg.isSelected){"开启"}else{"关闭"}).send()
            SharePreferencesUtil.putBoolean(
                    requireContext(), ARG_MSG_SWITCH, binding.ivMsg.isSelected)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
