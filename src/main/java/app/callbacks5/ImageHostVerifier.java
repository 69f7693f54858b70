/*
 * Accepts a TLS peer only when the requested host name equals one fixed name and the platform's
 * default verifier also accepts the session. Any other name is refused before the session is
 * looked at, and session details are logged along the way.
 */
package app.callbacks5;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import app.ads2.AppLog;

import kotlin.jvm.internal.Intrinsics;

public final class ImageHostVerifier implements HostnameVerifier {
    /**
     * Read once when the class loads, so a default verifier installed later is not used here.
     */
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");

        try {
            // Any name other than the fixed one is refused at once.
            if (!Intrinsics.areEqual(hostname, "images.example")) {
                return false;
            }
        } catch (Exception ignored) {
            return false;
        }

        try {
            Intrinsics.checkNotNull(session);
            AppLog.logDebug("DFDFD", "setDefaultHostnameVerifier : " + session.getProtocol());
            AppLog.logDebug("DFDFD", "setDefaultHostnameVerifier : " + session.getPeerHost());
            AppLog.logDebug("DFDFD", "setDefaultHostnameVerifier : " + session.getId());

        } catch (Exception ignored) {

        }
        // A null session fails here instead of reaching the platform check, because the null check
        // above throws into the empty catch.
        return session != null && PLATFORM_VERIFIER.verify(hostname, session);
    }
}
