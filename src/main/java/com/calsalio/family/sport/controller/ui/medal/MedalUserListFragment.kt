/*
 * Shows a user's medal list and owned-medal count, and lets the user share a rendered image of
 * that list. onViewCreated wires the click handlers, then observeData subscribes to the view
 * model's LiveData before loadServerData starts the requests, so results fill both the visible
 * layout and a second layout that is never attached to the screen. Tapping share measures and
 * draws that hidden layout into a bitmap and gives it to a ShareDialog. The shared view model and
 * one injected adapter feed both layouts.
 */
package com.calsalio.family.sport.controller.ui.medal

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
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.MedalUserListAdapter
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.databinding.FragmentUserMedalListBinding
import com.calsalio.family.sport.controller.databinding.ViewShareUserMedalListBinding
import com.calsalio.family.sport.controller.dialog.ShareDialog
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.loadByCircleUrl
import com.calsalio.family.sport.controller.utilities.printLog
import dagger.hilt.android.AndroidEntryPoint
import xyz.doikki.videoplayer.util.PlayerUtils
import javax.inject.Inject

@AndroidEntryPoint
class MedalUserListFragment :Hilt_MedalUserListFragment() {
    /**
     * Scoped to this fragment, so its LiveData is dropped when the fragment is destroyed.
     */
    private val viewModel: MedalViewModel by viewModels()
    private val args: MedalUserListFragmentArgs by navArgs()
    private lateinit var binding: FragmentUserMedalListBinding
    /**
     * Inflated without a parent and never added to the window, so it only gets a size when
     * layoutView measures it by hand.
     */
    private lateinit var shareBinding: ViewShareUserMedalListBinding
    @Inject
    lateinit var mSportAdapter: MedalUserListAdapter

    // Renders the off-screen share layout at full screen size into a bitmap for the share dialog
    private fun layoutView(shareDialog: ShareDialog) {
        var p = Point()
        // getRealSize includes the system bars, so the image covers the whole physical screen.
        PlayerUtils.getWindowManager(requireContext()).defaultDisplay.getRealSize(p)
        var widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(p.x, View.MeasureSpec.EXACTLY)
        var heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(p.y, View.MeasureSpec.EXACTLY)
        // Required because the detached view is never laid out by the system; otherwise its width
        // and height stay 0 and createBitmap throws for a zero size.
        shareBinding.root.measure(widthMeasureSpec, heightMeasureSpec);
        shareBinding.root.layout(0, 0, shareBinding.root.getMeasuredWidth(), shareBinding.root.getMeasuredHeight());

        // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 2400 screen gives a bitmap of about 10.4
        // MB on each share tap.
        val bitmap = Bitmap.createBitmap(
            shareBinding.root.width,
            shareBinding.root.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        shareBinding.root.draw(canvas)
        shareDialog.createView(bitmap) { type, path ->
            try {
                when (type) {
                    ShareDialog.WX -> {
                        shareWX(false, bitmap)
                    }
                    ShareDialog.QQ -> {
                        qqShare(path)
                    }
                    ShareDialog.FEIENDS -> {
                        shareWX(true, bitmap)
                    }
                }
            } catch (e: Exception) {
                printLog("tryCatch:$e")
            }
        }
    }
    private fun loadServerData(){
        // Both results arrive through LiveData, which is why observeData must subscribe first.
        viewModel.getUserMedalList(userId = args.userId)
        viewModel.getMedalCount(args.userId)
    }
    private fun observeData() {
        shareBinding.recyclerView.adapter = mSportAdapter
        shareBinding.tvName.text = myPrivateSpManager.getUserName()
        shareBinding.tvAvatar.loadByCircleUrl(myPrivateSpManager.getUserAvatar())
        binding.tvAvatar.loadByCircleUrl(myPrivateSpManager.getUserAvatar())
        binding.viewEmpty.tvAvatar.loadByCircleUrl(myPrivateSpManager.getUserAvatar())
        viewModel.medalListLD.observe(viewLifecycleOwner) {
            // A null list counts as empty, so the empty view is shown.
            val isEmpty = it?.isEmpty() ?: true
            if (isEmpty) {
                // Child 1 is the empty state; the share button is hidden so an empty list can't be
                // shared.
                binding.viewAnimation.displayedChild = 1
                binding.ivShare.visibility = View.GONE
            } else {
                binding.ivShare.visibility = View.VISIBLE
                binding.viewAnimation.displayedChild = 0
                mSportAdapter.setList(it)
            }
        }
        viewModel.medalCountLD.observe(viewLifecycleOwner) {
            // The count is written to both layouts so the shared image matches the screen.
            binding.tvOwnCount.text = it.ownMedal.toString()
            shareBinding.tvOwnCount.text = it.ownMedal.toString()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserMedalListBinding.inflate(layoutInflater, container, false)
        // No container is given because this layout is only drawn into a bitmap.
        shareBinding = ViewShareUserMedalListBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.tvTitle.setText("勋章历程")
        binding.ivBack.setOnClickListener {
            it.findMyNavController()?.popBackStack()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UMUtils("me_medal").buildAction("勋章历程")
            .send()
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }
        binding.recyclerView.adapter = mSportAdapter
        binding.viewEmpty.tvBtn.setOnClickListener {
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.navigation_medal_detail, true).build()
            val bundle = Bundle().apply {
                putString("Navigate_Mode", "Replace")
            }
            findMyNavController()
                ?.navigateSafely(R.id.navigation_main, bundle, navOptions)
        }
        // Observers are registered before the requests start so no result is missed.
        observeData()
        loadServerData()

        val context = requireContext()
        // The same dialog is reused; each tap renders a new bitmap before showing it.
        val dialog = ShareDialog(context)
        binding.ivShare.setOnClickListener {
            layoutView(dialog)
            dialog.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
