/*
 * Gson model for a paged article response: an envelope with code, trace id, time and env around
 * data, which holds a pager and the current page's article list. Most numeric and flag fields are
 * boxed, so absent keys read as null instead of 0 or false.
 */
package com.calsalio.family.sport.controller.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述：日光浴文章的信息
 */
public class ArticleData {

    /**
     * Unboxing a null code in an int comparison throws NullPointerException.
     */
    @SerializedName("code")
    public Integer code;
    /**
     * f-0SbBE6i8WLFidu
     */
    @SerializedName("traceId")
    public String traceId;
    @SerializedName("data")
    public DataDTO data;
    @SerializedName("time")
    public Integer time;
    @SerializedName("env")
    public String env;

    public static class DataDTO {
        @SerializedName("pager")
        public PagerDTO pager;
        @SerializedName("list")
        public List<ListDTO> list;

        /**
         * For example, with the sample values totalRows 1 and defaultPageRows 10, totalPages is 1,
         * and pageStartRow and pageEndRow are both 1, spanning the single row. hasNextPage and
         * hasPrevPage are boxed Booleans, so a missing key reads as null, and unboxing it in a
         * condition throws.
         */
        public static class PagerDTO {
            /**
             * 1
             */
            @SerializedName("currPageRows")
            public Integer currPageRows;
            /**
             * 10
             */
            @SerializedName("defaultPageRows")
            public Integer defaultPageRows;
            /**
             * false
             */
            @SerializedName("hasNextPage")
            public Boolean hasNextPage;
            /**
             * false
             */
            @SerializedName("hasPrevPage")
            public Boolean hasPrevPage;
            /**
             * Declared as Object, so Gson fills it with whatever arrives: a String, a Double for
             * numbers, a map for an object, a list for an array, or null.
             */
            @SerializedName("orderBy")
            public Object orderBy;
            /**
             * 1
             */
            @SerializedName("pageEndRow")
            public Integer pageEndRow;
            /**
             * 1
             */
            @SerializedName("pageIndex")
            public Integer pageIndex;
            /**
             * 1
             */
            @SerializedName("pageRows")
            public Integer pageRows;
            /**
             * 1
             */
            @SerializedName("pageStartRow")
            public Integer pageStartRow;
            /**
             * false
             */
            @SerializedName("paged")
            public Boolean paged;
            /**
             * 1
             */
            @SerializedName("totalPages")
            public Integer totalPages;
            /**
             * 1
             */
            @SerializedName("totalRows")
            public Integer totalRows;
        }

        /**
         * One article on the page; id is boxed so a missing id is null, and linkUrl and coverImage
         * are plain strings that Gson stores without checking their form.
         */
        public static class ListDTO {
            /**
             * 封面图片地址
             */
            @SerializedName("coverImage")
            public String coverImage;
            /**
             * 592
             */
            @SerializedName("id")
            public Integer id;
            /**
             * 你也想坚持走5000步？，每一步都是寻求健康的机会
             */
            @SerializedName("introduction")
            public String introduction;
            /**
             * 文章链接地址
             */
            @SerializedName("linkUrl")
            public String linkUrl;
            /**
             * 对真正的人来说，行走是一条锻炼出来的腿
             */
            @SerializedName("title")
            public String title;
        }
    }
}
