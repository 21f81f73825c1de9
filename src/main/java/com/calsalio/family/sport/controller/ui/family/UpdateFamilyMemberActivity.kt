/*
 * Edits one family member's details. The screen reads a featureId from a JSON intent extra and
 * asks FamilyMemberViewModel to load that member. It then mirrors the ViewModel's LiveData into
 * the name field, the avatar, the gender, identity and birthday rows, and a grid of merged
 * members. Picker rows, the merged-member delete dialog and the save button call back into the
 * ViewModel, and the activity reacts to its done flags by finishing or reloading. A new avatar
 * comes from the camera or the system gallery once the listed permissions are granted, and goes
 * through cropping before being passed to uploadPicture. onCreate runs initView before initData,
 * so every observer is registered before the first load is requested.
 */
package com.calsalio.family.sport.controller.ui.family

import androidx.fragment.app.Fragment
import android.content.Intent
import android.content.Context
import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.gyf.immersionbar.ImmersionBar
import com.calsalio.basic.utils.permissions.RxPermissions
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.MergeMemberAdapter
import com.calsalio.family.sport.controller.data.MergeMemberInfo
import com.calsalio.family.sport.controller.databinding.ActivityUpdateFamilyMemberBinding
import com.calsalio.family.sport.controller.dialog.DeleMemberIconDialog
import com.calsalio.family.sport.controller.dialog.SelectMemberPicDialog
import com.calsalio.family.sport.controller.utilities.file.ImageFileCropEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import org.json.JSONObject

/**
 * Hilt entry point; every piece of screen state that survives a reload lives in
 * familyMemberViewModel, obtained through the viewModels delegate.
 */
@AndroidEntryPoint
class UpdateFamilyMemberActivity : Hilt_UpdateFamilyMemberActivity() {
    private val REQUEST_CAMERA_CODE = 1 //选择拍照
    private val REQUEST_LIST_CODE = 2 //选择图库
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later use of binding sees the same view tree.
     */
    private val binding by lazy { ActivityUpdateFamilyMemberBinding.inflate(LayoutInflater.from(this)) }
    private val familyMemberViewModel by viewModels<FamilyMemberViewModel>()
    /**
     * Last merge list received from the member detail, kept so a clicked adapter position can be
     * mapped back to a featureId; null until the first detail arrives.
     */
    private var mergeMemberInfos: List<MergeMemberInfo>? = null


    //将生日字符串转换成Calendar
    private fun birthdayStrToCalendar(birthday: String?): Calendar {
        // Pattern matches the birthday strings shown in the birthday row, for example
        // "1990-05-17", which yields that date at local midnight.
        val format = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        // Null input and unparseable input both fall back to the current time, so the time picker
        // always gets a usable starting date.
        if (birthday == null)
            calendar.timeInMillis = System.currentTimeMillis()
        else {
            try {
                calendar.time = format.parse(birthday)
            } catch (e: ParseException) {
                e.printStackTrace()
                calendar.timeInMillis = System.currentTimeMillis()
            }
        }
        return calendar
    }

    /**
     * Declared so Java callers see the IOException; copyFileToAppSpecificDirectory catches it.
     */
    @Throws(IOException::class)
    private fun copy(src: File, dst: File) {
        // use closes both streams even when read or write throws, input last because it is opened
        // first.
        FileInputStream(src).use { `in` ->
            FileOutputStream(dst).use { out ->
                val buf = ByteArray(1024)
                var len: Int
                // Copies in 1024-byte chunks until read returns -1 at end of file. A 2500-byte
                // file is written as 1024, 1024 and 452 bytes, and an empty source leaves an empty
                // destination.
                while (`in`.read(buf).also { len = it } > 0) {
                    out.write(buf, 0, len)
                }
            }
        }
    }

    private fun copyFileToAppSpecificDirectory(sourceFilePath: String): File? {
        val sourceFile = File(sourceFilePath)
        // getExternalFilesDir returns null when shared storage is unavailable; the caller then
        // uploads nothing.
        val externalFilesDir = getExternalFilesDir(null) ?: return null
        // Keeps the source file name, so an earlier copy with the same name in this directory is
        // overwritten.
        val destinationFile = File(externalFilesDir, sourceFile.name)

        try {
            copy(sourceFile, destinationFile)
            return destinationFile
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    private fun hideKeyboard(view: View) {
        val imm =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun initView() {
        binding.includeLayoutBirthday.commonDividingLine.root.visibility = View.GONE
        binding.ivBack.setOnClickListener { finish() }
        binding.viewModel = familyMemberViewModel
        // 初始化性别选项选择器
        familyMemberViewModel.initSexOptionsPicker(this)
        familyMemberViewModel.initIdentifyOptionsPicker(this)

        // One dialog instance serves every merged member; its chosen item applies to whichever
        // featureId was set last.
        val dialog = DeleMemberIconDialog(this)
        dialog.setItemClickListener { item: Int -> familyMemberViewModel.updateMergeMemberStatus(item) }
        //初始化合并人员适配器
        val mAdapter = MergeMemberAdapter().apply {
            addChildClickViewIds(R.id.iv_delete)
            // The featureId is set before the dialog is shown, so updateMergeMemberStatus acts on
            // the tapped member. The position lines up because mergeMemberInfos and the adapter
            // list are set from the same list.
            setOnItemChildClickListener { adapter, view, position ->
                familyMemberViewModel.setCurrentFeatureId(mergeMemberInfos?.get(position)?.featureId)
                dialog.show()
            }
        }

        val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.recycler_view_spacing)
        binding.rcList.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                dimensionPixelSize
            )
        )

        binding.rcList.adapter = mAdapter
        binding.includeLayoutBirthday.tvLabel.text = "生日"
        binding.includeLayoutMemberIdentity.tvLabel.text = "成员身份"
        binding.includeLayoutGender.tvLabel.text = "性别"

        //初始化成员详情数据
        familyMemberViewModel.mMemberDetail.observe(this) { memberDetail ->
            LogUtils.i("mMemberDetail", memberDetail.toString())
            mergeMemberInfos = memberDetail.mergeList
            mAdapter.setList(mergeMemberInfos)
            Glide.with(this).load(memberDetail.memberAvatar).apply(bitmapTransform(CircleCrop()))
                .into(binding.ivAvatar)
            // Hides both the grid and its title when the member has no merged members, including a
            // null list.
            if (mergeMemberInfos.isNullOrEmpty()) {
                binding.rcList.visibility = View.GONE
                binding.tvMergeTitle.visibility = View.GONE
            } else {
                binding.rcList.visibility = View.VISIBLE
                binding.tvMergeTitle.visibility = View.VISIBLE
            }

        }
        //从身份选择器中获取身份
        familyMemberViewModel.mIdentify.observe(this) { identify -> binding.includeLayoutMemberIdentity.tvValue.text = identify }
        //初始化性别
        familyMemberViewModel.mSex.observe(this) { i ->
            binding.includeLayoutGender.tvValue.text = if (i == null) {
                "女"
            } else {
                // 1 shows the first label; null or any other value shows the second.
                if (i == 1) "男" else "女"
            }
        }

        //初始化生日
        familyMemberViewModel.mbirthday.observe(this) { value ->
            binding.includeLayoutBirthday.tvValue.text = value
            // Rebuilds the time picker on every birthday change so it opens at the displayed date;
            // an unparseable value opens it at today.
            familyMemberViewModel.initTimePicker(this, birthdayStrToCalendar(familyMemberViewModel.mbirthday.value))
        }
        //初始化成员名称
        familyMemberViewModel.mNameLiveData.observe(this) { s -> binding.etName.setText(s) }

        //设置成员身份选择器点击事件
        binding.includeLayoutMemberIdentity.viewRoot.setOnClickListener {
            // Each picker row first closes the soft keyboard and drops focus from the name field,
            // then shows its picker.
            hideKeyboard(binding.root)
            binding.etName.clearFocus()
            familyMemberViewModel.mIdentifyOptPicker.show()
        }
        //设置性别选择器点击事件
        binding.includeLayoutGender.viewRoot.setOnClickListener {
            hideKeyboard(binding.root)
            binding.etName.clearFocus()
            familyMemberViewModel.mSexOptPicker.show()
        }
        //设置生日选择器点击事件
        binding.includeLayoutBirthday.viewRoot.setOnClickListener {
            hideKeyboard(binding.root)
            binding.etName.clearFocus()
            familyMemberViewModel.pvTime?.show()
        }

        // Captured by the dialog listener below so the permission callback knows which source was
        // chosen.
        var selectType = 0
        // 创建 SelectMemberPicDialog 实例
        val selectMemberPicDialog = SelectMemberPicDialog(this, "相机拍照", "图片选择")
        // The picture is picked only once all three permissions are granted; a refusal does
        // nothing and leaves the dialog open.
        selectMemberPicDialog.setListener { type ->
            selectType = type
            // 获取RxPermissions实例
            val rxPermissions = RxPermissions.getInstance(this)

            // 请求权限
            val observable = rxPermissions.request(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            // 订阅权限请求的结果
            observable.subscribe { granted ->
                if (granted) {
                    // 权限已经授予
                    selectPictureType(selectType)
                }
            }
        }

        binding.ivAvatar.setOnClickListener {
            selectMemberPicDialog.resetTip()
            // 显示对话框
            selectMemberPicDialog.show()
        }

        // Only the name is passed from the view; the gender, identity and birthday values reach
        // the ViewModel through their pickers.
        binding.tvRightName.setOnClickListener {
            //修改人员信息
            familyMemberViewModel.updateFamilyMember(binding.etName.text.toString())
        }

        familyMemberViewModel.mUpdateMemberDone.observe(this) { isUpdateMember ->
            if (isUpdateMember) finish()
        }
        // After a merged member is removed, the dialog closes and initData fetches the detail
        // again, which refreshes the grid through the mMemberDetail observer.
        familyMemberViewModel.mDeleteMergeMemberDone.observe(this) { isDelete ->
            if (isDelete) {
                dialog.dismiss()
                initData()
            }
        }

        // 使用 observe 方法来观察 LiveData 的变化
        familyMemberViewModel.mFace.observe(this) { value ->
            when (value) {

                // 0 keeps the picture dialog open with a warning so the user can pick another
                // image, 1 closes it, and any other value is ignored.
                0 -> selectMemberPicDialog.warnContent("失败提示", "未识别到人脸信息，请重新上传")

                1 -> selectMemberPicDialog.dismiss()
            }
        }

        familyMemberViewModel.memberAvatarLiveData.observe(this) { url ->
            Glide.with(this).load(url).apply(bitmapTransform(CircleCrop())).into(binding.ivAvatar)
        }
        // Both this flag and imageVeifyLoading drive the same loading dialog, so whichever emits
        // last decides whether it is visible.
        familyMemberViewModel.loadingLiveData.observe(this) {
            if (it)
                showAniLoadingDialog()
            else hideAniLoadingDialog()
        }
        familyMemberViewModel.imageVeifyLoading.observe(this) {
            if (it) {
                showAniLoadingDialog()
            } else {
                hideAniLoadingDialog()
            }
        }
    }

    private fun selectPictureType(type: Int) {
        // 1 opens the camera; every other value opens the system gallery in single-selection mode.
        // Both routes use the same crop engine writing under the app's external files directory.
        if (type == 1) {
            PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).setCropEngine(ImageFileCropEngine(
                getExternalFilesDir(null)?.path
            )).forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // 处理裁剪成功后的结果
                    val realPath = result[0]?.realPath //原图
                    // Only the first result is used. When the crop path is present it is uploaded
                    // directly; otherwise the original is first copied into the app directory, and
                    // nothing is uploaded if that copy fails.
                    val cutPath = result[0]?.cutPath //裁剪后的图
                    if (cutPath.isNullOrEmpty()) {
                        realPath?.let {
                            copyFileToAppSpecificDirectory(it)?.let { file ->
                                familyMemberViewModel.uploadPicture(file)
                            }
                        }

                    } else {
                        familyMemberViewModel.uploadPicture(File(cutPath))
                    }

                }

                // Cancelling leaves the current avatar and the picture dialog unchanged.
                override fun onCancel() {
                    // 用户取消裁剪操作
                }
            })
        } else {
            PictureSelector.create(this).openSystemGallery(SelectMimeType.ofImage()).setSelectionMode(
                SelectModeConfig.SINGLE
            ).setCropEngine(ImageFileCropEngine(getExternalFilesDir(null)?.path)).forSystemResult(object : OnResultCallbackListener<LocalMedia?> {
                // Same handling as the camera result: a cropped file is preferred, and the copied
                // original is used when there is no crop.
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // 处理裁剪成功后的结果
                    val realPath = result[0]?.realPath //原图
                    val cutPath = result[0]?.cutPath //裁剪后的图
                    if (cutPath.isNullOrEmpty()) {
                        realPath?.let {
                            copyFileToAppSpecificDirectory(it)?.let { file ->
                                familyMemberViewModel.uploadPicture(file)
                            }
                        }
                    } else {
                        familyMemberViewModel.uploadPicture(File(cutPath))
                    }
                }

                override fun onCancel() {
                    // 用户取消裁剪操作
                }
            })
        }
    }

    private fun initData() {
        val intent = intent
        // Expects a JSON string such as {"featureId":12}, the shape built by
        // startActivityForResult. getInt requires featureId to be present and numeric.
        val param = intent.getStringExtra("flutter_extra_data")
        val extraParam = JSONObject(param.toString())
        val featureId = extraParam.getInt("featureId")
        // Also called after a merged-member deletion, so the detail for the same member is
        // reloaded.
        familyMemberViewModel.getMemberDetail(featureId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the content view first gives initView a laid-out binding to wire.
        setContentView(binding.root)
        //状态栏文字颜色，设置成黑色的
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
        initView()
        initData()
    }

    companion object {
        /**
         * Written from its caller (AddOrRelateMemberFragment's amend button): opens this screen
         * for the member featureId, passed as the {"featureId":..} JSON initData reads, for a
         * result under request code 2.
         */
        fun startActivityForResult(context: Context, fragment: Fragment, featureId: Int, fromFlutter: Boolean) {
            // Uses the same extra key and JSON field that initData reads back.
            val intent = Intent(context, UpdateFamilyMemberActivity::class.java)
                .putExtra("flutter_extra_data", JSONObject().put("featureId", featureId).toString())
            // The result goes to the fragment's onActivityResult rather than to the host
            // activity's.
            fragment.startActivityForResult(intent, 2)
        }
    }
}
