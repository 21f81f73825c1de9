/*
 * Collects the user's name for the question flow and keeps it in the view model shared across the
 * question nav graph. Every edit copies the text into questionData.name and enables the next
 * button only while the text is non-empty. Tapping next rejects an empty name or one that fails
 * formatPattern with a toast. Otherwise it asks the view model for a sensitive-word check and
 * hides the keyboard. The screen moves to the sex screen only when sensitiveWordLiveData emits
 * true, so the check's result, not the click, moves the flow forward.
 */
package com.calsalio.family.sport.controller.ui.question

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calsalio.basic.utils.ToastUtil
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.FragmentLoginNameBinding
import com.calsalio.family.sport.controller.utilities.formatPattern
import com.calsalio.family.sport.controller.utilities.hideKeyboard
import com.calsalio.family.sport.controller.utilities.navGraphViewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginNameFragment : Hilt_LoginNameFragment() {

	// Shared with the other question screens through the question nav graph
	private val viewModel: QuestionViewModel by navGraphViewModels(R.id.nav_graph_question) {
		defaultViewModelProviderFactory
	}

	private lateinit var binding: FragmentLoginNameBinding

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentLoginNameBinding.inflate(layoutInflater, container, false)
		binding.viewModel = viewModel
		binding.lifecycleOwner = viewLifecycleOwner
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		viewModel.loadingLiveData.observe(viewLifecycleOwner) {
			showLoadingDialog(it)
		}

		binding.includeTitle.ivBack.setOnClickListener {
			findMyNavController()?.popBackStack()
		}
		binding.includeTitle.tvTitle.text = ""

		// The button starts disabled because the field starts empty, and afterTextChanged then
		// enables it only while there is text.
		binding.btnNext.isEnabled = false
		binding.etName.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			}

			override fun afterTextChanged(s: Editable?) {
				// The name is written on every keystroke, so the click handler reads the view
				// model instead of the EditText.
				viewModel.questionData.name = s.toString()
				binding.btnNext.isEnabled = TextUtils.isEmpty(s.toString()).run { !this }
			}
		})
		binding.btnNext.setOnClickListener {
			// Checked again here: an empty name shows a toast and returns without calling the view
			// model.
			if (TextUtils.isEmpty(viewModel.questionData.name)) {
				ToastUtil.toast(requireContext(), "请输入姓名")
				return@setOnClickListener
			}

			if (!viewModel.questionData.name.formatPattern()) {
				ToastUtil.toast(context, "昵称只能是2-10位中文、字母、数字、下划线")
				return@setOnClickListener
			}

			// This only starts the check. Navigation happens in the sensitiveWordLiveData observer
			// below.
			viewModel.sensitiveWordCheck(viewModel.questionData.name)

			hideKeyboard()
		}

		// A false value keeps the user here. LiveData hands its latest value to a new observer, so
		// a view recreated after a true result receives true again straight away.
		viewModel.sensitiveWordLiveData.observe(viewLifecycleOwner) {
			if (it)
				findMyNavController()?.navigateSafely(R.id.navigation_login_sex)
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
