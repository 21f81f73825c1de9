/*
 * Supplies a tab title from the name given at construction. Both icon getters return 0 instead of
 * an icon resource.
 */
package com.calsalio.family.sport.controller.data

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity : CustomTabEntity {
    var name: String


    constructor(name: String) {
        this.name = name
    }



    override fun getTabTitle(): String {
        return name
    }

    override fun getTabSelectedIcon(): Int {
        return 0
    }

    override fun getTabUnselectedIcon(): Int {
        return 0
    }

}
