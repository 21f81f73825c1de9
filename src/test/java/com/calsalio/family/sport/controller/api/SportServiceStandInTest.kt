/*
 * Drives the app's Retrofit SportService, wrapped in HetRestAdapter, against the back end that
 * StandIns starts, and watches the broker with a separate MQTT client to see what the host
 * reports. setUp points AppGlobalHost and AppDelegate at that back end before any call, and
 * tearDown stops it all. The test runs in order: request and read the SMS code, log in and store
 * the tokens in TokenManager so later calls are authorised, bind, send config/set commands, wait
 * for the host's pushes, then fetch the record the last push names.
 */
package com.calsalio.family.sport.controller.api

import com.calsalio.basic.AppDelegate
import com.calsalio.basic.constact.AppGlobalHost
import com.calsalio.basic.data.api.token.TokenManager
import com.calsalio.basic.data.api.token.model.AuthModel
import com.calsalio.stubs.StandIns
import com.calsalio.stubs.backend.CloudBackend
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The app's SportService / HetRestAdapter against the cloud stand-in, with the sports-host stand-in
 * on the broker: SMS login, bind the host by MAC, start and quit a sport through config/set, and read
 * back the record the host uploaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SportServiceStandInTest {
    private lateinit var standIns: StandIns

    @Before
    fun setUp() {
        // startAll must run before the two settings below, since they read its URL and
        // credentials.
        standIns = StandIns.startAll()
        AppGlobalHost.setHostHttp(standIns.baseUrl())
        AppDelegate.setAppIdInfo(standIns.appId(), standIns.appSecret())
    }

    @After
    fun tearDown() {
        StandIns.stopAll()
    }

    @Test
    fun smsLoginBindStartAndQuitASportAndReadTheRecord() = runBlocking {
        // The base URL is read from AppGlobalHost only after setUp has changed it.
        val api = HetRestAdapter(
            Retrofit.Builder().baseUrl(AppGlobalHost.getHost()).client(OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create()).build().create(SportService::class.java)
        )
        val phone = "13700001234"
        assertEquals(0, api.getVeriCode(phone).code)
        // The code is read from CloudBackend's record of sent SMS; the !! fails the test if
        // getVeriCode sent none.
        val login = api.loginByMobilePhone(phone, CloudBackend.lastSmsCode(phone)!!)
        assertEquals(login.message, 0, login.code)
        // Later calls take their token from TokenManager, so the login is stored there before any
        // of them.
        TokenManager.getInstance().authModel = AuthModel().apply {
            accessToken = login.loginByMobilePhoneData!!.accessToken
            refreshToken = login.loginByMobilePhoneData!!.refreshToken
        }
        assertEquals(true, api.getUserFirstLogin().isFirstLogin)

        val deviceId = api.bind(standIns.host().mac()).bindDeviceData!!.deviceId
        val devices = api.getBind().getBindData!!.list!!
        assertEquals(deviceId, devices.single().deviceId)
        assertEquals(1, devices.single().onlineStatus)

        // what the app's MQTT connection receives for this device
        val pushes = LinkedBlockingQueue<String>()
        // The subscription is made before any command is sent, so the pushes that answer those
        // commands cannot be missed.
        val mqtt = MqttClient(standIns.brokerUrl(), "test-app", MemoryPersistence())
        mqtt.connect()
        mqtt.subscribe("fs/app/device/$deviceId", 1) { _, m -> pushes.add(String(m.payload)) }
        try {
            val token = TokenManager.getInstance().authModel.accessToken
            // Each command carries its own Ack value; the first one hands the host the app's
            // access token before the sport is started.
            assertEquals(0, api.setConfig(deviceId, """{"SetLoginInfo":{"accessToken":"$token"},"Ack":"t1"}""").code)
            assertEquals(0, api.setConfig(deviceId, """{"StartSport":{"videoId":"1001","type":"1"},"Ack":"t2"}""").code)
            // Waiting for videoReady before sending Quit means Quit reaches a sport that is
            // already running.
            awaitNotify(pushes, "videoReady")
            assertEquals(0, api.setConfig(deviceId, """{"Quit":true,"Ack":"t3"}""").code)
            val uploaded = awaitNotify(pushes, "exitAndUploadSuc")
            // The exitAndUploadSuc value is itself JSON, holding the recordId of the upload.
            val recordId = JsonParser.parseString(uploaded).asJsonObject["recordId"].asString

            val record = api.getSportRecordDetail(recordId)
            assertEquals(0, record.code)
            assertEquals(recordId, record.sportRecordItemData!!.id)
            assertEquals("燃脂尊巴", record.sportRecordItemData!!.videoName)
        } finally {
            // Runs in finally so the broker connection ends even when an assertion above fails.
            mqtt.disconnect()
            mqtt.close()
        }
    }

    /** The value of the first {"Notify": BaseCommand} push with this action. */
    private fun awaitNotify(pushes: LinkedBlockingQueue<String>, action: String): String {
        // Polls in 500 ms steps until a 10 s deadline. Each push is unwrapped in three layers: the
        // outer JSON's jsonData string, the Notify string inside it, then content with action and
        // value.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            // An empty poll only re-checks the deadline.
            val push = pushes.poll(500, TimeUnit.MILLISECONDS) ?: continue
            // the device's online/offline status pushes carry no report
            val report = runCatching {
                JsonParser.parseString(JsonParser.parseString(push).asJsonObject["jsonData"].asString).asJsonObject
            }.getOrNull() ?: continue
            // Reports without a Notify entry are skipped, as are notifies with a different action.
            val notify = report["Notify"] ?: continue
            val content = JsonParser.parseString(notify.asString).asJsonObject["content"].asJsonObject
            if (content["action"].asString == action) return content["value"].asString
        }
        throw AssertionError("no $action from the host")
    }
}
