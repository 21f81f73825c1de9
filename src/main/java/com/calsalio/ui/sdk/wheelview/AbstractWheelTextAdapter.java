package com.calsalio.ui.sdk.wheelview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Abstract Wheel adapter.
 */
public abstract class AbstractWheelTextAdapter extends AbstractWheelAdapter {
	
	// Text settings
	private int textColor = DEFAULT_TEXT_COLOR;
	private int textSize = DEFAULT_TEXT_SIZE;

	// Layout Inflater
	public Context context;
	public LayoutInflater inflater;
	
	// Items resources
	public int itemResourceId;
	public int itemTextResourceId;
	public int emptyItemResourceId;
	
	// Current item index
	private int currentItem;

	// Default text color
	public static final int DEFAULT_TEXT_COLOR = 0xFFB6B6B6;
	
	// Label color
	public static final int LABEL_COLOR = 0xFF700070;

	// Default text size
	public static final int DEFAULT_TEXT_SIZE = 17;

	// Text view resource. Used as a default view for adapter.
	public static final int TEXT_VIEW_ITEM_RESOURCE = -1;

	// No resource constant.
	public static final int NO_RESOURCE = 0;
	
	/**
	 * Used as padding in pixels by configureTextView; 0 means no padding is applied.
	 */
	private int itemHeight = 0;
	
	private String defaultTextViewColor = "#b6b6b6";

	/**
	 * Constructor
	 * 
	 * @param context
	 *            the current context
	 */
	public AbstractWheelTextAdapter(Context context) {
		// The default item is a bare TextView that is itself the text view, since NO_RESOURCE
		// means no child lookup.
		this(context, TEXT_VIEW_ITEM_RESOURCE);
	}

	/**
	 * Constructor
	 * 
	 * @param context
	 *            the current context
	 * @param itemResource
	 *            the resource ID for a layout file containing a TextView to use
	 *            when instantiating items views
	 */
	public AbstractWheelTextAdapter(Context context, int itemResource) {
		this(context, itemResource, NO_RESOURCE);
	}

	/**
	 * Constructor
	 * 
	 * @param context
	 *            the current context
	 * @param itemResource
	 *            the resource ID for a layout file containing a TextView to use
	 *            when instantiating items views
	 * @param itemTextResource
	 *            the resource ID for a text view in the item layout
	 */
	public AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
		this.context = context;
		this.itemResourceId = itemResource;
		this.itemTextResourceId = itemTextResource;

		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Gets text color
	 * 
	 * @return the text color
	 */
	public int getTextColor() {
		return textColor;
	}

	/**
	 * Sets text color
	 * 
	 * @param textColor
	 *            the text color to set
	 */
	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	/**
	 * Gets text size
	 * 
	 * @return the text size
	 */
	public int getTextSize() {
		return textSize;
	}

	/**
	 * Sets text size
	 * 
	 * @param textSize
	 *            the text size to set
	 */
	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	/**
	 * Gets resource Id for items views
	 * 
	 * @return the item resource Id
	 */
	public int getItemResource() {
		return itemResourceId;
	}

	/**
	 * Sets resource Id for items views
	 * 
	 * @param itemResourceId
	 *            the resource Id to set
	 */
	public void setItemResource(int itemResourceId) {
		this.itemResourceId = itemResourceId;
	}

	/**
	 * Gets resource Id for text view in item layout
	 * 
	 * @return the item text resource Id
	 */
	public int getItemTextResource() {
		return itemTextResourceId;
	}

	/**
	 * Sets resource Id for text view in item layout
	 * 
	 * @param itemTextResourceId
	 *            the item text resource Id to set
	 */
	public void setItemTextResource(int itemTextResourceId) {
		this.itemTextResourceId = itemTextResourceId;
	}

	/**
	 * Gets resource Id for empty items views
	 * 
	 * @return the empty item resource Id
	 */
	public int getEmptyItemResource() {
		return emptyItemResourceId;
	}

	/**
	 * Sets resource Id for empty items views
	 * 
	 * @param emptyItemResourceId
	 *            the empty item resource Id to set
	 */
	public void setEmptyItemResource(int emptyItemResourceId) {
		this.emptyItemResourceId = emptyItemResourceId;
	}

	/**
	 * Gets a value of current item
	 * 
	 * @return the value
	 */
	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * Sets value of current item
	 * 
	 * @param currentItem
	 *            the value to set
	 */
	public void setCurrentItem(int currentItem) {
		this.currentItem = currentItem;
	}
	
	@Override
	public View getItem(int index, View cachedView, ViewGroup parent) {
		// Indexes outside 0..count-1 give null instead of a view.
		if(index >= 0 && index < getItemsCount()) {
			View view = cachedView;
			// A recycled view is reused as it is, and only a missing one is built from
			// itemResourceId.
			if (view == null) {
				view = getView(itemResourceId, parent);
			}
			TextView textView = getTextView(view, itemTextResourceId);
			if (textView != null) {
				CharSequence text = getItemText(index);
				if (text == null) {
					text = "";
				}
				// The color is reset from the string on every bind, so setTextColor only takes
				// effect when configureTextView runs below. Color.parseColor throws
				// IllegalArgumentException if the string is not a valid color.
				textView.setTextColor(Color.parseColor(defaultTextViewColor));

				// Long texts get a smaller font
				if(text.length()>6){
					textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
				}else{
					textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,17f);
				}
				textView.setText(text);
				// Only the built-in plain TextView gets the adapter's own styling, which overrides
				// the color and size set above. Inflated layouts keep them.
				if (itemResourceId == TEXT_VIEW_ITEM_RESOURCE) {
					configureTextView(textView);
				}
			}
			return view;
		}
		return null;
	}

	@Override
	public View getEmptyItem(View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = getView(emptyItemResourceId, parent);
		}
		// When emptyItemResourceId is NO_RESOURCE, its default of 0, and no view is passed in,
		// this returns null.
		if (emptyItemResourceId == TEXT_VIEW_ITEM_RESOURCE && view instanceof TextView) {
			configureTextView((TextView)view);
		}
		return view;
	}
	
	/**
	 * Configures text view
	 * 
	 * @param view
	 *            the text view
	 */
	public void configureTextView(TextView view) {
		view.setTextColor(textColor);
		view.setGravity(Gravity.CENTER);
		// setTextSize(float) is in sp, so the default of 17 means 17sp.
		view.setTextSize(textSize);
		if(itemHeight != 0) {
			// Top and bottom padding equal itemHeight and the sides get a third of it; for
			// example, 30 gives 30 above and below and 10 on each side.
			view.setPadding(itemHeight/3, itemHeight, itemHeight/3, itemHeight);
		}
		view.setLines(1);
		view.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
	}
	
	/**
	 * Loads a text view from view
	 */
	private TextView getTextView(View view, int textResource) {
		TextView text = null;
		try {
			// With NO_RESOURCE the item view itself must be the TextView. Otherwise the child is
			// found by ID, and a missing ID gives null.
			if (textResource == NO_RESOURCE && view instanceof TextView) {
				text = (TextView) view;
			} else if (textResource != NO_RESOURCE) {
				text = (TextView) view.findViewById(textResource);
			}
		} catch (ClassCastException e) {
			throw new IllegalStateException(
							"AbstractWheelAdapter requires the resource ID to be a TextView", e);
		}

		return text;
	}
	
	/**
	 * Loads view from resources
	 */
	private View getView(int resource, ViewGroup parent) {
		// NO_RESOURCE yields no view and TEXT_VIEW_ITEM_RESOURCE a new TextView. Any other value
		// is inflated as a layout that takes parent's layout params but is not attached to it.
		switch (resource) {
		case NO_RESOURCE:
			return null;
		case TEXT_VIEW_ITEM_RESOURCE:
			return new TextView(context);
		default:
			return inflater.inflate(resource, parent, false);
		}
	}

	/**
	 * Gets text item by index
	 * 
	 * @param index
	 *            the item index
	 * @return the item text or null
	 */
	public abstract CharSequence getItemText(int index);
	
	
	/**
	 * 设置条目高度（用于文字内边距）
	 */
	public void setItemHeight(int itemHeight) {
		this.itemHeight = itemHeight;
	}

	public int getItemHeight() {
		return itemHeight;
	}

	public void setAdapterTextViewColor(String textviewColor) {
		this.defaultTextViewColor = textviewColor;
	}
}
