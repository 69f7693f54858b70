/*
 * Binds the one-field text form: the header with its back and done buttons, a shadow view and a
 * single EditText, all resolved by R.id when bind runs. The inflate overloads differ only in their
 * defaults, and the three-argument one inflates detached, attaches on request and then binds. A
 * missing id gives a null field rather than an error.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.brirevio.design.digital.businessadsmaker.R;

/**
 * View binding of the QR text form (layout fragment_add_text).
 */
public final class AddTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageButton btnActionBack;
    public final ImageButton btnActionDone;
    public final EditText editTextText;
    public final ConstraintLayout headerConstraint;
    public final View viewShadowTop;

    public AddTextBinding(ConstraintLayout root, ImageButton btnActionBack, ImageButton btnActionDone, EditText editTextText, ConstraintLayout headerConstraint, View viewShadowTop) {
        this.root = root;
        this.btnActionBack = btnActionBack;
        this.btnActionDone = btnActionDone;
        this.editTextText = editTextText;
        this.headerConstraint = headerConstraint;
        this.viewShadowTop = viewShadowTop;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static AddTextBinding bind(View view) {
        // The view passed in becomes the root, so anything other than a ConstraintLayout fails the
        // cast with ClassCastException before any field is set.
        return new AddTextBinding((ConstraintLayout) view, view.findViewById(R.id.btnActionBack), view.findViewById(R.id.btnActionDone), view.findViewById(R.id.editTextText), view.findViewById(R.id.headerConstraint), view.findViewById(R.id.viewShadowTop));
    }

    public static AddTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static AddTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Given a parent, the inflater still applies the root's XML layout attributes from it
        // before the optional attach.
        View root = inflater.inflate(R.layout.fragment_add_text, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
