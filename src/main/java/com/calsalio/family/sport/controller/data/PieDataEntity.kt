package com.calsalio.family.sport.controller.data

/** One slice of a ring chart: its label, its share of the whole (0..1) and its colour. */
data class PieDataEntity(var name: String, var value: Float, var color: Int)
