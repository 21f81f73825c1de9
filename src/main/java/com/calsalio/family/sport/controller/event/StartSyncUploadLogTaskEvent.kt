package com.calsalio.family.sport.controller.event

/**
 * Written from its callers: posted once a user is logged in (splash, login); MainActivity then
 * starts the periodic log-upload sync.
 */
class StartSyncUploadLogTaskEvent
