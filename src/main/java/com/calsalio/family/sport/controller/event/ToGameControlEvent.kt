/*
 * Holds a mutable game id and game type, both plain strings.
 */
package com.calsalio.family.sport.controller.event

class ToGameControlEvent(var gameId: String, var gameType: String)
