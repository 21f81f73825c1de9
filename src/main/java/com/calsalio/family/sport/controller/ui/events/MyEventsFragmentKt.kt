/*
 * Holds the argument key for an event type under a fixed JVM class name.
 */
@file:JvmName("MyEventsFragmentKt")

package com.calsalio.family.sport.controller.ui.events

const val ARG_EVENT_TYPE = "event_type"
