/*
 * Wraps an inflated view_activity root and resolves its eleven child views once, in the
 * constructor, so the screen works with fields instead of repeated lookups. The inflate overloads
 * all pass through to the three-argument form, which inflates without attaching and attaches only
 * on request. bind wraps an existing root. A missing id leaves its field null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.brirevio.design.digital.businessadsmaker.R;

/**
 * View binding for view_activity.xml: each field is the view with the same id (null when the layout lacks it).
 */
public final class ViewActivityBinding {
    private final ConstraintLayout rootView;
    public final TextView btnHome;
    public final ConstraintLayout constraintLayout;
    public final FrameLayout frameAdsLayouts;
    /**
     * The ib fields are typed as plain View, so any view class with these ids is accepted. Callers
     * wanting button-specific methods must cast.
     */
    public final View ibBack;
    public final View ibIn;
    public final View ibInstagram;
    public final View ibMore;
    public final View ibSetWallPaper;
    public final View ibWhastapp;
    public final ImageView ivShare;
    /**
     * This field is declared as androidx.viewpager.widget.ViewPager, not ViewPager2. The view
     * carrying view_pager must therefore be a ViewPager or a subclass, or the assignment in the
     * constructor throws ClassCastException.
     */
    public final androidx.viewpager.widget.ViewPager viewPager;

    public ViewActivityBinding(ConstraintLayout root) {
        this.rootView = root;
        this.btnHome = root.findViewById(R.id.btnHome);
        this.constraintLayout = root.findViewById(R.id.constraintLayout);
        this.frameAdsLayouts = root.findViewById(R.id.frameAdsLayouts);
        this.ibBack = root.findViewById(R.id.ibBack);
        this.ibIn = root.findViewById(R.id.ibIn);
        this.ibInstagram = root.findViewById(R.id.ibInstagram);
        this.ibMore = root.findViewById(R.id.ibMore);
        this.ibSetWallPaper = root.findViewById(R.id.ibSetWallPaper);
        this.ibWhastapp = root.findViewById(R.id.ibWhastapp);
        this.ivShare = root.findViewById(R.id.ivShare);
        // The lookup uses the underscored id view_pager, not one matching the field name.
        this.viewPager = root.findViewById(R.id.view_pager);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewActivityBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ViewActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. parent supplies only layout params, and a true flag with
        // a null parent throws NullPointerException at addView.
        View view = inflater.inflate(R.layout.view_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ViewActivityBinding((ConstraintLayout) view);
    }

    public static ViewActivityBinding bind(View view) {
        // Nothing is checked for presence, and a root that is not a ConstraintLayout throws
        // ClassCastException.
        return new ViewActivityBinding((ConstraintLayout) view);
    }
}
