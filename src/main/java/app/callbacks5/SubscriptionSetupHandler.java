/*
 * Click handler for the yearly plan on the subscription screen. It swaps the plan backgrounds so
 * yearly appears selected, shows the plan container and records the yearly product id as
 * selectedProductId. It then starts observing the price LiveData through a YearlyPriceHandler.
 */
package app.callbacks5;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.ui.SubscriptionActivity;
import ui.addfragments.ForwardingObserver;
import app.ui.helper.AppExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SubscriptionSetupHandler extends Lambda implements Function1 {
    public final SubscriptionActivity activity;

    public SubscriptionSetupHandler(SubscriptionActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");

        // Monthly gets the ic_pro_selection drawable and yearly gets ic_pro_selected; these two
        // resources mark which plan is active.
        View monthlyPlan = activity.getBinding().monthlyPlan;
        Intrinsics.checkNotNull(monthlyPlan);
        monthlyPlan.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_pro_selection, null));
        View yearlyPlan = activity.getBinding().yearlyPlan;
        Intrinsics.checkNotNull(yearlyPlan);
        yearlyPlan.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_pro_selected, null));

        ConstraintLayout planContainer = activity.getBinding().planContainer;
        Intrinsics.checkNotNull(planContainer);
        AppExtensionsKt.visibleView(planContainer);

        activity.selectedProductId = "subscribe_yearly_kriadl_3375";
        // The observer is bound to the activity's lifecycle, so updates stop once the activity is
        // destroyed.
        activity.priceLiveData.observe(activity, new ForwardingObserver(new YearlyPriceHandler(activity), 4));

        return Unit.INSTANCE;
    }
}
