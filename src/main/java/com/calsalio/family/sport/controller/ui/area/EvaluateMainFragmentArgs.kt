package com.calsalio.family.sport.controller.ui.area

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the posture evaluation page. Callers put "startInMobile",
 * "reEvaluate", "id" (game type), "name", "packageName" and "videoId" (game id); any of them may
 * be left out (the page is also opened with no bundle at all), so each has a default.
 */
data class EvaluateMainFragmentArgs(
    val startInMobile: Boolean = false,
    val reEvaluate: Boolean = false,
    val id: String = "",
    val name: String = "",
    val packageName: String = "",
    val videoId: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("startInMobile", this.startInMobile)
        result.putBoolean("reEvaluate", this.reEvaluate)
        result.putString("id", this.id)
        result.putString("name", this.name)
        result.putString("packageName", this.packageName)
        result.putString("videoId", this.videoId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EvaluateMainFragmentArgs {
            bundle.classLoader = EvaluateMainFragmentArgs::class.java.classLoader
            return EvaluateMainFragmentArgs(
                bundle.getBoolean("startInMobile", false),
                bundle.getBoolean("reEvaluate", false),
                bundle.getString("id") ?: "",
                bundle.getString("name") ?: "",
                bundle.getString("packageName") ?: "",
                bundle.getString("videoId") ?: ""
            )
        }
    }
}
