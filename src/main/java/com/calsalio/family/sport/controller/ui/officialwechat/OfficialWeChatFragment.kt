/*
 * Shows a screen with a title bar and the official account QR image. A long press on the image
 * asks for storage permissions and, once they are granted, decodes the bundled image and saves it
 * to the gallery. The views are inflated and wired in onCreateView, and the long-press handler is
 * added later in onViewCreated, which relies on binding already being set.
 */
package com.calsalio.family.sport.controller.ui.officialwechat

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.basic.utils.permissions.RxPermissions
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.FragmentOfficialWechatBinding
import com.calsalio.family.sport.controller.utilities.ImgUtils
import com.calsalio.family.sport.controller.utilities.findMyNavController

class OfficialWeChatFragment : Hilt_OfficialWeChatFragment() {

    private lateinit var binding: FragmentOfficialWechatBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOfficialWechatBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.title.tvTitle.text = "添加官方福利官"

        // The safe call means the back arrow does nothing when no nav controller can be found from
        // the view.
        binding.title.ivBack.setOnClickListener { view ->
            view.findMyNavController()?.popBackStack()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Long press saves the official account QR image to the gallery
        binding.ivLogo.setOnLongClickListener {


            // The request finishes asynchronously. The save and the toast run only when the
            // subscriber receives true, and a false result shows nothing.
            RxPermissions.getInstance(context)
                .request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ).subscribe { aBoolean ->
                    if (aBoolean) {
                        val bitmapIcon = BitmapFactory.decodeResource(
                            resources,
                            R.mipmap.icon_official_wechat
                        )

                        ImgUtils.saveImageToGallery(requireContext(), bitmapIcon)

                        ToastUtil.showToast(context, "保存成功")
                    }
                }

            // Returning false leaves the long press unconsumed, whatever the permission result
            // turns out to be later.
            false
        }

    }


}
