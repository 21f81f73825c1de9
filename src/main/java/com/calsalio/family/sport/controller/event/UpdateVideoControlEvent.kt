/*
 * Holds a mutable video id alongside a separate raw video id string.
 */
package com.calsalio.family.sport.controller.event

class UpdateVideoControlEvent(var videoId: String, var rawVideoId: String)
