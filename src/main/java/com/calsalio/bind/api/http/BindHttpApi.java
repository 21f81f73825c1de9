/*
 * Wraps the device-binding backend. Each public method builds its request fields with a chained
 * HetParamsMerge, marks the request as HTTPS with access token and timestamp, and passes it to a
 * new HeTHttpApi get or post against AppGlobalHost.getHost(). The response is parsed with a Gson
 * TypeToken and returned as an Rx Observable. POST requests here are signed with sign(true) and
 * GET requests with signget(true). The exceptions are getUserInfo and getDeviceListByHot, whose
 * path and verb may come from an AppNetDelegate.ApiConfig; they turn signing on only when that
 * config selects GET. getDeviceType chains getUserInfo into getDeviceListByHot and reports through
 * a callback, and the timed bindNew resends one bind until a device id arrives or time runs out;
 * every other public method just returns its Observable. The only shared state is the lazily
 * created singleton and the public static data-version override read by getDeviceListByHot.
 */
package com.calsalio.bind.api.http;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.calsalio.basic.AppNetDelegate;
import com.calsalio.basic.constact.AppGlobalHost;
import com.calsalio.basic.data.api.token.HetParamsMerge;
import com.calsalio.basic.http.HeTHttpApi;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.model.DeviceBean;
import com.calsalio.basic.model.PagerData;
import com.calsalio.bind.bean.BindStatusBean;
import com.calsalio.bind.bean.ParamValueBean;
import com.calsalio.bind.bean.RouterBean;
import com.calsalio.bind.bean.UserInfoBean;
import com.calsalio.bind.bean.device.DevAllBean;
import com.calsalio.bind.bean.device.DevAllBrandBean;
import com.calsalio.bind.bean.device.DevProductBean;
import com.calsalio.bind.util.Const;
import com.calsalio.bind.util.TimeUtils;
import com.calsalio.log.Logc;
import com.calsalio.module.bean.BindSucessBean;
import com.calsalio.module.bean.ServerInfoBean;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * <Pre>
 *             设备绑定API
 * </Pre>
 */

public class BindHttpApi {


    /**
     * Set by getInstance on first use; the class keeps no other instance state, so every caller of
     * getInstance works through this one object.
     */
    private static BindHttpApi instance;

    /**
     * Private so that the shared object can only be obtained through getInstance.
     */
    private BindHttpApi() {

    }

    /**
     * Returns the stored object when it is already set. Otherwise it checks again while holding
     * the class lock before creating it, so a thread that waited on the lock gets the object the
     * earlier thread stored instead of building a second one.
     */
    public static BindHttpApi getInstance() {

        if (instance == null) {
            synchronized (BindHttpApi.class) {
                if (instance == null) {
                    instance = new BindHttpApi();
                }
            }
        }
        return instance;
    }

    /**
     * Posts a device authorisation for a MAC and/or product id and parses the reply as a
     * RouterBean. An argument that is null or empty is left out of the parameters rather than sent
     * blank, so with both empty neither field is in the request.
     */
    public Observable<ApiResult<RouterBean>> authDevice(String mac,String productId)
    {
        HetParamsMerge paramsMerge = new HetParamsMerge();

        String path = Const.Path.GET_AUTHDEVICE_PATH;

        if (!TextUtils.isEmpty(mac))
        {
            paramsMerge.add("mac", mac);
        }
        if(!TextUtils.isEmpty(productId)){
            paramsMerge.add("productId", productId);
        }


        // The anonymous TypeToken subclass keeps the full generic type, so Gson can build
        // ApiResult<RouterBean> despite type erasure; every method below uses the same pattern.
        Type type = new TypeToken<ApiResult<RouterBean>>() {
        }.getType();
        return new HeTHttpApi().post(AppGlobalHost.getHost(), path, paramsMerge
                .setPath(path)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true)
                .getParams(), type);

    }

  /**
   * Queries the bind state of one device. deviceId is added without an emptiness check, together
   * with a fixed version "1.1".
   */
  public Observable<ApiResult<DeviceBean>> getBindState(String deviceId)
  {
      String path = Const.Path.GET_BIND_STATE_PATH;

      Type type = new TypeToken<ApiResult<DeviceBean>>() {
      }.getType();
      return new HeTHttpApi().get(AppGlobalHost.getHost(), path, new HetParamsMerge()
              .add("deviceId",deviceId)
              .add("version","1.1")
              .setPath(path)
              .isHttps(true)
              .signget(true)
              .accessToken(true)
              .timeStamp(true)
              .getParams(), type);

  }


    /**
     * Reports a BLE firmware version. extVersion is sent as given and also reduced by
     * parseVersionFromString to a numeric mainVersion: for example "V1.2.3" is sent as extVersion
     * "V1.2.3" with mainVersion "123". The int arguments are sent as decimal strings.
     */
    public Observable<ApiResult> setBleVersion(String deviceId , int deviceBrandId, String extVersion, int versionType)
    {
        String path = Const.Path.SET_BLE_VERSION_PATH;

        Type type = new TypeToken<ApiResult>() {
        }.getType();
        return new HeTHttpApi().get(AppGlobalHost.getHost(), path, new HetParamsMerge()
                .add("deviceId",deviceId)
                .add("extVersion",extVersion)
                .add("mainVersion",parseVersionFromString(extVersion))
                .add("versionType",String.valueOf(versionType))
                .add("deviceBrandId",String.valueOf(deviceBrandId))
                .setPath(path)
                .isHttps(true)
                .signget(true)
                .accessToken(true)
                .timeStamp(true)
                .getParams(), type);

    }

    /**
     * Sends the same fields as the overload above but takes the device id and brand id from a
     * DevProductBean. The bean must be non-null because its getters are called directly.
     */
    public Observable<ApiResult> setBleVersion(DevProductBean productBean,String extVersion, int versionType)
    {
        String path = Const.Path.SET_BLE_VERSION_PATH;

        Type type = new TypeToken<ApiResult< ParamValueBean>>() {
        }.getType();
        return new HeTHttpApi().get(AppGlobalHost.getHost(), path, new HetParamsMerge()
                .add("deviceId",productBean.getDeviceId())
                .add("extVersion",extVersion)
                .add("mainVersion",parseVersionFromString(extVersion))
                .add("versionType",String.valueOf(versionType))
                .add("deviceBrandId",String.valueOf(productBean.getBrandId()))
                .setPath(path)
                .isHttps(true)
                .signget(true)
                .accessToken(true)
                .timeStamp(true)
                .getParams(), type);

    }

    // Takes at most the first six characters, strips dots and "V", and returns the number; "0" on failure.
    private String parseVersionFromString(String str)
    {
         // Returned unchanged whenever trimming or parsing fails.
         String res = "0";
         // The outer catch of Throwable turns any other failure into the default "0" without
         // logging, for example a null str making length() throw.
         try
         {
             String subStrAA = "";
             // Trace: "V1.10.20" has 8 characters, so it is cut to "V1.10."; removing the dots
             // gives "V110", removing the V gives "110", and "110" is returned.
             if (str.length() > 6)
             {
                 subStrAA = str.substring(0, 6);
             }
             else
             {
                 subStrAA = str;
             }

             // replaceAll takes a regular expression, so the dot is escaped to match only literal
             // dots. The replace on the next line is a plain text replace and removes only
             // uppercase V.
             subStrAA = subStrAA.replaceAll("\\.","");
             subStrAA = subStrAA.replace("V","");

             try
             {
                 // Parsing to int and back drops leading zeros, so "01.0" yields "10". Input such
                 // as "v1.0" or "1.2a" leaves letters behind, parseInt throws, and "0" is kept.
                 int integerAA = Integer.parseInt(subStrAA);

                 res = String.valueOf(integerAA);
             }
             catch (NumberFormatException ex)
             {
                  ex.printStackTrace();
             }


         }
         catch (Throwable e)
         {

         }

        return res;
    }
    /**
     * Looks up a product by scanned bar code. An empty or null code is left out, so the lookup
     * then carries no barCode field at all.
     */
    public Observable<ApiResult<DevProductBean>> getProductByBarCode(String barCode)
    {
        String path = Const.Path.GET_BIND_PRODUCT_CODE_PATH;
        HetParamsMerge paramsMerge = new HetParamsMerge();

        if (!TextUtils.isEmpty(barCode))
        {
            paramsMerge.add("barCode", barCode);
        }


        Type type = new TypeToken<ApiResult<DevProductBean>>() {
        }.getType();
        return new HeTHttpApi().get(AppGlobalHost.getHost(), path, paramsMerge
                .setPath(path)
                .isHttps(true)
                .signget(true)
                .accessToken(true)
                .timeStamp(true)
                .getParams(), type);

    }

    /**
     * Sends whichever of product id, device code and bar code are non-empty. The path here is a
     * literal string, not a Const path, so a change to the path constants does not reach this
     * overload.
     */
    public Observable<ApiResult<DevProductBean>> getProductByIdOrCode(String productId,String deviceCode,String barCode)
    {
        String path = "/v5x/app/api/device/getProductByIdOrCode";
        HetParamsMerge paramsMerge = new HetParamsMerge();

        if (!TextUtils.isEmpty(productId))
        {
            paramsMerge.add("productId", productId);
        }
        if(!TextUtils.isEmpty(deviceCode)){
            paramsMerge.add("deviceCode", deviceCode);
        }
        if(!TextUtils.isEmpty(barCode)){
            paramsMerge.add("barCode", barCode);
        }


        Type type = new TypeToken<ApiResult<DevProductBean>>() {
        }.getType();
        return new HeTHttpApi().get(AppGlobalHost.getHost(), path, paramsMerge
                .setPath(path)
                .isHttps(true)
                .signget(true)
                .accessToken(true)
                .timeStamp(true)
                .getParams(), type);

    }

    /**
     * Two-key variant. Unlike the three-key overload, it uses GET_BIND_PRODUCT_CODE_PATH, the same
     * constant as getProductByBarCode, and never sends a bar code.
     */
    public Observable<ApiResult<DevProductBean>> getProductByIdOrCode(String productId,String deviceCode)
    {
        String path = Const.Path.GET_BIND_PRODUCT_CODE_PATH;
        HetParamsMerge paramsMerge = new HetParamsMerge();

        if (!TextUtils.isEmpty(productId))
        {
            paramsMerge.add("productId", productId);
        }
        if(!TextUtils.isEmpty(deviceCode)){
            paramsMerge.add("deviceCode", deviceCode);
        }


        Type type = new TypeToken<ApiResult<DevProductBean>>() {
        }.getType();
        return new HeTHttpApi().get(AppGlobalHost.getHost(), path, paramsMerge
                .setPath(path)
                .isHttps(true)
                .signget(true)
                .accessToken(true)
                .timeStamp(true)
                .getParams(), type);

    }

    public Observable<ApiResult> getTest(String param)
    {
        String path = Const.Path.GET_BIND_HTML5_PATH;


        Type type = new TypeToken<ApiResult<ParamValueBean>>() {
        }.getType();
        return new HeTHttpApi().get(AppGlobalHost.getHost(), path, new HetParamsMerge()
                .add("name","%%")
                .setPath(path)
                .isHttps(true)
                .signget(true)
                .accessToken(true)
                .timeStamp(true)
                .getParams(), type);

    }
    /**
     * The parameter lookup path returns one named value; this call asks for the entry named
     * "html5".
     */
    public Observable<ApiResult<ParamValueBean>> getParamValue()
    {
        String path = Const.Path.GET_BIND_HTML5_PATH;


        Type type = new TypeToken<ApiResult<ParamValueBean>>() {
        }.getType();
        return new HeTHttpApi().get(AppGlobalHost.getHost(), path, new HetParamsMerge()
                .add("name","html5")
                .setPath(path)
                .isHttps(true)
                .signget(true)
                .accessToken(true)
                .timeStamp(true)
                .getParams(), type);

    }

    /**
     * Builds exactly the same request as getParamValue, the "html5" entry, so both calls receive
     * the same value.
     */
    public Observable<ApiResult<ParamValueBean>> getDevGuideUrl()
    {
        String path = Const.Path.GET_BIND_HTML5_PATH;

        Type type = new TypeToken<ApiResult<ParamValueBean>>() {
        }.getType();
        return new HeTHttpApi().get(AppGlobalHost.getHost(), path, new HetParamsMerge()
                .add("name","html5")
                .setPath(path)
                .isHttps(true)
                .signget(true)
                .accessToken(true)
                .timeStamp(true)
                .getParams(), type);

    }

    /**
     * General form of the two lookups above. The caller's key is sent as name with no emptiness
     * check, so a null or empty key is passed to add as it is.
     */
    public Observable<ApiResult<ParamValueBean>> getValueForKey(String keyName)
    {
        String path = Const.Path.GET_BIND_HTML5_PATH;


        Type type = new TypeToken<ApiResult<ParamValueBean>>() {
        }.getType();
        return new HeTHttpApi().get(AppGlobalHost.getHost(), path, new HetParamsMerge()
                .add("name",keyName)
                .setPath(path)
                .isHttps(true)
                .signget(true)
                .accessToken(true)
                .timeStamp(true)
                .getParams(), type);

    }

    /**
     * Sends a macs string to resolve product ids. The data is parsed as a raw Map, so its entries
     * stay untyped and the caller must cast them.
     */
    public  Observable<ApiResult<Map>> getProductIdByMac(String macs)
    {
        String path = Const.Path.GET_GETPRODUCTIDBYMAC_PATH;
        HetParamsMerge paramsMerge = new HetParamsMerge();

        if (!TextUtils.isEmpty(macs))
        {
            paramsMerge.add("macs", macs);
        }


        Type type = new TypeToken<ApiResult<Map>>() {
        }.getType();
        return new HeTHttpApi().get(AppGlobalHost.getHost(), path, paramsMerge
                .setPath(path)
                .isHttps(true)
                .signget(true)
                .accessToken(true)
                .timeStamp(true)
                .getParams(), type);

    }

    /**
     * Basic bind by product id and MAC, with version "1.1" and the time-zone offset from
     * TimeUtils. Every value is added even when null.
     */
    public Observable<ApiResult<BindSucessBean>> bind(String productId, String mac)
    {

        String path = Const.Path.BIND_PATH;

        Type type = new TypeToken<ApiResult<BindSucessBean>>() {
        }.getType();
        return new HeTHttpApi().post(AppGlobalHost.getHost(), path, new HetParamsMerge()
                .add("mac", mac)
                .add("productId", productId)
                .add("version", "1.1")
                .add("timeZone", TimeUtils.getTimeZoneDiff())
                .setPath(path)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true)
                .getParams(), type);

    }

    /**
     * Takes the MAC first, unlike the two-string overload above, whose first argument is
     * productId. It also sends deviceId but no timeZone.
     */
    public Observable<ApiResult<BindSucessBean>> bind(String mac, String productId, String deviceId) {

        String path = Const.Path.BIND_PATH;

        Type type = new TypeToken<ApiResult<BindSucessBean>>() {
        }.getType();
        return new HeTHttpApi().post(AppGlobalHost.getHost(), path, new HetParamsMerge()
                .add("mac", mac)
                .add("productId", productId)
                .add("deviceId", deviceId)
                .add("version", "1.1")
                .setPath(path)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true)
                .getParams(), type);

    }
    /**
     * Picks the request shape from the product id. A zero id sends bindType, brand, type, subtype
     * and protocol instead of a product id; any other id sends productId, deviceId and version
     * "1.1". Both branches add timeZone and mac. bindCode is added only when non-null, so an empty
     * bindCode is still sent.
     */
    public Observable<ApiResult<BindSucessBean>> bind(DevProductBean devProductBean)
    {

        HetParamsMerge hetParamsMerge = new HetParamsMerge();

        // Example: a bean with productId 0, bindType 2 and brand id 5 sends bindType "2" and
        // deviceBrandId "5", and no productId field.
        if(devProductBean.getProductId()==0){
            hetParamsMerge.add("bindType", String.valueOf(devProductBean.getBindType()))
                    .add("timeZone", TimeUtils.getTimeZoneDiff())
                    .add("mac", devProductBean.getDeviceMacAddr())
                    .add("deviceBrandId", String.valueOf(devProductBean.getBrandId()))
                    .add("deviceSubtypeId", String.valueOf(devProductBean.getDeviceSubtypeId()))
                    .add("deviceTypeId", String.valueOf(devProductBean.getDeviceTypeId()))
                    .add("protocol", String.valueOf(devProductBean.getProtocolVersion()));

            if(devProductBean.getBindCode()!=null){
                hetParamsMerge.add("bindCode", devProductBean.getBindCode());
            }
        }else{
            hetParamsMerge.add("productId", String.valueOf(devProductBean.getProductId()))
                    .add("timeZone", TimeUtils.getTimeZoneDiff())
                    .add("deviceId", TextUtils.isEmpty(devProductBean.getDeviceId()) ? "" : devProductBean.getDeviceId())
                    .add("mac", devProductBean.getDeviceMacAddr())
                    .add("version", "1.1");
            if(devProductBean.getBindCode()!=null){
                hetParamsMerge.add("bindCode", devProductBean.getBindCode());
            }
        }


        String path = Const.Path.BIND_PATH;

        Type type = new TypeToken<ApiResult<BindSucessBean>>() {
        }.getType();
        return new HeTHttpApi().post(AppGlobalHost.getHost(), path, hetParamsMerge
                .setPath(path)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true)
                .getParams(), type);

    }
    /**
     * Bind by numeric product id where the device is identified by MAC, IMEI or both. Each
     * identifier is included only when non-empty; productId, version and timeZone are always sent.
     */
    public Observable<ApiResult<BindSucessBean>> bind(int productId, String mac, String imei) {

        String path = Const.Path.BIND_PATH;
        HetParamsMerge hetParamsMerge = new HetParamsMerge();

        if (!TextUtils.isEmpty(mac)) {
            hetParamsMerge.add("mac", mac);
        }
        if (!TextUtils.isEmpty(imei)) {
            hetParamsMerge.add("imei", imei);
        }
        hetParamsMerge.add("productId", String.valueOf(productId))
                .add("version", "1.1")
                .add("timeZone", TimeUtils.getTimeZoneDiff());

        Type type = new TypeToken<ApiResult<BindSucessBean>>() {
        }.getType();
        return new HeTHttpApi().post(AppGlobalHost.getHost(), path, hetParamsMerge
                .setPath(path)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true)
                .getParams(), type);

    }

    /**
     * Bind that carries a bind code. Every field, bindCode included, is added without a check, so
     * a null code is passed to add as it is.
     */
    public Observable<ApiResult<BindSucessBean>> bindForBindCode(String productId, String mac, String bindCode) {

        HetParamsMerge hetParamsMerge = new HetParamsMerge();
        hetParamsMerge.add("productId", productId);
        hetParamsMerge.add("timeZone", TimeUtils.getTimeZoneDiff());
        hetParamsMerge.add("mac", mac);
        hetParamsMerge.add("version", "1.1");
        hetParamsMerge.add("bindCode", bindCode);

        String path = Const.Path.BIND_PATH;

        Type type = new TypeToken<ApiResult<BindSucessBean>>() {
        }.getType();
        return new HeTHttpApi().post(AppGlobalHost.getHost(), path, hetParamsMerge
                .setPath(path)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true)
                .getParams(), type);

    }

    /**
     * Bind for a device given by an identifier string plus a device-parameter string. It sends
     * version "1.2", while the other BIND_PATH calls that send a version use "1.1".
     */
    public Observable<ApiResult<BindSucessBean>> bindForCLink(String productId, String deviceIndentifier, String cLinkDeviceParam) {

        String path = Const.Path.BIND_PATH;

        Type type = new TypeToken<ApiResult<BindSucessBean>>() {
        }.getType();
        return new HeTHttpApi().post(AppGlobalHost.getHost(), path, new HetParamsMerge()
                .add("deviceIdentifier", deviceIndentifier)
                .add("deviceParam", cLinkDeviceParam)
                .add("productId", productId).add("version", "1.2")
                .add("timeZone", TimeUtils.getTimeZoneDiff())
                .setPath(path)
                .isHttps(true)
                .sign(true).accessToken(true)
                .timeStamp(true)
                .getParams(), type);

    }

    /**
     * Posts a device configuration given as a JSON string. deviceId and json are each dropped when
     * empty, and source is always "4".
     */
    public Observable<ApiResult> configSet(String deviceId, String json) {

        String path = Const.Path.CONF_SET_PATH;
        HetParamsMerge paramsMerge = new HetParamsMerge();

        if (!TextUtils.isEmpty(deviceId)) {
            paramsMerge.add("deviceId", deviceId);
        }
        if (!TextUtils.isEmpty(json)) {
            paramsMerge.add("json", json);
        }
        paramsMerge.add("source", "4");

        Type type = new TypeToken<ApiResult<RouterBean>>() {
        }.getType();
        return new HeTHttpApi().post(AppGlobalHost.getHost(), path, paramsMerge
                .setPath(path)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true)
                .getParams(), type);

    }


    /**
     * Fetches the bound device list by GET with appType "1" and version "1.1". The data is a plain
     * list, not a paged result.
     */
    public Observable<ApiResult<List<DeviceBean>>> getDeviceList() {

        String path = Const.Path.GETBIND;
        HetParamsMerge paramsMerge = new HetParamsMerge();
        paramsMerge.add("appType", "1");
        paramsMerge.add("version", "1.1");
        Type type = new TypeToken<ApiResult<List<DeviceBean>>>() {
        }.getType();
        return new HeTHttpApi().get(AppGlobalHost.getHost(), path, paramsMerge
                .setPath(path)
                .isHttps(true)
                .signget(true)
                .accessToken(true)
                .timeStamp(true)
                .getParams(), type);
    }

    /**
     * Posts a request for one device's info. The path is built at call time from AppNetDelegate's
     * v5x version segment, so a changed segment takes effect on the next call.
     */
    public Observable<ApiResult<DeviceBean>> getDeviceInfoByDeviceId(@NonNull String deviceId) {

        String path = "/" + AppNetDelegate.getHttpVersionV5x() + "/app/api/device/getDeviceInfo";
        HetParamsMerge paramsMerge = new HetParamsMerge()
                .setPath(path)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true)
                .add("appType", "1")
                .add("deviceId", deviceId);
        // Here the flags are set before the fields are added; getParams is still called last,
        // after every add.
        TreeMap<String, Object> newParams = paramsMerge.getParams();
        Type type = new TypeToken<ApiResult<DeviceBean>>() {
        }.getType();
        return new HeTHttpApi().post(AppGlobalHost.getHost(), path, newParams, type);

    }

    /**
     * Asks for page index 1.
     */
    public Observable<ApiResult<PagerData<DeviceBean>>> getDeviceListNew() {

        return getDeviceListNew(1);

    }

    /**
     * Paged variant: posts appType and the page index and parses a PagerData of devices. No page
     * size is sent.
     */
    public Observable<ApiResult<PagerData<DeviceBean>>> getDeviceListNew(int pageIndex) {

        String path = Const.Path.GETBIND_NEW;
        HetParamsMerge paramsMerge = new HetParamsMerge();
        paramsMerge.add("appType", "1");
        paramsMerge.add("pageIndex", String.valueOf(pageIndex));


        Type type = new TypeToken<ApiResult<PagerData<DeviceBean>>>() {
        }.getType();
        return new HeTHttpApi().post(AppGlobalHost.getHost(), path, paramsMerge
                .setPath(path)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true)
                .getParams(), type);
    }

    /**
     * Same request as getDeviceList() except that the caller supplies the version, which is added
     * even when null.
     */
    public Observable<ApiResult<List<DeviceBean>>> getDeviceList(String version) {

        String path = Const.Path.GETBIND;
        HetParamsMerge paramsMerge = new HetParamsMerge();
        paramsMerge.add("appType", "1");
        paramsMerge.add("version", version);

        Type type = new TypeToken<ApiResult<List<DeviceBean>>>() {
        }.getType();
        return new HeTHttpApi().get(AppGlobalHost.getHost(), path, paramsMerge
                .setPath(path)
                .isHttps(true)
                .signget(true)
                .accessToken(true)
                .timeStamp(true)
                .getParams(), type);
    }


    /**
     * Posts a typed config command for a device, with the type sent as a decimal string. The two
     * gateway helpers below pass 1 to start and 2 to stop sub-device search.
     */
    public Observable<ApiResult<String>> deviceConfigSetByType( @NonNull String deviceId, int type ){
        String path = "/" + AppNetDelegate.getHttpVersionV5x() + "/app/api/device/config/setByType";
        HetParamsMerge paramsMerge = new HetParamsMerge()
                .setPath(path)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true)
                .add("type", String.valueOf(type))
                .add("deviceId", deviceId);

        Type t = new TypeToken<ApiResult<String>>() {
        }.getType();
        return new HeTHttpApi().post(AppGlobalHost.getHost(), path, paramsMerge.getParams(), t);
    }

    /**
     * 网关开始搜索子设备
     */
    public Observable<ApiResult<String>> gatewayStartFindSubDevice(@NonNull String deviceId) {
        return deviceConfigSetByType(deviceId,1);
    }

    /**
     * 通知设备停止子设备搜索
     */
    public Observable<ApiResult<String>> gatewayStopFindSubDevice(@NonNull String deviceId) {
        return deviceConfigSetByType(deviceId,2);
    }

    /**
     * Fetches the binding configuration as a ServerInfoBean. It sends no request-specific fields,
     * only the common flags.
     */
    public Observable<ApiResult<ServerInfoBean>> getBindConfig() {

        String path = Const.Path.GET_BIND_CONFIG_PATH;

        Type type = new TypeToken<ApiResult<ServerInfoBean>>() {
        }.getType();
        return new HeTHttpApi().get(AppGlobalHost.getHost(), path, new HetParamsMerge()
                .setPath(path)
                .isHttps(true)
                .signget(true)
                .accessToken(true)
                .timeStamp(true)
                .getParams(), type);

    }
    
    /**
     * Converts the int product id to decimal text, for example 1024 becomes "1024", and delegates
     * to the String overload.
     */
    public Observable<ApiResult<BindStatusBean>> deviceBindStatus(int productId, @NonNull String physicalAddr){
        return deviceBindStatus(String.valueOf(productId), physicalAddr);
    }

    /**
     * Posts a product id and physical address to ask whether that device is bound. The path is
     * built from the v5x segment at call time.
     */
    public Observable<ApiResult<BindStatusBean>> deviceBindStatus( String productId, @NonNull String physicalAddr) {
        String path = "/" + AppNetDelegate.getHttpVersionV5x() + "/app/api/device/bind/status";
        HetParamsMerge paramsMerge = new HetParamsMerge()
                .setPath(path)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true)
                .add("productId", productId)
                .add("physicalAddr", physicalAddr);
        TreeMap<String, Object> newParams = paramsMerge.getParams();
        Type type = new TypeToken<ApiResult<BindStatusBean>>() {}.getType();
        return new HeTHttpApi().post(AppGlobalHost.getHost(), path, newParams, type);

    }

    /**
     * Single-shot form of the new bind: one request with no retry and no bindId. The timed
     * overload further down resends this same request.
     */
    public Observable<ApiResult<BindSucessBean>> bindNew(String productId, String physicalAddr) {
        String path = Const.Path.BIND_PATH_NEW;

        Type type = new TypeToken<ApiResult<BindSucessBean>>() {
        }.getType();
        return new HeTHttpApi().post(AppGlobalHost.getHost(), path, new HetParamsMerge()
                .add("physicalAddr", physicalAddr)
                .add("productId", productId)
                .add("version", "1.1")
                .add("timeZone", TimeUtils.getTimeZoneDiff())
                .setPath(path)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true)
                .getParams(), type);

    }

    /**
     * Bind with a registration code, product id and physical address on its own path. No version
     * or timeZone is sent.
     */
    public Observable<ApiResult<BindSucessBean>> codeBind(String productId, String physicalAddr,String registerCode) {
        String path = Const.Path.CODE_BIND;

        Type type = new TypeToken<ApiResult<BindSucessBean>>() {
        }.getType();
        return new HeTHttpApi().post(AppGlobalHost.getHost(), path, new HetParamsMerge()
                .add("physicalAddr", physicalAddr)
                .add("registerCode", registerCode)
                .add("productId", productId)
                .setPath(path)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true)
                .getParams(), type);

    }

    /**
     * Explicit-field bind that matches the zero-product branch of bind(DevProductBean). The
     * difference is that bindCode, taken from productKey, is skipped when empty as well as when
     * null.
     */
    public Observable<ApiResult<BindSucessBean>> bind(int bindType ,String mac, int deviceBrandId,int deviceTypeId,
                                                       int deviceSubtypeId,int protocol, String productKey) {

        String path = Const.Path.BIND_PATH;

        Type type = new TypeToken<ApiResult<BindSucessBean>>() {
        }.getType();

        HetParamsMerge hetParamsMerge = new HetParamsMerge();

        hetParamsMerge.add("bindType", String.valueOf(bindType))
                .add("timeZone", TimeUtils.getTimeZoneDiff())
                .add("mac", mac)
                .add("deviceBrandId", String.valueOf(deviceBrandId))
                .add("deviceSubtypeId", String.valueOf(deviceSubtypeId))
                .add("deviceTypeId", String.valueOf(deviceTypeId))
                .add("protocol", String.valueOf(protocol));

        if(!TextUtils.isEmpty(productKey)){
            hetParamsMerge.add("bindCode", productKey);
        }
        return new HeTHttpApi().post(AppGlobalHost.getHost(), path, hetParamsMerge
                .setPath(path)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true)
                .getParams(), type);

    }

    /**
     * 根据类别获取设备类别列表
     */
    public void getDeviceType(final Action1<ApiResult<DevAllBean>> callback)
    {
        // The user is fetched first because the type-list request needs the user id. No schedulers
        // are set here, so the callback runs on whichever thread the Observables emit on.
        getUserInfo()
                .subscribe(new Action1<ApiResult<UserInfoBean>>()
                {
                    @Override
                    public void call(ApiResult<UserInfoBean> datas)
                    {

                        // The callback receives null rather than an ApiResult when no result
                        // object came back.
                        if (datas == null)
                        {
                            callback.call(null);
                            return;
                        }
                        // A non-zero code or missing user data skips the second request. The code
                        // and message are passed on in a new ApiResult<DevAllBean> with no data.
                        if (datas.getCode() == 0 && datas.getData() != null)
                        {
                            UserInfoBean userInfoBean = datas.getData();

                            getDeviceListByHot(userInfoBean.getUserId())
                                    .subscribe(new Action1<ApiResult<DevAllBean>>()
                                    {
                                        @Override
                                        public void call(ApiResult<DevAllBean> datas)
                                        {
                                            // The same null rule applies to the type-list result.
                                            if (datas == null)
                                            {
                                                callback.call(null);
                                                return;
                                            }
                                            // A failure code is copied into a new result without
                                            // data, so the callback sees only the code and
                                            // message.
                                            if (datas.getCode() != 0)
                                            {
                                                ApiResult<DevAllBean> bean = new ApiResult<DevAllBean>();
                                                bean.setCode(datas.getCode());
                                                bean.setMsg(datas.getMsg());
                                                callback.call(bean);
                                            }
                                            else
                                            {
                                                callback.call(datas);
                                            }
                                        }
                                    }, new Action1<Throwable>()
                                    {
                                        @Override
                                        public void call(Throwable e)
                                        {
                                            // Errors from the type-list request become code -1
                                            // with the exception message, so the callback gets a
                                            // result object instead of an error.
                                            ApiResult<DevAllBean> bean = new ApiResult<DevAllBean>();
                                            bean.setCode(-1);
                                            bean.setMsg(e.getMessage());
                                            callback.call(bean);
                                        }
                                    });
                        }
                        else
                        {
                            ApiResult<DevAllBean> bean = new ApiResult<DevAllBean>();
                            bean.setCode(datas.getCode());
                            bean.setMsg(datas.getMsg());
                            callback.call(bean);
                        }
                    }
                }, new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable e)
                    {
                        // Errors while fetching the user info also reach the callback as code -1,
                        // before any type-list request is made.
                        ApiResult<DevAllBean> bean = new ApiResult<DevAllBean>();
                        bean.setCode(-1);
                        bean.setMsg(e.getMessage());
                        callback.call(bean);
                    }
                });
    }

    /**
     * Returns the data version of the DevAllBean stored for this user, or "0" when none is stored;
     * the type-list requests send it as dataVersion. A stored version of 12, for example, gives
     * "12".
     */
    private String getDataVersion(String userId)
    {
        String dataVersion = "0";

        DevAllBean devAllBean = DevAllBean.getData(userId);
        if (devAllBean != null)
        {
            dataVersion = String.valueOf(devAllBean.getDataVersion());
        }

        return dataVersion;
    }

    /**
     * GET form of the device type list, sending appType "1" and the user's stored data version on
     * DEVICETYPE_PATH.
     */
    public Observable<ApiResult<DevAllBean>> getDeviceList1(String userId)
    {
        Type type = new TypeToken<ApiResult<DevAllBean>>() {
        }.getType();

        String path = Const.Path.DEVICETYPE_PATH;
        return new HeTHttpApi().get(AppGlobalHost.getHost(), path, new HetParamsMerge()
                .add("appType", "1")
                .add("dataVersion", getDataVersion(userId))
                .setPath(path)
                .isHttps(true)
                .signget(true)
                .accessToken(true)
                .timeStamp(true)
                .getParams(), type);
    }

    /**
     * Fetches the device types and hot list. The path and verb default to DEVICETYPE_HOT_PATH and
     * POST, and a registered ApiConfig can override either.
     */
    public Observable<ApiResult<DevAllBean>> getDeviceListByHot(String userId) {
        Type type = new TypeToken<ApiResult<DevAllBean>>() {
        }.getType();

        String path = Const.Path.DEVICETYPE_HOT_PATH;
        // A config registered under this key replaces the constant path and may switch the verb to
        // GET.
        AppNetDelegate.ApiConfig config=AppNetDelegate.getApiConfig("device/getDeviceTypeAndHot");
        if(config!=null){
            path=config.getPath();
        }
        HetParamsMerge merge=new HetParamsMerge()
                .add("appType", "1")
                .add("dataVersion", sGetDeviceTypeAndHotDataVersion == null ? getDataVersion(userId) : sGetDeviceTypeAndHotDataVersion)
                .setPath(path)
                .isHttps(true)
                .sign(false)
                .accessToken(true)
                .timeStamp(true)
                .fixConfig(config);
        // Only a config whose isGet is true selects GET; with no config the request is always a
        // POST.
        if(config!=null&&config.isGet()) {
            Logc.d("Using GET for API device/getDeviceListByHot");
            merge.signget(true);
            return new HeTHttpApi().get(AppGlobalHost.getHost(), path, merge.getParams(), type);
        }else{
            Logc.d("Using POST for API device/getDeviceListByHot");

            return new HeTHttpApi().post(AppGlobalHost.getHost(), path, merge.getParams(), type);
        }
    }

    /**
     * Posts for the category list with dataVersion fixed at "0", unlike getDeviceList1 and
     * getDeviceListByHot, which send the stored version.
     */
    public Observable<ApiResult<DevAllBean>> getProductListByCategory()
    {
        String path = "/" + AppNetDelegate.getHttpVersionV5x() + "/app/api/device/getDeviceType";


        HetParamsMerge paramsMerge = new HetParamsMerge()
                .setPath(path)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true)
                .add("dataVersion", "0");

        TreeMap<String, Object> newParams = paramsMerge.getParams();

        Type type = new TypeToken<ApiResult<DevAllBean>>() {
        }.getType();
        return new HeTHttpApi().post(AppGlobalHost.getHost(), path, newParams, type);

    }

    /**
     * Posts for products grouped by brand, with only the common fields.
     */
    public Observable<ApiResult<List<DevAllBrandBean>>> getProductListByBrand()
    {
        String path = "/" + AppNetDelegate.getHttpVersionV5x() + "/app/api/device/getRelaProductsByBrandName";
        HetParamsMerge paramsMerge = new HetParamsMerge()
                .setPath(path)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true);

        TreeMap<String, Object> newParams = paramsMerge.getParams();

        Type type = new TypeToken<ApiResult<List<DevAllBrandBean>>>() {
        }.getType();
        return new HeTHttpApi().post(AppGlobalHost.getHost(), path, newParams, type);
    }


    /**
     * Reads the current user's info. A config under "user/get" can replace the path and switch to
     * a signed GET; without one it is an unsigned POST to USER_INFO.
     */
    public Observable<ApiResult<UserInfoBean>> getUserInfo(){
        Type type = new TypeToken<ApiResult<UserInfoBean>>() {
        }.getType();
        String path = Const.Path.USER_INFO;
        AppNetDelegate.ApiConfig userConfig=AppNetDelegate.getApiConfig("user/get");
        if(userConfig!=null){
            path=userConfig.getPath();
        }
        HetParamsMerge merge=new HetParamsMerge()
                .setPath(path)
                .isHttps(true)
                .sign(false)
                .accessToken(true)
                .timeStamp(true);
        if(userConfig!=null&&userConfig.isGet()){
            merge.signget(true);
            return new HeTHttpApi().get(AppGlobalHost.getHost(),path,merge.getParams(),type);
        }
        return new HeTHttpApi().post(AppGlobalHost.getHost(),path,merge.getParams(),type);
    }



    /**
     * Same fields as the two-argument bindNew, plus a separate map holding bindId that is passed
     * to post beside the signed parameters.
     */
    public  Observable<ApiResult<BindSucessBean>> bindNew(String productId, String physicalAddr,String bindId) {
        String path = Const.Path.BIND_PATH_NEW;

        Type type = new TypeToken<ApiResult<BindSucessBean>>() {
        }.getType();
        Map stringMap=new HashMap();
        stringMap.put("bindId",bindId);
        return new HeTHttpApi().post(AppGlobalHost.getHost(), path, new HetParamsMerge()
                .add("physicalAddr", physicalAddr)
                .add("productId", productId)
                .add("version", "1.1")
                .add("timeZone", TimeUtils.getTimeZoneDiff())
                .setPath(path)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true)
                .getParams(),stringMap, type);

    }
    public void bindNew(@NonNull String productId, @NonNull String physicalAddr,final int timeout, final Action1<ApiResult<BindSucessBean>> successCallback, final Action1<Throwable> throwableResultCallback) {
         // SystemClock.uptimeMillis counts from boot and does not follow wall-clock changes, so
         // the timeout measured against it is unaffected by the user changing the clock.
         long startCurrentTimeMillis = SystemClock.uptimeMillis();
         String bindId=String.valueOf(startCurrentTimeMillis);
        // The start time serves both as the deadline base and as the bindId for every attempt;
        // timeout is in seconds.
        bindNewWithBindId(productId, physicalAddr,startCurrentTimeMillis, timeout,  successCallback, throwableResultCallback);

    }

    // Repeats the bind request until a device id is returned or the timeout (in seconds) has passed.
    private void bindNewWithBindId(@NonNull String productId, @NonNull String physicalAddr, final long startCurrentTimeMillis, final int timeout, final Action1<ApiResult<BindSucessBean>> successCallback, final Action1<Throwable> throwableResultCallback) {

        String path = Const.Path.BIND_PATH_NEW;

        Type type = new TypeToken<ApiResult<BindSucessBean>>() {
        }.getType();
        Map stringMap=new HashMap();
        // Because the start time fills the bindId, every retry for one bindNew call sends the same
        // bindId.
        stringMap.put("bindId",startCurrentTimeMillis);
        // The request runs on the io scheduler and its result is observed on the main thread, so
        // both callbacks and each retry start from the main thread.
        new HeTHttpApi().post(AppGlobalHost.getHost(), path, new HetParamsMerge()
                .add("physicalAddr", physicalAddr)
                .add("productId", productId)
                .add("version", "1.1")
                .add("timeZone", TimeUtils.getTimeZoneDiff())
                .setPath(path)
                .isHttps(true)
                .sign(true)
                .accessToken(true)
                .timeStamp(true)
                .getParams(),stringMap, type)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                // Success needs an ApiResult for which isOk is true and whose data is a
                // BindSucessBean with a non-null device id. An ok result without a device id
                // counts as not yet bound and falls through to the timeout check.
                if (o instanceof ApiResult&&((ApiResult) o).isOk()) {
                    Object data = ((ApiResult) o).getData();
                    if (data instanceof BindSucessBean&&((BindSucessBean) data).getDeviceId()!=null){
                        if (successCallback!=null){
                            // successCallback receives the whole ApiResult, and no further request
                            // is made after this.
                            successCallback.call((ApiResult<BindSucessBean>) o);
                        }
                        return;
                    }
                }
                long currentTime=SystemClock.uptimeMillis();
                    // Times out only once elapsed time exceeds the timeout. With timeout 30 and
                    // start 5000, a reply at uptime 35000 (exactly 30000 elapsed) still retries,
                    // while one at 35001 ends with a Throwable "Time out".
                    if ((currentTime-startCurrentTimeMillis)>1000L*timeout){
                        if (throwableResultCallback!=null){
                            throwableResultCallback.call(new Throwable("Time out"));
                        }
                        return;
                    }
                    // Retries at once with the same start time and no wait between attempts, so
                    // the number of requests depends on how quickly each reply arrives.
                    bindNewWithBindId(productId,physicalAddr,startCurrentTimeMillis, timeout,successCallback,throwableResultCallback);

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Request errors are not passed to the caller on their own. They are retried the
                // same way until the deadline, and only the timeout Throwable reaches
                // throwableResultCallback.
                long currentTime=SystemClock.uptimeMillis();
                if ((currentTime-startCurrentTimeMillis)>1000L*timeout){
                    if (throwableResultCallback!=null){
                        throwableResultCallback.call(new Throwable("Time out"));
                    }
                    return;
                }
                bindNewWithBindId(productId,physicalAddr,startCurrentTimeMillis, timeout,successCallback,throwableResultCallback);
            }
        });

    }

    /**
     * When set, getDeviceListByHot sends this value as dataVersion instead of the version stored
     * for the user. Being public and static, it is shared by all callers.
     */
    public static String sGetDeviceTypeAndHotDataVersion;
}
