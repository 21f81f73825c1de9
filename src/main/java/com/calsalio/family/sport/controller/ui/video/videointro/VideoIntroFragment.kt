/*
 * Shows a video's introduction page: name, collapsible description, duration, difficulty,
 * calories, author with a follow button, a like button with a heart animation, the top of the
 * ranking list, and the user's own rank and scores. onViewCreated prepares the views, then
 * initDate starts the view-model requests and subscribes to their LiveData and to RxBus. Each
 * LiveData observer passes its result to an update method that writes into the binding. The fields
 * isFollowUser, likeThisVideo, mMineMaxScore and videoType are written by those observers and read
 * later by click listeners to build toggle requests and navigation arguments. readMoreOption must
 * be built before video details arrive, because updateVideoInfo uses it.
 */
package com.calsalio.family.sport.controller.ui.video.videointro

import android.animation.Animator
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SpanUtils
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.data.MyScoreData
import com.calsalio.family.sport.controller.data.RankData
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.databinding.FragmentVideoIntroBinding
import com.calsalio.family.sport.controller.databinding.ViewDetailRankItemBinding
import com.calsalio.family.sport.controller.dialog.VideoViewStatusDialog
import com.calsalio.family.sport.controller.event.GetVideoItemSuccessEvent
import com.calsalio.family.sport.controller.event.QuitSportControlEvent
import com.calsalio.family.sport.controller.ui.video.VideoDetailFragmentDirections
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.ReadMoreOption
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.dip2px
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.loadByCircleUrl
import com.calsalio.family.sport.controller.utilities.loadByUrl
import com.calsalio.family.sport.controller.utilities.loadCenterDrawableLeftByPath
import com.calsalio.family.sport.controller.utilities.loadLeftIcon
import com.calsalio.family.sport.controller.utilities.showToast
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class VideoIntroFragment : Hilt_VideoIntroFragment() {
    /**
     * Read from the arguments on every access; the non-null assertion throws if the fragment was
     * created without a "videoId" string.
     */
    private val videoId: String get() = requireArguments().getString("videoId")!!
    private val videoName: String get() = requireArguments().getString("videoName")!!
    override var statusBarMode: Int = -1

    override var needStatistics: Boolean = false

    private lateinit var binding: FragmentVideoIntroBinding
    private val viewModel: VideoIntroViewModel by viewModels()
    private lateinit var readMoreOption: ReadMoreOption
    /**
     * Stays empty until video details arrive. goRank and the mark-record listener pass it at click
     * time, so a click before then passes an empty type.
     */
    private var videoType = ""

    /**
     * The right text view of stvName is the follow button restyled by handleFollowBtn. It gets
     * 14dp horizontal and 5dp vertical padding.
     */
    private fun initAuthorName() {
        val dp14 = dip2px(14)
        val dp5 = dip2px(5)
        binding.stvName.rightTextView.setPadding(dp14, dp5, dp14, dp5)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model and the view lifecycle owner are attached so that data-binding
        // expressions in the layout observe LiveData only while the view exists.
        binding = FragmentVideoIntroBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLike holds the heart animation. mAnimatorListener hides it again when the animation
        // finishes, so it only shows while a like is being played.
        binding.viewLike.setAnimation(R.raw.heart_gap_no)
        binding.viewLike.addAnimatorListener(mAnimatorListener)
        binding.stvRankMine.setRightTextIsBold(true)
        binding.stvRankTitle.setOnSuperTextViewClickListener {
            goRank()
        }
        initAuthorName()
        // Must run before initDate. updateVideoInfo dereferences the lateinit readMoreOption, and
        // it would throw if video data were delivered first.
        initReadMoreOption()
        initDate()
    }

    private fun initDate() {
        // The requests are started before the observers attach. LiveData hands its latest value to
        // an observer when it becomes active, so a result that arrives early is still applied.
        viewModel.getVideoDetail(videoId)
        viewModel.getVideoStatus(videoId)
        viewModel.getRankList(videoId)
        viewModel.getMyScoreData(videoId)
        viewModel.getVideoMyRank(videoId)
        observeViewModel()
        observeRxBus()
    }

    private fun observeViewModel() {
        viewModel.loadingLD.observe(viewLifecycleOwner, Observer { isShowLoading ->
            showLoadingDialog(isShowLoading)
        })

        // Each detail result is also posted on RxBus as GetVideoItemSuccessEvent, so other
        // subscribers receive the same item this fragment renders.
        viewModel.videoLD.observe(viewLifecycleOwner) { videoData ->
            Log.d("TAG", "videoDetail:$videoData")
            RxBus.post(GetVideoItemSuccessEvent(videoData))
            // Stored as a string because both navigation actions take the type as a string
            // argument.
            videoType = videoData.type.toString()
            updateVideoData(videoData)
        }

        viewModel.myRankLD.observe(viewLifecycleOwner) { rankData ->
            updateMyRank(rankData)
        }

        viewModel.myScoreLD.observe(viewLifecycleOwner) { data ->
            updateScore(data)
        }

        viewModel.rankListLD.observe(viewLifecycleOwner) { list ->
            updateRankList(list)
        }

        // Reports the outcome of a changFollow request made by the follow button.
        viewModel.followChangeLD.observe(viewLifecycleOwner) {
            isFollowUser = it
            handleFollowBtn(it)
        }

        // Reports the initial follow state requested by updateVideoData through getFollowState.
        // Both observers keep isFollowUser in step with the button the user sees.
        viewModel.followStateLD.observe(viewLifecycleOwner) {
            isFollowUser = it
            handleFollowBtn(it)
        }

        viewModel.likeChangeLD.observe(viewLifecycleOwner) { isLiked ->
            updateLikeChange(isLiked)
        }

        // A dialog is shown only when the status result is true; false shows nothing.
        viewModel.statusLD.observe(viewLifecycleOwner) {
            if (it) {
                VideoViewStatusDialog(requireActivity()).apply {
                    setListener {
                    }
                    show()
                }
            }
        }
    }

    private fun observeRxBus() {
        // When a QuitSportControlEvent is posted, only the ranking, score and personal rank
        // requests are repeated; the video details are not reloaded. observeOn moves the refresh
        // to the main thread, whatever thread posted the event.
        val disposable = RxBus.observeOnPostingThread(QuitSportControlEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.getRankList(videoId)
                viewModel.getMyScoreData(videoId)
                viewModel.getVideoMyRank(videoId)
            }
        // Dispose the subscription together with the view lifecycle
        val lifecycleOwner = viewLifecycleOwner
        val currentState = lifecycleOwner.lifecycle.currentState
        // If the view lifecycle is already destroyed, no further lifecycle events will come, so
        // the subscription is disposed at once instead of being handed to an observer.
        if (currentState == Lifecycle.State.DESTROYED) {
            disposable.dispose()
        } else {
            lifecycleOwner.lifecycle.addObserver(DisposableLifecycleObserver(disposable, currentState))
        }
    }

    private fun updateVideoData(item: VideoItemData) {
        updateVideoInfo(item)
        updateAuthorAndFollow(item)
        updateLike(item)
        // Seeded from the server's liked flag. Later like toggles and the guard in
        // updateLikeChange compare against this value.
        likeThisVideo = item.liked
        viewModel.getFollowState(item.userId)
        // The listener is replaced each time details arrive. It reads mMineMaxScore when clicked,
        // so it passes the latest best score rather than the value at install time.
        binding.stvMarkTitle.setOnSuperTextViewClickListener {
            findMyNavController()?.navigateSafely(
                VideoDetailFragmentDirections.actionDetailToMarkRecord(
                    videoId,
                    videoType,
                    mMineMaxScore.toString(),
                    item.name,
                    1
                )
            )
        }
    }

    private fun goRank() {
        findMyNavController()?.navigateSafely(
            VideoDetailFragmentDirections.actionDetailToRank(
                videoId,
                videoType,
                binding.tvVideoName.text.toString(),
                1
            )
        )
    }

    private fun updateVideoInfo(item: VideoItemData) {
        binding.tvVideoName.text = item.name
        val string = item.description
        readMoreOption.addReadMoreTo(
            binding.tvInfo,
            SpanUtils().append("训练介绍 · ").setForegroundColor(resources.getColor(R.color.colorAccent)).append(string)
                .create()
        )
        // For example, a duration of 125 is shown as "02:05".
        binding.tvTimeValue.text = formatTime(item.duration)
        // Only codes 1, 2 and 3 have labels; any other value leaves tvDifficulty's previous text
        // unchanged.
        when (item.difficulty) {
            1 -> {
                binding.tvDifficulty.text = "简单"
            }

            2 -> {
                binding.tvDifficulty.text = "中等"
            }

            3 -> {
                binding.tvDifficulty.text = "困难"
            }
        }
    }

    /**
     * Minutes are not wrapped into hours: 3725 becomes "62:05". The "%02d" format only pads values
     * below 10.
     */
    private fun formatTime(duration: Int): String {
        val minutes = duration / 60
        val seconds = duration % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    private fun updateAuthorAndFollow(item: VideoItemData) {
        binding.tvKcalValue.text = item.calorie.toString()
        binding.stvMarkTop.setLeftTextIsBold(true)
        binding.stvMarkNew.setLeftTextIsBold(true)
        val superTextView = binding.stvName
        // The whole author row, including the follow button, is hidden when the nickname is null
        // or empty, so no follow or profile action is reachable then.
        if (item.nickname.isNullOrEmpty()) {
            superTextView.visibility = View.GONE
        } else {
            superTextView.visibility = View.VISIBLE
            superTextView.setLeftString(item.nickname)
            superTextView.loadLeftIcon(item.avatar)
            superTextView.setRightTvClickListener {
                // Following your own account is blocked with a toast. Otherwise the request asks
                // for the opposite of isFollowUser, and the button changes only when the view
                // model reports back.
                if (myPrivateSpManager.getUserID() == item.userId) {
                    binding.showToast("不允许用户关注自己哦~")
                } else {
                    binding.viewModel?.changFollow(item.userId, !isFollowUser)
                }
            }.setLeftImageViewClickListener { imageView: ImageView ->
                imageView.findMyNavController()?.navigateSafely(
                    VideoDetailFragmentDirections.actionDetailToPersonalCenter(
                        item.userId.toString()
                    )
                )
            }
        }
    }

    /**
     * The follow state currently shown. It is written only by the two follow observers.
     */
    private var isFollowUser = false
    private fun handleFollowBtn(follow: Boolean) {
        val superTextView = binding.stvName
        val tvFollow = superTextView.rightTextView
        if (follow) {
            tvFollow.text = "已关注"
            tvFollow.setBackgroundResource(R.drawable.shape_filter_btn_unselect_bg)
            tvFollow.setTextColor(requireContext().resources.getColor(R.color.color_6a6a6a))
        } else {
            tvFollow.text = "关注"
            tvFollow.setBackgroundResource(R.drawable.shape_filter_btn_select_bg)
            tvFollow.setTextColor(requireContext().resources.getColor(R.color.colorAccent))
        }
    }

    /**
     * Hides viewLike when the animation ends; the other callbacks do nothing.
     */
    private val mAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
        }

        override fun onAnimationEnd(animation: Animator) {
            binding.viewLike.setVisibility(View.GONE)
        }

        // Both onAnimationEnd overloads hide the view, whichever one the animation framework
        // calls.
        override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
            onAnimationEnd(animation)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    private var likeThisVideo = false
    private fun updateLike(item: VideoItemData) {
        binding.tvLike.text = item.like.toString()
        // INVISIBLE rather than GONE keeps the count's space in the layout when there are no
        // likes.
        binding.tvLike.visibility = if (item.like > 0) View.VISIBLE else View.INVISIBLE
        handleLikeBtn(item.liked)
        updateLikeTextColor(item.liked)

        // The heart animation plays only when going from not liked to liked. likeThisVideo itself
        // is not changed here; it changes when likeChangeLD reports the result.
        binding.ivLike.setOnClickListener {
            if (!likeThisVideo) {
                binding.viewLike.setVisibility(View.VISIBLE)
                binding.viewLike.playAnimation()
            } else {
                binding.viewLike.setVisibility(View.GONE)
            }
            binding.viewModel?.changeLikeVideo(item.id.toInt(), item.userId, !likeThisVideo)
        }
    }

    /**
     * The guard ignores a result equal to the current state, so a repeated emission cannot count
     * the same like twice. Example: a count of 4, not liked, then a result of true shows 5; a
     * later result of false shows 4 again. Going from 1 to 0 makes the count invisible.
     */
    private fun updateLikeChange(isLike: Boolean) {
        if (likeThisVideo == isLike) return
        likeThisVideo = isLike
        var likeCount = binding.tvLike.text.toString().toInt()
        likeCount = if (likeThisVideo) {
            likeCount + 1
        } else {
            likeCount - 1
        }
        binding.tvLike.visibility = if (likeCount > 0) View.VISIBLE else View.INVISIBLE
        binding.tvLike.text = likeCount.toString()
        handleLikeBtn(likeThisVideo)
        updateLikeTextColor(likeThisVideo)

        // The analytics event is sent only after the like state has actually changed, with an
        // action naming whether it was added or removed.
        UMUtils("Content_collect")
            .buildAction(if (likeThisVideo) "收藏" else "取消收藏")
            .buildParam("name", videoName)
            .buildParam("userId", myPrivateSpManager.getUserID().toString())
            .send()
    }

    private fun updateLikeTextColor(liked: Boolean) {
        if (liked) {
            binding.tvLike.setTextColor(resources.getColor(R.color.color_F7567C))
        } else {
            binding.tvLike.setTextColor(resources.getColor(R.color.color_1e1e1e))
        }
    }

    private fun handleLikeBtn(liked: Boolean) {
        if (liked) {
            binding.ivLike.setImageResource(R.mipmap.ic_liked)
        } else {
            binding.ivLike.setImageResource(R.mipmap.ic_like)
        }
    }

    private fun updateRankList(list: List<RankData>) {
        // The ranking section is hidden entirely for an empty list.
        binding.layoutRank.visibility = if (list.size > 0) View.VISIBLE else View.GONE

        // Old rows are removed first. Without this, each refresh triggered by
        // QuitSportControlEvent would add the list again below the previous rows.
        binding.layoutThreeRank.removeAllViews()
        list.forEachIndexed { index, item ->
            val rankItemBinding = ViewDetailRankItemBinding.inflate(layoutInflater)
            // Only indexes 0 to 2 get place icons; later rows keep whatever ivNum shows by default
            // in the row layout.
            when (index) {
                0 -> {
                    rankItemBinding.ivNum.setImageResource(R.mipmap.ic_rank_top1)
                }

                1 -> {
                    rankItemBinding.ivNum.setImageResource(R.mipmap.ic_rank_top2)
                }

                2 -> {
                    rankItemBinding.ivNum.setImageResource(R.mipmap.ic_rank_top3)
                }
            }
            rankItemBinding.ivAvatar.loadByCircleUrl(item.avatar)
            rankItemBinding.ivAvatar.setOnClickListener(View.OnClickListener {
                gotoPersonalCenter(item.userId.toString())
            })
            rankItemBinding.tvScore.text = item.score.toString()
            rankItemBinding.tvName.text = item.nickname
            rankItemBinding.clLevel.visibility = View.VISIBLE
            rankItemBinding.tvLevel.text = "LV" + item.level
            // The medal shows only for a non-null, non-empty URL; otherwise it is removed from the
            // layout.
            if (!TextUtils.isEmpty(item.medalUrl)) {
                rankItemBinding.ivMedal.visibility = View.VISIBLE
                rankItemBinding.ivMedal.loadByUrl(item.medalUrl, 1)
            } else {
                rankItemBinding.ivMedal.visibility = View.GONE
            }
            binding.layoutThreeRank.addView(rankItemBinding.root)
        }

    }

    /**
     * Navigates by destination id with a "userId" bundle, used by the rank rows. The author avatar
     * reaches the same kind of page through the generated directions instead.
     */
    private fun gotoPersonalCenter(userId: String) {
        val bundle = bundleOf(
            "userId" to userId
        )
        findMyNavController()?.navigateSafely(R.id.navigation_personal_center, bundle)
    }


    /**
     * The user's highest score from the latest score data, or 0 when there is none. The
     * mark-record navigation passes it as a string.
     */
    var mMineMaxScore = 0
    private fun updateMyRank(item: RankData) {
        // The row is filled even when hidden. A score of 0 or below hides it, but the rank, name
        // and avatar are still written.
        if (item.score > 0) {
            binding.layoutMyRank.visibility = View.VISIBLE
        } else {
            binding.layoutMyRank.visibility = View.GONE
        }
        binding.stvRankMine.setLeftString(item.rank.toString())
            .setCenterString(item.nickname)
            .setRightString(item.score.toString())
        binding.stvRankMine.loadCenterDrawableLeftByPath(item.avatar)
        binding.stvRankMine.setCenterTvClickListener {
            gotoPersonalCenter(item.userId.toString())
        }
    }


    private fun updateScore(item: MyScoreData) {
        // The mark section is hidden only when both the highest and the latest record are null; if
        // either one exists, the section shows.
        if (item.hightest == null && item.latest == null) {
            binding.layoutMark.visibility = View.GONE
            mMineMaxScore = 0
        } else {
            binding.layoutMark.visibility = View.VISIBLE

            binding.stvMarkTop.setLeftString(
                item.hightest?.score.toString()
            ).setLeftBottomString(item.hightest?.time)
            binding.stvMarkNew.setLeftString(
                item.latest?.score.toString()
            ).setLeftBottomString(item.latest?.time)
            // Example: a highest score of 87 stores 87; a null highest record stores 0, even if a
            // latest record exists.
            mMineMaxScore = item.hightest?.score ?: 0
        }

    }

    /**
     * Builds the collapse settings once per view from the fragment's context, so it must run while
     * the fragment is attached; onViewCreated satisfies that.
     */
    private fun initReadMoreOption() {
        readMoreOption = ReadMoreOption.Builder(requireContext())
            .textLength(2)// 折叠后文本的最大长度
            .textLengthType(1)
            .moreLabel("更多") // “显示更多”的文字
            .lessLabel("收起") // “收起”的文字
            .moreLabelColor(ContextCompat.getColor(requireContext(), R.color.primary_text)) // “显示更多”的颜色
            .lessLabelColor(ContextCompat.getColor(requireContext(), R.color.primary_text)) // “收起”的颜色
            .contentColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.secondary_text
                )
            ) //设置内容字体颜色
            .labelUnderLine(false) // “显示更多“/”收起“是否要显示下划线
            .expandAnimation(true) //设置动画
            .build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
