/*
 * Accepts a TLS hostname when CertificateHostChecker.check finishes without throwing for the first
 * peer certificate, and rejects it when that check or reading the peer certificates throws
 * SSLException, logging the message.
 */
package app.ssl;

import app.debug.AppLog;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertificateHostnameVerifier implements HostnameVerifier {

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        try {
            Certificate[] peerCertificates = session.getPeerCertificates();
            X509Certificate cert = (X509Certificate) peerCertificates[0];
            cert.getSubjectDN().getName();
            CertificateHostChecker.check(hostname, cert);
            return true;
        } catch (SSLException e) {
            String str2 = "SSLException : " + e.getMessage();
            AppLog.log("", str2);
            return false;
        }
    }
}
