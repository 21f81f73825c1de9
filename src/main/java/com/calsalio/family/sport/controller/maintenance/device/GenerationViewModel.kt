/*
 * Reads and writes a device's generation through the injected ShareRepository, keyed by MAC, and
 * holds one QR bean in LiveData, where setQrBean and clearQrBean post updates that observers of
 * getQrBeanLiveData receive.
 */
package com.calsalio.family.sport.controller.maintenance.device

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calsalio.family.sport.controller.MainApplication
import com.calsalio.family.sport.controller.data.QrBean
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager
import com.calsalio.family.sport.controller.ui.ShareRepository
import com.calsalio.family.sport.controller.utilities.LogUtils

class GenerationViewModel(val shareRepository: ShareRepository) : ViewModel() {
    private val myPrivateSpManager: MyPrivateSpManager by lazy { MyPrivateSpManager(MainApplication.INSTANCE) }
    private val _qrBeanLiveData = MutableLiveData<QrBean>()

    fun clearQrBean() {
        _qrBeanLiveData.postValue(null)
    }

    fun getGeneration(mac: String?): String? {
        return shareRepository.getGeneration(mac)
    }

    fun getQrBean(): QrBean? {
        return _qrBeanLiveData.value
    }

    fun getQrBeanLiveData(): LiveData<QrBean> = _qrBeanLiveData

    fun isSecondGeneration(mac: String): Boolean? {
        // Returns null, not false, when the repository has no generation for this MAC, so callers
        // can tell an unknown generation apart; otherwise true only for the exact string "2".
        val generation = shareRepository.getGeneration(mac) ?: return null
        return (generation == "2")
    }

    fun setQrBean(qrBean: QrBean?) {
        // postValue applies the value later on the main thread, so a getQrBean call made right
        // after may still return the previous bean.
        _qrBeanLiveData.postValue(qrBean)
    }

    fun updateGeneration(mac: String, generation: String) {
        shareRepository.postGeneration(mac, generation)
        LogUtils.debug("GenerationViewModel", "Generation updated to: $generation")
    }

}
