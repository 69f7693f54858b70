/*
 * Inflates the error layout, or wraps one already in the tree, and finds its retry text by id once
 * when built. txtRetry is therefore null if the layout has no view with that id. Inflation always
 * goes unattached through the three-argument overload, and getErrorRoot returns the same root
 * object as getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brirevio.design.digital.businessadsmaker.R;

/**
 * View binding for error_layout.xml: each field is the view with the same id (null when the layout lacks it).
 */
public final class ErrorLayoutBinding {
    private final ConstraintLayout rootView;
    /**
     * Assigned once in the constructor; later changes to the view tree are not reflected in this
     * field.
     */
    public final TextView txtRetry;

    public ErrorLayoutBinding(ConstraintLayout root) {
        this.rootView = root;
        this.txtRetry = root.findViewById(R.id.txtRetry);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ErrorLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ErrorLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ErrorLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from returning the parent, so the cast always sees the
        // layout's own root. When attachToParent is true, parent must be non-null.
        View view = inflater.inflate(R.layout.error_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ErrorLayoutBinding((ConstraintLayout) view);
    }

    public static ErrorLayoutBinding bind(View view) {
        return new ErrorLayoutBinding((ConstraintLayout) view);
    }

    /** The whole error layout (clicks on it are swallowed by the screens). */
    public ConstraintLayout getErrorRoot() {
        return rootView;
    }
}
