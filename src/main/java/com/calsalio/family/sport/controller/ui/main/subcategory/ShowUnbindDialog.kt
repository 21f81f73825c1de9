/*
 * Hands off to the callback to show the unbind dialog and does nothing else.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

private inline fun showUnbindDialog(
    failedCallback: FailedCallback
) {
    failedCallback.showUnBindDialog()
}
