/*
 * Binds the style toolbar's four tappable sections (background, colour, gradient and logo), each a
 * ConstraintLayout so a click listener can cover a whole section. The inflate overloads end in the
 * three-argument one. It inflates fragment_main_tools_qr detached, adds it to the parent only on
 * request, and lets bind fetch the four sections by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.brirevio.design.digital.businessadsmaker.R;

/**
 * View binding of the QR style toolbar (layout fragment_main_tools_qr): colour, gradient, background and logo.
 */
public final class MainToolsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout btnBackground;
    public final ConstraintLayout btnColor;
    public final ConstraintLayout btnGradient;
    public final ConstraintLayout btnLogo;

    /**
     * All four arguments are of one type, so order matters: background, colour, gradient, logo,
     * the same order bind passes. Swapping two still compiles.
     */
    public MainToolsBinding(ConstraintLayout root, ConstraintLayout btnBackground, ConstraintLayout btnColor, ConstraintLayout btnGradient, ConstraintLayout btnLogo) {
        this.root = root;
        this.btnBackground = btnBackground;
        this.btnColor = btnColor;
        this.btnGradient = btnGradient;
        this.btnLogo = btnLogo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static MainToolsBinding bind(View view) {
        return new MainToolsBinding((ConstraintLayout) view, view.findViewById(R.id.btnBackground), view.findViewById(R.id.btnColor), view.findViewById(R.id.btnGradient), view.findViewById(R.id.btnLogo));
    }

    public static MainToolsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainToolsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Passing true requires a non-null parent, since addView is called on it directly.
     */
    public static MainToolsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_tools_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
