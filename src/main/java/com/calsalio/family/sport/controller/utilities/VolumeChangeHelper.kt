/*
 * Reports whether the music stream's volume went up or down, driven by the system's volume-changed
 * broadcast. The init block fetches the AudioManager, and registerVolumeChangeListener takes a
 * snapshot of the maximum and current music volume, stores the listener and registers an inner
 * receiver. On each broadcast for the music stream, the receiver re-reads the level, compares it
 * with the snapshot, calls the matching listener method and then replaces the snapshot.
 * unregisterReceiver detaches the receiver.
 */
package com.calsalio.family.sport.controller.utilities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

class VolumeChangeHelper(var context: Context) {

    private var mVolumeBroadCastReceiver: VolumeBroadCastReceiver? = null
    var mCurrentVolume = 0
    var maxVol = 0
    private var audioManager: AudioManager? = null
    private var mVolumeChangeListener: VolumeChangeListener? = null




    interface VolumeChangeListener {
        fun onVolumeUp(max: Int, current: Int)

        fun onVolumeDown(max: Int, current: Int)
    }

    fun registerVolumeChangeListener(volumeChangeListener: VolumeChangeListener) {
        // Without an AudioManager both snapshot values fall back to 0.
        maxVol = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 0
        mCurrentVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
        mVolumeChangeListener = volumeChangeListener
        mVolumeBroadCastReceiver = VolumeBroadCastReceiver()
        val filter = IntentFilter()
        filter.addAction(VOLUME_CHANGE_ACTION)
        if (null != mVolumeBroadCastReceiver) {
            context.registerReceiver(
                mVolumeBroadCastReceiver,
                filter
            ) // 注册 广播接收
        }
    }

    inner class VolumeBroadCastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val intent: Intent? = intent
            if (null == intent || intent.action != VOLUME_CHANGE_ACTION) {
                return
            }
            // If the extra is missing, the default of -1 matches no branch, so the broadcast is
            // ignored.
            val type: Int = intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1)
            when (type) {
                AudioManager.STREAM_MUSIC -> {
                    val currentVolume: Int =
                        audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: -1
                    // For example, a snapshot of 5 and a new level of 3 gives onVolumeDown(maxVol,
                    // 3). Equal levels give no callback, but the snapshot is still updated.
                    if (mCurrentVolume > currentVolume) {
                        // 调小声音
                        mVolumeChangeListener?.onVolumeDown(maxVol, currentVolume)
                    } else if (mCurrentVolume < currentVolume) {
                        // 调大声音
                        mVolumeChangeListener?.onVolumeUp(maxVol, currentVolume)
                    }
                    //赋值 当前声音的大小
                    mCurrentVolume = currentVolume
                }
            }
        }
    }


    fun unregisterReceiver() {
        if (null != mVolumeBroadCastReceiver) {
            context.unregisterReceiver(mVolumeBroadCastReceiver); // 取消广播接收
            // Clearing the field makes a repeated call do nothing.
            mVolumeBroadCastReceiver = null
        }
    }

    companion object {
        const val VOLUME_CHANGE_ACTION = "android.media.VOLUME_CHANGED_ACTION"
        const val EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE"
    }

    /**
     * This runs after the property initializers above, so it replaces the null given to
     * audioManager at its declaration.
     */
    init {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    }

}
