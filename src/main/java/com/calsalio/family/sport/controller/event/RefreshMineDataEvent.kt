/*
 * Stateless marker class that holds no fields and defines no members.
 */
package com.calsalio.family.sport.controller.event

class RefreshMineDataEvent
