/*
 * Binds a SubItem's classifyItem to the layout and passes it to classifyClick when the row is
 * tapped; classifyItem must be non-null by then.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

import com.calsalio.family.sport.controller.databinding.LayoutClassifyItemBinding

class ClassifyItemViewHolder(
    val binding: LayoutClassifyItemBinding,
    val classifyClick: (ClassifyItem) -> Unit
) : SubCategoryViewHoler(binding.root) {
    override fun bindItem(item: SubItem) {
        binding.item = item.classifyItem
        binding.root.setOnClickListener {
            classifyClick(item.classifyItem!!)
        }
    }
}
