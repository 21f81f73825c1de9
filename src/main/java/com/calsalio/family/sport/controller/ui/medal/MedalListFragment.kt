/*
 * Shows a user's medals in four grid sections (level, community, sport, running), with an owned
 * count and total for each section and an overall owned count. onViewCreated wires adapters,
 * skeleton placeholders, click navigation and an event-bus subscription, then asks MedalViewModel
 * for data through loadServerData. Results come back through LiveData observers in observeData,
 * which split one medal list by medalType, fill each section, and hide that section's skeleton.
 * Every later MedalEvent repeats the same load, so the observers refresh the whole screen.
 */
package com.calsalio.family.sport.controller.ui.medal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.MedalListAdapter
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.data.MedalData
import com.calsalio.family.sport.controller.databinding.FragmentMedalListBinding
import com.calsalio.family.sport.controller.event.MedalEvent
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.clickDelay
import com.calsalio.family.sport.controller.utilities.findMyNavController
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Hilt field injection fills the four adapters before the view is built; navArgs supplies the
 * userId shared by every outgoing navigation.
 */
@AndroidEntryPoint
class MedalListFragment : Hilt_MedalListFragment() {

    /**
     * Each section has its own adapter field: observeData gives it that section's list, and
     * onViewCreated attaches it to that section's RecyclerView and skeleton.
     */
    @Inject
    lateinit var mLevelAdapter: MedalListAdapter

    @Inject
    lateinit var mSportAdapter: MedalListAdapter

    @Inject
    lateinit var mCommunityAdapter: MedalListAdapter

    @Inject
    lateinit var mRunAdapter: MedalListAdapter

    private val viewModel by viewModels<MedalViewModel>()

    private val args by navArgs<MedalListFragmentArgs>()

    private lateinit var binding: FragmentMedalListBinding

    /**
     * Created in onViewCreated and hidden in the medalServerLD observer once that section's list
     * is set.
     */
    private lateinit var levelSkeletonScreen: SkeletonScreen
    private lateinit var sportSkeletonScreen: SkeletonScreen
    private lateinit var communitySkeletonScreen: SkeletonScreen
    private lateinit var runSkeletonScreen: SkeletonScreen

    private fun observeData() {
        // Owned medals are those with status 1, and sections are picked by medalType: 0 community,
        // 1 sport, 2 running, 4 level. Medals of any other type count toward tvOwnCount but appear
        // in no section. For example, if there are five type-4 medals and two of them have status
        // 1, the level section shows 2 of 5.
        viewModel.medalServerLD.observe(viewLifecycleOwner, {
            val count = it.listAllWithUserId.filter { it.status == 1 }.size
            binding.tvOwnCount.text = count.toString()

            val dataCommunity = it.listAllWithUserId.filter { it.medalType == 0 }
            val dataSport = it.listAllWithUserId.filter { it.medalType == 1 }
            val dataRun = it.listAllWithUserId.filter { it.medalType == 2 }

            val dataLevel = it.listAllWithUserId.filter { it.medalType == 4 }
            binding.viewLevel.tvCount.text = dataLevel.filter { it.status == 1 }.size.toString()
            binding.viewLevel.tvTotal.text = dataLevel.size.toString()
            mLevelAdapter.setList(dataLevel)
            // Hiding the skeleton gives the RecyclerView back its real adapter, so the list just
            // set becomes visible.
            levelSkeletonScreen.hide()

            binding.viewCommunity.tvCount.text =
                dataCommunity.filter { it.status == 1 }.size.toString()
            binding.viewCommunity.tvTotal.text = dataCommunity.size.toString()
            mCommunityAdapter.setList(dataCommunity)
            communitySkeletonScreen.hide()

            binding.viewSport.tvCount.text = dataSport.filter { it.status == 1 }.size.toString()
            binding.viewSport.tvTotal.text = dataSport.size.toString()
            mSportAdapter.setList(dataSport)
            sportSkeletonScreen.hide()

            binding.viewRun.tvCount.text = dataRun.filter { it.status == 1 }.size.toString()
            binding.viewRun.tvTotal.text = dataRun.size.toString()
            mRunAdapter.setList(dataRun)
            runSkeletonScreen.hide()
        })

        // The received value is formatted into the medal_exceeding_number string resource with
        // String.format.
        viewModel.proportionOfTotalLD.observe(viewLifecycleOwner, {
            binding.tvUserScale.text =
                String.format(getString(R.string.medal_exceeding_number), it)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentMedalListBinding.inflate(layoutInflater, container, false)

        // This lets data-binding expressions follow the view lifecycle rather than the fragment's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.tvTitle.text = getString(R.string.achievement_medal)

        // If no nav controller is found, the click does nothing.
        binding.ivBack.setOnClickListener { it.findMyNavController()?.popBackStack() }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sends a UMUtils record tagged "me_medal" when the screen opens; a second record with
        // another action follows after the adapters are set.
        UMUtils("me_medal").buildFrom("自己").buildAction("成就勋章").send()

        // The view model's loading flag drives the base fragment's loading dialog.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, {
            showLoadingDialog(it)
        })

        binding.viewLevel.tvTitle.text = getString(R.string.medal_level)
        binding.viewCommunity.tvTitle.text = getString(R.string.medal_community)
        binding.viewSport.tvTitle.text = getString(R.string.medal_sport)
        binding.viewRun.tvTitle.text = getString(R.string.medal_running)

        binding.viewLevel.recyclerView.adapter = mLevelAdapter
        binding.viewCommunity.recyclerView.adapter = mCommunityAdapter
        binding.viewSport.recyclerView.adapter = mSportAdapter
        binding.viewRun.recyclerView.adapter = mRunAdapter

        UMUtils("me_medal").buildFrom("自己").buildAction("查看勋章").send()
        binding.conTop.clickDelay {
            findMyNavController()?.navigateSafely(MedalListFragmentDirections.actionListToUser(args.userId))
        }

        // Each section's click handler casts the tapped item to MedalData and opens the detail
        // screen with the userId, the medalId and a label for that section. The level label comes
        // from a string resource, while the other three sections use fixed literals.
        mLevelAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MedalData
            findMyNavController()?.navigateSafely(
                MedalListFragmentDirections.actionListToDetail(
                    args.userId,
                    item.medalId,
                    getString(R.string.medal_level_text)
                )
            )
        }

        mSportAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MedalData
            findMyNavController()?.navigateSafely(
                MedalListFragmentDirections.actionListToDetail(
                    args.userId,
                    item.medalId,
                    "运动"
                )
            )
        }

        mCommunityAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MedalData
            findMyNavController()?.navigateSafely(
                MedalListFragmentDirections.actionListToDetail(
                    args.userId,
                    item.medalId,
                    "社区"
                )
            )
        }

        mRunAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MedalData
            findMyNavController()?.navigateSafely(
                MedalListFragmentDirections.actionListToDetail(
                    args.userId,
                    item.medalId,
                    "跑步"
                )
            )
        }

        // Reload whenever a MedalEvent is posted; the subscription follows the view lifecycle
        val disposable = RxBus.observeOnPostingThread(MedalEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                loadServerData()
            }
        // If the view lifecycle is already DESTROYED, the subscription is disposed at once.
        // Otherwise it is handed to DisposableLifecycleObserver together with the state at the
        // moment of registration.
        val lifecycleOwner = viewLifecycleOwner
        val currentState = lifecycleOwner.lifecycle.currentState
        if (currentState == Lifecycle.State.DESTROYED) {
            disposable.dispose()
        } else {
            lifecycleOwner.lifecycle.addObserver(DisposableLifecycleObserver(disposable, currentState))
        }
        // The observers are registered before the first load so that its results are received.
        observeData()
        loadServerData()
        // The grid has three columns, so the six placeholders here fill two rows; the community
        // and running sections show one placeholder each.
        binding.viewLevel.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 3)
        // The skeleton shows placeholder items from view_medal_list_item_empty, without shimmer,
        // in place of mLevelAdapter until hide() is called.
        levelSkeletonScreen =
            Skeleton.bind(binding.viewLevel.recyclerView)
                .adapter(mLevelAdapter)
                .shimmer(false)
                .count(6)
                .load(R.layout.view_medal_list_item_empty)
                .show()

        binding.viewSport.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 3)
        sportSkeletonScreen =
            Skeleton.bind(binding.viewSport.recyclerView)
                .adapter(mSportAdapter)
                .shimmer(false)
                .count(6)
                .load(R.layout.view_medal_list_item_empty)
                .show()

        binding.viewCommunity.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 3)
        communitySkeletonScreen =
            Skeleton.bind(binding.viewCommunity.recyclerView)
                .adapter(mCommunityAdapter)
                .shimmer(false)
                .count(1)
                .load(R.layout.view_medal_list_item_empty)
                .show()

        binding.viewRun.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 3)
        runSkeletonScreen =
            Skeleton.bind(binding.viewRun.recyclerView)
                .adapter(mRunAdapter)
                .shimmer(false)
                .count(1)
                .load(R.layout.view_medal_list_item_empty)
                .show()
    }

    /**
     * Requests both the medal list and the user's proportion figure. The results arrive through
     * medalServerLD and proportionOfTotalLD, not as return values. This runs once when the view is
     * created and again on each MedalEvent.
     */
    private fun loadServerData() {
        viewModel.getMedalList()
        viewModel.getProportionOfTotal()
    }

    /**
     * Calls only the base implementation.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
