/*
 * A section view that inflates the course layout, sets a fixed title, hides its action control and
 * lists items vertically through the injected SportExerciseAdapter. Tapping an item navigates,
 * through the nearest navigation controller, to the detail destination with that item's id.
 */
package com.calsalio.family.sport.controller.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.adapters.SportExerciseAdapter
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.databinding.HomeViewSportCourseBinding
import com.calsalio.family.sport.controller.ui.main.HomeTabFragmentDirections
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.navigateSafely
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExerciseCurseView(context: Context, attributeSet: AttributeSet) : Hilt_ExerciseCurseView(context, attributeSet) {

    /**
     * Inflated without a parent and added in init, so the root's own layout attributes from XML
     * are not applied.
     */
    private val binding = HomeViewSportCourseBinding.inflate(LayoutInflater.from(context))

    /**
     * Hilt's generated base class injects in its constructor, which runs before this class's init,
     * so the adapter is ready there.
     */
    @Inject
     lateinit var mAdapter: SportExerciseAdapter

     init {
        addView(binding.root)
        binding.recyclerView.adapter = mAdapter
        val linearLayoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = mAdapter
        }
        binding.tvTitle.text = "大家都在练"
        binding.tvAction.visibility = GONE
        // Items are cast to VideoItemData; if no nav controller is found, the tap does nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as VideoItemData
            val findMyNavController = view.findMyNavController()
            if (findMyNavController != null) {
                findMyNavController.navigateSafely(HomeTabFragmentDirections.actionVideoListToDetail(item.id))
            }
        }
    }

}
