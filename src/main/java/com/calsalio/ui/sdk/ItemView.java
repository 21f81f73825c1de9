/*
 * Shows a settings-style row with a top text, a left text and image and a right text and image,
 * inflated from common_item_view. initData reads the XML attributes, where every part defaults to
 * visible, and routes them through the public setters so XML and code take one path. Hiding the
 * left image or top text removes their space, while the right image and right text become
 * invisible and keep theirs. The getters return the text currently shown in each TextView and
 * refresh the cached field with it.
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

public class ItemView extends FrameLayout {

    private ImageView leftImageView, rightImageView;
    private TextView leftTextView, rightTextView, topTextView;

    /**
     * Cached attribute and setter values; the shown state lives in the child views.
     */
    private boolean item_showTopText, item_showLeftImage, item_showRightImage, item_showRightText;
    private String leftText, rightText, topText;
    private Drawable leftDrawable, rightDrawable;

    public ItemView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public ItemView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(final AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.common_item_view, this);
        topTextView = (TextView) findViewById(R.id.item_view_top_text);
        leftTextView = (TextView) findViewById(R.id.item_view_left_text);
        rightTextView = (TextView) findViewById(R.id.item_view_right_text);
        leftImageView = (ImageView) findViewById(R.id.item_view_left_image);
        rightImageView = (ImageView) findViewById(R.id.item_view_right_image);
        // Runs after every child view is looked up, because the setters it calls use them.
        initData(attrs);
    }

    /**
     * Reads the live TextView text, so it reflects the last non-null setLeftText value, or the
     * layout's text if none was set.
     */
    public String getLeftText() {
        if (leftTextView.getText().toString() != null)
            leftText = leftTextView.getText().toString();
        return leftText;
    }

    public String getRightText() {
        if (rightTextView.getText().toString() != null)
            rightText = rightTextView.getText().toString();

        return rightText;
    }

    public String getTopText() {
        if (topTextView.getText().toString() != null)
            topText = topTextView.getText().toString();
        return topText;

    }

    private void initData(final AttributeSet attrs) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ItemView);
        // Each visibility flag defaults to true when the attribute is absent.
        item_showTopText = a.getBoolean(R.styleable.ItemView_ui_item_showTopText, true);
        item_showLeftImage = a.getBoolean(R.styleable.ItemView_ui_item_showLeftImage, true);
        item_showRightImage = a.getBoolean(R.styleable.ItemView_ui_item_showRightImage, true);
        item_showRightText = a.getBoolean(R.styleable.ItemView_ui_item_showRightText, true);

        leftDrawable = a.getDrawable(R.styleable.ItemView_ui_item_leftImageSrc);
        rightDrawable = a.getDrawable(R.styleable.ItemView_ui_item_rightImageSrc);

        topText = a.getString(R.styleable.ItemView_ui_item_topText);
        leftText = a.getString(R.styleable.ItemView_ui_item_leftText);
        rightText = a.getString(R.styleable.ItemView_ui_item_rightText);


        setItem_showTopText(item_showTopText);
        setItem_showLeftImage(item_showLeftImage);
        setItem_showRightImage(item_showRightImage);
        setItem_showRightText(item_showRightText);

        setLeftDrawable(leftDrawable);
        setRightDrawable(rightDrawable);

        setTopText(topText);
        setLeftText(leftText);
        setRightText(rightText);
        // Recycled only after all attributes have been read and applied.
        a.recycle();

    }


    public void setItem_showLeftImage(boolean show) {
        this.item_showLeftImage = show;
        leftImageView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setItem_showRightImage(boolean show) {
        this.item_showRightImage = show;
        // INVISIBLE keeps the image's space, so the other views in the row do not shift.
        rightImageView.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void setItem_showRightText(boolean show) {
        this.item_showRightText = show;
        rightTextView.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void setItem_showTopText(boolean show) {
        this.item_showTopText = show;
        // GONE removes the top text's space entirely, unlike the right-side views.
        topTextView.setVisibility(show ? VISIBLE : GONE);
    }


    public void setLeftDrawable(Drawable drawable) {
        this.leftDrawable = drawable;
        // A null drawable keeps the previous image while the field records null.
        if (drawable != null)
            leftImageView.setImageDrawable(drawable);
    }


    public void setRightDrawable(Drawable drawable) {
        this.rightDrawable = drawable;
        if (drawable != null)
            rightImageView.setImageDrawable(drawable);
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
        // A null text leaves the shown text unchanged, so getLeftText then returns the old text
        // and not null.
        if (leftText != null)
            leftTextView.setText(leftText);
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        if (rightText != null)
            rightTextView.setText(rightText);
    }

    public void setTopText(String topText) {
        this.topText = topText;
        if (topText != null)
            topTextView.setText(topText);
    }

}
