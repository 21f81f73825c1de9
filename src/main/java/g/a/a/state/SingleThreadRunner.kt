/*
 * A StateRunner that runs every block on one dedicated background thread and blocks the caller
 * until the block is done. Each result or thrown error is wrapped in an Outcome on that thread and
 * unwrapped on the caller's side, so the block's own exception reaches the caller.
 */
package g.a.a.state

import java.util.concurrent.Callable
import java.util.concurrent.Executors

class SingleThreadRunner : StateRunner {

  private val executor = Executors.newSingleThreadExecutor()

  private inline fun <R> runCatching(block: () -> R): Outcome {
    return try {
      Success(block())
    } catch (e: Throwable) {
      Failure(e)
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun <R> run(block: () -> R): R {
    // A block that calls run again on this same thread would wait forever, because the only worker
    // is busy. ConfinedState.read avoids this by running the block directly when it is already on
    // the owner thread.
    val outcome = executor.submit(Callable { runCatching(block) }).get() as Outcome
    return when (outcome) {
      is Success<*> -> outcome.result as R
      is Failure -> throw outcome.error
    }
  }
}
