/*
 * Flag values at top level, usable across the package without a class qualifier.
 */
package com.calsalio.family.sport.controller.data

/**
 *  0 是启用，1是禁用
 */
const val ENABLE = 0

const val DISABLE = 1
