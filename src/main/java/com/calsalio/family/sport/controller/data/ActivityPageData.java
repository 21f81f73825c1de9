/*
 * Gson model for a response envelope whose data part holds a list of activities and a list of
 * banners. Each activity carries its dates as plain strings, counts and ids, a picture address, a
 * registration status and the registered users. Boxed Integer and Long fields stay null when their
 * keys are missing.
 */
package com.calsalio.family.sport.controller.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述：小程序的活动数据
 */
public class ActivityPageData {

    /**
     * Boxed, so an absent code gives null; unboxing it in a comparison with an int then throws
     * NullPointerException.
     */
    @SerializedName("code")
    public Integer code;
    /**
     * f-qYHHiE-v2AG2rs
     */
    @SerializedName("traceId")
    public String traceId;
    @SerializedName("data")
    public DataDTO data;
    /**
     * Integer, so a JSON value above 2147483647 makes Gson's parse fail.
     */
    @SerializedName("time")
    public Integer time;
    @SerializedName("env")
    public String env;

    public static class DataDTO {
        @SerializedName("activityList")
        public List<ActivityListDTO> activityList;
        /**
         * Null when the key is absent, so callers must check before iterating.
         */
        @SerializedName("bannerList")
        public List<BannerListDTO> bannerList;

        /**
         * The start and end times are strings like 2022-11-10, not parsed dates.
         */
        public static class ActivityListDTO {
            /**
             * 2022-11-17
             */
            @SerializedName("activityEndTime")
            public String activityEndTime;
            /**
             * 3
             */
            @SerializedName("activityId")
            public Integer activityId;
            /**
             * 健步全国轻松走-青岛路跑基地
             */
            @SerializedName("activityName")
            public String activityName;
            /**
             * 2022-11-10
             */
            @SerializedName("activityStartTime")
            public String activityStartTime;
            /**
             * 1
             */
            @SerializedName("enrollment")
            public Integer enrollment;
            /**
             * 活动主图地址
             */
            @SerializedName("mainPic")
            public String mainPic;
            /**
             * Primitive, unlike the other numeric fields, so a missing key or a JSON null leaves
             * it at 0.
             */
            @SerializedName("registerStatus")
            public int registerStatus;
            @SerializedName("registerUser")
            public List<RegisterUser> registerUser;
            /**
             * userId is a boxed Long, so ids beyond int range fit, and an absent id reads as null.
             */
            public static class RegisterUser {
                /**
                 * 用户的头像
                 */
                @SerializedName("avatar")
                public String avatar;
                /**
                 * 报名人的用户id
                 */
                @SerializedName("userId")
                public Long userId;
            }
        }

        public static class BannerListDTO {
            /**
             * 横幅跳转地址
             */
            @SerializedName("bannerUrl")
            public String bannerUrl;
            /**
             * 横幅图片地址
             */
            @SerializedName("imgUrl")
            public String imgUrl;
        }
    }
}
