/*
 * Groups the views of the custom dialog layout into one holder whose fields never change after
 * construction. The dialog code looks each view up, passes it to the constructor, then reads the
 * public fields to wire the two text buttons, the close icon and the frame placeholder. Nothing is
 * looked up or checked here, so a null argument stays null in its field.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of dialog_custom_layout (M/dialog/CustomDialog), built by CustomDialog.onCreateView.
 */
public final class CustomDialogBinding {
    private final ConstraintLayout rootView;
    public final TextView negativeButton;
    public final TextView positiveButton;
    public final ConstraintLayout constraintLayout10;
    public final ConstraintLayout constraintLayout4;
    public final ConstraintLayout constraintLayout8;
    public final FrameLayout adPlaceholder;
    public final ImageView closeButton;
    public final ImageView logoImage;

    /**
     * Arguments are stored as given, with no null checks. Several share a type: the two TextViews
     * and the three ConstraintLayouts must be passed in the declared order, or their fields swap
     * without any error.
     */
    public CustomDialogBinding(ConstraintLayout rootView, TextView negativeButton, TextView positiveButton,
            ConstraintLayout constraintLayout10, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout8,
            FrameLayout adPlaceholder, ImageView closeButton, ImageView logoImage) {
        this.rootView = rootView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.constraintLayout10 = constraintLayout10;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout8 = constraintLayout8;
        this.adPlaceholder = adPlaceholder;
        this.closeButton = closeButton;
        this.logoImage = logoImage;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
