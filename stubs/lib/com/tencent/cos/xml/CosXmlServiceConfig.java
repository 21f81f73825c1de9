// Stand-in for com.tencent.cos.xml.CosXmlServiceConfig (Tencent COS Android SDK, not served).
// The storage endpoint is a setting: system property "cos.endpoint" (default http://127.0.0.1:9100),
// requests go path-style to <endpoint>/<bucket>-<appid>/<cosPath>.
package com.tencent.cos.xml;

import com.tencent.qcloud.core.task.RetryStrategy;

public class CosXmlServiceConfig {
    public static final String ENDPOINT_PROPERTY = "cos.endpoint";

    private final String appid;
    private final String region;
    private final boolean debuggable;
    private final RetryStrategy retryStrategy;

    private CosXmlServiceConfig(Builder builder) {
        this.appid = builder.appid;
        this.region = builder.region;
        this.debuggable = builder.debuggable;
        this.retryStrategy = builder.retryStrategy;
    }

    public String getAppid() {
        return appid;
    }

    public String getRegion() {
        return region;
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    public RetryStrategy getRetryStrategy() {
        return retryStrategy;
    }

    public String getEndpoint() {
        // The region set on the builder plays no part in this address, unlike the COS SDK, which
        // derives its default host from the region.
        String endpoint = System.getProperty(ENDPOINT_PROPERTY, "http://127.0.0.1:9100");
        return endpoint.endsWith("/") ? endpoint.substring(0, endpoint.length() - 1) : endpoint;
    }

    /** "bucket-appid", as COS names buckets; a bucket already ending in -appid is kept. */
    public String getBucket(String bucket) {
        if (appid == null || appid.isEmpty() || bucket.endsWith("-" + appid)) {
            return bucket;
        }
        return bucket + "-" + appid;
    }

    public static class Builder {
        private String appid;
        private String region;
        private boolean debuggable;
        private RetryStrategy retryStrategy = RetryStrategy.DEFAULT;

        public Builder setAppidAndRegion(String appid, String region) {
            this.appid = appid;
            this.region = region;
            return this;
        }

        public Builder setDebuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Builder setRetryStrategy(RetryStrategy retryStrategy) {
            this.retryStrategy = retryStrategy;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
