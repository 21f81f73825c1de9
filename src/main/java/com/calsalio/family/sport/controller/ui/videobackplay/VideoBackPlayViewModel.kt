/*
 * Holds no state; the playback fragment binds it into its layout.
 */
package com.calsalio.family.sport.controller.ui.videobackplay

import androidx.lifecycle.ViewModel

class VideoBackPlayViewModel: ViewModel() {



}
