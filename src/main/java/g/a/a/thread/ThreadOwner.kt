/*
 * Remembers the id of the thread that constructs it and tells whether the current thread is that
 * one.
 */
package g.a.a.thread

class ThreadOwner {

  private val threadId = Thread.currentThread().id

  fun isOwnerThread() = threadId == Thread.currentThread().id
}
