// Stand-in for LRecyclerView's com.github.jdsjlzx.recyclerview.LRecyclerView (jitpack library not
// served): a RecyclerView that asks for the next page when its last row scrolls into view, showing
// the footer's loading / done / no-more states.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.ILoadMoreFooter;

public class LRecyclerView extends RecyclerView {
    private boolean pullRefreshEnabled = true;
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private ILoadMoreFooter footer;
    private OnLoadMoreListener loadMoreListener;
    private boolean loading;
    private boolean noMore;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (dy <= 0 || loading || noMore || loadMoreListener == null) return;
                LayoutManager lm = getLayoutManager();
                Adapter<?> adapter = getAdapter();
                // A StaggeredGridLayoutManager never triggers load-more here, though LRecyclerView
                // supports it; grid managers work because they are linear ones.
                if (!(lm instanceof LinearLayoutManager) || adapter == null) return;
                if (((LinearLayoutManager) lm).findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    loading = true;
                    if (footer != null) footer.onLoading();
                    loadMoreListener.onLoadMore();
                }
            }
        });
    }

    /** Whether pulling down at the top refreshes the list (this list only loads more at its end). */
    public void setPullRefreshEnabled(boolean enabled) {
        // Only stored: no pull-down header or refresh exists here, though LRecyclerView refreshes
        // on a pull at the top when this is enabled.
        pullRefreshEnabled = enabled;
    }

    public boolean isPullRefreshEnabled() {
        return pullRefreshEnabled;
    }

    public void setLoadMoreFooter(ILoadMoreFooter footer, boolean isCustom) {
        this.footer = footer;
        if (getAdapter() instanceof LRecyclerViewAdapter) {
            ((LRecyclerViewAdapter) getAdapter()).setFooter(footer.getFootView());
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        if (footer != null && adapter instanceof LRecyclerViewAdapter) {
            ((LRecyclerViewAdapter) adapter).setFooter(footer.getFootView());
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /** A page of pageSize rows has arrived. */
    public void refreshComplete(int pageSize) {
        loading = false;
        if (footer != null && !noMore) footer.onComplete();
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loading = false;
        if (footer != null) {
            if (noMore) footer.onNoMore(); else footer.onComplete();
        }
    }
}
