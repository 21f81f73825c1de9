package com.calsalio.family.sport.controller.views

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.player.VideoView

/**
 * The app's video player view: dkplayer's VideoView, which the screens drive (url, controller,
 * mute, pause, release).
 */
class CacheVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr)
