/*
 * Click action that opens the fan list for the user whose id sits in the fragment's navigation
 * arguments.
 */
package com.calsalio.family.sport.controller.ui.personalcenter

import android.view.View
import com.calsalio.family.sport.controller.utilities.findMyNavController

class PersonalCenterInitView3(private val view: View, private val owner: PersonalCenterFragment) :
    () -> Unit {
    override fun invoke() {
        // 粉丝
        view.findMyNavController()?.apply {
            owner.navigateSafely(
                this,
                PersonalCenterFragmentDirections.actionPersonalCenterToFanList(owner.args.userId)
            )
        }
    }
}
