/*
 * X509 trust manager whose two check methods return without throwing for every chain and auth
 * type, so no certificate is rejected. getAcceptedIssuers returns null rather than an array.
 */
package in.dorriza.www.denremotecontrol;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class TrustAllCertificates implements X509TrustManager {

    @Override
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) {
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) {
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return null;
    }
}
