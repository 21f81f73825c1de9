/*
 * Describes one JSON payload for Gson to turn into objects: a top-level holder carries one video
 * record, a type record with a loosely typed list, and a list of entries, each nested class
 * mirroring one JSON object. No method runs here; Gson creates each class through its implicit
 * no-argument constructor, so the initializers set the defaults first and any member present in
 * the JSON then overwrites its field. Keys missing from the payload leave numbers at 0 and
 * references at null, so readers must null-check every reference field, lists included.
 */
package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

/**
 * All three properties start null; a payload lacking one top-level key yields an instance with
 * only the others filled, and an empty JSON object yields all three null.
 */
class VideoAndAppData {

    /**
     * Declared as a single object, so a JSON array under this key makes the parse throw instead of
     * taking its first element.
     */
    @SerializedName("videoInfo")
    var videoInfo: VideoInfo? = null
    @SerializedName("videoTypeGetIdVo")
    var videoTypeGetIdVo: VideoTypeGetIdVo? = null
    /**
     * Null when the key is absent but an empty list when the JSON array is empty; code that loops
     * over it must treat null as empty.
     */
    @SerializedName("videoAdminList")
    var videoAdminList: List<VideoAdminList>? = null

    class VideoInfo {
        @SerializedName("appCornerMark")
        var appCornerMark: Int = 0
        @SerializedName("armbandStatus")
        var armbandStatus: Int = 0
        @SerializedName("avatar")
        var avatar: String? = null
        @SerializedName("borderColor")
        var borderColor: String? = null
        @SerializedName("businessType")
        var businessType: Int = 0
        @SerializedName("calorie")
        var calorie: Int = 0
        @SerializedName("classify")
        var classify: String? = null
        @SerializedName("classifyNames")
        var classifyNames: String? = null
        @SerializedName("commentNum")
        var commentNum: Int = 0
        @SerializedName("cover")
        var cover: String? = null
        @SerializedName("description")
        var description: String? = null
        @SerializedName("deviceDuration")
        var deviceDuration: String? = null
        @SerializedName("difficulty")
        var difficulty: Int = 0
        @SerializedName("displayTitle")
        var displayTitle: Int = 0
        @SerializedName("duration")
        var duration: Int = 0
        @SerializedName("exitButton")
        var exitButton: Int = 0
        @SerializedName("gymArea")
        var gymArea: String? = null
        @SerializedName("hostUrl")
        var hostUrl: String? = null
        @SerializedName("id")
        var id: Int = 0
        @SerializedName("intensity")
        var intensity: Int = 0
        @SerializedName("like")
        var like: Int = 0
        /**
         * A String while like is an Int; Gson reads a JSON number into a String field as its text,
         * so a payload sending 1 yields "1" rather than failing.
         */
        @SerializedName("liked")
        var liked: String? = null
        @SerializedName("mainImage")
        var mainImage: String? = null
        @SerializedName("medalUrl")
        var medalUrl: String? = null
        @SerializedName("mobileDuration")
        var mobileDuration: String? = null
        @SerializedName("musicType")
        var musicType: String? = null
        @SerializedName("musicUrl")
        var musicUrl: String? = null
        @SerializedName("name")
        var name: String? = null
        @SerializedName("nickname")
        var nickname: String? = null
        @SerializedName("numType")
        var numType: Int = 0
        @SerializedName("optionalInstrument")
        var optionalInstrument: String? = null
        @SerializedName("packageName")
        var packageName: String? = null
        @SerializedName("phoneUrl")
        var phoneUrl: String? = null
        @SerializedName("physicalFitness")
        var physicalFitness: String? = null
        @SerializedName("realtimeFeedback")
        var realtimeFeedback: Int = 0
        @SerializedName("realtimeRank")
        var realtimeRank: Int = 0
        @SerializedName("realtimeScore")
        var realtimeScore: Int = 0
        @SerializedName("renderUrl")
        var renderUrl: String? = null
        @SerializedName("requiredInstrument")
        var requiredInstrument: String? = null
        @SerializedName("sex")
        var sex: Int = 0
        @SerializedName("shadow")
        var shadow: Int = 0
        @SerializedName("shieldStatus")
        var shieldStatus: String? = null
        @SerializedName("statusFeedbackBar")
        var statusFeedbackBar: Int = 0
        @SerializedName("suitableAge")
        var suitableAge: Int = 0
        @SerializedName("timeProgressBar")
        var timeProgressBar: Int = 0
        @SerializedName("trainIntro")
        var trainIntro: String? = null
        @SerializedName("type")
        var type: Int = 0
        @SerializedName("typeTarget")
        var typeTarget: Int = 0
        @SerializedName("userDisplayStyle")
        var userDisplayStyle: Int = 0
        @SerializedName("userId")
        var userId: Int = 0
        @SerializedName("videoTag")
        var videoTag: String? = null
        /**
         * groupList and groupListStr are filled from separate JSON members and nothing here keeps
         * them consistent; a payload may fill one, both or neither.
         */
        @SerializedName("groupList")
        var groupList: List<Int>? = null
        @SerializedName("groupListStr")
        var groupListStr: String? = null
        @SerializedName("mainImages")
        var mainImages: List<String>? = null
        @SerializedName("videoTags")
        var videoTags: List<String>? = null
    }

    /**
     * Wraps the type record together with the appIntros list; both stay null unless the payload
     * supplies them.
     */
    class VideoTypeGetIdVo {
        @SerializedName("videoType")
        var videoType: VideoType? = null
        /**
         * Declared with a star element type, so Gson builds elements generically: JSON objects
         * become string-keyed maps, numbers become Double and strings stay String. Code reading it
         * must check each element's kind before casting.
         */
        @SerializedName("appIntros")
        var appIntros: List<*>? = null

        /**
         * Shares many JSON keys with VideoInfo, but each object is parsed on its own, so a value
         * set here is never copied into the video record or the reverse.
         */
        class VideoType {
            @SerializedName("appCornerMark")
            var appCornerMark: Int = 0
            @SerializedName("appIcon")
            var appIcon: String? = null
            @SerializedName("appIntroHash")
            var appIntroHash: String? = null
            @SerializedName("appVersion")
            var appVersion: String? = null
            @SerializedName("applicationFile")
            var applicationFile: String? = null
            @SerializedName("applicationType")
            var applicationType: String? = null
            @SerializedName("armbandStatus")
            var armbandStatus: Int = 0
            @SerializedName("borderColor")
            var borderColor: String? = null
            @SerializedName("brandName")
            var brandName: String? = null
            @SerializedName("classify")
            var classify: String? = null
            @SerializedName("contentCount")
            var contentCount: Int = 0
            @SerializedName("contentLayout")
            var contentLayout: Int = 0
            @SerializedName("cover")
            var cover: String? = null
            @SerializedName("createTime")
            var createTime: String? = null
            @SerializedName("description")
            var description: String? = null
            @SerializedName("devType")
            var devType: Int = 0
            @SerializedName("displayTitle")
            var displayTitle: Int = 0
            @SerializedName("entryActivity")
            var entryActivity: String? = null
            @SerializedName("exitButton")
            var exitButton: Int = 0
            @SerializedName("id")
            var id: Int = 0
            @SerializedName("intro")
            var intro: String? = null
            @SerializedName("largeScreenLink")
            var largeScreenLink: String? = null
            @SerializedName("listCycle")
            var listCycle: Int = 0
            @SerializedName("mainImage")
            var mainImage: String? = null
            @SerializedName("name")
            var name: String? = null
            @SerializedName("packageName")
            var packageName: String? = null
            @SerializedName("realtimeFeedback")
            var realtimeFeedback: Int = 0
            @SerializedName("realtimeRank")
            var realtimeRank: Int = 0
            @SerializedName("realtimeScore")
            var realtimeScore: Int = 0
            @SerializedName("scoringMethod")
            var scoringMethod: Int = 0
            @SerializedName("shelved")
            var shelved: Int = 0
            @SerializedName("showDetail")
            var showDetail: Int = 0
            @SerializedName("group")
            var group: List<Int>? = null
            @SerializedName("groupStr")
            var groupStr: String? = null
            @SerializedName("showRank")
            var showRank: Int = 0
            @SerializedName("showVersion")
            var showVersion: Int = 0
            @SerializedName("sort")
            var sort: Int = 0
            @SerializedName("status")
            var status: Int = 0
            @SerializedName("statusFeedbackBar")
            var statusFeedbackBar: Int = 0
            @SerializedName("timeProgressBar")
            var timeProgressBar: Int = 0
            @SerializedName("type")
            var type: Int = 0
            @SerializedName("userDisplayStyle")
            var userDisplayStyle: Int = 0
            @SerializedName("videoStyle")
            var videoStyle: Int = 0
            @SerializedName("videoTag")
            var videoTag: String? = null
            @SerializedName("videoUrl")
            var videoUrl: String? = null
            @SerializedName("classifyIds")
            var classifyIds: List<Int>? = null
            /**
             * The key is matched literally, so only a JSON member with exactly this spelling fills
             * the field; a member spelled classifyNames is ignored here and leaves it null.
             */
            @SerializedName("classsifyNames")
            var classsifyNames: List<String>? = null
            @SerializedName("mainImages")
            var mainImages: List<String>? = null
            @SerializedName("videoTags")
            var videoTags: List<String>? = null
        }
    }

    /**
     * Describes one element of videoAdminList; several keys it shares with VideoInfo are declared
     * with different types here, so values cannot be copied across without converting them.
     */
    class VideoAdminList{

    @SerializedName("actionGroupNum")
            var actionGroupNum:String?=null

    /**
     * A String here but an Int in VideoInfo and VideoType; a JSON number such as 2 arrives as "2",
     * so comparing it with those fields needs toIntOrNull first.
     */
    @SerializedName("appCornerMark")
            var appCornerMark:String?=null

    @SerializedName("borderColor")
            var borderColor:String?=null

    @SerializedName("classify")
            var classify:String?=null

    /**
     * A List here but a String in VideoInfo; a payload that sends this member as a plain string
     * makes the whole parse throw, not just this field.
     */
    @SerializedName("classifyNames")
            var classifyNames:List<String>?=null

    @SerializedName("cover")
            var cover:String?=null


    @SerializedName("createTime")
            var createTime:String?=null


    @SerializedName("devType")
            var devType:String?=null


    @SerializedName("difficulty")
            var difficulty:Int=0


    @SerializedName("duration")
            var duration:Int=0


    @SerializedName("groupList")
            var groupList:List<Int>?=null


    @SerializedName("groupListStr")
            var groupListStr:String?=null


    @SerializedName("groupNames")
            var groupNames:List<String>?=null


    @SerializedName("id")
            var id:Int=0


    @SerializedName("intensity")
            var intensity:Int=0


    @SerializedName("mainImage")
            var mainImage:String?=null


    @SerializedName("markCount")
            var markCount:Int=0


    @SerializedName("marked")
            var marked:Int=0


    @SerializedName("maxScore")
            var maxScore:Int=0


    @SerializedName("musicType")
            var musicType:String?=null


    @SerializedName("name")
            var name:String?=null


    @SerializedName("numType")
            var numType:Int=0


    @SerializedName("operatorName")
            var operatorName:String?=null


    @SerializedName("physicalFitness")
            var physicalFitness:String?=null


    @SerializedName("shelved")
            var shelved:Int=0


    @SerializedName("sort")
            var sort:Int=0


    @SerializedName("stick")
            var stick:String?=null


    /**
     * Text here and an Int in VideoInfo; a numeric age under this key still reads, stored as its
     * decimal text.
     */
    @SerializedName("suitableAge")
            var suitableAge:String?=null


    @SerializedName("templateId")
            var templateId:Int=0


    @SerializedName("templates")
            var templates:String?=null


    @SerializedName("trainIntro")
            var trainIntro:String?=null

    @SerializedName("type")
            var type:Int=0


    /**
     * updateTime and updateTimeStr are plain strings with no date parsing, so whatever format the
     * payload carries is stored unchanged.
     */
    @SerializedName("updateTime")
            var updateTime:String?=null


    @SerializedName("updateTimeStr")
            var updateTimeStr:String?=null


    @SerializedName("useTimes")
            var useTimes:Int=0


    @SerializedName("userCount")
            var userCount:Int=0


    /**
     * A String here but an Int in VideoInfo, so matching an entry to a video's user means
     * converting one side, for example "42" to 42; a non-numeric value makes toIntOrNull return
     * null.
     */
    @SerializedName("userId")
            var userId:String?=null


    @SerializedName("videoTag")
            var videoTag:String?=null

    }

}
