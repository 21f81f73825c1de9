/*
 * Turns content taps in a fragment into one of two actions: opening a detail screen or starting
 * playback. onGoContentDetail loads the detail through AppDetailViewModel inside the fragment's
 * lifecycleScope. On success it navigates on the main thread with that detail; on failure it shows
 * a toast instead. onPlayContent hands the id and name to StartGameHelper with a FailedCallback,
 * which sends each kind of failure to a toast, the unbind dialog or one of MainActivity's version
 * dialogs. Coroutines launched in lifecycleScope are cancelled when the fragment's lifecycle is
 * destroyed.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.data.ContentDetail
import com.calsalio.family.sport.controller.dialog.HostBindTipsDialog
import com.calsalio.family.sport.controller.ui.MainActivity
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.ToastUtil
import com.calsalio.family.sport.controller.utilities.isAppInstalled
import com.calsalio.family.sport.controller.utilities.navigateSafely
import com.calsalio.family.sport.controller.utilities.sendUMEvent
import com.calsalio.family.sport.controller.utilities.startJDInBrowser
import com.calsalio.family.sport.controller.utilities.startJDProductionDetail
import com.calsalio.family.sport.controller.viewmodel.AppDetailViewModel
import com.calsalio.family.sport.controller.viewmodel.GetContentDetailFailed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContentDetailInteractHolder(
    val fragment: BaseFragment,
    val startGameHelper: StartGameHelper,
    val appDetailViewModel: AppDetailViewModel
) {
    /**
     * Packs the detail and its extra arguments into a Bundle for the content detail destination;
     * if findMyNavController returns null, nothing is navigated.
     */
    private fun navigateToContentDetail(detail: ContentDetail) {
        LogUtils.debug("startGame", "content detail clicked.")
        fragment.findMyNavController()?.let { controller ->
            val id = R.id.navigation_content_detail
            controller.navigateSafely(id, Bundle().apply {
                putSerializable("detail", detail)
                putInt("from", 0)
                // A null listCycle falls back to "3" and a null scoringMethod to "0", so the
                // destination always receives strings for both keys.
                putString("listCycle", detail.listCycle ?: "3")
                putString("scoringMethod", detail.scoringMethod ?: "0")
            })
        }
    }

    /**
     * Offers two choices. Binding navigates to the host start screen. Buying opens the JD product
     * page in the JD app when that package is installed, otherwise in a browser, and then records
     * the sport_me_shop event.
     */
    private fun showUnBindDialog() {
        HostBindTipsDialog(
            fragment.requireContext(),
            fragment.getString(R.string.host_unbind_tips),
            fragment.getString(R.string.to_bind),
            fragment.getString(R.string.to_buy)
        ).setListener {
            fragment.findMyNavController()?.let {
                fragment.navigateSafely(it,R.id.navigation_start_host)
            }
        }.setBuyListener {
            if (fragment.requireContext().packageManager.isAppInstalled("com.jingdong.app.mall")) {
                startJDProductionDetail(fragment.requireContext())
            } else {
                startJDInBrowser(fragment.requireContext())
            }
            sendUMEvent("sport_me_shop")
        }.show()
    }

    fun onGoContentDetail(videoId:Int){
        fragment.lifecycleScope.launch {
            val detail = try {
                appDetailViewModel.getContentDetailSync(videoId.toString())
            }catch (e:GetContentDetailFailed){
                // UI work runs on the main thread
                withContext(Dispatchers.Main){
                    ToastUtil.toast(
                        fragment.requireContext(),
                        if (e.message.isNullOrEmpty()) fragment.requireContext().getString(
                            R.string.content_not_available
                        ) else e.message!!
                    )
                }
                // Only GetContentDetailFailed is handled here; returning ends the coroutine, so a
                // failure never leads to navigation.
                return@launch
            }
            withContext(Dispatchers.Main){
                navigateToContentDetail(detail)
            }
        }
    }

    fun onPlayContent(videoId: Int,videoName:String?){
        LogUtils.debug("startGame", "Go button clicked.")
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // A null videoName becomes an empty string in the id-name pair.
            startGameHelper.startGame(videoId to (videoName?:""),object : FailedCallback{
                override fun showFailedMessage(message: String) {
                    ToastUtil.toast(fragment.requireContext(), message)
                }

                override fun showUnBindDialog() {
                    this@ContentDetailInteractHolder.showUnBindDialog()
                }

                // Both version dialogs require the fragment to be attached to a MainActivity; with
                // any other host the cast throws.
                override fun showVersionDownloadingAndInstallingDialog(typeName: String) {
                    (fragment.activity as MainActivity).showVersionDownloadingAndInstallingDialog(typeName)
                }

                override fun showVersionUpdatingDialog(typeName: String) {
                    (fragment.activity as MainActivity).showVersionUpdatingDialog(typeName)
                }

            })
        }
    }
}
