/*
 * Declares the settings a Tencent Cloud storage client needs: bucket name and URLs, app id,
 * region, signing and credential paths, and a credential provider.
 */
package com.calsalio.tencentsdk;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

/**
 * 腾讯云文件配置类
 */
public interface ITencentConfig {

	public String getBucket();

	/**
	 * 获得文件(视频等)上传路径
	 */
	public String getBucketUrl();

	/**
	 * 获得图片上传路径
	 */
	public String getPicBucketUrl();

    /**
     * How a path is recognised as Tencent-hosted is left to each implementation.
     */
    public boolean isTencentUrl(String path);

    public String getXmlApiSignaturePath();

	public String getCredentialPath();

    /**
	 * 根据文件路径获得bucket
	 */
    public String getBucketFromFilePath(String fileName);

	public String getAppId();

	public String getRegion();

	/**
	 * Returns a Tencent core-library credential provider.
	 */
	public BasicLifecycleCredentialProvider getCustomCredentialProvider();


}
