/*
 * Drives a firmware upgrade in two phases: a BLE connection runs a queue of tasks, then the Nordic
 * DFU library performs the transfer. prepare stores the config and queues a SwitchToDfuTask
 * followed by a ScanDfuTask. startOta connects to the configured device, and onConnected enables
 * notifications and starts the queue. Each task reports back through the IBleResponse callbacks;
 * when the scan task finishes, its description becomes the DFU target address and DfuService is
 * started. Calls must run in the order init, prepare, startOta, and cancel clears the queue,
 * aborts the DFU and unregisters the progress listener.
 */
package com.calsalio.nordicupgrade;

import android.content.Context;
import android.net.Uri;

import com.calsalio.hetbleotasdk.callback.IOtaProcedure;
import com.calsalio.hetbleotasdk.manager.IOtaManager;
import com.calsalio.hetbleotasdk.model.OtaConfig;
import com.calsalio.nordicupgrade.bean.BleGattConfig;
import com.calsalio.nordicupgrade.bean.BleMessage;
import com.calsalio.nordicupgrade.bletask.BaseBleTask;
import com.calsalio.nordicupgrade.bletask.ScanDfuTask;
import com.calsalio.nordicupgrade.bletask.SwitchToDfuTask;
import com.calsalio.nordicupgrade.callback.IBleResponse;
import com.calsalio.nordicupgrade.callback.IConnectCallback;

import java.io.File;
import java.util.LinkedList;
import java.util.Queue;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceController;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

/**
 * 升级管理类
 */
public class Nordic52840Manager implements IOtaManager,IBleResponse,IConnectCallback {

    private BleManager bleManager;
    /**
     * Pending tasks in FIFO order. prepare fills the queue and doNextWork drains it one task at a
     * time.
     */
    private Queue<BaseBleTask> queue = new LinkedList<BaseBleTask>();
    /**
     * Task now running. It is null before the queue starts, after it runs out, and after cancel.
     */
    private BaseBleTask currentTask;
    private DfuServiceInitiator starter;
    /**
     * Controller returned when the DFU service starts, kept so cancel can abort the transfer.
     */
    private DfuServiceController dfuController;
    private Context mContext;
    private IOtaProcedure iOtaProcedure;
    private OtaConfig config;

    /**
     * A task reports completion through onFinishMessage, which calls back here, so tasks run
     * strictly one after another. An empty queue leaves currentTask null, which makes later finish
     * messages no-ops.
     */
    private void doNextWork() {
        if (!queue.isEmpty()) {
            currentTask = queue.poll();
            currentTask.work();
        } else {
            currentTask = null;
        }
    }


    /**
     * Clearing the queue and currentTask first means a late finish message starts nothing. The
     * listener is then unregistered, so prepare and init must run again before reuse.
     */
    @Override
    public void cancel() {
        queue.clear();
        currentTask = null;
        if (dfuController != null) {
            dfuController.abort();
            dfuController = null;
        }
        destroy();
    }

     /**
      * Maps DFU library events onto IOtaProcedure calls, with status text read from string
      * resources through mContext. Each handler does nothing while startOta has not set a
      * procedure.
      */
     private final DfuProgressListener mDfuProgressListener = new DfuProgressListenerAdapter() {
        @Override public void onDeviceConnecting(final String deviceAddress) {
            if(Nordic52840Manager.this.iOtaProcedure!=null){
                Nordic52840Manager.this.iOtaProcedure.onMessage(mContext.getResources().getString(R.string.dfu_status_connecting));
            }

        }

         @Override
         public void onDeviceDisconnecting(final String deviceAddress) {
             if(Nordic52840Manager.this.iOtaProcedure!=null){
            Nordic52840Manager.this.iOtaProcedure.onMessage(mContext.getResources().getString(R.string.dfu_status_disconnecting));
         }
         }

         // The completed message goes out before onCompleted, and only while mContext is set.
         @Override public void onDfuCompleted(final String deviceAddress) {
             if(Nordic52840Manager.this.iOtaProcedure!=null){
            if(mContext!=null){
                Nordic52840Manager.this.iOtaProcedure.onMessage(mContext.getResources().getString(R.string.dfu_status_completed));
            }

            Nordic52840Manager.this.iOtaProcedure.onCompleted();
         }
         }

         @Override public void onDfuAborted(final String deviceAddress) {
             if(Nordic52840Manager.this.iOtaProcedure!=null){
            Nordic52840Manager.this.iOtaProcedure.onMessage(mContext.getResources().getString(R.string.dfu_status_aborted));
         }
         }

         // Only the percentage is forwarded. Speed and part counts are dropped.
         @Override public void onProgressChanged(final String deviceAddress, final int percent, final float speed, final float avgSpeed, final int currentPart, final int partsTotal) {
             if(Nordic52840Manager.this.iOtaProcedure!=null){
            Nordic52840Manager.this.iOtaProcedure.onProgress(percent);
         }
         }

         @Override public void onDfuProcessStarting(final String deviceAddress) {
             if(Nordic52840Manager.this.iOtaProcedure!=null){
            Nordic52840Manager.this.iOtaProcedure.onStartUpgrade();
            Nordic52840Manager.this.iOtaProcedure.onMessage(mContext.getResources().getString(R.string.dfu_status_starting));
         }
         }

         @Override public void onEnablingDfuMode(final String deviceAddress) {
             if(Nordic52840Manager.this.iOtaProcedure!=null){
            Nordic52840Manager.this.iOtaProcedure.onMessage(mContext.getResources().getString(R.string.dfu_status_switching_to_dfu));
         }
         }

         // Only the library's message text is passed on. The numeric error and error type are
         // dropped.
         @Override public void onError(final String deviceAddress, final int error, final int errorType, final String message) {

             if(Nordic52840Manager.this.iOtaProcedure!=null){
            Nordic52840Manager.this.iOtaProcedure.onError(message);
         }

         }

         @Override
         public void onFirmwareValidating(final String deviceAddress) {
             if(Nordic52840Manager.this.iOtaProcedure!=null){
                 Nordic52840Manager.this.iOtaProcedure.onMessage(mContext.getResources().getString(R.string.dfu_status_validating));
             }
         }
     };


    public Nordic52840Manager() {
        super();

    }

    @Override
    public void destroy() {

        // Takes the same listener instance that init passed to registerProgressListener.
        DfuServiceListenerHelper.unregisterProgressListener(mContext, mDfuProgressListener);
    }


    @Override
    public void init(Context context) {

        // The application context is kept for BleManager, resource lookups and starting
        // DfuService.
        mContext = context.getApplicationContext();

        // getInstance returns the shared BleManager, so init configures it for every user.
        bleManager = BleManager.getInstance();
        bleManager.init(mContext);


        // This must be paired with destroy, which unregisters the same listener.
        DfuServiceListenerHelper.registerProgressListener(context, mDfuProgressListener);

    }


    @Override
    public void onConnectFail(String cause) {
        onError("connet fail:"+cause);
    }

    @Override
    public void onConnected() {
        // Notifications must be enabled with the default BleGattConfig UUIDs before the first task
        // runs. If that fails the queue is never started.
        boolean b = bleManager.setCharacteristicNotification(true, new BleGattConfig(),this.iOtaProcedure);
        if(!b){
            onError("set characteristic fail");
        }else{
            doNextWork();
        }

    }

    @Override
    public void onDisconnect() {

        // A disconnect is only reported. The queue and currentTask are left as they are.
        onMessage("Disconnected");

    }


    @Override
    public void onFailMessage(BleMessage message) {
        // The error text is the sending task's simple class name plus its description, e.g.
        // "SwitchToDfuTask : " followed by the description.
        onError(message.target.getClass().getSimpleName() + " : " + message.description);
    }

    @Override
    public void onFinishMessage(BleMessage message) {
        // Messages that arrive after cancel or after the queue has run out are ignored.
        if (currentTask == null) {
            return;
        }

        // The scan task is recognised by its simple class name, compared ignoring case.
        if (message.target.getClass().getSimpleName().equalsIgnoreCase(ScanDfuTask.class.getSimpleName())) {


            File file = new File(config.getFilePath());
            Uri fromFile = Uri.fromFile(file);
            // The scan task's description is passed to the initiator as the device address.
            DfuServiceInitiator starter = new DfuServiceInitiator(message.description);
            starter.setDeviceName("DfuTarg");
            starter.setKeepBond(true);
            starter.setZip(fromFile, config.getFilePath());
            // Starts DfuService. From here on, progress arrives through mDfuProgressListener.
            dfuController = starter.start(mContext, DfuService.class);

        }

        // The queue advances after every finish, including the scan. With the two tasks from
        // prepare this empties the queue and sets currentTask to null.
        doNextWork();
    }

    @Override
    public void onProgressMessage(BleMessage message) {

    }

    @Override
    public void onStartMessage(BleMessage message) {

    }

    /**
     * This must run after init, because the tasks are built with mContext. Calling it twice
     * appends a second switch/scan pair.
     */
    @Override
    public void prepare(OtaConfig ota) {
        this.config = ota;
        queue.add(new SwitchToDfuTask(mContext, this));
        queue.add(new ScanDfuTask(mContext, this));

    }

    public void onError(String err) {

        if(this.iOtaProcedure!=null){
            this.iOtaProcedure.onError(err);
        }
    }

    public void onMessage(String msg) {

        if(this.iOtaProcedure!=null){
            this.iOtaProcedure.onMessage(msg);
        }
    }

    @Override
    public void startOta(IOtaProcedure procedure) {

        this.iOtaProcedure = procedure;
        // config must already be set by prepare. The connection result comes back through
        // onConnected or onConnectFail.
        bleManager.connect(config.getOtaDevice(), this, false);

    }

    @Override
    public int getType() {
        return 1;
    }
}
