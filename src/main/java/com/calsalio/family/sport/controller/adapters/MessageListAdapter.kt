/*
 * Binds message records into list rows showing the sender avatar, title, summary, a read marker
 * and a relative push time. Taps on the row and on its delete view go to callbacks that the owner
 * registers. Both callbacks are lateinit, so they must be set before any row is clicked, or the
 * click throws.
 */
package com.calsalio.family.sport.controller.adapters

import android.view.View
import com.calsalio.family.sport.controller.data.MessageData
import com.calsalio.family.sport.controller.databinding.ViewMessageListItemBinding
import com.calsalio.family.sport.controller.utilities.clickDelay
import com.calsalio.family.sport.controller.utilities.jsDateDiff
import com.calsalio.family.sport.controller.utilities.loadByCircleUrl
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class MessageListAdapter : BaseBindingAdapter<ViewMessageListItemBinding, MessageData>() {

    /**
     * Receives the adapter and the row's position. The position is read when the tap happens, not
     * when the row is bound.
     */
    private lateinit var contentListener: (adapter: MessageListAdapter, position: Int) -> Unit
    fun setOnContentListener(listener: (adapter: MessageListAdapter, position: Int) -> Unit) {
        this.contentListener = listener
    }

    private lateinit var deleteListener: (id: String) -> Unit
    fun setOnDeleteListener(listener: (id: String) -> Unit) {
        this.deleteListener = listener
    }
    override fun convert(holder: VBViewHolder<ViewMessageListItemBinding>, item: MessageData) {
        holder.vb.apply {
            ivAvatar.loadByCircleUrl(item.senderUrl)
            tvTitle.text = item.title
            tvContent.text = item.summary
            // The marker is hidden only when readed is exactly 0; any other value shows it.
            readFlag.visibility = if (item.readed == 0) View.GONE else View.VISIBLE

            // pushTime must match this pattern exactly, or the threeten parser throws while the
            // row is being bound.
            val timeView = LocalDateTime.parse(item.pushTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            val diffStr = jsDateDiff(timeView)
            tvTime.text = diffStr

            tvDelete.clickDelay {
                deleteListener.invoke(item.msgId)
            }
            tvMsgItem.clickDelay {
                // adapterPosition can be RecyclerView.NO_POSITION (-1) if the row was removed
                // before the tap is handled.
                contentListener.invoke(this@MessageListAdapter, holder.adapterPosition)
            }
        }
    }
}
