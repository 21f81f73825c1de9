/*
 * Click action that opens the medal list for the viewed user, passing the user id, the loaded
 * profile's nickname and an avatar string.
 */
package com.calsalio.family.sport.controller.ui.personalcenter

import android.view.View
import com.calsalio.family.sport.controller.data.UserProfileData
import com.calsalio.family.sport.controller.utilities.findMyNavController

/**
 * The profile object and avatar are fixed at construction, while nickname is read from that object
 * only when the click fires.
 */
class PersonalCenterShowUserInfo1(private val view: View, private val owner: PersonalCenterFragment, private val userProfile: UserProfileData,
                                  private val avatar: String) : () -> Unit {
    override fun invoke() {
        // 奖牌列表
        view.findMyNavController()?.apply {
            // Arguments go in the order user id, nickname, avatar, as the generated direction
            // expects.
            owner.navigateSafely(
                    this,
                    PersonalCenterFragmentDirections.actionPersonalCenterToMedalList(
                            owner.args.userId,
                            userProfile.nickname,
                            avatar
                    )
            )
        }
    }
}
