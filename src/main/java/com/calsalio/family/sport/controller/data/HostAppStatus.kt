package com.calsalio.family.sport.controller.data

/**
 * Maps each host app installation state to a fixed integer code.
 */
enum class HostAppStatus constructor(val value: Int) {
    //0：未安装 1：升级中 2：已安装
    NotInstalled(0), Upgrading(1), AlreadyInstalled(2);
}
