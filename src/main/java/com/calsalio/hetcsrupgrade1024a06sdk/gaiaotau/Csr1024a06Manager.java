/*
 * Runs an OTA upgrade through a bound OtauBleService and turns the service's handler messages into
 * IOtaProcedure and listener callbacks. Calls must come in order: init sets the context and
 * handler, then prepare stores the config and binds the service. Once the service is connected it
 * receives the handler and connects to the device. startOta begins the upload at once if the
 * service is already bound; otherwise startPending defers it to onServiceConnected. destroy clears
 * any pending start and tears down the service.
 */
package com.calsalio.hetcsrupgrade1024a06sdk.gaiaotau;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.calsalio.hetbleotasdk.callback.IOtaProcedure;
import com.calsalio.hetbleotasdk.manager.IOtaManager;
import com.calsalio.hetbleotasdk.model.OtaConfig;
import com.calsalio.hetcsrupgrade1024a06sdk.vmupgrade.UploadProgress;
import com.calsalio.log.Logc;

import java.io.File;

public class Csr1024a06Manager implements IOtaManager {

    private OtauBleService mService;
    private Context mContext;
    private ServiceHandler mHandler;
    private OtaConfig config;
    private IOtaProcedure iOtaProcedure;
    /**
     * Set when startOta comes before the service is bound; onServiceConnected then starts the
     * upgrade.
     */
    private boolean startPending;

    private IUpgradePrepareListener mListener;
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            mService = ((OtauBleService.LocalBinder) iBinder).getService();
            if (mService != null) {
                // The handler is registered before connectToDevice is called, so it is in place
                // for any message sent during the connection; if getService returns null, nothing
                // runs and a pending start stays pending.
                mService.addHandler(mHandler);
                Csr1024a06Manager.this.onServiceConnected();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };


    /**
     * Confirms every known upgrade confirmation request (types 1 to 5).
     */
    private void askForConfirmation(int confirmation) {

        // Each listed type is answered with true through the bound service; any other value sends
        // no reply.
        switch (confirmation) {
            case 1:
                mService.sendConfirmation(confirmation, true);
                break;
            case 2:
                mService.sendConfirmation(confirmation, true);
                break;
            case 3:
                mService.sendConfirmation(confirmation, true);
                break;
            case 4:
                mService.sendConfirmation(confirmation, true);
                break;
            case 5:
                mService.sendConfirmation(confirmation, true);
                break;
        }
    }

    private void bindService() {
        Intent intent = new Intent(mContext, OtauBleService.class);
        // Binding uses the application context, and BIND_AUTO_CREATE creates the service if
        // needed; mContext is null until init runs, so prepare before init throws a
        // NullPointerException here.
        mContext.getApplicationContext().bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    private void onServiceConnected() {
        // On a failed connection only onError runs and startPending stays set; on success with a
        // pending start, the upload begins from the config's file path.
        if (!mService.connectToDevice(config.getOtaDevice())) {
            if (iOtaProcedure != null) iOtaProcedure.onError("connect error");
        } else if (startPending) {
            // The service holds the upgrade's writes until the device's responses are enabled.
            startPending = false;
            mService.startUpgrade(new File(config.getFilePath()));
        }
    }

    private void releaseService() {
        // The null checks make this a no-op before binding and after an earlier release; the
        // handler is removed first so teardown messages are not dispatched, and the reference is
        // dropped before unbinding.
        if (mService != null && mContext != null) {
            mService.removeHandler(mHandler);
            mService.abortUpgrade();
            mService.disconnectDevice();
            mService.onDestroy();
            mService = null;
            mContext.unbindService(connection);
        }
    }

    @Override
    public void cancel() {

    }

    @Override
    public void destroy() {
        // Clearing the flag first stops a later prepare and bind from starting an upgrade that was
        // queued before destroy.
        startPending = false;
        releaseService();
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void init(Context context) {
        mContext = context.getApplicationContext();
        mHandler = new ServiceHandler();
    }

    @Override
    public void prepare(OtaConfig config) {
        this.config = config;
        bindService();
    }

    public void setUpgradePrepareListener(IUpgradePrepareListener prepareListener) {
        mListener = prepareListener;
    }

    public interface IUpgradePrepareListener {
        void upgradePrepare(boolean state);
    }

    @Override
    public void startOta(IOtaProcedure procedure) {
        // The procedure is stored before the upload starts, so handler messages that follow can
        // reach it.
        iOtaProcedure = procedure;
        // Before the service is bound, the upgrade starts once it is (onServiceConnected).
        if (mService != null && this.config != null) {
            mService.startUpgrade(new File(config.getFilePath()));
        } else {
            startPending = true;
        }
    }

    public class ServiceHandler extends Handler {

        /**
         * This is the what code of the delayed completion message, not a duration; the actual
         * delay is the 7000 ms set in case 3.
         */
        public final int FINISH_DELAY = 100;

        /**
         * The constructor is private, so only the outer class creates handlers (in init). No
         * Looper is passed, so messages run on the looper of the thread that called init.
         */
        private ServiceHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: // GAIA support
                    // msg.obj must be a boxed Integer: a value of 1 gives true and any other value
                    // gives false. Cases 9 and 10 instead need a Boolean, or the cast throws.
                    boolean requestSupport = (int) msg.obj == 1;
                    Logc.d("GAIA_SUPPORT" + requestSupport);
                    break;
                case 2: // upgrade support
                    boolean upgradeSupport = (int) msg.obj == 1;
                    Logc.d("UPGRADE_SUPPORT" + upgradeSupport);
                    // The listener always receives true, whatever value upgradeSupport holds.
                    if (mListener != null) {
                        mListener.upgradePrepare(true);
                    }
                    break;
                case 9: // RWCP supported
                    boolean rwcpSupported = (boolean) msg.obj;
                    Logc.d("RWCP_SUPPORTED" + rwcpSupported);
                    break;
                case 10: // RWCP enabled
                    boolean rwcpEnabled = (boolean) msg.obj;
                    Logc.d("RWCP_ENABLED" + rwcpEnabled);
                    break;
                case 5: // upgrade phase
                    int phase = (int) msg.obj;
                    // Only phase 0 reaches the procedure; phases 1 and 2 are only logged, and
                    // other values are ignored.
                    switch (phase) {
                        case 0: // ready to start upgrade
                            if (iOtaProcedure != null) {
                                iOtaProcedure.onStartUpgrade();
                            }
                            break;
                        case 2:
                            Logc.d("TRANSFER_COMPLETE");
                            break;
                        case 1:
                            Logc.d("VALIDATION");
                            break;
                    }
                    break;
                case 7: // upload progress
                    UploadProgress progress = (UploadProgress) msg.obj;
                    // Rounding up turns 42.1 into 43, and 99.01 into 100, so 100 can be reported
                    // before completion.
                    int progressPercentage = (int) Math.ceil(progress.getPercentage());

                    if (iOtaProcedure != null) {
                        iOtaProcedure.onProgress(progressPercentage);
                    }
                    Logc.d("UPGRADE_UPLOAD_PROGRESS" + progressPercentage);
                    break;
                // This runs 7000 ms after an upgrade-finished message, and only then is
                // onCompleted called.
                case FINISH_DELAY:
                    if (iOtaProcedure != null) {
                        iOtaProcedure.onCompleted();
                    }
                    Logc.d("FINISH_DELAY");

                    break;
                case 3: // upgrade finished, report completion after a delay
                    // Each finished message queues its own delayed message, so two finished
                    // messages would produce two onCompleted calls.
                    sendEmptyMessageDelayed(FINISH_DELAY, 7000);
                    Logc.d("UPGRADE_FINISHED");

                    break;
                case 4: // confirmation requested
                    int confirmation = (int) msg.obj;
                    askForConfirmation(confirmation);
                    Logc.d("UPGRADE_REQUEST_CONFIRMATION" + confirmation);
                    break;
                case 6: // upgrade error
                    // The error is reported with fixed text, and the service stays bound, so
                    // destroy is still needed to release it.
                    if (iOtaProcedure != null) {
                        iOtaProcedure.onError("upgrade_error");
                    }
                    break;

            }
        }
    }
}
