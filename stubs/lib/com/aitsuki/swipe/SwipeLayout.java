// Stand-in for aitsuki SwipeLayout (com.aitsuki:SwipeMenuRecyclerView, not served): a row whose
// first child is the content and whose other children are the menu (for example a delete button)
// laid out to the content's right. Swiping left by more than half the menu width opens it, and
// openMenu/closeMenu do the same from code.
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class SwipeLayout extends FrameLayout {
    private float downX;
    private boolean menuOpen;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (getChildCount() == 0) return;
        int offset = menuOpen ? -menuWidth() : 0;
        View content = getChildAt(0);
        content.layout(offset, 0, offset + content.getMeasuredWidth(), content.getMeasuredHeight());
        int x = offset + content.getMeasuredWidth();
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            menu.layout(x, 0, x + menu.getMeasuredWidth(), menu.getMeasuredHeight());
            x += menu.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return Math.abs(ev.getX() - downX) > 24;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            float dx = ev.getX() - downX;
            if (dx < -menuWidth() / 2f) openMenu();
            else if (dx > menuWidth() / 2f) closeMenu();
        }
        return true;
    }

    public boolean isMenuOpen() {
        return menuOpen;
    }

    public void openMenu() {
        menuOpen = true;
        requestLayout();
    }

    public void closeMenu() {
        menuOpen = false;
        requestLayout();
    }
}
