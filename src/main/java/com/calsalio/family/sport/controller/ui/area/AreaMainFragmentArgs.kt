package com.calsalio.family.sport.controller.ui.area

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the area pages (AreaMainFragment and ElderlyAreaFragment): the area id
 * and its name, put in the bundle under "id" and "name" by the main page's sport grid.
 */
data class AreaMainFragmentArgs(
    val id: String = "", val name: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("name", this.name)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AreaMainFragmentArgs {
            bundle.classLoader = AreaMainFragmentArgs::class.java.classLoader
            return AreaMainFragmentArgs(
                bundle.getString("id") ?: "",
                bundle.getString("name") ?: ""
            )
        }
    }
}
