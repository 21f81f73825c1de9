/*
 * Shows the screen where a new phone number is entered, binding its layout to a fragment-scoped
 * ResetPhoneViewModel that holds the number and loading state. Loading changes drive a loading
 * dialog, and tapping Next passes the current phone number to the view model, which handles what
 * follows.
 */
package com.calsalio.family.sport.controller.ui.resetphone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.calsalio.family.sport.controller.databinding.FragmentResetPhoneBinding
import com.calsalio.family.sport.controller.utilities.findMyNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewPhoneNumFragment : Hilt_NewPhoneNumFragment() {

    private lateinit var binding: FragmentResetPhoneBinding

    private val viewModel: ResetPhoneViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResetPhoneBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh
        // automatically.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.title.tvTitle.setText("")
        binding.title.ivBack.setOnClickListener {
            // The safe call means no pop happens when no controller is found.
            it.findMyNavController()?.popBackStack()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view lifecycle removes the observer when the view is destroyed.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }

        binding.btnNext.setOnClickListener {
            // Assumes phoneNumberLiveData already holds a value; a null value throws here.
            viewModel.onNextClick(it, viewModel.phoneNumberLiveData.value!!)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
