/*
 * Runs a block, possibly on another thread, and returns its result.
 */
package g.a.a.state

interface StateRunner {
  fun <R> run(block: () -> R): R
}
