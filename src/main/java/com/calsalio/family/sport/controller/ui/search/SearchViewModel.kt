/*
 * Backs a search screen by holding the typed query, a Room-stored history of past search words,
 * and LiveData for content results, user results, loading and failure. goToSearchResultPage saves
 * a non-empty query to history, navigates to the result page and then clears the text.
 * searchContent and searchUser run network calls on the IO dispatcher, so they publish with
 * postValue rather than setting values directly. hetRestAdapter is lateinit and must be assigned
 * before either search runs; otherwise the access throws inside the coroutine and lands in its
 * catch block. loadingLiveData is posted true when a request starts and false in finally.
 */
package com.calsalio.family.sport.controller.ui.search

import android.app.Application
import android.content.Context
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.calsalio.basic.utils.GsonUtil
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.FollowFanData
import com.calsalio.family.sport.controller.data.PageGenericsData
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.room.word.Word
import com.calsalio.family.sport.controller.room.word.WordRepository
import com.calsalio.family.sport.controller.room.word.WordRoomDatabase
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.navigateSafely
import com.calsalio.family.sport.controller.utilities.printLog
import com.calsalio.family.sport.controller.utilities.showRequestErrToast
import com.calsalio.family.sport.controller.utilities.UMUtils

import com.blankj.utilcode.util.LogUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchViewModel(application: Application) : AndroidViewModel(application) {
    val context: Context by lazy { getApplication<Application>().applicationContext }
    /**
     * Never assigned in this class; whoever owns the view model must set it before any search
     * call.
     */
    internal lateinit var hetRestAdapter: HetRestAdapter

    //展示内容数据
    val contentLiveData = MutableLiveData<List<VideoItemData>>()

    //展示用户数据
    val userPageLiveData = MutableLiveData<PageGenericsData<FollowFanData>>()

    //加载状态
    val loadingLiveData = MutableLiveData<Boolean>()

    //是否加载失败
    internal val loadingVideoListErr = MutableLiveData<Boolean>()

    // 保存的历史数据
    val allWords: LiveData<List<Word>>

    /**
     * Built in init from the database's word DAO; the history insert and delete methods below all
     * go through it.
     */
    private val repository: WordRepository
    val searchContentLiveData = MutableLiveData<String>()

    init {
        // allWords is taken from the repository, so observers of allWords see every later insert
        // or delete without another query.
        val wordsDao = WordRoomDatabase.getDatabase(application, viewModelScope).wordDao()
        repository = WordRepository(wordsDao)
        allWords = repository.allWords
    }

    /**
     * Records the cancel event first; if no nav controller is found, the safe call skips the pop
     * and the screen stays.
     */
    fun backPager(view: View) {
        UMUtils().buildEvent("sport_home_search").buildAction("取消搜索").send()
        view.findMyNavController()?.popBackStack()
    }

    /**
     * Insert a word into the database.
     */
    fun insert(word: String) = viewModelScope.launch(Dispatchers.IO) {
        // Runs on Dispatchers.IO because Room rejects database access on the main thread by
        // default.
        repository.insert(Word(word))
    }

    fun delete(word: Word) = viewModelScope.launch(Dispatchers.IO) {
        repository.delete(word)
    }

    fun deleteAll() = viewModelScope.launch(Dispatchers.IO) {
        repository.deleteAll()
    }

    /**
     * 跳转到搜索结果页面
     */
    fun goToSearchResultPage(view: View, type: String) {
        // 记录搜索内容
        var keyWords = searchContentLiveData?.value
        // A null or empty query navigates with only the type, leaving the keyword argument at its
        // default, and adds nothing to history.
        if (keyWords.isNullOrEmpty()) {
            // 跳转
            view.findMyNavController()?.navigateSafely(
                SearchFragmentDirections.actionSearchToResult(type = type)
            )
        } else {
            // The query is known to be non-empty here, so the assertion holds; insert only
            // launches a coroutine, so navigation does not wait for the write.
            insert(keyWords!!)
            // 跳转
            view.findMyNavController()?.navigateSafely(
                SearchFragmentDirections.actionSearchToResult(keyWords, type)
            )
        }
        // Runs after either branch, so the field is empty when the user comes back to this screen.
        searchContentLiveData.value = ""
    }

    /**
     * 获取视频列表
     * @param pageIndex 第几页
     * @param type 课程类型
     * @param difficulty 训练难度
     * @param intensity 训练强度
     * @param durationBegin 时长开始
     * @param durationEnd 时长结束
     * @param calorieBegin 卡路里开始
     * @param calorieEnd 卡路里结束
     */
    fun searchContent(
        pageIndex: Int = 1,
        type: String = "",
        difficulty: String = "",
        intensity: String = "",
        durationBegin: String = "",
        durationEnd: String = "",
        calorieBegin: String = "",
        calorieEnd: String = "",
        name: String = ""
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                try {
                    loadingLiveData.postValue(true)
                    var response = hetRestAdapter.searchContent(
                        pageIndex,
                        type,
                        difficulty,
                        intensity,
                        durationBegin,
                        durationEnd,
                        calorieBegin,
                        calorieEnd,
                        name
                    )
                    if (!response.isSuccess) {
                        LogUtils.e("getVideoList error:$response")
                        showRequestErrToast(response?.message)
                    } else {
                        val video = mutableListOf<VideoItemData>()
                        // item is read as an object mapping a group name to a JSON array of
                        // videos; any other shape makes the cast or asJsonArray throw, which the
                        // catch below handles. For example, {"Yoga":[a,b],"HIIT":[c]} flattens to
                        // [a, b, c], with a titled Yoga and c titled HIIT.
                        for ((key, value) in (response.item!! as JsonObject).entrySet()) {
                            var isFirst = true
                            val jsonElements: Iterator<JsonElement> = value.asJsonArray.iterator()
                            while (jsonElements.hasNext()) {
                                var it = jsonElements.next()
                                var videoItemData =
                                    GsonUtil.getInstance().toObject<VideoItemData>(
                                        it.toString(),
                                        VideoItemData::class.java
                                    )
                                // Only the first video of each group carries the group header, so
                                // the list can show one title per group.
                                if (isFirst) {
                                    isFirst = false
                                    videoItemData.showTypeTitle = true
                                    videoItemData.typeTitle = key
                                }

                                video.add(videoItemData)
                            }
                        }

                        // An empty object posts an empty list rather than leaving the previous
                        // results.
                        contentLiveData.postValue(video)
                    }
                } catch (e: Exception) {
                    LogUtils.e("getVideoList error,$e")
                    showRequestErrToast(e?.message)
                    loadingVideoListErr.postValue(false)
                } finally {
                    // Clears loading after success, a failed response or an exception alike.
                    loadingLiveData.postValue(false)
                }
            } catch (e: Exception) {
                // Catches anything thrown from the inner catch or finally blocks, such as the
                // toast call, and only logs it.
                printLog(e.toString())
            }
        }
    }

    /**
     * 搜索用户
     * @param pageIndex 第几页
     * @param name 用户名
     */
    fun searchUser(pageIndex: Int = 1, name: String = "") {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                try {
                    loadingLiveData.postValue(true)
                    var response = hetRestAdapter.searchUser(pageIndex, name)
                    when {
                        response.isSuccess -> {
                            // A successful response with no data shows a generic error toast and
                            // posts nothing, so observers keep the previous page.
                            if (response.data == null) {
                                LogUtils.e("getVideoList error,data is null")
                                showRequestErrToast()
                            } else {
                                userPageLiveData.postValue(response.data!!)
                            }
                        }
                        else -> {
                            LogUtils.e("getVideoList error:$response")
                            showRequestErrToast(response?.message)
                        }
                    }
                } catch (e: Exception) {
                    LogUtils.e("getVideoList error,$e")
                    showRequestErrToast(e?.message)
                    // Only exceptions set this flag; a non-success response shows a toast but
                    // leaves the flag unchanged.
                    loadingVideoListErr.postValue(true)
                } finally {
                    loadingLiveData.postValue(false)
                }
            } catch (e: Exception) {
                printLog(e.toString())
            }
        }
    }
}
