/*
 * Shows and edits the user's profile: name, gender, birthday, height, weight and avatar. Values
 * saved in preferences appear first. Each time the view model's userLiveData emits, the rows are
 * replaced, the pickers are rebuilt and the row click listeners are bound again. Weight edits are
 * written into viewModel.userInfoData and posted back, so the same observer redraws the screen. A
 * new avatar comes from a random remote URL, the camera or the gallery; Save calls uploadPicture,
 * and when updateInfoDoneLiveData emits the fragment logs an event and pops back.
 */
package com.calsalio.family.sport.controller.ui.mine

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.calsalio.basic.utils.permissions.RxPermissions
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.data.UserInfoData
import com.calsalio.family.sport.controller.databinding.FragmentUserInformationBinding
import com.calsalio.family.sport.controller.dialog.SelectPicDialog
import com.calsalio.family.sport.controller.dialog.SelectWeightDialog
import com.calsalio.family.sport.controller.utilities.loadAvatar
import com.calsalio.family.sport.controller.utilities.loadByCircleUrl
import com.calsalio.family.sport.controller.utilities.printLog
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.file.ImageFileCropEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

@AndroidEntryPoint
class UserInformationFragment : Hilt_UserInformationFragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentUserInformationBinding

    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes but not
     * removal of the fragment.
     */
    private val viewModel: UserInfoViewModel by viewModels()

    /**
     * Turns a yyyy-MM-dd string into a Calendar for the birthday picker. Null or unparseable input
     * falls back to the current time, so the picker always gets a date. For example, "1990-05-17"
     * gives midnight of 17 May 1990 in the default time zone.
     */
    private fun birthdayStrToCalendar(birthday: String?): Calendar {
        // Parsing is lenient by default, so out-of-range fields roll over: "1990-13-01" becomes 1
        // January 1991.
        val format = SimpleDateFormat("yyyy-MM-dd")
        val myCal = Calendar.getInstance()
        if (birthday == null) {
            myCal.timeInMillis = System.currentTimeMillis()
        } else {
            try {
                myCal.time = format.parse(birthday)
            } catch (e: ParseException) {
                e.printStackTrace()
                myCal.timeInMillis = System.currentTimeMillis()
            }
        }
        return myCal
    }

    /**
     * Copies src byte for byte into dst, overwriting dst. use closes both streams even when a read
     * or write throws, and the IOException goes to the caller.
     */
    @Throws(IOException::class)
    private fun copy(src: File, dst: File) {
        FileInputStream(src).use { inStream ->
            FileOutputStream(dst).use { outStream ->
                val buffer = ByteArray(1024)
                var length: Int
                // read returns -1 at the end of the stream, which ends the loop. Only the first
                // length bytes of the buffer are written, so a short final read of 300 bytes
                // writes 300, not 1024.
                while (inStream.read(buffer).also { length = it } > 0) {
                    outStream.write(buffer, 0, length)
                }
            }
        }
    }

    /**
     * Copies the file into the app's external files directory under the same name, replacing any
     * earlier copy with that name. Returns null when the fragment has no context, the directory is
     * unavailable or the copy fails.
     */
    private fun copyFileToAppSpecificDirectory(sourceFilePath: String): File? {
        val sourceFile = File(sourceFilePath)
        val appSpecificDir = context?.getExternalFilesDir(null) ?: return null // 获取应用特定的外部文件目录
        // 创建目标文件对象
        val destinationFile = File(appSpecificDir, sourceFile.name)
        try {
            // 复制文件内容
            copy(sourceFile, destinationFile)
            return destinationFile
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Data binding gets the view model and the view lifecycle owner, so layout expressions follow
     * LiveData and stop updating once the view is destroyed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserInformationBinding.inflate(layoutInflater, container, false).apply {
            viewModel = this@UserInformationFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts loading the profile; the result arrives through userLiveData, which is observed
        // below.
        viewModel.getUserInfo()

        // Sends the me_PersonalData analytics event, tagged with getUMFrom().
        UMUtils("me_PersonalData").buildFrom(getUMFrom()).send()

        binding.title.tvTitle.text = "个人中心"
        binding.title.tvSave.visibility = View.VISIBLE
        binding.title.ivBack.setOnClickListener { findMyNavController()?.popBackStack() }

        // Shows or hides the loading dialog as the view model reports progress.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { show -> showLoadingDialog(show) }

        // 初始化必要的服务
        viewModel.initUploadService()

        // Save only calls uploadPicture; leaving the screen waits for updateInfoDoneLiveData
        // further down.
        binding.title.tvSave.setOnClickListener {
            viewModel.uploadPicture()
        }

        // 布局 UI 适配
        binding.includeLayoutGender.tvLabel.text = "性别"
        binding.includeLayoutBirthday.tvLabel.text = "生日"
        binding.includeLayoutHeight.tvLabel.text = "身高"
        binding.includeLayoutWeight.tvLabel.text = "体重"

        // 读取用户数据
        binding.includeLayoutHeight.tvValue.text = "${myPrivateSpManager.getUserHeight()}cm"
        binding.includeLayoutWeight.tvValue.text = "${myPrivateSpManager.getUserWeight()}kg"
        binding.includeLayoutBirthday.tvValue.text =
            myPrivateSpManager.getKey("pref_user_birthday", "")
        binding.ivAvatar.loadByCircleUrl(myPrivateSpManager.getUserAvatar())
        // Posted to the view's message queue, so the saved name is set after this method returns
        // rather than during setup.
        binding.etName.post { binding.etName.setText(myPrivateSpManager.getUserName()) }
        // Sex 1 shows the male label; any other value, including an unset one, shows the female
        // label.
        binding.includeLayoutGender.tvValue.text =
            if (myPrivateSpManager.getUserSex() == 1) "男" else "女"

        val userLiveData = viewModel.userLiveData
        // Before the first emission the rows have no click handlers, so the pickers and the weight
        // dialog can only be opened once data has arrived.
        userLiveData.observe(viewLifecycleOwner) { userInfo: UserInfoData ->
            binding.etName.setText(userInfo.nickname)
            binding.includeLayoutGender.tvValue.text =
                if (userInfo.sex == 1) "男" else "女"
            binding.includeLayoutBirthday.tvValue.text = userInfo.birthday
            // height is a string here: it is appended as text, and parsed only for the height
            // picker.
            binding.includeLayoutHeight.tvValue.text = userInfo.height + "cm"
            binding.includeLayoutWeight.tvValue.text = "${userInfo.weight}kg"
            binding.ivAvatar.loadByCircleUrl(userInfo.avatar)
            viewModel.initHeightOptionsPicker(
                requireActivity(), try {
                    userInfo.height.toInt()
                } catch (e: Exception) {
                    printLog(e.toString())
                    0
                }
            )
            viewModel.initSexOptionsPicker(requireActivity(), if (userInfo.sex == 1) "男" else "女")
            viewModel.initTimePicker(
                requireActivity(), birthdayStrToCalendar(
                    userInfo.birthday
                )
            )

            // 设置事件监听
            binding.includeLayoutHeight.viewRoot.setOnClickListener { viewModel.mHeightOptPicker.show() }
            // This listener is bound again on each emission, so the dialog opens with the latest
            // weight.
            binding.includeLayoutWeight.viewRoot.setOnClickListener {
                SelectWeightDialog(requireContext(), userInfo.weight).run {
                    // Writes the chosen weight into userInfoData and posts it back to
                    // userLiveData, which runs this observer again and updates the weight row.
                    setListener { weight: Float ->
                        viewModel.userInfoData.weight = weight
                        viewModel.userLiveData.value = viewModel.userInfoData
                    }
                    show()
                }
            }
            binding.includeLayoutGender.viewRoot.setOnClickListener { viewModel.mSexOptPicker.show() }
            binding.includeLayoutBirthday.viewRoot.setOnClickListener {
                // pvTime is nullable; if it was never built, the tap does nothing.
                viewModel.pvTime?.show()
            }
        }

        // 选择头像图片
        val selectPicDialog =
            SelectPicDialog(requireContext(), "相机拍照", "图片选择", "随机一个")
        // i is the option's 1-based position: 1 is camera, 2 is gallery and 3 is a random avatar.
        selectPicDialog.setListener { i ->
            if (i == 3) {
                // Sex 1 draws from the first list and any other value from the second.
                // (0..2).random() picks an index from 0 to 2 in a three-entry list, and the URL is
                // stored in userInfoData.avatar and shown at once.
                if (viewModel.userInfoData.sex == 1) {
                    val boyAvatar =
                        arrayListOf(
                            "http://images.example/31337/7c23412d2aff4ce5ca0e26321afde416.png",
                            "http://images.example/31337/fdee7504a020ac2304287f19bdfc22ba.png",
                            "http://images.example/31337/af4a31b1129d4a58046ab7dddcf24675.png"
                        )
                    val random = (0..2).random()
                    viewModel.userInfoData.avatar = boyAvatar[random]
                    binding.ivAvatar.loadAvatar(viewModel.userInfoData.avatar)
                } else {
                    val boyAvatar =
                        arrayListOf(
                            "http://images.example/31337/692898f001c340aecb71237df0f4b49a.png",
                            "http://images.example/31337/661085063d3de4d8e7d23aad75e769b4.png",
                            "http://images.example/31337/1e8fcd97e333adc18246f7105676a190.png"
                        )
                    val random = (0..2).random()
                    viewModel.userInfoData.avatar = boyAvatar[random]
                    binding.ivAvatar.loadAvatar(viewModel.userInfoData.avatar)
                }
            } else {
                // Camera and gallery first request camera and storage permissions.
                // selectPictureType runs only when the stream emits true; otherwise the avatar
                // stays unchanged.
                val rxPermissions = RxPermissions.getInstance(requireContext())
                val observable = rxPermissions.request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                observable.subscribe { grant: Boolean ->
                    if (grant) {
                        selectPictureType(i)
                    }
                }
            }
        }

        binding.ivAvatar.setOnClickListener { selectPicDialog.show() }
        val updateInfoDoneLiveData = viewModel.updateInfoDoneLiveData
        // Emits when the save completes; the observer records the save action and returns to the
        // previous screen.
        updateInfoDoneLiveData.observe(viewLifecycleOwner) {
            UMUtils("me_PersonalData").buildAction("保存").send()
            findMyNavController()?.popBackStack()
        }
    }

    /**
     * Opens the camera when i is 1 and the system gallery otherwise, both with a crop engine
     * pointed at the external files directory. The callback below handles the result from either
     * source.
     */
    private fun selectPictureType(i: Int) {
        val resultCallback: OnResultCallbackListener<LocalMedia?> =
            object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // Only the first item is read, which matches single selection.
                    val cameraCropPath = result[0]?.realPath
                    val avatarPath = result[0]?.cutPath
                    // With no cropped path, the original file is copied into app storage, and that
                    // copy is both shown and stored. Otherwise the cropped file is used directly.
                    if (avatarPath.isNullOrEmpty()) {
                        cameraCropPath?.let {
                            copyFileToAppSpecificDirectory(it)?.let {
                                Glide.with(requireActivity())
                                    .load(it.path)
                                    .apply(RequestOptions.bitmapTransform(com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                                    .into(binding.ivAvatar)

                                // localAvatar is set on the current userLiveData value without
                                // posting it again, so no observer runs. If the value is null,
                                // nothing is stored.
                                viewModel.userLiveData.value?.localAvatar = it.path
                            }
                        }
                    } else {
                        avatarPath.let {
                            Glide.with(requireActivity())
                                .load(File(avatarPath))
                                .apply(RequestOptions.bitmapTransform(com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                                .into(binding.ivAvatar)
                            viewModel.userLiveData.value?.localAvatar = avatarPath
                        }

                    }
                }

                // Cancelling leaves the current avatar unchanged.
                override fun onCancel() {}
            }
        if (i == 1) {
            PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
                .setCropEngine(ImageFileCropEngine(context?.getExternalFilesDir(null)?.path))
                .forResult(resultCallback)
        } else {
            PictureSelector.create(this).openSystemGallery(SelectMimeType.ofImage())
                // single selection
                .setSelectionMode(1)
                .setCropEngine(ImageFileCropEngine(context?.getExternalFilesDir(null)?.path))
                .forSystemResult(resultCallback)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val REQUEST_CAMERA_CODE = 1
    private val REQUEST_LIST_CODE = 2
}
