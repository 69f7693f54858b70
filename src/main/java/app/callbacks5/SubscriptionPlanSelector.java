/*
 * Click callback that selects the weekly plan on the subscription screen. It gives both plan cards
 * the plain rounded background and gives the selection view the highlighted one. It then hides the
 * trial banner, stores the weekly product id as the selected product, and sets the button label to
 * CONTINUE.
 */
package app.callbacks5;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.ui.SubscriptionActivity;
import kotlin.Unit;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.helper.AppExtensionsKt;

public final class SubscriptionPlanSelector extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SubscriptionActivity activity;

    public SubscriptionPlanSelector(SubscriptionActivity liveWallPaperActivity) {
        super(1);
        this.activity = liveWallPaperActivity;
    }


    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Both cards get the plain background first, which clears any highlight left by an earlier
        // selection.
        activity.getBinding().planCardFirst.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.new_kriadl_premium_round_corner, null));
        activity.getBinding().planCardSecond.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.new_kriadl_premium_round_corner, null));
        View view = activity.getBinding().planSelection;
        Intrinsics.checkNotNull(view);
        // The selection view must be non-null; checkNotNull throws before the highlight is set if
        // it is missing.
        view.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.new_kriadl_premium_round_corner_selection, null));
        ConstraintLayout constraintLayout = activity.getBinding().trialBanner;
        Intrinsics.checkNotNull(constraintLayout);
        AppExtensionsKt.setGone(constraintLayout);
        // The choice is kept only in this activity field; the button text does not carry it.
        activity.selectedProductId = "subscribe_weekly_kriadl_175";
        activity.getBinding().continueButton.setText("CONTINUE");
        return Unit.INSTANCE;
    }

}
