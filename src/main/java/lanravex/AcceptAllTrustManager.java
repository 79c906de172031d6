/*
 * Checks client and server certificate chains by handing them to the platform's default X509 trust
 * manager, which is looked up once in the constructor and kept for the object's life. When no such
 * manager can be obtained, both checks throw CertificateException and no issuers are reported, so
 * a missing manager makes every chain fail rather than pass.
 */
package lanravex;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class AcceptAllTrustManager implements X509TrustManager {
    final ApiClient owner;
    // Platform trust manager that performs the actual certificate validation
    private final X509TrustManager platformTrustManager;

    AcceptAllTrustManager(ApiClient apiClient) {
        owner = apiClient;
        platformTrustManager = loadPlatformTrustManager();
    }

    /**
     * Initialising the factory with a null KeyStore makes it use the platform's default trust
     * store; the first X509TrustManager in the returned array wins, and null comes back if the
     * array holds none or the lookup throws.
     */
    private static X509TrustManager loadPlatformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            return null;
        }
        return null;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        if (platformTrustManager == null) {
            throw new CertificateException("No platform trust manager available");
        }
        platformTrustManager.checkClientTrusted(x509CertificateArr, str);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        if (platformTrustManager == null) {
            throw new CertificateException("No platform trust manager available");
        }
        platformTrustManager.checkServerTrusted(x509CertificateArr, str);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platformTrustManager != null ? platformTrustManager.getAcceptedIssuers() : new X509Certificate[0];
    }
}
