/*
 * Wraps a single required integer field, effectiveUser, with no default value.
 */
package com.calsalio.family.sport.controller.data

data class FunctionStatusBean(
        var effectiveUser: Int
)
