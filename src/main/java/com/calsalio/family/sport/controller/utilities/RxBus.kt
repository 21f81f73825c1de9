/*
 * Runs an app-wide event bus: every posted object goes to one shared PublishSubject, and each
 * subscriber receives only posted objects that are instances of the class it asked for. The thread
 * variants only add observeOn, which moves delivery off the posting thread.
 */
package com.calsalio.family.sport.controller.utilities

import kotlin.reflect.KClass
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

object RxBus {
    private val bus: PublishSubject<Any> by lazy { PublishSubject.create() }

    @JvmStatic
    fun post(any: Any) = bus.onNext(any)

    @JvmStatic
    fun <T : Any> observeOnPostingThread(kClass: KClass<T>): Observable<T> = bus.ofType(kClass.java)

    @JvmStatic
    inline fun <reified T : Any> observeOnPostingThread(): Observable<T> =
        observeOnPostingThread(T::class)

    @JvmStatic
    inline fun <reified T : Any> observeOnMainThread(): Observable<T> =
        observeOnPostingThread(T::class).observeOn(AndroidSchedulers.mainThread())

    @JvmStatic
    inline fun <reified T : Any> observeOnComputationThread(): Observable<T> =
        observeOnPostingThread(T::class).observeOn(Schedulers.computation())

    @JvmStatic
    inline fun <reified T : Any> observeOnIoThread(): Observable<T> =
        observeOnPostingThread(T::class).observeOn(Schedulers.io())

}
