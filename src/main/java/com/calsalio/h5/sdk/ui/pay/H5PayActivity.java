/*
 * Shows a payment page in the base activity's web view, with the title bar hidden. It reads a
 * PrePayOrderReqBean from the launching intent and asks H5PayApi for a pre-pay order. On success
 * it loads the payment page with the returned order id. A missing request, a null field or a
 * failed call shows a toast and closes the activity.
 */
package com.calsalio.h5.sdk.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calsalio.basic.model.ApiResult;
import com.calsalio.basic.utils.ToastUtil;
import com.calsalio.h5.sdk.R;
import com.calsalio.h5.sdk.base.H5CommonBaseControlActivity;
import com.calsalio.h5.sdk.callback.IMethodCallBack;
import com.calsalio.log.Logc;

import rx.functions.Action1;

/**
 * 
 * H5支付界面，标题栏隐藏。
 *
 */
public class H5PayActivity extends H5CommonBaseControlActivity{
	

	/**
	 * Read once in onCreate from the extra that startH5PayActivity writes.
	 */
	private PrePayOrderReqBean prePayOrderReqBean;
	/**
	 * Null until the pre-pay call succeeds; loadPayH5 puts it into the page address.
	 */
	private String orderId;
	
	
	@Override
	public void initCustomTitleConfig() {
		mCustomTitle.setVisibility(View.GONE);
	}

	@Override
	public void initData() {
		super.initData();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The key must match the one used in startH5PayActivity; a missing extra or a different
		// type ends the activity here.
		prePayOrderReqBean = (PrePayOrderReqBean) getIntent().getSerializableExtra("prePayOrderReqBean");
		if(prePayOrderReqBean == null){
			ToastUtil.showShortToast(this, getString(R.string.common_order_req_error));
			finish();
			return;
		}
		String accountId = prePayOrderReqBean.getAccountId();
		String appId = prePayOrderReqBean.getAppId();
		String appUrlScheme = prePayOrderReqBean.getAppUrlScheme();
		String body = prePayOrderReqBean.getBody();
		String failSence = prePayOrderReqBean.getFailSence();
		String outOrderId = prePayOrderReqBean.getOutOrderId();
		String successSence = prePayOrderReqBean.getSuccessSence();
		String totalFee = prePayOrderReqBean.getTotalFee();
		// All eight values are both signed and sent by H5PayApi.prePayOrder. Only null is rejected
		// here, so empty strings still go through.
		if(accountId ==null || appId == null || appUrlScheme == null || body == null || failSence ==null || outOrderId == null || successSence == null || totalFee == null){
			ToastUtil.showShortToast(this, getString(R.string.common_order_req_error));
			finish();
			return;
		}
		// The call starts when subscribed here; exactly one of the two callbacks below runs.
		H5PayApi.getInstance().prePayOrder(accountId, appId, appUrlScheme, body, failSence, outOrderId, successSence, totalFee)
		.subscribe(new Action1<ApiResult<String>>() {
			@Override
			public void call(ApiResult<String> dis) {
				// The response data string is kept as the order id for the page address.
				orderId = dis.getData();
				loadPayH5();
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {
				ToastUtil.showShortToast(H5PayActivity.this, getString(R.string.common_order_id_fail));
				// The activity closes before the error is logged; there is no retry.
				finish();
				Logc.e("throwable="+throwable);
			}
		});

	}
	
	private void loadPayH5() {
		// The order id goes into the query after "#/?", so it sits inside the URL fragment rather
		// than the server query.
		String h5PayUrl = "https://pay.example/page/#/?orderId="+orderId;
		Logc.e("WebView load url="+h5PayUrl);
		mWebView.loadUrl(h5PayUrl);
	}

	@Override
	public void onRightClick() {
	}
	
	/**
	 * The request travels as a Serializable extra, so PrePayOrderReqBean and everything it holds
	 * must stay serializable.
	 */
	public static void startH5PayActivity(Context context,PrePayOrderReqBean prePayOrderReqBean) {
		Intent intent = new Intent(context, H5PayActivity.class);
		intent.putExtra("prePayOrderReqBean", prePayOrderReqBean);
		context.startActivity(intent);
	}

	@Override
	public void send(String params, IMethodCallBack callBack) {
		
	}
	
	@Override
	public void initControlData() {
		
	}

}
