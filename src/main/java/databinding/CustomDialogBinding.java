/*
 * Holds the views of the e-mail form layout as final fields, so callers reach them without
 * repeated lookups. Every inflate overload funnels into the three-argument one. That overload
 * inflates fragment_add_email without attaching it, adds it to the parent only on request, and
 * hands the root to bind. bind looks up each child by id once and passes them to the constructor,
 * and the fields then stay fixed for the binding's life.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import com.brirevio.design.digital.businessadsmaker.R;

/**
 * View binding of the QR e-mail form (layout fragment_add_email): address and message.
 */
public final class CustomDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageButton btnActionBack;
    public final ImageButton btnActionDone;
    public final EditText editTextEmail;
    public final EditText editTextMessage;
    public final ConstraintLayout headerConstraint;
    public final Guideline horizontalStart;
    public final TextView textViewMessage;
    public final TextView textViewRecipient;
    public final View viewShadowTop;

    public CustomDialogBinding(ConstraintLayout root, ImageButton btnActionBack, ImageButton btnActionDone, EditText editTextEmail, EditText editTextMessage, ConstraintLayout headerConstraint, Guideline horizontalStart, TextView textViewMessage, TextView textViewRecipient, View viewShadowTop) {
        this.root = root;
        this.btnActionBack = btnActionBack;
        this.btnActionDone = btnActionDone;
        this.editTextEmail = editTextEmail;
        this.editTextMessage = editTextMessage;
        this.headerConstraint = headerConstraint;
        this.horizontalStart = horizontalStart;
        this.textViewMessage = textViewMessage;
        this.textViewRecipient = textViewRecipient;
        this.viewShadowTop = viewShadowTop;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Casts the given view itself to ConstraintLayout, so a root of any other type throws
     * ClassCastException. Each child comes from findViewById on that root, which returns null for
     * an id the tree lacks, and nothing here rejects a null field.
     */
    public static CustomDialogBinding bind(View view) {
        return new CustomDialogBinding((ConstraintLayout) view, view.findViewById(R.id.btnActionBack), view.findViewById(R.id.btnActionDone), view.findViewById(R.id.editTextEmail), view.findViewById(R.id.editTextMessage), view.findViewById(R.id.headerConstraint), view.findViewById(R.id.horizontalStart), view.findViewById(R.id.textViewMessage), view.findViewById(R.id.textViewRecipient), view.findViewById(R.id.viewShadowTop));
    }

    public static CustomDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static CustomDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing a non-null parent with attach false lets the parent supply layout params for the
        // root, while this method decides below whether to add it. With attachToParent true the
        // parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_add_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
