// Stand-in for com.zhpan.indicator.IndicatorView (zhpan-god indicator not served): a row of
// rounded sliders, one per page, the current one in the checked colour and width.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zhpan.indicator.base.IIndicator;
import com.zhpan.indicator.option.IndicatorOptions;

public class IndicatorView extends View implements IIndicator {
    private IndicatorOptions options = new IndicatorOptions();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float d = getResources().getDisplayMetrics().density;
        options.sliderHeight = 4 * d;
        options.normalSliderWidth = 8 * d;
        options.checkedSliderWidth = 8 * d;
        options.sliderGap = 4 * d;
    }

    public IndicatorView setSlideMode(int mode) {
        options.slideMode = mode;
        return this;
    }

    public IndicatorView setIndicatorGap(float gap) {
        options.sliderGap = gap;
        return this;
    }

    public IndicatorView setSliderColor(int normalColor, int checkedColor) {
        options.normalColor = normalColor;
        options.checkedColor = checkedColor;
        return this;
    }

    public IndicatorView setSliderHeight(float height) {
        options.sliderHeight = height;
        return this;
    }

    @Override
    public void setIndicatorOptions(IndicatorOptions options) {
        int pageSize = this.options.pageSize;
        int current = this.options.currentPosition;
        this.options = options;
        options.pageSize = pageSize;
        options.currentPosition = current;
        requestLayout();
        invalidate();
    }

    public void setPageSize(int pageSize) {
        options.pageSize = pageSize;
        requestLayout();
    }

    @Override
    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    /**
     * Scroll offsets are ignored here, so the checked slider jumps on onPageSelected; the real
     * IndicatorView follows the scroll to animate its slide modes.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        options.currentPosition = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = options.pageSize;
        float w = n <= 0 ? 0 : options.checkedSliderWidth + (n - 1) * (options.normalSliderWidth + options.sliderGap);
        setMeasuredDimension(resolveSize((int) Math.ceil(w) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(options.sliderHeight) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /**
     * style and slideMode are never read: every page is drawn as a rounded rectangle, whereas the
     * real IndicatorView picks its drawing by style and slide mode.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float x = getPaddingLeft();
        float top = getPaddingTop();
        float r = options.sliderHeight / 2f;
        for (int i = 0; i < options.pageSize; i++) {
            boolean checked = i == options.currentPosition;
            float w = checked ? options.checkedSliderWidth : options.normalSliderWidth;
            paint.setColor(checked ? options.checkedColor : options.normalColor);
            rect.set(x, top, x + w, top + options.sliderHeight);
            canvas.drawRoundRect(rect, r, r, paint);
            x += w + options.sliderGap;
        }
    }
}
