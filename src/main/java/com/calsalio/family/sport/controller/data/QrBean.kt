package com.calsalio.family.sport.controller.data

/*二维码扫描返回bean*/
class QrBean(
    var time: String = "",
    var mac: String = "",
    var ssid: String = "",
    var networkState: Boolean,
    var bleSlaveMode: Boolean
)
