/*
 * Holds the four arguments for executeSong so the call can be passed around as a () -> Unit and
 * run later, forwarding them unchanged.
 */
package com.calsalio.family.sport.controller.ui.sport

class SportControlFragmentExecuteSongCallback(
    private val fragment: SportControlFragment,
    private val index: Int,
    private val isNextSong: Boolean,
    private val errorMsg: String,
    private val callBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        fragment.executeSong(index, isNextSong, errorMsg, callBack)
    }
}
