/*
 * Shows one WeChat button that starts a third-party login through the WeiXinLogin singleton, with
 * this fragment passed as the IHetThirdLogin callback. Each of the five overridden callbacks only
 * logs and neither navigates nor updates the view.
 */
package com.calsalio.family.sport.controller.ui.login

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calsalio.family.sport.controller.databinding.FragmentThirdLoginBinding
import com.calsalio.thirdlogin.WeiXinLogin
import com.calsalio.thirdlogin.callback.IHetThirdLogin
import com.calsalio.thirdlogin.model.HetThirdLoginInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ThirdLoginFragment : Hilt_ThirdLoginFragment(), IHetThirdLogin {

    private lateinit var binding: FragmentThirdLoginBinding
    private val TAG = "ThirdLoginFragment"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentThirdLoginBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnWechatLogin.setOnClickListener {
            // Passing this makes the fragment the receiver of the login result. The host activity
            // comes from requireActivity(), which throws if the fragment is not attached.
            WeiXinLogin.getInstance().startWeixinLogin(requireActivity(), this)
        }
    }

    /**
     * Each callback writes only its own name under TAG and ignores its arguments, so success and
     * errors show up only in the log.
     */
    override fun loginSuccess(p0: String?, p1: String?) {
        Log.d(TAG, "loginSuccess")
    }

    override fun queryError(p0: Int, p1: String?) {
        Log.d(TAG, "queryError")
    }

    override fun isFirstLogin(p0: HetThirdLoginInfo?) {
        Log.d(TAG, "isFirstLogin")
    }

    override fun notFirstLogin(p0: HetThirdLoginInfo?) {
        Log.d(TAG, "notFirstLogin")
    }

    override fun getThirdIdSuccess(p0: String?, p1: String?) {
        Log.d(TAG, "getThirdIdSuccess")
    }


}
