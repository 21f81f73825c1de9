/*
 * Wraps one mutable BurialPointBody; equality and copy work on that body.
 */
package com.calsalio.family.sport.controller.event

import com.calsalio.family.sport.controller.data.BurialPointBody

data class AddBurialPointEvent(
    var body: BurialPointBody
)
