/*
 * Shows one finished exercise record. It requests the record by the navigation argument's id and
 * fills the on-screen result cards. At the same time it fills a second, off-screen copy of the
 * result layout, which is rendered into a bitmap for sharing. Data flows from the detail LiveData
 * into one large observer, which also requests the sub-data; the sub-data observer fills the
 * type-specific cards and reads the sportType the detail observer has just set. Counts are
 * revealed by a roughly two-second count-up, started directly or through the congratulation dialog
 * when arriving from the exercise page. A questionnaire entry swaps between a large and a small
 * badge as the scroll view leaves or returns to its top.
 */
package com.calsalio.family.sport.controller.ui.sportrecord

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.calsalio.basic.utils.DensityUtils
import com.calsalio.basic.utils.ScreenUtils
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.basic.utils.permissions.RxPermissions
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.GameTennisListAdapter
import com.calsalio.family.sport.controller.data.GameTennisData
import com.calsalio.family.sport.controller.data.MedalData
import com.calsalio.family.sport.controller.data.PieDataEntity
import com.calsalio.family.sport.controller.data.SportRecordItemData
import com.calsalio.family.sport.controller.databinding.FragmentSportResultDetailBinding
import com.calsalio.family.sport.controller.databinding.ViewShareMedalDetailBinding
import com.calsalio.family.sport.controller.databinding.ViewSportResultDetailBinding
import com.calsalio.family.sport.controller.dialog.CongratulationDialog
import com.calsalio.family.sport.controller.dialog.MedalShowDialog
import com.calsalio.family.sport.controller.dialog.QuestionnaireStatusDialog
import com.calsalio.family.sport.controller.dialog.ShareDialog
import com.calsalio.family.sport.controller.ui.medal.MedalViewModel
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.clickDelay
import com.calsalio.family.sport.controller.utilities.formatDouble
import com.calsalio.family.sport.controller.utilities.formatMilliTime
import com.calsalio.family.sport.controller.utilities.loadByCircleUrl
import com.calsalio.family.sport.controller.utilities.printLog
import com.calsalio.log.Logc
import dagger.hilt.android.AndroidEntryPoint
import util.text.span.TextBuilder

@AndroidEntryPoint
class SportRecordDetailFragment : Hilt_SportRecordDetailFragment() {

    /**
     * Holds the unread-medal list, which is requested only when arriving from the exercise page.
     */
    private val medalViewModel: MedalViewModel by viewModels()
    /**
     * Supplies the loading state, the record detail and the record's type-specific sub-data.
     */
    private val viewModel: SportRecordViewModel by viewModels()
    private lateinit var binding: FragmentSportResultDetailBinding
    /**
     * Off-screen medal share card. layoutView(ShareDialog) measures and draws it; it is never
     * attached to the window.
     */
    lateinit var shareBinding: ViewShareMedalDetailBinding
    /**
     * Off-screen copy of the result page. It is filled alongside the visible cards and rendered
     * into the bitmap offered by shareDialog.
     */
    private lateinit var shareSportResultBinding: ViewSportResultDetailBinding
    private val args: SportRecordDetailFragmentArgs by navArgs()
    /**
     * Replaced wholesale by each medalListLD emission.
     */
    var medalList = arrayListOf<MedalData>()

    lateinit var tennisAdapter: GameTennisListAdapter

    /**
     * Raw heart-rate value of every sample, in order, feeding both line graphs. It is cleared and
     * refilled only when a record has samples.
     */
    private val hrListData = ArrayList<Float>()

    /**
     * Placeholder over the scroll view until the first detail arrives. It is assigned at the end
     * of onViewCreated.
     */
    private lateinit var skeletonScreen: SkeletonScreen

    private lateinit var shareDialog: ShareDialog;
    /**
     * videoType of the loaded record, 0 until the detail arrives. The sub-data observer reads it
     * to decide whether tvTip shows distance.
     */
    private  var sportType = 0
    /**
     * Set true by either badge's click and never reset, after which scrolling back to the top no
     * longer restores the large badge.
     */
    private var isClickQuestionnaireButton = false
    /**
     * Tracks whether the large badge is showing, so the shrink animation starts only once per
     * switch.
     */
    private var isShowBigQuestionnaire: Boolean = true
    /**
     * Writes minutes and seconds with unit characters, e.g. 125 gives 2 minutes 5 seconds. Exactly
     * zero is written as seconds only.
     */
    private fun formatTime(duration: Int, textView: TextView) {
        if (duration != 0) {
            var minutes = duration / 60
            val secs = duration % 60
            textView.text =
                String.format("%d分%d秒", minutes, secs)
        } else {
            textView.text =
                String.format("%d秒", 0)
        }
    }

    /**
     * Zero-padded minutes and seconds. Minutes are not wrapped at an hour, so 3725 becomes
     * "62:05".
     */
    private fun formatTime(duration: Int): String {
        val minutes = duration / 60
        val secs = duration % 60
        return String.format("%02d:%02d", minutes, secs)
    }

    private fun gotoQuestionnaireTipsFragment() {

        // findMyNavController may return null, in which case the dialog's confirm does nothing.
        findMyNavController()?.let {
            navigateSafely(it, R.id.navigation_questionnaire)
        }
    }

    private fun initQuestionnaireView() {
        val nsl_view = binding.nslView
        val clBigQuestionnaire = binding.clBigQuestionnaire
        val viewSmallQuestionnaire = binding.viewSmallQuestionnaire
        questionnaireOnClick(clBigQuestionnaire, viewSmallQuestionnaire)


        // Runs on every scroll change. canScrollVertically(-1) is false only while the view sits
        // at its top.
        nsl_view.viewTreeObserver.addOnScrollChangedListener {
            val canScrollToTop = nsl_view.canScrollVertically(-1)
            // At the top, and only before any badge click, the large badge is brought back on each
            // scroll event there. Elsewhere the small badge replaces it once, guarded by
            // isShowBigQuestionnaire.
            if (!canScrollToTop && !isClickQuestionnaireButton) {
                isShowBigQuestionnaire = true
                showBigQuestionnaireAnim(clBigQuestionnaire, viewSmallQuestionnaire)
            } else {
                if (isShowBigQuestionnaire) {
                    isShowBigQuestionnaire = false
                    showSmallQuestionnaireAnim(clBigQuestionnaire, viewSmallQuestionnaire)
                }
            }
        }


    }

    /**
     * Both badges act the same: they mark the questionnaire as clicked, so scrolling stops
     * restoring the large badge, then open the status dialog.
     */
    private fun questionnaireOnClick(popupLayout: View, recall: View) {
        popupLayout.setOnClickListener {
            isClickQuestionnaireButton = true
            showDialog()
        }
        recall.setOnClickListener(View.OnClickListener {
            isClickQuestionnaireButton = true

            showDialog()
        })
    }

    private fun showBigQuestionnaireAnim(popupLayout: View, recall: View) {
        // The small badge is the view that animates: it grows toward the large badge's width, then
        // hides as the large one appears.
        showAnim(recall, popupLayout)

    }

    private fun showSmallQuestionnaireAnim(popupLayout: View, recall: View) {

        // Mirror of the above: the large badge narrows to the small one's width, then is hidden.
        showAnim(popupLayout, recall)

    }


    /**
     * Animates fromView's width toward toView's over 500 ms. At the end it swaps visibility and
     * restores fromView's original width, so fromView appears at full size the next time it is
     * shown.
     */
    private fun showAnim(fromView: View, toView: View) {
        // Captured before the update listener rewrites layoutParams, so the end listener can put
        // the full width back.
        var oldWidth = fromView.width
        var animator = ValueAnimator.ofInt(fromView.width, toView.width)
        animator.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Int
            val params = fromView.layoutParams
            params.width = animatedValue
            fromView.layoutParams = params
        }
        animator.duration = 500
        animator.start()
        // Attaching after start() still works, because the end callback fires only when the 500 ms
        // run finishes.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // 动画结束后切换显示的视图，并恢复原宽度
                fromView.visibility = View.GONE
                toView.visibility = View.VISIBLE
                val params = fromView.layoutParams
                params.width = oldWidth
                fromView.layoutParams = params
            }
        })

    }

    /**
     * Builds a new dialog per tap. Its listener sends an analytics event before navigating.
     */
    private fun showDialog() {

        val builder = QuestionnaireStatusDialog(requireActivity())
        builder.setListener {
            UMUtils().buildEvent("questionnaire").buildFrom("运动记录").buildAction("查看").send()
            gotoQuestionnaireTipsFragment()
        }
        builder.show()

    }

    /**
     * Frame i, for i from 1 to 40, is posted i*50 ms after the call, so the count-up lasts about 2
     * seconds. Each frame scales every value by i/40 with integer division, and frame 40 shows the
     * exact values. For a score of 87, frame 20 shows 87*20/40 = 43.
     */
    @SuppressLint("SetTextI18n")
    fun showAnimationData(data: SportRecordItemData) {

        for (i in 1..40) {
            binding.root.postDelayed({
                val sportRecordData = SportRecordItemData()

                // duration and calorie are strings. An unparsable value shows 0 for that frame
                // instead of failing. "125" at frame 1 gives 125/40 = 3.
                sportRecordData.duration =
                    try {
                        (data.duration.toInt() * i / 40).toString()
                    } catch (e: Exception) {
                        printLog(e.toString())
                        0
                    }.toString()

                sportRecordData.calorie =
                    try {
                        (data.calorie.toInt() * i / 40).toString()
                    } catch (e: Exception) {
                        printLog(e.toString())
                        0
                    }.toString()
                sportRecordData.score = (data.score * i / 40)
                sportRecordData.perfect = (data.perfect * i / 40)
                sportRecordData.good = (data.good * i / 40)
                sportRecordData.great = (data.great * i / 40)
                sportRecordData.miss = (data.miss * i / 40)
                // Multiplying before dividing keeps early frames from dropping to 0: averageHr 90
                // at frame 1 still gives 2.
                sportRecordData.averageHr = (data.averageHr * i / 40)

                sportRecordData.maxHr = (data.maxHr * i / 40)

                showData(sportRecordData)
            }, (i * 50).toLong())


        }

    }

    /**
     * Updates only the visible cards, never the share copy. The visible page has no Good bar or
     * label, though good still counts toward the bar maximum set in the detail observer.
     */
    @SuppressLint("SetTextI18n")
    private fun showData(data: SportRecordItemData) {

        // A non-numeric duration is shown as 00:00.
        binding.tvTime.text = formatTime(try {
            (data.duration.toInt())
        } catch (e: Exception) {
            printLog(e.toString())
            0
        }.toInt())

        binding.tvScore.text =
            TextBuilder.builder().append("本次AI得分 ").append(data.score.toString()).setAlign(Layout.Alignment.ALIGN_CENTER)
                .setFontSize(30).setStyle(Typeface.BOLD).append(" 分")
                .create()

        binding.progressPerfect.setProgress(data.perfect)
        binding.progressGreat.setProgress(data.great)
        binding.progressMiss.setProgress(data.miss)



        binding.tvPerfect.text =
            TextBuilder.builder().append("Perfect\n").append(data.perfect.toString()).setStyle(Typeface.BOLD).create()
        binding.tvGreat.text =
            TextBuilder.builder().append("Great\n").append(data.great.toString()).setStyle(Typeface.BOLD).create()
        binding.tvMiss.text =
            TextBuilder.builder().append("Miss\n").append(data.miss.toString()).setStyle(Typeface.BOLD).create()

        binding.tvTodayBpm.text =
            data.averageHr.toString()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSportResultDetailBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // Inflated without a parent, so these never appear on screen. They are measured and laid
        // out by hand before being drawn.
        shareBinding = ViewShareMedalDetailBinding.inflate(inflater)
        shareSportResultBinding = ViewSportResultDetailBinding.inflate(inflater)

        return binding.root
    }


    @RequiresApi(Build.VERSION_CODES.R)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }



        val recordId = args.recordId


        // Starts the request. The result arrives through sportRecordDetailLiveData, observed
        // below.
        viewModel.getSportRecordDetail(recordId)

        binding.title.tvTitle.text = "运动详情"
        binding.title.ivShare.visibility = View.VISIBLE
        binding.title.ivBack.setOnClickListener {
            findMyNavController()?.popBackStack()
        }

        initQuestionnaireView()

        //初始化分享Dialog
        shareDialog = ShareDialog(requireContext())
        // Sharing needs the storage permissions. The dialog opens only when the request reports
        // them granted; otherwise a toast asks for them.
        binding.title.ivShare.clickDelay {
            RxPermissions.getInstance(requireContext())
                .request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe { granted ->
                    if (granted) {
                        shareDialog.show()
                    } else {
                        ToastUtil.toast(requireContext(), "请同意权限")

                    }
                }
        }
        // The same asset font is applied to the visible and the share copy of tvTip, so the
        // rendered image matches the screen.
        binding.tvTip.typeface =
            Typeface.createFromAsset(requireActivity().assets, "classic_chinese_simplified.ttf")

        shareSportResultBinding.tvTip.typeface =
            Typeface.createFromAsset(requireActivity().assets, "classic_chinese_simplified.ttf")


        //设置conTime，即Perfect的布局高度为屏幕宽度一半减20dp
        val screenWidth = ScreenUtils.getScreenWidth(requireContext())
        val params: ViewGroup.LayoutParams = binding.conTime.layoutParams
        // For a 1080 px wide screen at density 3, this gives 540 - 60 = 480 px.
        params.height = screenWidth / 2 - DensityUtils.dip2px(requireContext(), 20f)
        binding.conTime.layoutParams = params

        val congratulationDialog = CongratulationDialog(requireActivity())

        //弹出勋章
        if (args.isFromSportPage) {
            // Unread medals are fetched only after an exercise session. The medal dialog is then
            // handed to the congratulation flow below.
            medalViewModel.getUnReadMedalList()
        }

        val medalShowDialog = MedalShowDialog(requireActivity())
        medalShowDialog.initDialog()
        // Listeners and data are set only for a non-empty list, so an empty emission leaves the
        // dialog as it was.
        medalViewModel.medalListLD.observe(viewLifecycleOwner, Observer {
            this.medalList = it
            if (medalList.isNotEmpty()) {
                // Sharing fills the share card from the medal; viewing opens its detail page.
                medalShowDialog.setShareListener(ShareMedalAction(this))
                medalShowDialog.setViewListener(MedalDetailClickHandler(medalShowDialog, this))
                medalShowDialog.setMedalDataList(medalList)
            }
        })

        // LiveData delivers to viewLifecycleOwner only once it is started, which happens after
        // onViewCreated returns. So skeletonScreen, assigned at the end of this method, and
        // shareDialog are both set when this first runs.
        viewModel.sportRecordDetailLiveData.observe(viewLifecycleOwner, Observer {
            skeletonScreen.hide()
            // The sub-data request needs the type, so it is issued here. sportType is set before
            // this observer returns, ahead of the sub-data result.
            viewModel.getSportRecordSubData(it.videoType.toString(), args.recordId)
            sportType = it.videoType
            // typeTarget 1 shows the score card. typeTarget 2 shows a card chosen by videoType: 6
            // cadence and speed, 7 tennis, 8 race time, 9 wall; other types put the score into
            // tvTip. Any other typeTarget shows none of these cards.
            if (it.typeTarget == 1) {
                binding.cvScore.visibility = View.VISIBLE
            } else if (it.typeTarget == 2) {
                when (it.videoType.toString()) {
                    "6" -> {
                        binding.cvCadence.visibility = View.VISIBLE
                        binding.cvSpeed.visibility = View.VISIBLE
                    }
                    "7" -> {
                        binding.cvTennis.visibility = View.VISIBLE
                        binding.recyclerView.adapter = tennisAdapter
                        binding.tvTennisScore.text = it.score.toString()
                    }
                    "8" -> {
                        binding.cvRaceCar.visibility = View.VISIBLE
                        binding.tvRankTime.text = formatMilliTime(it.consume)
                    }
                    "9" -> {
                        binding.cvWall.visibility = View.VISIBLE
                        binding.tvTip.text = it.score.toString()
                    }
                    else -> {
                        binding.tvTip.text = it.score.toString()
                    }
                }

            }

            // Each bar uses the sum of all four counts as its maximum, so bars read as fractions
            // of all hits. For example, 10 perfect, 5 good, 3 great and 2 miss give 20.
            val maxProgress = it.perfect + it.good + it.great + it.miss
            Logc.e("maxProgress:$maxProgress")
            binding.progressPerfect.setMax(maxProgress)
            binding.progressGreat.setMax(maxProgress)
            binding.progressMiss.setMax(maxProgress)


            binding.progress.setSubTitle(getString(R.string.string_kcal_unit))
            binding.tvName.text = it.videoName
            binding.tvFinishTime.text = it.endTime

            // calorie is divided by 1000 for display, so "45000" shows 45.0. An empty value shows
            // nothing and an unparsable one shows 0.0.
            if (!TextUtils.isEmpty(it.calorie)) {
                binding.tvKcal.text = try {
                    (it.calorie.toDouble() / 1000)
                } catch (e: Exception) {
                    printLog(e.toString())
                    0.0
                }.toString()
            } else {
                binding.tvKcal.text = ""
            }

            // The share copy receives the same values, plus the Good bar and label that the
            // visible page lacks.
            val shareMaxProgress = it.perfect + it.good + it.great + it.miss
            Logc.e("maxProgress:$shareMaxProgress")
            shareSportResultBinding.progressPerfect.setMax(shareMaxProgress)
            shareSportResultBinding.progressGood.setMax(shareMaxProgress)
            shareSportResultBinding.progressGreat.setMax(shareMaxProgress)
            shareSportResultBinding.progressMiss.setMax(shareMaxProgress)
            shareSportResultBinding.progress.setSubTitle(getString(R.string.string_kcal_unit))
            shareSportResultBinding.tvName.text = it.videoName
            shareSportResultBinding.tvFinishTime.text = it.endTime

            if (!TextUtils.isEmpty(it.calorie)) {
                shareSportResultBinding.tvKcal.text = try {
                    (it.calorie.toDouble() / 1000)
                } catch (e: Exception) {
                    printLog(e.toString())
                    0.0
                }.toString()
            } else {
                shareSportResultBinding.tvKcal.text = ""
            }


            //sportRecordDetail文字显示
            shareSportResultBinding.tvTime.text = formatTime(try {
                (it.duration.toInt())
            } catch (e: Exception) {
                printLog(e.toString())
                0
            }.toInt())

            // The share copy gets final values at once, with no count-up, because it is drawn
            // straight into a bitmap.
            shareSportResultBinding.tvScore.text =
                TextBuilder.builder().append("本次AI得分 ").append(it.score.toString())
                    .setAlign(Layout.Alignment.ALIGN_CENTER)
                    .setFontSize(30).setStyle(Typeface.BOLD)
                    .append(" 分")
                    .create()


            shareSportResultBinding.progressPerfect.setProgress(it.perfect)
            shareSportResultBinding.progressGreat.setProgress(it.great)
            shareSportResultBinding.progressGood.setProgress(it.good)
            shareSportResultBinding.progressMiss.setProgress(it.miss)


            shareSportResultBinding.tvPerfect.text =
                TextBuilder.builder().append("Perfect\n").append(it.perfect.toString()).setStyle(Typeface.BOLD)
                    .create()
            shareSportResultBinding.tvGreat.text =
                TextBuilder.builder().append("Great\n").append(it.great.toString()).setStyle(Typeface.BOLD).create()
            shareSportResultBinding.tvGood.text =
                TextBuilder.builder().append("Good\n").append(it.good.toString()).setStyle(Typeface.BOLD).create()
            shareSportResultBinding.tvMiss.text =
                TextBuilder.builder().append("Miss\n").append(it.miss.toString()).setStyle(Typeface.BOLD).create()

            if (!TextUtils.isEmpty(it.calorie)) {
                shareSportResultBinding.tvKcal.text = try {
                    (it.calorie.toDouble() / 1000)
                } catch (e: Exception) {
                    printLog(e.toString())
                    0.0
                }.toString()
            }

            shareSportResultBinding.tvTodayBpm.text =
                it.averageHr.toString()

            // The user name and avatar come from the inherited preference manager and appear only
            // on the share image.
            shareSportResultBinding.tvUserName.text = myPrivateSpManager.getUserName()
            shareSportResultBinding.ivAvatar
                .loadByCircleUrl(myPrivateSpManager.getUserAvatar())


            //弹出成就
            if (args.isFromSportPage) {
                // After an exercise session, the count-up is left to the congratulation dialog's
                // action, which also receives the medal dialog, and outside taps cannot dismiss
                // it. Otherwise the count-up starts immediately.
                congratulationDialog.setCanceledOnTouchOutside(false)
                congratulationDialog.setListener(ShowAnimationAction(this, it, medalShowDialog))
                congratulationDialog.show()
            } else {
                showAnimationData(it)
            }

            //heart
            if (it.heartRates.isNullOrEmpty()) {
                // With no samples, the heart-rate card is hidden in both copies and hrListData
                // keeps its previous contents.
                binding.cvTodayKcal.visibility = View.GONE
                shareSportResultBinding.cvTodayKcal.visibility = View.GONE
            } else {
                binding.cvTodayKcal.visibility = View.VISIBLE
                shareSportResultBinding.cvTodayKcal.visibility = View.VISIBLE

                val size = it.heartRates.size
                val heartRates = it.heartRates
                var range0to67 = 0
                var range67to102 = 0
                var range103to130 = 0
                var range131to170 = 0
                var range171to500 = 0
                // Each sample's rate is charged for the time until the next sample, so the last
                // sample adds nothing. Samples at times 0, 30 and 50 with rates 90, 120 and 125
                // give 30 to 67..102 and 20 to 103..130. Rates below 0 or above 500 fall into no
                // zone.
                heartRates.forEachIndexed { index, heartData ->
                    if (index == size - 1)
                        return@forEachIndexed

                    val hr = heartData.hr

                    val totalTime = heartRates[index + 1].time - heartData.time
                    when (hr) {
                        in 0..66 -> {
                            range0to67 += totalTime
                        }
                        in 67..102 -> {
                            range67to102 += totalTime
                        }
                        in 103..130 -> {
                            range103to130 += totalTime
                        }
                        in 131..170 -> {
                            range131to170 += totalTime
                        }
                        in 171..500 -> {
                            range171to500 += totalTime
                        }
                    }
                }

                val totalTime =
                    (range0to67 + range67to102 + range103to130 + range131to170 + range171to500)

                // A zero total, e.g. from a single sample, hides the card again. Every zone is
                // then 0, so no slice below is added and no division by zero occurs.
                if (totalTime == 0) {
                    binding.cvTodayKcal.visibility = View.GONE
                    shareSportResultBinding.cvTodayKcal.visibility = View.GONE
                } else {
                    binding.cvTodayKcal.visibility = View.VISIBLE
                    shareSportResultBinding.cvTodayKcal.visibility = View.VISIBLE
                }


                // Slices are added from the highest zone down, only for non-zero zones, each as
                // its fraction of the total. In the example above, 103..130 gets 0.4 and 67..102
                // gets 0.6.
                val pieDataList = arrayListOf<PieDataEntity>()
                if (range171to500 != 0) {
                    pieDataList.add(
                        PieDataEntity(
                            "",
                            range171to500.toFloat() / totalTime,
                            Color.parseColor("#FC348E")
                        )
                    )
                }
                if (range131to170 != 0) {
                    pieDataList.add(
                        PieDataEntity(
                            "",
                            range131to170.toFloat() / totalTime,
                            Color.parseColor("#FF6814")
                        )
                    )
                }
                if (range103to130 != 0) {
                    pieDataList.add(
                        PieDataEntity(
                            "",
                            range103to130.toFloat() / totalTime,
                            Color.parseColor("#FFB41F")
                        )
                    )
                }
                if (range67to102 != 0) {
                    pieDataList.add(
                        PieDataEntity(
                            "",
                            range67to102.toFloat() / totalTime,
                            Color.parseColor("#58A8FF")
                        )
                    )
                }
                if (range0to67 != 0) {
                    pieDataList.add(
                        PieDataEntity(
                            "",
                            range0to67.toFloat() / totalTime,
                            Color.parseColor("#00D5E0")
                        )
                    )
                }

                binding.pieChart.setDataList(pieDataList)

                // Zone durations are written as minutes and seconds, so 30 shows as 0 minutes 30
                // seconds.
                formatTime(range171to500, binding.tvLevel5)
                formatTime(range131to170, binding.tvLevel4)
                formatTime(range103to130, binding.tvLevel3)
                formatTime(range67to102, binding.tvLevel2)
                formatTime(range0to67, binding.tvLevel1)

                shareSportResultBinding.pieChart.setDataList(pieDataList)

                formatTime(range171to500, shareSportResultBinding.tvLevel5)
                formatTime(range131to170, shareSportResultBinding.tvLevel4)
                formatTime(range103to130, shareSportResultBinding.tvLevel3)
                formatTime(range67to102, shareSportResultBinding.tvLevel2)
                formatTime(range0to67, shareSportResultBinding.tvLevel1)

                // Unlike the zone sums, this list keeps every sample, including the last one.
                hrListData.clear()
                heartRates.forEach { heartData ->
                    hrListData.add(heartData.hr.toFloat())
                }
                // The on-screen graph is fed after 100 ms. The share graph gets the same list
                // synchronously in layoutSportResultView.
                binding.graphView.postDelayed({
                    binding.graphView.setData(hrListData)
                }, 100)
            }
            // Rebuilds the share image on every detail emission, after all share views are filled,
            // so the bitmap shows this record.
            layoutSportResultView(shareDialog)
        })


        // Fills the step, stride, speed, pace, wall and tennis cards; only the cards made visible
        // above are seen.
        viewModel.sportRecordSubDataLD.observe(viewLifecycleOwner, Observer {
            binding.tvSteps.text = it.steps.toString()
            binding.tvStride.text = it.frequency.toString()
            binding.tvSpeedAverage.text = it.speed.toString()
            binding.tvPaceAverage.text = it.minkm.toString()

            // Only type 6 overwrites tvTip with distance divided by 1000 to three decimals, e.g.
            // 2345 gives "2.345KM".
            if (sportType == 6) {
                binding.tvTip.text =
                    (it.distance.toDouble() / 1000).formatDouble("#.000").toString() + "KM"
            }

            val walls = it.walls
            val obstacles = it.obstacles

            // An unparsable obstacles value counts as 0. For example, bingo 12, walls 10 and
            // obstacles "5" show "12/15".
            val obstaclesInt = try {
                (obstacles.toInt())
            } catch (e: Exception) {
                printLog(e.toString())
                0
            }

            val total = walls + obstaclesInt
            binding.tvWallNum.text = it.bingo.toString() + "/" + total
            binding.tvWallTop.text = it.maxCombo
            binding.tvRanking.text = it.result


            // Five fixed rows in a fixed order, each with a label, the matching count and an icon.
            // setList replaces the previous rows.
            val list = arrayListOf<GameTennisData>()

            val data1 = GameTennisData("正手拍", it.forehand, R.mipmap.icon_tennis_detail_1)
            val data2 = GameTennisData("发球", it.serve, R.mipmap.icon_tennis_detail_2)
            val data3 = GameTennisData("反手拍", it.backhand, R.mipmap.icon_tennis_detail_3)
            val data4 = GameTennisData("转腰转肩", it.turn, R.mipmap.icon_tennis_detail_4)
            val data5 = GameTennisData("跑动", it.run, R.mipmap.icon_tennis_detail_5)
            list.add(data1)
            list.add(data2)
            list.add(data3)
            list.add(data4)
            list.add(data5)

            tennisAdapter.setList(list)

        })
        // Shown last over the scroll view and hidden by the first detail emission.
        skeletonScreen = Skeleton.bind(binding.nslView)
            .load(R.layout.fragment_record_detail_empty)
            .shimmer(false).show()

    }

    //手动测量并布局分享视图后，再绘制成图片
    @RequiresApi(Build.VERSION_CODES.R)
    private fun layoutSportResultView(shareDialog: ShareDialog) {
        // Each section is measured on its own at full display width, with unbounded height.
        layoutView(shareSportResultBinding.conTop)
        layoutView(shareSportResultBinding.conContent)
        layoutView(shareSportResultBinding.conBottom)

        // The image width is conTop's measured width and its height is the sum of the three
        // sections. The root is laid out to exactly that before drawing.
        val width: Int = shareSportResultBinding.conTop.measuredWidth
        val height: Int = shareSportResultBinding.conTop.measuredHeight

        val height2: Int = shareSportResultBinding.conContent.measuredHeight
        val height3: Int = shareSportResultBinding.conBottom.measuredHeight
        val contentView1: View = shareSportResultBinding.root
        contentView1.layout(0, 0, width, height + height2 + height3)

        // The share graph is given its data directly, because this view is drawn immediately and
        // never attached.
        shareSportResultBinding.graphView.setData(hrListData)


        val bitmap: Bitmap =
            Bitmap.createBitmap(width, height + height2 + height3, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        // A new bitmap starts transparent, so the white fill keeps empty areas white in the shared
        // image.
        canvas.drawColor(Color.WHITE)  // 这里给画布设置成白色背景
        shareSportResultBinding.root.draw(canvas)


        // The dialog keeps the bitmap and calls back with the chosen target. WX and FEIENDS both
        // go to shareWX with the bitmap, passing false and true respectively; QQ goes to qqShare
        // with the path the dialog supplies. Any exception is only logged.
        shareDialog.createView(bitmap) { shareType, path ->
            try {
                if (shareType == ShareDialog.WX) {
                    shareWX(false, bitmap)
                } else if (shareType == ShareDialog.QQ) {
                    qqShare(path)
                } else if (shareType == ShareDialog.FEIENDS) {
                    shareWX(true, bitmap)
                }
            } catch (e: Exception) {
                printLog("tryCatch:$e")
            }
        }
    }

    /**
     * Measures and lays out one share section at the device's real display width, letting its
     * height follow its content.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun layoutView(view: View) {
        val point = Point()
        // The size is read from the window manager's default display. If the activity is null,
        // the point stays 0 x 0.
        activity?.let {
            xyz.doikki.videoplayer.util.PlayerUtils.getWindowManager(it).defaultDisplay.getRealSize(point)
        }
        val width = point.x
        val height = point.y

        // Gives the view the full display bounds before it is measured; the final layout below
        // replaces these bounds.
        view.layout(0, 0, width, height)

        // 手动调用layout方法来布局ContentView
        // 宽度进行一次测量加布局
        val measureWidth =
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        // 指定了一个具体的大小
        // 高度进行一次测量加布局
        val measureHeight: Int =
            View.MeasureSpec.makeMeasureSpec(
                (1 shl 30) - 1,
                View.MeasureSpec.AT_MOST
            )
        // (1 shl 30) - 1 is the largest size a MeasureSpec can hold, since its top two bits carry
        // the mode. AT_MOST with it lets the section take whatever height its content needs, while
        // the width is forced to the display width.
        view.measure(measureWidth, measureHeight)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /**
     * Renders the medal share card at exactly the real display size and offers it through the
     * given dialog, using the same target dispatch as layoutSportResultView. No background is
     * painted, so transparent areas of the card stay transparent. requireContext throws if the
     * fragment is not attached.
     */
    internal fun layoutView(shareDialog: ShareDialog) {
        val point = Point()
        xyz.doikki.videoplayer.util.PlayerUtils.getWindowManager(requireContext()).defaultDisplay.getRealSize(point)
        val width = point.x
        val height = point.y

        // 手动调用layout方法来布局ContentView
        // 宽度进行一次测量加布局
        val measureWidth =
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        // 指定了一个具体的大小
        // 高度进行一次测量加布局
        val measureHeight: Int =
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        shareBinding.root.measure(measureWidth, measureHeight)
        shareBinding.root.layout(0, 0, shareBinding.root.measuredWidth, shareBinding.root.measuredHeight)

        // After layout these equal the measured size, i.e. the full display, which sets the bitmap
        // dimensions.
        val width2: Int = shareBinding.root.width
        val height2: Int = shareBinding.root.height

        val bitmap: Bitmap =
            Bitmap.createBitmap(width2, height2, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        shareBinding.root.draw(canvas)


        shareDialog.createView(bitmap) { shareType, path ->
            try {
                if (shareType == ShareDialog.WX) {
                    shareWX(false, bitmap)
                } else if (shareType == ShareDialog.QQ) {
                    qqShare(path)
                } else if (shareType == ShareDialog.FEIENDS) {
                    shareWX(true, bitmap)
                }
            } catch (e: Exception) {
                printLog("tryCatch:$e")
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
