/*
 * Creates each StateHolder inside runner.run, so the holder's owner thread is the runner's thread.
 * When no runner is given, one shared SingleThreadRunner is used.
 */
package g.a.a.state

object StateFactory {

  private val defaultRunner = SingleThreadRunner()

  fun <T : Any> createStateHolder(runner: StateRunner? = null, producer: () -> T): StateHolder<T> {
    val stateRunner = runner ?: defaultRunner
    return stateRunner.run { StateHolder(producer(), stateRunner) }
  }
}
