package com.norlenex.kable

import android.content.Context
import androidx.startup.Initializer
import platform.android.context.ApplicationContextHolder
import platform.android.context.StartupMarker

internal class KableInitializer : Initializer<StartupMarker> {
    override fun create(context: Context): StartupMarker {
        // Holds the application context, not the passed one, so no Activity is kept alive by the
        // holder.
        ApplicationContextHolder.initialize(context.applicationContext)
        return StartupMarker
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
