/*
 * Renders sport records in six row layouts, chosen by each item's view type. Every layout shows
 * the name, end time, a mm:ss duration and a score; some also show calories, a second
 * participant's time and score, nicknames and circular avatars. Numeric strings are parsed inside
 * each branch, and a failed parse is logged and replaced by zero so the row still renders. The
 * adapter also implements the library's load-more module, so the owning screen can page in more
 * records. Types 5 and 6 inflate the same layout and differ only in which member's nickname and
 * avatar they fill.
 */
package com.calsalio.family.sport.controller.adapters

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.SportRecordItemData
import com.calsalio.family.sport.controller.utilities.loadByCircleUrl
import com.calsalio.family.sport.controller.utilities.printLog

class MutiSportRecordAdapter : BaseMultiItemQuickAdapter<SportRecordItemData, BaseViewHolder>(), LoadMoreModule {

    /**
     * The library inflates the layout registered for the type each record reports and passes that
     * type back as holder.itemViewType in convert.
     */
    init {
        // item view types 1..6 map to the record layouts below
        addItemType(1, R.layout.sport_record_item)
        addItemType(2, R.layout.sport_record_muti_item)
        addItemType(3, R.layout.sport_record_single_no_head_item)
        addItemType(4, R.layout.sport_record_muti_all_no_head)
        addItemType(5, R.layout.sport_record_muti_top_head_item)
        // Uses the same layout as type 5, but convert fills the second member's side instead of
        // the first.
        addItemType(6, R.layout.sport_record_muti_top_head_item)
    }

    /**
     * Splits a count of seconds into minutes and seconds, each padded to two digits, so 125
     * becomes 02:05. Minutes are never folded into hours, so 3725 gives 62:05.
     */
    private fun formatTime(time: Int): String {
        val minute = time / 60
        val wSec = time % 60
        return String.format("%02d:%02d", minute, wSec)
    }

    override fun convert(holder: BaseViewHolder, item: SportRecordItemData) {
        // There is no else branch, so a view type outside 1..6 leaves the row unbound.
        when (holder.itemViewType) {
            1 -> {
                // Single-member record with calories. A null nickname falls back to a fixed
                // placeholder label.
                holder.setText(R.id.tv_name, item.videoName)
                    .setText(R.id.tv_time, item.endTime)
                    .setText(
                        R.id.tv_sport_time,
                        formatTime(
                            try {
                                // A duration that fails to parse is logged and shown as 00:00.
                                Integer.parseInt(item.duration)
                            } catch (e: Exception) {
                                printLog(e.toString())
                                0
                            }
                        )
                    )
                    .setText(
                        R.id.tv_sport_kcal,
                        ((try {
                            // calorie is divided by 1000 before display, so 2500 shows as 2.5; a
                            // failed parse shows 0.0.
                            java.lang.Float.parseFloat(item.calorie)
                        } catch (e: Exception) {
                            printLog(e.toString())
                            0F
                        }) / 1000).toString()
                    )
                    .setText(R.id.tv_sport_score, item.score.toString())
                    .setText(R.id.tv_identify_one, item.memberNickname ?: "未知")
                    .setVisible(R.id.iv_member_one_avatar, item.memberAvatar != null)

                // The avatar is loaded even when memberAvatar is null; in that case setVisible
                // above has just hidden the view.
                holder.getView<ImageView>(R.id.iv_member_one_avatar).loadByCircleUrl(item.memberAvatar)
            }
            // Two-member record without calories. Each side gets a duration, a score, a nickname
            // with the placeholder fallback, and an avatar.
            2 -> {
                holder.setText(R.id.tv_name, item.videoName)
                    .setText(R.id.tv_time, item.endTime)
                    .setText(
                        R.id.tv_sport_time,
                        formatTime(
                            try {
                                Integer.parseInt(item.duration)
                            } catch (e: Exception) {
                                printLog(e.toString())
                                0
                            }
                        )
                    )
                    .setText(
                        R.id.tv_sport_time_two,
                        formatTime(
                            try {
                                // tv_sport_time_two is filled from the same duration field as
                                // tv_sport_time, so both sides show the same time.
                                Integer.parseInt(item.duration)
                            } catch (e: Exception) {
                                printLog(e.toString())
                                0
                            }
                        )
                    )
                    .setText(R.id.tv_sport_score, item.score.toString())
                    .setText(R.id.tv_sport_score_two, item.secondScore.toString())
                    .setText(R.id.tv_identify_one, item.memberNickname ?: "未知")
                    .setText(R.id.tv_identify_two, item.secondMemberNickname ?: "未知")
                    .setVisible(R.id.tv_game_one, item.memberId == 0)
                    .setVisible(R.id.tv_game_two, item.secondMemberId == 0)
                    .setVisible(R.id.iv_member_one_avatar, item.memberAvatar != null)
                    .setVisible(R.id.iv_member_two_avatar, item.secondMemberAvatar != null)


                // Above, each tv_game marker is shown only when that member's id is 0, and each
                // avatar view only when its URL is non-null. Both images are loaded either way.
                holder.getView<ImageView>(R.id.iv_member_one_avatar).loadByCircleUrl(item.memberAvatar)
                holder.getView<ImageView>(R.id.iv_member_two_avatar).loadByCircleUrl(item.secondMemberAvatar)
            }
            // Like type 1, but with no nickname or avatar: it shows name, end time, duration,
            // calories and score only.
            3 -> {
                holder.setText(R.id.tv_name, item.videoName)
                    .setText(R.id.tv_time, item.endTime)
                    .setText(
                        R.id.tv_sport_time,
                        formatTime(
                            try {
                                // Same fallback as the other branches: the parse error is logged
                                // and not rethrown.
                                Integer.parseInt(item.duration)
                            } catch (e: Exception) {
                                printLog(e.toString())
                                0
                            }
                        )
                    )
                    .setText(
                        R.id.tv_sport_kcal,
                        ((try {
                            // Same calorie formula as type 1: the value is divided by 1000, and a
                            // parse failure gives 0.0.
                            java.lang.Float.parseFloat(item.calorie)
                        } catch (e: Exception) {
                            printLog(e.toString())
                            0F
                        }) / 1000).toString()
                    )
                    .setText(R.id.tv_sport_score, item.score.toString())
            }
            // Two-sided record with no head views: times and scores for both sides, with no
            // nicknames, avatars or calories.
            4 -> {
                holder.setText(R.id.tv_name, item.videoName)
                    .setText(R.id.tv_time, item.endTime)
                    .setText(
                        R.id.tv_sport_time,
                        formatTime(
                            try {
                                Integer.parseInt(item.duration)
                            } catch (e: Exception) {
                                printLog(e.toString())
                                0
                            }
                        )
                    )
                    .setText(
                        R.id.tv_sport_time_two,
                        formatTime(
                            try {
                                Integer.parseInt(item.duration)
                            } catch (e: Exception) {
                                printLog(e.toString())
                                0
                            }
                        )
                    )
                    .setText(R.id.tv_sport_score, item.score.toString())
                    .setText(R.id.tv_sport_score_two, item.secondScore.toString())
            }
            // Fills only the first member's nickname and avatar; the second side gets only its
            // time and score.
            5 -> {
                holder.setText(R.id.tv_name, item.videoName)
                    .setText(R.id.tv_time, item.endTime)
                    .setText(
                        R.id.tv_sport_time,
                        formatTime(
                            try {
                                Integer.parseInt(item.duration)
                            } catch (e: Exception) {
                                printLog(e.toString())
                                0
                            }
                        )
                    )
                    .setText(
                        R.id.tv_sport_time_two,
                        formatTime(
                            try {
                                Integer.parseInt(item.duration)
                            } catch (e: Exception) {
                                printLog(e.toString())
                                0
                            }
                        )
                    )
                    .setText(R.id.tv_sport_score, item.score.toString())
                    .setText(R.id.tv_sport_score_two, item.secondScore.toString())
                    .setText(R.id.tv_identify_one, item.memberNickname ?: "未知")

                // Unlike types 1 and 2, this branch never toggles the avatar view's visibility; it
                // only loads the image.
                holder.getView<ImageView>(R.id.iv_member_one_avatar).loadByCircleUrl(item.memberAvatar)

            }
            // Mirror of type 5. It fills the second member's nickname and avatar, and leaves the
            // first member's views at their layout defaults because no type-6 bind writes them.
            6 -> {
                holder.setText(R.id.tv_name, item.videoName)
                    .setText(R.id.tv_time, item.endTime)
                    .setText(
                        R.id.tv_sport_time,
                        formatTime(
                            try {
                                Integer.parseInt(item.duration)
                            } catch (e: Exception) {
                                printLog(e.toString())
                                0
                            }
                        )
                    )
                    .setText(
                        R.id.tv_sport_time_two,
                        formatTime(
                            try {
                                Integer.parseInt(item.duration)
                            } catch (e: Exception) {
                                printLog(e.toString())
                                0
                            }
                        )
                    )
                    .setText(R.id.tv_sport_score, item.score.toString())
                    .setText(R.id.tv_sport_score_two, item.secondScore.toString())
                    .setText(R.id.tv_identify_two, item.secondMemberNickname ?: "未知")

                // This avatar's visibility is never toggled here, so a null URL still leaves the
                // view in place.
                holder.getView<ImageView>(R.id.iv_member_two_avatar).loadByCircleUrl(item.secondMemberAvatar)
            }
        }
    }
}
