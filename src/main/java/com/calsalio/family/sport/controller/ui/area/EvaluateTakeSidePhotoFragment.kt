/*
 * Shows the side-photo instruction screen: a title with some character ranges recolored, a preview
 * image with rounded corners, and a group of views shown or hidden by the shared view model's step
 * index. initUI runs right after inflation to build the text and the corner shape. initViewModel
 * attaches the observers in onViewCreated. Step 3 hides the group and step 5 shows it.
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
import com.calsalio.family.sport.controller.databinding.FragmentEvaluateTakeSidePhotoBinding
import com.calsalio.family.sport.controller.ui.area.viewmodel.AreaEvaluateViewModel

class EvaluateTakeSidePhotoFragment : BaseFragment() {

    /**
     * Scoped to the parent fragment, so stepIndex and takePhotoStatus are the same instances the
     * other evaluation fragments observe.
     */
    private val viewModel: AreaEvaluateViewModel by viewModels({ requireParentFragment() })

    private lateinit var binding: FragmentEvaluateTakeSidePhotoBinding

    private fun initUI() {
        val spanStr = SpannableString(getString(R.string.take_side_photo_title))
        // Offsets index into the localized take_side_photo_title. If that string is shorter than
        // 33 characters, setSpan throws, so any edit to the text must move these numbers with it.
        spanStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_F7567C)), 5, 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spanStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_F7567C)), 15, 20, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spanStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_F7567C)), 25, 33, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // From offset 33 to the current end the second color applies, so it grows with any text
        // added at the end.
        spanStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_7B7E8E)), 33, spanStr.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val cornerRadius = resources.getDimension(R.dimen.dp_12)
        // Copies the existing shape and only rounds all corners with the dp_12 radius, keeping any
        // other shape settings.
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
            // Only steps 3 and 5 act here; every other step leaves the group's visibility
            // unchanged.
            when (it) {
                3 -> {
                    binding.groupPhotoFront.visibility = View.GONE
                }
                5 -> {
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
            DataBindingUtil.inflate(inflater, R.layout.fragment_evaluate_take_side_photo, container, false)
        // Called after binding is assigned, since initUI writes into the inflated views.
        initUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
    }


}
