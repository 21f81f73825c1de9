/*
 * Confirm action that blocks or unblocks the viewed user through the fragment's view model.
 */
package com.calsalio.family.sport.controller.ui.personalcenter

class PersonalCenterShowBlockDialog1(private val isBlock: Boolean, private val owner: PersonalCenterFragment) :
    () -> Unit {
    override fun invoke() {
        // true calls blockUser and false calls cancelBlockUser, each with the same id.
        if (isBlock) {
            owner.viewModel.blockUser(owner.args.userId.toLong())
        } else {
            owner.viewModel.cancelBlockUser(owner.args.userId.toLong())
        }
    }
}
