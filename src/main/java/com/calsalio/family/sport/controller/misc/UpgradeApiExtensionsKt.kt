/*
 * Turns a generation string such as the one from DeviceItem.generation back into HostGeneration,
 * and picks the UpgradeApiCase matching both a generation and an app type.
 */
package com.calsalio.family.sport.controller.misc

fun String.toGeneration(): HostGeneration? {
    return when (this) {
        "1" -> HostGeneration.G1
        "2" -> HostGeneration.G2
        else -> null
    }
}

fun Pair<HostGeneration, UpgradeAppType>.toUpgradeApiCase(): UpgradeApiCase {
    val (generation, type) = this
    // first throws NoSuchElementException when no case matches the pair, instead of returning
    // null.
    return UpgradeApiCase.values().first {
        it.generation == generation && it.upgradeApp == type
    }
}
