package com.calsalio.family.sport.controller.room.word

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import kotlinx.coroutines.CoroutineScope

/**
 * The search-history database, one per process. Plain SQLite: Room's annotation processor does
 * not run in this build, so the table and its DAO are written out.
 */
class WordRoomDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, "word_database", null, 1) {

    private val dao: WordDao by lazy { WordDao(writableDatabase) }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS ${WordDao.TABLE} (${WordDao.COLUMN_WORD} TEXT NOT NULL PRIMARY KEY)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS ${WordDao.TABLE}")
        onCreate(db)
    }

    fun wordDao(): WordDao = dao

    companion object {
        @Volatile
        private var INSTANCE: WordRoomDatabase? = null

        fun getDatabase(context: Context, @Suppress("UNUSED_PARAMETER") scope: CoroutineScope): WordRoomDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: WordRoomDatabase(context.applicationContext).also { INSTANCE = it }
            }
    }
}
