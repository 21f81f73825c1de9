/*
 * Shows the chosen member's name, body numbers and avatar, and redraws them each time memberInfo
 * changes. Views are found in onCreateView, and observation starts in onViewCreated so that it
 * ends with the view.
 */
package com.calsalio.family.sport.controller.ui.area

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.data.UpdateMemberInfo
import com.calsalio.family.sport.controller.ui.area.viewmodel.AreaEvaluateViewModel
import com.calsalio.family.sport.controller.utilities.loadByUrl

/**
 * @ClassName: EvaluateConfirmInfoFragment
 * @Description: 信息确认界面, the first page of the posture evaluation. It shows the member the
 * host reported ("memberInformation", AreaEvaluateViewModel.memberInfo); the member is chosen on
 * the add-or-relate-member page and the next step is sent from EvaluateMainFragment's buttons.
 */
class EvaluateConfirmInfoFragment : BaseFragment() {

    /**
     * The parent fragment owns this view model, so pages under the same parent share one
     * memberInfo; requireParentFragment() throws if there is no parent.
     */
    private val viewModel: AreaEvaluateViewModel by viewModels({ requireParentFragment() })

    private lateinit var ivAvatar: ImageView
    private lateinit var tvName: TextView
    private lateinit var tvDetail: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_evaluate_confirm_info, container, false)
        ivAvatar = root.findViewById(R.id.iv_member_avatar)
        tvName = root.findViewById(R.id.tv_member_name)
        tvDetail = root.findViewById(R.id.tv_member_detail)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.memberInfo.observe(viewLifecycleOwner) { showMember(it) }
    }

    private fun showMember(info: UpdateMemberInfo?) {
        // A null value leaves the last shown member on screen.
        if (info == null) return
        tvName.text = info.name ?: ""
        // Each missing number shows as "-": height 170, no weight and age 30 fill the three slots
        // with "170", "-", "30".
        tvDetail.text = getString(
            R.string.evaluate_member_detail,
            info.height?.toString() ?: "-",
            info.weight?.toString() ?: "-",
            info.age?.toString() ?: "-"
        )
        // avatar is used whenever it is not null, even if it is empty; only a null avatar falls
        // back to memberAvatar.
        ivAvatar.loadByUrl(info.avatar ?: info.memberAvatar)
    }
}
