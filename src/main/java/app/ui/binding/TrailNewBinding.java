/*
 * Stores the trial screen's views passed in by the caller in constructor order, without lookups or
 * null checks. getRoot returns root typed only as View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_newtrail that TrailNewActivity finds by hand, kept in constructor order.
 */
public final class TrailNewBinding {
    public final ConstraintLayout root;
    public final ImageFilterView ivCloseV4;
    public final TextView mCLUnlockLayout;
    public final LinearLayout marqueeImageView;
    public final TextView textPrice;
    public final TextView txtTryLimited;

    /**
     * textPrice and txtTryLimited are adjacent TextView parameters, so swapping them still
     * compiles but puts each text in the other's view.
     */
    public TrailNewBinding(ConstraintLayout root, ImageFilterView ivCloseV4, TextView mCLUnlockLayout, LinearLayout marqueeImageView, TextView textPrice, TextView txtTryLimited) {
        this.root = root;
        this.ivCloseV4 = ivCloseV4;
        this.mCLUnlockLayout = mCLUnlockLayout;
        this.marqueeImageView = marqueeImageView;
        this.textPrice = textPrice;
        this.txtTryLimited = txtTryLimited;
    }

    public View getRoot() {
        return root;
    }
}
