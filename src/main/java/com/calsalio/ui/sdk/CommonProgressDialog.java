/*
 * Shows a progress dialog that the user cannot cancel, with a frame animation and a tip text. init
 * takes the AnimationDrawable from the image view, show starts it and centers the window, and
 * dismiss stops it. The show overloads set the text, and can swap the animation resource, before
 * calling show(). The layout's image drawable must be an AnimationDrawable, or the cast in init
 * throws.
 */
package com.calsalio.ui.sdk;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class CommonProgressDialog extends BaseDialog {

    private Context mContext;
    private AnimationDrawable mAnimationDrawable;
    private TextView mTipTv;
    private View mContentView;
    private ImageView mLoadingAnimation;

    private void init(Context context) {
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.commonprogress_loading_view, null);
        mContentView = view.findViewById(R.id.contentView);
        mLoadingAnimation = (ImageView) view.findViewById(R.id.loading_animation);
        mAnimationDrawable = (AnimationDrawable) mLoadingAnimation.getDrawable();
        mTipTv = (TextView) view.findViewById(R.id.process_loading_view_text);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;

        setContentView(view, lp);
        this.setCancelable(false);
    }


    public CommonProgressDialog(Context context) {
        this(context, R.style.HetUi_DialogFadeIn);
    }

    public CommonProgressDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    private void startAnimation() {
        // The isRunning checks keep repeated show or dismiss calls from restarting or re-stopping
        // the animation.
        if (mAnimationDrawable != null && !mAnimationDrawable.isRunning()) {
            mAnimationDrawable.start();
        }
    }

    private void stopAnimation() {
        if (mAnimationDrawable != null && mAnimationDrawable.isRunning()) {
            mAnimationDrawable.stop();
        }
    }

    @Override
    public void dismiss() {
        stopAnimation();
        super.dismiss();
    }


    public void setContentViewBackground(int background) {
        mContentView.setBackgroundResource(background);
    }

    /***
     *设置提示信息文字颜色
     * @param msgColor
     */
    public void setMsgColor(int msgColor){
        // Takes a color value, not a resource id, since it goes straight to setTextColor.
        mTipTv.setTextColor(msgColor);
    }

    public void show(String text) {
        // Null or empty text falls back to the cb_loading string.
        mTipTv.setText(TextUtils.isEmpty(text) ? mContext.getResources().getString(R.string.cb_loading) : text);
        show();
    }

    /**
     * @param resId Drawable  animation
     */
    public void show(String text, int resId) {
        mTipTv.setText(TextUtils.isEmpty(text) ? mContext.getResources().getString(R.string.cb_loading) : text);
        // After the new image is set, the drawable is read again so later start and stop calls act
        // on the new animation; if the cast fails, the exception is printed and the previous
        // drawable reference is kept.
        mLoadingAnimation.setImageResource(resId);
        try {
            mAnimationDrawable = (AnimationDrawable) mLoadingAnimation.getDrawable();
        } catch (Exception e) {
            e.printStackTrace();
        }
        show();
    }

    @Override
    public void show() {
        // The animation starts before the base show, and the window is centered each time.
        startAnimation();
        Window w = getWindow();
        if (w != null) {
            w.setGravity(Gravity.CENTER);
        }
        super.show();
    }
}
