/*
 * Holds the root ConstraintLayout and the nav host view of activity_main_qr. Every inflate
 * overload ends in the three-argument one, which inflates without attaching, adds the root to the
 * parent only when asked, and passes it to bind. bind casts the view to ConstraintLayout and looks
 * up navHostFragmentContainer by id.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.brirevio.design.digital.businessadsmaker.R;

/**
 * View binding of the QR screen (layout activity_main_qr): the nav host of the QR graph.
 */
public final class QrMainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View navHostFragmentContainer;

    public QrMainBinding(ConstraintLayout root, View navHostFragmentContainer) {
        this.root = root;
        this.navHostFragmentContainer = navHostFragmentContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static QrMainBinding bind(View view) {
        // A view that is not a ConstraintLayout throws ClassCastException; findViewById returns
        // null when no such child exists, and that null is stored as is.
        return new QrMainBinding((ConstraintLayout) view, view.findViewById(R.id.navHostFragmentContainer));
    }

    public static QrMainBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static QrMainBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static QrMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still applies the parent's layout params to the root;
        // attaching is then done by hand.
        View root = inflater.inflate(R.layout.activity_main_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
