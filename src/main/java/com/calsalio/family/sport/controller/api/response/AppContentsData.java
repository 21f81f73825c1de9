/*
 * Gson model for one video category: an id, a name and its list of Videos. Gson matches JSON keys
 * to the public fields by their SerializedName values. Absent keys leave int fields at 0 and
 * object fields null.
 */
package com.calsalio.family.sport.controller.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述：健身信息
 *
 */
public class AppContentsData {

    @SerializedName("videoTypeId")
    public int videoTypeId;

    @SerializedName("videoTypeName")
    public String videoTypeName;

    /**
     * Null when the key is absent; an empty JSON array gives an empty list.
     */
    @SerializedName("videos")
    public List<Videos> videos;

    /**
     * trainIntro is a String even though its sample value is numeric; Gson reads a JSON number
     * into it as its text, so 4 becomes "4".
     */
    public static class Videos {
        /**
          * id : 29
          */

        @SerializedName("id")
        public int id;

        /**
          * classifyId : 2
          */

        @SerializedName("classifyId")
        public int classifyId;

        /**
          * name : [RiCH][360]ShredCamp 一周塑形门个人健身
          */

        @SerializedName("name")
        public String name;

        /**
          * 封面图片地址
          */

        @SerializedName("cover")
        public String cover;

        /**
          * type : 0
          */

        @SerializedName("type")
        public int type;

        /**
          * borderColor : #0cce6b
          */

        @SerializedName("borderColor")
        public String borderColor;

        /**
          * trainIntro : 4
          */


        @SerializedName("trainIntro")
        public String trainIntro;

    }
}
