/*
 * Pairs a value with its runner and records the thread that constructs it as the owner.
 */
package g.a.a.state

import g.a.a.thread.ThreadOwner
import java.util.concurrent.atomic.AtomicBoolean

class StateHolder<T : Any>(val value: T, val runner: StateRunner) {

  var flag = AtomicBoolean(false)

  private val owner = ThreadOwner()

  fun isOnOwnerThread() = owner.isOwnerThread()
}
