/*
 * Loads a user's device catalogue (device types with their brands and products) and keeps a
 * per-user copy in the ActiveAndroid database. getDeviceList first gets the user id over HTTP and
 * stores it in shared preferences. It then sends any cached catalogue at once and asks
 * BindHttpApi.getDeviceListByHot for a fresh one. A usable network result replaces the tables
 * through delSqlite and then saveSqlite, so onNext can fire twice: cached data first, network data
 * second.
 */
package com.calsalio.bind.sdk;

import android.text.TextUtils;

import com.calsalio.basic.AppNetDelegate;
import com.calsalio.basic.constact.AppConstant;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.utils.SharePreferencesUtil;
import com.calsalio.bind.api.http.BindHttpApi;
import com.calsalio.bind.bean.UserInfoBean;
import com.calsalio.bind.bean.device.DevAllBean;
import com.calsalio.bind.bean.device.DevBrandBean;
import com.calsalio.bind.bean.device.DevProductBean;
import com.calsalio.bind.bean.device.DevTypeIdBean;
import com.calsalio.log.Logc;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;

import rx.functions.Action1;

import java.util.List;

/**
 * 设备数据模块
 */
public class BindDataSDK {
    /**
     * Shared-preferences key for the last user id from getUserInfo, so the error path can still
     * find that user's cached catalogue without the network.
     */
    private static final String userKey = "user_bean_key";

    //单例
    public static final class InstanceHolder {
        public static final BindDataSDK instance = new BindDataSDK();

        private InstanceHolder() {
        }
    }

    public static BindDataSDK getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 只能调用 getInstance初始化单例
     */
    private BindDataSDK() {
    }

    /**
     * Empties all four catalogue tables, products and brands before types and the root, and also
     * clears the static DevAllBean.data field. It runs on the caller's thread, before saveSqlite
     * starts its background write.
     */
    private void delSqlite(){
        new Delete().from(DevProductBean.class).execute();
        new Delete().from(DevBrandBean.class).execute();
        new Delete().from(DevTypeIdBean.class).execute();
        new Delete().from(DevAllBean.class).execute();
        DevAllBean.data = null;
    }
    /**
     * Writes a DevAllBean tree on a new thread and returns at once; null or any other type is
     * ignored. Each parent is saved before its children, so the child rows have a saved row to
     * point to.
     */
    private void saveSqlite(Object object){
        if(object==null){
            return ;
        }
        if (object instanceof DevAllBean) {
            final DevAllBean allDataBean = (DevAllBean) object;

            allDataBean.setAppId(AppConstant.APPID);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The whole tree is one transaction; endTransaction in finally rolls it back
                    // unless setTransactionSuccessful was reached, which happens only when
                    // deviceTypeVos is non-null.
                    ActiveAndroid.beginTransaction();
                    try {
                        allDataBean.save();
                        List<DevTypeIdBean> deviceTypeVos = allDataBean.getDeviceTypeVos();
                        if (deviceTypeVos != null) {
                            for (DevTypeIdBean devTypeID : deviceTypeVos) {
                                devTypeID.setDevAllBean(allDataBean);
                                devTypeID.save();
                                //子 devProduct
                                List<DevProductBean> devProductBeens = devTypeID.getProduct();
                                if (devProductBeens != null) {
                                    for (DevProductBean devProductBean : devProductBeens) {
                                        devProductBean.setDevTypeIdBean(devTypeID);
                                        devProductBean.save();
                                    }
                                }
                                List<DevBrandBean> devBrandBeens = devTypeID.getBrand();
                                if (devBrandBeens != null) {
                                    for (DevBrandBean devBrandBean : devBrandBeens) {
                                        devBrandBean.setDevTypeIdBean(devTypeID);
                                        devBrandBean.save();
                                        // Products listed under a brand get both the brand link
                                        // and the type link; products listed directly under a type
                                        // get only the type link.
                                        devProductBeens = devBrandBean.getProduct();
                                        if (devProductBeens != null) {
                                            for (DevProductBean devProductBean : devProductBeens) {
                                                devProductBean.setDevBrandBean(devBrandBean);
                                                devProductBean.setDevTypeIdBean(devTypeID);
                                                devProductBean.save();
                                            }
                                        }
                                    }
                                }

                            }

                            ActiveAndroid.setTransactionSuccessful();
                        }
                    } finally {
                        ActiveAndroid.endTransaction();
                        Logc.i("========数据入库完毕");
                    }
                }
            }).start();
        }
    }
    /**
     * onNext receives null results, error codes from either request (code and message copied, data
     * null), cached data as code 0, and the network response. onError is called when the
     * device-list request fails, or when the user-info request fails and no cache exists for the
     * stored user id.
     */
    public void getDeviceList(final Action1<ApiResult<DevAllBean>> onNext, final Action1<Throwable> onError ) {
        BindHttpApi.getInstance().getUserInfo().subscribe(new Action1<ApiResult<UserInfoBean>>() {
            @Override
            public void call(ApiResult<UserInfoBean> result) {
                if (result == null) {
                    onNext.call(null);
                    return ;
                }

                if (result.getCode() == 0) {
                    String userId = result.getData().getUserId();
                    SharePreferencesUtil.putString(AppNetDelegate.getAppContext(), userKey, userId);

                    DevAllBean data = DevAllBean.getData(userId);

                    // Sends the cached catalogue before the network answers; the network result
                    // may follow as a second onNext.
                    if(data!=null) {
                        ApiResult<DevAllBean> allResult = new ApiResult<DevAllBean>();
                        allResult.setData(data);
                        allResult.setCode(0);
                        onNext.call(allResult);
                    }
                    BindHttpApi.getInstance().getDeviceListByHot(userId).subscribe(new Action1<ApiResult<DevAllBean>>() {
                        @Override
                        public void call(ApiResult<DevAllBean> response) {
                            if (response == null) {
                                onNext.call(null);
                                return;
                            }
                            if (response.getCode() == 0) {
                                List<DevTypeIdBean> devList = null;
                                DevAllBean data = response.getData();
                                // data may be null; the exception is swallowed and devList stays
                                // null, which routes to the cache branch below.
                                try {
                                    devList = data.getDeviceTypeVos();
                                } catch (Exception e) {
                                }
                                // A fresh list exists, so the tables are replaced. onNext in
                                // finally runs even if delSqlite throws, and it does not wait for
                                // the background save to finish.
                                if (data != null && devList != null) {
                                    try {
                                        if (data.getDeviceTypeVos() != null) {
                                            data.setUserId(userId);
                                            delSqlite();
                                            Logc.i("========从网络获取");
                                            saveSqlite(data);
                                            response.setData(data);
                                        } else {
                                            Logc.i("========从数据库获取");
                                        }
                                    } catch (Exception e) {
                                        // 入库失败时仍返回网络结果
                                    } finally {
                                        onNext.call(response);
                                    }
                                } else {
                                    Logc.i("========从数据库获取");
                                    // No usable list came from the network. The response is sent
                                    // on only when nothing is cached, because a cached catalogue
                                    // was already sent above; with an empty cache the caller gets
                                    // this response with its null or listless data.
                                    if (DevAllBean.getData(userId) == null) {
                                        onNext.call(response);
                                    }
                                }
                            } else {
                                ApiResult<DevAllBean> allResult = new ApiResult<DevAllBean>();
                                allResult.setCode(response.getCode());
                                allResult.setMsg(response.getMsg());
                                allResult.setData(null);
                                onNext.call(allResult);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            onError.call(throwable);
                        }
                    });
                } else {

                    ApiResult<DevAllBean> allResult = new ApiResult<DevAllBean>();
                    allResult.setCode(result.getCode());
                    allResult.setMsg(result.getMsg());
                    allResult.setData(null);
                    onNext.call(allResult);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Offline fallback: uses the user id stored by an earlier successful call. If that
                // user has a cached catalogue, it is delivered as code 0 and onError is skipped.
                String userId = SharePreferencesUtil.getString(AppNetDelegate.getAppContext(), userKey);
                if(!TextUtils.isEmpty(userId)) {
                    DevAllBean data = DevAllBean.getData(userId);
                    if(data!=null) {
                        ApiResult<DevAllBean> allResult = new ApiResult<DevAllBean>();
                        allResult.setData(data);
                        allResult.setCode(0);
                        onNext.call(allResult);
                        return;
                    }
                }
                onError.call(throwable);
            }
        });
    }
}
