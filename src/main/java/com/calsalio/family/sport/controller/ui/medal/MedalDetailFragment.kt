/*
 * Shows one medal's detail screen and builds a shareable image of it. The view model supplies the
 * medal data and the result of changing whether the medal is worn, and the fragment observes both.
 * Each medal update redraws the visible layout and fills a separate share layout that is never
 * attached to the screen. The share button renders that hidden layout into a bitmap and hands it
 * to ShareDialog. Wearing or removing the medal posts a MedalEvent and fetches the detail again.
 */
package com.calsalio.family.sport.controller.ui.medal

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.basic.utils.permissions.RxPermissions
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.databinding.FragmentMedalDetailBinding
import com.calsalio.family.sport.controller.databinding.ViewShareMedalDetailBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.dialog.ShareDialog
import com.calsalio.family.sport.controller.event.MedalEvent
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.clickDelay
import com.calsalio.family.sport.controller.utilities.loadByCircleUrl
import com.calsalio.family.sport.controller.utilities.loadByUrl
import com.calsalio.family.sport.controller.utilities.printLog
import dagger.hilt.android.AndroidEntryPoint
import xyz.doikki.videoplayer.util.PlayerUtils

@AndroidEntryPoint
class MedalDetailFragment : Hilt_MedalDetailFragment() {
    private lateinit var binding: FragmentMedalDetailBinding
    /**
     * Inflated without a parent, so it is never laid out by the window; layoutView must measure
     * and lay it out by hand before drawing it.
     */
    private lateinit var shareBinding: ViewShareMedalDetailBinding
    val viewModel by viewModels<MedalViewModel>()
    /**
     * Supplies medalId and userId for the fetch, and medalTypeStr for every analytics event.
     */
    val args:MedalDetailFragmentArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMedalDetailBinding.inflate(layoutInflater, container, false)
            .also {
                it.lifecycleOwner = viewLifecycleOwner
                it.ivBack.setOnClickListener {
                    findMyNavController()?.popBackStack()
                }
            }

        // Only ever drawn into a bitmap; its text and images are filled in observeData.
        shareBinding = ViewShareMedalDetailBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UMUtils("me_medal").buildAction("查看勋章")
            .buildParam("detail",args.medalTypeStr)
            .send()


        viewModel.loadingLiveData.observe(viewLifecycleOwner){
            showLoadingDialog(it)
        }
        observeData()

        // The detail is requested once here and again each time the storage permission request
        // emits a result, whether or not access was granted.
        loadServerData()

        RxPermissions.getInstance(requireContext())
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe {
                loadServerData()
            }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    // Renders the off-screen share view at screen size into a bitmap for the share dialog
    fun layoutView(shareDialog: ShareDialog) {
        val point = Point()
        PlayerUtils.getWindowManager(requireContext()).defaultDisplay.getRealSize(point)
        val screenWidth = point.x
        val screenHeight = point.y
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.EXACTLY)
        shareBinding.root.measure(widthMeasureSpec, heightMeasureSpec)
        shareBinding.root.layout(
            0,
            0,
            shareBinding.root.measuredWidth,
            shareBinding.root.measuredHeight
        )
        val bitmap = Bitmap.createBitmap(
            shareBinding.root.width,
            shareBinding.root.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        shareBinding.root.draw(canvas)
        shareDialog.createView(
            bitmap
        ) { platformType, path ->
            UMUtils("me_medal").buildParam("share", args.medalTypeStr).send()
            try {
                when (platformType) {
                    ShareDialog.WX -> {
                        shareWX(false, bitmap)
                    }
                    ShareDialog.QQ -> {
                        qqShare(path)
                    }
                    ShareDialog.FEIENDS -> {
                        shareWX(true, bitmap)
                    }
                    else -> {
                    }
                }
            } catch (e: Exception) {
                printLog("tryCatch:$e")
            }
        }
    }

    private fun loadServerData(){
        viewModel.getMedalDetail(args.medalId,args.userId)
    }

    private fun observeData(){
        // The user name and avatar are set once, before the medal arrives, because they do not
        // depend on the medal data.
        shareBinding.tvName.text = myPrivateSpManager.getUserName()
        shareBinding.tvAvatar.loadByCircleUrl(myPrivateSpManager.getUserAvatar())
        // Runs on every emission, including the refetch after a wear change, so the click
        // listeners are registered again each time.
        viewModel.medalLD.observe(viewLifecycleOwner){

            binding.ivMedal.loadByUrl(it.medalUrl, 1,
                R.mipmap.icon_default_medal)

            binding.ivProgress.setScale(it.schedule)
            binding.ivProgress.loadByUrl(it.scheduleUrl, 1,
                R.mipmap.icon_default_medal)

            binding.tvMedalName.text = it.medalName

            binding.tvTaskName.text = it.taskName

            // Status 1 reveals the obtain time, the share and wear controls, and fills the share
            // layout. Status 0 hides share and clears the time. Any other status shows progress
            // and keeps the finish action.
            when(it.status){
                0 ->{
                    binding.tvTime.text = ""
                    binding.ivShare.visibility = View.GONE
                    binding.llFinish.clickDelay {
                        UMUtils("me_medal").buildParam("achieve", args.medalTypeStr).send()
                        // Popping inclusive of the detail destination removes this screen from the
                        // back stack, so back from main does not return here.
                        val builder = NavOptions.Builder().setPopUpTo(R.id.navigation_medal_detail,true)
                        findMyNavController()?.navigateSafely(
                            R.id.navigation_main,null,
                            builder.build()
                        )
                    }
                }
                1 ->{
                    binding.tvTime.text = "${it.obtainTime} 获取"
                    binding.llFinish.visibility = View.GONE
                    binding.llShare.visibility = View.VISIBLE
                    binding.llWear.visibility = View.VISIBLE

                    shareBinding.ivMedal.loadByUrl(it.scheduleUrl, 1)
                    // isDress 0 offers wearing; any other value offers removal.
                    if(it.isDress == 0){
                        binding.tvWear.text = "佩戴勋章"
                    }else{
                        binding.tvWear.text = "取消佩戴"
                    }
                    shareBinding.tvMedalName.text = it.medalName
                    shareBinding.tvTaskName.text = it.taskName
                    shareBinding.tvTime.text = "${it.obtainTime} 获取"
                    binding.llShare.clickDelay {
                        ShareDialog(requireContext()).apply {
                            layoutView(this)
                        }.show()
                    }
                }
                else ->{
                    // The schedule is multiplied by 100 and shown as a percentage, and a zero or
                    // negative schedule leaves the text empty.
                    binding.tvTime.text = if(it.schedule>0){
                        "已完成${it.schedule * 100}%"
                    }else{
                        ""
                    }
                    binding.llFinish.clickDelay {
                        val builder = NavOptions.Builder().setPopUpTo(R.id.navigation_medal_detail,true)
                        findMyNavController()?.navigateSafely(
                            R.id.navigation_main,null,
                            builder.build()
                        )
                    }
                }
            }

            // The unused click parameter keeps it bound to the medal, so isDress reflects the
            // latest emission. Confirming requests dress flag 1 when isDress is 0, otherwise 0.
            binding.llWear.setOnClickListener { _ ->
                if(it.isDress == 0){
                    CommonDialog(requireActivity(),"确定佩戴勋章？")
                        .setListener {
                            viewModel.setMedalDress(it.medalId,1)
                        }.show()
                }else{
                    CommonDialog(requireActivity(),"确定取消佩戴勋章？")
                        .setListener {
                            viewModel.setMedalDress(it.medalId,0)
                        }.show()
                }
            }

        }

        // Only results 1 and 0 react; both post a MedalEvent and reload the detail so the wear
        // label and state refresh. Other values are ignored.
        viewModel.medalDressLiveData.observe(viewLifecycleOwner){
            when(it){
                1 ->{
                    UMUtils("me_medal").buildParam("wear", args.medalTypeStr).send()
                    RxBus.post(MedalEvent())
                    loadServerData()
                    ToastUtil.toast(requireContext(),"佩戴成功")
                }
                0 ->{
                    UMUtils("me_medal").buildParam("cancelWear", args.medalTypeStr).send()
                    RxBus.post(MedalEvent())
                    loadServerData()
                    ToastUtil.toast(requireContext(),"取消佩戴成功")
                }
            }
        }
    }

}
