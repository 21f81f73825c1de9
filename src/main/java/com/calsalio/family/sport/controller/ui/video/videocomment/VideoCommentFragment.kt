/*
 * Shows a paged list of comments for one video, with hot/new tabs, an input bar for posting
 * comments and replies, and long-press menus to copy, delete or report. Arguments set in the
 * secondary constructor feed loadServerData, which asks VideoCommentViewModel for a page; the
 * LiveData observers in observeLiveData then update the adapter and pageIndex. Adapter callbacks
 * are wired in onListerVideoCommentAdapterStatus and lead to view-model calls whose results come
 * back through those same observers. The input box's hint and tag decide whether a send is a
 * top-level comment or a reply, so every path that changes them must keep both in step.
 */
package com.calsalio.family.sport.controller.ui.video.videocomment

import android.content.ClipData
import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.forEach
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SpanUtils
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.VideoCommentAdapter
import com.calsalio.family.sport.controller.data.CommentData
import com.calsalio.family.sport.controller.data.Reply
import com.calsalio.family.sport.controller.databinding.FragmentVideoCommentBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.dialog.SelectPicDialog
import com.calsalio.family.sport.controller.event.CollectAppBarLayoutEvent
import com.calsalio.family.sport.controller.event.CommentNumChangeEvent
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.createViewByLayout
import com.calsalio.family.sport.controller.utilities.getClipService
import com.calsalio.family.sport.controller.utilities.getInputService
import com.calsalio.family.sport.controller.utilities.isNetWorkUnused
import com.calsalio.family.sport.controller.utilities.loadByCircleUrl
import com.calsalio.family.sport.controller.utilities.setRecyclerViewLinear
import com.calsalio.family.sport.controller.utilities.showToast
import io.reactivex.android.schedulers.AndroidSchedulers

class VideoCommentFragment() : Hilt_VideoCommentFragment() {

    /**
     * Puts all four values into the arguments bundle, so the getters below always find a key;
     * unset ids default to empty strings rather than null.
     */
    constructor(
        videoId: String,
        parentCommentId: String = "",
        commentId: String = "",
        videoName: String = ""
    ) : this() {
        arguments = bundleOf("videoId" to videoId, "parentCommentId" to parentCommentId, "commentId" to commentId, "videoName" to videoName)
    }

    /**
     * Each getter reads the bundle on every access, so the value is not cached and needs arguments
     * to be present by the time it is called.
     */
    private val videoId: String get() = requireArguments().getString("videoId")!!
    private val parentCommentId: String get() = requireArguments().getString("parentCommentId")!!
    private val commentId: String get() = requireArguments().getString("commentId")!!
    private val videoName: String get() = requireArguments().getString("videoName")!!

    private val viewModel by viewModels<VideoCommentViewModel>()
    /**
     * One-based page number for the next request; it is reset to 1 on refresh or tab change and
     * advanced only when a page arrives.
     */
    private var pageIndex = 1
    override var needStatistics = false
    override var statusBarMode = -1
    /**
     * Holds the label of the selected tab; loadServerData maps "最热" to sort type 1 and any other
     * label to 2.
     */
    private var commentType = "最热"
    lateinit var videoCommentAdapter: VideoCommentAdapter
    private lateinit var binding: FragmentVideoCommentBinding
    /**
     * Receiver id for top-level comments, filled by the "getVideoUserId" fragment result; it stays
     * 0 until that result arrives.
     */
    private var userId = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoCommentBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * initView runs before initDataObserve, so the autoRefresh started in initView is already
     * under way when the LiveData observers are attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initDataObserve()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initDataObserve() {
        // Stores the video owner's id, which doClickSend passes as the receiver when the input is
        // not a reply.
        setFragmentResultListener("getVideoUserId") { _, bundle ->
            userId = bundle.getInt("id")

        }
        observeLiveData()
        onListerVideoCommentAdapterStatus(view)
        observeRxBus()
    }

    /**
     * Builds one selectable text view per tab and marks the first one selected, which matches the
     * default commentType.
     */
    private fun initTitleTab() {
        val titles = arrayListOf("最热", "最新")
        titles.forEachIndexed { i, name ->
            val itemBinding =
                createViewByLayout(R.layout.fbl_filter_item, binding.fblType) as TextView
            itemBinding.text = name
            itemBinding.setOnClickListener {
                // Tapping the tab that is already selected does nothing, so the list is not
                // reloaded.
                if (itemBinding.isSelected) return@setOnClickListener
                // Clears every child of the tab container before selecting this one, so exactly
                // one tab stays selected.
                binding.fblType.forEach { it.isSelected = false }
                itemBinding.isSelected = true
                commentType = name
                // Resets paging so the incoming response replaces the list instead of being
                // appended to it.
                pageIndex = 1
                loadServerData()
            }
            if (i == 0) itemBinding.isSelected = true
            binding.fblType.addView(itemBinding)
        }
    }

    private fun initView() {
        initTitleTab()
        binding.recyclerView.setRecyclerViewLinear().adapter = videoCommentAdapter
        binding.layoutComment.ivMyAvatar.loadByCircleUrl(myPrivateSpManager.getUserAvatar())
        binding.layoutComment.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The send button is shown only while the box has text, so an empty comment cannot
                // be sent from this button.
                binding.layoutComment.tvSend.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        binding.layoutComment.tvSend.setOnClickListener {
            doClickSend()
        }
        // Refresh restarts at page 1, while load-more keeps the current pageIndex. The chained
        // autoRefresh triggers the first load through the refresh listener.
        binding.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadServerData()
        }.setOnLoadMoreListener { loadServerData() }.autoRefresh()
        setEmptyView()
    }

    private fun listerReportCommentResult() {
        viewModel.reportCommentResult.observe(viewLifecycleOwner, Observer {

        })
    }

    /**
     * A reply's tag map is set by replyCallBack. For example, replying to the comment with id 42
     * at adapter position 3 sends addComment(42, 2, text, that comment's fromUserId, 3).
     */
    private fun doClickSend() {
        // A "回复" hint means the input answers the comment stored in the tag (type 2); otherwise it comments on the video (type 1)
        if (binding.layoutComment.edit.hint.toString().contains("回复")) binding.layoutComment.edit.tag.let {
            val topicId = (it as Map<String, Int>)["topicId"]!!
            // This local userId shadows the field and holds the replied-to comment's author, not
            // the video owner.
            val userId = it["userId"]!!
            val position = it["position"]!!
            viewModel.addComment(topicId, 2, binding.layoutComment.edit.text.toString(), userId, position)
        } else {
            viewModel.addComment(videoId.toInt(), 1, binding.layoutComment.edit.text.toString(), userId)
        }
        // Clearing the text also hides the send button through the TextWatcher.
        binding.layoutComment.edit.setText("")
        getInputService().hideSoftInputFromWindow(binding.layoutComment.edit.windowToken, 0)
    }

    /**
     * When there is no network, the refresh and load-more indicators are stopped here, because no
     * response will arrive to stop them.
     */
    private fun loadServerData() {
        if (isNetWorkUnused()) {
            ToastUtil.toast(requireContext(), "网络异常，请检查网络")
            binding.refreshLayout.finishRefresh().finishLoadMore()
            return
        }
        // A non-empty parentCommentId takes priority. For example, with parentCommentId "" and
        // commentId "7", "7" is sent; with parentCommentId "5", "5" is sent.
        val finalCommentId = if (parentCommentId == "") commentId else parentCommentId
        viewModel.getCommentList(videoId, pageIndex, if (commentType == "最热") 1 else 2, finalCommentId)
    }

    private fun observeLiveData() {
        // Page 1 replaces the adapter data and later pages append to it, then pageIndex moves on.
        // Example: the first refresh requests page 1, sets the list, and sets pageIndex to 2; the
        // next load-more requests page 2, appends it, and sets pageIndex to 3.
        viewModel.commentListPagerData.observe(viewLifecycleOwner, Observer {
            if (pageIndex == 1) {
                if (commentType == "最热") {
                    UMUtils("sport_Details_comment").buildParam("hottest", videoName).send()
                } else {
                    UMUtils("sport_Details_comment").buildParam("newest", videoName).send()
                }
            }
            // Load-more stays enabled only while the server reports another page.
            binding.refreshLayout.finishRefresh().finishLoadMore().setEnableLoadMore(it.pager.hasNextPage)
            if (pageIndex == 1) videoCommentAdapter.setList(it.list)
            else videoCommentAdapter.addData(it.list)
            pageIndex++
        })
        viewModel.commentAddData.observe(viewLifecycleOwner, Observer {
            // A new top-level comment is inserted at the head of the list. The scroll is posted so
            // that it runs after the insertion has been laid out.
            videoCommentAdapter.addData(0, it)
            binding.recyclerView.post { binding.recyclerView.smoothScrollToPosition(0) }
            RxBus.post(CommentNumChangeEvent())
            UMUtils("sport_Details_comment").buildParam("add", videoName).send()
        })
        viewModel.commentLikeData.observe(viewLifecycleOwner, Observer {
            // The map carries the adapter position and the new liked state, so the item is updated
            // in place without reloading.
            val item = videoCommentAdapter.data[it["position"] as Int]
            item.liked = it["value"] as Boolean
            // Changes the like count by exactly one, in the direction of the new state.
            item.like = if (item.liked) ++item.like else --item.like
            CommonCache.setCommentLikeItemId(item.id)
            videoCommentAdapter.notifyItemChanged(it["position"] as Int)
            UMUtils("sport_Details_comment").buildParam(if (item.liked) "like" else "unlike", videoName).send()
        })
        viewModel.commentReplyAddData.observe(viewLifecycleOwner, Observer {
            val item = videoCommentAdapter.data[it["position"] as Int]
            // A null or empty reply list is replaced with a fresh list before the new reply is
            // appended.
            if (item.replies.isNullOrEmpty()) {
                item.replies = arrayListOf()
            }
            item.replies?.add(it["value"] as Reply)
            ++item.replyCount
            videoCommentAdapter.notifyItemChanged(it["position"] as Int)
            // Restoring the default hint makes the next send a top-level comment again, because
            // doClickSend checks the hint for "回复".
            binding.layoutComment.edit.hint = "说点什么吧..."
            // This event carries the position, so the RxBus subscriber refreshes that row again.
            RxBus.post(CommentNumChangeEvent(id = it["id"] as Int, position = it["position"] as Int))
            UMUtils("sport_Details_comment").buildParam("reply", videoName).send()
        })
        viewModel.commentDelData.observe(viewLifecycleOwner, Observer {
            videoCommentAdapter.removeAt(it["position"] as Int)
            // Position -1 here stops observeRxBus from refreshing a row that has just been
            // removed.
            RxBus.post(CommentNumChangeEvent(it["value"] as Int, false, it["id"] as Int, -1))
            showToast(getString(R.string.delete_suc))
            UMUtils("sport_Details_comment").buildParam("delete", videoName).send()
        })
        // Deleting a reply has no adapter position to update, so the whole list is reloaded
        // instead.
        viewModel.deleteCommentResult.observe(viewLifecycleOwner, Observer {
            UMUtils("sport_Details_comment").buildParam("delete", videoName).send()
            binding.refreshLayout.autoRefresh()
        })
    }

    private fun observeRxBus() {
        // Receives CommentNumChangeEvent from any poster, including this fragment, and redraws the
        // affected row on the main thread.
        val disposable = RxBus.observeOnPostingThread(CommentNumChangeEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.position != -1) videoCommentAdapter.notifyItemChanged(it.position)
            }
        // Dispose together with the view lifecycle
        val lifecycleOwner = viewLifecycleOwner
        val currentState = lifecycleOwner.lifecycle.currentState
        // If the view lifecycle has already been destroyed, the subscription is disposed at once
        // instead of waiting for a lifecycle observer.
        if (currentState == Lifecycle.State.DESTROYED) {
            disposable.dispose()
        } else {
            lifecycleOwner.lifecycle.addObserver(DisposableLifecycleObserver(disposable, currentState))
        }
    }

    /**
     * rootView is the fragment's view; when it is null, the comment bottom dialog is not shown.
     */
    private fun onListerVideoCommentAdapterStatus(rootView: View?) {
        videoCommentAdapter.also { adapter ->
            adapter.userClickCallBack = { _, _ ->
                UMUtils("sport_Details_comment").buildParam("user", videoName).send()
            }
            // Switches the input into reply mode. The "回复:" hint and the tag map must be set
            // together, because doClickSend reads both.
            adapter.replyCallBack = { data, position ->
                binding.layoutComment.layoutComment.visibility = View.VISIBLE
                val edit = binding.layoutComment.edit
                RxBus.post(CollectAppBarLayoutEvent())
                edit.hint = "回复:${data.nickname}"
                edit.tag = mapOf(
                    "topicId" to data.id,
                    "userId" to data.fromUserId,
                    "position" to position
                )
                if (edit.requestFocus()) edit.post {
                    // Posted after requestFocus so that the keyboard request runs once the focus
                    // change has been handled.
                    getInputService().showSoftInput(edit, 0)
                }
            }
            // Sends the negated current state. The adapter item itself changes only when
            // commentLikeData reports back.
            adapter.likeCallBack = { data, position ->
                viewModel.changeLikeComment(data.id, data.fromUserId, !data.liked, position)
            }
            adapter.showDialogCallBack = { data, position ->
                rootView?.let {
                    // The dialog shares this fragment's view model. Its dismiss handler restores
                    // the default hint, so the input leaves reply mode.
                    CommentBottomDialog(data, position, it).apply {
                        setDialogViewModel(viewModel)
                        setDismissCallBack {
                            binding.layoutComment.edit.hint = "说点什么吧..."
                        }
                    }.show(requireFragmentManager(), "CommentDialog")
                }
            }
            adapter.onLongClick = { data, position ->
                doLongClickByAdapterStatus(data, position)
            }
            adapter.onSubOptionLongClick = {
                doLongClickByAdapterStatus2(it)
            }
        }
    }

    /**
     * The comment's author gets copy and delete options, and any other user gets copy and report.
     * Choice 1 always copies the text.
     */
    private fun doLongClickByAdapterStatus(data: CommentData, position: Int) {
        if (myPrivateSpManager.getUserID() == data.fromUserId)
            SelectPicDialog(requireContext(), getString(R.string.copy), getString(R.string.delete)).apply {
                setListener {
                    when (it) {
                        1 -> {
                            val clip = ClipData.newPlainText("Label", data.content)
                            getClipService().setPrimaryClip(clip)
                            this@VideoCommentFragment.showToast(getString(R.string.copy_ed))
                            UMUtils("sport_Details_comment").buildParam("copy", videoName).send()
                        }
                        else -> CommonDialog(requireActivity(), getString(R.string.delete_tip)).setListener {
                            viewModel.removeComment(data.id, position, data.replyCount)
                        }.show()
                    }
                }
            }.show()
        else SelectPicDialog(requireContext(), getString(R.string.copy), getString(R.string.report)).apply {
            setListener {
                if (it == 1) {
                    val clip = ClipData.newPlainText("Label", data.content)
                    getClipService().setPrimaryClip(clip)
                    this@VideoCommentFragment.showToast(getString(R.string.copy_ed))
                    UMUtils("sport_Details_comment").buildParam("copy", videoName).send()
                }
                // For other users, only choice 2 reports the comment; any other value besides 1
                // does nothing.
                if (it == 2)
                    doReportComment(data.id.toLong(), data.fromUserId.toLong())
            }
        }.show()
    }

    /**
     * Same menu as for top-level comments, but for a Reply. Deleting goes through
     * removeCommentByRefresh, whose result reloads the list.
     */
    private fun doLongClickByAdapterStatus2(data: Reply) {
        if (myPrivateSpManager.getUserID() == data.fromUserId)
            SelectPicDialog(requireContext(), getString(R.string.copy), getString(R.string.delete)).apply {
                setListener {
                    when (it) {
                        1 -> {
                            val clip = ClipData.newPlainText("Label", data.content)
                            getClipService().setPrimaryClip(clip)
                            this@VideoCommentFragment.showToast(getString(R.string.copy_ed))
                            UMUtils("sport_Details_comment").buildParam("copy", videoName).send()
                        }

                        else -> CommonDialog(requireActivity(), getString(R.string.delete_tip)).setListener {
                            viewModel.removeCommentByRefresh(data.id)
                        }.show()
                    }
                }
            }.show()
        else SelectPicDialog(requireContext(), getString(R.string.copy), getString(R.string.report)).apply {
            setListener {
                if (it == 1) {
                    val clip = ClipData.newPlainText("Label", data.content)
                    getClipService().setPrimaryClip(clip)
                    this@VideoCommentFragment.showToast(getString(R.string.copy_ed))
                    UMUtils("sport_Details_comment").buildParam("copy", videoName).send()
                }
                if (it == 2)
                    doReportComment(data.id.toLong(), data.fromUserId.toLong())
            }
        }.show()
    }

    /**
     * Converts the ids to Long for the view model and logs a "report" event for this video.
     */
    private fun doReportComment(id: Long, fromUserId: Long) {
        viewModel.reportComment(id, fromUserId, requireContext())
        UMUtils("sport_Details_comment").buildParam("report", videoName).send()
    }

    /**
     * Builds the empty state: an icon and a text whose clickable part opens the input as a
     * top-level comment.
     */
    private fun setEmptyView() {
        videoCommentAdapter.setEmptyView((createViewByLayout(
            R.layout.view_empty_search
        ) as View).apply {
            findViewById<ImageView>(R.id.iv).setImageResource(R.mipmap.icon_comment_empty)
            val textView = findViewById<TextView>(R.id.tv_content)
            val content = SpanUtils.with(textView).append("目前还没有评论，").append("点击评论")
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        binding.layoutComment.layoutComment.visibility = View.VISIBLE
                        RxBus.post(CollectAppBarLayoutEvent())
                        val edit = binding.layoutComment.edit
                        // Sets the default hint so that a send started from the empty state is not
                        // treated as a reply.
                        edit.hint = "说点什么吧..."
                        edit.requestFocus()
                        edit.post {
                            getInputService().showSoftInput(edit, 0)
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Colours the clickable part with the accent colour and removes the
                        // default underline of a clickable span.
                        ds.color = context.getColor(R.color.colorAccent)
                        ds.isUnderlineText = false
                    }
                }).create()
            textView.text = content
        })
    }

}
