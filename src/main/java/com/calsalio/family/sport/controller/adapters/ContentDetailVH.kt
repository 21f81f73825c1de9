/*
 * Holds the view references for one content-detail row: title and stats, the author, a score
 * summary, the comment pager and the top-three ranking blocks. Every lookup happens once, in the
 * constructor, so whoever binds this holder reuses the same views without searching the layout
 * again.
 */
package com.calsalio.family.sport.controller.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.calsalio.family.sport.controller.R

class ContentDetailVH(view: View) : RecyclerView.ViewHolder(view) {

    // ----------顶部功能视图----------
    val tvTitle: TextView = view.findViewById(R.id.tv_title) // 标题
    /**
     * Like state has two separate views, the static ivLike and the Lottie ivLikeAnim, next to the
     * count in tvLikeCount.
     */
    val ivLike: ImageView = view.findViewById(R.id.iv_love) // 点赞图标
    val tvLikeCount: TextView = view.findViewById(R.id.tv_love_count) // 点赞数量
    val ivLikeAnim: LottieAnimationView = view.findViewById(R.id.iv_love_anim) // 点赞图标
    val tvDifficulty: TextView = view.findViewById(R.id.tv_difficulty) // 难度
    val tvEnergy: TextView = view.findViewById(R.id.tv_energy) // 热量
    val tvDuration: TextView = view.findViewById(R.id.tv_duration) // 时间
    val ivAvatar: ImageView = view.findViewById(R.id.iv_avatar) // 头像
    val tvUserName: TextView = view.findViewById(R.id.tv_name) // 用户名
    /**
     * btnFollow is typed as TextView rather than View, so its label text can be changed from
     * outside.
     */
    val btnFollow: TextView = view.findViewById(R.id.btn_follow) // 关注
    val tvDesc: TextView = view.findViewById(R.id.tv_desc) // 描述

    // ----------成绩视图----------
    val layoutMyScoreList: View = view.findViewById(R.id.layout_my_score_list) // 点击查看更多成绩
    val tvNewestScore: TextView = view.findViewById(R.id.tv_newest_score) // 最新成绩
    val tvTopScore: TextView = view.findViewById(R.id.tv_top_score) // 最佳成绩
    val tvNewestDate: TextView = view.findViewById(R.id.tv_newest_date) // 最新成绩时间
    val tvTopDate: TextView = view.findViewById(R.id.tv_top_date) // 最佳成绩时间

    // ----------评论视图----------
    val layoutComment = view.findViewById<View>(R.id.layout_comment) // 评论区域
    val btnComment: View = view.findViewById(R.id.btn_go_comment) // 添加评论
    val btnAllComment: TextView = view.findViewById(R.id.btn_go_all_comment) // 查看全部评论
    val tvCommentCount: TextView = view.findViewById(R.id.tv_comment_count) // 评论数
    /**
     * Comments are paged through a ViewPager2. ivNoComment and tvNoComment are separate views
     * meant for a list with no comments.
     */
    val viewPagerCommentList: ViewPager2 = view.findViewById(R.id.view_pager_comment_list) // 评论列表
    val ivNoComment: ImageView = view.findViewById(R.id.iv_no_comment) // 无评论显示的图标
    val tvNoComment: TextView = view.findViewById(R.id.tv_no_comment) // 无评论显示的文字

    // ----------排行榜视图----------
    val layoutRankBg: View = view.findViewById(R.id.layout_rank) // 排行榜背景
    val layoutRankTitle: View = view.findViewById(R.id.layout_title) // 标题部分
    val layoutRankSpace: View = view.findViewById(R.id.view_rank_space) // 间距
    val layoutRankMine: View = view.findViewById(R.id.layout_mine) // 我的排名
    val layoutRankOne: View = view.findViewById(R.id.layout_rank_one) // 第一名部分
    val layoutRankTwo: View = view.findViewById(R.id.layout_rank_two) // 第二名部分
    val layoutRankThree: View = view.findViewById(R.id.layout_rank_three) // 第三名部分

}
