/*
 * Shows the sports of one area, chosen by the id in the navigation arguments. The area detail is
 * loaded first, an elderly class id is taken from its classifyes, and the sports for that class
 * fill the adapter. Tapping a sport loads its app detail, which opens either the app detail page
 * or, after one more content request, the content detail page. A loading flag from the detail view
 * model shows or hides the loading view.
 */
package com.calsalio.family.sport.controller.ui.area

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.gyf.immersionbar.ImmersionBar
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.FragmentElderlyAreaMainBinding
import com.calsalio.family.sport.controller.ui.area.viewmodel.AreaViewModel
import com.calsalio.family.sport.controller.viewmodel.AppDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ElderlyAreaFragment : Hilt_ElderlyAreaFragment(), View.OnClickListener {

    /**
     * Created in initUI during onCreateView, so it exists before the sports observer set up in
     * onViewCreated first writes to it.
     */
    private lateinit var areaAdapter: ElderlyAreaMainAdapter

    private lateinit var binding: FragmentElderlyAreaMainBinding

    private val args by navArgs<AreaMainFragmentArgs>()

    private val detailViewModel by viewModels<AppDetailViewModel>()

    private val areaViewModel by viewModels<AreaViewModel>()

    private fun init() {
        areaViewModel.getAreaDetail(args.id)
    }

    private fun initUI(b: FragmentElderlyAreaMainBinding) {
        b.ivBack.setOnClickListener(this)

        areaAdapter = ElderlyAreaMainAdapter(requireContext(), lifecycle).apply {
            setSportItemClickListener {
                detailViewModel.getAppDetail(it.id.toInt())
            }

            setLabelClickListener {
                // Label taps do not navigate; they only show a toast from a string resource.
                ToastUtil.showToast(requireContext(), getString(R.string.jqqd))
            }
        }

        b.recyclerView.adapter = areaAdapter

    }

    private fun initViewModel() {

        areaViewModel.sports.observe(viewLifecycleOwner) {
            areaAdapter.setItems(it)
        }

        areaViewModel.areaDetail.observe(viewLifecycleOwner) {
            // The sports request is made only when a class id is found; otherwise the list keeps
            // its current items.
            val classId = areaViewModel.getElderlyClassID(it.classifyes)
            if (classId != null) {
                areaViewModel.getAreaSports(classId)
            }
        }

        detailViewModel.contentDetail.observe(viewLifecycleOwner) {
            findMyNavController()?.navigateSafely(
                R.id.navigation_content_detail,
                Bundle().apply {
                    putSerializable("detail", it)
                    putInt("from", 0)
                    // A null listCycle or scoringMethod is replaced by a fixed default before it
                    // is put in the bundle.
                    putString("listCycle", it.listCycle ?: "3")
                    putString("scoringMethod", it.scoringMethod ?: "0")
                }
            )
        }

        detailViewModel.appDetail.observe(viewLifecycleOwner) {

            val type = it.videoType

            // Opens the app detail page when showDetail is 0, when videoIds is null, or when it
            // does not hold exactly one id. For example, two ids open the app detail page, while
            // one id with showDetail 1 or a null videoType goes on to the content request.
            if (type?.showDetail == 0 || (it.videoIds == null || it.videoIds!!.size != 1)) {
                //跳转应用详情页面
                findMyNavController()?.navigateSafely(
                    R.id.navigation_new_app_detail,
                    Bundle().apply {
                        putSerializable("detail", it)
                        putInt("from", 6)
                    })
                // Returning here keeps the content request below from running.
                return@observe
            }

            // Only a list of exactly one id reaches this point, so ids[0] is that id; the result
            // arrives through the contentDetail observer above.
            it.videoIds?.let { ids ->
                detailViewModel.getContentDetail(
                    ids[0].toString(),
                    type?.listCycle?.toString(),
                    type?.scoringMethod?.toString(),
                )
            }
        }

        detailViewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                showNewLoading(false)
            } else {
                cancelNewLoading()
            }
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_back) {
            findMyNavController()?.popBackStack()
            return
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentElderlyAreaMainBinding.inflate(inflater, container, false)
        // Lets binding expressions in the layout follow LiveData, using the fragment as owner.
        binding.lifecycleOwner = this@ElderlyAreaFragment
        initUI(binding)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).statusBarColor(R.color.color_f4f6f8).statusBarDarkFont(true)
            .navigationBarColor(R.color.white).init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are attached before init sends the first area request.
        initViewModel()
        init()
    }
}
