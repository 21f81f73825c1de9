/*
 * Builds the search-history chain on creation: the process-wide database, its DAO, a repository
 * around it, and allWords for the UI to observe.
 */
package com.calsalio.family.sport.controller.room.word

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The search history as a view model (bound in the Hilt view-model map). */
class WordViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: WordRepository
    val allWords: LiveData<List<Word>>

    init {
        val dao = WordRoomDatabase.getDatabase(application, viewModelScope).wordDao()
        repository = WordRepository(dao)
        allWords = repository.allWords
    }

    /**
     * Runs the blocking SQLite write on Dispatchers.IO; the job is cancelled with the view model.
     */
    fun insert(word: Word) = viewModelScope.launch(Dispatchers.IO) {
        repository.insert(word)
    }
}
