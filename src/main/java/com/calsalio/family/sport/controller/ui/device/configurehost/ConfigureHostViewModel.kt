/*
 * Holds the Wi-Fi configuration form state: the chosen SSID, the password, the nearby network list
 * and whether confirm is enabled. getWifiConfigure polls the scanner once a second and posts into
 * the SSID and list LiveData, and the SSID in turn drives the confirm-button mediator.
 * onConfirmClick checks the Wi-Fi switch, the SSID and the password length before running the
 * caller's callback. insert and queryAllWifies write and read saved networks through the Room
 * repository on the IO dispatcher.
 */
package com.calsalio.family.sport.controller.ui.device.configurehost

import android.app.Application
import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calsalio.family.sport.controller.room.wifi.Wifi
import com.calsalio.family.sport.controller.room.wifi.WifiRepository
import com.calsalio.family.sport.controller.room.wifi.WifiRoomDatabase
import com.calsalio.family.sport.controller.utilities.showToast
import com.calsalio.wifi.wifi.WiFiConnetor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConfigureHostViewModel(application: Application, private val wifiManager: WifiManager) :
    ViewModel() {

  private val TAG = "ConfigureHostViewModel"
  var saveAllWifiesLD = MutableLiveData<List<Wifi>>()
  private val repository: WifiRepository = run {
    val wifiDao = WifiRoomDatabase.getDatabase(application, viewModelScope).wifiDao()
    WifiRepository(wifiDao)
  }

  val wifiSSIDLiveData = MutableLiveData<String>()
  val wifiPasswordLiveData = MutableLiveData<String>("")

  val wifiListSSIDLiveData = MutableLiveData<List<ScanResult>>()

  val confirmButtonEnableLiveData: LiveData<Boolean> =
    MediatorLiveData<Boolean>().apply {
      // Only the SSID decides enablement, so a null or blank SSID gives false. The password source
      // is observed only so the value is recomputed on each edit.
      addSource(wifiSSIDLiveData) { value = shouldEnableConfirmButton() }
      addSource(wifiPasswordLiveData) { value = shouldEnableConfirmButton() }
    }

  private fun shouldEnableConfirmButton(): Boolean {
    val hasSSID = wifiSSIDLiveData.value?.isBlank() == false
    return hasSSID
  }

  fun getWifiConfigure(context: Context) {
    viewModelScope.launch {
      var getWifiListState: Boolean = true
      var lastWifiCount = 0
      // Set once a list has been posted; polling stops when the list no longer grows
      var hasWifiList = false
      // Polling goes on while the count keeps growing. Counts of 5 and then 7 post twice, and a
      // later tick with 7 or fewer ends the loop. If no networks ever appear, hasWifiList stays
      // false and the loop runs until viewModelScope is cancelled.
      while (getWifiListState) {
        val wifiConnetor = WiFiConnetor(context)
        val list = wifiConnetor.wifiList
        val wifiCount = list.size
        val nowSSID = wifiConnetor.getssid()
        if (wifiCount > 0 && wifiCount > lastWifiCount) {
          lastWifiCount = wifiCount
          // 跟随wifi改变
          if (!nowSSID.contains("unknown")) {
            //手机的wifi可用
            //判断当前手机连接的SSID是否在列表第一条
            if (list[0].SSID != nowSSID) {
              // The currently connected network is moved to index 0, so it becomes the SSID posted
              // as the default below.
              val result = list.find {
                return@find it.SSID == nowSSID
              }
              if (result != null) {
                list.remove(result)
                list.add(0, result)
              }
            }
          }
          wifiSSIDLiveData.postValue(list[0].SSID)
          wifiListSSIDLiveData.postValue(list)
          hasWifiList = true
        } else if (hasWifiList) {
          getWifiListState = false
        }
        delay(1000)
      }
    }
  }

  fun insert(wifi: Wifi) = viewModelScope.launch(Dispatchers.IO) {
    // A fresh Wifi is built from only the wifi and password values of the argument.
    repository.insert(Wifi(wifi = wifi.wifi, password = wifi.password))
  }

  fun onConfirmClick(callback: () -> Unit) {
    if (!wifiManager.isWifiEnabled) {
      showToast(this, "请打开Wi-Fi开关")
      return
    }

    if ((wifiSSIDLiveData.value ?: "").isEmpty()) {
      showToast(this, "请打开Wi-Fi设置获取附近Wi-Fi信息")
      return
    }

    // An empty password is accepted. A non-empty one must have at least 8 characters: length 6 is
    // rejected and length 8 passes.
    if ((wifiPasswordLiveData.value!!).isNotEmpty() && (wifiPasswordLiveData.value?.length ?: 0) < 8) {
      showToast(this, "密码无效,长度必须大于等于8位")
      return
    }

    callback.invoke()
  }

  fun queryAllWifies() {
    viewModelScope.launch(Dispatchers.IO) {
      val result = repository.queryAllWifies()
      saveAllWifiesLD.postValue(result)
    }
  }

}
