/*
 * Converts the arguments of a game detail screen between a Bundle and a typed NavArgs value that
 * holds ten strings. toBundle writes each property under a key equal to its name. fromBundle reads
 * each key back. A missing key falls back to the same default the constructor uses, and a key that
 * holds null throws. Because toBundle writes every key with a non-null string,
 * fromBundle(args.toBundle()) equals args under data class equality.
 */
package com.calsalio.family.sport.controller.ui.game

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The four id-like fields and the two type fields default to "0". The name, cover, packageName and
 * from fields default to the empty string.
 */
data class GameDetailFragmentArgs constructor(
    val id :String = "0",
    val commentId :String = "0",
    val topicId :String = "0",
    val topicType :String = "0",
    val userId :String = "0",
    val type :String = "0",
    val name :String = "",
    val cover :String = "",
    val packageName :String = "",
    val from :String = ""
): NavArgs {

    /**
     * Every key is written, even when it holds its default. A bundle built here therefore never
     * takes the missing-key branch in fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id",id)
        result.putString("commentId",commentId)
        result.putString("topicId",topicId)
        result.putString("topicType",topicType)
        result.putString("userId",userId)
        result.putString("type",type)
        result.putString("name",name)
        result.putString("cover",cover)
        result.putString("packageName",packageName)
        result.putString("from",from)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameDetailFragmentArgs {
            // The class loader is set before any read, so that unparcelling the bundle's contents
            // uses this class's loader.
            bundle.classLoader = GameDetailFragmentArgs::class.java.classLoader
            val __id : String
            if (bundle.containsKey("id")) {
                // This separates an absent key from a null value. A bundle without "id" yields
                // "0", while a bundle with "id" mapped to null throws IllegalArgumentException.
                __id = bundle.getString("id") ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            } else {
                __id = "0"
            }
            val __commentId : String
            if (bundle.containsKey("commentId")) {
                __commentId = bundle.getString("commentId") ?: throw IllegalArgumentException("Argument \"commentId\" is marked as non-null but was passed a null value.")
            } else {
                __commentId = "0"
            }
            val __topicId : String
            if (bundle.containsKey("topicId")) {
                __topicId = bundle.getString("topicId") ?: throw IllegalArgumentException("Argument \"topicId\" is marked as non-null but was passed a null value.")
            } else {
                __topicId = "0"
            }
            val __topicType : String
            if (bundle.containsKey("topicType")) {
                __topicType = bundle.getString("topicType") ?: throw IllegalArgumentException("Argument \"topicType\" is marked as non-null but was passed a null value.")
            } else {
                __topicType = "0"
            }
            val __userId : String
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId") ?: throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
            } else {
                __userId = "0"
            }
            val __type : String
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type") ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                __type = "0"
            }
            val __name : String
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name") ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
            } else {
                // Unlike the id-like fields, an absent name falls back to the empty string, which
                // matches the constructor default.
                __name = ""
            }
            val __cover : String
            if (bundle.containsKey("cover")) {
                __cover = bundle.getString("cover") ?: throw IllegalArgumentException("Argument \"cover\" is marked as non-null but was passed a null value.")
            } else {
                __cover = ""
            }
            val __packageName : String
            if (bundle.containsKey("packageName")) {
                __packageName = bundle.getString("packageName") ?: throw IllegalArgumentException("Argument \"packageName\" is marked as non-null but was passed a null value.")
            } else {
                __packageName = ""
            }
            val __from : String
            if (bundle.containsKey("from")) {
                __from = bundle.getString("from") ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
            } else {
                __from = ""
            }
            // The values are passed by position, so their order must follow the constructor's
            // parameter order. All ten are Strings, so a wrong order would still compile and would
            // silently swap fields.
            return GameDetailFragmentArgs(__id,__commentId,__topicId,__topicType,__userId,__type,__name,__cover,__packageName,__from)
        }
    }
}
