package com.calsalio.family.sport.controller.maintenance.device

import com.calsalio.family.sport.controller.R
import com.calsalio.family.sport.controller.event.ConnectFailedEvent
import com.calsalio.family.sport.controller.event.ConnectSuccessEvent
import com.calsalio.family.sport.controller.utilities.showToast
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.transformWhile

/** The progress of something the screen waits for. */
sealed class Resource<out T> {
    object Loading : Resource<Nothing>()
    data class Success<T>(val data: T) : Resource<T>()
    data class Failure(val reason: String) : Resource<Nothing>()
}

/**
 * Waits for the MQTT connection the screen asked for (StartMqttEventForB): Loading first, then
 * Success on ConnectSuccessEvent or Failure on ConnectFailedEvent, and ends there.
 */
fun waitMqttConnection(): Flow<Resource<Unit>> =
    callbackFlow<Any> { awaitBindEvents() }
        .map { event ->
            if (event is ConnectSuccessEvent) Resource.Success(Unit)
            else Resource.Failure((event as? ConnectFailedEvent)?.toString() ?: "connect failed")
        }
        .onStart<Resource<Unit>> { emit(Resource.Loading) }
        .transformWhile { emit(it); it is Resource.Loading }

/** The institution host could not be bound: tell the user. */
fun DeviceManagerFragment.bindFailedAction() {
    showToast(getString(R.string.connect_host_failed))
}

/** The institution host is bound: tell the user and show the refreshed device list. */
suspend fun bindSuccessAction(fragment: DeviceManagerFragment) {
    fragment.showToast(fragment.getString(R.string.update_data_succes))
    fragment.bindDevices()
}
