/*
 * Holds one classification entry's optional picture URL, id and name.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

class ClassifyItem(
    var picUrl: String? = null,
    var classifyId: Int,
    var classifyName: String?
)
