/*
 * Lets the user pick male or female and defaults to male each time the view is created. Each
 * choice stores a code, 1 for male and 2 for female. The code goes into the sex field and into
 * questionData.sex on the view model shared across the question nav graph. It is also written
 * through myPrivateSpManager.putUserSex, and then the two cards and the preview image are
 * restyled. A tap also replays a scale-in animation on the preview. The next button goes to the
 * birthday screen without any check, so the choice travels only through the shared view model and
 * the stored value.
 */
package com.calsalio.family.sport.controller.ui.question

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.FragmentLoginSexBinding
import com.calsalio.family.sport.controller.utilities.navGraphViewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginSexFragment : Hilt_LoginSexFragment() {

	// Shared with the other question screens through the question nav graph
	private val viewModel: QuestionViewModel by navGraphViewModels(R.id.nav_graph_question) {
		defaultViewModelProviderFactory
	}

	private lateinit var binding: FragmentLoginSexBinding

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentLoginSexBinding.inflate(layoutInflater, container, false)
		binding.lifecycleOwner = viewLifecycleOwner
		// A clickable root consumes touches, so taps on empty areas do not fall through to views
		// underneath.
		binding.root.isClickable = true
		return binding.root
	}

	/**
	 * Holds 1 for male or 2 for female. It starts at 1 and is reset by the selectMale call in
	 * onViewCreated.
	 */
	private var sex = 1

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		viewModel.loadingLiveData.observe(viewLifecycleOwner) {
			showLoadingDialog(it)
		}

		binding.includeTitle.apply {
			ivBack.setOnClickListener {
				findMyNavController()?.popBackStack()
			}
			tvTitle.text = ""
		}

		// This runs on every view creation, so coming back to this screen shows male again. It
		// also overwrites an earlier female choice in questionData and in the stored value.
		selectMale()

		binding.cvMale.setOnClickListener {
			selectMale()
			scaleAnimation()
		}

		binding.cvFemale.setOnClickListener {
			selectFemale()
			scaleAnimation()
		}

		binding.btnNext.setOnClickListener {
			findMyNavController()?.navigateSafely(R.id.navigation_question_birthday)
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	private fun scaleAnimation() {
		var anim: ObjectAnimator

		// The two animators start together and both run 0 to 1 over 500 ms, so the image grows
		// from nothing on both axes at once. After both calls, anim refers only to the scaleY
		// animator.
		anim = ObjectAnimator.ofFloat(binding.ivSex, "scaleX", 0f, 1f).apply {
			duration = 500 // 设置动画持续时间
			start()
		}

		anim = ObjectAnimator.ofFloat(binding.ivSex, "scaleY", 0f, 1f).apply {
			duration = 500 // 设置动画持续时间
			start()
		}

	}

	private fun selectFemale() {
		myPrivateSpManager.apply {
			putUserSex(2)
		}
		sex = 2
		viewModel.questionData.sex = sex

		// The unselected card is white with elevation 8, and the selected one gets the accent
		// colour with elevation 0, so the chosen card looks filled and flat.
		binding.cvMale.setCardBackgroundColor(resources.getColor(R.color.color_white))
		binding.ivMale.setImageResource(R.mipmap.icon_unselect_male)
		binding.cvMale.cardElevation = 8F

		binding.cvFemale.setCardBackgroundColor(resources.getColor(R.color.color_F7567C))
		binding.ivFemale.setImageResource(R.mipmap.icon_select_female)
		binding.cvFemale.cardElevation = 0F

		binding.ivSex.setImageResource(R.mipmap.icon_login_female)
	}

	private fun selectMale() {
		sex = 1
		myPrivateSpManager.apply {
			putUserSex(1)
		}
		viewModel.questionData.sex = sex

		// This is the mirror of selectFemale, with colours, icons and elevations swapped between
		// the two cards.
		binding.cvMale.setCardBackgroundColor(resources.getColor(R.color.color_F7567C))
		binding.ivMale.setImageResource(R.mipmap.icon_select_male)
		binding.cvMale.cardElevation = 0F

		binding.cvFemale.setCardBackgroundColor(resources.getColor(R.color.color_white))
		binding.ivFemale.setImageResource(R.mipmap.icon_unselect_female)
		binding.cvFemale.cardElevation = 8F

		binding.ivSex.setImageResource(R.mipmap.icon_login_male)

	}
}
