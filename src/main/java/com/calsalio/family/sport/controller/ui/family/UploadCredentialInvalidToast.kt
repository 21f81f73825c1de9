/*
 * Shows the localized invalid-upload-credential string from the view model's resources as a toast
 * through the given coroutine scope.
 */
package com.calsalio.family.sport.controller.ui.family

import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.utilities.showToast
import kotlinx.coroutines.CoroutineScope

fun showUploadCredentialInvalidToast(scope: CoroutineScope, model: FamilyMemberViewModel){
    scope.showToast(model.resources.getString(R.string.upload_credential_invalid))
}
