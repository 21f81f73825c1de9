/*
 * Holds one mutable record id string, with data-class equality and copy.
 */
package com.calsalio.family.sport.controller.data

data class UploadRecordCompleted(
    var recordId: String
)
