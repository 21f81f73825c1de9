/*
 * Wraps the calls of sportService for the app's user, sport, social, device and content screens,
 * so that each Kotlin method hands sportService a ready parameter map. Most methods build that map
 * with a HetParamsMerge chain: the path, the https, app-id, access-token and timestamp flags,
 * their own query or body fields, and one signing call (sign, signget, signPut or signDelete).
 * They cast getParams() to Map<String, String> and pass it on, often with the same path string, a
 * JSON RequestBody or a request object. The private helpers near the end and the companion's path
 * constants fold that chain for the later methods. The class holds only sportService; getBind also
 * reads CommonCache flags and the TokenManager timestamp.
 */
package com.calsalio.family.sport.controller.api

import androidx.annotation.WorkerThread
import com.google.gson.JsonObject
import com.calsalio.basic.data.api.token.HetParamsMerge
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.basic.utils.RandomUtils
import com.calsalio.family.sport.controller.api.request.GetLogUploadTaskRequest
import com.calsalio.family.sport.controller.api.request.UpdateLogUploadStatusRequest
import com.calsalio.family.sport.controller.api.response.BindDeviceResponse
import com.calsalio.family.sport.controller.api.response.CommonListResponse
import com.calsalio.family.sport.controller.api.response.CommonObjResponse
import com.calsalio.family.sport.controller.api.response.EventListResponse
import com.calsalio.family.sport.controller.api.response.GetBindResponse
import com.calsalio.family.sport.controller.api.response.GetCredentialResponse
import com.calsalio.family.sport.controller.api.response.GetFollowFanCountResponse
import com.calsalio.family.sport.controller.api.response.GetFunctionSwitchResponse
import com.calsalio.family.sport.controller.api.response.GetLogUploadTaskResponse
import com.calsalio.family.sport.controller.api.response.GetMessageDetailResponse
import com.calsalio.family.sport.controller.api.response.GetMessageListResponse
import com.calsalio.family.sport.controller.api.response.LoginByMobilePhoneResponse
import com.calsalio.family.sport.controller.api.response.LoginByPwdResponse
import com.calsalio.family.sport.controller.api.response.MyCoinResponse
import com.calsalio.family.sport.controller.api.response.QuestionDataResponse
import com.calsalio.family.sport.controller.api.response.SportRecordDetailResponse
import com.calsalio.family.sport.controller.api.response.SportRecordResponse
import com.calsalio.family.sport.controller.api.response.SportTimeResponse
import com.calsalio.family.sport.controller.api.response.SportTotalDataResponse
import com.calsalio.family.sport.controller.api.response.SportWeekResponse
import com.calsalio.family.sport.controller.api.response.StatisticDataResponse
import com.calsalio.family.sport.controller.api.response.UserFirstLoginResponse
import com.calsalio.family.sport.controller.api.response.UserInfoResponse
import com.calsalio.family.sport.controller.api.response.UserKcalResponse
import com.calsalio.family.sport.controller.api.response.UserListResponse
import com.calsalio.family.sport.controller.api.response.UserProfileResponse
import com.calsalio.family.sport.controller.api.response.VideoItemResponse
import com.calsalio.family.sport.controller.api.response.VideoListResponse
import com.calsalio.family.sport.controller.api.response.VideoRecommendResponse
import com.calsalio.family.sport.controller.base.BaseResponse
import com.calsalio.family.sport.controller.data.ActionConstantItemData
import com.calsalio.family.sport.controller.data.ActionItemData
import com.calsalio.family.sport.controller.data.BannerData
import com.calsalio.family.sport.controller.data.BurialPointBody
import com.calsalio.family.sport.controller.data.CommentData
import com.calsalio.family.sport.controller.data.FamilyMemberInfo
import com.calsalio.family.sport.controller.data.AreaDetail
import com.calsalio.family.sport.controller.data.RecommendAppList
import com.calsalio.family.sport.controller.data.TrainingPlanRecord
import com.calsalio.family.sport.controller.data.FunctionStatusBean
import com.calsalio.family.sport.controller.data.GrowthEquity
import com.calsalio.family.sport.controller.data.GrowthLevel
import com.calsalio.family.sport.controller.data.GrowthTask
import com.calsalio.family.sport.controller.data.MedalByMineData
import com.calsalio.family.sport.controller.data.MedalCount
import com.calsalio.family.sport.controller.data.MedalData
import com.calsalio.family.sport.controller.data.MedalServerData
import com.calsalio.family.sport.controller.data.MemberDetailResponse
import com.calsalio.family.sport.controller.data.MemberFaceVerify
import com.calsalio.family.sport.controller.data.MsgDirect
import com.calsalio.family.sport.controller.data.MyGrowthValue
import com.calsalio.family.sport.controller.data.MyScoreData
import com.calsalio.family.sport.controller.data.PageGenericsData
import com.calsalio.family.sport.controller.data.PictureData
import com.calsalio.family.sport.controller.data.RankData
import com.calsalio.family.sport.controller.data.Reply
import com.calsalio.family.sport.controller.data.ScoreRecordData
import com.calsalio.family.sport.controller.data.SportPlan
import com.calsalio.family.sport.controller.data.SportRecordSubData
import com.calsalio.family.sport.controller.data.UserEffectData
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.data.VideoTypeListData
import com.calsalio.family.sport.controller.utilities.AESV5X
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.FileUploadUtils
import com.calsalio.family.sport.controller.utilities.printLog
import com.calsalio.version.lib.bean.AppVersionBean
import java.io.File
import com.calsalio.family.sport.controller.api.response.AppDetail2Response
import com.calsalio.family.sport.controller.data.VideoAndAppData
import com.calsalio.family.sport.controller.data.ArticleData
import com.calsalio.family.sport.controller.data.ActivityPageData
import com.calsalio.family.sport.controller.api.response.ClassifyDetail
import com.calsalio.family.sport.controller.data.RecentPlayAppBean
import com.calsalio.family.sport.controller.data.DeviceInfo
import com.calsalio.family.sport.controller.api.response.OrgClassData
import com.calsalio.family.sport.controller.api.response.LastLoginOrgResponse
import org.json.JSONObject
import com.google.gson.Gson
import com.calsalio.family.sport.controller.data.QuestionDetail
import com.calsalio.family.sport.controller.data.IsShowQuestionTable
import com.calsalio.family.sport.controller.data.HistoryVersion
import com.calsalio.family.sport.controller.data.ContentDetail
import com.calsalio.family.sport.controller.data.AppRankList
import com.calsalio.family.sport.controller.data.AppDetail
import com.calsalio.family.sport.controller.api.request.ContentReminderRequest
import io.reactivex.rxjava3.core.Observable
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class HetRestAdapter(private val sportService: SportService) {

    /**
     * Request object for setReportSave. It becomes the argument handed to sportService and also,
     * through toPropertyTreeMap, a set of entries in the parameter map. reId is the only nullable
     * field.
     */
    data class ReportSaveRequest(
        var reportType: Long,
        var reId: Long?,
        var toUserId: Long
    )

    /**
     * Request object for setBlockSave; the same object supplies the parameter-map entries and the
     * request argument.
     */
    data class BlockSaveRequest(
        var shieldType: Long,
        var reId: Long
    )

    /**
     * Has the same two fields as BlockSaveRequest but is its own type, so setCanCelBlockSave sends
     * it to the block/cancel path.
     */
    data class CancelBlockSaveRequest(
        var shieldType: Long,
        var reId: Long
    )


    // Adds the parameter only when its value is not empty
    private fun HetParamsMerge.checkAddParam(key: String, need: String): HetParamsMerge {
        /**
         * Example: need "" returns the builder untouched, so the key is absent from the map, while
         * need "3" adds key=3. Because the builder itself is returned in both cases, the call can
         * sit anywhere in a chain.
         */
        return if (need.isNotEmpty()) {
            this.add(key, need)
        } else this
    }

    /**
     * Holds the standard parameter-only chain with signget(true) and no extra fields. The
     * sport-plan getters, getBMI and getListRandByPlan use it, and signedGet does the same work
     * when given no pairs.
     */
    private fun getNormalBaseParamMap(path: String): Map<String, String> =
        HetParamsMerge().setPath(path).isHttps(true).needAppId(true).accessToken(true).timeStamp(true).signget(true)
            .getParams() as Map<String, String>


    /**
     * uid is added with add, not checkAddParam, so the default "" is still sent as an empty uid. A
     * fixed version "1.0" goes along with it. The first argument "getUserInfo" is a fixed string
     * passed ahead of the path.
     */
    @WorkerThread
    suspend fun getUserInfo(uid:String="") = sportService.getUserInfo("getUserInfo","/v4/app/fs/user", HetParamsMerge()
        .setPath("/v4/app/fs/user")
        .add("uid",uid)
        .add("version", "1.0")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * Unlike most parameter-only reads here, this chain ends in sign(true) rather than
     * signget(true), and sportService gets only the map, with no separate path argument.
     */
    @WorkerThread
    suspend fun getFamilyMemberList(): CommonListResponse<FamilyMemberInfo> = sportService.getFamilyMemberList(
        HetParamsMerge()
            .setPath("/v4/app/fs/userMember/list")
            .isHttps(true)
            .needAppId(true).accessToken(true).timeStamp(true)
            .sign(true)
            .getParams() as Map<String, String>)

    /**
     * featureId is nullable, and Int?.toString() yields the text "null" for null, so a null
     * featureId is sent as featureId=null rather than left out.
     */
    @WorkerThread
    suspend fun getFamilyMemberDetail(featureId:Int?): MemberDetailResponse = sportService.getFamilyMemberDetail(
        "/v4/app/fs/userMember/get", HetParamsMerge()
        .setPath("/v4/app/fs/userMember/get")
        .add("featureId",featureId.toString())
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .getParams() as Map<String, String>)

    /**
     * leftDate and rightDate are passed through as given, with no format check, and are always
     * added even when empty.
     */
    @WorkerThread
    suspend fun getSportTotalData(leftDate:String,rightDate:String): SportTotalDataResponse = sportService.getSportTotalData(
        "/v4/app/fs/stat/video", HetParamsMerge()
        .setPath("/v4/app/fs/stat/video")
        .isHttps(true)
        .add("leftDate",leftDate)
        .add("rightDate",rightDate)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * Takes no inputs, so the map has only the standard fields of the chain.
     */
    @WorkerThread
    suspend fun getUserKcal(): UserKcalResponse = sportService.getUserKcal("/v4/app/fs/stat/leftCal",
        HetParamsMerge()
        .setPath("/v4/app/fs/stat/leftCal")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)


    /**
     * racecar picks between two paths that differ only in the "/racecar" segment. For id "42" and
     * racecar=true the path is "/v4/app/fs/video/racecar/lah/score/42"; with the default false it
     * is "/v4/app/fs/video/lah/score/42".
     */
    @WorkerThread
    suspend fun getMyScoreResponse(id: String, racecar: Boolean = false): CommonObjResponse<MyScoreData> {
        // The path text appears twice in each branch, as the service argument and in setPath, and
        // the two copies must be edited together or they will differ.
        return if (racecar) {
            sportService.getMyScoreResponse(
                "/v4/app/fs/video/racecar/lah/score/$id",
                HetParamsMerge()
                    .setPath("/v4/app/fs/video/racecar/lah/score/$id")
                    .isHttps(true)
                    .needAppId(true)
                    .accessToken(true)
                    .timeStamp(true)
                    .signget(true)
                    .getParams() as Map<String, String>
            )
        } else {
            sportService.getMyScoreResponse(
                "/v4/app/fs/video/lah/score/$id",
                HetParamsMerge()
                    .setPath("/v4/app/fs/video/lah/score/$id")
                    .isHttps(true)
                    .needAppId(true)
                    .accessToken(true)
                    .timeStamp(true)
                    .signget(true)
                    .getParams() as Map<String, String>
            )
        }
    }

    /**
     * Same racecar switch as getMyScoreResponse. id "7" gives
     * "/v4/app/fs/video/racecar/user/scores/7" or "/v4/app/fs/video/user/scores/7".
     */
    @WorkerThread
    suspend fun getScoreRecord(id: String, racecar: Boolean = false): CommonListResponse<ScoreRecordData> {
        return if (racecar) {
            sportService.getScoreRecord(
                "/v4/app/fs/video/racecar/user/scores/$id",
                HetParamsMerge()
                    .setPath("/v4/app/fs/video/racecar/user/scores/$id")
                    .isHttps(true)
                    .needAppId(true)
                    .accessToken(true)
                    .timeStamp(true)
                    .signget(true)
                    .getParams() as Map<String, String>
            )
        } else {
            sportService.getScoreRecord(
                "/v4/app/fs/video/user/scores/$id",
                HetParamsMerge()
                    .setPath("/v4/app/fs/video/user/scores/$id")
                    .isHttps(true)
                    .needAppId(true)
                    .accessToken(true)
                    .timeStamp(true)
                    .signget(true)
                    .getParams() as Map<String, String>
            )
        }
    }

    /**
     * Same racecar switch, on the rankings list path. id is placed into the path, not into a query
     * field.
     */
    @WorkerThread
    suspend fun getRankListResponse(id: String, racecar: Boolean = false): CommonListResponse<RankData> {
        return if (racecar) {
            sportService.getRankListResponse(
                "/v4/app/fs/video/racecar/rankings/$id",
                HetParamsMerge()
                    .setPath("/v4/app/fs/video/racecar/rankings/$id")
                    .isHttps(true)
                    .needAppId(true)
                    .accessToken(true)
                    .timeStamp(true)
                    .signget(true)
                    .getParams() as Map<String, String>
            )
        } else {
            sportService.getRankListResponse(
                "/v4/app/fs/video/rankings/$id",
                HetParamsMerge()
                    .setPath("/v4/app/fs/video/rankings/$id")
                    .isHttps(true)
                    .needAppId(true)
                    .accessToken(true)
                    .timeStamp(true)
                    .signget(true)
                    .getParams() as Map<String, String>
            )
        }
    }

    /**
     * Single-rank counterpart of getRankListResponse. Note "ranking" here against "rankings" in
     * the list call.
     */
    @WorkerThread
    suspend fun getVideoMyRankResponse(id: String, racecar: Boolean = false): CommonObjResponse<RankData> {
        return if (racecar) {
            sportService.getVideoMyRankResponse(
                "/v4/app/fs/video/racecar/ranking/$id",
                HetParamsMerge()
                    .setPath("/v4/app/fs/video/racecar/ranking/$id")
                    .isHttps(true)
                    .needAppId(true)
                    .accessToken(true)
                    .timeStamp(true)
                    .signget(true)
                    .getParams() as Map<String, String>
            )
        } else {
            sportService.getVideoMyRankResponse(
                "/v4/app/fs/video/ranking/$id",
                HetParamsMerge()
                    .setPath("/v4/app/fs/video/ranking/$id")
                    .isHttps(true)
                    .needAppId(true)
                    .accessToken(true)
                    .timeStamp(true)
                    .signget(true)
                    .getParams() as Map<String, String>
            )
        }
    }

    /**
     * Chooses the timestamp strategy from two CommonCache flags and then signs with sign(true).
     * appType is a fixed "1" and is added before setPath.
     */
    @WorkerThread
    suspend fun getBind(): GetBindResponse {
        // True when either flag is set; when both are false the call takes the ordinary
        // timeStamp(true) path inside useNewTimeStamp.
        var isForceNoCache = CommonCache.isJustBind || CommonCache.isJustUnBind
        if (isForceNoCache) {
            printLog("刚绑定或者刚解绑，不使用缓存")
        }
        // useNewTimeStamp runs after isHttps and before sign(true), so whichever timestamp it
        // places is in the map before the signing call.
        return sportService.getBind(
            "/v5x/app/api/device/getBind",
            HetParamsMerge()
                .add("appType", "1")
                .setPath("/v5x/app/api/device/getBind")
                .needAppId(true)
                .accessToken(true)
                .isHttps(true)
                .useNewTimeStamp(isForceNoCache)
                .sign(true)
                .getParams() as Map<String, String>
        )
    }

    // A randomized timestamp makes the request bypass the response cache
    private fun HetParamsMerge.useNewTimeStamp(isForceNoCache: Boolean): HetParamsMerge {
        // When forced, a "timestamp" entry is added by hand instead of calling timeStamp(true),
        // and the two branches never both run.
        if (isForceNoCache) {
            // The random offset comes from RandomUtils.getRandom(1000), and its exact range is
            // whatever that utility returns.
            var random = RandomUtils.getRandom(1000)
            printLog("getBind不使用缓存，随机数为：$random")
            // Example: with a TokenManager timestamp T and an offset r, the value sent is the
            // decimal text of T + r. Each forced call therefore carries a timestamp that can
            // differ from the last one.
            this.add("timestamp", (TokenManager.getInstance().timestamp + random).toString())
        } else {
            printLog("getBind使用缓存")
            // The ordinary branch leaves the timestamp to the builder's own timeStamp(true), like
            // every other method here.
            this.timeStamp(true)
        }
        // Returns the same builder so the caller's chain can go on with sign(true).
        return this
    }

    /**
     * The one bodyJson string is used twice: FileUploadUtils.toTreeMap turns its fields into map
     * entries via addBodyMap, and RequestBody.create sends it as the JSON body. Callers must pass
     * valid JSON, because both uses read the same text.
     */
    @WorkerThread
    suspend fun insertQuestion(bodyJson: String): BaseResponse = sportService.insertQuestion(
        "/v4/app/fs/questionnaire/insert",
        HetParamsMerge()
        .setPath("/v4/app/fs/questionnaire/insert")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .addBodyMap(FileUploadUtils.toTreeMap(bodyJson))
        .getParams() as Map<String, String>, RequestBody.create("application/json".toMediaTypeOrNull(), bodyJson)
    )

    /**
     * Parameter-only read of the questionnaire, signed with signget(true).
     */
    @WorkerThread
    suspend fun getQuestion(): QuestionDataResponse = sportService.getQuestion(
        "/v4/app/fs/questionnaire/getQuestionnaire", HetParamsMerge()
        .setPath("/v4/app/fs/questionnaire/getQuestionnaire")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * Same body-and-map pattern as insertQuestion, on the update path.
     */
    @WorkerThread
    suspend fun updateQuestion(bodyJson: String): BaseResponse = sportService.updateQuestion(
        "/v4/app/fs/questionnaire/update",
        HetParamsMerge()
        .setPath("/v4/app/fs/questionnaire/update")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .addBodyMap(FileUploadUtils.toTreeMap(bodyJson))
        .getParams() as Map<String, String>, RequestBody.create("application/json".toMediaTypeOrNull(), bodyJson)
    )

    /**
     * Shares the "/v4/app/fs/user" path with addUser; this one uses signPut() and
     * sportService.updateUserInfo, while addUser uses sign(true) and addUser. The JSON body also
     * feeds addBodyMap.
     */
    @WorkerThread
    suspend fun updateUser(bodyJson: String): UserInfoResponse = sportService.updateUserInfo("/v4/app/fs/user",
        HetParamsMerge()
        .setPath("/v4/app/fs/user")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signPut()
        .addBodyMap(FileUploadUtils.toTreeMap(bodyJson))
        .getParams() as Map<String, String>, RequestBody.create("application/json".toMediaTypeOrNull(), bodyJson))

    /**
     * Takes an object instead of JSON text: toPropertyTreeMap reads its properties into the map,
     * and the object itself is handed to sportService as the body argument.
     */
    @WorkerThread
    suspend fun addBurialPoint(bodyData: BurialPointBody): BaseResponse = sportService.addBurialPoint(
        "/v4/app/fs/burialPoint/add",
        HetParamsMerge()
        .setPath("/v4/app/fs/burialPoint/add")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .addBodyMap(FileUploadUtils.toPropertyTreeMap(bodyData))
        .getParams() as Map<String, String>, bodyData)

    /**
     * Page size is fixed at 20. Each filter is added only when non-empty, so getFitnessList()
     * sends just pageIndex=1 and pageRows=20 with the standard fields, while gymGoals="a" adds
     * gymGoals=a.
     */
    @WorkerThread
    suspend fun getFitnessList(pageIndex: Int = 1, gymGoals: String = "", gymAreas: String = "", difficulties: String = "", durTypes: String = ""): CommonObjResponse<PageGenericsData<VideoItemData>> = sportService.getFitnessList("/v4/app/fs/video/gym",
        HetParamsMerge()
        .setPath("/v4/app/fs/video/gym")
        .add("pageIndex", "$pageIndex")
        .add("pageRows", "20")
        .checkAddParam("gymGoals", gymGoals)
        .checkAddParam("gymAreas", gymAreas)
        .checkAddParam("difficulties", difficulties)
        .checkAddParam("durTypes", durTypes)
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)


    /**
     * The phone text is turned into bytes with Kotlin's default UTF-8 and passed to AESV5X encode
     * before it is added. The chain has no needAppId or accessToken call.
     */
    @WorkerThread
    suspend fun getVeriCode(mobilePhone:String): BaseResponse = sportService.getVeriCode("/v5x/account/getVeriCode",
        HetParamsMerge()
        .add("mobilePhone", AESV5X.getInstance().encode(mobilePhone.toByteArray()))
        .setPath("/v5x/account/getVeriCode")
        .isHttps(true)
        .sign(true)
        .timeStamp(true)
        .getParams() as Map<String, String>)

    /**
     * account is force-unwrapped with !!, so a null account throws NullPointerException before any
     * request is built. code is added as given.
     */
    @WorkerThread
    suspend fun checkVeriCode(code:String,account:String?) = sportService.checkVeriCode("/v5x/account/checkVeriCode",
        HetParamsMerge()
        .add("code",code)
        .add("account", AESV5X.getInstance().encode(account!!.toByteArray()))
        .setPath("/v5x/account/checkVeriCode")
        .isHttps(true)
        .sign(true)
        .timeStamp(true)
        .getParams() as Map<String, String>)

    /**
     * Reads with no inputs and signs with signget(true).
     */
    @WorkerThread
    suspend fun getGrowthTaskList(): CommonListResponse<GrowthTask> = sportService.getGrowthTaskList("/v4/app/fs/growTaskSetting/getList",
        HetParamsMerge()
        .setPath("/v4/app/fs/growTaskSetting/getList")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * level is turned into text with toString(), so level 3 is sent as level=3.
     */
    @WorkerThread
    suspend fun getEquityByLevel(level:Int): CommonListResponse<GrowthEquity> = sportService.getEquityByLevel("/v4/app/fs/equitySetting/getEquityByLevel",
        HetParamsMerge()
        .setPath("/v4/app/fs/equitySetting/getEquityByLevel")
        .add("level",level.toString())
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * No inputs; the whole response type comes from sportService.getAllGrowthLevel.
     */
    @WorkerThread
    suspend fun getAllGrowthLevel(): CommonListResponse<GrowthLevel> = sportService.getAllGrowthLevel("/v4/app/fs/growthSetting/getAll",
        HetParamsMerge()
        .setPath("/v4/app/fs/growthSetting/getAll")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * Parameter-only read signed with signget(true).
     */
    @WorkerThread
    suspend fun getMyGrowthValue(): CommonObjResponse<MyGrowthValue> = sportService.getMyGrowthValue("/v4/app/fs/growthValueDetail/getMyGrowthValue",
        HetParamsMerge()
        .setPath("/v4/app/fs/growthValueDetail/getMyGrowthValue")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * Same standard read chain; only the path differs from its neighbours.
     */
    @WorkerThread
    suspend fun getMyCoinInfo(): MyCoinResponse = sportService.getMyCoinInfo("/v4/app/fs/coinDetail/getMyCoin", HetParamsMerge()
        .setPath("/v4/app/fs/coinDetail/getMyCoin")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * Uses SportService.J_PUSH_BIND both as the service argument and in setPath. deviceType and
     * pushPattern are fixed strings. The chain calls sign(false) and has no needAppId call, unlike
     * most methods here.
     */
    @WorkerThread
    suspend fun JPushBind(deviceId:String): BaseResponse = sportService.JPushBind(
        SportService.J_PUSH_BIND,
        HetParamsMerge()
        .setPath(SportService.J_PUSH_BIND)
        .add("deviceType", "3")
        .add("pushPattern", "2")
        .add("deviceId",deviceId)
        .isHttps(true)
        .sign(false)
        .accessToken(true)
        .timeStamp(true)
        .getParams() as Map<String, String>
    )

    /**
     * Fixed first argument "getUserFirstLogin", then the path, then the standard signget(true)
     * map.
     */
    @WorkerThread
    suspend fun getUserFirstLogin(): UserFirstLoginResponse = sportService.getUserFirstLogin("getUserFirstLogin","/v4/app/fs/user/new", HetParamsMerge()
        .setPath("/v4/app/fs/user/new")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * This method and the sport-plan getters below rely on getNormalBaseParamMap, so any change to
     * that helper changes all of them at once.
     */
    @WorkerThread
    suspend fun getSportPlanCheckWeek(): CommonObjResponse<Boolean> = sportService.getSportPlanCheckWeek(
        getNormalBaseParamMap("/v4/app/fs/sportPlan/checkWeek"))

    /**
     * Passes the fixed string "getSportPlan" ahead of the map; getSportPlanCheckWeek and
     * getSportPlanCheckTarget pass the map alone.
     */
    @WorkerThread
    suspend fun getSportPlan(): CommonObjResponse<SportPlan> = sportService.getSportPlan("getSportPlan",
        getNormalBaseParamMap("/v4/app/fs/sportPlan/get"))

    @WorkerThread
    suspend fun getSportPlanCheckTarget(): CommonObjResponse<Boolean> = sportService.getSportPlanCheckTarget(
        getNormalBaseParamMap("/v4/app/fs/sportPlan/checkTarget"))

    @WorkerThread
    suspend fun getSportPlanAllData(): CommonObjResponse<SportPlan> = sportService.getSportPlanAllData("getSportPlanAllData",
        getNormalBaseParamMap("/v4/app/fs/stat/getAllData"))

    @WorkerThread
    suspend fun getSportPlanSportDays(): CommonObjResponse<String> = sportService.getSportPlanSportDays(
        getNormalBaseParamMap("/v4/app/fs/sportPlan/getSportDays"))

    @WorkerThread
    suspend fun getSportPlanInWeight(): CommonObjResponse<SportPlan> = sportService.getSportPlanInWeight(
        getNormalBaseParamMap("/v4/app/fs/sportPlan/getInWeight"))

    /**
     * account goes through AESV5X encoding of its UTF-8 bytes before being added. The chain has no
     * needAppId or accessToken call.
     */
    @WorkerThread
    suspend fun loginByPwd(account: String, password: String): LoginByPwdResponse = sportService.loginByPwd(
        "/v5x/account/login",
        HetParamsMerge()
        .setPath("/v5x/account/login")
        .add("account", AESV5X.getInstance().encode(account.toByteArray()))
        .add("password", password)
        .isHttps(true)
        .timeStamp(true)
        .sign(true)
        .getParams() as Map<String, String>
    )

    /**
     * mobilePhone is nullable but force-unwrapped with !!, so null throws NullPointerException.
     * code is added before the encoded phone and before setPath.
     */
    @WorkerThread
    suspend fun loginByMobilePhone(mobilePhone: String?, code: String): LoginByMobilePhoneResponse =
        sportService.loginByMobilePhone(
            "/v5x/account/phone/login",
            HetParamsMerge()
            .add("code", code)
            .add("mobilePhone", AESV5X.getInstance().encode(mobilePhone!!.toByteArray()))
            .setPath("/v5x/account/phone/login")
            .isHttps(true)
            .timeStamp(true)
            .sign(true)
            .getParams() as Map<String, String>
        )

    suspend fun login(account: String, password: String): LoginByMobilePhoneResponse =
        sportService.login(
            "/v5x/account/mobile/login",
            HetParamsMerge()
            .setPath("/v5x/account/mobile/login")
            .add("phone", AESV5X.getInstance().encode(account.toByteArray()))
            .add("random", password)
            .isHttps(true)
            .needAppId(true)
            .accessToken(false)
            .timeStamp(true)
            .sign(true)
            .getParams() as Map<String, String>
        )

    /**
     * Has no inputs and signs with sign(true) rather than signget(true).
     */
    @WorkerThread
    suspend fun getTemporaryCredential(): GetCredentialResponse = sportService.getTemporaryCredential("/v4/app/fs/tencent/getTemporaryCredential",
        HetParamsMerge()
        .setPath("/v4/app/fs/tencent/getTemporaryCredential")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .getParams() as Map<String, String>)

    /**
     * productId is the fixed string "11994" and physicalAddr is sent as given. Both are added
     * before setPath, then the chain signs with sign(true).
     */
    @WorkerThread
    suspend fun bind(physicalAddr: String): BindDeviceResponse {
        return sportService.bind(
            "/v5x/app/api/device/bind",
            HetParamsMerge()
                .add("productId", "11994")
                .add("physicalAddr", physicalAddr)
                .setPath("/v5x/app/api/device/bind")
                .needAppId(true)
                .accessToken(true)
                .isHttps(true)
                .timeStamp(true)
                .sign(true)
                .getParams() as Map<String, String>
        )

    }

    /**
     * Passes only the map; the unbind path lives only in setPath, with no separate service
     * argument.
     */
    @WorkerThread
    suspend fun unbind(deviceId:String): BaseResponse = sportService.unbind(HetParamsMerge()
        .setPath("/v5x/app/api/device/unbind")
        .add("deviceId",deviceId)
        .needAppId(true)
        .accessToken(true)
        .isHttps(true)
        .timeStamp(true)
        .sign(true)
        .getParams() as Map<String, String>)

    /**
     * Has no needAppId call, and the chain uses signget(true).
     */
    @WorkerThread
    suspend fun loginOut(): BaseResponse = sportService.loginOut(
        HetParamsMerge()
        .isHttps(true)
        .setPath("/v5x/account/loginOut")
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * Sends deviceId and the json text as ordinary map entries, not as a request body. appType is
     * fixed at "1".
     */
    @WorkerThread
    suspend fun setConfig(deviceId: String, json: String): BaseResponse = sportService.setConfig(
        "/v5x/app/api/device/config/set",
        HetParamsMerge()
        .add("appType", "1")
        .add("deviceId", deviceId)
        .add("json", json)
        .setPath("/v5x/app/api/device/config/set")
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .getParams() as Map<String, String>)

    /**
     * The request object supplies map entries through toPropertyTreeMap and is also the second
     * argument to sportService. The fixed version "1.0" is added before the body entries.
     */
    @WorkerThread
    suspend fun getLogUploadTask(request: GetLogUploadTaskRequest): GetLogUploadTaskResponse =
        sportService.getLogUploadTask(
            HetParamsMerge()
        .setPath("/v4/app/fs/logTask/getList")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .add("version", "1.0")
        .addBodyMap(FileUploadUtils.toPropertyTreeMap(request))
        .timeStamp(true)
        .sign(true)
        .getParams() as Map<String, String>, request)

    /**
     * Mirrors getLogUploadTask on the update path. Here addBodyMap comes after sign(true), whereas
     * getLogUploadTask adds it before.
     */
    @WorkerThread
    suspend fun updateLogUploadStatus(request: UpdateLogUploadStatusRequest): BaseResponse =
        sportService.updateLogUploadStatus(HetParamsMerge()
            .setPath("/v4/app/fs/logTask/update")
            .isHttps(true)
            .needAppId(true)
            .accessToken(true)
            .timeStamp(true)
            .add("version", "1.0")
            .sign(true)
            .addBodyMap(FileUploadUtils.toPropertyTreeMap(request))
            .getParams() as Map<String, String>, request)


    /**
     * One-line read built from getNormalBaseParamMap; the response type is a
     * CommonObjResponse<String>.
     */
    @WorkerThread
    suspend fun getBMI(): CommonObjResponse<String> = sportService.getBMI(getNormalBaseParamMap("/v4/app/fs/user/getBMI"))

    /**
     * name is added with add, so an empty name is still sent as name=. Page size is fixed at 20.
     */
    @WorkerThread
    suspend fun searchUser(pageIndex: Int = 1, name: String = ""): UserListResponse = sportService.searchUser("/v4/app/fs/user/page",
        HetParamsMerge()
        .setPath("/v4/app/fs/user/page")
        .add("pageIndex", "$pageIndex")
        .add("pageRows", "20")
        .add("name", name)
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * pageIndex goes through checkAddParam, but an Int's text is never empty, so it is always
     * added. type is the only filter that is dropped when empty; the other filters are sent even
     * as empty strings.
     */
    @WorkerThread
    suspend fun searchContent(pageIndex:Int=1, type:String="", difficulty:String="", intensity:String="", durationBegin:String="", durationEnd:String="", calorieBegin:String="", calorieEnd:String="", name:String=""): CommonObjResponse<JsonObject> = sportService.searchContent("/v4/app/fs/video/search",
        HetParamsMerge()
        .setPath("/v4/app/fs/video/search")
        .checkAddParam("pageIndex", "$pageIndex")
        .add("pageRows", "20")
        .checkAddParam("type", type)
        .add("difficulty", difficulty)
        .add("intensity", intensity)
        .add("durationBegin", durationBegin)
        .add("durationEnd", durationEnd)
        .add("calorieBegin", calorieBegin)
        .add("calorieEnd", calorieEnd)
        .add("name", name)
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * Takes no path argument, only the fixed first string "getVideoTypeList" and the map.
     */
    @WorkerThread
    suspend fun getVideoTypeList():CommonListResponse<VideoTypeListData> = sportService.getVideoTypeList("getVideoTypeList", HetParamsMerge()
        .setPath("/v4/app/fs/videoType/list")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * videoId is placed into the path. For videoId "9" the path is
     * "/v4/app/fs/video/user/initial/9".
     */
    @WorkerThread
    suspend fun getVideoViewStatus(videoId: String): CommonObjResponse<Boolean> = sportService.getVideoViewStatus(
        "/v4/app/fs/video/user/initial/$videoId",
        HetParamsMerge()
        .setPath("/v4/app/fs/video/user/initial/$videoId")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * The first argument is built from type and pageIndex: type "run" with page 2 gives
     * "videoList_run_2", and the defaults give "videoList__1". Unlike searchContent, type is added
     * even when empty.
     */
    @WorkerThread
    suspend fun getVideoList(pageIndex:Int=1, type:String="", difficulty:String="", intensity:String="", durationBegin:String="", durationEnd:String="", calorieBegin:String="", calorieEnd:String="", name:String=""): VideoListResponse = sportService.getVideoList("videoList_${type}_${pageIndex}","/v4/app/fs/video/list", HetParamsMerge()
        .setPath("/v4/app/fs/video/list")
        .add("pageIndex", "$pageIndex")
        .add("pageRows", "20")
        .add("type", type)
        .add("difficulty", difficulty)
        .add("intensity", intensity)
        .add("durationBegin", durationBegin)
        .add("durationEnd", durationEnd)
        .add("calorieBegin", calorieBegin)
        .add("calorieEnd", calorieEnd)
        .add("name", name)
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * Parameter-only read with the fixed first string "getVideoHotList".
     */
    @WorkerThread
    suspend fun getVideoHotList(): VideoRecommendResponse = sportService.getVideoHotList("getVideoHotList","/v4/app/fs/video/hot", HetParamsMerge()
        .setPath("/v4/app/fs/video/hot")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * topicId goes into the path, while topicType and fromUserId are query fields added before
     * setPath.
     */
    @WorkerThread
    suspend fun getLikeRedirect(topicId:String, topicType:String, fromUserId:String): CommonObjResponse<MsgDirect> = sportService.getLikeRedirect("/v4/app/fs/like/redirect/$topicId",
        HetParamsMerge()
        .add("topicType", topicType)
        .add("fromUserId", fromUserId)
        .setPath("/v4/app/fs/like/redirect/$topicId")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * commentId goes into the path; isHttps is called before setPath here, and the resulting map
     * is the same in content.
     */
    @WorkerThread
    suspend fun getCommentRedirect(commentId:String): CommonObjResponse<MsgDirect> = sportService.getCommentRedirect("/v4/app/fs/comment/redirect/$commentId",
        HetParamsMerge()
        .isHttps(true)
        .setPath("/v4/app/fs/comment/redirect/$commentId")
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * Built from getNormalBaseParamMap, so it carries only the standard fields.
     */
    @WorkerThread
    suspend fun getListRandByPlan(): CommonListResponse<VideoItemData> = sportService.getListRandByPlan(
        getNormalBaseParamMap("/v4/app/fs/sportPlan/listRandByPlan"))

    /**
     * The first argument is "video_" plus the id, so videoId "15" gives "video_15", while the path
     * is "/v4/app/fs/video/15".
     */
    @WorkerThread
    suspend fun getVideoDetail(videoId:String): VideoItemResponse {
        return sportService.getVideoDetail("video_$videoId", "/v4/app/fs/video/$videoId", HetParamsMerge()
            .setPath("/v4/app/fs/video/$videoId")
            .isHttps(true)
            .needAppId(true)
            .accessToken(true)
            .timeStamp(true)
            .signget(true)
            .getParams() as Map<String, String>)
    }

    /**
     * userId and videoId are both placed into the path. sportRecordId is always added, as an empty
     * string by default.
     */
    @WorkerThread
    suspend fun getRecommendVideoList(userId: String, videoId:String, sportRecordId:String=""): VideoRecommendResponse = sportService.getVideoRecommendList("/v4/app/fs/video/reco/$userId/$videoId",
        HetParamsMerge()
        .setPath("/v4/app/fs/video/reco/$userId/$videoId")
        .isHttps(true)
        .add("sportRecordId", sportRecordId)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * Date bounds are added even when empty. memberId is the one field that can be left out,
     * through the check in the apply block.
     */
    @WorkerThread
    suspend fun getSportRecord(memberId:Int, leftDate:String="", rightDate:String="", pageIndex:Int=1): SportRecordResponse = sportService.getSportRecordList("/v4/app/fs/sportRecord",
        HetParamsMerge()
        .setPath("/v4/app/fs/sportRecord")
        .isHttps(true)
        .add("leftDate", leftDate)
        .add("rightDate", rightDate)
        .add("pageIndex", "$pageIndex")
        .add("pageRows", "20")
        .apply {
            // memberId -1 leaves the key out entirely, and any other value, 0 included, is sent,
            // so memberId 3 adds memberId=3.
            if (memberId != -1) {
                add("memberId", memberId.toString())
            }
        }
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * recordId is placed into the path, which is also passed as the first argument.
     */
    @WorkerThread
    suspend fun getSportRecordDetail(recordId:String): SportRecordDetailResponse = sportService.getSportRecordDetail("/v4/app/fs/sportRecord/$recordId",
        HetParamsMerge()
        .setPath("/v4/app/fs/sportRecord/$recordId")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * Both ids are placed into the path: record "5" and sub "2" give
     * "/v4/app/fs/sportRecord/sub/5/2".
     */
    @WorkerThread
    suspend fun getSportSubRecordDetail(recordId:String, subId:String): CommonObjResponse<SportRecordSubData> = sportService.getSportSubRecordDetail("/v4/app/fs/sportRecord/sub/$recordId/$subId", HetParamsMerge()
        .setPath("/v4/app/fs/sportRecord/sub/$recordId/$subId")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * Same date-bounds pattern as getSportTotalData, on the general stat path.
     */
    @WorkerThread
    suspend fun getStatisticalData(leftDate:String, rightDate:String): StatisticDataResponse = sportService.getStatisticalData(
        "/v4/app/fs/stat",
        HetParamsMerge()
        .setPath("/v4/app/fs/stat")
        .isHttps(true)
        .add("leftDate", leftDate)
        .add("rightDate", rightDate)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    @WorkerThread
    suspend fun getSportWeek(leftDate:String, rightDate:String): SportWeekResponse = sportService.getSportWeek("/v4/app/fs/sportRecord/user/calendar",
        HetParamsMerge()
        .setPath("/v4/app/fs/sportRecord/user/calendar")
        .isHttps(true)
        .add("leftDate", leftDate)
        .add("rightDate", rightDate)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * Both dates default to "" and are still sent. The first argument is the fixed "getSportTime".
     */
    @WorkerThread
    suspend fun getSportTime(leftDate:String="", rightDate:String=""): SportTimeResponse = sportService.getSportTime("getSportTime","/v4/app/fs/sportRecord/user/stat", HetParamsMerge()
        .setPath("/v4/app/fs/sportRecord/user/stat")
        .isHttps(true)
        .add("leftDate", leftDate)
        .add("rightDate", rightDate)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * userId is placed into the path; the response type is the same VideoRecommendResponse as the
     * hot list.
     */
    @WorkerThread
    suspend fun userOtherDynamic(userId:String): VideoRecommendResponse = sportService.userOtherDynamic("/v4/app/fs/user/other/recent/$userId", HetParamsMerge()
        .setPath("/v4/app/fs/user/other/recent/$userId")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * Here sign(true) comes before the version field and the body entries are added. The same
     * bodyData string is then sent as the JSON body.
     */
    @WorkerThread
    suspend fun changePhone(bodyData:String) = sportService.changePhone("/v4/app/fs/user/changePhone", HetParamsMerge()
        .setPath("/v4/app/fs/user/changePhone")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .add("version","1.0")
        .addBodyMap(FileUploadUtils.toTreeMap(bodyData))
        .getParams() as Map<String, String>, RequestBody.create("application/json".toMediaTypeOrNull(), bodyData))

    /**
     * startTime and endTime are always sent as empty strings, and page size is fixed at 20.
     */
    @WorkerThread
    suspend fun getPushedSystemMsgList(pageIndex: Int=1): GetMessageListResponse = sportService.getPushedSystemMsgList("/v4/app/fs/message/getPushedSystemMsgList",
        HetParamsMerge()
        .setPath("/v4/app/fs/message/getPushedSystemMsgList")
        .add("pageIndex", "$pageIndex")
        .add("pageRows", "20")
        .add("startTime", "")
        .add("endTime", "")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * Like getPushedSystemMsgList, plus msgType, which defaults to 1 and is sent as its decimal
     * text.
     */
    @WorkerThread
    suspend fun getUnReadList(pageIndex:Int=1, msgType:Int=1): GetMessageListResponse = sportService.getUnReadList("/v4/app/fs/message/getUnReadList",
        HetParamsMerge()
        .setPath("/v4/app/fs/message/getUnReadList")
        .add("pageIndex", "$pageIndex")
        .add("pageRows", "20")
        .add("startTime", "")
        .add("endTime", "")
        .add("msgType", msgType.toString())
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * msgType 0 is sent as an empty msgType value, while any other value is sent as its text. The
     * first argument still includes the raw number, so msgType 0 gives "getUnReadCount_0" with
     * msgType= in the map.
     */
    @WorkerThread
    suspend fun getUnReadCount(msgType:Int): CommonObjResponse<Int> = sportService.getUnReadCount("getUnReadCount_$msgType","/v4/app/fs/message/getUnReadCount", HetParamsMerge()
        .setPath("/v4/app/fs/message/getUnReadCount")
        .isHttps(true)
        .add("msgType", if (msgType == 0) "" else msgType.toString())
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * msgId is a query field, not part of the path.
     */
    @WorkerThread
    suspend fun getSystemMsg(msgId:String): GetMessageDetailResponse = sportService.getSystemMsg("/v4/app/fs/message/getSystemMsg", HetParamsMerge()
        .setPath("/v4/app/fs/message/getSystemMsg")
        .add("msgId", msgId)
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * Has no inputs and signs with sign(true); it sends no body.
     */
    @WorkerThread
    suspend fun setReaded(): BaseResponse = sportService.setReaded("/v4/app/fs/message/setReaded", HetParamsMerge()
        .setPath("/v4/app/fs/message/setReaded")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .getParams() as Map<String, String>)

    /**
     * bodyData feeds both addBodyMap and the JSON request body, as in the other body-carrying
     * calls.
     */
    @WorkerThread
    suspend fun setDelete(bodyData:String): BaseResponse = sportService.setDelete("/v4/app/fs/message/delete", HetParamsMerge()
        .setPath("/v4/app/fs/message/delete")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .addBodyMap(FileUploadUtils.toTreeMap(bodyData))
        .getParams() as Map<String, String>, RequestBody.create("application/json".toMediaTypeOrNull(), bodyData))

    /**
     * Passes only the map, with page size fixed at 20.
     */
    @WorkerThread
    suspend fun getUserEffectList(pageIndex: Int=1): CommonObjResponse<PageGenericsData<UserEffectData>> = sportService.getUserEffectList(
        HetParamsMerge()
        .setPath("/v4/app/fs/userEffectType")
        .add("pageIndex", "$pageIndex")
        .add("pageRows", "20")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * Shares its path with deleteEffect; this one signs with sign(true) and calls
     * sportService.applyEffect.
     */
    @WorkerThread
    suspend fun applyEffect(Id:String): BaseResponse = sportService.applyEffect(
        "/v4/app/fs/userApplyEffect/$Id",
        HetParamsMerge()
        .isHttps(true)
        .setPath("/v4/app/fs/userApplyEffect/$Id")
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .getParams() as Map<String, String>)

    /**
     * Same path as applyEffect, but signed with signDelete() and sent through
     * sportService.deleteEffect.
     */
    @WorkerThread
    suspend fun deleteEffect(Id:String): BaseResponse = sportService.deleteEffect(
        "/v4/app/fs/userApplyEffect/$Id",
        HetParamsMerge()
        .isHttps(true)
        .setPath("/v4/app/fs/userApplyEffect/$Id")
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signDelete()
        .getParams() as Map<String, String>)

    /**
     * Same path as updateUser, but signed with sign(true) and sent through sportService.addUser,
     * with the JSON body.
     */
    @WorkerThread
    suspend fun addUser(bodyData:String): BaseResponse = sportService.addUser("/v4/app/fs/user", HetParamsMerge()
        .setPath("/v4/app/fs/user")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .addBodyMap(FileUploadUtils.toTreeMap(bodyData))
        .getParams() as Map<String, String>, RequestBody.create("application/json".toMediaTypeOrNull(), bodyData))

    /**
     * Adds version "1.0" before sign(true) and the body entries after it. The path is carried only
     * in setPath.
     */
    @WorkerThread
    suspend fun changeBindStatus(bodyData:String): BaseResponse = sportService.changeBindStatus(HetParamsMerge()
        .setPath("/v4/app/fs/device/changeBindStatus")
        .needAppId(true)
        .accessToken(true)
        .isHttps(true)
        .timeStamp(true)
        .add("version","1.0")
        .sign(true)
        .addBodyMap(FileUploadUtils.toTreeMap(bodyData))
        .getParams() as Map<String, String>, RequestBody.create("application/json".toMediaTypeOrNull(), bodyData))

    /**
     * The word to check is added before setPath, and the map alone is handed to sportService.
     */
    @WorkerThread
    suspend fun sensitiveWordCheck(sensitiveWord:String) = sportService.sensitiveWordCheck(HetParamsMerge()
        .add("sensitiveWord", sensitiveWord)
        .setPath("/v4/app/fs/user/sensitiveWordCheck")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * The parameter is spelled eedbackType but is sent under the key "feedbackType".
     * feedbackPicUrls is passed as one string, as the caller supplies it.
     */
    @WorkerThread
    suspend fun addFeedback(eedbackType:Int, content:String, feedbackPicUrls:String): BaseResponse = sportService.addFeedback("/v4/app/fs/feedback/insertFeedback",
        HetParamsMerge()
        .setPath("/v4/app/fs/feedback/insertFeedback")
        .add("feedbackType", "$eedbackType")
        .add("content", content)
        .add("version", "1.0")
        .add("feedbackPicUrls", feedbackPicUrls)
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .getParams() as Map<String, String>)

    /**
     * inputSex and isMain are interpolated, so null becomes the text "null". The nullable String
     * fields are passed to add as they are.
     */
    @WorkerThread
    suspend fun addFamilyMember(memberNickname: String?, memberAvatar: String?, inputSex: Int?, birthday: String?, memberIdentity: String?, isMain: Int?): BaseResponse = sportService.addFamilyMember(HetParamsMerge()
        .setPath("/v4/app/fs/userMember/add")
        .add("memberNickname", memberNickname)
        .add("memberAvatar", memberAvatar)
        .add("inputSex", "$inputSex")
        .add("birthday", birthday)
        .add("memberIdentity", memberIdentity)
        .add("isMain", "$isMain")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .getParams() as Map<String, String>)



    /**
     * Same fields as addFamilyMember plus featureId, which is also interpolated, so a null
     * featureId is sent as "null".
     */
    @WorkerThread
    suspend fun updateFamilyMember(featureId: Int?, memberNickname: String?, memberAvatar: String?, inputSex: Int?, birthday: String?, memberIdentity: String?, isMain: Int?): BaseResponse = sportService.updateFamilyMember(HetParamsMerge()
        .setPath("/v4/app/fs/userMember/update")
        .add("featureId", "$featureId")
        .add("memberNickname", memberNickname)
        .add("memberAvatar", memberAvatar)
        .add("inputSex", "$inputSex")
        .add("birthday", birthday)
        .add("memberIdentity", memberIdentity)
        .add("isMain", "$isMain")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .getParams() as Map<String, String>)

    /**
     * Parameter-only read with the fixed first string "getShowList".
     */
    @WorkerThread
    suspend fun getShowList(): CommonObjResponse<ArrayList<ActionItemData>> = sportService.getShowList("getShowList","/v4/app/fs/action/getShowList", HetParamsMerge()
        .setPath("/v4/app/fs/action/getShowList")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * actionId is a query field on the getInfo path.
     */
    @WorkerThread
    suspend fun getActionInfo(actionId:String): CommonObjResponse<ActionItemData> = sportService.getActionInfo("/v4/app/fs/action/getInfo", HetParamsMerge()
        .setPath("/v4/app/fs/action/getInfo")
        .add("actionId", actionId)
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * paged is always "true" and actionName is always sent. actionSite is added only when
     * non-empty.
     */
    @WorkerThread
    suspend fun getActionList(pageIndex:Int=1, actionName:String="", actionSite:String="") = sportService.getActionList("/v4/app/fs/action/getList", HetParamsMerge()
        .setPath("/v4/app/fs/action/getList")
        .add("pageIndex", "$pageIndex")
        .add("pageRows", "20")
        .add("paged", "true")
        .add("actionName", actionName)
        .checkAddParam("actionSite", actionSite)
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * userId is left out when empty. checkAddParam is called before setPath, which appears to be
     * allowed, since many chains here add fields first.
     */
    @WorkerThread
    suspend fun getMedalByMine(userId:String=""): CommonObjResponse<MedalByMineData> = sportService.getMedalByMine("getMedalByMine", HetParamsMerge()
        .checkAddParam("userId",userId)
        .setPath("/v4/app/fs/medal/getMedalShow")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * medalType's text is never empty, so it is always sent, while an empty userId is left out.
     * The first argument for the defaults is "getUserMedalList_1_".
     */
    @WorkerThread
    suspend fun getUserMedalList(medalType:Int=1, userId:String=""): CommonListResponse<MedalData> = sportService.getUserMedalList("getUserMedalList_${medalType}_${userId}", HetParamsMerge()
        .checkAddParam("medalType",medalType.toString())
        .checkAddParam("userId",userId)
        .setPath("/v4/app/fs/medal/getUserMedalInfo")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * Parameter-only read with the fixed first string "getProportionOfTotal".
     */
    @WorkerThread
    suspend fun getProportionOfTotal(): CommonObjResponse<String> = sportService.getProportionOfTotal("getProportionOfTotal", HetParamsMerge()
        .setPath("/v4/app/fs/medal/getProportionOfTotal")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * The first argument is the fixed "changeDress". The json text, "" by default, feeds both
     * addBodyMap and the body.
     */
    @WorkerThread
    suspend fun setMedalDress(json: String=""): BaseResponse = sportService.setMedalDress("changeDress",HetParamsMerge()
        .setPath("/v4/app/fs/medal/changeDress")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .addBodyMap(FileUploadUtils.toTreeMap(json))
        .getParams() as Map<String, String>, RequestBody.create("application/json".toMediaTypeOrNull(), json))

    /**
     * userId is optional via checkAddParam, and only the map is passed.
     */
    @WorkerThread
    suspend fun getUnReadMedalList(userId:String=""): CommonListResponse<MedalData> = sportService.getUnReadMedalList(HetParamsMerge()
        .checkAddParam("userId",userId)
        .setPath("/v4/app/fs/medal/app/getUnReadMedal")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * Both ids are optional; empty ones are left out of the map.
     */
    @WorkerThread
    suspend fun getMedalDetail(medalId:String="", userId:String=""): CommonObjResponse<MedalData> = sportService.getMedalDetail(HetParamsMerge()
        .checkAddParam("medalId",medalId)
        .checkAddParam("userId",userId)
        .setPath("/v4/app/fs/medal/getMedalInfo")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * The first argument is "getMedalCount_" plus userId, so the default gives "getMedalCount_".
     */
    @WorkerThread
    suspend fun getMedalCount(userId:String=""): CommonObjResponse<MedalCount> = sportService.getMedalCount("getMedalCount_${userId}",HetParamsMerge()
        .checkAddParam("userId",userId)
        .setPath("/v4/app/fs/medal/getTotalMedal")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * Parameter-only read with the fixed first string "getMedalList".
     */
    @WorkerThread
    suspend fun getMedalList(): CommonObjResponse<MedalServerData> = sportService.getMedalList("getMedalList",HetParamsMerge()
        .setPath("/v4/app/fs/medal/getMedalList")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * Same path and body as setLike, but signed with signDelete() and sent through
     * sportService.cancelLike.
     */
    @WorkerThread
    suspend fun cancelLike(bodyData:String): BaseResponse {
        return sportService.cancelLike(
            "/v4/app/fs/like", HetParamsMerge()
            .setPath("/v4/app/fs/like")
            .isHttps(true)
            .needAppId(true)
            .accessToken(true)
            .timeStamp(true)
            .signDelete()
            .addBodyMap(FileUploadUtils.toTreeMap(bodyData))
            .getParams() as Map<String, String>, RequestBody.create("application/json".toMediaTypeOrNull(), bodyData)
        )

    }

    /**
     * Signed with sign(true); the like body feeds both the map and the JSON body.
     */
    @WorkerThread
    suspend fun setLike(bodyData:String): BaseResponse = sportService.setLike("/v4/app/fs/like", HetParamsMerge()
        .setPath("/v4/app/fs/like")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .addBodyMap(FileUploadUtils.toTreeMap(bodyData))
        .getParams() as Map<String, String>, RequestBody.create("application/json".toMediaTypeOrNull(), bodyData))

    /**
     * type is always added, even when it is the default "".
     */
    @WorkerThread
    suspend fun getScoreSortByVideoType(type:String=""): CommonListResponse<RankData> = sportService.getScoreSortByVideoType(HetParamsMerge()
        .setPath("/v4/app/fs/play/scoreSortByVideoType")
        .isHttps(true)
        .add("type",type)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * uid is always sent. The fixed first string is "getLikeCount", and the response type is
     * shared with the fan and follow counts.
     */
    @WorkerThread
    suspend fun getLikeCount(uid:String): GetFollowFanCountResponse = sportService.getLikeCount("getLikeCount","/v4/app/fs/like/num", HetParamsMerge()
        .setPath("/v4/app/fs/like/num")
        .isHttps(true)
        .add("uid",uid)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    @WorkerThread
    suspend fun getFanCount(uid:String): GetFollowFanCountResponse = sportService.getFanCount("getFanCount","/v4/app/fs/focus/count/fans", HetParamsMerge()
        .setPath("/v4/app/fs/focus/count/fans")
        .isHttps(true)
        .add("uid",uid)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    @WorkerThread
    suspend fun getFollowCount(uid:String): GetFollowFanCountResponse = sportService.getFollowCount("getFollowCount","/v4/app/fs/focus/count/focus", HetParamsMerge()
        .setPath("/v4/app/fs/focus/count/focus")
        .isHttps(true)
        .add("uid",uid)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * Page size is fixed at 20 and uid is always sent.
     */
    @WorkerThread
    suspend fun getFollowList(pageIndex:Int=1,uid:String) = sportService.getFollowList("/v4/app/fs/focus/list/focus", HetParamsMerge()
        .setPath("/v4/app/fs/focus/list/focus")
        .add("pageIndex", "$pageIndex")
        .add("pageRows", "20")
        .add("uid", uid)
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * Pages by anchor instead of index, with count fixed at 20. When refresh is true, anchorId and
     * queryTime become "" and checkAddParam drops them, so the first page carries only count and
     * uid; uid is dropped too when empty.
     */
    @WorkerThread
    suspend fun getFollowListAdvanced(refresh: Boolean,uid:String,anchorId:String,queryTime:String) = sportService.getFollowListAdvanced("/v4/app/fs/focus/advanced/list/focus", HetParamsMerge()
        .setPath("/v4/app/fs/focus/advanced/list/focus")
        .add("count","20")
        .checkAddParam("uid", uid)
        .checkAddParam("anchorId", if (refresh) "" else anchorId)
        .checkAddParam("queryTime", if (refresh) "" else queryTime)
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * Same index paging as getFollowList, on the fans path.
     */
    @WorkerThread
    suspend fun getFanList(pageIndex:Int=1,uid:String) = sportService.getFanList("/v4/app/fs/focus/list/fans", HetParamsMerge()
        .setPath("/v4/app/fs/focus/list/fans")
        .add("pageIndex", "$pageIndex")
        .add("pageRows", "20")
        .add("uid", uid)
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * Same anchor paging as getFollowListAdvanced: refresh=true clears anchorId and queryTime so
     * they are not sent.
     */
    @WorkerThread
    suspend fun getFanListAdvanced(refresh: Boolean,uid:String,anchorId:String,queryTime:String) = sportService.getFanListAdvanced("/v4/app/fs/focus/advanced/list/fans", HetParamsMerge()
        .setPath("/v4/app/fs/focus/advanced/list/fans")
        .add("count","20")
        .checkAddParam("uid", uid)
        .checkAddParam("anchorId", if (refresh) "" else anchorId)
        .checkAddParam("queryTime", if (refresh) "" else queryTime)
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * userId is placed into the path. The response is a CommonObjResponse<Boolean>.
     */
    @WorkerThread
    suspend fun getFollowStateResponse(userId: Int): CommonObjResponse<Boolean> = sportService.getFollowState("/v4/app/fs/focus/state/$userId",
        HetParamsMerge()
        .setPath("/v4/app/fs/focus/state/$userId")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * Shares the focus path with cancelFollowUser; this one signs with sign(true) and calls
     * sportService.setFollow.
     */
    @WorkerThread
    suspend fun followUser(uid:Int): BaseResponse = sportService.setFollow("/v4/app/fs/focus/$uid",
        HetParamsMerge()
        .setPath("/v4/app/fs/focus/$uid")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .getParams() as Map<String, String>)

    /**
     * Same path as followUser, but signed with signDelete() and sent through
     * sportService.cancelFollow.
     */
    @WorkerThread
    suspend fun cancelFollowUser(uid: Int): BaseResponse = sportService.cancelFollow("/v4/app/fs/focus/$uid",
        HetParamsMerge()
        .setPath("/v4/app/fs/focus/$uid")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signDelete()
        .getParams() as Map<String, String>)

    /**
     * Posts the comment JSON, which feeds both map and body; the response carries a CommentData.
     */
    @WorkerThread
    suspend fun addComment(bodyData:String): CommonObjResponse<CommentData> = sportService.addComment("/v4/app/fs/comment", HetParamsMerge()
        .setPath("/v4/app/fs/comment")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .addBodyMap(FileUploadUtils.toTreeMap(bodyData))
        .getParams() as Map<String, String>, RequestBody.create("application/json".toMediaTypeOrNull(), bodyData))

    /**
     * The builder is kept in a local so commentId can be added after the chain. pageRows defaults
     * to 20 but can be changed, unlike most lists here.
     */
    @WorkerThread
    suspend fun getCommentListResponse(targetId: String, pageIndex: Int, orderType: Int, commentId: String, pageRows: Int = 20): CommonObjResponse<PageGenericsData<CommentData>> {
        val paramsMerge = HetParamsMerge()
            .setPath("/v4/app/fs/comment/list/$targetId")
            .add("pageIndex", "$pageIndex")
            .add("pageRows", "$pageRows")
            .add("orderType", "$orderType")
            .isHttps(true)
            .needAppId(true)
            .accessToken(true)
            .timeStamp(true)
            .signget(true)
        // An empty commentId leaves the key out, so only a real id is sent. It is added after
        // signget(true) in this method.
        if (commentId != "") paramsMerge.add("commentId", commentId)
        // The same targetId path is written again here and in setPath, and the two must stay the
        // same.
        return sportService.getCommentListResponse("/v4/app/fs/comment/list/$targetId", paramsMerge.getParams() as Map<String, String>)
    }

    /**
     * commentId is an Int placed into the path. Page fields are added before setPath.
     */
    @WorkerThread
    suspend fun getCommentRepliesResponse(commentId: Int, pageIndex: Int): CommonObjResponse<PageGenericsData<Reply>> = sportService.getCommentRepliesResponse("/v4/app/fs/comment/replies/$commentId",
        HetParamsMerge()
            .add("pageIndex", "$pageIndex")
            .add("pageRows", "20")
            .setPath("/v4/app/fs/comment/replies/$commentId")
            .isHttps(true)
            .needAppId(true)
            .accessToken(true)
            .timeStamp(true)
            .signget(true)
            .getParams() as Map<String, String>)

    /**
     * Removes a comment by id in the path, signed with signDelete().
     */
    @WorkerThread
    suspend fun removeComment(commentId: Int): BaseResponse = sportService.removeComment(
        "/v4/app/fs/comment/$commentId",
        HetParamsMerge()
        .setPath("/v4/app/fs/comment/$commentId")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signDelete()
        .getParams() as Map<String, String>)

    /**
     * userId is a Long placed into the path; for 1001 the path is "/v4/app/fs/user/profile/1001".
     */
    @WorkerThread
    suspend fun getUserProfile(userId: Long):UserProfileResponse = sportService.getUserProfile(
        "/v4/app/fs/user/profile/$userId",
        HetParamsMerge()
        .setPath("/v4/app/fs/user/profile/$userId")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * Passes the map and the JSON body; the path appears only in setPath.
     */
    @WorkerThread
    suspend fun postAddDeviceActivation(bodyData:String): BaseResponse {
        return sportService.postAddDeviceActivation(
            HetParamsMerge()
            .setPath("/v4/app/fs/deviceActivation/add")
            .needAppId(true)
            .accessToken(true)
            .isHttps(true)
            .timeStamp(true)
            .sign(true)
            .addBodyMap(FileUploadUtils.toTreeMap(bodyData))
            .getParams() as Map<String, String>, RequestBody.create("application/json".toMediaTypeOrNull(), bodyData)
        )
    }

    /**
     * type is sent as text. The overload that also takes mac uses the same first string and path
     * and adds mac.
     */
    @WorkerThread
    suspend fun getBannerList(type:Int): CommonObjResponse<ArrayList<BannerData>> = sportService.getBannerList("getBannerList","/v4/app/fs/banner/getBannerList", HetParamsMerge()
        .setPath("/v4/app/fs/banner/getBannerList")
        .add("type", "$type")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * type is sent as text. The path literal spells the segment "contant".
     */
    @WorkerThread
    suspend fun getConstantList(type:Int): CommonObjResponse<ArrayList<ActionConstantItemData>> = sportService.getConstantList("/v4/app/fs/contant/getList", HetParamsMerge()
        .setPath("/v4/app/fs/contant/getList")
        .add("type", "$type")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * videoId is placed into the path and the chain signs with sign(true). The response carries an
     * Int.
     */
    @WorkerThread
    suspend fun startVideoSport(videoId:String): CommonObjResponse<Int> {
        return sportService.startVideoSport(
            "/v4/app/fs/play/round/start/$videoId",
            HetParamsMerge()
                .setPath("/v4/app/fs/play/round/start/$videoId")
                .isHttps(true)
                .needAppId(true)
                .accessToken(true)
                .timeStamp(true)
                .sign(true)
                .getParams() as Map<String, String>
        )
    }

    /**
     * appType is fixed at "1". The chain has no setPath call, unlike the others, and passes only
     * the map.
     */
    @WorkerThread
    suspend fun checkVersionUpdate(appSign: String): CommonObjResponse<AppVersionBean> = sportService.checkVersionUpdate(HetParamsMerge()
        .add("appSign", appSign)
        .add("appType", "1")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * switchType is fixed at "2" and macAddress is sent as given.
     */
    @WorkerThread
    suspend fun getFunctionSwitch(macAddress: String): GetFunctionSwitchResponse = sportService.getFunctionSwitch(HetParamsMerge()
        .setPath("/v4/app/fs/functionSwitch/getList")
        .add("macAddress", macAddress)
        .add("switchType", "2")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .signget(true)
        .getParams() as Map<String, String>)

    /**
     * Uses the same fixed switchType as getFunctionSwitch. This read signs with sign(true) instead
     * of signget(true).
     */
    @WorkerThread
    suspend fun getSwitchStatus(switchCode: Int): CommonObjResponse<FunctionStatusBean> = sportService.getSwitchStatus(HetParamsMerge()
        .setPath("/v4/app/fs/functionSwitch/getByCode")
        .add("switchType", "2")
        .add("switchCode", switchCode.toString())
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .getParams() as Map<String, String>)

    fun uploadAppFile(
        uploadPicService: SportService,
        filePath: String
    ): Observable<CommonObjResponse<PictureData>> {
        // The path is wrapped without checking that the file exists. OkHttp reads a File body when
        // the request body is written, not here.
        val file = File(filePath)
        val requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        // The form part is named "file" and uses the file's own name as its filename.
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        // fileType and domainType are fixed strings. The map carries only these and the standard
        // fields; the file goes in the multipart part.
        val params = HetParamsMerge()
            .add("fileType", "2")
            .add("domainType", "4")
            .setPath("/v4/web/tencentcloud/upload")
            .isHttps(true)
            .needAppId(true)
            .accessToken(true)
            .timeStamp(true)
            .signget(true)
            .getParams() as Map<String, String>
        // uploadPicService is a parameter, so the upload can go through a different SportService
        // instance from the one held by the class.
        return uploadPicService.uploadAppFile(params, body)
    }

    /**
     * The builder is kept in a local so that status can be added only in some cases before the
     * common flags.
     */
    @WorkerThread
    suspend fun getEventList(pageIndex: Int=1, status:String): EventListResponse {
        val paramsMerge = HetParamsMerge()
            .setPath("/v4/app/fs/activityUser/page")
            .add("pageIndex", "$pageIndex")
            .add("pageRows", "20")
        // status "0" is left out of the map, and any other value, including "", is sent.
        if (status != "0") {
            paramsMerge.add("status", status)
        }
        // The common flags come after the optional status, so status is in the map before
        // signget(true).
        paramsMerge.isHttps(true)
            .needAppId(true)
            .accessToken(true)
            .timeStamp(true)
            .signget(true)
        // The first argument always includes the raw status: status "0" on page 1 gives
        // "eventList_0_1" even though status was not sent.
        return sportService.getEventList("eventList_${status}_$pageIndex","/v4/app/fs/activityUser/page", paramsMerge.getParams() as Map<String, String>)
    }

    /**
     * Body-carrying call; the path is only in setPath and the same JSON text feeds the map and the
     * body.
     */
    @WorkerThread
    suspend fun setSportPlanResetTarget(bodyData: String): BaseResponse = sportService.setSportPlanResetTarget(
        HetParamsMerge()
        .setPath("/v4/app/fs/sportPlan/resetTarget")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .addBodyMap(FileUploadUtils.toTreeMap(bodyData))
        .getParams() as Map<String, String>, RequestBody.create("application/json".toMediaTypeOrNull(), bodyData))

    /**
     * Same pattern as setSportPlanResetTarget on the setSportDays path.
     */
    @WorkerThread
    suspend fun setSportPlanSportDays(bodyData: String): BaseResponse = sportService.setSportPlanSportDays(
        HetParamsMerge()
        .setPath("/v4/app/fs/sportPlan/setSportDays")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .addBodyMap(FileUploadUtils.toTreeMap(bodyData))
        .getParams() as Map<String, String>, RequestBody.create("application/json".toMediaTypeOrNull(), bodyData))

    /**
     * Sends no body, only the signed map.
     */
    @WorkerThread
    suspend fun setSportPlanDeletePlan(): BaseResponse = sportService.setSportPlanDeletePlan(
        HetParamsMerge()
        .setPath("/v4/app/fs/sportPlan/deletePlan")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .getParams() as Map<String, String>)

    /**
     * The same JSON text feeds addBodyMap and the body.
     */
    @WorkerThread
    suspend fun insertSportPlan(bodyData: String): BaseResponse = sportService.insertSportPlan(
        HetParamsMerge()
        .setPath("/v4/app/fs/sportPlan/insert")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .addBodyMap(FileUploadUtils.toTreeMap(bodyData))
        .getParams() as Map<String, String>, RequestBody.create("application/json".toMediaTypeOrNull(), bodyData))

    /**
     * Same body-and-map pattern on the weight path.
     */
    @WorkerThread
    suspend fun setWeightAdd(bodyData:String): BaseResponse = sportService.setWeightAdd(
        HetParamsMerge()
        .setPath("/v4/app/fs/weight")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .addBodyMap(FileUploadUtils.toTreeMap(bodyData))
        .getParams() as Map<String, String>, RequestBody.create("application/json".toMediaTypeOrNull(), bodyData))

    /**
     * picUrl is a map entry, not a body. The chain signs with sign(true).
     */
    @WorkerThread
    suspend fun isContainFace(picUrl:String): CommonObjResponse<MemberFaceVerify> = sportService.isContainFace(
        HetParamsMerge()
        .setPath("/v4/app/fs/userMember/isFace")
        .add("picUrl", picUrl)
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .getParams() as Map<String, String>)

    /**
     * Both ints are sent as their decimal text.
     */
    @WorkerThread
    suspend fun updateMergeMemberStatus(featureId:Int, changeType:Int): BaseResponse = sportService.updateMergeMemberStatus(HetParamsMerge()
        .setPath("/v4/app/fs/userMember/change")
        .add("featureId", "$featureId")
        .add("changeType", "$changeType")
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .getParams() as Map<String, String>)

    /**
     * Here the request object is the first argument and the map the second, the reverse of
     * getLogUploadTask. The object also supplies map entries through toPropertyTreeMap.
     */
    @WorkerThread
    suspend fun setReportSave(request: ReportSaveRequest): BaseResponse = sportService.setReportSave(request,
        HetParamsMerge()
        .isHttps(true)
        .setPath("/v4/app/fs/report/save")
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .addBodyMap(FileUploadUtils.toPropertyTreeMap(request))
        .getParams() as Map<String, String>
    )

    /**
     * Same argument order as setReportSave: request first, then the map built from it.
     */
    @WorkerThread
    suspend fun setBlockSave(request: BlockSaveRequest): BaseResponse = sportService.setBlockSave(request,
        HetParamsMerge()
        .isHttps(true)
        .setPath("/v4/app/fs/block/save")
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .addBodyMap(FileUploadUtils.toPropertyTreeMap(request))
        .getParams() as Map<String, String>
    )

    /**
     * Sends CancelBlockSaveRequest to the block/cancel path, in the same request-then-map order.
     */
    @WorkerThread
    suspend fun setCanCelBlockSave(request: CancelBlockSaveRequest): BaseResponse = sportService.setCancelBlockSave(request,
        HetParamsMerge()
        .isHttps(true)
        .setPath("/v4/app/fs/block/cancel")
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .addBodyMap(FileUploadUtils.toPropertyTreeMap(request))
        .getParams() as Map<String, String>
    )

    // ---- content detail, questionnaire and member calls of the view models ----

    data class ShowQuestionRequest(var videoTypeId: Int)

    /**
     * Used by getAppScore; both ints are sent as text query fields.
     */
    data class AppScoreRequest(var videoTypeId: Int, var type: Int)

    /**
     * Gson serializes this to a JSON object with the three field names as keys for relateMember.
     */
    data class RelateMemberRequest(var featureId: Int, var sportRecordId: Int, var sportRecordType: Int)

    /**
     * Shared builder for the signed reads below. Pairs are added in the order given, and all of
     * them come before signget(true).
     */
    private fun signedGet(path: String, vararg params: Pair<String, String>): Map<String, String> {
        val merge = HetParamsMerge()
            .setPath(path)
            .isHttps(true)
            .needAppId(true)
            .accessToken(true)
            .timeStamp(true)
        // Destructures each Pair into key and value. Passing the same key twice calls add twice,
        // and what HetParamsMerge then keeps is up to it.
        for ((k, v) in params) merge.add(k, v)
        // With no pairs this yields the same standard map as getNormalBaseParamMap.
        return merge.signget(true).getParams() as Map<String, String>
    }

    /**
     * Signed write helper: it turns bodyJson into map entries with toTreeMap. Callers must also
     * send the very same string through jsonBody, which every caller here does.
     */
    private fun signedPost(path: String, bodyJson: String): Map<String, String> = HetParamsMerge()
        .setPath(path)
        .isHttps(true)
        .needAppId(true)
        .accessToken(true)
        .timeStamp(true)
        .sign(true)
        .addBodyMap(FileUploadUtils.toTreeMap(bodyJson))
        .getParams() as Map<String, String>

    /**
     * With a media type that has no charset, OkHttp encodes the string as UTF-8.
     */
    private fun jsonBody(json: String): RequestBody =
        RequestBody.create("application/json".toMediaTypeOrNull(), json)

    /**
     * Each method in this part passes its companion constant twice, once as the service argument
     * and once to signedGet, so one constant keeps both in step.
     */
    @WorkerThread
    suspend fun getContentDetail(id: String): CommonObjResponse<ContentDetail> =
        sportService.getContentDetail(PATH_CONTENT_DETAIL, signedGet(PATH_CONTENT_DETAIL, "id" to id))

    /**
     * appId is an Int sent as text under the key "id".
     */
    @WorkerThread
    suspend fun getApplicationDetail(appId: Int): CommonObjResponse<AppDetail> =
        sportService.getApplicationDetail(PATH_APPLICATION_DETAIL, signedGet(PATH_APPLICATION_DETAIL, "id" to appId.toString()))

    /**
     * One-argument form: only videoTypeId is sent. The three-argument overload adds scoringMethod
     * and listCycle on the same path.
     */
    @WorkerThread
    suspend fun getAppRankList(id: String): CommonObjResponse<AppRankList> =
        sportService.getAppRankList(PATH_APP_RANK_LIST, signedGet(PATH_APP_RANK_LIST, "videoTypeId" to id))

    /** The ranking of one content by a scoring method and a list cycle. */
    @WorkerThread
    suspend fun getAppRankList(id: String, scoringMethod: String, listCycle: String): CommonObjResponse<AppRankList> =
        sportService.getAppRankList(
            PATH_APP_RANK_LIST,
            signedGet(PATH_APP_RANK_LIST, "videoTypeId" to id, "scoringMethod" to scoringMethod, "listCycle" to listCycle)
        )

    /**
     * Sends only videoTypeId; the response is a list of HistoryVersion.
     */
    @WorkerThread
    suspend fun getHistoryVersionList(videoTypeId: String): CommonObjResponse<List<HistoryVersion>> =
        sportService.getHistoryVersionList(PATH_HISTORY_VERSION_LIST, signedGet(PATH_HISTORY_VERSION_LIST, "videoTypeId" to videoTypeId))

    /**
     * Sends both request fields as text in the order videoTypeId, type.
     */
    @WorkerThread
    suspend fun getAppScore(request: AppScoreRequest): CommonObjResponse<MyScoreData> =
        sportService.getAppScore(
            PATH_APP_SCORE,
            signedGet(PATH_APP_SCORE, "videoTypeId" to request.videoTypeId.toString(), "type" to request.type.toString())
        )

    /**
     * Sends only the videoTypeId from the request.
     */
    @WorkerThread
    suspend fun getIsShowQuestionTable(request: ShowQuestionRequest): CommonObjResponse<IsShowQuestionTable> =
        sportService.getIsShowQuestionTable(PATH_IS_SHOW_QUESTION, signedGet(PATH_IS_SHOW_QUESTION, "videoTypeId" to request.videoTypeId.toString()))

    /**
     * The Int id is sent under the key "questionId".
     */
    @WorkerThread
    suspend fun getQuestionDetail(id: Int): CommonObjResponse<QuestionDetail> =
        sportService.getQuestionDetail(PATH_QUESTION_SURVEY_DETAIL, signedGet(PATH_QUESTION_SURVEY_DETAIL, "questionId" to id.toString()))

    /** Asks for more of a content ("催更"). */
    @WorkerThread
    suspend fun cuigeng(request: ContentReminderRequest): BaseResponse {
        // Gson serializes the whole request object; its field names become the JSON keys.
        val json = Gson().toJson(request)
        // The one JSON string goes to signedPost for the map and to jsonBody for the body.
        return sportService.cuigeng(PATH_CONTENT_REMINDER, signedPost(PATH_CONTENT_REMINDER, json), jsonBody(json))
    }

    @WorkerThread
    suspend fun submitSatisfaction(questionId: Int, satisfaction: Int, duration: Int, questionVersion: String): CommonObjResponse<Int> {
        // Built with JSONObject, so numbers stay numbers in the JSON, and questionVersion is sent
        // under the key "questionSurveyVersion".
        val json = JSONObject().apply {
            put("questionId", questionId)
            put("satisfaction", satisfaction)
            put("duration", duration)
            put("questionSurveyVersion", questionVersion)
        }.toString()
        // Sends the same json text as map entries and as the body, and returns a
        // CommonObjResponse<Int>.
        return sportService.submitSatisfaction(PATH_QUESTION_SATISFACTION, signedPost(PATH_QUESTION_SATISFACTION, json), jsonBody(json))
    }

    /** answerJson is the answers as JSON text; answerCount their number. */
    @WorkerThread
    suspend fun submitAnswer(
        questionId: Int, satisfaction: Int, answerJson: String, answerCount: String,
        questionVersion: String, answerType: Int
    ): BaseResponse {
        // Mixes numbers and strings: questionId, satisfaction and answerType are numbers, while
        // answerCount and questionSurveyVersion are strings.
        val json = JSONObject().apply {
            put("questionId", questionId)
            put("satisfaction", satisfaction)
            // answerJson is put as a String, so it appears in the output as one quoted and escaped
            // JSON string, not as a nested array or object.
            put("answer", answerJson)
            put("answerCount", answerCount)
            put("questionSurveyVersion", questionVersion)
            put("answerType", answerType)
        }.toString()
        // The json text feeds both signedPost and jsonBody, as in the other write calls.
        return sportService.submitAnswer(PATH_QUESTION_ANSWER, signedPost(PATH_QUESTION_ANSWER, json), jsonBody(json))
    }

    /** Links a sport record to a family member. */
    @WorkerThread
    suspend fun relateMember(request: RelateMemberRequest): BaseResponse {
        // Gson output of RelateMemberRequest keeps its three ints as JSON numbers.
        val json = Gson().toJson(request)
        return sportService.relateMember(PATH_RELATE_MEMBER, signedPost(PATH_RELATE_MEMBER, json), jsonBody(json))
    }

    /** Links a sport report to a family member. */
    @WorkerThread
    suspend fun relateMemberToReport(sportRecordId: String, featureId: String): BaseResponse {
        // Both ids are Strings here, so they appear in the JSON as quoted strings, unlike the ints
        // in relateMember.
        val json = JSONObject().apply {
            put("sportRecordId", sportRecordId)
            put("featureId", featureId)
        }.toString()
        // Posts to the report path instead of the sport-record path used by relateMember.
        return sportService.relateMemberToReport(PATH_RELATE_MEMBER_REPORT, signedPost(PATH_RELATE_MEMBER_REPORT, json), jsonBody(json))
    }

    /** The banner list of one type for the bound host (its mac); called by AreaViewModel. */
    @WorkerThread
    suspend fun getBannerList(type: Int, mac: String): CommonObjResponse<ArrayList<BannerData>> =
        sportService.getBannerList("getBannerList", PATH_BANNER_LIST,
            signedGet(PATH_BANNER_LIST, "type" to "$type", "mac" to mac))

    // ---- institution (B-side) calls of the device manager ----

    data class UploadOrg(var orgCode: String)

    /**
     * Has no extra fields, so signedGet gives only the standard signed map.
     */
    @WorkerThread
    suspend fun getLastLoginOrg(): LastLoginOrgResponse =
        sportService.getLastLoginOrg(PATH_LAST_LOGIN_ORG, signedGet(PATH_LAST_LOGIN_ORG))

    @WorkerThread
    suspend fun getOrgUserInfo(orgCode: String): UserInfoResponse =
        sportService.getOrgUserInfo(PATH_ORG_USER_INFO, signedGet(PATH_ORG_USER_INFO, "orgCode" to orgCode))

    @WorkerThread
    suspend fun getOrgClass(): CommonListResponse<OrgClassData> =
        sportService.getOrgClass(PATH_ORG_CLASS, signedGet(PATH_ORG_CLASS))

    /**
     * A null nodeCode is sent as an empty nodeCode value rather than left out.
     */
    @WorkerThread
    suspend fun getBindDevices(nodeCode: String?): CommonListResponse<DeviceInfo> =
        sportService.getBindDevices(PATH_ORG_BIND_DEVICES, signedGet(PATH_ORG_BIND_DEVICES, "nodeCode" to (nodeCode ?: "")))

    /** Records the institution the user chose. */
    @WorkerThread
    suspend fun addSelectOrgRecord(request: UploadOrg): CommonObjResponse<Boolean> {
        // Serializes UploadOrg with Gson, so the body is an object with a single orgCode key.
        val json = Gson().toJson(request)
        return sportService.addSelectOrgRecord(PATH_ORG_SELECT_RECORD, signedPost(PATH_ORG_SELECT_RECORD, json), jsonBody(json))
    }

    // ---- calls of the area, recent-practice, activity and playing-content screens ----

    data class AreaDetailRequest(var id: String)

    /**
     * Its field names are lower-case startdate and enddate, and getSportAPPList sends them under
     * those same keys.
     */
    data class SportAppRequest(var startdate: String, var enddate: String, var featureId: String)

    /**
     * Unlike SportAppRequest, these keys are camel-case startDate and endDate; getTrainingRecord
     * sends all four fields.
     */
    data class TrainingRecordRequest(var startDate: String, var endDate: String, var featureId: String, var dataType: String)

    /**
     * The mac value is sent under the key "mac".
     */
    @WorkerThread
    suspend fun getRecentPlayAppList(mac: String): CommonListResponse<RecentPlayAppBean> =
        sportService.getRecentPlayAppList(PATH_RECENT_PLAY_APPS, signedGet(PATH_RECENT_PLAY_APPS, "mac" to mac))

    /**
     * Sends the four request fields in this order as query pairs.
     */
    @WorkerThread
    suspend fun getTrainingRecord(request: TrainingRecordRequest): CommonListResponse<TrainingPlanRecord> =
        sportService.getTrainingRecord(
            PATH_TRAINING_RECORD, signedGet(
                PATH_TRAINING_RECORD, "startDate" to request.startDate, "endDate" to request.endDate,
                "featureId" to request.featureId, "dataType" to request.dataType
            )
        )

    /** Whether the host at macAddress may play videoId. */
    @WorkerThread
    suspend fun checkVideo(macAddress: String, videoId: String): CommonObjResponse<Boolean> =
        sportService.checkVideo(PATH_CHECK_VIDEO, signedGet(PATH_CHECK_VIDEO, "mac" to macAddress, "videoId" to videoId))

    /**
     * macAddress is sent under "mac", next to classify.
     */
    @WorkerThread
    suspend fun getClassifyDetail(macAddress: String, classify: String): CommonObjResponse<ClassifyDetail> =
        sportService.getClassifyDetail(PATH_CLASSIFY_DETAIL, signedGet(PATH_CLASSIFY_DETAIL, "mac" to macAddress, "classify" to classify))

    /**
     * Sends only the request's id.
     */
    @WorkerThread
    suspend fun getAreaDetail(request: AreaDetailRequest): CommonObjResponse<AreaDetail> =
        sportService.getAreaDetail(PATH_AREA_DETAIL, signedGet(PATH_AREA_DETAIL, "id" to request.id))

    /**
     * Sends the three fields under the lower-case keys startdate and enddate plus featureId.
     */
    @WorkerThread
    suspend fun getSportAPPList(request: SportAppRequest): CommonObjResponse<RecommendAppList> =
        sportService.getSportAPPList(
            PATH_SPORT_APP_LIST, signedGet(
                PATH_SPORT_APP_LIST, "startdate" to request.startdate, "enddate" to request.enddate,
                "featureId" to request.featureId
            )
        )

    /**
     * Sends trainDate and mac as given.
     */
    @WorkerThread
    suspend fun getFamilyMemberListTrainList(trainDate: String, mac: String): CommonListResponse<FamilyMemberInfo> =
        sportService.getFamilyMemberListTrainList(PATH_MEMBER_TRAIN_LIST, signedGet(PATH_MEMBER_TRAIN_LIST, "trainDate" to trainDate, "mac" to mac))

    /**
     * The response type is ActivityPageData itself, not a CommonObjResponse wrapper.
     */
    @WorkerThread
    suspend fun getActivityInfoList(mac: String): ActivityPageData =
        sportService.getActivityInfoList(PATH_ACTIVITY_INFO, signedGet(PATH_ACTIVITY_INFO, "mac" to mac))

    /**
     * Page index and size are taken as strings from the caller, not fixed at 20 as in the older
     * list calls.
     */
    @WorkerThread
    suspend fun getNewsList(pageIndex: String, pageRows: String, mac: String): ArticleData =
        sportService.getNewsList(PATH_NEWS_LIST, signedGet(PATH_NEWS_LIST, "pageIndex" to pageIndex, "pageRows" to pageRows, "mac" to mac))

    @WorkerThread
    suspend fun registerActivity(activityId: String): BaseResponse {
        // The body is a one-key JSON object, with activityId as a string.
        val json = JSONObject().apply { put("activityId", activityId) }.toString()
        return sportService.registerActivity(PATH_REGISTER_ACTIVITY, signedPost(PATH_REGISTER_ACTIVITY, json), jsonBody(json))
    }

    /**
     * Sends only videoId.
     */
    @WorkerThread
    suspend fun getVideoListAndAppData(videoId: String): CommonObjResponse<VideoAndAppData> =
        sportService.getVideoListAndAppData(PATH_VIDEO_AND_APP, signedGet(PATH_VIDEO_AND_APP, "videoId" to videoId))

    /**
     * Sends the package name under "packageName"; the response type is AppDetail2Response.
     */
    @WorkerThread
    suspend fun getAppDetailByPackageOrId(packageName: String): AppDetail2Response =
        sportService.getAppDetailByPackageOrId(PATH_APP_BY_PACKAGE, signedGet(PATH_APP_BY_PACKAGE, "packageName" to packageName))

    /**
     * Each path in this object is used twice by its method, as the service argument and through
     * signedGet or signedPost, so editing one constant changes both uses together.
     */
    companion object {
        const val PATH_CONTENT_DETAIL = "/v4/app/fs/videoType/detail"
        const val PATH_APPLICATION_DETAIL = "/v4/app/fs/application/detail"
        const val PATH_APP_RANK_LIST = "/v4/app/fs/play/rankList"
        const val PATH_HISTORY_VERSION_LIST = "/v4/app/fs/videoType/historyVersion"
        const val PATH_APP_SCORE = "/v4/app/fs/play/myScore"
        const val PATH_IS_SHOW_QUESTION = "/v4/app/fs/questionSurvey/isShow"
        const val PATH_QUESTION_SURVEY_DETAIL = "/v4/app/fs/questionSurvey/detail"
        const val PATH_CONTENT_REMINDER = "/v4/app/fs/videoType/reminder"
        const val PATH_QUESTION_SATISFACTION = "/v4/app/fs/questionSurvey/satisfaction"
        const val PATH_QUESTION_ANSWER = "/v4/app/fs/questionSurvey/answer"
        const val PATH_RELATE_MEMBER = "/v4/app/fs/sportRecord/relateMember"
        const val PATH_RELATE_MEMBER_REPORT = "/v4/app/fs/report/relateMember"
        const val PATH_LAST_LOGIN_ORG = "/v4/app/fs/org/lastLogin"
        const val PATH_ORG_USER_INFO = "/v4/app/fs/org/userInfo"
        const val PATH_ORG_CLASS = "/v4/app/fs/org/list"
        const val PATH_ORG_BIND_DEVICES = "/v4/app/fs/org/devices"
        const val PATH_ORG_SELECT_RECORD = "/v4/app/fs/org/select"
        const val PATH_RECENT_PLAY_APPS = "/v4/app/fs/play/recentApps"
        const val PATH_CHECK_VIDEO = "/v4/app/fs/video/check"
        const val PATH_CLASSIFY_DETAIL = "/v4/app/fs/classify/detail"
        const val PATH_ACTIVITY_INFO = "/v4/app/fs/activity/list"
        const val PATH_NEWS_LIST = "/v4/app/fs/news/list"
        const val PATH_REGISTER_ACTIVITY = "/v4/app/fs/activity/register"
        const val PATH_VIDEO_AND_APP = "/v4/app/fs/video/withApp"
        const val PATH_APP_BY_PACKAGE = "/v4/app/fs/application/byPackage"
        // Has the same text as the path literal in the one-argument getBannerList, so both
        // overloads reach the same path.
        const val PATH_BANNER_LIST = "/v4/app/fs/banner/getBannerList"
        const val PATH_AREA_DETAIL = "/v4/app/fs/area/detail"
        const val PATH_MEMBER_TRAIN_LIST = "/v4/app/fs/userMember/listTrain"
        const val PATH_SPORT_APP_LIST = "/v4/app/fs/trainPlan/recommend"
        const val PATH_TRAINING_RECORD = "/v4/app/fs/trainPlan/record"
    }
}
