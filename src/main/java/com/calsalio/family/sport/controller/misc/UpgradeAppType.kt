/*
 * Kinds of upgradable app, paired with HostGeneration to pick an UpgradeApiCase.
 */
package com.calsalio.family.sport.controller.misc

enum class UpgradeAppType {
    NORMAL_CONTENT,
    LAUNCHER,
    X3_ALGORITHM,
    SYSTEM
}
