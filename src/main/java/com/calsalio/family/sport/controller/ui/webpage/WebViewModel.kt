package com.calsalio.family.sport.controller.ui.webpage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.calsalio.family.sport.controller.api.HetRestAdapter

/**
 * Written from its caller (WebViewFragment, which shows a loading dialog while loadingLiveData is
 * true) and its generated factory and members injector (Application in the constructor,
 * hetRestAdapter injected after).
 */
class WebViewModel(application: Application) : AndroidViewModel(application) {
    lateinit var hetRestAdapter: HetRestAdapter

    val loadingLiveData = MutableLiveData(false)
}
