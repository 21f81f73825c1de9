package com.calsalio.hetbleotasdk.callback;

/**
 * Progress of a firmware update, as reported by an IOtaManager task or by OtaManager for a whole
 * run.
 */
public interface IOtaProcedure {
    void onStartUpgrade();

    /**
     * @param progress 0-100
     */
    void onProgress(int progress);

    void onMessage(String message);

    void onError(String reason);

    void onCompleted();
}
