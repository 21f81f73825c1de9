package com.calsalio.family.sport.controller.ui.main

/**
 * Written from its implementer (FrontPageFragment): a home tab told when it is chosen again,
 * isArgumentUpdated saying whether its arguments changed since it was last shown.
 */
interface IThisTabChosen {
    fun onThisTabChosen(isArgumentUpdated: Boolean)
}
