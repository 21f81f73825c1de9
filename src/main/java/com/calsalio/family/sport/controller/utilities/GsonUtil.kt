/*
 * Wraps one shared Gson instance for converting objects to and from JSON; fromJson and toObject
 * differ only in taking a Class or a reflective Type.
 */
package com.calsalio.family.sport.controller.utilities

import com.google.gson.Gson
import java.lang.reflect.Type

object GsonUtil {
    private val gson = Gson()

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    /** For generic types, given as a TypeToken's type. */
    @JvmStatic
    fun <T> toObject(json: String?, type: Type): T = gson.fromJson(json, type)
}
