package g.a.a.state

open class ConfinedState<T : Any>(
  protected val holder: StateHolder<T>
) {

  constructor(runner: StateRunner? = null, producer: () -> T) : this(StateFactory.createStateHolder(runner, producer))

  // Runs directly on the owner thread, otherwise hands the block to the runner
  fun <R> read(block: T.() -> R): R = if (holder.isOnOwnerThread()) {
    holder.value.block()
  } else {
    holder.runner.run {
      holder.value.block()
    }
  }

  /**
   * The new holder shares the runner, and because its owner is the calling thread, the check below
   * makes that the same state thread.
   */
  fun <R : Any> fork(value: R): StateHolder<R> {
    if (!holder.isOnOwnerThread()) {
      // error throws IllegalStateException.
      error("Must fork state from the state thread")
    }
    return StateHolder(value, holder.runner)
  }
}
