/*
 * Holds the four string navigation arguments for the video list screen and converts them to and
 * from a Bundle keyed by the property names. toBundle writes every value, and fromBundle reads
 * them back with an empty-string default for any missing key, so a round trip yields an equal
 * instance.
 */
package com.calsalio.family.sport.controller.ui.video.videolist

import android.os.Bundle
import androidx.navigation.NavArgs

data class VideoListFragmentArgs(
    val type: String = "",
    val name: String = "",
    val id: String = "",
    val from: String = ""
) : NavArgs {
    /**
     * Every key is written, even when its value is empty, so fromBundle on this output never falls
     * back to a default.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("type", this.type)
        bundle.putString("name", this.name)
        bundle.putString("id", this.id)
        bundle.putString("from", this.from)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoListFragmentArgs {
            bundle.classLoader = VideoListFragmentArgs::class.java.classLoader
            // Only an absent key falls back to an empty string. A key that is present but holds
            // null throws IllegalArgumentException: a Bundle with "type" set to null fails, while
            // an empty Bundle gives type "".
            val type: String = if (bundle.containsKey("type")) {
                bundle.getString("type")
                    ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val name: String = if (bundle.containsKey("name")) {
                bundle.getString("name")
                    ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val id: String = if (bundle.containsKey("id")) {
                bundle.getString("id")
                    ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val from: String = if (bundle.containsKey("from")) {
                bundle.getString("from")
                    ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return VideoListFragmentArgs(type, name, id, from)
        }
    }
}
