/*
 * Shows a paged, three-column grid of user effects grouped under headers, and keeps a local list
 * of effect ids that is sent to the host whenever the user toggles one. Pages arrive through the
 * view model's effect LiveData. Each page's checked effects are merged into that list and
 * flattened into header and item sections for the adapter. A tap updates the list under one of two
 * exclusion rules, chosen by the group's useRule, then sends it whole; any later operate result
 * reloads from page 1. Leaving goes through a confirm dialog, a quit request and a five-second
 * countdown shown over an animation.
 */
package com.calsalio.family.sport.controller.ui.usereffect

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.UserEffectSectionListAdapter
import com.calsalio.family.sport.controller.data.PageGenericsData
import com.calsalio.family.sport.controller.data.UserEffectData
import com.calsalio.family.sport.controller.data.UserEffectItemData
import com.calsalio.family.sport.controller.data.UserEffectSection
import com.calsalio.family.sport.controller.databinding.FragmentUserEffectListBinding
import com.calsalio.family.sport.controller.databinding.ViewEmptyCommonBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.utilities.CommonCache
import com.calsalio.family.sport.controller.utilities.clickDelay
import com.calsalio.family.sport.controller.utilities.nullOrFirst
import dagger.hilt.android.AndroidEntryPoint
import com.calsalio.family.sport.controller.ui.control.CountDownTimer
import com.calsalio.family.sport.controller.ui.control.OnCountDownTimerListener
import org.libpag.PAGFile

@AndroidEntryPoint
class UserEffectFragment : Hilt_UserEffectFragment() {

    /**
     * Set in onCreateView, so nothing may read it before that runs.
     */
    private lateinit var binding: FragmentUserEffectListBinding
    internal val viewModel: UserEffectViewModel by viewModels()
    private lateinit var mAdapter: UserEffectSectionListAdapter
    /**
     * Together with interval, throttles item taps: a tap is handled only if more than 1500 ms have
     * passed since the last handled tap.
     */
    private var lastClickTime: Long = 0
    private val interval = 1500L
    /**
     * Five-second countdown with one-second ticks, started once leaving is confirmed; its finish
     * also navigates back.
     */
    private val downTimerSupport by lazy { CountDownTimer(5000, 1000) }
    /**
     * Ids meant to be active on the host, filled from checked items of every loaded page and
     * edited on each tap, then sent whole by setCommand.
     */
    private val effectHostList = arrayListOf<Int>()
    /**
     * Next page to request; reset to 1 on refresh or after an operation, and advanced only when
     * the server reports another page.
     */
    private var pageIndex = 1


    /**
     * For a useRule 1 group, checked is the state before the tap. Turning an effect off removes
     * only its id. Turning one on replaces the whole list with that id, so [3, 7] becomes [9] when
     * effect 9 is chosen.
     */
    private fun doAllMutuallyExclusion(checked: Boolean, effectId: Int) {
        if (checked) {
            effectHostList.remove(effectId)
        } else {
            effectHostList.clear()
            effectHostList.add(effectId)
        }
        setCommand(checked, effectId)
    }

    /**
     * Acts only while the animator is not on child 1, i.e. before a quit is under way. Whichever
     * comes first, the quit response or the end of the countdown, pops back.
     */
    private fun doBack() {
        if (binding.viewAnimation.displayedChild != 1) {
            CommonDialog(requireContext(), "返回后主机端同步退出形象舱\n是否退出？")
                .setListener {
                    viewModel.setUserEffectQuit({
                        // Left once: not again after the countdown ended, nor then by the countdown.
                        if (downTimerSupport.isFinish) return@setUserEffectQuit
                        downTimerSupport.cancel()
                        findNavController().popBackStack(R.id.navigation_user_effect_home, true)
                        findNavController().popBackStack()
                    }) {

                    }
                    downTimerSupport.start()
                    binding.pag.play()
                    binding.viewAnimation.displayedChild = 1
                }.show()
            // The listener is set on each back tap, even before the dialog is confirmed.
            downTimerSupport.setListener(object : OnCountDownTimerListener {
                override fun onTick(millisUntilFinished: Long) {
                    // Shows whole seconds left, e.g. 3400 ms shows "3S".
                    binding.tvTime.text = "${(millisUntilFinished / 1000).toInt()}S"
                }

                override fun onFinish() {
                    // Pops the user-effect home destination inclusively, then one more entry.
                    findNavController().popBackStack(R.id.navigation_user_effect_home, true)
                    findNavController().popBackStack()

                }

                override fun onCancel() {

                }
            })
        }
    }

    /**
     * Emits one header section per group carrying name, description and useRule, followed by one
     * section per effect. Each item section also holds its group's full effect list, which
     * sameGroupExclusion uses to find siblings. Groups of 2 and 3 effects give 7 sections.
     */
    private fun getUserEffectSectionGroup(page: PageGenericsData<UserEffectData>): MutableList<UserEffectSection> {
        val arrayList = arrayListOf<UserEffectSection>()
        for (data in page.list) {
            arrayList.add(
                UserEffectSection(
                    true, data.name, data.description, useRule = data.useRule
                )
            )
            for (effect in data.userEffects) {
                arrayList.add(
                    UserEffectSection(
                        list = data.userEffects,
                        item = effect,
                        useRule = data.useRule
                    )
                )
            }
        }
        return arrayList
    }


    /**
     * Enabled from the start and registered in initView, so system back presses reach this
     * callback instead of the default handling. It is disabled in onDestroyView.
     */
    private val mBackDispatcher = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A clickable root consumes touches on empty areas.
        binding.root.isClickable = true
        binding.root.clickDelay {

        }
        CommonCache.inUserEffect = true
        // initView must run before observeData, since the observers use mAdapter.
        initView()
        observeData()
        loadServerData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        downTimerSupport.cancel()
        mBackDispatcher.isEnabled = false
        // Lowers the flag that onViewCreated raised.
        CommonCache.inUserEffect = false
    }

    private fun initView() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, mBackDispatcher)
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }
        mAdapter = UserEffectSectionListAdapter()
        // Three columns; the empty view below is shown while the adapter has no data.
        val mLayoutManager = GridLayoutManager(requireContext(), 3).apply {
            binding.recyclerView.layoutManager = this
        }
        binding.recyclerView.adapter = mAdapter
        val view = ViewEmptyCommonBinding.inflate(layoutInflater).apply {
            this.tvTitle.text = "暂无数据"
            this.tvTitle.setTextColor(Color.WHITE)
        }.root
        mAdapter.setEmptyView(view)
        binding.refreshLayout.setOnRefreshListener {
            // Refresh restarts at page 1. Load more reuses pageIndex, which the observer has
            // already advanced.
            pageIndex = 1
            loadServerData()
        }.setOnLoadMoreListener {
            loadServerData()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val currentTimeMillis = System.currentTimeMillis()
            if ((currentTimeMillis - lastClickTime > interval)) {
                itemClick(adapter, position)
                this.lastClickTime = currentTimeMillis
            }
        }
        binding.pag.composition = PAGFile.Load(requireActivity().assets, "pag/wait_quit.pag")
        // In libpag a repeat count of 0 loops the animation without end.
        binding.pag.setRepeatCount(0)
        binding.ivBack.setOnClickListener {
            doBack()
        }
    }

    /**
     * Ignores headers and does nothing when bindDeviceList or its nullOrFirst() result is null.
     * useRule 1 selects full exclusion; any other value selects per-group exclusion.
     */
    private fun itemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val userEffectSection = (adapter.data[position] as UserEffectSection)
        if (userEffectSection.isHeader) return
        val bindDevice = CommonCache.bindDeviceList
        if (bindDevice?.nullOrFirst() == null) return
        // Non-header sections are always built with item and list, so these assertions hold for
        // them.
        val checked = userEffectSection.item?.checked!!
        val effectId = userEffectSection.item?.id!!
        val userRule = userEffectSection.useRule
        val subList = userEffectSection.list!!
        val idList = arrayListOf<Int>()
        if (userRule == 1) {
            doAllMutuallyExclusion(checked, effectId)
        } else {
            sameGroupExclusion(checked, effectId, subList, idList)
        }
    }


    private fun loadServerData() {
        viewModel.getUserEffectList(pageIndex)
    }

    private fun observeData() {
        binding.refreshLayout.setEnableLoadMore(false)
        // Each page ends the refresh and load-more indicators and allows load more only while
        // pages remain. It then merges checked ids and either replaces the list (page 1) or
        // appends to it.
        viewModel.effectLiveData.observe(viewLifecycleOwner) { it ->
            binding.refreshLayout.finishRefresh().finishLoadMore()
                .setEnableLoadMore(it.pager.hasNextPage)
            updateHostEffectList(it)
            val userEffectSectionGroup = getUserEffectSectionGroup(it)
            if (pageIndex == 1) {
                mAdapter.setList(userEffectSectionGroup)
            } else {
                mAdapter.addData(userEffectSectionGroup)
            }
            if (it.pager.hasNextPage) {
                // Advanced after rendering, so the next load-more asks for the following page.
                pageIndex++
            }
        }
        viewModel.operateLiveData.observe(viewLifecycleOwner) {
            // Any result other than -1 reloads the list from page 1.
            if (it == null || it != -1) {
                pageIndex = 1
                loadServerData()
            }
        }
    }

    /**
     * Turning an effect off removes its id. Turning one on first removes the group's other
     * effects, then every effect of a useRule 1 group in the loaded data, then adds the new id.
     * With list [1, 2, 5], where 1 and 2 are siblings and 5 is in a useRule 1 group, choosing 3
     * gives [3].
     */
    private fun sameGroupExclusion(
        checked: Boolean,
        effectId: Int,
        subList: ArrayList<UserEffectItemData>,
        idList: MutableList<Int>,
    ) {
        if (checked) {
            effectHostList.remove(effectId)
        } else {
            // The limit is checked before any removal, so with 6 ids the tap is refused even if it
            // would replace a sibling.
            if (effectHostList.size >= 6) {
                ToastUtil.toast(requireContext(), "形象装配已满额，最多可同时使用6种哦")
                return
            }
            subList.forEach {
                if (it.id != effectId) {
                    idList.add(it.id)
                }
            }
            idList.forEach {
                effectHostList.remove(it)
            }
            // Effects of fully exclusive groups cannot coexist with a grouped effect
            val iterator = mAdapter.data.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (!next.header) {
                    if (next.useRule == 1) {
                        next.list?.forEach {
                            if (effectHostList.contains(it.id)) {
                                effectHostList.remove(it.id)
                            }
                        }
                    }
                }
            }
            effectHostList.add(effectId)
        }
        setCommand(checked, effectId)
    }

    /**
     * Sends the whole list. On both response and failure, the view model then deletes the effect
     * if it was checked before the tap, or applies it if not.
     */
    private fun setCommand(checked: Boolean, effectId: Int) {
        viewModel.setUserEffect(effectHostList, responseCallBack = {
            if (checked) {
                viewModel.deleteEffect(effectId)
            } else {
                viewModel.applyEffect(effectId)
            }
        }, failCallBack = {
            if (checked) {
                viewModel.deleteEffect(effectId)
            } else {
                viewModel.applyEffect(effectId)
            }
        })
    }

    /**
     * Adds each checked id not already present, so reloading a page adds no duplicates. Ids that
     * the server shows as unchecked are not removed here.
     */
    private fun updateHostEffectList(page: PageGenericsData<UserEffectData>) {
        page.list.forEach { userEffect ->
            userEffect.userEffects.forEach {
                if (it.checked && !effectHostList.contains(it.id)) {
                    effectHostList.add(it.id)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container; onViewCreated relies on this binding existing.
        binding = FragmentUserEffectListBinding.inflate(
            layoutInflater, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.tvTitle.text = "形象舱"
        return binding.root
    }

}
