/*
 * Shows a list of version history entries for the item whose id arrives as the navigation argument
 * videoTypeId. onCreateView inflates the binding, sets the title, wires the back button and starts
 * observing viewModel.versionList. onViewCreated then asks the view model to load the history for
 * args.videoTypeId. Each list the view model emits replaces the RecyclerView adapter with a new
 * HistoryVersionAdapter. That adapter shows each entry as a title, made from the version name and
 * release time, and the description below it.
 */
package com.calsalio.family.sport.controller.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.HistoryVersion
import com.calsalio.family.sport.controller.databinding.FragmentRecyclerViewBinding
import com.calsalio.family.sport.controller.viewmodel.AppDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HistoryVersionFragment : Hilt_HistoryVersionFragment() {

    /**
     * Set in onCreateView; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentRecyclerViewBinding

    /**
     * Resolved lazily from the fragment's arguments through HistoryVersionFragmentArgs.fromBundle,
     * so a missing or null videoTypeId throws on first access.
     */
    private val args by navArgs<HistoryVersionFragmentArgs>()
    /**
     * Scoped to this fragment, so the loaded list lives as long as the fragment and is not shared
     * with other screens.
     */
    private val viewModel: AppDetailViewModel by viewModels()

    private fun initUI(b: FragmentRecyclerViewBinding) {

        b.tvTitle.setText(R.string.history_version)

        b.ivBack.setOnClickListener {
            // The safe call makes the back button do nothing when findMyNavController returns
            // null.
            findMyNavController()?.popBackStack()
        }

        // Bound to the view's lifecycle so the observer is removed when the view is destroyed;
        // every emission builds a new adapter rather than updating the old one.
        viewModel.versionList.observe(viewLifecycleOwner) { historyVersionList ->
            b.recyclerView.adapter = HistoryVersionAdapter(requireContext(), historyVersionList)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentRecyclerViewBinding.inflate(inflater, container, false)

        initUI(binding)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the transparent status bar with dark icons is restored
        // after another screen has changed it.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true)
            .statusBarColor(R.color.white).init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Triggers the load whose result reaches the observer registered in initUI.
        viewModel.getHistoryVersion(args.videoTypeId)
    }

    /**
     * Looks up both text views once per inflated row so binding doesn't search the hierarchy
     * again.
     */
    class HistoryVersionVH(view: View) : RecyclerView.ViewHolder(view) {

        val tvTitle: TextView = view.findViewById(R.id.tv_version_info_title)
        val tvContent: TextView = view.findViewById(R.id.tv_version_info_content)
    }

    /**
     * Both the list and its entries may be null; a null list shows no rows and a null entry is
     * skipped without touching the row's views.
     */
    class HistoryVersionAdapter(
        context: Context,
        private val list: List<HistoryVersion?>?,
    ) :
        RecyclerView.Adapter<HistoryVersionVH>() {
        private val inflater = LayoutInflater.from(context)
        private val resources = context.resources

        override fun getItemCount(): Int {
            return list?.size ?: 0
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: HistoryVersionVH, position: Int) {
            list?.let { data ->
                val item = data[position]
                item?.let { history ->

                    val time = history.releaseTime?.split(" ")

                    // String.split always returns at least one piece, so this branch runs whenever
                    // releaseTime is non-null and the else branch only when it is null; e.g.
                    // releaseTime "A B" puts "A" into the title.
                    if (time?.size ?: 0 > 0) {
                        holder.tvTitle.text = resources.getString(
                            R.string.version_format,
                            history.versionName,
                            time?.get(0)
                        )
                    } else {
                        holder.tvTitle.text = resources.getString(
                            R.string.version_format,
                            history.versionName,
                            history.releaseTime
                        )
                    }

                    // Shown as-is; a null versionDesc clears the text view.
                    holder.tvContent.text = history.versionDesc
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryVersionVH {

            // attachToRoot is false because RecyclerView adds the row view itself; the parent is
            // still passed so the item layout's params are resolved.
            return HistoryVersionVH(
                inflater.inflate(
                    R.layout.layout_history_version_item,
                    parent,
                    false
                )
            )
        }


    }
}
