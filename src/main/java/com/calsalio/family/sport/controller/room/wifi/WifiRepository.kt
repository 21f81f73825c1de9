/*
 * Forwards saves and reads to WifiDao, running them on the caller's thread.
 */
package com.calsalio.family.sport.controller.room.wifi

class WifiRepository(private val wifiDao: WifiDao) {
    suspend fun insert(wifi: Wifi) {
        wifiDao.insert(wifi)
    }

    suspend fun queryAllWifies(): List<Wifi> = wifiDao.queryAllWifies()
}
