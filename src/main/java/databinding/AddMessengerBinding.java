/*
 * Binds the message form: the back and done buttons, the recipient and message fields, the header
 * and the top shadow, each looked up by R.id once in bind. Both shorter inflate overloads supply a
 * false attach flag and forward to the three-argument one, which inflates detached, optionally
 * adds the view to parent, and then binds. No id is checked, so one missing from the layout leaves
 * a null field.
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
 * View binding of the QR message form (layout fragment_add_messenger): recipient and message.
 */
public final class AddMessengerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageButton btnActionBack;
    public final ImageButton btnActionDone;
    public final EditText editTextMessage;
    public final EditText editTextRecipient;
    public final ConstraintLayout headerConstraint;
    public final View viewShadowTop;

    public AddMessengerBinding(ConstraintLayout root, ImageButton btnActionBack, ImageButton btnActionDone, EditText editTextMessage, EditText editTextRecipient, ConstraintLayout headerConstraint, View viewShadowTop) {
        this.root = root;
        this.btnActionBack = btnActionBack;
        this.btnActionDone = btnActionDone;
        this.editTextMessage = editTextMessage;
        this.editTextRecipient = editTextRecipient;
        this.headerConstraint = headerConstraint;
        this.viewShadowTop = viewShadowTop;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static AddMessengerBinding bind(View view) {
        // The constructor's argument order must follow this call exactly, because editTextMessage
        // and editTextRecipient share one type and a swap would still compile.
        return new AddMessengerBinding((ConstraintLayout) view, view.findViewById(R.id.btnActionBack), view.findViewById(R.id.btnActionDone), view.findViewById(R.id.editTextMessage), view.findViewById(R.id.editTextRecipient), view.findViewById(R.id.headerConstraint), view.findViewById(R.id.viewShadowTop));
    }

    public static AddMessengerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddMessengerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static AddMessengerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always detached at inflation, so the addView below is the only attach step.
        View root = inflater.inflate(R.layout.fragment_add_messenger, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when parent is null but attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
