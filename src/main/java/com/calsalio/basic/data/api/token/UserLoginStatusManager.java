/*
 * Holds the current user id and runs a background loop that calls Api.get at intervals; the
 * server's result code decides whether an othersLogin event is posted. startUserStatusDaemon
 * creates the thread once and also sends one immediate request. The thread then waits on lock
 * between polls. onTerminate clears running and wakes the thread from a separate thread so the
 * loop can end.
 */
package com.calsalio.basic.data.api.token;

import android.text.TextUtils;

import com.calsalio.basic.base.RxManage;
import com.calsalio.basic.data.api.utils.Api;
import com.calsalio.basic.model.ApiResult;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 用户登录状态管理
 */
public class UserLoginStatusManager {

    private String userId = null;
    /**
     * An empty array used only as the monitor that the polling thread waits on and onTerminate
     * notifies.
     */
    private byte[] lock = {};

    public static final class InstanceHolder {
        public static final UserLoginStatusManager instance = new UserLoginStatusManager();

        private InstanceHolder() {
        }
    }

    public static UserLoginStatusManager getInstance() {
        return UserLoginStatusManager.InstanceHolder.instance;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isLogin() {
        return TokenManager.getInstance().isLogin();
    }

    /**
     * Poll period in milliseconds: 10 * 60 * 1000 = 600000, which is ten minutes, until
     * startUserStatusDaemon replaces it.
     */
    private int interval = 10 * 60 * 1000;
    private Thread deamonThread = null;
    private boolean running = true;

    /**
     * time is in milliseconds, as passed to Object.wait. A later call only changes the wait period
     * that the existing thread uses next; it starts no second thread.
     */
    public void startUserStatusDaemon(int time) {
        this.interval = time;
        if (deamonThread == null) {
            deamonThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The thread holds lock for its whole life, but each wait releases it while
                    // sleeping, which lets onTerminate's notifyAll get in.
                    synchronized (lock) {
                        while (running) {
                            // With no token yet, an extra wait comes before the poll, so a
                            // logged-out user is polled about once every two intervals.
                            if(TokenManager.getInstance().getAuthModel() == null || TextUtils.isEmpty(TokenManager.getInstance().getAuthModel().getAccessToken())){
                                try {
                                    lock.wait(interval);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            Api.getInstance().get()
                                    .subscribe(new Action1<ApiResult>() {
                                        @Override
                                        public void call(ApiResult bean) {
                                            // Only result code 100021006 posts the othersLogin
                                            // event, which carries the server message; errors are
                                            // ignored.
                                            if(bean != null && 100021006 == bean.getCode()){
                                                RxManage.getInstance().post("othersLogin", bean.getMsg());
                                            }
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                        }
                                    });
                            try {
                                lock.wait(interval);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
            deamonThread.setName("deamonThread");
            deamonThread.start();

            // one immediate request whose result is ignored
            Api.getInstance().get()
                    .subscribe(new Action1<ApiResult>() {
                        @Override
                        public void call(ApiResult cloudDevicesBean) {
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                        }
                    }, new Action0() {
                        @Override
                        public void call() {

                        }
                    });
        }
    }

    public void onTerminate() {
        // notifyAll ends a pending wait so the loop can recheck running. It runs on its own thread
        // so the caller never blocks on lock, which the polling thread holds whenever it is not
        // waiting.
        running = false;
        if (deamonThread != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    synchronized (lock) {
                        lock.notifyAll();
                    }
                }
            }, "onTerminate").start();
        }
    }

}
