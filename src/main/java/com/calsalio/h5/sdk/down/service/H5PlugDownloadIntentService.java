/*
 * Runs H5 plugin download and version-check jobs on an IntentService worker, one queued intent at
 * a time, and reports their progress as H5StatusBean events through H5DownManager observers.
 * Callers use the static starters, which all funnel into start(): it stamps a shared timer, packs
 * an action, an optional Serializable payload and an event id into an intent, and starts the
 * service. onHandleIntent unpacks these, reads the current user from LoginStateManager and hands
 * off to init, which picks a flow by action. The device flows first make sure the common plugin is
 * present, downloading it if needed, before touching the device plugin. Every status they forward
 * carries the caller's event id, so observers can match it to their request.
 */
package com.calsalio.h5.sdk.down.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.calsalio.basic.model.DeviceBean;
import com.calsalio.h5.sdk.bean.DevPluginBean;
import com.calsalio.h5.sdk.bean.H5UserBean;
import com.calsalio.h5.sdk.down.H5DownManager;
import com.calsalio.h5.sdk.down.bean.H5StatusBean;
import com.calsalio.h5.sdk.down.util.H5Const.H5StatusEvent;
import com.calsalio.h5.sdk.down.util.H5DownUtil;
import com.calsalio.h5.sdk.manager.LoginStateManager;
import com.calsalio.log.Logc;

import java.io.Serializable;

import rx.functions.Action1;

import static com.calsalio.h5.sdk.down.util.H5Const.CHECK_DEV_VERSION;
import static com.calsalio.h5.sdk.down.util.H5Const.DATA_TYPE;
import static com.calsalio.h5.sdk.down.util.H5Const.DOWN_COMM_PLUG;
import static com.calsalio.h5.sdk.down.util.H5Const.DOWN_DEV_NEW_PLUG;
import static com.calsalio.h5.sdk.down.util.H5Const.DOWN_DEV_PLUG;
import static com.calsalio.h5.sdk.down.util.H5Const.EVENT_ID;

/**
 * <p>
 * 描述：区分是通用H5还是各个设备插件H5
 * </p>
 */
public class H5PlugDownloadIntentService extends IntentService {

    /**
     * Refreshed from LoginStateManager on every handled intent; its user id decides which common
     * plugin folder is checked.
     */
    private H5UserBean userBean;
    /**
     * Static, so every request in the process shares it: start() resets it on each launch, and
     * printDownTime measures from the latest reset. For example, a launch at 1000 ms and a success
     * at 4500 ms logs 3500.
     */
    private static long start = System.currentTimeMillis();
    /**
     * Created in onCreate, so it exists before any intent is handled, and is reused for every
     * request this service instance processes.
     */
    private H5DownApi downApi;


    public H5PlugDownloadIntentService() {
        super("H5PlugDownloadIntentService");
        Logc.e("H5PlugDownloadIntentService...");
    }


    @Override
    public void onCreate() {
        super.onCreate();
        Logc.e("onCreate...");
        downApi = new H5DownApi(this);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // A missing payload or event id is tolerated: the payload then comes back null and the
        // event id falls back to -1.
        Serializable dataSerializable = intent.getSerializableExtra(DATA_TYPE);
        String action = intent.getAction();
        final int eventId = intent.getIntExtra(EVENT_ID, -1);
        userBean = LoginStateManager.getInstance().getUserBean();
        init(action, dataSerializable, eventId);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Logc.e("onDestroy -> Thread: " + Thread.currentThread().getName());
    }

    /**
     * Matches the action case-insensitively against the H5Const action names, and an empty or
     * unknown action does nothing. DOWN_DEV_PLUG and CHECK_DEV_VERSION need a DeviceBean payload,
     * DOWN_DEV_NEW_PLUG needs a DevPluginBean, and DOWN_COMM_PLUG ignores the payload. Any other
     * payload type is dropped without sending an event.
     */
    private void init(String action, Serializable dataSerializable, final int eventId) {
        if (TextUtils.isEmpty(action)) return;
        if (action.equalsIgnoreCase(DOWN_DEV_PLUG)) {
            if (dataSerializable == null) return;
            if (dataSerializable instanceof DeviceBean) {
                // A START event under the device main event goes out before any download work
                // begins.
                H5StatusBean statusBean = new H5StatusBean();
                statusBean.setEventId(eventId);
                statusBean.setMainEvent(H5StatusEvent.H5_EVENT_PLUG_FOR_DEV);
                statusBean.setSubEvent(H5StatusEvent.H5_EVENT_PLUG_DOWNLOAD_START);
                H5DownManager.getInstance().notifyObservers(statusBean);
                final DeviceBean deviceBean = (DeviceBean) dataSerializable;
                //检测存在不存在通用插件
                if (!H5DownUtil.isCommPlugExist(this, userBean.getUserId())) {
                    // The device plugin is fetched only once the common plugin reports SUCESS. A
                    // FAILED result is relabelled with the device main event before it is
                    // forwarded. Any other sub-event from the common download, such as progress,
                    // is not forwarded.
                    downApi.checkCommVersionAndDownload(new Action1<H5StatusBean>() {
                        @Override
                        public void call(H5StatusBean h5StatusBean) {
                            // A null status from the common download ends this request without
                            // notifying anyone.
                            if (h5StatusBean == null) return;
                            h5StatusBean.setEventId(eventId);
                            if (h5StatusBean.getSubEvent() == H5StatusEvent.H5_EVENT_PLUG_DOWNLOAD_SUCESS) {
                                downApi.checkDevPlugAndDownload(deviceBean, new Action1<H5StatusBean>() {
                                    @Override
                                    public void call(H5StatusBean h5StatusBean) {
                                        printDownTime(h5StatusBean);
                                        h5StatusBean.setEventId(eventId);
                                        H5DownManager.getInstance().notifyObservers(h5StatusBean);
                                    }
                                });
                            } else if (h5StatusBean.getSubEvent() == H5StatusEvent.H5_EVENT_PLUG_DOWNLOAD_FAILED) {
                                h5StatusBean.setMainEvent(H5StatusEvent.H5_EVENT_PLUG_FOR_DEV);
                                H5DownManager.getInstance().notifyObservers(h5StatusBean);
                            }
                        }
                    });
                } else {
                    // The common plugin is already on disk, so this goes straight to the device
                    // plugin and forwards each status it reports.
                    downApi.checkDevPlugAndDownload(deviceBean, new Action1<H5StatusBean>() {
                        @Override
                        public void call(H5StatusBean h5StatusBean) {
                            printDownTime(h5StatusBean);
                            h5StatusBean.setEventId(eventId);
                            H5DownManager.getInstance().notifyObservers(h5StatusBean);
                        }
                    });
                }

            }
        } else if (action.equalsIgnoreCase(DOWN_COMM_PLUG)) {
            //只下载主通用插件
            H5StatusBean statusBean = new H5StatusBean();
            statusBean.setEventId(eventId);
            statusBean.setMainEvent(H5StatusEvent.H5_EVENT_PLUG_FOR_COMM);
            statusBean.setSubEvent(H5StatusEvent.H5_EVENT_PLUG_DOWNLOAD_START);
            H5DownManager.getInstance().notifyObservers(statusBean);
            // Every status from the common download, progress included, is forwarded unfiltered
            // and tagged only with the event id; its main event stays as the download API set it.
            downApi.checkCommVersionAndDownload(new Action1<H5StatusBean>() {
                @Override
                public void call(H5StatusBean h5StatusBean) {
                    h5StatusBean.setEventId(eventId);
                    H5DownManager.getInstance().notifyObservers(h5StatusBean);
                }
            });

        } else if (action.equalsIgnoreCase(DOWN_DEV_NEW_PLUG)) {
            // instanceof is false for null, so a missing or wrong payload leaves this branch and
            // no START event is sent.
            if (dataSerializable instanceof DevPluginBean) {
                H5StatusBean statusBean = new H5StatusBean();
                statusBean.setEventId(eventId);
                statusBean.setMainEvent(H5StatusEvent.H5_EVENT_PLUG_FOR_DEV);
                statusBean.setSubEvent(H5StatusEvent.H5_EVENT_PLUG_DOWNLOAD_START);
                H5DownManager.getInstance().notifyObservers(statusBean);
                DevPluginBean devPluginBean = (DevPluginBean) dataSerializable;
                // Skips the common-plugin check and downloads straight away, using the version
                // bean and device carried in the DevPluginBean.
                downApi.downloadDevPlug(devPluginBean.getJsDeviceVersionBean(), devPluginBean.getDeviceBean(), new Action1<H5StatusBean>() {
                    @Override
                    public void call(H5StatusBean h5StatusBean) {
                        printDownTime(h5StatusBean);
                        h5StatusBean.setEventId(eventId);
                        H5DownManager.getInstance().notifyObservers(h5StatusBean);
                    }
                });
            }
        } else if (action.equalsIgnoreCase(CHECK_DEV_VERSION)) {
            if (dataSerializable == null) return;
            if (dataSerializable instanceof DeviceBean) {
                // Same shape as the DOWN_DEV_PLUG flow, but it sends no START event and asks for a
                // device plugin version check instead of a download.
                final DeviceBean deviceBean = (DeviceBean) dataSerializable;
                //检测存在不存在通用插件
                if (!H5DownUtil.isCommPlugExist(this, userBean.getUserId())) {
                    // As above, the version check runs only after the common plugin downloads
                    // successfully, and a failure is reported under the device main event.
                    downApi.checkCommVersionAndDownload(new Action1<H5StatusBean>() {
                        @Override
                        public void call(H5StatusBean h5StatusBean) {
                            if (h5StatusBean == null) return;
                            h5StatusBean.setEventId(eventId);
                            if (h5StatusBean.getSubEvent() == H5StatusEvent.H5_EVENT_PLUG_DOWNLOAD_SUCESS) {
                                downApi.checkDevPlugVersion(deviceBean, new Action1<H5StatusBean>() {
                                    @Override
                                    public void call(H5StatusBean h5StatusBean) {
                                        printDownTime(h5StatusBean);
                                        h5StatusBean.setEventId(eventId);
                                        H5DownManager.getInstance().notifyObservers(h5StatusBean);
                                    }
                                });
                            } else if (h5StatusBean.getSubEvent() == H5StatusEvent.H5_EVENT_PLUG_DOWNLOAD_FAILED) {
                                h5StatusBean.setMainEvent(H5StatusEvent.H5_EVENT_PLUG_FOR_DEV);
                                H5DownManager.getInstance().notifyObservers(h5StatusBean);
                            }
                        }
                    });
                } else {
                    downApi.checkDevPlugVersion(deviceBean, new Action1<H5StatusBean>() {
                        @Override
                        public void call(H5StatusBean h5StatusBean) {
                            printDownTime(h5StatusBean);
                            h5StatusBean.setEventId(eventId);
                            H5DownManager.getInstance().notifyObservers(h5StatusBean);
                        }
                    });
                }

            }
        }
    }

    /**
     * H5 插件下载
     *
     * @param context
     */
    public static void startDownloadH5CommPlug(Context context, int eventId) {
        // Common-plugin-only download; a null payload is packed into the intent.
        start(context, DOWN_COMM_PLUG, null, eventId);
    }


    /**
     * 设备插件更新
     *
     * @param context
     * @param dataSerializable
     */
    public static void updateDevPlugin(Context context, Serializable dataSerializable, int eventId) {
        // Expects a DevPluginBean payload; init ignores any other type.
        start(context, DOWN_DEV_NEW_PLUG, dataSerializable, eventId);
    }

    /**
     * 设备插件首次
     * @param context
     * @param dataSerializable
     * @param eventId
     */
    public static void loadCommAndDevFirst(Context context, Serializable dataSerializable, int eventId){
        // Expects a DeviceBean payload and downloads the common plugin first if it is absent.
        start(context, DOWN_DEV_PLUG, dataSerializable, eventId);
    }

    /**
     * 设备插件请求
     * @param context
     * @param dataSerializable
     * @param eventId
     */
    public static void checkCommAndDevVersion(Context context, Serializable dataSerializable, int eventId){
        // Expects a DeviceBean payload and checks the device plugin version rather than
        // downloading it.
        start(context, CHECK_DEV_VERSION, dataSerializable, eventId);
    }

    /**
     * The shared launcher for the static entry points. Resetting the static timer here means the
     * elapsed time logged later counts from the most recent launch, whichever request made it.
     */
    private static void start(Context context, String action, Serializable dataSerializable, int eventId) {
        start = System.currentTimeMillis();
        Intent intent = new Intent(context, H5PlugDownloadIntentService.class);
        intent.setAction(action);
        intent.putExtra(DATA_TYPE, dataSerializable);
        intent.putExtra(EVENT_ID, eventId);
        context.startService(intent);
    }

    /**
     * Logs elapsed time only for SUCESS statuses; progress, failure and other statuses log
     * nothing.
     */
    private void printDownTime(H5StatusBean h5StatusBean) {
        if (h5StatusBean.getSubEvent() == H5StatusEvent.H5_EVENT_PLUG_DOWNLOAD_SUCESS) {
            Logc.w("===下载解压H5耗时:" + (System.currentTimeMillis() - start) + "毫秒");
        }

    }

    /**
     * Returns the user read by the last handled intent, or null before any intent has been
     * handled.
     */
    public H5UserBean getUserBean() {
        return userBean;
    }


}
