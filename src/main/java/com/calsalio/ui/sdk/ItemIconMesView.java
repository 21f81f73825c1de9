/*
 * Shows a list row with an icon, a title, one or two message texts and an optional right arrow
 * image, inflated from common_item_icon_view. The constructors read the XML attributes and push
 * each value through the same public setters that code uses later, so both paths behave alike. The
 * item_mes_type attribute decides once, at construction, whether the second message text is shown.
 * The content setters store null values but leave the view's current content untouched.
 */
package com.calsalio.ui.sdk;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class ItemIconMesView extends FrameLayout {

    private ImageView iconImageView, rightImageView;
    private TextView titleTextView, mesTextView, mesTextView2;

    private Drawable item_icon;

    private String item_title, item_mes1, item_mes2;
    private boolean item_show_right_image;

    public ItemIconMesView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public ItemIconMesView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * Values of the item_mes_type attribute: 0 shows one message, 1 also shows the second; a
     * missing attribute keeps OneMes.
     */
    private final int OneMes = 0;
    private final int TwoMes = 1;
    private int mesType = OneMes;

    private void initView(final AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.common_item_icon_view, this);
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ItemIconMesView);
        // Read before the views are looked up, because the visibility of the second message
        // depends on it.
        mesType = a.getInt(R.styleable.ItemIconMesView_item_mes_type, mesType);

        iconImageView = (ImageView) findViewById(R.id.item_icon_view_icon);
        titleTextView = (TextView) findViewById(R.id.item_icon_view_title);
        mesTextView = (TextView) findViewById(R.id.item_icon_view_mes);
        mesTextView2 = (TextView) findViewById(R.id.item_icon_view_mes2);
        rightImageView = (ImageView) findViewById(R.id.item_icon_view_right_image);

        // Only TwoMes shows the second message; GONE frees its space, and no setter changes this
        // afterwards.
        mesTextView2.setVisibility(mesType == TwoMes ? VISIBLE : GONE);

        initData(a);
        // Recycled only after initData, which reads the remaining attributes from the same array.
        a.recycle();
    }

    private void initData(final TypedArray a) {

        item_icon = a.getDrawable(R.styleable.ItemIconMesView_item_icon);
        item_title = a.getString(R.styleable.ItemIconMesView_item_title);

        item_mes1 = a.getString(R.styleable.ItemIconMesView_item_mes);
        item_mes2 = a.getString(R.styleable.ItemIconMesView_item_mes2);

        // The right image is shown unless the attribute is set to false.
        item_show_right_image = a.getBoolean(R.styleable.ItemIconMesView_item_show_right_image, true);

        setItem_icon(item_icon);
        setItem_title(item_title);
        setItem_mes1(item_mes1);
        setItem_mes2(item_mes2);
        setItem_show_right_image(item_show_right_image);

    }

    public void setItem_icon(Drawable icon) {
        this.item_icon = icon;
        // A null icon keeps whatever image the layout or an earlier call set.
        if (icon != null) {
            iconImageView.setImageDrawable(icon);
        }
    }

    public void setItem_title(String title) {
        this.item_title = title;
        if (title != null) {
            titleTextView.setText(title);
        }
    }

    public void setItem_mes1(String text) {
        this.item_mes1 = text;
        if (text != null) {
            mesTextView.setText(text);
        }
    }

    public void setItem_mes2(String text) {
        this.item_mes2 = text;
        if (text != null) {
            mesTextView2.setText(text);
        }
    }

    public void setItem_show_right_image(boolean show) {
        this.item_show_right_image = show;
        rightImageView.setVisibility(show ? VISIBLE : GONE);
    }

}
