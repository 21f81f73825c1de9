package com.yuyh.library.imgsel.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for ImageSelector's (com.yuyh.imgsel) DividerGridItemDecoration, library not served:
 * draws the theme's list divider after every cell of a grid (or list), below and to the right.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private final Drawable mDivider;

    public DividerGridItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) return;
        int h = Math.max(1, mDivider.getIntrinsicHeight());
        int w = Math.max(1, mDivider.getIntrinsicWidth());
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - p.leftMargin;
            int right = child.getRight() + p.rightMargin + w;
            int top = child.getBottom() + p.bottomMargin;
            mDivider.setBounds(left, top, right, top + h);
            mDivider.draw(c);
            int vTop = child.getTop() - p.topMargin;
            int vBottom = child.getBottom() + p.bottomMargin;
            int vLeft = child.getRight() + p.rightMargin;
            mDivider.setBounds(vLeft, vTop, vLeft + w, vBottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        int spans = spanCount(parent);
        boolean lastColumn = (position + 1) % spans == 0;
        outRect.set(0, 0, lastColumn ? 0 : Math.max(1, mDivider.getIntrinsicWidth()),
                Math.max(1, mDivider.getIntrinsicHeight()));
    }
}
