/*
 * Wraps the eye style panel's root, its close button, the list of eye shapes and a divider view.
 * Callers either inflate through the overloads, which all reach the three-argument one and then
 * bind, or call bind on a view that is already inflated. Either way each field is looked up once
 * and then fixed.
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
 * View binding of the QR eye style panel (layout fragment_eye_tools).
 */
public final class FragmentEyeToolsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageButton closeButton;
    public final RecyclerView eyesRecyclerView;
    public final View greyline;

    public FragmentEyeToolsBinding(ConstraintLayout root, ImageButton closeButton, RecyclerView eyesRecyclerView, View greyline) {
        this.root = root;
        this.closeButton = closeButton;
        this.eyesRecyclerView = eyesRecyclerView;
        this.greyline = greyline;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentEyeToolsBinding bind(View view) {
        return new FragmentEyeToolsBinding((ConstraintLayout) view, view.findViewById(R.id.closeButton), view.findViewById(R.id.eyesRecyclerView), view.findViewById(R.id.greyline));
    }

    public static FragmentEyeToolsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEyeToolsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Both shorter overloads pass attachToParent false, so only a caller of this one can add the
     * root to a parent. Doing so with a null parent throws NullPointerException from addView.
     */
    public static FragmentEyeToolsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_eye_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
