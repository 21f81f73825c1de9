/*
 * Groups a device id, devId and MAC address, each nullable and mutable.
 */
package com.calsalio.family.sport.controller.data

class GetDeviceIdForBBindData(var deviceId: String?, var devId: String?, var macAddress: String?)
