/*
 * Pairs a text label with an action value of type a_2.
 */
package com.calsalio.family.sport.controller.ui.flutter.sj600

import h6.a_2

internal data class ChainedCommandStep(
    val label: String,
    val action: a_2
)
