/*
 * Parsed from the strings "1" and "2" by String.toGeneration in this package.
 */
package com.calsalio.family.sport.controller.misc

/**
 * 网关的代数。包括1G与2G
 */
enum class HostGeneration {
    G1,
    G2,
}
