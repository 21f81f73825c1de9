/*
 * Shows growth levels in a horizontal pager, the benefits of the selected level and a task list,
 * all fed by GrowthLevelViewModel LiveData, and turns taps into navigation. onCreateView inflates
 * the binding, then onViewCreated wires views, LiveData observers and RxBus subscriptions in that
 * order, and onResume asks the view model to load data. Page selection stores the position in
 * viewModel.lastPosition and requests that level's benefit list, and the level observer later
 * reuses lastPosition to restore the page. Task clicks arrive as GrowthTaskClickEvent and are
 * dispatched by taskType to a video list, a video detail, the medal list or a check-in picked from
 * a stored type list.
 */
package com.calsalio.family.sport.controller.ui.growth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.reflect.TypeToken
import com.calsalio.basic.utils.GsonUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.data.GrowthEquity
import com.calsalio.family.sport.controller.data.GrowthTask
import com.calsalio.family.sport.controller.data.VideoTypeListData
import com.calsalio.family.sport.controller.databinding.FragmentGrowthLevelBinding
import com.calsalio.family.sport.controller.event.GotoTaskListEvent
import com.calsalio.family.sport.controller.event.GrowthTaskClickEvent
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.RxBus
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GrowthLevelFragment : Hilt_GrowthLevelFragment() {
    /**
     * Scoped to this fragment; its lastPosition and cached lists are shared by the page callback,
     * the scroll listener and the level observer.
     */
    private val viewModel by viewModels<GrowthLevelViewModel>()

    /**
     * Non-null accessor, valid only between onCreateView and onDestroyView; reading it outside
     * that window throws because _binding is null.
     */
    private val binding: FragmentGrowthLevelBinding
        get() = _binding!!

    private var _binding: FragmentGrowthLevelBinding? = null

    /**
     * Injected by Hilt; initView attaches the three adapters, and the observers in observeData
     * push lists into them.
     */
    @Inject
    lateinit var levelViewPageAdapter: GrowthLevelAdapter

    @Inject
    lateinit var equityListAdapter: EquityListAdapter

    @Inject
    lateinit var taskListAdapter: TaskListAdapter

    /**
     * Null name, cover and packageName become empty strings so the generated directions get
     * non-null arguments; nothing happens when no nav controller is found.
     */
    private fun actionToGameDetail(
        videoId: String,
        dataId: String?,
        cover: String?,
        name: String?,
        packageName: String?
    ) {
        findMyNavController()?.let { navController ->
            val directions = GrowthLevelFragmentDirections.actionGrowthToGameDetail(
                id = videoId,
                name = name ?: "",
                cover = cover ?: "",
                packageName = packageName ?: "",
                from = "成长任务"
            )
            navController.navigateSafely(directions)
        }
    }

    /**
     * Reached from gotoSpecialPage only when task.type is 1. taskType 4 opens the video list from
     * type, typeName and typeId; taskType 5 opens a video detail and needs videoId, typeName, type
     * and packageName all present. If a required field is missing, or taskType is any other value,
     * the click does nothing.
     */
    private fun actionToDance(task: GrowthTask) {
        // 1. 函数根据 taskType 执行不同导航逻辑
        when (task.taskType) {
            4 -> {
                if (!task.typeName.isNullOrEmpty() && task.typeId != null) {
                    findMyNavController()?.let { navController ->
                        val directions = GrowthLevelFragmentDirections.actionGrowthToVideoList(
                            type = task.type.toString(),
                            name = task.typeName!!,
                            id = task.typeId!!.toString(),
                            from = "成长任务"
                        )
                        navController.navigateSafely(directions)
                    }
                }
            }

            5 -> {
                if (task.videoId != null && !task.typeName.isNullOrEmpty() && task.type != null && !task.packageName.isNullOrEmpty()) {
                    findMyNavController()?.let { navController ->
                        val directions = GrowthLevelFragmentDirections.actionGrowthToVideoDetail(
                            videoId = task.videoId.toString(),
                            type = task.type.toString(),
                            packageName = task.packageName!!,
                            from = "成长任务"
                        )
                        navController.navigateSafely(directions)
                    }
                }
            }
        }
    }

    /**
     * With no type, only typeId 0 starts a random check-in and every other case returns silently.
     * Type 1 goes to actionToDance; any other type with a typeId checks in against that id, e.g.
     * type 3 with typeId 12 calls sportCheckIn("12").
     */
    private fun gotoSpecialPage(task: GrowthTask) {
        if (task.type == null) {
            task.typeId?.let { typeId ->
                if (typeId == 0) {
                    sportCheckIn()
                }
            }
            return
        }

        when (task.type) {
            1 -> actionToDance(task)
            else -> task.typeId?.let { sportCheckIn(it.toString()) }
        }
    }

    /**
     * Handler for GrowthTaskClickEvent: taskType 4 and 5 go through gotoSpecialPage, 2 does a
     * random check-in, 6 opens the medal list, and any other value is ignored.
     */
    private fun handleTaskItemClick(task: GrowthTask) {
        when (task.taskType) {
            4, 5 -> {
                gotoSpecialPage(task)
            }

            2 -> {
                sportCheckIn()
            }

            6 -> {
                findMyNavController()?.navigateSafely(R.id.navigation_medal_list)
            }

            else -> {

            }
        }
    }

    private fun initView() {
        binding.rvEquity.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.rvEquity.adapter = equityListAdapter

        binding.viewpagerLevel.adapter = levelViewPageAdapter
        binding.viewpagerLevel.offscreenPageLimit = 10 // 保证离屏页面不销毁

        // Benefits are refetched only when the page really changes, so when the level observer
        // restores lastPosition, selecting that same page does not load them again.
        binding.viewpagerLevel.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (viewModel.lastPosition != position) {
                    viewModel.lastPosition = position
                    viewModel.getEquityList(position)
                }
            }
        })

        // Posted so the pager has created its internal RecyclerView, its first child, before the
        // scroll listener is attached to it.
        binding.viewpagerLevel.post {
            var recyclerView = binding.viewpagerLevel.getChildAt(0) as RecyclerView
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    val position = viewModel.lastPosition
                    // While the last level is selected this listener leaves the next-level parts
                    // of the pages unchanged.
                    if (position != viewModel.cacheGrowthLevelList.size - 1) {
                        val lm = recyclerView.layoutManager
                        if (lm is LinearLayoutManager) {
                            // 当 newState 是 SCROLL_STATE_IDLE 时，传入 true，否则传入 false。
                            updateCurrentItemsVisibility(lm, newState == RecyclerView.SCROLL_STATE_IDLE)
                        }
                    }
                }
            })
        }

        binding.rvTask.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvTask.adapter = taskListAdapter

        // Benefits with equityType 2 open the medal screen with stock and setId; every other type
        // opens the web view with a benefit detail page keyed by setId.
        equityListAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as GrowthEquity
            if (item.equityType != 2) {
                findMyNavController()?.let { navController ->
                    val bundle = Bundle().apply {
                        putString(
                            "URL_STRING",
                            "https://h5.example/h5-metago/page/#/benefitDetail?setId=${item.setId}"
                        )
                    }
                    navController.navigateSafely(R.id.navigation_webview, bundle)
                }
            } else {
                findMyNavController()?.let { navController ->
                    navController.navigateSafely(
                        GrowthLevelFragmentDirections.actionGrowthToMedal(
                            item.stock.toString(),
                            item.setId.toString(),
                            medalTypeStr = getString(R.string.medal_level_text)
                        )
                    )
                }
            }
        }
    }

    private fun observeData() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            showLoadingDialog(isLoading)
        }

        viewModel.growthLevelList.observe(viewLifecycleOwner) { list ->
            val currentItem = list.indexOfFirst { it.level == viewModel.cacheGrowthInfo.level }

            // A recorded page wins over the current level, e.g. levels [1, 2, 3] with current
            // level 2 and lastPosition -1 selects index 1.
            val position = if (viewModel.lastPosition != -1) {
                viewModel.lastPosition
            } else {
                currentItem
            }
            levelViewPageAdapter.setMyGrowthInfo(viewModel.cacheGrowthInfo, list)
            // Launched in the view lifecycle scope, so the pending page change is cancelled if the
            // view is destroyed during the delay.
            viewLifecycleOwner.lifecycleScope.launch {
                // 延迟50ms后再定位到目标等级页
                delay(50)
                binding.viewpagerLevel.setCurrentItem(position)
            }
        }

        viewModel.equityList.observe(viewLifecycleOwner) { list ->
            equityListAdapter.setList(list)
        }

        viewModel.taskList.observe(viewLifecycleOwner) { list ->
            taskListAdapter.setList(list)
        }
    }

    /**
     * Both streams switch to the main thread because their handlers touch views and navigation,
     * and each subscription is tied to the view lifecycle.
     */
    private fun observeRxBusEvents() {
        val gotoTaskListDisposable = RxBus.observeOnPostingThread(GotoTaskListEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Posting lets layout finish so cardviewTask.top is measured before scrolling the
                // content to the task card.
                binding.nsvContent.post {
                    binding.nsvContent.smoothScrollTo(0, binding.cardviewTask.top)
                }
            }
        bindToViewLifecycle(gotoTaskListDisposable)

        val taskClickDisposable = RxBus.observeOnPostingThread(GrowthTaskClickEvent::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleTaskItemClick(it.item)
            }
        bindToViewLifecycle(taskClickDisposable)
    }

    // 视图生命周期已销毁时立即取消订阅，否则交由 DisposableLifecycleObserver 跟随生命周期释放
    private fun bindToViewLifecycle(disposable: Disposable) {
        val owner = viewLifecycleOwner
        val currentState = owner.lifecycle.currentState
        if (currentState == Lifecycle.State.DESTROYED) {
            disposable.dispose()
        } else {
            owner.lifecycle.addObserver(DisposableLifecycleObserver(disposable, currentState))
        }
    }

    /**
     * Does nothing when the stored JSON is null or empty, when no type 2 entry exists, or when
     * none matches typeId; otherwise it opens the game detail of the chosen entry. Parse failures
     * are caught and only printed.
     */
    private fun sportCheckIn(typeId: String = "") {
        val typeListJson = shareSpManager.getTypeList()
        if (!typeListJson.isNullOrEmpty()) {
            try {
                // The TypeToken carries the generic ArrayList<VideoTypeListData> type so Gson
                // builds the elements as VideoTypeListData.
                val type = object : TypeToken<ArrayList<VideoTypeListData>>() {}.type
                val equityListData =
                    GsonUtil.getInstance().toObject<ArrayList<VideoTypeListData>>(typeListJson, type)
                if (equityListData.isNotEmpty()) {
                    // 1. 明确过滤 type 为 2 的项目
                    val filteredList = equityListData.filter { it.type == 2 }

                    // 2. 根据 typeId 进行精确匹配或随机选择
                    val selectedEquity = if (typeId.isNotEmpty()) {
                        filteredList.firstOrNull {
                            it.type == 2 && it.id == typeId
                        }
                    } else {
                        filteredList.randomOrNull()
                    }

                    selectedEquity?.let {
                        actionToGameDetail(
                            videoId = it.videoId.toString(),
                            dataId = it.id, // dataId 已经是 String
                            cover = it.cover,
                            name = it.name,
                            packageName = it.packageName
                        )
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * isChange true (scroll idle) shows the next-level circle and both next labels on the visible
     * pages; any other state hides them. With only page 3 visible, pages 2 and 3 are both updated;
     * positions without a view are skipped by the null-safe calls.
     */
    private fun updateCurrentItemsVisibility(layoutManager: LinearLayoutManager, isChange: Boolean) {
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        val lastPosition = layoutManager.findLastVisibleItemPosition()

        // 确定循环/检查的起始索引和结束索引
        var startIndex = firstPosition
        val endIndex = lastPosition

        if (startIndex == endIndex && startIndex > 0) {
            startIndex-- // 如果只有一项可见，也检查前一项
        }
        // 遍历并控制所有可见项的视图
        for (i in startIndex..endIndex) {
            val childView = layoutManager.findViewByPosition(i)
            childView?.findViewById<View>(R.id.view_circle_right)?.visibility = if (isChange) View.VISIBLE else View.GONE
            childView?.findViewById<TextView>(R.id.tv_level_next)?.visibility = if (isChange) View.VISIBLE else View.GONE
            childView?.findViewById<TextView>(R.id.tv_growth_next)?.visibility = if (isChange) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentGrowthLevelBinding.inflate(layoutInflater, container, false)
        binding.run {
            // Giving the binding the view model and lifecycle owner lets layout binding
            // expressions read its LiveData and stop updating with the view lifecycle.
            viewModel = this@GrowthLevelFragment.viewModel
            lifecycleOwner = this@GrowthLevelFragment.viewLifecycleOwner
        }
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view; any later read of binding throws.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the levels, benefits and tasks reload when returning from any
        // screen opened here.
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters and listeners are set up before observers can deliver lists into them, and
        // subscriptions come last since their handlers navigate or scroll these views.
        initView()
        observeData()
        observeRxBusEvents()
    }
}
