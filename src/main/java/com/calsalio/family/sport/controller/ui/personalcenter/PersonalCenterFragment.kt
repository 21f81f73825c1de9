/*
 * Shows a user's profile page, chosen by the userId navigation argument, by wiring several view
 * models to one data-bound layout. onViewCreated runs initView, then initData to fire the
 * requests, then observeData to bind the resulting LiveData to the views. Profile results set
 * userIsShieldStatus and blockDialogText, and the more-menu dialogs read both fields later. Block,
 * unblock and follow changes re-issue the profile, follow-state and count requests, so the page
 * refreshes itself after each action.
 */
package com.calsalio.family.sport.controller.ui.personalcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.VideoAdapter
import com.calsalio.family.sport.controller.data.MedalByMineData
import com.calsalio.family.sport.controller.data.UserProfileData
import com.calsalio.family.sport.controller.data.VideoItemData
import com.calsalio.family.sport.controller.databinding.FragmentPersonalCenterBinding
import com.calsalio.family.sport.controller.databinding.ViewEmptyCommonBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.dialog.LikeDialog
import com.calsalio.family.sport.controller.dialog.SelectPicDialog
import com.calsalio.family.sport.controller.ui.ActivityViewModel
import com.calsalio.family.sport.controller.ui.fan.FanViewModel
import com.calsalio.family.sport.controller.ui.follow.FollowViewModel
import com.calsalio.family.sport.controller.ui.medal.MedalViewModel
import com.calsalio.family.sport.controller.ui.mine.MineViewModel
import com.calsalio.family.sport.controller.ui.video.videointro.VideoIntroViewModel
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.clickDelay
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.loadByCircleUrl
import com.calsalio.family.sport.controller.utilities.loadByUrl
import com.calsalio.family.sport.controller.utilities.showToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PersonalCenterFragment : Hilt_PersonalCenterFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: FragmentPersonalCenterBinding
    /**
     * Also handed to the binding so layout expressions can read it.
     */
    internal val viewModel: PersonalCenterViewModel by viewModels()

    private val mineModel: MineViewModel by viewModels()
    private val mFanVM: FanViewModel by viewModels()
    private val mFollowVM: FollowViewModel by viewModels()
    private val userFollowModel: VideoIntroViewModel by viewModels()
    private val mMedalVM: MedalViewModel by viewModels()
    /**
     * Scoped to the host activity rather than this fragment; setBlockStatus resets its refresh
     * flag after a block or unblock.
     */
    private val activityVM: ActivityViewModel by activityViewModels()

    @Inject
    lateinit var mAdapter: VideoAdapter
    internal val args: PersonalCenterFragmentArgs by navArgs()
    /**
     * Stays false until the first profile arrives, so until then the more menu offers blocking.
     */
    private var userIsShieldStatus = false  //自己是否已拉黑该用户
    /**
     * Starts as R.string.block in initView and is replaced from shieldStatus by each profile
     * result; the more menu reads it when it opens.
     */
    private var blockDialogText = ""
    /**
     * Filled in initData and passed as the parameter of the follow and unfollow events.
     */
    private var from = ""

    private fun getFollowState() {
        userFollowModel.getFollowState(Integer.parseInt(args.userId))
    }

    private fun getUserLikeAndFanInfo() {
        mineModel.getLikeCount(args.userId)
        mFanVM.getFanCount(args.userId)
    }

    /**
     * Adds the follow count to the like and fan pair; the pair alone is reused after a block and
     * on each follow-state update.
     */
    private fun getUserOtherInfo() {
        getUserLikeAndFanInfo()
        mFollowVM.getFollowCount(args.userId)
    }

    private fun getUserProfile() {
        mineModel.getUserProfile(args.userId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated against the container without attaching, because the fragment manager attaches
        // the returned root itself.
        binding = FragmentPersonalCenterBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        // Ties data-bound LiveData in the layout to the view lifecycle, so updates stop when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first so the adapter and default block text exist before any result
        // arrives. LiveData replays its latest value once an observer becomes active, so results
        // of requests fired in initData still reach observers registered afterwards in
        // observeData.
        initView(view)
        initData()
        observeData(view)
    }

    private fun initAdapter() {
        val emptyViewCommonBinding: ViewEmptyCommonBinding =
            ViewEmptyCommonBinding.inflate(layoutInflater)
        emptyViewCommonBinding.tvTitle.text = "暂无动态"
        val emptyCommonView: View = emptyViewCommonBinding.root
        // The adapter shows this view in place of rows whenever the list it holds is empty.
        mAdapter.setEmptyView(emptyCommonView)
        binding.recyclerView.adapter = mAdapter
    }

    private fun initData() {
        judgeIsOneself()
        getUserProfile()
        viewModel.getVideoList(args.userId)
        mMedalVM.getMedalByMine(args.userId)
        getFollowState()
        getUserOtherInfo()
        from = getUMFrom()
        //个人主页访问统计
        UMUtils().buildEvent("sport_me_Personal").buildFrom(from).send()
    }

    private fun initView(view: View) {
        initAdapter()
        blockDialogText = getString(R.string.block)
        binding.ivBack.clickDelay {
            findMyNavController()?.popBackStack()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item: Any = adapter.getItem(position)!!
            val data = item as VideoItemData
            view.findMyNavController()?.navigateSafely(
                PersonalCenterFragmentDirections.actionPersonalCenterToDetail(
                    data.id
                )
            )
        }

        binding.llFan.clickDelay {
            view.findMyNavController()?.navigateSafely(
                PersonalCenterFragmentDirections.actionPersonalCenterToFanList(args.userId)
            )
        }
        binding.llFollow.clickDelay {
            view.findMyNavController()?.navigateSafely(
                PersonalCenterFragmentDirections.actionPersonalCenterToFollowList(args.userId)
            )
        }

        binding.ivMore.setOnClickListener {
            showReportAndBlockUserDialog()
        }
    }

    private fun judgeIsOneself() {
        // Compares the argument with the own user id as strings; on a match the follow button and
        // more menu are hidden, so one cannot follow, block or report oneself, though initData
        // still sends every request.
        if (args.userId != myPrivateSpManager.getUserID().toString()) return
        binding.tvUserFollow.visibility = View.GONE
        binding.ivMore.visibility = View.GONE
    }

    private fun listerBlockUserResult() {
        // After blocking, the follow state, like and fan counts and profile are re-read; the new
        // profile flips userIsShieldStatus and blockDialogText. Unblocking re-reads only the
        // profile.
        viewModel.blockResult.observe(viewLifecycleOwner) {
            showToast(getString(R.string.block_suc))
            setBlockStatus()
            getFollowState()
            getUserLikeAndFanInfo()
            getUserProfile()

        }
        viewModel.canCelBlockResult.observe(viewLifecycleOwner) {
            showToast(getString(R.string.cancel_block_suc))
            setBlockStatus()
            getUserProfile()
        }
    }

    private fun listerReportUserResult() {
        viewModel.reportResult.observe(viewLifecycleOwner) {
            showToast(getString(R.string.report_suc))
        }
    }

    private fun observeData(view: View) {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }
        // Each profile emission redraws the header and rebinds the medal click target.
        mineModel.userProfileData.observe(viewLifecycleOwner) {
            showUserInfo(it, view)
        }
        viewModel.videoLiveData.observe(viewLifecycleOwner) {
            mAdapter.setList(it)
        }
        //其他用户勋章更新
        mMedalVM.medalCountByMineLD.observe(viewLifecycleOwner, Observer {
            updateUserMedalStatus(it)
        })
        //用户关注状态更新
        userFollowModel.followStateLD.observe(viewLifecycleOwner) {
            updateUserFollowStatus(it)
            //解除拉黑状态时，需要再请求信息
            if (it && userIsShieldStatus) {
                getUserProfile()
            }
            //更新用户粉丝数，喜欢数
            getUserLikeAndFanInfo()
        }

        userFollowModel.followChangeLD.observe(viewLifecycleOwner) {
            // Emitted after changFollow; re-reading the follow state also refreshes like and fan
            // counts through the observer above.
            getFollowState()
        }

        mineModel.likeLiveData.observe(viewLifecycleOwner) {
            //喜欢弹窗动态统计
            UMUtils().buildEvent("sport_me_Likelist")
                .buildFrom("他人")
                .send()
            binding.tvLike.text = it.toString()
            // A new dialog is built on each like-count emission with the current username text,
            // and the click listener is replaced so it shows the latest one.
            val dialog = LikeDialog(
                requireActivity(), binding.tvUsername.text.toString(),
                it
            )
            binding.llLike.setOnClickListener { dialog.show() }
        }

        mFanVM.fanCountLiveData.observe(viewLifecycleOwner) {
            binding.tvFan.text = it.toString()
        }

        mFollowVM.followCountLiveData.observe(viewLifecycleOwner) {
            binding.tvFollow.text = it.toString()
        }

        listerReportUserResult()
        listerBlockUserResult()

    }

    /**
     * 拉黑、解除拉黑之后重置刷新状态
     */
    private fun setBlockStatus() {
        activityVM.setRefreshStatus(false)
    }

    private fun showBlock() {
        // Not shielded: block dialog with an explanatory body. Shielded: unblock dialog with empty
        // content.
        if (!userIsShieldStatus) {
            showBlockDialog(
                true,
                getString(R.string.block_by_user),
                getString(R.string.block_by_user_tips)
            )
        } else {
            showBlockDialog(false, getString(R.string.cancel_block_by_user), "")
        }
    }

    private fun showBlockDialog(isBlock: Boolean, title: String, content: String) {
        // The listener picks blockUser or cancelBlockUser from isBlock; toLong throws if userId is
        // not numeric.
        CommonDialog(requireActivity(), content, title = title)
            .setListener {
                if (isBlock) {
                    viewModel.blockUser(args.userId.toLong())
                } else {
                    viewModel.cancelBlockUser(args.userId.toLong())
                }
            }
            .show()
    }

    private fun showReportAndBlockUserDialog() {
        // Options map to 1 for blockDialogText and 2 for report; any other value falls through the
        // when and does nothing.
        SelectPicDialog(requireContext(), blockDialogText, getString(R.string.report))
            .setListener {
                when (it) {
                    1 -> {
                        //屏蔽
                        showBlock()
                    }
                    2 -> {
                        //举报用户
                        showReportDialog()
                    }
                }
            }
            .show()
    }

    private fun showReportDialog() {
        CommonDialog(requireActivity(), getString(R.string.report_by_user))
            .setListener {
                viewModel.reportUser(args.userId.toLong())
            }.show()
    }


    private fun showUserInfo(data: UserProfileData, view: View) {
        binding.tvUsername.text = data.nickname
        // Only sex equal to 1 shows the male icon; any other value, null included, shows the
        // female icon.
        binding.tvSex.setImageResource(if (data.sex == 1) R.mipmap.icon_male else R.mipmap.icon_female)
        binding. clLevel.visibility = View.VISIBLE
        // A null level shows LV1; level 5 shows LV5.
        binding.tvLevel.text = if (data.level == null) "LV1" else "LV${data.level}"
        binding.tvAvatar.loadByCircleUrl(data.avatar)

        // A null avatar is passed to the medal list as an empty string.
        val avatar = data.avatar ?: ""
        // Rebound on every profile so the listener captures the latest nickname and avatar.
        binding.llMedal.clickDelay {
            view.findMyNavController()?.navigateSafely(
                PersonalCenterFragmentDirections.actionPersonalCenterToMedalList(
                    args.userId,
                    data.nickname,
                    avatar
                )
            )
        }
        // Only shieldStatus 1 counts as shielded.
        userIsShieldStatus = data.shieldStatus == 1

        // Only shieldStatus exactly 0 gives the block label; any other value gives the
        // cancel-block label.
        blockDialogText =
            if (data.shieldStatus == 0) getString(R.string.block) else getString(R.string.cancel_block)
    }

    /**
     * 更新用户关注状态
     */
    private fun updateUserFollowStatus(isFollowed: Boolean) {
        // The listener is replaced on every update, so it captures the current isFollowed. It
        // sends a follow or unfollow event, then requests the opposite state.
        binding.tvUserFollow.text = if (isFollowed) "已关注" else "关注"
        binding.tvUserFollow.setOnClickListener {
            if (isFollowed) {
                UMUtils().buildEvent("sport_me_Personal")
                    .buildParam("unfollow",from)
                    .send()
            } else {
                UMUtils().buildEvent("sport_me_Personal")
                    .buildParam("follow",from)
                    .send()
            }
            userFollowModel.changFollow(Integer.parseInt(args.userId), !isFollowed)
        }
    }

    /**
     * 更新用户勋章状态
     */
    private fun updateUserMedalStatus(medal: MedalByMineData) {
        val medalSum = medal.medalSum
        // Zero medals returns early, leaving the layout's default medal views untouched.
        if (medalSum == 0) return
        binding.ivMedal.loadByUrl(medal.medalUrl, 1, R.mipmap.icon_mine_medal)
        // For example, medalSum 3 displays 3枚勋章.
        binding.tvMedal.text = "${medalSum}枚勋章"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
