package com.calsalio.family.sport.controller.ui.device

import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.basic.data.api.token.model.AuthModel
import com.calsalio.family.sport.controller.api.HetRestAdapter
import com.calsalio.family.sport.controller.api.SportService
import com.calsalio.family.sport.controller.data.MqttMessageData
import com.calsalio.family.sport.controller.data.QrBean
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager
import com.calsalio.family.sport.controller.ui.AppUnderTest
import com.calsalio.family.sport.controller.ui.control.HostControlViewModel
import com.calsalio.family.sport.controller.utilities.MqttCmdManager
import com.calsalio.family.sport.controller.utilities.MqttResponseManager
import com.calsalio.stubs.StandIns
import com.calsalio.stubs.backend.CloudBackend
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Binding the host from its QR payload (the scan screen's JSON path into BindViewModel) and the
 * remote: HostControlViewModel sends keys and shutdown to the host stand-in through the cloud, and
 * the host's answers come back over MQTT to the waiting callbacks (matched by Ack, as MainActivity does).
 */
@RunWith(RobolectricTestRunner::class)
class HostBindAndRemoteTest {
    companion object {
        private lateinit var standIns: StandIns

        @JvmStatic
        @BeforeClass
        fun setUpClass() {
            standIns = AppUnderTest.standIns()
        }

        @JvmStatic
        @AfterClass
        fun tearDownClass() = StandIns.stopAll()
    }

    @Test
    fun bindTheHostFromItsQrThenDriveItWithTheRemote() {
        val api = HetRestAdapter(
            Retrofit.Builder().baseUrl(standIns.baseUrl() + "/").client(OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create()).build().create(SportService::class.java)
        )
        val phone = "13700005678"
        val login = runBlocking {
            api.getVeriCode(phone)
            api.loginByMobilePhone(phone, CloudBackend.lastSmsCode(phone)!!)
        }
        TokenManager.getInstance().authModel = AuthModel().apply {
            accessToken = login.loginByMobilePhoneData!!.accessToken
            refreshToken = login.loginByMobilePhoneData!!.refreshToken
        }

        // (1) the QR text as ScanQRFragment's JSON path reads it, then the bind call
        val qr = Gson().fromJson(standIns.host().qrPayload(), QrBean::class.java)
        assertTrue(qr.networkState)
        assertTrue(System.currentTimeMillis() - qr.time.toLong() <= 2 * 60 * 1000L)
        val bind = BindViewModel().apply { hetRestAdapter = api }
        bind.bindDevice(qr.mac)
        AppUnderTest.await(what = { bind.bindDevice.value }) { bind.bindDevice.value is BindDeviceState.BindDeviceSuccessful }
        val deviceId = (bind.bindDevice.value as BindDeviceState.BindDeviceSuccessful).deviceId
        assertEquals(deviceId, runBlocking { api.getBind() }.getBindData!!.list!!.single().deviceId)

        // (2) the remote; the app's MQTT connection is stood in for by a client on the device topic
        MqttCmdManager.deviceId = deviceId
        val mqtt = MqttClient(standIns.brokerUrl(), "test-app-remote", MemoryPersistence())
        mqtt.connect()
        mqtt.subscribe("fs/app/device/$deviceId", 1) { _, m ->
            // status pushes (online/offline) carry no jsonData
            val data = runCatching {
                val jsonData = JsonParser.parseString(String(m.payload)).asJsonObject["jsonData"].asString
                Gson().fromJson(jsonData, MqttMessageData::class.java)
            }.getOrNull() ?: return@subscribe
            Handler(Looper.getMainLooper()).post {
                MqttResponseManager.checkMqttMap.entries.firstOrNull { it.value.ack == data.ack }?.let {
                    it.value.responseCallBack?.invoke(data)
                    MqttResponseManager.removeCheckMqttMap(it.key)
                }
            }
        }
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val vm = HostControlViewModel(api, app.resources, MyPrivateSpManager(app))
            var sent = 0
            vm.sendRemoteControlCommand(HostControlViewModel.Operations.RIGHT) { sent++ }
            AppUnderTest.await(what = { standIns.host().lastKey() }) { standIns.host().lastKey() == "right" }
            vm.sendRemoteControlCommand(HostControlViewModel.Operations.OK) { sent++ }
            AppUnderTest.await(what = { standIns.host().lastKey() }) { standIns.host().lastKey() == "ok" && sent == 2 }

            var answer: MqttMessageData? = null
            vm.shutdown({ answer = it }, { throw AssertionError("the host did not answer shutdown") })
            AppUnderTest.await(what = { standIns.host().state() }) { answer != null }
            assertEquals("off", standIns.host().state())
            assertTrue(answer!!.set.toString(), answer!!.set!!.contains("shutdown"))
        } finally {
            if (mqtt.isConnected) mqtt.disconnect()
            mqtt.close()
            MqttCmdManager.clearAuth()
        }
    }
}
