package com.calsalio.family.sport.controller.misc

/**
 * One upgrade API case per (host generation, upgrade app type) pair, as toUpgradeApiCase expects.
 */
enum class UpgradeApiCase(val generation: HostGeneration, val upgradeApp: UpgradeAppType) {
    G1_NORMAL_CONTENT(HostGeneration.G1, UpgradeAppType.NORMAL_CONTENT),
    G1_LAUNCHER(HostGeneration.G1, UpgradeAppType.LAUNCHER),
    G1_X3_ALGORITHM(HostGeneration.G1, UpgradeAppType.X3_ALGORITHM),
    G1_SYSTEM(HostGeneration.G1, UpgradeAppType.SYSTEM),
    G2_NORMAL_CONTENT(HostGeneration.G2, UpgradeAppType.NORMAL_CONTENT),
    G2_LAUNCHER(HostGeneration.G2, UpgradeAppType.LAUNCHER),
    G2_X3_ALGORITHM(HostGeneration.G2, UpgradeAppType.X3_ALGORITHM),
    G2_SYSTEM(HostGeneration.G2, UpgradeAppType.SYSTEM),
}
