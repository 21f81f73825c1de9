/*
 * Carries no data, so only its type tells it apart.
 */
package com.calsalio.family.sport.controller.event

class QuitWebPageEvent
