/*
 * Runs the user profile screen. It shows stored profile values at once, then rebinds every row
 * when the view model's user data arrives. It also sets up the height, sex and birthday pickers,
 * the weight dialog and the avatar chooser. A new avatar comes from one of three sources: a random
 * default URL, a camera shot or a gallery pick. The local file path or URL is written into
 * view-model data, and Save hands it to viewModel.uploadPicture(). When the view model signals the
 * update is done, the screen sends an analytics event and closes.
 */
package com.calsalio.family.sport.controller.ui.mine

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.calsalio.basic.utils.permissions.RxPermissions
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.FragmentUserInformationBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.dialog.SelectPicDialog
import com.calsalio.family.sport.controller.dialog.SelectWeightDialog
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.file.ImageFileCropEngine
import com.calsalio.family.sport.controller.utilities.loadAvatar
import com.calsalio.family.sport.controller.utilities.loadByCircleUrl
import com.calsalio.family.sport.controller.utilities.printLog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserInformationActivity : Hilt_UserInformationActivity() {

    internal val viewModel: UserInfoViewModel by viewModels()
    private  var permissionTipsDialog: CommonDialog? = null
    /**
     * Lazily inflated so that onCreate can pass binding.root to setContentView before initView
     * touches any child view.
     */
    private val binding: FragmentUserInformationBinding by lazy {
        FragmentUserInformationBinding.inflate(LayoutInflater.from(this))
    }

    private fun initView() {
        // Starts the fetch first, so the cached values set below are visible only until
        // userLiveData delivers the server copy.
        viewModel.getUserInfo()
        binding.title.tvTitle.text = "个人中心"
        binding.title.tvSave.visibility = View.VISIBLE
        binding.title.ivBack.setOnClickListener { finish() }
        viewModel.loadingLiveData.observe(this) {
            if (it) {
                showAniLoadingDialog()
            } else {
                hideAniLoadingDialog()
            }
        }
        // Must run before Save can be tapped, because the Save handler goes straight to
        // uploadPicture.
        viewModel.initUploadService()
        binding.title.tvSave.setOnClickListener {
          viewModel.uploadPicture()
        }
        binding.includeLayoutGender.tvLabel.text = "性别"
        binding.includeLayoutBirthday.tvLabel.text = "生日"
        binding.includeLayoutHeight.tvLabel.text = "身高"
        binding.includeLayoutWeight.tvLabel.text = "体重"
        // Cached values shown before the fetch returns; the observer below overwrites each of
        // them.
        binding.includeLayoutHeight.tvValue.text =
            myPrivateSpManager.getUserHeight().toString() + "cm"
        binding.includeLayoutWeight.tvValue.text =
            myPrivateSpManager.getUserWeight().toString() + "kg"
        binding.includeLayoutBirthday.tvValue.text =
            myPrivateSpManager.getKey("pref_user_birthday", "")
        binding.ivAvatar.loadByCircleUrl(myPrivateSpManager.getUserAvatar())
        // Posted so the name is set after the EditText is laid out; the userLiveData observer
        // later replaces it with the nickname.
        binding.etName.post {
            val userName = myPrivateSpManager.getUserName()
            binding.etName.setText(userName)
        }
        val userSex = myPrivateSpManager.getUserSex()
        // Sex 1 maps to the first label and every other value to the second, so an unset or
        // unknown value shows as the second option.
        binding.includeLayoutGender.tvValue.text = if (userSex == 1) "男" else "女"
        // Runs on every new userLiveData value, including the one posted by the weight dialog
        // below, so each post re-creates the pickers and re-registers every row's click listener.
        viewModel.userLiveData.observe(this) {
            binding.etName.setText(it.nickname)
            binding.includeLayoutGender.tvValue.text =
                if (it.sex == 1) "男" else "女"
            binding.includeLayoutBirthday.tvValue.text = it.birthday
            binding.includeLayoutHeight.tvValue.text = it.height + "cm"
            binding.includeLayoutWeight.tvValue.text = it.weight.toString() + "kg"
            binding.ivAvatar.loadByCircleUrl(it.avatar)
            // The height arrives as a string: "170" gives 170, while "170.5" or "" throws, is
            // logged and falls back to 0 as the picker's start value.
            val height = try {
                it.height.toInt()
            } catch (e: Exception) {
                printLog(e.toString())
                0
            }
            viewModel.initHeightOptionsPicker(
                this@UserInformationActivity,
                height
            )
            viewModel.initSexOptionsPicker(
                this@UserInformationActivity,
                if (it.sex == 1) "男" else "女"
            )
            viewModel.initTimePicker(
                this@UserInformationActivity,
                birthdayStrToCalendar(it.birthday)
            )
            binding.includeLayoutHeight.viewRoot.setOnClickListener {
                viewModel.mHeightOptPicker.show()
            }
            // The lambda parameter is named _ so that `it` still means the user object, whose
            // weight seeds the dialog's initial selection.
            binding.includeLayoutWeight.viewRoot.setOnClickListener { _ ->
                val dialog =
                    SelectWeightDialog(this@UserInformationActivity, it.weight)
                dialog.setListener { weight ->
                    viewModel.userInfoData.weight = weight
                    // Re-posting the same data object makes the observer above redraw the weight
                    // row with the new value.
                    viewModel.userLiveData.value = viewModel.userInfoData
                    // 更新体重信息
                }
                dialog.show()
            }
            binding.includeLayoutGender.viewRoot.setOnClickListener {
                viewModel.mSexOptPicker.show()
            }
            binding.includeLayoutBirthday.viewRoot.setOnClickListener {
                viewModel.pvTime?.show()
            }
        }


        val dialog =
            SelectPicDialog(this, "相机拍照", "图片选择", "随机一个")
        // Choice 3 picks a random default avatar; choices 1 and 2 go to the camera or gallery
        // through selectPictureType once permissions are held.
        dialog.setListener {
            if (it == 3) {
                // Pick one of three default avatars matching the user's sex
                if (viewModel.userInfoData.sex == 1){
                    val  array = arrayListOf(
                        "http://avatars.example/31337/7c23412d2aff4ce5ca0e26321afde416.png",
                        "http://avatars.example/31337/fdee7504a020ac2304287f19bdfc22ba.png",
                        "http://avatars.example/31337/af4a31b1129d4a58046ab7dddcf24675.png"
                    )
                    // The range 0..2 yields exactly the three valid indexes of the list above.
                    val random = (0..2).random()
                    // Only the URL field is set here; localAvatar is left as it was.
                    viewModel.userInfoData.avatar = array[random]
                    binding.ivAvatar.loadAvatar(viewModel.userInfoData.avatar)
                }else{
                    val array = arrayListOf(
                        "http://avatars.example/31337/692898f001c340aecb71237df0f4b49a.png",
                        "http://avatars.example/31337/661085063d3de4d8e7d23aad75e769b4.png",
                        "http://avatars.example/31337/1e8fcd97e333adc18246f7105676a190.png"
                    )
                    val random = (0..2).random()
                    viewModel.userInfoData.avatar = array[random]
                    binding.ivAvatar.loadAvatar(viewModel.userInfoData.avatar)
                }
            }else{
                if (hasCameraAndExternalStoragePermission()){
                    selectPictureType(it)
                }else{
                    // The tips dialog is built once and kept in the field, so later taps reuse the
                    // same instance and its confirm handler.
                    if (permissionTipsDialog == null){
                        permissionTipsDialog = CommonDialog(this,
                            resources.getString(R.string.open_external_storage_camera_tips),
                            resources.getString(R.string.confirm),
                            resources.getString(R.string.reject),
                            resources.getString(R.string.open_external_storage_camera)
                        ).setListener {
                            val rxPermissions = RxPermissions.getInstance(this)
                            // selectPictureType runs only when the combined result reports all
                            // three permissions granted; a denial leaves the avatar unchanged.
                            rxPermissions.request(
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ).subscribe { aBoolean ->
                                if (aBoolean) {
                                    selectPictureType(it)
                                }
                            }
                        }
                    }
                    permissionTipsDialog?.show()
                }
            }
        }
        // The chooser dialog is created once per initView and shown on each avatar tap.
        binding.ivAvatar.setOnClickListener {
            dialog.show()
        }
        // Any emission counts as success: the analytics event is sent first, then the screen
        // closes.
        viewModel.updateInfoDoneLiveData.observe(this){
            UMUtils("me_PersonalData").buildAction("保存").send()
            finish()
        }
    }

    /**
     * Returns true only when camera, write-storage and read-storage are all granted; a single
     * denial sends the user to the tips dialog.
     */
    private fun hasCameraAndExternalStoragePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Streams src into dst in 1024-byte chunks. A 2500-byte file is written as 1024, 1024 and 452
     * bytes, and the loop stops when read returns -1. Both streams are closed by use even if an
     * exception escapes.
     */
    @Throws(IOException::class)
    private fun copy(src: File, dst: File) {
        FileInputStream(src).use { `in` ->
            FileOutputStream(dst).use { out ->
                val buffer = ByteArray(1024)
                var length: Int
                while (`in`.read(buffer).also { length = it } > 0) {
                    out.write(buffer, 0, length)
                }
            }
        }
    }

    /**
     * resultType 1 opens the camera; any other value opens the system gallery in single-selection
     * mode. Both paths handle the result the same way.
     */
    internal fun selectPictureType(resultType: Int) {
        if (resultType == 1){
            PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
                .setCropEngine(ImageFileCropEngine(getExternalFilesDir(null)?.path))
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        val realPath: String? = result[0]?.realPath
                        val cropPath = result[0]?.cutPath
                        // A cropped file is preferred. Without one, the original is copied into
                        // app-specific storage and that copy's path is used.
                        if (cropPath.isNullOrEmpty()) {
                            if (realPath != null) {
                                val copyFileToAppSpecificDirectory =
                                    copyFileToAppSpecificDirectory(realPath)
                                if (copyFileToAppSpecificDirectory != null) {
                                    Glide.with(this@UserInformationActivity)
                                        .load(copyFileToAppSpecificDirectory.path)
                                        .apply(RequestOptions.bitmapTransform(CircleCrop())).into(binding.ivAvatar)
                                    // The safe call means the path is dropped silently if
                                    // userLiveData has no value yet, even though the preview still
                                    // updates.
                                    viewModel.userLiveData.value?.localAvatar = copyFileToAppSpecificDirectory.path
                                }
                            }
                        } else {
                            Glide.with(this@UserInformationActivity).load(File(cropPath))
                                .apply(RequestOptions.bitmapTransform(CircleCrop())).into(binding.ivAvatar)
                            viewModel.userLiveData.value?.localAvatar = cropPath
                        }
                    }
                    // Cancelling leaves both the preview and localAvatar untouched.
                    override fun onCancel() {
                    }
                })

        }else{
            PictureSelector.create(this)
                .openSystemGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setCropEngine(ImageFileCropEngine(getExternalFilesDir(null)?.path))
                .forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Same handling as the camera branch: prefer the cropped path, otherwise
                        // copy the original into app storage.
                        val realPath: String? = result[0]?.realPath
                        val cropPath = result[0]?.cutPath
                        if (cropPath.isNullOrEmpty()) {
                            if (realPath != null) {
                                val copyFileToAppSpecificDirectory =
                                    copyFileToAppSpecificDirectory(realPath)
                                if (copyFileToAppSpecificDirectory != null) {
                                    Glide.with(this@UserInformationActivity)
                                        .load(copyFileToAppSpecificDirectory.path)
                                        .apply(RequestOptions.bitmapTransform(CircleCrop())).into(binding.ivAvatar)
                                    viewModel.userLiveData.value?.localAvatar = copyFileToAppSpecificDirectory.path
                                }
                            }
                        } else {
                            Glide.with(this@UserInformationActivity).load(File(cropPath))
                                .apply(RequestOptions.bitmapTransform(CircleCrop())).into(binding.ivAvatar)
                            viewModel.userLiveData.value?.localAvatar = cropPath
                        }
                    }
                    // Backing out of the gallery changes nothing.
                    override fun onCancel() {
                    }
                })
        }
    }

    /**
     * The copy keeps the source file name, so a second pick with the same name overwrites the
     * earlier copy. Returns null when the external files directory is unavailable or the copy
     * throws, and callers then skip the preview.
     */
    private fun copyFileToAppSpecificDirectory(   sourceFilePath: String): File? {
        val sourceFile = File(sourceFilePath)
        val destinationDirectory = getExternalFilesDir(null)  // 获取应用外部专用目录
        if (destinationDirectory != null) {
            val destinationFile = File(destinationDirectory, sourceFile.name)
            try {
                copy(sourceFile, destinationFile)
                return destinationFile
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * Builds the birthday picker's start date. "1990-05-12" gives 12 May 1990, while a null or
     * unparsable string such as "abc" falls back to the current time.
     */
    private fun birthdayStrToCalendar(birthday: String?): Calendar {
        val format = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        if (birthday == null) {
            calendar.timeInMillis = System.currentTimeMillis()
            return calendar
        }
        try {
            // Only the date fields come from the string; the time of day parses as midnight.
            calendar.time = format.parse(birthday)
        } catch (e: ParseException) {
            e.printStackTrace()
            calendar.timeInMillis = System.currentTimeMillis()
            return calendar
        }
        return calendar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before initView wires listeners on the binding's views.
        setContentView(binding.root)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets binding expressions that use viewModel follow LiveData
        // changes.
        binding.lifecycleOwner = this
        initView()
    }
}
