/*
 * Loads the details of one subcategory and shows its name and display list through a data binding.
 * onCreate starts the load once per fragment instance, keyed by the stored mac and the classifyId
 * navigation argument. It keeps the results in fields and also pushes them into the binding when
 * one exists. onCreateView builds a fresh binding with helpers for bind status and game start,
 * then copies those fields back in, so the data shows whether the load finishes before or after
 * the view exists.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.calsalio.family.sport.controller.databinding.FragmentSubCategoryBinding
import com.calsalio.family.sport.controller.ui.control.HostControlViewModel
import com.calsalio.family.sport.controller.ui.device.BindViewModel
import com.calsalio.family.sport.controller.viewmodel.AppDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SubCategoryFragment : BaseFragment() {

    var binding: FragmentSubCategoryBinding? = null
    private var items: List<SubItem>? = null
    private var classifyName: String? = null
    val args: SubCategoryFragmentArgs by navArgs()
    private val viewModel by viewModels<SubCategoryViewModel>()
    private val detailViewModel by viewModels<AppDetailViewModel>()
    private val bindViewModel by viewModels<BindViewModel>()
    private val controlViewModel by viewModels<HostControlViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mac = myPrivateSpManager.mac
        // The coroutine is tied to the fragment lifecycle, not the view, so it can outlive a view
        // recreation; the binding may still be null here, hence the safe calls.
        lifecycleScope.launch(Dispatchers.Main) {
            val detail = viewModel.getSubcategoryDetails(mac.orEmpty(), args.classifyId)
            classifyName = detail?.classifyName.orEmpty()
            binding?.classifyName = classifyName
            // Parsing runs off the main thread; detail may be null and is passed on unchanged.
            val list = withContext(Dispatchers.Default) { viewModel.parseDisplayList(detail) }
            items = list
            binding?.items = list
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubCategoryBinding.inflate(layoutInflater, null, false)
        val bindStatusHelper = SubcategoryBindStatusHelper(bindViewModel, this)
        // The callback lets StartGameHelper ask bindStatusHelper for the bind status of a sport
        // id.
        val startGameHelper = StartGameHelper(controlViewModel, this, detailViewModel) { sportId ->
            bindStatusHelper.getBindStatus(sportId)
        }
        binding!!.interactHolder = SubCategoryInteractHolder(this, detailViewModel, startGameHelper)
        // Restore the list already loaded before the view was recreated
        items?.let { binding!!.items = it }
        classifyName?.let { binding!!.classifyName = it }
        return binding!!.root
    }
}
