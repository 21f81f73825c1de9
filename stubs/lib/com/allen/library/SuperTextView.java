// Stand-in for SuperTextView's com.allen.library.SuperTextView (library not served): one row with a
// left icon, left (and left-top) text, centre text, right text and right icon.
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {
    private final ImageView leftIconIV;
    private final LinearLayout leftColumn;
    private final TextView leftTopTextView;
    private final TextView leftTextView;
    private final TextView centerTextView;
    private final TextView rightTextView;
    private final ImageView rightIconIV;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftIconIV = new ImageView(context);
        leftIconIV.setVisibility(GONE);
        leftColumn = new LinearLayout(context);
        leftColumn.setOrientation(VERTICAL);
        leftTopTextView = new TextView(context);
        leftTopTextView.setVisibility(GONE);
        leftTextView = new TextView(context);
        leftColumn.addView(leftTopTextView);
        leftColumn.addView(leftTextView);
        centerTextView = new TextView(context);
        centerTextView.setGravity(Gravity.CENTER);
        rightTextView = new TextView(context);
        rightIconIV = new ImageView(context);
        rightIconIV.setVisibility(GONE);
        addView(leftIconIV);
        addView(leftColumn);
        addView(centerTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(rightTextView);
        addView(rightIconIV);
    }

    public SuperTextView setLeftString(CharSequence s) {
        leftTextView.setText(s);
        return this;
    }

    public SuperTextView setLeftTopString(CharSequence s) {
        leftTopTextView.setText(s);
        leftTopTextView.setVisibility(s == null || s.length() == 0 ? GONE : VISIBLE);
        return this;
    }

    public SuperTextView setCenterString(CharSequence s) {
        centerTextView.setText(s);
        return this;
    }

    public SuperTextView setRightString(CharSequence s) {
        rightTextView.setText(s);
        return this;
    }

    public SuperTextView setCenterTvDrawableLeft(Drawable d) {
        if (d != null) d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        centerTextView.setCompoundDrawables(d, null, null, null);
        return this;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    /** The left icon; it shows once it is asked for, as callers then load a picture into it. */
    public ImageView getLeftIconIV() {
        leftIconIV.setVisibility(View.VISIBLE);
        return leftIconIV;
    }

    public ImageView getRightIconIV() {
        rightIconIV.setVisibility(View.VISIBLE);
        return rightIconIV;
    }
}
