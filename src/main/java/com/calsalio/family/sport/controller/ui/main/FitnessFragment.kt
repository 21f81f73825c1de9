/*
 * Builds a fitness page from two view models. FitnessViewModel supplies banners, actions and a
 * loading flag, and VideoListViewModel supplies the video list and the hot list. getServerData
 * starts all four loads, and view-lifecycle LiveData observers feed each result into one custom
 * view's adapter. Pull-to-refresh reruns the same loads.
 */
package com.calsalio.family.sport.controller.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.FragmentFitnessBinding
import com.calsalio.family.sport.controller.ui.video.VideoListViewModel
import com.calsalio.family.sport.controller.utilities.isNetWorkUnused
import dagger.hilt.android.AndroidEntryPoint
import h.n.a.b_2
import h.n.a.d_2

@AndroidEntryPoint
class FitnessFragment : Hilt_FitnessFragment() {
    private lateinit var skeletonScreen: d_2
    private lateinit var binding: FragmentFitnessBinding
    private val viewModel: FitnessViewModel by viewModels()
    private val videoListViewModel: VideoListViewModel by viewModels()

    /**
     * Starts the loads without waiting for them. LiveData hands the latest value to observers
     * registered afterwards, so results are not lost even though this runs before the observers
     * exist.
     */
    private fun getServerData() {
        viewModel.getBannerList(2)
        viewModel.getShowList()
        videoListViewModel.getVideoList(sportArea = "2")

        videoListViewModel.getVideoHotList()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFitnessBinding.inflate(layoutInflater, container, false)
        // With the view's lifecycle owner, the layout's bound LiveData updates only while the view
        // exists.
        binding.let {
            it.viewModel = viewModel
            it.lifecycleOwner = this.viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }
        // Placeholder layout shown until the first video list arrives
        skeletonScreen = b_2.b(binding.conView)
            .g(R.layout.fragment_fitness_empty)
            .h(false)
            .i()
        getServerData()
        viewModel.bannerListLD.observe(viewLifecycleOwner) {
        }
        videoListViewModel.videoLiveData.observe(viewLifecycleOwner) {
            binding.curseView.setDataList(it.list)
            skeletonScreen.c()
        }

        viewModel.actionListLD.observe(viewLifecycleOwner) {
            binding.actionCurseView.mAdapter.setList(it)

        }


        videoListViewModel.videoHotLD.observe(viewLifecycleOwner) {
            // Caps the hot list at three entries. Five items show the first three, two items show
            // both, and null is passed through unchanged.
            if (it!=null&&it.size>=3){
                val subList = it.subList(0, 3)
                binding.exerciseView.mAdapter.setList(subList)
            }else{
                binding.exerciseView.mAdapter.setList(it)
            }

        }

        // Load-more is turned off. With no usable network the refresh only shows a toast and still
        // runs the loads, and the spinner closes after a fixed 1000 ms delay, whatever the loads
        // return.
        binding.refreshLayout.setEnableLoadMore(false).setOnRefreshListener {
            if (isNetWorkUnused()) {
                ToastUtil.toast(requireContext(), "网络异常，请检查网络")
            }
            getServerData()
            it.finishRefresh(1000)

        }
    }
}
