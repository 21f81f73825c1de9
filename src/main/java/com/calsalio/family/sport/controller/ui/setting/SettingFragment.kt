/*
 * Builds the settings screen: it inflates the data-bound layout and wires each row to an analytics
 * event plus a navigation destination. Logout runs in two phases. The confirm dialog calls
 * loginOut on MineViewModel, and local credentials are cleared, the screen popped and a
 * ReLoginEvent posted only when loginOutSuccLiveData emits true. A hidden demo panel toggles after
 * five quick taps. showSwitchEnvironment lets a radio group pick the service host, stores the
 * choice and ends the process so the app restarts on the new host.
 */
package com.calsalio.family.sport.controller.ui.setting

import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.basic.utils.ACache
import com.calsalio.basic.utils.ActivityManager
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.SportRecordAdapter
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.event.ReLoginEvent
import com.calsalio.family.sport.controller.ui.mine.MineViewModel
import com.calsalio.family.sport.controller.utilities.HostManager
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.clickDelay
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.showToast
import com.calsalio.family.sport.controller.databinding.FragmentSettingBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment() {

    lateinit var mAdapter: SportRecordAdapter
    private lateinit var binding: FragmentSettingBinding
    /**
     * viewModels() scopes both view models to this fragment, so mineViewModel is an instance owned
     * here rather than one shared with another screen.
     */
    private val viewModel: SettingViewModel by viewModels()
    private val mineViewModel: MineViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        // Using the view lifecycle makes layout LiveData bindings stop updating when the view is
        // destroyed, even while the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.title.tvTitle.text = "设置"
        binding.title.ivBack.setOnClickListener {
            it.findMyNavController()?.popBackStack()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }

        // The dialog is built once per view creation and reused on every button press. Its
        // listener starts the logout request, while the button itself only shows the dialog.
        val dialog = CommonDialog(requireActivity(), "确定退出账号？")
        dialog.setListener {
            mineViewModel.loginOut()
        }
        binding.btnLoginOut.setOnClickListener {
            dialog.show()
        }

        mineViewModel.loginOutSuccLiveData.observe(viewLifecycleOwner) {
            // Only a true emission acts; a false value leaves tokens, user info and navigation
            // untouched.
            if (it) {// 退出后移除到登录界面
                TokenManager.getInstance().clearAuth()
                myPrivateSpManager.clearUserInfo()
                findMyNavController()?.popBackStack()
                // The event is posted after the token and user info are cleared, so whatever
                // handles ReLoginEvent runs once local auth is already gone.
                RxBus.post(ReLoginEvent())
            }
        }

        //  个人信息页面
        binding.tvMine.clickDelay {
            UMUtils("me_set").buildAction("个人信息").send()
            findMyNavController()?.navigateSafely(R.id.navigation_user_information)
        }
        //  消息设置页面
        binding.tvMessage.clickDelay {
            UMUtils("me_set").buildAction("消息设置").send()
            findMyNavController()?.navigateSafely(R.id.navigation_message_setting)
        }
        //  应用信息页面
        binding.tvAbout.clickDelay {
            UMUtils("me_set").buildAction("关于").send()
            findMyNavController()?.navigateSafely(R.id.navigation_app_info)
        }
        //  更换手机号页面
        binding.tvPhone.clickDelay {
            UMUtils("me_set").buildAction("更换手机号").send()
            findMyNavController()?.navigateSafely(R.id.nav_graph_reset_phone)
        }
        //  我的收货地址页面
        binding.tvAddressList.clickDelay {
            findMyNavController()?.let { navController ->
                val bundle = Bundle().apply {
                    // The web view destination receives its page address and toolbar title through
                    // the URL_STRING and TITLE keys.
                    putString("URL_STRING", "https://api.sportapp.example/h5/page/#/addressList")
                    putString("TITLE", "我的收货地址")
                }
                navController.navigateSafely(R.id.navigation_webview, bundle)
            }
        }
        //  注销账号页面
        binding.tvUnregister.clickDelay {
            UMUtils("me_set").buildAction("注销账号").send()
            findMyNavController()?.navigateSafely(R.id.navigation_unregister_account)
        }
        //  帮助反馈页面
        binding.tvFeedback.clickDelay {
            UMUtils("me_set").buildAction("帮助反馈").send()
            findMyNavController()?.let { navController ->
                val bundle = Bundle().apply {
                    putString(
                        "URL_STRING",
                        "https://api.sportapp.example/h5/page/#/service-center"
                    )
                    putString("TITLE", "帮助与反馈")
                }
                navController.navigateSafely(R.id.navigation_webview, bundle)
            }
        }

        //  Demo控制相关
        binding.viewDemo.setOnClickListener(object : View.OnClickListener {
            val COUNTS: Int = 5 // 点击次数
            val DURATION: Long = 1000 // 规定时间
            // Holds the uptime of the last COUNTS taps, oldest first; each tap shifts the array
            // left and writes the newest time into the last slot.
            var mHits = LongArray(COUNTS)
            override fun onClick(v: View) {
                //每当点击时，数组向前移动一位
                System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
                //为数组最后一位赋值
                mHits[mHits.size - 1] = SystemClock.uptimeMillis()
                // The panel toggles when the oldest of the five stored taps is within DURATION of
                // now. For example, taps at 0, 200, 400, 600 and 800 ms give 0 >= 800 - 1000 =
                // -200, so it toggles. The array is not reset, so a sixth tap at 900 ms compares
                // 200 >= -100 and toggles again.
                if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
                    binding.llDemo.visibility =
                        if (binding.llDemo.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val ARG_DEMO_VERSION = "ARG_DEMO_VERSION"

    private fun showSwitchEnvironment() {
        binding.networkRaidogroup.visibility = View.VISIBLE
        // The three checks are independent; if the current host equals none of the constants, no
        // button is preselected.
        if (HostManager.getInstance().serviceHost == HostManager.TEST_HOST) {
            (binding.networkRaidogroup.getChildAt(0) as RadioButton).isChecked = true
        }
        if (HostManager.getInstance().serviceHost == HostManager.PRE_HOST) {
            (binding.networkRaidogroup.getChildAt(1) as RadioButton).isChecked = true
        }
        if (HostManager.getInstance().serviceHost == HostManager.RELEASE_HOST) {
            (binding.networkRaidogroup.getChildAt(2) as RadioButton).isChecked = true
        }
        // The listener is attached after the preselection, so checking the current host above does
        // not trigger a switch.
        binding.networkRaidogroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.test_radiobt -> {
                    HostManager.getInstance().setHost(0)
                    // The cached string matches the index passed to setHost, storing the choice
                    // under hostEnvironment.
                    ACache.get(requireActivity()).put("hostEnvironment", "0")
                }

                R.id.pre_radiobt -> {
                    HostManager.getInstance().setHost(1)
                    ACache.get(requireActivity()).put("hostEnvironment", "1")
                }

                R.id.release_radiobt -> {
                    HostManager.getInstance().setHost(2)
                    ACache.get(requireActivity()).put("hostEnvironment", "2")
                }

                else -> {}
            }
            // The toast is shown, then the restart follows after 3000 ms whatever the user does.
            showToast("请手动重启")
            // timer emits off the main thread, and observeOn moves accept onto the main thread,
            // where finishing activities is done.
            Observable.timer(3000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Long> {

                    @Throws(Exception::class)
                    override fun accept(aLong: Long) {
                        // Auth is cleared first, then every tracked activity is finished, and
                        // finally the process is killed, so the next launch starts without a
                        // token.
                        TokenManager.getInstance().clearAuth()
                        ActivityManager.getInstance().finishAllActivity()
                        Process.killProcess(Process.myPid())
                    }
                })
        }
    }
}
