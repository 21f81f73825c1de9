/*
 * Holds the parsed form of a JSON response whose top level carries a status code, an environment
 * string, a time value, a trace id and a data payload of four category lists. Gson fills the
 * public fields by matching each @SerializedName key to a JSON key. A key that is absent leaves a
 * reference field null and the single primitive int at 0. The four category types share most keys
 * but differ in which fields are typed and which are left as Object. PlanDetailDTO is the one
 * nested type reused across A, C, D and both ChildrenDTO classes. There are no methods, so callers
 * read fields directly and must null-check each level before descending.
 */
package com.calsalio.family.sport.controller.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root type to deserialize into. It has only the implicit no-arg constructor, so every field
 * starts null and stays null when its key is missing or holds JSON null.
 */
public class GameClassifyData {

    /**
     * Boxed Integer, so a response without this key gives null; a comparison such as code == 200
     * unboxes it and would throw NullPointerException in that case.
     */
    @SerializedName("code")
    public Integer code;
    @SerializedName("data")
    public DataDTO data;
    @SerializedName("env")
    public String env;
    /**
     * Gson's Integer handling rejects a JSON number outside the 32-bit range or with a fractional
     * part by throwing JsonSyntaxException. That aborts the whole parse, not just this field.
     */
    @SerializedName("time")
    public Integer time;
    @SerializedName("traceId")
    public String traceId;

    /**
     * Payload of four independent lists. Each list is null when its key is missing and empty for a
     * JSON [], and element order follows the JSON array order.
     */
    public static class DataDTO {
        @SerializedName("classifyA")
        public List<ClassifyADTO> classifyA;
        @SerializedName("classifyB")
        public List<ClassifyBDTO> classifyB;
        @SerializedName("classifyC")
        public List<ClassifyCDTO> classifyC;
        @SerializedName("classifyD")
        public List<ClassifyDDTO> classifyD;

        /**
         * Shared by ClassifyADTO, both ChildrenDTO types, ClassifyCDTO and ClassifyDDTO, so a
         * change to its keys affects all five at once; ClassifyBDTO has no planDetail key.
         */
        public static class PlanDetailDTO {
            /**
             * Static fields are skipped by Gson's default exclusion, so these two values are never
             * read from or written to JSON. They exist only for comparison against finished.
             */
            public static final int NOT_FINISHED = 0;
            public static final int FINISHED = 1;
            @SerializedName("click")
            public Integer click;
            /**
             * Boxed and null when absent, so finished == FINISHED unboxes and throws
             * NullPointerException for a plan object that lacks this key. Any value other than 0
             * or 1 is stored as received.
             */
            @SerializedName("finished")
            public Integer finished;
            /**
             * Primitive int: a missing key or JSON null leaves it at 0, so an absent count cannot
             * be told apart from a real zero.
             */
            @SerializedName("memberNum")
            public int memberNum;
            @SerializedName("name")
            public String name;
            /**
             * Elements are stored in JSON order, and a JSON null entry becomes a null element
             * rather than being dropped.
             */
            @SerializedName("memberAvatarList")
            public List<String> memberAvatarList;
        }

        /**
         * Category entry whose children are typed one level deep. Most fields left as Object
         * accept whatever JSON shape arrives.
         */
        public static class ClassifyADTO {
            /**
             * An Object field receives Gson's generic form: a JSON number becomes a Double, so 3
             * reads back as 3.0. A JSON object becomes a Map, an array becomes a List, and a
             * string stays a String.
             */
            @SerializedName("allNextNumber")
            public Object allNextNumber;
            @SerializedName("appCornerMark")
            public Object appCornerMark;
            /**
             * Resolves to ClassifyADTO.ChildrenDTO, the nested class below, not the same-named
             * class inside ClassifyCDTO.
             */
            @SerializedName("children")
            public List<ChildrenDTO> children;
            @SerializedName("classifyCode")
            public String classifyCode;
            /**
             * A JSON number with a fractional part, such as 2.5, makes the whole parse fail,
             * because Integer accepts only whole values.
             */
            @SerializedName("classifyId")
            public Integer classifyId;
            @SerializedName("classifyName")
            public String classifyName;
            @SerializedName("classifyStatus")
            public Integer classifyStatus;
            @SerializedName("classifyType")
            public Integer classifyType;
            @SerializedName("configParam")
            public Object configParam;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("createUserId")
            public Integer createUserId;
            @SerializedName("createUserName")
            public String createUserName;
            @SerializedName("dataType")
            public Integer dataType;
            @SerializedName("deleteStatus")
            public Integer deleteStatus;
            @SerializedName("groupId")
            public String groupId;
            /**
             * The wildcard gives Gson no element type, so elements arrive in generic form: numbers
             * as Double, objects as Map.
             */
            @SerializedName("groupIds")
            public List<?> groupIds;
            @SerializedName("groupNames")
            public Object groupNames;
            @SerializedName("introduction")
            public String introduction;
            @SerializedName("level")
            public Integer level;
            @SerializedName("parentId")
            public Integer parentId;
            @SerializedName("picUrl")
            public String picUrl;
            /**
             * Null when the key is absent or JSON null, so guard before reading click, finished or
             * memberNum.
             */
            @SerializedName("planDetail")
            public PlanDetailDTO planDetail;
            @SerializedName("referenceCount")
            public Integer referenceCount;
            @SerializedName("sort")
            public Integer sort;
            @SerializedName("updateTime")
            public String updateTime;
            @SerializedName("updateUserId")
            public Integer updateUserId;
            @SerializedName("updateUserName")
            public String updateUserName;
            @SerializedName("validNextNumber")
            public Object validNextNumber;
            @SerializedName("videoTypeList")
            public Object videoTypeList;

            /**
             * Carries the same keys as its parent, but children here is Object. The typed tree
             * therefore stops at this level, and deeper levels are not bound to any DTO.
             */
            public static class ChildrenDTO {
                @SerializedName("allNextNumber")
                public Object allNextNumber;
                @SerializedName("appCornerMark")
                public Object appCornerMark;
                /**
                 * Grandchild entries, if present, arrive as a List of Map values keyed by the JSON
                 * field names. No ChildrenDTO instances are created at this depth.
                 */
                @SerializedName("children")
                public Object children;
                @SerializedName("classifyCode")
                public String classifyCode;
                @SerializedName("classifyId")
                public Integer classifyId;
                @SerializedName("classifyName")
                public String classifyName;
                @SerializedName("classifyStatus")
                public Integer classifyStatus;
                @SerializedName("classifyType")
                public Integer classifyType;
                @SerializedName("configParam")
                public Object configParam;
                @SerializedName("createTime")
                public String createTime;
                @SerializedName("createUserId")
                public Integer createUserId;
                @SerializedName("createUserName")
                public String createUserName;
                @SerializedName("dataType")
                public Integer dataType;
                @SerializedName("deleteStatus")
                public Integer deleteStatus;
                @SerializedName("groupId")
                public String groupId;
                @SerializedName("groupIds")
                public List<?> groupIds;
                @SerializedName("groupNames")
                public Object groupNames;
                @SerializedName("introduction")
                public String introduction;
                @SerializedName("level")
                public Integer level;
                @SerializedName("parentId")
                public Integer parentId;
                @SerializedName("picUrl")
                public String picUrl;
                @SerializedName("planDetail")
                public PlanDetailDTO planDetail;
                @SerializedName("referenceCount")
                public Integer referenceCount;
                @SerializedName("sort")
                public Integer sort;
                @SerializedName("updateTime")
                public String updateTime;
                @SerializedName("updateUserId")
                public Integer updateUserId;
                @SerializedName("updateUserName")
                public String updateUserName;
                @SerializedName("validNextNumber")
                public Object validNextNumber;
                @SerializedName("videoTypeList")
                public Object videoTypeList;
            }
        }

        /**
         * Differs from ClassifyADTO: it has no appCornerMark or planDetail key, configParam is a
         * String, introduction is an Object, and videoTypeList is typed. The children key is kept
         * only as Object.
         */
        public static class ClassifyBDTO {
            @SerializedName("allNextNumber")
            public Object allNextNumber;
            @SerializedName("children")
            public Object children;
            @SerializedName("classifyCode")
            public String classifyCode;
            @SerializedName("classifyId")
            public Integer classifyId;
            @SerializedName("classifyName")
            public String classifyName;
            @SerializedName("classifyStatus")
            public Integer classifyStatus;
            @SerializedName("classifyType")
            public Integer classifyType;
            /**
             * Declared String, so a JSON object or array under this key makes Gson throw and fails
             * the whole parse. A JSON number is accepted and kept as its text, e.g. 12 becomes
             * "12". The Object-typed configParam in A and C accepts any shape instead.
             */
            @SerializedName("configParam")
            public String configParam;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("createUserId")
            public Integer createUserId;
            @SerializedName("createUserName")
            public String createUserName;
            @SerializedName("dataType")
            public Integer dataType;
            @SerializedName("deleteStatus")
            public Integer deleteStatus;
            @SerializedName("groupId")
            public String groupId;
            @SerializedName("groupIds")
            public List<?> groupIds;
            @SerializedName("groupNames")
            public Object groupNames;
            /**
             * Object here but String in A and C, so a plain JSON string still arrives as a String,
             * while other shapes take the generic form.
             */
            @SerializedName("introduction")
            public Object introduction;
            @SerializedName("level")
            public Integer level;
            @SerializedName("parentId")
            public Integer parentId;
            @SerializedName("picUrl")
            public String picUrl;
            @SerializedName("referenceCount")
            public Integer referenceCount;
            @SerializedName("sort")
            public Integer sort;
            @SerializedName("updateTime")
            public String updateTime;
            @SerializedName("updateUserId")
            public Integer updateUserId;
            @SerializedName("updateUserName")
            public String updateUserName;
            @SerializedName("validNextNumber")
            public Object validNextNumber;
            /**
             * Resolves to ClassifyBDTO.VideoTypeListDTO, which is distinct from the class of the
             * same name under ClassifyCDTO.
             */
            @SerializedName("videoTypeList")
            public List<VideoTypeListDTO> videoTypeList;

            /**
             * One item of a category's list. Typed fields bind only when the JSON shape matches
             * the declared type; Object fields take whatever arrives.
             */
            public static class VideoTypeListDTO {
                @SerializedName("appCornerMark")
                public Integer appCornerMark;
                @SerializedName("appVersion")
                public Object appVersion;
                @SerializedName("applicationFile")
                public Object applicationFile;
                @SerializedName("applicationType")
                public Object applicationType;
                @SerializedName("borderColor")
                public String borderColor;
                @SerializedName("classify")
                public String classify;
                @SerializedName("classifyIds")
                public Object classifyIds;
                /**
                 * Each element must be a whole number within int range; a value such as 1.5 fails
                 * the whole parse.
                 */
                @SerializedName("classifyList")
                public List<Integer> classifyList;
                @SerializedName("classsifyNames")
                public Object classsifyNames;
                @SerializedName("contentCount")
                public Integer contentCount;
                @SerializedName("cover")
                public String cover;
                @SerializedName("createTime")
                public String createTime;
                @SerializedName("entryActivity")
                public String entryActivity;
                @SerializedName("finish")
                public Object finish;
                @SerializedName("group")
                public String group;
                @SerializedName("groupIds")
                public Object groupIds;
                @SerializedName("groupNames")
                public Object groupNames;
                @SerializedName("groupStr")
                public Object groupStr;
                /**
                 * Boxed, so an item without an id has null here and needs a guard before any
                 * unboxing.
                 */
                @SerializedName("id")
                public Integer id;
                @SerializedName("intro")
                public String intro;
                @SerializedName("labelList")
                public List<String> labelList;
                @SerializedName("largeScreenLink")
                public Object largeScreenLink;
                @SerializedName("name")
                public String name;
                @SerializedName("packageName")
                public String packageName;
                @SerializedName("shelved")
                public Integer shelved;
                @SerializedName("showDetail")
                public Integer showDetail;
                /**
                 * Integer here but Object in ClassifyCDTO's item type. Code shared between the two
                 * item types cannot read this field the same way.
                 */
                @SerializedName("showRank")
                public Integer showRank;
                @SerializedName("showVersion")
                public Integer showVersion;
                @SerializedName("sort")
                public Integer sort;
                @SerializedName("status")
                public Integer status;
                @SerializedName("type")
                public Integer type;
                @SerializedName("updateTime")
                public String updateTime;
                @SerializedName("videoDisplayTime")
                public Object videoDisplayTime;
                @SerializedName("videoId")
                public Object videoId;
                @SerializedName("videoTag")
                public String videoTag;
                /**
                 * Kept separate from the single videoTag string; the two fields are filled
                 * independently, and either one may be null while the other has a value.
                 */
                @SerializedName("videoTags")
                public List<String> videoTags;
                @SerializedName("videoUrl")
                public String videoUrl;
            }
        }

        /**
         * Same shape as ClassifyADTO, with typed children and planDetail, plus a typed
         * videoTypeList that ClassifyADTO leaves as Object.
         */
        public static class ClassifyCDTO {
            @SerializedName("allNextNumber")
            public Object allNextNumber;
            @SerializedName("appCornerMark")
            public Object appCornerMark;
            /**
             * Resolves to ClassifyCDTO.ChildrenDTO, declared below, not ClassifyADTO.ChildrenDTO.
             */
            @SerializedName("children")
            public List<ChildrenDTO> children;
            @SerializedName("classifyCode")
            public String classifyCode;
            @SerializedName("classifyId")
            public Integer classifyId;
            @SerializedName("classifyName")
            public String classifyName;
            @SerializedName("classifyStatus")
            public Integer classifyStatus;
            @SerializedName("classifyType")
            public Integer classifyType;
            @SerializedName("configParam")
            public Object configParam;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("createUserId")
            public Integer createUserId;
            @SerializedName("createUserName")
            public String createUserName;
            @SerializedName("dataType")
            public Integer dataType;
            @SerializedName("deleteStatus")
            public Integer deleteStatus;
            @SerializedName("groupId")
            public String groupId;
            @SerializedName("groupIds")
            public List<?> groupIds;
            @SerializedName("groupNames")
            public Object groupNames;
            @SerializedName("introduction")
            public String introduction;
            @SerializedName("level")
            public Integer level;
            @SerializedName("parentId")
            public Integer parentId;
            @SerializedName("picUrl")
            public String picUrl;
            @SerializedName("planDetail")
            public PlanDetailDTO planDetail;
            @SerializedName("referenceCount")
            public Integer referenceCount;
            @SerializedName("sort")
            public Integer sort;
            @SerializedName("updateTime")
            public String updateTime;
            @SerializedName("updateUserId")
            public Integer updateUserId;
            @SerializedName("updateUserName")
            public String updateUserName;
            @SerializedName("validNextNumber")
            public Object validNextNumber;
            /**
             * Resolves to ClassifyCDTO.VideoTypeListDTO, declared below in this class, not
             * ClassifyBDTO's.
             */
            @SerializedName("videoTypeList")
            public List<VideoTypeListDTO> videoTypeList;

            /**
             * Has the same simple name and keys as ClassifyADTO.ChildrenDTO but is a separate
             * type. Outside code must qualify it as ClassifyCDTO.ChildrenDTO, and instances of one
             * cannot be assigned to the other.
             */
            public static class ChildrenDTO {
                @SerializedName("allNextNumber")
                public Object allNextNumber;
                @SerializedName("appCornerMark")
                public Object appCornerMark;
                /**
                 * As in ClassifyADTO.ChildrenDTO, deeper entries arrive as a List of Map values
                 * rather than typed objects.
                 */
                @SerializedName("children")
                public Object children;
                @SerializedName("classifyCode")
                public String classifyCode;
                @SerializedName("classifyId")
                public Integer classifyId;
                @SerializedName("classifyName")
                public String classifyName;
                @SerializedName("classifyStatus")
                public Integer classifyStatus;
                @SerializedName("classifyType")
                public Integer classifyType;
                @SerializedName("configParam")
                public Object configParam;
                @SerializedName("createTime")
                public String createTime;
                @SerializedName("createUserId")
                public Integer createUserId;
                @SerializedName("createUserName")
                public String createUserName;
                @SerializedName("dataType")
                public Integer dataType;
                @SerializedName("deleteStatus")
                public Integer deleteStatus;
                @SerializedName("groupId")
                public String groupId;
                @SerializedName("groupIds")
                public List<?> groupIds;
                @SerializedName("groupNames")
                public Object groupNames;
                @SerializedName("introduction")
                public String introduction;
                @SerializedName("level")
                public Integer level;
                @SerializedName("parentId")
                public Integer parentId;
                @SerializedName("picUrl")
                public String picUrl;
                @SerializedName("planDetail")
                public PlanDetailDTO planDetail;
                @SerializedName("referenceCount")
                public Integer referenceCount;
                @SerializedName("sort")
                public Integer sort;
                @SerializedName("updateTime")
                public String updateTime;
                @SerializedName("updateUserId")
                public Integer updateUserId;
                @SerializedName("updateUserName")
                public String updateUserName;
                @SerializedName("validNextNumber")
                public Object validNextNumber;
                /**
                 * Left as Object at this level, so any items here are Maps, even though the
                 * parent's videoTypeList is typed.
                 */
                @SerializedName("videoTypeList")
                public Object videoTypeList;
            }

            /**
             * Differs from ClassifyBDTO's item type: it adds devType, holds showRank and
             * showVersion as Object, and holds videoUrl as Object rather than String.
             */
            public static class VideoTypeListDTO {
                @SerializedName("appCornerMark")
                public Integer appCornerMark;
                @SerializedName("appVersion")
                public Object appVersion;
                @SerializedName("applicationFile")
                public Object applicationFile;
                @SerializedName("applicationType")
                public Object applicationType;
                @SerializedName("borderColor")
                public String borderColor;
                @SerializedName("classify")
                public String classify;
                @SerializedName("classifyIds")
                public Object classifyIds;
                @SerializedName("classifyList")
                public List<Integer> classifyList;
                @SerializedName("classsifyNames")
                public Object classsifyNames;
                @SerializedName("contentCount")
                public Integer contentCount;
                @SerializedName("cover")
                public String cover;
                @SerializedName("createTime")
                public String createTime;
                /**
                 * Present only in this item type. For ClassifyBDTO items a devType key in the JSON
                 * is ignored, because no field matches it.
                 */
                @SerializedName("devType")
                public Integer devType;
                @SerializedName("entryActivity")
                public String entryActivity;
                @SerializedName("finish")
                public Object finish;
                @SerializedName("group")
                public String group;
                @SerializedName("groupIds")
                public Object groupIds;
                @SerializedName("groupNames")
                public Object groupNames;
                @SerializedName("groupStr")
                public Object groupStr;
                @SerializedName("id")
                public Integer id;
                @SerializedName("intro")
                public String intro;
                @SerializedName("labelList")
                public List<String> labelList;
                @SerializedName("largeScreenLink")
                public Object largeScreenLink;
                @SerializedName("name")
                public String name;
                @SerializedName("packageName")
                public String packageName;
                @SerializedName("shelved")
                public Integer shelved;
                @SerializedName("showDetail")
                public Integer showDetail;
                /**
                 * Being Object, a numeric rank arrives as a Double, e.g. 4 becomes 4.0, and would
                 * need intValue() to be used as an int.
                 */
                @SerializedName("showRank")
                public Object showRank;
                @SerializedName("showVersion")
                public Object showVersion;
                @SerializedName("sort")
                public Integer sort;
                @SerializedName("status")
                public Integer status;
                @SerializedName("type")
                public Integer type;
                @SerializedName("updateTime")
                public String updateTime;
                @SerializedName("videoDisplayTime")
                public Object videoDisplayTime;
                @SerializedName("videoId")
                public Object videoId;
                @SerializedName("videoTag")
                public String videoTag;
                @SerializedName("videoTags")
                public List<String> videoTags;
                /**
                 * Object here, so a string URL is still a String, but callers must cast it;
                 * ClassifyBDTO's item declares this field as String.
                 */
                @SerializedName("videoUrl")
                public Object videoUrl;
            }
        }

        /**
         * Flat category type: children and videoTypeList are both untyped. It keeps a typed
         * appCornerMark and planDetail and a String configParam.
         */
        public static class ClassifyDDTO {
            @SerializedName("allNextNumber")
            public Object allNextNumber;
            /**
             * Integer here but Object in A and C, so a non-integral or non-numeric value under
             * this key fails the parse only for D entries.
             */
            @SerializedName("appCornerMark")
            public Integer appCornerMark;
            @SerializedName("children")
            public Object children;
            @SerializedName("classifyCode")
            public String classifyCode;
            @SerializedName("classifyId")
            public Integer classifyId;
            @SerializedName("classifyName")
            public String classifyName;
            @SerializedName("classifyStatus")
            public Integer classifyStatus;
            @SerializedName("classifyType")
            public Integer classifyType;
            /**
             * As in ClassifyBDTO, a JSON object or array under this key makes the whole parse
             * throw, while a number is kept as text.
             */
            @SerializedName("configParam")
            public String configParam;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("createUserId")
            public Integer createUserId;
            @SerializedName("createUserName")
            public String createUserName;
            @SerializedName("dataType")
            public Integer dataType;
            @SerializedName("deleteStatus")
            public Integer deleteStatus;
            @SerializedName("groupId")
            public String groupId;
            @SerializedName("groupIds")
            public List<?> groupIds;
            @SerializedName("groupNames")
            public Object groupNames;
            @SerializedName("introduction")
            public Object introduction;
            @SerializedName("level")
            public Integer level;
            @SerializedName("parentId")
            public Integer parentId;
            @SerializedName("picUrl")
            public String picUrl;
            /**
             * Same shared PlanDetailDTO as in A and C, so the null and unboxing rules noted there
             * apply to D entries as well.
             */
            @SerializedName("planDetail")
            public PlanDetailDTO planDetail;
            @SerializedName("referenceCount")
            public Integer referenceCount;
            @SerializedName("sort")
            public Integer sort;
            @SerializedName("updateTime")
            public String updateTime;
            @SerializedName("updateUserId")
            public Integer updateUserId;
            @SerializedName("updateUserName")
            public String updateUserName;
            @SerializedName("validNextNumber")
            public Object validNextNumber;
            /**
             * Any list here arrives as a List of Map values keyed by the JSON field names, not as
             * VideoTypeListDTO instances.
             */
            @SerializedName("videoTypeList")
            public Object videoTypeList;
        }
    }
}
