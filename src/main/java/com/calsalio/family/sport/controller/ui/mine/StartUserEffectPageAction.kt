/*
 * Empty callback with no parameters that does nothing when invoked.
 */
package com.calsalio.family.sport.controller.ui.mine

val StartUserEffectPageAction: () -> Unit = { }
