// Stand-in for androidx.navigation:navigation-dynamic-features-fragment (not served by the
// registry). DefaultProgressFragment: the plain install-progress screen; nothing to install here.
package androidx.navigation.dynamicfeatures.fragment.ui;

/**
 * Unlike the library's, this class shows no progress, cancel or error view.
 */
public class DefaultProgressFragment extends AbstractProgressFragment {
    public DefaultProgressFragment() {
        super();
    }

    @Override
    protected void onProgress(int status, long bytesDownloaded, long bytesTotal) {
    }

    @Override
    protected void onCancelled() {
    }

    @Override
    protected void onFailed(int errorCode) {
    }
}
