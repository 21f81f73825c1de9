/*
 * Declares an empty class with no fields, constructor arguments or behaviour.
 */
package com.calsalio.family.sport.controller.event

class ToFeedBackEvent
