/*
 * Binds each game-play row with its name and info text, and loads its icon with Glide into the
 * card view with rounded corners.
 */
package com.calsalio.family.sport.controller.adapters

import android.annotation.SuppressLint
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.calsalio.basic.utils.DensityUtils
import com.calsalio.family.sport.controller.data.GamePlayData
import com.calsalio.family.sport.controller.databinding.ViewGamePlayItemBinding

class GamePlayInfoAdapter:BaseBindingAdapter<ViewGamePlayItemBinding, GamePlayData>(){
    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ViewGamePlayItemBinding>, item: GamePlayData) {
        val binding = holder.vb
        binding.tvName.text = item.name
        binding.tvInfo.text = item.info
        // The corner radius is 12dp turned into pixels, so corners look the same at any screen
        // density; the options are built anew on every bind.
        val options = RequestOptions.bitmapTransform(RoundedCorners(DensityUtils.dip2px(context,12f)))
        Glide.with(context)
            .load(item.playIcon)
            .apply(options).into(binding.cardView)
    }
}
