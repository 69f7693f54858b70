/*
 * Holds the contact form's header, its back and done buttons, and seven text fields, all resolved
 * by generated R.id constants in a single bind call. Every inflate overload ends in the
 * three-argument one, which always inflates detached, adds the view to parent only when asked, and
 * then binds. The fields are final and set once, and because neither bind nor the constructor
 * checks anything, a layout missing an id leaves that field null.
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
 * View binding of the QR contact form (layout fragment_add_contact).
 */
public final class AddContactBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageButton btnActionBack;
    public final ImageButton btnActionDone;
    public final EditText editTextAddress;
    public final EditText editTextCompany;
    public final EditText editTextEmail;
    public final EditText editTextJobTitle;
    public final EditText editTextName;
    public final EditText editTextNotes;
    public final EditText editTextPhoneNumber;
    public final ConstraintLayout headerConstraint;
    public final View viewShadowTop;

    /**
     * Accepts nulls for every view, and bind is the only code here that fills it from a real tree.
     */
    public AddContactBinding(ConstraintLayout root, ImageButton btnActionBack, ImageButton btnActionDone, EditText editTextAddress, EditText editTextCompany, EditText editTextEmail, EditText editTextJobTitle, EditText editTextName, EditText editTextNotes, EditText editTextPhoneNumber, ConstraintLayout headerConstraint, View viewShadowTop) {
        this.root = root;
        this.btnActionBack = btnActionBack;
        this.btnActionDone = btnActionDone;
        this.editTextAddress = editTextAddress;
        this.editTextCompany = editTextCompany;
        this.editTextEmail = editTextEmail;
        this.editTextJobTitle = editTextJobTitle;
        this.editTextName = editTextName;
        this.editTextNotes = editTextNotes;
        this.editTextPhoneNumber = editTextPhoneNumber;
        this.headerConstraint = headerConstraint;
        this.viewShadowTop = viewShadowTop;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static AddContactBinding bind(View view) {
        // The given view itself is cast to ConstraintLayout as the root, so it must be the
        // inflated layout root rather than a container, and every findViewById searches below it.
        return new AddContactBinding((ConstraintLayout) view, view.findViewById(R.id.btnActionBack), view.findViewById(R.id.btnActionDone), view.findViewById(R.id.editTextAddress), view.findViewById(R.id.editTextCompany), view.findViewById(R.id.editTextEmail), view.findViewById(R.id.editTextJobTitle), view.findViewById(R.id.editTextName), view.findViewById(R.id.editTextNotes), view.findViewById(R.id.editTextPhoneNumber), view.findViewById(R.id.headerConstraint), view.findViewById(R.id.viewShadowTop));
    }

    public static AddContactBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's XML layout attributes are dropped until it is attached.
        return inflate(inflater, null, false);
    }

    public static AddContactBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static AddContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With a parent, its LayoutParams type still applies the root's XML layout attributes even
        // though the view is not attached yet.
        View root = inflater.inflate(R.layout.fragment_add_contact, parent, false);
        if (attachToParent) {
            // Attaching here rather than through inflate keeps the view from being added twice,
            // and parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
