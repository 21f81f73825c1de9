/*
 * Builds a horizontal strip of equally wide text tabs from a list of titles. setData stores the
 * list and rebuilds one TextView per title, each tagged with its index. A click goes through
 * onClick to onSubViewClick, which records that index in mSelectIndex and passes it to the
 * registered OnTabBarItemClick. Per-tab styling (text colour, background, selected state) is
 * applied afterwards by index through the setters, which address child views directly.
 */
package com.calsalio.ui.sdk;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class BaseTabBar extends LinearLayout implements View.OnClickListener {

    public List<String> mTitles;
    private final int TEXTSIZE = 20;
    private int mTextSize;

    public int mSelectIndex = 0;
    private OnTabBarItemClick callBack;
    private Context mContext;

    public BaseTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context, attrs);
    }

    public BaseTabBar(Context context) {
        this(context, null);
        this.mContext = context;
    }

    private void initView(Context context, AttributeSet attrs) {
        mTextSize = TEXTSIZE;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabBar);
            // A tab_text_size attribute overrides the default and is read as a dimension truncated
            // to whole pixels, so 15sp on a density-3 screen becomes 45.
            mTextSize = typedArray.getDimensionPixelOffset(R.styleable.TabBar_tab_text_size, TEXTSIZE);
            typedArray.recycle();
        }
        setOrientation(HORIZONTAL);
    }

    public List<String> getTitles() {
        return mTitles;
    }


    private void addContentSubView() {
        // Every rebuild clears the old tabs first, so a null or empty list leaves the bar empty.
        removeAllViews();
        if (mTitles == null || mTitles.size() == 0) {
            return;
        }
        // All tabs share one params object: width 0 with weight 1 gives each tab an equal share,
        // so four titles each get a quarter of the bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        for (int i = 0; i < mTitles.size(); i++) {
            TextView textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            // Without the attribute, mTextSize stays 20 and is applied in sp; any other value came
            // from the attribute in pixels and is applied as px.
            if (mTextSize != TEXTSIZE) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            } else {
                textView.setTextSize(TEXTSIZE);
            }
            textView.setLayoutParams(layoutParams);
            textView.setText(mTitles.get(i));
            textView.setSingleLine(true);
            // The tag holds the boxed index that onSubViewClick casts back to int.
            textView.setTag(i);
            textView.setPadding(0, 8, 0, 8);
            textView.setTextColor(mContext.getResources().getColor(R.color.color29));
            textView.setOnClickListener(this);
            addView(textView, i, layoutParams);
        }
    }


    public void setData(List<String> titles) {
        this.mTitles = titles;
        addContentSubView();
        onDataChange(titles);
    }

    /**
     * Public hook that setData calls after storing the list; it rebuilds the tabs from mTitles,
     * not from its argument.
     */
    public void onDataChange(List<String> titles) {
        addContentSubView();
    }

    /**
     * res goes straight to TextView.setTextColor, so it is a colour value, not a resource id.
     * index must match an existing tab, otherwise getChildAt returns null and the call throws.
     */
    public void setTextColor(int res, int index) {
        TextView textView = (TextView) getChildAt(index);
        textView.setTextColor(res);
    }

    /**
     * Here res is a resource id passed to setBackgroundResource.
     */
    public void setItemBackground(int res, int index) {
        getChildAt(index).setBackgroundResource(res);
    }

    public void setItemSelectStatus(boolean isSelect, int index) {
        getChildAt(index).setSelected(isSelect);
    }

    public interface OnTabBarItemClick {
        void onItemClick(int index);
    }

    public void setOnTabBarItemClick(OnTabBarItemClick callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {
        onSubViewClick(v);
    }

    /**
     * 子view的点击回调，如果有特殊的需求，继承是重写此方法
     *
     * @param view
     */
    public void onSubViewClick(View view) {
        // Records the tapped tab's index before notifying the callback. No tab's appearance
        // changes here, so callers use the index setters to highlight the selection.
        mSelectIndex = (int) view.getTag();
        if (callBack != null) {
            callBack.onItemClick(mSelectIndex);
        }
    }
}
