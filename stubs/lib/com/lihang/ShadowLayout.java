package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for ShadowLayout (com.github.lihangleo2:ShadowLayout), library not served: the
 * FrameLayout container the layouts put their card content in. The app's layouts set none of the
 * library's hl_* shadow attributes and the code calls no member of its own, so the stand-in lays
 * its children out as a FrameLayout and draws no extra shadow.
 */
public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
