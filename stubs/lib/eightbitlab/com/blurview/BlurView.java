// Stand-in for BlurView's eightbitlab.com.blurview.BlurView (com.github.Dimezis:BlurView 3.x, not
// served): a frame over a BlurTarget. It keeps the set-up (target, scale, radius); instead of a
// real-time blur of the target's pixels it draws a translucent veil, the part a screenshot shows.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class BlurView extends FrameLayout implements BlurViewFacade {
    private BlurTarget target;
    private float scaleFactor = 1f;
    private float radius = 16f;
    private boolean enabled = true;
    private boolean autoUpdate;

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(BlurTarget target, float scaleFactor, boolean applyNoise) {
        this.target = target;
        this.scaleFactor = scaleFactor;
        invalidate();
        return this;
    }

    public BlurViewFacade setupWith(BlurTarget target) {
        return setupWith(target, 4f, false);
    }

    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        this.autoUpdate = enabled;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.radius = radius;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        this.enabled = enabled;
        invalidate();
        return this;
    }

    public float getBlurRadius() {
        return radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (enabled && target != null) {
            int alpha = (int) Math.min(200, 40 + radius * 6);
            canvas.drawColor(Color.argb(alpha, 255, 255, 255));
        }
    }
}
