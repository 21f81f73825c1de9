/*
 * Exposes a state-held mutable collection as a MutableCollection, forwarding each query and
 * mutation to the held collection inside a read block and returning its result.
 */
package state.collection

import state.core.State
import g.a.a.state.StateHolder

/**
 * Collection whose every operation is run on the held collection through [read].
 */
open class StateCollection<T>(stateHolder: StateHolder<MutableCollection<T>>)
    : State<MutableCollection<T>>(stateHolder), MutableCollection<T> {

    override val size: Int
        get() {
            return read {
                it.size
            }
        }

    override fun add(element: T): Boolean = read {
        it.add(element)
    }

    override fun addAll(elements: Collection<T>): Boolean = read {
        it.addAll(elements)
    }

    override fun clear() {
        read {
            it.clear()
        }
    }

    /**
     * The raw iterator is passed through fork and wrapped in StateIterator, so hasNext, next and
     * remove also run inside read rather than on the bare iterator.
     */
    override fun iterator(): MutableIterator<T> = read {
        var iterator = it.iterator()
        StateIterator(fork(iterator))
    }
    override fun remove(element: T): Boolean = read {
        it.remove(element)
    }

    override fun removeAll(elements: Collection<T>): Boolean = read {
        it.removeAll(elements)
    }

    override fun retainAll(elements: Collection<T>): Boolean = read {
        it.retainAll(elements)
    }

    override fun contains(element: T): Boolean = read {
        it.contains(element)
    }

    override fun containsAll(elements: Collection<T>): Boolean = read {
        it.containsAll(elements)
    }

    override fun isEmpty(): Boolean = read {
        it.isEmpty()
    }
    /**
     * Hash and equality come from the held collection, so this object equals another collection
     * exactly when the held one does.
     */
    override fun hashCode(): Int = read {
        it.hashCode()
    }
    override fun equals(other: Any?): Boolean = read {
        it==other
    }

}
