/*
 * Shows one area's screen: a back button, a title taken from the navigation arguments, and a list
 * fed by AreaViewModel's banner, label and sport data. Observers are attached in onCreateView and
 * the requests start in onViewCreated. The area detail leads to a second request for the sports of
 * the class named by the qwyd string. Tapping an entry asks AppDetailViewModel for that app's
 * detail, and the result either opens the app detail page or, for a single video, fetches its
 * content detail and opens the content page.
 */
package com.calsalio.family.sport.controller.ui.area

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.gyf.immersionbar.ImmersionBar
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.databinding.FragmentAreaMainBinding
import com.calsalio.family.sport.controller.ui.area.viewmodel.AreaViewModel
import com.calsalio.family.sport.controller.utilities.ToastUtil
import com.calsalio.family.sport.controller.viewmodel.AppDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AreaMainFragment : Hilt_AreaMainFragment(), View.OnClickListener {

    /**
     * Navigation arguments: id picks the area to load and name becomes the title.
     */
    private val args by navArgs<AreaMainFragmentArgs>()

    private val detailViewModel by viewModels<AppDetailViewModel>()
    private val areaViewModel by viewModels<AreaViewModel>()
    private lateinit var areaAdapter:AreaMainAdapter
    private lateinit var binding: FragmentAreaMainBinding

    /**
     * The cached banner, fresh banner and area detail are all requested here; their results reach
     * the adapter through the LiveData observed in initUI.
     */
    private fun init(){
        areaViewModel.getBannerFromCache()
        areaViewModel.getBanner()
        areaViewModel.getAreaDetail(args.id)
    }

    private fun initUI() {
        binding.lifecycleOwner = this
        areaAdapter = AreaMainAdapter(requireContext(),lifecycle).apply {
            setTTCLClickListener {
                Log.d("AppId", "体态评估ID" + it?.toInt())
                // A null ID means no app is configured for this entry, so a toast is shown instead
                // of a request; non-null IDs are converted with toInt before fetching.
                if (it == null) ToastUtil.toast(requireContext(),getString(R.string.content_is_not_configured))
                else detailViewModel.getAppDetail(it.toInt())
            }
            setQWTCClickListener {
                Log.d("AppId", "趣味体测ID" + it?.toInt())
                if (it == null) ToastUtil.toast(requireContext(),getString(R.string.content_is_not_configured))
                else detailViewModel.getAppDetail(it.toInt())
            }
            setXLJHClickListener {
                findMyNavController()?.navigate(R.id.navigation_area_training_plan)
            }
            setBannerClickListener {
                // Only banner URLs starting with "http" open the web view, with the activity
                // string as its title; any other banner tap does nothing.
                if (it.bannerUrl?.startsWith("http") == true || it.bannerUrl?.startsWith("https") == true) {
                    val params = bundleOf(Pair("URL_STRING", it.bannerUrl))
                    params.putString("TITLE", getString(R.string.activity))
                    findMyNavController()?.navigateSafely(
                        R.id.navigation_webview,
                        params
                    )
                }
            }
            setSportItemClickListener {
                detailViewModel.getAppDetail(it.id.toInt())
            }
        }
        binding.recyclerView.adapter = areaAdapter
        binding.ivBack.setOnClickListener(this)
        binding.tvTitle.text = args.name
        areaViewModel.run {
            banner.observe(viewLifecycleOwner) {
                areaAdapter.setTitle(it)
            }
            sports.observe(viewLifecycleOwner) {
                areaAdapter.setItems(it)
            }
            labelList.observe(viewLifecycleOwner) {
                areaAdapter.setLabelItems(it)
            }
            areaDetail.observe(viewLifecycleOwner) {
                // Looks up the class ID whose name matches the qwyd string; when none matches, no
                // sports request is made and the sport list keeps its current items.
                val qwtcID = areaViewModel.getAreaClassID(it.classifyes,resources.getString(R.string.qwyd))
                qwtcID?.let { id->areaViewModel.getAreaSports(id) }
            }
        }
        detailViewModel.run {
            contentDetail.observe(viewLifecycleOwner) {
                // Absent listCycle and scoringMethod values default to "3" and "0" in the
                // arguments passed to the content page.
                findMyNavController()?.navigateSafely(
                    R.id.navigation_content_detail,
                    bundleOf(
                        Pair("detail", it),
                        Pair("from", 0),
                        Pair("listCycle", it.listCycle?:"3"),
                        Pair("scoringMethod", it.scoringMethod?:"0")
                    )
                )
            }
            appDetail.observe(viewLifecycleOwner){
                // A single video without a detail page switch goes straight to its content
                if(it.videoType?.showDetail != 0 && it.videoIds?.size==1){
                    // A null videoType also passes the check above, because a null showDetail is
                    // not 0, so a single video still skips the detail page. The video ID is sent
                    // as a string with listCycle and scoringMethod, which may be null.
                    it.videoIds?.get(0)?.let { id->
                        detailViewModel.getContentDetail(id.toString(),it.videoType?.listCycle?.toString(),it.videoType?.scoringMethod?.toString())
                    }
                } else {
                    // Any other case, such as two video IDs or showDetail equal to 0, opens the
                    // full app detail page with from set to 6.
                    findMyNavController()?.navigateSafely(
                        R.id.navigation_new_app_detail,
                        bundleOf(
                            Pair("detail", it),
                            Pair("from",6)
                        )
                    )
                }
            }
            // The view model's loading flag shows or hides the loading overlay.
            loading.observe(viewLifecycleOwner){
                if(it){
                    showNewLoading(false)
                }else{
                    cancelNewLoading()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back->{
                findMyNavController()?.popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_area_main,container,false)
        initUI()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The status bar and navigation bar colors are applied again on every resume.
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_f4f6f8)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts loading once the view exists, after initUI has attached the observers in
        // onCreateView.
        init()
    }
}
