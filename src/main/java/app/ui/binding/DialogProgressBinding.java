/*
 * Inflates or wraps the progress dialog layout and finds its progress wheel by id once, at
 * construction. Every inflate overload ends in the three-argument one, which always inflates
 * unattached and adds the view itself only when asked; bind wraps a view that already exists. The
 * root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brirevio.design.digital.businessadsmaker.R;

/**
 * View binding for dialog_progress.xml: each field is the view with the same id (null when the layout lacks it).
 */
public final class DialogProgressBinding {
    private final ConstraintLayout rootView;
    public final com.brirevio.design.digital.businessadsmaker.widgets.cprogress.ProgressWheel wheelprogress;

    public DialogProgressBinding(ConstraintLayout root) {
        this.rootView = root;
        this.wheelprogress = root.findViewById(R.id.wheelprogress);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogProgressBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static DialogProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the inflated root itself rather than the
        // parent, which the cast below depends on. When attachToParent is true, parent must be
        // non-null or addView throws.
        View view = inflater.inflate(R.layout.dialog_progress, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new DialogProgressBinding((ConstraintLayout) view);
    }

    public static DialogProgressBinding bind(View view) {
        return new DialogProgressBinding((ConstraintLayout) view);
    }
}
