/*
 * Holds the views of the exit bottom sheet, whose root is a MaterialCardView. It keeps two text
 * buttons, a frame for ads and two content layouts, one named offline and one online. The
 * constructor stores the looked-up views unchanged, and this class sets no visibility on either
 * layout.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of bottom_sheet_dialog (the exit sheet), built by ExitDialog.onCreateView.
 */
public final class ExitDialogBinding {
    /**
     * Private and reachable only through getRoot, which is typed as MaterialCardView rather than
     * ConstraintLayout.
     */
    private final MaterialCardView rootView;
    public final TextView btnNegative;
    public final TextView btnPositive;
    public final FrameLayout frameAdsLayouts;
    public final ConstraintLayout viewOffline;
    public final ConstraintLayout viewOnline;

    public ExitDialogBinding(MaterialCardView rootView, TextView btnNegative, TextView btnPositive,
            FrameLayout frameAdsLayouts, ConstraintLayout viewOffline, ConstraintLayout viewOnline) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.frameAdsLayouts = frameAdsLayouts;
        this.viewOffline = viewOffline;
        this.viewOnline = viewOnline;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }
}
