package com.calsalio.family.sport.controller.event

/**
 * Written from its callers: posted when the user logs out; MainActivity then clears the
 * log-upload task.
 */
class UserLogoutEvent
