/*
 * Shows the family members in a single-choice list and, on confirm, links the chosen one to
 * whatever args.sportRecordMember describes. The list is loaded through AddOrRelateMemberViewModel
 * on every resume and after a successful add. It is handed to MemberAdapter together with the
 * record, so members already bound to it show a bound label instead of a checkbox. Confirm reads
 * the adapter's checked (position, member) pair and, by record type, relates it to a report,
 * fetches its details for AreaEvaluateViewModel, or relates it to a sport record. Each success
 * path then pops the back stack, and the relate paths also post a CallJavaScriptEvent.
 */
package com.calsalio.family.sport.controller.ui.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.FamilyMemberInfo
import com.calsalio.family.sport.controller.databinding.FragmentAddOrRelateMemberBinding
import com.calsalio.family.sport.controller.event.CallJavaScriptEvent
import com.calsalio.family.sport.controller.model.SportRecordMember
import com.calsalio.family.sport.controller.ui.area.viewmodel.AreaEvaluateViewModel
import com.calsalio.family.sport.controller.ui.family.AddFamilyMemberActivity
import com.calsalio.family.sport.controller.ui.family.FamilyMemberViewModel
import com.calsalio.family.sport.controller.ui.family.UpdateFamilyMemberActivity
import com.calsalio.family.sport.controller.utilities.ImageUtil
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.viewmodel.AddOrRelateMemberViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddOrRelateMemberFragment : Hilt_AddOrRelateMemberFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView before initUI runs; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAddOrRelateMemberBinding

    private lateinit var memberAdapter: MemberAdapter
    /**
     * These view models are obtained with viewModels(), so they are scoped to this fragment
     * instance and not shared with the host activity.
     */
    private val familyMemberViewModel: FamilyMemberViewModel by viewModels()
    private val areaViewModel: AreaEvaluateViewModel by viewModels()

    private val viewModel: AddOrRelateMemberViewModel by viewModels()
    /**
     * sportRecordMember.type decides which confirm path runs and which event code is posted
     * afterwards.
     */
    private val args: AddOrRelateMemberFragmentArgs by navArgs()

    /**
     * Needs binding to be inflated first. Observers are tied to viewLifecycleOwner, so they stop
     * delivering once the view is destroyed.
     */
    private fun initUI(){
        binding.ivBack.setOnClickListener(this)
        binding.tvAdd.setOnClickListener(this)
        binding.btnAmendMember.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)

        memberAdapter = MemberAdapter(requireContext())
        binding.recyclerView.adapter = memberAdapter

        // Every new list replaces the adapter contents and resets all selections to unchecked.
        viewModel.familyMemberList.observe(viewLifecycleOwner) {
            memberAdapter.setData(it,args.sportRecordMember)
        }

        // The pair's first value is used as the adapter position to relabel as bound before
        // leaving the page.
        viewModel.relateMemberResult.observe(viewLifecycleOwner){
            ToastUtil.showToast(requireContext(), resources.getString(R.string.relate_success))
            memberAdapter.updateBindStatus(it.first)
            //返回上一页
            findMyNavController()?.popBackStack()
            //调用H5相关成员绑定成功
            RxBus.post(CallJavaScriptEvent(2))
        }

        viewModel.relateMemberToReportResult.observe(viewLifecycleOwner){
            ToastUtil.showToast(requireContext(), resources.getString(R.string.relate_report_success))
            memberAdapter.updateBindStatus(it.first)
            //返回上一页
            findMyNavController()?.popBackStack()
            // Type 1 posts event 4 and type 2 posts event 5. Any other type posts nothing on this
            // path.
            when(args.sportRecordMember.type){
                1 -> {
                    RxBus.post(CallJavaScriptEvent(4))
                }
                2-> {
                    RxBus.post(CallJavaScriptEvent(5))
                }
            }
        }

        //拿到成员信息后选中该成员
        familyMemberViewModel.mMemberDetail.observe(viewLifecycleOwner){
            // A null detail is ignored. Null nickname and avatar are passed as empty text, and age
            // and sex are converted to Int, staying null when absent.
            if(it != null){
                areaViewModel.selectMember(it.memberNickname?:"",
                    it.memberAvatar?:"",
                    it.featureId,
                    it.height,
                    it.weight,
                    it.age?.toInt(),
                    it.sex?.toInt()
                )
            }
        }
        // The type-3 confirm path ends here: the page is left only when syncDone emits true.
        areaViewModel.syncDone.observe(viewLifecycleOwner){
            if(it)findMyNavController()?.popBackStack()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(
            TAG,
            "onActivityResult requestCode = $requestCode, resultCode = $resultCode"
        )
        // Only the add-member request code is handled, and only on RESULT_OK. The list is also
        // reloaded in onResume when this fragment returns to the foreground.
        when (requestCode) {
            REQUEST_CODE_ADD_MEMBER -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.getFamilyMemberList()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back -> popBackStack()
            R.id.tv_add ->{
                // Passing this fragment routes the result back to onActivityResult above.
                AddFamilyMemberActivity.startActivityForResult(requireContext(),this, false)
            }
            R.id.btn_amend_member -> {
                // Null means no row is checked, so editing is refused with a toast.
                val member = memberAdapter.checkedFamilyMember
                if(member == null){
                    ToastUtil.showToast(requireContext(),getString(R.string.please_select_member))
                    return
                }
                //跳转到修改界面
                UpdateFamilyMemberActivity.startActivityForResult(requireContext(),this,member.second.featureId,false)
            }
            R.id.btn_confirm -> {
                val member = memberAdapter.checkedFamilyMember
                if(member == null){
                    ToastUtil.showToast(requireContext(),getString(R.string.please_select_member))
                    return
                }
                // Types 1 and 2 relate to a report and 3 loads member details. Every other value,
                // including 0 or negatives, relates to a sport record.
                when(args.sportRecordMember.type){
                    //关联报告
                    1,2 ->{
                        viewModel.relateMemberToReport(member.first,member.second.featureId,
                            args.sportRecordMember.sportReportId)
                    }
                    //获取成员详情
                    3 ->{
                        familyMemberViewModel.getMemberDetail(member.second.featureId)
                    }
                    //关联运动记录
                    else ->{
                        viewModel.relateMember(member.first,member.second.featureId,
                            args.sportRecordMember.sportRecordId,
                            args.sportRecordMember.sportRecordType
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating with the container but without attaching lets the parent's layout params
        // apply, while the fragment manager adds the root itself.
        binding = FragmentAddOrRelateMemberBinding.inflate(layoutInflater,container,false)
        binding.lifecycleOwner = viewLifecycleOwner
        initUI()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also clears any selection, because setData rebuilds the checked list as
        // all false.
        viewModel.getFamilyMemberList()
    }


    /**
     * Keeps two parallel lists, members and checked flags, always rebuilt together in setData so
     * they have equal length and share positions.
     */
    class MemberAdapter(private val context: Context) : RecyclerView.Adapter<MemberViewHolder>(),
        View.OnClickListener {
        private val inflater = LayoutInflater.from(context)
        private val list = ArrayList<FamilyMemberInfo>()
        private val checked = ArrayList<Boolean>()
        private var sportRecordMember: SportRecordMember? = null

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onClick(v: View?) {
            // The tag holds the row position written in onBindViewHolder.
            val clickIndex = v?.tag as Int
            // Bound rows cannot be selected, so clicking one leaves the current choice unchanged.
            if (isBound(clickIndex)) return
            checked.apply {
                // Setting each flag to index == clickIndex keeps at most one checked. For example,
                // clicking row 1 of three gives [false, true, false], and all three rows are
                // refreshed with the SINGLE_CHOICE payload.
                forEachIndexed { index: Int, _: Boolean ->
                    set(index, index == clickIndex)
                    notifyItemChanged(index, SINGLE_CHOICE)
                }
            }
        }

        /**
         * A row counts as bound when its featureId equals the record's memberId or secondMemberId.
         * It is false while no record has been set.
         */
        private fun isBound(position: Int): Boolean {
            val featureId = list[position].featureId
            return sportRecordMember?.let {
                (it.memberId != null && it.memberId == featureId) ||
                    (it.secondMemberId != null && it.secondMemberId == featureId)
            } ?: false
        }

        /**
         * Whole-list refresh is used because the list size can change arbitrarily between loads.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setData(data: List<FamilyMemberInfo>,sport:SportRecordMember) {
            list.clear()
            list.addAll(data)

            checked.clear()
            for (index in data.indices) {
                checked.add(false)
            }

            sportRecordMember = sport

            notifyDataSetChanged()
        }

        /**
         * Scans the flags in order and returns the first checked position with its member. It
         * returns null when nothing is checked or the list is empty.
         */
        val checkedFamilyMember : Pair<Int,FamilyMemberInfo> ?
            get(){
                checked.forEachIndexed{ index: Int, value:Boolean ->
                    if(value)return Pair(index,list[index])
                }

                return null
            }

        /**
         * The BIND_STATUS payload makes the partial bind switch only this row to the bound label.
         */
        fun updateBindStatus(position: Int){
            notifyItemChanged(position, BIND_STATUS)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
            val holder = MemberViewHolder(
                inflater.inflate(
                    R.layout.layout_relate_family_member_item,
                    parent,
                    false
                )
            )
            // The adapter is the single click listener for every row, and it tells rows apart by
            // their tag.
            holder.itemView.setOnClickListener(this)
            return holder
        }

        override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
            val member = list[position]
            holder.nickNameTV.text = member.memberNickname
            holder.relationTV.text = member.memberIdentity?: context.getString(R.string.unknown)
            holder.itemView.tag = position

            ImageUtil.instance().displayAvatar(holder.avatarIV, member.memberAvatar)

            // Nothing is changed here when no record is set. A row matching either bound id gets
            // the label and returns early. The checkbox is shown only when the record has neither
            // id set.
            sportRecordMember?.let {
                if(it.memberId != null && it.memberId ==  member.featureId){
                    holder.statusTV.visibility = View.VISIBLE
                    holder.cbSingle.visibility = View.GONE
                    holder.statusTV.text = context.getString(R.string.binded)
                    return
                }

                if(it.secondMemberId != null && it.secondMemberId ==  member.featureId){
                    holder.statusTV.visibility = View.VISIBLE
                    holder.cbSingle.visibility = View.GONE
                    holder.statusTV.text = context.getString(R.string.binded)
                    return
                }

                if(it.memberId == null && it.secondMemberId == null){
                    holder.statusTV.visibility = View.GONE
                    holder.cbSingle.visibility = View.VISIBLE
                    holder.cbSingle.isChecked = checked[position]
                }
            }
        }

        override fun onBindViewHolder(
            holder: MemberViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            // Only the first payload is acted on. SINGLE_CHOICE redraws the checkbox for unbound
            // rows, and any other payload leaves the row as it is.
            if (payloads.isNotEmpty()) {
                val payLoad = payloads[0]
                val checkedItem = checked[position]
                if (payLoad == SINGLE_CHOICE && !isBound(position)) {
                    holder.cbSingle.visibility = View.VISIBLE
                    holder.statusTV.visibility = View.GONE
                    holder.cbSingle.isChecked = checkedItem
                } else if(payLoad == BIND_STATUS){
                    holder.cbSingle.visibility = View.GONE
                    holder.statusTV.visibility = View.VISIBLE
                    holder.statusTV.setText(R.string.binded)
                }
            } else {
                //全量更新
                onBindViewHolder(holder, position)
            }

        }
    }

    /**
     * Looks up the row's views once per holder, so each rebind only sets their values.
     */
    class MemberViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val nickNameTV: TextView = itemView.findViewById(R.id.tv_nick_name)
        val avatarIV: ImageView = itemView.findViewById(R.id.iv_avatar)
        val relationTV: TextView = itemView.findViewById(R.id.tv_member_relation)
        val cbSingle: CheckBox = itemView.findViewById(R.id.cb_choice)
        val statusTV : TextView = itemView.findViewById(R.id.tv_status)
    }

    companion object {
        /**
         * The partial bind compares payloads with these strings by equality, so notifications must
         * pass exactly these constants.
         */
        const val BIND_STATUS = "STATUS"
        const val SINGLE_CHOICE = "SINGLE"
        /**
         * onActivityResult reloads the member list only for this request code, and only on
         * RESULT_OK.
         */
        const val REQUEST_CODE_ADD_MEMBER = 1
        const val TAG: String = "AddOrRelateMemberFragment"
    }
}
