/*
 * Screen for adding a family member: it binds the layout to FamilyMemberViewModel, mirrors the
 * view model's identity, sex, birthday, avatar and loading LiveData into the views, and opens the
 * view model's pickers when their rows are tapped. Tapping the avatar shows a photo-source dialog;
 * after the permission request emits true, PictureSelector opens the camera or the system gallery,
 * with a crop engine writing under the app's external files directory. The cropped file, or a copy
 * of the uncropped original, goes to uploadPicture, and the face result in mFace then closes the
 * dialog or shows a warning in it. The screen finishes once mAddMemberDone turns true.
 */
package com.calsalio.family.sport.controller.ui.family

import androidx.fragment.app.Fragment
import android.content.Intent
import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import com.calsalio.basic.utils.permissions.RxPermissions
import com.calsalio.family.sport.controller.base.BaseActivity
import com.calsalio.family.sport.controller.databinding.ActivityAddFamilyMemberBinding
import com.calsalio.family.sport.controller.dialog.SelectMemberPicDialog
import com.calsalio.family.sport.controller.utilities.file.ImageFileCropEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import rx.functions.Action1
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 *description ：新增成员
 */
@AndroidEntryPoint
class AddFamilyMemberActivity : Hilt_AddFamilyMemberActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so initView can
     * reach the bound views only after that call.
     */
    private val binding: ActivityAddFamilyMemberBinding by lazy {
        ActivityAddFamilyMemberBinding.inflate(LayoutInflater.from(this))
    }

    private val REQUEST_CAMERA_CODE = 1



    private val REQUEST_LIST_CODE = 2

    private val familyMemberViewModel by viewModels<FamilyMemberViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
        initView()
    }

    /**
     * 2000-01-01 转成 Calendar
     * @param dateStr String?
     * @return Calendar
     */
    private fun birthdayStrToCalendar(dateStr: String?): Calendar {
        // With this pattern "2000-01-01" parses to midnight on 1 January 2000 in the device's
        // default time zone.
        val format = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()

        // A null string, and below a string that fails to parse, both fall back to the current
        // time, so callers always get a filled Calendar.
        if (null == dateStr) {
            calendar.timeInMillis = System.currentTimeMillis()
            return calendar
        }

        try {
            // 将字符串解析为日期
            val date = format.parse(dateStr)
            // 设置 Calendar 对象的时间
            calendar.time = date
        } catch (e: ParseException) {
            e.printStackTrace()
            calendar.timeInMillis = System.currentTimeMillis()
        }
        return calendar
    }

    private fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        // Hides the divider line inside the birthday row.
        binding.includeLayoutBirthday.commonDividingLine.root.setVisibility(View.GONE)
        binding.viewModel = familyMemberViewModel
        familyMemberViewModel.initSexOptionsPicker(this)
        familyMemberViewModel.initIdentifyOptionsPicker(this)
        // The birthday picker starts at 2000-01-01 rather than today.
        familyMemberViewModel.initTimePicker(this, birthdayStrToCalendar("2000-01-01"))
        binding.includeLayoutBirthday.tvLabel.text = "生日"
        binding.includeLayoutMemberIdentity.tvLabel.text = "成员身份"
        binding.includeLayoutGender.tvLabel.text = "性别"

        familyMemberViewModel.mIdentify.observe(this) {
            binding.includeLayoutMemberIdentity.tvValue.text = it
        }
        familyMemberViewModel.mSex.observe(this) {
            // Only code 1 shows 男; 0 and every other value show 女.
            when (it) {
                1 -> binding.includeLayoutGender.tvValue.text = "男"
                else -> binding.includeLayoutGender.tvValue.text = "女"
            }
        }
        familyMemberViewModel.mbirthday.observe(this) {
            binding.includeLayoutBirthday.tvValue.text = it
        }

        familyMemberViewModel.mAddMemberDone.observe(this) {
            if (it) {
                finish()
            }
        }
        // Each row hides the keyboard and clears focus from the name field before showing its
        // picker, so the keyboard is not left over the picker.
        binding.includeLayoutMemberIdentity.viewRoot.setOnClickListener {
            hideKeyboard(binding.root)
            binding.etName.clearFocus()
            familyMemberViewModel.mIdentifyOptPicker.show()
        }

        binding.includeLayoutGender.viewRoot.setOnClickListener {
            hideKeyboard(binding.root)
            binding.etName.clearFocus()
            familyMemberViewModel.mSexOptPicker.show()
        }

        binding.includeLayoutBirthday.viewRoot.setOnClickListener {
            hideKeyboard(binding.root)
            binding.etName.clearFocus()
            // pvTime is nullable here, so the tap does nothing if the time picker was not created.
            familyMemberViewModel.pvTime?.show()
        }

        // One dialog instance is shared by the avatar click and the mFace observer, so the face
        // result acts on the same dialog the user chose a source from.
        val dialog =
            SelectMemberPicDialog(this@AddFamilyMemberActivity, "相机拍照", "图片选择")

        // The dialog's type value is passed through unchanged; selectPictureType treats 1 as
        // camera and any other value as gallery.
        dialog.setListener { type ->
            val permissionRequest = RxPermissions.getInstance(this@AddFamilyMemberActivity).request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // A new permission request is made on each choice; the picker opens only when true is
            // emitted, and false does nothing, with no message.
            permissionRequest.subscribe(Action1<Boolean> { aBoolean ->
                if (aBoolean) {
                    selectPictureType(type)
                }
            })
        }

        familyMemberViewModel.mFace.observe(this) {
            when (it) {
                // 0 keeps the dialog open with a warning so another photo can be tried, 1 closes
                // it, and any other value leaves it as it is.
                0 -> dialog.warnContent("失败提示", "未识别到人脸信息，请重新上传")
                1 -> dialog.dismiss()
                else -> {

                }
            }
        }

        binding.ivAvatar.setOnClickListener {
            dialog.show()
        }

        familyMemberViewModel.memberAvatarLiveData.observe(this) {
            Glide.with(this).load(it)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.ivAvatar)
        }

        // Both this LiveData and imageVeifyLoading drive the same loading dialog, so whichever
        // emits last decides: a false from one hides the dialog even while the other is still
        // true.
        familyMemberViewModel.loadingLiveData.observe(this) {
            if (it) {
                showAniLoadingDialog()
            } else {
                hideAniLoadingDialog()
            }
        }

        familyMemberViewModel.imageVeifyLoading.observe(this) {
            if (it) {
                showAniLoadingDialog()
            } else {
                hideAniLoadingDialog()
            }
        }
    }

    /**
     * Both branches handle their result the same way; they differ only in the source opened and
     * the result call used.
     */
    private fun selectPictureType(type: Int) {
        if (type == 1) {
            PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(ImageFileCropEngine(getExternalFilesDir(null)?.path))
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Only the first item is read; get(0) throws if the result list is empty.
                        val oldFile = result.get(0)?.realPath
                        val newFile = result.get(0)?.cutPath
                        // An empty cutPath means no cropped file was produced, so the original is
                        // copied into the app's directory and that copy is uploaded; if realPath
                        // is null or the copy fails, nothing is uploaded.
                        if (newFile.isNullOrEmpty()) {
                            if (null != oldFile) {
                                val newUri: File? = copyFileToAppSpecificDirectory(oldFile)
                                if (newUri != null) {
                                    familyMemberViewModel.uploadPicture(newUri)
                                }
                            }
                        } else {
                            familyMemberViewModel.uploadPicture(File(newFile))
                        }

                    }

                    override fun onCancel() {
                    }

                })
        } else {
            // Single selection mode, so the gallery hands back at most one image.
            PictureSelector.create(this)
                .openSystemGallery(SelectMimeType.ofImage()) //只加载单一类型数据
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setCropEngine(ImageFileCropEngine(getExternalFilesDir(null)?.path))
                .forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        val oldFile = result.get(0)?.realPath
                        val newFile = result.get(0)?.cutPath
                        if (newFile.isNullOrEmpty()) {
                            if (null != oldFile) {
                                val newUri: File? = copyFileToAppSpecificDirectory(oldFile)
                                if (newUri != null) {
                                    familyMemberViewModel.uploadPicture(newUri)
                                }
                            }
                        } else {
                            familyMemberViewModel.uploadPicture(File(newFile))
                        }
                    }

                    override fun onCancel() {

                    }
                })
        }
    }

    /**
     * Keeps the source file name, so a file of the same name already in the directory is
     * overwritten.
     */
    private fun copyFileToAppSpecificDirectory(sourceFilePath: String): File? {
        val sourceFile = File(sourceFilePath)

        // 获取应用程序专用目录的路径
        val appSpecificDirectory = getExternalFilesDir(null)

        // 目标文件路径，保持文件名不变
        val destinationFile = appSpecificDirectory?.let { File(it, sourceFile.name) }

        // Returns null when the external files directory is unavailable or the copy throws
        // IOException; the caller then skips the upload.
        return try {
            if (destinationFile != null) {
                copy(sourceFile, destinationFile)
            }
            destinationFile
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    private fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Copies in 1024-byte chunks; use closes both streams even when a read or write throws, and
     * the IOException reaches copyFileToAppSpecificDirectory.
     */
    private fun copy(src: File, dst: File) {
        FileInputStream(src).use { `in` ->
            FileOutputStream(dst).use { out ->
                // Transfer bytes from in to out
                val buf = ByteArray(1024)
                var len: Int
                // read returns -1 at end of stream, which ends the loop.
                while (`in`.read(buf).also { len = it } > 0) {
                    out.write(buf, 0, len)
                }
            }
        }
    }

    companion object {
        /**
         * Written from its caller (AddOrRelateMemberFragment's add button): opens this screen for
         * a result under the caller's REQUEST_CODE_ADD_MEMBER (1). fromFlutter tells the screen
         * was asked for from a Flutter page; this screen reads nothing from it.
         */
        fun startActivityForResult(context: Context, fragment: Fragment, fromFlutter: Boolean) {
            // The result comes back through the fragment's onActivityResult because the fragment,
            // not an activity, starts this screen; context only builds the Intent.
            fragment.startActivityForResult(Intent(context, AddFamilyMemberActivity::class.java), 1)
        }
    }
}
