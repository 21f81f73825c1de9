// Stand-in for com.tencent.cos.xml.transfer.COSXMLUploadTask (Tencent COS Android SDK, not served):
// reads the file and PUTs it to the configured endpoint on a worker thread, reporting progress,
// state and the result to its listeners. The transfer starts once the result listener is set (the
// caller sets its listeners right after upload() returns).
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class COSXMLUploadTask {
    private final CosXmlService service;
    private final String srcPath;
    private final CosXmlRequest request;
    private volatile CosXmlProgressListener progressListener;
    private volatile CosXmlResultListener resultListener;
    private volatile TransferStateListener stateListener;
    private volatile TransferState state = TransferState.WAITING;
    private volatile boolean paused;
    private volatile boolean canceled;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.srcPath = srcPath;
        this.request = new CosXmlRequest(bucket, cosPath) {
        };
    }

    private boolean started;

    synchronized void start() {
        if (started) return;
        started = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                runUpload();
            }
        }, "cos-upload").start();
    }

    private void setState(TransferState newState) {
        state = newState;
        TransferStateListener l = stateListener;
        if (l != null) {
            l.onStateChanged(newState);
        }
    }

    private void runUpload() {
        setState(TransferState.IN_PROGRESS);
        try {
            File file = new File(srcPath);
            byte[] data = new byte[(int) file.length()];
            FileInputStream in = new FileInputStream(file);
            int off = 0;
            while (off < data.length) {
                while (paused && !canceled) {
                    Thread.sleep(20);
                }
                if (canceled) {
                    setState(TransferState.CANCELED);
                    return;
                }
                int n = in.read(data, off, Math.min(64 * 1024, data.length - off));
                if (n < 0) break;
                off += n;
                CosXmlProgressListener l = progressListener;
                if (l != null) {
                    l.onProgress(off, data.length);
                }
            }
            in.close();
            // The whole file goes up in one PUT from memory, whatever its size, unlike the SDK,
            // which switches to multipart upload above a size threshold; pause and cancel only
            // take effect while the file is still being read, not during this request.
            service.execute(request, "PUT", null, data);
            CosXmlResult result = new CosXmlResult();
            result.httpCode = 200;
            result.httpMessage = "OK";
            result.accessUrl = service.getObjectUrl(request.getBucket(), request.getCosPath());
            setState(TransferState.COMPLETED);
            CosXmlResultListener r = resultListener;
            if (r != null) r.onSuccess(request, result);
        } catch (CosXmlClientException e) {
            fail(e, null);
        } catch (CosXmlServiceException e) {
            fail(null, e);
        } catch (IOException | InterruptedException e) {
            fail(new CosXmlClientException(-5, e.getMessage(), e), null);
        }
    }

    private void fail(CosXmlClientException c, CosXmlServiceException s) {
        setState(TransferState.FAILED);
        CosXmlResultListener r = resultListener;
        if (r != null) r.onFail(request, c, s);
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        this.progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        this.resultListener = listener;
        if (listener != null) {
            start();
        }
    }

    public void setTransferStateListener(TransferStateListener listener) {
        this.stateListener = listener;
    }

    public void pause() {
        paused = true;
        setState(TransferState.PAUSED);
    }

    public void resume() {
        paused = false;
        setState(TransferState.RESUMED_WAITING);
    }

    /**
     * Cancel only raises a flag, and the CANCELED state comes from the worker loop only if it is
     * still reading the file.
     */
    public void cancel() {
        canceled = true;
    }

    public TransferState getTaskState() {
        return state;
    }
}
