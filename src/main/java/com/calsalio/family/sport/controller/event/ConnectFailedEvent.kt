/*
 * Has no fields, so only the type of an instance carries meaning.
 */
package com.calsalio.family.sport.controller.event

class ConnectFailedEvent {
}
