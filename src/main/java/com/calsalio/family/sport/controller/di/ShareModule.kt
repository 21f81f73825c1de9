/*
 * Builds a new ShareRepository on every call; no instance is cached or shared.
 */
package com.calsalio.family.sport.controller.di

import com.calsalio.family.sport.controller.ui.ShareRepository

object ShareModule {

    @JvmStatic
    fun provideShareRepository(): ShareRepository {
        return ShareRepository()
    }
}
