// Stand-in for Kable (com.juul.kable:core-android, not served): the application context its
// startup initializer (com.juul.kable.KableInitializer, in the app tree) stores, and the marker
// object that initializer returns. Only what the project calls.
package com.juul.kable

import android.content.Context

internal lateinit var applicationContext: Context

public object Kable
