/*
 * Exposes native methods to page scripts in a WebView through @JavascriptInterface. The WebView
 * invokes them on its own background thread. Several methods pull fields from a JSON argument and
 * forward them to the fragment through its ICommonJavaScriptBridge interface. call and saveImage
 * instead use the fragment's Context to open the dialer, or to download an image with Glide and
 * save it to the gallery. Where JSON is parsed, a string that fails to parse is caught and
 * printed, so the call does nothing.
 */
package com.calsalio.family.sport.controller.utilities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calsalio.basic.utils.ToastUtil;
import com.calsalio.family.sport.controller.listener.ICommonJavaScriptBridge;
import com.calsalio.family.sport.controller.ui.webpage.WebViewFragment;
import com.calsalio.h5.sdk.biz.H5NativeBridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonJavaScriptBridge  extends H5NativeBridge {

    private final ICommonJavaScriptBridge mJavaScriptBridge;
    private final WebViewFragment mWebViewFragment;
    private final String msgStr;

    /**
     * One fragment serves both as the callback interface and as the Context source; msgStr is
     * fixed here and returned unchanged by getMsgDetailData.
     */
    public CommonJavaScriptBridge(WebViewFragment jsBridge,String msgStr) {
        this.mJavaScriptBridge = jsBridge;
        mWebViewFragment = jsBridge;
        this.msgStr=msgStr;
    }

    @JavascriptInterface
    public String getMsgDetailData() {
        return msgStr;
    }

    @Override
    @JavascriptInterface
    public void setNavigationBarTitle(String backTitle, String backColor, String isText, String title, String textColor, String titleColor, String backgroundColor) {
        try {
            // Exceptions thrown by the fragment are caught so they do not propagate back into the
            // page's script call.
            mJavaScriptBridge.setNavigationBarTitle(backTitle, backColor, isText, title, textColor, titleColor, backgroundColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void setNavigationBarRightBarButtonItems(String rightBarButtonItems, String callBackId, String data) {
        try {
            // Uses only the image field of the array's first object, so [{"image":"a.png"}] sets
            // a.png. An empty array or a missing field throws and sets nothing.
            JSONArray jsonArray = new JSONArray(rightBarButtonItems);
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            String image = jsonObject.getString("image");
            mJavaScriptBridge.setRightImg(image);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void setTitleBar(String title, String callBackId, String data) {
        try {
            // The title argument is a JSON object whose url field becomes the title-bar text.
            JSONObject object = new JSONObject(title);
            String text=object.getString("url");
            mJavaScriptBridge.setTitleBar(text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void finishActivity() {
        try {
            mJavaScriptBridge.finishActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void navigateTo( String json,String callBackId, String data) {
        try {
            JSONObject jsonObject=new JSONObject(json);
            String url = jsonObject.getString("url");
            // params is optional: when it is an object, its JSON text is forwarded; otherwise
            // content stays empty. A missing url aborts the whole call.
            String content="";
            try {
                JSONObject info = jsonObject.getJSONObject("params");
                if (info instanceof JSONObject) {
                    content=info.toString();
                } else if ((Object) info instanceof String) {
                    content = (String) (Object) info;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mJavaScriptBridge.navigateTo(url, content,callBackId,data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void call( String json, String callBackId,String data) {
        // The raw argument is used as the phone number, and ACTION_DIAL only opens the dialer with
        // the number filled in.
        Context context= mWebViewFragment.getContext();
        Intent intent=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + json));
        context.startActivity(intent);
    }

    @JavascriptInterface
    public void clipboardAction(String json, String callBackId, String data) {
        try {
            JSONObject jsonObject=new JSONObject(json);
            String content="";
            // type is required and value is optional: {"type":1} forwards type 1 with an empty
            // string, while a missing type drops the call.
            int type = jsonObject.getInt("type");
            try {
                content = jsonObject.getString("value");
            } catch (JSONException e) {
            }
            mJavaScriptBridge.clipboardAction(type, content,callBackId,data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void showLoading(String json, String callBackId,String data) {
        mJavaScriptBridge.showLoading();
    }

    @JavascriptInterface
    public void hideLoading(String json, String callBackId,String data) {
        mJavaScriptBridge.hideLoading();
    }


    @JavascriptInterface
    public void saveImage(String json, String callBackId,String data) {
        try {
            JSONObject jsonObject=new JSONObject(json);
            String url = jsonObject.getString("url");
            Context context= mWebViewFragment.getContext();
            // Glide loads the image asynchronously; once the bitmap is ready, it is saved and a
            // toast is shown. A failed load does nothing because onLoadFailed is not overridden.
            Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    ImgUtils.saveImageToGallery(context, resource);
                    ToastUtil.showToast(context,"保存成功");
                }

                   @Override
                   public void onLoadCleared(@Nullable Drawable drawable) {
                   }
                 });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
