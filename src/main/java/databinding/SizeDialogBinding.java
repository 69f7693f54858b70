/*
 * Binds the gradient panel: a close button, a header with its title text, a divider, the list of
 * gradient choices and the section that contains them. The root is a FrameLayout, as in the colour
 * panel. The inflate overloads reach the three-argument form, which inflates
 * fragment_qr_gradient_tool detached, attaches it on request and gives the root to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.brirevio.design.digital.businessadsmaker.R;

/**
 * View binding of the QR gradient panel (layout fragment_qr_gradient_tool).
 */
public final class SizeDialogBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageButton closeButton;
    public final RecyclerView gradientColorRecyclerView;
    public final ConstraintLayout gradientHeaderConstarint;
    public final ConstraintLayout gradientSection;
    public final View greyline;
    public final TextView gradientHeaderText;

    /**
     * Seven positional arguments, with two ConstraintLayouts side by side (header, then section).
     * bind passes them in this order, and a swap still compiles.
     */
    public SizeDialogBinding(FrameLayout root, ImageButton closeButton, RecyclerView gradientColorRecyclerView, ConstraintLayout gradientHeaderConstarint, ConstraintLayout gradientSection, View greyline, TextView gradientHeaderText) {
        this.root = root;
        this.closeButton = closeButton;
        this.gradientColorRecyclerView = gradientColorRecyclerView;
        this.gradientHeaderConstarint = gradientHeaderConstarint;
        this.gradientSection = gradientSection;
        this.greyline = greyline;
        this.gradientHeaderText = gradientHeaderText;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static SizeDialogBinding bind(View view) {
        // The FrameLayout cast throws for any other root type, and each absent id leaves its field
        // null.
        return new SizeDialogBinding((FrameLayout) view, view.findViewById(R.id.closeButton), view.findViewById(R.id.gradientColorRecyclerView), view.findViewById(R.id.gradientHeaderConstarint), view.findViewById(R.id.gradientSection), view.findViewById(R.id.greyline), view.findViewById(R.id.gradientHeaderText));
    }

    public static SizeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SizeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * The shorter overloads always pass false; true needs a non-null parent for addView.
     */
    public static SizeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_qr_gradient_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
