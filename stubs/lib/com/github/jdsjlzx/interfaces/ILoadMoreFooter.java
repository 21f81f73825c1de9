// Stand-in for LRecyclerView's com.github.jdsjlzx.interfaces.ILoadMoreFooter (jitpack library not
// served): the footer row that shows the load-more state.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface ILoadMoreFooter {
    View getFootView();

    void onLoading();

    void onComplete();

    void onNoMore();
}
