/*
 * Completion listener used by showAd that only writes a debug log when the app-open ad flow
 * finishes.
 */
package com.brirevio.design.digital.businessadsmaker;

import static app.ui.helper.AppExtensionsKt.logDebugMarker;

public final class GoBackCallback implements App.AdCompletionListener {
    @Override
    public final void onFinished() {
        logDebugMarker("Wil go back");
    }
}
