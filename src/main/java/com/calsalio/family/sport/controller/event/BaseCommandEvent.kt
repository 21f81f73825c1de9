/*
 * Wraps one BaseCommand in a mutable property to travel as an event.
 */
package com.calsalio.family.sport.controller.event

import com.calsalio.family.sport.controller.data.BaseCommand

class BaseCommandEvent(var command: BaseCommand) {
}
