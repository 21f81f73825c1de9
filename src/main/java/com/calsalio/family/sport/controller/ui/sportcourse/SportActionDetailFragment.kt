/*
 * Shows the details of one exercise action. The actionId navigation argument is passed to the view
 * model's getActionInfo. Each value emitted by actionInfoLD then fills the name, difficulty,
 * body-site label, HTML description and video player. loadingLiveData drives the loading dialog
 * while the request runs. The video player is released when the view is destroyed.
 */
package com.calsalio.family.sport.controller.ui.sportcourse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.calsalio.family.sport.controller.databinding.FragmentSportActionDetailBinding
import com.calsalio.family.sport.controller.utilities.findMyNavController
import dagger.hilt.android.AndroidEntryPoint
import xyz.doikki.videocontroller.StandardVideoController

/**
 * @ClassName SportActionDetailFragment
 * @Description 运动动作详情fragment 用于展示运动动作详细信息
 */
@AndroidEntryPoint
class SportActionDetailFragment : Hilt_SportActionDetailFragment() {

    private lateinit var binding: FragmentSportActionDetailBinding
    private val viewModel: SportCourseViewModel by viewModels()
    private val args: SportActionDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSportActionDetailBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        // Ties data-bound LiveData in the layout to the view's lifecycle, so bound updates stop
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // findMyNavController can return null, and then the back click does nothing.
        binding.ivBack.setOnClickListener { it.findMyNavController()?.popBackStack() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the player with the view so playback does not outlive it. The binding still
        // holds the old view until onCreateView runs again.
        binding.player.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }
        // The load starts before the observer is added. LiveData still hands the latest value to a
        // new active observer, so a quick result is not lost.
        viewModel.getActionInfo(args.actionId)
        viewModel.actionInfoLD.observe(viewLifecycleOwner) { actionInfo ->
            binding.tvName.text = actionInfo.actionName
            // Only 1 and 2 get their own labels. Any other value, such as 0 or 4, shows the
            // hardest label.
            binding.tvLevel.text = when (actionInfo.difficulty) {
                1 -> "难度：简单"
                2 -> "难度：中等"
                else -> "难度：困难"
            }

            binding.tvLabel1.text = actionInfo.actionSite
            // The description is HTML text rendered with no base URL and no history URL.
            binding.webview.loadDataWithBaseURL(null,
                actionInfo.actionDescription, "text/html", "utf-8", null)


            // Each emission sets the URL again and builds a fresh controller, so a repeated value
            // restarts playback.
            binding.player.setUrl(actionInfo.showUrl)

            // The controller is built on the hosting activity, not the fragment.
            val controller = StandardVideoController(requireActivity())
            //一定要设置该属性，不然手机旋转时不会自动切换为横屏模式
            controller.setEnableOrientation(true)

            addVideoControlComponent(controller, "", false, actionInfo.cover)

            binding.player.setVideoController(controller)
            // Playback starts only after the controller is attached.
            binding.player.start()

        }

    }


}
