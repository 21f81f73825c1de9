/*
 * Uses the Room-backed repositories of the two stores through the test application. Searching a
 * word again moves it to the front of the history and deleting removes it. Saving an SSID again
 * keeps one entry with the newer password.
 */
package com.calsalio.family.sport.controller

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.calsalio.family.sport.controller.room.wifi.Wifi
import com.calsalio.family.sport.controller.room.wifi.WifiRepository
import com.calsalio.family.sport.controller.room.wifi.WifiRoomDatabase
import com.calsalio.family.sport.controller.room.word.Word
import com.calsalio.family.sport.controller.room.word.WordRepository
import com.calsalio.family.sport.controller.room.word.WordRoomDatabase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search history and the saved Wi-Fi networks, as the search and configure-host screens keep them. */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryAndWifiStoreTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun searchingAWordAgainMovesItToTheTopAndDeleteRemovesIt() = runBlocking {
        // The history is emptied first, so the expected list holds only what this test inserts.
        val repo = WordRepository(WordRoomDatabase.getDatabase(app, GlobalScope).wordDao())
        repo.deleteAll()
        repo.insert(Word("yoga"))
        repo.insert(Word("dance"))
        repo.insert(Word("yoga"))
        // Runs main-looper work so that allWords.value reflects the inserts before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The second insert of "yoga" puts it ahead of "dance" and does not add a duplicate row.
        assertEquals(listOf("yoga", "dance"), repo.allWords.value!!.map { it.word })

        // The word is deleted by its text, using a new Word object.
        repo.delete(Word("yoga"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("dance"), repo.allWords.value!!.map { it.word })
    }

    @Test
    fun savingAnSsidAgainReplacesItsPassword() = runBlocking {
        val repo = WifiRepository(WifiRoomDatabase.getDatabase(app, GlobalScope).wifiDao())
        repo.insert(Wifi("Home", "old-pass"))
        repo.insert(Wifi("Office", "office-1"))
        repo.insert(Wifi("Home", "new-pass"))
        // "Home" appears once, with "new-pass", and keeps its place before "Office". The rows are
        // compared by equals.
        assertEquals(listOf(Wifi("Home", "new-pass"), Wifi("Office", "office-1")), repo.queryAllWifies())
    }
}
