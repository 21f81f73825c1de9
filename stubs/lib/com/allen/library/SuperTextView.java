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
    private final TextView leftBottomTextView;
    private final TextView centerTextView;
    private final TextView rightTextView;
    private final ImageView rightIconIV;
    private int dividerLineType;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only LinearLayout reads the attributes here: none of the library's own XML attributes for
     * texts, icons, colours or dividers are applied, so a row set up only in layout XML shows
     * nothing until its setters are called.
     */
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
        leftBottomTextView = new TextView(context);
        leftBottomTextView.setVisibility(GONE);
        leftColumn.addView(leftTopTextView);
        leftColumn.addView(leftTextView);
        leftColumn.addView(leftBottomTextView);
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

    /** Tap on the whole row. */
    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }

    public interface OnCenterTvClickListener {
        void onClickListener();
    }

    public interface OnRightTvClickListener {
        void onClickListener();
    }

    public SuperTextView setOnSuperTextViewClickListener(final OnSuperTextViewClickListener listener) {
        setOnClickListener(listener == null ? null : v -> listener.onClickListener(SuperTextView.this));
        return this;
    }

    public SuperTextView setCenterTvClickListener(final OnCenterTvClickListener listener) {
        centerTextView.setOnClickListener(listener == null ? null : v -> listener.onClickListener());
        return this;
    }

    public SuperTextView setRightTvClickListener(final OnRightTvClickListener listener) {
        rightTextView.setOnClickListener(listener == null ? null : v -> listener.onClickListener());
        return this;
    }

    public SuperTextView setLeftTextIsBold(boolean bold) {
        leftTextView.getPaint().setFakeBoldText(bold);
        leftTextView.invalidate();
        return this;
    }

    public SuperTextView setRightTextIsBold(boolean bold) {
        rightTextView.getPaint().setFakeBoldText(bold);
        rightTextView.invalidate();
        return this;
    }

    public SuperTextView setCenterTextIsBold(boolean bold) {
        centerTextView.getPaint().setFakeBoldText(bold);
        centerTextView.invalidate();
        return this;
    }

    /** Divider line under the view: 0 none, 1 top, 2 bottom, 3 both (drawn as the view's bottom/top edge). */
    public SuperTextView setDividerLineType(int type) {
        dividerLineType = type;
        setWillNotDraw(false);
        invalidate();
        return this;
    }

    public int getDividerLineType() {
        return dividerLineType;
    }

    public SuperTextView setSBackground(android.graphics.drawable.Drawable drawable) {
        setBackground(drawable);
        return this;
    }

    public SuperTextView setRightImageViewClickListener(final OnRightImageViewClickListener listener) {
        rightIconIV.setOnClickListener(listener == null ? null : v -> listener.onClickListener(rightIconIV));
        return this;
    }

    public interface OnRightImageViewClickListener {
        void onClickListener(ImageView imageView);
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        // The line is always 1 pixel, in a fixed light grey, across the full width; the library
        // lets its divider colour, height and side margins be set.
        if (dividerLineType == 0) return;
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColor(0xFFE8E8E8);
        if (dividerLineType == 1 || dividerLineType == 3) canvas.drawRect(0, 0, getWidth(), 1, paint);
        if (dividerLineType == 2 || dividerLineType == 3) canvas.drawRect(0, getHeight() - 1, getWidth(), getHeight(), paint);
    }

    public interface OnLeftImageViewClickListener {
        void onClickListener(ImageView imageView);
    }

    public SuperTextView setLeftBottomString(CharSequence s) {
        leftBottomTextView.setText(s);
        leftBottomTextView.setVisibility(s == null || s.length() == 0 ? GONE : VISIBLE);
        return this;
    }

    public SuperTextView setLeftImageViewClickListener(final OnLeftImageViewClickListener listener) {
        leftIconIV.setOnClickListener(listener == null ? null : v -> listener.onClickListener(leftIconIV));
        return this;
    }
}
