/*
 * Holds the preview screen's header, with its back and done buttons, and the image view that shows
 * the generated QR code. The inflate overloads route through the three-argument form, which
 * inflates fragment_generate detached and adds it to the parent only on request. bind then fetches
 * each child by id into the final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.brirevio.design.digital.businessadsmaker.R;

/**
 * View binding of the QR preview screen (layout fragment_generate).
 */
public final class GenerateBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageButton btnActionBack;
    public final ImageButton btnActionDone;
    public final ConstraintLayout headerConstraint;
    public final ImageView mainQRImageView;

    public GenerateBinding(ConstraintLayout root, ImageButton btnActionBack, ImageButton btnActionDone, ConstraintLayout headerConstraint, ImageView mainQRImageView) {
        this.root = root;
        this.btnActionBack = btnActionBack;
        this.btnActionDone = btnActionDone;
        this.headerConstraint = headerConstraint;
        this.mainQRImageView = mainQRImageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The cast requires a ConstraintLayout root. Any id missing from the view's tree yields a null
     * field rather than an error here.
     */
    public static GenerateBinding bind(View view) {
        return new GenerateBinding((ConstraintLayout) view, view.findViewById(R.id.btnActionBack), view.findViewById(R.id.btnActionDone), view.findViewById(R.id.headerConstraint), view.findViewById(R.id.mainQRImageView));
    }

    public static GenerateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GenerateBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * attachToParent true with a null parent fails at addView; the shorter overloads always pass
     * false.
     */
    public static GenerateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_generate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
