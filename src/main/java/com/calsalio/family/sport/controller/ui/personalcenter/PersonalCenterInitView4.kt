/*
 * Click action that opens the follow list for the user id taken from the fragment's navigation
 * arguments.
 */
package com.calsalio.family.sport.controller.ui.personalcenter

import android.view.View
import com.calsalio.family.sport.controller.utilities.findMyNavController

class PersonalCenterInitView4(private val view: View, private val owner: PersonalCenterFragment) :
    () -> Unit {
    override fun invoke() {
        // 关注
        view.findMyNavController()?.let {
            owner.navigateSafely(
                it,
                PersonalCenterFragmentDirections.actionPersonalCenterToFollowList(owner.args.userId)
            )
        }
    }
}
