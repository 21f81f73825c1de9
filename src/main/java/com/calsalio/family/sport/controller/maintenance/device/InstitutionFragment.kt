/*
 * Renders the organization tree from DeviceViewModel as a flat list of indented text rows and lets
 * the user pick one. onViewCreated wires the loading observer and back button, then loads the root
 * organizations in a coroutine and draws each subtree depth-first into llOrganizeList. Tapping a
 * row uploads its code, and only a successful upload stores the node code, name and code and opens
 * the device screen with them.
 */
package com.calsalio.family.sport.controller.maintenance.device

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.api.response.OrgClassData
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.databinding.FragmentSwitchInstitutionBinding
import com.calsalio.family.sport.controller.utilities.findMyNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InstitutionFragment : Hilt_InstitutionFragment() {

    private lateinit var binding: FragmentSwitchInstitutionBinding
    private val viewModel: DeviceViewModel by activityViewModels()

    /**
     * Start margin in pixels for the row being drawn; renderTree raises it for each depth level
     * and restores it afterwards, so it must be 16 before each root is drawn.
     */
    private var baseMargin = 16
    private fun initView() {
        binding.ivBack.setOnClickListener {
            findMyNavController()?.let {
                // Returns to the device manager screen if it is already on the back stack;
                // popBackStack returns false when it is not, and only then does the code navigate
                // with the action instead.
                if (!it.popBackStack(R.id.navigation_device_manager, false)) {
                    findMyNavController()?.navigateSafely(InstitutionFragmentDirections.actionInstitutionToDevice())
                }
            }
        }
    }

    private fun observeViewModel() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { showLoading ->
            updateIrreversibleDialog(showLoading!!)
        }
    }

    /**
     * Adds one 50dp row for this node and then recurses into its children, so rows appear in
     * pre-order, with each parent directly above its subtree.
     */
    private fun renderTree(data: OrgClassData) {
        val context = requireContext()
        val textView = TextView(context)
        textView.text = data.orgName
        textView.tag = data
        textView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        textView.setBackgroundColor(Color.WHITE)
        textView.setTextColor(textView.resources.getColor(R.color.color_1e1e1e, null))
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                50f,
                textView.resources.displayMetrics
            ).toInt()
        )
        layoutParams.marginStart = baseMargin
        textView.layoutParams = layoutParams
        textView.setOnClickListener {
            // A row whose orgCode is null does nothing when tapped.
            data.orgCode?.let { orgCode ->
                // 1. 上传选中的机构孽管理的设备-[成功才更新节点code/跳转下一页]
                viewModel.uploadOrgSelected(
                    orgCode = orgCode,
                    onSuccess = {
                        myPrivateSpManager.putNodeCode(data.nodeCode.toString())

                        myPrivateSpManager.putOrgName(data.orgName!!)
                        myPrivateSpManager.putOrgCode(data.orgCode!!)
                        textView.findMyNavController()?.navigateSafely(
                            R.id.action_institution_to_device, bundleOf(
                                "nodeCode" to data.nodeCode,
                                "orgName" to data.orgName,
                                "orgCode" to data.orgCode,
                            )
                        )
                    },
                    onError = {
                        Toast.makeText(
                            context,
                            "机构上传失败: ${it.message}",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                )
            }
        }
        binding.llOrganizeList.addView(textView)

        if (data.children.isNotEmpty()) {
            // Example: a root at 16px puts its children at 48px and its grandchildren at 80px;
            // subtracting 32 after the loop brings the margin back to 16 for the root's next
            // sibling.
            baseMargin += 32
            data.children.forEach {
                renderTree(it)
            }
            baseMargin += -32
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSwitchInstitutionBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()

        initView()
        // Rows are drawn only after getOrganizations returns inside this coroutine; an empty list
        // adds no rows.
        lifecycleScope.launch {
            val orgTree = viewModel.getOrganizations()
            if (orgTree.isNotEmpty()) {
                orgTree.forEach {
                    // Each root tree starts at the base indent of 16.
                    baseMargin = 16
                    renderTree(it)
                }
            }
        }
    }
}
