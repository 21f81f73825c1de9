/*
 * Shows a full-screen bottom-sheet style dialog that first asks for a satisfaction level and then
 * steps through a list of questions one page at a time. The host drives it in order:
 * resetToSatisfaction stores the QuestionDetail and shows step 0, then resetToQuestionnaire loads
 * that detail's questions and jumps to step 1. onStepChanged renders the current step from the
 * questions list and any answer already saved in questionAnswer, and OptionAdapter holds the
 * choice state for the page shown. Answers are saved one step at a time as the user moves forward,
 * and the collected list, the satisfaction level and the elapsed seconds are reported through
 * IQuestionnaireDialogCallback.
 */
package com.calsalio.family.sport.controller.ui.game

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.AnswerOption
import com.calsalio.family.sport.controller.data.Question
import com.calsalio.family.sport.controller.data.QuestionAnswer
import com.calsalio.family.sport.controller.data.QuestionDetail

/**
 * title and desc fill the satisfaction page header in initUI; a null desc falls back to the
 * satisfaction_level_tips string.
 */
class AppDetailQuestionnaireDialog(
    context: Context,
    private val title: String? = null,
    private val desc: String? = null
) : Dialog(context, R.style.BottomSheetDialog), View.OnClickListener {

    private lateinit var adapter: OptionAdapter
    /**
     * Id passed to resetToQuestionnaire and handed back unchanged in onEndQuestionnaire.
     */
    private var answerId:Int? = null
    private var callback: IQuestionnaireDialogCallback? = null
    private lateinit var choiceTypeTv: TextView
    private lateinit var contentEtv: EditText
    private var detail: QuestionDetail? = null
    private lateinit var levelDescTv: TextView
    private lateinit var levelLayout: View
    private lateinit var levelTitleTv: TextView
    private lateinit var nextText: TextView
    /**
     * Created on first use by showNotPromptAgainDialog and reused afterwards, so its listener is
     * set only once.
     */
    private var notPromptAgainDialog: NotPromptAgainDialog? = null
    private lateinit var preText: TextView
    /**
     * Copied from the QuestionDetail in resetToSatisfaction and reported in onEndQuestionnaire.
     */
    private var questionId:Int? = null
    private lateinit var questionLayout: View
    /**
     * Saved answers, where index i belongs to step i + 1. An entry is replaced when its step is
     * saved again and appended when the step is saved for the first time.
     */
    private val questionAnswer: ArrayList<QuestionAnswer> = ArrayList()
    private val questions = ArrayList<Question>()
    private lateinit var recyclerView: RecyclerView
    /**
     * Last level picked on the satisfaction page (3, 2 or 1); it stays 0 if none was picked, and
     * it is sent with the finished questionnaire.
     */
    private var satisfaction = 0

    /**
     * Set by both reset methods; the durations in the callbacks are counted in whole seconds from
     * this moment.
     */
    private var startTs: Long = 0
    /**
     * True only between onStart and onStop. The step methods call onStepChanged only while it is
     * true, because the views exist only after onCreate; while it is false a reset just stores
     * state, and onStart renders it later.
     */
    private var started = false
    /**
     * 0 is the satisfaction page and 1..totalStep-1 are the questions, so the question shown is
     * questions[stepIndex - 1].
     */
    private var stepIndex: Int = 0
    private lateinit var stepTv: TextView
    private lateinit var titleTv: TextView
    /**
     * Number of questions plus one for the satisfaction page, e.g. 3 questions give totalStep 4
     * and steps 0..3.
     */
    private var totalStep: Int = 0

    /**
     * Does not save the page being left; any answer on it that was not saved before is lost, and
     * the page shown next restores its own saved answer.
     */
    private fun backPreviousStep() {
        stepIndex--
        if (started) onStepChanged()
    }

    private fun initUI() {
        findViewById<View>(R.id.btn_back).setOnClickListener(this)
        findViewById<View>(R.id.btn_tzl).setOnClickListener(this)
        findViewById<View>(R.id.btn_hky).setOnClickListener(this)
        findViewById<View>(R.id.btn_hzg).setOnClickListener(this)
        findViewById<View>(R.id.btn_ques_back).setOnClickListener(this)
        findViewById<View>(R.id.btn_previous).setOnClickListener(this)
        findViewById<View>(R.id.btn_next).setOnClickListener(this)
        this.stepTv = findViewById<View>(R.id.tv_step) as TextView
        this.titleTv = findViewById<View>(R.id.tv_title) as TextView
        this.levelTitleTv = findViewById<View>(R.id.tv_level_title) as TextView
        this.levelDescTv = findViewById<View>(R.id.tv_content) as TextView
        this.choiceTypeTv = findViewById<View>(R.id.tv_choice_type) as TextView
        this.recyclerView = findViewById<View>(R.id.recycler_view) as RecyclerView
        this.levelLayout = findViewById(R.id.layout_level)
        this.questionLayout = findViewById(R.id.layout_question)
        this.contentEtv = findViewById<View>(R.id.etv_opinion) as EditText
        // Only afterTextChanged is used, to switch the next button on and off as the user types in
        // a free-text answer.
        this.contentEtv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Optional questions are not gated, so their button keeps the enabled state set by
                // onStepChanged.
                if (isQuestionRequired()) {
                    if (s?.isNotEmpty() == true) {
                        nextText.setBackgroundResource(R.drawable.bg_dark_pin_solid_frame)
                        nextText.isClickable = true
                    } else {
                        nextText.setBackgroundResource(R.drawable.bg_dark_gray_solid_frame)
                        nextText.isClickable = false
                    }
                }
            }
        })
        // The watcher and the adapter callback read nextText only when they fire, which is after
        // this assignment.
        this.nextText = findViewById<View>(R.id.btn_next) as TextView
        this.preText = findViewById<View>(R.id.btn_previous) as TextView
        this.adapter = OptionAdapter(context)
        // Enables next when a required choice question has at least one option checked and
        // disables it when none is checked.
        adapter.setItemCheckCallback(object : OptionAdapter.OnCheckedChangeListener {
            override fun onChanged(singleChoice: Boolean, newSize: Int) {
                if (isQuestionRequired()) {
                    if (newSize > 0) {
                        nextText.setBackgroundResource(R.drawable.bg_dark_pin_solid_frame)
                        nextText.isClickable = true
                    } else {
                        nextText.setBackgroundResource(R.drawable.bg_dark_gray_solid_frame)
                        nextText.isClickable = false
                    }
                }
            }
        })
        this.recyclerView.adapter = this.adapter
        this.levelTitleTv.text = this.title
        // Text is set once here; a later resetToSatisfaction does not change the header.
        this.levelDescTv.text = this.desc ?: context.getString(R.string.satisfaction_level_tips)
    }

    private fun jumpNextStep() {
        stepIndex++
        if (started) onStepChanged()
    }

    @SuppressLint("SetTextI18n")
    private fun onStepChanged() {
        // Step 0 is the satisfaction level page; later steps show the questions.
        if (stepIndex == 0) {
            // Step 0 hides the question page, and nothing else here is updated for it.
            levelLayout.visibility = View.VISIBLE
            questionLayout.visibility = View.GONE
        } else {
            levelLayout.visibility = View.GONE
            questionLayout.visibility = View.VISIBLE
            val questionDts = this.questions[stepIndex - 1]
            // The counter leaves out the satisfaction page, e.g. with totalStep 4 it shows 1/3 up
            // to 3/3.
            stepTv.text = "$stepIndex/${totalStep - 1}"
            titleTv.text = questionDts.text
            // The last question labels the button submit; onClick finishes the questionnaire on
            // that step.
            nextText.text =
                if (stepIndex == totalStep - 1) context.getString(R.string.string_submit) else context.getString(
                    R.string.next_topic
                )
            // INVISIBLE rather than GONE keeps the layout in place; an invisible button takes no
            // clicks, so the user cannot step back from the first question to the satisfaction
            // page.
            if (stepIndex == 1) preText.visibility = View.INVISIBLE else {
                preText.visibility = View.VISIBLE
            }
            // Type 1 is single choice, 2 is multiple choice and 3 is free text. Here the options
            // are loaded unchecked and the text is cleared; the block below then restores a saved
            // answer.
            when (questionDts.type) {
                1 -> {
                    this.choiceTypeTv.text = context.getString(R.string.single_choice)
                    this.recyclerView.visibility = View.VISIBLE
                    this.contentEtv.visibility = View.GONE
                    this.adapter.setList(questionDts.options, true)
                }
                2 -> {
                    this.choiceTypeTv.text = context.getString(R.string.multiple_choice)
                    this.recyclerView.visibility = View.VISIBLE
                    this.contentEtv.visibility = View.GONE
                    this.adapter.setList(questionDts.options, false)
                }
                3 -> {
                    this.choiceTypeTv.text = context.getString(R.string.answer)
                    // Clearing the text fires afterTextChanged, which may change the button, but
                    // the block below sets the final button state.
                    this.contentEtv.text = null
                    this.contentEtv.visibility = View.VISIBLE
                    this.recyclerView.visibility = View.GONE
                }
            }
            // A saved answer exists only for steps reached before, e.g. after going back from step
            // 3 to step 2, entry 1 is there.
            if (stepIndex - 1 < this.questionAnswer.size) {
                val questionAnswer = this.questionAnswer[stepIndex - 1]
                when (questionAnswer.type) {
                    1, 2 -> {
                        val optionList = ArrayList<String>()
                        val select = ArrayList<Boolean>()
                        var result = false
                        // Rebuilds the option texts and checks from the saved answer; result
                        // records whether any option was checked.
                        questionAnswer.answerOptions?.apply {
                            forEach {
                                optionList.add(it.option)
                                if (it.check == 1) result = true
                                select.add(it.check == 1)
                            }
                        }
                        this.adapter.setList(
                            optionList,
                            select,
                            questionDts.type == 1
                        )
                        // Next is blocked only when a required question has nothing checked.
                        if (!result && questionDts.required) {
                            nextText.isClickable = false
                            nextText.setBackgroundResource(R.drawable.bg_dark_gray_solid_frame)
                        } else {
                            nextText.isClickable = true
                            nextText.setBackgroundResource(R.drawable.bg_dark_pin_solid_frame)
                        }
                    }
                    // For a required text question the button follows whether the saved text is
                    // empty; an optional one is always enabled.
                    3 -> if (questionDts.required) {
                        if (questionAnswer.answer?.isNotEmpty() == true) {
                            this@AppDetailQuestionnaireDialog.contentEtv.setText(questionAnswer.answer)
                            nextText.setBackgroundResource(R.drawable.bg_dark_pin_solid_frame)
                            nextText.isClickable = true
                        } else {
                            this@AppDetailQuestionnaireDialog.contentEtv.text = null
                            nextText.setBackgroundResource(R.drawable.bg_dark_gray_solid_frame)
                            nextText.isClickable = false
                        }
                    } else {
                        this@AppDetailQuestionnaireDialog.contentEtv.setText(questionAnswer.answer)
                        nextText.isClickable = true
                        nextText.setBackgroundResource(R.drawable.bg_dark_pin_solid_frame)
                    }
                }
            } else {
                // A step with no saved answer starts empty, so only a required question blocks
                // next.
                if (questionDts.required) {
                    nextText.isClickable = false
                    nextText.setBackgroundResource(R.drawable.bg_dark_gray_solid_frame)
                } else {
                    nextText.isClickable = true
                    nextText.setBackgroundResource(R.drawable.bg_dark_pin_solid_frame)
                }
            }
        }
    }

    /**
     * Writes the page shown into questionAnswer at index stepIndex - 1. Appending assumes the list
     * already holds an entry for every earlier step, which holds because the only way forward is
     * the next button, and it saves first. Step 0 saves nothing.
     */
    private fun saveCurrentQuestionStep() {
        if (stepIndex - 1 >= 0) {
            val currentQuestionData = this.questions[stepIndex - 1]
            when (currentQuestionData.type) {
                1, 2 -> {
                    val qa =
                        this.adapter.getQuestionAnswer(currentQuestionData.id,
                            currentQuestionData.text)
                    // Takes the type from the question rather than from the adapter's mode.
                    qa.type = currentQuestionData.type
                    if (stepIndex - 1 < this.questionAnswer.size) {
                        this.questionAnswer[stepIndex - 1] = qa
                    } else {
                        this.questionAnswer.add(qa)
                    }
                }
                3 -> {
                    val questionAnswer =
                        QuestionAnswer(currentQuestionData.id, currentQuestionData.text,
                            null, currentQuestionData.type, this.contentEtv.text.toString())
                    if (stepIndex - 1 < this.questionAnswer.size) {
                        this.questionAnswer[stepIndex - 1] = questionAnswer
                    } else {
                        this.questionAnswer.add(questionAnswer)
                    }
                }
            }
        }
    }

    private fun showNotPromptAgainDialog() {
        if (this.notPromptAgainDialog == null) {
            val notPromptAgainDialog = NotPromptAgainDialog(context)
            // onContinue does nothing, so the questionnaire stays open. onExit reports the cancel
            // together with the detail's ids and the isAgain flag, then cancels this dialog.
            notPromptAgainDialog.setListener(object : NotPromptAgainDialog.IDialogButtonListener {
                override fun onContinue() {
                }

                override fun onExit(isAgain: Boolean) {
                    this@AppDetailQuestionnaireDialog.callback?.onCancel(isAgain, detail?.questionId, detail?.version)
                    this@AppDetailQuestionnaireDialog.cancel()
                }
            })
            this.notPromptAgainDialog = notPromptAgainDialog
        }
        this.notPromptAgainDialog?.show()
    }

    /**
     * False on the satisfaction page and for any step outside the questions list, so the listeners
     * in initUI never gate the button there.
     */
    fun isQuestionRequired() : Boolean {
        if (stepIndex -1 >= 0 && stepIndex - 1 < this.questions.size) {
            return this.questions[stepIndex - 1].required
        }
        return false
    }

    /**
     * btn_back and btn_ques_back both open the exit prompt instead of closing the dialog directly.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> showNotPromptAgainDialog()
            R.id.btn_tzl -> {
                // Whole seconds since the last reset, with the rest dropped by integer division,
                // e.g. 12,500 ms gives 12.
                val duration = (System.currentTimeMillis() - this.startTs) / 1000
                this.satisfaction = 3
                this.callback?.onSelectSatisfaction(3, this.detail?.questionId ?: 0, duration.toInt(), this.detail?.version ?: "")
            }
            R.id.btn_hky -> {
                val duration = (System.currentTimeMillis() - this.startTs) / 1000
                this.satisfaction = 2
                this.callback?.onSelectSatisfaction(2, this.detail?.questionId ?: 0, duration.toInt(), this.detail?.version ?: "")
            }
            R.id.btn_hzg -> {
                val duration = (System.currentTimeMillis() - this.startTs) / 1000
                this.satisfaction = 1
                this.callback?.onSelectSatisfaction(1, this.detail?.questionId ?: 0, duration.toInt(), this.detail?.version ?: "")
            }
            R.id.btn_ques_back -> showNotPromptAgainDialog()
            R.id.btn_previous -> backPreviousStep()
            // Before the last step the answer is saved and the next question shown. On the last
            // step it is saved and the whole questionnaire is reported; the dialog is not closed
            // here. With no questions loaded (totalStep 1) the next button finishes at once, and
            // nothing is saved.
            R.id.btn_next -> if (stepIndex < totalStep - 1) {
                saveCurrentQuestionStep()
                jumpNextStep()
            } else {
                saveCurrentQuestionStep()
                val duration = (System.currentTimeMillis() - this.startTs) / 1000
                this.callback?.onEndQuestionnaire(this.questionId,
                    this.detail?.version ?: "",
                    this.satisfaction,
                    this.answerId,
                    this.questionAnswer,
                    duration.toInt())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, since Android rejects window features requested after
        // the content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.setContentView(R.layout.dialog_satisfaction_level_container)
        // A transparent background with a full-size layout lets the layout draw its own sheet over
        // the screen.
        window?.apply {
            val transparentDrawable = GradientDrawable()
            transparentDrawable.setColor(Color.TRANSPARENT)
            setBackgroundDrawable(transparentDrawable)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            navigationBarColor = context.getColor(R.color.white)
        }
        this.initUI()
    }

    override fun onStart() {
        super.onStart()
        // Shows whatever step was stored by a reset called before the dialog was shown.
        started = true
        onStepChanged()
    }

    override fun onStop() {
        // Cleared before super.onStop so later resets only store state until the next onStart.
        started = false
        super.onStop()
    }

    /**
     * Does nothing unless resetToSatisfaction has set detail first. It clears the answers saved
     * from any earlier run.
     */
    fun resetToQuestionnaire(id: Int?) {
        detail?.apply {
            this@AppDetailQuestionnaireDialog.answerId = id
            totalStep = (questionList?.size ?: 0) + 1
            questions.clear()
            questionAnswer.clear()
            questionList?.let { questions.addAll(it) }
            // The questionnaire starts at the first question and skips the satisfaction page. With
            // no questions it stays on the satisfaction page.
            stepIndex = if (questions.isEmpty()) 0 else 1
            startTs = System.currentTimeMillis()
            if (started) onStepChanged()
        }
    }

    /**
     * Shows only the satisfaction page: totalStep 1 makes step 0 the last step until
     * resetToQuestionnaire loads the questions.
     */
    fun resetToSatisfaction(questionDetail: QuestionDetail) {
        stepIndex = 0
        totalStep = 1
        startTs = System.currentTimeMillis()
        this.detail = questionDetail
        this@AppDetailQuestionnaireDialog.questionId = questionDetail.questionId
        if (started) onStepChanged()
    }

    fun setCallback(callback: IQuestionnaireDialogCallback) {
        this.callback = callback
    }

    /**
     * onSelectSatisfaction reports 3, 2 or 1 with whole seconds; onEndQuestionnaire gets the
     * questionAnswer list itself, not a copy.
     */
    interface IQuestionnaireDialogCallback {
        fun onStartQuestionnaire()

        fun onSelectSatisfaction(satisfaction: Int, questionId: Int, duration: Int, questionVersion: String)

        fun onEndQuestionnaire(
            questionId: Int?,
            questionVersion: String,
            satisfaction: Int,
            answerId: Int?,
            answer: List<QuestionAnswer>,
            duration: Int
        )

        fun onCancel(isAgain: Boolean, questionId: Int?, questionVersion: String?)
    }

    /**
     * Each row has both a CheckBox for single choice and an ImageView for multiple choice; binding
     * shows one of them.
     */
    class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cbMultiple: ImageView = itemView.findViewById(R.id.cb_multi_choice)
        val cbSingle: CheckBox = itemView.findViewById(R.id.cb_choice)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tvContent: TextView = itemView.findViewById(R.id.tv_content)
    }

    /**
     * Keeps the option texts in list and their check state in checked, with the same index; both
     * are rebuilt together by the setList methods.
     */
    class OptionAdapter(context: Context) : RecyclerView.Adapter<OptionViewHolder>(),
        View.OnClickListener {

        companion object {
            const val SINGLE_CHOICE = 0
            const val MULTIPLE_CHOICE = 1

        }

        private val checked = ArrayList<Boolean>()
        private val inflater: LayoutInflater = LayoutInflater.from(context)
        private val list: ArrayList<String> = ArrayList()
        private var recyclerView: RecyclerView? = null
        private var singleChoice = false
        private var callback: OnCheckedChangeListener? = null

        override fun getItemCount(): Int {
            return this.list.size
        }

        /**
         * Lists every option, checked or not, with 1 for checked and 0 otherwise, e.g. options A,
         * B, C with B picked give (0,A), (1,B), (0,C). The free-text answer is null.
         */
        fun getQuestionAnswer(questionId: Int, questionText: String): QuestionAnswer {
            val options = ArrayList<AnswerOption>()
            val type = if (singleChoice) 1 else 2
            this.list.forEachIndexed { index, s ->
                if (checked[index]) {
                    options.add(AnswerOption(1, s))
                } else {
                    options.add(AnswerOption(0, s))
                }
            }
            return QuestionAnswer(questionId, questionText, options, type, null)
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            this.recyclerView = recyclerView
        }

        override fun onClick(v: View?) {
            // The tag is the row position set in onBindViewHolder.
            val position = v?.tag as Int
            if (this.singleChoice) {
                // Single choice: only the clicked row is checked and every row gets payload 0, so
                // the count passed on is 1.
                this.checked.forEachIndexed { index, _ ->
                    this.checked[index] = index == position
                    notifyItemChanged(index, 0)
                }
                var memberSize = 0
                this.checked.forEach {
                    if (it) memberSize++
                }
                this.callback?.onChanged(this.singleChoice, memberSize)
            } else {
                // Multiple choice toggles only the clicked row and refreshes it with payload 1;
                // the count is the number now checked, possibly 0.
                checked[position] = !checked[position]
                notifyItemChanged(position, 1)
                var memberSize = 0
                this.checked.forEach {
                    if (it) memberSize++
                }
                this.callback?.onChanged(this.singleChoice, memberSize)
            }
        }

        fun setItemCheckCallback(callback: OnCheckedChangeListener) {
            this.callback = callback
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setList(list: List<String>?, singleChoice: Boolean = false) {
            this.list.clear()
            this.checked.clear()
            list?.forEach {
                this.list.add(it)
                this.checked.add(false)
            }
            this.singleChoice = singleChoice
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            val holder = OptionViewHolder(
                this.inflater.inflate(
                    R.layout.layout_choice_item,
                    parent,
                    false
                )
            )
            holder.itemView.setOnClickListener(this)
            return holder
        }

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            // Both modes set the row's selected state; single choice also sets the CheckBox and
            // multiple choice the ImageView's selected state.
            val ck = checked[position]
            holder.tvContent.text = list[position]
            holder.itemView.tag = position
            if (this.singleChoice) {
                holder.cbSingle.visibility = View.VISIBLE
                holder.cbMultiple.visibility = View.GONE
                holder.cbSingle.isChecked = ck
                holder.itemView.isSelected = ck
            } else {
                holder.cbSingle.visibility = View.GONE
                holder.cbMultiple.visibility = View.VISIBLE
                holder.itemView.isSelected = ck
                holder.cbMultiple.isSelected = ck
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setList(list: List<String>?, select: List<Boolean>, singleChoice: Boolean = false) {
            this.list.clear()
            this.checked.clear()
            list?.forEachIndexed { index, s ->
                this.list.add(s)
                this.checked.add(select[index])
            }
            this.singleChoice = singleChoice
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int, payloads: MutableList<Any>) {
            super.onBindViewHolder(holder, position, payloads)
            // Payload 0 comes from single-choice clicks and updates the CheckBox; payload 1 comes
            // from multiple-choice clicks and updates the row's selected state.
            if (payloads.isNotEmpty()) {
                val type = payloads[0]
                val ck = checked[position]
                if (type == 0) {
                    holder.cbSingle.isChecked = ck
                } else if (type == 1) {
                    holder.itemView.isSelected = ck
                }
            } else {
                onBindViewHolder(holder, position)
            }
        }

        interface OnCheckedChangeListener {
            fun onChanged(singleChoice: Boolean, newSize: Int)
        }
    }
}
