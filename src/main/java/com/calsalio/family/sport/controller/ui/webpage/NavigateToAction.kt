/*
 * Maps an action name plus an optional JSON params string to one effect on the hosting
 * FullScreenWebViewFragment. That effect is navigating through the fragment's nav controller,
 * asking its detailViewModel to load a detail, starting an activity, or handling back. Params are
 * parsed per action with JSONObject or GsonUtil inside try blocks, so malformed input is caught
 * and printed rather than thrown. The given scope is used only to show an error toast, and several
 * branches send a "me_plan" event through UMUtils before acting.
 */
package com.calsalio.family.sport.controller.ui.webpage

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import b4.a_2 as LogTool
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.model.SportRecordMember
import com.calsalio.family.sport.controller.ui.family.AddFamilyMemberActivity
import com.calsalio.family.sport.controller.utilities.GsonUtil
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.showToast
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject

class NavigateToAction(
    private val name: String?,
    private val fragment: FullScreenWebViewFragment,
    private val params: String?,
) : (CoroutineScope) -> Unit {
    override fun invoke(scope: CoroutineScope) {
        // Names not listed here, including null, fall through with no effect, and branches guarded
        // by params != null also do nothing when params is null.
        when (name) {
            "search" -> if (params != null) {
                try {
                    val jsonObject = JSONObject(params)
                    // getString throws JSONException when a key is missing, so both id and type
                    // must be present, even if empty.
                    val id = jsonObject.getString("id")
                    val type = jsonObject.getString("type")
                    // When findMyNavController returns null, the navigation is skipped silently;
                    // the same holds in every branch below that uses it.
                    fragment.findMyNavController()?.also { navController ->
                        fragment.navigateSafely(
                            navController,
                            R.id.navigation_search,
                            Bundle().also {
                                // Empty values are left out of the bundle: {"id":"12","type":""}
                                // yields only id=12, while a non-numeric id throws
                                // NumberFormatException and lands in the catch.
                                if (id.isNotEmpty()) it.putInt("id", id.toInt())
                                if (type.isNotEmpty()) it.putString("type", type)
                            },
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Only search and contentDetail show the failure as a toast; the other catches
                    // just print the stack trace.
                    showToast(scope, e.message)
                }
            }

            "back" -> if (fragment.isQuestionnaire) {
                // The fragment's isQuestionnaire flag chooses between closing the questionnaire
                // and the fragment's ordinary back handling.
                fragment.closeQuestionnaire()
            } else {
                fragment.handleBackEvent()
            }

            "resetTarget" -> {
                // The event is sent before navigating, so it goes out even when no nav controller
                // is found.
                UMUtils().buildEvent("me_plan").buildAction("重设体重").send()
                fragment.findMyNavController()?.also { navController ->
                    fragment.navigateSafely(
                        navController,
                        R.id.navigation_target_reset,
                    )
                }
            }

            "wechatShop" -> {
                fragment.launchWXMiniProgram()
            }

            "addFamilyMember" -> {
                UMUtils().buildEvent("me_plan").buildAction("添加家庭成员").send()
                val intent = Intent(fragment.requireContext(), AddFamilyMemberActivity::class.java)
                fragment.startActivity(intent)
            }

            "appDetail" -> if (params != null) {
                try {
                    val jsonObject = JSONObject(params)
                    val videoId = jsonObject.getString("videoId")
                    // videoId arrives as a string and is converted to Int here; a non-numeric
                    // value throws and is only printed.
                    fragment.detailViewModel.getAppDetail(videoId.toInt())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "contentDetail" -> if (params != null) {
                try {
                    val jsonObject = JSONObject(params)
                    val videoId = jsonObject.getString("videoId")
                    val listCycle = jsonObject.getString("listCycle")
                    val scoringMethod = jsonObject.getString("scoringMethod")

                    // All three keys are required and are passed on as strings without conversion.
                    fragment.detailViewModel.getContentDetail(videoId, listCycle, scoringMethod)
                } catch (e: Exception) {
                    e.printStackTrace()
                    showToast(scope, e.message)
                }
            }

            "feedBack" -> {
                fragment.findMyNavController()?.also { navController ->
                    fragment.navigateSafely(
                        navController,
                        R.id.navigation_feedback,
                    )
                }
            }

            "weightRecord" -> {
                UMUtils().buildEvent("me_plan").buildAction("记录体重").send()
                fragment.findMyNavController()?.also { navController ->
                    fragment.navigateSafely(
                        navController,
                        R.id.navigation_weight_record,
                    )
                }
            }

            "sportRecordDetail" -> if (params != null) {
                try {
                    val jsonObject = JSONObject(params)
                    // recordId is stored in the bundle as a String, not an Int.
                    val recordId = jsonObject.getString("recordId")
                    fragment.findMyNavController()?.also { navController ->
                        fragment.navigateSafely(
                            navController,
                            R.id.navigation_sport_record_detail,
                            bundleOf("recordId" to recordId),
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "trainingPlan" -> {
                fragment.findMyNavController()?.also { navController ->
                    fragment.navigateSafely(
                        navController,
                        R.id.navigation_area_training_plan,
                    )
                }
            }

            //选择成员
            "selectFamilyMember" -> {
                // The event is sent before parsing, so it goes out even when params fail to
                // deserialize.
                UMUtils().buildEvent("me_plan").buildAction("添加关联成员").send()
                try {
                    // The whole params string becomes a SportRecordMember passed as the
                    // sportRecordMember argument; any exception here, including from bundleOf, is
                    // caught and printed.
                    val member = GsonUtil.fromJson(
                        params,
                        SportRecordMember::class.java
                    )
                    LogTool.a("WebViewFragment", "selectFamilyMember json = $params")
                    fragment.findMyNavController()?.also { navController ->
                        fragment.navigateSafely(
                            navController,
                            R.id.navigation_add_or_relate_member,
                            bundleOf("sportRecordMember" to member),
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "activityItem" -> {
                // Unlike the other branches, an empty params string is skipped here too.
                if (!params.isNullOrEmpty()) {
                    try {
                        val json = JSONObject(params)
                        val targetType = json.getInt("targetType")
                        // A missing or non-integer videoId becomes -1, while targetType, videoType
                        // and name stay required and throw when absent.
                        val videoId = try {
                            json.getInt("videoId")
                        } catch (e: JSONException) {
                            -1
                        }
                        val videoType = json.getInt("videoType")
                        json.getString("name")

                        // Order matters: targetType 2 wins first, then a usable videoId, otherwise
                        // videoType; e.g. {"targetType":1,"videoId":5,"videoType":3,"name":"a"}
                        // calls getContentDetail("5"), and dropping videoId calls getAppDetail(3).
                        when {
                            targetType == 2 -> {
                                fragment.detailViewModel.getAppDetail(videoType)
                            }

                            // An explicit videoId of -1 is handled the same as a missing one.
                            videoId != -1 -> {
                                fragment.detailViewModel.getContentDetail(videoId.toString())
                            }

                            else -> {
                                fragment.detailViewModel.getAppDetail(videoType)
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
