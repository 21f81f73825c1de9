/*
 * Singleton that runs registered OTA managers one after another and reports their combined
 * progress to one UI callback. Callers should call init before registerManager, because each
 * manager's init receives the stored context. They then supply configs through setConfig and call
 * start. start queues MCU-type managers ahead of BLE-type ones, and doTask posts each one to a
 * main-looper handler, which calls its startOta with this object as the procedure. Each
 * onCompleted either schedules the next task or, after the last, notifies the UI callback and
 * releases everything. The static manager field holds the task currently running, for abort and
 * release.
 */
package com.calsalio.hetbleotasdk.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import com.calsalio.bluetoothbase.utils.BleLog;
import com.calsalio.hetbleotasdk.callback.IOtaProcedure;
import com.calsalio.hetbleotasdk.model.OtaConfig;
import com.calsalio.hetbleotasdk.model.OtaType;

import java.util.LinkedList;
import java.util.Objects;
import java.util.Queue;

public class OtaManager implements IOtaProcedure {
    private static OtaManager ourInstance = new OtaManager();
    private final int DELAY_TIME = 2000;
    private static IOtaManager manager;
    private SparseArray<IOtaManager> taskGroup;
    private Context context;
    private boolean isFirst = false;
    private boolean isLast = false;
    private int countTask = -1;
    private IOtaProcedure uIProcedure;
    private Queue<IOtaManager> scheduleTask;
    /**
     * Each message carries its task in obj, and the task is recorded as the current manager before
     * startOta runs on the main thread. The what value set from getType is not read here.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            manager = (IOtaManager) msg.obj;
            manager.startOta(OtaManager.this);
        }
    };

    private OtaManager() {
        taskGroup = new SparseArray<>(2);
        scheduleTask = new LinkedList<>();
    }

    /**
     * countTask of -1 marks a fresh run, so the first task is sent immediately and later ones
     * after DELAY_TIME. isLast is set once the queue is drained after polling, so the following
     * onCompleted ends the run. With MCU and BLE tasks, start sends MCU now (countTask 0, isLast
     * false). MCU's completion queues BLE (countTask 1, isLast true), and BLE's completion
     * finishes.
     */
    private void doTask() {
        if (-1 == countTask) {
            isFirst = true;
        }
        if (!scheduleTask.isEmpty()) {
            IOtaManager otaManager = scheduleTask.poll();
            Message msg = handler.obtainMessage(otaManager.getType(), otaManager);
            if (isFirst) {
                handler.sendMessage(msg);
            } else {
                handler.sendMessageDelayed(msg, DELAY_TIME);
            }
            BleLog.i(otaManager.getClass().getSimpleName());
            countTask++;
        }

        if (scheduleTask.isEmpty()) {
            isLast = true;
        }
    }

    public static OtaManager getInstance() {
        return ourInstance;
    }

    /**
     * 终止当前正在执行的升级任务
     */
    public void abort() {
        if (null != manager) {
            manager.cancel();
        }

        release();
    }

    /**
     * init context
     *
     * @param context context
     */
    public OtaManager init(Context context) {
        this.context = context;
        return this;
    }

    @Override
    public void onCompleted() {
        BleLog.i("on completed");
        // When isLast is false, the next queued task is started rather than reporting completion.
        if (isLast) {
            isLast = false;
            if (null != uIProcedure) {
                uIProcedure.onCompleted();
            }
            release();
        } else {
            doTask();
        }
    }

    @Override
    public void onError(String reason) {
        // Errors are only forwarded; the queue and current manager stay in place until abort or
        // release.
        BleLog.i("error:" + reason);
        if (null != uIProcedure) {
            uIProcedure.onError(reason);
        }
    }

    @Override
    public void onMessage(String message) {
        BleLog.i(message);
        if (null != uIProcedure) {
            uIProcedure.onMessage(message);
        }
    }

    @Override
    public void onProgress(int progress) {
        if (taskGroup.size() == 0) return;
        // Scales a task's own 0–100 into the overall run by integer division. With two tasks, the
        // second task (countTask 1) reporting 50 gives 50/2 + 100/2 = 75, while the first
        // reporting 50 gives 25.
        progress = progress / taskGroup.size() + (countTask * 100 / taskGroup.size());
        if (null != uIProcedure) {
            uIProcedure.onProgress(progress);
        }
    }

    @Override
    public void onStartUpgrade() {
        BleLog.i("start upgrade");
        // Clearing isFirst here is what makes doTask delay every later task by DELAY_TIME.
        if (isFirst) {
            isFirst = false;
        }
        if (null != uIProcedure) {
            uIProcedure.onStartUpgrade();
        }
    }

    /**
     * regist new task, avoid same task type
     *
     * @param otaType ota type
     * @return success or not
     */
    public boolean registerManager(OtaType otaType, IOtaManager otaManager) {
        Objects
                .requireNonNull(otaManager, "IOtaManager  is null!");
        if (taskGroup.size() > 2) {
            return false;
        }
        // Rejects a manager whose getType matches one already registered. Entries are keyed by the
        // otaType id, so put replaces any entry with the same id.
        for (int i = 0; i < taskGroup.size(); i++) {
            if (taskGroup.valueAt(i).getType() == otaManager.getType()) {
                return false;
            }
        }
        otaManager.init(context);
        taskGroup.put(otaType.getId(), otaManager);
        return true;
    }

    /**
     * expose method for outer to release resource
     */
    public void release() {
        // Dropping all registrations means registerManager and setConfig must be repeated before
        // another start.
        if (null != manager) {
            manager.destroy();
        }
        manager = null;
        taskGroup.clear();
        scheduleTask.clear();
    }

    /**
     * set firmware config
     */
    public void setConfig(OtaType type, OtaConfig config) {
        // Throws NullPointerException both for a null config and for one that fails check.
        if (config == null || !config.check()) {
            throw new NullPointerException("invalid config");
        }

        // A config for a type with no registered manager is silently ignored.
        IOtaManager otaManager = taskGroup.get(type.getId());
        if (otaManager != null) {
            otaManager.prepare(config);
        }
    }


    /**
     * start upgrade all task
     *
     * @param callback {@link IOtaProcedure}
     */
    public void start(IOtaProcedure callback) {
        // At this point uIProcedure is still whatever an earlier start set, so this error reaches
        // that callback or nobody.
        if (null == callback) {
            onError("OTA Callback is null!");
            return;
        }

        this.uIProcedure = callback;
        if (taskGroup.size() == 0) {
            onError("No task to do!");
            return;
        }
        // Two passes over the group put every MCU task in the queue before any BLE task.
        for (int i = 0; i < taskGroup.size(); i++) {
            IOtaManager otaManager = taskGroup.valueAt(i);
            if (otaManager.getType() == IOtaManager.TYPE_MCU) {
                scheduleTask.offer(otaManager);
            }
        }

        for (int i = 0; i < taskGroup.size(); i++) {
            IOtaManager otaManager = taskGroup.valueAt(i);
            if (otaManager.getType() == IOtaManager.TYPE_BLE) {
                scheduleTask.offer(otaManager);
            }
        }
        countTask = -1;
        doTask();
    }

    /**
     * unregist task
     *
     * @param task task
     */
    public void unRegisterManager(IOtaManager task) {
        // indexOfValue matches by reference; a task already queued by start is not removed from
        // the queue.
        int index = taskGroup.indexOfValue(task);
        if (index >= 0) {
            taskGroup.removeAt(index);
        }
    }
}
