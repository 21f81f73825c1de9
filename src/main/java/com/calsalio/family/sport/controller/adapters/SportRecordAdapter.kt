/*
 * Binds one sport record row: name and end time are shown as given, duration and calorie strings
 * are parsed with a fallback of 0, and the score column's content depends on the video type.
 */
package com.calsalio.family.sport.controller.adapters

import android.view.View
import com.chad.library.adapter.base.module.LoadMoreModule
import com.calsalio.family.sport.controller.data.SportRecordItemData
import com.calsalio.family.sport.controller.databinding.SportRecordItemBinding
import com.calsalio.family.sport.controller.utilities.FormatHelper
import com.calsalio.family.sport.controller.utilities.printLog

/**
 * 运动记录列表适配器
 */
class SportRecordAdapter :
    BaseBindingAdapter<SportRecordItemBinding, SportRecordItemData>(), LoadMoreModule {

    override fun convert(holder: VBViewHolder<SportRecordItemBinding>, item: SportRecordItemData) {
        holder.vb.run {
            //运动名称 运动时间 耗时
            tvName.text = item.videoName
            tvTime.text = item.endTime
            // A missing or non-numeric duration is logged and shown as 00:00 instead of failing
            // the bind.
            val duration = try {
                Integer.parseInt(item.duration)
            } catch (e: Exception) {
                printLog(e.toString())
                0
            }
            tvSportTime.text = formatTime(duration)
            val calorie = try {
                java.lang.Float.parseFloat(item.calorie)
            } catch (e: Exception) {
                printLog(e.toString())
                0.0F
            }
            // The parsed calorie value is divided by 1000 before display, e.g. "150000" shows as
            // 150.0.
            tvSportKcal.text = "${calorie / 1000}"
            //单人或多人
            tvSingleMulti.visibility = if (item.singleMulti == 1) View.GONE else View.VISIBLE

            // Video types 6 and 8 show the consume value formatted as a time; every other type
            // shows the numeric score.
            if (item.videoType.toString() == "8" || item.videoType.toString() == "6") {
                tvSportScore.text = FormatHelper.formatTimeStr(item.consume)
            } else {
                tvSportScore.text = "${item.score}"
            }
        }
    }

    /**
     * 将秒转换为时间格式 00:00
     */
    private fun formatTime(duration: Int): String {
        // Seconds to mm:ss; 125 gives 02:05, and minutes never roll into hours, so 3700 gives
        // 61:40.
        val mins = duration / 60
        val secs = duration % 60
        return String.format("%02d:%02d", mins, secs)
    }

}
