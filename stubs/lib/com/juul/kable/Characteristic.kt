// Stand-in for Kable (com.juul.kable, not served): a GATT characteristic named by its service and
// characteristic UUIDs. Only the members the project calls.
package com.juul.kable

import java.util.UUID

public interface Characteristic {
    public val serviceUuid: UUID
    public val characteristicUuid: UUID
}

private data class LazyCharacteristic(
    override val serviceUuid: UUID,
    override val characteristicUuid: UUID,
) : Characteristic

public fun characteristicOf(service: String, characteristic: String): Characteristic =
    LazyCharacteristic(UUID.fromString(service), UUID.fromString(characteristic))
