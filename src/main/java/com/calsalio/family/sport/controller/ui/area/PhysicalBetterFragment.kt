package com.calsalio.family.sport.controller.ui.area

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.FragmentPhysicalBetterBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 体能提升 page of the area: its layout (fragment_physical_better) holds only the no-data image
 * and text, which this fragment shows.
 */
@AndroidEntryPoint
class PhysicalBetterFragment : Hilt_PhysicalBetterFragment() {

    private lateinit var binding: FragmentPhysicalBetterBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_physical_better, container, false)
        binding.ivNoData.visibility = View.VISIBLE
        binding.tvNoData.visibility = View.VISIBLE
        return binding.root
    }
}
