/*
 * Wraps one SharedPreferences, either an encrypted file opened with a keystore master key or an
 * instance supplied by the caller, and exposes typed getters and setters over it. Most accessors
 * have two overloads: one takes the key string, the other a string resource id resolved through
 * the stored Context, so both reach the same entry. All writes share one Editor. Each put, remove
 * and clear commits synchronously and returns its success, except putStringApply. Doubles are
 * stored as the raw bits of a long.
 */
package com.calsalio.family.sport.controller.base

import android.content.Context
import android.content.SharedPreferences

import androidx.annotation.ArrayRes
import androidx.annotation.BoolRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

/**
注释：SharedPreferences内部存储库
 */
abstract class BaseSharedPreferenceManager {
    private val TAG = BaseSharedPreferenceManager::class.java.simpleName


    /**
     * Used only to turn resource ids into keys and values in the getResources* methods.
     */
    private val context: Context
    private val sharedPreferences: SharedPreferences
    /**
     * Created once in the constructor and reused by every write method; each of those methods ends
     * with commit or apply in the same call.
     */
    private val editor: SharedPreferences.Editor

    /**
     * 可加密使用
     */
    constructor(context: Context, fileName: String) {
        this.context = context
        // getOrCreate returns the alias of an AES-256-GCM key in the Android Keystore and
        // generates the key on first use; the alias, not the key material, is what gets passed on.
        val masterKey =
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

        // Key names use deterministic AES-256-SIV, so the same key always maps to the same stored
        // name and lookups still work; values use AES-256-GCM. Keystore or file exceptions thrown
        // here propagate out of the constructor.
        sharedPreferences = EncryptedSharedPreferences.create(
            fileName,
            masterKey,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        editor = sharedPreferences.edit()
    }

    /**
     * Uses the given instance as it is, so whether data is encrypted depends on what the caller
     * passes in.
     */
    constructor(context: Context, sharedPreferences: SharedPreferences) {
        this.context = context
        this.sharedPreferences = sharedPreferences
        editor = this.sharedPreferences.edit()
    }

    fun getResourcesString(@StringRes id: Int): String {
        return context.getString(id)
    }

    fun getResourcesBoolean(@BoolRes id: Int): Boolean {
        return context.resources.getBoolean(id)
    }

    fun getResourcesInteger(@IntegerRes id: Int): Int {
        return context.resources.getInteger(id)
    }


    fun getResourcesStringArray(@ArrayRes id: Int): Array<String> {
        return context.resources.getStringArray(id)
    }

    /**
     * 删除所有键/值并提交更改
     *
     * @return
     */
    fun clear(): Boolean {
        return editor.clear().commit()
    }

    /**
     * Declared as operators so callers can write `key in manager`, with either a string or a
     * resource id.
     */
    operator fun contains(key: String): Boolean {
        return sharedPreferences.contains(key)
    }

    operator fun contains(@StringRes idKey: Int): Boolean {
        val key = getResourcesString(idKey)
        return sharedPreferences.contains(key)
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defValue)
    }

    fun getBoolean(@StringRes idKey: Int, defValue: Boolean): Boolean {
        val key = getResourcesString(idKey)
        return sharedPreferences.getBoolean(key, defValue)
    }

    /**
     * SharedPreferences has no double type, so the value is kept as a long's 64 bits; for example,
     * 1.5 is stored as 0x3FF8000000000000 and decodes back exactly. The default is encoded the
     * same way, so a missing key yields defValue unchanged.
     */
    fun getDouble(key: String, defValue: Double): Double {
        val defLongValue = java.lang.Double.doubleToLongBits(defValue)
        return java.lang.Double.longBitsToDouble(sharedPreferences.getLong(key, defLongValue))
    }

    fun getDouble(@StringRes idKey: Int, defValue: Double): Double {
        val key = getResourcesString(idKey)
        val defLongValue = java.lang.Double.doubleToLongBits(defValue)
        return java.lang.Double.longBitsToDouble(sharedPreferences.getLong(key, defLongValue))
    }

    fun getFloat(key: String, defValue: Float): Float {
        return sharedPreferences.getFloat(key, defValue)
    }

    fun getFloat(@StringRes idKey: Int, defValue: Float): Float {
        val key = getResourcesString(idKey)
        return sharedPreferences.getFloat(key, defValue)
    }

    fun getInt(key: String, defValue: Int): Int {
        return sharedPreferences.getInt(key, defValue)
    }

    fun getInt(@StringRes idKey: Int, defValue: Int): Int {
        val key = getResourcesString(idKey)
        return sharedPreferences.getInt(key, defValue)
    }

    fun getLong(key: String, defValue: Long): Long {
        return sharedPreferences.getLong(key, defValue)
    }

    fun getLong(@StringRes idKey: Int, defValue: Long): Long {
        val key = getResourcesString(idKey)
        return sharedPreferences.getLong(key, defValue)
    }

    fun getString(key: String, defValue: String?): String? {
        return sharedPreferences.getString(key, defValue)
    }

    fun getString(@StringRes idKey: Int, defValue: String?): String? {
        val key = getResourcesString(idKey)
        return sharedPreferences.getString(key, defValue)
    }

    fun getStringSet(key: String, defValues: Set<String?>?): Set<String?>? {
        return sharedPreferences.getStringSet(key, defValues)
    }

    fun getStringSet(@StringRes idKey: Int, defValues: Set<String?>?): Set<String?>? {
        val key = getResourcesString(idKey)
        return sharedPreferences.getStringSet(key, defValues)
    }

    /**
     * commit writes on the calling thread and returns true only when the write reached storage;
     * every commit-based setter below behaves the same way.
     */
    fun putBoolean(key: String, value: Boolean): Boolean {
        return editor.putBoolean(key, value).commit()
    }

    fun putBoolean(@StringRes idKey: Int, value: Boolean): Boolean {
        val key = getResourcesString(idKey)
        return editor.putBoolean(key, value).commit()
    }

    /**
     * Counterpart of getDouble; reading such a key with getLong returns the raw bits, not the
     * number.
     */
    fun putDouble(key: String, value: Double): Boolean {
        return editor.putLong(key, java.lang.Double.doubleToLongBits(value)).commit()
    }

    fun putDouble(@StringRes idKey: Int, value: Double): Boolean {
        val key = getResourcesString(idKey)
        return editor.putLong(key, java.lang.Double.doubleToLongBits(value)).commit()
    }

    fun putFloat(key: String, value: Float): Boolean {
        return editor.putFloat(key, value).commit()
    }

    fun putFloat(@StringRes idKey: Int, value: Float): Boolean {
        val key = getResourcesString(idKey)
        return editor.putFloat(key, value).commit()
    }

    fun putInt(key: String, value: Int): Boolean {
        return editor.putInt(key, value).commit()
    }

    fun putInt(@StringRes idKey: Int, value: Int): Boolean {
        val key = getResourcesString(idKey)
        return editor.putInt(key, value).commit()
    }

    fun putLong(key: String, value: Long): Boolean {
        return editor.putLong(key, value).commit()
    }

    fun putLong(@StringRes idKey: Int, value: Long): Boolean {
        val key = getResourcesString(idKey)
        return editor.putLong(key, value).commit()
    }

    /**
     * Passing a null value removes the key, as SharedPreferences does for putString(key, null).
     */
    fun putString(key: String, value: String?): Boolean {
        return editor.putString(key, value).commit()
    }

    fun putString(@StringRes idKey: Int, value: String?): Boolean {
        val key = getResourcesString(idKey)
        return editor.putString(key, value).commit()
    }

    /**
     * apply updates memory at once and writes to disk in the background, so the caller isn't
     * blocked and gets no success result.
     */
    fun putStringApply(key: String, value: String?) {
        editor.putString(key, value).apply()
    }

    fun putStringSet(key: String, values: Set<String?>?): Boolean {
        return editor.putStringSet(key, values).commit()
    }

    /**
     * SharedPreferences holds listeners weakly, so the caller must keep its own reference or the
     * listener may be collected and stop firing.
     */
    fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    fun remove(key: String): Boolean {
        return editor.remove(key).commit()
    }

    fun remove(@StringRes idKey: Int): Boolean {
        val key = getResourcesString(idKey)
        return editor.remove(key).commit()
    }

    fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
