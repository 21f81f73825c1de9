/*
 * Binds leaderboard rows: an avatar whose tap reports the user id, the rank number, a score or
 * formatted time, the nickname, a level label and an optional medal.
 */
package com.calsalio.family.sport.controller.adapters

import android.text.TextUtils
import android.view.View
import com.calsalio.family.sport.controller.data.RankData
import com.calsalio.family.sport.controller.databinding.ViewRankItemBinding
import com.calsalio.family.sport.controller.utilities.FormatHelper
import com.calsalio.family.sport.controller.utilities.loadByCircleUrl
import com.calsalio.family.sport.controller.utilities.loadByUrl

class RankAdapter : BaseBindingAdapter<ViewRankItemBinding, RankData>() {
    /**
     * When true, the score column shows the formatted consume value instead of the score.
     */
    var isRaceCar: Boolean = false
    /**
     * lateinit: it must be set before any avatar is tapped, or the tap throws.
     */
    private lateinit var userIconOnclickListener: ((userId: String) -> Unit)
    fun setUserIconOnclickListener(listener: ((userId: String) -> Unit)) {
        this.userIconOnclickListener = listener
    }
    override fun convert(holder: VBViewHolder<ViewRankItemBinding>, item: RankData) {
        holder.vb.apply {
            ivAvatar.loadByCircleUrl(item.avatar)
            ivAvatar.setOnClickListener {
                // userId is converted to a string before it is handed to the callback.
                userIconOnclickListener.invoke(item.userId.toString())
            }
            tvNum.text = "${item.rank}"
            tvScore.text = if (isRaceCar) {
                FormatHelper.formatTimeStr(item.consume)
            } else {
                "${item.score}"
            }
            tvName.text = item.nickname
            // Set on every bind so that the level block is visible even on recycled rows.
            clLevel.visibility = View.VISIBLE
            // A null level shows LV1; otherwise, for example, level 7 shows LV7.
            tvLevel.text = if (item.level == null) "LV1" else "LV${item.level}"
            // TextUtils.isEmpty treats null and empty the same way, so either one hides the medal.
            // The else branch also resets the visibility on recycled rows.
            if (!TextUtils.isEmpty(item.medalUrl)) {
                ivMedal.visibility = View.VISIBLE
                ivMedal.loadByUrl(item.medalUrl, 1)
            } else {
                ivMedal.visibility = View.GONE
            }
        }
    }
}
