/*
 * Binds each GrowthEquity into an ItemGrowthEquityBinding row. It loads the picture through Glide,
 * chooses a status badge from stock and exchange type, and sets the type label and name.
 * BaseBindingAdapter calls convert for each bound row, and getEquityType turns the numeric type
 * into a localized label.
 */
package com.calsalio.family.sport.controller.ui.growth

import android.content.Context
import android.view.View

import com.bumptech.glide.Glide
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.BaseBindingAdapter
import com.calsalio.family.sport.controller.adapters.VBViewHolder
import com.calsalio.family.sport.controller.data.GrowthEquity
import com.calsalio.family.sport.controller.databinding.ItemGrowthEquityBinding

class EquityListAdapter : BaseBindingAdapter<ItemGrowthEquityBinding, GrowthEquity>() {

    /**
     * Only 0 and 1 have their own labels; every other value, including negatives, falls through to
     * the rank-medal string.
     */
    private fun getEquityType(context: Context, equityTpe: Int): String {
        return when (equityTpe) {
            0 -> context.getString(R.string.growth_virtual_products)
            1 -> context.getString(R.string.growth_physic_products)
            else -> context.getString(R.string.growth_rank_medal)
        }
    }

    override fun convert(holder: VBViewHolder<ItemGrowthEquityBinding>, item: GrowthEquity) {

        holder.vb.apply {
            Glide.with(holder.itemView.context)
                .load(item.picUrl)
                .placeholder(R.drawable.bg_default_equity_thumbnail)
                .into(ivPic)
            // The badge is hidden only for in-stock items whose exchangeType is not 1. For
            // example, stock 3 with exchangeType 1 shows the exchanged icon, and stock 0 shows the
            // sale-off icon whatever the type.
            if (item.stock > 0 && item.exchangeType != 1) {
                ivStatus.visibility = View.GONE
            } else {
                ivStatus.visibility = View.VISIBLE
                ivStatus.setImageResource(
                    if (item.stock > 0)
                        R.drawable.ic_growth_exchanged
                    else
                        R.drawable.ic_growth_sale_off
                )
            }
            tvEquityLabel.text = getEquityType(holder.itemView.context, item.equityType)
            tvEquityTitle.text = item.equityName
        }
    }
}
