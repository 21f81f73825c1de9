package com.calsalio.family.sport.controller.room.word

/** One search-history entry. */
data class Word(val word: String)
