/*
 * Keeps the search-history table and an observable copy of it in step: each write goes straight to
 * the given SQLite database, then reload() re-reads every row in rowid order and posts the new
 * list.
 */
package com.calsalio.family.sport.controller.room.word

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The search history table: newest search first; searching a word again moves it to the top.
 * Each change reloads [words].
 */
class WordDao internal constructor(private val db: SQLiteDatabase) {
    private val words = MutableLiveData<List<Word>>(emptyList())

    init {
        reload()
    }

    fun getAllWords(): LiveData<List<Word>> = words

    fun insert(word: Word) {
        val values = ContentValues().apply { put(COLUMN_WORD, word.word) }
        // The word column is the primary key, so REPLACE deletes the old row and inserts a new one
        // with the highest rowid, which puts a repeated word first.
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        reload()
    }

    fun delete(word: Word) {
        db.delete(TABLE, "$COLUMN_WORD = ?", arrayOf(word.word))
        reload()
    }

    fun deleteAll() {
        db.delete(TABLE, null, null)
        reload()
    }

    private fun reload() {
        val list = ArrayList<Word>()
        db.query(TABLE, arrayOf(COLUMN_WORD), null, null, null, null, "rowid DESC").use { c ->
            while (c.moveToNext()) list.add(Word(c.getString(0)))
        }
        words.postValue(list)
    }

    companion object {
        const val TABLE = "word_table"
        const val COLUMN_WORD = "word"
    }
}
