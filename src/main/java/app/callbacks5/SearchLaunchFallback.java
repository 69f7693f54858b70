/*
 * When NetworkStatus.isAvailable returns true for SearchDataActivity, starts the given Intent with
 * its options Bundle. The image model is checked for null but not used otherwise.
 */
package app.callbacks5;

import android.content.Intent;
import android.os.Bundle;

import com.brirevio.design.digital.businessadsmaker.ui.SearchDataActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.graphics.model.ImageDataModel;

public final class SearchLaunchFallback extends Lambda implements Function3 {
    public final SearchDataActivity activity;

    @Override
    public final Object invoke(Object model, Object intent, Object options) {
        ImageDataModel b = (ImageDataModel) model;
        Intent mo = (Intent) intent;
        Bundle bundle = (Bundle) options;
        // A null model or intent throws here, before the network check runs.
        Intrinsics.checkNotNullParameter(b, "b");
        Intrinsics.checkNotNullParameter(mo, "mo");
        // If NetworkStatus.isAvailable returns false, nothing starts and no message is shown. The bundle is not
        // null-checked before startActivity.
        if (android.support.v4.media.NetworkStatus.isAvailable(this.activity)) {
            // This uses the two-argument startActivity, so the options Bundle is passed on as
            // launch options.
            this.activity.startActivity(mo, bundle);
        }

        return Unit.INSTANCE;
    }

    public SearchLaunchFallback(SearchDataActivity activity) {
        // Arity 3 matches invoke's model, intent and options.
        super(3);
        this.activity = activity;
    }
}
