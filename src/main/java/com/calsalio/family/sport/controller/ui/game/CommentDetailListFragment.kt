/*
 * Shows the comment thread for one topic in a bottom sheet that cannot be dragged, with hot/new
 * sorting, pull-to-refresh and paged loading. The topic is a video or the app, chosen by the type
 * in the fragment's arguments. The fragment calls VideoCommentViewModel to load pages and run
 * actions, then observes its LiveData results to update the header count, the empty state and the
 * nested adapter. The adapter holds the CommentData list and draws each comment with its replies
 * inline as clickable spans. It reports taps back through OnItemClickListener, and the fragment
 * turns them into view-model calls, the reply editor dialog or the copy/delete/report menu. Each
 * row's views carry their adapter position in their tag, and the click handlers read it to find
 * the item.
 */
package com.calsalio.family.sport.controller.ui.game

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.CommentData
import com.calsalio.family.sport.controller.data.PageGenericsData
import com.calsalio.family.sport.controller.data.Reply
import com.calsalio.family.sport.controller.databinding.FragmentCommentDetailListBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.dialog.SelectPicDialog
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager
import com.calsalio.family.sport.controller.ui.family.SpacesItemDecoration
import com.calsalio.family.sport.controller.ui.video.videocomment.VideoCommentViewModel
import com.calsalio.family.sport.controller.utilities.ImageUtil
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.getClipService
import com.calsalio.family.sport.controller.utilities.showToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 评论详情
 */
@AndroidEntryPoint
class CommentDetailListFragment : Hilt_CommentDetailListFragment(), View.OnClickListener {

    /**
     * Injected by Hilt. Its user ID decides whether the long-press menu offers delete (own
     * comment) or report, and it is sent as the author of new top-level comments.
     */
    @Inject
    internal lateinit var myPrivateSpManager: MyPrivateSpManager

    /**
     * Set in onCreateView before initUI runs. The observers registered in initUI read this field
     * rather than the b parameter, so the inflate must come first.
     */
    lateinit var binding: FragmentCommentDetailListBinding
    /**
     * viewModels() scopes the view model to this fragment, so its LiveData and paging state live
     * as long as the fragment does.
     */
    private val commentViewModel: VideoCommentViewModel by viewModels()
    /**
     * Created in initUI. Every observer and the refresh callbacks route list changes through it.
     */
    private lateinit var adapter: CommentDetailListAdapter
    /**
     * Created lazily by the first goComment call and then reused, so cancelGoComment works on the
     * same editor the user typed in; null means no editor has been opened yet.
     */
    private var goCommentDialog: GoCommentDialog? = null
    /**
     * Invoked with the author's user ID when an avatar or name is tapped; while null, those taps
     * do nothing.
     */
    private var avatarClickCb: ((userId: Int) -> Unit)? = null
    /**
     * Holds one of the TOPIC_TYPE_* values. Only TOPIC_TYPE_VIDEO and TOPIC_TYPE_APP lead to
     * loading or posting, so any other value leaves the list unloaded and the post button inert.
     */
    private var commentType: Int = 0
    private var topicID: Int = 0
    /**
     * The currently selected sort. Refresh and load-more reuse it so that later pages follow the
     * selected tab.
     */
    private var sortType = 0
    /**
     * Avatar URL shown next to the input frame in the header and handed to GoCommentDialog.
     */
    private var headUrl: String? = null
    /**
     * Passed to the adapter; when true, comments with a video name are prefixed with a coloured
     * #name# label.
     */
    private var showLabel = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built in onCreateDialog, which is why it is
        // placed in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // With no arguments the fields keep their defaults: type 0, ID 0, no avatar, no label.
        // Type 0 matches neither loading branch.
        arguments?.let {
            commentType = it.getInt(KEY_TOPIC_TYPE)
            topicID = it.getInt(KEY_TOPIC_ID)
            headUrl = it.getString(KEY_HEAD_URL)
            showLabel = it.getBoolean(KEY_LABEL)
        }
    }

    /**
     * Returns the dialog that the base class built, configuring its sheet behaviour only when it
     * is a BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val parent = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = parent as? BottomSheetDialog
        // The design_bottom_sheet view is looked up when the dialog is shown, so the behaviour is
        // configured in the show listener.
        bottomSheetDialog?.setOnShowListener {
            val bottomSheetInternal: View? =
                bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
            // The !! assumes the Material bottom-sheet layout contains design_bottom_sheet;
            // BottomSheetBehavior.from also throws if that view has no such behaviour.
            BottomSheetBehavior.from(bottomSheetInternal!!).apply {
                // The peek height comes from a dimension resource, so the sheet opens at that
                // height instead of the default peek.
                setPeekHeight(resources.getDimensionPixelSize(R.dimen.dp_740))
                // With dragging off, the sheet cannot be swiped down; btnBack's dismiss() in
                // onClick closes it.
                isDraggable = false
            }
        }
        return parent
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned root itself.
        binding = FragmentCommentDetailListBinding.inflate(inflater, container, false)
        initUI(binding)
        // Loads the first page with the default hot sort, matching the hot tab that initUI just
        // selected.
        init()
        ImageUtil.instance()
            .displayAvatar(binding.ivAvatar, headUrl)
        return binding.root
    }

    /**
     * Requests the first page: the topic ID and type as strings, the sort, an empty string and a
     * page size of 20. Both branches make the same call; any other type requests nothing. Results
     * arrive through commentListPagerData.
     */
    private fun init(sortType: Int = SORT_TYPE_HOT) {
        if (commentType == TOPIC_TYPE_VIDEO) {
            commentViewModel.getCommentList(
                topicID.toString(), sortType, "",
                commentType.toString(), 20
            )
        } else if (commentType == TOPIC_TYPE_APP) {
            commentViewModel.getCommentList(
                topicID.toString(), sortType, "",
                commentType.toString(), 20
            )
        }
    }

    /**
     * Requests the following page without a page size or page index, so the view model has to
     * track which page comes next. Results arrive through commentListNextPagerData.
     */
    private fun nextPage(sortType: Int = SORT_TYPE_HOT) {
        if (commentType == TOPIC_TYPE_VIDEO) {
            commentViewModel.getNextCommentList(
                topicID.toString(), sortType, "",
                commentType.toString()
            )
        } else if (commentType == TOPIC_TYPE_APP) {
            commentViewModel.getNextCommentList(
                topicID.toString(), sortType, "",
                commentType.toString()
            )
        }
    }


    @SuppressLint("SetTextI18n")
    private fun initUI(b: FragmentCommentDetailListBinding) {
        // Starts with the hot tab selected to match init's default. Each tab's look depends on its
        // selected state.
        b.tvHottest.isSelected = true
        b.tvNewest.isSelected = false
        sortType = SORT_TYPE_HOT
        b.btnBack.setOnClickListener(this)
        b.tvNewest.setOnClickListener(this)
        b.tvHottest.setOnClickListener(this)
        b.tvEditFrame.setOnClickListener(this)
        // Pull-to-refresh reloads page one with the current sort, and load-more appends the next
        // page. finishRefresh and finishLoadMore stop the spinners.
        b.refreshLayout.apply {
            setOnRefreshListener {
                init(sortType)
            }
            setOnLoadMoreListener {
                nextPage(sortType)
            }
        }

        // The listener below turns each row event into a view-model call or a dialog. The adapter
        // only changes its own list for praise taps, which are applied before the server answers.
        adapter =
            CommentDetailListAdapter(requireContext(), showLabel)
                .apply {
                    setOnItemClickListener(object :
                        CommentDetailListAdapter.OnItemClickListener {
                        // By the time this runs, the adapter has already flipped the row's liked
                        // state and count. The view model receives the target state as positive,
                        // and the row is reverted if changePraiseResult reports failure.
                        override fun onPraiseClick(position: Int, data: CommentData, positive: Boolean) {
                            commentViewModel.changePraise(
                                data.id,
                                data.fromUserId,
                                position,
                                CommentDetailListAdapter.PAYLOAD_COMMENT_ADD,
                                positive
                            )
                        }

                        // Opens the editor with a "reply to nickname" hint. The typed text is
                        // posted as a reply under the comment at this position, and the new reply
                        // returns through addSecondCommentResult.
                        override fun onCommentClick(position: Int, data: CommentData) {
                            goComment(getString(R.string.reply_format, data.nickname)) {
                                commentViewModel.addCommentUnderComment(
                                    data.id,
                                    it,
                                    data.fromUserId,
                                    position
                                )
                            }
                        }

                        // pageIndex is the row's replyPageIndex plus one, set by the adapter; the
                        // position lets the returned page be put back on the same row.
                        override fun onMoreReplyClick(
                            position: Int,
                            data: CommentData,
                            pageIndex: Int,
                        ) {
                            commentViewModel.getCommentReplyList(data.id, position, pageIndex)
                        }

                        // Tapping one reply opens the same copy/delete/report menu as a comment.
                        // Passing replyPos makes a delete remove only that reply. The video name
                        // comes from the parent comment, because the reply's own fields are not
                        // used for it.
                        override fun onItemReplyClick(
                            position: Int, replyPos: Int, comment: CommentData, data: Reply,
                        ) {
                            showSelectPicDialog(
                                position,
                                data.id,
                                data.fromUserId,
                                comment.videoName,
                                data.content, replyPos
                            )

                        }

                        // Long-pressing a comment passes no replyPos, so a delete from this menu
                        // removes the whole comment.
                        override fun onItemLongClick(position: Int, data: CommentData) {
                            showSelectPicDialog(
                                position,
                                data.id,
                                data.fromUserId,
                                data.videoName,
                                data.content
                            )
                        }

                        // Forwards only the user ID; the position is ignored here.
                        override fun onUserAvatarClick(position: Int, userId: Int) {
                            avatarClickCb?.invoke(userId)
                        }
                    })
                }
        b.recyclerView.apply {
            // Adds spacing between rows, sized by the dp_10 dimension.
            addItemDecoration(
                SpacesItemDecoration(
                    this@CommentDetailListFragment.resources.getDimensionPixelSize(R.dimen.dp_10)
                )
            )
            // The qualified name is needed because inside apply a bare adapter would mean the
            // RecyclerView's own adapter property.
            adapter = this@CommentDetailListFragment.adapter
        }

        // Handles a first page after the initial load, a refresh or a sort change. The count text
        // is rebuilt from pager.totalRows. The list is only replaced when totalRows is above zero;
        // otherwise the recycler is hidden and the empty image and text are shown.
        commentViewModel.commentListPagerData.observe(viewLifecycleOwner) {
            //评论总数
            binding.tvCommentCount.text = it.pager.totalRows.toString() + " 条评论"
            // Load-more is enabled only while the pager reports another page, so a final page
            // turns the footer off.
            binding.refreshLayout.setEnableLoadMore(it.pager.hasNextPage)
            if (it.pager.totalRows > 0) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.tvNoComment.visibility = View.GONE
                binding.ivNoComment.visibility = View.GONE
                adapter.setData(it.list)
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.tvNoComment.visibility = View.VISIBLE
                binding.ivNoComment.visibility = View.VISIBLE
            }
        }

        // Appends a later page to the end and updates whether even more pages exist.
        commentViewModel.commentListNextPagerData.observe(viewLifecycleOwner) {
            binding.refreshLayout.setEnableLoadMore(it.pager.hasNextPage)
            adapter.addData(it.list)
        }
        commentViewModel.finishRefresh.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
        }
        commentViewModel.finishLoadMore.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishLoadMore()
        }
        // The pair's first value is success and the second is the row position. On failure
        // reversePraiseUI undoes the optimistic toggle. Example: a row at liked=false and 3 likes
        // becomes true/4 on tap, and reverts to false/3 if the call fails.
        commentViewModel.changePraiseResult.observe(viewLifecycleOwner) {
            if (!it.first) {
                adapter.reversePraiseUI(it.second)
            }
        }
        // Replaces the replies of the row at first with the page in second.
        commentViewModel.commentReplyResult.observe(viewLifecycleOwner) {
            adapter.setReplyList(it.first, it.second)
        }

        // Appends the reply page in second to the replies already loaded on row first.
        commentViewModel.commentAddReplyResult.observe(viewLifecycleOwner) {
            adapter.addReplyList(it.first, it.second)
        }

        // A new top-level comment was accepted. The editor text is cleared and the comment is
        // inserted at the top. The header count is set from the pair's second value, and the empty
        // state is hidden in case this is the first comment.
        commentViewModel.addCommentResult.observe(viewLifecycleOwner) {
            cancelGoComment(true)
            adapter.addData(it.first)
            binding.tvCommentCount.text = it.second.toString() + " 条评论"
            binding.recyclerView.visibility = View.VISIBLE
            binding.tvNoComment.visibility = View.GONE
            binding.ivNoComment.visibility = View.GONE
            // The short delay gives the RecyclerView a chance to lay out the inserted row before
            // scrolling to the top.
            lifecycleScope.launch {
                delay(50)
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }

        // A reply was accepted. The editor text is cleared and the reply is placed first in the
        // replies of row first.
        commentViewModel.addSecondCommentResult.observe(viewLifecycleOwner) {
            cancelGoComment(true)
            adapter.addReply(it.first, it.second)
        }

        // Removes the comment row and shows the count carried in the pair's second value.
        commentViewModel.removeUserComment.observe(viewLifecycleOwner) {
            adapter.removeData(it.first)
            binding.tvCommentCount.text = it.second.toString() + " 条评论"
        }
        // The triple's second and third values are used as the comment position and the reply
        // index within it.
        commentViewModel.removeUserReply.observe(viewLifecycleOwner) {
            adapter.removeReply(it.second, it.third)
        }
    }

    /**
     * Builds a two-option menu. For the current user's own items, option 1 copies and any other
     * choice asks to confirm a delete. For other users' items, option 1 copies, option 2 reports,
     * and any other value does nothing. replyPos is null for a whole comment and set for a single
     * reply.
     */
    private fun showSelectPicDialog(
        position: Int,
        id: Int, userId: Int, videoName: String?, content: String?,
        replyPos: Int? = null
    ) {
        if (myPrivateSpManager.getUserID() == userId) {
            SelectPicDialog(requireContext(), getString(R.string.copy), getString(R.string.delete))
                .setListener { pos ->
                    if (pos == 1) {
                        // Puts the comment or reply text on the clipboard as plain text, then
                        // confirms with a toast.
                        val clipData: ClipData =
                            ClipData.newPlainText("Label", content)
                        getClipService().setPrimaryClip(clipData)
                        showToast(getString(R.string.copy_ed))
                        // The copy event is sent through UMUtils only when a video name is known.
                        if (videoName != null) {
                            UMUtils("sport_Details_comment").buildParam("copy", videoName)
                                .send()
                        }
                    } else {
                        // The delete runs only after the confirmation dialog's listener fires. A
                        // non-null replyPos chooses a reply removal over a comment removal;
                        // results come back through removeUserReply or removeUserComment.
                        CommonDialog(requireActivity(), getString(R.string.delete_tip))
                            .setListener {
                                if (replyPos != null) {
                                    commentViewModel.removeUserReply(id, position, replyPos)
                                } else {
                                    commentViewModel.removeUserComment(id, position)
                                }
                            }.show()
                    }

                }.show()
        } else {
            SelectPicDialog(requireContext(), getString(R.string.copy), getString(R.string.report))
                .setListener { pos ->
                    if (pos == 1) {
                        val clipData: ClipData =
                            ClipData.newPlainText("Label", content)
                        getClipService().setPrimaryClip(clipData)
                        showToast(getString(R.string.copy_ed))
                        if (videoName != null) {
                            UMUtils("sport_Details_comment").buildParam("copy", videoName)
                                .send()
                        }
                    }
                    if (pos == 2) {
                        // IDs are widened to Long for the view model's report call, which also
                        // receives a context.
                        doReportComment(id.toLong(), userId.toLong())
                    }
                }.show()
        }

    }

    private fun doReportComment(
        commentId: Long, userId: Long,
    ) {
        commentViewModel.reportComment(
            commentId, userId,
            requireContext()
        )
    }

    /**
     * Reuses one editor dialog but passes the callback and hint on every show, so the most recent
     * caller decides where the submitted text goes. A null hint is used for a top-level comment.
     */
    private fun goComment(hint: String? = null, callback: (content: String) -> Unit) {
        if (goCommentDialog == null) {
            goCommentDialog = GoCommentDialog(requireContext(), headUrl)
        }
        goCommentDialog?.show(callback, hint)
    }

    /**
     * With reset=true the editor's text is cleared after a post succeeds. With the default false
     * the dialog is cancelled. Neither happens if no editor was ever created.
     */
    private fun cancelGoComment(reset: Boolean = false) {
        goCommentDialog?.apply {
            if (reset) {
                resetEditText()
            } else {
                cancel()
            }
        }

    }

    /**
     * Handles the back button, the two sort tabs and the input frame; other views are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                dismiss()
            }
            // Switching to the newest tab updates the selection and reloads page one with the new
            // sort. Tapping the tab that is already selected reloads as well.
            R.id.tv_newest -> {
                sortType = SORT_TYPE_NEW
                binding.tvHottest.isSelected = false
                binding.tvNewest.isSelected = true
                init(sortType)
            }
            R.id.tv_hottest -> {
                sortType = SORT_TYPE_HOT
                binding.tvHottest.isSelected = true
                binding.tvNewest.isSelected = false
                init(sortType)
            }
            // Opens the editor without a hint for a top-level comment. On submit the editor is
            // cancelled first, then the text is posted by topic type; success comes back through
            // addCommentResult.
            R.id.tv_edit_frame -> {
                goComment(null) {
                    cancelGoComment()
                    if (commentType == TOPIC_TYPE_VIDEO) {
                        commentViewModel.addCommentInContent(
                            topicID,
                            it,
                            myPrivateSpManager.getUserID()
                        )
                    } else if (commentType == TOPIC_TYPE_APP) {
                        commentViewModel.addCommentInApp(
                            topicID,
                            it,
                            myPrivateSpManager.getUserID()
                        )
                    }
                }
            }
        }
    }

    /**
     * Renders CommentData rows. The list is changed in place by the praise and reply methods, and
     * each change is followed by a notify call, some carrying a payload, so rows redraw in full or
     * only in part.
     */
    class CommentDetailListAdapter(
        private val context: Context,
        private val showLabel: Boolean = false,
    ) :
        RecyclerView.Adapter<CommentDetailListAdapter.CommentDetailItemVH>(), View.OnClickListener,
        View.OnLongClickListener {
        /**
         * Payload codes passed to notifyItemChanged. The payload-aware onBindViewHolder handles
         * PAYLOAD_MORE_REPLY, PAYLOAD_MORE_REPLY_ADD and PAYLOAD_REPLY_ADD by redrawing replies,
         * and PAYLOAD_PRAISE by redrawing the praise count; other codes redraw nothing there.
         */
        companion object {
            const val PAYLOAD_MORE_REPLY_ADD = -1
            const val PAYLOAD_MORE_REPLY = 0
            const val PAYLOAD_PRAISE = 1
            const val PAYLOAD_COMMENT_ADD = 2
            const val PAYLOAD_REPLY_ADD = -2
            const val SHOW_MORE_REPLY = 3
        }

        /**
         * The backing list. Items are CommentData objects that the reply and praise methods change
         * in place.
         */
        private val list = mutableListOf<CommentData>()
        private val inflater: LayoutInflater
        private var onItemClickListener: OnItemClickListener? = null
        private val resources: Resources

        init {
            inflater = LayoutInflater.from(context)
            resources = context.resources
        }

        /**
         * Callbacks for row events. Each gets the adapter position read from the tapped view's
         * tag.
         */
        interface OnItemClickListener {
            fun onCommentClick(position: Int, data: CommentData)
            fun onMoreReplyClick(position: Int, data: CommentData, pageIndex: Int)
            fun onPraiseClick(position: Int, data: CommentData, positive: Boolean = true)
            fun onItemReplyClick(
                position: Int, replyPos: Int, comment: CommentData, data: Reply,
            )

            fun onItemLongClick(position: Int, data: CommentData)
            fun onUserAvatarClick(position: Int, userId: Int)
        }

        fun setOnItemClickListener(listener: OnItemClickListener) {
            onItemClickListener = listener
        }

        /**
         * 设置数据，清空原列表
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setData(data: List<CommentData>) {
            // The whole list is swapped, so a full notifyDataSetChanged is used instead of range
            // events.
            list.clear()
            list.addAll(data)
            notifyDataSetChanged()
        }

        /**
         * 添加数据到尾部
         */
        fun addData(data: List<CommentData>) {
            // An empty page is ignored so that no zero-length notify is issued.
            if (data.isEmpty()) {
                return
            }
            val index = list.size
            list.addAll(data)
            notifyItemRangeChanged(index, data.size)
        }

        fun addData(data: CommentData) {
            // The new comment goes to index 0. Every older row moves down by one, so the following
            // range-changed call rebinds rows 1 to the end to refresh the position stored in their
            // tags.
            list.add(0, data)
            notifyItemRangeInserted(0, 1)
            notifyItemRangeChanged(1, list.size - 1)
        }

        fun removeData(position: Int) {
            // Out-of-range positions are ignored. After removal the rows from position to the end
            // are rebound so their tags shift down. Example: 5 rows, remove 2; rows 2 to 4 are
            // rebound.
            if (position < 0 || position >= list.size) return
            list.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, list.size - position)
        }

        fun addReply(position: Int, reply: Reply) {
            // Only positions below the list size are handled. The reply goes first, a list is
            // created if the row had none, and the row's replyCount rises by one before the reply
            // area is redrawn.
            if (position < list.size) {
                val item = list[position]
                if (item.replies == null) {
                    val replies = ArrayList<Reply>()
                    replies.add(0, reply)
                    item.replies = replies
                } else {
                    item.replies!!.add(0, reply)
                }
                item.replyCount = item.replyCount + 1
                notifyItemChanged(position, PAYLOAD_REPLY_ADD)
            }
        }

        fun removeReply(position: Int, replyPosition: Int) {
            if (position >= 0 && position < list.size) {
                val item = list[position]
                // If the row has no reply list, nothing is removed, but the count is still
                // decremented.
                item.replies?.removeAt(replyPosition)
                item.replyCount = item.replyCount - 1
                notifyItemChanged(position, PAYLOAD_MORE_REPLY)
            }
        }

        fun addReplyList(position: Int, replyList: PageGenericsData<Reply>) {
            // Appends a page of replies, or takes the page's own list when the row has none. The
            // page index, hasNextPage and replyCount (from totalRows) are copied from the pager,
            // so the next "more" tap asks for the page after this one.
            val item = list[position]
            item.replies?.addAll(replyList.list) ?: kotlin.run {
                item.replies = replyList.list
            }
            item.replyPageIndex = replyList.pager.pageIndex
            item.hasNextPage = replyList.pager.hasNextPage
            item.replyCount = replyList.pager.totalRows
            notifyItemChanged(position, PAYLOAD_MORE_REPLY_ADD)
        }

        fun setReplyList(position: Int, replyList: PageGenericsData<Reply>) {
            // Replaces the loaded replies with this page. The existing list is cleared and
            // refilled when present, otherwise the page's list is adopted. Pager fields are copied
            // the same way as in addReplyList.
            if (position < list.size) {
                val item = list[position]
                item.replies?.clear()
                item.replies?.addAll(replyList.list) ?: kotlin.run {
                    item.replies = replyList.list
                }
                item.replyPageIndex = replyList.pager.pageIndex
                item.hasNextPage = replyList.pager.hasNextPage
                item.replyCount = replyList.pager.totalRows
                notifyItemChanged(position, PAYLOAD_MORE_REPLY)
            }
        }

        /**
         * Flips the row's liked flag and moves the count by one, never below zero. Used to undo an
         * optimistic praise the server rejected.
         */
        fun reversePraiseUI(position: Int) {
            if (position < list.size) {
                val item = list[position]
                val isPraise = !item.liked
                item.liked = isPraise
                if (isPraise) {
                    item.like++
                } else {
                    --item.like
                    if (item.like < 0) {
                        item.like = 0
                    }
                }
                notifyItemChanged(position, PAYLOAD_PRAISE)
            }
        }

        /**
         * Sets liked to the requested state and adjusts the count by one, clamped at zero. Called
         * from onClick before the listener hears of the tap.
         */
        private fun updatePraiseUI(position: Int, isPraise: Boolean) {
            if (position < list.size) {
                val item = list[position]
                item.liked = isPraise
                if (isPraise) {
                    item.like++
                } else {
                    --item.like
                    if (item.like < 0) {
                        item.like = 0
                    }
                }
                notifyItemChanged(position, PAYLOAD_PRAISE)
            }
        }

        /**
         * For a count of zero or less, the count text is cleared and the zero icon is shown,
         * whatever the liked state. Otherwise the count is shown and the icon follows isPraise.
         */
        private fun updatePraiseCountView(
            holder: CommentDetailItemVH,
            like: Int,
            isPraise: Boolean,
        ) {
            if (like > 0) {
                holder.tvPraiseCount.text = like.toString()
                if (isPraise) {
                    holder.ivPraise.setImageResource(R.mipmap.ic_praised)
                } else {
                    holder.ivPraise.setImageResource(R.mipmap.ic_praise)
                }
                holder.ivPraise.isSelected = isPraise
            } else {
                holder.ivPraise.isSelected = false
                holder.tvPraiseCount.text = null
                holder.ivPraise.setImageResource(R.mipmap.ic_praise_zero)
            }
        }

        /**
         * With no replies, the count text is cleared and the zero-comment icon is shown.
         */
        private fun updateCommentCountView(
            holder: CommentDetailItemVH,
            count: Int,
        ) {
            holder.tvCommentCount.text = count.toString()
            if (count > 0) {
                holder.tvCommentCount.text = count.toString()
                holder.ivComment.setImageResource(R.mipmap.ic_comment_small)
            } else {
                holder.tvCommentCount.text = null
                holder.ivComment.setImageResource(R.mipmap.ic_comment_zero)
            }
        }

        /**
         * Rebuilds the reply block from scratch on each call. Each reply becomes a "nickname:
         * content" line with its own span over the whole line carrying the reply's index. Example:
         * two replies give spans with index 0 and 1.
         */
        @SuppressLint("SetTextI18n")
        private fun updateMoreReplyView(
            position: Int,
            holder: CommentDetailItemVH,
            data: CommentData,
        ) {
            holder.tvReplyList.text = null
            holder.tvReplyList.apply {
                movementMethod = LinkMovementMethod.getInstance() //must set it,otherwise it can't click
                highlightColor = 0 //点击高亮色
                data.replies?.forEachIndexed { index, element ->
                    val nickname: String?
                    val content: String?
                    nickname = "${element.nickname}: "
                    content = element.content + "\n"
                    append(
                        SpannableString(nickname + content).apply {
                            // The click lambda captures position, data and element as they were at
                            // bind time. That is why insertions and removals rebind the rows that
                            // moved.
                            setSpan(
                                ReplyClickableSpan(
                                    this@CommentDetailListAdapter.context,
                                    index
                                ) { replyPos: Int ->
                                    onItemClickListener?.onItemReplyClick(
                                        position,
                                        replyPos,
                                        data,
                                        element
                                    )
                                },
                                0,
                                (nickname + content).length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    )
                }
            }
            // The number of replies not yet loaded. Example: replyCount 12 with 3 loaded gives 9,
            // which is shown in the "more replies" label.
            val lastPageCount = data.replyCount - (data.replies?.size ?: 0)

            //是否有二级评论
            if (data.replyCount == 0) {
                holder.groupMoreReply.visibility = View.GONE
                holder.tvCheckMoreReply.visibility = View.GONE
                holder.ivExpand.visibility = View.GONE
            } else {
                holder.groupMoreReply.visibility = View.VISIBLE
                if (lastPageCount > 0) {
                    holder.tvCheckMoreReply.visibility = View.VISIBLE
                    holder.ivExpand.visibility = View.VISIBLE
                    holder.tvCheckMoreReply.text = "查看" + lastPageCount + "条回复"
                } else {
                    holder.tvCheckMoreReply.visibility = View.GONE
                    holder.ivExpand.visibility = View.GONE
                }
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * Each holder's clickable views share this adapter as their listener. The row is found
         * from the view's tag at click time, so recycled holders need no new listeners.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentDetailItemVH {
            val view = inflater.inflate(R.layout.layout_comment_detail_item, parent, false)
            return CommentDetailItemVH(view).apply {
                ivAvatar.setOnClickListener(this@CommentDetailListAdapter)
                tvName.setOnClickListener(this@CommentDetailListAdapter)
                ivComment.setOnClickListener(this@CommentDetailListAdapter)
                ivPraise.setOnClickListener(this@CommentDetailListAdapter)
                tvCheckMoreReply.setOnClickListener(this@CommentDetailListAdapter)
                itemView.setOnLongClickListener(this@CommentDetailListAdapter)
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: CommentDetailItemVH, position: Int) {
            // A full bind: avatar, medal, name, level, text, date, praise, reply count and reply
            // block, then the position tags.
            val item = list[position]
            ImageUtil.instance()
                .displayAvatar(holder.ivAvatar, item.avatar)
                .display(holder.ivLevel, item.medalUrl)
            //显示名称
            holder.tvName.text = item.nickname
            // 等级
            holder.tvLevel.text = "LV ${item.level}"
            //显示 【#视频标题#】
            var labelText: String? = item.videoName
            // The label is only added when showLabel is on and the video name is non-empty.
            // Example: name "Run" and content "nice" give "#Run# nice", with the first 6
            // characters in the label colour and the rest in the body colour.
            if (showLabel && labelText != null && labelText.isNotEmpty()) {
                labelText = "#${item.videoName}# "
                val topicComment = labelText + item.content
                holder.tvComment.text =
                    SpannableString(topicComment).apply {
                        setSpan(
                            ForegroundColorSpan(
                                resources.getColor(
                                    R.color.color_f7567c,
                                    null
                                )
                            ),
                            0,
                            labelText.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        setSpan(
                            ForegroundColorSpan(
                                resources.getColor(
                                    R.color.color_1e1e1e,
                                    null
                                )
                            ),
                            labelText.length,
                            topicComment.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
            } else {
                holder.tvComment.text = item.content
            }
            //更新时间
            holder.tvDate.text = item.updateTime
            //点赞人数
            updatePraiseCountView(holder, item.like, item.liked)
            //评论人数
            updateCommentCountView(holder, item.replyCount)
            //展开更多评论
            updateMoreReplyView(position, holder, item)
            // Tags are refreshed on every bind; the click handlers rely on them to find the row's
            // current position.
            holder.ivComment.tag = position
            holder.ivPraise.tag = position
            holder.tvComment.tag = position
            holder.tvCheckMoreReply.tag = position
            holder.ivAvatar.tag = position
            holder.tvName.tag = position
            holder.itemView.tag = position
            holder.tvReplyList.tag = position
        }

        override fun onBindViewHolder(
            holder: CommentDetailItemVH,
            position: Int,
            payloads: MutableList<Any>,
        ) {
            // With payloads, only the listed parts are redrawn. With none, super falls through to
            // the full bind above.
            if (payloads.isNotEmpty()) {
                val item = list[position]
                payloads.forEach {
                    when (it) {
                        PAYLOAD_MORE_REPLY, PAYLOAD_MORE_REPLY_ADD, PAYLOAD_REPLY_ADD -> {
                            //展开更多评论
                            updateMoreReplyView(position, holder, item)
                        }
                        PAYLOAD_PRAISE -> {
                            updatePraiseCountView(holder, item.like, item.liked)
                        }
                    }
                }
                // Tags are rewritten on partial binds too, because rows rebound after an insert or
                // removal may now sit at a new position.
                holder.ivComment.tag = position
                holder.ivPraise.tag = position
                holder.tvComment.tag = position
                holder.tvCheckMoreReply.tag = position
                holder.ivAvatar.tag = position
                holder.tvName.tag = position
                holder.itemView.tag = position
                holder.tvReplyList.tag = position
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        }

        override fun onClick(v: View?) {
            // Views without an Int tag are ignored.
            val position = v?.tag as? Int ?: return
            val data = list[position]
            when (v.id) {
                R.id.iv_comment -> {
                    onItemClickListener?.onCommentClick(position, data)
                }
                R.id.iv_praise -> {
                    // The new state is the opposite of the icon's selected state. The row is
                    // updated before the listener runs, which makes the tap feel immediate.
                    val isPraise = !v.isSelected
                    updatePraiseUI(position, isPraise)
                    onItemClickListener?.onPraiseClick(
                        position,
                        data,
                        isPraise
                    )
                }
                R.id.tv_check_more_reply -> {
                    // Asks for the page after the last one loaded; replyPageIndex is set by
                    // setReplyList and addReplyList.
                    onItemClickListener?.onMoreReplyClick(
                        position, data,
                        data.replyPageIndex + 1
                    )
                }
                R.id.iv_avatar, R.id.tv_name -> {
                    onItemClickListener?.onUserAvatarClick(position, data.fromUserId)
                }
            }
        }

        override fun onLongClick(v: View?): Boolean {
            // Returns true to consume the long press only when the row has a position tag.
            val position = v?.tag as? Int ?: return false
            val data = list[position]
            onItemClickListener?.onItemLongClick(position, data)
            return true
        }

        /**
         * Draws reply text without an underline, in a fixed grey, and reports its reply index to
         * the callback when tapped.
         */
        class ReplyClickableSpan(
            private val context: Context,
            val replyIndex: Int,
            val callback: ((replyPos: Int) -> Unit)? = null,
        ) : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false//去掉下划线
                ds.color = context.getColor(R.color.color_6a6a6a)
            }

            override fun onClick(widget: View) {
                callback?.invoke(replyIndex)
            }
        }

        /**
         * Looks up each row's views once, so binds do no findViewById calls.
         */
        class CommentDetailItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val ivAvatar: ImageView = itemView.findViewById(R.id.iv_avatar)
            val tvName: TextView = itemView.findViewById(R.id.tv_name)
            val tvLevel: TextView = itemView.findViewById(R.id.tv_level)
            val ivLevel: ImageView = itemView.findViewById(R.id.iv_level)
            val tvComment: TextView = itemView.findViewById(R.id.tv_comment)
            val ivComment: ImageView = itemView.findViewById(R.id.iv_comment)
            val tvCommentCount: TextView = itemView.findViewById(R.id.tv_comment_count)
            val ivPraise: ImageView = itemView.findViewById(R.id.iv_praise)
            val tvPraiseCount: TextView = itemView.findViewById(R.id.tv_praise_count)
            val tvReplyList: TextView = itemView.findViewById(R.id.tv_reply_list)
            val tvCheckMoreReply: TextView = itemView.findViewById(R.id.tv_check_more_reply)
            val ivExpand: ImageView = itemView.findViewById(R.id.iv_check_more_reply)
            val tvDate: TextView = itemView.findViewById(R.id.tv_date)
            val groupMoreReply: View = itemView.findViewById(R.id.group_more_reply)

        }
    }


    companion object {
        /**
         * Bundle keys read back in onCreate; only values stored in the bundle are restored when
         * the fragment is recreated.
         */
        private const val KEY_TOPIC_TYPE = "type"
        private const val KEY_TOPIC_ID = "id"
        private const val KEY_HEAD_URL = "head_url"
        private const val KEY_LABEL = "label"
        /**
         * Sort codes passed straight to the view model's list requests.
         */
        const val SORT_TYPE_HOT = 1
        const val SORT_TYPE_NEW = 2

        //当前被评论的类型：1-视频 2-评论回复 3-app
        const val TOPIC_TYPE_VIDEO = 1
        /**
         * No branch in this fragment loads or posts for this type.
         */
        const val TOPIC_TYPE_COMMENT = 2
        const val TOPIC_TYPE_APP = 3

        @JvmStatic
        fun newInstance(
            topicID: Int, topicType: Int = TOPIC_TYPE_VIDEO,
            headUrl: String? = null, showLabel: Boolean = false,
            avatarCallback: ((userId: Int) -> Unit)? = null,
        ): CommentDetailListFragment {
            // The avatar callback is set on the instance, not in the bundle, so a fragment the
            // system recreates has none.
            val fragment = CommentDetailListFragment()
            // Topic type, ID, avatar URL and label flag go into the arguments bundle, so onCreate
            // can read them again after recreation.
            val bundle = Bundle()
            bundle.putInt(KEY_TOPIC_TYPE, topicType)
            bundle.putInt(KEY_TOPIC_ID, topicID)
            bundle.putString(KEY_HEAD_URL, headUrl)
            bundle.putBoolean(KEY_LABEL, showLabel)
            fragment.avatarClickCb = avatarCallback
            fragment.arguments = bundle
            return fragment
        }
    }
}
