// Stand-in for com.zhpan.bannerview.BannerViewPager (zhpan-god bannerview not served): a ViewPager2
// of banner pages that loops and auto-plays every interval ms while its lifecycle is resumed,
// keeps an indicator in step and reports page clicks.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.base.IIndicator;
import com.zhpan.indicator.option.IndicatorOptions;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout implements DefaultLifecycleObserver {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IndicatorOptions indicatorOptions = new IndicatorOptions();
    private BaseBannerAdapter<T> adapter;
    private IIndicator indicator;
    private OnPageClickListener clickListener;
    private int[] indicatorMargin = new int[4];
    private int interval = 3000;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private boolean looping;
    private final java.util.List<ViewPager2.OnPageChangeCallback> callbacks = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getListSize() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, interval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicator != null) indicator.onPageScrolled(real(position), positionOffset, positionOffsetPixels);
                for (ViewPager2.OnPageChangeCallback c : callbacks) c.onPageScrolled(real(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.onPageSelected(real(position));
                for (ViewPager2.OnPageChangeCallback c : callbacks) c.onPageSelected(real(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (indicator != null) indicator.onPageScrollStateChanged(state);
                for (ViewPager2.OnPageChangeCallback c : callbacks) c.onPageScrollStateChanged(state);
            }
        });
    }

    private int real(int position) {
        return adapter == null ? position : adapter.getRealPosition(position);
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Kept for the callers; ViewPager2 scrolls at its own speed. */
    public BannerViewPager<T> setScrollDuration(int duration) {
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        indicatorOptions.sliderGap = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        indicatorOptions.style = style;
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int mode) {
        indicatorOptions.slideMode = mode;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicatorOptions.normalColor = normalColor;
        indicatorOptions.checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        indicatorOptions.sliderHeight = height;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicatorOptions.normalSliderWidth = normalWidth;
        indicatorOptions.checkedSliderWidth = checkedWidth;
        return this;
    }

    /** Margins (px) of the indicator inside the banner. */
    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        indicatorMargin = new int[]{left, top, right, bottom};
        if (indicator instanceof View && ((View) indicator).getLayoutParams() instanceof MarginLayoutParams) {
            ((MarginLayoutParams) ((View) indicator).getLayoutParams()).setMargins(left, top, right, bottom);
        }
        return this;
    }

    public int[] getIndicatorMargin() {
        return indicatorMargin;
    }

    /** The callbacks get the position in the data, as the indicator does. */
    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
        return this;
    }

    public void unregisterOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * The indicator is only notified here, never added to the layout, and no default one is made
     * when none is set, unlike the library, which shows its own IndicatorView by default.
     */
    public BannerViewPager<T> setIndicatorView(IIndicator indicator) {
        this.indicator = indicator;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public void create() {
        create(new ArrayList<>());
    }

    public void create(List<T> data) {
        if (adapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        adapter.canLoop = canLoop;
        viewPager.setAdapter(adapter);
        refreshData(data);
    }

    public void refreshData(List<T> data) {
        if (adapter == null) return;
        stopLoop();
        adapter.setData(data);
        int size = adapter.getListSize();
        int start = adapter.getItemCount() > size ? BaseBannerAdapter.MAX_VALUE / 2 - (BaseBannerAdapter.MAX_VALUE / 2) % Math.max(size, 1) : 0;
        viewPager.setCurrentItem(start, false);
        if (indicator != null) {
            indicatorOptions.pageSize = size;
            indicatorOptions.currentPosition = 0;
            indicator.setIndicatorOptions(indicatorOptions);
            if (indicator instanceof IndicatorView) ((IndicatorView) indicator).setPageSize(size);
            indicator.notifyDataChanged();
        }
        if (clickListener != null) {
            viewPager.post(this::bindClicks);
        }
        startLoop();
    }

    /**
     * The listener goes only onto the page views the pager holds when this runs, and reports the
     * current data position; the library instead attaches the click in its adapter as each page is
     * bound.
     */
    private void bindClicks() {
        View rv = viewPager.getChildAt(0);
        if (!(rv instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) rv;
        for (int i = 0; i < group.getChildCount(); i++) {
            View page = group.getChildAt(i);
            page.setOnClickListener(v -> {
                if (clickListener != null) clickListener.onPageClick(v, getCurrentItem());
            });
        }
    }

    /** Appends pages to the ones shown (MainFragment fills its banner this way after create()). */
    public void addData(List<? extends T> list) {
        if (adapter == null || list == null) return;
        List<T> all = new ArrayList<>(adapter.getData());
        all.addAll(list);
        refreshData(all);
    }

    public List<T> getData() {
        return adapter == null ? new ArrayList<>() : adapter.getData();
    }

    /** The position in the data of the page shown. */
    public int getCurrentItem() {
        return real(viewPager.getCurrentItem());
    }

    public void startLoop() {
        if (!looping && autoPlay && adapter != null && adapter.getListSize() > 1) {
            looping = true;
            handler.postDelayed(next, interval);
        }
    }

    public void stopLoop() {
        if (looping) {
            handler.removeCallbacks(next);
            looping = false;
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        startLoop();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        stopLoop();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        stopLoop();
    }

    /**
     * Re-attaching does not restart the loop here; only onResume, startLoop or a data refresh
     * does, whereas the library starts the loop again when the view is attached.
     */
    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
