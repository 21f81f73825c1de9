/*
 * Shows a loading dialog that the user cannot cancel, built around an animated indicator view.
 * init inflates the layout and turns off cancelling, show starts the indicator before the window
 * appears, and dismiss hides it before the window closes.
 */
package com.calsalio.ui.sdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.calsalio.ui.sdk.avloading.AVLoadingIndicatorView;

/**
 * debug: use CommonDialog
 * desc:内容不可取消型，Load型dialog
 */
public class CommonLoadingDialog extends BaseDialog {

    private Context mContext;
    private AVLoadingIndicatorView avLoadingIndicatorView;
    private View mContentView;


    private void init(Context context) {
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.common_loading_irrevocable_view, null);
        mContentView = view.findViewById(R.id.contentView);
        avLoadingIndicatorView = (AVLoadingIndicatorView) view.findViewById(R.id.loading_animation);

        setContentView(view);
        // With cancelling off, back press cannot close it; only dismiss does.
        this.setCancelable(false);

    }


    public CommonLoadingDialog(Context context) {
        this(context, R.style.HetUi_DialogFadeIn);
    }

    public CommonLoadingDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    @Override
    public void dismiss() {
        avLoadingIndicatorView.hide();
        super.dismiss();
    }


    /**
     * The background resource goes on the inner content view, not on the dialog window.
     */
    public void setContentViewBackground(int background) {
        mContentView.setBackgroundResource(background);
    }

    @Override
    public void show() {
        avLoadingIndicatorView.show();
        super.show();
    }

}
