/*
 * Shows a video's score history with its best score and builds a shareable image of the same data.
 * The view model loads records into mScoreRecordLD. Its observer keeps record == 1 on at most
 * three entries, then feeds both an on-screen list and an off-screen share layout, and fills that
 * layout's header. The share button requests storage permission. layoutView then renders the
 * off-screen layout to a bitmap for ShareDialog, whose callback routes to the chosen channel.
 */
package com.calsalio.family.sport.controller.ui.markrecord

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.res.Resources
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.calsalio.basic.utils.permissions.RxPermissions
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.adapters.ScoreRecordListAdapter
import com.calsalio.family.sport.controller.data.ScoreRecordData
import com.calsalio.family.sport.controller.databinding.FragmentMarkRecordBinding
import com.calsalio.family.sport.controller.databinding.FragmentMarkRecordShareBinding
import com.calsalio.family.sport.controller.databinding.ViewEmptyCommonBinding
import com.calsalio.family.sport.controller.dialog.ShareDialog
import com.calsalio.family.sport.controller.utilities.FormatHelper
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.clickDelay
import com.calsalio.family.sport.controller.utilities.loadByCircleUrl
import com.calsalio.family.sport.controller.utilities.printLog
import com.calsalio.family.sport.controller.utilities.setRecyclerViewLinear
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.libpag.PAGFile
import xyz.doikki.videoplayer.util.PlayerUtils

@AndroidEntryPoint
class MarkRecordFragment : Hilt_MarkRecordFragment() {
    private val markRecordFragmentViewModel: MarkRecordFragmentViewModel by viewModels()
    private lateinit var binding: FragmentMarkRecordBinding
    /**
     * Inflated with no parent and never added to the window; layoutView measures and lays it out
     * by hand so it can be drawn.
     */
    private lateinit var sharebinding: FragmentMarkRecordShareBinding
    /**
     * Set from args in onViewCreated and copied to the on-screen adapter; it also switches the
     * best score to time formatting.
     */
    var isRaceCar = false

    @Inject
    lateinit var markRecordAdapter: ScoreRecordListAdapter

    @Inject
    lateinit var markRecordShareAdapter: ScoreRecordListAdapter

    @Inject
    internal lateinit var resources: Resources
    private val args by navArgs<MarkRecordFragmentArgs>()

    /**
     * Must run after the score observer has filled the share layout, or the bitmap shows empty
     * views; the share click calls it before show().
     */
    private fun layoutView(shareDialog: ShareDialog) {
        val p = Point()
        PlayerUtils.getWindowManager(requireContext()).defaultDisplay.getRealSize(p)
        val width = p.x
        val height = p.y
        // EXACTLY specs force the parentless root to the real display size, e.g. 1080x2340, since
        // nothing else would size it.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        sharebinding.root.measure(widthMeasureSpec, heightMeasureSpec)
        sharebinding.root.layout(
            0,
            0,
            sharebinding.root.measuredWidth,
            sharebinding.root.measuredHeight
        )

        val child = sharebinding.scrollView.getChildAt(0) //只有一个直接子View
        // The bitmap takes the scroll child's size rather than the scroll view's, so content
        // taller than the screen is captured whole.
        val bitmap = Bitmap.createBitmap(child.width, child.height, Bitmap.Config.ARGB_8888)
        val bitmapCanvas = Canvas(bitmap)
        sharebinding.scrollView.draw(bitmapCanvas)
        //分享
        shareDialog.createView(bitmap) { i, path ->
            //友盟
            UMUtils("Score_Record").buildParam("share", args.videoName).send()

            // An exception from any channel is only logged and then dropped.
            try {
                // WX and FEIENDS both pass the bitmap to shareWX and differ only in the flag; QQ
                // uses the path the dialog supplies.
                if (i == ShareDialog.WX) {
                    shareWX(false, bitmap)
                } else if (i == ShareDialog.QQ) {
                    qqShare(path)
                } else if (i == ShareDialog.FEIENDS) {
                    shareWX(true, bitmap)
                }
            } catch (e: Exception) {
                printLog("tryCatch:$e")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        sharebinding = FragmentMarkRecordShareBinding.inflate(layoutInflater)
        // Unlike the share binding, this one is bound to viewLifecycleOwner so its LiveData
        // bindings stop with the view.
        binding = FragmentMarkRecordBinding.inflate(layoutInflater, container, false)
        binding.viewModel = markRecordFragmentViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.ivBack.clickDelay {
            findMyNavController()?.popBackStack()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UMUtils("Score_Record").buildFrom(args.videoName).send()

        markRecordFragmentViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }

        // maxScore arrives as a string; a value like "12.5" fails toInt, is logged, and leaves
        // score at 0.
        var score = 0
        try {
            score = args.maxScore.toInt()
        } catch (e: Exception) {
            printLog("$e")
        }

        // A zero score, whether parsed or left from a failure, hides the best-score views; any
        // other value plays the firework animation once.
        if (score == 0) {
            binding.tvMaxScore.visibility = View.GONE
            binding.ivScoreBg.visibility = View.GONE
        } else {
            binding.pag.composition =
                PAGFile.Load(resources.assets, "pag/firework.pag")
            binding.pag.setRepeatCount(1)
            binding.pag.play()
        }

        isRaceCar = args.videoType == "8" || args.videoType == "6"
        markRecordAdapter.isRaceCar = isRaceCar
        if (isRaceCar) {
            // Race types show the parsed int as a time string; other types show the raw argument
            // text.
            binding.tvMaxScore.text = FormatHelper.formatTimeStr(score)
        } else {
            binding.tvMaxScore.text = args.maxScore
        }

        // The result arrives through mScoreRecordLD, observed below.
        markRecordFragmentViewModel.getScoreRecord(args.videoId, isRaceCar)
        // Each adapter gets its own empty view, because a view can belong to only one parent.
        val emptyBinding = ViewEmptyCommonBinding.inflate(layoutInflater)
        emptyBinding.run {
            tvTitle.text = "暂无得分"
        }
        markRecordAdapter.setEmptyView(emptyBinding.root)
        binding.rvList.setRecyclerViewLinear().adapter = markRecordAdapter
        val shareEmptyBinding = ViewEmptyCommonBinding.inflate(layoutInflater)
        shareEmptyBinding.run {
            tvTitle.text = "暂无得分"
        }
        markRecordShareAdapter.setEmptyView(shareEmptyBinding.root)
        sharebinding.rvListShare.setRecyclerViewLinear().adapter = markRecordShareAdapter

        markRecordFragmentViewModel.mScoreRecordLD.observe(viewLifecycleOwner) {
            val list = ArrayList<ScoreRecordData>()
            var count = 0
            // Once a fourth record == 1 item is seen, it and every later item get record set to 0.
            // Trace: flags 1,1,0,1,1 give counts 1,2,2,3,4, so only the fifth item is cleared.
            // Items are changed in place, so the LiveData's objects change too.
            for (scoreRecord in it) {
                if (scoreRecord.record == 1) {
                    count += 1
                }
                if (count > 3) {
                    scoreRecord.record = 0
                }
                list.add(scoreRecord)
            }
            markRecordAdapter.setList(list)
            // subList returns a view over list, so both adapters share the same item objects;
            // lists longer than 20 are cut to a leading part for the share image.
            markRecordShareAdapter.setList(if (list.size > 20) list.subList(0, 21) else list)

            // The share header is refilled each time the records change, so the image matches the
            // latest list.
            sharebinding.ivAvatar.loadByCircleUrl(myPrivateSpManager.getUserAvatar())

            sharebinding.run {
                tvName.text = myPrivateSpManager.getUserName()
                tvVideoName.text = args.videoName
                if (isRaceCar) {
                    tvMaxScore.text = FormatHelper.formatTimeStr(score)
                } else {
                    tvMaxScore.text = args.maxScore
                }
            }
        }

        val mShareDialog = ShareDialog(requireContext())
        binding.ivShare.setOnClickListener {
            RxPermissions.getInstance(requireContext())
                .request(
                    READ_EXTERNAL_STORAGE,
                    WRITE_EXTERNAL_STORAGE
                )
                .subscribe { grant ->
                    if (grant) {
                        // Runs only when both permissions are granted; a denial does nothing.
                        layoutView(mShareDialog)
                        mShareDialog.show()
                    }
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
