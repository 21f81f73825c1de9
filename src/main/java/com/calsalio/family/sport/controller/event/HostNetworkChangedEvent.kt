/*
 * Carries one mutable connection flag; plain class, so instances compare by identity.
 */
package com.calsalio.family.sport.controller.event

class HostNetworkChangedEvent(var isConnect: Boolean)
