package com.calsalio.family.sport.controller.listener;

import com.calsalio.family.sport.controller.data.H5ImageItem;

import java.util.List;

/**
 * Written from its callers (CommonJavaScriptBridge, which forwards the H5 page's JavaScript calls)
 * and its implementers (WebViewFragment, FullScreenWebViewFragment, DataFragment,
 * JumpWebViewFragment): what a page hosting an H5 page does for it. A screen overrides what its
 * page uses; the rest does nothing. The title call comes in two forms; the seven-argument one is
 * passed on to the eight-argument one without the back-icon colour.
 */
public interface ICommonJavaScriptBridge {

    default void setNavigationBarTitle(String title, String frontColor, String backgroundColor, String image,
                                       String successCallbackId, String failCallbackId, String completeCallbackId) {
        setNavigationBarTitle(title, frontColor, backgroundColor, null, image, successCallbackId, failCallbackId,
                completeCallbackId);
    }

    default void setNavigationBarTitle(String title, String frontColor, String backgroundColor, String leftImgColor,
                                       String image, String successCallbackId, String failCallbackId,
                                       String completeCallbackId) {
    }

    default void setNavigationBarButton(String colorStyle, String rightButtonHide, String sucCallbackId,
                                        String failCallbackId, String completeCallbackId) {
    }

    default void setRightImg(String url) {
    }

    default void setTitleBar(String title) {
    }

    default void setTopBarImages(List<H5ImageItem> list) {
    }

    default void finishActivity() {
    }

    default void navigateTo(String name, String params, String successCallbackId, String failCallbackId) {
    }

    default void clipboardAction(int type, String value, String successCallbackId, String failCallbackId) {
    }

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void sendData(String params, String success, String failure) {
    }

    default void sendRequest(String url, String data, String type) {
    }
}
