/*
 * One list row; the adapter shows the first non-null field, checked in the order cover,
 * description, category, content.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

class SubItem(
    val contentItem: VideoContentItem? = null,
    val classifyItem: ClassifyItem? = null,
    val classifyCover: String? = null,
    val classifyDescription: String? = null
)
