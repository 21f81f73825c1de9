/*
 * Turns share models or loose fields into WXMediaMessage requests and sends them through the given
 * IWXAPI. Each public method fills a media object and wraps it in a message. Most then attach a
 * 120x120 PNG thumbnail through setThumb; the mini program share encodes its bitmap directly. Then
 * send builds the request with a timestamped transaction and a scene picked from the platform. Web
 * page and picture shares whose image is an http or https URL first fetch it through
 * ShareSDKUtils.getNetBitmap and send from the callback, so those sends are asynchronous; the
 * others send before returning.
 */
package com.calsalio.share.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.calsalio.share.R;
import com.calsalio.share.listener.ILoadNetImage;
import com.calsalio.share.manager.CommonSharePlatform;
import com.calsalio.share.manager.CommonShareUtils;
import com.calsalio.share.utils.BitmapUtils;
import com.calsalio.share.utils.ShareSDKUtils;
import com.sina.weibo.sdk.api.BaseMediaObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Builds WeChat messages and sends them through the IWXAPI to friends or moments. WeChat answers
 * in WXEntryActivity, which hands the result to CommonShareDialog.wxOnResp.
 */
public class WeiXin {

    /**
     * Thumbnail edge in pixels; each thumb is scaled to this square without keeping the aspect
     * ratio.
     */
    private static final int THUMB_SIZE = 120;
    private final Context mContext;

    public WeiXin(Context context) {
        this.mContext = context;
    }

    /**
     * Only WeixinFriendCircle maps to the timeline scene; every other platform value, QQ or Weibo
     * included, goes to a chat session.
     */
    private static int scene(CommonSharePlatform platform) {
        return platform == CommonSharePlatform.WeixinFriendCircle
                ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
    }

    private void send(String type, WXMediaMessage msg, CommonSharePlatform platform, IWXAPI api) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the type followed by the current millis; for example, type "img" at
        // millis 1234 gives "img1234".
        req.transaction = CommonShareUtils.buildTransaction(type);
        req.message = msg;
        req.scene = scene(platform);
        api.sendReq(req);
    }

    /**
     * Falls back to the share_launcher drawable when bm is null, and returns null only if that
     * decode also fails.
     */
    private Bitmap thumbOf(Bitmap bm) {
        Bitmap src = bm != null ? bm : BitmapFactory.decodeResource(mContext.getResources(), R.drawable.share_launcher);
        return src == null ? null : Bitmap.createScaledBitmap(src, THUMB_SIZE, THUMB_SIZE, true);
    }

    private void setThumb(WXMediaMessage msg, Bitmap bm) {
        Bitmap thumb = thumbOf(bm);
        if (thumb != null) {
            // If no thumb can be made, the message goes out without thumbData.
            msg.thumbData = BitmapUtils.bmpToByteArray(thumb, true);
        }
    }

    public void shareTextToWeixin(String text, CommonSharePlatform platform, IWXAPI api) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage msg = new WXMediaMessage(textObject);
        msg.description = text;
        send("text", msg, platform, api);
    }

    public void shareWebPageToWeixin(final CommonShareWebpage shareModel, final IWXAPI api) {
        final WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareModel.getWebpageUrl();
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareModel.getTitle();
        msg.description = shareModel.getDescription();
        String imgUrl = shareModel.getImgUrl();
        // Only a remote URL with no bitmap takes the download path; an imgUrl without the http or
        // https scheme is treated below as a local file.
        if (shareModel.getBm() == null && imgUrl != null
                && (imgUrl.startsWith("http://") || imgUrl.startsWith("https://"))) {
            ShareSDKUtils.getInstance(mContext).getNetBitmap(imgUrl, new ILoadNetImage() {
                @Override
                public void loadImageSuccess(Bitmap bitmap, BaseMediaObject mediaObject) {
                    setThumb(msg, bitmap);
                    send("webpage", msg, shareModel.getSharePlatform(), api);
                }

                @Override
                public void loadImageFailure() {
                    // A failed download still sends the page, with the launcher icon as thumbnail.
                    setThumb(msg, null);
                    send("webpage", msg, shareModel.getSharePlatform(), api);
                }
            });
            // Sending happens in the callback, so falling through here would send the message a
            // second time.
            return;
        }
        // The bitmap wins over imgUrl; a local path that fails to decode yields null, so the
        // launcher icon is used instead.
        setThumb(msg, shareModel.getBm() != null ? shareModel.getBm()
                : (imgUrl != null ? BitmapFactory.decodeFile(imgUrl) : null));
        send("webpage", msg, shareModel.getSharePlatform(), api);
    }

    /**
     * Unlike the web page share, a picture cannot go without an image, so every load failure ends
     * in onShareFialure on the model's listener and nothing is sent.
     */
    public void sharePicToWeixin2(final CommonShareImage model, final CommonSharePlatform platform, final IWXAPI api) {
        Bitmap bm = model.getBm();
        String imgUrl = model.getImgUrl();
        if (bm == null && imgUrl != null && (imgUrl.startsWith("http://") || imgUrl.startsWith("https://"))) {
            ShareSDKUtils.getInstance(mContext).getNetBitmap(imgUrl, new ILoadNetImage() {
                @Override
                public void loadImageSuccess(Bitmap bitmap, BaseMediaObject mediaObject) {
                    sendImage(bitmap, platform, api);
                }

                @Override
                public void loadImageFailure() {
                    model.getUiListener().onShareFialure(platform, "loadImageFailure , please check imgUrl !");
                }
            });
            return;
        }
        // A non-URL imgUrl is read as a file path; decodeFile returns null for a missing or
        // unreadable file.
        if (bm == null && imgUrl != null) {
            bm = BitmapFactory.decodeFile(imgUrl);
        }
        if (bm == null) {
            model.getUiListener().onShareFialure(platform, "the imgUrl and bitmap cannot be null");
            return;
        }
        sendImage(bm, platform, api);
    }

    private void sendImage(Bitmap bm, CommonSharePlatform platform, IWXAPI api) {
        WXImageObject imgObj = new WXImageObject(bm);
        WXMediaMessage msg = new WXMediaMessage(imgObj);
        setThumb(msg, bm);
        send("img", msg, platform, api);
    }

    /**
     * Video and music take loose fields rather than a model, so the caller unpacks them; a null bm
     * falls back to the launcher thumb.
     */
    public void shareVideoToWeixin(String videoUrl, Bitmap bm, String title, String description,
                                   CommonSharePlatform platform, IWXAPI api) {
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = videoUrl;
        WXMediaMessage msg = new WXMediaMessage(video);
        msg.title = title;
        msg.description = description;
        setThumb(msg, bm);
        send("video", msg, platform, api);
    }

    public void shareMusicToWeixin(String musicUrl, String musicDataUrl, String title, String description,
                                   Bitmap bm, CommonSharePlatform platform, IWXAPI api) {
        WXMusicObject music = new WXMusicObject();
        music.musicUrl = musicUrl;
        music.musicDataUrl = musicDataUrl;
        WXMediaMessage msg = new WXMediaMessage(music);
        msg.title = title;
        msg.description = description;
        setThumb(msg, bm);
        send("music", msg, platform, api);
    }

    public void shareMiniProgramToWeixin(String webpageUrl, String userName, String path, Bitmap bm,
                                         String title, String description, CommonSharePlatform platform, IWXAPI api) {
        WXMiniProgramObject mini = new WXMiniProgramObject();
        mini.webpageUrl = webpageUrl;
        mini.userName = userName;
        mini.path = path;
        WXMediaMessage msg = new WXMediaMessage(mini);
        msg.title = title;
        msg.description = description;
        // Here the raw bitmap is used as the thumb: it is not scaled, not replaced by the launcher
        // icon, and not recycled. bm must not be null, since bmpToByteArray compresses it
        // directly.
        msg.thumbData = BitmapUtils.bmpToByteArray(bm, false);
        // mini programs go to chats only
        send("miniProgram", msg, CommonSharePlatform.WeixinFriend, api);
    }
}
