/*
 * Sends questionnaire data to the backend through hetRestAdapter and reports the outcome through
 * LiveData flags and centered toasts. Callers fill questionData and then call addUser. It uploads
 * the profile, and only if that succeeds does it upload the questionnaire answers.
 * sensitiveWordCheck checks a string in the same way. Both methods run on the IO dispatcher and
 * keep loadingLiveData raised while they work. They switch to the main thread to show a toast when
 * the server reports a failure or the call throws. hetRestAdapter must be assigned before either
 * method runs.
 */
package com.calsalio.family.sport.controller.ui.question

import android.app.Application
import android.view.Gravity
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonSyntaxException
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.data.QuestionData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException

class QuestionViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Must be set before addUser or sensitiveWordCheck is called; reading it unassigned throws
     * inside the try, and the generic catch then shows the network-disconnect toast.
     */
    internal lateinit var hetRestAdapter: HetRestAdapter

    /**
     * True while a request runs; each method's finally block sets it back to false, so it drops on
     * success, failure and exception alike.
     */
    val loadingLiveData = MutableLiveData(false)
    /**
     * Posted true only when both the user call and the questionnaire call succeed; this class
     * never posts false to it.
     */
    val submitLiveData = MutableLiveData(false)
    val sensitiveWordLiveData = MutableLiveData(false)

    val context by lazy { getApplication<Application>().applicationContext }

    /**
     * Read at the moment addUser runs, so later edits to it affect only the next submission.
     */
    var questionData = QuestionData()

    fun addUser() {
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            try {
                val string = JSONObject().apply {
                    put("nickname", questionData.name)
                    put("sex", questionData.sex)
                    put("birthday", questionData.birthday)
                    put("height", questionData.height)
                    put("weight", questionData.weight)

                }.toString()
                // The profile goes to the user; the questionnaire's answers (purpose, count, sport
                // test) go to the questionnaire once the user is added.
                val addUser = hetRestAdapter.addUser(string).let {
                    // A failed addUser result is kept and shown, and insertQuestion is skipped;
                    // otherwise the result of insertQuestion alone decides success.
                    if (!it.isSuccess) it else hetRestAdapter.insertQuestion(JSONObject().apply {
                        put("sportTimes", questionData.sportTimes)
                        put("sportTarget", questionData.sportTarget)
                        put("sportTest", questionData.sportTest)
                    }.toString())
                }
                withContext(Dispatchers.Main) {
                    if (addUser.isSuccess) {
                        submitLiveData.postValue(true)
                    } else {
                        val err = addUser.message
                        // A failure with a null or empty message shows no toast, so the only
                        // visible change is the loading flag dropping.
                        if (err.isNullOrEmpty().not()) {
                            Toast.makeText(context, err, Toast.LENGTH_SHORT).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                            }.show()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    // Parsing errors and HTTP-status errors show their own message; any other
                    // exception shows the network_disconnect string instead.
                    if (e is JsonSyntaxException || e is HttpException) {
                        val msg = e.message
                        if (msg.isNullOrEmpty().not()) {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                            }.show()
                        }
                    } else {
                        val toastMsg = context.getString(R.string.network_disconnect)
                        if (toastMsg.isNullOrEmpty().not()) {
                            Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                            }.show()
                        }
                    }
                }
            } finally {
                loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Sends sensitiveWord to the server as given and posts true to sensitiveWordLiveData on
     * success; failures are reported the same way as in addUser.
     */
    fun sensitiveWordCheck(sensitiveWord: String) {
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            try {
                val sensitiveWordCheck = hetRestAdapter.sensitiveWordCheck(sensitiveWord)
                withContext(Dispatchers.Main) {
                    if (sensitiveWordCheck.isSuccess) {
                        sensitiveWordLiveData.postValue(true)
                    } else {
                        val err = sensitiveWordCheck.message
                        if (err.isNullOrEmpty().not()) {
                            Toast.makeText(context, err, Toast.LENGTH_SHORT).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                            }.show()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    if (e is JsonSyntaxException || e is HttpException) {
                        val msg = e.message
                        if (msg.isNullOrEmpty().not()) {
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                            }.show()
                        }
                    } else {
                        val toastMsg = context.getString(R.string.network_disconnect)
                        if (toastMsg.isNullOrEmpty().not()) {
                            Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                            }.show()
                        }
                    }
                }
            } finally {
                // Runs only after the main-thread block returns, so any toast is already shown
                // before loading is cleared.
                loadingLiveData.postValue(false)
            }
        }
    }
}
