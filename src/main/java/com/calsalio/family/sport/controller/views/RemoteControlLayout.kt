/*
 * Draws a round directional pad: an oval gradient background holding four arrow images at the
 * edges, four small dot images on the diagonals and a centred OK label, all placed by
 * ConstraintLayout constraints in code. Presses reach the owner by two paths. A touch on the
 * container itself is hit-tested by its angle and distance from the centre, using the size
 * recorded in onSizeChanged, and is reported as pressed, clicked and released. A tap consumed by a
 * clickable child goes through that child's click listener and is reported only as a click.
 * Pressing and releasing on the container also redraw the highlight on the matching button.
 */
package com.calsalio.family.sport.controller.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.calsalio.family.sport.controller.R
import kotlin.math.sqrt

class RemoteControlLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * onDirectionPressed comes only from the container's own touch handling, with true on
     * ACTION_DOWN and false on ACTION_UP or ACTION_CANCEL. onDirectionClick comes both from that
     * handling on ACTION_UP and from the child views' click listeners.
     */
    interface OnDirectionClickListener {
        fun onDirectionClick(direction: Direction)
        fun onDirectionPressed(direction: Direction, isPressed: Boolean)
    }

    /**
     * NONE marks a touch outside the circle and OK the central disc; the eight others are
     * 45-degree sectors of the ring between them.
     */
    enum class Direction { UP, DOWN, LEFT, RIGHT, UP_LEFT, UP_RIGHT, DOWN_LEFT, DOWN_RIGHT, OK, NONE }

    /**
     * Assigned in initLayout; each must be set before initButtonClickListener reads it, or the
     * lateinit access throws.
     */
    private lateinit var btnUp: ImageView
    private lateinit var btnDown: ImageView
    private lateinit var btnLeft: ImageView
    private lateinit var btnRight: ImageView
    private lateinit var btnUpLeft: ImageView
    private lateinit var btnUpRight: ImageView
    private lateinit var btnDownLeft: ImageView
    private lateinit var btnDownRight: ImageView
    private lateinit var btnOk: TextView

    /**
     * Hit-testing geometry in pixels relative to this view, set in onSizeChanged; these stay 0
     * until the first size change.
     */
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f

    /**
     * Compared directly with the touch distance in pixels, with no dp conversion.
     */
    private val okRadius = 38f

    /**
     * Converted once from dp at construction. initLayout reads these, so they must stay declared
     * above the init block.
     */
    private val dotSize = dp2px(6)
    private val arrowSize = dp2px(40)
    private val okSize = dp2px(76)
    private val margin = dp2px(20)
    private val dotMargin = dp2px(45)

    /**
     * Only one listener is held; setting another replaces it, and while none is set every report
     * is dropped.
     */
    private var directionClickListener: OnDirectionClickListener? = null

    /**
     * highlightButton resets only the views listed here. Arrow buttons are added in
     * createArrowButton but dot buttons in initLayout, so a new dot button must be added
     * explicitly or its highlight is never cleared.
     */
    private val originalButtonBackgrounds = mutableMapOf<ImageView, Int>()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the sizes and the
     * map above are ready here. initLayout must come before initButtonClickListener because the
     * latter dereferences the lateinit buttons.
     */
    init {
        initLayout()
        initTouchListener()
        initButtonClickListener()
    }

    /**
     * Records its background so highlightButton can restore it after a highlight has replaced it
     * with a layered drawable.
     */
    private fun createArrowButton(@DrawableRes iconRes: Int): ImageView {
        return ImageView(context).apply {
            setImageResource(iconRes)
            setBackgroundResource(R.drawable.bg_btn_arrow_selector)
            originalButtonBackgrounds[this] = R.drawable.bg_btn_arrow_selector
            isClickable = true
            isFocusable = true
        }
    }

    /**
     * Records nothing in originalButtonBackgrounds; the caller does that. The image is cleared so
     * only the background selector shows.
     */
    private fun createDotButton(): ImageView {
        return ImageView(context).apply {
            setBackgroundResource(R.drawable.bg_btn_dot_selector)
            setImageDrawable(null)
            isClickable = true
            isFocusable = true
        }
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 6 dp gives 16.5 +
     * 0.5 = 17 px.
     */
    private fun dp2px(dp: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * Distance is checked first: inside okRadius gives OK, beyond radius gives NONE, and the ring
     * between is split by angle. In a 300 x 300 view the centre is (150, 150) and radius 150. A
     * touch at (160, 160) is about 14 px away and gives OK, (250, 150) gives angle 0 and RIGHT,
     * and (150, 50) gives -90 and UP.
     */
    private fun getDirectionByTouch(touchX: Float, touchY: Float): Direction {
        val dx = touchX - centerX
        val dy = touchY - centerY
        val distance = sqrt(dx * dx + dy * dy)

        if (distance <= okRadius) return Direction.OK
        if (distance > radius) return Direction.NONE

        // Degrees from the positive x axis; screen y grows downward, so positive angles point down
        val angle = Math.atan2(dy.toDouble(), dx.toDouble()) * 180 / Math.PI
        // Ranges are inclusive and checked in order, so an angle exactly on a boundary goes to the
        // earlier branch: 22.5 gives RIGHT, not DOWN_RIGHT. In the 300 x 300 example, a touch at
        // (200, 200) has angle 45 and gives DOWN_RIGHT.
        return when {
            angle in -22.5..22.5 -> Direction.RIGHT
            angle in 22.5..67.5 -> Direction.DOWN_RIGHT
            angle in 67.5..112.5 -> Direction.DOWN
            angle in 112.5..157.5 -> Direction.DOWN_LEFT
            (angle in 157.5..180.0) || (angle in -180.0..-157.5) -> Direction.LEFT
            angle in -157.5..-112.5 -> Direction.UP_LEFT
            angle in -112.5..-67.5 -> Direction.UP
            angle in -67.5..-22.5 -> Direction.UP_RIGHT
            else -> Direction.NONE
        }
    }

    /**
     * Resets only the views recorded in originalButtonBackgrounds, which are the arrow and dot
     * buttons, before marking the target.
     */
    private fun highlightButton(direction: Direction, isHighlight: Boolean) {
        // Restoring each recorded resource also drops any LayerDrawable left by an earlier
        // highlight. Overlays therefore never stack, and an unhighlight or a NONE touch clears
        // every arrow and dot.
        originalButtonBackgrounds.forEach { (btn, bgRes) ->
            btn.setBackgroundResource(bgRes)
            btn.alpha = 1f
        }

        val targetBtn = when (direction) {
            Direction.UP -> btnUp
            Direction.DOWN -> btnDown
            Direction.LEFT -> btnLeft
            Direction.RIGHT -> btnRight
            Direction.UP_LEFT -> btnUpLeft
            Direction.UP_RIGHT -> btnUpRight
            Direction.DOWN_LEFT -> btnDownLeft
            Direction.DOWN_RIGHT -> btnDownRight
            // The OK label has no entry in originalButtonBackgrounds, so only its alpha marks the
            // press and the reset loop never touches it.
            Direction.OK -> {
                btnOk.alpha = if (isHighlight) 0.8f else 1f
                return
            }
            else -> return
        }

        if (isHighlight) {
            targetBtn.alpha = 0.8f
            // The translucent oval is layered over the button's background, which the loop above
            // has just restored to its selector, instead of replacing it.
            val overlay = android.graphics.drawable.GradientDrawable().apply {
                shape = android.graphics.drawable.GradientDrawable.OVAL
                setColor(android.graphics.Color.parseColor("#33E0F7FA"))
            }
            val layerDrawable = android.graphics.drawable.LayerDrawable(
                arrayOf(targetBtn.background, overlay)
            )
            targetBtn.background = layerDrawable
        } else {
            // No overlay needs removing here, because the reset loop already restored the
            // background.
            targetBtn.alpha = 1f
        }
    }

    /**
     * These fire for taps consumed by a clickable child, which under normal Android dispatch the
     * container's touch listener then never sees. They report only onDirectionClick, with no
     * pressed events.
     */
    private fun initButtonClickListener() {
        btnUp.setOnClickListener { triggerDirectionClick(Direction.UP) }
        btnDown.setOnClickListener { triggerDirectionClick(Direction.DOWN) }
        btnLeft.setOnClickListener { triggerDirectionClick(Direction.LEFT) }
        btnRight.setOnClickListener { triggerDirectionClick(Direction.RIGHT) }
        btnUpLeft.setOnClickListener { triggerDirectionClick(Direction.UP_LEFT) }
        btnUpRight.setOnClickListener { triggerDirectionClick(Direction.UP_RIGHT) }
        btnDownLeft.setOnClickListener { triggerDirectionClick(Direction.DOWN_LEFT) }
        btnDownRight.setOnClickListener { triggerDirectionClick(Direction.DOWN_RIGHT) }
        btnOk.setOnClickListener { triggerDirectionClick(Direction.OK) }
    }

    /**
     * Constraining a child to both opposite parent edges centres it on that axis. Each arrow
     * therefore sits centred along one edge, inset by margin, and OK, constrained to all four
     * edges, sits in the middle.
     */
    private fun initLayout() {
        // The oval fills the view's bounds, so the pad is a circle only when the view is square,
        // while the hit-test radius uses the smaller side.
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            colors = intArrayOf(
                Color.parseColor("#FEFEFE"),
                Color.parseColor("#F4F4F5")
            )
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            setStroke(dp2px(1),Color.parseColor("#EAEEF0"))
        }

        btnUp = createArrowButton(R.mipmap.ic_control_arrow_top).apply {
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                topToTop = ConstraintSet.PARENT_ID
                leftToLeft = ConstraintSet.PARENT_ID
                rightToRight = ConstraintSet.PARENT_ID
                topMargin = margin
            }
            addView(this, params)
        }

        btnDown = createArrowButton(R.mipmap.ic_control_arrow_down).apply {
            val params =
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    bottomToBottom = ConstraintSet.PARENT_ID
                    leftToLeft = ConstraintSet.PARENT_ID
                    rightToRight = ConstraintSet.PARENT_ID
                    bottomMargin = margin
                }

            addView(this, params)
        }

        btnLeft = createArrowButton(R.mipmap.ic_arrow_control_left).apply {
            val params =
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    leftToLeft = ConstraintSet.PARENT_ID
                    topToTop = ConstraintSet.PARENT_ID
                    bottomToBottom = ConstraintSet.PARENT_ID
                    leftMargin = margin
                }
            addView(this, params)
        }

        btnRight = createArrowButton(R.mipmap.ic_control_arrow_right).apply {
            val params =
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    rightToRight = ConstraintSet.PARENT_ID
                    topToTop = ConstraintSet.PARENT_ID
                    bottomToBottom = ConstraintSet.PARENT_ID
                    rightMargin = margin
                }

            addView(this, params)
        }

        val dotBgRes = R.drawable.bg_btn_dot_selector

        // Each dot is dotSize square and inset dotMargin from both edges of its corner.
        btnUpLeft = createDotButton().apply {
            originalButtonBackgrounds[this] = dotBgRes
            val params = LayoutParams(dotSize, dotSize).apply {
                topToTop = ConstraintSet.PARENT_ID
                leftToLeft = ConstraintSet.PARENT_ID
                leftMargin = dotMargin
                topMargin = dotMargin
            }
            addView(this, params)
        }

        btnUpRight = createDotButton().apply {
            originalButtonBackgrounds[this] = dotBgRes
            val params = LayoutParams(dotSize, dotSize).apply {
                topToTop = ConstraintSet.PARENT_ID
                rightToRight = ConstraintSet.PARENT_ID
                rightMargin = dotMargin
                topMargin = dotMargin
            }
            addView(this, params)
        }

        btnDownLeft = createDotButton().apply {
            originalButtonBackgrounds[this] = dotBgRes
            val params = LayoutParams(dotSize, dotSize).apply {
                bottomToBottom = ConstraintSet.PARENT_ID
                leftToLeft = ConstraintSet.PARENT_ID
                leftMargin = dotMargin
                bottomMargin = dotMargin
            }
            addView(this, params)
        }

        btnDownRight = createDotButton().apply {
            originalButtonBackgrounds[this] = dotBgRes
            val params = LayoutParams(dotSize, dotSize).apply {
                bottomToBottom = ConstraintSet.PARENT_ID
                rightToRight = ConstraintSet.PARENT_ID
                rightMargin = dotMargin
                bottomMargin = dotMargin
            }
            addView(this, params)
        }

        // It gets no entry in originalButtonBackgrounds, so highlightButton never resets its
        // selector background.
        btnOk = TextView(context).apply {
            text = "OK"
            textSize = 24f
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#7C8B9B"))
            setBackgroundResource(R.drawable.bg_btn_ok_selector)

            val params = LayoutParams(okSize, okSize).apply {
                topToTop = ConstraintSet.PARENT_ID
                bottomToBottom = ConstraintSet.PARENT_ID
                leftToLeft = ConstraintSet.PARENT_ID
                rightToRight = ConstraintSet.PARENT_ID
            }
            addView(this, params)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initTouchListener() {
        // Returning true consumes every event, which keeps the rest of the gesture coming here
        // through ACTION_UP or ACTION_CANCEL. Moves are ignored, so the highlight stays on the
        // pressed button until release.
        setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    val dir = getDirectionByTouch(event.x, event.y)

                    directionClickListener?.onDirectionPressed(dir, true)
                    highlightButton(dir, true)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // The direction is recomputed from the release position, so a press that
                    // slides into another sector is clicked and released as the sector where the
                    // finger lifts.
                    val dir = getDirectionByTouch(event.x, event.y)
                    // A cancelled gesture still clears the highlight and reports the release, but
                    // it sends no click.
                    if (event.action == MotionEvent.ACTION_UP) {
                        directionClickListener?.onDirectionClick(dir)
                    }

                    directionClickListener?.onDirectionPressed(dir, false)
                    highlightButton(dir, false)
                }
            }
            true
        }
    }

    /**
     * Called only from the child click listeners.
     */
    private fun triggerDirectionClick(direction: Direction) {
        directionClickListener?.onDirectionClick(direction)
    }

    /**
     * Taking the smaller side keeps the hit circle inside the view. For 400 x 300, the centre is
     * (200, 150) and the radius is 150.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2f
        centerY = h / 2f
        radius = minOf(w, h) / 2f
    }

    fun setOnDirectionClickListener(listener: OnDirectionClickListener) {
        this.directionClickListener = listener
    }
}
