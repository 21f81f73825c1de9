/*
 * Holds a mutable video id and video type, both plain strings.
 */
package com.calsalio.family.sport.controller.event

class ToVideoControlEvent(var videoId: String, var videoType: String)
