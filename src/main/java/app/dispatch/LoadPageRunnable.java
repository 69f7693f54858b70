/*
 * Carries an untyped target and a case number to the main thread. There, run() casts the target
 * according to the case and starts the load.
 */
package app.dispatch;

import com.brirevio.design.digital.businessadsmaker.ui.CategoryItemActivity;

/**
 * A page load posted to the main thread. Case 3 (app.callbacks5.ScrollBillingListener, the
 * category screen's search results scrolled to the end): loads the activity's current page of
 * its search query.
 */
public final class LoadPageRunnable implements Runnable {
    public final Object target;
    public final int caseId;

    public LoadPageRunnable(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 3:
                CategoryItemActivity activity = (CategoryItemActivity) target;
                // Query and page are read when this runs, not when it was posted, so any change in
                // between is used.
                activity.loadQueryPage(activity.searchQuery, activity.page);
                return;
            default:
                return;
        }
    }
}
