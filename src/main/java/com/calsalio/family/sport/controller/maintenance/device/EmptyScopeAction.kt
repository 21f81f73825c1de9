/*
 * A suspend scope extension that does nothing and returns immediately.
 */
package com.calsalio.family.sport.controller.maintenance.device

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.emptyScopeAction() {

}
