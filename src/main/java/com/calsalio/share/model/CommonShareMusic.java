package com.calsalio.share.model;

/**
 * A music share: the page of the music and its stream URL.
 */
public class CommonShareMusic extends CommonShareBaseBean {

    private String musicUrl;
    private String musicDataUrl;

    public String getMusicUrl() {
        return musicUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public String getMusicDataUrl() {
        return musicDataUrl;
    }

    public void setMusicDataUrl(String musicDataUrl) {
        this.musicDataUrl = musicDataUrl;
    }
}
