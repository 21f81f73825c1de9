/*
 * Shows an AppDetail as a detail card: its name, a styled description, tag chips, a like toggle, a
 * pager of intro steps, optional version info and a horizontally paged preview of comments.
 * onCreateView restores detail from saved state before initUI binds every view and registers the
 * VideoCommentViewModel observers; onViewCreated then requests the first page of comments, and
 * that LiveData result drives the comment section. A like tap changes the heart and count at once,
 * sends the change, and rolls back through reverseLikeUI if changeLikeResult reports false. The
 * like ImageView's tag holds the current like count, which both like helpers read and write.
 * Replies go through a lazily built GoCommentDialog, and closing the full comment list reloads the
 * preview.
 */
package com.calsalio.family.sport.controller.ui.game

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.data.AppDetail
import com.calsalio.family.sport.controller.data.CommentData
import com.calsalio.family.sport.controller.databinding.FragmentAppDetailDescBinding
import com.calsalio.family.sport.controller.ui.common.CommentListAdapter
import com.calsalio.family.sport.controller.ui.common.TechStepAdapter
import com.calsalio.family.sport.controller.ui.video.videocomment.VideoCommentViewModel
import com.calsalio.family.sport.controller.utilities.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppDetailProfileFragment(private var detail: AppDetail = AppDetail()) : Hilt_AppDetailProfileFragment(),
    View.OnClickListener {
    /**
     * Assigned in onCreateView; being lateinit, any access before that throws.
     */
    private lateinit var binding: FragmentAppDetailDescBinding
    /**
     * viewModels() scopes this view model to this fragment, so the like, praise and comment
     * LiveData observed in initUI all come from one instance.
     */
    private val commentViewModel: VideoCommentViewModel by viewModels()
    /**
     * Created on the first reply and reused afterwards, so later replies show the same dialog
     * instance until resetEditText clears its text after a successful post.
     */
    private var goCommentDialog: GoCommentDialog? = null

    /**
     * Built in initUI before the observers that call it are registered, so it is always set when
     * comment data arrives.
     */
    private lateinit var commentListAdapter: CommentListAdapter

    /**
     * Shows the reply dialog with a hint formatted from the target's nickname; the callback
     * receives the text the user entered.
     */
    private fun goComment(
        data: CommentData,
        callback: (replyContent: String) -> Unit,
    ) {
        // The avatar is read only when the dialog is first built; later calls reuse that dialog.
        if (goCommentDialog == null) goCommentDialog =
            GoCommentDialog(requireContext(), myPrivateSpManager.getUserAvatar())
        goCommentDialog!!.show(callback, getString(R.string.reply_format, data.nickname))
    }

    /**
     * Does nothing if no reply dialog has been opened yet.
     */
    private fun cancelCommentDialog() {
        goCommentDialog?.cancel()
    }

    /**
     * Reads the value onSaveInstanceState wrote under the same key; if the key is missing, the
     * constructor value stays.
     */
    private fun initFromSavedInstanceState(bundle: Bundle) {
        bundle.getSerializable("detail")?.let {
            this.detail = it as AppDetail
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initUI(binding: FragmentAppDetailDescBinding) {
        // Everything in this block runs only when videoType is non-null; otherwise the name,
        // description, tags and like state keep their layout defaults.
        detail.videoType?.apply {
            binding.tvName.text = name
            description?.let {
                if (it.isNotBlank()) {
                    // For a description "abc" the word is 8 characters long, so the grey span
                    // covers indices 5 to 8.
                    val word = "介绍 · $it"
                    val spannable = SpannableString(word)
                    // The "介绍 · " prefix (5 chars) is black, the description is grey
                    spannable.setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.color_black, null)),
                        0,
                        5,
                        SpannableString.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    spannable.setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.color_6a6a6a, null)),
                        5,
                        word.length,
                        SpannableString.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    binding.tvDesc.text = spannable
                } else {
                    // A blank description hides the view instead of showing the prefix alone.
                    binding.tvDesc.isGone = true
                }
            } ?: run { binding.tvDesc.isGone = true }

            LayoutInflater.from(requireContext()).apply {

                // Each chip is inflated with attachToRoot false so it takes fblLabels' layout
                // params, then added explicitly.
                videoTags?.forEach {
                    val label = inflate(
                        R.layout.fbl_app_detail_card_label,
                        binding.fblLabels,
                        false
                    ) as TextView
                    label.text = it
                    binding.fblLabels.addView(label)
                }
            }

            // A null like count counts as 0. With like 3 and liked true the count shows "3" with
            // the filled heart; with 0 the zero icon is shown and the count text keeps its layout
            // default.
            val likeCount = detail.like ?: 0
            if (likeCount > 0) {
                binding.tvLoveCount.text = likeCount.toString()
                if (detail.liked == true) {
                    binding.ivLove.setImageResource(R.mipmap.ic_like)
                    binding.ivLove.isSelected = true
                } else {
                    binding.ivLove.setImageResource(R.mipmap.ic_unlike)
                    binding.ivLove.isSelected = false
                }
            } else {
                binding.ivLove.isSelected = false
                binding.ivLove.setImageResource(R.mipmap.ic_unlike_zero)
            }
            // This tag is the baseline count that updateLikeUI and reverseLikeUI add to or
            // subtract from.
            binding.ivLove.tag = likeCount
        }

        // A null or empty intro list hides the whole intro group.
        if (detail.appIntros.isNullOrEmpty()) {
            binding.groupTech.visibility = View.GONE
        } else {
            binding.viewpagerTech.let {
                val adapter = TechStepAdapter(requireContext()).apply {
                    // A click on any step opens the teach detail screen with the whole detail, not
                    // just the clicked step.
                    onItemClickCallback = {
                        findMyNavController()?.navigateSafely(
                            R.id.navigation_teach_detail,
                            Bundle().apply { putSerializable("detail", detail) }
                        )
                    }
                    setList(detail.appIntros)
                }
                it.adapter = adapter
                it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        val count = detail.appIntros?.size ?: 0
                        // Position 0 of a 4-item list shows "1/4".
                        binding.tvIndicator.text = "${position + 1}/${count}"
                        binding.tvTechTitle.text = detail.appIntros?.get(position)?.introTitle
                        binding.tvTechDesc.text = detail.appIntros?.get(position)?.introdiction
                    }
                })
            }

        }
        binding.viewBottomSpacing.visibility = View.VISIBLE
        // Version info appears only when showVersion is exactly 0 and appVersion exists; a null
        // showVersion also hides it.
        if (detail.videoType?.showVersion == 0 && detail.appVersion != null) {
            val appVersion = detail.appVersion!!
            binding.groupVersionInfo.visibility = View.VISIBLE
            // split never returns an empty list, so whenever releaseTime is non-null the first
            // branch shows only the text before its first space.
            val dateList = appVersion.releaseTime?.split(" ")
            if ((dateList?.size ?: 0) > 0) binding.tvVersionInfoTitle.text = "版本${appVersion.versionName} ${dateList!![0]}"
            else binding.tvVersionInfoTitle.text = "版本${appVersion.versionName} ${appVersion.releaseTime}"
            binding.tvVersionInfoContent.text = appVersion.versionDesc
        } else {
            binding.groupVersionInfo.visibility = View.GONE
        }

        // All of these views route to onClick, which dispatches by view id.
        binding.tvTech.setOnClickListener(this)

        binding.tvVersionInfo.setOnClickListener(this)
        binding.tvVersionInfoCount.setOnClickListener(this)

        binding.btnGoComment.setOnClickListener(this)
        binding.btnGoAllComment.setOnClickListener(this)
        binding.tvCommentCount.setOnClickListener(this)
        binding.ivEnterComment.setOnClickListener(this)
        binding.tvComment.setOnClickListener(this)

        binding.ivLove.setOnClickListener(this)
        binding.layoutVersionInfo.setOnClickListener(this)

        commentListAdapter = CommentListAdapter(requireContext(), true)
        commentListAdapter.setItemButtonClickListener(object :
            CommentListAdapter.OnItemButtonClickListener {
            // The reply dialog closes first, then the reply is sent with the parent id, text,
            // parent author and row position so the result can update that row.
            override fun onCommentClick(comment: CommentData, position: Int) {
                goComment(comment) {
                    cancelCommentDialog()
                    commentViewModel.addCommentUnderComment(
                        comment.id, it, comment.fromUserId, position
                    )
                }
            }

            // The position is passed so a failure reported through changePraiseResult can reverse
            // that row; the literal 2 is passed unchanged.
            override fun onPraiseClick(comment: CommentData, position: Int, isLike: Boolean) {
                commentViewModel.changePraise(
                    comment.id,
                    comment.fromUserId,
                    position,
                    2,
                    isLike,
                )
            }

            // The author's id is passed to the personal center as a string.
            override fun onUserAvatarClick(comment: CommentData, position: Int) {
                findMyNavController()?.navigateSafely(
                    R.id.navigation_personal_center,
                    bundleOf("userId" to comment.fromUserId.toString())
                )
            }
        })

        binding.viewPagerCommentList.apply {
            // Keeping one neighbour page bound plus right padding with clipToPadding false lets
            // the next comment card peek in; child 0 is ViewPager2's inner RecyclerView.
            offscreenPageLimit = 1
            (binding.viewPagerCommentList.getChildAt(0))?.apply {
                if (this is RecyclerView) {
                    setPadding(
                        0, 0, requireContext().resources.getDimensionPixelSize(
                            R.dimen.dp_49
                        ), 0
                    )
                    clipToPadding = false
                }
            }
            val offsetDp = requireContext().resources.getDimensionPixelSize(R.dimen.dp_10)
            // Adds a dp_10 gap between comment pages.
            setPageTransformer(MarginPageTransformer(offsetDp))
            adapter = commentListAdapter
        }
        commentViewModel.apply {
            // A missing pager or totalRows counts as 0 and shows the empty state.
            commentListPagerData.observe(viewLifecycleOwner) { pagerData ->
                val replyCount = pagerData?.pager?.totalRows ?: 0
                binding.apply {
                    if (replyCount > 0) {
                        val rvChild = binding.viewPagerCommentList.getChildAt(0)
                        val ctx = requireContext()
                        val list = pagerData?.list
                        // A single comment gets the narrower dp_10 padding and no background. Two
                        // or more get dp_49 and the background.
                        when (replyCount) {
                            1 -> {
                                if (rvChild != null && rvChild is RecyclerView) rvChild.apply {
                                    setPadding(
                                        0, 0, ctx.resources.getDimensionPixelSize(
                                            R.dimen.dp_10
                                        ), 0
                                    )
                                    clipToPadding = false
                                }
                                // The second setData argument is false for a single comment and
                                // true otherwise, matching the padding chosen above.
                                commentListAdapter.setData(list, false)
                            }

                            else -> {
                                if (rvChild != null && rvChild is RecyclerView) rvChild.apply {
                                    setPadding(
                                        0, 0, ctx.resources.getDimensionPixelSize(
                                            R.dimen.dp_49
                                        ), 0
                                    )
                                    clipToPadding = false
                                }
                                commentListAdapter.setData(list, true)
                            }
                        }

                        // INVISIBLE rather than GONE keeps these views' space in the layout.
                        ivNoComment.visibility = View.INVISIBLE
                        tvNoComment.visibility = View.INVISIBLE

                        viewPagerCommentList.visibility = View.VISIBLE
                        btnGoAllComment.visibility = View.VISIBLE
                        commentListAdapter.setData(pagerData?.list)
                    } else {
                        ivNoComment.visibility = View.VISIBLE
                        tvNoComment.visibility = View.VISIBLE
                        binding.btnGoAllComment.visibility = View.INVISIBLE
                        viewPagerCommentList.visibility = View.INVISIBLE
                    }
                    // Set in both branches, so an empty list shows "0".
                    tvCommentCount.text = replyCount.toString()
                }
            }
            // Only a false result acts; true leaves the optimistic UI as it is.
            changeLikeResult.observe(viewLifecycleOwner) {
                // The like request failed: roll back the optimistic UI change
                if (!it) {
                    binding.apply {
                        reverseLikeUI(ivLove, tvLoveCount)
                    }
                }
            }
            // The pair's first value is the success flag and its second the row position to
            // revert.
            changePraiseResult.observe(viewLifecycleOwner) {
                if (!it.first)
                    commentListAdapter.reversePraiseUI(it.second)
            }

            // On success the row gains the new reply and the dialog's text is cleared for the next
            // reply.
            addSecondCommentResult.observe(viewLifecycleOwner) {
                showToast(requireContext().getString(R.string.comment_success))
                commentListAdapter.updateUnderCommentUI(it.first, it.second)
                goCommentDialog?.resetEditText()
            }
        }
    }

    /**
     * Applies a like change before the server answers. With tag 3 and isLike false the total
     * becomes 2, the unlike icon shows and the count reads "2"; from tag 1 the total becomes 0,
     * the zero icon shows and the count is hidden.
     */
    private fun updateLikeUI(likeIv: ImageView, likeCountTv: TextView, isLike: Boolean) {
        likeIv.isSelected = isLike
        val preTotal = (likeIv.tag as? Int) ?: 0
        val total = preTotal + if (isLike) 1 else -1
        if (isLike) {
            likeCountTv.visibility = View.VISIBLE
            likeIv.setImageResource(R.mipmap.ic_like)
        } else {
            if (total > 0) likeIv.setImageResource(R.mipmap.ic_unlike)
            else likeIv.setImageResource(R.mipmap.ic_unlike_zero)
        }
        likeIv.tag = total
        if (total > 0) {
            likeCountTv.visibility = View.VISIBLE
            likeCountTv.text = total.toString()
        } else {
            likeCountTv.visibility = View.GONE
        }
    }

    /**
     * Flips the current selection, so it undoes the last updateLikeUI. After a like took the count
     * from 3 to 4, isLike here is false, the total returns to 3 with the unlike icon, and
     * isSelected is set last because isLike was computed from it.
     */
    private fun reverseLikeUI(likeIv: ImageView, likeCountTv: TextView) {
        val isLike = likeIv.isSelected.not()
        val preTotal = (likeIv.tag as? Int) ?: 0
        val total = preTotal + if (isLike) 1 else -1
        if (isLike) {
            likeCountTv.visibility = View.VISIBLE
            likeIv.setImageResource(R.mipmap.ic_like)
        } else {
            if (total > 0) likeIv.setImageResource(R.mipmap.ic_unlike)
            else likeIv.setImageResource(R.mipmap.ic_unlike_zero)
        }
        likeIv.tag = total
        if (total > 0) {
            likeCountTv.visibility = View.VISIBLE
            likeCountTv.text = total.toString()
        } else {
            likeCountTv.visibility = View.GONE
        }
        likeIv.isSelected = isLike
    }

    /**
     * A null view has a null id and matches no branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_tech -> {
                findMyNavController()?.navigateSafely(
                    R.id.navigation_teach_detail,
                    Bundle().apply { putSerializable("detail", detail) }
                )
            }

            R.id.tv_version_info, R.id.layout_version_info, R.id.tv_version_info_count -> {
                findMyNavController()?.navigateSafely(
                    R.id.navigation_version_detail,
                    bundleOf("videoTypeId" to (detail.videoType?.id?.toString()
                        ?: "null"))
                )
            }

            R.id.iv_love -> {
                // The new state is the opposite of the current one; the UI changes first, and if
                // videoType or its id is null no request is sent, leaving nothing to roll back.
                val isLiked = v.isSelected.not()
                binding.apply {
                    updateLikeUI(ivLove, tvLoveCount, isLiked)
                }
                detail.videoType?.id?.let {
                    commentViewModel.changeLike(
                        it,
                        null,
                        3,
                        isLiked
                    )
                }
            }

            // Every comment entry point opens the same full comment list.
            R.id.iv_enter_comment, R.id.tv_comment_count, R.id.tv_comment, R.id.btn_go_all_comment, R.id.btn_go_comment -> {
                goCommentDetailList()
            }
        }
    }

    /**
     * Opens the full comment list as a child fragment tagged TAG. The lifecycle callback is
     * non-recursive (false), so it sees only direct children; when the fragment with TAG is
     * destroyed it reloads the first page and unregisters itself, so each open leaves no callback
     * behind.
     */
    private fun goCommentDetailList() {
        CommentDetailListFragment.newInstance(
            detail.videoType?.id ?: 0,
            3,
            myPrivateSpManager.getUserAvatar(),
            true
        ) {
        }.apply {
            // Reload the comments once the full comment list dialog is closed
            this@AppDetailProfileFragment.childFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                        super.onFragmentDestroyed(fm, f)
                        if (f.tag == TAG) {
                            this@AppDetailProfileFragment.getCommentList()
                            this@AppDetailProfileFragment.childFragmentManager.unregisterFragmentLifecycleCallbacks(
                                this
                            )
                        }
                    }
                }, false
            )
            this.show(this@AppDetailProfileFragment.childFragmentManager, TAG)
        }
    }

    /**
     * Saved state is restored before initUI so the views are bound to the restored detail rather
     * than the constructor default.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            FragmentAppDetailDescBinding.inflate(inflater, container, false)
        if (savedInstanceState != null) {
            initFromSavedInstanceState(savedInstanceState)
        }
        initUI(binding)
        return binding.root
    }

    /**
     * Written under the same key that initFromSavedInstanceState reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("detail", detail)
    }

    companion object {
        /**
         * Used both as the shown fragment's tag and as the filter in goCommentDetailList's destroy
         * callback.
         */
        const val TAG = "CommentDetailListFragment"
    }

    /**
     * The observers registered in initUI with viewLifecycleOwner are already active, so the result
     * of this request reaches the comment section.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getCommentList()
    }

    /**
     * Always asks for page 1; a null videoType id becomes the text "null" through toString(), and
     * the other arguments are passed unchanged.
     */
    private fun getCommentList() {
        commentViewModel.getCommentList(
            detail.videoType?.id.toString(),
            1,
            "",
            "3"
        )
    }
}
