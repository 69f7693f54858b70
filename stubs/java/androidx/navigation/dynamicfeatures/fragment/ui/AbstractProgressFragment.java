// Stand-in for androidx.navigation:navigation-dynamic-features-fragment (not served by the
// registry). AbstractProgressFragment: the screen shown while a dynamic feature module installs.
// Every module of this app is installed already, so installation is reported done at once.
package androidx.navigation.dynamicfeatures.fragment.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class AbstractProgressFragment extends Fragment {

    public AbstractProgressFragment() {
        super();
    }

    public AbstractProgressFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The library starts the module install, reports its progress and navigates on once it is
        // done; this stub only calls onInstalled, so nothing is installed or navigated to.
        onInstalled();
    }

    /** Bytes of the module downloaded so far (status is the install status code). */
    protected abstract void onProgress(int status, long bytesDownloaded, long bytesTotal);

    protected abstract void onCancelled();

    protected abstract void onFailed(int errorCode);

    protected void onInstalled() {
    }
}
