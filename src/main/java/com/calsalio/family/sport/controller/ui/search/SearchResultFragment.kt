/*
 * Shows search results in two swipeable tabs, content and users, starting from navigation
 * arguments that give the query text and a type forwarded to the content tab. Pressing search on
 * the keyboard and receiving a RequestSearchEvent both post the current field text as a
 * GetSearchContentEvent over RxBus. The child pages are not called directly, so anything that
 * needs the query must get it from the bus. The bus subscription is made in onViewCreated and is
 * handed to the view lifecycle for disposal.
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
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.ViewPagerAdapter
import com.calsalio.family.sport.controller.databinding.FragmentSearchResultBinding
import com.calsalio.family.sport.controller.event.GetSearchContentEvent
import com.calsalio.family.sport.controller.event.RequestSearchEvent
import com.calsalio.family.sport.controller.utilities.DisposableLifecycleObserver
import com.calsalio.family.sport.controller.utilities.RxBus
import com.calsalio.family.sport.controller.utilities.UMUtils
import com.calsalio.family.sport.controller.utilities.createViewByLayout
import com.calsalio.family.sport.controller.utilities.showToast
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class SearchResultFragment : Hilt_SearchResultFragment() {


    /**
     * Assigned in onCreateView, so every use in onViewCreated depends on that call having run
     * first.
     */
    private lateinit var binding: FragmentSearchResultBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        binding = FragmentSearchResultBinding.inflate(layoutInflater, container, false)
        // Binds layout expressions to the view's lifecycle, which ends before the fragment's own
        // lifecycle does.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()


    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments fall back to an empty string, so the field starts blank and the
        // content tab receives type "".
        val searchContent = arguments?.let { SearchResultFragmentArgs.fromBundle(it).searchContent } ?: ""
        val type = arguments?.let { SearchResultFragmentArgs.fromBundle(it).type } ?: ""

        binding.etSearchContent.setText(searchContent)

        // Only the keyboard search action is consumed by returning true; any other action returns
        // false, so the default editor handling still runs.
        binding.etSearchContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Empty text shows a toast instead of posting, so this path never broadcasts an
                // empty query; whitespace-only text is not empty and still gets posted.
                if (binding.etSearchContent.text.toString().isNotEmpty()) {

                    UMUtils().buildEvent("sport_home_search").buildAction("确认搜索").send()

                    // The keyboard is hidden only after the query has been posted.
                    RxBus.post(GetSearchContentEvent(binding.etSearchContent.text.toString()))
                    binding.etSearchContent.apply {
                        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(windowToken, 0)
                    }
                } else {
                    binding.showToast("请输入搜索关键字")
                }
                true
            } else {
                false
            }
        }

        // The page order must match listTitle: index 0 is the content page with the type argument
        // and index 1 is the user page.
        val fragmentList = listOf(
            SearchResultContentFragment().apply { arguments = bundleOf("type" to type) },
            SearchResultUserFragment()
        )

        binding.viewPager.adapter =
            ViewPagerAdapter(this, requireContext()).apply { list = fragmentList }
        val listTitle = listOf("内容", "用户")

        // Each tab gets a freshly inflated custom view whose label comes from listTitle by
        // position, so a new page needs a matching title.
        TabLayoutMediator(binding.myTab, binding.viewPager) { tab, position ->
            val tabItemView = createViewByLayout(R.layout.tablayout_item) as View
            tab.customView = tabItemView
            tabItemView.findViewById<TextView>(R.id.tv_text).text = listTitle[position]

        }.attach()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)


                // Any position other than 0 is reported as the user tab.
                if (position == 0) {
                    UMUtils().buildEvent("sport_home_search").buildAction("内容").send()
                } else {
                    UMUtils().buildEvent("sport_home_search").buildAction("用户").send()
                }

            }
        })

        binding.ivBack.setOnClickListener {
            findMyNavController()?.popBackStack()
        }


        // When another component posts a RequestSearchEvent, this re-posts whatever the field
        // currently holds; the subscriber runs on the main thread because it reads the view.
        val disposable = RxBus.observeOnPostingThread(RequestSearchEvent::class).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            RxBus.post(GetSearchContentEvent(binding.etSearchContent.text.toString()))
        }

        // Dispose the subscription together with the view lifecycle
        val lifecycleOwner = viewLifecycleOwner
        // If the view lifecycle is already destroyed, the subscription is disposed at once;
        // otherwise it is passed, together with the current state, to DisposableLifecycleObserver.
        val currentState = lifecycleOwner.lifecycle.currentState
        if (currentState == Lifecycle.State.DESTROYED) {
            disposable.dispose()
        } else {
            lifecycleOwner.lifecycle.addObserver(DisposableLifecycleObserver(disposable, currentState))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()


    }
}
