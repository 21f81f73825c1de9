/*
 * Builds a bottom tab bar by inflating one row view per TabBarItem into an equal-width horizontal
 * strip above a divider line, with optional badge counts. Colours for tab backgrounds, titles and
 * the line come from XML attributes read once at construction. initTabs stores the item list and
 * rebuilds every row, then selects the first tab. A tap, setCurrentItem or a rebuild all go
 * through onItemClick, which updates the selected state of every row and reports the index to the
 * listener.
 */
package com.calsalio.ui.sdk;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommonBottomTabBar extends FrameLayout implements View.OnClickListener {

	private final int SELECTBACKGROUND = -1;
	private final int TEXTCOLOR = 0xff000000;
	private final int LINECOLOR = 0x33c6c6c6;

	private Context  mContext;
	private View mRootView;
	private ColorStateList mTabBackground;
	private ColorStateList mTabTextColor;

	private LayoutInflater mLayoutInflater;
	/**
	 * Index of the selected tab; reset to 0 on each rebuild and not checked against the number of
	 * tabs.
	 */
	private int mSelectIndex;
	private int mLineViewColor;
	private View mLineView;
	private LinearLayout mContentView;
	/**
	 * The caller's own list reference; later edits to its items show only after another initTabs
	 * call.
	 */
	private List<TabBarItem> mTabBarItemList;
	/**
	 * Row views in display order; each row's tag holds its position, which onItemClick matches
	 * against the requested index.
	 */
	private List<View> mListView;
	private OnTabBarItemClick onTabBarItemClick;

	/**
	 * Called on every selection, including the automatic selection of tab 0 at the end of each
	 * rebuild and re-selecting the current tab.
	 */
	public interface OnTabBarItemClick {
		void onItemClick(CommonBottomTabBar mTabHost, int selectIndex);
	}

	public CommonBottomTabBar(Context context) {
		this(context, null);
	}

	public CommonBottomTabBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	/**
	 * Inflates the container layout, finds the divider and the row holder, then reads the optional
	 * colour attributes.
	 */
	private void initView(Context context, AttributeSet attrs) {
		this.mContext = context;
		mLayoutInflater = LayoutInflater.from(context);
		mRootView = mLayoutInflater.inflate(R.layout.common_tab_bar, null, false);
		addView(mRootView);

		mLineView = mRootView.findViewById(R.id.common_tab_bar_line);
		mContentView = (LinearLayout) mRootView.findViewById(R.id.common_tab_bar_content);
		mListView = new ArrayList<View>();
		// Without attributes, both colour lists stay null and mLineViewColor keeps its int default
		// of 0, so the divider is painted fully transparent rather than LINECOLOR.
		if (attrs != null) {
			TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.common_bottom_tab);
			mTabBackground = t.getColorStateList(R.styleable.common_bottom_tab_tab_view_backgroundcolor);
			mTabTextColor = t.getColorStateList(R.styleable.common_bottom_tab_tab_text_color);
			mLineViewColor = t.getColor(R.styleable.common_bottom_tab_tab_lineview_color, LINECOLOR);
			t.recycle();
		}
		setLineViewColor(mLineViewColor);
	}

	/**
	 * Clearing mListView before the rebuild keeps stale rows from an earlier list out of the
	 * selection loop.
	 */
	public void initTabs(List<TabBarItem> list) {
		this.mTabBarItemList = list;
		mListView.clear();
		notiflyDataChange();
	}

	/**
	 * With a null or empty list the strip is left empty, no selection happens and the listener is
	 * not called.
	 */
	private void notiflyDataChange() {
		mContentView.removeAllViews();
		if (mTabBarItemList == null || mTabBarItemList.size() == 0) {
			return;
		}
		// Width 0 with weight 1 gives every row an equal share; for example, four tabs each get a
		// quarter of the width. One params object is shared by all rows.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
		for (int i = 0; i < mTabBarItemList.size(); i++) {
			TabBarItem item = mTabBarItemList.get(i);
			View view = mLayoutInflater.inflate(R.layout.common_tab_bar_item, null);
			ImageView iconView = (ImageView) view.findViewById(R.id.common_tab_bar_item_image);
			TextView titleView = (TextView) view.findViewById(R.id.common_tab_bar_item_text);
			TextView countView = (TextView) view.findViewById(R.id.common_tab_bar_item_count);

			iconView.setImageResource(item.getImageRes());
			titleView.setText(item.getItemTitle());

			view.setLayoutParams(params);
			// The integer tag is what onClick casts back to find the tapped position.
			view.setTag(i);
			view.setOnClickListener(this);
			if (mTabTextColor != null) {
				titleView.setTextColor(mTabTextColor);
			}

			// The badge is shown only when enabled and the count is positive
			if (item.isShowCount) {
				if (item.count <= 0) {
					if (countView.getVisibility() != View.GONE)
						countView.setVisibility(GONE);
				} else {
					countView.setText("" + item.getCount());
					if (countView.getVisibility() != View.VISIBLE) {
						countView.setVisibility(View.VISIBLE);
					}
				}
			} else {
				if (countView.getVisibility() != View.GONE) {
					countView.setVisibility(View.GONE);
				}
			}

			mContentView.addView(view, i);
			mListView.add(view);
		}
		// Selecting tab 0 here also fires the listener as soon as tabs are set.
		mSelectIndex = 0;
		onItemClick(mSelectIndex);
	}

	@Override
	public void onClick(View view) {
		// Only rows built in notiflyDataChange have this view as their click listener, and each
		// carries an Integer tag, so the cast holds.
		int tag = (int) view.getTag();
		onItemClick(tag);
	}

	/**
	 * Walks every row rather than only the old and new ones, so exactly one row ends up selected;
	 * an out-of-range index leaves none selected yet still reaches the listener.
	 */
	private void onItemClick(int index) {
		this.mSelectIndex = index;
		for (View view : mListView) {
			ImageView iconView = (ImageView) view.findViewById(R.id.common_tab_bar_item_image);
			TextView titleView = (TextView) view.findViewById(R.id.common_tab_bar_item_text);
			int tag = (int) view.getTag();
			if (tag == index) {
				iconView.setSelected(true);
				titleView.setSelected(true);
				view.setSelected(true);
				if (mTabBackground != null) {
					// setSelected runs first so getDrawableState includes the selected state and
					// the list returns its selected colour, falling back to the default colour.
					view.setBackgroundColor(mTabBackground.getColorForState(view.getDrawableState(), mTabBackground.getDefaultColor()));
				}
			} else {
				iconView.setSelected(false);
				titleView.setSelected(false);
				view.setSelected(false);
				if (mTabBackground != null) {
					// Unselected rows always get the list's default colour.
					view.setBackgroundColor(mTabBackground.getDefaultColor());
				}
			}
		}

		if (onTabBarItemClick != null) {
			onTabBarItemClick.onItemClick(this, mSelectIndex);
		}
	}

	public void setLineViewColor(int color) {
		mLineView.setBackgroundColor(color);
	}

	public void setLineViewVisiable(int visiable) {
		mLineView.setVisibility(visiable);
	}

	public List<TabBarItem> getmTabBarItemList() {
		return mTabBarItemList;
	}

	/**
	 * Plain data holder for one tab: icon resource, title, badge count and whether the badge may
	 * be shown.
	 */
	public static class TabBarItem implements Serializable {
		private int imageRes;
		private String itemTitle;
		private int count;
		private boolean isShowCount;

		public TabBarItem() {
		}

		public TabBarItem(int imageRes, String itemTitle, int count, boolean isShowCount) {
			this.imageRes = imageRes;
			this.itemTitle = itemTitle;
			this.count = count;
			this.isShowCount = isShowCount;
		}

		public int getCount() {
			return count;
		}

		public int getImageRes() {
			return imageRes;
		}

		public String getItemTitle() {
			return itemTitle;
		}

		public boolean isShowCount() {
			return isShowCount;
		}

		public void setCount(int count) {
			this.count = count;
		}

		public void setImageRes(int imageRes) {
			this.imageRes = imageRes;
		}

		public void setItemTitle(String itemTitle) {
			this.itemTitle = itemTitle;
		}

		public void setShowCount(boolean showCount) {
			isShowCount = showCount;
		}
	}

	/**
	 * Selects a tab from code and fires the listener exactly as a tap would.
	 */
	public void setCurrentItem(int index) {
		onItemClick(index);
	}

	public void setOnTabBarItemClick(OnTabBarItemClick onTabBarItemClick) {
		this.onTabBarItemClick = onTabBarItemClick;
	}
}
