/*
 * Shows the search history as inflated text views, lets the user clear it after a confirmation
 * dialog, and submits a typed query from the search button or the keyboard's search action.
 * History comes from the view model's allWords LiveData, and the list is rebuilt on every
 * emission. Tapping a word and submitting a query follow the same order: write
 * searchContentLiveData, then call goToSearchResultPage with the type nav argument. That argument
 * also picks which source label is logged when the view is created.
 */
package com.calsalio.family.sport.controller.ui.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.FragmentSearchBinding
import com.calsalio.family.sport.controller.dialog.CommonDialog
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.isNetWorkUnused
import com.calsalio.family.sport.controller.utilities.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSearchBinding

    private val searchViewModel: SearchViewModel by viewModels()

    private val args: SearchFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The root is not attached here because the fragment returns it. Using viewLifecycleOwner
        // ties the layout's bound LiveData to the view, not the fragment.
        binding = FragmentSearchBinding.inflate(layoutInflater, container, false).apply {
            this.searchViewModel = this@SearchFragment.searchViewModel
            this.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null or empty type logs one source label and any other value logs the other. This runs
        // each time the view is recreated, for example when returning from the back stack.
        if (args.type.isNullOrEmpty()) {
            UMUtils().buildEvent("sport_home_search")
                .buildFrom("首页").send()
        } else {
            UMUtils().buildEvent("sport_home_search")
                .buildFrom("类目列表").send()
        }

        val allWords = searchViewModel.allWords

        allWords.observe(viewLifecycleOwner) { words ->
            binding.fbl.removeAllViews()

            for (word in words) {
                // Not attached to the root, so the view gets fbl's layout params but is only added
                // by addView below.
                val textView = LayoutInflater.from(binding.fbl.context).inflate(
                    R.layout.fbl_search_item, binding.fbl, false
                ) as TextView
                textView.text = word.word
                textView.setOnClickListener {
                    // This path skips the network check and the confirm-search event that
                    // gotoSearchResult performs.
                    searchViewModel.searchContentLiveData.value = word.word
                    searchViewModel.goToSearchResultPage(binding.etSearchContent, args.type)
                }
                binding.fbl.addView(textView)
            }
            if (words.isNotEmpty()) {
                // INVISIBLE, not GONE, keeps the delete control's space in the layout when the
                // history is empty.
                binding.tvDelect.visibility = View.VISIBLE
            } else {
                binding.tvDelect.visibility = View.INVISIBLE
            }
        }

        binding.tvDelect.setOnClickListener {
            CommonDialog(requireActivity(), "确定删除？").setListener {
                // History is cleared only when the dialog is confirmed.
                searchViewModel.deleteAll()
            }.show()
        }

        binding.tvSearch.setOnClickListener {
            gotoSearchResult()
        }
        // Returns true only for the search action so that it is consumed; other actions fall
        // through to default handling.
        binding.etSearchContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                gotoSearchResult()
                true
            } else {
                false
            }
        }

    }

    private fun gotoSearchResult() {
        // Checked first, so when offline nothing is written or navigated and the keyboard stays
        // open.
        if (isNetWorkUnused()) {
            showToast("网络异常，请检查网络")
            return
        }
        // Trimming turns " yoga " into "yoga", while whitespace-only input becomes empty and falls
        // to the prompt toast.
        val content = binding.etSearchContent.text?.trim().toString()
        if (content.isNotEmpty()) {
            searchViewModel.searchContentLiveData.value = content
            searchViewModel.goToSearchResultPage(binding.etSearchContent, args.type)
            UMUtils().buildEvent("sport_home_search")
                .buildAction("确认搜索").send()
            // 隐藏键盘
            binding.etSearchContent.let {
                // Hides the keyboard using the edit text's window token after the result page has
                // been requested.
                val imm =
                    it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }
        } else {
            showToast("请输入搜索关键字")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
