/*
 * A class with no properties or members, so only its type carries meaning.
 */
package com.calsalio.family.sport.controller.event

class ToSportPlanWeightRecordEvent
