/*
 * Binds the website form: the URL field, four shortcut labels, the header with back and done
 * buttons, and a shadow view, all resolved by R.id in bind. urlInput is assigned the same EditText
 * as editTextText, so text read or written through either name belongs to one field. The inflate
 * overloads all end in the three-argument one, which inflates detached, attaches when asked and
 * then binds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.brirevio.design.digital.businessadsmaker.R;

/**
 * View binding of the QR website form (layout fragment_add_website): the URL field and the http://, https://, www. and .com shortcuts.
 */
public final class AddWebsiteBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageButton btnActionBack;
    public final ImageButton btnActionDone;
    public final EditText editTextText;
    public final ConstraintLayout headerConstraint;
    public final TextView textViewCom;
    public final TextView textViewHttp;
    public final TextView textViewHttps;
    public final TextView textViewWww;
    public final View viewShadowTop;
    /** The URL field (editTextText) under the name the label click listeners use. */
    public final EditText urlInput;

    /**
     * urlInput is not a parameter, so there is no way to bind it to a different view than
     * editTextText.
     */
    public AddWebsiteBinding(ConstraintLayout root, ImageButton btnActionBack, ImageButton btnActionDone, EditText editTextText, ConstraintLayout headerConstraint, TextView textViewCom, TextView textViewHttp, TextView textViewHttps, TextView textViewWww, View viewShadowTop) {
        this.root = root;
        this.btnActionBack = btnActionBack;
        this.btnActionDone = btnActionDone;
        this.editTextText = editTextText;
        this.headerConstraint = headerConstraint;
        this.textViewCom = textViewCom;
        this.textViewHttp = textViewHttp;
        this.textViewHttps = textViewHttps;
        this.textViewWww = textViewWww;
        this.viewShadowTop = viewShadowTop;
        // Taken from the same argument, so a null editTextText leaves urlInput null as well.
        this.urlInput = editTextText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static AddWebsiteBinding bind(View view) {
        // The four labels are all TextViews passed in the constructor's order, Com, Http, Https
        // and then Www, so swapping two would still compile yet bind the wrong labels.
        return new AddWebsiteBinding((ConstraintLayout) view, view.findViewById(R.id.btnActionBack), view.findViewById(R.id.btnActionDone), view.findViewById(R.id.editTextText), view.findViewById(R.id.headerConstraint), view.findViewById(R.id.textViewCom), view.findViewById(R.id.textViewHttp), view.findViewById(R.id.textViewHttps), view.findViewById(R.id.textViewWww), view.findViewById(R.id.viewShadowTop));
    }

    public static AddWebsiteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddWebsiteBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static AddWebsiteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the only attach is the addView below, which requires a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_add_website, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
