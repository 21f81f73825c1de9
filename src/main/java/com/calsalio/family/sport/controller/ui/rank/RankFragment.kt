/*
 * Shows a ranking board for one video and mirrors the same data into a hidden share layout.
 * Navigation args choose the video and which ViewModel requests run, and LiveData observers fill
 * the visible screen and the share layout. The first three entries go to fixed header slots; later
 * entries go to a RecyclerView. isRaceCar decides whether elapsed time (consume) or score is
 * shown. When the share icon is tapped and storage permissions are granted, the share layout is
 * measured, laid out and drawn into a bitmap for ShareDialog.
 */
package com.calsalio.family.sport.controller.ui.rank

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.calsalio.basic.utils.permissions.RxPermissions
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.RankAdapter
import com.calsalio.family.sport.controller.data.RankData
import com.calsalio.family.sport.controller.databinding.FragmentRankBinding
import com.calsalio.family.sport.controller.databinding.ViewEmptyCommonBinding
import com.calsalio.family.sport.controller.databinding.ViewShareRankBinding
import com.calsalio.family.sport.controller.dialog.ShareDialog
import com.calsalio.family.sport.controller.ui.video.videointro.VideoIntroViewModel
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.addLiveDataObserve
import com.calsalio.family.sport.controller.utilities.formatMilliTime
import com.calsalio.family.sport.controller.utilities.getDataByPosSafely
import com.calsalio.family.sport.controller.utilities.getStatusBarHeight
import com.calsalio.family.sport.controller.utilities.loadAvatar
import com.calsalio.family.sport.controller.utilities.loadByCircleUrl
import com.calsalio.family.sport.controller.utilities.loadCenterDrawableLeftByPath
import com.calsalio.family.sport.controller.utilities.printLog
import com.calsalio.family.sport.controller.utilities.setDrawableLeftSize
import com.calsalio.family.sport.controller.utilities.setRecyclerViewLinear
import com.calsalio.family.sport.controller.utilities.setTheseViewsInvisble
import com.calsalio.family.sport.controller.utilities.setTheseViewsVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import xyz.doikki.videoplayer.util.PlayerUtils

@AndroidEntryPoint
class RankFragment : Hilt_RankFragment() {


    /**
     * Scoped to this fragment, so the rank data lives only as long as this screen.
     */
    private val viewModel: VideoIntroViewModel by viewModels()
    private val args: RankFragmentArgs by navArgs()
    private lateinit var binding: FragmentRankBinding
    /**
     * Two separately injected RankAdapter instances are kept, because the screen list and the
     * share list each need their own adapter.
     */
    @Inject
    lateinit var rankAdapter: RankAdapter
    @Inject
    lateinit var rankShareAdapter: RankAdapter
    /**
     * Inflated in onCreateView with no parent and never attached to the window; it is only
     * rendered to a bitmap in layoutView.
     */
    private lateinit var shareBinding: ViewShareRankBinding
    /**
     * Set from args.videoType before any request is made. When true, every row shows
     * formatMilliTime(consume) instead of score.
     */
    private var isRaceCar: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRankBinding.inflate(layoutInflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        // Must exist before onViewCreated registers observers, because those observers write into
        // it as well as into binding.
        shareBinding = ViewShareRankBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Analytics event for opening the chart, tagged with the video name and current user id.
        UMUtils("Content_thecharts")
            .buildFrom(args.videoName)
            .buildParam("userId", myPrivateSpManager.getUserID().toString())
            .send()
        val pagerContent = binding.toolbar.stvToolbar
        // Grows the toolbar by the status bar height so its content sits below the status bar.
        pagerContent.layoutParams.height += requireContext().getStatusBarHeight()
        pagerContent.getLeftIconIV()!!.setImageResource(R.mipmap.icon_video_back);
        pagerContent.getRightIconIV()!!.setImageResource(R.mipmap.ic_share);
        // Initial transparent toolbar style; it matches the scroll listener's branch for y <= 150.
        pagerContent
            .setCenterString("")
            .setDividerLineType(0)
            .setSBackground(requireContext().getDrawable(R.color.transparent))
            .setLeftImageViewClickListener {
                findMyNavController()?.navigateUp()
            }
            .setRightImageViewClickListener {

            }
        viewModel.loadingLD.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }
        rankAdapter.setUserIconOnclickListener {
            gotoPersonalCenter(it)
        }
        // Example: videoType "6" or "8" gives true; "5" or "" gives false. Both adapters get the
        // same flag so screen and share rows agree.
        isRaceCar = args.videoType == "8" || args.videoType == "6"
        rankAdapter.isRaceCar = isRaceCar
        rankShareAdapter.isRaceCar = isRaceCar
        // typeTarget 1 always loads the video's list and the user's own rank. typeTarget 2 does
        // the same for race-car types, otherwise it loads a score list by video type. Any other
        // value starts no request.
        if (args.typeTarget == 1) {
            viewModel.getRankList(args.videoId, false, isRaceCar)
            viewModel.getVideoMyRank(args.videoId, isRaceCar)
        } else if (args.typeTarget == 2) {
            if (rankAdapter.isRaceCar) {
                viewModel.getRankList(args.videoId, false, isRaceCar)
                viewModel.getVideoMyRank(args.videoId, isRaceCar)
            } else {
                viewModel.getScoreSortByVideoType(args.videoType, false)
            }
        }
        // Example: 10 entries fill the three header slots and pass 7 rows (indices 3..9) to the
        // adapter. Since 7 > 5, the tip reads "only first 20 shown". With 4 to 8 entries it reads
        // "only first 8 shown".
        addLiveDataObserve(viewModel.rankListLD) {

                handleTop(0, it, binding.tvTop1Name, binding.tvTop1Num, binding.roundIvTop1)
                handleTop(1, it, binding.tvTop2Name, binding.tvTop2Num, binding.roundIvTop2)
                handleTop(2, it, binding.tvTop3Name, binding.tvTop3Num, binding.roundIvTop3)
                if (it.size > 3) {
                    val rankList = it.subList(3, it.size)
                    rankAdapter.setList(rankList)
                    if (rankList.size <= 5)
                        binding.tvTips.setText("仅显示前8条")
                    else
                        binding.tvTips.setText("仅显示前20条")
                    binding.setTheseViewsVisible(binding.tvTips, binding.line, binding.recyclerView)
                } else if (it.isEmpty()) {
                    binding.setTheseViewsVisible(binding.recyclerView)
                } else {
                    binding.setTheseViewsInvisble(
                        binding.recyclerView,
                        binding.tvTips,
                        binding.line
                    )
                }
                // Same split for the share layout. No empty view is set on rankShareAdapter.
                handleTop(0, it, shareBinding.tvTop1Name, shareBinding.tvTop1Num, shareBinding.roundIvTop1)
                handleTop(1, it, shareBinding.tvTop2Name, shareBinding.tvTop2Num, shareBinding.roundIvTop2)
                handleTop(2, it, shareBinding.tvTop3Name, shareBinding.tvTop3Num, shareBinding.roundIvTop3)
                if (it.size > 3) {
                    val rankList = it.subList(3, it.size)
                    rankShareAdapter.setList(rankList)
                    shareBinding.setTheseViewsVisible(shareBinding.recyclerView)
                } else if (it.isEmpty()) {
                    shareBinding.setTheseViewsVisible(shareBinding.recyclerView)
                } else {
                    shareBinding.setTheseViewsInvisble(shareBinding.recyclerView)
                }
        }

        // Fills the bottom bar and the share layout's personal section from the user's own rank.
        // The same isRaceCar rule picks time or score.
        addLiveDataObserve(viewModel.myRankLD) {
                if (isRaceCar) {
                    binding.stvBottom.setLeftString(it.rank.toString())
                        .setCenterString(it.nickname)
                        .setRightString(formatMilliTime(it.consume)).loadCenterDrawableLeftByPath(it.avatar)
                } else {
                    binding.stvBottom.setLeftString(it.rank.toString())
                        .setCenterString( it.nickname)
                        .setRightString(it.score.toString()).loadCenterDrawableLeftByPath(it.avatar)
                }
                shareBinding.ivMyAvatar.loadAvatar(it.avatar)
                shareBinding.ivAvatar.loadByCircleUrl(it.avatar)
                shareBinding.tvRank.setText(it.rank.toString())
                shareBinding.tvUsername.setText(it.nickname)
                shareBinding.tvScore.setText(if (isRaceCar) formatMilliTime(it.consume) else it.score.toString())
                shareBinding.tvName.setText(it.nickname)
            }
        // Switch the toolbar to its solid style once the header is scrolled away
        binding.scrollView.setScrollViewListener { p0, x, y, oldx, oldy ->
            val pagerContent = binding.toolbar.stvToolbar
            // Past 150 px of vertical scroll, the toolbar gets a white background, a divider, dark
            // icons and a title. Scrolling back restores the transparent header.
            if (y > 150) {
                pagerContent.setDividerLineType(2)
                    .setSBackground(requireContext().getDrawable(R.color.white))
                pagerContent.getLeftIconIV()!!
                    .setImageResource(R.mipmap.icon_back_black)
                pagerContent.getRightIconIV()!!
                    .setImageResource(R.mipmap.icon_share)
                pagerContent.setCenterString("排行榜")
            } else {
                pagerContent.setDividerLineType(0)
                    .setSBackground(requireContext().getDrawable(R.color.transparent))
                pagerContent.getLeftIconIV()!!
                    .setImageResource(R.mipmap.icon_video_back);
                pagerContent.getRightIconIV()!!
                    .setImageResource(R.mipmap.ic_share);
                pagerContent.setCenterString("")
            }
        }
        // Each RecyclerView gets its own adapter so the two lists stay independent.
        binding.recyclerView.setRecyclerViewLinear()
            .setAdapter(rankAdapter)
        shareBinding.recyclerView.setRecyclerViewLinear()
            .setAdapter(rankShareAdapter)
        // Shown by rankAdapter when its list is empty.
        val emptyView = ViewEmptyCommonBinding.inflate(layoutInflater)
        emptyView.tvTitle.text = "暂无榜单"
        rankAdapter.setEmptyView(emptyView.root)
        binding.stvBottom.setRightTextIsBold(true)
            .setLeftTextIsBold(true)
            .setCenterTextIsBold(true)
            .setRightImageViewClickListener {

            }
        // One dialog is created per view creation and reused on each share tap.
        val shareDialog = ShareDialog(requireContext())
        // Sets a click listener directly on the right icon view. The bitmap is built and the
        // dialog shown only when the permission result is true; a denial does nothing.
        binding.toolbar.stvToolbar.getRightIconIV()!!.setOnClickListener {
            RxPermissions.getInstance(requireContext())
                .request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe {
                    if (it) {
                        layoutView(shareDialog)
                        shareDialog.show()
                    }
                }
        }
        // Sizes the left drawable on each header score text with the value 10.
        binding.tvTop1Num.setDrawableLeftSize(R.mipmap.ic_scroe, 10)
        binding.tvTop2Num.setDrawableLeftSize(R.mipmap.ic_scroe, 10)
        binding.tvTop3Num.setDrawableLeftSize(R.mipmap.ic_scroe, 10)


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Opens the personal center for the given user id, passed under the "userId" key.
     */
    private fun gotoPersonalCenter(it: String) {
        val bundle = Bundle()
        bundle.putString("userId", it)
        findMyNavController()?.navigateSafely(
            R.id.navigation_personal_center,
            bundle
        )
    }

    /**
     * Fills header slot topInt (0 to 2) from the list, or hides it when no entry exists at that
     * position. Example: with a 2-entry list, topInt 2 gets null and the third slot is hidden. For
     * slot 0, the top-one logo is toggled in both the screen and share layouts, whichever
     * binding's views were passed in. Tapping the avatar opens that user's personal center.
     */
    private fun handleTop(
        topInt: Int,
        it: List<RankData>,
        tvTopName: TextView,
        tvTopNum: TextView,
        roundIvTop: ImageView
    ) {
        val topItem = it.getDataByPosSafely(topInt)

        if (topItem != null) {
            tvTopName.text = topItem.nickname
            if (isRaceCar)
                tvTopNum.text = formatMilliTime(topItem.consume)
            else
                tvTopNum.text = topItem.score.toString()
            roundIvTop.loadAvatar(topItem.avatar)
            roundIvTop.setOnClickListener {
                gotoPersonalCenter(topItem.userId.toString())
            }
            setTheseViewsVisible(tvTopName, tvTopNum, roundIvTop)
            if (topInt == 0) {
                binding.ivLogoTop1.visibility = View.VISIBLE
                shareBinding.ivLogoTop1.visibility = View.VISIBLE
            }
        } else {
            setTheseViewsInvisble(tvTopName, tvTopNum, roundIvTop)
            if (topInt == 0) {
                binding.ivLogoTop1.visibility = View.INVISIBLE
                shareBinding.ivLogoTop1.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Lays out the detached share layout at the real screen size so its views have real
     * dimensions, then draws the scroll view into a bitmap. Bitmap.createBitmap throws on a zero
     * width or height, so measure and layout must run first.
     */
    private fun layoutView(shareDialog: ShareDialog) {
        shareBinding.tvVideoName.text = args.videoName
        val point = Point()
        //2.得到屏幕的宽和高
        PlayerUtils.getWindowManager(requireContext()).getDefaultDisplay().getRealSize(point);
        val realWidth = point.x
        val realHeight = point.y
        // Lay out the off-screen share view at screen size, then render it to a bitmap
        val widthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(realWidth, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(realHeight, View.MeasureSpec.EXACTLY)
        shareBinding.root.measure(widthMeasureSpec, heightMeasureSpec);
        shareBinding.root.layout(
            0,
            0,
            shareBinding.root.measuredWidth,
            shareBinding.root.measuredHeight
        )
        // The scroll view's first child holds the full content, so its size sets the bitmap size.
        val child = shareBinding.scrollView.getChildAt(0);
        val bitmap = Bitmap.createBitmap(
            child.width,
            child.height, Bitmap.Config.ARGB_8888
        );
        val canvas = Canvas(bitmap);
        shareBinding.scrollView.draw(canvas)
        // Invoked with the chosen target and a path. Each share sends an analytics event, then
        // routes: WX shares the bitmap with false, FEIENDS shares the bitmap with true, and QQ
        // shares the path. Any exception is logged and swallowed.
        shareDialog.createView(bitmap) { which, path ->
            try {
                UMUtils("Content_thecharts")
                    .buildParam("share", args.videoName)
                    .send()

                if (which == ShareDialog.WX) {
                    shareWX(false, bitmap);
                } else if (which == ShareDialog.QQ) {
                    qqShare(path);
                } else if (which == ShareDialog.FEIENDS) {
                    shareWX(true, bitmap);
                }
            } catch (e: Exception) {
                printLog("tryCatch:" + e)
            }
        }
    }
}
