/*
 * Fills the fragment's share layout with the user's name and avatar and the medal's image, name,
 * task and obtain time, then requests storage permissions. If they are granted it shows a
 * ShareDialog; otherwise it shows a toast.
 */
package com.calsalio.family.sport.controller.ui.sportrecord

import android.Manifest
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.basic.utils.permissions.RxPermissions
import com.calsalio.family.sport.controller.data.MedalData
import com.calsalio.family.sport.controller.dialog.ShareDialog
import com.calsalio.family.sport.controller.utilities.loadByCircleUrl
import com.calsalio.family.sport.controller.utilities.loadByUrl

class ShareMedalAction(private val fragment: SportRecordDetailFragment) : (MedalData) -> Unit {
    override fun invoke(medal: MedalData) {
        // The binding is filled before the permission request, so even a denied request leaves
        // these views populated.
        fragment.shareBinding.tvName.setText(fragment.myPrivateSpManager.getUserName())
        fragment.shareBinding.tvAvatar.loadByCircleUrl(fragment.myPrivateSpManager.getUserAvatar())
        fragment.shareBinding.ivMedal.loadByUrl(medal.scheduleUrl, 1)
        fragment.shareBinding.tvMedalName.setText(medal.medalName)
        fragment.shareBinding.tvTaskName.setText(medal.taskName)
        // The obtain time is shown with a fixed text suffix appended to it.
        fragment.shareBinding.tvTime.setText("${medal.obtainTime} 获取")
        val rxPermissions = RxPermissions.getInstance(fragment.requireContext())
        // Storage permissions are needed before the share dialog can be shown
        rxPermissions.request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe { grant ->
            if (grant) {
                // A new dialog is created for each granted request, and the fragment's layoutView
                // is applied to it before show().
                ShareDialog(fragment.requireContext()).also {
                    fragment.layoutView(it)
                    it.show()
                }
            } else {
                ToastUtil.toast(fragment.requireContext(), "请同意权限")
            }
        }
    }
}
