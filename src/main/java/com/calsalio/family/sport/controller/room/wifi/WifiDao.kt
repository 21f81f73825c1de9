/*
 * Writes and reads saved Wi-Fi rows in wifi_table through the SQLiteDatabase it is given.
 */
package com.calsalio.family.sport.controller.room.wifi

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

/** Saved Wi-Fi networks, one row per SSID; saving an SSID again replaces its password. */
class WifiDao internal constructor(private val db: SQLiteDatabase) {
    fun insert(wifi: Wifi) {
        val values = ContentValues().apply {
            put(COLUMN_WIFI, wifi.wifi)
            put(COLUMN_PASSWORD, wifi.password)
        }
        // With the SSID as primary key, REPLACE deletes the old row and inserts a new one, so a
        // re-saved SSID gets a new rowid and comes first in queryAllWifies.
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** Newest first. */
    fun queryAllWifies(): List<Wifi> {
        val list = ArrayList<Wifi>()
        // Columns 0 and 1 follow the projection order; use closes the cursor even if reading
        // throws.
        db.query(TABLE, arrayOf(COLUMN_WIFI, COLUMN_PASSWORD), null, null, null, null, "rowid DESC").use { c ->
            while (c.moveToNext()) list.add(Wifi(c.getString(0), c.getString(1)))
        }
        return list
    }

    companion object {
        const val TABLE = "wifi_table"
        const val COLUMN_WIFI = "wifi"
        const val COLUMN_PASSWORD = "password"
    }
}
