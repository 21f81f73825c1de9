/*
 * Turns each share request into a call on one of three platform helpers, chosen by the platform
 * the model carries: WeChat friend or moments go to WeiXin, the three QQ kinds go to QQ, and
 * SinaWeibo goes to SinaWeibo. Every entry point reads the platform and asks
 * CommonShareUtils.isSupport whether the target can share, but only the WeChat branches act on
 * that answer, by reporting failure through the model's listener and returning. The untyped target
 * is cast to the platform's API object, and a failed cast inside the try becomes an
 * IllegalArgumentException. When a delegate IShareOperate is given, text and picture shares go to
 * it instead.
 */
package com.calsalio.share.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.calsalio.share.R;
import com.calsalio.share.listener.ICommonShareListener;
import com.calsalio.share.listener.IShareOperate;
import com.calsalio.share.model.CommonShareBaseBean;
import com.calsalio.share.model.CommonShareImage;
import com.calsalio.share.model.CommonShareMusic;
import com.calsalio.share.model.CommonSharePicText;
import com.calsalio.share.model.CommonShareTextOnly;
import com.calsalio.share.model.CommonShareVideo;
import com.calsalio.share.model.CommonShareWXMini;
import com.calsalio.share.model.CommonShareWebpage;
import com.calsalio.share.model.QQ;
import com.calsalio.share.model.SinaWeibo;
import com.calsalio.share.model.WeiXin;
import com.calsalio.share.utils.ShareSDKUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.tencent.tauth.Tencent;

/**
 * Routes each share to WeiXin, QQ or SinaWeibo by the model's platform. The target must be that
 * platform's type: IWXAPI for WeChat, Tencent for QQ, IWeiboShareAPI for Weibo.
 */
public class CommonShareOperate implements IShareOperate {
    /**
     * Used for resources, for isSupport checks and for building the three helpers; reassigning
     * this public field later does not rebuild the helpers, which were given the earlier context.
     */
    public Context mContext;
    /**
     * Created once in initParams and reused for every WeChat share; the QQ and Weibo helpers below
     * are handled the same way.
     */
    private WeiXin mWeixin;
    private QQ mQQ;
    private SinaWeibo mSinaWeibo;
    /**
     * 分享缩略图的裁剪大小
     */
    private static final int THUMB_SIZE = 120;
    /**
     * Optional delegate; when set, only shareText, sharePic and sharePicOnly hand their work to
     * it, while web page, video, music and mini-program shares always run in this class.
     */
    private IShareOperate mShareOperate;

    public CommonShareOperate(Context context, IShareOperate iShareOperate) {
        mShareOperate = iShareOperate;
        mContext = context;
        initParams();
    }

    public CommonShareOperate(Context context) {
        mContext = context;
        initParams();
    }

    private void initParams() {
        mWeixin = new WeiXin(mContext);
        mQQ = new QQ(mContext);
        // Precondition: the context must be an Activity, because the Weibo helper is built from a
        // cast; any other Context makes the constructor throw ClassCastException.
        mSinaWeibo = new SinaWeibo((Activity) mContext);
    }



    /**
     * For WeChat and Weibo the whole model is handed over; for QQ the fields are unpacked here,
     * because the QQ helper takes separate strings and an image array rather than the model.
     */
    @Override
    public void shareWebPage(CommonShareWebpage shareModel, Object target) {
        CommonSharePlatform sharePlatform = shareModel.getSharePlatform();
        boolean isSupport = CommonShareUtils.isSupport(mContext,
                sharePlatform, target);
        try {
            if (CommonSharePlatform.WeixinFriend == sharePlatform
                    || CommonSharePlatform.WeixinFriendCircle == sharePlatform) {
                if (!isSupport) {
                    shareModel.getUiListener().onShareFialure(sharePlatform,
                            mContext.getResources().getString(
                                    R.string.share_not_supported));
                    return;
                }
                mWeixin.shareWebPageToWeixin(shareModel, (IWXAPI) target);
            } else if (sharePlatform == CommonSharePlatform.QQ_Friend
                    || sharePlatform == CommonSharePlatform.QQ_Zone
                    || sharePlatform == CommonSharePlatform.QQ_Weibo) {

                // A supplied bitmap wins over imgUrl: when bm is set, the cropped copy is saved
                // and its path is sent, and imgUrl is ignored.
                Bitmap bm = shareModel.getBm();
                Bitmap tempBM = null;
                if (bm != null) {
                    tempBM = imageCrop(bm, THUMB_SIZE);
                    // createBitmap may hand back the source itself, which is still needed
                    if (tempBM != bm) {
                        // After this the model's own bitmap is recycled, so the model's bm must
                        // not be drawn or sent again after this call.
                        bm.recycle();
                    }
                }
                String imgUrl = shareModel.getImgUrl();
                String[] imgs = new String[1];
                // Example: with bm null and imgUrl set, imgs becomes {imgUrl}; with a 400x300 bm,
                // a 120x120 crop is saved and imgs becomes {the saved path}.
                if (tempBM == null && !TextUtils.isEmpty(imgUrl)) {
                    imgs[0] = imgUrl;
                } else if (tempBM != null) {
                    // 裁剪后的图片先保存到本地，再传本地路径
                    String path = Environment.getExternalStorageDirectory()
                            + "/" + mContext.getApplicationContext().getPackageName();
                    // The file goes into a folder named after the app's package on external
                    // storage, and whatever savePhoto returns becomes the single image entry.
                    imgs[0] = ShareSDKUtils.savePhoto(path, tempBM);
                } else if (tempBM == null && TextUtils.isEmpty(imgUrl)) {
                    // This exception is not a ClassCastException, so it passes through the catch
                    // below unchanged.
                    throw new IllegalArgumentException(
                            "you must invoke one of method between setBm() and setImgUrl()!");
                }

                mQQ.sharePicText(shareModel.getTitle(),
                        shareModel.getDescription(), shareModel.getAppName(),
                        imgs, shareModel.getWebpageUrl(),
                        sharePlatform, (Tencent) target, shareModel.getUiListener());
            } else if (sharePlatform == CommonSharePlatform.SinaWeibo) {
                // A platform outside these branches falls through with no share and no listener
                // call.
                mSinaWeibo.shareWebpageToSina(shareModel, (IWeiboShareAPI) target);
            }
        } catch (ClassCastException e) {
            // Wraps any ClassCastException raised in the try, including a target whose API type
            // does not match the chosen platform.
            throw new IllegalArgumentException(
                    "object必须传分享目标对象，eg:微信(IWXAPI),QQ(Tencent),微博(IWeiboShareAPI)");
        }

    }


    /**
     * 设置剪切图片 to bitmap
     */
    public static Bitmap imageCrop(Bitmap bitmap, final int THUMB_SIZE) {
        // 截取图片中间部分,如果为长图，则截取图片的宽，高，若为宽图，则截图的中间高，宽
        int wb = bitmap.getWidth();
        int h = bitmap.getHeight();
        // The square side is min(width, height) when either side is under THUMB_SIZE, else
        // THUMB_SIZE; for example, 80x200 gives side 80 and 400x300 gives side 120. The parameter
        // shadows the field of the same name, so callers choose the size.
        if (wb < THUMB_SIZE || h < THUMB_SIZE) {
            if (wb > h) {
                wb = h;
            } else {
                wb = wb;
            }
        } else {
            wb = THUMB_SIZE;
        }

        // The square is centred: for 400x300 and side 120 the origin is ((400-120)/2, (300-120)/2)
        // = (140, 90); for 80x200 and side 80 it is (0, 60). A null matrix with filter false means
        // a plain cut with no scaling.
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - wb) / 2,
                (bitmap.getHeight() - wb) / 2, wb, wb, null, false);
    }

    @Override
    public void sharePic(CommonShareBaseBean model, Object target) {
        // Goes through sharePicOnly, so the delegate check there also applies to sharePic.
        sharePicOnly(model, target);
    }



    @Override
    public void shareText(CommonShareTextOnly textModel, Object target) {
        // With a delegate set, the call returns here before isSupport runs or any helper is used.
        if (mShareOperate != null) {
            mShareOperate.shareText(textModel, target);
            return;
        }
        CommonSharePlatform sharePlatform = textModel.getSharePlatform();
        boolean isSupport = CommonShareUtils.isSupport(mContext,
                sharePlatform, target);
        try {
            if (CommonSharePlatform.WeixinFriend == sharePlatform
                    || CommonSharePlatform.WeixinFriendCircle == sharePlatform) {
                if (!isSupport) {
                    textModel.getUiListener().onShareFialure(
                            sharePlatform,
                            mContext.getResources().getString(
                                    R.string.share_not_supported));
                    return;
                }
                mWeixin.shareTextToWeixin(textModel.getContent(), sharePlatform, (IWXAPI) target);
            } else if (sharePlatform == CommonSharePlatform.QQ_Friend
                    || sharePlatform == CommonSharePlatform.QQ_Weibo
                    || sharePlatform == CommonSharePlatform.QQ_Zone) {
                // QQ text shares are sent as picture-and-text shares built from the model's title,
                // description, image URL and target URL, not from its content.
                shareTextToTencent(textModel, (Tencent) target, textModel.getUiListener());

            } else if (sharePlatform == CommonSharePlatform.SinaWeibo) {
                mSinaWeibo.shareTextToSina(textModel, (IWeiboShareAPI) target);
            }

        } catch (ClassCastException e) {
            throw new IllegalArgumentException(
                    "object必须传分享目标对象，eg:微信(IWXAPI),QQ(Tencent),微博(IWeiboShareAPI)");
        }
    }



    /**
     * QQ分享图文
     */
    public void shareTextToTencent(CommonShareTextOnly model,
                                   Tencent target, ICommonShareListener listener) {
        // The image URL is wrapped in a one-element array holding whatever getImgUrl returns, null
        // included.
        mQQ.sharePicText(model.getTitle(), model.getDescription(),
                model.getAppName(), new String[]{model.getImgUrl()},
                model.getTargetUrl(), model.getSharePlatform(), target, listener);
    }


    /***
     * QQ分享图文应用
     */
    private void shareAppToQQ(CommonShareBaseBean model,
                              Tencent target, ICommonShareListener listener) {
        // Same fields as the text share, but sent through the QQ app share with a single image URL
        // rather than an array.
        mQQ.shareApp(model.getTitle(), model.getDescription(),
                model.getAppName(), model.getImgUrl(), model.getTargetUrl(),
                model.getSharePlatform(), target, listener);
    }

    /***
     * QQ分享音乐
     */
    private void shareMusicToQQ(CommonShareMusic model,
                                Tencent target, ICommonShareListener listener) {
        // Sends the model's target URL and music URL together to the QQ music share.
        mQQ.shareMusic(model.getTitle(), model.getDescription(),
                model.getAppName(), model.getImgUrl(), model.getTargetUrl(),
                model.getMusicUrl(), model.getSharePlatform(), target, listener);
    }

    /***
     * QQ分享图文
     */
    private void sharePicTextToTencent(CommonSharePicText model,
                                       Tencent target, ICommonShareListener listener) {
        // Unlike shareTextToTencent, this passes the model's whole image URL array, so several
        // images can be sent.
        mQQ.sharePicText(model.getTitle(), model.getDescription(),
                model.getAppName(), model.getImgUrls(), model.getTargetUrl(),
                model.getSharePlatform(), target, listener);
    }

    public void sharePicText(CommonShareWebpage commonShareWebpage, Object target) {
        // An alias: picture-and-text shares reuse the web page path, including its bitmap crop and
        // QQ image rules.
        shareWebPage(commonShareWebpage, target);
    }


    @Override
    public void shareVideo(CommonShareVideo model, Object target) {
        CommonSharePlatform sharePlatform = model.getSharePlatform();
        boolean isSupport = CommonShareUtils.isSupport(mContext,
                sharePlatform, target);
        try {
            if (CommonSharePlatform.WeixinFriend == sharePlatform
                    || CommonSharePlatform.WeixinFriendCircle == sharePlatform) {
                if (!isSupport) {
                    model.getUiListener().onShareFialure(sharePlatform,
                            mContext.getResources().getString(
                                    R.string.share_not_supported));
                    return;
                }
                // WeChat receives the model's raw bitmap; unlike the QQ web page path, nothing is
                // cropped or recycled here.
                mWeixin.shareVideoToWeixin(model.getVideoUrl(), model.getBm(),
                        model.getTitle(), model.getDescription(), sharePlatform, (IWXAPI) target);
            } else if (CommonSharePlatform.SinaWeibo == sharePlatform) {
                // There is no QQ branch, so a QQ platform here does nothing and no listener is
                // called.
                mSinaWeibo.shareVideoToSina(model, (IWeiboShareAPI) target);
            }
        } catch (ClassCastException e) {
            throw new IllegalArgumentException(
                    "object必须传分享目标对象，eg:微信(IWXAPI),QQ(Tencent),微博(IWeiboShareAPI)");
        }

    }

    @Override
    public void shareMusic(CommonShareMusic model, Object target) {
        CommonSharePlatform sharePlatform = model.getSharePlatform();
        boolean isSupport = CommonShareUtils.isSupport(mContext,
                sharePlatform, target);
        try {
            if (CommonSharePlatform.WeixinFriend == sharePlatform
                    || CommonSharePlatform.WeixinFriendCircle == sharePlatform) {
                if (!isSupport) {
                    model.getUiListener().onShareFialure(sharePlatform,
                            mContext.getResources().getString(
                                    R.string.share_not_supported));
                    return;
                }
                mWeixin.shareMusicToWeixin(model.getMusicUrl(),
                        model.getMusicDataUrl(), model.getTitle(),
                        model.getDescription(), model.getBm(),
                        sharePlatform, (IWXAPI) target);
            } else if (sharePlatform == CommonSharePlatform.QQ_Friend
                    || sharePlatform == CommonSharePlatform.QQ_Weibo
                    || sharePlatform == CommonSharePlatform.QQ_Zone) {
                // For QQ, both the music URL and the music data URL are passed, with imgUrl as the
                // only image source; the bitmap is not used.
                mQQ.shareMusic(model.getTitle(), model.getDescription(), model.getAppName(),
                        model.getImgUrl(), model.getMusicUrl(), model.getMusicDataUrl(),
                        sharePlatform,
                        (Tencent) target, model.getUiListener());
            } else if (CommonSharePlatform.SinaWeibo == sharePlatform) {
                mSinaWeibo.shareMusicToSina(model, (IWeiboShareAPI) target);
            }
        } catch (ClassCastException e) {
            throw new IllegalArgumentException(
                    "object必须传分享目标对象，eg:微信(IWXAPI),QQ(Tencent),微博(IWeiboShareAPI)");
        }
    }

    @Override
    public void shareWXMini(CommonShareWXMini commonShareWXMini, Object target) {
        // Only WeChat friend and moments are handled; every other platform returns without a share
        // or callback.
        CommonSharePlatform sharePlatform = commonShareWXMini.getSharePlatform();
        boolean isSupport = CommonShareUtils.isSupport(mContext, sharePlatform, target);
        try {
            if (CommonSharePlatform.WeixinFriend == sharePlatform
                    || CommonSharePlatform.WeixinFriendCircle == sharePlatform) {
                if (!isSupport) {
                    commonShareWXMini.getUiListener().onShareFialure(sharePlatform,
                            mContext.getResources().getString(
                                    R.string.share_not_supported));
                    return;
                }
                mWeixin.shareMiniProgramToWeixin(commonShareWXMini.getWebpageUrl(), commonShareWXMini.getUserName(), commonShareWXMini.getPath(), commonShareWXMini.getBm(),
                        commonShareWXMini.getTitle(), commonShareWXMini.getDescription(), sharePlatform, (IWXAPI) target);
            }
        } catch (ClassCastException e) {
            throw new IllegalArgumentException(
                    "object必须传分享目标对象，eg:微信(IWXAPI),QQ(Tencent),微博(IWeiboShareAPI)");
        }

    }

    public void sharePicOnly(CommonShareBaseBean model, Object target) {
        // Delegation happens before any support check, so the delegate alone decides how
        // unsupported platforms are handled.
        if (mShareOperate != null) {
            mShareOperate.sharePic(model, target);
            return;
        }
        CommonSharePlatform sharePlatform = model.getSharePlatform();
        boolean isSupport = CommonShareUtils.isSupport(mContext,
                sharePlatform, target);
        try {
            if (CommonSharePlatform.WeixinFriend == sharePlatform
                    || CommonSharePlatform.WeixinFriendCircle == sharePlatform) {
                if (!isSupport) {
                    model.getUiListener().onShareFialure(sharePlatform,
                            mContext.getResources().getString(
                                    R.string.share_not_supported));
                    return;
                }
                // The model is cast to CommonShareImage inside the try, so a plain
                // CommonShareBaseBean sent to WeChat or Weibo ends in the same
                // IllegalArgumentException as a wrong target, while QQ accepts the base type.
                mWeixin.sharePicToWeixin2((CommonShareImage) model, sharePlatform, (IWXAPI) target);
            } else if (sharePlatform == CommonSharePlatform.QQ_Weibo
                    || sharePlatform == CommonSharePlatform.QQ_Zone
                    || sharePlatform == CommonSharePlatform.QQ_Friend) {
                mQQ.sharePicJust(model, (Tencent) target, model.getUiListener());
            } else if (CommonSharePlatform.SinaWeibo == sharePlatform) {
                // 全屏分享标志位
                if (CommonShareUtils.isShareWeiboFull) {
                    // CommonShareUtils.isShareWeiboFull is a static flag read on each call, so
                    // setting it changes every later Weibo picture share, not just one.
                    mSinaWeibo.sharePicToSinaFull((CommonShareImage) model,
                            (IWeiboShareAPI) target);
                } else {
                    mSinaWeibo.sharePicToSina((CommonShareImage) model,
                            (IWeiboShareAPI) target);
                }
            }
        } catch (ClassCastException e) {
            throw new IllegalArgumentException(
                    "object必须传分享目标对象，eg:微信(IWXAPI),QQ(Tencent),微博(IWeiboShareAPI)");
        }

    }
}
