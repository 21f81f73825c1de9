/*
 * Empty class with no state; each instance differs only by identity.
 */
package com.calsalio.family.sport.controller.event

class ReLoginEvent
