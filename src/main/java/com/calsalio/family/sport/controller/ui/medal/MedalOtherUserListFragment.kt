/*
 * Shows another user's medals, using the user ID, name and avatar taken from navigation arguments.
 * onCreateView builds the binding that every later step reads. onViewCreated attaches the adapter
 * and the observers, and only then asks MedalViewModel for the medal list and the medal count. The
 * list observer switches the view between child 0, which holds the list, and child 1, which is the
 * empty state.
 */
package com.calsalio.family.sport.controller.ui.medal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.calsalio.family.sport.controller.adapters.MedalUserListAdapter
import com.calsalio.family.sport.controller.databinding.FragmentOtherUserMedalListBinding
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.findMyNavController
import com.calsalio.family.sport.controller.utilities.loadByCircleUrl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 其他用户的勋章列表
 */
@AndroidEntryPoint
class MedalOtherUserListFragment : Hilt_MedalOtherUserListFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var binding: FragmentOtherUserMedalListBinding
    /**
     * Supplied by injection rather than built here; observeData hands it each non-empty medal
     * list.
     */
    @Inject
    lateinit var mSportAdapter: MedalUserListAdapter
    /**
     * Scoped to this fragment, so the loaded data outlives view recreation.
     */
    private val viewModel by viewModels<MedalViewModel>()
    /**
     * Built lazily from the fragment arguments through MedalOtherUserListFragmentArgs.fromBundle.
     */
    private val args: MedalOtherUserListFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOtherUserMedalListBinding.inflate(layoutInflater, container, false)
        // Lets binding expressions observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.tvTitle.text = "勋章历程"
        binding.ivBack.setOnClickListener {
            // The safe call makes the tap do nothing when no controller is found.
            it.findMyNavController()?.popBackStack()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loadingLiveData.observe(viewLifecycleOwner) { showLoadingDialog(it) }
        binding.run {
            recyclerView.adapter = mSportAdapter
        }

        UMUtils("me_medal")
            .buildFrom("他人")
            .buildAction("勋章历程")
            .send()

        // Observers are registered before the requests start, and both are bound to the view
        // lifecycle.
        observeData()
        loadServerData()
    }

    private fun loadServerData() {
        viewModel.run {
            // Both requests use the same userId, which is "" if the argument was absent.
            getUserMedalList(userId = args.userId)
            getMedalCount(args.userId)
        }
    }


    private fun observeData() {
        // The header and the empty-state view both show the user, so either child looks complete.
        binding.tvAvatar.loadByCircleUrl(args.userAvatar)
        binding.viewEmpty.tvAvatar.loadByCircleUrl(args.userAvatar)
        binding.viewEmpty.tvName.text = args.userName
        binding.tvName.text = args.userName

        viewModel.run {
            medalListLD.observe(viewLifecycleOwner) {
                // A null or empty list shows child 1; otherwise child 0 is shown and the adapter's
                // list is replaced.
                if (it.isNullOrEmpty()) {
                    binding.viewAnimation.displayedChild = 1
                } else {
                    binding.viewAnimation.displayedChild = 0
                    mSportAdapter.setList(it)
                }
            }
            medalCountLD.observe(viewLifecycleOwner) {
                // Only ownMedal is shown, so an ownMedal of 5 puts 5 into the count text.
                binding.tvOwnCount.text = "共获得${it.ownMedal}枚勋章"
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
