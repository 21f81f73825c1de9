/*
 * Shortens a TextView's text, and lets the user switch between the short and the full form.
 * Builder fixes the options, and addReadMoreTo is the entry point for any view. In line mode the
 * full text is set first and measured once the view is laid out. collapse adds a label that calls
 * expand, and expand adds one that calls addReadMoreTo again, so each switch rebuilds from the
 * original text.
 */
package com.calsalio.family.sport.controller.utilities

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

/**
 * Collapses a long text to textLength lines (textLengthType 1) or characters (0) and appends a
 * "more" label that expands it; the expanded text ends with a "less" label that collapses it again.
 */
class ReadMoreOption private constructor(b: Builder) {
    private val textLength = b.textLength
    private val textLengthType = b.textLengthType
    private val moreLabel = b.moreLabel
    private val lessLabel = b.lessLabel
    private val moreLabelColor = b.moreLabelColor
    private val lessLabelColor = b.lessLabelColor
    private val contentColor = b.contentColor
    private val labelUnderLine = b.labelUnderLine
    private val expandAnimation = b.expandAnimation

    fun addReadMoreTo(textView: TextView, text: CharSequence) {
        // A null contentColor leaves the view's current text colour as it is.
        if (contentColor != null) textView.setTextColor(contentColor)
        if (textLengthType == TYPE_CHARACTER) {
            if (text.length <= textLength) {
                textView.text = text
            } else {
                collapse(textView, text, textLength)
            }
            return
        }
        textView.text = text
        // Posting waits until the view has been laid out; if it still has no layout, the full text
        // stays.
        textView.post {
            val layout = textView.layout ?: return@post
            if (layout.lineCount <= textLength) return@post
            // Line indexes start at 0, so textLength 3 gives the end of the third line. With
            // lineEnd 120 and the 9-character default label, cut is 120 - 9 - 4 = 107.
            val lineEnd = layout.getLineEnd(textLength - 1)
            // room for "... " and the label on the last kept line
            val cut = (lineEnd - moreLabel.length - 4).coerceAtLeast(0)
            collapse(textView, text, cut)
        }
    }

    private fun collapse(textView: TextView, text: CharSequence, cut: Int) {
        // The kept prefix keeps any spans of a Spanned source and ends with an ellipsis.
        val s = SpannableStringBuilder(text.subSequence(0, cut)).append("... ")
        appendLabel(s, moreLabel, moreLabelColor) { expand(textView, text) }
        textView.text = s
        // Without LinkMovementMethod the ClickableSpan would get no taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun expand(textView: TextView, text: CharSequence) {
        val s = SpannableStringBuilder(text).append(" ")
        // Tapping the less label runs addReadMoreTo on the original text, so the collapse is
        // worked out afresh.
        appendLabel(s, lessLabel, lessLabelColor) { addReadMoreTo(textView, text) }
        if (expandAnimation) {
            // The expanded text fades in from transparent over 200 ms.
            textView.alpha = 0f
            textView.text = s
            textView.animate().alpha(1f).setDuration(200).start()
        } else {
            textView.text = s
        }
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun appendLabel(s: SpannableStringBuilder, label: String, color: Int, onClick: () -> Unit) {
        val start = s.length
        s.append(label)
        // The label is coloured twice, by the ClickableSpan's draw state and by the
        // ForegroundColorSpan. EXCLUSIVE_EXCLUSIVE keeps text appended later outside both spans.
        s.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = labelUnderLine
                ds.color = color
            }
        }, start, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        s.setSpan(ForegroundColorSpan(color), start, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Context is never read. By default the text is cut after 100 characters, with blue labels, no
     * underline and no fade.
     */
    class Builder(@Suppress("unused") private val context: Context) {
        internal var textLength = 100
        internal var textLengthType = TYPE_CHARACTER
        internal var moreLabel = "read more"
        internal var lessLabel = "read less"
        internal var moreLabelColor = Color.BLUE
        internal var lessLabelColor = Color.BLUE
        internal var contentColor: Int? = null
        internal var labelUnderLine = false
        internal var expandAnimation = false

        fun textLength(length: Int) = apply { textLength = length }
        fun textLengthType(type: Int) = apply { textLengthType = type }
        fun moreLabel(label: String) = apply { moreLabel = label }
        fun lessLabel(label: String) = apply { lessLabel = label }
        fun moreLabelColor(color: Int) = apply { moreLabelColor = color }
        fun lessLabelColor(color: Int) = apply { lessLabelColor = color }
        fun contentColor(color: Int) = apply { contentColor = color }
        fun labelUnderLine(underline: Boolean) = apply { labelUnderLine = underline }
        fun expandAnimation(animate: Boolean) = apply { expandAnimation = animate }
        fun build() = ReadMoreOption(this)
    }

    companion object {
        const val TYPE_CHARACTER = 0
        const val TYPE_LINE = 1
    }
}
