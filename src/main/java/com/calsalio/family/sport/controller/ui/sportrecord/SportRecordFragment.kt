/*
 * Shows a week of sport data and a paged list of sport records, optionally filtered to one family
 * member. The week range starts from a date (initially DateUtil.sundayOfThisWeek(), later each
 * value of mDateTimeLiveData) and ends six days later; getData formats both ends as yyyy-MM-dd,
 * stores them, and asks MineViewModel for per-day activity and totals and SportRecordViewModel for
 * page 1 of records. Observers then draw seven weekday tiles, fill the time and calorie totals,
 * and replace or append record pages. Member clicks and load-more reuse the stored date strings,
 * memberId and pageIndex, so getData must run before either can request records.
 */
package com.calsalio.family.sport.controller.ui.sportrecord

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.MemberAdapter
import com.calsalio.family.sport.controller.adapters.MutiSportRecordAdapter
import com.calsalio.family.sport.controller.data.FamilyMemberInfo
import com.calsalio.family.sport.controller.data.MemberInfoAll
import com.calsalio.family.sport.controller.data.SportRecordItemData
import com.calsalio.family.sport.controller.databinding.FragmentSportRecordBinding
import com.calsalio.family.sport.controller.databinding.LayoutSportStatusItemBinding
import com.calsalio.family.sport.controller.ui.mine.MineViewModel
import com.calsalio.family.sport.controller.utilities.DimenUtils
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.formatDouble
import com.calsalio.family.sport.controller.utilities.printLog
import dagger.hilt.android.AndroidEntryPoint
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.calsalio.family.sport.controller.utilities.DateUtil
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class SportRecordFragment : Hilt_SportRecordFragment() {

    private lateinit var binding: FragmentSportRecordBinding

    private val viewModel: SportRecordViewModel by viewModels()

    private val mineViewModel: MineViewModel by viewModels()

    /**
     * Page number of the next record request; reset to 1 whenever the range or member changes, and
     * advanced by the record observer while the server reports more pages.
     */
    private var pageIndex = 1

    /**
     * Current range start as yyyy-MM-dd, kept so member changes and load-more query the same week
     * that getData last requested.
     */
    private var leftDateTimeStr = ""

    private var rightDateTimeStr = ""

    /**
     * Backing list for the member adapter; index 0 is always the MemberInfoAll entry once loaded,
     * so adapter positions above 0 map to FamilyMemberInfo items.
     */
    private var memberList: MutableList<MultiItemEntity> = arrayListOf()

    /**
     * Member filter passed to getSportRecordList; -1 is used for the all-members entry.
     */
    private var memberId = -1

    @Inject
    lateinit var mAdapter: MutiSportRecordAdapter

    @Inject
    lateinit var mMemberAdapter: MemberAdapter

    private fun getData(leftDateTime: DateTime, rightDateTime: DateTime) {
        // Resetting to 1 makes the record observer replace the list instead of appending to the
        // old range's records.
        pageIndex = 1
        leftDateTimeStr = leftDateTime.toString("yyyy-MM-dd")
        rightDateTimeStr = rightDateTime.toString("yyyy-MM-dd")
        mineViewModel.getSportWeek(leftDateTimeStr, rightDateTimeStr)
        mineViewModel.getSportTime(
            leftDateTimeStr,
            rightDateTimeStr
        )
        viewModel.getSportRecordList(memberId, leftDateTimeStr, rightDateTimeStr, pageIndex)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSportRecordBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.title.tvTitle.text = "运动记录"
        binding.title.ivBack.setOnClickListener {
            it.findMyNavController()?.popBackStack()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rcMember.adapter = mMemberAdapter
        // 成员列表
        viewModel.mFamilyMemberList.observe(viewLifecycleOwner, {
            memberList.clear()
            // The placeholder at position 0 is what lets the click handler treat position 0 as the
            // all-members choice without casting it.
            memberList.add(0, MemberInfoAll())
            memberList.addAll(it)
            mMemberAdapter.setList(memberList)
        })
        viewModel.familyShow.observe(viewLifecycleOwner, {
            // The member list is only fetched when the member group is shown, so with familyShow
            // false memberList stays empty and memberId stays -1.
            binding.groupMember.visibility = if (it) View.VISIBLE else View.GONE
            if (it)
                viewModel.getFamilyMemberList()
        })
        viewModel.getSwitchStatus()
        mMemberAdapter.setOnItemClickListener { adapter, view, position ->
            mMemberAdapter.setCurrentIndex(position)
            if (position == 0) {
                memberId = -1
                binding.tvMemberName.text = "全部人员"
            } else {
                // Safe cast relies on the observer above putting only the placeholder at index 0;
                // other positions hold the emitted member items.
                val familyMemberInfo = memberList[position] as FamilyMemberInfo
                memberId = familyMemberInfo.featureId
                binding.tvMemberName.text = familyMemberInfo.memberNickname
            }
            // Same reset as in getData: a new member restarts paging at page 1 so the observer
            // replaces the list.
            pageIndex = 1
            viewModel.getSportRecordList(memberId, leftDateTimeStr, rightDateTimeStr, pageIndex)
        }

        // One LayoutParams instance is shared by all seven weekday tiles; weight 1 with 3dp
        // margins on each side gives every tile an equal share of the row.
        val params = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        params.leftMargin = DimenUtils.dp2px(requireContext(), 3f).toInt()
        params.rightMargin = DimenUtils.dp2px(requireContext(), 3f).toInt()
        params.weight = 1f
        // Cleared here and again in the week observer so repeated emissions rebuild exactly seven
        // tiles instead of adding more.
        binding.llSportStatus.removeAllViews()

        //运动三项 /运动记录
        binding.recyclerview.adapter = mAdapter

        val preSunDay = DateUtil.sundayOfThisWeek()
        binding.tvStartDate.text = viewModel.getDayWeekStr(preSunDay)

        // Six days after the start, so the range covers seven calendar days counting both ends.
        val curSaturday = preSunDay.plusDays(6)
        binding.tvEndDate.text = viewModel.getDayWeekStr(curSaturday)
        getData(preSunDay, curSaturday)
        viewModel.loadingLiveData.observe(viewLifecycleOwner, {
            showLoadingDialog(it)
        })

        mineViewModel.sportWeekLiveData.observe(viewLifecycleOwner, { datas ->
            binding.llSportStatus.removeAllViews()
            // Prepends a copy of the last date to the emitted list itself; for that date's weekday
            // column, dayList.first() then becomes that last date.
            datas?.let {
                if (it.size > 0) {
                    (it as MutableList<String>).add(0, datas.last())
                }

            }
            for ((index, week) in listOf("日", "一", "二", "三", "四", "五", "六").withIndex()) {
                /// 添加七个星期图
                val layoutSportStatusItemBinding =
                    LayoutSportStatusItemBinding.inflate(layoutInflater)

                // Dates from the emitted list that fall on this tile's weekday; non-empty means
                // the tile is drawn in the active style.
                val dayList = arrayListOf<String>()

                datas.forEach { dateStr ->
                    val weekDay = DateTime.parse(dateStr, DateTimeFormat.forPattern("yyyy-MM-dd")).dayOfWeek
                    // Column i matches dates whose dayOfWeek modulo 7 is i, so 日 matches 7 and 六
                    // matches 6.
                    if (weekDay % 7 == index) {
                        dayList.add(dateStr)
                    }

                }

                if (dayList.isNotEmpty()) {//选中状态
                    layoutSportStatusItemBinding.tvWeek.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_1e1e1e
                        )
                    )
                    layoutSportStatusItemBinding.ivEmoj.setImageResource(R.mipmap.icon_emoj_pink)
                    layoutSportStatusItemBinding.conView.setBackgroundResource(R.drawable.shape_sport_status_pink_bg)

                    // Only the first matching date is checked against today to decide between the
                    // pink and white style.
                    val dayTime = DateTime.parse(
                        dayList.first(),
                        DateTimeFormat.forPattern("yyyy-MM-dd")
                    )

                    // Matched days are pink; a day whose dayOfYear equals that of DateTime.now()
                    // gets the white style instead.
                    if (dayTime.dayOfYear ==
                        DateTime.now().dayOfYear
                    ) {
                        layoutSportStatusItemBinding.tvWeek.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_white
                            )
                        )
                        layoutSportStatusItemBinding.ivEmoj.setImageResource(R.mipmap.icon_emoj_white)
                        layoutSportStatusItemBinding.conView.setBackgroundResource(R.drawable.shape_sport_status_bg)
                    }

                } else {
                    // No date for this weekday: gray text, gray icon and a plain white background.
                    layoutSportStatusItemBinding.tvWeek.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_6a6a6a
                        )
                    )
                    layoutSportStatusItemBinding.ivEmoj.setImageResource(R.mipmap.icon_emoj_gray)
                    layoutSportStatusItemBinding.conView.setBackgroundColor(Color.WHITE)
                }
                layoutSportStatusItemBinding.tvWeek.text = week
                layoutSportStatusItemBinding.root.let {
                    it.layoutParams = params
                    binding.llSportStatus.addView(it)
                }
            }

        })
        mineViewModel.sportTimeLiveData.observe(viewLifecycleOwner, {
            // Converts duration to hours with two decimals by dividing by 3600; for example 5400
            // gives 1.50.
            binding.tvSportTime.text = "${String.format(
                Locale.getDefault(),
                "%.2f",
                (it.duration.toInt() / 60f / 60f)
            )}"

            // A calorie value that fails to parse is logged and shown as 0.
            val kCal = try {
                it.calorie.toDouble()
            } catch (e: Exception) {
                printLog(e.toString())
                0.0
            }

            // Divided by 1000 before formatting; for example a calorie value of 25000 becomes 25.0
            // before formatDouble.
            val formatKCal = (kCal / 1000).formatDouble().toString()
            binding.tvSportKcal.text = "$formatKCal"
        })

        viewModel.sportRecordLiveData.observe(viewLifecycleOwner, {
            // Ends the adapter's loading state before the new page is applied, for both first
            // pages and later ones.
            mAdapter.loadMoreModule.loadMoreComplete()
            // pageIndex still holds the page just requested here, so 1 replaces the list and
            // higher pages append.
            if (pageIndex == 1)
                mAdapter.setList(it.list)
            else
                mAdapter.addData(it.list)
            // 是否还有下一页
            if (it.pager.hasNextPage)
                // For example, page 1 with hasNextPage true sets pageIndex to 2, which the
                // load-more listener then requests.
                pageIndex++
            else
                mAdapter.loadMoreModule.loadMoreEnd()
        })

        viewModel.loadSportRecordFailedLiveData.observe(viewLifecycleOwner) {
            // Marks the load-more footer as failed so the adapter can offer another attempt at the
            // same pageIndex.
            mAdapter.loadMoreModule.loadMoreFail()
        }

        viewModel.mDateTimeLiveData.observe(viewLifecycleOwner, { dateTime ->
            binding.tvStartDate.text = viewModel.getDayWeekStr(dateTime)
            val endDate = dateTime.plusDays(6)
            binding.tvEndDate.text = viewModel.getDayWeekStr(endDate)
            val rightDate = dateTime.plusDays(6)
            // A new start date resets the range and paging through getData, keeping the current
            // memberId filter.
            getData(dateTime, rightDate)
        })

        mAdapter.setEmptyView(R.layout.view_empty_list)
        // Requests the page in pageIndex with the stored range and member; the record observer
        // advances the index after each page that has a successor.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // 加载更多
            viewModel.getSportRecordList(memberId, leftDateTimeStr, rightDateTimeStr, pageIndex)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            UMUtils().buildEvent("me_record")
                .buildAction("运动详情").send()
            // The analytics event is sent before the cast and navigation, so it fires for every
            // item click.
            val recordItemData = adapter.getItem(position) as SportRecordItemData
            view.findMyNavController()?.let {
                // Passes only the record id to the detail destination.
                it.navigateSafely(
                    SportRecordFragmentDirections.actionRecordListToDetail(
                        recordItemData.id
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
