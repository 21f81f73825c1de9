/*
 * Shows the front-photo instruction screen: a title with some character ranges recolored, a
 * preview image with rounded corners, and a group of views whose visibility follows the shared
 * view model's step index. initUI builds the styled text and the corner shape right after
 * inflation. initViewModel attaches the observers in onViewCreated. Step 2 hides the group and
 * step 4 shows it.
 */
package com.calsalio.family.sport.controller.ui.area

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.shape.CornerFamily
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.databinding.FragmentEvaluateTakeFrontPhotoBinding
import com.calsalio.family.sport.controller.ui.area.viewmodel.AreaEvaluateViewModel

/**
 * @ClassName: EvaluateTakeFrontPhotoFragment
 * @Description: 正面自拍界面
 */
class EvaluateTakeFrontPhotoFragment : BaseFragment() {

    /**
     * The same parent-scoped view model as the other evaluation fragments, so takePhotoStatus and
     * stepIndex are shared state.
     */
    private val viewModel: AreaEvaluateViewModel by viewModels({ requireParentFragment() })

    private lateinit var binding: FragmentEvaluateTakeFrontPhotoBinding

    private fun initUI() {
        val spanStr = SpannableString(getString(R.string.take_front_photo_title))
        // Start and end are character offsets into the localized take_front_photo_title. If that
        // string is shorter than 37 characters, setSpan throws, so the text and these offsets must
        // be edited together.
        spanStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_F7567C)), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spanStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_F7567C)), 17, 21, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spanStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_F7567C)), 30, 37, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // Everything from offset 37 to the end gets the second color, so any text appended to the
        // string picks it up too.
        spanStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_7B7E8E)), 37, spanStr.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val cornerRadius = resources.getDimension(R.dimen.dp_12)
        // Rebuilt from the current shape so its other settings are kept and only the corners
        // change, to the dp_12 radius.
        binding.ivPhoto.shapeAppearanceModel =
            binding.ivPhoto.shapeAppearanceModel.toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, cornerRadius)
                .build()
        binding.tvContent.text = spanStr

    }

    private fun initViewModel() {
        viewModel.takePhotoStatus.observe(viewLifecycleOwner) {
            // The state is checked, but no state currently needs handling here
            when (it.state) {
                "0" -> {}
                "1" -> {}
                "2" -> {}
            }
        }

        viewModel.stepIndex.observe(viewLifecycleOwner) {
            // Only 2 and 4 change anything; every other step leaves the group's visibility as it
            // was.
            when (it) {
                2 -> {
                    binding.groupPhotoFront.visibility = View.GONE
                }
                4 -> {
                    binding.groupPhotoFront.visibility = View.VISIBLE
                }
            }

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_evaluate_take_front_photo, container, false)
        // Runs only after binding is assigned, because initUI writes into it.
        initUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
    }


}
