package com.calsalio.share.listener;

import com.calsalio.share.model.CommonShareBaseBean;
import com.calsalio.share.model.CommonShareMusic;
import com.calsalio.share.model.CommonShareTextOnly;
import com.calsalio.share.model.CommonShareVideo;
import com.calsalio.share.model.CommonShareWXMini;
import com.calsalio.share.model.CommonShareWebpage;

/**
 * Sends one kind of content to the platform SDK object given as target (IWXAPI, Tencent or
 * IWeiboShareAPI).
 */
public interface IShareOperate {

    void shareWebPage(CommonShareWebpage shareModel, Object target);

    void shareText(CommonShareTextOnly textModel, Object target);

    void sharePic(CommonShareBaseBean model, Object target);

    void shareVideo(CommonShareVideo model, Object target);

    void shareMusic(CommonShareMusic model, Object target);

    void shareWXMini(CommonShareWXMini model, Object target);
}
