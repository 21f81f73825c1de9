/*
 * Drives the user experience center screen, with a back arrow, a button that asks the view model
 * to clear data, and a switch that controls whether the data group is visible. On start it asks
 * the view model for the current switch state and for host memory. Each reply arrives as an
 * MqttMessageData whose notify JSON is parsed into a BaseCommand and handled only when its type is
 * ORDINARY and its action matches. The memory reply fills the capacity text and a seek bar that
 * shows used against total.
 */
package com.calsalio.family.sport.controller.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.calsalio.family.sport.controller.data.BaseCommand
import com.calsalio.family.sport.controller.data.HostMem
import com.calsalio.family.sport.controller.data.MqttMessageData
import com.calsalio.family.sport.controller.databinding.FragmentUserDataCenterBinding
import com.calsalio.family.sport.controller.utilities.FormatHelper
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.printLog
import com.calsalio.family.sport.controller.utilities.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserDataCenterFragment : Hilt_UserDataCenterFragment() {

    companion object {

        /**
         * This is the only command type the reply handlers act on; any other type is ignored.
         */
        const val ORDINARY = "ordinary"
    }

    private lateinit var binding: FragmentUserDataCenterBinding
    private val viewModel: UserDataCenterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUserDataCenterBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.title.tvTitle.text = "用户体验中心"

        binding.title.ivBack.setOnClickListener { view ->
            view.findMyNavController()?.popBackStack()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvClear.setOnClickListener {
            viewModel.setClearData()

            showToast("数据已清除")
        }

        binding.ivSwitch.setOnClickListener {
            // The selected state is flipped first, so the same new value goes to the view model
            // and decides the visibility.
            binding.ivSwitch.isSelected = !binding.ivSwitch.isSelected

            viewModel.setUserCenterSwitch(binding.ivSwitch.isSelected)

            if (binding.ivSwitch.isSelected) {
                binding.groupData.visibility = VISIBLE
            } else {
                binding.groupData.visibility = GONE
            }
        }


        viewModel.queryUserCenterSwitch({ it: MqttMessageData ->

            if (null != it.notify) {
                val command = Gson().fromJson<BaseCommand>(it.notify, BaseCommand::class.java)
                if (ORDINARY == command.type) {
                    if ("queryUserCenterSwitch" == command.content?.action) {
                        // Only the exact string "true" turns the switch on. A null value or any
                        // other string turns it off and hides the group.
                        binding.ivSwitch.isSelected = "true" == command.content?.value

                        if (binding.ivSwitch.isSelected) {
                            binding.groupData.visibility = VISIBLE
                        } else {
                            binding.groupData.visibility = GONE
                        }
                    }
                }
            }

        })

        viewModel.queryHostMem({ it: MqttMessageData ->
            if (null != it.notify) {
                val command = Gson().fromJson<BaseCommand>(it.notify, BaseCommand::class.java)
                if (ORDINARY == command.type) {
                    if ("queryMem" == command.content?.action) {

                        // The non-null assertion holds here because a null content would have made
                        // the action check above fail.
                        val memBean: HostMem = Gson().fromJson(
                            command.content!!.value,
                            HostMem::class.java
                        )

                        val usedStr: String = FormatHelper.formatMBSize(memBean.used)
                        val totalStr: String = FormatHelper.formatMBSize(memBean.total)

                        binding.tvCapacity.text = "已使用：$usedStr/$totalStr"


                        // Total sets the bar's range and used sets its position, so a host
                        // reporting 512 of 2048 shows the bar a quarter full. If either conversion
                        // throws, the error is logged and that value becomes 0.
                        binding.seekBarVolume.max = try {
                            memBean.total.toInt()
                        } catch (e: Exception) {
                            printLog(e.toString())
                            0
                        }

                        binding.seekBarVolume.progress = try {
                            memBean.used.toInt()
                        } catch (e: Exception) {
                            printLog(e.toString())
                            0
                        }

                    }
                }
            }
        })

    }

}
