/*
 * Inflates the subscription layout, looks up each of its views once by id and stores them in final
 * fields. Several views are also stored under second or third names, all copied from fields
 * already found, so every name for a view refers to one object; mCLYearlyPercentage alone has
 * three. Only inflate can build it, and getRoot returns the inflated ConstraintLayout for the
 * activity to show.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brirevio.design.digital.businessadsmaker.R;

/**
 * Views of activity_subscription (SubscriptionActivity). The plan click handlers name some views
 * by their own names; those are the same views: planCardFirst/monthlyPlan = mCLMonthLayout,
 * planCardSecond/yearlyPlan = mCLYearLayout, planSelection = mCLWeekLayout, continueButton =
 * txtUnlockKriadl (also tvContinue), trialBanner/trialLayout/planContainer = mCLYearlyPercentage (the yearly offer
 * badge shown only while the yearly plan is chosen).
 */
public final class ActivitySubscriptionBinding {
    private final ConstraintLayout rootView;
    public final TextView txtMonthlyPrice;
    public final TextView txtUnlockKriadl;
    public final TextView txtMonthBottom;
    public final TextView txtYearlyPrice;
    public final TextView txtTerms;
    public final TextView txtPrivacy;
    public final ImageView icNewKriadlClose;
    public final ConstraintLayout mCLWeekLayout;
    public final ConstraintLayout mCLMonthLayout;
    public final ConstraintLayout mCLYearLayout;
    public final ConstraintLayout mCLUnlockLayout;
    public final ConstraintLayout mClPremiumExperiment1;
    public final ConstraintLayout mCLPriceLayer;
    public final ConstraintLayout mCLYearlyPercentage;
    public final View statusBarView;
    public final TextView txtPercentYearly;
    public final ConstraintLayout mCLBrandLayer;
    public final TextView txtYearBottom;

    public final ConstraintLayout planCardFirst;
    public final ConstraintLayout planCardSecond;
    public final ConstraintLayout planSelection;
    public final ConstraintLayout monthlyPlan;
    public final ConstraintLayout yearlyPlan;
    public final TextView continueButton;
    public final TextView tvContinue;
    public final ConstraintLayout trialBanner;
    public final ConstraintLayout trialLayout;
    public final ConstraintLayout planContainer;

    /**
     * Private, so inflate is the only way to build one.
     */
    private ActivitySubscriptionBinding(ConstraintLayout root) {
        this.rootView = root;
        // findViewById returns null when the layout has no view with that id, so a missing id
        // leaves that field, and any alias copied from it, null rather than failing here.
        this.txtMonthlyPrice = root.findViewById(R.id.txt_monthly_price);
        this.txtUnlockKriadl = root.findViewById(R.id.txt_unlock_kriadl);
        this.txtMonthBottom = root.findViewById(R.id.txt_month_bottom);
        this.txtYearlyPrice = root.findViewById(R.id.txt_yearly_price);
        this.txtTerms = root.findViewById(R.id.txt_terms);
        this.txtPrivacy = root.findViewById(R.id.txt_privacy);
        this.icNewKriadlClose = root.findViewById(R.id.ic_new_kriadl_close);
        this.mCLWeekLayout = root.findViewById(R.id.mCLWeekLayout);
        this.mCLMonthLayout = root.findViewById(R.id.mCLMonthLayout);
        this.mCLYearLayout = root.findViewById(R.id.mCLYearLayout);
        this.mCLUnlockLayout = root.findViewById(R.id.mCLUnlockLayout);
        this.mClPremiumExperiment1 = root.findViewById(R.id.mClPremiumExperiment1);
        this.mCLPriceLayer = root.findViewById(R.id.mCLPriceLayer);
        this.mCLYearlyPercentage = root.findViewById(R.id.mCLYearlyPercentage);
        this.statusBarView = root.findViewById(R.id.statusBarView);
        this.txtPercentYearly = root.findViewById(R.id.txtPercentYearly);
        this.mCLBrandLayer = root.findViewById(R.id.mCLBrandLayer);
        this.txtYearBottom = root.findViewById(R.id.txt_year_bottom);
        // These copies must stay after the lookups: Java rejects reading a blank final field
        // before it is assigned, and each alias reads a field set above; planCardFirst and
        // monthlyPlan, for example, both take mCLMonthLayout.
        this.planCardFirst = mCLMonthLayout;
        this.planCardSecond = mCLYearLayout;
        this.planSelection = mCLWeekLayout;
        this.monthlyPlan = mCLMonthLayout;
        this.yearlyPlan = mCLYearLayout;
        this.continueButton = txtUnlockKriadl;
        this.tvContinue = txtUnlockKriadl;
        this.trialBanner = mCLYearlyPercentage;
        this.trialLayout = mCLYearlyPercentage;
        this.planContainer = mCLYearlyPercentage;
    }

    public static ActivitySubscriptionBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned unattached and its
        // layout_ attributes are not applied to any parent; the cast throws ClassCastException if
        // the layout's root is not a ConstraintLayout.
        return new ActivitySubscriptionBinding((ConstraintLayout) inflater.inflate(R.layout.activity_subscription, null, false));
    }

    /**
     * Returns the inflated root, the view whose children every field was looked up in.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
