/*
 * Builds a confirmation dialog entirely in code, with no layout file: a message, a checkbox and
 * two buttons in a padded white vertical column. The dialog is shown centered and a touch outside
 * does not close it. Each button first dismisses the dialog and then reports to the listener given
 * to setListener. With no listener set, a click only dismisses.
 */
package com.calsalio.family.sport.controller.ui.game

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.base.BaseDialog

/**
 * Asked when the user leaves the app questionnaire: continue answering, or exit, optionally with
 * "don't prompt again" ticked (reported to onExit as isAgain).
 */
class NotPromptAgainDialog(context: Context) : BaseDialog(context) {

    interface IDialogButtonListener {
        fun onContinue()
        fun onExit(isAgain: Boolean)
    }

    private var listener: IDialogButtonListener? = null
    /**
     * Kept as a field so that the exit button can read its checked state at the moment of the
     * click.
     */
    private val notAgain = CheckBox(context).apply { text = context.getString(R.string.not_prompt_again) }

    init {
        // Converts 20 dp to pixels. At density 2.0 this gives 40 px; at 1.5 it gives exactly 30;
        // toInt drops any fraction.
        val pad = (20 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            setBackgroundResource(android.R.color.white)
            addView(TextView(context).apply {
                text = context.getString(R.string.questionnaire_exit_tips)
                textSize = 16f
            })
            addView(notAgain)
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                // Gravity.END puts the buttons at the end edge of the row, which follows the
                // layout direction.
                gravity = Gravity.END
                addView(Button(context).apply {
                    text = context.getString(R.string.questionnaire_continue)
                    setOnClickListener {
                        dismiss()
                        listener?.onContinue()
                    }
                })
                addView(Button(context).apply {
                    text = context.getString(R.string.questionnaire_exit)
                    setOnClickListener {
                        dismiss()
                        listener?.onExit(notAgain.isChecked)
                    }
                })
            })
        }
        contentView(root)
            .gravity(Gravity.CENTER)
            .animType(AnimInType.CENTER)
            .dimAmount(0.6f)
            .canceledOnTouchOutside(false)
    }

    /**
     * Replaces any earlier listener, so only the last one set receives the clicks.
     */
    fun setListener(listener: IDialogButtonListener) {
        this.listener = listener
    }
}
