/*
 * Provides the footer view for a load-more list: a layout inflated once, whose tv_tips text
 * switches between the loading, finished and no-more strings as the list calls back.
 */
package com.calsalio.family.sport.controller.views

import com.github.jdsjlzx.interfaces.ILoadMoreFooter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.calsalio.family.sport.controller.R

class LoadMoreFooter(context: Context): ILoadMoreFooter {

    @SuppressLint("InflateParams")
    private val footerView: View  = LayoutInflater.from(context).inflate(R.layout.layout_load_more_footer, null)

    private val tvTips = footerView.findViewById<TextView>(R.id.tv_tips)

    override fun getFootView(): View = footerView

    /**
     * Leaves the tip text as it is.
     */
    fun onReset() {
    }

    override fun onLoading() {
        tvTips.setText(R.string.load_more_loading)
    }

    override fun onComplete() {
        tvTips.setText(R.string.load_more_finish)
    }

    override fun onNoMore() {
        tvTips.setText(R.string.load_more_no_more)
    }

}
