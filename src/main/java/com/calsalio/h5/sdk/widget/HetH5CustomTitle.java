/*
 * Custom title bar that inflates its own layout as a child and exposes setters that switch each
 * region between text, icon, or both. The left, center and right regions each have a container
 * that receives the click listener, and their child views are shown or hidden by the setters; a
 * second right icon has its own container. Most setters turn null text into an empty string, show
 * the views they need and hide the alternatives. A listener is attached only when one is given, so
 * any earlier listener otherwise stays. Getters hand out the live child views for direct styling.
 */
package com.calsalio.h5.sdk.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calsalio.h5.base.sdk.R;

/**
 * 类描述：自定义标题栏
 */
public class HetH5CustomTitle extends RelativeLayout {

    private Context context;
    private View view;

    private TextView leftTv;
    private TextView rightLeftTv;
    private TextView titleTv;
    private TextView rightTv;
    private ImageView leftIv;
    private ImageView centerLeftIv;
    private ImageView centerRightIv;
    private ImageView rightIv;
    private ImageView rightIv2;
    private LinearLayout leftLayout, centerLayout, rightLayout,right_iv_layout;
    private RelativeLayout contentRlyt;

    public HetH5CustomTitle(Context context) {
        this(context, null);
    }

    public HetH5CustomTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HetH5CustomTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as root attaches the layout's views under the bar itself; most
        // setters use these lookups without null checks, so the ids must exist in the layout.
        view = LayoutInflater.from(context).inflate(R.layout.activity_het_h5_base_custom_title, this);
        leftTv = (TextView) view.findViewById(R.id.tv_left);
        titleTv = (TextView) view.findViewById(R.id.tv_center);
        rightLeftTv = (TextView) view.findViewById(R.id.tv_right_left);
        rightTv = (TextView) view.findViewById(R.id.tv_right);
        leftIv = (ImageView) view.findViewById(R.id.iv_left);
        centerLeftIv = (ImageView) view.findViewById(R.id.iv_center_left);
        centerRightIv = (ImageView) view.findViewById(R.id.iv_center_right);
        rightIv = (ImageView) view.findViewById(R.id.iv_right);
        leftLayout = (LinearLayout) view.findViewById(R.id.layout_left);
        centerLayout = (LinearLayout) view.findViewById(R.id.layout_center);
        rightLayout = (LinearLayout) view.findViewById(R.id.layout_right);
        rightIv2 = (ImageView) view.findViewById(R.id.img_icon);
        right_iv_layout = (LinearLayout) view.findViewById(R.id.right_iv_layout);
        contentRlyt = (RelativeLayout) view.findViewById(R.id.content_rlyt);
    }

    /**
     * 重置标题
     *
     * @param title    标题
     * @param listener 标题点击事件
     */
    public void setTilte(String title, OnClickListener listener) {
        // Delegates to setTitle, so both center icons end up hidden; the listener goes on the
        // whole center container, which makes icon and text one click target.
        title = title == null ? "" : title;
        setTitle(title);
        if (null != listener) {
            centerLayout.setOnClickListener(listener);
        }
    }

    public void setTilte(String title) {
        setTilte(title, null);
    }

    /**
     * 重置标题，图片在标题右侧
     *
     * @param title    标题
     * @param imageResource    图片
     * @param listener 标题点击事件
     */
    public void setTitleAndImage(String title , int imageResource , OnClickListener listener) {
        title = title == null ? "" : title;
        // Icons here and in the other setters are applied as backgrounds, so they stretch to the
        // ImageView bounds instead of being scaled like a source image.
        centerLeftIv.setVisibility(View.GONE);
        centerRightIv.setVisibility(View.VISIBLE);
        titleTv.setVisibility(VISIBLE);
        titleTv.setText(title);
        centerRightIv.setBackgroundResource(imageResource);
        if (null != listener) {
            centerLayout.setOnClickListener(listener);
        }
    }

    /**
     * 重置标题，图片在标题左侧
     *
     * @param title    标题
     * @param iconResId    图片
     * @param listener 标题点击事件
     */
    public void setImageAndTitle(String title , int iconResId , OnClickListener listener) {
        title = title == null ? "" : title;
        centerLeftIv.setVisibility(View.VISIBLE);
        centerRightIv.setVisibility(View.GONE);
        titleTv.setVisibility(VISIBLE);
        titleTv.setText(title);
        centerLeftIv.setBackgroundResource(iconResId);
        if (null != listener) {
            centerLayout.setOnClickListener(listener);
        }
    }

    /**
     * 设置标题栏满屏背景色
     */
    public void setBackgroundContentColor(int color) {
        // Colors both the bar itself and its inner content layout so the two layers match.
        this.setBackgroundColor(color);
        this.setContentBg(color);
    }

    public void setContentBg(int color){
        contentRlyt.setBackgroundColor(color);
    }

    /**
     * 重置标题栏左边返回键图标
     *
     * @param resId    图片id
     * @param listener 点击事件处理
     */
    public void setBack(int resId, OnClickListener listener) {
        leftIv.setBackgroundResource(resId);
        // Shows only the back icon and hides any left text set before.
        leftTv.setVisibility(GONE);
        leftIv.setVisibility(VISIBLE);
        if (null != listener) {
            leftLayout.setOnClickListener(listener);
        }
    }

    /**
     * 设置左边标题
     * @param text 字符串（可多语言）
     * @param listener 点击事件
     */
    public void setLeftText(String text,OnClickListener listener){
        text = text == null ? "":text;
        // The reverse of setBack: only the text is shown, and the back icon is hidden.
        leftIv.setVisibility(GONE);
        leftTv.setVisibility(VISIBLE);
        leftTv.setText(text);
        if (null != listener) {
            leftLayout.setOnClickListener(listener);
        }
    }

    public void setBackAndText(String title, int resId, OnClickListener listener) {
        title = title == null ? "" : title;
        // Shows text and icon together; the icon again becomes the view's background.
        leftTv.setText(title);
        leftTv.setVisibility(View.VISIBLE);
        leftIv.setVisibility(View.VISIBLE);
        leftIv.setBackgroundResource(resId);
        if (null != listener) {
            leftLayout.setOnClickListener(listener);
        }
    }

    /** 左边文字和 Uri 图片 */
    public void setBackAndTextUri(String title, String iconUri, OnClickListener listener){
        title = title == null ? "":title;
        leftTv.setText(title);
        leftTv.setVisibility(VISIBLE);
        leftIv.setVisibility(VISIBLE);
        // Uri.parse throws NullPointerException for a null string, and setImageURI sets the source
        // image, so a background set earlier by setBack stays underneath it.
        Uri uri = Uri.parse(iconUri);
        leftIv.setImageURI(uri);
        if(null != listener) {
            leftLayout.setOnClickListener(listener);
        }
    }

    /**
     * 设置右边图片，隐藏右边文字
     *
     * @param resId    图片id
     * @param listener 点击事件处理
     */
    public void setRightImage(int resId, OnClickListener listener) {
        // Shows only the right icon and hides both right text views.
        rightIv.setVisibility(View.VISIBLE);
        rightLeftTv.setVisibility(View.GONE);
        rightTv.setVisibility(View.GONE);
        rightIv.setBackgroundResource(resId);
        if (null != listener) {
			rightLayout.setOnClickListener(listener);
		}
    }

    public String getLeftText() {
        return leftTv.getText().toString();
    }
    public void setLeftText(String title) {
        // Only replaces non-null text and leaves visibility and listener untouched, unlike the
        // two-argument setLeftText.
        if(null != title) {
            leftTv.setText(title);
        }
    }

    public String getRightText() {
        return rightTv.getText().toString();
    }

    public void setRightText(String title) {
        if (null != title) {
            rightTv.setText(title);
        }
    }
    public void setRightText(String title,OnClickListener listener) {
        title = title == null ? "":title;
        // Shows only the far-right text and hides the icon and the inner right text.
        rightIv.setVisibility(GONE);
        rightLeftTv.setVisibility(GONE);
        rightTv.setVisibility(VISIBLE);
        rightTv.setText(title);
        if(null != listener) {
            rightLayout.setOnClickListener(listener);
        }
    }

    public String getRightLeftText() {
        return rightLeftTv.getText().toString();
    }
    public void setRightLeftText(String title) {
        if(null != title) {
            rightLeftTv.setText(title);
        }
    }

    /**
     * 设置页面的标题
     *
     * @param title 标题
     */
    public void setTitle(String title) {
        title = title == null ? "" : title;
        // Hides both center icons, so this undoes setTitleAndImage and setImageAndTitle.
        centerLeftIv.setVisibility(View.GONE);
        centerRightIv.setVisibility(View.GONE);
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(title);
    }

    public String getTitle() {
        return titleTv.getText().toString();
    }

    public void setTitleColor(int resId){
        // The int goes straight to setTextColor, which treats it as a color value.
        if(null != titleTv){
            titleTv.setTextColor(resId);
        }
    }

    public void setBarImageButtonColor(int backId, int rightId) {
        // Each image is applied only if its view was found.
        if(null != leftIv){
            leftIv.setBackgroundResource(backId);
        }
        if(null != rightIv){
            rightIv.setBackgroundResource(rightId);
        }
    }

    public void setTitleSizeAndColor(float titleSize, int titleColor) {
        // The float overload of setTextSize uses scaled pixels (sp).
        titleTv.setTextSize(titleSize);
        titleTv.setTextColor(titleColor);
    }

    public ImageView getLeftIv() {
        // The live view is returned, so changes made through it are overwritten by any later
        // setter that touches the same view; the other getters behave the same way.
        return leftIv;
    }

    public ImageView getRightIv() {
        return rightIv;
    }
    public TextView getLeftTv() {
        return leftTv;
    }

    public void setRightTextAndImage(String rightText, int resId,
                                     OnClickListener listener) {
        // Icon plus the inner right text. setRightImageAndText below pairs the icon with the outer
        // right text instead, and each method hides the other text.
        rightText = rightText == null ? "" : rightText;
        rightIv.setVisibility(View.VISIBLE);
        rightLeftTv.setVisibility(View.VISIBLE);
        rightTv.setVisibility(View.GONE);
        rightIv.setBackgroundResource(resId);
        rightLeftTv.setText(rightText);
        if (null != listener) {
            rightLayout.setOnClickListener(listener);
        }

    }

    public void setRightImageAndText(String rightText, int resId, OnClickListener listener) {
        rightText = rightText == null ? "" : rightText;
        rightIv.setVisibility(View.VISIBLE);
        rightLeftTv.setVisibility(View.GONE);
        rightTv.setVisibility(View.VISIBLE);
        rightIv.setBackgroundResource(resId);
        rightTv.setText(rightText);
        if (null != listener) {
            rightLayout.setOnClickListener(listener);
        }

    }

	public void setRightIv2(int resId, OnClickListener listener) {
		// Shows the second right icon; its listener goes on right_iv_layout, which is separate
		// from the main right container.
		this.rightIv2.setBackgroundResource(resId);
		this.rightIv2.setVisibility(View.VISIBLE);
		if (null != listener) {
			this.right_iv_layout.setOnClickListener(listener);
		}

	}

	public void setHideRight(int hideRight) {
		// Only 1 hides; any other value, such as 0 or 2, shows both right containers again.
		if (hideRight == 1) {
			rightLayout.setVisibility(View.GONE);
			right_iv_layout.setVisibility(View.GONE);
		}else {
			rightLayout.setVisibility(View.VISIBLE);
			this.right_iv_layout.setVisibility(View.VISIBLE);
		}

	}

    public TextView getRightTv() {
        return rightTv;
    }

    public TextView getRightLeftTv() {
        return rightLeftTv;
    }

    public TextView getTitleTv() {
        return titleTv;
    }
}
