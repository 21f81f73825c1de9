/*
 * Declares the Retrofit service through which the app talks to its backend: each method becomes
 * one HTTP request once a Retrofit instance builds an implementation, and its return type is the
 * decoded reply. All methods but uploadAppFile are suspend functions, so a coroutine receives the
 * body directly, while uploadAppFile returns an RxJava 3 Observable and needs that call adapter
 * registered. Most methods bind the endpoint to a runtime "{path}" argument and add a query or
 * field map, so the path constants in the companion object decide which endpoint a call reaches.
 * The companion also holds parameter and response field names as string constants.
 */
package com.calsalio.family.sport.controller.api

import com.google.gson.JsonObject
import com.calsalio.family.sport.controller.api.request.GetLogUploadTaskRequest
import com.calsalio.family.sport.controller.api.request.UpdateLogUploadStatusRequest
import com.calsalio.family.sport.controller.api.response.BindDeviceResponse
import com.calsalio.family.sport.controller.api.response.CommonListResponse
import com.calsalio.family.sport.controller.api.response.CommonObjResponse
import com.calsalio.family.sport.controller.api.response.EventListResponse
import com.calsalio.family.sport.controller.api.response.GetBindResponse
import com.calsalio.family.sport.controller.api.response.GetCredentialResponse
import com.calsalio.family.sport.controller.api.response.GetFollowFanCountResponse
import com.calsalio.family.sport.controller.api.response.GetFollowFanListResponse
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
import com.calsalio.family.sport.controller.data.FollowFanData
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
import com.calsalio.family.sport.controller.data.MobilePhoneData
import com.calsalio.family.sport.controller.data.MsgDirect
import com.calsalio.family.sport.controller.data.MyGrowthValue
import com.calsalio.family.sport.controller.data.MyScoreData
import com.calsalio.family.sport.controller.api.response.AppDetail2Response
import com.calsalio.family.sport.controller.data.VideoAndAppData
import com.calsalio.family.sport.controller.data.ArticleData
import com.calsalio.family.sport.controller.data.ActivityPageData
import com.calsalio.family.sport.controller.api.response.ClassifyDetail
import com.calsalio.family.sport.controller.data.RecentPlayAppBean
import com.calsalio.family.sport.controller.data.DeviceInfo
import com.calsalio.family.sport.controller.api.response.OrgClassData
import com.calsalio.family.sport.controller.api.response.LastLoginOrgResponse
import com.calsalio.family.sport.controller.data.AppDetail
import com.calsalio.family.sport.controller.data.AppRankList
import com.calsalio.family.sport.controller.data.ContentDetail
import com.calsalio.family.sport.controller.data.HistoryVersion
import com.calsalio.family.sport.controller.data.IsShowQuestionTable
import com.calsalio.family.sport.controller.data.QuestionDetail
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
import com.calsalio.version.lib.bean.AppVersionBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface SportService {

  /**
   * Each queryMap entry is appended to the URL as name=value and URL-encoded, because encoded is
   * left false. Entries follow the map's iteration order, and an empty map adds no query string at
   * all.
   */
  @GET(PATH_GET_SCORE_SORT_BY_VIDEO_TYPE)
  suspend fun getScoreSortByVideoType(@QueryMap queryMap: Map<String, String>): CommonListResponse<RankData>

  /**
   * Decodes a single SportPlan inside CommonObjResponse rather than a list, and adds no parameters
   * of its own beyond queryMap.
   */
  @GET(SPORT_PLAN_GET_IN_WEIGHT)
  suspend fun getSportPlanInWeight(@QueryMap queryMap: Map<String, String>): CommonObjResponse<SportPlan>

  /**
   * Sport days arrive as a String rather than a number or a list, so any parsing is left to the
   * caller.
   */
  @GET(SPORT_PLAN_GET_SPORT_DAYS)
  suspend fun getSportPlanSportDays(@QueryMap queryMap: Map<String, String>): CommonObjResponse<String>

  @POST(SPORT_PLAN_RESET_TARGET)
  suspend fun setSportPlanResetTarget(
      @QueryMap queryMap: Map<String, String>,
      @Body nonBody: RequestBody
  ): BaseResponse

  /**
   * Same shape as setSportPlanResetTarget: query parameters in the URL, a caller-built RequestBody
   * as the payload, and only BaseResponse decoded from the reply.
   */
  @POST(SPORT_PLAN_SET_SPORT_DAYS)
  suspend fun setSportPlanSportDays(
      @QueryMap queryMap: Map<String, String>,
      @Body nonBody: RequestBody
  ): BaseResponse

  /**
   * The path is fixed to SPORT_PLAN_GET_LIST_RAND_BY_PLAN, so unlike the "{path}" methods further
   * down, a caller cannot point this call at another endpoint.
   */
  @GET(SPORT_PLAN_GET_LIST_RAND_BY_PLAN)
  suspend fun getListRandByPlan(@QueryMap queryMap: Map<String, String>): CommonListResponse<VideoItemData>

  /**
   * When cacheKey is null, Retrofit leaves the header out entirely; any other value is sent as a
   * request header named cacheKey.
   */
  @GET(SPORT_PLAN_GET_ALL_DATA)
  suspend fun getSportPlanAllData(@Header("cacheKey") cacheKey: String?,
                                     @QueryMap queryMap: Map<String, String>): CommonObjResponse<SportPlan>

  /**
   * BMI is decoded as a String, not a number, so callers must parse it before doing any arithmetic
   * with it.
   */
  @GET(SPORT_PLAN_GET_BMI)
  suspend fun getBMI(@QueryMap queryMap: Map<String, String>): CommonObjResponse<String>

  /**
   * Posts to SPORT_PLAN_ADD_WEIGHT, which sits at /v4/app/fs/weight rather than under the
   * sportPlan prefix. The weight data is carried in the caller-built body.
   */
  @POST(SPORT_PLAN_ADD_WEIGHT)
  suspend fun setWeightAdd(
      @QueryMap queryMap: Map<String, String>,
      @Body nonBody: RequestBody
  ): BaseResponse

  /**
   * Returns the same SportPlan type as getSportPlanAllData from a different fixed path; both
   * accept the optional cacheKey header.
   */
  @GET(SPORT_PLAN_GET)
  suspend fun getSportPlan(@Header("cacheKey") cacheKey: String?,
                              @QueryMap queryMap: Map<String, String>): CommonObjResponse<SportPlan>

  /**
   * The check result is a Boolean inside CommonObjResponse. getSportPlanCheckWeek below follows
   * the same pattern against SPORT_PLAN_CHECK_WEEK.
   */
  @GET(SPORT_PLAN_CHECK_TARGET)
  suspend fun getSportPlanCheckTarget(@QueryMap queryMap: Map<String, String>): CommonObjResponse<Boolean>

  @GET(SPORT_PLAN_CHECK_WEEK)
  suspend fun getSportPlanCheckWeek(@QueryMap queryMap: Map<String, String>): CommonObjResponse<Boolean>

  @POST(SPORT_PLAN_INSERT)
  suspend fun insertSportPlan(
      @QueryMap queryMap: Map<String, String>,
      @Body body: RequestBody
  ): BaseResponse

  @POST(SPORT_PLAN_DELETE_PLAN)
  suspend fun setSportPlanDeletePlan(@QueryMap queryMap: Map<String, String>): BaseResponse

  /**
   * Returns a list of MedalData, whereas getMedalList below returns a single MedalServerData
   * object; both can carry the cacheKey header.
   */
  @GET(GET_USER_MEDAL_LIST)
  suspend fun getUserMedalList(@Header("cacheKey") cacheKey: String?,
                                       @QueryMap queryMap: Map<String, String>): CommonListResponse<MedalData>

  @GET(GET_MEDAL_LIST)
  suspend fun getMedalList(@Header("cacheKey") cacheKey: String?,
                                  @QueryMap queryMap: Map<String, String>): CommonObjResponse<MedalServerData>

  /**
   * Results are paged through PageGenericsData. This method adds no paging parameters itself, so
   * page index and size must come in queryMap.
   */
  @GET(USER_EFFECT)
  suspend fun getUserEffectList(@QueryMap queryMap: Map<String, String>): CommonObjResponse<PageGenericsData<UserEffectData>>

  /**
   * With encoded = true the path value is inserted verbatim: "/" characters stay path separators,
   * and any reserved characters must already be percent-encoded. For example, USER_EFFECT_APPLY +
   * "12" produces /v4/app/fs/userApplyEffect/12.
   */
  @DELETE("{path}")
  suspend fun deleteEffect(
      @Path(value = "path", encoded = true) path: String,
      @QueryMap queryMap: Map<String, String>
  ): BaseResponse

  /**
   * Uses the same URL template as deleteEffect but with POST and no body, so Retrofit sends an
   * empty payload. For a given path value, only the HTTP method tells the two requests apart.
   */
  @POST("{path}")
  suspend fun applyEffect(
      @Path(value = "path", encoded = true) path: String,
      @QueryMap queryMap: Map<String, String>
  ): BaseResponse

  /**
   * Uses a literal path rather than a constant. It fetches one FunctionStatusBean by code, while
   * getFunctionSwitch below calls the getList endpoint and decodes into its own
   * GetFunctionSwitchResponse.
   */
  @GET("/v4/app/fs/functionSwitch/getByCode")
  suspend fun getSwitchStatus(@QueryMap queryMap: Map<String, String>): CommonObjResponse<FunctionStatusBean>

  @GET(PATH_GET_FUNCTION_SWITCH)
  suspend fun getFunctionSwitch(@QueryMap queryMap: Map<String, String>): GetFunctionSwitchResponse

  /**
   * Returns a single MedalData, the same item type that getUserMedalList and getUnReadMedalList
   * return as lists.
   */
  @GET(GET_MEDAL_DETAIL)
  suspend fun getMedalDetail(@QueryMap queryMap: Map<String, String>): CommonObjResponse<MedalData>

  /**
   * 设置佩戴勋章
   */
  @POST(GET_MEDAL_DRESS)
  suspend fun setMedalDress(
      @Header("cacheKey") cacheKey: String?,
      @QueryMap queryMap: Map<String, String>, @Body nonBody: RequestBody
  ): BaseResponse

  /**
   * 获取成就比例
   */
  @GET(GET_PROPORTION_TOTAL)
  suspend fun getProportionOfTotal(
      @Header("cacheKey") cacheKey: String?,
      @QueryMap queryMap: Map<String, String>
  ): CommonObjResponse<String>

  // 获取未读勋章
  @GET(GET_MEDAL_UN_READ)
  suspend fun getUnReadMedalList(@QueryMap queryMap: Map<String, String>): CommonListResponse<MedalData>

  /**
   * 获取勋章总数量
   */
  @GET(GET_MEDAL_COUNT)
  suspend fun getMedalCount(@Header("cacheKey") cacheKey: String?,
                               @QueryMap queryMap: Map<String, String>): CommonObjResponse<MedalCount>

  /**
   * 获取已点亮勋章数量
   */
  @GET(GET_MEDAL_MINE)
  suspend fun getMedalByMine(@Header("cacheKey") cacheKey: String?,
                                @QueryMap queryMap: Map<String, String>): CommonObjResponse<MedalByMineData>

  @POST("{path}")
  //提交问卷数据
  suspend fun insertQuestion(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap queryMap: Map<String, String>,
    @Body nonBody: RequestBody
  ): BaseResponse

  /**
   * Same request shape as insertQuestion. Only the path the caller passes, such as
   * PATH_QUESTION_UPDATE instead of PATH_QUESTION_INSERT, separates an update from an insert.
   */
  @POST("{path}")
  //更新问卷数据
  suspend fun updateQuestion(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap queryMap: Map<String, String>,
    @Body nonBody: RequestBody
  ): BaseResponse

  /**
   * Parameter order does not shape the request: cacheKey becomes a header, path fills the URL
   * template and queryMap becomes the query string, whatever order they are declared in.
   */
  @GET("{path}")
  //获取运动时间统计
  suspend fun getSportTime(
    @Header("cacheKey") cacheKey: String?,
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap queryMap: Map<String, String>
  ): SportTimeResponse

  /**
   * Decodes into SportWeekResponse. PATH_GET_SPORT_WEEK and PATH_GET_SPORT_TIME both sit under
   * /v4/app/fs/sportRecord/user, one segment apart.
   */
  @GET("{path}")
  //获取运动日历
  suspend fun getSportWeek(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap queryMap: Map<String, String>
  ): SportWeekResponse

  /**
   * PATH_GET_STATISTIC_DATA (/v4/app/fs/stat) is a prefix of PATH_GET_TOTAL_DATA and
   * PATH_GET_USER_KCAL, so those endpoints sit one segment below it. Only the path and the result
   * type separate this method from getSportTotalData.
   */
  @GET("{path}")
  //获取统计数据
  suspend fun getStatisticalData(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap queryMap: Map<String, String>
  ): StatisticDataResponse

  @GET("{path}")
  //获取累计数据
  suspend fun getSportTotalData(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap queryMap: Map<String, String>
  ): SportTotalDataResponse

  /**
   * Returns questionnaire data as QuestionDataResponse; getQuestionDetail further down returns a
   * QuestionDetail inside CommonObjResponse instead.
   */
  @GET("{path}")
  //获取问卷数据
  suspend fun getQuestion(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap queryMap: Map<String, String>
  ): QuestionDataResponse

  /**
   * Any path whose reply fits VideoListResponse works here, because the method places no
   * restriction on the path value; the cacheKey header is optional.
   */
  @GET("{path}")
  //获取视频列表
  suspend fun getVideoList(
    @Header("cacheKey") cacheKey: String?,
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap queryMap: Map<String, String>
  ): VideoListResponse

  /**
   * Only BaseResponse is decoded, so anything else the endpoint returns is visible only through
   * the fields BaseResponse declares.
   */
  @GET("{path}")
  //获取列表位置
  suspend fun getListPosition(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap queryMap: Map<String, String>
  ): BaseResponse

  /**
   * PATH_GET_VIDEO_DETAIL + "7", for example, gives /v4/app/fs/video/7, with the video identifier
   * as the final segment.
   */
  @GET("{path}")
  //获取视频详情
  suspend fun getVideoDetail(
    @Header("cacheKey") cacheKey: String?,
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap queryMap: Map<String, String>
  ): VideoItemResponse

  @Headers(CONTENT_TYPE_JSON)
  @POST("{path}")
  //添加埋点
  suspend fun addBurialPoint(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap queryMap: Map<String, String>,
    @Body orderBody: BurialPointBody?
  ): BaseResponse

  /**
   * A PUT to the given path. PATH_PUT_USER_UPDATE holds the same string as PATH_GET_USER_INFO, so
   * for that pair only the HTTP method separates updating from reading. The reply decodes into the
   * same UserInfoResponse that getUserInfo returns.
   */
  @PUT("{path}")
  //更新用户信息
  suspend fun updateUserInfo(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap queryMap: Map<String, String>,
    @Body nonBody: RequestBody
  ): UserInfoResponse

  /**
   * Boolean result inside CommonObjResponse. PATH_VIDEO_VIEW_STATUS ends in a slash, so the video
   * identifier is appended as the last segment.
   */
  @GET("{path}")
  //获取视频观看状态
  suspend fun getVideoViewStatus(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap queryMap: Map<String, String>
  ): CommonObjResponse<Boolean>

  /**
   * A POST without a body, so an empty payload is sent; the reply carries an Int inside
   * CommonObjResponse.
   */
  @POST("{path}")
  //开始视频运动
  suspend fun startVideoSport(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap queryMap: Map<String, String>
  ): CommonObjResponse<Int>

  /**
   * getVideoRecommendList, getVideoHotList and userOtherDynamic all decode into
   * VideoRecommendResponse, so one response type carries the recommended, hot and per-user lists.
   */
  @GET("{path}")
  //获取recommend视频数据
  suspend fun getVideoRecommendList(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap queryMap: Map<String, String>
  ): VideoRecommendResponse

  /**
   * Of those three list methods, only this hot-list variant accepts the cacheKey header.
   */
  @GET("{path}")
  //获取热门视频数据
  suspend fun getVideoHotList(
    @Header("cacheKey") cacheKey: String?,
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap queryMap: Map<String, String>
  ): VideoRecommendResponse

  /**
   * A GET to the fixed /v5x logout path, so Retrofit sends no body and every input must travel in
   * queryMap.
   */
  @GET(PATH_LOGOUT)
  //退出登录
  suspend fun loginOut(@QueryMap queryMap: Map<String, String>): BaseResponse

  /**
   * Unlike the other comment writes, this decodes a CommentData object from the reply instead of
   * only BaseResponse.
   */
  @POST("{path}")
  suspend fun addComment(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap queryMap: Map<String, String>, @Body nonBody: RequestBody
  ): CommonObjResponse<CommentData>

  @DELETE("{path}")
  suspend fun removeComment(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap queryMap: Map<String, String>
  ): BaseResponse

  /**
   * Posts a caller-built body to the given path and decodes only BaseResponse.
   */
  @POST("{path}")
  suspend fun addUser(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap queryMap: Map<String, String>, @Body nonBody: RequestBody
  ): BaseResponse

  /**
   * Comment pages decode into PageGenericsData<CommentData>, and getCommentRepliesResponse uses
   * the same paging wrapper with Reply items. Both PATH_GET_COMMENT_LIST and GET_COMMENT_REPLIES
   * end in "/" so a parent identifier can follow.
   */
  @GET("{path}")
  suspend fun getCommentListResponse(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap queryMap: Map<String, String>
  ): CommonObjResponse<PageGenericsData<CommentData>>

  @GET("{path}")
  suspend fun getCommentRepliesResponse(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap queryMap: Map<String, String>
  ): CommonObjResponse<PageGenericsData<Reply>>

  /**
   * The result type is fixed as MyScoreData, so the path must lead to an endpoint whose reply fits
   * CommonObjResponse<MyScoreData>; getAppScore below decodes the same type from another path.
   */
  @GET("{path}") //获取我的积分记录
  suspend fun getMyScoreResponse(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap queryMap: Map<String, String>
  ): CommonObjResponse<MyScoreData>

  /**
   * Returns a single RankData, while getRankListResponse returns a list. The constants
   * PATH_GET_VIDEO_MY_RANK_DATA and PATH_GET_VIDEO_RANK_LIST differ only by the s in ranking
   * versus rankings.
   */
  @GET("{path}") //获取我的积分排行
  suspend fun getVideoMyRankResponse(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap queryMap: Map<String, String>
  ): CommonObjResponse<RankData>

  @GET("{path}") //获取所有积分排行
  suspend fun getRankListResponse(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap queryMap: Map<String, String>
  ): CommonListResponse<RankData>

  //绑定设备
  @POST("{path}")
  suspend fun bind(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): BindDeviceResponse

  @POST("{path}")
  suspend fun getBind(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): GetBindResponse

  /**
   * Posts to the fixed PATH_CHANGE_BIND under /v4, while the related PATH_BIND_DEVICE,
   * PATH_GET_BIND and PATH_CONFIG_SET constants all live under /v5x.
   */
  @POST(PATH_CHANGE_BIND)
  suspend fun changeBindStatus(
    @QueryMap map: Map<String, String>,
    @Body nonBody: RequestBody
  ): BaseResponse

  /**
   * A POST without a body, so every configuration value must be put into map as a string.
   */
  @POST("{path}")
  suspend fun setConfig(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): BaseResponse

  /**
   * PATH_GET_USER_PROFILE ends in a slash, so a user identifier appended to it becomes the final
   * path segment.
   */
  @GET("{path}")
  suspend fun getUserProfile(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): UserProfileResponse

  @GET("{path}")
  suspend fun getUserKcal(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): UserKcalResponse

  /**
   * Search results decode into UserListResponse rather than a paged wrapper, so any paging must be
   * expressed through map.
   */
  @GET("{path}")
  suspend fun searchUser(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): UserListResponse

  /**
   * The data is a raw Gson JsonObject, not a typed model, so the reply's shape is not checked
   * while decoding. Callers read members by name, and JsonObject.get returns null for a missing
   * member.
   */
  @GET("{path}")
  suspend fun searchContent(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): CommonObjResponse<JsonObject>

  @GET("{path}")
  suspend fun userOtherDynamic(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): VideoRecommendResponse

  /**
   * The plain follow and fan lists decode into GetFollowFanListResponse, while the advanced
   * variants below return CommonListResponse<FollowFanData>. Moving a caller between the two
   * changes the type it has to unpack.
   */
  @GET("{path}")
  suspend fun getFollowList(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): GetFollowFanListResponse

  @GET("{path}")
  suspend fun getFollowListAdvanced(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): CommonListResponse<FollowFanData>

  @GET("{path}")
  suspend fun getFanListAdvanced(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): CommonListResponse<FollowFanData>

  /**
   * Follow, fan and like counts all decode into GetFollowFanCountResponse, and each accepts the
   * optional cacheKey header.
   */
  @GET("{path}")
  suspend fun getFollowCount(
    @Header("cacheKey") cacheKey: String?,
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): GetFollowFanCountResponse

  /**
   * A POST with no body. cancelFollow sends a DELETE to a path of the same form, and PATH_FOLLOW
   * and PATH_FOLLOW_DELECT hold the same string.
   */
  @POST("{path}")
  suspend fun setFollow(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): BaseResponse

  /**
   * Unlike setFollow, this posts a caller-built body along with the query map.
   */
  @POST("{path}")
  suspend fun setLike(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>, @Body nonBody: RequestBody
  ): BaseResponse

  @POST("{path}")
  suspend fun setDelete(
    @Path(value = "path", encoded = true) cacheKey: String?,
    @QueryMap map: Map<String, String>,
    @Body nonBody: RequestBody
  ): BaseResponse

  @FormUrlEncoded
  @POST("/v4/app/fs/userMember/add")
  suspend fun addFamilyMember(@FieldMap map: Map<String, String>): BaseResponse

  /**
   * Posts the same form shape as addFamilyMember to the sibling update path;
   * updateMergeMemberStatus below does the same against the change path.
   */
  @FormUrlEncoded
  @POST("/v4/app/fs/userMember/update")
  suspend fun updateFamilyMember(@FieldMap map: Map<String, String>): BaseResponse


  @FormUrlEncoded
  @POST("/v4/app/fs/userMember/change")
  suspend fun updateMergeMemberStatus(@FieldMap map: Map<String, String>): BaseResponse

  /**
   * A GET with a literal path whose answer is a single MemberFaceVerify inside CommonObjResponse.
   */
  @GET("/v4/app/fs/userMember/isFace")
  suspend fun isContainFace(@QueryMap map: Map<String, String>): CommonObjResponse<MemberFaceVerify>

  /**
   * Uses a literal path, while getFamilyMemberListTrainList further down returns the same
   * FamilyMemberInfo items from a path the caller chooses.
   */
  @GET("/v4/app/fs/userMember/list")
  suspend fun getFamilyMemberList(@QueryMap map: Map<String, String>): CommonListResponse<FamilyMemberInfo>

  /**
   * MemberDetailResponse is decoded from the whole reply body, not from inside CommonObjResponse.
   */
  @GET("{path}")
  suspend fun getFamilyMemberDetail(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): MemberDetailResponse


  @GET("{path}")
  suspend fun getLikeCount(
    @Header("cacheKey") cacheKey: String?,
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): GetFollowFanCountResponse

  /**
   * PATH_GET_FOLLOW_STATE ends in a slash, so the target user's identifier is appended as the last
   * segment; the answer is a Boolean.
   */
  @GET("{path}") //获取关注状态
  suspend fun getFollowState(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): CommonObjResponse<Boolean>

  @GET("{path}")
  suspend fun getFanList(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): GetFollowFanListResponse


  @GET("{path}")
  suspend fun getFanCount(
    @Header("cacheKey") cacheKey: String?,
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): GetFollowFanCountResponse

  /**
   * Both message lists decode into GetMessageListResponse, so PATH_UN_READ_MSG_LIST and
   * PATH_SYSTEM_MSG_LIST alone decide which list comes back.
   */
  @GET("{path}")
  suspend fun getUnReadList(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): GetMessageListResponse

  @GET("{path}")
  suspend fun getPushedSystemMsgList(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): GetMessageListResponse

  @GET("{path}")
  suspend fun getSystemMsg(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): GetMessageDetailResponse

  /**
   * A POST with no body; which messages to mark is carried in map.
   */
  @POST("{path}")
  suspend fun setReaded(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): BaseResponse

  /**
   * The unread count arrives as an Int inside CommonObjResponse, with the optional cacheKey
   * header.
   */
  @GET("{path}")
  suspend fun getUnReadCount(
    @Header("cacheKey") cacheKey: String?,
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): CommonObjResponse<Int>

  @HTTP(path = "{path}", method = "DELETE", hasBody = false)
  suspend fun cancelFollow(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): BaseResponse

  @HTTP(path = "{path}", method = "DELETE", hasBody = true)
  suspend fun cancelLike(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>,
    @Body nonBody: RequestBody
  ): BaseResponse

  /**
   * Comment and like redirects both decode into MsgDirect, and their constants end in "/" so an
   * identifier can follow.
   */
  @GET("{path}")
  suspend fun getCommentRedirect(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): CommonObjResponse<MsgDirect>


  /**
   * A POST with no body that decodes GetCredentialResponse; the matching constant is
   * PATH_GET_COS_CREDENTIAL.
   */
  @POST("{path}")
  suspend fun getTemporaryCredential(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): GetCredentialResponse

  /**
   * Form-encoded like addFamilyMember. PATH_FEED_BACK and PATH_ADD_FEED_BACK are separate
   * constants that hold the same string.
   */
  @FormUrlEncoded
  @POST("{path}")
  suspend fun addFeedback(
    @Path(value = "path", encoded = true) path: String?,
    @FieldMap map: Map<String, String>
  ): BaseResponse

  @GET("{path}")
  suspend fun getLikeRedirect(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap params: Map<String, String>
  ): CommonObjResponse<MsgDirect>

  /**
   * The check's outcome is carried only in BaseResponse. A non-2xx status surfaces as an
   * HttpException from the suspend call rather than as a BaseResponse.
   */
  @GET(PATH_SENSITIVE_WORD)
  suspend fun sensitiveWordCheck(@QueryMap params: Map<String, String>): BaseResponse

  @GET("{path}")
  suspend fun getUserFirstLogin(
    @Header("cacheKey") cacheKey: String?,
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): UserFirstLoginResponse

  /**
   * PATH_GET_SPORT_RECORD_LIST has no trailing slash, while PATH_GET_SPORT_RECORD_DETAIL is the
   * same string plus "/", so a record identifier can be appended for getSportRecordDetail.
   */
  @GET("{path}")
  suspend fun getSportRecordList(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): SportRecordResponse

  @GET("{path}")
  suspend fun getSportSubRecordDetail(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): CommonObjResponse<SportRecordSubData>

  @GET("{path}")
  suspend fun getSportRecordDetail(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): SportRecordDetailResponse

  @GET("{path}")
  suspend fun getScoreRecord(
    @Path(value = "path", encoded = true) cacheKey: String?,
    @QueryMap map: Map<String, String>
  ): CommonListResponse<ScoreRecordData>

  /**
   * Returns a page of VideoItemData through PageGenericsData, unlike getListRandByPlan, which
   * returns a plain list of the same items.
   */
  @GET("{path}")
  suspend fun getFitnessList(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): CommonObjResponse<PageGenericsData<VideoItemData>>

  @GET("{path}")
  suspend fun getUserInfo(
    @Header("cacheKey") cacheKey: String?,
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): UserInfoResponse

  @GET("{path}")
  suspend fun getEventList(
    @Header("cacheKey") cacheKey: String?,
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): EventListResponse

  /**
   * One of the few list calls with a fixed path; it decodes into
   * CommonListResponse<VideoTypeListData>.
   */
  @GET(PATH_VIDEO_TYPE_LIST)
  suspend fun getVideoTypeList(
    @Header("cacheKey") cacheKey: String?,
    @QueryMap map: Map<String, String>
  ): CommonListResponse<VideoTypeListData>

  /**
   * The action list arrives as an ArrayList inside CommonObjResponse rather than through
   * CommonListResponse, so it is read the way single-object replies are.
   */
  @GET("{path}")
  suspend fun getShowList(
    @Header("cacheKey") cacheKey: String?,
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): CommonObjResponse<ArrayList<ActionItemData>>

  @GET("{path}")
  suspend fun getConstantList(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): CommonObjResponse<ArrayList<ActionConstantItemData>>


  /**
   * The paged action list and the single action from getActionInfo share the ActionItemData type
   * used by getShowList.
   */
  @GET("{path}")
  suspend fun getActionList(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): CommonObjResponse<PageGenericsData<ActionItemData>>


  @GET("{path}")
  suspend fun getActionInfo(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): CommonObjResponse<ActionItemData>

  /**
   * Banners arrive as an ArrayList inside CommonObjResponse and may carry the cacheKey header.
   */
  @GET("{path}")
  suspend fun getBannerList(
    @Header("cacheKey") cacheKey: String?,
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): CommonObjResponse<ArrayList<BannerData>>


  /**
   * Growth levels, level equities and growth tasks each decode as a CommonListResponse of their
   * own item type, while getMyGrowthValue returns a single object.
   */
  @GET("{path}")
  suspend fun getAllGrowthLevel(@Path(value = "path", encoded = true) path: String?,
                                   @QueryMap map: Map<String, String>): CommonListResponse<GrowthLevel>

  @GET("{path}")
  suspend fun getEquityByLevel(@Path(value = "path", encoded = true) path: String?,
                                  @QueryMap map: Map<String, String>): CommonListResponse<GrowthEquity>

  @GET("{path}")
  suspend fun getMyGrowthValue(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): CommonObjResponse<MyGrowthValue>


  @GET("{path}")
  suspend fun getGrowthTaskList(@Path(value = "path", encoded = true) path: String?,
                                   @QueryMap map: Map<String, String>): CommonListResponse<GrowthTask>

  /**
   * Coin information decodes into the dedicated MyCoinResponse, not into CommonObjResponse.
   */
  @GET("{path}")
  suspend fun getMyCoinInfo(
    @Path(value = "path", encoded = true) path: String?,
    @QueryMap map: Map<String, String>
  ): MyCoinResponse

  /**
   * The path is a runtime argument, which is how a non-const value such as J_PUSH_UNBIND can be
   * used here, since only const values may appear in annotations.
   */
  @FormUrlEncoded
  @POST("{path}")
  suspend fun JPushUnBind(
    @Path(value = "path", encoded = true) path: String?,
    @FieldMap map: Map<String, String>
  ): BaseResponse

  @FormUrlEncoded
  @POST("{path}")
  suspend fun JPushBind(
    @Path(value = "path", encoded = true) path: String?,
    @FieldMap map: Map<String, String>
  ): BaseResponse

  /**
   * Uses a literal /v1 path, unlike the /v4 and /v5x paths elsewhere. AppVersionBean comes from a
   * separate library package.
   */
  @GET("/v1/app/cms/app/upgrade/get")
  suspend fun checkVersionUpdate(@QueryMap map: Map<String, String>):CommonObjResponse<AppVersionBean>

  /**
   * The JSON header plus a typed request object: the registered converter factory serialises
   * GetLogUploadTaskRequest, and the header fixes the Content-Type as application/json.
   */
  @Headers(CONTENT_TYPE_JSON)
  @POST(PATH_GET_LOG_UPLOAD_TASK)
  suspend fun getLogUploadTask(@QueryMap params: Map<String, String>,@Body body: GetLogUploadTaskRequest): GetLogUploadTaskResponse

  @Headers(CONTENT_TYPE_JSON)
  @POST(PATH_UPDATE_LOG_UPLOAD_STATUS)
  suspend fun updateLogUploadStatus(@QueryMap params: Map<String, String>,@Body body: UpdateLogUploadStatusRequest): BaseResponse

  @FormUrlEncoded
  @POST("{path}")
  suspend fun getVeriCode(@Path(value = "path", encoded = true) path: String?,@FieldMap fields: Map<String, String?>): BaseResponse

  @FormUrlEncoded
  @POST("{path}")
  suspend fun checkVeriCode(@Path(value = "path", encoded = true) path: String?,@FieldMap fields: Map<String, String?>): BaseResponse

  /**
   * Posts to a fixed /v4 path with a caller-built body; the result is only BaseResponse.
   */
  @POST(PATH_DEVICE_ACTIVATION_ADD)
  suspend fun postAddDeviceActivation(@QueryMap params: Map<String, String>,
                                      @Body nonBody: RequestBody): BaseResponse

  /**
   * A fixed /v5x path with no body, so an empty POST is sent and the device parameters must be in
   * params.
   */
  @POST(PATH_UNBIND_DEVICE)
  suspend fun unbind(@QueryMap params: Map<String, String>): BaseResponse

  @FormUrlEncoded
  @POST("{path}")
  suspend fun getMobilePhone(@Path(value = "path", encoded = true) path: String?, @FieldMap fields:Map<String, String?>):CommonObjResponse<MobilePhoneData>

  /**
   * loginByPwd decodes LoginByPwdResponse, while login, loginByMobilePhone and loginOneKey all
   * decode LoginByMobilePhoneResponse. Those three differ only by the path the caller supplies.
   */
  @FormUrlEncoded
  @POST("{path}")
  suspend fun loginByPwd(@Path(value = "path", encoded = true) path: String?, @FieldMap fields:Map<String, String?>): LoginByPwdResponse

  @FormUrlEncoded
  @POST("{path}")
  suspend fun login(@Path(value = "path", encoded = true) path: String?, @FieldMap fields:Map<String, String?>): LoginByMobilePhoneResponse

  @FormUrlEncoded
  @POST("{path}")
  suspend fun loginByMobilePhone(@Path(value = "path", encoded = true) path: String?, @FieldMap fields:Map<String, String?>): LoginByMobilePhoneResponse

  @FormUrlEncoded
  @POST("{path}")
  suspend fun loginOneKey(@Path(value = "path", encoded = true) path: String?, @FieldMap fields:Map<String, String?>): LoginByMobilePhoneResponse

  /**
   * Sends a caller-built body plus query parameters to the given path, for example
   * PATH_RESET_PHONE.
   */
  @POST("{path}")
  suspend fun changePhone(@Path(value = "path", encoded = true) path: String?, @QueryMap params: Map<String, String>,
                          @Body nonBody: RequestBody): BaseResponse

  @Headers(CONTENT_TYPE_JSON)
  @POST(BLOCK_SAVE)
  suspend fun setBlockSave(@Body saveRequest: HetRestAdapter.BlockSaveRequest,@QueryMap params: Map<String, String>): BaseResponse

  @Headers(CONTENT_TYPE_JSON)
  @POST(CANCEL_BLOCK_SAVE)
  suspend fun setCancelBlockSave(@Body saveRequest: HetRestAdapter.CancelBlockSaveRequest,@QueryMap params: Map<String, String>): BaseResponse

  @Headers(CONTENT_TYPE_JSON)
  @POST(REPORT_SAVE)
  suspend fun setReportSave(@Body saveRequest: HetRestAdapter.ReportSaveRequest,@QueryMap params: Map<String, String>): BaseResponse

  @Multipart
  @POST(TECENT_UPLOAD)
  fun uploadAppFile(
    @QueryMap params: Map<String, String?>,
    @Part file: MultipartBody.Part
  ): Observable<CommonObjResponse<PictureData>>



  /**
   * Endpoint paths and field names. Constants that end in "/" are prefixes, so anything appended
   * to them becomes a separate path segment. Removing the trailing slash would merge that segment
   * into the last word of the path.
   */
  // ---- content detail, questionnaire and member endpoints the view models call ----

  @GET("{path}")
  suspend fun getContentDetail(@Path(value = "path", encoded = true) path: String?, @QueryMap map: Map<String, String>): CommonObjResponse<ContentDetail>

  /**
   * getApplicationDetail returns AppDetail inside CommonObjResponse, while
   * getAppDetailByPackageOrId below decodes a separate AppDetail2Response from the whole body.
   */
  @GET("{path}")
  suspend fun getApplicationDetail(@Path(value = "path", encoded = true) path: String?, @QueryMap map: Map<String, String>): CommonObjResponse<AppDetail>

  @GET("{path}")
  suspend fun getAppRankList(@Path(value = "path", encoded = true) path: String?, @QueryMap map: Map<String, String>): CommonObjResponse<AppRankList>

  /**
   * The data is a List<HistoryVersion> inside CommonObjResponse rather than a CommonListResponse.
   */
  @GET("{path}")
  suspend fun getHistoryVersionList(@Path(value = "path", encoded = true) path: String?, @QueryMap map: Map<String, String>): CommonObjResponse<List<HistoryVersion>>

  @GET("{path}")
  suspend fun getAppScore(@Path(value = "path", encoded = true) path: String?, @QueryMap map: Map<String, String>): CommonObjResponse<MyScoreData>

  @GET("{path}")
  suspend fun getIsShowQuestionTable(@Path(value = "path", encoded = true) path: String?, @QueryMap map: Map<String, String>): CommonObjResponse<IsShowQuestionTable>

  @GET("{path}")
  suspend fun getQuestionDetail(@Path(value = "path", encoded = true) path: String?, @QueryMap map: Map<String, String>): CommonObjResponse<QuestionDetail>

  @Headers(CONTENT_TYPE_JSON)
  @POST("{path}")
  suspend fun cuigeng(@Path(value = "path", encoded = true) path: String?, @QueryMap map: Map<String, String>, @Body body: RequestBody): BaseResponse

  @Headers(CONTENT_TYPE_JSON)
  @POST("{path}")
  suspend fun submitAnswer(@Path(value = "path", encoded = true) path: String?, @QueryMap map: Map<String, String>, @Body body: RequestBody): BaseResponse

  @Headers(CONTENT_TYPE_JSON)
  @POST("{path}")
  suspend fun relateMember(@Path(value = "path", encoded = true) path: String?, @QueryMap map: Map<String, String>, @Body body: RequestBody): BaseResponse

  @Headers(CONTENT_TYPE_JSON)
  @POST("{path}")
  suspend fun relateMemberToReport(@Path(value = "path", encoded = true) path: String?, @QueryMap map: Map<String, String>, @Body body: RequestBody): BaseResponse


  /**
   * Same JSON POST shape as submitAnswer, but the reply carries an Int inside CommonObjResponse.
   */
  @Headers(CONTENT_TYPE_JSON)
  @POST("{path}")
  suspend fun submitSatisfaction(@Path(value = "path", encoded = true) path: String?, @QueryMap map: Map<String, String>, @Body body: RequestBody): CommonObjResponse<Int>

  @GET("{path}")
  suspend fun getLastLoginOrg(@Path(value = "path", encoded = true) path: String?, @QueryMap map: Map<String, String>): LastLoginOrgResponse

  /**
   * Decodes the same UserInfoResponse as getUserInfo, from whatever organisation path the caller
   * passes.
   */
  @GET("{path}")
  suspend fun getOrgUserInfo(@Path(value = "path", encoded = true) path: String?, @QueryMap map: Map<String, String>): UserInfoResponse

  @GET("{path}")
  suspend fun getOrgClass(@Path(value = "path", encoded = true) path: String?, @QueryMap map: Map<String, String>): CommonListResponse<OrgClassData>

  @GET("{path}")
  suspend fun getBindDevices(@Path(value = "path", encoded = true) path: String?, @QueryMap map: Map<String, String>): CommonListResponse<DeviceInfo>

  /**
   * A JSON POST whose reply is a Boolean inside CommonObjResponse.
   */
  @Headers(CONTENT_TYPE_JSON)
  @POST("{path}")
  suspend fun addSelectOrgRecord(@Path(value = "path", encoded = true) path: String?, @QueryMap map: Map<String, String>, @Body body: RequestBody): CommonObjResponse<Boolean>

  @GET("{path}")
  suspend fun getRecentPlayAppList(@Path(value = "path", encoded = true) path: String?, @QueryMap map: Map<String, String>): CommonListResponse<RecentPlayAppBean>

  @GET("{path}")
  suspend fun checkVideo(@Path(value = "path", encoded = true) path: String?, @QueryMap map: Map<String, String>): CommonObjResponse<Boolean>

  @GET("{path}")
  suspend fun getClassifyDetail(@Path(value = "path", encoded = true) path: String?, @QueryMap map: Map<String, String>): CommonObjResponse<ClassifyDetail>

  /**
   * ActivityPageData and ArticleData are decoded straight from the whole reply body, without the
   * CommonObjResponse wrapper the neighbouring methods use.
   */
  @GET("{path}")
  suspend fun getActivityInfoList(@Path(value = "path", encoded = true) path: String?, @QueryMap map: Map<String, String>): ActivityPageData

  @GET("{path}")
  suspend fun getNewsList(@Path(value = "path", encoded = true) path: String?, @QueryMap map: Map<String, String>): ArticleData

  @GET("{path}")
  suspend fun getVideoListAndAppData(@Path(value = "path", encoded = true) path: String?, @QueryMap map: Map<String, String>): CommonObjResponse<VideoAndAppData>

  @GET("{path}")
  suspend fun getAppDetailByPackageOrId(@Path(value = "path", encoded = true) path: String?, @QueryMap map: Map<String, String>): AppDetail2Response

  /**
   * A JSON POST with a caller-built body; only BaseResponse is decoded.
   */
  @Headers(CONTENT_TYPE_JSON)
  @POST("{path}")
  suspend fun registerActivity(@Path(value = "path", encoded = true) path: String?, @QueryMap map: Map<String, String>, @Body body: RequestBody): BaseResponse

  @GET("{path}")
  suspend fun getAreaDetail(@Path(value = "path", encoded = true) path: String?, @QueryMap map: Map<String, String>): CommonObjResponse<AreaDetail>

  /**
   * Returns the same FamilyMemberInfo items as getFamilyMemberList, but from a path the caller
   * chooses instead of a literal one.
   */
  @GET("{path}")
  suspend fun getFamilyMemberListTrainList(@Path(value = "path", encoded = true) path: String?, @QueryMap map: Map<String, String>): CommonListResponse<FamilyMemberInfo>

  @GET("{path}")
  suspend fun getSportAPPList(@Path(value = "path", encoded = true) path: String?, @QueryMap map: Map<String, String>): CommonObjResponse<RecommendAppList>

  @GET("{path}")
  suspend fun getTrainingRecord(@Path(value = "path", encoded = true) path: String?, @QueryMap map: Map<String, String>): CommonListResponse<TrainingPlanRecord>

  companion object {
    //JPUSH
    val J_PUSH_BIND = "/v5x/app/api/push/bind"
    // J_PUSH_UNBIND is a plain val like J_PUSH_BIND, so it too can only be passed at call time,
    // for instance as JPushUnBind's path.
    val J_PUSH_UNBIND = "/v5x/app/api/push/unbind"
    const val PATH_ADD_COMMENT = "/v4/app/fs/comment"
    const val PATH_COMMENT_REDIRECT = "/v4/app/fs/comment/redirect/"
    const val PATH_LIKE = "/v4/app/fs/like"
    const val PATH_FOLLOW = "/v4/app/fs/focus/"
    const val PATH_MSG_DELETE = "/v4/app/fs/message/delete"
    const val PATH_MSG_SET_READ = "/v4/app/fs/message/setReaded"
    const val PATH_MSG_COUNT = "/v4/app/fs/message/getUnReadCount"
    const val GET_PROPORTION_TOTAL = "/v4/app/fs/medal/getProportionOfTotal"
    const val GET_MEDAL_DETAIL = "/v4/app/fs/medal/getMedalInfo"
    const val GET_MEDAL_DRESS = "/v4/app/fs/medal/changeDress"
    const val PATH_GET_MY_SCORE_DATA = "/v4/app/fs/video/lah/score/"
    const val PATH_GET_VIDEO_RANK_LIST = "/v4/app/fs/video/rankings/"
    const val PATH_GET_VIDEO_MY_RANK_DATA = "/v4/app/fs/video/ranking/"
    const val PATH_GET_SPORT_TIME = "/v4/app/fs/sportRecord/user/stat"
    const val GET_FITNESS_LIST = "/v4/app/fs/video/gym"
    const val PATH_GET_USER_PROFILE = "/v4/app/fs/user/profile/"
    const val PATH_GET_USER_KCAL = "/v4/app/fs/stat/leftCal"
    const val GET_MEDAL_LIST = "/v4/app/fs/medal/getMedalList"
    const val GET_USER_MEDAL_LIST = "/v4/app/fs/medal/getUserMedalInfo"
    const val USER_EFFECT_APPLY = "/v4/app/fs/userApplyEffect/"
    const val PATH_GET_FUNCTION_SWITCH = "/v4/app/fs/functionSwitch/getList"
    const val PATH_EVENTS_LIST = "/v4/app/fs/activityUser/page"
    const val PATH_USER_PAGE = "/v4/app/fs/user/page"
    const val PATH_GET_USER_FIRST = "/v4/app/fs/user/new"
    const val PATH_OTHER_USER = "/v4/app/fs/user/other/recent/"
    const val PATH_GET_STATISTIC_DATA = "/v4/app/fs/stat"
    const val PATH_GET_TOTAL_DATA = "/v4/app/fs/stat/video"
    // The logout path sits under /v5x/account, alongside the verification-code and login paths
    // further down.
    const val PATH_LOGOUT = "/v5x/account/loginOut"
    const val PATH_GET_VIDEO_LIST = "/v4/app/fs/video/list"
    const val PATH_VIDEO_SEARCH = "/v4/app/fs/video/search"
    const val PATH_GET_VIDEO_DETAIL = "/v4/app/fs/video/"
    const val PATH_HOME_VIDEO_TAB = "/v4/app/fs/tab"
    const val PATH_GET_USER_INFO = "/v4/app/fs/user"
    // Holds the same string as PATH_GET_USER_INFO, but as a separate literal, so editing one does
    // not change the other.
    const val PATH_PUT_USER_UPDATE = "/v4/app/fs/user"
    const val PATH_GET_BIND = "/v5x/app/api/device/getBind"
    const val PATH_CONFIG_SET = "/v5x/app/api/device/config/set"
    const val PATH_FOLLOW_LIST = "/v4/app/fs/focus/list/focus"
    const val PATH_FANS_LIST = "/v4/app/fs/focus/list/fans"
    const val PATH_FOLLOW_COUNT = "/v4/app/fs/focus/count/focus"
    const val PATH_FOLLOW_LIST_ADVANCED = "/v4/app/fs/focus/advanced/list/focus"
    const val PATH_FANS_LIST_ADVANCED = "/v4/app/fs/focus/advanced/list/fans"
    const val PATH_FANS_COUNT = "/v4/app/fs/focus/count/fans"
    const val PATH_GET_FOLLOW_STATE = "/v4/app/fs/focus/state/"
    const val PATH_FEED_BACK = "/v4/app/fs/feedback/insertFeedback"
    // Same string as PATH_FEED_BACK, declared separately, so the two can drift apart if only one
    // is edited.
    const val PATH_ADD_FEED_BACK = "/v4/app/fs/feedback/insertFeedback"
    const val PATH_LIKE_COUNT = "/v4/app/fs/like/num"
    const val PATH_LIKE_REDIRECT = "/v4/app/fs/like/redirect/"
    const val PATH_CHANGE_BIND = "/v4/app/fs/device/changeBindStatus"
    // Same string as PATH_FOLLOW, declared as its own literal rather than as an alias.
    const val PATH_FOLLOW_DELECT = "/v4/app/fs/focus/"
    const val PATH_GET_COMMENT_LIST = "/v4/app/fs/comment/list/"
    const val GET_COMMENT_REPLIES = "/v4/app/fs/comment/replies/"
    const val PATH_VIDEO_VIEW_STATUS = "/v4/app/fs/video/user/initial/"
    const val PATH_GET_VIDEO_RECOMMEND = "/v4/app/fs/video/reco/"
    const val PATH_BIND_DEVICE = "/v5x/app/api/device/bind"
    // PARAMETER_PRODUCT_ID and PARAMETER_PHYSICAL_ADDRESS hold the same strings as
    // FIELD_PRODUCT_ID and FIELD_PHYSICAL_ADDRESS further down.
    const val PARAMETER_PRODUCT_ID =  "productId"
    const val PARAMETER_PHYSICAL_ADDRESS =  "physicalAddr"
    const val PATH_GET_COS_CREDENTIAL = "/v4/app/fs/tencent/getTemporaryCredential"
    const val PATH_GET_SPORT_RECORD_DETAIL = "/v4/app/fs/sportRecord/"
    const val PATH_GET_SPORT_RECORD_LIST = "/v4/app/fs/sportRecord"
    const val PATH_GET_SPORT_SUB_RECORD = "/v4/app/fs/sportRecord/sub/"
    const val PATH_GET_SPORT_WEEK = "/v4/app/fs/sportRecord/user/calendar"
    const val GET_MEDAL_MINE: String = "/v4/app/fs/medal/getMedalShow"
    const val GET_MEDAL_COUNT: String = "/v4/app/fs/medal/getTotalMedal"
    const val PATH_BURIAL_POINT = "/v4/app/fs/burialPoint/add"
    const val PATH_VIDEO_START = "/v4/app/fs/play/round/start/"
    const val PATH_SYSTEM_MSG_LIST = "/v4/app/fs/message/getPushedSystemMsgList"
    const val PATH_SYSTEM_MSG_DETAIL = "/v4/app/fs/message/getSystemMsg"
    // Defined from PATH_LIKE rather than as its own literal, so changing the like path moves both
    // constants together.
    const val PATH_LIKE_CANCEL = PATH_LIKE
    const val PATH_SENSITIVE_WORD = "/v4/app/fs/user/sensitiveWordCheck"
    const val PATH_GET_MY_COIN = "/v4/app/fs/coinDetail/getMyCoin"
    const val PATH_GET_MY_GROWTH_VALUE = "/v4/app/fs/growthValueDetail/getMyGrowthValue"
    const val PATH_GET_GROWTH_TASK_LIST = "/v4/app/fs/growTaskSetting/getList"
    const val PATH_GET_EQUITY_BY_LEVEL = "/v4/app/fs/equitySetting/getEquityByLevel"
    const val GET_ACTION_INFO = "/v4/app/fs/action/getInfo"
    const val GET_ACTION_LIST = "/v4/app/fs/action/getList"
    const val GET_ACTION_CONTANT_LIST = "/v4/app/fs/contant/getList"
    const val PATH_VIDEO_TYPE_LIST = "/v4/app/fs/videoType/list"
    const val REPORT_SAVE = "/v4/app/fs/report/save"
    const val CANCEL_BLOCK_SAVE = "/v4/app/fs/block/cancel"
    const val BLOCK_SAVE = "/v4/app/fs/block/save"
    const val PATH_UN_READ_MSG_LIST = "/v4/app/fs/message/getUnReadList"
    // The explicit String type changes nothing; like the other constants, this is a compile-time
    // string.
    const val PATH_GET_SCORE_RECORD_LIST:String = "/v4/app/fs/video/user/scores/"
    const val USER_EFFECT = "/v4/app/fs/userEffectType"
    const val PATH_QUESTION_INSERT = "/v4/app/fs/questionnaire/insert"
    const val PATH_GET_QUESTION_DETAIL = "/v4/app/fs/questionnaire/getQuestionnaire"
    const val PATH_QUESTION_UPDATE = "/v4/app/fs/questionnaire/update"
    const val PATH_DEVICE_ACTIVATION_ADD = "/v4/app/fs/deviceActivation/add"
    const val PATH_UNBIND_DEVICE = "/v5x/app/api/device/unbind"
    const val PATH_GET_SCORE_SORT_BY_VIDEO_TYPE = "/v4/app/fs/play/scoreSortByVideoType"
    const val PATH_CHECK_VERIFICATION_CODE = "/v5x/account/checkVeriCode"
    const val PATH_GET_VERIFICATION_CODE = "/v5x/account/getVeriCode"
    const val PATH_LOGIN_BY_MOBILE_PHONE = "/v5x/account/phone/login"
    // PATH_LOGIN uses mobile/login while PATH_LOGIN_BY_MOBILE_PHONE uses phone/login; they are
    // different endpoints despite the similar names.
    const val PATH_LOGIN = "/v5x/account/mobile/login"
    const val PATH_LOGIN_BY_PWD = "/v5x/account/login"
    const val PATH_RESET_PHONE = "/v4/app/fs/user/changePhone"

    // 日志上传接口
    const val PATH_GET_LOG_UPLOAD_TASK = "/v4/app/fs/logTask/getList"
    // Used by updateLogUploadStatus, which posts a JSON UpdateLogUploadStatusRequest to it.
    const val PATH_UPDATE_LOG_UPLOAD_STATUS = "/v4/app/fs/logTask/update"

    const val PATH_GET_ALL_GROWTH_LEVEL_LIST = "/v4/app/fs/growthSetting/getAll"

    // These four racecar prefixes mirror the score, ranking and records constants above, with a
    // racecar segment inserted after /video/, and like them end in "/".
    const val PATH_GET_RACE_CAR_RANK_LIST = "/v4/app/fs/video/racecar/rankings/"
    const val PATH_GET_RACE_CAR_RECORD_LIST = "/v4/app/fs/video/racecar/user/scores/"
    const val PATH_GET_RACE_CAR_MY_SCORE_DATA = "/v4/app/fs/video/racecar/lah/score/"
    const val PATH_GET_RACE_CAR_MY_RANK_DATA = "/v4/app/fs/video/racecar/ranking/"

    const val GET_MEDAL_UN_READ = "/v4/app/fs/medal/app/getUnReadMedal"
    const val GET_BANNER_HOME = "/v4/app/fs/banner/getBannerList"
    const val GET_ACTION_HOME = "/v4/app/fs/action/getShowList"
    const val GET_VIDEO_HOT = "/v4/app/fs/video/hot"
    const val SPORT_PLAN_GET_LIST_RAND_BY_PLAN = "/v4/app/fs/sportPlan/listRandByPlan"
    const val SPORT_PLAN_GET_ALL_DATA = "/v4/app/fs/stat/getAllData"
    const val SPORT_PLAN_GET_BMI = "/v4/app/fs/user/getBMI"
    const val SPORT_PLAN_ADD_WEIGHT = "/v4/app/fs/weight"
    const val SPORT_PLAN_RESET_TARGET = "/v4/app/fs/sportPlan/resetTarget"
    const val SPORT_PLAN_SET_SPORT_DAYS = "/v4/app/fs/sportPlan/setSportDays"
    const val SPORT_PLAN_GET_IN_WEIGHT = "/v4/app/fs/sportPlan/getInWeight"
    const val SPORT_PLAN_GET_SPORT_DAYS = "/v4/app/fs/sportPlan/getSportDays"
    const val SPORT_PLAN_GET = "/v4/app/fs/sportPlan/get"
    const val SPORT_PLAN_CHECK_TARGET = "/v4/app/fs/sportPlan/checkTarget"
    const val SPORT_PLAN_CHECK_WEEK = "/v4/app/fs/sportPlan/checkWeek"
    const val SPORT_PLAN_INSERT = "/v4/app/fs/sportPlan/insert"
    const val SPORT_PLAN_DELETE_PLAN = "/v4/app/fs/sportPlan/deletePlan"
    // Used by uploadAppFile; it sits under /v4/web rather than the /v4/app prefix of the other
    // constants.
    const val TECENT_UPLOAD = "/v4/web/tencentcloud/upload"

    // PARAMETER_CODE and PARAMETER_DEVICE_ID hold the same strings as FIELD_CODE and
    // FIELD_DEVICE_ID below.
    const val PARAMETER_PASSWORD = "password"
    const val PARAMETER_CODE= "code"
    const val PARAMETER_MOBILE_PHONE= "mobilePhone"
    const val PARAMETER_APP_TYPE= "appType"
    const val PARAMETER_ACCOUNT= "account"
    const val PARAMETER_DEVICE_ID = "deviceId"
    const val PARAMETER_JSON = "json"

    /**
     * 返回数据
     */
    const val FIELD_DATA = "data"
    /**
     * 返回码
     */
    const val FIELD_CODE = "code"
    /**
     * 返回提示
     */
    const val FIELD_MESSAGE = "msg"
    /**
     * 分页信息
     */
    const val FIELD_PAGER = "pager"
    // FIELD_SHARE and FIELD_PAGED are plain string keys with no other meaning attached in this
    // interface.
    const val FIELD_SHARE = "share"
    const val FIELD_PAGED = "paged"
    /**
     * 总页数
     */
    const val FIELD_TOTAL_PAGES = "totalPages"
    /**
     * 总行数
     */
    const val FIELD_TOTAL_ROWS = "totalRows"
    /**
     * 默认每页行数
     */
    const val FIELD_DEFAULT_PAGE_ROWS = "defaultPageRows"
    /**
     * 当前页行数
     */
    const val FIELD_CURR_PAGE_ROWS = "currPageRows"
    /**
     * 当前页码
     */
    const val FIELD_PAGE_INDEX = "pageIndex"
    /**
     * 每页行数
     */
    const val FIELD_PAGE_ROWS = "pageRows"
    /**
     * 当前页开始行
     */
    const val FIELD_START_ROW = "pageStartRow"
    /**
     * 当前页结束行
     */
    const val FIELD_PAGE_END_ROW = "pageEndRow"
    /**
     * 是否具有前一页
     */
    const val FIELD_HAS_PREV_PAGE = "hasPrevPage"
    /**
     * 是否具有下一页
     */
    const val FIELD_HAS_NEXT_PAGE = "hasNextPage"
    // FIELD_LIST is the key "list", alongside the paging keys declared above it.
    const val FIELD_LIST = "list"
    /**
     * 用户令牌
     */
    const val FIELD_ACCESS_TOKEN = "accessToken"
    /**
     * 用户令牌过期时间
     */
    const val FIELD_ACCESS_TOKEN_EXPIRES = "accessTokenExpires"
    /**
     * 刷新令牌
     */
    const val FIELD_REFRESH_TOKEN = "refreshToken"
    /**
     * 刷新令牌过期时间
     */
    const val FIELD_REFRESH_TOKEN_EXPIRES = "refreshTokenExpires"
    /**
     * 绑定时间
     */
    const val FIELD_BIND_TIME = "bindTime"
    /**
     * 用户账号
     */
    const val FIELD_USER_KEY = "userKey"
    /**
     * 登录次数
     */
    const val FIELD_LOGIN_COUNT = "loginCount"
    /**
     * app用户Id
     */
    const val FIELD_AUTH_USER_ID = "authUserId"
    /**
     * app家庭Id
     */
    const val FIELD_HOUSE_ID = "houseId"
    /**
     * 授权类型
     */
    const val FIELD_AUTH_TYPE = "authType"
    /**
     * 绑定类型
     */
    const val FIELD_BIND_TYPE = "bindType"
    /**
     * 产品id
     */
    const val FIELD_PRODUCT_ID = "productId"
    /**
     * 产品代码
     */
    const val FIELD_PRODUCT_CODE = "productCode"
    /**
     * app设备Id
     */
    const val FIELD_DEVICE_ID = "deviceId"
    /**
     * 授权设备的标识值
     */
    const val FIELD_PHYSICAL_ADDRESS = "physicalAddr"
    // FIELD_MAC_ADDRESS is a separate key from FIELD_PHYSICAL_ADDRESS; the two hold different
    // strings.
    const val FIELD_MAC_ADDRESS = "macAddress"
    /**
     * app设备类型Id
     */
    const val FIELD_DEVICE_TYPE_ID = "deviceTypeId"
    /**
     * app设备二级类型Id
     */
    const val FIELD_DEVICE_SUB_TYPE_ID = "deviceSubtypeId"
    /**
     * 设备编号
     */
    const val FIELD_DEVICE_CODE = "deviceCode"
    /**
     * 设备昵称
     */
    const val FIELD_DEVICE_NAME = "deviceName"
    /**
     * 产品定位标识
     */

    const val FIELD_PRODUCT_FLAG = "productFlag"
    /**
     * 产品图标
     */
    const val FIELD_PRODUCT_ICON = "productIcon"
    /**
     * 是否在线
     */

    const val FIELD_ONLINE_STATUS = "onlineStatus"
    // FIELD_ROOM_NAME, FIELD_DEV_ID, FIELD_MODULE_ID and FIELD_MODULE_TYPE are bare key strings
    // with no descriptions attached.
    const val FIELD_ROOM_NAME = "roomName"
    const val FIELD_DEV_ID = "devId"
    const val FIELD_MODULE_ID = "moduleId"
    const val FIELD_MODULE_TYPE = "moduleType"
    // Private, so only annotations inside this interface can reference it. @Headers requires the
    // "Name: value" form and splits the string at the first colon, so a malformed value would
    // throw when Retrofit parses the method.
    private const val CONTENT_TYPE_JSON: String = "Content-Type: application/json"
  }
}
