/*
 * Checks a host name against a TLS session by passing both to the platform's default HTTPS host
 * name verifier and returning its answer; the ApiClient given to the constructor is only stored.
 */
package lanravex;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class AcceptAllHostnameVerifier implements HostnameVerifier {
    final ApiClient holder;

    AcceptAllHostnameVerifier(ApiClient holder) {
        this.holder = holder;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
