/*
 * Click handler for the monthly plan on the subscription screen. It highlights the monthly card,
 * resets the yearly card to its unselected drawable and hides the trial layout. It then records
 * the monthly product id as the selected one and attaches a MonthlyPriceHandler observer to the
 * subscription details LiveData. That handler then reacts to details updates while the activity is
 * at least started.
 */
package app.callbacks5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.brirevio.design.digital.businessadsmaker.ui.SubscriptionActivity;

public final class SubscriptionSelectionHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SubscriptionActivity activity;

    @Override
    public final Unit invoke(Object view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) view, "it");
        View monthlyPlan = this.activity.getBinding().monthlyPlan;
        kotlin.jvm.internal.Intrinsics.checkNotNull(monthlyPlan);
        // Both backgrounds are set on every tap, so the pair always shows monthly as selected and
        // yearly as unselected, whatever was shown before.
        monthlyPlan.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(this.activity.getResources(),
                com.brirevio.design.digital.businessadsmaker.R.drawable.ic_pro_selected, null));
        View yearlyPlan = this.activity.getBinding().yearlyPlan;
        kotlin.jvm.internal.Intrinsics.checkNotNull(yearlyPlan);
        yearlyPlan.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(this.activity.getResources(),
                com.brirevio.design.digital.businessadsmaker.R.drawable.ic_pro_selection, null));
        ConstraintLayout trialLayout = this.activity.getBinding().trialLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNull(trialLayout);
        app.ui.helper.AppExtensionsKt.hide(trialLayout);
        SubscriptionActivity activity = this.activity;
        // The field is overwritten on every tap, so the plan tapped last is the one recorded.
        activity.selectedProductId = "subscribe_monthly_kriadl_375";
        LiveData details = activity.subscriptionDetails;
        MonthlyPriceHandler priceHandler = new MonthlyPriceHandler(activity);
        // LiveData.observe binds the observer to the activity's lifecycle. If details already
        // holds a value, it is delivered once the activity is active, so the price text can update
        // right away.
        details.observe(activity, new app.clicks.LambdaObserver(priceHandler, 3));
        return Unit.INSTANCE;
    }

    public SubscriptionSelectionHandler(SubscriptionActivity subscriptionActivity) {
        super(1);
        this.activity = subscriptionActivity;
    }
}
