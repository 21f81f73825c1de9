package com.calsalio.family.sport.controller.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Assisted factory of UploadLogWorker: the component implements create(context, parameters) with
 * the worker's other dependencies; HiltWorkerFactory finds it by the worker's class name.
 */
@AssistedFactory
public interface UploadLogWorker_AssistedFactory extends WorkerAssistedFactory<UploadLogWorker> {
}
