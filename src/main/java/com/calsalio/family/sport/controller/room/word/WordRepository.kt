/*
 * Forwards each write to its WordDao and exposes the DAO's live list; the suspend functions switch
 * no threads themselves.
 */
package com.calsalio.family.sport.controller.room.word

import androidx.lifecycle.LiveData

class WordRepository(private val wordDao: WordDao) {
    val allWords: LiveData<List<Word>> = wordDao.getAllWords()

    suspend fun insert(word: Word) {
        wordDao.insert(word)
    }

    suspend fun delete(word: Word) {
        wordDao.delete(word)
    }

    suspend fun deleteAll() {
        wordDao.deleteAll()
    }
}
