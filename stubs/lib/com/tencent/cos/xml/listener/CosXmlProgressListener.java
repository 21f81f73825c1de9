// Stand-in for com.tencent.cos.xml.listener.CosXmlProgressListener (Tencent COS Android SDK, not served).
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
