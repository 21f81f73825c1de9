/*
 * Collects either user feedback or an account-cancellation request. The user picks one label, can
 * attach photos from the camera or a multi-select gallery, and submits through SettingViewModel.
 * The navigation argument fromRegisAccount switches between two modes: a single cancellation label
 * behind a confirmation dialog, or three ordinary feedback labels submitted directly. Picked
 * images arrive in onActivityResult, which rebuilds selectAdapter's list, and submitData later
 * reads both adapters to choose the type and the image paths. Success is observed on
 * feedbackSucLD, which pops the screen and, in cancellation mode, also posts a logout event on
 * RxBus.
 */
package com.calsalio.family.sport.controller.ui.setting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.basic.utils.permissions.RxPermissions
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.FeedbackLabelAdapter
import com.calsalio.family.sport.controller.adapters.SelectTypeAdapter
import com.calsalio.family.sport.controller.data.FilterLabelData
import com.calsalio.family.sport.controller.data.PicTypeData
import com.calsalio.family.sport.controller.databinding.FragmentFeedbackBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.dialog.SelectPicDialog
import com.calsalio.family.sport.controller.event.LogoutAccountEvent
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.findMyNavController
import dagger.hilt.android.AndroidEntryPoint
import com.yuyh.library.imgsel.ISNav
import com.yuyh.library.imgsel.common.Constant
import com.yuyh.library.imgsel.config.ISCameraConfig
import com.yuyh.library.imgsel.config.ISListConfig

@AndroidEntryPoint
class FeedBackFragment : Hilt_FeedBackFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so its loading and success LiveData
     * last as long as this screen.
     */
    private val viewModel: SettingViewModel by viewModels()
    private lateinit var binding: FragmentFeedbackBinding
    /**
     * fromRegisAccount from these arguments decides both the label set and whether the submit
     * button asks for confirmation first.
     */
    private val args: FeedBackFragmentArgs by navArgs()
    /**
     * onActivityResult matches these request codes to tell a camera result from a gallery result,
     * and selectPictureType passes them to ISNav.
     */
    private val REQUEST_CAMERA_CODE = 0x001
    private val REQUEST_LIST_CODE = 0x002
    /**
     * Neither adapter is assigned in this class. Both must be set before onViewCreated uses them,
     * or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: FeedbackLabelAdapter
    lateinit var selectAdapter: SelectTypeAdapter

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A camera result replaces the whole picture list with the one new photo plus a trailing
        // type-0 entry, so earlier picks are dropped. A null or empty path is stored as "".
        if (requestCode == REQUEST_CAMERA_CODE && resultCode == Activity.RESULT_OK && null != data) {
            val path = data.getStringExtra("result")
            val selectPics = mutableListOf<PicTypeData>()
            val picTypeData = PicTypeData(1)
            picTypeData.localPath = if (path.isNullOrEmpty()) "" else path
            selectPics.add(picTypeData)
            val second = PicTypeData(0)
            selectPics.add(second)
            selectAdapter.setList(selectPics)
        }

        // The gallery result rebuilds the list rather than appending to it. A null array leaves
        // only the trailing type-0 entry.
        if (requestCode == REQUEST_LIST_CODE && resultCode == Activity.RESULT_OK && null != data) {
            val pics = data.getStringArrayListExtra("result")
            val selectPics = mutableListOf<PicTypeData>()
            pics?.forEach {
                val picTypeData = PicTypeData(1)
                picTypeData.localPath = it
                selectPics.add(picTypeData)
            }
            // The gallery is capped at five images, so with exactly 5 picked no trailing type-0
            // entry is added. With 3 picked the list holds 4 items.
            if (selectPics.size != 5) {
                selectPics.add(PicTypeData(0))
            }
            selectAdapter.setList(selectPics)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedbackBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        // Setting lifecycleOwner lets layout expressions on viewModel follow LiveData updates tied
        // to the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.title.tvTitle.text = "意见反馈"
        binding.title.ivBack.setOnClickListener {
            it.findMyNavController()?.popBackStack()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { showLoadingDialog(show = it) }

        binding.recyclerView.adapter = adapter

        val mutableListOf = mutableListOf<FilterLabelData>()
        if (args.fromRegisAccount) {
            mutableListOf.add(FilterLabelData("注销账户", type = 7))
        } else {
            mutableListOf.add(FilterLabelData("功能异常", type = 1))
            mutableListOf.add(FilterLabelData("产品建议", type = 4))
            mutableListOf.add(FilterLabelData("其他", type = 5))
        }

        // The first label starts selected, and the click handler always leaves exactly one
        // selected. submitData relies on this when it calls first() on the selection.
        mutableListOf[0].select = true
        adapter.setList(mutableListOf)

        adapter.setOnItemClickListener { adapter, view, position ->
            adapter.data.forEach {
                (it as FilterLabelData).select = false
            }
            (adapter.getItem(position) as FilterLabelData).select = true
            // Every row is refreshed because the previously selected row can be anywhere in the
            // list.
            adapter.notifyItemRangeChanged(0, adapter.data.size)
        }

        val selectPicDialog = SelectPicDialog(requireContext(), "相机拍照", "图片选择")
        // The picker opens only after the permission request emits true. Otherwise nothing happens
        // and no message is shown.
        selectPicDialog.setListener { type ->
            val rxPermission = RxPermissions.getInstance(requireContext())
            rxPermission.request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe(rx.functions.Action1<Boolean> { grant ->
                if (grant) {
                    selectPictureType(type)
                }
            })
        }

        val cancelDialog = CommonDialog(
            requireContext(),
            "您正在提交账户注销申请，客服将会在3-5个工作日内为您注销。注销后此账户无法再次登录。您确认要提交注销申请吗？"
        )
        cancelDialog.setListener {
            submitData()
        }

        // In cancellation mode the button only opens the confirmation dialog, and submitData then
        // runs from that dialog's listener.
        binding.btnNext.setOnClickListener {
            if (args.fromRegisAccount)
                cancelDialog.show()
            else
                submitData()
        }


        viewModel.feedbackSucLD.observe(viewLifecycleOwner) {
            if (it) {
                // Clears the picker library's shared image list after a successful submit.
                Constant.imageList.clear()
                if (args.fromRegisAccount) {
                    // In cancellation mode the screen is popped first, and then LogoutAccountEvent
                    // is posted for RxBus subscribers.
                    view.findMyNavController()?.popBackStack()
                    RxBus.post(LogoutAccountEvent())
                } else {
                    UMUtils("me_set").buildParam("feedback", "提交反馈")
                    ToastUtil.showShortToast(context, "反馈成功")
                    view.findMyNavController()?.popBackStack()
                }
            }
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Shows the number of characters typed against 200. For example, typing "abc" gives
            // "3/200", and null or empty text gives "0/200".
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.tvCount.text = "0/200"
                } else {
                    binding.tvCount.text = "${s.length}/200"
                }
            }
        })


        binding.rvPic.adapter = selectAdapter
        // The picture list starts with just the type-0 entry, so the first tap on it, at the last
        // position, opens the source dialog.
        val selectPics = mutableListOf<PicTypeData>()
        val second = PicTypeData(0)
        selectPics.add(second);
        selectAdapter.setList(selectPics)
        selectAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == adapter.data.size - 1) {
                selectPicDialog.show()
            }
        }
    }

    // type 1 opens the camera, any other value opens the picture list
    private fun selectPictureType(type: Int) {
        if (type == 1) {
            val takePhotoBuilder = ISCameraConfig.Builder().needCrop(false).cropSize(1, 1, 1080, 1080).build()
            // The photo returns through onActivityResult as a single string extra under "result",
            // matched by REQUEST_CAMERA_CODE.
            ISNav.getInstance().toCameraActivity(this, takePhotoBuilder, REQUEST_CAMERA_CODE)
            UMUtils("me_set").buildParam("feedback", "拍照")
        } else {
            // Multi-select up to 5 images with remembered selection, with no camera tile in the
            // list. The result returns as a string list under "result", matched by
            // REQUEST_LIST_CODE.
            val takePhotoBuilder =
                ISListConfig.Builder().multiSelect(true).rememberSelected(true).btnBgColor(0).btnTextColor(Color.BLACK)
                    .statusBarColor(Color.parseColor("#fffff0"))
                    .title("图片").titleColor(Color.BLACK).titleBgColor(Color.parseColor("#ffffff"))
                    .cropSize(1, 1, 1080, 1080).needCrop(false).needCamera(false).maxNum(5)
                    .backResId(R.mipmap.icon_pub_back)
                    .build()
            ISNav.getInstance().toListActivity(this, takePhotoBuilder, REQUEST_LIST_CODE)
            UMUtils("me_set").buildParam("feedback", "相册")
        }
    }


    private fun submitData() {
        // Gathers the labels whose select flag is set. Under the single-select rule this holds
        // exactly one label.
        val allData = adapter.data
        val selects = mutableListOf<FilterLabelData>()
        allData.forEach {
            if ((it as FilterLabelData).select) {
                selects.add(it)
            }
        }
        val allPics = mutableListOf<String>()
        val picsData = selectAdapter.data
        val selectPics = mutableListOf<PicTypeData>()
        // Only type-1 entries carry a picked image path, so the trailing type-0 entry is skipped.
        picsData.forEach {
            if ((it as PicTypeData).type == 1)
                selectPics.add(it)
        }
        val type = selects.first().type
        // Sends one analytics event named after the label type. A type outside 1, 4, 5 and 7 sends
        // none.
        when (type) {
            1 -> {
                UMUtils("me_set").buildParam("feedback", "功能异常").send()
            }
            4 -> {
                UMUtils("me_set").buildParam("feedback", "产品建议").send()
            }
            5 -> {
                UMUtils("me_set").buildParam("feedback", "其他").send()
            }
            7 -> {
                UMUtils("me_set").buildParam("feedback", "注销账户").send()
            }
        }
        // With no pictures, the feedback goes straight to addFeedback with an empty second
        // argument. Otherwise the local paths go to uploadPics with the same type; for example,
        // two photos give a two-element array.
        if (selectPics.isEmpty()) {
            viewModel.addFeedback(type, "")
        } else {
            selectPics.forEach {
                allPics.add(it.localPath)
            }
            viewModel.uploadPics(type, allPics.toTypedArray())
        }
    }

    /**
     * Only delegates to the base implementation.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
