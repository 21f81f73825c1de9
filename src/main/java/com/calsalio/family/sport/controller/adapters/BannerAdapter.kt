/*
 * Binds each banner page to either an animated PAG view or a plain image view, chosen by the page
 * URL. After binding, exactly one of the two views is visible.
 */
package com.calsalio.family.sport.controller.adapters

import android.view.View
import android.widget.ImageView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.BannerGameData
import com.calsalio.family.sport.controller.utilities.loadByUrl
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import org.libpag.PAGFile
import org.libpag.PAGView

class BannerAdapter : BaseBannerAdapter<BannerGameData>() {
  override fun getLayoutId(viewType: Int) = R.layout.view_game_intro_banner

  override fun bindData(
    holder: BaseViewHolder<BannerGameData>, data: BannerGameData?, position: Int, pageSize: Int,
  ) {
    val imgUrl = data?.pagUrl
    val pagView = holder.findViewById<PAGView>(R.id.pag)
    val imageView = holder.findViewById<ImageView>(R.id.iv)
    // Any URL containing "pag" anywhere counts as an animation. For example, "intro.pag" takes
    // this branch and "cover.png" goes to the image branch.
    if (imgUrl!!.contains("pag")) {
      // The PAG file is read from the app's assets, so here the URL acts as an asset path.
      pagView.composition = PAGFile.Load(pagView.context.assets, data?.pagUrl)
      // In libpag a repeat count of 0 loops the animation without end.
      pagView.repeatCount = 0
      pagView.play()
      pagView.visibility = View.VISIBLE
      imageView.visibility = View.GONE
    } else {
      imageView.loadByUrl(imgUrl)
      pagView.visibility = View.GONE
      imageView.visibility = View.VISIBLE
    }
  }
}
