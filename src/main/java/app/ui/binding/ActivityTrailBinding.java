/*
 * Holds fixed references to the trial screen's views, stored exactly as passed to the constructor
 * with no lookups or checks. getRoot returns the public root field typed as View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_trail that TrailActivity finds by hand, kept in constructor order.
 */
public final class ActivityTrailBinding {
    public final ConstraintLayout root;
    public final ImageView ivCloseV4;
    public final ConstraintLayout mCLTitle;
    public final ConstraintLayout mCLUnlockLayout;
    public final View statusBarView;
    public final TextView textPrice;
    public final TextView txtTryLimited;
    public final TextView txtUnlockKriadl;
    public final View view10;
    public final View view11;
    public final View view12;
    public final View view14;
    public final View view9;

    /**
     * The plain View parameters run view10, view11, view12, view14, view9, with view9 last;
     * passing them in numeric order compiles but binds each field to the wrong view. To the
     * compiler, the TextView parameters textPrice, txtTryLimited and txtUnlockKriadl are likewise
     * interchangeable.
     */
    public ActivityTrailBinding(ConstraintLayout root, ImageView ivCloseV4, ConstraintLayout mCLTitle, ConstraintLayout mCLUnlockLayout, View statusBarView, TextView textPrice, TextView txtTryLimited, TextView txtUnlockKriadl, View view10, View view11, View view12, View view14, View view9) {
        this.root = root;
        this.ivCloseV4 = ivCloseV4;
        this.mCLTitle = mCLTitle;
        this.mCLUnlockLayout = mCLUnlockLayout;
        this.statusBarView = statusBarView;
        this.textPrice = textPrice;
        this.txtTryLimited = txtTryLimited;
        this.txtUnlockKriadl = txtUnlockKriadl;
        this.view10 = view10;
        this.view11 = view11;
        this.view12 = view12;
        this.view14 = view14;
        this.view9 = view9;
    }

    public View getRoot() {
        return root;
    }
}
