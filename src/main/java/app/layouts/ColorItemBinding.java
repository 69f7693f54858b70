/*
 * A hand-written view binding for one two-colour row of the QR colour list. bind casts the root to
 * ConstraintLayout and looks up its three child views by id. All inflate overloads lead to the
 * three-argument one, which inflates two_color_holder without attaching and then calls bind. The
 * root of the layout must be a ConstraintLayout.
 */
package app.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.brirevio.design.digital.businessadsmaker.R;
import com.example.qrcodeui.ui.views.TwoColorView;

/**
 * View binding of one colour pair in the QR colour list (layout two_color_holder).
 */
public final class ColorItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TwoColorView colorHoldingImageView;
    public final ImageView colorSelectionIndicator;
    public final ImageView iconHoldingImageView;

    public ColorItemBinding(ConstraintLayout root, TwoColorView colorHoldingImageView, ImageView colorSelectionIndicator, ImageView iconHoldingImageView) {
        this.root = root;
        this.colorHoldingImageView = colorHoldingImageView;
        this.colorSelectionIndicator = colorSelectionIndicator;
        this.iconHoldingImageView = iconHoldingImageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The view passed in must itself be the ConstraintLayout root. The findViewById results are
     * not checked for null, so if an id is missing, that field is null.
     */
    public static ColorItemBinding bind(View view) {
        return new ColorItemBinding((ConstraintLayout) view, view.findViewById(R.id.colorHoldingImageView), view.findViewById(R.id.colorSelectionIndicator), view.findViewById(R.id.iconHoldingImageView));
    }

    public static ColorItemBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout_* attributes are not applied until the view is
        // added to a container.
        return inflate(inflater, null, false);
    }

    public static ColorItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ColorItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the row root rather than the
        // parent, while the parent still supplies the layout params; when asked, the root is then
        // added to the parent by hand.
        View root = inflater.inflate(R.layout.two_color_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
