/*
 * Gives the logo panel's close button, divider and list of logo choices as fields. Inflation goes
 * through the three-argument inflate, which builds fragment_logo_tool detached, attaches it only
 * when asked, and passes the root to bind, where each child is found by id once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.brirevio.design.digital.businessadsmaker.R;

/**
 * View binding of the QR logo panel (layout fragment_logo_tool).
 */
public final class LogoToolBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageButton closeButton;
    public final View greyline;
    public final RecyclerView recyclerView;

    public LogoToolBinding(ConstraintLayout root, ImageButton closeButton, View greyline, RecyclerView recyclerView) {
        this.root = root;
        this.closeButton = closeButton;
        this.greyline = greyline;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The constructor order here is close button, divider, list, unlike the eye panel's close
     * button, list, divider. The root must be a ConstraintLayout.
     */
    public static LogoToolBinding bind(View view) {
        return new LogoToolBinding((ConstraintLayout) view, view.findViewById(R.id.closeButton), view.findViewById(R.id.greyline), view.findViewById(R.id.recyclerView));
    }

    public static LogoToolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LogoToolBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * A null parent is only allowed when attachToParent is false.
     */
    public static LogoToolBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_logo_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
