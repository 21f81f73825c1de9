/*
 * Hands ViewPager2 a prebuilt fragment list: page count and page content both come from list, so
 * list must be assigned before pages are requested, and an out-of-range position throws.
 */
package com.calsalio.family.sport.controller.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragment: Fragment, context: Context) : FragmentStateAdapter(fragment) {

    var list = listOf<Fragment>()

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }


}
