/*
 * A mutable single-string payload; being a data class, it gets value-based equality and copy.
 */
package com.calsalio.family.sport.controller.ui.login

data class MessageEvent(var data: String)
