/*
 * Carries one user in a follow or fan list; Gson fills each property from the JSON key of the same
 * name given in its SerializedName annotation.
 */
package com.calsalio.family.sport.controller.data

import com.google.gson.annotations.SerializedName

/**
 * Every field except level is a required, non-null constructor parameter; level is nullable and
 * takes 1 when the constructor is called without it.
 */
data class FollowFanData (
		// 关注或者粉丝数据

		@SerializedName("id")
		var id: String,                  // 这个用户的ID
		@SerializedName("nickname")
		var nickname: String,               // 这个用户的昵称
		@SerializedName("sex")
		var sex: Int,                   // 性别 0:女  1:男
		@SerializedName("avatar")
		var avatar: String,                // 用户头像
		@SerializedName("correlated")
		var correlated: Boolean,             // 是否为双向关注 true:是  false:否
		@SerializedName("focused")
		var focused: Boolean,               // 是否关注
		@SerializedName("selbst")
		var selbst: Boolean,                // 是否是自己
		@SerializedName("medalUrl")
		var medalUrl: String,              // 用户的默认勋章的url
		@SerializedName("level")
		var level: Int? = 1

)
