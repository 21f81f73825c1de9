/*
 * Reports failures to the UI as an unbind dialog, version dialogs named by type, or a text
 * message.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

interface FailedCallback {

    fun showUnBindDialog()

    fun showVersionDownloadingAndInstallingDialog(typeName: String)

    fun showVersionUpdatingDialog(typeName: String)

    fun showFailedMessage(message: String)
}
