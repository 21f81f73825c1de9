/*
 * Builds one analytics event fluently: buildEvent sets the name and clears earlier parameters, the
 * other build calls add keyed values, and send passes both to sendUMEvent.
 */
package com.calsalio.family.sport.controller.utilities

class UMUtils {
    private var event: String = ""
    private var map = mutableMapOf<String, String>()

    constructor()

    constructor(event: String) {
        buildEvent(event)
    }

    fun buildEvent(event: String): UMUtils {
        this.event = event
        map.clear()
        return this
    }

    fun buildParam(key: String, value: String): UMUtils {
        // A repeated key overwrites its earlier value.
        map[key] = value
        return this
    }

    fun buildFrom(value: String): UMUtils {
        map["from"] = value
        return this
    }

    fun buildAction(value: String): UMUtils {
        map["action"] = value
        return this
    }

    fun send() {
        sendUMEvent(event, map)
    }
}
