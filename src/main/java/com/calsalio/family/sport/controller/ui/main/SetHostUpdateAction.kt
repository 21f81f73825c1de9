/*
 * If homeViewModel.setHostUpdateBean is non-null, this passes it to sendSetHostUpdateCMD and then
 * calls checkControllerVersionUpdate.
 */
package com.calsalio.family.sport.controller.ui.main

class SetHostUpdateAction(private val homeTabFragment: HomeTabFragment) : () -> Unit {
    override fun invoke() {
        with(homeTabFragment) {
            // When the bean is null, neither call is made.
            homeViewModel.setHostUpdateBean?.let {
                with(homeTabFragment) {
                    sendSetHostUpdateCMD(it)
                    checkControllerVersionUpdate()
                }
            }
        }
    }
}
