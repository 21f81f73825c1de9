// Stand-in for com.tencent.cos.xml.CosXmlService (Tencent COS Android SDK, not served): signs with the
// provider's temporary keys (COS-style HMAC-SHA1) and talks HTTP to the configured endpoint.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.PresignedUrlRequest;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class CosXmlService {
    protected final Context context;
    protected final CosXmlServiceConfig config;
    protected final BasicLifecycleCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config,
                         BasicLifecycleCredentialProvider credentialProvider) {
        this.context = context;
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public CosXmlServiceConfig getConfig() {
        return config;
    }

    public String getObjectUrl(String bucket, String cosPath) {
        // The URL is path-style, endpoint then bucket then path; the COS SDK instead puts the
        // bucket in the host name.
        return config.getEndpoint() + "/" + config.getBucket(bucket) + "/" + cosPath;
    }

    public String getPresignedURL(PresignedUrlRequest request) throws CosXmlClientException {
        return getObjectUrl(request.getBucket(), request.getCosPath()) + "?"
                + authQuery(request.getMethod(), "/" + request.getCosPath());
    }

    /** Authorization in COS's query form: q-sign-algorithm, q-ak, q-sign-time, q-signature, token. */
    public String authQuery(String method, String path) throws CosXmlClientException {
        QCloudLifecycleCredentials credentials;
        try {
            credentials = credentialProvider.getCredentials();
        } catch (QCloudClientException e) {
            throw new CosXmlClientException(-1, "credential error", e);
        }
        String keyTime = credentials.getKeyTime();
        String signKey = hmacSha1(credentials.getSecretKey(), keyTime);
        // This signs the HTTP string directly and leaves out q-header-list and q-url-param-list.
        // COS signs a different string: "sha1", the key time, and the SHA1 of the HTTP string,
        // each followed by a newline. So the signature here does not match a COS one.
        String signature = hmacSha1(signKey, method.toLowerCase() + "\n" + path + "\n\n\n");
        StringBuilder sb = new StringBuilder("q-sign-algorithm=sha1&q-ak=")
                .append(encode(credentials.getSecretId()))
                .append("&q-sign-time=").append(encode(keyTime))
                .append("&q-key-time=").append(encode(keyTime))
                .append("&q-signature=").append(signature);
        if (credentials instanceof SessionQCloudCredentials) {
            sb.append("&x-cos-security-token=")
                    .append(encode(((SessionQCloudCredentials) credentials).getToken()));
        }
        return sb.toString();
    }

    /** Sends one request; returns the response body, or throws for non-2xx answers. */
    public byte[] execute(CosXmlRequest request, String method, String query, byte[] body)
            throws CosXmlClientException, CosXmlServiceException {
        String url = getObjectUrl(request.getBucket(), request.getCosPath()) + "?"
                + (query == null ? "" : query + "&") + authQuery(method, "/" + request.getCosPath());
        int retries = config.getRetryStrategy() == null ? 0 : config.getRetryStrategy().getMaxRetries();
        IOException last = null;
        for (int attempt = 0; attempt <= retries; attempt++) {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setRequestMethod(method);
                if (body != null) {
                    conn.setDoOutput(true);
                    conn.setFixedLengthStreamingMode(body.length);
                    conn.getOutputStream().write(body);
                }
                int code = conn.getResponseCode();
                InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
                byte[] data = in == null ? new byte[0] : readAll(in);
                conn.disconnect();
                if (code / 100 != 2) {
                    throw new CosXmlServiceException(code, new String(data, "UTF-8"));
                }
                return data;
            } catch (IOException e) {
                last = e;
            }
        }
        throw new CosXmlClientException(-2, "network error", last);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hmacSha1(String key, String data) throws CosXmlClientException {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec((key == null ? "" : key).getBytes("UTF-8"), "HmacSHA1"));
            byte[] raw = mac.doFinal(data.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : raw) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new CosXmlClientException(-3, "sign error", e);
        }
    }
}
