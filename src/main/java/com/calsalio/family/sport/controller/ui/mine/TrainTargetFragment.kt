/*
 * Lets the user view and edit three training-goal answers (weekly frequency, purpose and current
 * level) with wheel pickers, then save them through UserInfoViewModel. onViewCreated asks the view
 * model for the stored answers. Each questionDataLD emission copies the three codes into the
 * fields, fills the row texts and rebuilds the three pickers preselected at those codes. Picker
 * selections overwrite the same fields, and the save button sends them. A true value on
 * updateQuestionDataLD closes the screen. The three Int fields are the state shared by the
 * observer, the pickers and save.
 */
package com.calsalio.family.sport.controller.ui.mine

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.databinding.FragmentTrainTargetBinding
import com.calsalio.family.sport.controller.utilities.clickDelay
import dagger.hilt.android.AndroidEntryPoint

/**
 *  @Description 训练目标
 */
@AndroidEntryPoint
class TrainTargetFragment : Hilt_TrainTargetFragment() {

    private lateinit var binding: FragmentTrainTargetBinding
    private val viewModel by viewModels<UserInfoViewModel>()
    /**
     * These pickers are built only inside the questionDataLD observer. The row click listeners
     * that call show() are attached after them, so no row opens a picker before the first
     * emission.
     */
    lateinit var mTrainCountOptPicker: OptionsPickerView<String>
    lateinit var mTrainPurposeOptPicker: OptionsPickerView<String>
    lateinit var mTrainTestOptPicker: OptionsPickerView<String>

    /**
     * These are the codes sent on save. They start at 0, are replaced first by the loaded answers,
     * then by picker choices. sportTimes and sportTest equal the picker index, but sportTarget
     * does not.
     */
    var sportTimes: Int = 0
    var sportTarget: Int = 0
    var sportTest: Int = 0

    /**
     * Builds a new frequency picker on every call. selectIndex sets the initial wheel position,
     * and the chosen index is stored unchanged; for example, picking "3-4次" sets sportTimes to 2.
     */
    private fun initTrainCountOptionsPicker(context: Context, selectIndex: Int) {
        val trainCountList = ArrayList<String>()
        trainCountList.add("不太确定")
        trainCountList.add("1-2次")
        trainCountList.add("3-4次")
        trainCountList.add("5次及以上")
        val mOptionPicker =
            OptionsPickerBuilder(context, OnOptionsSelectListener { options1, _, _, _ ->
                val tx =
                    trainCountList[options1]
                sportTimes = options1
                binding.includeLayoutSportsCount.tvValue.text = tx
            })
                .setItemVisibleCount(5)
                .setDividerColor(context.resources.getColor(R.color.color_f7567c))
                .setSubmitColor(context.resources.getColor(R.color.color_f7567c))
                .setSelectOptions(selectIndex)
                .build<String>()
        mTrainCountOptPicker = mOptionPicker
        mTrainCountOptPicker.setPicker(trainCountList)
    }

    private fun initTrainPurposeOptionsPicker(context: Context, selectIndex: Int) {
        val trainPurposeList = ArrayList<String>()
        trainPurposeList.add("我想保持健康，简单运动一下")
        trainPurposeList.add("我想燃脂，使自己能更瘦一点")
        trainPurposeList.add("我想改善一下我的体型")
        val mOptionPicker =
            OptionsPickerBuilder(context, OnOptionsSelectListener { options1, _, _, _ ->
                val tx =
                    trainPurposeList[options1]

                // the third option is stored as target 3
                sportTarget = when (options1) {
                    0 -> 0
                    1 -> 1
                    // No index yields code 2, so this picker only ever stores 0, 1 or 3.
                    2 -> 3
                    else -> 0
                }
                binding.includeLayoutSportsPurpose.tvValue.text = tx
            })
                .setItemVisibleCount(5)
                .setDividerColor(context.resources.getColor(R.color.color_f7567c))
                .setSubmitColor(context.resources.getColor(R.color.color_f7567c))
                .setSelectOptions(selectIndex)
                .build<String>()
        mTrainPurposeOptPicker = mOptionPicker
        mTrainPurposeOptPicker.setPicker(trainPurposeList)
    }

    private fun initTrainTestOptionsPicker(context: Context, selectIndex: Int) {
        val trainTargetList = ArrayList<String>()
        trainTargetList.add("没怎么运动过，不太清楚")
        trainTargetList.add("我只能跑1-2公里或者10-15分钟")
        trainTargetList.add("我能跑3公里或者跑20分钟以上")
        trainTargetList.add("跑步少，有规律做一些其他的训练")
        trainTargetList.add("我能跑5公里或35分钟以上")
        val mOptionPicker =
            OptionsPickerBuilder(context, OnOptionsSelectListener { options1, _, _, _ ->
                val tx =
                    trainTargetList[options1]
                // Stores the raw index 0–4, the same numbering the observer's sportTest when uses
                // to restore the label.
                sportTest = options1
                binding.includeLayoutSportsTest.tvValue.text = tx
            })
                .setItemVisibleCount(5)
                .setDividerColor(context.resources.getColor(R.color.color_f7567c))
                .setSubmitColor(context.resources.getColor(R.color.color_f7567c))
                .setSelectOptions(selectIndex)
                .build<String>()
        mTrainTestOptPicker = mOptionPicker
        mTrainTestOptPicker.setPicker(trainTargetList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding receives the view model and viewLifecycleOwner, so layout expressions
        // observe LiveData only while this view exists.
        this.binding = FragmentTrainTargetBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts loading the saved answers. The result arrives through questionDataLD, observed
        // below, which is also where the pickers are created.
        viewModel.getQuestion()
        binding.title.tvTitle.text = "训练目标"
        binding.title.tvSave.visibility = View.VISIBLE

        binding.title.ivBack.setOnClickListener {
            findMyNavController()?.popBackStack()
        }

        binding.title.tvSave.clickDelay {
            // Sends the three codes as decimal strings, for example "2", "3", "4". Closing the
            // screen waits on updateQuestionDataLD rather than happening here.
            viewModel.setQuestion(sportTimes.toString(),sportTarget.toString(),sportTest.toString())
        }

        viewModel.updateQuestionDataLD.observe(viewLifecycleOwner) {
            if (it) {
                // Only a true result pops the back stack; false leaves the screen open with the
                // current choices.
                findMyNavController()?.popBackStack()
            }
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { loading ->
            showLoadingDialog(loading)
        }

        binding.includeLayoutSportsPurpose.tvLabel.text = "运动目的"
        binding.includeLayoutSportsCount.tvLabel.text = "运动频次"
        binding.includeLayoutSportsTest.tvLabel.text = "运动水平测试"

        viewModel.questionDataLD.observe(viewLifecycleOwner) {
            // Loaded codes overwrite any picker choices made before this emission.
            sportTarget = it.sportTarget
            sportTimes = it.sportTimes
            sportTest = it.sportTest

            // A sportTarget other than 0, 1 or 3 leaves the purpose text as it was; the same holds
            // for a sportTimes outside 0–3 in the next block.
            when(it.sportTarget){
                0 -> {
                    binding.includeLayoutSportsPurpose.tvValue.text = "我想保持健康，简单运动一下"
                }
                1 -> {
                    binding.includeLayoutSportsPurpose.tvValue.text = "我想燃脂，使自己更瘦一点"
                }
                3 -> {
                    binding.includeLayoutSportsPurpose.tvValue.text = "我想改善一下我的体型"
                }
            }

            when(it.sportTimes){
                0 -> {
                    binding.includeLayoutSportsCount.tvValue.text = "不太确定"
                }
                1 -> {
                    binding.includeLayoutSportsCount.tvValue.text = "1-2次"
                }
                2 -> {
                    binding.includeLayoutSportsCount.tvValue.text = "3-4次"
                }
                3 -> {
                    binding.includeLayoutSportsCount.tvValue.text = "5次及以上"
                }
            }

            // Unlike the two when blocks above, any code other than 0–3, such as 4 or -1, falls to
            // the last label.
            when(it.sportTest){
                0 -> {
                    binding.includeLayoutSportsTest.tvValue.text = "没怎么运动过，不太清楚"
                }
                1 -> {
                    binding.includeLayoutSportsTest.tvValue.text = "我只能跑1-2公里或者10-15分钟"
                }
                2 -> {
                    binding.includeLayoutSportsTest.tvValue.text = "我能跑3公里或者跑20分钟以上"
                }
                3 -> {
                    binding.includeLayoutSportsTest.tvValue.text = "不常跑步，但有规律做一些其他的训练"
                }
                else -> {
                    binding.includeLayoutSportsTest.tvValue.text = "我能跑5公里或35分钟以上"
                }
            }

            // target 3 is shown at the third position of the picker
            initTrainPurposeOptionsPicker(requireActivity(), if (it.sportTarget == 3) 2 else it.sportTarget)
            // sportTimes and sportTest are passed straight through as wheel positions.
            initTrainCountOptionsPicker(requireActivity(), it.sportTimes)
            initTrainTestOptionsPicker(requireActivity(), it.sportTest)

            // Listeners are set again on each emission, replacing the earlier ones so a tap opens
            // the newly built pickers.
            binding.includeLayoutSportsPurpose.viewRoot.setOnClickListener {
                mTrainPurposeOptPicker.show()
            }

            binding.includeLayoutSportsCount.viewRoot.setOnClickListener {
                mTrainCountOptPicker.show()
            }

            binding.includeLayoutSportsTest.viewRoot.setOnClickListener {
                mTrainTestOptPicker.show()
            }
        }
    }

    override fun onDestroyView() {
        // Adds nothing beyond the superclass behaviour.
        super.onDestroyView()
    }

}
