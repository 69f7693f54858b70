/*
 * Typed access to an eye-style row. inflate builds the view from eye_holder_layout, bind finds the
 * swatch image and the selection indicator by id, and getRoot returns the top ConstraintLayout.
 */
package app.colorbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.brirevio.design.digital.businessadsmaker.R;

/**
 * View binding of one eye style in the QR eye list (layout eye_holder_layout).
 */
public final class EyeHolderLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView colorHoldingImageView;
    public final ImageView colorSelectionIndicator;

    public EyeHolderLayoutBinding(ConstraintLayout root, ImageView colorHoldingImageView, ImageView colorSelectionIndicator) {
        this.root = root;
        this.colorHoldingImageView = colorHoldingImageView;
        this.colorSelectionIndicator = colorSelectionIndicator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static EyeHolderLayoutBinding bind(View view) {
        // The view must be the layout's ConstraintLayout root, or the cast throws. Because
        // findViewById is not checked, a missing id leaves that field null.
        return new EyeHolderLayoutBinding((ConstraintLayout) view, view.findViewById(R.id.colorHoldingImageView), view.findViewById(R.id.colorSelectionIndicator));
    }

    public static EyeHolderLayoutBinding inflate(LayoutInflater inflater) {
        // The shorter overloads never attach to a parent, so the caller adds the root wherever it
        // is needed.
        return inflate(inflater, null, false);
    }

    public static EyeHolderLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static EyeHolderLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView lets the parent supply layout
        // params. attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.eye_holder_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
