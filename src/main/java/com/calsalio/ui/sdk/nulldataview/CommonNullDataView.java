/*
 * Empty-state view that inflates a layout holding one hint text. It shows the message passed to
 * noNetWork, noData or onError in that text, and calls the registered listener's refreshData when
 * the hint is tapped. All three constructors run the same setup, so the hint and its click handler
 * exist however the view is built.
 */
package com.calsalio.ui.sdk.nulldataview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calsalio.ui.sdk.R;

public class CommonNullDataView extends LinearLayout implements INullDataView{

    private TextView mTvHint;
    private NullDataViewListener mNullDataViewListener;

    public CommonNullDataView(Context context) {
        super(context);
        initView(context);
    }

    public CommonNullDataView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommonNullDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Attaching the inflated layout to this LinearLayout lets findViewById find the hint
        // straight after.
        LayoutInflater.from(context).inflate(R.layout.common_null_data_view,this,true);

        mTvHint= findViewById(R.id.tv_common_empty_hint);
        mTvHint.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before setNullDataViewListener has been called does nothing.
                if(mNullDataViewListener!=null){
                    mNullDataViewListener.refreshData();
                }
            }
        });
    }

    public void setNullDataViewListener(NullDataViewListener mNullDataViewListener) {
        this.mNullDataViewListener = mNullDataViewListener;
    }

    /**
     * Does nothing, so the hint keeps whatever text was last set.
     */
    @Override
    public void refreshView() {

    }

    /**
     * The network, empty and error states all write into the same hint text, so they differ only
     * by the message passed in.
     */
    @Override
    public void noNetWork(String msg) {
        mTvHint.setText(msg);
    }

    @Override
    public void noData(String msg) {
        mTvHint.setText(msg);
    }

    @Override
    public void onError(String msg) {
        mTvHint.setText(msg);

    }
}
