/*
 * Builds the same kind of summary line as SportCurseAdapter for exercise rows: area labels from
 * gymArea, a separator, a difficulty label and whole minutes. The three difficulty labels here
 * differ from that adapter's.
 */
package com.calsalio.family.sport.controller.adapters

import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.databinding.ViewExerciseCurseItemBinding
import com.calsalio.family.sport.controller.utilities.loadByUrl

class SportExerciseAdapter : BaseBindingAdapter<ViewExerciseCurseItemBinding, VideoItemData>() {
    override fun convert(
            holder: VBViewHolder<ViewExerciseCurseItemBinding>,
            item: VideoItemData
    ) {
        val binds = holder.vb
        binds.tvName.text = item.name
        binds.ivIcon.loadByUrl(item.cover, 12)


        val stringBuilder = StringBuilder()

        if (!item.gymArea.isNullOrEmpty()) {

            // Splitting on "," keeps empty pieces, so "1,,2" yields an empty entry that matches no
            // branch. Labels follow the order of the codes in gymArea, and a repeated code repeats
            // its label.
            val split = item.gymArea.split(",")
            split.forEach {
                when (it) {
                    "1" -> {
                        stringBuilder.append("全身/")
                    }
                    "2" -> {
                        stringBuilder.append("腹部/")
                    }
                    "3" -> {
                        stringBuilder.append("腿部/")
                    }
                    "4" -> {
                        stringBuilder.append("腰部/")
                    }
                    "5" -> {
                        stringBuilder.append("背部/")
                    }
                    "6" -> {
                        stringBuilder.append("臀部/")
                    }
                    "7" -> {
                        stringBuilder.append("胸部/")
                    }
                    "8" -> {
                        stringBuilder.append("手臂/")
                    }
                    "9" -> {
                        stringBuilder.append("肩颈/")
                    }
                }
            }
            // Only the trailing slash of the last label is removed. For "5", one label is
            // appended, its slash is dropped and " · " follows, so the line reads label,
            // separator, difficulty, separator, minutes.
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.deleteCharAt(stringBuilder.toString().length - 1)
                stringBuilder.append(" · ")
            }
        }

        // Any difficulty other than 1 or 2 uses the third label.
        when (item.difficulty) {
            1 -> {
                stringBuilder.append("入门")
            }
            2 -> {
                stringBuilder.append("进阶")
            }
            else -> {
                stringBuilder.append("大师")
            }
        }

        // For an integer duration, 59 shows as 0 minutes, because duration / 60 drops the
        // remainder.
        stringBuilder.append(" · ").append(item.duration / 60).append("分钟")
        binds.tvLeverTime.text = stringBuilder.toString()
    }

}
