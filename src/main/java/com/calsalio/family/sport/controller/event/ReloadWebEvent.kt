/*
 * Has no constructor parameters or members, so all instances hold identical content.
 */
package com.calsalio.family.sport.controller.event

class ReloadWebEvent
