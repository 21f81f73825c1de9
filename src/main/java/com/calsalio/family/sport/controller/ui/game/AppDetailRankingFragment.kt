/*
 * Shows the leaderboard section for one app detail. The fragment keeps an AppDetail, asks
 * AppDetailViewModel for that video type's rank list once the view exists, and renders the result
 * through RankListAdapter. The adapter puts the user's own ranking first, then friends, then the
 * general rankings, all behind a header row at position 0, and decides each row's type by
 * comparing its position with hasMine and friendSize. Row clicks come back through
 * OnItemClickListener, and the fragment turns them into navigation. A second observer fills the
 * personal latest and highest score panel from appScore and hides the panel when neither score
 * exists.
 */
package com.calsalio.family.sport.controller.ui.game

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.AppDetail
import com.calsalio.family.sport.controller.data.AppRankList
import com.calsalio.family.sport.controller.data.RankData
import com.calsalio.family.sport.controller.databinding.FragmentAppDetailRankingBinding
import com.calsalio.family.sport.controller.model.MISC
import com.calsalio.family.sport.controller.utilities.DimenUtils
import com.calsalio.family.sport.controller.utilities.ImageUtil
import com.calsalio.family.sport.controller.viewmodel.AppDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

/** 排名 */
@AndroidEntryPoint
class AppDetailRankingFragment() : Hilt_AppDetailRankingFragment() {
    /**
     * Read by initUI and init, so it must hold a value before onCreateView runs, either from the
     * one-argument constructor or from the saved state; otherwise the lateinit access throws.
     */
    private lateinit var detail: AppDetail

    /**
     * Used when the fragment is created in code; when it is recreated through the empty
     * constructor, detail comes back only from the bundle saved under "detail".
     */
    constructor(detail: AppDetail) : this() {
        this.detail = detail
    }
    companion object {
        /**
         * Adapter view types: position 0 is always TYPE_HEADER, and the remaining positions follow
         * the list order of own, friend and normal rows, as worked out in getItemViewType.
         */
        const val TYPE_MIME = 0
        const val TYPE_NORMAL = 1
        const val TYPE_FRIEND = 2
        const val TYPE_HEADER = 3
    }

    private lateinit var binding: FragmentAppDetailRankingBinding
    private val viewModel by viewModels<AppDetailViewModel>()
    /**
     * Created in initUI because its scoring method comes from detail; the rankList observer fills
     * it through setData.
     */
    private lateinit var adapter: RankListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAppDetailRankingBinding.inflate(inflater, container, false)
        initUI(binding)
        // Assigned after initUI, yet the observers registered there write through this field;
        // LiveData delivers only once the view lifecycle is started, which comes after
        // onCreateView returns, so the field is set by then.
        this.binding = binding

        // The detail is already restored in onCreate, before initUI, so the adapter, init() and
        // the click handlers read the restored detail.
        savedInstanceState?.let { initFromSavedInstanceState(it) }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { initFromSavedInstanceState(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Requires AppDetail to be Serializable; the same key is read back in
        // initFromSavedInstanceState.
        outState.putSerializable("detail", detail)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, so the observers registered in initUI are already in place when
        // the rank list request is issued.
        init()
    }

    private fun initFromSavedInstanceState(bundle: Bundle) {
        // A missing key leaves detail unchanged, so a value passed to the constructor is kept.
        bundle.getSerializable("detail")?.let {
            detail = it as AppDetail
        }
    }

    /** 初始化 */
    private fun init() {
        // A null videoType skips the request entirely.
        detail.videoType?.let { viewModel.getRankList(it) }
    }

    /** 初始化UI */
    @SuppressLint("SetTextI18n")
    private fun initUI(b: FragmentAppDetailRankingBinding) {
        // scoringMethod is fixed when the adapter is created; bindScoreToView uses it to pick the
        // score format for every row.
        this.adapter = RankListAdapter(requireContext(), detail.videoType?.scoringMethod)
        adapter.setItemClickListener(object : RankListAdapter.OnItemClickListener {
            // 查看全部
            override fun onHeaderClick(v: View?) {
                // If no controller is found, the click does nothing. Values are passed through
                // toString(), so a missing videoType sends the text "null" under each of the three
                // keys.
                findMyNavController()?.let {
                    it.navigateSafely(R.id.navigation_rank, bundleOf(
                        // 传入排行榜ID,评分方式,排行榜周期
                        "videoId" to detail.videoType?.id.toString(),
                        "scoringMethod" to detail.videoType?.scoringMethod.toString(),
                        "listCycle" to detail.videoType?.listCycle.toString(),
                        "from" to 0,
                    ))
                }
            }

            // 跳转到个人中心
            override fun onItemClick(data: RankData) {
                // The adapter has already mapped the clicked row position to its RankData, so only
                // the user id is forwarded.
                findMyNavController()?.let {
                    it.navigateSafely(R.id.navigation_personal_center, bundleOf(
                        "userId" to data.userId.toString()
                    ))
                }
            }
        })
        b.recyclerView.apply {
            adapter = this@AppDetailRankingFragment.adapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                // Converted from 10dp to pixels once when the decoration is created, not on every
                // layout pass.
                private val space = DimenUtils.dp2px(requireContext(), 10f).toInt()
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Every row gets a bottom gap and only adapter position 0 also gets a top gap,
                    // so rows are separated by one 10dp space and the list has 10dp above it.
                    outRect.bottom = space
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = space
                    }
                }
            })
        }

        // 点击进入我的成绩
        b.layoutMyScoreList.setOnClickListener {
            // maxScore is read from the current appScore value at click time, so it is "null" if
            // no highest score has arrived yet; typeTarget falls back to 0 when there is no
            // videoType.
            findMyNavController()?.let { it1 ->
                it1.navigateSafely(R.id.navigation_mark_record, bundleOf(
                    "videoType" to detail.videoType?.id.toString(),
                    "videoTypeName" to detail.videoType?.name,
                    "maxScore" to viewModel.appScore.value?.hightest?.score.toString(),
                    "videoName" to detail.videoType?.name.toString(),
                    "typeTarget" to (detail.videoType?.type ?: 0),
                    "from" to 0,
                ))
            }
        }

        // 监听排行榜列表
        viewModel.rankList.observe(viewLifecycleOwner) { list ->
            if (list.isEmpty) {
                // An empty list hides the recycler and shows the no-ranking views; setData is not
                // called, so the adapter keeps its earlier rows while hidden.
                binding.ivNoRanking.visibility = View.VISIBLE
                binding.tvNoRanking.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.ivNoRanking.visibility = View.GONE
                binding.tvNoRanking.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                adapter.setData(list)
            }
        }

        // 监听最新成绩和历史成绩
        viewModel.appScore.observe(viewLifecycleOwner) { data ->
            var isLatestExist = false
            // These flags record whether each score exists, so the panel is hidden only when both
            // are absent.
            var isTopExist = false
            data.latest?.let {
                isLatestExist = true
                // The format is chosen by MISC.getShowType for the video type id, not by the
                // adapter's scoringMethod: type 2 uses scoreToMSDOTMS, and any other type shows
                // the raw integer.
                if (MISC.getShowType(detail.videoType?.id) == 2) {
                    binding.tvNewestScore.text =
                        MISC.scoreToMSDOTMS(requireContext(), it.score)
                } else
                    binding.tvNewestScore.text = it.score.toString()
                binding.tvNewestDate.text = it.time
            } ?: run {
                // Placeholders when there is no latest score; the date field gets the same dashes
                // followed by 分钟.
                binding.tvNewestScore.text = "--"
                binding.tvNewestDate.text = "--分钟"
            }

            data.hightest?.let {
                isTopExist = true
                if (MISC.getShowType(detail.videoType?.id) == 2) {
                    binding.tvTopScore.text =
                        MISC.scoreToMSDOTMS(requireContext(), it.score)
                } else
                    binding.tvTopScore.text = it.score.toString()
                binding.tvTopDate.text = it.time
            } ?: run {
                binding.tvTopScore.text = "--"
                binding.tvTopDate.text = "--分钟"
            }

            if (!isLatestExist && !isTopExist) {
                binding.layoutMyScoreList.visibility = View.GONE
            } else {
                binding.layoutMyScoreList.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Holder for the header row; it binds no data and only forwards clicks, which onClick treats
     * as a header click because its tag is 0.
     */
    class RankSpaceVH : RecyclerView.ViewHolder {
        val item: View

        constructor(itemView: View) : super(itemView) {
            this.item = itemView
        }
    }

    /**
     * Shared by own, friend and normal rows; own and friend rows inflate layout_rank_mine_item,
     * and normal rows inflate layout_rank_item.
     */
    class RankItemVH : RecyclerView.ViewHolder {
        val ivRank: ImageView
        val tvRank: TextView
        /**
         * Nullable and touched only through ?. by the own and friend binders; bindNormalRankItem
         * never reads it.
         */
        val tvRelate: TextView?
        val ivAvatar: ImageView
        val tvName: TextView
        val tvLevel: TextView
        val ivLevel: ImageView
        val tvScore: TextView

        constructor(itemView: View) : super(itemView) {
            ivRank = itemView.findViewById(R.id.iv_rank)
            tvRank = itemView.findViewById(R.id.tv_rank)

            tvRelate = itemView.findViewById(R.id.tv_relate)
            ivAvatar = itemView.findViewById(R.id.iv_avatar)
            tvName = itemView.findViewById(R.id.tv_name)
            tvLevel = itemView.findViewById(R.id.tv_level)
            ivLevel = itemView.findViewById(R.id.iv_level)
            tvScore = itemView.findViewById(R.id.tv_score)
        }
    }

    /**
     * scoreMethod chooses the score format for all rows. The adapter is also the click listener of
     * every row it creates and dispatches clicks by the position stored in the view tag.
     */
    class RankListAdapter(private val context: Context, private val scoreMethod: Int? = null) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {
        /**
         * Row data in display order: own ranking, then friends, then general rankings. An adapter
         * position p greater than 0 maps to list[p - 1].
         */
        private val list = ArrayList<RankData>()
        private val inflater = LayoutInflater.from(context)
        /**
         * Set by setData; together these mark where the own row and the friend block end inside
         * list.
         */
        private var hasMine = false
        private var friendSize = 0

        @SuppressLint("SetTextI18n")
        private fun bindMyRankItem(holder: RankItemVH, item: RankData) {
            ImageUtil.instance().displayAvatar(holder.ivAvatar, item.avatar)
                .display(holder.ivLevel, item.medalUrl)
            holder.tvName.text = item.nickname
            holder.tvLevel.text = "Lv " + item.level
            // Label, text color and background mark this row as the user's own; bindFriendRankItem
            // sets the same four properties with friend values.
            holder.tvRelate?.apply {
                visibility = View.VISIBLE
                text = context.getString(R.string.mine)
                setTextColor(context.getColor(R.color.color_F7567C))
                setBackgroundResource(R.drawable.bg_pink)
            }

            bindScoreToView(holder.tvScore, item.score, scoreMethod)
            bindRankToView(holder.tvRank, holder.ivRank, item.rank)
        }

        @SuppressLint("SetTextI18n")
        private fun bindFriendRankItem(holder: RankItemVH, item: RankData) {
            ImageUtil.instance().displayAvatar(holder.ivAvatar, item.avatar)
                .display(holder.ivLevel, item.medalUrl)
            holder.tvName.text = item.nickname
            holder.tvLevel.text = "LV " + item.level
            holder.tvRelate?.apply {
                visibility = View.VISIBLE
                text = context.getString(R.string.friend)
                setTextColor(context.getColor(R.color.color_5542BB))
                setBackgroundResource(R.drawable.bg_purple)
            }

            bindScoreToView(holder.tvScore, item.score, scoreMethod)
            bindRankToView(holder.tvRank, holder.ivRank, item.rank)
        }

        @SuppressLint("SetTextI18n")
        private fun bindNormalRankItem(holder: RankItemVH, item: RankData) {
            ImageUtil.instance().displayAvatar(holder.ivAvatar, item.avatar)
                .display(holder.ivLevel, item.medalUrl)
            holder.tvName.text = item.nickname
            holder.tvLevel.text = "Lv " + item.level
            bindScoreToView(holder.tvScore, item.score, scoreMethod)
            bindRankToView(holder.tvRank, holder.ivRank, item.rank)
        }

        /**
         * Both views start hidden because a recycled holder may still show an earlier row, and
         * exactly one is then made visible. Ranks 1 to 3 show a medal image and other ranks show
         * text: rank 7 gives "7", while 0, a negative value or null gives "--".
         */
        private fun bindRankToView(tv: TextView, iv: ImageView, rank: Int?) {
            tv.visibility = View.INVISIBLE
            iv.visibility = View.INVISIBLE
            when (rank) {
                1 -> {
                    // 第一
                    iv.visibility = View.VISIBLE
                    iv.setImageResource(R.mipmap.ic_rank_top1)
                }

                2 -> {
                    //第二
                    iv.visibility = View.VISIBLE
                    iv.setImageResource(R.mipmap.ic_rank_top2)
                }

                3 -> {
                    //第三
                    iv.visibility = View.VISIBLE
                    iv.setImageResource(R.mipmap.ic_rank_top3)
                }

                else -> {
                    //其他
                    tv.visibility = View.VISIBLE
                    rank?.let {
                        if (it > 0) {
                            tv.text = it.toString()
                        } else {
                            tv.text = "--"
                        }
                    } ?: run {
                        tv.text = "--"
                    }
                }
            }
        }

        /**
         * Methods 2, 3 and 4 go through MISC.scoreToMSDOTMS; any other value, including null,
         * prints the integer as is, so 1250 becomes "1250".
         */
        private fun bindScoreToView(tv: TextView, score: Int, method: Int?) {
            when (method) {
                2, 3, 4 -> {
                    tv.text = MISC.scoreToMSDOTMS(context, score)
                }

                else -> {
                    tv.text = score.toString()
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The tag carries the position to onClick and is set for every row, including the
            // header, before the type switch. The header needs no other binding, so TYPE_HEADER
            // has no branch.
            holder.itemView.tag = position
            when (getItemViewType(position)) {
                TYPE_MIME -> {
                    // Offset by one because position 0 is the header.
                    bindMyRankItem(holder as RankItemVH, list[position - 1])
                }

                TYPE_NORMAL -> {
                    bindNormalRankItem(holder as RankItemVH, list[position - 1])
                }

                TYPE_FRIEND -> {
                    bindFriendRankItem(holder as RankItemVH, list[position - 1])
                }
            }
        }

        override fun getItemCount(): Int {
            // Shows the header plus at most ten rows: 15 entries give 11, 4 entries give 5, and an
            // empty list still gives 1 for the header.
            if(list.size>10){
                //表头加最多10条
                return 11
            }
            return list.size + 1
        }

        override fun getItemViewType(position: Int): Int {
            if (position == 0) {
                return TYPE_HEADER
            }

            // The own row, when present, always takes position 1.
            if (position == 1 && hasMine) {
                return TYPE_MIME
            }

            if (hasMine) {
                if (friendSize > 0) {
                    // Friends follow right after the own row: with hasMine and friendSize 3,
                    // positions 2 to 4 are friends and positions from 5 onward are normal.
                    return if (position < friendSize + 2) {
                        TYPE_FRIEND
                    } else {
                        TYPE_NORMAL
                    }
                }
            } else {
                if (friendSize > 0) {
                    // Without an own row, friends start at position 1: friendSize 3 puts friends
                    // at 1 to 3 and normal rows from 4.
                    return if (position < friendSize + 1) {
                        TYPE_FRIEND
                    } else {
                        TYPE_NORMAL
                    }
                }
            }
            // With no friends, every position after the header and the optional own row is normal.
            return TYPE_NORMAL
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                TYPE_MIME -> {
                    val view = inflater.inflate(R.layout.layout_rank_mine_item, parent, false)
                    RankItemVH(view).also {
                        it.itemView.setOnClickListener(this)
                    }
                }

                TYPE_FRIEND -> {
                    // Friend rows reuse the own-row layout; bindFriendRankItem only changes the
                    // label, text color and background of tvRelate.
                    val view = inflater.inflate(R.layout.layout_rank_mine_item, parent, false)
                    RankItemVH(view).also {
                        it.itemView.setOnClickListener(this)
                    }
                }

                TYPE_NORMAL -> {
                    val view = inflater.inflate(R.layout.layout_rank_item, parent, false)
                    RankItemVH(view).also {
                        it.itemView.setOnClickListener(this)
                    }
                }

                TYPE_HEADER -> {
                    val view = inflater.inflate(R.layout.layout_rank_header, parent, false)
                    RankSpaceVH(view).also {
                        // The header registers its click on the root view, the same view that
                        // receives the position tag.
                        it.item.setOnClickListener(this)
                    }
                }

                else -> {
                    // Fallback for any other view type; getItemViewType returns only the four
                    // constants, so it never leads here.
                    val view = inflater.inflate(R.layout.layout_rank_mine_item, parent, false)
                    RankItemVH(view).also {
                        it.itemView.setOnClickListener(this)
                    }
                }
            }
        }

        fun setData(data: AppRankList?) {
            // Clearing first keeps rows from an earlier call out of the new data; the order of the
            // three add steps fixes the position mapping used by getItemViewType.
            this.list.clear()
            this.hasMine = false
            data?.let {
                data.ownRanking?.let {
                    this.list.add(it)
                    hasMine = true
                }

                this.friendSize = 0
                data.friendsRankings?.let {
                    this.list.addAll(it)
                    friendSize = it.size
                }

                data.rankings?.let {
                    this.list.addAll(it)
                }
            }
            // Full refresh, because row types shift with hasMine and friendSize and individual
            // changes are not tracked.
            notifyDataSetChanged()
        }

        interface OnItemClickListener {
            fun onItemClick(data: RankData)
            fun onHeaderClick(v: View?)
        }

        /**
         * Until a listener is set, row clicks do nothing.
         */
        private var onItemClickListener: OnItemClickListener? = null
        fun setItemClickListener(listener: OnItemClickListener) {
            this.onItemClickListener = listener
        }

        override fun onClick(v: View?) {
            // Relies on onBindViewHolder having stored the position as an Int tag; position 0 is
            // the header, and any other position maps back to list[pos - 1], the same offset used
            // in binding.
            val pos = v?.tag as Int
            if (pos != 0) {
                val data = list[pos - 1]
                this.onItemClickListener?.onItemClick(data)
            } else {
                this.onItemClickListener?.onHeaderClick(v)
            }
        }
    }
}
