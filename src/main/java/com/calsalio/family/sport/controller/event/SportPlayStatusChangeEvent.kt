/*
 * Carries one mutable string value, empty by default, and compares by identity.
 */
package com.calsalio.family.sport.controller.event

class SportPlayStatusChangeEvent(var value: String = "")
