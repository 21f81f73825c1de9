/*
 * A process-wide singleton that starts background services to check for and to download H5
 * plug-ins, then turns their local broadcasts into IH5PlugCallBack calls. checkH5plug stores the
 * callback, starts H5PlugIntentService with a H5PlugIntentBean for the device and registers
 * MsgPlugReceiver, whose handler drops a status equal to the previous one and unregisters itself
 * on failure or finish. downLoadNewH5plug registers MsgNewPlugReceiver and starts
 * H5NewPlugIntentService with the chosen JsDeviceVersionBean. Its events go to the callback stored
 * by the latest checkH5plug, since no other method sets one.
 */
package com.calsalio.h5.sdk.biz;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calsalio.basic.model.DeviceBean;
import com.calsalio.h5.sdk.bean.H5GetPlugBean;
import com.calsalio.h5.sdk.bean.H5PlugIntentBean;
import com.calsalio.h5.sdk.bean.JsDeviceVersionBean;
import com.calsalio.h5.sdk.callback.IH5PlugCallBack;
import com.calsalio.h5.sdk.service.H5NewPlugIntentService;
import com.calsalio.h5.sdk.service.H5PlugIntentService;
import com.calsalio.log.Logc;

public class H5BasePlugManager {
    public static final String TAG = HetH5SdkBaseManager.COMMON_TAG + H5BasePlugManager.class.getSimpleName();

    /**
     * Action MsgPlugReceiver is filtered on; only local broadcasts with this action reach
     * dealMsgIntent.
     */
    public String SERVICE_RECEIVER_PLUG = "com.calsalio.h5.plug.receiver";
    public String SERVICE_RECEIVER_NEW_PLUG = "com.calsalio.h5.new.plug.receiver";
    /**
     * Created lazily and set back to null when the check flow unregisters it, so the next check
     * builds a new receiver.
     */
    private MsgPlugReceiver msgPlugReceiver;
    private MsgNewPlugReceiver msgNewPlugReceiver;
    /**
     * Tracks whether msgPlugReceiver is registered, so the 1005 and 1006 branches unregister it at
     * most once.
     */
    private boolean isRegisterReceiver =false;
    /**
     * Status of the last handled check broadcast; 0 matches no status code, so after a reset the
     * next non-zero status is always handled.
     */
    private int lastStatues = 0;

    /**
     * Shared by both flows and replaced on each checkH5plug; while it is null every branch skips
     * its callback.
     */
    private IH5PlugCallBack curh5PlugCallBack;

    private static H5BasePlugManager instance = null;


    private H5BasePlugManager() {

    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static H5BasePlugManager getInstance() {
        if (instance == null) {
            synchronized (H5BasePlugManager.class) {
                instance = new H5BasePlugManager();
            }
        }

        return instance;
    }

    /**
     * 检查h5个性插件，h5公区插件是否更新，并且更新公区和个性插件
     */
    public void checkH5plug(Context mContext, DeviceBean bean, final IH5PlugCallBack h5PlugCallBack) {
        if (mContext == null) {
            throw new IllegalArgumentException("mContext is null...");
        } else {
            // Cleared before the test below, so each call registers msgPlugReceiver again.
            isRegisterReceiver = false;
            this.curh5PlugCallBack = h5PlugCallBack;
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            H5PlugIntentBean h5PlugIntentBean = new H5PlugIntentBean();
            h5PlugIntentBean.setDeviceBean(bean);
            h5PlugIntentBean.setHasNewVersion(false);
            bundle.putSerializable("H5_PLUG_INTENT_BEAN", h5PlugIntentBean);
            intent.setClass(mContext, H5PlugIntentService.class);
            intent.putExtras(bundle);
            // Replies are read only from local broadcasts carrying the SERVICE_RECEIVER_PLUG
            // action.
            mContext.startService(intent);

            if (msgPlugReceiver == null) {
                msgPlugReceiver = new MsgPlugReceiver();
            }
            IntentFilter myIntentFilter = new IntentFilter();
            myIntentFilter.addAction(SERVICE_RECEIVER_PLUG);
            //注册广播
            if (!isRegisterReceiver) {
                LocalBroadcastManager.getInstance(mContext).registerReceiver(msgPlugReceiver, myIntentFilter);
                isRegisterReceiver = true;
            }
            // Reset so the first status of this run is not dropped for matching the last status of
            // an earlier run, such as 1006.
            lastStatues = 0;

        }
    }

    /**
     * 下载新的h5个性插件
     */
    public void downLoadNewH5plug(Context mContext, JsDeviceVersionBean newBean) {
        if (msgNewPlugReceiver == null) {
            msgNewPlugReceiver = new MsgNewPlugReceiver();
        }
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction(SERVICE_RECEIVER_NEW_PLUG);
        //注册广播
        LocalBroadcastManager.getInstance(mContext).registerReceiver(msgNewPlugReceiver, myIntentFilter);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("H5_DEVICE_PLUG_BEAN", newBean);
        intent.setClass(mContext, H5NewPlugIntentService.class);
        intent.putExtras(bundle);
        mContext.startService(intent);
    }

    public class MsgPlugReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SERVICE_RECEIVER_PLUG)) {
                dealMsgIntent(context, intent);
            }
        }
    }

    public class MsgNewPlugReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // No action check here; the filter registered in downLoadNewH5plug limits what
            // arrives.
            dealNewMsgIntent(context, intent);
        }
    }

    // 状态: 1000开始, 1002进度, 1005失败, 1003成功, 1004有新插件, 1006结束
    private void dealMsgIntent(Context context, Intent intent) {
        if (intent != null) {
            // Both handlers read the service's H5GetPlugBean under the key
            // H5_PLUG_SERVICE_MSG_STATUES_DATA.
            H5GetPlugBean getPlugBean = (H5GetPlugBean) intent.getSerializableExtra("H5_PLUG_SERVICE_MSG_STATUES_DATA");
            int statues = getPlugBean.getStatus();
            // Any status equal to the previous one is dropped, progress included: after 1002 with
            // progress 10, a following 1002 with progress 20 is ignored unless a different status
            // arrives in between.
            if(lastStatues != statues){
                if (statues == 1000) {
                    if (curh5PlugCallBack != null) {
                        curh5PlugCallBack.onStart();
                    }
                } else if (statues == 1002) {
                    if (curh5PlugCallBack != null) {
                        int progress = getPlugBean.getProgess();
                        curh5PlugCallBack.onProgess(progress);
                    }
                } else if (statues == 1005) {
                    if (curh5PlugCallBack != null) {
                        int errId = getPlugBean.getErrId();
                        String errMsg = getPlugBean.getErrMsg();
                        curh5PlugCallBack.onH5PlugGetFailed(errId, errMsg);

                        // Unregistering sits inside the callback check, so it happens only while a
                        // callback is set.
                        if (isRegisterReceiver) {
                            LocalBroadcastManager.getInstance(context).unregisterReceiver(msgPlugReceiver);
                            msgPlugReceiver = null;
                            isRegisterReceiver = false;
                        }
                    }
                } else if (statues == 1003) {
                    if (curh5PlugCallBack != null) {
                        String path = getPlugBean.getH5PlugPath();
                        Logc.d(TAG, path);
                        // An empty or null path is logged but not passed on.
                        if (!TextUtils.isEmpty(path)) {
                            curh5PlugCallBack.onH5PlugPath(path);
                        }
                    }
                } else if (statues == 1004) {
                    if (curh5PlugCallBack != null) {
                        // Hands the newer JsDeviceVersionBean to the caller, the same type
                        // downLoadNewH5plug takes.
                        curh5PlugCallBack.hasNewH5Plug(getPlugBean.getJsDeviceVersionBean());
                    }
                } else if (statues == 1006) {
                    if(curh5PlugCallBack != null) {
                        curh5PlugCallBack.onFinish();
                        if (isRegisterReceiver) {
                            LocalBroadcastManager.getInstance(context).unregisterReceiver(msgPlugReceiver);
                            isRegisterReceiver = false;
                            msgPlugReceiver = null;
                        }
                    }
                }
                lastStatues = statues;
            }

        }
    }
    private void dealNewMsgIntent(Context context, Intent intent) {
        if (intent != null) {
            H5GetPlugBean getPlugBean = (H5GetPlugBean) intent.getSerializableExtra("H5_PLUG_SERVICE_MSG_STATUES_DATA");
            int statues = getPlugBean.getStatus();
            // Unlike dealMsgIntent there is no repeat filter, so every progress broadcast reaches
            // onProgess.
            Logc.e("dealNewMsgIntent",""+statues);
            if(statues == 1000) {
                if(curh5PlugCallBack != null) {
                    curh5PlugCallBack.onStart();
                }
            }else if(statues == 1002) {
                if(curh5PlugCallBack != null) {
                    int progress = getPlugBean.getProgess();
                    curh5PlugCallBack.onProgess(progress);
                }
            }else if(statues == 1005) {
                if(curh5PlugCallBack != null) {
                    int errId = getPlugBean.getErrId();
                    String errMsg = getPlugBean.getErrMsg();
                    curh5PlugCallBack.onH5PlugGetFailed(errId,errMsg);
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(msgNewPlugReceiver);
                }
            }else if(statues == 1003) {
                if(curh5PlugCallBack != null) {
                    String path = getPlugBean.getH5PlugPath();
                    curh5PlugCallBack.onH5PlugPath(path);
                }
            }else if(statues == 1004) {
                // 1004 is handled like 1003 here, delivering a path instead of a version bean.
                if(curh5PlugCallBack != null) {
                    String path = getPlugBean.getH5PlugPath();
                    curh5PlugCallBack.onH5PlugPath(path);
                }
            }else if(statues == 1006) {
                if(curh5PlugCallBack != null) {
                    curh5PlugCallBack.onFinish();
                    // Unregistered but the field is kept, so the next download registers the same
                    // receiver object again.
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(msgNewPlugReceiver);
                }
            }
        }
    }
}
