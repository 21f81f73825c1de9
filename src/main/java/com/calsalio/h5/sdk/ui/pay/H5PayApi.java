/*
 * Builds and sends the signed pre-pay order request. prePayOrder stores each field as a
 * "key=value&" string in a TreeSet, so the fields join in sorted key order. It adds a random nonce
 * and hashes the joined string plus a "&key=" suffix into an upper-case MD5 sign. It then posts
 * the same fields and the sign as a form. The form goes through a Retrofit service that the lazily
 * created singleton builds once.
 */
package com.calsalio.h5.sdk.ui.pay;

import com.calsalio.basic.base.helper.RxSchedulers;
import com.calsalio.basic.data.api.token.HetParamsMerge;
import com.calsalio.basic.data.http.okhttp.util.OkHttpTag;
import com.calsalio.basic.data.http.retrofit2.RetrofitManager;
import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.utils.MD5;

import java.security.SecureRandom;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

import rx.Observable;

public class H5PayApi {
	 public static String prePayOrderPath = "/pay/manager/prePayOrder";
	
	private static H5PayApi instance;
    private H5PayService apiService;
    
    private H5PayApi() {
    	// The Retrofit client is tagged with this class's name and created once, when the
    	// singleton is built.
    	apiService = RetrofitManager.getRetrofit(new OkHttpTag(getClass().getName()))
				.create(H5PayService.class);
    }
    
    public static H5PayApi getInstance(){
    	// The second check inside the class lock stops two threads that both saw null from each
    	// building an instance.
    	if (instance == null) {
            synchronized (H5PayApi.class) {
                if (instance == null) {
                    instance = new H5PayApi();
                }
            }
        }
        return instance;
    }
    
    /**
	 * 获取随机串
	 * @param length 随机串长度
	 */
	private static String getRandomString(int length) { 
	      // The alphabet has 62 characters, so nextInt(62) can pick any of them; for example,
	      // length 3 might give "aZ7".
	      String str ="abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
	      Random random = new SecureRandom();
	      StringBuilder sb=new StringBuilder();
	      for(int i = 0; i < length; i++){ 
	          int number = random.nextInt(62);//0~61
	          sb.append(str.charAt(number)); 
	      } 
	      return sb.toString(); 
	   }
	
	/**
	 * 计算签名值
	 * @param header 有序的key-value列表
	 * @return 转化后的md5签名值
	 */
	private String getSign(Set<String> header ) {
		StringBuilder signStr = new StringBuilder("");
		// Entries arrive in TreeSet order and every entry except totalFee already ends in '&', so
		// joining needs no separators.
		for (String it : header) {
			signStr.append(it);
		}
		signStr.append("&key=").append("YOUR_SIGN_KEY");
		
		// The encoder's result is upper-cased before it is returned as the sign.
		String sign = MD5.encode(signStr.toString()).toUpperCase();

		return sign;
	}
    
	public Observable<ApiResult<String>> prePayOrder(String accountId,String appId,
			String appUrlScheme, String body, String failSence, String outOrderId,
			String successSence, String totalFee) {
		// The TreeSet sorts whole entries. No key is a prefix of another, so the order depends
		// only on the keys. That order is accountId, appId, appUrlScheme, body, failSence,
		// nonceStr, outOrderId, successSence, totalFee; appId sorts before appUrlScheme because
		// 'I' comes before 'U'.
		Set<String> signSet = new TreeSet<String>();
		
		signSet.add( "accountId=" + accountId +"&");
		signSet.add( "appId=" + appId+"&" );
		signSet.add( "appUrlScheme=" + appUrlScheme +"&");
		signSet.add( "body=" + body +"&");
		signSet.add( "failSence=" + failSence +"&");
		// nextInt(32) gives 0 to 31, so the nonce length is 1 to 32.
		int length = new SecureRandom().nextInt(32) + 1;
		String nonceStr = getRandomString(length);
		signSet.add( "nonceStr=" + nonceStr +"&");
		signSet.add( "outOrderId=" + outOrderId +"&");
		signSet.add( "successSence=" + successSence +"&");
		// This entry has no trailing '&'. totalFee sorts last, so the signed string ends
		// "...&totalFee=<fee>&key=...".
		signSet.add( "totalFee=" + totalFee);
		String sign = getSign(signSet);
		
		// The form repeats every signed field, with the same nonce value that went into the sign,
		// and then adds the sign.
		HetParamsMerge merge = new HetParamsMerge()
				.needAppId( false )
				.add( "accountId", accountId )
				.add( "appId", appId )
				.add( "appUrlScheme", appUrlScheme )
				.add( "body", body )
				.add( "failSence", failSence )
				.add( "nonceStr", nonceStr  )
				.add( "outOrderId", outOrderId )
				.add( "successSence", successSence )
				.add( "totalFee", totalFee )
				.add( "sign", sign );
		
		// The returned Observable is composed with RxSchedulers.io_main, and the request is sent
		// only when a caller subscribes.
		return apiService.prePayOrder(prePayOrderPath,merge
				.setPath(prePayOrderPath)
				.accessToken(false)
				.isHttps(true)
				.sign(false)
				.timeStamp(false)
				.getParams()).compose(RxSchedulers.<ApiResult<String>>io_main());
	}

}
