/*
 * Drives a device binding sequence as a small state machine: a background check thread loops over
 * RegisterStep, fetching server configuration, binding the device by MAC address and product id,
 * then polling bind state until the server reports success. HTTP results arrive on callbacks that
 * store data, advance step and call wake, which notifies the check thread waiting on the shared
 * lock object. A failed step leaves step unchanged, so the loop retries it, each round lasting at
 * least interval milliseconds. After a bind succeeds, a separate thread sends an encoded
 * configuration packet over UDP every interval until release stops all threads. Call startRegister
 * after construction to leave the initial WAIT state.
 */
package com.calsalio.module.api;

import android.text.TextUtils;

import com.calsalio.module.api.callback.IHeTHttpApi;
import com.calsalio.module.api.callback.IHttpCallback;
import com.calsalio.module.api.callback.ISocketUdpApi;
import com.calsalio.module.bean.BindSucessBean;
import com.calsalio.module.bean.ModuleBean;
import com.calsalio.module.bean.ServerInfoBean;
import com.calsalio.module.callback.OnModuleRegisterListener;
import com.calsalio.log.Logc;
import com.calsalio.module.util.ModuleCommand;

import java.io.IOException;

public class HeTDevRegisterApi {


    /**
     * UDP sender used by the packet thread; when it is null no packets go out.
     */
    public ISocketUdpApi socketUdpApi ;

    private IHeTHttpApi httpApi;

    private OnModuleRegisterListener onModuleRegisterListener;

    private Thread checkThread = null;//检测线程

    private Thread udpThread = null;//udp发送线程

    private Thread wake = null;

    /**
     * Zero-length array used only as the monitor for wait and notifyAll between the check thread
     * and the wake thread.
     */
    private byte[] lock = new byte[0];

    /**
     * Shared stop flag read by the check, UDP and wake loops; release and a successful bind-state
     * response clear it.
     */
    private boolean running = true;

    /**
     * Milliseconds; both the minimum length of one check round and the gap between UDP sends.
     */
    private int interval =1000;

    /**
     * Start and end times of the current HTTP round, used to pad the round up to interval; reset
     * to 0 after each round.
     */
    private long start = System.currentTimeMillis();

    private long end = System.currentTimeMillis();

    //绑定设备需要的Bean
    private ModuleBean bean;
    //服务器信息
    private ServerInfoBean serverInfoBean;

    private BindSucessBean bindSucessBean;

    private RegisterStep step= RegisterStep.WAIT;

    /**
     * GETBINDCONFIG, BIND and GETBINDSTATE each issue one HTTP call per loop pass, WAIT blocks
     * until woken, and EXIT ends the check thread.
     */
    public enum RegisterStep {
        GETBINDCONFIG,
        BIND,
        GETBINDSTATE,
        WAIT,
        EXIT,
    }

    public HeTDevRegisterApi(OnModuleRegisterListener onModuleRegisterListener, IHeTHttpApi httpApi, ISocketUdpApi socketUdpApi){
        this.httpApi = httpApi;
        this.onModuleRegisterListener = onModuleRegisterListener;
        this.socketUdpApi = socketUdpApi;
        // The thread holds lock for its whole life and gives it up only while inside lock.wait,
        // which is why the step methods may call wait directly.
        checkThread = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    synchronized (lock) {
                        while (running){
                            switch (step){
                                case GETBINDCONFIG:
                                    getBindConfig();//获取服务器信息后直接进入绑定
                                    break;
                                case BIND:
                                    bind();
                                    break;
                                case GETBINDSTATE:
                                    getBindState();
                                    break;
                                case EXIT:
                                    running = false;
                                    return;
                                case WAIT:
                                    lock.wait();//什么都不做，等待唤醒
                                    break;
                            }
                        }
                    }
                } catch (InterruptedException e) {
                }
            }
        });
        // Started at once in WAIT, so it blocks until startRegister sets a step and calls wake.
        checkThread.start();
    }

    /**
     * Runs on the check thread while it holds lock; calling it from elsewhere would make lock.wait
     * throw IllegalMonitorStateException.
     */
    private void bind() throws InterruptedException {
        start = System.currentTimeMillis();
        end = System.currentTimeMillis();
        int productId = bean.getProductId();
        String macAddr = bean.getDevMacAddr();//设备MAC地址
        httpApi.bind(macAddr, productId, new IHttpCallback<BindSucessBean>() {
            @Override
            public void onComplete() {
                end = System.currentTimeMillis();
                wake();
            }

            @Override
            public void onFailed(int i, Throwable throwable) {
                Logc.e("bind.code:"+i+","+throwable.getMessage());
                end = System.currentTimeMillis();
                wake();
                if(onModuleRegisterListener != null){
                    onModuleRegisterListener.onRegiterState(i,throwable.getMessage());
                }
            }

            @Override
            public void onResponse(BindSucessBean data) {
                //绑定成功
                if(data == null){
                    onModuleRegisterListener.onRegisterFailed(1,new Exception("deviceId is null"));
                }else{
                    // Stores the user key and device id needed by the UDP packet and by
                    // getBindState, then moves the loop on.
                    bindSucessBean = data;
                    if(step != RegisterStep.GETBINDSTATE){
                        step = RegisterStep.GETBINDSTATE;
                        wake();
                    }
                    // Starts a new UDP thread on every successful bind response.
                    createUdpThread();//udp发包
                }
            }
        });
        // Blocks until a callback calls wake; the end timestamp set by onComplete or onFailed
        // tells how long the request took.
        lock.wait();
        //每轮至少间隔 interval 毫秒
        if((end-start)<interval){
            long timeout = interval-(end-start);
            if(timeout >0){
                lock.wait(timeout);
            }
        }
        start =0;
        end = 0;
    }

    private void createUdpThread(){
        udpThread = new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    // Encoded once; a null buffer, returned when any bean is missing, means the
                    // loop below never runs.
                    byte[] buf = encodeData(bean,serverInfoBean,bindSucessBean);
                    while (running&&buf!=null){
                        if(socketUdpApi!=null&&bean != null){
                            // The command value passed to send depends on whether the module's
                            // protocol head is 0x5A.
                            if(bean.getProtocolHead() ==0x5A){
                                socketUdpApi.send(bean,(short) 0x200,buf);
                            }else{
                                socketUdpApi.send(bean,(short) 0x4010,buf);
                            }
                        }
                        Thread.sleep(interval);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        udpThread.start();
    }

    /**
     * Returns null and reports state -1 when the module, server info or bind result is absent or
     * packaging throws; otherwise returns ModuleCommand's packet built from the module IP, server
     * IP and port and user key, with a flag telling whether the protocol head is 0x5A.
     */
    private byte[] encodeData(ModuleBean bean,ServerInfoBean serverInfoBean,BindSucessBean bindSucessBean){
        byte[] buffer = null;
        if(bean == null){
            if(onModuleRegisterListener != null){
                onModuleRegisterListener.onRegiterState(-1,"encodeData ModuleBean is null");
            }
            return buffer;
        }
        if(serverInfoBean == null){
            if(onModuleRegisterListener != null){
                onModuleRegisterListener.onRegiterState(-1,"encodeData serverInfoBean is null");
            }
            return buffer;
        }
        if(bindSucessBean == null){
            if(onModuleRegisterListener != null){
                onModuleRegisterListener.onRegiterState(-1,"encodeData userKey is null");
            }
            return buffer;
        }
        try {
            // The server port is cast to short, so a value above 32767 is passed as a negative
            // short with the same low 16 bits.
            buffer  = ModuleCommand.packageHetDevConfigData(bean.getIp(), serverInfoBean.getServerIp(), (short) serverInfoBean.getServerPort(), bindSucessBean.getUserKey(),bean.getProtocolHead() == 0x5A);
        }catch (IOException e){
            e.printStackTrace();
            if(onModuleRegisterListener != null){
                onModuleRegisterListener.onRegiterState(-1,e.getMessage());
            }
        }
        return buffer;
    }

    /**
     * Same wait-and-pad pattern as bind; a non-null response stores the server info that
     * encodeData needs and moves step to BIND.
     */
    private void getBindConfig() throws InterruptedException {
        start = System.currentTimeMillis();
        end = System.currentTimeMillis();
        httpApi.getBindConfig(new IHttpCallback<ServerInfoBean>() {
            @Override
            public void onComplete() {
                end = System.currentTimeMillis();
                wake();
            }

            @Override
            public void onFailed(int i, Throwable throwable) {
                Logc.e("bind.code:"+i+","+throwable.getMessage());
                end = System.currentTimeMillis();
                wake();
                if(onModuleRegisterListener != null){
                    onModuleRegisterListener.onRegiterState(i,throwable.getMessage());
                }
            }

            @Override
            public void onResponse(ServerInfoBean data) {
                //获取服务器信息成功
                if(data == null){
                    onModuleRegisterListener.onRegisterFailed(1,new Exception("serverInfoBean is null"));
                }else{
                    serverInfoBean = data;
                    if(step != RegisterStep.BIND){
                        step = RegisterStep.BIND;
                        wake();
                    }
                }
            }
        });
        lock.wait();
        if((end-start)<interval){
            long timeout = interval-(end-start);
            if(timeout >0){
                lock.wait(timeout);
            }
        }
        start =0;
        end = 0;
    }

    private void getBindState() throws InterruptedException {
        start = System.currentTimeMillis();
        // Without a non-empty device id no request is made, and the thread still waits on lock
        // until some other wake.
        if(bindSucessBean != null && !TextUtils.isEmpty(bindSucessBean.getDeviceId())){
            httpApi.getBindState(bindSucessBean.getDeviceId(), new IHttpCallback<Object>() {
                @Override
                public void onComplete() {
                    end = System.currentTimeMillis();
                    wake();
                }

                @Override
                public void onFailed(int i, Throwable throwable) {
                    Logc.e("getBindState.code:"+i+","+throwable.getMessage());
                    end = System.currentTimeMillis();
                    wake();
                    if(onModuleRegisterListener != null){
                        onModuleRegisterListener.onRegiterState(i,throwable.getMessage());
                    }
                }

                @Override
                public void onResponse(Object data) {
                    //绑定成功
                    if(data == null){
                        onModuleRegisterListener.onRegisterFailed(-1,new Exception("getBindState get null data"));

                    }else{
                        // Clearing running and setting EXIT both end the check loop; release then
                        // interrupts the check, UDP and wake threads.
                        running = false;
                        step = RegisterStep.EXIT;
                        wake();
                        if(onModuleRegisterListener != null){
                            onModuleRegisterListener.onRegiterState(24,"dev bind sucess...");
                        }
                        onModuleRegisterListener.onRegisterSucess(data);
                        release();
                    }
                }
            });
        }
        lock.wait();
        if((end-start)<interval){
            long timeout = interval-(end-start);
            if(timeout >0){
                lock.wait(timeout);
            }
        }
        start =0;
        end = 0;
    }


    /**
     * The first call starts a helper thread that, holding lock, calls notifyAll and then waits;
     * later calls interrupt that wait so it loops and notifies again. Because it needs lock, the
     * notification reaches the check thread only once that thread is inside wait.
     */
    private void wake(){
        if(wake != null){
            wake.interrupt();
        }else{
            wake = new Thread(new Runnable() {

                @Override
                public void run() {
                    synchronized (lock) {
                        while (running) {
                            lock.notifyAll();
                            if(!running){
                                break;
                            }else{
                                try {
                                    lock.wait();
                                } catch (InterruptedException e) {
                                }
                            }
                        }
                    }
                }
            }, "checkBindState-");
            wake.start();
        }
    }

    /**
     * May be called from any thread; it clears running and interrupts all three threads, and the
     * check thread ends quietly on the interrupt.
     */
    public void release(){
        running = false;
        if(checkThread != null){
            checkThread.interrupt();
        }

        if(udpThread != null){
            udpThread.interrupt();
        }
        if(wake != null){
            wake.interrupt();
        }
    }

    /**
     * Returns 1 and reports failure through the listener when bean or httpApi is null; otherwise
     * returns 0, stores the bean, reports state 23 and wakes the check thread to start with
     * GETBINDCONFIG.
     */
    public int startRegister(ModuleBean bean){
        int code = 0;
        if(bean == null || httpApi  == null){
            code = 1;
            String msg = "onRegister error,ModuleBean:"+bean+" httpApi:"+httpApi;
            Logc.e(msg);
            onModuleRegisterListener.onRegisterFailed(code,new Exception(msg));
        }else{
            this.bean = bean;
            step = RegisterStep.GETBINDCONFIG;
            if(onModuleRegisterListener != null){
                onModuleRegisterListener.onRegiterState(23,"dev bindding info...");
            }
            wake();
        }
        return code;
    }

}
