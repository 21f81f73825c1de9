/*
 * Runs the account cancellation screen. The title's back arrow and any LogoutAccountEvent both pop
 * the back stack. The next button allows the cancellation step only when the cached bound-device
 * list is empty; otherwise it shows a toast. The logout subscription is made in onViewCreated and
 * is handed to a lifecycle observer on the view's lifecycle, not the fragment's.
 */
package com.calsalio.family.sport.controller.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.databinding.FragmentUnregisterBinding
import com.calsalio.family.sport.controller.event.LogoutAccountEvent
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.showToast
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class UnRegisterFragment : Hilt_UnRegisterFragment() {
    private lateinit var binding: FragmentUnregisterBinding

    /**
     * Scoped to this fragment through viewModels(), so each instance of this screen gets its own
     * SettingViewModel.
     */
    private val viewModel: SettingViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUnregisterBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        // Using the view lifecycle lets data binding stop observing when the view is destroyed,
        // even though the fragment may stay on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.title.tvTitle.text = "注销账号"
        binding.title.ivBack.setOnClickListener {
            it.findMyNavController()?.apply { popBackStack() }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnNext.setOnClickListener {
            // A null list and an empty list both count as "no devices", so either one allows
            // navigation. Even one cached device blocks it and shows the toast instead.
            if (CommonCache.bindDeviceList.isNullOrEmpty()) {
                findMyNavController()?.apply {
                    // Passes true as fromRegisAccount, overriding the action's default of false.
                    navigateSafely(
                        UnRegisterFragmentDirections.actionUnregisterAccount(
                            true
                        )
                    )
                }
            } else {
                showToast(it, "注销账户需要先解除已绑定的设备")
            }
        }

        //监听注销事件
        val disposable = RxBus.observeOnPostingThread(LogoutAccountEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { findMyNavController()?.apply { popBackStack() } }
        // Dispose right away if the view is already gone, otherwise tie it to the view lifecycle
        val lifecycleOwner = viewLifecycleOwner
        val currentState = lifecycleOwner.lifecycle.currentState
        // Adding an observer to a lifecycle that is already destroyed would never deliver later
        // events, so the subscription could not be released through it.
        if (currentState == Lifecycle.State.DESTROYED) {
            disposable.dispose()
        } else {
            // The observer receives the state read just above, together with the subscription it
            // manages.
            lifecycleOwner.lifecycle.addObserver(DisposableLifecycleObserver(disposable, currentState))
        }
    }

    /**
     * Only calls super; nothing is released here by the fragment itself.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
