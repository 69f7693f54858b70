/*
 * Wraps an inflated ads_in_rcv root and resolves its two children once, in the constructor. The
 * inflate overloads all pass through to the three-argument form, which inflates without attaching
 * and attaches only on request. bind wraps an existing view, with the same ConstraintLayout cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brirevio.design.digital.businessadsmaker.R;

/**
 * View binding for ads_in_rcv.xml: each field is the view with the same id (null when the layout lacks it).
 */
public final class NativeAdBinding {
    private final ConstraintLayout rootView;
    public final View cardnativeid;
    public final FrameLayout rcvAdsLayout;

    public NativeAdBinding(ConstraintLayout root) {
        this.rootView = root;
        // A lookup whose id is absent from the layout leaves that field null. No error is raised.
        this.cardnativeid = root.findViewById(R.id.cardnativeid);
        this.rcvAdsLayout = root.findViewById(R.id.rcvAdsLayout);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static NativeAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static NativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, and parent is used only for layout params.
        // Attaching with a null parent throws NullPointerException.
        View view = inflater.inflate(R.layout.ads_in_rcv, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new NativeAdBinding((ConstraintLayout) view);
    }

    /**
     * bind checks nothing and throws ClassCastException when the view is not a ConstraintLayout.
     */
    public static NativeAdBinding bind(View view) {
        return new NativeAdBinding((ConstraintLayout) view);
    }
}
