/*
 * Adapts the untyped IShareManager methods to HetThirdDelegate. Each method casts its generic
 * argument to the concrete share model the delegate expects and forwards it unchanged, with no
 * other logic.
 */
package com.calsalio.share;

import com.calsalio.library.share.IShareManager;
import com.calsalio.share.manager.HetThirdDelegate;
import com.calsalio.share.model.CommonShareBaseBean;
import com.calsalio.share.model.CommonShareMusic;
import com.calsalio.share.model.CommonShareTextOnly;
import com.calsalio.share.model.CommonShareVideo;
import com.calsalio.share.model.CommonShareWXMini;
import com.calsalio.share.model.CommonShareWebpage;

public class ShareManager implements IShareManager {

    /**
     * Fetched once when ShareManager is constructed; every method below forwards to this same
     * reference.
     */
    private HetThirdDelegate mShareManager = HetThirdDelegate.getInstance();

    @Override
    public <T> void shareWebpage(T shareWebpage) {
        // The type parameter gives no compile-time check: an argument of any other type throws
        // ClassCastException at this cast, before the delegate sees it.
        mShareManager.shareWebpage((CommonShareWebpage) shareWebpage);
    }

    @Override
    public <T> void sharePicText(T sharePicText) {
        // Picture-and-text shares reuse the CommonShareWebpage model rather than a model of their
        // own.
        mShareManager.sharePicText((CommonShareWebpage) sharePicText);
    }

    @Override
    public <T> void shareMusic(T shareMusic) {
        mShareManager.shareMusic((CommonShareMusic) shareMusic);
    }

    @Override
    public <T> void shareVideo(T shareVideo) {
        mShareManager.shareVideo((CommonShareVideo) shareVideo);
    }

    @Override
    public <T> void shareTextOnly(T shareTextOnly) {
        mShareManager.shareTextOnly((CommonShareTextOnly) shareTextOnly);
    }

    @Override
    public <T> void sharePicOnly(T sharePicOnly) {
        // Any CommonShareBaseBean subtype passes this cast.
        mShareManager.sharePicOnly((CommonShareBaseBean) sharePicOnly);
    }

    public <T> void  shareWXMiniProgram(T shareWXMiniProgram){
        // Follows the same cast-and-forward pattern for mini-program content.
        mShareManager.shareWXMiniProgram((CommonShareWXMini)shareWXMiniProgram);
    }





}
