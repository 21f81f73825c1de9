/*
 * Drives a home-page RecyclerView from a list of HomeItem subtypes. getItemViewType maps each
 * subtype to an int constant, onCreateViewHolder inflates the matching layout and passes the
 * holder the callbacks it needs, and onBindViewHolder casts the holder back and binds the item's
 * data. onViewRecycled calls onViewCleared on the class B, class C and game holders when they are
 * recycled. Two binding extensions measure a card against the screen, then start a blurred
 * background load for it and return the CancelableTarget from that load.
 */
package com.calsalio.family.sport.controller.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.data.BannerImgData
import com.calsalio.family.sport.controller.data.GameClassifyData
import com.calsalio.family.sport.controller.data.JumpData
import com.calsalio.family.sport.controller.data.RecentTrainData
import com.calsalio.family.sport.controller.databinding.ItemClassBCBinding
import com.calsalio.family.sport.controller.databinding.ItemNormalDetailedBinding
import com.calsalio.family.sport.controller.utilities.CancelableTarget
import com.calsalio.family.sport.controller.utilities.LogUtils
import com.calsalio.family.sport.controller.utilities.loadBlurContentBg
import kotlin.math.roundToInt
import m0.d

/**
 * Reads items by position in every callback and never changes the list. Every click lambda
 * defaults to an empty block, so a caller passes only the ones it handles.
 */
class FrontPageMultiAdapter(
    private val items: List<HomeItem>,
    private val context: Context,
    private val lifecycle: Lifecycle,
    val onBannerCLick: ((BannerImgData) -> Unit) = {},
    val onGameItemCLick: ((SportItemData) -> Unit) = {},
    val onChildClick: ((SportItemData) -> Unit) = {},
    val onElderCLick: ((SportItemData) -> Unit) = {},
    val onExclusivePlanCLick: ((GameClassifyData.DataDTO.ClassifyDDTO) -> Unit) = {},
    val onRegularPracticeClick: ((RecentTrainData.Data) -> Unit) = {},
    val onRegularTvClick: (() -> Unit) = {},
    val onClassItemClickB: ((HomeItem.ClassB) -> Unit) = {},
    val onClassItemClickC: ((HomeItem.ClassC) -> Unit) = {},
    val onRecommendationPlanClassifyClick: ((GameClassifyData.DataDTO.ClassifyADTO.ChildrenDTO) -> Unit) = {},
    val classifyCSubItemClick: ((GameClassifyData.DataDTO.ClassifyCDTO.VideoTypeListDTO) -> Unit) = {},
    val classifyBSubItemClick: ((GameClassifyData.DataDTO.ClassifyBDTO.VideoTypeListDTO) -> Unit) = {},
    val onJumpClick: ((JumpData) -> Unit) = {}

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Each constant is distinct (0 to 12), because RecyclerView pools holders by this value. Only
    // TYPE_GAME_SPORTS is visible outside the adapter.
    companion object {
        const val TYPE_GAME_SPORTS = 9;
        private const val TYPE_BANNER = 0
        private const val TYPE_MORE_SPORTS = 1
        private const val TYPE_RECENT_TRAIN = 2
        private const val TYPE_EXCLUSIVE_PLAN = 3
        private const val TYPE_PRESCHOOL_AREA = 4
        private const val TYPE_ELDERLY_AREA = 5
        private const val TYPE_CLASS_B = 6
        private const val TYPE_CLASS_C = 7
        private const val TYPE_RECOMMENDATION_PLAN = 8
        private const val TYPE_NOT_MORE_TIP = 10

        private const val TYPE_NOT_BIND_TIP = 11
        private const val TYPE_JUMP = 12

    }

    override fun getItemCount(): Int = items.size

    // The when has no else branch, so adding a HomeItem subtype will not compile until it is
    // mapped here.
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is HomeItem.Banner -> TYPE_BANNER
            is HomeItem.RecentTrain -> TYPE_RECENT_TRAIN
            is HomeItem.ExclusivePlan -> TYPE_EXCLUSIVE_PLAN
            is HomeItem.PreschoolArea -> TYPE_PRESCHOOL_AREA
            is HomeItem.ElderlyArea -> TYPE_ELDERLY_AREA
            is HomeItem.ClassB -> TYPE_CLASS_B

            is HomeItem.ClassC -> TYPE_CLASS_C
            is HomeItem.RecommendationPlan -> TYPE_RECOMMENDATION_PLAN
            is HomeItem.MoreSports -> TYPE_MORE_SPORTS
            is HomeItem.GameSports -> TYPE_GAME_SPORTS
            is HomeItem.NotMoreTip -> TYPE_NOT_MORE_TIP
            is HomeItem.NoBindTip -> TYPE_NOT_BIND_TIP
            is HomeItem.Jump -> TYPE_JUMP
        }
    }

    // Each cast relies on onCreateViewHolder having built the holder class that matches the type
    // getItemViewType returned for this position. A mismatch throws ClassCastException.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is HomeItem.Banner -> (holder as BannerViewHolder).bind(item.data)
            is HomeItem.RecentTrain -> (holder as RecentTrainHolder).bind(item.data)
            is HomeItem.ExclusivePlan -> {
                (holder as ExclusivePlanTrainHolder).bind(item.data)
            }

            is HomeItem.PreschoolArea -> {
                (holder as PreschoolAreaHolder).bind(item.data)
            }

            is HomeItem.ElderlyArea -> {
                (holder as ElderlyAreaAreaHolder).bind(item.data)
            }

            is HomeItem.ClassB -> {
                (holder as ClassBHolder).bind(item.data, lifecycle)
                // setOnClickListener replaces the previous listener, so a recycled holder reports
                // the item now bound rather than an earlier one.
                holder.itemView.setOnClickListener {
                    onClassItemClickB(item)
                }
            }

            is HomeItem.ClassC -> {
                (holder as ClassCHolder).bind(item.data, lifecycle)
                // Same as class B: the whole row reports the current ClassC item. Taps inside the
                // row's own list go to classifyCSubItemClick instead.
                holder.itemView.setOnClickListener {
                    onClassItemClickC(item)
                }
            }

            is HomeItem.RecommendationPlan -> {
                (holder as RecommendationPlan).bind(item.data)
            }

            is HomeItem.MoreSports -> {
                (holder as NormalViewHolder).bind(item.data)
            }

            is HomeItem.GameSports -> {
                (holder as GameViewHolder).bind(item.data)
            }

            is HomeItem.NotMoreTip -> {
                (holder as FrontPageNotMoreTipHolder).bind("")
            }

            is HomeItem.NoBindTip -> {
                (holder as NotBindTipHolder).bind(item.message)
            }

            is HomeItem.Jump ->{
                (holder as JumpViewHolder).bind(item.data)
            }
        }
    }

    // Builds a holder for a view type. Holders get their callbacks at creation, so one holder
    // keeps the same lambdas for its whole life.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_BANNER -> {
                BannerViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_banner_frontpage, parent, false
                    ), lifecycle, onBannerCLick
                )
            }

            // The game holder gets the adapter's constructor context, while most other holders get
            // parent.context.
            TYPE_GAME_SPORTS -> {
                GameViewHolder(
                    ItemNormalDetailedBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), context, lifecycle, onGameItemCLick
                )
            }


            // NormalViewHolder is given no click callback.
            TYPE_MORE_SPORTS -> {
                NormalViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_normal, parent, false
                    ), context, lifecycle
                )
            }

            TYPE_RECENT_TRAIN -> {
                RecentTrainHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_recent_train, parent, false
                    ), parent.context, onRegularPracticeClick, onRegularTvClick
                )
            }

            // ExclusivePlanTrainHolder is given only onExclusivePlanCLick.
            TYPE_EXCLUSIVE_PLAN -> {
                ExclusivePlanTrainHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_exclusive_plan, parent, false
                    ),
                    onExclusivePlanCLick
                )
            }

            TYPE_PRESCHOOL_AREA -> {
                PreschoolAreaHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_preschool_area, parent, false
                    ), onChildClick
                )
            }

            TYPE_ELDERLY_AREA -> {
                ElderlyAreaAreaHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_elderly_area, parent, false
                    ), onElderCLick
                )
            }

            // Class B and class C share the ItemClassBCBinding layout and differ only in holder
            // class and sub-item callback.
            TYPE_CLASS_C -> {
                ClassCHolder(
                    ItemClassBCBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), parent.context, classifyCSubItemClick
                )
            }

            TYPE_CLASS_B -> {
                ClassBHolder(
                    ItemClassBCBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), parent.context, classifyBSubItemClick
                )
            }


            TYPE_RECOMMENDATION_PLAN -> {
                RecommendationPlan(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_recommendation_plan, parent,
                        false
                    ),
                    parent.context, onRecommendationPlanClassifyClick
                )
            }

            // NotBindTipHolder takes no callback. Its message arrives later in bind.
            TYPE_NOT_BIND_TIP -> {
                NotBindTipHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_main_not_bind_tip,
                        parent,
                        false
                    )
                )
            }

            TYPE_JUMP ->{
                JumpViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.layout_main_jump_item,
                        parent,
                        false
                    ),
                    onJumpClick
                )
            }


            else -> {
                // TYPE_NOT_MORE_TIP (10) has no branch of its own and lands here, along with any
                // unmapped type.
                FrontPageNotMoreTipHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.layout_main_developing_item, parent, false
                    )
                )
            }
        }
    }

    // 资源释放回调
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // The base call runs first. Only these three holder classes have onViewCleared called.
        // Every other holder type is left as it is.
        super.onViewRecycled(holder)
        when (holder) {
            is ClassBHolder -> holder.onViewCleared()
            is ClassCHolder -> holder.onViewCleared()
            is GameViewHolder -> holder.onViewCleared()
        }
    }
}

/**
 * Loads the blurred background behind the item content, bound to the given lifecycle.
 */
fun ItemClassBCBinding.loadBlurContentBg(
    picUrl: String?,
    lifecycle: Lifecycle
): CancelableTarget {
    // The view may not have been laid out yet. Measuring first makes the measured sizes read below
    // nonzero before the load starts.
    root.measureItemView()
    val bgWidth = layoutContent.measuredWidth
    val bgHeight = layoutContent.measuredHeight
    val coverWidth = cover.measuredWidth
    val coverHeight = cover.measuredHeight
    LogUtils.debug("blurUi", "ItemClassBCBinding bgWidth=$bgWidth,bgHeight=$bgHeight.")
    LogUtils.debug("blurUi", "ItemClassBCBinding coverWidth=$coverWidth,coverHeight=$coverHeight.")
    // Uses the cover view and its size, the content area's size, radius BLUR_RADIUS_BC and no
    // gradient. The string passed through d embeds bgHeight.
    return loadBlurContentBg(
        coverWidth,
        coverHeight,
        bgWidth,
        bgHeight,
        cover,
        picUrl,
        BLUR_RADIUS_BC,
        false,
        d("TypeBTYPECBur${bgHeight}picEnd"),
        lifecycle
    )
}

/**
 * Measures the item view against the screen size, minus its margins and padding.
 */
private fun View.measureItemView() {
    // Measures the view without waiting for a layout pass: the width is the screen width minus
    // margins and padding, and the height depends on the layout height.
    val displayMetrics = resources.displayMetrics
    val screenWidth = displayMetrics.widthPixels
    val screenHeight = displayMetrics.heightPixels
    // The margins are read only when the params are MarginLayoutParams. Otherwise both count as 0.
    val isLayoutMatchParentWidth = layoutParams is ViewGroup.MarginLayoutParams
    val leftMargin = if (isLayoutMatchParentWidth) {
        (layoutParams as ViewGroup.MarginLayoutParams).leftMargin.toFloat()
    } else {
        0f
    }
    val rightMargin = if (isLayoutMatchParentWidth) {
        (layoutParams as ViewGroup.MarginLayoutParams).rightMargin.toFloat()
    } else {
        0f
    }
    val height = layoutParams.height
    // Example: a 1080 px screen, 24 px margins and 16 px padding on each side give 1080 - 48 - 32
    // = 1000 px, EXACTLY.
    val widthSpec = View.MeasureSpec.makeMeasureSpec(
        (screenWidth - leftMargin - rightMargin - paddingStart - paddingEnd).roundToInt(),
        View.MeasureSpec.EXACTLY
    )
    // WRAP_CONTENT and 0 both measure a square, using the width value as the height. MATCH_PARENT
    // allows up to the screen height. Any other value is taken as a fixed pixel height.
    val heightSpec = when (height) {
        ViewGroup.LayoutParams.WRAP_CONTENT -> View.MeasureSpec.makeMeasureSpec(
            (screenWidth - leftMargin - rightMargin - paddingStart - paddingEnd).roundToInt(),
            View.MeasureSpec.EXACTLY,
        )

        // AT_MOST lets the content choose its height, capped at the full screen height.
        ViewGroup.LayoutParams.MATCH_PARENT -> View.MeasureSpec.makeMeasureSpec(
            screenHeight,
            View.MeasureSpec.AT_MOST,
        )

        // With a height of 0, as with WRAP_CONTENT, the view is made as tall as it is wide (for
        // example 1000 px in the earlier example).
        0 -> View.MeasureSpec.makeMeasureSpec(
            (screenWidth - leftMargin - rightMargin - paddingStart - paddingEnd).roundToInt(),
            View.MeasureSpec.EXACTLY,
        )

        else -> View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
    }

    // This sets the measured sizes of the root and its children, which the blur loaders read right
    // after.
    measure(
        widthSpec,
        heightSpec,
    )
}

/**
 * The blur radius for class B/C cards. It is stronger than the normal cards' BLUR_RADIUS_DEFAULT.
 */
private const val BLUR_RADIUS_BC = 25f

/**
 * Loads the blurred background for the normal detail card container.
 */
fun ItemNormalDetailedBinding.loadBlurContentBg(
    picUrl: String?,
    isGradient: Boolean = false,
    lifecycle: Lifecycle
): CancelableTarget {
    // Measured again on every call, so the sizes reflect the current layout params and screen
    // metrics.
    root.measureItemView()
    val bgWidth = blurBgView.measuredWidth
    val bgHeight = blurBgView.measuredHeight
    val coverWidth = ivBg.measuredWidth
    val coverHeight = ivBg.measuredHeight
    LogUtils.debug("blurUi", "ItemNormalDetailedBinding bgWidth=$bgWidth,bgHeight=$bgHeight.")
    LogUtils.debug(
        "blurUi",
        "ItemNormalDetailedBinding coverWidth=$coverWidth,coverHeight=$coverHeight.",
    )
    // Uses ivBg as the cover and blurBgView's size as the background, radius BLUR_RADIUS_DEFAULT
    // and the caller's isGradient. The string passed through d embeds bgHeight.
    return loadBlurContentBg(
        coverWidth,
        coverHeight,
        bgWidth,
        bgHeight,
        ivBg,
        picUrl,
        BLUR_RADIUS_DEFAULT,
        isGradient,
        d("GameTypeBur$bgHeight"),
        lifecycle
    )
}

/**
 * The blur radius for the normal detail cards.
 */
private const val BLUR_RADIUS_DEFAULT = 10f
