package com.calsalio.family.sport.controller.room.wifi

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import kotlinx.coroutines.CoroutineScope

/**
 * The saved Wi-Fi database, one per process. Plain SQLite: Room's annotation processor does not
 * run in this build, so the table and its DAO are written out.
 */
class WifiRoomDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, "wifi_database", null, 1) {

    private val dao: WifiDao by lazy { WifiDao(writableDatabase) }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS ${WifiDao.TABLE} (${WifiDao.COLUMN_WIFI} TEXT NOT NULL PRIMARY KEY, " +
                "${WifiDao.COLUMN_PASSWORD} TEXT NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS ${WifiDao.TABLE}")
        onCreate(db)
    }

    fun wifiDao(): WifiDao = dao

    companion object {
        @Volatile
        private var INSTANCE: WifiRoomDatabase? = null

        fun getDatabase(context: Context, @Suppress("UNUSED_PARAMETER") scope: CoroutineScope): WifiRoomDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: WifiRoomDatabase(context.applicationContext).also { INSTANCE = it }
            }
    }
}
