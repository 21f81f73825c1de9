/*
 * Shows a centered popup for one medal at a time from a list. setMedalDataList fills the views
 * with the first entry. Each press of the close button dismisses the popup and, while entries
 * remain, fills it with the next entry and shows it again. initDialog must run first, because it
 * inflates the binding that every other method writes into. The share and view buttons pass the
 * medal currently on screen to callbacks that the caller registers.
 */
package com.calsalio.family.sport.controller.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.calsalio.family.sport.controller.base.BaseDialog
import com.calsalio.family.sport.controller.data.MedalData
import com.calsalio.family.sport.controller.databinding.DialogMedalViewBinding
import com.calsalio.family.sport.controller.utilities.loadByUrl
import java.util.Locale

class MedalShowDialog(context: Context) : BaseDialog(context) {

    private var list: ArrayList<MedalData> = ArrayList()
    private var currentMedalData: MedalData? = null
    private var shareListener: ((MedalData) -> Unit)? = null
    private var viewListener: ((MedalData) -> Unit)? = null
    /**
     * Index of the next entry to show after a close; it starts at 1 because setMedalDataList
     * already displays entry 0.
     */
    private var showDialogCount = 1
    private lateinit var binding: DialogMedalViewBinding

    private fun setMedalData() {
        binding.ivMedal.loadByUrl(currentMedalData!!.scheduleUrl, 1)
        binding.tvMedalName.text = currentMedalData!!.medalName
        binding.tvTaskName.text = currentMedalData!!.taskName
        // proportion is a fraction, so 0.1234 becomes 12.34. It is then formatted with two
        // decimals and a literal percent sign in front of the fixed text.
        val proportion = currentMedalData!!.proportion * 100f
        val proportionStr =
            String.format(Locale.getDefault(), "%.2f%%的用户拥有该勋章", proportion)
        binding.tvScale.text = proportionStr
        binding.tvTaskName.text = currentMedalData!!.taskName
    }

    /**
     * Must be called before setMedalDataList with a non-empty list, since setMedalData writes into
     * the lateinit binding created here.
     */
    fun initDialog() {
        binding = DialogMedalViewBinding.inflate(layoutInflater)
        contentView(binding.root)
            .layoutParams(ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
            .gravity(Gravity.CENTER)
            .animType(AnimInType.CENTER)
            .dimAmount(0.6f).offset(0, 0)
            .canceledOnTouchOutside(true)

        binding.tvShare.setOnClickListener { shareListener?.invoke(currentMedalData!!) }
        binding.tvView.setOnClickListener { viewListener?.invoke(currentMedalData!!) }
        binding.tvClose.setOnClickListener {
            dismiss()
            // With three entries, the first two closes show indices 1 and 2 and raise the count to
            // 3. After that the dialog stays dismissed.
            if (showDialogCount < list.size) {
                currentMedalData = list[showDialogCount]
                setMedalData()
                show()
                showDialogCount++
            }
        }
    }

    fun setMedalDataList(list: ArrayList<MedalData>) {
        this.list = list
        currentMedalData = list.firstOrNull()
        if (currentMedalData != null) setMedalData()
    }

    /**
     * Both setters return the dialog through also, so they can be chained.
     */
    fun setShareListener(listen: (MedalData) -> Unit): BaseDialog = also {
        shareListener = listen
    }

    fun setViewListener(listen: (MedalData) -> Unit): BaseDialog = also {
        viewListener = listen
    }

}
