// Stand-in for Kable (com.juul.kable, not served): connection state of a Peripheral.
// Only the members the project calls.
package com.juul.kable

public sealed class State {
    public object Connecting : State()
    public object Connected : State()
    public object Disconnecting : State()

    /** status: the GATT status the link went down with, when known */
    public data class Disconnected(val status: Int? = null) : State()
}
