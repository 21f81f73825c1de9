/*
 * Holds the ten navigation arguments for a video detail screen and converts them to and from an
 * Android Bundle. toBundle writes each property under a key equal to its name, and fromBundle
 * reads those same keys back into a new instance. A key that is missing falls back to the
 * constructor default (empty string or false), but a string key that is present with a null value
 * is rejected. Because toBundle always writes every key with a non-null value,
 * fromBundle(args.toBundle()) gives back an equal instance.
 */
package com.calsalio.family.sport.controller.ui.video

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Every property has a default, so a caller can supply only the arguments it needs. Data class
 * equality compares all ten values.
 */
data class VideoDetailFragmentArgs(
	val videoId: String = "",
	val videoName: String = "",
	val type: String = "",
	val packageName: String = "",
	val commentId: String = "",
	val topicId: String = "",
	val topicType: String = "",
	val forceToControl: Boolean = false,
	val forceToControlByIsAutoCountDown: Boolean = false,
	val from: String = ""
) : NavArgs {
	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toBundle(): Bundle {
		val result = Bundle()
		// These keys must match the ones read in fromBundle exactly. If only one side is renamed,
		// that value silently falls back to its default on the way back.
		result.putString("videoId", this.videoId)
		result.putString("videoName", this.videoName)
		result.putString("type", this.type)
		result.putString("packageName", this.packageName)
		result.putString("commentId", this.commentId)
		result.putString("topicId", this.topicId)
		result.putString("topicType", this.topicType)
		// The two flags are stored with putBoolean, so the getBoolean calls in fromBundle read
		// them back with the same type.
		result.putBoolean("forceToControl", this.forceToControl)
		result.putBoolean("forceToControlByIsAutoCountDown", this.forceToControlByIsAutoCountDown)
		result.putString("from", this.from)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): VideoDetailFragmentArgs {
			// The class loader is set before any value is read, so values are unparcelled with
			// this class's loader.
			bundle.classLoader = VideoDetailFragmentArgs::class.java.classLoader
			val __videoId : String
			// This check separates an absent key from a key holding null. For example, a bundle
			// holding only videoName "A" gives videoId "" and videoName "A". If videoId is present
			// but null, an IllegalArgumentException is thrown.
			if (bundle.containsKey("videoId")) {
				__videoId = bundle.getString("videoId") ?: throw IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.")
			} else {
				__videoId  = ""
			}
			val __videoName : String
			if (bundle.containsKey("videoName")) {
				__videoName = bundle.getString("videoName") ?: throw
						IllegalArgumentException("Argument \"videoName\" is marked as non-null but was passed a null value.")
			} else {
				__videoName = ""
			}
			val __type : String
			if (bundle.containsKey("type")) {
				__type = bundle.getString("type") ?: throw
						IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
			} else {
				__type = ""
			}
			val __packageName : String
			if (bundle.containsKey("packageName")) {
				__packageName = bundle.getString("packageName") ?: throw
						IllegalArgumentException("Argument \"packageName\" is marked as non-null but was passed a null value.")
			} else {
				__packageName = ""
			}
			val __commentId : String
			if (bundle.containsKey("commentId")) {
				__commentId = bundle.getString("commentId") ?: throw
						IllegalArgumentException("Argument \"commentId\" is marked as non-null but was passed a null value.")
			} else {
				__commentId = ""
			}
			val __topicId : String
			if (bundle.containsKey("topicId")) {
				__topicId = bundle.getString("topicId") ?: throw
						IllegalArgumentException("Argument \"topicId\" is marked as non-null but was passed a null value.")
			} else {
				__topicId = ""
			}
			val __topicType : String
			if (bundle.containsKey("topicType")) {
				__topicType = bundle.getString("topicType") ?: throw
						IllegalArgumentException("Argument \"topicType\" is marked as non-null but was passed a null value.")
			} else {
				__topicType = ""
			}
			val __forceToControl : Boolean
			if (bundle.containsKey("forceToControl")) {
				__forceToControl = bundle.getBoolean("forceToControl")
			} else {
				__forceToControl = false
			}
			val __forceToControlByIsAutoCountDown : Boolean
			if (bundle.containsKey("forceToControlByIsAutoCountDown")) {
				__forceToControlByIsAutoCountDown =
					bundle.getBoolean("forceToControlByIsAutoCountDown")
			} else {
				__forceToControlByIsAutoCountDown = false
			}
			val __from : String
			if (bundle.containsKey("from")) {
				__from = bundle.getString("from") ?: throw
						IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
			} else {
				__from = ""
			}
			// The arguments are passed by position in constructor order. Swapping two String
			// arguments would still compile but would mix up their values.
			return VideoDetailFragmentArgs(__videoId,__videoName,__type,__packageName,__commentId,__topicId,__topicType,__forceToControl,__forceToControlByIsAutoCountDown,__from)
		}
	}
}
