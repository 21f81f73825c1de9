/*
 * Inflates one growth-level card and fills it from a GrowthLevel, the level after it and the
 * user's MyGrowthValue. bind is the single entry point: it hands the looked-up child views and
 * plain numbers to four private helpers. Each helper writes one area of the card: the status
 * badge, the user's own growth total, the level line graph, or the title with its progress text.
 * Comparing the card's level with the user's level decides between past, current and future
 * wording. The upgrade button posts a GotoTaskListEvent on RxBus instead of navigating itself.
 */
package com.calsalio.family.sport.controller.ui.growth

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.GrowthLevel
import com.calsalio.family.sport.controller.data.MyGrowthValue
import com.calsalio.family.sport.controller.event.GotoTaskListEvent
import com.calsalio.family.sport.controller.utilities.RxBus

class GrowthLevelView(layoutInflater: LayoutInflater, container: ViewGroup) {

    /**
     * The view is inflated without attaching to the container, because RecyclerView attaches item
     * views itself. It must stay declared above the findViewById fields, since property
     * initializers run in declaration order.
     */
    val view = layoutInflater.inflate(
        R.layout.item_growth_level, container, false
    )

    /**
     * Writes the level into both the title and the card text, paints both with the same gradient,
     * and sets the progress line below them.
     */
    private fun setLevelText(
        context: Context,
        textLevelTitle: TextView,
        cardText: TextView,
        distanceText: TextView,
        itemLevel: Int,
        growthValue: Int,
        myGrowthLevel: Int,
        myGrowthValue: Int,
        nextCard: GrowthLevel?
    ) {
        textLevelTitle.text = String.format(
            context.getString(R.string.mine_level_current),
            itemLevel
        )

        cardText.text = String.format(
            context.getString(R.string.mine_level_current),
            itemLevel
        )
        
        // This is posted so it runs after layout; before layout, width and height are 0 and the
        // gradient would have no extent. The gradient runs from the view's top-left corner to its
        // bottom-right corner and is clamped beyond it.
        textLevelTitle.post {
            val colorStart = ContextCompat.getColor(context, R.color.color_start)
            val colorEnd = ContextCompat.getColor(context, R.color.color_end)

            val linearGradient = LinearGradient(
                0f,
                0f,
                textLevelTitle.width.toFloat(),
                textLevelTitle.height.toFloat(),
                colorStart, colorEnd, Shader.TileMode.CLAMP
            )
            textLevelTitle.paint.setShader(linearGradient)
        }

        // Uses the same gradient as the title, sized to this view's own bounds.
        cardText.post {
            val colorStart = ContextCompat.getColor(context, R.color.color_start)
            val colorEnd = ContextCompat.getColor(context, R.color.color_end)

            val linearGradient = LinearGradient(
                0f,
                0f,
                cardText.width.toFloat(),
                cardText.height.toFloat(),
                colorStart, colorEnd, Shader.TileMode.CLAMP
            )
            cardText.paint.setShader(linearGradient)
        }


        // Levels the user has reached or passed show the highest-level tip when this is the user's
        // level and no card follows; otherwise they show the unlocked text. Future levels show the
        // growth still needed. For example, a card needing 500 with the user at 320 formats 180
        // together with the card's level.
        if (itemLevel <= myGrowthLevel) {
            //显示“已完成｜已解锁”
            distanceText.text =
                if (itemLevel == myGrowthLevel && nextCard == null)
                    context.getString(R.string.growth_highest_level_tips)
                else
                    String.format(
                        context.getString(R.string.growth_unlocked_level_tips),
                        itemLevel
                    )
        } else {
            //显示当前点您的成长值还差
            distanceText.text = String.format(
                context.getString(R.string.mine_level_distance_next_prompt),
                growthValue - myGrowthValue,
                itemLevel
            )
        }
    }

    /**
     * Draws the card's level and threshold on the left of the line. When a next level exists, its
     * level and threshold go on the right; on the last card the right-hand labels and circle are
     * GONE, so they take no space.
     */
    private fun setLineGraphView(
        context: Context,
        textLineCurrentLevel: TextView,
        textLineCurrentGrowth: TextView,
        textLineNextLevel: TextView,
        textLineNextGrowth: TextView,
        viewCircleRight: View,
        itemLevel: Int,
        myGrowthLevel: Int,
        growthValue: Int,
        nextCard: GrowthLevel?
    ) {
        textLineCurrentLevel.text = String.format(
            context.getString(R.string.growth_level_lowercase),
            itemLevel
        )
        textLineCurrentGrowth.text = growthValue.toString()

        if (nextCard != null) {
            textLineNextLevel.visibility = View.VISIBLE
            textLineNextGrowth.visibility = View.VISIBLE
            viewCircleRight.visibility = View.VISIBLE
            textLineNextLevel.text = String.format(
                context.getString(R.string.growth_level_lowercase), nextCard.level
            )
            textLineNextGrowth.text = nextCard.growthValue.toString()
        } else {
            textLineNextLevel.visibility = View.GONE
            textLineNextGrowth.visibility = View.GONE
            viewCircleRight.visibility = View.GONE
        }

        // Full color marks the user's own level, and every other card uses the half-strength
        // color.
        textLineCurrentLevel.setTextColor(
            if (itemLevel == myGrowthLevel)
                context.getColor(R.color.color_fafafa)
            else
                context.getColor(R.color.color_half_fafafa)
        )
    }

    /**
     * Future levels get the unlock icon. The user's level and lower levels share the current-level
     * icon but show different text.
     */
    private fun setStatusImageText(
        context: Context,
        imageStatus: ImageView,
        textStatus: TextView,
        itemLevel: Int,
        myGrowthLevel: Int
    ) {

        when {
            itemLevel > myGrowthLevel -> {
                imageStatus.setImageResource(R.drawable.ic_growth_unlock)
                textStatus.text = context.getString(R.string.growth_unlock)
            }
            itemLevel == myGrowthLevel -> {
                imageStatus.setImageResource(R.drawable.ic_growth_current_level)
                textStatus.text = context.getString(R.string.growth_current_level)
            }
            else -> {
                imageStatus.setImageResource(R.drawable.ic_growth_current_level)
                textStatus.text = context.getString(R.string.growth_unlocked)
            }
        }
    }

    /**
     * Shows the user's total with a format chosen by whether anything was gained today. The
     * daily-add text is written only when todayAddValue is positive.
     */
    private fun updateMyGrowthValue(
        context: Context,
        textObtainedGrowth: TextView,
        textDailyAddGrowth: TextView,
        myGrowthValue: Int,
        todayAddValue: Int
    ) {
        textObtainedGrowth.text = String.format(
            if (todayAddValue > 0)
                context.getString(R.string.growth_value_with_add)
            else
                context.getString(R.string.growth_value_none_add),
            myGrowthValue
        )

        if (todayAddValue > 0)
            textDailyAddGrowth.text =
                String.format(context.getString(R.string.growth_value_add), todayAddValue)
    }

    /**
     * Child views are looked up once per inflated card and reused on every bind of a recycled
     * holder.
     */
    private val imageStatus: ImageView = view.findViewById(R.id.iv_level_label)
    private val textStatus: TextView = view.findViewById(R.id.tv_status)
    private val textLevelTitle: TextView = view.findViewById(R.id.tv_current_level)
    private val textObtainedGrowth: TextView = view.findViewById(R.id.tv_growth_value)
    private val textDailyAddGrowth: TextView = view.findViewById(R.id.tv_add_today)
    private val textLineCurrentLevel: TextView = view.findViewById(R.id.tv_level_current)
    private val textLineCurrentGrowth: TextView = view.findViewById(R.id.tv_growth_current)
    private val textLineNextLevel: TextView = view.findViewById(R.id.tv_level_next)
    private val textLineNextGrowth: TextView = view.findViewById(R.id.tv_growth_next)
    private val viewRightCircle: View = view.findViewById(R.id.view_circle_right)
    private val textBoxLevel: TextView = view.findViewById(R.id.tv_level)
    private val textBoxGrowth: TextView = view.findViewById(R.id.tv_distance)
    private val textUpgrade: TextView = view.findViewById(R.id.tv_to_complete)


    /**
     * This runs on every bind and rebind, calling the four helpers in turn. The click listener is
     * replaced on each call rather than added to.
     */
    fun bind(
        context: Context,
        current: GrowthLevel,
        next: GrowthLevel?,
        growthInfo: MyGrowthValue
    ) {

        setStatusImageText(
            context,
            imageStatus,
            textStatus,
            current.level,
            growthInfo.level
        )

        updateMyGrowthValue(
            context,
            textObtainedGrowth,
            textDailyAddGrowth,
            growthInfo.growthValue,
            growthInfo.todayValue
        )

        setLineGraphView(
            context,
            textLineCurrentLevel,
            textLineCurrentGrowth,
            textLineNextLevel,
            textLineNextGrowth,
            viewRightCircle,
            current.level,
            growthInfo.level,
            current.growthValue,
            next
        )

        setLevelText(
            context, textLevelTitle, textBoxLevel,
            textBoxGrowth,
            current.level,
            current.growthValue,
            growthInfo.level,
            growthInfo.growthValue,
            next
        )

        // Whatever subscribes to GotoTaskListEvent on RxBus handles the tap; the card holds no
        // reference to a screen.
        textUpgrade.setOnClickListener {
            RxBus.post(GotoTaskListEvent())
        }
    }
}
