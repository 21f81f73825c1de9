package state.core

import g.a.a.state.ConfinedState
import g.a.a.state.StateHolder

/**
 * State confined to its holder's thread, for the state collections: read runs the block on that
 * thread with the held value as its argument (through ConfinedState).
 */
open class State<T : Any>(stateHolder: StateHolder<T>) {

    private val confined = ConfinedState(stateHolder)

    fun <R> read(block: (T) -> R): R = confined.read { block(this) }

    fun <R : Any> fork(value: R): StateHolder<R> = confined.fork(value)
}
