/*
 * Gives a RecyclerView ten rows, because getItemCount returns the size of myDataset. Each row's
 * view is inflated from VideoBackPlayItemBinding inside onCreateViewHolder.
 */
package com.calsalio.family.sport.controller.ui.videobackplay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calsalio.family.sport.controller.databinding.VideoBackPlayItemBinding

class VideoBackPlayAdapter : RecyclerView.Adapter<VideoBackPlayAdapter.ViewHolder>() {
    /**
     * This field is replaced on every onCreateViewHolder call, so it only refers to the row that
     * was inflated most recently.
     */
    lateinit var  binding: VideoBackPlayItemBinding

    /**
     * Holds ten labels, "Person 1" to "Person 10", built from index plus one.
     */
    private val myDataset = Array(10) { "Person ${it + 1}" }

    class ViewHolder(private val item: View) : RecyclerView.ViewHolder(item) {

    }

    override fun getItemCount() = myDataset.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // create a new view
         binding = VideoBackPlayItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val item = binding.root
        return ViewHolder(item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {



    }
}
