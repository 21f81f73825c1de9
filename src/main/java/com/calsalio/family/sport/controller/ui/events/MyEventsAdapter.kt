/*
 * Supplies the pages of a ViewPager2 hosted by parentFragment. Each position gets a new
 * EventListFragment whose event_type argument is read from the events_list_type array.
 */
package com.calsalio.family.sport.controller.ui.events

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calsalio.family.sport.controller.R

class MyEventsAdapter(private val parentFragment: Fragment) : FragmentStateAdapter(parentFragment) {

    override fun createFragment(position: Int): Fragment {
        return EventListFragment().apply {
            arguments = Bundle().apply {
                // requireContext throws if parentFragment is not attached when a page is created.
                val eventType = getEventType(this@MyEventsAdapter.parentFragment.requireContext(), position)
                putString("event_type", eventType)
            }
        }
    }

    override fun getItemCount(): Int {
        // Fixed at four pages, so events_list_type must hold at least four entries, or
        // getEventType throws for the higher positions.
        return 4
    }

    private fun getEventType(context: Context, position: Int): String {
        return context.resources.getStringArray(R.array.events_list_type)[position]
    }
}
