/*
 * Feeds a RecyclerView with popular-search rows. Each holder's row is inflated once and then
 * restyled on every bind from its position alone: a one-based rank, fixed time and name texts, and
 * a ranked badge for the top three rows. The number of rows comes from the size of myDataset.
 */
package com.calsalio.family.sport.controller.ui.search

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.PopularSearchItemBinding

class PopularSearchAdapter() : RecyclerView.Adapter<PopularSearchAdapter.ViewHolder>() {

    lateinit var binding: PopularSearchItemBinding

    //自定义ViewHolder类
    class ViewHolder(private val item: View) : RecyclerView.ViewHolder(item) {

    }

    /**
     * Its six entries fix getItemCount at 6, so positions 0 to 5 are bound.
     */
    private val myDataset: Array<String> = Array<String>(6) { i -> "Person ${i + 1}" };

    //onCreateViewHolder函数：该函数会在需要创建新的ViewHolder实例时被调用
    //在这个函数里面，我们需要为RecyclerView的子视图加载指定的布局，并创建一个对应的ViewHolder实例。
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = PopularSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }

    //onBindViewHolder函数：在RecyclerView中的某个子项即将显示的时候回调用这个函数，我们可以在这里对子项的内容进行改变设置。
    //该函数中有两个参数，一个是position，用于指代某个子项在RecyclerView中的位置，另一个是holder,用于对子项中的控件进行修改。
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding from holder.itemView ties each row to its own views, since the binding field
        // only holds the row inflated most recently.
        val binding = PopularSearchItemBinding.bind(holder.itemView)

        binding.tvIndex.text = (position + 1).toString()
        binding.tvTime.text = "简单 · 3分20秒"
        binding.tvName.text = "惊鸿·霓裳羽衣"

        // Each branch sets both the background and the text colour because a recycled holder keeps
        // the styling of its previous row. For example, position 4 shows "5" in grey on white, and
        // position 0 shows "1" in white on the first badge.
        when (position) {
            0 -> {
                binding.tvIndex.setBackgroundResource(R.mipmap.icon_popular_1)
                binding.tvIndex.setTextColor(Color.WHITE)
            }
            1 -> {
                binding.tvIndex.setBackgroundResource(R.mipmap.icon_popular_2)
                binding.tvIndex.setTextColor(Color.WHITE)
            }
            2 -> {
                binding.tvIndex.setBackgroundResource(R.mipmap.icon_popular_3)
                binding.tvIndex.setTextColor(Color.WHITE)
            }
            else -> {
                binding.tvIndex.setBackgroundColor(Color.WHITE)
                binding.tvIndex.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.color_9e9e9e
                    )
                )
            }
        }

    }

    //进行适配器中的数据的个数
    override fun getItemCount() = myDataset.size
}
