/*
 * Adapts a Kotlin lambda to an RxJava Consumer, passing each value on unchanged.
 */
package com.calsalio.family.sport.controller.ui.main.subcategory

import io.reactivex.functions.Consumer

class FunctionConsumer(private val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function(t)
    }
}
