// Stand-in for NoviceGuide's com.binioter.guideview.GuideBuilder (library not served): collects the
// target view, the mask look and the components of one guide, then creates the Guide.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    View targetView;
    int alpha = 255;
    int corner;
    int paddingLeft;
    int paddingTop;
    int paddingRight;
    int paddingBottom;
    boolean overlayTarget;
    boolean outsideTouchable;
    OnVisibilityChangedListener listener;
    final List<Component> components = new ArrayList<>();
    private boolean built;

    public GuideBuilder setTargetView(View v) {
        targetView = v;
        return this;
    }

    /** Mask alpha, 0..255. */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = Math.max(0, Math.min(255, alpha));
        return this;
    }

    /** Corner radius of the highlight, in px. */
    public GuideBuilder setHighTargetCorner(int corner) {
        this.corner = corner;
        return this;
    }

    public GuideBuilder setHighTargetPaddingLeft(int p) {
        paddingLeft = p;
        return this;
    }

    public GuideBuilder setHighTargetPaddingTop(int p) {
        paddingTop = p;
        return this;
    }

    public GuideBuilder setHighTargetPaddingRight(int p) {
        paddingRight = p;
        return this;
    }

    public GuideBuilder setHighTargetPaddingBottom(int p) {
        paddingBottom = p;
        return this;
    }

    /** When true, touches on the highlighted target pass through to it. */
    public GuideBuilder setOverlayTarget(boolean b) {
        overlayTarget = b;
        return this;
    }

    /** When true, a touch outside the target dismisses the guide. */
    public GuideBuilder setOutsideTouchable(boolean b) {
        outsideTouchable = b;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener l) {
        listener = l;
        return this;
    }

    public GuideBuilder addComponent(Component c) {
        if (built) throw new IllegalStateException("Already created, rebuild a new one.");
        components.add(c);
        return this;
    }

    public Guide createGuide() {
        built = true;
        return new Guide(this);
    }
}
