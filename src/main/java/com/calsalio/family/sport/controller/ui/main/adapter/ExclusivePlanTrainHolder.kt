/*
 * Binds the exclusive-plan card: the title from classifyName, up to three avatar slots from
 * planDetail, and one of two status layouts chosen by planDetail.finished. The first two slots
 * show the first two avatar strings when they are present and non-empty. The third slot is only a
 * visibility flag, driven by memberNum being above 2. The go-training button forwards the whole
 * item, which may be null, to onExclusivePlanCLick.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.CircleImageView
import com.bumptech.glide.b_2
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.GameClassifyData

class ExclusivePlanTrainHolder(
        itemView: View,
        val onExclusivePlanCLick: (GameClassifyData.DataDTO.ClassifyDDTO?) -> Unit
) : RecyclerView.ViewHolder(itemView) {
    private val goTraining: TextView = itemView.findViewById(R.id.go_training)
    private val avatars: ConstraintLayout = itemView.findViewById(R.id.avatars)
    private val avatar1: CircleImageView = itemView.findViewById(R.id.avatar_1)
    private val avatar2: CircleImageView = itemView.findViewById(R.id.avatar_2)
    private val avatar3: CircleImageView = itemView.findViewById(R.id.avatar_3)
    private val tvTitle: TextView = itemView.findViewById(R.id.title)
    private val layoutNotFinished: View = itemView.findViewById(R.id.today_exclusive_plan_false)
    private val layoutFinished: View = itemView.findViewById(R.id.today_exclusive_plan_true)

    fun bind(itemData: GameClassifyData.DataDTO.ClassifyDDTO?) {
        val memberAvatarList = itemData?.planDetail?.memberAvatarList
        tvTitle.text = itemData?.classifyName
        // With a null or empty avatar list, the whole group is made INVISIBLE, which keeps its
        // space in the layout.
        if (memberAvatarList != null && memberAvatarList.isNotEmpty()) {
            avatars.visibility = View.VISIBLE
            val memberNum = itemData?.planDetail?.memberNum ?: 0
            // An empty first entry leaves slot one INVISIBLE instead of GONE, so the slot keeps
            // its space.
            if (memberAvatarList[0].isNotEmpty()) {
                avatar1.visibility = View.VISIBLE
                b_2.u(avatar1).n(memberAvatarList[0].toString()).A0(avatar1)
            } else {
                avatar1.visibility = View.INVISIBLE
            }
            // A one-element list hides the second slot rather than indexing past the end.
            if (memberAvatarList.size >= 2) {
                if (memberAvatarList[1].isNotEmpty()) {
                    avatar2.visibility = View.VISIBLE
                    b_2.u(avatar2).n(memberAvatarList[1].toString()).A0(avatar2)
                } else {
                    avatar2.visibility = View.INVISIBLE
                }
            } else {
                avatar2.visibility = View.INVISIBLE
            }
            // memberNum, not the list size, decides the third slot: 3 members with 2 avatars shows
            // it, and 2 members does not. A null memberNum counts as 0.
            if (memberNum > 2) {
                avatar3.visibility = View.VISIBLE
            } else {
                avatar3.visibility = View.INVISIBLE
            }
        } else {
            avatars.visibility = View.INVISIBLE
        }
        goTraining.setOnClickListener { onExclusivePlanCLick.invoke(itemData) }
        // Only finished == 1 shows the finished layout; null data, a null value or any other
        // number, such as 0 or 2, shows the not-finished layout.
        itemData?.planDetail?.finished.let {
            if (itemData != null && it != null && it == 1) {
                layoutFinished.visibility = View.VISIBLE
                layoutNotFinished.visibility = View.GONE
            } else {
                layoutFinished.visibility = View.GONE
                layoutNotFinished.visibility = View.VISIBLE
            }
        }
    }

}
