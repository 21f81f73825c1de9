/*
 * A card view that inflates a course layout holding a title, an "all actions" link and a
 * horizontal list filled by an injected SportActionAdapter. Tapping the link navigates to the
 * action-type destination. Tapping a list item navigates to the detail screen for that item's
 * actionId. Touch dispatch keeps the parent from taking gestures away from the list.
 */
package com.calsalio.family.sport.controller.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.SportActionAdapter
import com.calsalio.family.sport.controller.data.ActionItemData
import com.calsalio.family.sport.controller.databinding.HomeViewSportCourseBinding
import com.calsalio.family.sport.controller.ui.sportcourse.SportActionListFragmentDirections
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.navigateSafely

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ActionCurseView(context: Context, attributeSet: AttributeSet) :
    Hilt_ActionCurseView(context, attributeSet) {
    /**
     * The layout is inflated without a parent and attached in init by addView.
     */
    private val binding = HomeViewSportCourseBinding.inflate(LayoutInflater.from(context))

    @Inject
    lateinit var mAdapter: SportActionAdapter

    /**
     * mAdapter is read here, so it must already be injected when init runs.
     */
    init {
        addView(binding.root)
        binding.tvAction.setOnClickListener {
            findMyNavController()?.navigateSafely(R.id.navigation_sport_action_type)
        }
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.recyclerView.adapter = mAdapter
        binding.tvTitle.text = "动作训练"
        binding.tvAction.isVisible = true
        binding.tvAction.text = "全部动作"
        // Each adapter item is cast to ActionItemData, and its actionId is passed as the detail
        // argument.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = (adapter.getItem(position) as ActionItemData)
            view.findMyNavController()
                ?.navigateSafely(
                    SportActionListFragmentDirections.actionActionListToDetail(item.actionId)
                )
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // This is requested on every dispatched event, so an enclosing scrolling parent does not
        // intercept the horizontal swipes meant for the list.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }
}
