package com.calsalio.ui.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The title bar of the SDK screens: a centred title and, in navigate mode, a back arrow that
 * finishes the activity (or runs the listener given).
 */
public class CommonTopBar extends RelativeLayout {
    private final TextView titleView;
    private final ImageView backView;

    public CommonTopBar(Context context) {
        this(context, null);
    }

    public CommonTopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.common_top_bar, this, true);
        titleView = findViewById(R.id.common_top_bar_title);
        backView = findViewById(R.id.common_top_bar_back);
        backView.setVisibility(GONE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    /** Shows the back arrow; it finishes the activity holding the bar. */
    public void setUpNavigateMode() {
        setUpNavigateMode(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = findActivity(getContext());
                if (activity != null) activity.finish();
            }
        });
    }

    public void setUpNavigateMode(OnClickListener listener) {
        backView.setVisibility(VISIBLE);
        backView.setOnClickListener(listener);
    }

    private static Activity findActivity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
