package state.collection

import state.core.State
import g.a.a.state.StateHolder

/**
 * Iterator whose every operation is run on the held iterator through [read].
 */
class StateIterator<T>(stateHolder: StateHolder<MutableIterator<T>>)
    : State<MutableIterator<T>>(stateHolder), MutableIterator<T> {
    override fun hasNext(): Boolean = read {
        it.hasNext()
    }

    override fun next(): T = read {
        it.next()
    }

    /**
     * Removal runs through read like hasNext and next. Misuse errors come from the held iterator.
     */
    override fun remove() {
        read {
            it.remove()
        }
    }

}
