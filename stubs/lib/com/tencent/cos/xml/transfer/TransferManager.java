// Stand-in for com.tencent.cos.xml.transfer.TransferManager (Tencent COS Android SDK, not served).
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;

public class TransferManager {
    private final CosXmlService service;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
    }

    /** Starts a simple upload (PUT) of srcPath to bucket/cosPath; uploadId is for resuming and unused. */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        return new COSXMLUploadTask(service, bucket, cosPath, srcPath);
    }
}
