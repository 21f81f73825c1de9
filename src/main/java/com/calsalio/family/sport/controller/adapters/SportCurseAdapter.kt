/*
 * Binds course videos to rows with a name, a cover and a summary line. The summary joins the known
 * body-area labels with slashes, adds a separator, then appends the difficulty label and the
 * duration in minutes.
 */
package com.calsalio.family.sport.controller.adapters

import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.databinding.ViewSportCurseItemBinding
import com.calsalio.family.sport.controller.utilities.loadByUrl

class SportCurseAdapter : BaseBindingAdapter<ViewSportCurseItemBinding, VideoItemData>() {
    override fun convert(holder: VBViewHolder<ViewSportCurseItemBinding>, item: VideoItemData) {
        val binds = holder.vb
        binds.tvName.text = item.name
        binds.ivIcon.loadByUrl(item.cover, 12)

        val stringBuilder = StringBuilder()

        // A null or empty gymArea skips both the area labels and their separator, so the line
        // starts at the difficulty.
        if (!item.gymArea.isNullOrEmpty()) {

            val split = item.gymArea.split(",")
            // Codes must match exactly after splitting on commas, so an entry such as "10" or " 2"
            // with a space adds nothing.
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
            // For gymArea "1,3", two labels are appended, each ending in a slash. deleteCharAt
            // drops the last slash and " · " follows. If every code was unknown, the builder stays
            // empty and no separator is added.
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.deleteCharAt(stringBuilder.toString().length - 1)
                stringBuilder.append(" · ")
            }
        }

        // Difficulty 1 and 2 get their own labels, and any other value gets the third.
        when (item.difficulty) {
            1 -> {
                stringBuilder.append("简单")
            }
            2 -> {
                stringBuilder.append("中等")
            }
            else -> {
                stringBuilder.append("困难")
            }
        }

        // For an integer duration, 150 divided by 60 gives 2, because the remainder is dropped.
        stringBuilder.append(" · ").append(item.duration / 60).append("分钟")
        binds.tvLeverTime.text = stringBuilder.toString()
    }
}
