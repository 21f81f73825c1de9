/*
 * Declares the Retrofit HTTP endpoints for device binding and unbinding, the paged list of bound
 * devices, a product's physical model, device info, device configuration, device runtime data and
 * two multipart file uploads. Each method returns an RxJava3 Observable of a response class built
 * on BaseRsp, so the caller reads code, msg and data from the result. The Observable is cold, so a
 * request runs only when it is subscribed to. Relative paths resolve against the base URL of the
 * Retrofit instance that implements the interface.
 */
package com.tortanex.api.v5x;

import androidx.annotation.NonNull;

import com.tortanex.api.v5x.response.BaseRsp;
import com.tortanex.api.v5x.response.BindRsp;
import com.tortanex.api.v5x.response.GetBindRsp;
import com.tortanex.api.v5x.response.GetDataRsp;
import com.tortanex.api.v5x.response.GetDeviceInfoRsp;
import com.tortanex.api.v5x.response.GetPhysicalModelRsp;
import com.tortanex.api.v5x.response.SetConfigRsp;
import com.tortanex.api.v5x.response.UnbindRsp;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

public interface ApiV5xService {

    /**
     * 设备绑定
     */
    @POST("device/bind")
    Observable<BindRsp> bind(@NonNull @QueryMap Map<String, Object> params);

    /**
     * 设备解绑
     */
    @POST("device/unbind")
    Observable<UnbindRsp> unbind(@NonNull @QueryMap Map<String, Object> params);

    /**
     * 查询已绑定设备列表(分页)
     */
    @POST("device/getBind")
    Observable<GetBindRsp> getBind(@NonNull @QueryMap Map<String, Object> params);

    /**
     * 查询设备物模型
     */
    @POST("product/physicalModel/get")
    Observable<GetPhysicalModelRsp> getPhysicalModel(@NonNull @QueryMap Map<String, Object> params);

    /**
     * 查询设备信息
     */
    @POST("device/getDeviceInfo")
    Observable<GetDeviceInfoRsp> getDeviceInfo(@NonNull @QueryMap Map<String, Object> params);

    /**
     * 设置设备配置
     */
    @POST("device/config/set")
    Observable<SetConfigRsp> setConfig(@NonNull @QueryMap Map<String, Object> params);

    /**
     * 查询设备运行参数
     */
    @POST("device/data/get")
    Observable<GetDataRsp> getData(@NonNull @QueryMap Map<String, Object> params);

    /**
     * 上传app/log文件
     */
    @POST("appLog/uploadAppLogFile")
    @Multipart
    Observable<BaseRsp<Object>> uploadAppLogFile(@NonNull @QueryMap Map<String, Object> params, @Part MultipartBody.Part file);

    /**
     * 上传app/file/user文件
     */
    @POST("v4/app/fs/user/uploadAvatar")
    @Multipart
    Observable<BaseRsp<String>> uploadAppFile(@NonNull @QueryMap Map<String, Object> params, @Part MultipartBody.Part file);
}
