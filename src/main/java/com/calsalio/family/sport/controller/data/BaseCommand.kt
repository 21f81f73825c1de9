/*
 * Holds a command's type and an optional BaseContent, filled by whichever constructor the caller
 * picks.
 */
package com.calsalio.family.sport.controller.data

class BaseCommand() {
    var type: String = ""
    /**
     * Stays null unless the four-parameter constructor runs, which builds it from action, value
     * and msg.
     */
    var content: BaseContent? = null

    constructor(type: String) : this() {
        this.type = type
    }

    constructor(type: String,action:String,value:String = "",msg:String= ""):this(){
        this.type = type
        val baseContent = BaseContent()
        baseContent.value = value
        baseContent.action = action
        baseContent.msg = msg
        this.content = baseContent
    }
}
