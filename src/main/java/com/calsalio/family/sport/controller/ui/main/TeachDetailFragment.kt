/*
 * Shows the teaching steps for an app as a numbered list. The fragment inflates a shared recycler
 * layout, wires the back button and sets the title. Once the view exists, it passes the intro
 * items from the navigation argument's detail to an adapter. The adapter binds each ContentItem
 * into a holder whose views are looked up once, shows the step number and loads the picture with
 * Glide.
 */
package com.calsalio.family.sport.controller.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.data.ContentItem
import com.calsalio.family.sport.controller.databinding.FragmentRecyclerViewBinding

class TeachDetailFragment : BaseFragment() {

    private lateinit var binding: FragmentRecyclerViewBinding

    private val args: TeachDetailFragmentArgs by navArgs()

    private fun initUI(binding: FragmentRecyclerViewBinding) {
        binding.ivBack.setOnClickListener {
            // findMyNavController can return null; in that case the tap does nothing.
            findMyNavController()?.popBackStack()
        }
        binding.tvTitle.text = getText(R.string.teach_detail)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be assigned here, because initUI and onViewCreated both read it, and
        // onViewCreated runs after this method.
        binding = FragmentRecyclerViewBinding.inflate(inflater, container, false)
        initUI(binding)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The status bar styling is reapplied on every resume, so it is restored after returning
        // from another screen.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true)
            .navigationBarColor(R.color.white).init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // appIntros may be null; the adapter then reports zero rows and shows an empty list.
        binding.recyclerView.adapter =
                TeachDetailAdapter(
                    requireContext(),
                    args.detail.appIntros
                )
    }

    class TeachItemVH(val view: View) : RecyclerView.ViewHolder(view) {
        val ivContent = view.findViewById<ImageView>(R.id.iv_content)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvStep = view.findViewById<TextView>(R.id.tv_step)
    }

    class TeachDetailAdapter(val context: Context, val list: List<ContentItem>?) :
        RecyclerView.Adapter<TeachItemVH>() {
        override fun getItemCount(): Int {
            return list?.size ?: 0
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: TeachItemVH, position: Int) {
            // This early return is reached only when the list is null, and in that case
            // getItemCount already reports zero rows.
            val item = list?.get(position) ?: return
            holder.tvTitle.text = item.introTitle
            holder.tvContent.text = item.introdiction
            // Step labels are 1-based, so position 0 shows "1" and position 2 shows "3".
            holder.tvStep.text = "${position + 1}"

            Glide.with(context)
                .load(item.introPic)
                .into(holder.ivContent)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeachItemVH {
            return TeachItemVH(
                LayoutInflater.from(context)
                    .inflate(R.layout.layout_tech_detail_item, parent, false)
            )
        }
    }
}
