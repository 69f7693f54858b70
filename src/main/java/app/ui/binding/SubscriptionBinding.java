/*
 * Stores the subscription screen's views, given by the caller as fourteen constructor arguments in
 * declaration order. It adds btnContinue as a second reference to mCLUnlockLayout. No lookups or
 * null checks happen here. getRoot returns the public root field typed only as View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_new_subscription that SubscriptionNewActivity finds by hand, kept in
 * constructor order.
 */
public final class SubscriptionBinding {
    public final ConstraintLayout root;
    public final ImageFilterView icNewKriadlClose;
    public final ImageFilterView imageFilterView2;
    public final ImageFilterView imageviewthum;
    public final TextView mCLUnlockLayout;
    public final ConstraintLayout mCVMonthLayout;
    public final ConstraintLayout mCVYearLayout;
    public final LinearLayout marqueeImageView;
    public final TextView txtMonthBottom;
    public final TextView txtMonthlyPrice;
    public final TextView txtPrivacy;
    public final TextView txtTerms;
    public final TextView txtYearBottom;
    public final TextView txtYearlyPrice;
    /** The continue button (mCLUnlockLayout) under the name the plan text updaters use. */
    public final TextView btnContinue;

    /**
     * Many adjacent parameters share a type: three ImageFilterViews, two ConstraintLayouts, and
     * six TextViews from txtMonthBottom through txtYearlyPrice. Swapping mCVMonthLayout with
     * mCVYearLayout, or any two of the price texts, still compiles and silently binds the month
     * and year views the wrong way round.
     */
    public SubscriptionBinding(ConstraintLayout root, ImageFilterView icNewKriadlClose, ImageFilterView imageFilterView2, ImageFilterView imageviewthum, TextView mCLUnlockLayout, ConstraintLayout mCVMonthLayout, ConstraintLayout mCVYearLayout, LinearLayout marqueeImageView, TextView txtMonthBottom, TextView txtMonthlyPrice, TextView txtPrivacy, TextView txtTerms, TextView txtYearBottom, TextView txtYearlyPrice) {
        this.root = root;
        this.icNewKriadlClose = icNewKriadlClose;
        this.imageFilterView2 = imageFilterView2;
        this.imageviewthum = imageviewthum;
        this.mCLUnlockLayout = mCLUnlockLayout;
        this.mCVMonthLayout = mCVMonthLayout;
        this.mCVYearLayout = mCVYearLayout;
        this.marqueeImageView = marqueeImageView;
        this.txtMonthBottom = txtMonthBottom;
        this.txtMonthlyPrice = txtMonthlyPrice;
        this.txtPrivacy = txtPrivacy;
        this.txtTerms = txtTerms;
        this.txtYearBottom = txtYearBottom;
        this.txtYearlyPrice = txtYearlyPrice;
        // This assignment copies the reference, so text or listeners set through btnContinue land
        // on mCLUnlockLayout, and btnContinue is null whenever mCLUnlockLayout is.
        this.btnContinue = mCLUnlockLayout;
    }

    public View getRoot() {
        return root;
    }
}
