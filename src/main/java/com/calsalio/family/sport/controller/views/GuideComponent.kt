/*
 * Describes one step bubble for a guide overlay through the guideview Component interface. The
 * anchor and y offset come from the constructor. Text, arrow image, layout direction and click
 * callback are public properties that getView reads when it inflates the bubble, so they must be
 * set before the overlay asks for the view.
 */
package com.calsalio.family.sport.controller.views

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.calsalio.family.sport.controller.R

import com.binioter.guideview.Component

class GuideComponent(yOffset: Int, anchor: Int) : Component {
    /**
     * These defaults are replaced in init by the constructor arguments.
     */
    private var yOffset: Int = 10
    private var anchor: Int = 4
    var listener: (() -> Unit)? = null
    var content = ""
    var isReverse: Boolean = false
    var arrowRes: Int = R.mipmap.ic_arrow_up
    var nextContent: String = "下一步"
    var arrowResWidth: Int = 0

    init {
        this.yOffset = yOffset
        this.anchor = anchor
    }

    override fun getAnchor(): Int {
        return anchor
    }

    override fun getFitPosition(): Int {
        return 32
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return this.yOffset
    }

    /**
     * isReverse picks the alternate layout and turns the arrow 180 degrees; the arrow is sized
     * arrowResWidth square, which is 0 unless it is set.
     */
    override fun getView(inflater: LayoutInflater): View {
        val v = if (isReverse) {
            inflater.inflate(R.layout.guideview_component_reverse, null)
        } else {
            inflater.inflate(R.layout.guideview_component, null)
        }
        v.setOnClickListener {
            listener?.invoke()
        }
        v.findViewById<TextView>(R.id.tv_content).text = content
        v.findViewById<TextView>(R.id.tv_next).text = nextContent
        v.findViewById<ImageView>(R.id.iv_arrow).apply {
            setImageResource(arrowRes)
            if (isReverse) {
                rotation = 180f
            }
            layoutParams.width = arrowResWidth
            layoutParams.height = arrowResWidth
        }

        return v
    }
}
