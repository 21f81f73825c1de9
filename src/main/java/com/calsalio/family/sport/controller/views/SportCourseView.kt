/*
 * Home-screen section that lists video courses vertically under a title, with an action link that
 * opens the full course screen. The adapter is injected by Hilt and already used in init, which
 * relies on Hilt's entry-point base injecting fields before this init block runs. Callers fill the
 * list through setDataList, and tapping an item navigates to its detail page by id.
 */
package com.calsalio.family.sport.controller.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.SportCurseAdapter
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.databinding.HomeViewSportCourseBinding
import com.calsalio.family.sport.controller.ui.main.HomeTabFragmentDirections
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.navigateSafely

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SportCourseView(context: Context, attributeSet: AttributeSet) : Hilt_SportCourseView(context, attributeSet) {

    private lateinit var  binding: HomeViewSportCourseBinding

    @Inject
    lateinit var mAdapter: SportCurseAdapter

    init {
        binding = HomeViewSportCourseBinding.inflate(LayoutInflater.from(context))
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        addView(binding.root, -1, -2)
        binding.tvAction.setOnClickListener {
            findMyNavController()?.navigateSafely(R.id.navigation_sport_course)
        }
        binding.recyclerView.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context).run {
                orientation = LinearLayoutManager.VERTICAL
                this
            }
            adapter = mAdapter
        }
        binding.tvTitle.text = "精品课程"
        binding.tvAction.visibility = VISIBLE
        binding.tvAction.text = "全部课程"
        // Every item must be a VideoItemData; the cast fails for any other item type.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val detailBean = adapter.getItem(position) as VideoItemData
            view.findMyNavController()?.navigateSafely(HomeTabFragmentDirections.actionVideoListToDetail(detailBean.id))
        }
    }

    /**
     * Replaces the adapter's whole list with data.
     */
    fun setDataList(data: ArrayList<VideoItemData>) {
        mAdapter.setList(data)
    }
}
