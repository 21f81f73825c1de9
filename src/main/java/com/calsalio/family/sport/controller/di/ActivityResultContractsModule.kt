/*
 * Supplies fresh permission-request contracts, one for several permissions at once and one for a
 * single permission.
 */
package com.calsalio.family.sport.controller.di

import androidx.activity.result.contract.ActivityResultContracts

object ActivityResultContractsModule {
    @JvmStatic
    fun provideRequestMultiplePermissionsContract() =
        ActivityResultContracts.RequestMultiplePermissions()

    @JvmStatic
    fun provideRequestPermissionContract() =
        ActivityResultContracts.RequestPermission()
}
