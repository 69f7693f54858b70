/*
 * Hands OkHttp's host-name check to the platform default HostnameVerifier. The default is looked
 * up on every verify call, so a later replacement of the default takes effect without rebuilding
 * the client.
 */
package app.api;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Checks the requested host name against the server certificate using the
 * platform's default hostname verifier.
 */
public final class PlatformHostnameVerifier implements HostnameVerifier {

    // Singleton — stateless so safe to share
    public static final PlatformHostnameVerifier INSTANCE = new PlatformHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
