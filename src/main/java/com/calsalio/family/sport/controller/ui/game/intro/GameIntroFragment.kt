/*
 * Shows the intro screen for one game. The fragment reads a video id from its arguments and asks
 * GameIntroViewModel for that video's detail and status, and it binds the loading flag to a
 * dialog. When the detail arrives through videoLD, it re-broadcasts the item on RxBus and fills a
 * collapsible description. It also picks a fixed list of action banners by the item's numeric
 * type. Types with no banner list hide the whole action section instead.
 */
package com.calsalio.family.sport.controller.ui.game.intro

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2

import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.adapters.BannerAdapter
import com.calsalio.family.sport.controller.base.BaseFragment
import com.calsalio.family.sport.controller.data.BannerGameData
import com.calsalio.family.sport.controller.databinding.FragmentGameIntroBinding
import com.calsalio.family.sport.controller.event.GetVideoItemSuccessEvent
import com.calsalio.family.sport.controller.utilities.ReadMoreOption
import com.calsalio.family.sport.controller.utilities.RxBus

import dagger.hilt.android.AndroidEntryPoint

import com.blankj.utilcode.util.SpanUtils

@AndroidEntryPoint
class GameIntroFragment : Hilt_GameIntroFragment() {

    /**
     * Read again from the arguments on each access. requireArguments throws if no arguments were
     * set, and the !! throws if the "videoId" key is missing or null.
     */
    private val videoId: String get() = requireArguments().getString("videoId")!!

    private val viewModel: GameIntroViewModel by viewModels()
    /**
     * Assigned in onCreateView and used later by the observers registered in onViewCreated, so it
     * must not be touched before the view is created.
     */
    private lateinit var binding: FragmentGameIntroBinding
    /**
     * Built in onViewCreated before videoLD is observed, so the lateinit property is set by the
     * time the first detail arrives.
     */
    private lateinit var readMoreOption: ReadMoreOption

    override var needStatistics: Boolean = false

    override var statusBarMode: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with the container but not attached (false), because the fragment manager
        // attaches the returned root itself.
        binding = FragmentGameIntroBinding.inflate(layoutInflater, container, false)
        // Gives the layout direct access to the view model. Using viewLifecycleOwner lets
        // data-bound LiveData stop updating when the view is destroyed, even if the fragment
        // instance survives.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emitted loading value is passed straight to the base class dialog helper, so the
        // view model alone decides when the dialog shows or hides.
        viewModel.loadingLD.observe(viewLifecycleOwner) {
            showLoadingDialog(it)
        }

        // The more and less labels share one color resource and the body text uses another. The
        // numeric textLength and textLengthType settings are passed through as given.
        readMoreOption = ReadMoreOption.Builder(requireContext())
            .textLength(2)
            .textLengthType(1)
            .moreLabel("更多")
            .lessLabel("收起")
            .moreLabelColor(ContextCompat.getColor(requireContext(), R.color.color_f7567c))
            .lessLabelColor(ContextCompat.getColor(requireContext(), R.color.color_f7567c))
            .contentColor(ContextCompat.getColor(requireContext(), R.color.color_6a6a6a))
            .labelUnderLine(false)
            .expandAnimation(true)
            .build()
        // The detail and status requests both use the videoId passed in the arguments. The
        // detail result arrives through videoLD.
        viewModel.getVideoDetail(videoId)
        // Nothing in this fragment observes a result of the status request; only the detail feeds
        // the UI here.
        viewModel.getVideoStatus(videoId)

        // Runs once per detail emission. Each run repeats the broadcast, rewrites the description
        // and rebuilds the banner for the new type.
        viewModel.videoLD.observe(viewLifecycleOwner) {
            // Other RxBus subscribers get the same loaded item the fragment displays.
            RxBus.post(GetVideoItemSuccessEvent(it))
            // The text is a span: a fixed prefix in colorAccent, followed by the description in
            // the default color. ReadMoreOption then applies its collapse and expand labels to
            // tvInfo.
            readMoreOption.addReadMoreTo(
                binding.tvInfo, SpanUtils()
                    .append("游戏介绍 · ")
                    .setForegroundColor(resources.getColor(R.color.colorAccent))
                    .append(it.description)
                    .create()
            )

            // 游戏类型
            val gameType = it.type
            // The banner content depends only on this integer, so an item whose type has no case
            // below leaves the action section hidden.
            getBannerViewData(gameType)
        }
    }

    /**
     * Builds a static list of BannerGameData for the given game type and wires it into bannerView.
     * The list holds a name, a description and an image or animation source. For an unknown type
     * it hides the section instead.
     */
    private fun getBannerViewData(type: Int) {
        // Stays true for every listed type and is cleared only by the else branch, which decides
        // between configuring the banner and hiding its views.
        var hasData = true
        val bannerList = java.util.ArrayList<BannerGameData>()
        // Matches on the decimal string of the int. For example type 13 becomes "13" and selects
        // the first branch, while a type such as 10 or 11 reaches else.
        when (type.toString()) {
            "13" -> {
                // Type 13 supplies six entries, each pointing at a remote image by https URL.
                bannerList.add(
                    BannerGameData(
                        "炸弹水果",
                        "形同闪光弹，切中则-100分，combo清零", "https://cdn-a.example/31657/3759d50c36d0e071e49bd039950f3dac.jpg"
                    )
                )
                bannerList.add(
                    BannerGameData(
                        "狂切水果",
                        "60秒结束后的最后一个水果为极速狂切模式，这并在5秒之后爆炸，你需要在5秒尽可能的狂切水果",
                         "https://cdn-a.example/31657/2e613db6eab637b36d63357e3913abd4.jpg"
                    )
                )
                bannerList.add(
                    BannerGameData(
                        "疯狂派对",
                        "当出现时，时间维持10秒，在这10秒期间可出现正常情况下双倍的普通水果出现",
                        "https://cdn-a.example/31657/432ab907b46a1515c0963ad4496e2658.jpg"
                    )
                )
                bannerList.add(
                    BannerGameData(
                        "冰冻效果",
                        "当出现时，时间维持5秒，在这5秒期间水果出现速度放慢至2倍，计时静止",
                        "https://cdn-a.example/31657/46408e5fd111b3c79ddc4cd6595408ce.jpg"
                    )
                )
                bannerList.add(
                    BannerGameData(
                        "双倍得分",
                        "当出现时，时间维持10秒，在这10秒期间切水果获得的分数双倍",
                        "https://cdn-a.example/31657/15a57fab399df62cbdf753fa988518eb.jpg"
                    )
                )
                bannerList.add(
                    BannerGameData(
                        "延时水果",
                        "时间增加10秒",
                        "https://cdn-a.example/31657/e68634cb4d0ca56aa7c17f540d6f3937.jpg"
                    )
                )
            }
            "14" -> {
                // Type 14 supplies two entries with remote images.
                bannerList.add(
                    BannerGameData(
                        "操控模式", "通过身体移动控制飞机位置",
                        "https://cdn-a.example/31657/e649cdc8ebc4961f5900f0632a7863b6.jpg"
                    )
                )
                bannerList.add(
                    BannerGameData(
                        "发射导弹",
                        "通过双手摆动发射导弹",
                        "https://cdn-a.example/31657/b109c24e105a4e2a6b052b311ea48d91.jpg"
                    )
                )
            }
            "15" -> {
                // From here the third field holds a relative "pag/..." asset path instead of a
                // URL. Types 15, 12, 9, 8, 6 and 7 all use this form, so whatever consumes the
                // field receives both kinds of value.
                bannerList.add(
                    BannerGameData("左/右直拳","前脚向前迈出，后脚蹬地，上身前倾，左、右拳向前打出。","pag/boxing_guide1.pag")
                )
                bannerList.add(
                    BannerGameData("左右摆拳","拳从左、右肩前开始，向前成弧形路线移动，重心移至左/右脚， 在出拳过程中拳及前臂略向内旋，肘部微向上翻与肩同高。","pag/boxing_guide2.pag")
                )
                bannerList.add(
                    BannerGameData("左/右侧身闪躲","侧身移动上半身，倾斜头部和上半身，同时保持平衡，并且双腿微蹲，腰部旋转增加灵活性。成功躲避攻击。","pag/boxing_guide3.pag")
                )
                bannerList.add(
                    BannerGameData("格挡","迅速举起手臂，交叉覆盖头部和身体，呈十字形状，形成一个保护屏障。","pag/boxing_guide4.pag")
                )
                bannerList.add(
                    BannerGameData("下蹲","左脚在前，右脚在后，身体下蹲至双膝屈膝45-90度。","pag/boxing_guide5.pag")
                )
                bannerList.add(
                    BannerGameData("跳跃","身体轻微向上跳跃。","pag/boxing_guide6.pag")
                )
            }
            "16" -> {
                // Types 16 through 19 list three, two, one and one entries respectively, all with
                // remote images.
                bannerList.add(
                    BannerGameData(
                        "跳跃", "需向上跳跃，躲避前方的障碍物",
                        "https://cdn-b.example/31657/210d7439b01e9cff5c11fbeaa525a3dc.jpg"
                    )
                )
                bannerList.add(
                    BannerGameData(
                        "下蹲", "需下蹲躲避头顶的障碍物",
                        "https://cdn-b.example/31657/f299fda76aa62931851427167d1275b7.jpg"
                    )
                )
                bannerList.add(
                    BannerGameData(
                        "左右移动", "左右移动可以控制身体方向，吃到更强力的道具",
                        "https://cdn-b.example/31657/1df33efd0a6a948166ad45428628962b.jpg"
                    )
                )
            }
            "17" -> {
                bannerList.add(
                    BannerGameData(
                        "跳跃",
                        "当到路段尽头时，身体向上跳跃可以驱动角色跳起，达到更远的目的地，最多可连跳五次",
                        "https://cdn-b.example/31657/349e505f4de2e0d4001175b493571176.jpg"
                    )
                )
                bannerList.add(
                    BannerGameData(
                        "移动",
                        "左右移动可以控制玩家的移动方向",
                        "https://cdn-b.example/31657/e898baa2e077a4a74336b4f46509c103.jpg"
                    )
                )

            }
            "18" -> {
                bannerList.add(
                    BannerGameData(
                        "双脚移动",
                        "双脚移动控制踏板，接住球，防止掉下去",
                        "https://cdn-b.example/31657/c846ce99068798d2896538b4e226e5ee.jpg"
                    )
                )
            }
            "19" -> {
                bannerList.add(
                    BannerGameData(
                        "跳绳动作",
                        "跳绳时，站立直立，双手腕旋转绳子，双脚轻轻跳起，膝盖微屈，核心收紧，保持均匀呼吸",
                        "https://cdn-b.example/31657/8b18ec39758d17496cf2a715110451f3.jpg"
                    )
                )
            }
            "12" -> {
                // Type 12 has four entries that differ only by hand or foot and by side, each with
                // its own animation file.
                bannerList.add(
                    BannerGameData(
                        "右脚触碰", "请迈出右脚触碰右边的方块", "pag/rhythm1.pag"
                    )
                )
                bannerList.add(
                    BannerGameData(
                        "右手触碰", "请抬起手臂触碰右边的音符", "pag/rhythm2.pag"
                    )
                )
                bannerList.add(
                    BannerGameData(
                        "左脚触碰", "请迈出左脚触碰左边的方块", "pag/rhythm3.pag"
                    )
                )
                bannerList.add(
                    BannerGameData(
                        "左手触碰", "请抬起手臂触碰左边的音符", "pag/rhythm4.pag"
                    )
                )

            }
            "9" -> {
                // Type 9 has two entries backed by animation files.
                bannerList.add(
                    BannerGameData(
                        "原地动作", "根据提示动作摆设相应的姿势", "pag/wall_1.pag"
                    )
                )
                bannerList.add(
                    BannerGameData(
                        "原地闪躲", "躲避红色的墙面", "pag/wall_2.pag"
                    )
                )
            }
            "8" -> {
                // Type 8 has three entries and type 6 has two, all using animation files.
                bannerList.add(
                    BannerGameData(
                        "左右转弯", "双手平举至胸前，一边跑步，一边调整左右方向", "pag/pag_race_car_1.pag"
                    )
                )
                bannerList.add(
                    BannerGameData(
                        "加速前进", "双手平举至胸前，原地跑步，膝盖抬的越高越是可以有效增速", "pag/pag_race_car_2.pag"
                    )
                )
                bannerList.add(
                    BannerGameData(
                        "后退", "停止跑步，双手由胸前的平举向下移动", "pag/pag_race_car_3.pag"
                    )
                )
            }
            "6" -> {
                bannerList.add(
                    BannerGameData(
                        "慢跑", "双脚原地小步慢跑", "pag/run_2.pag"
                    )
                )
                bannerList.add(
                    BannerGameData(
                        "加速快跑", "双脚原地高抬腿加速快跑", "pag/run_1.pag"
                    )
                )
            }
            "7" -> {
                // The description uses "\n" to start its note on a new line in tvActionDec.
                bannerList.add(
                    BannerGameData(
                        "发球", "手臂举起向下叩击进行发球\n注意：挥动手臂而不是只有手部手腕", "pag/hitting.pag"
                    )
                )
                bannerList.add(
                    BannerGameData(
                        "击球", "通常都会使用正手接球，但交替使用正手反手击球，将会更容易赢球哦", "pag/hitting_forehand_backhand.pag"
                    )
                )
            }
            "20" -> {
                // Types 20 and 21 have three entries each. Type 21 uses .png images where the
                // others use .jpg.
                bannerList.add(
                    BannerGameData(
                        "双臂拉伸展开", "双臂拉伸展开，模拟子弹发射前的动作",
                        "https://cdn-b.example/31657/735c6bae96937de0729ec1565abb355c.jpg"
                    )
                )
                bannerList.add(
                    BannerGameData(
                        "双臂合拢推出", "双臂合拢推出，模拟子弹发射",
                        "https://cdn-b.example/31657/66c03ee20bdbfc6fa4ed902846f0a013.jpg"
                    )
                )
                bannerList.add(
                    BannerGameData(
                        "调整射击角度", "根据敌方的位置，双手操控调整角度",
                        "https://cdn-b.example/31657/7f93cb2f15a0ab7f15aceedcd735af1c.jpg"
                    )
                )
            }
            "21" -> {
                bannerList.add(
                    BannerGameData(
                        "深蹲", "双脚与肩同宽，臀部向后坐至膝盖高度起身还原",
                        "https://cdn-b.example/31657/90067db422eed5f5808857dae46afca2.png"
                    )
                )
                bannerList.add(
                    BannerGameData(
                        "开合跳", "膝盖对准脚尖方向，双脚同时向外跳，略比肩宽同时双手举过头顶",
                        "https://cdn-b.example/31657/9c3a9204a24a1c8e9e76225f37b5783e.png"
                    )
                )
                bannerList.add(
                    BannerGameData(
                        "高抬腿", "保持上身挺直的情况下，两腿交替抬至水平",
                        "https://cdn-b.example/31657/74d6fd13db3dd85869e5dfe35fb83b38.png"
                    )
                )
            }
            else -> {
                // Leaves bannerList empty, so the bannerList.get(0) calls below are never reached
                // for an unmatched type.
                hasData = false
            }
        }
        // Every non-else branch adds at least one entry, so when hasData is true bannerList is
        // non-empty and index 0 exists.
        if (hasData) {
            val bannerAdapter = BannerAdapter()
            // The banner is bound to the fragment's lifecycle. The indicator colors are ARGB: 0x66
            // alpha gives translucent white for the normal state and FF gives opaque white for the
            // selected one.
            binding.bannerView.setLifecycleRegistry(this.lifecycle).setAdapter(bannerAdapter).setInterval(5000)
                .setIndicatorSliderColor(Color.parseColor("#66FFFFFF"), Color.parseColor("#FFFFFFFF"))
                .setIndicatorStyle(4).setIndicatorSlideMode(0)
                .setIndicatorMargin(0, 0, 0, 40)
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    // The callback captures bannerList, so the text views below always read from
                    // the list this call built. The position is used as a direct index into it.
                    override fun onPageSelected(position: Int) {
                        // The title and description outside the banner follow the page shown, so
                        // they change each time the banner moves to another entry.
                        binding.tvActionTitle.setText(bannerList.get(position).bannerName)
                        binding.tvActionDec.setText(bannerList.get(position).dec)
                        super.onPageSelected(position)
                    }
                })
                .create(bannerList)
            // The first entry's text is set directly so the labels are filled right after create,
            // without relying on a page-selected callback for the first page.
            binding.tvActionTitle.setText(bannerList.get(0).bannerName)
            binding.tvActionDec.setText(bannerList.get(0).dec)

        } else {
            // Hides the play area, its caption and the divider together, so no empty action
            // section remains for types without banner data.
            binding.layoutPlay.visibility = View.GONE
            binding.tvText2.visibility = View.GONE
            binding.viewLine.visibility = View.GONE

        }

    }


    /**
     * Only delegates to the base class. No view-scoped state, such as binding or the banner, is
     * released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
