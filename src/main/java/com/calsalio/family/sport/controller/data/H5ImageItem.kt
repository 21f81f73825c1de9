/*
 * Describes one image item with nullable action, title, image, tint and background colour strings;
 * two constants give known action values.
 */
package com.calsalio.family.sport.controller.data

// {action : {'calendar'}, title:'', image:'', tintColor:'', backgroundColor:''};
data class H5ImageItem(var action: String?, var title: String?, var image: String?, var tintColor: String?, var backgroundColor: String?) {
    companion object {
        const val ACTION_CALENDAR = "calendar"
        const val ACTION_SHARE = "share"
    }
}
