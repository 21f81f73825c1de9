/*
 * Builds TLS material for the HTTP clients. getTrustManager loads every non-null certificate
 * stream into a new in-memory key store and initializes a TrustManagerFactory with it, or with
 * null when there are none, which gives the platform defaults. getSslSocketFactory pairs that
 * trust manager with key managers from a BKS store in a TLS SSLContext. Every checked failure is
 * rethrown as AssertionError, so callers get an Error rather than an exception.
 */
package com.calsalio.basic.data.http.ssl;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * SSL set-up for the HTTP clients: trust the given certificates (plus an optional BKS client key
 * store); with no certificate, the platform's default trust store.
 */
public class HttpsUtils {

    public static SSLSocketFactory getSslSocketFactory(InputStream[] certificates, InputStream bksFile, String password) {
        try {
            X509TrustManager trustManager = getTrustManager(certificates);
            KeyManager[] keyManagers = prepareKeyManager(bksFile, password);
            // The null SecureRandom passed to init selects the default randomness source.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null keyManagers array means no client certificate is offered.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The trust manager getSslSocketFactory uses for the same certificates. */
    public static X509TrustManager getTrustManager(InputStream... certificates) {
        try {
            // Stays null when no non-null stream is given, so tmf.init(null) falls back to the
            // system trust store.
            KeyStore keyStore = null;
            if (certificates != null) {
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                int index = 0;
                for (InputStream in : certificates) {
                    // Null entries do not use up an alias: {null, a, b} stores a as "0" and b as
                    // "1".
                    if (in == null) continue;
                    if (keyStore == null) {
                        keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                        // load(null) creates an empty store to add entries to.
                        keyStore.load(null);
                    }
                    keyStore.setCertificateEntry(Integer.toString(index++), factory.generateCertificate(in));
                    // Each stream is closed once its certificate is read, so the caller's streams
                    // cannot be read again.
                    in.close();
                }
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            // The first X509TrustManager from the factory is returned.
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) return (X509TrustManager) tm;
            }
            throw new IllegalStateException("no X509TrustManager");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static KeyManager[] prepareKeyManager(InputStream bksFile, String password) throws Exception {
        // Both a file and a password are needed; if either is null, no client key is used.
        if (bksFile == null || password == null) return null;
        KeyStore clientKeyStore = KeyStore.getInstance("BKS");
        // The same password opens the store and unlocks its keys.
        clientKeyStore.load(bksFile, password.toCharArray());
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(clientKeyStore, password.toCharArray());
        return kmf.getKeyManagers();
    }

    /** Accepts any host name. */
    public static class UnSafeHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }

    /** Accepts any certificate chain. */
    public static class UnSafeTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // An empty array advertises no accepted issuers.
            return new X509Certificate[0];
        }
    }
}
