/*
 * Routes status events from the plugin download service back to the listener that started each
 * request. Each request method registers its listener in a map keyed by the listener's hashCode
 * and passes that same number to H5PlugDownloadIntentService as the event id. notifyObservers
 * later hands each H5StatusBean only to the entry whose key equals the bean's event id. An entry
 * stays until unregisterObserver or clear removes it, and the listener unregisters itself on
 * sub-event 200006.
 */
package com.calsalio.h5.sdk.down;

import android.app.Activity;

import com.calsalio.basic.model.DeviceBean;
import com.calsalio.h5.sdk.bean.DevPluginBean;
import com.calsalio.h5.sdk.down.bean.H5StatusBean;
import com.calsalio.h5.sdk.down.callback.OnPlugDownloadListener;
import com.calsalio.h5.sdk.down.service.H5PlugDownloadIntentService;
import com.calsalio.log.Logc;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class H5DownManager {
    /**
     * Created lazily by getInstance with double-checked locking, so all requests and service
     * events share one observer map.
     */
    private static H5DownManager instance;

    public static H5DownManager getInstance(){
        
        if(instance==null)
        {
            synchronized (H5DownManager.class)
            {
                if (instance == null)
                {
                    instance = new H5DownManager();
                }
            }
            
        }
        return instance;
    }

    
    /**
     * Maps event id (a listener's hashCode) to that listener. ConcurrentHashMap lets
     * notifyObservers iterate while other threads register or remove entries.
     */
    private ConcurrentHashMap<Integer,OnPlugDownloadListener> observers = new ConcurrentHashMap<Integer,OnPlugDownloadListener>();

    /**
     * 检测通用 和设备更新
     * @param deviceBean
     * @param currentActivity
     */
    public  void checkCommAndDevVersion(DeviceBean deviceBean, Activity currentActivity){
        // Does nothing without an activity. When the device's extra is an Integer id stored by
        // loadCommAndDevFirst, the listener registered under it receives this activity, which it
        // finishes on download success; otherwise -1 is sent as the id.
        if(currentActivity!=null) {
            int extra=-1;
            Object ext=deviceBean.getExtra();
            if(ext!=null&& ext instanceof  Integer) {
                extra = (Integer) ext;

                OnPlugDownloadListener plugDownloadListener = observers.get(extra);
                if (plugDownloadListener != null) {
                    plugDownloadListener.setCurrentActivity(currentActivity);
                }
            }
            Logc.e("====>checkCommAndDevVersion:" + extra);
            H5PlugDownloadIntentService.checkCommAndDevVersion(currentActivity, deviceBean, extra);
        }
    }

    public synchronized void unregisterObserver(Integer extra){
        if(extra!=null)
            observers.remove(extra);
    }

    public synchronized void registerObserver(Integer extra, OnPlugDownloadListener plugDownloadListener){
        if(plugDownloadListener!=null&&extra!=null)
            observers.put(extra,plugDownloadListener);
    }

    public void loadCommAndDevFirst(DeviceBean dev, OnPlugDownloadListener onH5DownloadListener){
        Logc.e("====>loadCommAndDevFirst:"+onH5DownloadListener.hashCode());
        // Storing the id in the DeviceBean lets a later checkCommAndDevVersion call with this
        // device find the same listener.
        dev.setExtra(onH5DownloadListener.hashCode());
        registerObserver(onH5DownloadListener.hashCode(),onH5DownloadListener);
        H5PlugDownloadIntentService.loadCommAndDevFirst(onH5DownloadListener.getContext(), dev, onH5DownloadListener.hashCode());
    }

    public void updateDevPlugin(DevPluginBean devPluginBean, OnPlugDownloadListener onH5DownloadListener){
        Logc.e("====>updateDevPlugin:"+onH5DownloadListener.hashCode());
        registerObserver(onH5DownloadListener.hashCode(),onH5DownloadListener);
        H5PlugDownloadIntentService.updateDevPlugin(onH5DownloadListener.getContext(), devPluginBean,onH5DownloadListener.hashCode());
    }

    public void startDownloadH5CommPlug(OnPlugDownloadListener onH5DownloadListener) {
        if(onH5DownloadListener!=null ) {
            registerObserver(onH5DownloadListener.hashCode(), onH5DownloadListener);
            H5PlugDownloadIntentService.startDownloadH5CommPlug( onH5DownloadListener.getContext(),onH5DownloadListener.hashCode());
        }
    }

    public  void notifyObservers( H5StatusBean statusBean) {
        if(statusBean==null)
            return ;
        Set<Map.Entry<Integer, OnPlugDownloadListener>> entrySet = observers.entrySet();

        Iterator<Map.Entry<Integer, OnPlugDownloadListener>> iterator = entrySet.iterator();
        // Every entry is checked, so a bean with event id 12345 reaches only the listener
        // registered under 12345; ids with no entry are dropped silently.
        while (iterator.hasNext()) {
            Map.Entry<Integer, OnPlugDownloadListener> next = iterator.next();
            Integer extra = next.getKey();
            if(statusBean.getEventId().intValue()==extra.intValue()){
                final OnPlugDownloadListener plugDownloadListener = next.getValue();
                if(plugDownloadListener!=null){
                    plugDownloadListener.onDownloadEvent(statusBean);
                }
            }
        }
    }

    public void clear() {
        observers.clear();
    }
}
