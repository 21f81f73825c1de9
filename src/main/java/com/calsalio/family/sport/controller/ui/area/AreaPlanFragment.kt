/*
 * Shows a daily exercise-plan screen: a tabbed pager holding one plan page, and a horizontal list
 * of family members with a trailing "add member" item. On view creation it loads today's members
 * and restores the last selected member from shared preferences. It falls back to the first
 * member. Member choice flows through the view model's selectedMember LiveData, whose observer
 * updates the header label. A selectedDay observer refetches members and patches only their sport
 * status. A successful return from the add-member activity reloads the list for the current day.
 */
package com.calsalio.family.sport.controller.ui.area

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.setPadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.ViewPagerAdapter
import com.calsalio.family.sport.controller.data.FamilyMemberInfo
import com.calsalio.family.sport.controller.databinding.FragmentAreaPlanBinding
import com.calsalio.family.sport.controller.model.MISC
import com.calsalio.family.sport.controller.ui.area.viewmodel.AreaPlanViewModel
import com.calsalio.family.sport.controller.ui.family.AddFamilyMemberActivity
import com.calsalio.family.sport.controller.utilities.ImageUtil
import com.calsalio.family.sport.controller.utilities.LogUtils
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale

/**
 *Description:每日运动计划主界面
 */
class AreaPlanFragment : Hilt_AreaPlanFragment(), View.OnClickListener {

    /**
     * Fragment-scoped view model; its selectedDay and selectedMember LiveData carry the screen's
     * shared state between loading code, the adapter callbacks and the observers.
     */
    private val viewModel: AreaPlanViewModel by viewModels()
    private lateinit var binding: FragmentAreaPlanBinding
    /**
     * Assigned in initUI during onCreateView, so updateMembers and initMembers may only run after
     * the view has been created.
     */
    lateinit var adapter: MemberListAdapter

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 matches the one passed when the add-member item is clicked; cancelled or
        // other results leave the list as it is.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            updateMembers()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun updateMembers() {
        // Reloads for the day already held by the view model; if no day has been set yet, nothing
        // is fetched.
        val selectDay = viewModel.selectedDay.value
        selectDay?.apply {
            lifecycleScope.launch {
                // A missing mac is passed on as an empty string rather than skipping the fetch.
                val mac = myPrivateSpManager.mac ?: ""
                val members = viewModel.getFamilyMemberSync(this@apply, mac)
                if (!members.isNullOrEmpty()) {
                    adapter.setList(members)
                    val selectedMember =
                        viewModel.selectedMember.value//先查看是否已经有选中值
                    //有选中值不用对其进行设置默认值
                    if (selectedMember != null) {
                        // Restores the highlight for the member already selected, matched by
                        // featureId. If that member is absent from the new list, the highlight
                        // position is not touched.
                        for ((i, member) in members.withIndex()) {
                            if (member.featureId == selectedMember.featureId) {
                                adapter.setSelectedPosition(i)
                                break
                            }
                        }
                    } else {
                        // Only the LiveData is set here, via postValue, so the header updates
                        // through the observer while the adapter highlight is left unchanged.
                        viewModel.selectedMember.postValue(members.first())
                    }
                } else {
                    // An empty or null result leaves just the "add member" item in the list.
                    adapter.setList(mutableListOf())
                }
            }
        }
    }

    private fun initMembers() {
        // Today's date in the current locale, formatted by MISC; the same string is used as the
        // day key for fetching members.
        val curDateTimeString = MISC.toCustomDate(Calendar.getInstance(Locale.getDefault()))
        LogUtils.debug(
            "memberUpdate",
            "init update select day = $curDateTimeString."
        )
        viewModel.updateSelectedDay(curDateTimeString)

        lifecycleScope.launch {
            val mac = myPrivateSpManager.mac ?: ""
            val members = viewModel.getFamilyMemberSync(curDateTimeString, mac)
            if (!members.isNullOrEmpty()) {
                adapter.setList(members)
                // Stored featureId of the member chosen in an earlier session; -1 means none was
                // stored.
                val lastSelectMemberId = shareSpManager.lastSelectedMember
                LogUtils.debug(
                    "cacheMember",
                    "get last selected member,featureId=$lastSelectMemberId."
                )
                // The first member whose featureId matches is highlighted and selected, and
                // return@launch skips the default below.
                if (lastSelectMemberId != -1) {
                    for ((i, member) in members.withIndex()) {
                        if (member.featureId == lastSelectMemberId) {
                            LogUtils.debug(
                                "cacheMember",
                                "use last selected member,featureId=${lastSelectMemberId}."
                            )
                            adapter.setSelectedPosition(i)
                            viewModel.selectedMember.value = member
                            return@launch
                        }
                    }
                }
                LogUtils.debug(
                    "cacheMember",
                    "use default member,featureId=${members.first().featureId}."
                )
                // Fallback when no id is stored or it is not found. For example, stored id 7 with
                // members [3, 5] selects member 3 at position 0.
                adapter.setSelectedPosition(0)
                viewModel.selectedMember.value = members.first()
            } else {
                adapter.setList(mutableListOf())
                // A null selection makes the observer clear the adapter highlight and show the
                // main-account label.
                viewModel.selectedMember.value = null
            }
        }
    }

    private fun initUI() {
        val fragmentList = ArrayList<Fragment>()
        val fragmentNames = ArrayList<String>()
        val trainPlanPage = PhysicalImproveFragment()
        fragmentNames.add(getString(R.string.tnts))
        fragmentList.add(trainPlanPage)
        binding.viewPager.apply {
            // Keeps up to two pages on each side alive; with a single page this has no visible
            // effect.
            offscreenPageLimit = 2
            adapter = ViewPagerAdapter(this@AreaPlanFragment, requireContext()).apply {
                list = fragmentList
            }
        }
        // Tab titles are looked up by pager position, so fragmentNames must stay in the same order
        // and length as fragmentList.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = fragmentNames[position]
        }.attach()

        binding.ivBack.setOnClickListener(this)
        // The add item opens AddFamilyMemberActivity with request code 1, handled in
        // onActivityResult. A member click only sets the selection, because the adapter moves its
        // own highlight in onClick.
        adapter = MemberListAdapter(requireContext()).apply {
            setAddMemberItemClick {
                startActivityForResult(
                    Intent(
                        requireContext(),
                        AddFamilyMemberActivity::class.java
                    ),
                    1
                )
            }
            setMemberItemClick { _, member ->
                viewModel.selectedMember.value = member
            }
        }
        binding.recyclerView.adapter = adapter
        // On each day change the members are fetched again, but only sportStatus is copied onto
        // items already in the adapter, matched by featureId. Order, additions and the selection
        // stay as they are. For example, if item 2 has featureId 5 and status 0 and the fetch
        // returns id 5 with status 1, only item 2 is rebound.
        viewModel.selectedDay.observe(viewLifecycleOwner) { selectedDate ->
            selectedDate?.apply {
                lifecycleScope.launch {
                    val mac = myPrivateSpManager.mac ?: ""
                    val members = viewModel.getFamilyMemberSync(selectedDate, mac)
                    if (!members.isNullOrEmpty()) {
                        //仅仅修改sportStatus
                        for (i in 0 until adapter.itemCount) {
                            val memberInfo = adapter.getItemAt(i)
                            if (memberInfo != null) {
                                val m = members.firstOrNull {
                                    it.featureId == memberInfo.featureId
                                }
                                if (m != null) {
                                    if (memberInfo.sportStatus != m.sportStatus) {
                                        memberInfo.sportStatus = m.sportStatus
                                        adapter.notifyItemChanged(i)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Fires for every selection source: member clicks, initial load, reload default, and the
        // null set when no members exist.
        viewModel.selectedMember.observe(viewLifecycleOwner) { memberInfo ->
            Log.d(TAG, "SelectedMemberInfo = $memberInfo")
            updateSelectMemberUI(memberInfo)
        }
    }

    private fun updateSelectMemberUI(memberInfo: FamilyMemberInfo?) {
        if (memberInfo != null) {
            binding.tvAllMember.text = memberInfo.memberNickname
        } else {
            // With no member selected, the previously highlighted item is also un-highlighted.
            adapter.setOldPositionNull()
            binding.tvAllMember.text = getString(R.string.main_account)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                // A null nav controller makes the back button do nothing.
                findMyNavController()?.popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initUI, which wires views and observers on it.
        binding = FragmentAreaPlanBinding.inflate(inflater, container, false)
        initUI()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the adapter and the selectedDay/selectedMember observers are
        // in place before members are loaded.
        initMembers()
    }

    /**
     * Caches the item's child views once per holder so binds do not repeat findViewById.
     */
    class MemberVH(val layout: View) : RecyclerView.ViewHolder(layout) {
        val selectIv: View = layout.findViewById(R.id.iv_avatar_bg)
        val avatarIv: ImageView = layout.findViewById(R.id.iv_avatar)
        val nameTv: TextView = layout.findViewById(R.id.tv_name)
        val tvNameStatus: TextView = layout.findViewById(R.id.tv_name_status)
    }

    /**
     * Holds the member rows plus one extra trailing "add member" row. It tracks the highlighted
     * row in oldPosition and toggles highlight with payload updates instead of full rebinds.
     */
    class MemberListAdapter(context: Context) : RecyclerView.Adapter<MemberVH>(),
        View.OnClickListener {
        companion object {
            const val PAYLOAD_SELECTED = 0
            const val PAYLOAD_UNSELECTED = 1
        }

        /**
         * Index of the highlighted member row, or null when none is highlighted.
         */
        private var oldPosition: Int? = null
        private var onMemberItemClick:
                ((position: Int?, memberInfo: FamilyMemberInfo) -> Unit)? = null
        private var onAddMemberItemClick: (() -> Unit)? = null
        private val selectedColor: Int =
            context.resources.getColor(R.color.color_F7567C, null)
        private val unSelectedColor: Int =
            context.resources.getColor(R.color.color_1e1e1e, null)
        private val members: MutableList<FamilyMemberInfo> = mutableListOf()

        // The last position is the "add member" item
        private fun isAddMemberItem(position: Int) = position == members.size

        /**
         * Replaces all rows and rebinds everything; oldPosition is kept, so the highlight stays on
         * the same index, not the same member.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setList(elements: List<FamilyMemberInfo>) {
            members.clear()
            if (elements.isNotEmpty())
                members.addAll(elements)
            notifyDataSetChanged()
        }

        /**
         * Returns null for the add-item index and anything past the member rows.
         */
        fun getItemAt(position: Int): FamilyMemberInfo? {
            return if (position < members.size) {
                members[position]
            } else {
                null
            }
        }

        fun setOldPositionNull() {
            oldPosition?.let { notifyItemChanged(it, PAYLOAD_UNSELECTED) }
            oldPosition = null
        }

        /**
         * Un-highlights the previous row with a payload before marking the new one, so at most one
         * row shows as selected.
         */
        fun setSelectedPosition(position: Int) {
            oldPosition?.let { notifyItemChanged(it, PAYLOAD_UNSELECTED) }
            oldPosition = position
            notifyItemChanged(position, PAYLOAD_SELECTED)
        }


        /**
         * One extra row for the add item. With 3 members the count is 4, and position 3 is the add
         * item.
         */
        override fun getItemCount(): Int = members.size + 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberVH {
            val layout =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_avatar_item, parent, false)
            layout.setOnClickListener(this)
            return MemberVH(layout)
        }

        override fun onBindViewHolder(holder: MemberVH, position: Int) {
            // The bound position is stored in the tag so the shared click listener can tell which
            // row was tapped.
            holder.itemView.tag = position
            val resources = holder.itemView.resources
            if (isAddMemberItem(position)) {
                holder.tvNameStatus.visibility = View.INVISIBLE
                holder.nameTv.text = resources.getString(R.string.add_member)
                holder.avatarIv.setImageResource(R.mipmap.ic_add_more)
                // Holders are recycled between the add item and member rows, so padding is set in
                // both branches: dp_20 here and 0 for members.
                holder.avatarIv.setPadding(
                    resources.getDimensionPixelSize(R.dimen.dp_20)
                )
                holder.avatarIv.setBackgroundResource(R.drawable.shape_avatar_bg)
            } else {
                val memberInfo = members[position]
                holder.nameTv.text = memberInfo.memberNickname
                holder.avatarIv.setPadding(0, 0, 0, 0)
                holder.tvNameStatus.visibility = View.VISIBLE
                // Any non-zero sportStatus counts as exercised; the selected state lets the status
                // view's drawable reflect it.
                holder.tvNameStatus.isSelected = memberInfo.sportStatus != 0
                holder.tvNameStatus.text =
                    if (memberInfo.sportStatus != 0) "已运动" else "未开始"
                ImageUtil.instance()
                    .displayAvatar2(holder.avatarIv, memberInfo.memberAvatar)
            }
            // A full bind recomputes the highlight from oldPosition, since a recycled holder may
            // still show another row's state.
            if (oldPosition == null || oldPosition != position) {
                holder.nameTv.setTextColor(unSelectedColor)
                holder.selectIv.visibility = View.INVISIBLE
            } else {
                holder.nameTv.setTextColor(selectedColor)
                holder.selectIv.visibility = View.VISIBLE
            }
        }

        override fun onBindViewHolder(
            holder: MemberVH,
            position: Int,
            payloads: MutableList<Any>
        ) {
            // Without payloads the row is fully rebound; payload binds change only the name colour
            // and the selection ring.
            if (payloads.isNullOrEmpty()) {
                onBindViewHolder(holder, position)
            } else {
                payloads.forEach { payload ->
                    when (payload) {
                        PAYLOAD_SELECTED -> {
                            holder.nameTv.setTextColor(selectedColor)
                            holder.selectIv.visibility = View.VISIBLE
                        }
                        PAYLOAD_UNSELECTED -> {
                            holder.nameTv.setTextColor(unSelectedColor)
                            holder.selectIv.visibility = View.INVISIBLE
                        }
                    }
                }
            }

        }

        override fun onClick(v: View?) {
            // The tag holds the position set in onBindViewHolder.
            val position = v?.tag as Int
            if (isAddMemberItem(position)) {
                onAddMemberItemClick?.invoke()
            } else {
                // Tapping the already highlighted member is ignored, so the selection callback
                // does not fire again.
                if (oldPosition != null && oldPosition == position) return
                // The listener is told first, then the old row is un-highlighted and the new one
                // highlighted before oldPosition moves.
                onMemberItemClick?.invoke(position, members[position])
                oldPosition?.let { notifyItemChanged(it, PAYLOAD_UNSELECTED) }
                notifyItemChanged(position, PAYLOAD_SELECTED)
                oldPosition = position
            }
        }

        fun setMemberItemClick(listener: (position: Int?, memberInfo: FamilyMemberInfo) -> Unit) {
            this.onMemberItemClick = listener
        }

        fun setAddMemberItemClick(listener: () -> Unit) {
            this.onAddMemberItemClick = listener
        }

    }

    companion object {
        /**
         * Log tag used for the selected-member debug message.
         */
        const val TAG = "AreaTrainingPlanFragment"
    }
}
