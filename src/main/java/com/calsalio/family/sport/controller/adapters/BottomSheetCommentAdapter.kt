/*
 * Binds reply items in a comment sheet: author name, level, medal, avatar, time and text. A long
 * press on the text opens a menu whose options depend on whether the current user wrote the reply.
 * All actions go through three callbacks that must be assigned before any item is clicked.
 */
package com.calsalio.family.sport.controller.adapters

import android.content.Context
import android.view.View
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.Reply
import com.calsalio.family.sport.controller.databinding.ViewBottomSheetCommentItemBinding
import com.calsalio.family.sport.controller.dialog.SelectPicDialog
import com.calsalio.family.sport.controller.utilities.loadByUrl

class BottomSheetCommentAdapter(private var curUserID: Long) :
  BaseBindingAdapter<ViewBottomSheetCommentItemBinding, Reply>() {
  /**
   * Receives the author's user id as a string.
   */
  lateinit var clickUserAvatar: (String) -> Unit
  /**
   * Receives the reply id first, then the author's user id.
   */
  lateinit var confirmReport: (Long, Long) -> Unit
  lateinit var copyTextContent: (String) -> Unit
  
  private fun copyTextContent(content: String) {
    copyTextContent.invoke(content)
  }
  
  /**
   * The dialog reports the chosen option by index: 1 copies the text and 2 reports the reply. The
   * user's own replies get only the copy option.
   */
  private fun showReportDialog(context: Context, rid: Long, uid: Long, content: String) {
    val copy = context.resources.getString(R.string.copy)
    if (curUserID == uid) {
      SelectPicDialog(context, copy).setListener {
        if (it == 1) copyTextContent(content)
      }.show()
    } else {
      val report = context.resources.getString(R.string.report)
      SelectPicDialog(context, copy, report).setListener {
        if (it == 1) copyTextContent(content)
        if (it == 2) confirmReport.invoke(rid, uid)
      }.show()
    }
  }
  
  override fun convert(holder: VBViewHolder<ViewBottomSheetCommentItemBinding>, item: Reply) {
    with(holder.vb) {
      tvTitle.text = item.nickname
      clLevel.visibility = View.VISIBLE
      // For example, a level of 3 shows "LV3".
      tvLevel.text = "LV".plus(item.level)
      if (!item.medalUrl.isNullOrEmpty()) {
        ivMedal.visibility = View.VISIBLE
        ivMedal.loadByUrl(item.medalUrl, 1)
      } else {
        ivMedal.visibility = View.GONE
      }
      ivAvatar.loadByUrl(item.avatar)
      ivAvatar.setOnClickListener {
        clickUserAvatar.invoke(item.fromUserId.toString())
      }
      tvTime.text = item.updateTime
      tvContent.text = item.content
      // The text is read from the view at press time and passed to the dialog for copying.
      tvContent.setOnLongClickListener {
        val context = tvContent.context
        showReportDialog(context, item.id.toLong(), item.fromUserId.toLong(), tvContent.text.toString())
        // Returning false leaves the long press unconsumed, so other handlers for the event can
        // still run.
        false
      }
    }
  }
}
