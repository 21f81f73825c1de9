/*
 * Carries one mutable video id, which is empty when none is passed.
 */
package com.calsalio.family.sport.controller.event

class VideoSwitchEvent(var videoId: String = "")
