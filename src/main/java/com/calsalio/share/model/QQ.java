/*
 * Builds QQ share request bundles from share fields and sends them through the Tencent SDK. It
 * turns the SDK's cancel, complete and error callbacks into ICommonShareListener calls carrying
 * localized result strings. The content methods fill the request keys and then pass the bundle to
 * shareToQQ or shareToQQZone. Both of those post the SDK call to the main thread and cast the
 * stored context to Activity.
 */
package com.calsalio.share.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.calsalio.share.R;
import com.calsalio.share.listener.ICommonShareListener;
import com.calsalio.share.manager.CommonSharePlatform;

import com.tencent.open.utils.ThreadManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class QQ {

	/**
	 * Used as the Activity for the SDK share call and to load the result strings, so it must be an
	 * Activity or the cast in the share calls fails.
	 */
	private Context mContext;

	public QQ(Context context) {
		this.mContext = context;
	}

	/**
	 * QQ好友/QQ空间 分享App
	 * 
	 * @param title 标题
	 * @param summary 描述
	 * @param appName 应用名称
	 * @param imageUrl 图片
	 * @param targetUrl 跳转地址
	 * @param shareQQTo 分享的平台
	 * @param tencentQQ 腾讯官方api
	 * @param iCommonShareListener 分享的回调.
	 */
	public void shareApp(String title, String summary, String appName, String imageUrl, String targetUrl,
	                     CommonSharePlatform shareQQTo, final Tencent tencentQQ, final ICommonShareListener iCommonShareListener) {
		final Bundle params = new Bundle();
		params.putInt("req_type", 6);
		params.putString("title", title);
		params.putString("summary", summary);
		params.putString("appName", appName);
		params.putString("targetUrl", targetUrl);
		params.putString("imageUrl", imageUrl);

		// Only QQ_Friend and QQ_Zone are sent; any other platform returns without calling the
		// listener.
		if (shareQQTo == CommonSharePlatform.QQ_Friend) {
			shareToQQ(params, tencentQQ, iCommonShareListener);
		} else if (shareQQTo == CommonSharePlatform.QQ_Zone) {
			shareToQQZone(params, tencentQQ, iCommonShareListener);
		}
	}

	/**
	 * 分享音乐
	 * @param title 音乐名称
	 * @param summary 音乐简介
	 * @param appName 应用名称
	 * @param imageUrl 音乐封面
	 * @param targetUrl 跳转地址
	 * @param audioUrl 音乐播放url
	 * @param sharePlatform 所分享的平台
	 * @param tencent 腾讯官方api
	 * @param iCommonShareListener  回调
	 */
	public void shareMusic(String title, String summary, String appName, String imageUrl, String targetUrl,
						   String audioUrl, CommonSharePlatform sharePlatform, Tencent tencent, ICommonShareListener iCommonShareListener) {

		final Bundle params = new Bundle();
		params.putInt("req_type", 2);
		params.putString("title", title);
		params.putString("summary", summary);
		params.putString("appName", appName);
		params.putString("targetUrl", targetUrl);
		params.putString("imageUrl", imageUrl);

		params.putString("audio_url", audioUrl);

		// Music always goes through shareToQQ, even for QQ_Zone; only cflag differs (2 for friend,
		// 1 for zone), and other platforms get no cflag.
		if (sharePlatform == CommonSharePlatform.QQ_Friend) {
			params.putInt("cflag", 2);
		} else if (sharePlatform == CommonSharePlatform.QQ_Zone) {
			params.putInt("cflag", 1);
		}


		shareToQQ(params, tencent, iCommonShareListener);
	}

	/**
	 * 分享图片手机的图片；
	 * @param shareBaseBean
	 * @param tencent
	 * @param shareListener
	 */
	public void sharePicJust(CommonShareBaseBean shareBaseBean,final Tencent tencent,final ICommonShareListener shareListener){
		final Bundle params = new Bundle();
		params.putString("appName",shareBaseBean.getAppName());
		String imageUrl =shareBaseBean.getImgUrl();
		if(!TextUtils.isEmpty(imageUrl)&&(imageUrl.startsWith("http://")||imageUrl.startsWith("https://"))){
			params.putString("imageUrl",imageUrl);
		}else{
			params.putString("imageLocalUrl",imageUrl);
		}
		params.putInt("req_type", 5);
		// Every platform other than QQ_Zone gets cflag 2, and all of them are sent through
		// shareToQQ.
		if (shareBaseBean.getSharePlatform()==CommonSharePlatform.QQ_Zone){
			params.putInt("cflag", 1);
		}else{
			params.putInt("cflag", 2);
		}

		shareToQQ(params, tencent, shareListener);
	}

	/**
	 * QQ好友/QQ空间 分享图片和文字
	 *
	 * @param title 标题
	 * @param summary 描述
	 * @param appName 应用名称
	 * @param imageUrls 图片,URL或者本地
	 * @param targetUrl 跳转地址
	 * @param sharePlatform 分享的平台
	 * @param tencent 腾讯官方api
	 * @param iCommonShareListener 分享的回调.
	 */
	public void sharePicText(String title, String summary, String appName, String[] imageUrls, String targetUrl,
							 CommonSharePlatform sharePlatform, final Tencent tencent, final ICommonShareListener iCommonShareListener) {

		final Bundle params = new Bundle();
		params.putInt("req_type", 1);
		params.putString("title", title);
		params.putString("summary", summary);
		params.putString("appName", appName);
		params.putString("targetUrl", targetUrl);

		if (sharePlatform == CommonSharePlatform.QQ_Friend) {
			// A friend share with no images returns quietly, with no listener callback. Only the
			// first image is used.
			if(imageUrls==null||imageUrls.length==0){
				return;
			}

			//判断是网络还是本地图片地址
			String imageUrl=imageUrls[0];
			if(!TextUtils.isEmpty(imageUrl)&&(imageUrl.startsWith("http://")||imageUrl.startsWith("https://"))){
				params.putString("imageUrl",imageUrls[0]);
			}else{
				params.putString("imageLocalUrl",imageUrls[0]);
			}


			shareToQQ(params, tencent, iCommonShareListener);
		} else if (sharePlatform == CommonSharePlatform.QQ_Zone) {

			// A zone share sends every image as a list; a null array gives an empty list.
			final ArrayList<String> imageList = new ArrayList<String>();
			if(imageUrls!=null){
				for(String str:imageUrls){
					imageList.add(str);
				}
			}
			params.putStringArrayList("imageUrl", imageList);
			shareToQQZone(params, tencent, iCommonShareListener);
		}
	}

	/**
	 * 分享到QQ好友
	 *
	 * @param mParams 分享参数
	 * @param tencent QQ授权实体API
	 * @param uiListener 回调
	 */
	public void shareToQQ(final Bundle mParams, final Tencent tencent,
	                      final ICommonShareListener uiListener) {
		// The SDK call is posted to the SDK's main-thread handler, so this method returns before
		// the share starts and the listener fires later on that thread.
		ThreadManager.getMainHandler().post(new Runnable() {
			@Override
			public void run() {
				tencent.shareToQQ((Activity) mContext, mParams, new IUiListener() {
					@Override
					public void onCancel() {
						// The callbacks always report QQ_Friend, even when the bundle was built
						// for QQ_Zone, as music and single-picture shares are.
						uiListener.onShareCancel(CommonSharePlatform.QQ_Friend, mContext
								.getResources().getString(
										R.string.share_result_cancel));
					}

					@Override
					public void onComplete(Object arg0) {
						uiListener.onShareSuccess(CommonSharePlatform.QQ_Friend, mContext
								.getResources().getString(
										R.string.share_result_success));
					}

					@Override
					public void onError(UiError uiError) {
						// The failure text is the localized failure string with uiError.errorMessage appended
						// directly, with no separator.
						uiListener.onShareFialure(CommonSharePlatform.QQ_Friend, mContext
								.getResources().getString(
										R.string.share_result_failure)
								+ uiError.errorMessage);
					}
				});
			}
		});
	}

	/**
	 * 分享到QQ空间
	 * 
	 * @param mParams 分享参数
	 * @param tencent QQ授权实体API
	 * @param uiListener 回调
	 */
	public void shareToQQZone(final Bundle mParams, final Tencent tencent,
							  final ICommonShareListener uiListener) {

		ThreadManager.getMainHandler().post(new Runnable() {
			@Override
			public void run() {
				tencent.shareToQzone((Activity) mContext, mParams,
						new IUiListener() {
							@Override
							public void onCancel() {
								uiListener.onShareCancel(CommonSharePlatform.QQ_Zone,
										mContext.getResources().getString(R.string.share_result_cancel));
							}

							@Override
							public void onComplete(Object arg0) {
								uiListener.onShareSuccess(CommonSharePlatform.QQ_Zone, mContext
										.getResources().getString(
												R.string.share_result_success));
							}

							@Override
							public void onError(UiError uiError) {
								uiListener.onShareFialure(CommonSharePlatform.QQ_Zone, mContext
										.getResources().getString(
												R.string.share_result_failure)
										+ uiError.errorMessage);
							}
						});
			}
		});
	}

	/**
	 * Does nothing and never calls the listener.
	 */
	public void shareToQQWeibo(Bundle bundle, Tencent tencent, ICommonShareListener iCommonShareListener) {
		// 预留接口
	}

}
