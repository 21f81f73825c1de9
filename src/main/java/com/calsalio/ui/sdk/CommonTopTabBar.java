/*
 * Builds a tab bar with a sliding indicator line: a vertical layout splits its height between a
 * BaseTabBar holding the titles and a thin strip that carries the indicator view. setData hands
 * the titles to BaseTabBar and then places the indicator through initmSelectView. The first
 * placement waits for a pre-draw pass, because widths are zero before layout; later calls animate
 * the existing indicator instead. Item clicks from BaseTabBar arrive in onItemClick, which moves
 * the indicator and recolours the items before passing the index on to the callback set by
 * setCallBack. Both the indicator position and the recolouring read mSelectIndex from BaseTabBar.
 */
package com.calsalio.ui.sdk;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import java.util.List;

/**
 * @desc 带有指示器功能的TabBar
 */

public class CommonTopTabBar extends LinearLayout implements BaseTabBar.OnTabBarItemClick {

    private Context mContext;
    private BaseTabBar mContentView;
    private LinearLayout mLineView;
    private View mSelectView;
    private BaseTabBar.OnTabBarItemClick onTabBarItemClick;
    /**
     * Indicator colour, taken from R.color.color12 unless the tab_line_color attribute overrides
     * it; setSelectColor also writes it, so the value is used when the indicator is built later.
     */
    private int mLineColor;


    public CommonTopTabBar(Context context) {
        this(context, null);
    }

    public CommonTopTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void addSubView(AttributeSet attrs) {
        mContentView = new BaseTabBar(mContext, attrs);
        // Height 0 with weights of 0.95 and 0.05 inside a weight sum of 1 splits the bar's height,
        // e.g. a 40 px bar gives 38 px of tabs and a 2 px line.
        LayoutParams nParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 0.95f);
        mContentView.setLayoutParams(nParams);
        // Routes every item click through onItemClick, so the indicator and the colours update
        // before the external callback runs.
        mContentView.setOnTabBarItemClick(this);
        // The explicit indexes 0 and 1 keep the tabs above the line strip.
        this.addView(mContentView, 0, nParams);

        mLineView = new LinearLayout(mContext);
        LayoutParams lParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 0.05f);
        mLineView.setLayoutParams(lParams);
        this.addView(mLineView, 1, lParams);
    }

    private void initView(Context context, AttributeSet attrs) {
        mContext = context;
        // The default must be set before the attribute check, because a missing attrs skips that
        // block.
        mLineColor = context.getResources().getColor(R.color.color12);

        if (attrs != null) {
            TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.TabBar);
            mLineColor = mTypedArray.getColor(R.styleable.TabBar_tab_line_color, this.mContext.getResources().getColor(R.color.color12));
            mTypedArray.recycle();
        }

        this.setOrientation(LinearLayout.VERTICAL);
        this.setWeightSum(1);

        // Runs after mContext is assigned, since addSubView builds its children with it; attrs is
        // passed on so BaseTabBar reads its own attributes.
        addSubView(attrs);
    }


    /**
     * Builds the indicator once the strip has a measured width. Each tab gets strip width / tab
     * count, e.g. 300 px / 3 = 100 px. The translation puts it under the selected tab: index 2
     * gives a translation of 200.
     */
    private void addmSelectView() {
        int mTextViewWidth = mLineView.getWidth();
        int mColumnNum = mContentView.getTitles().size();   //item数
        int width = mTextViewWidth / mColumnNum;
        mSelectView = new View(mContext);
        mSelectView.setBackgroundColor(mLineColor);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT);

        layoutParams.setMargins(0, 0, getWidth() - width, 0);
        mSelectView.setLayoutParams(layoutParams);
        mSelectView.setTranslationX(width * mContentView.mSelectIndex);
        mLineView.addView(mSelectView);
    }

    private void initmSelectView() {
        // A null indicator means this is the first placement; otherwise the existing view is only
        // moved.
        if (mSelectView == null) {
            getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Removing the listener makes it fire once; returning false skips this
                            // frame, so the next one includes the new indicator.
                            getViewTreeObserver().removeOnPreDrawListener(this);
                            addmSelectView();
                            return false;
                        }
                    });
        } else {
            int mTextViewWidth = mLineView.getWidth();
            int mColumnNum = mContentView.getTitles().size();
            int width = mTextViewWidth / mColumnNum;
            // Uses the same per-tab width as addmSelectView, e.g. 100 px tabs and index 1 animate
            // to 100 over 200 ms.
            ObjectAnimator oAnim = ObjectAnimator.ofFloat(mSelectView, "translationX", width * mContentView.mSelectIndex);
            oAnim.setDuration(200);
            oAnim.start();
        }
        // The selected index gets the selected status and color6, and every other item gets
        // color4, so old highlights are cleared.
        if (mContentView.getTitles() != null) {
            for (int i = 0; i < mContentView.getTitles().size(); i++) {
                if (i == mContentView.mSelectIndex) {
                    mContentView.setItemSelectStatus(true, i);
                    mContentView.setTextColor(getResources().getColor(R.color.color6), i);
                } else {
                    mContentView.setItemSelectStatus(false, i);
                    mContentView.setTextColor(getResources().getColor(R.color.color4), i);
                }
            }
        }
    }

    @Override
    public void onItemClick(int postion) {
        initmSelectView();
        if (onTabBarItemClick != null)
            onTabBarItemClick.onItemClick(postion);
    }

    /*******************************************************************************************/
    //修改selectView/Item View 背景颜色
    /*******************************************************************************************/

    public void setSelectColor(int color) {
        mLineColor = color;
        // Before the indicator exists only the field changes, and addmSelectView applies it at
        // creation.
        if (mSelectView != null)
            mSelectView.setBackgroundColor(color);
    }

    public void setContentViewColor(int color) {
        mContentView.setBackgroundColor(color);
    }

    public void setCallBack(BaseTabBar.OnTabBarItemClick callBack) {
        this.onTabBarItemClick = callBack;
    }


    public void setData(List<String> data) {
        mContentView.setData(data);
        // A second setData call with the indicator already built animates it to the current index
        // rather than building a new one.
        initmSelectView();
    }

}
