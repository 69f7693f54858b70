/*
 * Holds the ten views of the lock dialog layout: two constraint-layout buttons, a close icon, a
 * logo and five text views. The dialog finds each view by id and passes it in, and since every
 * field is public and final, the set of views is fixed once the object is built.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of layout/dialog_custom_lock_layout (M/dialog/CustomLockDialog finds them by id and builds this). */
public final class CustomLockBinding {
    /**
     * Unlike most holders here, the root is public, so it can be read directly as well as through
     * getRoot.
     */
    public final ConstraintLayout rootView;
    /**
     * Both buttons are whole constraint layouts, so a click listener goes on the layout rather
     * than on a text or button view inside it.
     */
    public final ConstraintLayout negativeButton;
    public final ConstraintLayout positiveButton;
    public final ImageView closeButton;
    public final ImageView logoImage;
    public final TextView adsDescriptionText;
    public final TextView adsTitleText;
    public final TextView proDescriptionText;
    public final TextView proTitleText;
    public final TextView mainTitleText;

    public CustomLockBinding(ConstraintLayout rootView, ConstraintLayout negativeButton, ConstraintLayout positiveButton,
                             ImageView closeButton, ImageView logoImage, TextView adsDescriptionText, TextView adsTitleText,
                             TextView proDescriptionText, TextView proTitleText, TextView mainTitleText) {
        this.rootView = rootView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.closeButton = closeButton;
        this.logoImage = logoImage;
        this.adsDescriptionText = adsDescriptionText;
        this.adsTitleText = adsTitleText;
        this.proDescriptionText = proDescriptionText;
        this.proTitleText = proTitleText;
        this.mainTitleText = mainTitleText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
