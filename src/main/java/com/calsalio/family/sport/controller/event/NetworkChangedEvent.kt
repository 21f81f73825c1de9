/*
 * Holds a mutable isConnect flag; instances compare by reference, not value.
 */
package com.calsalio.family.sport.controller.event

class NetworkChangedEvent(var isConnect: Boolean)
