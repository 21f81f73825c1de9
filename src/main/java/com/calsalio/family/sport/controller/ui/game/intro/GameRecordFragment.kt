/*
 * Shows a game's record panel: the user's own rank, their latest and best results, and a
 * leaderboard built from the view model's LiveData. Video data arrives from either videoLD or an
 * RxBus GetVideoItemSuccessEvent, and both go to handleVideoData. That method sets isRaceCar from
 * the video type, starts the matching view model queries and rebinds the title click handlers. The
 * rank, score and list observers read isRaceCar when rendering, so it should be set before their
 * data arrives. The score observer also fills mMineMaxScore, which the full-record screen receives
 * on click.
 */
package com.calsalio.family.sport.controller.ui.game.intro

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.databinding.FragmentGameRecordBinding
import com.calsalio.family.sport.controller.databinding.ViewDetailRankItemBinding
import com.calsalio.family.sport.controller.event.GetVideoItemSuccessEvent
import com.calsalio.family.sport.controller.event.QuitGameControlEvent
import com.calsalio.family.sport.controller.ui.game.GameDetailFragmentDirections
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.ReadMoreOption
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.formatMilliTime
import com.calsalio.family.sport.controller.utilities.loadByCircleUrl
import com.calsalio.family.sport.controller.utilities.loadByUrl
import com.calsalio.family.sport.controller.utilities.loadCenterDrawableLeftByPath
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class GameRecordFragment :
    Hilt_GameRecordFragment() {
    /**
     * Read from the arguments on every access; it throws if the fragment has no arguments or no
     * "videoId" string.
     */
    private val videoId: String get() = requireArguments().getString("videoId")!!

    private lateinit var binding: FragmentGameRecordBinding

    private val viewModel: GameIntroViewModel by viewModels()

    override var statusBarMode: Int = -1

    /**
     * Chooses race mode, which shows consumed time through formatMilliTime, or score mode. Only
     * handleVideoData writes it, and the three result observers read it.
     */
    private var isRaceCar = false

    //自己最高分
    private var mMineMaxScore = 0

    private var readMoreOption: ReadMoreOption? = null

    override var needStatistics: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model and viewLifecycleOwner are bound so layout expressions can observe
        // LiveData only while the view exists.
        binding = FragmentGameRecordBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading dialog follows the view model's loading flag for as long as the view is
        // alive.
        viewModel.loadingLD.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }
        readMoreOption = ReadMoreOption.Builder(requireContext())
            .textLength(2)
            .textLengthType(1)
            .moreLabel("更多")
            .lessLabel("收起")
            .moreLabelColor(ContextCompat.getColor(requireContext(), R.color.color_f7567c))
            .lessLabelColor(ContextCompat.getColor(requireContext(), R.color.color_f7567c))
            .contentColor(ContextCompat.getColor(requireContext(), R.color.color_6a6a6a))
            .labelUnderLine(false)
            .expandAnimation(true)
            .build()
        binding.stvRankMine.setRightTextIsBold(true)
        // Both this observer and the RxBus event below feed handleVideoData, so whichever delivers
        // last decides isRaceCar and the click targets.
        viewModel.videoLD.observe(viewLifecycleOwner) {
            handleVideoData(it)
        }
        //监听获取视频信息事件
        val videoItemDisposable = RxBus.observeOnPostingThread(GetVideoItemSuccessEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleVideoData(it.videoItemData)
            }
        // Ties the event subscription to the view lifecycle. If the view is already destroyed, the
        // subscription is disposed at once. Otherwise the observer is created with the current
        // state.
        val videoItemOwner = viewLifecycleOwner
        val videoItemState = videoItemOwner.lifecycle.currentState
        if (videoItemState == Lifecycle.State.DESTROYED) {
            videoItemDisposable.dispose()
        } else {
            videoItemOwner.lifecycle.addObserver(DisposableLifecycleObserver(videoItemDisposable, videoItemState))
        }
        //我的排名
        viewModel.myRankLD.observe(viewLifecycleOwner) {
            // In race mode the own-rank row appears only with a positive time. For example,
            // consume 0 hides the row but still fills its text.
            if (isRaceCar) {
                if (it.consume > 0) {
                    binding.layoutMyRank.visibility = View.VISIBLE
                } else {
                    binding.layoutMyRank.visibility = View.GONE
                }
                binding.stvRankMine.setLeftString(it.rank.toString())
                    .setCenterString(it.nickname)
                    .setRightString(formatMilliTime(it.consume))
            } else {
                // In score mode the row needs a score above zero, so a score of 0 hides it.
                if (it.score > 0) {
                    binding.layoutMyRank.visibility = View.VISIBLE
                } else {
                    binding.layoutMyRank.visibility = View.GONE
                }
                binding.stvRankMine.setLeftString(it.rank.toString())
                    .setCenterString(it.nickname).setRightString(it.score.toString())
            }
            // The avatar is drawn in both modes, even when the row is hidden.
            binding.stvRankMine.loadCenterDrawableLeftByPath(it.avatar)
        }
        //我的成绩
        viewModel.myScoreLD.observe(viewLifecycleOwner) {
            if (isRaceCar) {
                //消耗时间
                val hightest = it.hightest
                val latest = it.latest
                // Neither record exists, so the section is hidden and the value passed to the
                // full-record screen is reset to 0.
                if (hightest == null && latest == null) {
                    //        我的成绩：无    隐藏我的成绩
                    binding.layoutMark.visibility = View.GONE
                    mMineMaxScore = 0
                } else {
                    //        展示我的成绩
                    binding.layoutMark.visibility = View.VISIBLE
                    //        显示最新用时 最短用时
                    binding.stvMarkNew.setLeftTopString("最新用时")
                        .setLeftString(latest?.let { record -> formatMilliTime(record.consume) } ?: "--")
                        .setLeftBottomString(it.latest?.time)
                    // With a latest record but no best one, the best cell shows "--" for both time
                    // and value, and mMineMaxScore falls back to 0.
                    if (it.hightest != null) {
                        binding.stvMarkTop.setLeftTopString("最短用时")
                            .setLeftString(formatMilliTime(it.hightest!!.consume))
                            .setLeftBottomString(it.hightest?.time)
                    } else {
                        binding.stvMarkTop.setLeftTopString("最短用时")
                            .setLeftString("--")
                            .setLeftBottomString("--")
                    }
                    //            赋值给自己的最高分 给查看全部成绩带过去
                    mMineMaxScore = it.hightest?.consume ?: 0
                }
            } else {
                //分数
                val hightest = it.hightest
                val latest = it.latest
                // Same empty check as race mode, but mMineMaxScore is taken from the best record's
                // score instead of its consume value.
                if (hightest == null && latest == null) {
                    //        我的成绩：无    隐藏我的成绩
                    binding.layoutMark.visibility = View.GONE
                    mMineMaxScore = 0
                } else {
                    //        展示我的成绩
                    binding.layoutMark.visibility = View.VISIBLE
                    //        显示最新成绩 最高成绩
                    binding.stvMarkNew.setLeftString(it.latest?.score.toString())
                        .setLeftBottomString(it.latest?.time)
                    binding.stvMarkTop.setLeftString(it.hightest?.score.toString())
                        .setLeftBottomString(it.hightest?.time)
                    //            赋值给自己的最高分 给查看全部成绩带过去
                    mMineMaxScore = it.hightest?.score ?: 0
                }
            }
        }
        //排行
        viewModel.rankListLD.observe(viewLifecycleOwner) {
            // An empty list hides the whole leaderboard section.
            binding.layoutRank.visibility = if (it.size > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Old rows are cleared first so that each new emission of the list does not stack
            // duplicate rows.
            binding.layoutThreeRank.removeAllViews()
            it.forEachIndexed { index, value ->
                val rankItem =
                    ViewDetailRankItemBinding.inflate(layoutInflater)
                // Only indexes 0, 1 and 2 get a top-rank image. Any later rows keep whatever ivNum
                // the item layout defines.
                when (index) {
                    0 -> {
                        rankItem.ivNum.setImageResource(R.mipmap.ic_rank_top1)
                    }
                    1 -> {
                        rankItem.ivNum.setImageResource(R.mipmap.ic_rank_top2)
                    }
                    2 -> {
                        rankItem.ivNum.setImageResource(R.mipmap.ic_rank_top3)
                    }
                }
                rankItem.ivAvatar.loadByCircleUrl(value.avatar)
                // Each avatar opens that user's personal center, with the numeric userId passed as
                // a string.
                rankItem.ivAvatar.setOnClickListener {
                    gotoPersonalCenter(value.userId.toString())
                }
                if (isRaceCar) {
                    rankItem.tvScore.text = formatMilliTime(value.consume)
                } else {
                    rankItem.tvScore.text = value.score.toString()
                }
                rankItem.tvName.text = value.nickname
                // The level block is always shown, and its text is "LV" followed by the level,
                // e.g. "LV5".
                rankItem.clLevel.visibility = View.VISIBLE
                //赋值等级
                rankItem.tvLevel.text = "LV${value.level}"
                // TextUtils.isEmpty treats null as empty, so a missing medal URL hides the medal
                // view.
                if (!TextUtils.isEmpty(value.medalUrl)) {
                    rankItem.ivMedal.visibility = View.VISIBLE
                    rankItem.ivMedal.loadByUrl(value.medalUrl, 1)
                } else {
                    rankItem.ivMedal.visibility = View.GONE
                }
                binding.layoutThreeRank.addView(rankItem.root)
            }
        }
        //监听退出游戏事件
        val quitGameDisposable = RxBus.observeOnPostingThread(QuitGameControlEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Leaving the game re-requests the video detail for the same videoId.
                viewModel.getVideoDetail(videoId)
            }
        val quitGameOwner = viewLifecycleOwner
        val quitGameState = quitGameOwner.lifecycle.currentState
        if (quitGameState == Lifecycle.State.DESTROYED) {
            quitGameDisposable.dispose()
        } else {
            quitGameOwner.lifecycle.addObserver(DisposableLifecycleObserver(quitGameDisposable, quitGameState))
        }
    }

    private fun handleVideoData(data: VideoItemData) {
        // The type is compared through its string form. For example, type 6 or 8 sets race mode
        // and runs the three race queries, while type 3 calls getScoreSortByVideoType("3").
        if (data.type.toString() == "8" || data.type.toString() == "6") {
            isRaceCar = true
        } else {
            isRaceCar = false
        }
        if (isRaceCar) {
            //查询赛车排行榜
            viewModel.getRankList(videoId, false, isRaceCar)
            //查询赛车自己的我的成绩
            viewModel.getMyScoreData(videoId, isRaceCar)
            //查询赛车自己的排名
            viewModel.getVideoMyRank(videoId, isRaceCar)
        } else {
            // Score mode starts only this single query here. Any rank or score data for this mode
            // must arrive through the same LiveData that the observers above watch.
            viewModel.getScoreSortByVideoType(data.type.toString())
        }
        //查看排行
        binding.stvRankTitle.setOnSuperTextViewClickListener {
            findMyNavController()?.navigateSafely(
                GameDetailFragmentDirections.actionDetailToRank(videoId, data.type.toString(), data.name, 2)
            )
        }
        //查看全部成绩
        binding.stvMarkTitle.setOnSuperTextViewClickListener {
            // mMineMaxScore is read when the click happens, so the value sent is whatever the
            // score observer last stored. That is 0 if no best record has been loaded yet.
            findMyNavController()?.navigateSafely(
                GameDetailFragmentDirections.actionDetailToMarkRecord(videoId, data.type.toString(), mMineMaxScore.toString(), data.name, 2)
            )
        }
    }

    /**
     * 进入个人中心
     */
    private fun gotoPersonalCenter(userId: String) {
        val bundle = Bundle().apply {
            putString("userId", userId)
        }
        // Navigates by destination id with a bundle holding the single "userId" key.
        findMyNavController()?.navigateSafely(
            R.id.navigation_personal_center,
            bundle
        )
    }

    /**
     * Adds no cleanup of its own beyond the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
