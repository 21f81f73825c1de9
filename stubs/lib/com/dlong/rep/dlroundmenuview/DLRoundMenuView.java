// Stand-in for com.dlong.rep.dlroundmenuview.DLRoundMenuView (library not served): a round remote
// pad of four sectors around a centre button. A tap reports the sector: 0 top, 1 right, 2 bottom,
// 3 left, clockwise; -1 the centre.
package com.dlong.rep.dlroundmenuview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DLRoundMenuView extends View {
    public interface OnMenuClickListener {
        void OnMenuClick(int position);
    }

    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centre = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnMenuClickListener listener;

    public DLRoundMenuView(Context context) {
        this(context, null);
    }

    public DLRoundMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Colours are fixed here and no layout attributes are read, whereas the library styles the
     * pad's ring, centre and icons from its XML attributes.
     */
    public DLRoundMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ring.setColor(Color.parseColor("#EEEEEE"));
        centre.setColor(Color.WHITE);
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, ring);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r / 3f, centre);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.OnMenuClick(sectorAt(event.getX(), event.getY()));
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private int sectorAt(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        float r = Math.min(getWidth(), getHeight()) / 2f;
        if (Math.hypot(dx, dy) <= r / 3f) return -1;
        double angle = Math.toDegrees(Math.atan2(dx, -dy)); // 0 at the top, clockwise
        if (angle < 0) angle += 360;
        return (int) (((angle + 45) % 360) / 90);
    }
}
