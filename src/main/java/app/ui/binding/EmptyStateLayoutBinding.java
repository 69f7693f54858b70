/*
 * Inflates the error layout resource, or wraps an existing view, and keeps only its root; no child
 * views are looked up. The two short inflate overloads forward to the three-argument one with no
 * parent or with no attaching. bind and inflate both cast to ConstraintLayout, so any other root
 * type throws ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brirevio.design.digital.businessadsmaker.R;

/**
 * View binding for error_layout.xml: each field is the view with the same id (null when the layout lacks it).
 */
public final class EmptyStateLayoutBinding {
    private final ConstraintLayout rootView;

    public EmptyStateLayoutBinding(ConstraintLayout root) {
        this.rootView = root;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static EmptyStateLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmptyStateLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static EmptyStateLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that the view itself is returned. It is added to the
        // parent by hand only when attachToParent is true, and then parent must be non-null.
        View view = inflater.inflate(R.layout.error_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new EmptyStateLayoutBinding((ConstraintLayout) view);
    }

    public static EmptyStateLayoutBinding bind(View view) {
        return new EmptyStateLayoutBinding((ConstraintLayout) view);
    }
}
