/*
 * Shows the user's current phone number, masked, on the change-phone screen. The field is first
 * filled from the locally cached encrypted phone, then overwritten when MineViewModel publishes
 * user data requested by getUserInfo. Both paths decrypt with AES and accept only an 11-character
 * result. ResetPhoneViewModel's loading state drives the loading dialog.
 */
package com.calsalio.family.sport.controller.ui.resetphone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.calsalio.family.sport.controller.databinding.FragmentGetPhoneBinding
import com.calsalio.family.sport.controller.ui.mine.MineViewModel
import com.calsalio.family.sport.controller.utilities.AES
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.findMyNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GetPhoneNumFragment : Hilt_GetPhoneNumFragment() {

    private lateinit var binding: FragmentGetPhoneBinding

    private val viewModel: ResetPhoneViewModel by viewModels()

    /**
     * Scoped to this fragment by viewModels(), so it is a separate instance from any MineViewModel
     * held elsewhere.
     */
    private val mineViewModel: MineViewModel by viewModels()

    private fun initDefaultPhone() {
        var cachePhone: String? = myPrivateSpManager.getUserPhone()
        if (cachePhone.isNullOrEmpty()) {
            LogUtils.debug("log_common", "GetPhoneNumFragment ->cachePhone is null")
            return
        }
        val phone = AES.getInstance().decrypt(myPrivateSpManager.getUserPhone())
        // decrypt may yield null, which makes the length check null, so a null result or a wrong
        // length both return here and leave tvPhone unchanged.
        if (phone?.length != 11) {
            LogUtils.debug("log_common", "GetPhoneNumFragment ->user phone err,$phone")
            return
        }
        // Mask the middle four digits of the phone number
        binding.tvPhone.text = StringBuilder(phone).replace(3, 7, "****")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lateinit binding must be assigned here, because onViewCreated reads it; earlier
        // access would throw.
        binding = FragmentGetPhoneBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.title.tvTitle.text = "更换手机号"
        binding.title.ivBack.setOnClickListener {
            // findMyNavController may return null, in which case the back click does nothing.
            val nav=  it.findMyNavController()
            nav?.popBackStack()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the observer is registered, so the cached number appears first and is
        // replaced when user data arrives.
        initDefaultPhone()
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }
        mineViewModel.userLiveData.observe(viewLifecycleOwner) {
            if (it.phone.isNullOrEmpty()) {
                LogUtils.debug("log_common", "GetPhoneNumFragment ->user phone is null")
                return@observe
            }
            val phone = AES.getInstance().decrypt(it.phone)
            if (phone?.length != 11) {
                LogUtils.debug("log_common", "GetPhoneNumFragment ->user phone err,$phone")
                return@observe
            }
            // replace(3, 7) swaps indices 3 to 6, e.g. 12345678901 becomes 123****8901.
            binding.tvPhone.text = StringBuilder(phone).replace(3, 7, "****")
        }
        // Called after the observer above is registered, so its result reaches that observer.
        mineViewModel.getUserInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
