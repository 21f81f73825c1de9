/*
 * A video share: videoUrl is the video link, and the base bean supplies the title, description and
 * thumbnail.
 */
package com.calsalio.share.model;

/**
 * A video share.
 */
public class CommonShareVideo extends CommonShareBaseBean {

    private String videoUrl;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
