/*
 * Click handler for one size option. It logs the item id and checks the adapter's
 * hasPendingBinding flag; if the flag is not set, it sets it and schedules DelayedShowAction on
 * the main thread after 500 ms. A "custom" entry is then passed to the adapter's onItemClick, and
 * any other entry opens StoriesActivity with extras from BlankParamsBundler.
 */
package app.category.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

import androidx.activity.LogHelper;

import action.DelayedShowAction;
import app.graphics.model.SizeModel;
import app.ui.helper.AppExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoriesLaunchLambda extends Lambda implements Function1 {
    /**
     * Shared SizeAdapter whose hasPendingBinding flag is read and set here, so every handler
     * holding the same adapter is blocked while it is set.
     */
    public final SizeAdapter state;
    public final SizeModel item;

    public StoriesLaunchLambda(SizeModel sizeModel, SizeAdapter sizeAdapter) {
        super(1);
        this.item = sizeModel;
        this.state = sizeAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        LogHelper.logAppended(new StringBuilder("onBindViewHolder: "), this.item.id, "TAG");
        // ignore further clicks until the delayed action resets the flag
        if (!this.state.hasPendingBinding) {
            SizeAdapter sizeAdapter = this.state;
            sizeAdapter.hasPendingBinding = true;
            // The flag is set before posting, so a second tap that arrives before the posted
            // action runs takes no action.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedShowAction(this.state, 1), 500L);
            // Lowercased with the default locale before comparing, so "Custom" or "CUSTOM" also
            // take the onItemClick path.
            String lowerCase = this.item.name.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
            if (Intrinsics.areEqual(lowerCase, "custom")) {
                this.state.onItemClick.invoke(view);
            } else {
                AppExtensionsKt.startActivityOptional(sizeAdapter.context, StoriesActivity.class, new BlankParamsBundler(this.item));
            }
        }
        return Unit.INSTANCE;
    }
}
