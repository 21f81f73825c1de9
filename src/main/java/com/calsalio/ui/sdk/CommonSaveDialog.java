/*
 * Shows a success or failure result dialog that closes itself after a delay. init loads the two
 * status icons and starts in the success state; setDialogStatus picks the icon, text and color,
 * using the stored message when one is set. Each show posts a delayed runnable on a lazily created
 * Handler that dismisses the dialog if it is still showing, and dismiss removes that pending
 * runnable.
 */
package com.calsalio.ui.sdk;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * debug: use CommonDialog
 * desc:  正确、错误型dialog
 */
public class CommonSaveDialog extends BaseDialog {

    private Context mContext;
    private View mRootView;
    private ImageView mStatusImg;
    private TextView mStatusText;
    private Drawable mSuccessDrawable;
    private Drawable mFailureDrawable;
    /**
     * Default auto-close delay in milliseconds, since dismissTime is passed to postDelayed.
     */
    private final int DISTIME = 2000;// 弹窗显示的时间
    /**
     * Read only at show time, so setDismissTime affects the next show; 3000 keeps the dialog up
     * for three seconds.
     */
    private int dismissTime;
    private Handler mHandler;
    private Runnable mRunnable;
    /**
     * Stored by setMessage but applied only when setDialogStatus next runs, so call setMessage
     * first; null or empty falls back to the status's default string.
     */
    private String message;

    /**
     * debug:use CommonDialog
     * desc:保存窗口的状态：成功还是失败
     */

    public enum DialogStatus {
        Success, Failure
    }

    private void init(Context context) {
        this.mContext = context;
        dismissTime = DISTIME;
        mRootView = LayoutInflater.from(context).inflate(R.layout.common_dialog_save, null);
        setContentView(mRootView);

        mStatusImg = (ImageView) mRootView.findViewById(R.id.status_img);
        mStatusText = (TextView) mRootView.findViewById(R.id.status_text);

        mSuccessDrawable = mContext.getResources().getDrawable(R.drawable.common_icon_save_success);
        mFailureDrawable = mContext.getResources().getDrawable(R.drawable.common_icon_save_failure);

        // Starts as success with the default text, since message is still null here.
        setDialogStatus(DialogStatus.Success);

    }

    public CommonSaveDialog(Context context) {
        this(context, R.style.HetUi_Style_Dialog);
    }

    public CommonSaveDialog(Context context, int theme) {
        super(context, R.style.HetUi_Style_Dialog);
        init(context);
    }

    @Override
    public void dismiss() {
        // Removing the runnable keeps a timer from an earlier show from closing a later one early.
        super.dismiss();
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
    }


    /**
     * 设置状态
     *
     * @param dialogStatus 会更换界面图片、提示字符串等
     */
    public void setDialogStatus(DialogStatus dialogStatus) {

        // A null status matches neither branch and leaves the icon and text unchanged.
        if (dialogStatus == DialogStatus.Success) {

            mStatusImg.setImageDrawable(mSuccessDrawable);
            if (message != null && !message.equals("")) {
                mStatusText.setText(message);
            }else {
                mStatusText.setText(mContext.getResources().getString(R.string.common_dialog_save_success));
            }
            mStatusText.setTextColor(mContext.getResources().getColor(R.color.color29));
        } else if (dialogStatus == DialogStatus.Failure) {

            mStatusImg.setImageDrawable(mFailureDrawable);
            if (message != null && !message.equals("")) {
                mStatusText.setText(message);
            }else {
                mStatusText.setText(mContext.getResources().getString(R.string.common_dialog_save_failure));
            }
            mStatusText.setTextColor(mContext.getResources().getColor(R.color.color27));
        }
    }

    /**
     * 默认dialog会在DISTIME时间后消失，通过该方法可以修改时间
     *
     * @param time 弹窗显示的时间
     */
    public void setDismissTime(int time) {
        this.dismissTime = time;
    }


    /**
     * 设置失败状态下，圆圈的颜色
     *
     * @param tint 颜色的值
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setFailureDrawableTint(int tint) {
        // Drawable.setTint needs API 21; the tint goes on the drawable kept for the failure state.
        mFailureDrawable.setTint(tint);
    }

    /**
     * 设置传递的String，如果不为空，则按照传递的String显示
     *
     * @param message dialog显示的文字
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 设置成功状态下，圆圈的颜色
     *
     * @param tint 颜色的值
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setSuccessDrawableTint(int tint) {
        mSuccessDrawable.setTint(tint);

    }



    @Override
    public void show() {
        super.show();

        if (mHandler == null) {
            // new Handler() binds to the looper of the thread that calls show.
            mHandler = new Handler();
        }
        if (mRunnable == null) {
            mRunnable = new Runnable() {
                public void run() {
                    // The isShowing check skips the dismiss if the dialog was already closed some
                    // other way.
                    if (isShowing()) {
                        dismiss(); // 关闭对话框
                    }
                }
            };
        }
        // Posted after super.show(); calling show twice without dismiss queues two timers, and the
        // first one to fire closes the dialog and removes the other.
        mHandler.postDelayed(mRunnable, dismissTime);

    }
}
