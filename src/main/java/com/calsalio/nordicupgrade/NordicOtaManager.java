/*
 * Runs a firmware upgrade entirely through the Nordic DFU library, aimed directly at a device
 * address with no task queue. init registers a progress listener, and prepare builds the
 * DfuServiceInitiator from the target address and zip file. startOta stores the callback and
 * starts DfuService, and the listener turns library events into IOtaProcedure calls. cancel aborts
 * a running transfer, then destroy unregisters the listener and clears the context. Calls must run
 * in the order init, prepare, startOta.
 */
package com.calsalio.nordicupgrade;

import android.content.Context;
import android.net.Uri;

import com.calsalio.hetbleotasdk.callback.IOtaProcedure;
import com.calsalio.hetbleotasdk.manager.IOtaManager;
import com.calsalio.hetbleotasdk.model.OtaConfig;

import java.io.File;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceController;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

/**
 * Nordic 升级管理类
 */
public class NordicOtaManager implements IOtaManager {

    /**
     * Built by prepare and started by startOta.
     */
    private DfuServiceInitiator starter;
    private Context mContext;
    private IOtaProcedure iOtaProcedure;
    /**
     * Set by startOta and used by cancel to abort. It is not cleared after an abort.
     */
    private DfuServiceController controller;




    /**
     * Aborting happens only once a transfer has started, but destroy runs in every case, so the
     * listener is removed and mContext cleared.
     */
    @Override
    public void cancel() {
        if (controller != null) {
            controller.abort();
        }
        destroy();
    }

     /**
      * Forwards DFU library events to the IOtaProcedure set by startOta, with status text from
      * string resources through mContext. Each handler does nothing while no procedure is set.
      */
     private final DfuProgressListener mDfuProgressListener = new DfuProgressListenerAdapter() {
        @Override public void onDeviceConnecting(final String deviceAddress) {
            if(NordicOtaManager.this.iOtaProcedure!=null){
                NordicOtaManager.this.iOtaProcedure.onMessage(mContext.getResources().getString(R.string.dfu_status_connecting));
            }

        }

         @Override
         public void onDeviceDisconnecting(final String deviceAddress) {
             if(NordicOtaManager.this.iOtaProcedure!=null){
            NordicOtaManager.this.iOtaProcedure.onMessage(mContext.getResources().getString(R.string.dfu_status_disconnecting));
         }
         }

         // Here onCompleted is called before the completed message is sent.
         @Override public void onDfuCompleted(final String deviceAddress) {
             if(NordicOtaManager.this.iOtaProcedure!=null){
            NordicOtaManager.this.iOtaProcedure.onCompleted();
            NordicOtaManager.this.iOtaProcedure.onMessage(mContext.getResources().getString(R.string.dfu_status_completed));
         }
         }

         @Override public void onDfuAborted(final String deviceAddress) {
             if(NordicOtaManager.this.iOtaProcedure!=null){
            NordicOtaManager.this.iOtaProcedure.onMessage(mContext.getResources().getString(R.string.dfu_status_aborted));
         }
         }

         // Only the percentage is forwarded. Speed and part counts are dropped.
         @Override public void onProgressChanged(final String deviceAddress, final int percent, final float speed, final float avgSpeed, final int currentPart, final int partsTotal) {
             if(NordicOtaManager.this.iOtaProcedure!=null){
            NordicOtaManager.this.iOtaProcedure.onProgress(percent);
         }
         }

         @Override public void onDfuProcessStarting(final String deviceAddress) {
             if(NordicOtaManager.this.iOtaProcedure!=null){
                 NordicOtaManager.this.iOtaProcedure.onStartUpgrade();
                 NordicOtaManager.this.iOtaProcedure.onMessage(mContext.getResources().getString(R.string.dfu_status_starting));
             }
         }

         @Override public void onEnablingDfuMode(final String deviceAddress) {
             if(NordicOtaManager.this.iOtaProcedure!=null){
                 NordicOtaManager.this.iOtaProcedure.onMessage(mContext.getResources().getString(R.string.dfu_status_switching_to_dfu));
             }
         }

         // Only the library's message text is passed on. The numeric codes are dropped.
         @Override public void onError(final String deviceAddress, final int error, final int errorType, final String message) {

             if(NordicOtaManager.this.iOtaProcedure!=null){
            NordicOtaManager.this.iOtaProcedure.onError(message);
         }

         }

         @Override
         public void onFirmwareValidating(final String deviceAddress) {
             if(NordicOtaManager.this.iOtaProcedure!=null){
                 NordicOtaManager.this.iOtaProcedure.onMessage(mContext.getResources().getString(R.string.dfu_status_validating));
             }
         }
     };


    public NordicOtaManager() {
        super();

    }

    @Override
    public void destroy() {

        // Uses the same listener instance that init passed to registerProgressListener. mContext is cleared
        // afterwards, so init must run again before this manager is reused.
        DfuServiceListenerHelper.unregisterProgressListener(mContext, mDfuProgressListener);
        mContext=null;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void init(Context context) {

        // The context is kept exactly as given, not swapped for the application context. It serves
        // both resource lookups and starting the service.
        mContext = context;


        DfuServiceListenerHelper.registerProgressListener(context, mDfuProgressListener);

    }

    @Override
    public void prepare(OtaConfig config) {

       // A MAC set explicitly in the config wins. Otherwise the OtaDevice's own address is the
       // target.
       String macAddress=config.getMac();
        if(macAddress!=null){
            starter = new DfuServiceInitiator(macAddress);
        }else{
            starter = new DfuServiceInitiator(config.getOtaDevice().getAddress());
        }

        // The same file path is given to setZip twice: once as a file URI and once as the path
        // argument.
        Uri uri=Uri.fromFile(new File(config.getFilePath()));
        starter.setZip(uri,config.getFilePath());


    }

    @Override
    public void startOta(IOtaProcedure procedure) {
        this.iOtaProcedure = procedure;



        // Starts DfuService with the initiator from prepare and keeps its controller for cancel.
        controller = starter.start(mContext, DfuService.class);

    }


}
