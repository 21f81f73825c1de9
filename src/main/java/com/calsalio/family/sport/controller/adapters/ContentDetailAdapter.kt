/*
 * Shows one content detail page as a RecyclerView with a single item: title, intro, difficulty,
 * duration, calories, author, likes, a pager of comment cards, the top three ranks, the user's own
 * rank and scores, and a follow button. setContentDetail triggers a full bind that draws only the
 * detail fields. Each other setter stores its data and calls notifyItemChanged(0, key), and the
 * payload bind redraws only the section for that key. Clicks on the held views go through onClick,
 * which maps view ids to OnFunctionButtonClickListener calls, and clicks from the comment pager
 * are passed to the same listener. contentVH keeps the holder from the last onCreateViewHolder,
 * and onClick and the COMMENT payload work on that holder.
 */
package com.calsalio.family.sport.controller.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import com.airbnb.lottie.LottieAnimationView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.CommentData
import com.calsalio.family.sport.controller.data.ContentDetail
import com.calsalio.family.sport.controller.data.MyScoreData
import com.calsalio.family.sport.controller.data.PageGenericsData
import com.calsalio.family.sport.controller.data.RankData
import com.calsalio.family.sport.controller.data.Reply
import com.calsalio.family.sport.controller.model.MISC
import com.calsalio.family.sport.controller.ui.common.CommentListAdapter
import com.calsalio.family.sport.controller.utilities.ImageUtil

/**
 * rankItemType picks how scores are shown: 1 shows the raw score, 2 formats through
 * MISC.scoreToMSDOTMS, and any other value is handled like 1.
 */
class ContentDetailAdapter(private val context: Context, private val rankItemType: Int = 1) :
    RecyclerView.Adapter<ContentDetailVH>(),
    View.OnClickListener, CommentListAdapter.OnItemButtonClickListener {

    /**
     * Payload keys that the setters pass to notifyItemChanged. The payload bind matches each
     * payload against these strings, so a key sent by a setter needs a matching branch there or
     * the section is not redrawn.
     */
    companion object {
        const val RANK = "rank"
        const val MY_RANK = "myRank"
        const val MY_SCORE = "myScore"
        const val COMMENT = "comment"
        const val FOLLOW = "follow"
        const val LIKE_REVERSE = "like_reverse"
    }

    /**
     * Stays null until onCreateViewHolder runs. After that it is the holder that onClick and the
     * COMMENT payload read, not the holder passed to the bind.
     */
    private var contentVH: ContentDetailVH? = null
    private val commentListAdapter = CommentListAdapter(context)
    private var detail: ContentDetail? = null
    /**
     * Taken from pager.totalRows, not from comments.size. It decides between the empty state, the
     * one-card layout and the multi-card layout.
     */
    private var totalCommentCount = 0
    private val comments = ArrayList<CommentData>()
    private var rankList: List<RankData>? = null
    private var myRank: RankData? = null
    private var myScore: MyScoreData? = null
    private var followStatus: Boolean? = null
    private var listener: OnFunctionButtonClickListener? = null

    /**
     * There is always exactly one item, so every notifyItemChanged call targets position 0.
     */
    override fun getItemCount(): Int {
        return 1
    }

    fun setFunctionButtonClickListener(callback: OnFunctionButtonClickListener) {
        listener = callback
    }

    /**
     * Flips liked and moves the count by one to match. For example, liked=null and like=5 become
     * liked=true and like=6, and liked=true and like=1 become false and 0. When detail is null,
     * nothing changes and no payload is sent.
     */
    fun setReverseLike() {
        detail?.let {
            it.liked = !(it.liked ?: false)
            it.like = (it.like ?: 0) + if (it.liked == true) 1 else -1
            notifyItemChanged(0, LIKE_REVERSE)
        }


    }

    // Highest score of the current user, formatted by rank item type
    fun getMaxScore(): String {
        // A null myScore or hightest gives the string "null", because toString on a nullable value
        // does that. Type 2 returns consume unformatted, unlike the MY_SCORE bind.
        return when (rankItemType) {
            1 -> myScore?.hightest?.score.toString()
            2 -> myScore?.hightest?.consume.toString()
            else -> myScore?.hightest?.score.toString()
        }
    }


    fun updateUnderCommentUI(rvPosition: Int, data: Reply) {
        commentListAdapter.updateUnderCommentUI(rvPosition, data)
    }

    fun reversePraiseUI(rvPosition: Int) {
        commentListAdapter.reversePraiseUI(rvPosition)
    }

    /**
     * A null list leaves the three slots as they were, and the RANK branch only uses the first
     * three entries.
     */
    fun setRankList(data: List<RankData>?) {
        rankList = data
        notifyItemChanged(0, RANK)
    }

    fun setMyRank(data: RankData?) {
        myRank = data
        notifyItemChanged(0, MY_RANK)
    }

    fun setMyScore(data: MyScoreData?) {
        myScore = data
        notifyItemChanged(0, MY_SCORE)
    }

    fun setFollowStatus(status: Boolean?) {
        followStatus = status
        notifyItemChanged(0, FOLLOW)
    }

    /**
     * Clears and then refills the list. Null data or a null list sets the count to 0, and the
     * COMMENT payload then shows the empty state.
     */
    fun setCommentList(data: PageGenericsData<CommentData>?) {
        comments.clear()
        data?.list?.let {
            comments.addAll(it)
            totalCommentCount = data.pager.totalRows
        } ?: let {
            totalCommentCount = 0
        }
        notifyItemChanged(0, COMMENT)
    }

    /**
     * Only the detail fields are redrawn by this full bind. Comments, ranks, scores and follow
     * state appear only through their own setters, so those setters must be called after this one.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setContentDetail(data: ContentDetail) {
        detail = data
        notifyDataSetChanged()
    }

    /**
     * Builds the single holder, stores it in contentVH, attaches the shared commentListAdapter to
     * the pager and registers this adapter as the click handler. With offscreenPageLimit 1 the
     * neighbouring card stays laid out, and the transformer puts a 10dp gap between cards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentDetailVH {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_content_detail, parent, false)
        contentVH = ContentDetailVH(view).also {
            it.viewPagerCommentList.offscreenPageLimit = 1
            it.viewPagerCommentList.setPageTransformer(MarginPageTransformer(context.resources.getDimensionPixelSize(
                R.dimen.dp_10)))
            it.viewPagerCommentList.adapter = commentListAdapter
            commentListAdapter.setItemButtonClickListener(this)
            it.itemView.findViewById<View>(R.id.layout_title).setOnClickListener(this)
            it.itemView.findViewById<View>(R.id.btn_go_comment).setOnClickListener(this)
            it.itemView.findViewById<View>(R.id.btn_go_all_comment).setOnClickListener(this)
            it.itemView.findViewById<View>(R.id.tv_comment).setOnClickListener(this)
            it.itemView.findViewById<View>(R.id.tv_comment_count).setOnClickListener(this)
            it.itemView.findViewById<View>(R.id.iv_love).setOnClickListener(this)
            it.itemView.findViewById<View>(R.id.btn_follow).setOnClickListener(this)
            it.itemView.findViewById<View>(R.id.iv_avatar).setOnClickListener(this)
            it.itemView.findViewById<View>(R.id.tv_name).setOnClickListener(this)
            it.itemView.findViewById<View>(R.id.layout_my_score_list).setOnClickListener(this)
            it.itemView.findViewById<View>(R.id.layout_rank).setOnClickListener(this)
            it.itemView.findViewById<View>(R.id.layout_rank_one).setOnClickListener(this)
            it.itemView.findViewById<View>(R.id.layout_rank_two).setOnClickListener(this)
            it.itemView.findViewById<View>(R.id.layout_rank_three).setOnClickListener(this)
            it.itemView.findViewById<View>(R.id.layout_mine).setOnClickListener(this)
            it.itemView.findViewById<View>(R.id.iv_enter_comment).setOnClickListener(this)
            it.btnComment.setOnClickListener(this)
            it.btnAllComment.setOnClickListener(this)
            it.btnFollow.setOnClickListener(this)
        }
        // contentVH was assigned in the also block just above, so the non-null assertion holds
        // here.
        return contentVH!!
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ContentDetailVH, position: Int) {
        // When detail is null, the full bind leaves every view untouched.
        detail?.run {
            holder.tvTitle.text = name
            if (TextUtils.isEmpty(trainIntro)) {
                holder.tvDesc.visibility = View.GONE
            } else {
                // The label prefix is five characters long, so span 0–5 colours it black and span
                // 5 to the end colours the intro text gray.
                val intro = "介绍 · $trainIntro"
                holder.tvDesc.text = SpannableString(intro).also {
                    it.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.color_black, null)), 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    it.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.color_6a6a6a, null)), 5, intro.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
            // Difficulty values 1 to 3 get their own labels; null or any other value gets the last
            // label.
            holder.tvDifficulty.text = when (this.difficulty) {
                1 -> "入门"
                2 -> "进阶"
                3 -> "大师"
                else -> "无"
            }
            holder.tvDuration.text = this.secondsToMMSS()
            holder.tvEnergy.text = (this.calorie?.toString() ?: "0")
            // The author block is hidden when there is no userId or shieldStatus is 1. The follow
            // button is set to GONE in both branches, and only the FOLLOW payload ever makes it
            // visible.
            if (this.userId == null || (this.shieldStatus != null && this.shieldStatus == 1)) {
                holder.ivAvatar.visibility = View.GONE
                holder.tvUserName.visibility = View.GONE
                holder.btnFollow.visibility = View.GONE
            } else {
                ImageUtil.instance().displayAvatar(holder.ivAvatar, avatar)
                holder.tvUserName.text = nickname
                holder.btnFollow.visibility = View.GONE
            }
            // The COMMENT payload later replaces this with totalCommentCount.
            holder.tvCommentCount.text = commentNum.toString()
            bindLikeDataToView(holder, this)
        }
    }

    /**
     * An empty payload list falls back to the full bind. Otherwise each key redraws its own
     * section, and keys that RecyclerView merged into one call are handled in list order.
     */
    override fun onBindViewHolder(holder: ContentDetailVH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            this.onBindViewHolder(holder, position)
        } else {
            payloads.forEach {
                when (it) {
                    COMMENT -> {
                        if (totalCommentCount > 0) {
                            // The padding is changed only when the pager's first child is a
                            // RecyclerView: 10dp on the right for a single comment, 49dp for more.
                            // With clipToPadding false, children can draw into that padding, so
                            // the next card stays visible beside the current one.
                            val card = contentVH?.viewPagerCommentList?.getChildAt(0)
                            if (totalCommentCount == 1) {
                                if (card is RecyclerView) {
                                    card.setPadding(0, 0, context.resources.getDimensionPixelSize(R.dimen.dp_10), 0)
                                    card.clipToPadding = false
                                }
                                commentListAdapter.setData(comments, false)
                            } else {
                                if (card is RecyclerView) {
                                    card.setPadding(0, 0, context.resources.getDimensionPixelSize(R.dimen.dp_49), 0)
                                    card.clipToPadding = false
                                }
                                commentListAdapter.setData(comments, true)
                            }
                            // INVISIBLE keeps each view's space, so switching between the comment
                            // and empty states does not change the layout size.
                            holder.ivNoComment.visibility = View.INVISIBLE
                            holder.tvNoComment.visibility = View.INVISIBLE
                            holder.viewPagerCommentList.visibility = View.VISIBLE
                            holder.btnAllComment.visibility = View.VISIBLE
                        } else {
                            holder.ivNoComment.visibility = View.VISIBLE
                            holder.tvNoComment.visibility = View.VISIBLE
                            holder.btnAllComment.visibility = View.INVISIBLE
                            holder.viewPagerCommentList.visibility = View.INVISIBLE
                        }
                        holder.tvCommentCount.text = totalCommentCount.toString()
                    }
                    // Redraws from the model values that setReverseLike has already flipped.
                    LIKE_REVERSE -> {
                        detail?.let {
                            bindLikeDataToView(holder, it)
                        }
                    }
                    // A null myRank leaves the "mine" slot as it was.
                    MY_RANK -> {
                        myRank?.let {
                            bindRankItem(holder.layoutRankMine, it, true)
                        }
                    }
                    // With fewer than three entries, the unused slots keep their earlier contents
                    // and visibility.
                    RANK -> {
                        rankList?.forEachIndexed { index, rankData ->
                            when (index) {
                                0 -> bindRankItem(holder.layoutRankOne, rankData, false)
                                1 -> bindRankItem(holder.layoutRankTwo, rankData, false)
                                2 -> bindRankItem(holder.layoutRankThree, rankData, false)
                            }
                        }
                    }
                    // Uses the same author check as the full bind. The tag holds the follow state
                    // that onClick reads to request the opposite state.
                    FOLLOW -> {
                        if (detail?.userId != null && (detail?.shieldStatus == null || detail?.shieldStatus != 1)) {
                            holder.btnFollow.visibility = View.VISIBLE
                            if (followStatus == true) {
                                holder.btnFollow.text = context.getString(R.string.followed)
                                holder.btnFollow.setBackgroundResource(R.drawable.bg_dark_gray)
                                holder.btnFollow.tag = true
                            } else {
                                holder.btnFollow.text = context.getString(R.string.follow)
                                holder.btnFollow.setBackgroundResource(R.drawable.bg_dark_pin)
                                holder.btnFollow.tag = false
                            }
                        }
                    }
                    // Both scores null hides the section. tvTopScore is filled only when latest is
                    // non-null, because its block sits inside latest's let, whereas both dates are
                    // always assigned.
                    MY_SCORE -> {
                        myScore?.run {
                            if ((this.latest == null) && (this.hightest == null)) {
                                holder.layoutMyScoreList.visibility = View.GONE
                            } else {
                                holder.layoutMyScoreList.visibility = View.VISIBLE
                                this.latest?.let {
                                    holder.tvNewestScore.text = when (rankItemType) {
                                        1 -> it.score.toString()
                                        // For type 2, consume is shown only when it is positive
                                        // and score is not. For example, score 0 and consume 1234
                                        // formats 1234, and otherwise the score is formatted.
                                        2 -> if (it.consume > 0 && it.score <= 0) MISC.scoreToMSDOTMS(context, it.consume) else MISC.scoreToMSDOTMS(context, it.score)
                                        else -> it.score.toString()
                                    }
                                    this.hightest?.let {
                                        holder.tvTopScore.text = when (rankItemType) {
                                            1 -> it.score.toString()
                                            2 -> if (it.consume > 0 && it.score <= 0) MISC.scoreToMSDOTMS(context, it.consume) else MISC.scoreToMSDOTMS(context, it.score)
                                            else -> it.score.toString()
                                        }
                                    }
                                }
                                holder.tvNewestDate.text = this.latest?.time
                                holder.tvTopDate.text = this.hightest?.time
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Updates the UI right away, before the listener hears of the tap. The new count is the tag
     * set by bindLikeDataToView plus or minus one. With tag 3, liking shows 4. Unliking with tag 1
     * gives 0, which hides the count and shows ic_like_big. Writing the tag back lets repeated
     * taps keep counting from the latest value.
     */
    private fun updateLikeUI(likeIv: ImageView, likeCountTv: TextView, likeAnim: LottieAnimationView, like: Boolean) {
        likeIv.isSelected = like
        val currentLikeCount = (likeIv.tag as? Int ?: 0) + if (like) 1 else -1
        if (like) {
            likeCountTv.visibility = View.VISIBLE
            likeIv.setImageResource(R.mipmap.ic_liked_big)
            // play like animation
            likeAnim.visibility = View.VISIBLE
            likeAnim.playAnimation()
        } else {
            //stop like animation
            likeAnim.cancelAnimation()
            likeAnim.visibility = View.INVISIBLE
            if (currentLikeCount > 0) {
                likeIv.setImageResource(R.mipmap.ic_unlike)
            } else {
                likeIv.setImageResource(R.mipmap.ic_like_big)
            }
        }
        likeIv.tag = currentLikeCount
        if (currentLikeCount > 0) {
            likeCountTv.visibility = View.VISIBLE
            likeCountTv.text = currentLikeCount.toString()
        } else {
            likeCountTv.visibility = View.GONE
        }
    }

    /**
     * Picks the icon from liked and the count and hides the animation. It stores the count in the
     * ivLike tag, which updateLikeUI uses as its starting value.
     */
    private fun bindLikeDataToView(holder: ContentDetailVH, content: ContentDetail) {
        holder.ivLikeAnim.visibility = View.INVISIBLE
        if (content.liked == true) {
            holder.ivLike.setImageResource(R.mipmap.ic_liked_big)
            holder.tvLikeCount.text = content.like.toString()
            holder.ivLike.isSelected = true
        } else {
            if ((content.like ?: 0) > 0) {
                holder.ivLike.setImageResource(R.mipmap.ic_unlike)
                holder.tvLikeCount.text = content.like.toString()
            } else {
                holder.tvLikeCount.text = null
                holder.ivLike.setImageResource(R.mipmap.ic_like_big)
            }
            holder.ivLike.isSelected = false
        }
        holder.ivLike.tag = content.like ?: 0
    }

    /**
     * Ranks 1 to 3 show a medal image. Any other rank shows text, and null, zero or a negative
     * rank shows "--".
     */
    private fun bindRankToView(tv: TextView, iv: ImageView, rank: Int?) {
        tv.visibility = View.INVISIBLE
        iv.visibility = View.INVISIBLE
        when (rank) {
            1 -> {
                iv.visibility = View.VISIBLE
                iv.setImageResource(R.mipmap.ic_rank_top1)
            }
            2 -> {
                iv.visibility = View.VISIBLE
                iv.setImageResource(R.mipmap.ic_rank_top2)
            }
            3 -> {
                iv.visibility = View.VISIBLE
                iv.setImageResource(R.mipmap.ic_rank_top3)
            }
            else -> {
                tv.visibility = View.VISIBLE
                tv.text = if (rank != null && rank > 0) {
                    rank.toString()
                } else {
                    "--"
                }
            }
        }
    }

    /**
     * Makes the slot visible and stores rank.userId in its tag, which onClick casts to Int for
     * onUserClick. Child views are looked up inside the given slot, so every slot layout needs the
     * same child ids.
     */
    @SuppressLint("SetTextI18n")
    private fun bindRankItem(holder: View, rank: RankData, mine: Boolean = false) {
        holder.visibility = View.VISIBLE
        holder.tag = rank.userId
        val ivTopRank = holder.findViewById<ImageView>(R.id.iv_rank)
        val tvRank = holder.findViewById<TextView>(R.id.tv_rank)
        val ivAvatar = holder.findViewById<ImageView>(R.id.iv_avatar)
        val ivLevel = holder.findViewById<ImageView>(R.id.iv_level)
        val tvName = holder.findViewById<TextView>(R.id.tv_name)
        val tvScore = holder.findViewById<TextView>(R.id.tv_score)
        val tvLevel = holder.findViewById<TextView>(R.id.tv_level)
        ImageUtil.instance().displayAvatar(ivAvatar, rank.avatar).display(ivLevel, rank.medalUrl)
        tvName.text = rank.nickname
        tvScore.text = when (rankItemType) {
            1 -> rank.score.toString()
            2 -> if (rank.consume > 0 && rank.score <= 0) MISC.scoreToMSDOTMS(context, rank.consume) else MISC.scoreToMSDOTMS(context, rank.score)
            else -> rank.score.toString()
        }
        tvLevel.text = "LV ${rank.level}"
        bindRankToView(tvRank, ivTopRank, rank.rank)
    }

    /**
     * A null view returns at once. Each branch passes the stored detail or a tag value to the
     * listener.
     */
    override fun onClick(v: View?) {
        when (v?.id ?: return) {
            R.id.layout_my_score_list -> {
                listener?.onScoreOfMineClick()
            }
            // The user id comes from the tag that bindRankItem set on the slot.
            R.id.layout_rank_one, R.id.layout_rank_two, R.id.layout_rank_three, R.id.layout_mine -> {
                listener?.onUserClick(v.tag as Int)
            }
            R.id.layout_title, R.id.layout_rank -> {
                detail?.let { listener?.onRankListClick(it) }
            }
            R.id.btn_go_all_comment, R.id.btn_go_comment, R.id.tv_comment, R.id.tv_comment_count, R.id.iv_enter_comment -> {
                detail?.let { listener?.onLookAllCommentClick(it) }
            }
            // The new state is the opposite of the icon's current selection. The UI is updated
            // first and the listener is told afterwards, while the model count is changed
            // separately by setReverseLike.
            R.id.iv_love -> {
                contentVH?.run {
                    val currentLikeSelected = !ivLike.isSelected
                    updateLikeUI(ivLike, tvLikeCount, ivLikeAnim, currentLikeSelected)
                    detail?.let { listener?.onLikeContentClick(it, currentLikeSelected) }
                }
            }
            R.id.btn_follow -> {
                // A missing or non-Boolean tag counts as not followed, so the listener is asked to
                // follow.
                val currentFollowSelected = v.tag as? Boolean == true
                detail?.let { listener?.onFollowClick(it, !currentFollowSelected) }
            }
            R.id.iv_avatar, R.id.tv_name -> {
                // A null userId is sent as 0.
                listener?.onUserClick(detail?.userId ?: 0)
            }
        }
    }

    /**
     * Comment card events are passed on unchanged, keyed by the card's position in the pager.
     */
    override fun onPraiseClick(comment: CommentData, rvPosition: Int, isLike: Boolean) {
        listener?.onPraiseClick(comment, rvPosition, isLike)
    }

    override fun onCommentClick(comment: CommentData, rvPosition: Int) {
        listener?.onCommentClick(comment, rvPosition)
    }

    /**
     * An avatar tap on a comment goes to the same onUserClick, using the comment's fromUserId.
     */
    override fun onUserAvatarClick(comment: CommentData, rvPosition: Int) {
        listener?.onUserClick(comment.fromUserId)
    }
}
