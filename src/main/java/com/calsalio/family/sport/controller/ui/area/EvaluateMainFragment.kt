/*
 * Runs a four-page evaluation flow (confirm info, front photo, side photo, result) driven by a
 * numeric step held in AreaEvaluateViewModel. Observers turn each change of step, photo status,
 * report status, loading or timeout into a page move, a set of bottom-button labels and a waiting
 * overlay with an animation. Button clicks read the current step and call back into the view
 * model. When started with startInMobile, the screen first asks the host for its state through
 * HostControlViewModel and sends a start-game command if the host runs no item or a different one;
 * only after that does it query the page result.
 */
package com.calsalio.family.sport.controller.ui.area

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ktx.immersionBar
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.GameInfo
import com.calsalio.family.sport.controller.data.GenerateReportStatus
import com.calsalio.family.sport.controller.data.TakePhotoStatus
import com.calsalio.family.sport.controller.data.VideoInfo
import com.calsalio.family.sport.controller.databinding.FragmentAreaEvaluateBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.model.SportRecordMember
import com.calsalio.family.sport.controller.ui.area.viewmodel.AreaEvaluateViewModel
import com.calsalio.family.sport.controller.ui.control.HostControlViewModel
import com.calsalio.family.sport.controller.utilities.LogUtils
import dagger.hilt.android.AndroidEntryPoint
import org.libpag.PAGFile

/**
 * 评测主页面：确认信息、拍正面像、拍侧面像、查看结果
 */
@AndroidEntryPoint
class EvaluateMainFragment : Hilt_EvaluateMainFragment(), View.OnClickListener {

    /**
     * Page indices of the ViewPager2. The same values serve as adapter positions and as
     * header-indicator positions in selectStep, so EVALUATE_FRAGMENT_COUNT must stay equal to the
     * number of pages that createFragment builds.
     */
    companion object {
        const val TAG = "EvaluateMainFragment"
        const val POSITION_CONFIRM_INFO = 0
        const val POSITION_TAKE_FRONT_PHOTO = 1
        const val POSITION_TAKE_SIDE_PHOTO = 2
        const val POSITION_RESULT = 3
        const val EVALUATE_FRAGMENT_COUNT = 4
    }

    private val viewModel: AreaEvaluateViewModel by viewModels()
    /**
     * Scoped to this fragment by viewModels(), so its host-state and start-game results are
     * observed only here.
     */
    private val hostViewModel: HostControlViewModel by viewModels()
    private lateinit var binding: FragmentAreaEvaluateBinding
    private val args: EvaluateMainFragmentArgs by navArgs()
    /**
     * Stays false until the first onResume. This lets the initial resume skip a query that
     * onViewCreated already starts, while later resumes, such as returning from member selection,
     * refresh the page.
     */
    private var resumedOne = false

    private fun initUI() {
        binding.lifecycleOwner = this
        // Star animation shown inside the waiting overlay. A repeat count of 0 makes the PAG view
        // loop until stop() is called.
        binding.ivResult.composition = PAGFile.Load(resources.assets, "pag/star.pag")
        binding.ivResult.setRepeatCount(0)

        // Swiping is disabled, so the page changes only through onStepChanged. This keeps the page
        // and the bottom buttons in agreement.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = EvaluateAdapter(this)
        // The header indicator follows the page actually shown, not the step. Steps 2 and 4
        // therefore light up the same front-photo stage.
        binding.viewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectStep(position)
            }
        })

        // All five buttons share onClick, which dispatches on the view id.
        binding.ivBack.setOnClickListener(this@EvaluateMainFragment)
        binding.btnNextStep.setOnClickListener(this@EvaluateMainFragment)
        binding.btnSelectMember.setOnClickListener(this@EvaluateMainFragment)
        binding.btnExitEvaluate.setOnClickListener(this@EvaluateMainFragment)
        binding.btnTakePhoto.setOnClickListener(this@EvaluateMainFragment)
    }

    private fun initViewModel() {
        viewModel.init(this)
        // Observers are bound to viewLifecycleOwner, so they are dropped with the view and
        // attached again on the next onViewCreated.
        viewModel.stepIndex.observe(viewLifecycleOwner) { onStepChanged(it) }
        viewModel.takePhotoStatus.observe(viewLifecycleOwner) { onTakePhotoStatus(it) }
        viewModel.loading.observe(viewLifecycleOwner) { onLoadingChanged(it) }
        viewModel.exitEvaluate.observe(viewLifecycleOwner) { onExitEvaluateChanged(it) }
        viewModel.generateReportStatus.observe(viewLifecycleOwner) { onGenerateReportStatus(it) }
        viewModel.queryTimeout.observe(viewLifecycleOwner) { onQueryTimeout(it) }
        // A null host state is handled like an idle host: onQueryHostSuccess then sends a
        // start-game command.
        hostViewModel.queryHostState.observe(viewLifecycleOwner) { onQueryHostSuccess(it?.videoInfo) }
        hostViewModel.queryHostFailure.observe(viewLifecycleOwner) { onQueryHostFailure(it) }
        hostViewModel.startGameResponse.observe(viewLifecycleOwner) { onStartGameResponse(it) }
    }

    // 步骤：0 未选成员，1 已选成员，2 拍正面像，3 拍侧面像，4 正面像已拍，5 侧面像已拍，6 报告已生成
    private fun onStepChanged(step: Int) {
        // Each step selects a page. Steps 0, 1, 4, 5 and 6 also hide the overlay and stop the
        // animation, while steps 2 and 3 leave the overlay to onTakePhotoStatus. A step outside
        // 0..6 moves no page, and changeBottomButtons then leaves the buttons as they were.
        when (step) {
            0 -> {
                binding.viewPager.setCurrentItem(POSITION_CONFIRM_INFO, true)
                // Next stays disabled until a member is chosen (step 1). changeBottomButtons sets
                // the same flag again right after.
                binding.btnNextStep.isEnabled = false
                binding.groupIngDialog.visibility = View.GONE
                binding.ivResult.stop()
            }
            1 -> {
                binding.viewPager.setCurrentItem(POSITION_CONFIRM_INFO, true)
                binding.btnNextStep.isEnabled = true
                binding.groupIngDialog.visibility = View.GONE
                binding.ivResult.stop()
            }
            2 -> {
                binding.viewPager.setCurrentItem(POSITION_TAKE_FRONT_PHOTO, true)
            }
            3 -> {
                binding.viewPager.setCurrentItem(POSITION_TAKE_SIDE_PHOTO, true)
            }
            4 -> {
                binding.viewPager.setCurrentItem(POSITION_TAKE_FRONT_PHOTO, true)
                binding.groupIngDialog.visibility = View.GONE
                binding.ivResult.stop()
            }
            5 -> {
                binding.viewPager.setCurrentItem(POSITION_TAKE_SIDE_PHOTO, true)
                binding.groupIngDialog.visibility = View.GONE
                binding.ivResult.stop()
            }
            6 -> {
                binding.groupIngDialog.visibility = View.GONE
                binding.ivResult.stop()
                binding.viewPager.setCurrentItem(POSITION_RESULT, true)
            }
        }
        changeBottomButtons(step)
    }

    private fun onLoadingChanged(loading: Boolean) {
        LogUtils.debug("log_common", "EvaluateMainFragment.loading changed:${loading}")

        // A true value shows the loading indicator and false removes it. onViewCreated sets true
        // itself before the host-state query.
        if (loading) {
            showNewLoading(false)
        } else {
            cancelNewLoading()
        }
    }

    private fun onExitEvaluateChanged(exit: Boolean) {
        if (exit) {
            // False does nothing, so clearing the flag never navigates.
            findMyNavController()?.popBackStack()
        }
    }

    private fun onTakePhotoStatus(takePhotoStatus: TakePhotoStatus) {
        val currentStep = viewModel.stepIndex.value
        // Photo status is ignored outside the two capture steps, so a late status arriving after
        // the step has moved on cannot reopen the overlay. For example, state "0" at step 2 shows
        // the overlay and plays the star; "1", "2" or any other state hides and stops it.
        if (currentStep == 2 || currentStep == 3) {
            when (takePhotoStatus.state) {
                "0" -> {
                    binding.groupIngDialog.visibility = View.VISIBLE
                    binding.ivResult.play()
                }
                "1", "2" -> {
                    binding.groupIngDialog.visibility = View.GONE
                    binding.ivResult.stop()
                }
                else -> {
                    binding.groupIngDialog.visibility = View.GONE
                    binding.ivResult.stop()
                }
            }
        }
    }

    private fun onGenerateReportStatus(generateReportStatus: GenerateReportStatus) {
        // State "0" disables Next while the report is in progress, and "1" or "2" enables it
        // again. Any other state leaves the button unchanged.
        when (generateReportStatus.state) {
            "0" -> {
                binding.btnNextStep.isEnabled = false
            }
            "1", "2" -> {
                binding.btnNextStep.isEnabled = true
            }
        }
    }

    private fun onQueryTimeout(queryTimeout: Boolean) {
        Log.d(TAG, "queryTimeout = $queryTimeout")
        // Only true opens the dialog. Its confirm pops the back stack, so a host that stops
        // answering ends the evaluation.
        if (queryTimeout) {
            CommonDialog(
                requireActivity(),
                getString(R.string.no_response_and_force_exit),
                getString(R.string.confirm)
            ).setListener {
                findMyNavController()?.popBackStack()
            }.show()
        }
    }

    private fun onQueryHostSuccess(videoInfo: VideoInfo?) {
        LogUtils.debug("log_common", "EvaluateMainFragment.queryHostSuccess videoInfo=${videoInfo}, args.id=${args.id}, args.videoId=${args.videoId}, args.reEvaluate=${args.reEvaluate}")

        if (videoInfo != null) {
            // A start command is resent only when args.id is non-empty and differs from the type
            // the host reports. For example, args.id "A" with host type "B" resends, while "A"
            // with "A", or an empty args.id with any type, goes straight to reEvaluate or the page
            // query.
            if (args.id != videoInfo.type && args.id.isNotEmpty()) {
                //主机当前运行的项目与本次不同，重新发送启动命令
                sendStartGameCmd()
            } else {
                // The reEvaluate navigation argument decides whether the flow restarts or resumes
                // from the host's current page.
                if (args.reEvaluate) {
                    viewModel.reEvaluate(true)
                } else {
                    viewModel.queryPageResult()
                }
            }
        } else {
            sendStartGameCmd()
        }
    }

    private fun onQueryHostFailure(error: Any?) {
        LogUtils.debug("log_common", "EvaluateMainFragment.queryHostFailure")
        // Any failure of the host query leaves the screen; the error value is not inspected.
        popBackStack()
    }

    private fun onStartGameResponse(startGameResponse: Boolean) {
        Log.d(TAG, "startGameResponse = $startGameResponse")

        LogUtils.debug("log_common", "EvaluateMainFragment.startGameResponse:${startGameResponse}")
        // A successful start is followed by the same page query as a normal entry. A failed start
        // offers only a dialog whose confirm leaves the screen.
        if (startGameResponse) {
            viewModel.queryPageResult()
        } else {
            CommonDialog(
                requireActivity(),
                getString(R.string.no_response_and_force_exit),
                getString(R.string.confirm)
            ).setListener {
                popBackStack()
            }.show()
        }
    }

    private fun changeBottomButtons(step: Int) {
        // There are two layouts. Steps 0, 1, 4 and 5 show select-member and next with labels
        // chosen per step and hide take-photo; steps 2, 3 and 6 show take-photo alone. The tags
        // record the step each button was drawn for, but onClick reads the step from the view
        // model instead.
        when (step) {
            0 -> {
                binding.btnSelectMember.visibility = View.VISIBLE
                binding.btnNextStep.visibility = View.VISIBLE
                binding.btnSelectMember.text = getString(R.string.select_member)
                binding.btnNextStep.text = getString(R.string.next_step)
                binding.btnSelectMember.tag = step
                binding.btnNextStep.tag = step
                binding.btnNextStep.isEnabled = false
                binding.btnTakePhoto.visibility = View.INVISIBLE
            }

            1 -> {
                binding.btnSelectMember.visibility = View.VISIBLE
                binding.btnNextStep.visibility = View.VISIBLE
                binding.btnSelectMember.text = getString(R.string.select_member)
                binding.btnNextStep.text = getString(R.string.next_step)
                binding.btnSelectMember.tag = step
                binding.btnNextStep.tag = step
                binding.btnNextStep.isEnabled = true
                binding.btnTakePhoto.visibility = View.INVISIBLE
            }

            2 -> {
                binding.btnTakePhoto.visibility = View.VISIBLE
                binding.btnSelectMember.visibility = View.INVISIBLE
                binding.btnNextStep.visibility = View.INVISIBLE
                binding.btnTakePhoto.tag = step
                binding.btnTakePhoto.isEnabled = true
                binding.btnTakePhoto.text = getString(R.string.take_photo)
            }

            3 -> {
                binding.btnTakePhoto.visibility = View.VISIBLE
                binding.btnSelectMember.visibility = View.INVISIBLE
                binding.btnNextStep.visibility = View.INVISIBLE
                binding.btnTakePhoto.tag = step
                binding.btnTakePhoto.isEnabled = true
                binding.btnTakePhoto.text = getString(R.string.take_photo)
            }

            4 -> {
                binding.btnSelectMember.visibility = View.VISIBLE
                binding.btnNextStep.visibility = View.VISIBLE
                // Steps 4 and 5 reuse the select-member button as retake. onClick sends it to
                // takePhoto with the retake flag set to true.
                binding.btnSelectMember.text = getString(R.string.re_take_photo)
                binding.btnNextStep.text = getString(R.string.next_step)
                binding.btnSelectMember.tag = step
                binding.btnNextStep.tag = step
                binding.btnNextStep.isEnabled = true
                binding.btnTakePhoto.visibility = View.INVISIBLE
            }

            5 -> {
                binding.btnSelectMember.visibility = View.VISIBLE
                binding.btnNextStep.visibility = View.VISIBLE
                binding.btnSelectMember.text = getString(R.string.re_take_photo)
                // At step 5, Next becomes generate report, which onClick maps to generateReport.
                binding.btnNextStep.text = getString(R.string.generate_report)
                binding.btnSelectMember.tag = step
                binding.btnNextStep.tag = step
                binding.btnNextStep.isEnabled = true
                binding.btnTakePhoto.visibility = View.INVISIBLE
            }

            6 -> {
                // At step 6 the take-photo button becomes re-test, and onClick calls
                // reEvaluate(true) for it.
                binding.btnTakePhoto.visibility = View.VISIBLE
                binding.btnSelectMember.visibility = View.INVISIBLE
                binding.btnNextStep.visibility = View.INVISIBLE
                binding.btnTakePhoto.tag = step
                binding.btnTakePhoto.isEnabled = true
                binding.btnTakePhoto.text = getString(R.string.re_test)
            }
        }
    }

    private fun selectStep(position: Int) {
        // Every stage up to the given position is drawn highlighted (selected icon, color_F7567C)
        // and the later ones grey (color_7B7E8E). The arrow after a stage turns red only once the
        // next stage is reached. For example, position 1 gives a red first arrow and a highlighted
        // front-photo stage, while its own arrow stays plain.
        when (position) {
            POSITION_CONFIRM_INFO -> {
                binding.ivXxqrArrow.setImageResource(R.mipmap.ic_me_right_arrow_selected)
                binding.ivZmpz.setImageResource(R.mipmap.ic_zmpz)
                binding.tvZmpz.setTextColor(resources.getColor(R.color.color_7B7E8E, null))
                binding.ivZmpzArrow.setImageResource(R.mipmap.ic_me_right_arrow_selected)

                binding.ivCmpz.setImageResource(R.mipmap.ic_cmpz)
                binding.tvCmpz.setTextColor(resources.getColor(R.color.color_7B7E8E, null))
                binding.ivCmpzArrow.setImageResource(R.mipmap.ic_me_right_arrow_selected)

                binding.ivFxjg.setImageResource(R.mipmap.ic_fxjg)
                binding.tvFxjg.setTextColor(resources.getColor(R.color.color_7B7E8E, null))
            }

            POSITION_TAKE_FRONT_PHOTO -> {
                binding.ivXxqrArrow.setImageResource(R.mipmap.ic_me_right_arrow_selected_red)
                binding.ivZmpz.setImageResource(R.mipmap.ic_zmpz_selected)
                binding.tvZmpz.setTextColor(resources.getColor(R.color.color_F7567C, null))
                binding.ivZmpzArrow.setImageResource(R.mipmap.ic_me_right_arrow_selected)

                binding.ivCmpz.setImageResource(R.mipmap.ic_cmpz)
                binding.tvCmpz.setTextColor(resources.getColor(R.color.color_7B7E8E, null))
                binding.ivCmpzArrow.setImageResource(R.mipmap.ic_me_right_arrow_selected)

                binding.ivFxjg.setImageResource(R.mipmap.ic_fxjg)
                binding.tvFxjg.setTextColor(resources.getColor(R.color.color_7B7E8E, null))
            }

            POSITION_TAKE_SIDE_PHOTO -> {
                binding.ivXxqrArrow.setImageResource(R.mipmap.ic_me_right_arrow_selected_red)
                binding.ivZmpz.setImageResource(R.mipmap.ic_zmpz_selected)
                binding.tvZmpz.setTextColor(resources.getColor(R.color.color_F7567C, null))
                binding.ivZmpzArrow.setImageResource(R.mipmap.ic_me_right_arrow_selected_red)

                binding.ivCmpz.setImageResource(R.mipmap.ic_cmpz_selected)
                binding.tvCmpz.setTextColor(resources.getColor(R.color.color_F7567C, null))
                binding.ivCmpzArrow.setImageResource(R.mipmap.ic_me_right_arrow_selected)

                binding.ivFxjg.setImageResource(R.mipmap.ic_fxjg)
                binding.tvFxjg.setTextColor(resources.getColor(R.color.color_7B7E8E, null))
            }

            else -> {
                // POSITION_RESULT and any other value land here and highlight all four stages.
                binding.ivXxqrArrow.setImageResource(R.mipmap.ic_me_right_arrow_selected_red)
                binding.ivZmpz.setImageResource(R.mipmap.ic_zmpz_selected)
                binding.tvZmpz.setTextColor(resources.getColor(R.color.color_F7567C, null))
                binding.ivZmpzArrow.setImageResource(R.mipmap.ic_me_right_arrow_selected_red)

                binding.ivCmpz.setImageResource(R.mipmap.ic_cmpz_selected)
                binding.tvCmpz.setTextColor(resources.getColor(R.color.color_F7567C, null))
                binding.ivCmpzArrow.setImageResource(R.mipmap.ic_me_right_arrow_selected_red)

                binding.ivFxjg.setImageResource(R.mipmap.ic_fxjg_selected)
                binding.tvFxjg.setTextColor(resources.getColor(R.color.color_F7567C, null))
            }
        }
    }

    private fun sendStartGameCmd() {
        // All command fields come from the navigation arguments. The type is args.id, the value
        // onQueryHostSuccess compares with the host's videoInfo.type.
        val type = args.id
        val packageName = args.packageName
        val name = args.name
        val videoId = args.videoId

        LogUtils.debug("log_common", "EvaluateMainFragment.sendStartGameCmd type=$type, packageName=$packageName, name=$name, videoId=$videoId")

        val info = GameInfo()
        info.type = type
        // The access token is read from TokenManager when the command is built. The reply arrives
        // through startGameResponse and is handled in onStartGameResponse.
        info.token = TokenManager.getInstance().getAuthModel().accessToken
        info.packageName = packageName
        info.name = name
        info.id = videoId
        hostViewModel.setStartGame(info, null)
    }

    private fun showExitEvaluateDialog() {
        CommonDialog(
            requireActivity(),
            getString(R.string.exit_evaluate_confirm_message),
            getString(R.string.confirm),
            getString(R.string.play_a_bit_longer)
        ).setListener {
            // Confirming only calls exitEvaluate. The screen is left when the exitEvaluate
            // observer later receives true.
            viewModel.exitEvaluate()
        }.show()
    }

    /**
     * FragmentStateAdapter builds pages by position when they are needed. A position beyond the
     * four known ones would also get a result page, although getItemCount never allows one.
     */
    class EvaluateAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return EVALUATE_FRAGMENT_COUNT
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                POSITION_CONFIRM_INFO -> {
                    EvaluateConfirmInfoFragment()
                }

                POSITION_TAKE_FRONT_PHOTO -> {
                    EvaluateTakeFrontPhotoFragment()
                }

                POSITION_TAKE_SIDE_PHOTO -> {
                    EvaluateTakeSidePhotoFragment()
                }

                POSITION_RESULT -> {
                    EvaluateResultFragment()
                }

                else -> {
                    EvaluateResultFragment()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // The step is the current LiveData value and may be null before the view model sets one.
        // In that case no step branch matches and the click does nothing.
        val vId = v?.id
        // The back icon leaves at once, without the confirmation dialog that btn_exit_evaluate
        // shows.
        if (vId == R.id.iv_back) {
            //退出评测
            findMyNavController()?.popBackStack()

        } else if (vId == R.id.btn_select_member) {
            val step = viewModel.stepIndex.value
            if (step == 0 || step == 1) {
                //选人
                Log.d(TAG, "select member")

                // Opens member selection. On return, onResume calls queryPageResult, which picks
                // up the new state of the page.
                findMyNavController()?.navigate(R.id.navigation_add_or_relate_member, Bundle().apply {
                    putSerializable("sportRecordMember", SportRecordMember(0, 0, 0, null, null, 3, 0))
                })
            } else if (step == 4) {
                //重新拍正面像
                Log.d(TAG, "re take front photo")

                // The second argument true marks a retake of the photo already taken at this step.
                viewModel.takePhoto(step, true)
            } else if (step == 5) {
                //重新拍侧面像
                Log.d(TAG, "re take side photo")

                viewModel.takePhoto(step, true)
            }

        } else if (vId == R.id.btn_next_step) {
            val step = viewModel.stepIndex.value
            // Steps 0, 2 and 3 do nothing here; in those steps Next is either disabled or hidden.
            if (step == 0) {
                //未选成员，不可点击

            } else if (step == 1) {
                //确认评测信息
                Log.d(TAG, "next step")

                viewModel.nextStep()
            } else if (step == 2) {
                //拍正面像页，不可点击

            } else if (step == 4) {
                //下一步，拍侧面像
                Log.d(TAG, "next step")

                viewModel.nextStep()
            } else if (step == 3) {
                //拍侧面像页，不可点击

            } else if (step == 5) {
                //生成评测数据
                Log.d(TAG, "generate report")

                viewModel.generateReport()
            } else if (step == 6) {
                //重新走评测流程
                viewModel.reEvaluate(true)
            }

        } else if (vId == R.id.btn_take_photo) {
            // Take-photo acts only at steps 2 and 3 (a first capture, with retake false) and at
            // step 6 (restart); every other step falls through without effect.
            val step = viewModel.stepIndex.value
            if (step == 0) {
                //不可点击
            } else if (step == 1) {
                //不可点击
            } else if (step == 2) {
                //拍正面像
                Log.d(TAG, "take front photo")

                viewModel.takePhoto(step, false)
            } else if (step == 4) {
                //不可点击
            } else if (step == 3) {
                //拍侧面像
                Log.d(TAG, "take side photo")

                viewModel.takePhoto(step, false)
            } else if (step == 5) {
                //不可点击
            } else if (step == 6) {
                //重新走评测流程
                Log.d(TAG, "re evaluate")

                viewModel.reEvaluate(true)
            }

        } else if (vId == R.id.btn_exit_evaluate) {
            //退出评测
            Log.d(TAG, "exit evaluate")

            showExitEvaluateDialog()
        }
    }

    override fun onResume() {
        super.onResume()

        // Makes the status bar transparent with dark icons and sets a white navigation bar. This
        // is applied again on every resume.
        immersionBar {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.white)
        }
        
        // The first resume only sets the flag; each later resume refreshes the page result.
        if (resumedOne) {
            viewModel.queryPageResult()
        } else {
            resumedOne = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is lateinit and every handler uses it, so nothing may touch the views before
        // this runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_area_evaluate, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LogUtils.debug("log_common", "EvaluateMainFragment.onViewCreated args:startInMobile=${args.startInMobile}, reEvaluate=${args.reEvaluate}, id=${args.id}, videoId=${args.videoId}, packageName=${args.packageName}, name=${args.name}")

        // initUI must come before initViewModel, because the observers write to views and the
        // adapter configured there.
        initUI()
        initViewModel()

        // When started from the phone, the screen shows loading and asks the host for its state
        // first. The result continues in onQueryHostSuccess or onQueryHostFailure.
        if (args.startInMobile) {
            LogUtils.debug("log_common", "EvaluateMainFragment.onViewCreated -> startInMobile=true, sendGetHostStateCMD first")
            viewModel.loading.value = true
            hostViewModel.sendGetHostStateCMD()
        } else {
            // Otherwise the host is expected to be running the item already, so the page result is
            // queried directly.
            viewModel.queryPageResult()
        }
    }
}
