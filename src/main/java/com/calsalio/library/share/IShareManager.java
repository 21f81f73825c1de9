package com.calsalio.library.share;

/**
 * Shares one piece of content; the bean type is the share module's (webpage, music, video...).
 */
public interface IShareManager {
    <T> void shareWebpage(T shareWebpage);

    <T> void sharePicText(T sharePicText);

    <T> void shareMusic(T shareMusic);

    <T> void shareVideo(T shareVideo);

    <T> void shareTextOnly(T shareTextOnly);

    <T> void sharePicOnly(T sharePicOnly);
}
