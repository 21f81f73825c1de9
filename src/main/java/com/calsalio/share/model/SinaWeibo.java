/*
 * Turns share beans for text, images, music, video and webpages into Weibo media objects and sends
 * each one to Weibo as a multi-message share request. Image data comes from a caller bitmap, a
 * network URL or a local file path. The network and file loaders report back through ILoadNetImage
 * callbacks, and the media-specific share methods continue from inside those callbacks. Every path
 * ends in startWeiboRequest, which wraps the object in a request and passes it to startALL_ONLINE
 * and then startWeiboSharePage, along with auth info and any saved access token. The Activity
 * given to the constructor is the one shared piece of state: it is used for resources, image
 * loading, token storage and hosting the send.
 */
package com.calsalio.share.model;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.calsalio.share.R;
import com.calsalio.share.listener.ICommonShareListener;
import com.calsalio.share.listener.ILoadNetImage;
import com.calsalio.share.manager.CommonSharePlatform;
import com.calsalio.share.manager.HetThirdDelegate;
import com.calsalio.share.utils.AccessTokenKeeper;
import com.calsalio.share.utils.ShareSDKUtils;
import com.sina.weibo.sdk.api.BaseMediaObject;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.MusicObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.VideoObject;
import com.sina.weibo.sdk.api.WebpageObject;

import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.utils.Utility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Objects;

/**
 * 分享到新浪微博
 */
public class SinaWeibo {

    /**
     * Host Activity used for decoding drawables, the ShareSDKUtils loader, reading and writing the
     * access token, and as the context for the Weibo send request.
     */
    private Activity mContext;

    public SinaWeibo(Activity context) {
        this.mContext = context;
    }

    /**
     * Description : 加载本地图片
     */
    private void getLocalBitmap(String path, BaseMediaObject musicObject, ILoadNetImage iLoadNetImage) {
        // decodeFile yields null when the path is missing or not a decodable image, and that
        // routes to loadImageFailure. Music and webpage objects get the bitmap as a thumbnail and
        // image objects as the main image; any other type, such as VideoObject, gets nothing here,
        // so the caller's callback must attach it.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            if (musicObject instanceof MusicObject) {
                musicObject.setThumbImage(bitmap);
            } else if (musicObject instanceof ImageObject) {
                ((ImageObject)musicObject).setImageObject(bitmap);
            } else if (musicObject instanceof WebpageObject) {
                musicObject.setThumbImage(bitmap);
            }
            iLoadNetImage.loadImageSuccess(bitmap, musicObject);
        } else {
            iLoadNetImage.loadImageFailure();
        }

    }

    /**
     * The GUID, title and description are set at once, but the URLs, duration and default text are
     * filled only when the thumbnail callback succeeds. shareMusicToSina therefore works from the
     * object passed to its callback, not from this return value.
     */
    private MusicObject getMusiceObject(final CommonShareMusic shareMusic, final ILoadNetImage iLoadNetImage) {
        final MusicObject musicObject = new MusicObject();
        musicObject.identify = Utility.generateGUID();
        musicObject.title = shareMusic.getTitle();
        musicObject.description = shareMusic.getDescription();

        setThumbImageToObject(shareMusic, musicObject, new ILoadNetImage() {
            @Override
            public void loadImageSuccess(Bitmap bitmap, BaseMediaObject musicObject1) {
                // A null bitmap forwards neither success nor failure, so the caller is never
                // called back and no share starts.
                if (bitmap != null) {
                    musicObject.setThumbImage(bitmap);
                    musicObject.actionUrl = shareMusic.getTargetUrl();
                    musicObject.dataUrl = shareMusic.getMusicDataUrl();
                    musicObject.dataHdUrl = shareMusic.getMusicDataUrl();
                    // Duration is fixed at 10, whatever the real track length is.
                    musicObject.duration = 10;
                    musicObject.defaultText = "";

                    if (iLoadNetImage != null) {
                        iLoadNetImage.loadImageSuccess(bitmap, musicObject);
                    }
                }
            }

            @Override
            public void loadImageFailure() {
                if (iLoadNetImage != null) {
                    iLoadNetImage.loadImageFailure();
                }
            }
        });

        return musicObject;
    }

    private WebpageObject getWebpageObject(final CommonShareWebpage webpage, final ILoadNetImage loadNetImage) {
        final WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = webpage.getTitle();
        mediaObject.description = webpage.getDescription();

        setThumbImageToObject(webpage, mediaObject, new ILoadNetImage() {
            @Override
            public void loadImageSuccess(Bitmap bitmap, BaseMediaObject musicObject1) {
                // A null or already-recycled bitmap ends here without notifying loadNetImage, so
                // the webpage share silently does not start.
                if (bitmap == null || bitmap.isRecycled()) {
                    return;
                }
                mediaObject.setThumbImage(bitmap);
                mediaObject.actionUrl = webpage.getWebpageUrl();
                // The description doubles as the default post text.
                mediaObject.defaultText = webpage.getDescription();

                if (loadNetImage != null) {
                    loadNetImage.loadImageSuccess(bitmap, mediaObject);
                }
            }

            @Override
            public void loadImageFailure() {
                if (loadNetImage != null) {
                    loadNetImage.loadImageFailure();
                }
            }
        });

        return mediaObject;
    }

    /**
     * When the network load fails, the launcher drawable is used as the fallback image. The
     * local-path branch passes a listener that does nothing, so a file that fails to decode leaves
     * the object without an image.
     */
    private void setThumbImage(final String imgUrl, final BaseMediaObject musicObject) {
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        if (imgUrl.contains("http://") || imgUrl.contains("https://")) {
            ShareSDKUtils.getInstance(mContext).getNetBitmap(imgUrl, new ILoadNetImage() {
                @Override
                public void loadImageSuccess(Bitmap bitmap, BaseMediaObject musicObject1) {
                    // The log value is a pixel count, width times height; a 120x120 image logs
                    // 14400.
                    Log.e("SinaWeibo", "加载图片成功===" + bitmap.getWidth() * bitmap.getHeight());

                    if (musicObject instanceof MusicObject) {
                        musicObject.setThumbImage(bitmap);
                    } else if (musicObject instanceof ImageObject) {
                        ((ImageObject)musicObject).setImageObject(bitmap);
                    } else if (musicObject instanceof WebpageObject) {
                        musicObject.setThumbImage(bitmap);
                    }
                }

                @Override
                public void loadImageFailure() {
                    Log.e("SinaWeibo", "加载图片失败===");
                    // The fallback image is assigned with the same type dispatch as the success
                    // case.
                    Bitmap defaultBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.common_share_ic_launcher);

                    if (musicObject instanceof MusicObject) {
                        musicObject.setThumbImage(defaultBitmap);
                    } else if (musicObject instanceof ImageObject) {
                        ((ImageObject)musicObject).setImageObject(defaultBitmap);
                    } else if (musicObject instanceof WebpageObject) {
                        musicObject.setThumbImage(defaultBitmap);
                    }

                }
            });
        } else {
            getLocalBitmap(imgUrl, musicObject, new ILoadNetImage() {
                @Override
                public void loadImageFailure() {

                }

                @Override
                public void loadImageSuccess(Bitmap bitmap, BaseMediaObject musicObject) {

                }
            });
        }
    }

    /**
     * Precondition: at least one of imgUrl or bitmap is given. An empty URL with a null bitmap
     * throws NullPointerException with the message below. A non-empty URL always wins, even when a
     * bitmap is also supplied.
     */
    private void setThumbImageToObject(CommonShareBaseBean shareBean, BaseMediaObject musicObject, ILoadNetImage iLoadNetImage) {
        String img = shareBean.getImgUrl();
        Bitmap bitmap = shareBean.getBm();

        if (TextUtils.isEmpty(img)) {
            Objects.requireNonNull(bitmap, "the imgUrl  and bitmap  cannot be null");
        }

        if (bitmap != null && TextUtils.isEmpty(img)) {
            // The image is forced to 120x120 whatever its aspect ratio, so an 800x600 source is
            // squashed to 120x120. The source is recycled right afterwards and must not be used by
            // the caller again.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
            musicObject.setThumbImage(scaledBitmap);
            bitmap.recycle();
            if (iLoadNetImage != null) {
                iLoadNetImage.loadImageSuccess(scaledBitmap, musicObject);
            }
        } else {
            // In this branch the URL is non-empty, because an empty URL either takes the bitmap
            // branch or has already thrown.
            setThumbImage(img, musicObject, iLoadNetImage);
        }
    }

    /**
     * The app key, redirect URL and scope come from the HetThirdDelegate singleton. If no token
     * has been saved, an empty string is sent.
     */
    private void startALL_ONLINE(CommonSharePlatform sharePlatform, IWeiboShareAPI mWeiboShareAPI, final SendMultiMessageToWeiboRequest request, final ICommonShareListener uiListener) {

        HetThirdDelegate instance = HetThirdDelegate.getInstance();

        AuthInfo weiboAuthInfo = new AuthInfo(mContext, instance.getSinaAppKey(), instance.getSinaRedirectUrl(), instance.SCOPE);
        Oauth2AccessToken accessToken = AccessTokenKeeper.readAccessToken(mContext);
        String token = "";
        if (accessToken != null) {
            token = accessToken.getToken();
        }

        startWeiboSharePage(instance, request, weiboAuthInfo, token, uiListener, sharePlatform);

    }

    /**
     * onComplete only parses and stores the returned token for later shares and does not call
     * uiListener. Exceptions and cancellations are reported to uiListener, tagged with the share
     * platform, and the cancel message comes from the share_result_cancel string resource.
     */
    private void startWeiboSharePage(final HetThirdDelegate instance, SendMultiMessageToWeiboRequest request, AuthInfo weiboAuthInfo, String token, final ICommonShareListener uiListener, final CommonSharePlatform sharePlatform) {
        instance.mWeibo.sendRequest(mContext, request, weiboAuthInfo, token, new WeiboAuthListener() {

            @Override
            public void onComplete(Bundle values) {

                Oauth2AccessToken accessToken = Oauth2AccessToken.parseAccessToken(values);
                // 保存 token
                AccessTokenKeeper.writeAccessToken(mContext, accessToken);
            }

            @Override
            public void onWeiboException(com.sina.weibo.sdk.exception.WeiboException e) {
                uiListener.onShareFialure(sharePlatform, e.getMessage());
            }

            @Override
            public void onCancel() {
                uiListener.onShareCancel(sharePlatform, mContext.getResources().getString(R.string.share_result_cancel));
            }
        });
    }

    /**
     * The share starts only from the thumbnail success callback and only with a non-null object. A
     * load failure is reported through the bean's own listener and platform, with a fixed message.
     */
    public void shareMusicToSina(final CommonShareMusic shareMusic, final IWeiboShareAPI mWeiboShareAPI) {
        getMusiceObject(shareMusic, new ILoadNetImage() {
            @Override
            public void loadImageSuccess(Bitmap bitmap, BaseMediaObject musicObject) {
                if (musicObject == null) {
                    return;
                }
                Log.e("shareMusic", "获取图片成功，准备唤起微博分享界面");

                startWeiboRequest(musicObject, shareMusic, mWeiboShareAPI);
            }

            @Override
            public void loadImageFailure() {
                shareMusic.getUiListener().onShareFialure(shareMusic.getSharePlatform(), "loadImageFailure , please check imgUrl !");
            }
        });
    }

    /**
     * Text shares need no image loading, so the request is sent at once using the bean's title and
     * description.
     */
    public void shareTextToSina(final CommonShareBaseBean textContent, final IWeiboShareAPI mWeiboShareAPI) {
        TextObject textObject = new TextObject();
        textObject.title = textContent.getTitle();
        textObject.text = textContent.getDescription();
        startWeiboRequest(textObject, textContent, mWeiboShareAPI);
    }

    /**
     * Uses the same precondition as setThumbImageToObject. Unlike music and webpage shares, an
     * image that fails to load still results in a share, using the launcher drawable as a
     * fallback.
     */
    public void sharePicToSina(final CommonShareImage imageContent, IWeiboShareAPI mWeiboShareAPI) {
        ImageObject imageObject = new ImageObject();

        String imgUrl = imageContent.getImgUrl();
        Bitmap bitmap = imageContent.getBm();
        if (TextUtils.isEmpty(imgUrl)) {
            Objects.requireNonNull(bitmap, "the imgUrl  and bitmap  cannot be null");
        }

        if (bitmap != null && TextUtils.isEmpty(imgUrl)) {
            // The caller's bitmap is scaled to 120x120 and the original is recycled, so the bean's
            // bitmap is unusable after this call.
            imageObject.setImageObject(Bitmap.createScaledBitmap(bitmap, 120, 120, true));
            bitmap.recycle();
            startWeiboRequest(imageObject, imageContent, mWeiboShareAPI);
        } else {
            if (TextUtils.isEmpty(imgUrl)) return;
            if (imgUrl.contains("http://") || imgUrl.contains("https://")) {
                ShareSDKUtils.getInstance(mContext).getNetBitmap(imgUrl, new ILoadNetImage() {
                    @Override
                    public void loadImageSuccess(Bitmap bitmap, BaseMediaObject musicObject1) {
                        Log.e("SinaWeibo", "加载图片成功===" + bitmap.getWidth() * bitmap.getHeight());

                        imageObject.setImageObject(bitmap);
                        startWeiboRequest(imageObject, imageContent, mWeiboShareAPI);
                    }

                    @Override
                    public void loadImageFailure() {
                        Log.e("SinaWeibo", "加载图片失败===");
                        Bitmap defaultBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.common_share_ic_launcher);
                        imageObject.setImageObject(defaultBitmap);

                        startWeiboRequest(imageObject, imageContent, mWeiboShareAPI);
                    }
                });
            } else {
                // getLocalBitmap has already set the image on the ImageObject before this callback
                // runs, so setting it again here gives the same result.
                getLocalBitmap(imgUrl, imageObject, new ILoadNetImage() {
                    @Override
                    public void loadImageSuccess(Bitmap bitmap, BaseMediaObject musicObject) {
                        imageObject.setImageObject(bitmap);
                        startWeiboRequest(imageObject, imageContent, mWeiboShareAPI);
                    }

                    // A local file that is missing or cannot be decoded falls back to the launcher
                    // drawable instead of failing the share.
                    @Override
                    public void loadImageFailure() {
                        Bitmap defaultBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.common_share_ic_launcher);
                        imageObject.setImageObject(defaultBitmap);
                        startWeiboRequest(imageObject, imageContent, mWeiboShareAPI);
                    }
                });
            }
        }
    }

    /**
     * Works like sharePicToSina, except that a caller-supplied bitmap is attached at full size
     * rather than scaled to 120x120.
     */
    public void sharePicToSinaFull(final CommonShareImage imageContent, IWeiboShareAPI mWeiboShareAPI) {
        ImageObject imageObject = new ImageObject();

        String imgUrl = imageContent.getImgUrl();
        Bitmap bitmap = imageContent.getBm();
        if (TextUtils.isEmpty(imgUrl)) {
            Objects.requireNonNull(bitmap, "the imgUrl  and bitmap  cannot be null");
        }

        if (bitmap != null && TextUtils.isEmpty(imgUrl)) {
            imageObject.setImageObject(bitmap);
            bitmap.recycle();
            startWeiboRequest(imageObject, imageContent, mWeiboShareAPI);
        } else {
            if (TextUtils.isEmpty(imgUrl)) return;
            if (imgUrl.contains("http://") || imgUrl.contains("https://")) {
                ShareSDKUtils.getInstance(mContext).getNetBitmap(imgUrl, new ILoadNetImage() {
                    @Override
                    public void loadImageSuccess(Bitmap bitmap, BaseMediaObject musicObject1) {
                        Log.e("SinaWeibo", "加载图片成功===" + bitmap.getWidth() * bitmap.getHeight());

                        imageObject.setImageObject(bitmap);
                        startWeiboRequest(imageObject, imageContent, mWeiboShareAPI);
                    }

                    @Override
                    public void loadImageFailure() {
                        Log.e("SinaWeibo", "加载图片失败===");
                        Bitmap defaultBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.common_share_ic_launcher);
                        imageObject.setImageObject(defaultBitmap);

                        startWeiboRequest(imageObject, imageContent, mWeiboShareAPI);
                    }
                });
            } else {
                getLocalBitmap(imgUrl, imageObject, new ILoadNetImage() {
                    @Override
                    public void loadImageSuccess(Bitmap bitmap, BaseMediaObject musicObject) {
                        imageObject.setImageObject(bitmap);
                        startWeiboRequest(imageObject, imageContent, mWeiboShareAPI);
                    }

                    @Override
                    public void loadImageFailure() {
                        Bitmap defaultBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.common_share_ic_launcher);
                        imageObject.setImageObject(defaultBitmap);
                        startWeiboRequest(imageObject, imageContent, mWeiboShareAPI);
                    }
                });
            }
        }
    }

    /**
     * The thumbnail always comes from the share_launcher drawable; any image URL or bitmap on the
     * bean is not consulted here.
     */
    public void shareVideoToSina(final CommonShareVideo videoContent, IWeiboShareAPI mWeiboShareAPI) {

        VideoObject videoObject = new VideoObject();
        // 设置唯一的标识符
        videoObject.identify = Utility.generateGUID();
        videoObject.title = videoContent.getTitle();
        videoObject.description = videoContent.getDescription();

        // 设置 Bitmap 类型的图片到视频对象里
        Bitmap thumb = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.share_launcher);
        ByteArrayOutputStream localByteArrayOutputStream = null;
        try {
            // The drawable is compressed as a JPEG at quality 85 into an in-memory stream, and
            // only its byte length is printed. The finally block closes the stream even when
            // compression throws.
            localByteArrayOutputStream = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, 85, localByteArrayOutputStream);
            System.out.println("kkkkkkk    size  " + localByteArrayOutputStream.toByteArray().length);
        } catch (Exception e) {
            e.printStackTrace();
            com.sina.weibo.sdk.utils.LogUtil.e("Weibo.BaseMediaObject", "put thumb failed");
        } finally {
            try {
                if (localByteArrayOutputStream != null) {
                    localByteArrayOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        videoObject.setThumbImage(thumb);

        videoObject.actionUrl = videoContent.getTargetUrl();
        videoObject.dataUrl = videoContent.getVideoUrl();
        videoObject.dataHdUrl = videoContent.getVideoUrl();
        // Duration is fixed at 10, as in the music share.
        videoObject.duration = 10;
        videoObject.defaultText = videoContent.getDescription();

        startWeiboRequest(videoObject, videoContent, mWeiboShareAPI);
    }

    /**
     * Unlike shareVideoToSina, this variant takes its thumbnail from the bean's bitmap or URL.
     * getLocalBitmap does not assign images to a VideoObject, so this callback sets the thumbnail
     * itself before filling the URLs.
     */
    public void shareVideoToSina2(final CommonShareVideo videoContent, final IWeiboShareAPI mWeiboShareAPI) {
        final VideoObject videoObject = new VideoObject();
        // 设置唯一的标识符
        videoObject.identify = Utility.generateGUID();
        videoObject.title = videoContent.getTitle();
        videoObject.description = videoContent.getDescription();

        setThumbImageToObject(videoContent, videoObject, new ILoadNetImage() {
            @Override
            public void loadImageSuccess(Bitmap bitmap, BaseMediaObject musicObject1) {
                videoObject.setThumbImage(bitmap);
                videoObject.actionUrl = videoContent.getTargetUrl();
                videoObject.dataUrl = videoContent.getVideoUrl();
                videoObject.dataHdUrl = videoContent.getVideoUrl();
                videoObject.duration = 10;
                videoObject.defaultText = videoContent.getDescription();

                startWeiboRequest(videoObject, videoContent, mWeiboShareAPI);
            }

            @Override
            public void loadImageFailure() {
                // A thumbnail that fails to load aborts the video share and reports failure
                // through the bean's listener.
                videoContent.getUiListener().onShareFialure(videoContent.getSharePlatform(), "loadImageFailure , please check imgUrl !");
            }
        });

    }

    public void shareWebpageToSina(final CommonShareWebpage webpageContent, final IWeiboShareAPI mWeiboShareAPI) {

        // The object passed to the callback is the WebpageObject built by getWebpageObject, with
        // its thumbnail and action URL already set.
        getWebpageObject(webpageContent, new ILoadNetImage() {
            @Override
            public void loadImageSuccess(Bitmap bitmap, BaseMediaObject musicObject) {

                startWeiboRequest(musicObject, webpageContent, mWeiboShareAPI);
            }

            @Override
            public void loadImageFailure() {
                webpageContent.getUiListener().onShareFialure(webpageContent.getSharePlatform(), "loadImageFailure , please check imgUrl !");
            }
        });

    }

    /**
     * The platform and listener are taken from the bean, so every result or error for this share
     * goes to that bean's listener.
     */
    public void startWeiboRequest(BaseMediaObject mediaObject, CommonShareBaseBean shareBean, IWeiboShareAPI mWeiboShareAPI) {

        com.sina.weibo.sdk.api.WeiboMultiMessage weiboMessage = new com.sina.weibo.sdk.api.WeiboMultiMessage();
        weiboMessage.mediaObject = mediaObject;

        // 初始化从第三方到微博的消息请求
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();

        // The transaction ID is the current time in milliseconds, so two requests built within the
        // same millisecond share an ID.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;
        startALL_ONLINE(shareBean.getSharePlatform(), mWeiboShareAPI, request, shareBean.getUiListener());
    }

    private void setThumbImage(final String imgUrl, final BaseMediaObject musicObject, final ILoadNetImage iLoadNetImage) {
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        if (imgUrl.contains("http://") || imgUrl.contains("https://")) {
            ShareSDKUtils.getInstance(mContext).getNetBitmap(imgUrl, iLoadNetImage);
        } else {
            getLocalBitmap(imgUrl, musicObject, iLoadNetImage);
        }
    }
}
