package com.calsalio.family.sport.controller.data

/**
 * Written from its caller (ShareRepository, which keeps one per host MAC): the generation ("1",
 * "2", see misc.HostGeneration) a host reported.
 */
data class Generation(val mac: String, val generation: String)
