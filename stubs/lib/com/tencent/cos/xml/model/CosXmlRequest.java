// Stand-in for com.tencent.cos.xml.model.CosXmlRequest (Tencent COS Android SDK, not served).
package com.tencent.cos.xml.model;

import java.util.HashSet;
import java.util.Set;

public abstract class CosXmlRequest {
    protected final String bucket;
    protected final String cosPath;
    protected String method = "GET";
    protected final Set<String> noSignHeaders = new HashSet<>();

    protected CosXmlRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath.startsWith("/") ? cosPath.substring(1) : cosPath;
    }

    public String getBucket() {
        return bucket;
    }

    public String getCosPath() {
        return cosPath;
    }

    public String getMethod() {
        return method;
    }
}
