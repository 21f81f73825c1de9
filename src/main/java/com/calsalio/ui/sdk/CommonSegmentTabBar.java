/*
 * Styles a segmented tab bar built on BaseTabBar. The end items get left and right drawables and
 * the middle items get a center drawable. The selected index gets its own select status and text
 * color. Loading data resets the selection to the first tab, and clicks or setSelect repaint the
 * selection.
 */
package com.calsalio.ui.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class CommonSegmentTabBar extends BaseTabBar {
    public CommonSegmentTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonSegmentTabBar(Context context) {
        super(context);
    }

    /**
     * tabbar背景 +  字体颜色
     */
    private void init() {
        initBg();
        setSelectBg();
    }


    /**
     * 初始化背景
     */
    private void initBg() {
        if (mTitles == null) {
            return;
        }
        // With three titles the result is left, center, right. With one title only the i == 0
        // branch runs, so it gets the left drawable.
        for (int i = 0; i < mTitles.size(); i++) {
            if (i == 0) {
                setItemBackground(R.drawable.segment_tab_bg_left_style, i);
            } else if (i == mTitles.size() - 1) {
                setItemBackground(R.drawable.segment_tab_bg_right_style, i);
            } else {
                setItemBackground(R.drawable.segment_tab_bg_center_style, i);
            }
        }
    }

    /**
     * 设置选中背景
     */
    private void setSelectBg() {
        if (mTitles != null) {
            for (int i = 0; i < mTitles.size(); i++) {
                // The selected item uses color29 and every other item uses color6.
                if (i == mSelectIndex) {
                    setItemSelectStatus(true, i);
                    setTextColor(getResources().getColor(R.color.color29), i);
                } else {
                    setItemSelectStatus(false, i);
                    setTextColor(getResources().getColor(R.color.color6), i);
                }
            }
        }
    }

    @Override
    public void onSubViewClick(View v) {
        super.onSubViewClick(v);
        // The base class handles the click first, then the highlight is repainted.
        setSelectBg();
    }

    /**
     * 选中第一个
     *
     * @param list
     */
    @Override
    public void setData(List<String> list) {
        super.setData(list);
        // Reset before init so that new data always starts with the first tab highlighted.
        mSelectIndex = 0;
        init();
    }

    /**
     * 设置当前下标
     *
     * @param index
     */
    public void setSelect(int index) {
        this.mSelectIndex = index;

        int itemCount = getChildCount();

        // Checked against the child count: with 3 children, 0 to 2 repaint, and other values
        // return without repainting.
        if (index < 0 || index > itemCount - 1) {
            return;
        } else {
            setSelectBg();
        }
    }
}
