/*
 * Runs through App Startup to store the application context for Kable; it depends on no other
 * initializer.
 */
package com.juul.kable

import android.content.Context
import androidx.startup.Initializer

internal class KableInitializer : Initializer<Kable> {
    override fun create(context: Context): Kable {
        applicationContext = context.applicationContext
        return Kable
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
