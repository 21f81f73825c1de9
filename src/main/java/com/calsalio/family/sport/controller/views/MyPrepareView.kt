/*
 * Implements the player's IControlComponent contract: the player attaches a ControlWrapper and
 * then reports each play state, and the view switches which of its inflated children are shown.
 * The network warning's status button and the optional whole-cover tap both start playback through
 * the wrapper; before attach they do nothing. Player-state, progress, lock and visibility
 * callbacks are ignored.
 */
package com.calsalio.family.sport.controller.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.calsalio.family.sport.controller.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * The player's "before playback" cover, on the app's own layout: the cover picture (thumb) with a
 * start button, a loading spinner while preparing or buffering; gone once playback runs.
 */
class MyPrepareView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    private var controlWrapper: ControlWrapper? = null
    private val thumb: ImageView
    private val startPlay: ImageView
    private val loading: ProgressBar
    private val netWarning: FrameLayout

    init {
        LayoutInflater.from(context).inflate(R.layout.view_my_prepareview, this, true)
        thumb = findViewById(R.id.thumb)
        startPlay = findViewById(R.id.start_play)
        loading = findViewById(R.id.loading)
        netWarning = findViewById(R.id.net_warning_layout)
        // Hides the warning before starting again, so a retry after STATE_START_ABORT does not
        // leave it over the video.
        findViewById<View>(R.id.status_btn).setOnClickListener {
            netWarning.visibility = View.GONE
            controlWrapper?.start()
        }
    }

    /** A tap anywhere on the cover starts playback. */
    fun setClickStart() {
        setOnClickListener { controlWrapper?.start() }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_PREPARING -> {
                // Moved to the top of its parent's children so the spinner shows above the other
                // control components.
                bringToFront()
                visibility = View.VISIBLE
                startPlay.visibility = View.GONE
                netWarning.visibility = View.GONE
                loading.visibility = View.VISIBLE
            }
            // Buffering hides the whole cover like the running, paused, failed and finished
            // states, so this view shows its spinner only while preparing.
            VideoView.STATE_PLAYING, VideoView.STATE_PAUSED, VideoView.STATE_ERROR,
            VideoView.STATE_BUFFERING, VideoView.STATE_BUFFERED,
            VideoView.STATE_PLAYBACK_COMPLETED -> visibility = View.GONE
            // Idle restores the start look: thumb and start button shown, spinner and warning
            // hidden.
            VideoView.STATE_IDLE -> {
                visibility = View.VISIBLE
                bringToFront()
                loading.visibility = View.GONE
                netWarning.visibility = View.GONE
                startPlay.visibility = View.VISIBLE
                thumb.visibility = View.VISIBLE
            }
            // Leaves the thumb, start button and spinner as they were and puts the warning on top
            // of them.
            VideoView.STATE_START_ABORT -> {
                visibility = View.VISIBLE
                netWarning.visibility = View.VISIBLE
                netWarning.bringToFront()
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
